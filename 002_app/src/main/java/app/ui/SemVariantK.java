/*
 * Empty LineSpacingSpec subtype; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class SemVariantK extends LineSpacingSpec {
    public SemVariantK() {}

    public SemVariantK(int i) {}
}
