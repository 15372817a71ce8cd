package salesmanager.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Typed wrapper around a SalesManager.Product object, with only the members that the other proxies call.
 */
public class Product
{
	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "SalesManager.Product";

	private final IMendixObject productMendixObject;

	private final IContext context;

	/**
	 * Creates a new Product instance.
	 */
	public Product(IContext context)
	{
		this(context, Core.instantiate(context, Product.entityName));
	}

	protected Product(IContext context, IMendixObject productMendixObject)
	{
		if (productMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf(Product.entityName, productMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a " + Product.entityName);

		this.productMendixObject = productMendixObject;
		this.context = context;
	}

	/**
	 * Wraps the given object in a new Product proxy.
	 */
	public static Product initialize(IContext context, IMendixObject mendixObject)
	{
		return new Product(context, mendixObject);
	}

	public static Product load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject productMendixObject = Core.retrieveId(context, mendixIdentifier);
		return Product.initialize(context, productMendixObject);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return productMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}
}
