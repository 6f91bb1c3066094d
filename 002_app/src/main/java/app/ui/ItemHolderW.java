/*
 * Mutable holder for one AccountSelectorHolder in a public field.
 */
package app.ui;

public final class ItemHolderW {
    public AccountSelectorHolder item;
}
