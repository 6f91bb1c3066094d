/*
 * Draws a count inside a menu whose item content is a lambda holding the count, the local density
 * and both callbacks. Change bits cover the count and the two callbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class NumberBadgeComposable {
    public static final void renderNumberBadge(final _0VN rootComposer, final Integer count,
                                               final Function0 onClick, final Function0 onLongClick, final int flags) {
        // The same pairChanged result fills both the first and the third MenuOptions flags.
        boolean isEnabled = StringResolver2.pairChanged(onClick, onLongClick);

        rootComposer.EtO(1607238077);
        int changedBits = flags;
        if ((flags & 6) == 0) {
            // count is unboxed here, so a null count throws NullPointerException whenever the
            // caller left this field zero.
            changedBits |= ComposerFlags.intChangeFlag2(rootComposer, count.intValue());
        }
        if ((flags & 0x30) == 0) {
            changedBits |= ComposerHelpers.changedBitForObjectA(rootComposer, onClick);
        }
        if ((flags & 0x180) == 0) {
            changedBits |= HashUtils3.changedFunction(rootComposer, onLongClick);
        }

        if (CollectionUtils4.shouldRecompose(rootComposer, changedBits,
                ComposerHelpers.isChangedBitsDifferentD(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(731180470);
            }

            Object density = PreviewTracing.getLocalContext(CompositionLocals.LocalDensity, (_6lZ) rootComposer);
            MenuOptions menuOptions = new MenuOptions(isEnabled, false, isEnabled);

            ComposerLambda itemContent = ComposableLambdaFactory.create(
                    rootComposer,
                    new NumberBadgeLambda(3, count, density, onClick, onLongClick),
                    -1717442938
            );

            // Moves onLongClick's field down into bits 1-3. For example, 0x100 >> 6 is 4, which
            // the 0xE mask keeps, and the result is then ORed with 0x1B0.
            int stateChanges = (changedBits >> 6) & 0xE;
            MenuComposable.renderMenu(rootComposer, menuOptions, onLongClick, itemContent, stateChanges | 0x1B0);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(107177951);
            }
        } else {
            rootComposer.Erx();
        }

        ScopeUpdate scope = rootComposer.AYy();
        if (scope != null) {
            // The update block receives the original flags, not changedBits.
            scope.updateBlock = new ScopeUpdateLambda(count, onClick, onLongClick, flags, 15);
        }
    }
}
