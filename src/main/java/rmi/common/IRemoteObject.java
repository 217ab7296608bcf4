/*
 * Remote interface for an int value, plus access to a further remote object.
 */
package rmi.common;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IRemoteObject extends Remote {

	public void set(int i) throws RemoteException;

	public int getI() throws RemoteException;

	public IOtherRemoteObject getOtherRemoteObject() throws RemoteException;
};
