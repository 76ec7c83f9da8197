/*
 * NLS fills the panel's title and description from the messages bundle when the class loads; the
 * private constructor blocks instances.
 */
package com.ibm.cogver.panel.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.cogver.panel.internal.messages"; //$NON-NLS-1$
	public static String cognosTitle;
	public static String cognosDesc;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
