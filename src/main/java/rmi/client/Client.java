/*
 * Makes a fixed series of calls on a server stub and prints each result, then calls the returned
 * remote object directly, so its state lives in the server process.
 */
package rmi.client;

import java.rmi.RemoteException;

import rmi.common.IOtherRemoteObject;
import rmi.common.IRemoteObject;
import rmi.common.IServer;

public class Client {

	IServer server;

	public Client(IServer server) {
		this.server = server;
	}

	public void doSomeCalls() throws RemoteException {

		System.out.println("RESULT: add(4 + 5) = " + server.add(4, 5));

		System.out.println("RESULT: getLocalObject = " + server.getLocalObject());

		IRemoteObject ro = server.getRemoteObject();
		System.out.println("RESULT: getRemoteObject = " + ro);

		// This changes the value on the server side, so the next getI prints 222 rather than the
		// initial value.
		ro.set(222);
		System.out.println("RESULT: remoteObject.getI =  " + ro.getI());

		IOtherRemoteObject oro = ro.getOtherRemoteObject();
		System.out.println("RESULT: otherRemoteObject.getS = " + oro.getS());
	}

};
