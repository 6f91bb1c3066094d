/*
 * Binds one carousel page to a video player. bindUrl creates the playback controller lazily and
 * reuses it while the URL stays the same. state, url, player and generation are shared by every
 * method: bindUrl sets the URL and the idle state, recycle releases the player and marks the
 * holder recycled, and the page callbacks pause or resume. generation is bumped before a player is
 * released on recycle or on a URL change, and its current value is handed to each new player
 * listener.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalnera.common.session.UserSession;
import com.dalnera.ui.simplevideolayout.SimpleVideoLayout;

import kotlin.Unit;

public final class MiniPdpVideoHolder {
    public Context context;
    public UserSession session;
    public ScaleType scaleType;
    public String tokenSeed;
    public SimpleVideoLayout videoLayout;
    public String url;
    public VideoPlaybackController player;
    public String label;
    public boolean muted;
    public boolean shouldResume;
    public Integer state;
    public int generation;

    /**
     * Volume always follows muted. Frames are rendered only when the holder is unmuted,
     * shouldResume is true and state is the selected state; in any other case the renderer is
     * flushed.
     */
    public static final void refreshPlayer(MiniPdpVideoHolder miniPdpVideoHolder) {
        VideoPlaybackController videoPlaybackController = miniPdpVideoHolder.player;
        if (videoPlaybackController == null) {
            return;
        }
        videoPlaybackController.setVolume(ActionStateHelper.flagToAlpha(miniPdpVideoHolder.muted ? 1 : 0), 0);
        if (miniPdpVideoHolder.muted || !miniPdpVideoHolder.shouldResume || miniPdpVideoHolder.state != Constants2.STATE_SELECTED) {
            videoPlaybackController.flushRenderer();
            return;
        }
        VideoPlayer videoPlayer = videoPlaybackController.player;
        boolean playWhenReady = videoPlayer.playWhenReady;
        VideoRenderState videoRenderState = videoPlayer.renderState;
        // With playWhenReady set, a missing render state is skipped quietly; without it, a missing
        // render state throws.
        if (playWhenReady) {
            if (videoRenderState == null) {
                return;
            }
        } else if (videoRenderState == null) {
            throw ContextUtils.createException();
        }
        videoRenderState.renderFrame();
    }

    /**
     * Pauses first and then flushes. Each step re-reads the player field and does nothing when it
     * is null.
     */
    public final void onPageDeselected() {
        VideoPlaybackController videoPlaybackController = this.player;
        if (videoPlaybackController != null) {
            videoPlaybackController.pause("page deselected");
        }
        VideoPlaybackController videoPlaybackController2 = this.player;
        if (videoPlaybackController2 == null) {
            return;
        }
        videoPlaybackController2.flushRenderer();
    }

    public final void onPageSelected() {
        VideoPlaybackController videoPlaybackController = this.player;
        // Resumes only when a player exists and state is the selected state, then refreshPlayer
        // reapplies volume and rendering.
        if (videoPlaybackController != null && this.state == Constants2.STATE_SELECTED) {
            videoPlaybackController.resume("page selected");
            MiniPdpVideoHolder.refreshPlayer(this);
        }
    }

    public final void recycle() {
        // Bumping generation first means any listener built before this call carries an older
        // value than the holder.
        this.generation++;
        VideoPlaybackController videoPlaybackController = this.player;
        if (videoPlaybackController != null) {
            videoPlaybackController.flushRenderer();
        }
        VideoPlaybackController videoPlaybackController2 = this.player;
        if (videoPlaybackController2 != null) {
            videoPlaybackController2.release("recycled");
        }
        // Clearing player and url makes the next bindUrl create a fresh controller and treat its
        // URL as new.
        this.player = null;
        this.url = null;
        this.state = Constants2.STATE_RECYCLED;
    }

    public final void bindUrl(String string) {
        // An empty URL is ignored, and a null URL throws NullPointerException here.
        int length = string.length();
        if (length == 0) {
            return;
        }
        Integer currentState = this.state;
        // Rebinding the same URL while idle or selected keeps the current player and only
        // refreshes it.
        if ((currentState == Constants2.STATE_IDLE || currentState == Constants2.STATE_SELECTED) && string.equals(this.url)) {
            MiniPdpVideoHolder.refreshPlayer(this);
            return;
        }
        String previousUrl = this.url;
        // A different URL releases the old player and bumps generation. After recycle, url is
        // null, so nothing is released on this path.
        if (previousUrl != null && !previousUrl.equals(string)) {
            ++this.generation;
            VideoPlaybackController oldPlayer = this.player;
            if (oldPlayer != null) {
                oldPlayer.release("url changed");
            }
            this.player = null;
        }
        this.state = Constants2.STATE_IDLE;
        this.url = string;
        // For FIT, the video view is stretched to its parent with MATCH_PARENT (-1) in both
        // dimensions, but only when its params are FrameLayout params.
        if (this.scaleType == ScaleType.FIT) {
            ViewGroup.LayoutParams layoutParams = this.videoLayout.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams && layoutParams != null) {
                layoutParams.width = -1;
                layoutParams.height = -1;
                this.videoLayout.setLayoutParams(layoutParams);
            }
        }
        MediaType7 mediaType7 = MediaType7.VOD;
        byte[] urlBytes = StringBytes.toBytes(string);
        Preconditions.checkBytes(urlBytes);
        // Media id: the joined URL bytes followed by the token seed.
        String string2 = StringUtils.appendToken(ByteJoiner.join("", "", "", new ByteTransform(20), urlBytes), this.tokenSeed);
        MediaItemBuilder2 mediaItemBuilder2 = new MediaItemBuilder2(mediaType7, string2);
        mediaItemBuilder2.summary = string;
        boolean enabled = true;
        // Length is at least 1 here because empty strings returned earlier, so enabled stays true.
        if (length <= 0) {
            enabled = false;
        }
        mediaItemBuilder2.enabled = enabled;
        Author3 mediaItem = mediaItemBuilder2.build();
        VideoPlaybackController videoPlaybackController = this.player;
        // The controller is created once and reused across binds. Its listener receives this
        // holder and the generation at the moment of creation.
        if (videoPlaybackController == null) {
            videoPlaybackController = new VideoPlaybackController(this.context, this.session, null, NoOpOverlay.INSTANCE, new PlayerListener2(this, this.generation), "MiniPdpCarouselVideoPlayer");
            this.player = videoPlaybackController;
        }
        // Playback restarts on every bind that reaches this point, using the current label and
        // muted flag.
        VideoPlaybackController.startPlayback(this.videoLayout, mediaItem, videoPlaybackController, new PlayerParams(Unit.INSTANCE, 0), null, this.label, ActionStateHelper.flagToAlpha(this.muted ? 1 : 0), true, false);
    }
}
