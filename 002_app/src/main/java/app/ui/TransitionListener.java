/*
 * Callback reporting a transition from a FetchUri to an ImageRequest3.
 */
package app.ui;

public interface TransitionListener {
    void onTransition(FetchUri fetchUri, ImageRequest3 imageRequest3);
}
