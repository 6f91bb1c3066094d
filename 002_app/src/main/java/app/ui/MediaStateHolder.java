/*
 * Mutable holder for one MediaState value, typed as a CallbackInterface.
 */
package app.ui;

public final class MediaStateHolder implements CallbackInterface {
    public MediaState mediaState;
}
