/*
 * Contract for a queue of media effects on a timeline: adding, inserting, applying and removing
 * effects, timing and seeking, and flush, finish, cancel and release. awaitResult and awaitFlush
 * declare InterruptedException and ExecutionException, so callers must handle an interrupted wait
 * or failed work.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.concurrent.ExecutionException;

public interface MediaEffectQueue {
	void addEffect(MediaEffect effect, String startTimeUs, String endTimeUs, int index);

	boolean awaitResult() throws InterruptedException, ExecutionException;

	void cancel();

	void finish();

	void insertEffect(MediaEffect effect, String startTimeUs, String endTimeUs, int index);

	boolean isReleased();

	void release();

	void removeEffect(String effectId);

	void setDuration(long durationUs);

	void setTimestamp(String id, long timeMs);

	void skipTo(long effectId);

	void applyEffect(EffectSpec item, int index);

	void awaitFlush() throws InterruptedException, ExecutionException;

	void flush();

	void seekTo(String timeUs);
}
