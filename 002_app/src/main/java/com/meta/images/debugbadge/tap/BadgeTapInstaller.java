/*
 * Puts tap-detecting window callbacks on activity windows, and on the dialog windows of resumed
 * DialogHostFragments, while the TapActivation holds an active reference, and takes them off when
 * it does not. refresh() is the entry point: it hops to the main thread, registers for lifecycle
 * callbacks and attaches to the current activity. After that, onActivityResumed attaches each
 * resumed activity and onActivityDestroyed drops its entries. installedCallbacks records which
 * wrapper sits on which window, and trackedActivities records which fragment managers already
 * carry fragmentCallbacks, so repeat attaches do not double-register.
 */
package com.meta.images.debugbadge.tap;

import X.ArrayHelper;
import X.BadgeFragmentCallbacks;
import X.BadgeTapSettings;
import X.ByteUtils;
import X.CollectionHelper;
import X.ConfigLookup;
import X.CoroutineUtils;
import X.DialogHostFragment;
import X.FragmentManagerCompat;
import X.IndexedCallback;
import X.InstallerRefreshRunnable;
import X.Preconditions;
import X.ResultUnwrapper;
import X.TapActivation;
import X.TapDetectingWindowCallback;
import X.TapDetectingWindowCallbackCompanion;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class BadgeTapInstaller implements Application.ActivityLifecycleCallbacks {
    public Application application;
    public Handler handler;
    public BadgeFragmentCallbacks fragmentCallbacks;
    public TapActivation activation;
    /**
     * Keys are held weakly by WeakHashMap; each value is a Reference to the
     * TapDetectingWindowCallback installed on that window.
     */
    public WeakHashMap installedCallbacks;
    /**
     * Used as a set of FragmentActivity keys with the value true; a non-null put result means the
     * fragment callbacks are already registered.
     */
    public WeakHashMap trackedActivities;
    /**
     * Supplies the activity to attach to as soon as refresh enables detection; a null result skips
     * that step.
     */
    public Function0 currentActivity;
    public BadgeTapSettings settings;
    /**
     * Keeps registration and unregistration for lifecycle callbacks to one call per change of the
     * activation state.
     */
    public boolean registered;

    /**
     * Finishing activities are skipped. Fragment callbacks are registered with the recursive flag
     * true, and existing fragments are walked so that dialogs already on screen get a detector
     * too.
     */
    private final void attach(Activity activity) {
        if (!activity.isFinishing()) {
            Window window = activity.getWindow();
            if (window != null) {
                installCallback(activity, window, this);
            }
            if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                FragmentManagerCompat fragmentManager = fragmentActivity.A03.A00.A03;
                Preconditions.checkNotNullExpression(fragmentManager);
                if (this.trackedActivities.put(fragmentActivity, true) == null) {
                    fragmentManager.registerCallbacks(this.fragmentCallbacks, true);
                }
                attachToFragments(fragmentManager);
            }
        }
    }

    // Wraps the window's callback with a tap detector unless ours is still in its callback chain.
    public static final void installCallback(Activity activity, Window window, BadgeTapInstaller installer) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            WeakHashMap weakHashMap = installer.installedCallbacks;
            // The earlier wrapper's reference may already be cleared; in that case a fresh wrapper
            // is installed without the chain search.
            Reference reference = (Reference) weakHashMap.get(window);
            TapDetectingWindowCallback existing = (TapDetectingWindowCallback) (reference != null ? reference.get() : null);
            if (existing != null) {
                // The walk goes through TapDetectingWindowCallback and WindowCallbackWrapper
                // layers, and any other callback type ends it. For example, if another wrapper was
                // set around ours, the second step finds ours and nothing is reinstalled.
                int i = 0;
                Window.Callback current = callback;
                boolean found = false;
                // Follow at most 16 wrappers looking for the installed callback
                while (true) {
                    if (Preconditions.areEqual(current, existing)) {
                        found = true;
                        break;
                    }
                    if (!(current instanceof TapDetectingWindowCallback)) {
                        if (!(current instanceof WindowCallbackWrapper)) {
                            break;
                        }
                        current = ((WindowCallbackWrapper) current).mWrapped;
                    } else {
                        current = ((TapDetectingWindowCallback) current).wrapped;
                    }
                    i++;
                    if (i >= 16) {
                        break;
                    }
                }
                if (found) {
                    return;
                }
                // The old wrapper is no longer reachable from the window, so its tap state is
                // reset and it is marked released before a new wrapper is stacked on the current
                // callback.
                existing.released = true;
                existing.pendingTap = null;
                existing.downEvent = null;
                existing.activePointerId = -1;
            }
            TapDetectingWindowCallbackCompanion companion = TapDetectingWindowCallback.Companion;
            // The tap handler is bound to this installer and the activity, which for dialog
            // windows is the dialog's host activity.
            IndexedCallback onTap = new IndexedCallback(129, installer, activity);
            TapActivation activation = installer.activation;
            Preconditions.checkNotNullArgument(activation);
            Window.Callback original = window.getCallback();
            if (original != null) {
                TapDetectingWindowCallback tapCallback = new TapDetectingWindowCallback();
                tapCallback.wrapped = original;
                tapCallback.window = window;
                tapCallback.activation = activation;
                tapCallback.onTap = onTap;
                // Touch slop comes from the system in pixels; tapRadius is 32 dp in pixels, e.g.
                // 64 px at density 2.0.
                tapCallback.touchSlop = ViewConfiguration.get(window.getContext()).getScaledTouchSlop();
                tapCallback.tapRadius = ResultUnwrapper.displayMetrics(window.getContext()).density * 32.0F;
                tapCallback.downPoints = ConfigLookup.newMap();
                tapCallback.downTimes = ByteUtils.newSparseMap();
                tapCallback.lastPoints = ConfigLookup.newMap();
                tapCallback.startPoints = ConfigLookup.newMap();
                tapCallback.pendingTaps = ConfigLookup.newArrayList();
                tapCallback.tapHistory = ConfigLookup.newArrayList();
                tapCallback.pointBuffer = new float[2];
                tapCallback.upTimes = ByteUtils.newSparseMap();
                // -1 means no pointer is being tracked.
                tapCallback.activePointerId = -1;
                tapCallback.secondPointerId = -1;
                // The wrapper becomes the outermost callback and is recorded so later installs and
                // refresh can find it.
                window.setCallback(tapCallback);
                weakHashMap.put(window, CollectionHelper.weakRef(tapCallback));
            }
        }
    }

    /**
     * Recurses through every fragment. A resumed DialogHostFragment whose activity is not
     * finishing gets a detector on its dialog's window, and each added fragment's child manager is
     * visited, so nested dialogs are reached as well.
     */
    private final void attachToFragments(FragmentManagerCompat fragmentManager) {
        for (Fragment fragment : (List<Fragment>) fragmentManager.fragmentStore.getFragments()) {
            if (fragment instanceof DialogHostFragment) {
                DialogHostFragment dialogFragment = (DialogHostFragment) fragment;
                if (dialogFragment.isResumed()) {
                    Activity activity = dialogFragment.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        Dialog dialog = dialogFragment.dialog;
                        Window window = dialog != null ? dialog.getWindow() : null;
                        if (window != null) {
                            installCallback(activity, window, this);
                        }
                    }
                }
            }
            if (fragment.isAdded()) {
                FragmentManagerCompat childFragmentManager = fragment.getChildFragmentManager();
                Preconditions.checkNotNullExpression(childFragmentManager);
                attachToFragments(childFragmentManager);
            }
        }
    }

    // Installs or removes the tap detectors depending on whether activation is still active.
    public final void refresh() {
        // Off the main thread the work is only reposted through handler, so every state change
        // below runs on the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.handler.post(new InstallerRefreshRunnable(this));
        } else {
            // A null active reference means detection is off, so everything installed is torn
            // down.
            if (this.activation.activeRef.get() == null) {
                if (this.registered) {
                    this.registered = false;
                    this.application.unregisterActivityLifecycleCallbacks(this);
                }
                AbstractMap callbacks = this.installedCallbacks;
                Iterator iterator = CoroutineUtils.entryIterator(callbacks);
                while (iterator.hasNext()) {
                    Map.Entry entry = CoroutineUtils.nextEntry(iterator);
                    Window window = (Window) entry.getKey();
                    TapDetectingWindowCallback tapCallback = (TapDetectingWindowCallback) ((Reference) entry.getValue()).get();
                    if (tapCallback != null) {
                        tapCallback.released = true;
                        tapCallback.pendingTap = null;
                        tapCallback.downEvent = null;
                        tapCallback.activePointerId = -1;
                        // The original callback is restored only while our wrapper is outermost.
                        // If another wrapper sits on top, the window is left as is and ours is
                        // just marked released.
                        if (window.getCallback() == tapCallback) {
                            window.setCallback(tapCallback.wrapped);
                        }
                    }
                }
                // The maps are cleared after their loops so that neither is changed while it is
                // being iterated.
                callbacks.clear();
                AbstractMap activities = this.trackedActivities;
                Iterator activityIterator = ArrayHelper.keyIterator(activities);
                while (activityIterator.hasNext()) {
                    ((FragmentActivity) activityIterator.next()).A03.A00.A03.unregisterCallbacks(this.fragmentCallbacks);
                }
                activities.clear();
                return;
            }
            // Registering does not replay past resumes, so the current activity is attached right
            // away.
            if (!this.registered) {
                this.registered = true;
                this.application.registerActivityLifecycleCallbacks(this);
            }
            Activity activity = (Activity) this.currentActivity.invoke();
            if (activity != null) {
                attach(activity);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Preconditions.checkNotNullParameter(activity);
        // Forgets the window's entry and unregisters the fragment callbacks of a tracked activity;
        // the window's callback itself is not restored here.
        Window window = activity.getWindow();
        if (window != null) {
            this.installedCallbacks.remove(window);
        }
        if ((activity instanceof FragmentActivity) && this.trackedActivities.remove(activity) != null) {
            ((FragmentActivity) activity).A03.A00.A03.unregisterCallbacks(this.fragmentCallbacks);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Preconditions.checkNotNullParameter(activity);
        // Repeat resumes run attach again; installCallback returns early while our wrapper is
        // still in the chain, and tracked activities skip re-registration.
        if (this.activation.activeRef.get() != null) {
            attach(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
