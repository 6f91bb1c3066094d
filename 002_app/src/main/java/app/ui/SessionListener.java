/*
 * Subtype of ListFactory2 that adds no members of its own.
 */
package app.ui;

public interface SessionListener extends ListFactory2 {}
