/*
 * Per-session queries for playability, track count and track renderer, with DefaultExtractors as
 * DEFAULT.
 */
package app.ui;

public interface ExtractorFactory {
	public static final ExtractorFactory DEFAULT = new DefaultExtractors();

	boolean isPlayable(Session3 session3);

	int getTrackCount(Session3 session3);

	FrameEncoder getTrackRenderer(Session3 session3);
}
