/*
 * Keeps the flag in a single field, which the setter overwrites and the getter returns unchanged.
 */
package com.lanteza.ffenchants.capability;

public class SteadfastHandler implements ISteadfastHandler
{
	/**
	 * Reads false until the setter is first called.
	 */
	private boolean handled = false;
	
	public SteadfastHandler()
	{
		
	}
	
	@Override
	public void setSteadfastHandled(boolean handled)
	{
		this.handled = handled;
	}


	@Override
	public boolean getSteadfastHandled() 
	{
		return handled;
	}

	


}
