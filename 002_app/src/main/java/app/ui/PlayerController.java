/*
 * Contract for a player of sticker input sources: enqueueing or scheduling items by start time,
 * start, stop, pause and resume, toggles for enabled, looping, mute and visibility, and state
 * queries.
 */
package app.ui;

public interface PlayerController {
	void addListener(TextureSource listener);

	void detach();

	boolean enqueue(StickerInputSource item, Long startTimeMs);

	Frame getCurrentSegment();

	String getSessionId();

	boolean isActive();

	boolean isPaused();

	void pause();

	boolean scheduleAt(StickerInputSource item, long startTimeMs);

	void setEnabled(boolean enabled);

	void setLooping(boolean enabled);

	void setMuted(boolean muted);

	void setVisible(boolean visible);

	void start();

	void stop();

	void resume();
}
