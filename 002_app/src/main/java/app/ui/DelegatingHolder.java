/*
 * Abstract base that holds one EditorProvider for subclasses, non-null checked at construction.
 */
package app.ui;

public abstract class DelegatingHolder {
    public final EditorProvider delegate;

    public DelegatingHolder(EditorProvider delegate) {
        Preconditions.requireNonNull(delegate);
        this.delegate = delegate;
    }
}
