/*
 * Mutable holder that groups playback collaborators, a config, two raw maps, a count and an
 * enabled flag in public fields, with no logic.
 */
package app.ui;

public final class PlaybackState4 {

	public boolean enabled;
	public PlaybackHost host;
	public Decoder2 decoder;
	public ExtractorFactory extractorFactory;
	public MediaExtractorFactory mediaExtractorFactory;
	public PlaybackConfig config;
	public java.util.Map mapA;
	public java.util.Map mapB;
	public int count;
}
