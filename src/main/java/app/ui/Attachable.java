package app.ui;

/**
 * Object with attach and detach calls, an attached state and value, and a comparison against
 * another Attachable.
 */
public interface Attachable {
    void attach();
    void detach();
    Object getAttachedValue();
    boolean isAttached();
    boolean isSameAs(Attachable other);
}
