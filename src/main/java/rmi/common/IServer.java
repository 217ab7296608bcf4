package rmi.common;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Implemented by Server, which is exported on SERVER_PORT and bound under SERVER_NAME.
 */
public interface IServer extends Remote {

	// can be over network as primitive type
	public int add(int i, int j) throws RemoteException;

	// can be over network as it implements Serializable
	public LocalObject getLocalObject() throws RemoteException;

	// can be over network as it implements Remote
	public IRemoteObject getRemoteObject() throws RemoteException;

}
