/*
 * Empty LineSpacingSpec subtype; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class SemVariantU extends LineSpacingSpec {
    public SemVariantU() {}

    public SemVariantU(int i) {}
}
