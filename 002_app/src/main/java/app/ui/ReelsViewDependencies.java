/*
 * Mutable bundle of an Android Context, a layout source, an event sink and an image loader.
 */
package app.ui;

import android.content.Context;

public final class ReelsViewDependencies {
    public Context context;
    public MusicBaseT layoutSource;
    public EventSink eventSink;
    public ImageLoader imageLoader;
}
