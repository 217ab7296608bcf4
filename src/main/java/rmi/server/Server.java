/*
 * Implements the server interface by creating one RemoteObjectImpl and one LocalObject at
 * construction and returning those same instances on every call. RMI sends the remote one as a
 * stub and the local one as a serialized copy.
 */
package rmi.server;

import java.rmi.RemoteException;

import rmi.common.IRemoteObject;
import rmi.common.IServer;
import rmi.common.LocalObject;

public class Server implements IServer {

	private IRemoteObject ro;

	private LocalObject o = new LocalObject();

	public Server() throws RemoteException 
	{
		ro = new RemoteObjectImpl();
		
		System.out.println("REMOTE OBJ IMPL: " + ro);
		
		System.out.println("REMOTE OBJ IMPL: i = " + ro.getI());
		
		System.out.println("LOCAL OBJECT IS: " + o);
	}

	public int add(int i, int j) throws RemoteException 
	{
		return i + j;
	}

	public LocalObject getLocalObject() throws RemoteException 
	{
		return o;
	}

	public IRemoteObject getRemoteObject() throws RemoteException 
	{
		return ro;
	}
};
