/*
 * Renders a preview built by AvatarPreview from the callback and an image url holding null, and
 * skips when the callback is unchanged.
 */
package app.ui;

import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ImageUrlHolder4 {
    public static final void renderImageUrlHolder(Composer composer, Function0 function0, int i) {
        Preconditions.checkNotNullParameter(function0, 0);
        composer.startRestartGroup(-1201953580);
        int i1;
        if ((i & 6) == 0) {
            i1 = ChangeBits.changedFirstSlot(composer, function0) | i;
        } else {
            i1 = i;
        }
        if (CollectionUtils4.shouldRecompose(composer, i1, ComposeHelpers.isNotFlagTwo(i1))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1097128419);
            }
            // A new SimpleImageUrl is built on each render pass; it is not stored in the
            // composer's slots.
            SimpleImageUrl url = new SimpleImageUrl(null);
            if (ComposeHelpers.changedBlock(composer, UiHelpers3.rememberDefaultValue(composer), new AvatarPreview(5, function0, url), 336492868)) {
                ComposerTracing.endTracing(-549377328);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartBlocks.attach(scopeUpdate, function0, i, 12);
        }
    }
}
