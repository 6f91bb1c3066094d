/*
 * LineSpacingSpec subtype with no state; the int argument goes unused.
 */
package app.ui;

public final class SemVariantT extends LineSpacingSpec {
    public SemVariantT() {}

    public SemVariantT(int i) {}
}
