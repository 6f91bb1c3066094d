/*
 * LineSpacingSpec subtype with no state; the int argument goes unused.
 */
package app.ui;

public final class SemVariantZ extends LineSpacingSpec {
    public SemVariantZ() {}

    public SemVariantZ(int i) {}
}
