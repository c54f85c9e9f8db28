// Stand-in for the integration framework's ESB adapter: only the execution mode that SIR_Module uses.
package com.atos.integrationframework.esb.adapter;

public class ESBAdapter {
	public enum ExecutionMode { BOTH }
}
