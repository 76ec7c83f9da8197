// Stand-in for the installer host's API: a profile and what it has installed.
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IOffering;

public interface IProfile {
	String getProfileKind();

	IOffering[] getInstalledOfferings();
}
