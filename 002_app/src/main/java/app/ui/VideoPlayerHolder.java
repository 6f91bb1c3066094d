/*
 * Keeps one video player view next to an anchor view, creating it on the first non-null URL and
 * reusing it for every later call.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoPlayerHolder {
    public View anchorView;
    public VideoPlayerView player;
    public Function0 layoutParamsFactory;
    public Function1 initializer;

    public final void updateVideoUrl(String str) {
        VideoPlayerView videoPlayerView = this.player;
        if (videoPlayerView == null) {
            // With no player, a null URL does nothing, and creation also waits while the anchor
            // has no ViewGroup parent, so a later call retries.
            if (str == null) {
                return;
            }
            View view = this.anchorView;
            ViewParent parent = view.getParent();
            if (!(parent instanceof ViewGroup)) {
                return;
            }
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup == null) {
                return;
            }
            // Create the player lazily, right after the anchor view
            Context context = ViewUtils.getContext(view);
            videoPlayerView = new VideoPlayerView(context, VideoPlayerView.DEFAULT_CONFIG);
            // The initializer runs before the view is attached. The player goes right after the
            // anchor with params from the factory; for example, an anchor at index 2 puts it at
            // index 3.
            this.initializer.invoke(videoPlayerView);
            viewGroup.addView(videoPlayerView, viewGroup.indexOfChild(view) + 1, (ViewGroup.LayoutParams) this.layoutParamsFactory.invoke());
            this.player = videoPlayerView;
        }
        // Once a player exists, every URL, null included, is passed on to it.
        videoPlayerView.setVideoUrl(str);
    }
}
