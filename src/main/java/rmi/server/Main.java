/*
 * Starts an RMI server: exports a Server object on a fixed port, creates a registry inside this
 * JVM, binds the stub under a name, lists the bound names, then sleeps.
 */
package rmi.server;

import java.rmi.RMISecurityManager;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import rmi.common.IServer;

public class Main {

	static public final int REGISTRY_PORT = 1099;

	static public final int SERVER_PORT = 7890;

	static public final String SERVER_NAME = "myRMIServer";

	public static void main(String[] args) {

		System.out.println("TRY STARTING SERVER...");

		// try attaching sm if none
		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}

		try {
			Server server = new Server();
			// The returned stub, not the server object itself, is what gets bound and handed to
			// clients.
			IServer stub = (IServer) UnicastRemoteObject.exportObject(server, SERVER_PORT);		
			
			LocateRegistry.createRegistry(REGISTRY_PORT);

			Registry registry = LocateRegistry.getRegistry(REGISTRY_PORT);
			// Rebind replaces any existing binding under this name rather than failing.
			registry.rebind(SERVER_NAME, stub);

			System.out.println("SERVER STUB IN REGISTY: " + stub);

			System.out.print("ALL NAMES IN REGISTRY : ");
			for (String s : registry.list()) {
				System.out.println(s);
			}

			System.out.println("SERVER RUNNING (ctrl c to stop)");

			// just wait
			Thread.sleep(8000);

		} catch (Exception e) {
			// Export, registry or bind failures are only printed.
			e.printStackTrace();
		}
	}

};
