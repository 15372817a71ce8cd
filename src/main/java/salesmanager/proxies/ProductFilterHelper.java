package salesmanager.proxies;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Typed wrapper around a SalesManager.ProductFilterHelper object, with only the members that the other proxies call.
 */
public class ProductFilterHelper
{
	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "SalesManager.ProductFilterHelper";

	private final IMendixObject productFilterHelperMendixObject;

	private final IContext context;

	/**
	 * Creates a new ProductFilterHelper instance.
	 */
	public ProductFilterHelper(IContext context)
	{
		this(context, Core.instantiate(context, ProductFilterHelper.entityName));
	}

	protected ProductFilterHelper(IContext context, IMendixObject productFilterHelperMendixObject)
	{
		if (productFilterHelperMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf(ProductFilterHelper.entityName, productFilterHelperMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a " + ProductFilterHelper.entityName);

		this.productFilterHelperMendixObject = productFilterHelperMendixObject;
		this.context = context;
	}

	/**
	 * Wraps the given object in a new ProductFilterHelper proxy.
	 */
	public static ProductFilterHelper initialize(IContext context, IMendixObject mendixObject)
	{
		return new ProductFilterHelper(context, mendixObject);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return productFilterHelperMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}
}
