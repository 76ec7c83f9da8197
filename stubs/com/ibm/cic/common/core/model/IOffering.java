// Stand-in for the installer host's API: an offering.
package com.ibm.cic.common.core.model;

public interface IOffering {
	IIdentity getIdentity();
}
