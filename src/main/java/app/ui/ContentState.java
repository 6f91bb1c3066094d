/*
 * Empty abstract base with no fields or methods, usable only through subclasses.
 */
package app.ui;

public abstract class ContentState {
}
