/*
 * Dismiss listener for a time-limit extension flow. It clears the holder's delegate, then consumes
 * a one-shot callback only if its reminder id still matches the fragment's current reminder.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalnera.wellbeing.timespent.fragment.TimeSpentReminderFullyBlockingFragment;

import kotlin.jvm.functions.Function0;

public final class TimeSpentReminderDismissRunnable implements ActionListener4 {
    public final TimeLimitExtensionFragment holder;
    public final long reminderId;
    public final TimeSpentReminderFullyBlockingFragment fragment;
    public final ValueHolder30 callbackHolder;
    public final TimeSpentReminderFullyBlockingFragment hostFragment;
    public final View view;

    public TimeSpentReminderDismissRunnable(View view, TimeLimitExtensionFragment timeLimitExtensionFragment, TimeSpentReminderFullyBlockingFragment timeSpentReminderFullyBlockingFragment, TimeSpentReminderFullyBlockingFragment timeSpentReminderFullyBlockingFragment2, ValueHolder30 valueHolder, long j) {
        this.holder = timeLimitExtensionFragment;
        this.reminderId = j;
        this.fragment = timeSpentReminderFullyBlockingFragment;
        this.callbackHolder = valueHolder;
        this.hostFragment = timeSpentReminderFullyBlockingFragment2;
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        // The delegate is cleared even when the reminder id no longer matches.
        this.holder.delegate = null;
        long j = this.reminderId;
        TimeSpentReminderFullyBlockingFragment timeSpentReminderFullyBlockingFragment = this.fragment;
        // A mismatched id leaves the fragment's pendingDismiss and the callback holder untouched.
        if (j == timeSpentReminderFullyBlockingFragment.reminderId) {
            timeSpentReminderFullyBlockingFragment.pendingDismiss = null;
            ValueHolder30 valueHolder = this.callbackHolder;
            Function0 function0 = (Function0) valueHolder.value;
            // The holder is emptied before the host checks, so the callback runs at most once even
            // if the checks fail and dismiss fires again.
            valueHolder.value = null;
            Fragment fragment = this.hostFragment;
            // The callback runs only if the host fragment is still added and its view is the one
            // captured at construction; otherwise it is dropped.
            if (fragment.isAdded() && fragment.mView == this.view && function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
