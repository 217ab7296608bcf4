/*
 * Holds a replaceable string; it does not extend UnicastRemoteObject, so RemoteObjectImpl exports
 * it explicitly.
 */
package rmi.server;

import rmi.common.IOtherRemoteObject;

class OtherRemoteObjectImpl implements IOtherRemoteObject
{
	private static final long serialVersionUID = 1L;
	
	private String s = "SillyValueFromOtherRemoteObjectImpl";

	public String getS() 
	{
		return s;
	}

	public void set(String s) 
	{
		this.s = s;
	}

};
