package app.ui;

/**
 * Abstract class with no members, so subclasses inherit no state.
 */
public abstract class BaseMarker {
}
