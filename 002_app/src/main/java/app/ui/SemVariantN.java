/*
 * LineSpacingSpec subtype with no state; the int argument goes unused.
 */
package app.ui;

public final class SemVariantN extends LineSpacingSpec {
    public SemVariantN() {}

    public SemVariantN(int i) {}
}
