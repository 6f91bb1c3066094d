/*
 * Creates a host through CameraServiceFactory from the unwrapped base context, the holder, a
 * default event sink and a sink keyed to the holder.
 */
package app.ui;

import android.content.Context;

public abstract class EducationSetup {
    public static final CameraService createEducationHost(Context context, KeyedMapHolder holder) {
        KeyedEventSink keyedSink = new KeyedEventSink(holder, 1);
        Context baseContext = ViewUtils.unwrapContext(context);
        return CameraServiceFactory.create(baseContext, holder, new ComposerEventSink[]{new DefaultEventSink(0), keyedSink});
    }
}
