/*
 * Reacts to a toggle change in five steps. It stores the new value in the refresher's settings
 * under key, posts a SettingsUpdate, notifies a weakly held listener, logs the toggle when
 * ExperimentGate allows it for the session, and finally calls FeedRefresher2.refresh. source and
 * position together form the tracking key, and tag labels the logged toggle.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DeferredCallback implements BooleanListener {
    public final FeedRefresher2 cacheSession;
    public final String key;
    public final ChangeListener2 listener;
    public final WeakReference listenerRef;
    public final String tag;
    public final SourceInfo source;
    public final int position;

    @NeverInline
    public DeferredCallback(ChangeListener2 changeListener2, FeedRefresher2 feedRefresher2, SourceInfo sourceInfo, String str, String str2, WeakReference weakReference, int i) {
        this.cacheSession = feedRefresher2;
        this.key = str;
        this.listener = changeListener2;
        this.listenerRef = weakReference;
        this.tag = str2;
        this.source = sourceInfo;
        this.position = i;
    }

    @Override
    public final void onChanged(boolean z) {
        FeedRefresher2 feedRefresher2 = this.cacheSession;
        RefreshState refreshState = feedRefresher2.state;
        String str = this.key;
        SettingsHolder settingsHolder = refreshState.settings;
        settingsHolder.store.put(str, z);
        ActionDispatcher31.post(new SettingsUpdate(settingsHolder));
        Reference reference = this.listenerRef;
        // The reference itself may be null and its target may already have been cleared, so both
        // are checked before notifying.
        if (reference != null) {
            WeakListener weakListener = (WeakListener) reference.get();
            if (weakListener != null) {
                weakListener.notifyChanged(z);
            }
        }
        UserSession userSession = feedRefresher2.session;
        // Tracking happens only when the gate is enabled for this session; the store write and the
        // refresh happen either way.
        if (ExperimentGate.isEnabled(userSession)) {
            TrackerSink trackerSink = TrackerFactory.forSession(userSession);
            trackerSink.onToggle(KeyFactory.create(this.source, this.position), this.tag, z);
        }
        // The refresh runs last, after the settings store already holds the new value and the
        // update has been posted.
        FeedRefresher2.refresh(feedRefresher2);
    }
}
