package app.ui;

/**
 * Abstract NamedEntry base whose constructor passes null upward.
 */
public abstract class BaseEventD extends NamedEntry {
    protected BaseEventD() {
        super(null);
    }
}
