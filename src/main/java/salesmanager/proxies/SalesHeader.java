package salesmanager.proxies;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Typed wrapper around a SalesManager.SalesHeader object, with only the members that the other proxies call.
 */
public class SalesHeader
{
	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "SalesManager.SalesHeader";

	private final IMendixObject salesHeaderMendixObject;

	private final IContext context;

	/**
	 * Creates a new SalesHeader instance.
	 */
	public SalesHeader(IContext context)
	{
		this(context, Core.instantiate(context, SalesHeader.entityName));
	}

	protected SalesHeader(IContext context, IMendixObject salesHeaderMendixObject)
	{
		if (salesHeaderMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf(SalesHeader.entityName, salesHeaderMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a " + SalesHeader.entityName);

		this.salesHeaderMendixObject = salesHeaderMendixObject;
		this.context = context;
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return salesHeaderMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}
}
