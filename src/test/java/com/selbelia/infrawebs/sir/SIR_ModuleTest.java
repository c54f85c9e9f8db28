/*
 * Tests check that SIR_Module's main sets up the connector and prints its prompt, that only the
 * first instance gets a connector, that a missing configuration leaves config null, and that the
 * management calls succeed.
 */
package com.selbelia.infrawebs.sir;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class SIR_ModuleTest {

	@Test
	public void mainSetsUpConnectorAndWaitsForKey() {
		SIR_Module.config = null;
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// main reads from System.in, so the test supplies fixed input and captures output,
		// restoring both streams in finally even if main throws.
		System.setIn(new ByteArrayInputStream("y".getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			SIR_Module.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// %n matches the platform line separator that println writes.
		assertEquals(String.format("Working dir: conf%nConnector set up in mode BOTH%nPress x to exit!%n"),
				printed.toString());
	}

	@Test
	public void onlyFirstInstanceGetsConnector() {
		// Clearing config first makes the next constructor run setup, and the second instance must
		// then get no connector.
		SIR_Module.config = null;
		assertNotNull(new SIR_Module().ifconnector);
		assertNull(new SIR_Module().ifconnector);
	}

	@Test
	public void missingConfigLeavesSetupToLaterInstance() throws Exception {
		// A parentless loader loads a separate copy of SIR_Module with its own statics, and it
		// finds no resources.
		Class<?> module = new URLClassLoader(
				new URL[] { SIR_Module.class.getProtectionDomain().getCodeSource().getLocation() }, null) {
			@Override
			public InputStream getResourceAsStream(String name) {
				return null;
			}
		}.loadClass(SIR_Module.class.getName());
		module.newInstance();
		assertNull(module.getField("config").get(null));
	}

	@Test
	public void managementCallsAnswer() {
		SIR_Module module = new SIR_Module();
		assertTrue(module.activate());
		assertTrue(module.deactivate());
		assertTrue(module.pause());
		assertTrue(module.resume());
		assertTrue(module.shutdown());
		// A fresh instance reports status 0.
		assertEquals(0, module.getStatus());
	}
}
