/*
 * When released, sets the chat view model's status from the activity's state. It does nothing
 * while the activity is being recreated for a configuration change. Otherwise it marks the model
 * ACTIVE or STOPPED.
 */
package app.ui;

import android.app.Activity;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import dalvik.annotation.optimization.NeverInline;

public final class ChatConfigChangeRunnable implements Releasable {
    public final Activity activity;
    public final Listener listener;
    public final HatchChatViewModel model;

    @NeverInline
    public ChatConfigChangeRunnable(Activity activity, Listener listener, HatchChatViewModel hatchChatViewModel) {
        this.listener = listener;
        this.activity = activity;
        this.model = hatchChatViewModel;
    }

    @Override
    public final void release() {
        Activity activity = this.activity;
        // A recreation for a configuration change leaves the model's status untouched, so a
        // rotation does not flip it to STOPPED.
        if (activity != null && activity.isChangingConfigurations()) {
            return;
        }
        HatchChatViewModel model = this.model;
        androidx.core.app.ComponentActivity componentActivity = null;
        if (activity instanceof androidx.activity.ComponentActivity) {
            componentActivity = (androidx.core.app.ComponentActivity) activity;
        }
        androidx.core.app.ComponentActivity componentActivity2 = componentActivity;
        // ACTIVE is chosen when there is no component activity, when it is changing
        // configurations, or when the state read through A00 is at least STARTED. For example, a
        // stopped activity yields STOPPED.
        model.setStatus((componentActivity2 == null || componentActivity2.isChangingConfigurations() || componentActivity2.A00.getCurrentState().isAtLeast(LifecycleState.STARTED)) ? Constants2.ACTIVE : Constants2.STOPPED);
    }
}
