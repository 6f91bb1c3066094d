/*
 * Factory that builds a HatchPlaybackController from an Android Context.
 */
package app.ui;

import android.content.Context;

public interface ViewFactory2 {
    HatchPlaybackController createView(Context context);
}
