/*
 * Empty LineSpacingSpec subtype; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class SemVariantM extends LineSpacingSpec {
    public SemVariantM() {}

    public SemVariantM(int i) {}
}
