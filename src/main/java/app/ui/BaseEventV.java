package app.ui;

/**
 * Abstract NamedEntry base whose constructor passes null upward.
 */
public abstract class BaseEventV extends NamedEntry {
    protected BaseEventV() {
        super(null);
    }
}
