/*
 * Mutable record bundling a fragment with a navigator, a dismiss callback, the user session and a
 * view model.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class FragmentActionHolder {
    public SuspendFunction2 navigator;
    public Fragment fragment;
    public Function0 onDismiss;
    public UserSession session;
    public RecordingSession3 viewModel;
}
