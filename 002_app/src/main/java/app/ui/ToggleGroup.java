/*
 * Composes a credentials icon in the given modifier when useFilledStyle is set and nothing
 * otherwise. It skips when neither input changed and registers itself to rerun on invalidation.
 */
package app.ui;

public abstract class ToggleGroup {

    /**
     * Renders the filled-style icon only when useFilledStyle is set.
     */
    public static final void renderToggleGroup(
            Composer composer,
            Modifier3 modifier,
            int i,
            int defaultsMask,
            boolean useFilledStyle) {
        Modifier3 l2 = modifier;
        composer.startRestartGroup(-1056773580);

        int paramMask;
        // useFilledStyle owns the lowest slot of the mask and is asked of the composer only when
        // the caller left that slot empty.
        if ((i & 6) == 0) {
            paramMask = ComposeHelpers.boolChangeFlag2(composer, useFilledStyle) | i;
        } else {
            paramMask = i;
        }

        // Bit 2 of defaultsMask means the modifier was omitted, so its slot is marked static and
        // Modifier3.Companion is used.
        int modifierDefault = defaultsMask & 2;
        if (modifierDefault != 0) {
            paramMask |= 48;
        } else if ((i & 48) == 0) {
            paramMask |= HashUtils3.changedItem(composer, modifier);
        }
        if (CollectionUtils4.needsRecompose(composer, paramMask, CollectionUtils4.maskedEquals(paramMask & 19, 18))) {
            if (modifierDefault != 0)
                l2 = Modifier3.Companion;

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1662216509);
            }

            if (useFilledStyle) {
                composer.startReplaceGroup(-1947125186);
                ComposeWidgets.CredentialsIcon(composer, l2, paramMask & 112, 1, false);
            } else {
                // The empty replace group gives both branches a group of their own, so flipping
                // the flag swaps one group for the other.
                composer.startReplaceGroup(-231298258);
            }

            if (ComposerHelpers.finishReplaceGroup(composer, false)) {
                ComposerTracing.traceEnd(-450251169);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.block = new FlagRecomposeBlock(l2, i, defaultsMask, 42, useFilledStyle);
        }
    }
}
