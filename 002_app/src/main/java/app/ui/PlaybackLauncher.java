/*
 * Starts playback of a track from a view. launch either goes through the playback service under
 * the view's lifecycle scope, guarded by an AtomicBoolean so a second call while it is set does
 * nothing, or falls back to PlaybackDelegate.play. The switch callback is turned on when the
 * service path starts and off after the direct path.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.dalnera.common.session.UserSession;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackLauncher {

    public final PlaybackDelegate launcher;
    /**
     * Set by compareAndSet when the service path starts; while it stays true, later service-path
     * calls return without starting anything.
     */
    public final AtomicBoolean pending;

    public PlaybackLauncher() {
        this.launcher = PlaybackDelegate.INSTANCE;
        this.pending = ObjectHelpers.newAtomicBoolean(false);
    }


    public final void launch(Activity activity, View lifecycleView, UserSession s, String trackId, String batchHex, String callSite, boolean membershipGate) {
        CoroutineScope2 viewScope;
        SwitchCallback2 switchCallback;
        Preconditions.requireNonNull(activity);
        Preconditions.checkNotNull(s);
        // The lifecycle scope exists only when the view has a lifecycle owner; without one the
        // service path is never taken.
        ViewLifecycleOwner lifecycleOwner = ViewAccessibilityHelper.getOwner(lifecycleView);
        if (lifecycleOwner != null) {
            viewScope = LifecycleUtils.scopeOf(lifecycleOwner.getLifecycle());
        } else {
            viewScope = null;
        }

        switchCallback = new SwitchCallback2(lifecycleView, 4);

        ValueHolder30 trackIdRef = ObjectHelpers.newZeroHolderB();
        // Holds "+" followed by batchHex, for example "+3a" for batchHex "3a"; this string, not
        // trackId, is passed on as the formatted id.
        trackIdRef.value = StringUtils.concat("+", batchHex);
        PlaybackDelegate delegate = launcher;
        // nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, so the +1 keeps the request id in 1
        // to 2147483647 without overflow.
        int requestId = new SecureRandom().nextInt(Integer.MAX_VALUE) + 1;

        if (viewScope != null && membershipGate && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(s, false), 36319145398972260L)) {
            AtomicBoolean pending = this.pending;
            if (pending.compareAndSet(false, true)) {
                switchCallback.invoke(true);
                ClickAction5 completionAction = new ClickAction5(9, switchCallback, this);

                Cancellable7 job = (Cancellable7) viewScope.context.get(Cancellable7.KEY);
                if (job != null) {
                    job.invokeOnCompletion(new SwitchLambda22(completionAction, 27));
                }

                if (pending.get()) {
                    PlaybackTracker tracker = ViewHelper.getPlaybackTracker();
                    String source = StringTable4.lookupString(57);

                    Integer boxedRequestId = requestId;

                    tracker.logStart(s, boxedRequestId, trackId, source, callSite);
                    Object formattedId = trackIdRef.value;


                    PlaybackCallback callback = new PlaybackCallback(activity, this, s, switchCallback, trackIdRef, trackId, callSite, requestId, 0);
                    Preconditions.checkIndex((String) formattedId, 1);
                    ((PlaybackService) EventLogger10.getService(AppContextProvider2.get(), 630)).startPlayback(viewScope, s, boxedRequestId, (String) formattedId, trackId, callSite, source, callback);
                }
            }

            return;
        }

        // Direct path: reached when there is no scope, membershipGate is false, or the config
        // check fails.
        delegate.play(activity, s, (String) trackIdRef.value, callSite, (String) null, (String) null, requestId);
        switchCallback.invoke(false);
    }
}
