/*
 * Empty interface; it carries a type but no behaviour.
 */
package app.ui;

public interface ViewDrawListener {
}
