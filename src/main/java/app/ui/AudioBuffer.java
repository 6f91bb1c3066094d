/*
 * Mutable holder pairing an AudioTrack with a long timestamp and a byte array.
 */
package app.ui;

import android.media.AudioTrack;

public final class AudioBuffer {
	public AudioTrack track;
	public long timestampUs;
	public byte[] data;
}
