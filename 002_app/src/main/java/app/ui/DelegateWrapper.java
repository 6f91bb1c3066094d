/*
 * Marker2 holding one ParentRef, fixed at construction.
 */
package app.ui;

public final class DelegateWrapper implements Marker2 {
    public final ParentRef delegate;

    public DelegateWrapper(ParentRef parentRef) {
        this.delegate = parentRef;
    }
}
