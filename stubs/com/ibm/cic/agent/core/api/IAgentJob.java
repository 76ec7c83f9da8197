// Stand-in for the installer host's API: a job of the wizard.
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IOffering;

public interface IAgentJob {
	IOffering getOffering();

	IProfile getAssociatedProfile();

	boolean isInstall();
}
