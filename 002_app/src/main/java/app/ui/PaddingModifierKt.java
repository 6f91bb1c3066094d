/*
 * Appends a SpacingModifier with the given spacing, unless skip is true, which returns the
 * modifier unchanged.
 */
package app.ui;

public abstract class PaddingModifierKt {

    public static final Modifier3 withOptionalPadding(Modifier3 modifier, float spacing, boolean skip) {
        ParamChecks.checkNotNull(modifier, 0);
        if (skip)
            return modifier;
        return modifier.then(new SpacingModifier(spacing));
    }
}
