package app.ui;

/**
 * Abstract NamedEntry base whose constructor passes null upward.
 */
public abstract class BaseEventS extends NamedEntry {
    protected BaseEventS() {
        super(null);
    }
}
