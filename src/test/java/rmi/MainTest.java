/*
 * Runs the compiled server and client as separate JVM processes, each writing its output to a
 * temporary log under target, and checks the logs for expected text. withServer starts the server,
 * polls its log until it reports it is running, runs the test body, and always stops the server
 * afterwards. One test also looks the server up in the RMI registry from this JVM to call it
 * directly.
 */
package rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import rmi.common.IOtherRemoteObject;
import rmi.common.IServer;
import rmi.server.Main;

/**
 * Starts the real programs as separate java processes, as the README does.
 */
public class MainTest {

	private static Process start(String mainClass, File out) throws Exception {
		// Uses the JDK running the tests and target/classes, so classes must be compiled first;
		// stderr is merged in so exception traces land in the log.
		return new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-Djava.security.policy=rmi.policy",
				"-Djava.rmi.server.hostname=localhost", "-cp", "target/classes",
				mainClass).redirectErrorStream(true).redirectOutput(out).start();
	}

	private static String runClient() throws Exception {
		File out = File.createTempFile("client", ".log", new File("target"));
		// Fails if the client has not exited within 60 seconds.
		assertTrue(start("rmi.client.Main", out).waitFor(60, TimeUnit.SECONDS));
		return Files.readString(out.toPath());
	}

	private static void waitFor(File out, String text) throws Exception {
		String read = Files.readString(out.toPath());
		// Polls about every 100 ms, up to 300 times (roughly 30 seconds); the failure message
		// shows the log read so far.
		for (int n = 0; n < 300 && !read.contains(text); n++) {
			Thread.sleep(100);
			read = Files.readString(out.toPath());
		}
		assertTrue(read, read.contains(text));
	}

	private interface Job {
		void run(File serverLog) throws Exception;
	}

	private static void withServer(Job job) throws Exception {
		File log = File.createTempFile("server", ".log", new File("target"));
		Process server = start("rmi.server.Main", log);
		try {
			waitFor(log, "SERVER RUNNING");
			job.run(log);
		} finally {
			server.destroy();
			// Waiting for exit keeps the next test's server from starting while this one still
			// runs.
			server.waitFor();
		}
	}

	private static IServer lookup() throws Exception {
		return (IServer) LocateRegistry.getRegistry("localhost", Main.REGISTRY_PORT)
				.lookup(Main.SERVER_NAME);
	}

	@Test
	public void clientCallsTheServer() throws Exception {
		withServer(log -> {
			String out = runClient();
			assertTrue(out, out.contains("RESULT: add(4 + 5) = 9"));
			assertTrue(out, out.contains("RESULT: remoteObject.getI =  222"));
			assertTrue(out, out.contains("RESULT: otherRemoteObject.getS = SillyValueFromOtherRemoteObjectImpl"));
			waitFor(log, "REMOTE OBJ IMPL: i = 222");
		});
	}

	@Test
	public void serverKeepsStateAndCopiesLocalObjects() throws Exception {
		withServer(log -> {
			IServer s = lookup();
			IOtherRemoteObject oro = s.getRemoteObject().getOtherRemoteObject();
			oro.set("changed");
			// A fresh lookup sees the change, so the server keeps the same remote object between
			// calls.
			assertEquals("changed", lookup().getRemoteObject().getOtherRemoteObject().getS());
			// Each call must return a distinct copy of the local object.
			assertNotSame(s.getLocalObject(), s.getLocalObject());
			// Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
			assertEquals(Integer.MIN_VALUE, s.add(Integer.MAX_VALUE, 1));
		});
	}

	@Test
	public void clientWithoutServerReportsConnectException() throws Exception {
		// No server is started here.
		String out = runClient();
		assertTrue(out, out.contains("java.rmi.ConnectException"));
	}

};
