package administration.proxies;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Typed wrapper around a Administration.Account object, with only the members that the other proxies call.
 */
public class Account
{
	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "Administration.Account";

	private final IMendixObject accountMendixObject;

	private final IContext context;

	/**
	 * Creates a new Account instance.
	 */
	public Account(IContext context)
	{
		this(context, Core.instantiate(context, Account.entityName));
	}

	protected Account(IContext context, IMendixObject accountMendixObject)
	{
		if (accountMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf(Account.entityName, accountMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a " + Account.entityName);

		this.accountMendixObject = accountMendixObject;
		this.context = context;
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return accountMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}
}
