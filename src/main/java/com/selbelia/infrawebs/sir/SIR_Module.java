/*
 * Loads SIR.properties from the classpath into the shared static config, builds the connector and
 * Mule config paths under the configured root directory, and sets up the connector singleton in
 * both execution modes. The lifecycle methods report success without doing anything, and main
 * builds one module and waits for a key.
 */
package com.selbelia.infrawebs.sir;

import com.atos.integrationframework.esb.adapter.ESBAdapter;
import com.atos.integrationframework.exception.IFException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.infrawebs.integrationframework.components.SIR.ISIRManagerService;
import org.infrawebs.integrationframework.connector.INFRAWEBSIFConnector;

public class SIR_Module implements ISIRManagerService {

	private static String workDir; 	
	public static Properties config = null;

	
	protected INFRAWEBSIFConnector ifconnector = null;
	
	public SIR_Module() {
		// Only a construction that finds config null does the loading; later instances skip it and
		// keep ifconnector null.
		if (config == null) {
			
			InputStream pis = SIR_Module.class.getResourceAsStream("/SIR.properties");
			
			if (pis == null) {
				System.out.println("config file not found");
				// Config stays null here, so the next construction tries again.
				return;
			}
			
			// Config is assigned before load, so a failed load still blocks any reload.
			config = new Properties();
			try {
				config.load(pis);
				pis.close();

				workDir = config.getProperty("SIR.rootDir");
				System.out.println("Working dir: " + workDir);
				// With rootDir /opt/sir and connector file if.xml, this gives /opt/sir/if.xml.
				String ifconnectorConfigFileName = workDir+'/'+config.getProperty("SIR.connector.config");
				String muleEsbConfigFileName = workDir+'/'+config.getProperty("SIR.mule.config");

				try {
					INFRAWEBSIFConnector.setup(ifconnectorConfigFileName
							, muleEsbConfigFileName, ESBAdapter.ExecutionMode.BOTH);
					ifconnector = INFRAWEBSIFConnector.getInstance();
				}
				catch (IFException ife) {
					ife.printStackTrace();
				}
				

			} catch (IOException ioe) {
				ioe.printStackTrace();
			}

		}
		
		
	}
	
	@Override
	public boolean shutdown() {
		return true;
	}

	@Override
	public boolean activate() {
		return true;
	}

	@Override
	public boolean deactivate() {
		return true;
	}

	@Override
	public boolean pause() {
		return true;
	}

	@Override
	public boolean resume() {
		return true;
	}

	@Override
	public int getStatus() {
		return 0;
	}
	

	public static void main(String[] args){
		new SIR_Module();
		try {
			System.out.println("Press x to exit!");
			int i = System.in.read();
			// Only 'x' as the first byte read calls System.exit; any other key ends main without
			// it.
			if(i == 'x'){
				System.exit(0);
			}
		} catch (Exception ioEx) {
			ioEx.printStackTrace();
		}
	}



}
