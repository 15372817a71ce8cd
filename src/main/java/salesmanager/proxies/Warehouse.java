package salesmanager.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed wrapper around a SalesManager.Warehouse object. The proxy holds only the wrapped object
 * and the context used by the overloads without a context argument.
 */
public class Warehouse
{
	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "SalesManager.Warehouse";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * These names must match the model's attribute names exactly. Unlike associations, they
		 * carry no module prefix.
		 */
		_Id("_Id"),
		Name("Name"),
		Latitude("Latitude"),
		Longitude("Longitude");

		private String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return metaName;
		}
	}

	private final IMendixObject warehouseMendixObject;

	private final IContext context;

	/**
	 * Creates a new Warehouse instance.
	 */
	public Warehouse(IContext context)
	{
		// Creates the object in the given context. Nothing is persisted until commit is called.
		this(context, Core.instantiate(context, Warehouse.entityName));
	}

	protected Warehouse(IContext context, IMendixObject warehouseMendixObject)
	{
		if (warehouseMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Specializations of Warehouse pass this check; any other entity type throws here.
		if (!Core.isSubClassOf(Warehouse.entityName, warehouseMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a " + Warehouse.entityName);

		this.warehouseMendixObject = warehouseMendixObject;
		// A null context is accepted and handed on to Core by every overload that takes no
		// context.
		this.context = context;
	}

	/**
	 * @deprecated Use 'Warehouse.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static Warehouse initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return Warehouse.load(context, mendixIdentifier);
	}

	/**
	 * Wraps the given object in a new Warehouse proxy.
	 */
	public static Warehouse initialize(IContext context, IMendixObject mendixObject)
	{
		return new Warehouse(context, mendixObject);
	}

	public static Warehouse load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// An identifier that resolves to nothing gives null, which the constructor rejects with
		// IllegalArgumentException.
		IMendixObject warehouseMendixObject = Core.retrieveId(context, mendixIdentifier);
		return Warehouse.initialize(context, warehouseMendixObject);
	}

	public static List<Warehouse> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<Warehouse> result = new ArrayList<Warehouse>();
		// The constraint follows the entity path directly and must start with a bracket, e.g.
		// "[Name = 'North']". No match yields an empty list.
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + Warehouse.entityName + xpathConstraint))
			result.add(Warehouse.initialize(context, obj));
		return result;
	}

	/**
	 * Commit the changes made on this proxy object.
	 */
	public final void commit() throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Commit the changes made on this proxy object using the specified context.
	 */
	public final void commit(IContext context) throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the object.
	 */
	public final void delete()
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * Delete the object using the specified context.
	 */
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}
	/**
	 * @return value of _Id
	 */
	public final Long get_Id()
	{
		return get_Id(getContext());
	}

	/**
	 * @param context
	 * @return value of _Id
	 */
	public final Long get_Id(IContext context)
	{
		// _Id is an ordinary stored attribute. It is separate from the object identifier that
		// equals and getGUID rely on, so setting it does not change either.
		return (Long) getMendixObject().getValue(context, MemberNames._Id.toString());
	}

	/**
	 * Set value of _Id
	 * @param _id
	 */
	public final void set_Id(Long _id)
	{
		set_Id(getContext(), _id);
	}

	/**
	 * Set value of _Id
	 * @param context
	 * @param _id
	 */
	public final void set_Id(IContext context, Long _id)
	{
		getMendixObject().setValue(context, MemberNames._Id.toString(), _id);
	}

	/**
	 * @return value of Name
	 */
	public final String getName()
	{
		return getName(getContext());
	}

	/**
	 * @param context
	 * @return value of Name
	 */
	public final String getName(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Name.toString());
	}

	/**
	 * Set value of Name
	 * @param name
	 */
	public final void setName(String name)
	{
		setName(getContext(), name);
	}

	/**
	 * Set value of Name
	 * @param context
	 * @param name
	 */
	public final void setName(IContext context, String name)
	{
		getMendixObject().setValue(context, MemberNames.Name.toString(), name);
	}

	/**
	 * @return value of Latitude
	 */
	public final java.math.BigDecimal getLatitude()
	{
		return getLatitude(getContext());
	}

	/**
	 * @param context
	 * @return value of Latitude
	 */
	public final java.math.BigDecimal getLatitude(IContext context)
	{
		// The value is stored as given. This class performs no range check on latitude or
		// longitude.
		return (java.math.BigDecimal) getMendixObject().getValue(context, MemberNames.Latitude.toString());
	}

	/**
	 * Set value of Latitude
	 * @param latitude
	 */
	public final void setLatitude(java.math.BigDecimal latitude)
	{
		setLatitude(getContext(), latitude);
	}

	/**
	 * Set value of Latitude
	 * @param context
	 * @param latitude
	 */
	public final void setLatitude(IContext context, java.math.BigDecimal latitude)
	{
		getMendixObject().setValue(context, MemberNames.Latitude.toString(), latitude);
	}

	/**
	 * @return value of Longitude
	 */
	public final java.math.BigDecimal getLongitude()
	{
		return getLongitude(getContext());
	}

	/**
	 * @param context
	 * @return value of Longitude
	 */
	public final java.math.BigDecimal getLongitude(IContext context)
	{
		return (java.math.BigDecimal) getMendixObject().getValue(context, MemberNames.Longitude.toString());
	}

	/**
	 * Set value of Longitude
	 * @param longitude
	 */
	public final void setLongitude(java.math.BigDecimal longitude)
	{
		setLongitude(getContext(), longitude);
	}

	/**
	 * Set value of Longitude
	 * @param context
	 * @param longitude
	 */
	public final void setLongitude(IContext context, java.math.BigDecimal longitude)
	{
		getMendixObject().setValue(context, MemberNames.Longitude.toString(), longitude);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return warehouseMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final Warehouse that = (Warehouse) obj;
			// Two proxies are equal when they wrap the same object, whatever their contexts.
			// Because of the getClass check, subclass proxies never match.
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this class
	 */
	public static String getType()
	{
		return Warehouse.entityName;
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Deprecated
	public String getGUID()
	{
		// No padding is applied, e.g. id 7 gives "ID_7".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
