/*
 * Shows a failure on the SSO cache debug fragment as the prefix, a colon and the exception
 * message.
 */
package app.ui;

import com.dalnera.fx.devoptions.fxpf.IgWaffleSsoRegCacheAccuracyDebugFragment;

public final class ErrorReportTask4 implements Runnable {
    public final Exception error;
    public final IgWaffleSsoRegCacheAccuracyDebugFragment fragment;
    public final String prefix;

    public ErrorReportTask4(IgWaffleSsoRegCacheAccuracyDebugFragment debugFragment, Exception exc, String str) {
        this.fragment = debugFragment;
        this.prefix = str;
        this.error = exc;
    }

    @Override
    public final void run() {
        // For example, a prefix "Fetch" and the message "timeout" produce "Fetch: timeout".
        this.fragment.showMessage(StringUtils.join(this.prefix, ": ", this.error.getMessage()));
    }
}
