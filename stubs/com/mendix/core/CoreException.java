// Stand-in for the Mendix runtime API, written from its callers in this repository; not the runtime.
package com.mendix.core;

public class CoreException extends Exception
{
	public CoreException(String message)
	{
		super(message);
	}
}
