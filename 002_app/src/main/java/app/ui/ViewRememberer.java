/*
 * Returns a holder for the View read from a composition local, and reuses the cached holder until
 * that View instance changes.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewRememberer {
    public static final AndroidViewHolder rememberAndroidView(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-610336483);
        }
        View view = (View) CompositionLocalAccess.consumeLocal(AndroidCompositionLocals_androidKt.A05, composer);
        // A changed View or an empty slot rebuilds the holder, so the holder never keeps a View
        // other than the one read on this pass.
        boolean changedInstance = composer.changedInstance(view);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == EmptySlot.INSTANCE) {
            // The null check runs only when a holder is built.
            NullChecks.requireNonNull(view);
            AndroidViewHolder holder = new AndroidViewHolder();
            rememberedValue = holder;
            holder.view = view;
            ((UiComposerImpl) composer).updateCachedValue(rememberedValue);
        }
        AndroidViewHolder androidViewHolder = (AndroidViewHolder) rememberedValue;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1244687860);
        }
        return androidViewHolder;
    }
}
