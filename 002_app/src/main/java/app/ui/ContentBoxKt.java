/*
 * Shows modelList as a lazy vertical list with spaced items and 12-unit padding, and skips the
 * work when none of its inputs changed. The list calls back into a remembered RenderTask built
 * from rowContent and modelList. On exit it registers a lambda with the same arguments so the
 * group can run itself again.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ContentBoxKt {
    public static final void renderContentBox(
            Composer composer,
            Modifier3 modifier,
            Function1 rowContent,
            SubListableList modelList,
            int changed,
            int defaults) {
        int dirty;
        ArgumentChecks.checkNotNullParams(modelList, rowContent);
        composer.startRestartGroup(923723565);
        // Each parameter owns a three-bit slot in changed: modelList uses mask 6, rowContent mask
        // 48 and modifier mask 384. A zero slot means the composer must be asked.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObjectBits(composer, modelList) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedLambdaBits(composer, rowContent);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedModifierBits(composer, modifier);
        }
        // When shouldCompose returns false, skipToGroupEnd keeps the earlier output. Its third
        // argument is whether dirty masked by 147 differs from 146.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 147, 146))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2099803730);
            }
            Arrangement verticalArrangement = AlignmentHelper.spacedArrangement();
            ContentPadding padding = SessionProvider5.paddingValues(12.0F);
            boolean changed1 = composer.changed(modelList) | SessionProvider5.lambdaParamChanged(dirty);
            Object obj = composer.rememberedValue();
            // The task is rebuilt if modelList changed, if lambdaParamChanged(dirty) is true, or
            // if the slot is still empty.
            if (changed1 || obj == EmptyMarker19.EMPTY) {
                obj = new RenderTask(rowContent, modelList, 31);
                composer.updateRememberedValue(obj);
            }
            // dirty >> 6 & 14 moves the modifier slot down for the callee; dirty 384 gives 6.
            LazyListComposables.composeVertical(verticalArrangement, padding, composer, modifier, (Function1) obj, dirty >> 6 & 14, 490);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-737684886);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new DispatchLambda6(modifier, rowContent, modelList, changed, defaults, 203);
        }
    }
}
