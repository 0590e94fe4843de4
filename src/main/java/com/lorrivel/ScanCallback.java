package com.lorrivel;

import java.util.List;

/**
 * The junk-clean screen's callback: JunkService's calls arrive here as a {@link JunkListener};
 * the fragments call it for the user's choices.
 */
public abstract class ScanCallback implements JunkListener {

    public abstract void onFinished();

    public abstract void onCleanRequested(List<AppInfo> appList);
}
