// Stand-in for the Mendix runtime API, written from its callers in this repository; not the runtime.
package com.mendix.systemwideinterfaces.core;

/**
 * Identifies one object. Identifiers with the same number are equal and hash alike.
 */
public interface IMendixIdentifier
{
	long toLong();
}
