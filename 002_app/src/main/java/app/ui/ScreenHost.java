/*
 * Gives a screen's Context, route name, navigation state and boxed toolbar style, and accepts a
 * playback listener.
 */
package app.ui;

import android.content.Context;

public interface ScreenHost {
    BinderContext getNavState();
    Integer getToolbarStyle();
    Context getContext();
    String getRouteName();
    void setListener(PlaybackListener2 listener);
}
