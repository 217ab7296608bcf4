package rmi.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import rmi.common.IOtherRemoteObject;
import rmi.common.IRemoteObject;

class RemoteObjectImpl extends UnicastRemoteObject implements IRemoteObject
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Printed by Server's constructor; the client later overwrites it with 222.
	 */
	private int i = 111;

	// this is a remote object
	private IOtherRemoteObject oro = new OtherRemoteObjectImpl();
	
	// constructor is not public
	protected RemoteObjectImpl() throws RemoteException 
	{
		// Exports this object on an anonymous port, hence the RemoteException.
		super();
	
		// export the other remote object on a fixed port
		UnicastRemoteObject.exportObject(oro, 9999);
	}

	public void set(int i) throws RemoteException
	{
		// Remote calls execute here, so this prints on the server console.
		System.out.println("REMOTE OBJ IMPL: i = " + i);
		
		this.i = i;
	}

	public int getI() throws RemoteException 
	{
		return i;
	}

	public IOtherRemoteObject getOtherRemoteObject() throws RemoteException
	{
		return oro;
	}

};
