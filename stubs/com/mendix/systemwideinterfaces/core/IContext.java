// Stand-in for the Mendix runtime API, written from its callers in this repository; not the runtime.
package com.mendix.systemwideinterfaces.core;

/**
 * The context under which objects are created, stored and loaded. The stand-in keeps no state in it.
 */
public interface IContext
{
}
