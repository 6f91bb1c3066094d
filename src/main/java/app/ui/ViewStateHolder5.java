/*
 * Declares an abstract class with no members or behaviour.
 */
package app.ui;

public abstract class ViewStateHolder5 {}
