/*
 * Tests the Cognos version wizard page by handing it fake jobs and profiles built with Wizard and
 * checking whether it asks to be skipped. The rules covered are: with no jobs, skip; a MON job
 * shows the page only over Cognos 1011 or 1021 installed in a "product" profile; installing either
 * of those versions shows it. Drawing is checked once on a real SWT shell.
 */
package com.ibm.cogver.panel;

import static com.ibm.cic.agent.ui.extensions.Wizard.*;
import static com.ibm.cogver.panel.CognosVersionPanel.*;
import static org.junit.Assert.*;

import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.ui.extensions.CustomPanel;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.junit.Test;

public class CognosVersionPanelTest {
	/**
	 * These are the two versions the tests expect to show the page; OFFERING_ID_COGNOS1022 serves
	 * as the version that must not.
	 */
	private static final String COGNOS[] = { OFFERING_ID_COGNOS1011, OFFERING_ID_COGNOS1021 };

	/**
	 * The UI is null because only shouldSkip is called here. The jobs reach the panel through
	 * getAdapter(IAgentJob[].class).
	 */
	private static boolean skips(IAgentJob... jobs) {
		return hand(new CognosVersionPanel(), null, jobs).shouldSkip();
	}

	@Test
	public void drawsTheBundlesTextAsAForm() {
		Shell shell = new Shell(Display.getDefault());
		FormToolkit toolkit = new FormToolkit(shell.getDisplay());
		// With no jobs given, the varargs array is empty. The lambda acts as the IAgentUI and
		// supplies the toolkit.
		CustomPanel panel = hand(new CognosVersionPanel(), () -> toolkit);
		panel.createControl(shell);
		assertTrue(((Form) panel.getControl()).getBody().getChildren()[0] instanceof FormText);
		assertEquals("Cognos Version", panel.getTitle());
		toolkit.dispose();
		shell.dispose();
	}

	@Test
	public void skipsWithoutJobData() {
		// The cast passes null as the array itself rather than as one null element, so the panel's
		// job lookup yields null.
		assertTrue(skips((IAgentJob[]) null));
	}

	@Test
	public void monJobShowsOnlyOverCognos1011Or1021InAProductProfile() {
		for (String cognos : COGNOS)
			assertFalse(skips(job(OFFERING_ID_MON, profile("product", "other", cognos), true)));
		assertTrue(skips(job(OFFERING_ID_MON, profile("product", OFFERING_ID_COGNOS1022), true)));
		assertTrue(skips(job(OFFERING_ID_MON, profile("self", COGNOS), true)));
		assertTrue(skips(job(OFFERING_ID_MON, profile("license", COGNOS), true)));
	}

	@Test
	public void installingCognos1011Or1021Shows() {
		for (String cognos : COGNOS) {
			assertFalse(skips(job(cognos, null, true)));
			assertTrue(skips(job(cognos, null, false)));
		}
	}

	@Test
	public void passesOverAJobWithNoOfferingIdAfterAMonJob() {
		// The second job's offering has a null id. The page is expected to skip rather than fail
		// on it.
		assertTrue(skips(job(OFFERING_ID_MON, profile("product"), true), job(null, null, true)));
	}
}
