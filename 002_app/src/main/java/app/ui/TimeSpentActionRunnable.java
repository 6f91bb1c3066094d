/*
 * Carries out a time-spent reminder action. run only posts a TimeSpentDispatch, holding this
 * runnable and its manager, through MainThreadPoster. The static handleTimeSpentAction picks a
 * launch path from the action's enum ordinal and reports whether any path was taken. Depending on
 * the ordinal, it opens a transparent modal, calls one of the manager's static launchers, starts a
 * coroutine on the application scope, or starts the onboarding activity directly.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.modal.TransparentModalActivity;
import com.dalnera.onboardingx.activity.OnBoardingExperienceTransparentModalActivity;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;

public final class TimeSpentActionRunnable implements Runnable {
    public final InstagramTimeSpentManagerImpl manager;
    public final ReminderData action;

    public TimeSpentActionRunnable(ReminderData reminderData, InstagramTimeSpentManagerImpl instagramTimeSpentManagerImpl) {
        this.manager = instagramTimeSpentManagerImpl;
        this.action = reminderData;
    }

    public static final boolean handleTimeSpentAction(FragmentActivity fragmentActivity, TimeSpentActionRunnable timeSpentActionRunnable) {
        ReminderData action = timeSpentActionRunnable.action;
        // Dispatch is by ordinal, so reordering the ReminderData constants changes which branch
        // each action takes.
        switch (action.ordinal()) {
            case 0:
                InstagramTimeSpentManagerImpl manager = timeSpentActionRunnable.manager;
                // After the modal opens, the user session's stored long in ReminderStore is reset
                // to 0; ordinal 4 does the same.
                manager.launchModal(fragmentActivity, action, null, TransparentModalActivity.class, IntConstants.DEFAULT_FLAGS);
                ReminderStore.store.putLong(manager.userSession, 0L);
                return true;
            case 1:
            case 8:
            case 11:
                InstagramTimeSpentManagerImpl.launchSimple(action, timeSpentActionRunnable.manager, null);
                return true;
            case 2:
            case 3:
            // Ordinals 2 and 3, and any ordinal not listed, are not handled and return false.
            default:
                return false;
            case 4:
                InstagramTimeSpentManagerImpl manager2 = timeSpentActionRunnable.manager;
                // Ordinal 4 passes an ActivityTask wrapping the activity and the manager as the
                // follow-up to launchWithAction.
                InstagramTimeSpentManagerImpl.launchWithAction(action, manager2, new ActivityTask(6, fragmentActivity, manager2));
                ReminderStore.store.putLong(manager2.userSession, 0L);
                return true;
            case 5:
                InstagramTimeSpentManagerImpl manager3 = timeSpentActionRunnable.manager;
                InstagramTimeSpentManagerImpl.launchWithAction(action, manager3, new ReelsTuningAction(2, manager3, fragmentActivity));
                return true;
            case 6:
                InstagramTimeSpentManagerImpl manager4 = timeSpentActionRunnable.manager;
                // When SessionFeature is enabled for the session, it launches from the activity as
                // ordinal 7 does; otherwise it opens the transparent modal with null flags.
                if (SessionFeature.isEnabled(manager4.userSession)) {
                    InstagramTimeSpentManagerImpl.launchFromActivity(fragmentActivity, action, manager4);
                } else {
                    manager4.launchModal(fragmentActivity, action, null, TransparentModalActivity.class, null);
                }
                return true;
            case 7:
                InstagramTimeSpentManagerImpl.launchFromActivity(fragmentActivity, action, timeSpentActionRunnable.manager);
                return true;
            case 9:
                timeSpentActionRunnable.manager.launchModal(fragmentActivity, action, null, OnBoardingExperienceTransparentModalActivity.class, IntConstants.ONBOARDING_FLAGS);
                return true;
            case 10:
                InstagramTimeSpentManagerImpl manager5 = timeSpentActionRunnable.manager;
                IgCoroutineScope scope = IgApplicationScope.A02(691390689);
                // The coroutine is only launched here, so true is returned before its work
                // finishes; ordinals 12 to 14 behave the same way.
                ComposerUtils.launchCoroutine(new Callable2(fragmentActivity, manager5, action, null, 15), scope);
                return true;
            case 12:
            case 13:
            case 14:
                InstagramTimeSpentManagerImpl manager6 = timeSpentActionRunnable.manager;
                IgCoroutineScope scope2 = IgApplicationScope.A02(691390689);
                ComposerUtils.launchCoroutine(new TaskAction(action, manager6, null, 35), scope2);
                return true;
            case 15:
                Intent intent = new Intent(fragmentActivity, OnBoardingExperienceTransparentModalActivity.class);
                // The intent carries a screen name under StringTable key 2153 and an empty Bundle
                // under key 283, and is then started through ActivityLauncher.
                intent.putExtra(StringTable.getString(2153), "lox_consent_screen");
                Bundle bundle = new Bundle();
                intent.putExtra(StringTable.getString(283), bundle);
                ActivityLauncher.startActivity(fragmentActivity, intent);
                return true;
        }
    }

    @Override
    public final void run() {
        InstagramTimeSpentManagerImpl instagramTimeSpentManagerImpl = this.manager;
        MainThreadPoster.post(new TimeSpentDispatch(this, instagramTimeSpentManagerImpl));
    }
}
