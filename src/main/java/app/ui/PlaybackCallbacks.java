/*
 * A callback contract for buffering, seek and end events, one method for each.
 */
package app.ui;

public interface PlaybackCallbacks {
	void onBuffer();
	void onSeek();
	void onEnd();
}
