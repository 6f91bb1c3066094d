/*
 * Builds a cancellable, full-screen overlay from the given view in OVERLAY_MODE style, with
 * onDismissRequest wired into the builder before build is called.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public abstract class ViewOverlayHelper {
    public static final void show(View targetView, Function0 onDismissRequest) {
        ImageViewBuilder builder = new ImageViewBuilder(targetView);
        AnimatorFactory.setupBuilder(builder, onDismissRequest, 17);
        builder.cancellable = true;
        builder.style = Constants2.OVERLAY_MODE;
        builder.fullScreen = true;
        builder.build();
    }
}
