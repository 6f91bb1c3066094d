/*
 * Holds every value a podcast episode preview needs and, when invoked with four arguments, draws
 * one of three layouts through the composer. invoke unboxes a scope, a Boolean, the composer and
 * an int of change flags and passes them to renderContent. That method skips all work when the
 * flags say nothing changed. Otherwise a true Boolean draws PodcastPreviewRenderer.render or the
 * older PodcastViewerControlsKt panel, as useNewLayout chooses, and a false Boolean draws
 * AdItemRenderer only when episodeState is set. Each branch opens and closes its own keyed group,
 * so the composer can tell the branches apart between passes.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PodcastEpisodeComposable extends LambdaBase implements QuadFunction {
    /**
     * Read only when the Boolean argument is true: true picks the new renderer, false the older
     * panel.
     */
    public final boolean useNewLayout;
    /**
     * Passed to both preview renderers and also captured by the SheetContent lambda built in the
     * new-layout branch.
     */
    public final String showTitle;
    /**
     * Used only by the new-layout branch, as are authorName, layoutParams, navigator, onMoreClick,
     * onDismiss, modifier, onSeek, pageState, onItemSelect and onItemLongPress.
     */
    public final String showSubtitle;
    public final String authorName;
    /**
     * Read by all three branches; when the Boolean argument is false and this is null, an empty
     * group is drawn instead of AdItemRenderer.
     */
    public final VideoPlayerController episodeState;
    public final DraftItem podcastState;
    /**
     * Also passed to AdItemRenderer; besides this, the false branch reads only episodeState,
     * onShareClick and showMenu.
     */
    public final PodcastSource playbackController;
    public final ItemSink downloadState;
    public final Boolean isSaved;
    public final long durationMs;
    public final long positionMs;
    public final String coverUrl;
    public final boolean showDivider;
    public final boolean isCompact;
    public final boolean isExpanded;
    public final PodcastHeader layoutParams;
    public final MediaConfig viewModelHost;
    public final PodcastActionState eventSink;
    public final ActionHandler15 navigator;
    public final Function1 onEpisodeClick;
    public final Function1 onShareClick;
    public final Function1 onSubscribeClick;
    public final Function1 onMoreClick;
    public final Function0 onDismiss;
    public final Modifier3 modifier;
    public final Function1 onSeek;
    public final SubListableList scrollState;
    public final Function0 onPlayClick;
    public final PodcastEpisodePreviewModel episodePreview;
    public final PodcastShowPreviewModel showPreview;
    public final Function0 onFollowClick;
    public final Function0 onRetryClick;
    public final boolean hasArtwork;
    public final boolean isLoading;
    public final Function0 onOpenClick;
    public final Function0 onCancelClick;
    public final Function0 onPauseClick;
    public final PodcastEpisodeState colorScheme;
    /**
     * Boxed and so may be null; it goes both to the renderer and into the SheetContent lambda.
     */
    public final Integer episodeCount;
    /**
     * Modifier for the older panel only; the new layout uses modifier instead.
     */
    public final Modifier3 altModifier;
    /**
     * Read only by the AdItemRenderer branch.
     */
    public final boolean showMenu;
    public final HostView pageState;
    public final Function1 onItemSelect;
    public final Function1 onItemLongPress;

    /**
     * Arguments are stored by position, and their order differs from the field order: the third
     * boolean lands in isLoading, the sixth in isCompact, and the first Modifier3 becomes modifier
     * while the second becomes altModifier, so callers must follow this parameter list, not the
     * field list.
     */
    public PodcastEpisodeComposable(Modifier3 modifier3, Modifier3 modifier32, PodcastHeader podcastHeader, PodcastEpisodeState podcastEpisodeState, PodcastActionState podcastActionState, HostView hostView, MediaConfig mediaConfig, PodcastSource podcastSource, ActionHandler15 actionHandler15, PodcastEpisodePreviewModel podcastEpisodePreviewModel, PodcastShowPreviewModel podcastShowPreviewModel, ItemSink itemSink, VideoPlayerController videoPlayerController, DraftItem draftItem, Boolean bool, Integer num, String str, String str2, String str3, String str4, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, SubListableList subListableList, long j, long j2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        // Declares an arity of four, matching invoke's four arguments.
        super(4);
        this.useNewLayout = z;
        this.showTitle = str;
        this.showSubtitle = str2;
        this.authorName = str3;
        this.episodeState = videoPlayerController;
        this.podcastState = draftItem;
        this.playbackController = podcastSource;
        this.downloadState = itemSink;
        this.isSaved = bool;
        this.durationMs = j;
        this.positionMs = j2;
        this.coverUrl = str4;
        this.showDivider = z2;
        this.isLoading = z3;
        this.isExpanded = z4;
        this.layoutParams = podcastHeader;
        this.viewModelHost = mediaConfig;
        this.eventSink = podcastActionState;
        this.navigator = actionHandler15;
        this.onEpisodeClick = function1;
        this.onShareClick = function12;
        this.onSubscribeClick = function13;
        this.onMoreClick = function14;
        this.onDismiss = function0;
        this.modifier = modifier3;
        this.onSeek = function15;
        this.scrollState = subListableList;
        this.onPlayClick = function02;
        this.episodePreview = podcastEpisodePreviewModel;
        this.showPreview = podcastShowPreviewModel;
        this.onFollowClick = function03;
        this.onRetryClick = function04;
        this.hasArtwork = z5;
        this.isCompact = z6;
        this.onOpenClick = function05;
        this.onCancelClick = function06;
        this.onPauseClick = function07;
        this.colorScheme = podcastEpisodeState;
        this.episodeCount = num;
        this.altModifier = modifier32;
        this.showMenu = z7;
        this.pageState = hostView;
        this.onItemSelect = function16;
        this.onItemLongPress = function17;
    }

    public final void renderContent(ComposeScope3 composeScope3, UiComposer composer, int i, boolean z) {
        Preconditions.checkNotNullArgument(composeScope3, 0);
        // If neither bit of the 0x30 mask is set, flags for z are taken from
        // ComposerFlags.changedFlags and ORed in; if either is already set, the caller's bits are
        // kept as given.
        if ((i & 0x30) == 0) {
            i |= ComposerFlags.changedFlags(composer, z);
        }
        // When shouldRecompose says no, skipGroup is called and nothing below runs.
        if (!ChangeBits.shouldRecompose(composer, i, ComposeChangeBits.isChangedBitsDifferentC(i))) {
            composer.skipGroup();
            return;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-923240742);
        }
        if (z) {
            composer.startGroup(-68602374);
            if (this.useNewLayout) {
                // Fields are copied to locals and passed in one call; values of the same type,
                // such as the many Function0, Function1, String and boolean arguments, are told
                // apart only by position, so a reordering still compiles but swaps behaviour.
                composer.startGroup(-68613813);
                String str = this.showTitle;
                String str2 = this.showSubtitle;
                String str3 = this.authorName;
                VideoPlayerController videoPlayerController = this.episodeState;
                DraftItem draftItem = this.podcastState;
                PodcastSource podcastSource = this.playbackController;
                ItemSink itemSink = this.downloadState;
                Boolean bool = this.isSaved;
                long j = this.durationMs;
                long j2 = this.positionMs;
                String str4 = this.coverUrl;
                boolean z2 = this.showDivider;
                boolean z3 = this.isLoading;
                boolean z4 = this.isExpanded;
                PodcastHeader podcastHeader = this.layoutParams;
                MediaConfig mediaConfig = this.viewModelHost;
                PodcastActionState podcastActionState = this.eventSink;
                ActionHandler15 actionHandler15 = this.navigator;
                Function1 function1 = this.onEpisodeClick;
                Function1 function12 = this.onShareClick;
                Function1 function13 = this.onSubscribeClick;
                Function1 function14 = this.onMoreClick;
                Function0 function0 = this.onDismiss;
                Modifier3 modifier3 = this.modifier;
                Function1 function15 = this.onSeek;
                SubListableList subListableList = this.scrollState;
                Function0 function02 = this.onPlayClick;
                PodcastEpisodePreviewModel podcastEpisodePreviewModel = this.episodePreview;
                PodcastShowPreviewModel podcastShowPreviewModel = this.showPreview;
                Function0 function03 = this.onFollowClick;
                Function0 function04 = this.onRetryClick;
                boolean z5 = this.hasArtwork;
                boolean z6 = this.isCompact;
                Function0 function05 = this.onOpenClick;
                Function0 function06 = this.onCancelClick;
                Function0 function07 = this.onPauseClick;
                PodcastEpisodeState podcastEpisodeState = this.colorScheme;
                Integer num = this.episodeCount;
                HostView hostView = this.pageState;
                Function1 function16 = this.onItemSelect;
                Function1 function17 = this.onItemLongPress;
                // The sheet content is wrapped as a composable lambda under a fixed key and
                // captures pageState, onItemSelect, episodeCount, onItemLongPress and showTitle
                // together with the constant 2.
                PodcastPreviewRenderer.render(composer, modifier3, podcastHeader, podcastEpisodeState, podcastActionState, mediaConfig, podcastSource, actionHandler15, podcastEpisodePreviewModel, podcastShowPreviewModel, itemSink, videoPlayerController, draftItem, bool, num, str, str2, str3, str4, function0, function02, function03, function04, function05, function06, function07, function1, function12, function13, function14, function15, ComposableLambdaFactory.composableLambda(composer, new SheetContent(hostView, function16, num, function17, str, 2), 1467819331), subListableList, 0, 0, 0, 100663296, 0, 0, j, j2, z2, z3, z4, z5, z6);
                composer.endGroup();
            } else {
                // Older panel: takes altModifier and a subset of the fields, leaving out subtitle,
                // author, header, navigator, the more, dismiss and seek callbacks and the sheet
                // content.
                composer.startGroup(-65900290);
                String str5 = this.showTitle;
                VideoPlayerController videoPlayerController2 = this.episodeState;
                DraftItem draftItem2 = this.podcastState;
                PodcastSource podcastSource2 = this.playbackController;
                ItemSink itemSink2 = this.downloadState;
                Boolean bool2 = this.isSaved;
                long j3 = this.durationMs;
                long j4 = this.positionMs;
                String str6 = this.coverUrl;
                boolean z7 = this.showDivider;
                boolean z8 = this.isLoading;
                boolean z9 = this.isExpanded;
                Modifier3 modifier32 = this.altModifier;
                MediaConfig mediaConfig2 = this.viewModelHost;
                PodcastActionState podcastActionState2 = this.eventSink;
                Function1 function18 = this.onEpisodeClick;
                Function1 function19 = this.onShareClick;
                Function1 function110 = this.onSubscribeClick;
                SubListableList subListableList2 = this.scrollState;
                Function0 function08 = this.onPlayClick;
                PodcastEpisodePreviewModel podcastEpisodePreviewModel2 = this.episodePreview;
                PodcastShowPreviewModel podcastShowPreviewModel2 = this.showPreview;
                Function0 function09 = this.onFollowClick;
                Function0 function010 = this.onRetryClick;
                boolean z10 = this.hasArtwork;
                boolean z11 = this.isCompact;
                Function0 function011 = this.onOpenClick;
                Function0 function012 = this.onCancelClick;
                Function0 function013 = this.onPauseClick;
                PodcastEpisodeState podcastEpisodeState2 = this.colorScheme;
                PodcastViewerControlsKt.PodcastPreviewPanel(composer, modifier32, podcastEpisodeState2, podcastActionState2, mediaConfig2, podcastSource2, podcastEpisodePreviewModel2, podcastShowPreviewModel2, itemSink2, videoPlayerController2, draftItem2, bool2, str5, str6, function08, function09, function010, function011, function012, function013, function18, function19, function110, subListableList2, 0, 0, 0, 0, j3, j4, z7, z8, z9, z10, z11);
                composer.endGroup();
            }
        } else {
            composer.startGroup(-64195476);
            VideoPlayerController videoPlayerController3 = this.episodeState;
            // A null episodeState draws nothing, yet this branch still opens and closes its own
            // keyed group, which keeps it distinct from the drawing branch.
            if (videoPlayerController3 != null) {
                composer.startGroup(-64158245);
                boolean z12 = this.showMenu;
                AdItemRenderer.render(composer, this.playbackController, videoPlayerController3, this.onShareClick, 0, z12);
                composer.endGroup();
            } else {
                composer.startGroup(-63918956);
                composer.endGroup();
            }
        }
        if (ComposerChecks.isTraceInProgress((ComposerCore) composer, false)) {
            ComposerTracing.traceEnd(-759685727);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second argument must be a Boolean and the fourth a Number, or the casts throw
        // ClassCastException; the Boolean becomes renderContent's last parameter, which picks the
        // preview branches.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        renderContent((ComposeScope3) obj, (UiComposer) obj3, ((Number) obj4).intValue(), booleanValue);
        // Output goes only through the composer, so the return value is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
