/*
 * LineSpacingSpec subtype with no state; the int argument goes unused.
 */
package app.ui;

public final class SemVariantL extends LineSpacingSpec {
    public SemVariantL() {}

    public SemVariantL(int i) {}
}
