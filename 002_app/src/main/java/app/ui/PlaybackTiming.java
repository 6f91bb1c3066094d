/*
 * Mutable holder of a timing source, a byte reader, three long time values, an index and three
 * flags, with no behavior.
 */
package app.ui;

public final class PlaybackTiming {

	public TimingSource timingSource;
	public ByteReader byteReader;
	public long startTimeMs;
	public long endTimeMs;
	public long durationMs;
	public int index;
	public boolean flagA;
	public boolean flagB;
	public boolean flagC;
}
