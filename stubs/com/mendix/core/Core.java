// Stand-in for the Mendix runtime API, written from its callers in this repository; not the runtime.
package com.mendix.core;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In-memory stand-in for the runtime's Core. Commit stores a copy of an object's values, and every
 * load builds new objects from the stored copies, so a change shows in a load only once it is
 * committed. There is no model: an entity is a subclass of itself only, and a microflow runs only
 * once the host has handed it in with addMicroflow.
 */
public final class Core
{
	private static final Pattern entityPath = Pattern.compile("//(\\w+\\.\\w+)");

	private static final Pattern constraint = Pattern.compile("\\[\\s*([\\w.]+)\\s*(!=|<=|>=|=|<|>)\\s*(-?\\d+(?:\\.\\d+)?|'[^']*')\\s*\\]");

	private static final Map<Long, MendixObject> stored = new TreeMap<Long, MendixObject>();

	private static final Map<String, BiFunction<IContext, Map<String, Object>, Object>> microflows = new HashMap<String, BiFunction<IContext, Map<String, Object>, Object>>();

	private static long lastId;

	private Core()
	{
	}

	/**
	 * The host's part: gives a context to work in.
	 */
	public static IContext createSystemContext()
	{
		return new IContext()
		{
		};
	}

	/**
	 * The host's part: hands in the body of a microflow of the app's model under its full name.
	 */
	public static void addMicroflow(String name, BiFunction<IContext, Map<String, Object>, Object> body)
	{
		microflows.put(name, body);
	}

	public static IMendixObject instantiate(IContext context, String entityName)
	{
		return new MendixObject(entityName, ++lastId, new HashMap<String, Object>());
	}

	public static boolean isSubClassOf(String superEntityName, String entityName)
	{
		return superEntityName.equals(entityName);
	}

	public static void commit(IContext context, IMendixObject object) throws CoreException
	{
		stored.put(object.getId().toLong(), ((MendixObject) object).copy());
	}

	/**
	 * @return a new object from the stored copy, or null when none is stored under the identifier
	 */
	public static IMendixObject retrieveId(IContext context, IMendixIdentifier id) throws CoreException
	{
		MendixObject object = id == null ? null : stored.get(id.toLong());
		return object == null ? null : object.copy();
	}

	/**
	 * Reads "//Module.Entity" followed by zero or more "[Member op value]", op one of = != < <= > >=
	 * and value a number or a 'quoted string', and gives new objects from the stored copies that
	 * hold for every constraint.
	 */
	public static List<IMendixObject> retrieveXPathQuery(IContext context, String xpathQuery) throws CoreException
	{
		Matcher entity = entityPath.matcher(xpathQuery);
		if (!entity.lookingAt())
			throw new CoreException("Cannot read the XPath query: " + xpathQuery);
		List<String[]> constraints = new ArrayList<String[]>();
		Matcher next = constraint.matcher(xpathQuery);
		for (int at = entity.end(); at < xpathQuery.length(); at = next.end())
		{
			if (!next.region(at, xpathQuery.length()).lookingAt())
				throw new CoreException("Cannot read the XPath query: " + xpathQuery);
			constraints.add(new String[] { next.group(1), next.group(2), next.group(3) });
		}
		List<IMendixObject> result = new ArrayList<IMendixObject>();
		for (MendixObject object : stored.values())
		{
			boolean holds = object.getType().equals(entity.group(1));
			for (String[] c : constraints)
				holds = holds && holds(object.getValue(context, c[0]), c[1], c[2]);
			if (holds)
				result.add(object.copy());
		}
		return result;
	}

	private static boolean holds(Object value, String operator, String literal)
	{
		int order;
		if (literal.startsWith("'") && value instanceof String)
			order = ((String) value).compareTo(literal.substring(1, literal.length() - 1));
		else if (!literal.startsWith("'") && value instanceof Number)
			order = new BigDecimal(value.toString()).compareTo(new BigDecimal(literal));
		else
			return operator.equals("!=");
		switch (operator)
		{
			case "=": return order == 0;
			case "!=": return order != 0;
			case "<": return order < 0;
			case "<=": return order <= 0;
			case ">": return order > 0;
			default: return order >= 0;
		}
	}

	public static void delete(IContext context, IMendixObject object)
	{
		stored.remove(object.getId().toLong());
	}

	public static MicroflowCall microflowCall(String name)
	{
		return new MicroflowCall(name);
	}

	public static final class MicroflowCall
	{
		private final String name;

		private Map<String, Object> params = new HashMap<String, Object>();

		private MicroflowCall(String name)
		{
			this.name = name;
		}

		public MicroflowCall withParams(Map<String, Object> params)
		{
			this.params = params;
			return this;
		}

		/**
		 * Runs the microflow held under the name with the context and the params, and returns its result.
		 */
		public Object execute(IContext context)
		{
			BiFunction<IContext, Map<String, Object>, Object> body = microflows.get(name);
			if (body == null)
				throw new IllegalStateException("No microflow is held under the name " + name);
			return body.apply(context, params);
		}
	}

	private static final class MendixIdentifier implements IMendixIdentifier
	{
		private final long id;

		private MendixIdentifier(long id)
		{
			this.id = id;
		}

		@Override
		public long toLong()
		{
			return id;
		}

		@Override
		public boolean equals(Object obj)
		{
			return obj instanceof MendixIdentifier && ((MendixIdentifier) obj).id == id;
		}

		@Override
		public int hashCode()
		{
			return Long.hashCode(id);
		}
	}

	private static final class MendixObject implements IMendixObject
	{
		private final String type;

		private final MendixIdentifier id;

		private final Map<String, Object> values;

		private MendixObject(String type, long id, Map<String, Object> values)
		{
			this.type = type;
			this.id = new MendixIdentifier(id);
			this.values = values;
		}

		private MendixObject copy()
		{
			return new MendixObject(type, id.toLong(), new HashMap<String, Object>(values));
		}

		@Override
		public Object getValue(IContext context, String memberName)
		{
			return values.get(memberName);
		}

		@Override
		public void setValue(IContext context, String memberName, Object value)
		{
			values.put(memberName, value);
		}

		@Override
		public String getType()
		{
			return type;
		}

		@Override
		public IMendixIdentifier getId()
		{
			return id;
		}

		@Override
		public boolean equals(Object obj)
		{
			return obj instanceof MendixObject && ((MendixObject) obj).id.equals(id);
		}

		@Override
		public int hashCode()
		{
			return id.hashCode();
		}
	}
}
