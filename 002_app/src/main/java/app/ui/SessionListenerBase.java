/*
 * Abstract SessionEndListener with no members of its own; subclasses supply the listener methods.
 */
package app.ui;

public abstract class SessionListenerBase implements SessionEndListener {}
