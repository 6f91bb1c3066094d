/*
 * Reports a successful change to the auto crossposting setting. It shows a toast saying whether
 * the setting is now enabled or disabled, then writes a summary to the fragment's info view.
 */
package app.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class CrosspostStatusTask implements Runnable {
    public final boolean enabled;
    public final CrosspostSettingsFragment fragment;

    public CrosspostStatusTask(CrosspostSettingsFragment crosspostSettingsFragment, boolean z) {
        this.enabled = z;
        this.fragment = crosspostSettingsFragment;
    }

    @Override
    public final void run() {
        boolean z = this.enabled;
        ToastUtils.show(((Fragment) this.fragment).getContext(), z ? "Auto crossposting enabled successfully" : "Auto crossposting disabled successfully");
        // The summary combines a header, the setting line and the current time in milliseconds,
        // for example "Setting: ENABLED" and "Timestamp: 1700000000000", with a hint to refresh
        // the cache.
        String text = CollectionUtils4.joinText("\n\nClick 'Refresh Cache' to see updated server state\n", new StringBuilder("=== Auto Crossposting Setting Updated ===\n").append(z ? "Setting: ENABLED\n" : "Setting: DISABLED\n").append(StringUtils.concatLong("Timestamp: ", System.currentTimeMillis())));
        CrosspostSettingsFragment crosspostSettingsFragment = this.fragment;
        TextView textView = crosspostSettingsFragment.infoTextView;
        // An uninitialized infoTextView is reported by field name and then thrown, instead of the
        // text being silently dropped.
        if (textView == null) {
            Preconditions.checkFieldInitialized("infoTextView");
            throw ExceptionFactory.createAndThrow();
        }
        textView.setText(text);
    }
}
