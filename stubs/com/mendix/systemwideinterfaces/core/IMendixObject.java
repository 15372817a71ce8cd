// Stand-in for the Mendix runtime API, written from its callers in this repository; not the runtime.
package com.mendix.systemwideinterfaces.core;

/**
 * One object of an entity. Objects with the same identifier are equal and hash alike.
 */
public interface IMendixObject
{
	Object getValue(IContext context, String memberName);

	void setValue(IContext context, String memberName, Object value);

	String getType();

	IMendixIdentifier getId();
}
