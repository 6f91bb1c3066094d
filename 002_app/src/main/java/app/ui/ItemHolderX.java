/*
 * Mutable holder for one AccountSelectorHolder in a public field.
 */
package app.ui;

public final class ItemHolderX {
    public AccountSelectorHolder item;
}
