/*
 * Empty LineSpacingSpec subtype; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class SemVariantR extends LineSpacingSpec {
    public SemVariantR() {}

    public SemVariantR(int i) {}
}
