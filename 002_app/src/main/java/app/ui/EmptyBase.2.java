package app.ui;

/**
 * Abstract and without members; it adds nothing to subclasses.
 */
public abstract class EmptyBase {
}
