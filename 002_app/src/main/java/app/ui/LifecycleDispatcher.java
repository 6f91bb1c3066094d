/*
 * Dispatches lifecycle callbacks to one target whose type depends on kind. Pause tears down
 * listeners or dialogs, destroy dismisses dialogs, stop and resume release and reacquire a holder,
 * and activity results are forwarded to a Fragment. Each kind casts target to its own type, so
 * target must match the kind it was built with, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

public final class LifecycleDispatcher implements LifecycleCallbacks3
{
    public final int kind;
    public final Object target;
    /**
     * Starts false, so the first onResume for kind 4 acquires even without an earlier stop.
     */
    private boolean acquired;

    public LifecycleDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPause() {
        int k = kind;
        // Kind 1 unregisters both StateHolder7 listeners from the session's bus. Kind 2 dismisses
        // its dialog. Kind 4 unsubscribes and unbinds the ObservedValueBinding. Other kinds do
        // nothing.
        if (k != 1) {
            if (k != 2) {
                // For kind 4 the same target is also cast to StopAwareHolder in onStop and
                // onResume, so it must be both types.
                if (k == 4) {
                    ObservedValueBinding binding = (ObservedValueBinding) target;
                    binding.observable.unsubscribe(this);
                    binding.nodeStore.unbind(binding.listener);
                }
                return;
            }
            StateHolder7 holder = (StateHolder7) target;
            DialogInterface di = holder.dialog;
            if (di != null) {
                di.dismiss();
            }
            // Cleared even when it was already null, so a second pause finds nothing to dismiss.
            holder.dialog = null;
            return;
        }
        StateHolder7 holder = (StateHolder7) target;
        UserSession session = holder.session;
        EventBus4.getBus(session).unregister(holder.feedActionListener, AbstractFeedAction.class);
        EventBus4.getBus(session).unregister(holder.noOpListener, NoOpListener2.class);
    }

    @Override
    public final void onDestroy() {
        int k = kind;
        // Kind 0 (AlertBuilder) and kind 3 (DialogHolder) need a non-null dialog; each dismisses
        // it and drops its reference.
        if (k != 0) {
            if (k == 3) {
                DialogHolder dialogHolder = (DialogHolder) target;
                dialogHolder.dialog.dismiss();
                dialogHolder.dialogRef = null;
            }
            return;
        }
        AlertBuilder builder = (AlertBuilder) target;
        builder.dialog.dismiss();
        builder.dialogRef = null;
    }

    @Override
    public final void onStop() {
        // Kind 4 releases on stop and acquires again on the first resume after it, so the two stay
        // paired.
        if (kind == 4) {
            ((StopAwareHolder) target).release();
            acquired = false;
        }
    }

    @Override
    public final void onResume() {
        if (kind == 4 && !acquired) {
            ((StopAwareHolder) target).acquire();
            acquired = true;
        }
    }

    // ---- remaining inherited members ----
    @Override public final void registerListener() {}
    @Override public final void onCreate() {}
    @Override public final void unregisterListener() {}
    @Override public final void onConfigurationChanged(Configuration configuration) {}
    @Override public final void onViewAttached(View view) {}
    @Override public final void onViewCreated(View view, Bundle bundle) {}
    @Override public final void onActivityResult2(int i, int i2, Intent intent) {
        if (kind == 5) {
            ((Fragment) target).onActivityResult(i, i2, intent);
        }
    }
    @Override public final void onSaveState(Bundle bundle) {}
    @Override public final void onRestoreState(Bundle bundle) {}
}
