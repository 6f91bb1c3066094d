/*
 * Mutable settings holder for playback: context and user session, primary and secondary handlers
 * with their modes and enabled flags, a source, a delegate, and two text fields.
 */
package app.ui;

import android.content.Context;

import X.C4S;

import com.dalnera.common.session.UserSession;

public final class PlaybackConfig {
    public Context context;
    public UserSession userSession;
    public PlaybackHandler primaryHandler;
    public PlaybackHandler secondaryHandler;
    public PlaybackSource source;
    public PlaybackDelegate delegate;
    public Integer primaryMode;
    public Integer secondaryMode;
    public String tag;
    public String label;
    public boolean primaryEnabled;
    public boolean secondaryEnabled;

    public static Context getContext(PlaybackConfig playbackConfig) {
        C4S.A0Y(playbackConfig);
        return playbackConfig.context;
    }
}
