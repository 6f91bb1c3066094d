package app.ui;

/**
 * Declares an empty abstract base with no fields or methods.
 */
public abstract class BaseSessionState2 {
}
