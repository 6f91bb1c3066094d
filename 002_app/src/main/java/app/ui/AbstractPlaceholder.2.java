package app.ui;

/**
 * Declares no members and carries no behavior.
 */
public abstract class AbstractPlaceholder {}
