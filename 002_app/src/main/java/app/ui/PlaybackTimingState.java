/*
 * Mutable playback time window and volume bounds, which can be copied from PlaybackTimingData.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class PlaybackTimingState {

	@NeverInline
	public PlaybackTimingState() {
		// The times start at Long.MIN_VALUE + 1 and both volume bounds start at -Float.MAX_VALUE.
		durationUs = -9223372036854775807L;
		startUs = -9223372036854775807L;
		endUs = -9223372036854775807L;
		minVolume = -Float.MAX_VALUE;
		maxVolume = -Float.MAX_VALUE;
	}

	@NeverInline
	public PlaybackTimingState(PlaybackTimingData data) {
		durationUs = data.durationUs;
		startUs = data.startUs;
		endUs = data.endUs;
		minVolume = data.minVolume;
		maxVolume = data.maxVolume;
	}

	public long durationUs;
	public long startUs;
	public long endUs;
	public float minVolume;
	public float maxVolume;
}
