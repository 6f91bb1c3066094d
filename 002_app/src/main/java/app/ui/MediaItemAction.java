/*
 * Contract for a playable media entry that supplies its name, URL, icon, subtitle and optional
 * duration, action callbacks, and can wrap actions, play, pause or dismiss.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface MediaItemAction {
    Function0 getAction();

    Function1 getCallback();

    KeyedCallback getImage();

    Drawable getIcon();

    String getName();

    String getUrl();

    boolean isEnabled();

    void dismiss();

    Long getDuration();

    CharSequence getSubtitle();

    boolean isPlaying();

    Function0 wrap(Function0 action);

    void play();

    void pause();
}
