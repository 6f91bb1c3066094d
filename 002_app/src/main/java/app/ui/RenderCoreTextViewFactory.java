/*
 * Shared factory that rejects a null context and returns a fresh RenderCore RCTextView for it,
 * with no further setup.
 */
package app.ui;

import android.content.Context;

import com.facebook.rendercore.text.RCTextView;

public final class RenderCoreTextViewFactory implements ViewFactory2 {
    public static final RenderCoreTextViewFactory INSTANCE = new RenderCoreTextViewFactory();

    @Override
    public final Object createView(Context context) {
        ArgChecks.requireNonNull(context);
        return new RCTextView(context);
    }
}
