package app.ui;

/**
 * Abstract NamedEntry base whose constructor passes null upward.
 */
public abstract class BaseEventI extends NamedEntry {
    protected BaseEventI() {
        super(null);
    }
}
