/*
 * Decides whether an installer wizard page about Cognos versions appears and, when it does, builds
 * its content. The agent asks shouldSkip, which inspects the selected jobs and the installed
 * offerings of a MON job's profile; createControl then fills a one-column form with the localized
 * description from Messages.
 */
package com.ibm.cogver.panel;

import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.agent.ui.api.IAgentUI;
import com.ibm.cic.agent.ui.extensions.CustomPanel;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cogver.panel.internal.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;

@SuppressWarnings("restriction")
public class CognosVersionPanel extends CustomPanel {
	public static final String COPYRIGHT = "(c) Copyright IBM Corporation 2015."; //$NON-NLS-1$

	public static final String OFFERING_ID_MON = "com.ibm.websphere.MON.v85";

	public static final String OFFERING_ID_COGNOS1011 = "com.ibm.ws.cognos.v1011";

	public static final String OFFERING_ID_COGNOS1021 = "com.ibm.ws.cognos.v1021";

	public static final String OFFERING_ID_COGNOS1022 = "com.ibm.ws.cognos.v1022";

	public CognosVersionPanel() {
		super(Messages.cognosTitle);
	}

	@Override
	public boolean shouldSkip() {
		// With no job array there is nothing to inspect, so the page is skipped.
		IAgentJob jobs[] = getInitializationData().getAdapter(IAgentJob[].class);
		if (jobs == null)
			return true;

		// Ids match as substrings via indexOf. Only the first job naming MON is examined, since
		// the break ends the loop whether or not Cognos was found.
		for (int i = 0; i < jobs.length; i++) {
			// Check if any of the offerings chose is a MON product or not.
			if (jobs[i].getOffering().getIdentity().getId().indexOf(OFFERING_ID_MON) != -1) {
				// If one of them is MON; go through the list of already installed offering
				// and check for Cognos
				// If any of these match; we should show the page; otherwise we can skip it.
				IProfile profile = jobs[i].getAssociatedProfile();
				// Profiles of kind self or license are passed over; for any other, an installed
				// Cognos 10.1.1 or 10.2.1 offering shows the page.
				if (profile != null && !profile.getProfileKind().equals("self") && !profile.getProfileKind().equals("license")) {
					IOffering installedOfferings[] = profile.getInstalledOfferings();
					if (installedOfferings != null) { // only when the profile has installed offerings
						for (int j = 0; j < installedOfferings.length; j++) {
							if (installedOfferings[j].getIdentity().getId().indexOf(OFFERING_ID_COGNOS1011) != -1
									|| installedOfferings[j].getIdentity().getId().indexOf(OFFERING_ID_COGNOS1021) != -1) {
								return false;
							}
						}
					}
				}
				break;
			}
		}

		// Otherwise the page is shown only when a job installs Cognos 10.1.1 or 10.2.1; the null
		// guards skip jobs lacking an offering id.
		for (int i = 0; i < jobs.length; i++) {
			if (jobs[i].getOffering() != null && jobs[i].getOffering().getIdentity() != null
					&& jobs[i].getOffering().getIdentity().getId() != null) {
				// If Cognos 10.1.1 or 10.2.1 is being installed; show the page
				if ((jobs[i].getOffering().getIdentity().getId().indexOf(OFFERING_ID_COGNOS1021) != -1 ||
						jobs[i].getOffering().getIdentity().getId().indexOf(OFFERING_ID_COGNOS1011) != -1)
						&& jobs[i].isInstall())
					return false;
			}
		}

		// Neither check matched, so the page is skipped.
		return true;
	}

	@Override
	public void createControl(Composite parent) {
		FormToolkit kit = getInitializationData().getAdapter(IAgentUI.class).getFormToolkit();
		Form form = kit.createForm(parent);
		GridLayout gl = new GridLayout();
		gl.numColumns = 1;
		form.getBody().setLayout(gl);

		FormText descriptionLabel = kit.createFormText(form.getBody(), false);
		// The text is parsed as form markup, but URLs are not turned into links.
		descriptionLabel.setText(Messages.cognosDesc, true, false);
		descriptionLabel.setLayoutData(new GridData(GridData.FILL, GridData.CENTER,
				false, false));

		setControl(form);
	}

	@Override
	public boolean isPageComplete() {
		// The page collects no input and reports itself incomplete.
		return false;
	}

	@Override
	public IStatus performFinish(IProgressMonitor monitor) {
		return null;
	}
}
