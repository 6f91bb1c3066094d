/*
 * Empty LineSpacingSpec subtype; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class SemVariantP extends LineSpacingSpec {
    public SemVariantP() {}

    public SemVariantP(int i) {}
}
