/*
 * Per-session store of a tri-state sound setting, where null means not yet chosen, plus the wiring
 * that announces changes. forSession resolves the instance through the session's lazy scoped
 * lookup. Construction registers a session callback and a settings callback with SessionEvents,
 * and onSessionWillEnd calls the matching unregister methods and empties the listener set.
 * setSoundEnabled is the full path: it touches an audio session and notifies the SoundListener
 * entries held in a session-scoped PendingRemovals, while updateSoundSetting only stores the
 * value.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AudioFocusHelper implements SessionEndListener {
    public long lastChangeTime;
    public Boolean soundEnabled;
    public boolean pendingNotify;
    public final UserSession session;
    public final PendingRemovals listenerHolder;
    public final SessionCallback sessionListener;
    public final EventCallback settingsListener;
    public final LazyValue2 lazyState;
    public final CopyOnWriteArraySet listeners;

    public AudioFocusHelper(UserSession userSession) {
        session = userSession;
        CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
        this.listeners = listeners;
        // The sound listener collection is taken from the session's scoped values rather than
        // built here.
        PendingRemovals notifyHelper = (PendingRemovals) userSession.getScopedValue(PendingRemovals.class,
            PendingRemovalsFactory.INSTANCE);
        listenerHolder = notifyHelper;
        sessionListener = new SessionCallback(this);
        settingsListener = new SettingsCallback(this);
        lazyState = LazyFactory.lazy(new ScopedValueFactory(this, 7));
        SessionEvents.register(sessionListener, false);
        // addIfAbsent keeps the same callback from appearing twice, and the one object serves both
        // the start and stop lists.
        SessionEvents.startCallbacks.addIfAbsent(settingsListener);
        SessionEvents.stopCallbacks.addIfAbsent(settingsListener);
    }

    @NeverInline
    public static final AudioFocusHelper forSession(final UserSession session) {
        Preconditions.checkNotNullParameter(session, 0);
        AudioFocusHelper audioFocusHelper = (AudioFocusHelper) session.getScopedLazy(AudioFocusHelper.class,
            new ScopedValueFactory(session, 6)).getValue();
        return audioFocusHelper;
    }

    public static final void updateSoundSetting(final AudioFocusHelper helper, final Boolean state) {
        if (!Preconditions.areEqual(helper.soundEnabled, state)) {
            helper.soundEnabled = state;
            helper.pendingNotify = false;
            Iterator iterator = helper.listeners.iterator();
            if (iterator.hasNext()) {
                iterator.next();
                throw new NullPointerException("onSoundSettingChanged");
            }
        }
    }

    public final void setSoundEnabled(final boolean status) {
        if (status) {
            UserSession userSession = session;
            // The application context is used, and the audio session created from it is released
            // at once, so nothing stays open after the call.
            Context applicationContext = userSession.deviceSession.getContext().getApplicationContext();
            Preconditions.checkNotNull(applicationContext);
            AudioSessionFactory.create(applicationContext, userSession).release();
        }
        // A null stored value counts as different, so the first call from the unset state always
        // stores the value and notifies.
        if (!Boolean.valueOf(status).equals(soundEnabled)) {
            updateSoundSetting(this, Boolean.valueOf(status));
            PendingRemovals notificationHelper = listenerHolder;
            // Every entry of items must be a SoundListener; an entry of any other type fails the
            // cast.
            for (Object soundListener : notificationHelper.items) {
                ((SoundListener) soundListener).onSoundEnabledChanged(status);
            }
        }
    }

    public final void setSoundEnabledWithSync(final boolean enabled, final boolean sync) {
        // With sync false only the stored value changes: no audio session is created and no
        // SoundListener is notified.
        if (sync) {
            setSoundEnabled(enabled);
        } else {
            updateSoundSetting(this, Boolean.valueOf(enabled));
        }
    }

    @Override
    public final void onSessionWillEnd() {
        SessionEvents.unregister(sessionListener);
        SessionEvents.unregisterCallback(settingsListener);
        listeners.clear();
    }
}
