/*
 * Remote interface for a string value that can be read and replaced.
 */
package rmi.common;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IOtherRemoteObject extends Remote {

	public void set(String s) throws RemoteException;

	public String getS() throws RemoteException;

};
