// Stand-in for the integration framework's management interface of the SIR component.
package org.infrawebs.integrationframework.components.SIR;

public interface ISIRManagerService {
	boolean shutdown();
	boolean activate();
	boolean deactivate();
	boolean pause();
	boolean resume();
	int getStatus();
}
