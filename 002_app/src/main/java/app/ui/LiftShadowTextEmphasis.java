/*
 * Shared TextEmphasisMode constant, reached through INSTANCE, with id 7 and type name LIFT_SHADOW.
 */
package app.ui;

public final class LiftShadowTextEmphasis extends TextEmphasisMode {
    public static final LiftShadowTextEmphasis INSTANCE = new LiftShadowTextEmphasis();

    public LiftShadowTextEmphasis() {
        super(7, "LIFT_SHADOW");
    }
}
