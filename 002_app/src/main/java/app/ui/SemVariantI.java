/*
 * Empty LineSpacingSpec subtype; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class SemVariantI extends LineSpacingSpec {
    public SemVariantI() {}

    public SemVariantI(int i) {}
}
