/*
 * LineSpacingSpec subtype with no state; the int argument goes unused.
 */
package app.ui;

public final class SemVariantV extends LineSpacingSpec {
    public SemVariantV() {}

    public SemVariantV(int i) {}
}
