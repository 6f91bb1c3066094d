/*
 * LineSpacingSpec subtype with no state; the int argument goes unused.
 */
package app.ui;

public final class SemVariantJ extends LineSpacingSpec {
    public SemVariantJ() {}

    public SemVariantJ(int i) {}
}
