/*
 * Empty final implementation of NullTrackHolder that declares no members.
 */
package app.ui;

public final class NoOpListener9 implements NullTrackHolder {
}
