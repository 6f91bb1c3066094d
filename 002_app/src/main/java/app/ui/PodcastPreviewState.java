package app.ui;

import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Mutable holder of podcast preview data: episode, show and transcript models, an image URL, a
 * title, four flags (expanded, live, muted, playing), player state, menuState, and callbacks for
 * item selection, retry, primary click, long press, seek and dismiss. It has no constructor or
 * logic, and every field keeps its Java default until assigned.
 */
public final class PodcastPreviewState {
    public PodcastEpisodePreviewModel episodePreview;
    public PodcastShowPreviewModel showPreview;
    public PodcastTranscriptPreviewModel transcriptPreview;
    public ImageUrl imageUrl;
    public boolean isExpanded;
    public boolean isLive;
    public boolean isMuted;
    public boolean isPlaying;
    public Function1 onItemSelected;
    public Function0 onRetry;
    public Function0 onPrimaryClick;
    public ContributorItem menuState;
    public Function1 onLongPress;
    public Function1 onSeek;
    public Function0 onDismiss;
    public PodcastPlayerState playerState;
    public String title;
}
