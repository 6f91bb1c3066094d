/*
 * Composable-style function that tracks which of its arguments changed and skips work when the
 * composer allows it. Otherwise it provides a layout direction to a nested content lambda that
 * captures the alignment, the callbacks, the modifier and the flag. The dirty bit set is built
 * from the caller's changed flags plus composer queries, and defaulted arguments are replaced
 * before use. On every path the restart scope gets a block holding the same arguments, so the call
 * can be repeated.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LayoutComposables {

    public static final void layoutBox(

            ComposerHandle composer,
            Modifier3 modifier3,
            ComposeAlignment composeAlignment,
            Function0 function0,
            Function1 function1,
            Function1 function12,
            int changed,
            int defaults,
            boolean flag
    ) {
        Modifier3 modifier4 = modifier3;
        composer.startRestartGroup(370104720);
        int dirty;
        // Each mask selects one argument's bits in changed. When those bits are zero, the composer
        // is asked whether that argument differs from the last pass, and the answer is ORed into
        // dirty. For example, changed = 0 queries all six arguments.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedAlignment(composer, composeAlignment) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedFunction1(composer, function1);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedInstance(composer, function12);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedFunction0(composer, function0);
        }
        // A set defaults bit means the caller omitted that argument, so its slot in dirty gets a
        // fixed value instead of a comparison. The modifier is later swapped for Modifier3.EMPTY.
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposeChangeBits.changedModifierBits(composer, modifier3);
        }
        int flagDefault = defaults & 32;
        if (flagDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= ComposeHelpers.changedBoolean(composer, flag);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                modifier4 = Modifier3.EMPTY;
            }
            flag = ImageUrlFactory.resolveDefault(flagDefault, flag);
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace(-1901188108);
            }
            // A host direction value of 1 maps to Rtl, and any other value maps to Ltr.
            LayoutDirectionKind direction = SessionProvider2.getLayoutHost(composer).getLayoutDirection() == 1 ? LayoutDirectionKind.Rtl : LayoutDirectionKind.Ltr;

            if (ComposeHelpers.provideValues(
                    composer,
                    CompositionLocals.LocalLayoutDirection.provides(direction),
                    new ComposeLambdaHolder2(function0, function1,
                            modifier4, function12, composeAlignment, 3, flag), -1163960752)) {
                TraceHelper.endTrace(1913454428);
            }
        } else {
            composer.endRestartGroup();
        }
        // This runs after both branches so that, whenever a scope exists, it receives a block
        // carrying modifier4, flag and the original changed and defaults.
        ScopeUpdate scopeUpdateCurrentScope = composer.currentScope();
        if (scopeUpdateCurrentScope != null) {
            scopeUpdateCurrentScope.updateBlock = new PhotoRendererLambda(modifier4, function0, function1, composeAlignment, function12, changed, defaults, 19, flag);
        }
    }
}
