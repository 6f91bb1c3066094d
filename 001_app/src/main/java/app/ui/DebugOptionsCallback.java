/*
 * Handles the result of a session-dependent check for the debug options screen. On success it
 * opens that screen as a modal activity using the captured activity, bundle and session. On
 * failure it shows a tagged toast in the captured context.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class DebugOptionsCallback implements SessionCallback {
    public final Bundle bundle;
    public final FragmentActivity activity;
    public final Function0 function0;
    public final Context context;
    public final UserSession session;

    /**
     * The captured references are final, and the callback only reads them later in onSuccess or
     * onFailure.
     */
    public DebugOptionsCallback(Context context, Bundle bundle2, FragmentActivity fragmentActivity, UserSession userSession, Function0 function0) {
        this.session = userSession;
        this.bundle = bundle2;
        this.activity = fragmentActivity;
        this.function0 = function0;
        this.context = context;
    }

    public final void onFailure() {
        ToastUtils.showTagged(this.context, "debug_options_error", 2131959908, 1);
    }

    public final void onSuccess() {
        UserSession userSession = this.session;
        Bundle bundle = this.bundle;
        // The fixed string is passed as the screen key, together with the stored bundle and
        // session.
        UiHelpers3.launchModalActivity(this.activity, bundle, userSession, "delevoper_tools");
    }
}
