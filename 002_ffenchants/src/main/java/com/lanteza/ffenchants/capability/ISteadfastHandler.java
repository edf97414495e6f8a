/*
 * Declares one boolean flag that implementations let callers set and read back.
 */
package com.lanteza.ffenchants.capability;

public interface ISteadfastHandler
{	
	public void setSteadfastHandled(boolean handled);
	
	public boolean getSteadfastHandled();
}
