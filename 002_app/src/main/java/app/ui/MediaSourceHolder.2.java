/*
 * Holds one MediaSource, set once by the constructor.
 */
package app.ui;

public final class MediaSourceHolder {
    public final MediaSource wrapped;

    public MediaSourceHolder(MediaSource wrapped) {
        this.wrapped = wrapped;
    }
}
