// Stand-in for the installer host's API: the base class of a wizard page.
package com.ibm.cic.agent.ui.extensions;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public abstract class CustomPanel {
	private final String title;

	private IAdaptable initializationData;

	private Control control;

	protected CustomPanel(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public IAdaptable getInitializationData() {
		return initializationData;
	}

	void setInitializationData(IAdaptable initializationData) {
		this.initializationData = initializationData;
	}

	public Control getControl() {
		return control;
	}

	protected void setControl(Control control) {
		this.control = control;
	}

	public abstract boolean shouldSkip();

	public abstract void createControl(Composite parent);

	public abstract boolean isPageComplete();

	public abstract IStatus performFinish(IProgressMonitor monitor);
}
