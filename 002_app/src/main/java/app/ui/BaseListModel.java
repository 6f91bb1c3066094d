/*
 * An abstract class with no members that only ties list models to DiffableItem.
 */
package app.ui;

public abstract class BaseListModel implements DiffableItem {
}
