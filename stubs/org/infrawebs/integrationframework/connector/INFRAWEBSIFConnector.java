// Stand-in for the integration framework's connector: it reads its two configuration files and
// keeps one connector, and starts no ESB.
package org.infrawebs.integrationframework.connector;

import com.atos.integrationframework.esb.adapter.ESBAdapter;
import com.atos.integrationframework.exception.IFException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class INFRAWEBSIFConnector {

	private static INFRAWEBSIFConnector instance = null;

	public static void setup(String connectorConfigFile, String esbConfigFile,
			ESBAdapter.ExecutionMode mode) throws IFException {
		read(connectorConfigFile);
		read(esbConfigFile);
		instance = new INFRAWEBSIFConnector();
		System.out.println("Connector set up in mode " + mode);
	}

	private static void read(String file) throws IFException {
		try {
			Files.readAllBytes(Paths.get(file));
		} catch (IOException ioe) {
			throw new IFException("Cannot read " + file, ioe);
		}
	}

	public static INFRAWEBSIFConnector getInstance() {
		return instance;
	}
}
