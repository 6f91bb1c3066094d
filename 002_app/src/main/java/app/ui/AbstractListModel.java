/*
 * Abstract subtype of ItemModelBase that declares no members of its own.
 */
package app.ui;

public abstract class AbstractListModel extends ItemModelBase {
}
