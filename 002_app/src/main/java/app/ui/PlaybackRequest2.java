/*
 * Mutable record holding a request key, a loader and three TextValue3 requests.
 */
package app.ui;

public final class PlaybackRequest2{
	public String requestKey;
	public RequestLoader requestLoader;
	public TextValue3 primaryRequest;
	public TextValue3 secondaryRequest;
	public TextValue3 tertiaryRequest;
}
