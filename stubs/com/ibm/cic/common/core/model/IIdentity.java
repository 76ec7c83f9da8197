// Stand-in for the installer host's API: an offering's identity.
package com.ibm.cic.common.core.model;

public interface IIdentity {
	String getId();
}
