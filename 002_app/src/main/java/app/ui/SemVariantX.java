/*
 * Empty LineSpacingSpec subtype; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class SemVariantX extends LineSpacingSpec {
    public SemVariantX() {}

    public SemVariantX(int i) {}
}
