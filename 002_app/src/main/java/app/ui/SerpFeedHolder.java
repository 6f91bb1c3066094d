/*
 * Owns a SerpFeedDelegate that is created with a back-reference to this holder.
 */
package app.ui;

public final class SerpFeedHolder {
    public final SerpFeedDelegate delegate;

    public SerpFeedHolder() {
        this.delegate = new SerpFeedDelegate(this);
    }
}
