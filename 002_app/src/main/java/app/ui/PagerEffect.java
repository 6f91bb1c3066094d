/*
 * Compose-style function that keeps a pager state in step with a list of items through one
 * launched PagerSyncEffect. Both callbacks are wrapped in remembered state holders that are handed
 * to the effect, so the effect reads them through those holders. The effect object is rebuilt only
 * when the holders, the pager state or the items change.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PagerEffect {
    public static final void PagerEffect(PagerState state, UiComposer composer, Function0 onSettled,
            Function1 onPageChanged, SubListableList items, int changed) {
        Preconditions.requireNonNullValue(items);
        Preconditions.requireNonNullArgument(onSettled);
        composer.startRestartGroup(726704715);
        int dirty;
        // The slot order differs from the parameter order: state, items, onSettled, onPageChanged.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedArgument(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSecondArg(composer, items);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedThirdArg(composer, onSettled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedFourthLambda(composer, onPageChanged);
        }
        // As with any four-slot function here, 1170 is the all-unchanged value (2 + 16 + 128 +
        // 1024) that lets the body skip.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
            if (CompositionTrace.isTracing()) {
                CompositionTrace.beginSection(298035168);
            }
            MutableState latestOnPageChanged = UpdatedStates.remember(composer, onPageChanged);
            MutableState latestOnSettled = UpdatedStates.remember(composer, onSettled);
            // The slots of the callbacks themselves are not part of this test, so a new lambda
            // alone does not rebuild the effect; only the holders, the state slot or the items
            // slot can.
            boolean keysChanged = ComposeRemember.changedBoth(composer, latestOnPageChanged,
                    composer.changed(latestOnSettled) | ChangedBits.argMatches(dirty, 4),
                    ComposeLocals.secondArgDiffers(dirty));
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == ComposerSentinels.EMPTY) {
                effect = new PagerSyncEffect(state, latestOnSettled, latestOnPageChanged, null, items, 15);
                composer.updateRememberedValue(effect);
            }
            ComposeUtils.launchKeyedEffect(composer, effect, state, items);
            if (CompositionTrace.isTracing()) {
                CompositionTrace.endSection(1995199409);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EffectRestarter(changed, 18, onPageChanged, items, onSettled, state);
        }
    }
}
