/*
 * Mutable holder for one AccountSelectorHolder in a public field.
 */
package app.ui;

public final class ItemHolderU {
    public AccountSelectorHolder item;
}
