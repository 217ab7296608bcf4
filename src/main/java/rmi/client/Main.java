/*
 * Client entry point: installs a security manager if none is set, looks up the server stub by name
 * in the local registry, and passes it to Client for the calls.
 */
package rmi.client;

import java.rmi.RMISecurityManager;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import rmi.common.IServer;

public class Main {

	static public final int REGISTRY_PORT = 1099;

	static public final int SERVER_PORT = 7890;

	static public final String SERVER_NAME = "myRMIServer";

	static public final String LOCAL_HOST = "127.0.0.1";

	public static void main(String[] args) {

		try {

			// try attaching sm if none
			if (System.getSecurityManager() == null) {
				System.setSecurityManager(new RMISecurityManager());
			}

			Registry registry = LocateRegistry.getRegistry(LOCAL_HOST,
					REGISTRY_PORT);
			System.out.println("GOT REGISTRY STUB: " + registry);

			// The name must match the one the server binds with rebind, or lookup throws and the
			// catch below prints the trace.
			IServer server = (IServer) registry.lookup(SERVER_NAME);
			System.out.println("GOT SERVER STUB: " + server);

			Client client = new Client(server);
			client.doSomeCalls();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

};
