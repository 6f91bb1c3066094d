/*
 * Subclasses PlayerComponentBase without adding behaviour; the constructor forwards every argument
 * in order except the two Integer arguments, which reach the parent swapped, num2 before num.
 */
package app.ui;

import android.content.Context;

public final class ExtendedPlayerComponent extends PlayerComponentBase {
    public ExtendedPlayerComponent(Context context, DataSourceFactory2 dataSourceFactory2, PlayerOptions playerOptions, RendererFactory rendererFactory, StreamBuffer streamBuffer, PlayerEventSink playerEventSink, PlayerLogger playerLogger, MediaSourceFactory mediaSourceFactory, Integer num, Integer num2, MethodRefAdapter methodRefAdapter, boolean z) {
        super(context, dataSourceFactory2, playerOptions, rendererFactory, streamBuffer, playerEventSink, playerLogger, mediaSourceFactory, num2, num, methodRefAdapter, z);
    }
}
