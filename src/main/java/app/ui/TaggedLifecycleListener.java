/*
 * ViewLifecycleListener that only carries an immutable integer tag set at construction.
 */
package app.ui;

public final class TaggedLifecycleListener implements ViewLifecycleListener {
    public final int tag;

    public TaggedLifecycleListener(int tag) {
        this.tag = tag;
    }
}
