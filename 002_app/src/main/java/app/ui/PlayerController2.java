/*
 * Playback control addressed by clip source info or by track bundle: prepare, seek, stop, position
 * and buffering queries, and renderer binding. The deprecated DEFAULT_CONFIG wraps
 * ObjectHelpers.createDefault().
 */
package app.ui;

public interface PlayerController2 {
	@Deprecated
	PlaybackInfo DEFAULT_CONFIG = PlaybackInfo.of(ObjectHelpers.createDefault());

	ClipState2 getState();

	long getPosition(MediaDrmSessionHolder clipSourceInfo);

	boolean isBuffering(MediaDrmSessionHolder clipSourceInfo);

	boolean isActive(TrackSource bundle);

	void prepare(MediaDrmSessionHolder clipSourceInfo);

	void seekTo(MediaDrmSessionHolder clipSourceInfo);

	boolean isPlaying();

	void bind(TrackSource bundle, RenderConfig synchronizer, Renderer3[] rendererArr);

	boolean isRendering(TrackSource bundle);

	void stop(MediaDrmSessionHolder clipSourceInfo);
}
