/*
 * Renders content from a callback, a BannerStateHolder from rememberDisposable and a mutable state
 * held in the composer's slot, all passed into a CacheLambda. An unchanged callback skips the
 * group.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ContentHolder6 {
    public static final void renderContentHolder(Composer composer, Function0 function0, int i) {
        Preconditions.checkNotNullParameter(function0, 0);
        composer.startRestartGroup(2000979098);
        int i1;
        if ((i & 6) == 0) {
            i1 = ChangeBits.changedFirstSlot(composer, function0) | i;
        } else {
            i1 = i;
        }
        if (CollectionUtils4.shouldRecompose(composer, i1, ComposeHelpers.isNotFlagTwo(i1))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-108793740);
            }
            BannerStateHolder bannerStateHolder = DisposableUtils.rememberDisposable(composer, null, 0, 3);
            Object remembered = composer.rememberedValue();
            // EmptyMarker19.empty marks a slot that has never been filled, and only then is a new
            // state created through the helper. Otherwise the object already in the slot is used
            // as is.
            Object state = remembered == EmptyMarker19.empty ? UiHelpers3.createMutableState(composer, null) : remembered;
            if (ComposeHelpers.changedBlock(composer, UiHelpers3.rememberDefaultValue(composer), new CacheLambda(0, function0, bannerStateHolder, state), 519232778)) {
                ComposerTracing.endTracing(-868141922);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartBlocks.attach(scopeUpdate, function0, i, 4);
        }
    }
}
