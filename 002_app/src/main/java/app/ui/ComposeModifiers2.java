/*
 * Null-checks all three arguments, then applies color to modifier with a DrawActionLambda that
 * captures bound.
 */
package app.ui;

public abstract class ComposeModifiers2 {
    public static final Modifier3 applyModifier(Modifier3 modifier, BackgroundColor color, Bound bound) {
        CollectionUtils4.checkNotNullTriple(modifier, color, bound);
        return ModifierUtils.applyWithCallback(modifier, color, new DrawActionLambda(bound, 7));
    }
}
