package app.ui;

/**
 * Abstract NamedEntry base whose constructor passes null upward.
 */
public abstract class BaseEventG extends NamedEntry {
    protected BaseEventG() {
        super(null);
    }
}
