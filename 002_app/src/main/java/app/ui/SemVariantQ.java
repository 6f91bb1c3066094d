/*
 * LineSpacingSpec subtype with no state; the int argument goes unused.
 */
package app.ui;

public final class SemVariantQ extends LineSpacingSpec {
    public SemVariantQ() {}

    public SemVariantQ(int i) {}
}
