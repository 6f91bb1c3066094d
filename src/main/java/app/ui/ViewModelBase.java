/*
 * Empty abstract base with no fields or methods; it cannot be instantiated directly.
 */
package app.ui;

public abstract class ViewModelBase {
}
