// Stand-in for the installer host: a small wizard that hands the page its jobs and shows it.
package com.ibm.cic.agent.ui.extensions;

import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.agent.ui.api.IAgentUI;
import com.ibm.cic.common.core.model.IIdentity;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cogver.panel.CognosVersionPanel;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class Wizard {
	public static IOffering offering(String id) {
		IIdentity identity = () -> id;
		return () -> identity;
	}

	public static IProfile profile(String kind, String... installedIds) {
		IOffering installed[] = new IOffering[installedIds.length];
		for (int i = 0; i < installedIds.length; i++)
			installed[i] = offering(installedIds[i]);
		return new IProfile() {
			public String getProfileKind() {
				return kind;
			}

			public IOffering[] getInstalledOfferings() {
				return installed;
			}
		};
	}

	public static IAgentJob job(String offeringId, IProfile profile, boolean install) {
		IOffering offering = offering(offeringId);
		return new IAgentJob() {
			public IOffering getOffering() {
				return offering;
			}

			public IProfile getAssociatedProfile() {
				return profile;
			}

			public boolean isInstall() {
				return install;
			}
		};
	}

	public static CustomPanel hand(CustomPanel panel, IAgentUI ui, IAgentJob... jobs) {
		panel.setInitializationData(new IAdaptable() {
			public <T> T getAdapter(Class<T> type) {
				return type.cast(type == IAgentUI.class ? ui : type == IAgentJob[].class ? jobs : null);
			}
		});
		return panel;
	}

	public static void main(String[] args) {
		IProfile profile = profile("product", args.length > 1 ? args[1].split(",") : new String[0]);
		String ids[] = args[0].split(",");
		IAgentJob jobs[] = new IAgentJob[ids.length];
		for (int i = 0; i < ids.length; i++)
			jobs[i] = job(ids[i], profile, true);
		CustomPanel panel = hand(new CognosVersionPanel(), () -> new FormToolkit(Display.getDefault()), jobs);
		if (panel.shouldSkip()) {
			System.out.println("skipped");
			return;
		}
		System.out.println("shown: " + panel.getTitle() + " (complete: " + panel.isPageComplete() + ")");
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		shell.setText(panel.getTitle());
		shell.setLayout(new FillLayout());
		panel.createControl(shell);
		shell.pack();
		shell.open();
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		display.dispose();
	}
}
