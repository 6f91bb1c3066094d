/*
 * Mutable holder for three public component references, with no logic.
 */
package app.ui;

public final class ComponentHolder {
    public SecondaryComponent secondary;
    public TokenKind primary;
    public TertiaryComponent tertiary;
}
