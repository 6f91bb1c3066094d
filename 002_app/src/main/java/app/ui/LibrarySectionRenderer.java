/*
 * Single-argument function with two behaviours chosen by variant. A nonzero variant takes an
 * Android Context and returns a FrameLayout holding a centred play button and, when a preview
 * source is available, a started video preview player beneath it. Variant zero takes a
 * ListSectionScope and adds the library items, headers, placeholders or error rows for the
 * selected tab. Both paths cast the same captured objects to different types, so callers must
 * place each object where the chosen variant expects it.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.widget.textureview.MultiListenerTextureView;
import com.dalnera.creation.base.session.VideoSession;
import com.dalnera.creation.base.ui.ConstrainedMultiListenerTextureView;
import com.dalnera.filterkit.filtergroup.model.impl.FilterGroupModelImpl;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LibrarySectionRenderer extends LambdaBase implements Function1 {
    // The captured values are shared by both variants; the names follow the video preview variant.
    public final int variant;
    public final Object owner;
    public final Object session;
    public final Object lookup;
    public final Object previewContext;
    public final Object previewCache;
    /**
     * Preview width in the video variant; media grid column count in the list variant.
     */
    public final int primarySize;
    /**
     * Preview height in the video variant; artifact grid column count in the list variant.
     */
    public final int secondarySize;
    /**
     * MutableState holding the play flag in the video variant; a StateHolder of hidden folder
     * names in the list variant.
     */
    public final Object playingState;
    /**
     * MutableState that receives the preview player in the video variant; passed on to artifact
     * click handlers in the list variant.
     */
    public final Object playerState;

    /**
     * The list variant reuses previewContext as the MutableState holding the tab index and
     * previewCache as the StateHolder of LibraryViewState.
     */
    public LibrarySectionRenderer(Object playingState, Object playerState, Object lookup, Object session, Object owner, Object previewCache, Object previewContext, int primarySize, int secondarySize, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.session = session;
        this.lookup = lookup;
        this.previewContext = previewContext;
        this.previewCache = previewCache;
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
        this.playingState = playingState;
        this.playerState = playerState;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant != 0) {
            // Builds the inline video preview with its play button.
            Context context = (Context) obj;
            KotlinChecks.checkParameterNotNull(context, 0);
            ViewGroup frameLayout = new FrameLayout(context);
            // owner must be a MediaProvider here; the media is looked up by the session's pending
            // media key.
            MediaProvider mediaProvider = (MediaProvider) this.owner;
            VideoSession videoSession = (VideoSession) this.session;
            MediaInfo media = mediaProvider.getMedia(videoSession.pendingMediaKey);
            // With no media the failure is reported as a soft error and the empty FrameLayout is
            // still returned, so the caller always gets a view and the player state is left
            // unchanged.
            if (media == null) {
                SoftErrorReporter.report("QuickEditListView", Strings.concat("pendingMedia is null and path for media type video mediasession, ", videoSession.filePath, "pendingMediakey value ", videoSession.pendingMediaKey));
            } else {
                MutableState playing = (MutableState) this.playingState;
                // The play flag is recomputed from the session lookup each time the view is built,
                // before the button state reads it.
                Helpers.setState(playing, KotlinChecks.asBooleanFlag(((SessionLookup) this.lookup).get(videoSession)));
                IgSimpleImageView playButton = new IgSimpleImageView(context);
                // -2 by -2 is WRAP_CONTENT in both directions and gravity 17 is Gravity.CENTER, so
                // the button is centred in the frame.
                playButton.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));
                playButton.setImageResource(R.drawable.play_button);
                // The button state index is 1 while playing and 0 otherwise.
                ViewStateBinder.bind(playButton, PlayButtonState.of(CommonUtils.readBoolean(playing) ? 1 : 0), 1510287408);
                frameLayout.addView(playButton);
                MutableState playerHolder = (MutableState) this.playerState;
                PreviewRenderContext renderContext = (PreviewRenderContext) this.previewContext;
                PreviewCache cache = (PreviewCache) this.previewCache;
                int width = this.primarySize;
                int height = this.secondarySize;
                KotlinChecks.checkNotNullValue(cache);
                // The source key joins the pending media key and the decimal hash of the full
                // cache key with an underscore; a pending key abc with hash 12345 gives abc_12345.
                // The same media at another size or render context gets a different cache key and
                // normally a different hash.
                String cacheKey = PreviewRenderContext.buildCacheKey(media, renderContext, width, height);
                String keyHash = String.valueOf(cacheKey.hashCode());
                PreviewSource previewSource = cache.getOrCreate(Strings.concatWithSeparator(videoSession.pendingMediaKey, "_", keyHash), cacheKey);
                VideoPreviewPlayer previewPlayer = null;
                // When the cache yields no source, previewPlayer stays null and that null is
                // stored in playerHolder, leaving only the play button in the frame.
                if (previewSource != null) {
                    Context sessionContext = renderContext.context;
                    FilterGroupModel filterGroup = videoSession.filterGroupModel;
                    UserSession userSession = renderContext.userSession;
                    PreviewConfig previewConfig = renderContext.config;
                    // The render context's Context and user session must be present before the
                    // player is configured.
                    KotlinChecks.checkParameterNotNull(sessionContext, 0);
                    KotlinChecks.checkNotNullArgument(userSession);
                    VideoPreviewPlayer newPlayer = new VideoPreviewPlayer();
                    ((MediaPreviewBase) newPlayer).context = sessionContext;
                    ((MediaPreviewBase) newPlayer).media = media;
                    ((MediaPreviewBase) newPlayer).previewSource = previewSource;
                    ((MediaPreviewBase) newPlayer).filterGroup = filterGroup;
                    ((MediaPreviewBase) newPlayer).userSession = userSession;
                    ((MediaPreviewBase) newPlayer).effectsEnabled = VideoEffectsConfig.isVideoEffectsEnabled(userSession);
                    newPlayer.width = width;
                    newPlayer.height = height;
                    newPlayer.playButton = playButton;
                    newPlayer.config = previewConfig;
                    ConstrainedMultiListenerTextureView constrainedMultiListenerTextureView = new ConstrainedMultiListenerTextureView(sessionContext, null, 0);
                    // A ratio of 1.0 is set on the view before the media's own aspect ratio is
                    // applied below.
                    constrainedMultiListenerTextureView.constraintRatio = 1.0f;
                    newPlayer.textureView = constrainedMultiListenerTextureView;
                    newPlayer.renderState = RenderStates.create();
                    newPlayer.filterState = filterGroup != null ? ((FilterGroupModelImpl) filterGroup).filterState : null;
                    newPlayer.videoEffectsEnabled = VideoEffectsConfig.isVideoEffectsEnabled(userSession);
                    // Experiment flag read from the user's mobile config under a fixed parameter
                    // id.
                    newPlayer.experimentEnabled = Helpers.getBooleanFlag(MobileConfigProvider.get(userSession, false), 36330273658399192L);
                    KotlinChecks.checkNotNull(newPlayer);
                    ((MultiListenerTextureView) constrainedMultiListenerTextureView).listenerHub.listeners.add(newPlayer);
                    // By this point the player is already in the view's listener list; the view
                    // then takes the media's aspect ratio.
                    constrainedMultiListenerTextureView.setAspectRatio(media.aspectRatio);
                    newPlayer.container = frameLayout;
                    ConstrainedMultiListenerTextureView attachedView = newPlayer.textureView;
                    KotlinChecks.checkNotNull(frameLayout);
                    if (attachedView != null) {
                        // Index 0 makes the texture view the first child, so the play button added
                        // earlier draws on top of the video.
                        frameLayout.addView(attachedView, 0);
                    }
                    ((MediaPreviewBase) newPlayer).previewSource.attach(attachedView, newPlayer.width, newPlayer.height);
                    previewPlayer = newPlayer;
                }
                // The player, or null, is published through the state first; autoplay and start
                // then act on whatever the state holds, not on the local variable.
                playerHolder.setValue(previewPlayer);
                VideoPreviewPlayer currentPlayer = (VideoPreviewPlayer) playerHolder.getValue();
                if (currentPlayer != null) {
                    currentPlayer.autoPlay = true;
                }
                VideoPreviewPlayer startedPlayer = (VideoPreviewPlayer) playerHolder.getValue();
                if (startedPlayer != null) {
                    startedPlayer.startPreview();
                }
            }
            return frameLayout;
        }
        // Adds the library sections for the selected tab.
        ListSectionScope scope = (ListSectionScope) obj;
        KotlinChecks.checkParameterNotNull(scope, 0);
        // Tab 0 shows artifacts; any other value shows media.
        int selectedTab = StateReaders.readInt((MutableState) this.previewContext);
        StateHolder viewStateHolder = (StateHolder) this.previewCache;
        LibraryViewState viewState = (LibraryViewState) viewStateHolder.getValue();
        if (selectedTab == 0) {
            List artifacts = viewState.artifacts;
            StateHolder hiddenFolders = (StateHolder) this.playingState;
            ArrayList visible = Helpers.newArrayList();
            Iterator it = artifacts.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                ArtifactItem item = (ArtifactItem) next;
                // Always-visible items bypass the hidden folder filter.
                if (item.isAlwaysVisible()) {
                    visible.add(next);
                } else {
                    // Skip items whose top-level folder is hidden.
                    Iterator it2 = ((Set) hiddenFolders.getValue()).iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            // The loop breaks without adding on the first match, and the item is
                            // added only when the hidden set runs out with no match, so an empty
                            // hidden set keeps every item.
                            if (KotlinChecks.areEqual(it2.next(), PathUtils.prefixBefore(item.path, '/'))) {
                                break;
                            }
                        } else {
                            visible.add(next);
                            break;
                        }
                    }
                }
            }
            // Sections or the empty placeholder are added unless nothing is visible and the
            // artifact load failed; that case goes to the error branch.
            if (!visible.isEmpty() || !((LibraryViewState) viewStateHolder.getValue()).artifactsFailed) {
                int index = 0;
                if (!visible.isEmpty()) {
                    // Pinned items form the first section and the rest form the second, each
                    // keeping the original order.
                    ArrayList pinned = Helpers.newArrayList();
                    Iterator it3 = visible.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (((ArtifactItem) next).isPinned) {
                            pinned.add(next);
                        }
                    }
                    ArrayList others = Helpers.newArrayList();
                    Iterator it4 = visible.iterator();
                    while (it4.hasNext()) {
                        Object next = it4.next();
                        if (!((ArtifactItem) next).isPinned) {
                            others.add(next);
                        }
                    }
                    List<List> sections = Arrays.asList(new List[]{pinned, others});
                    // In grid mode each row holds this many artifacts.
                    int artifactColumns = this.secondarySize;
                    Object ownerRef = this.owner;
                    Object lookupRef = this.lookup;
                    Object playerRef = this.playerState;
                    Object sessionRef = this.session;
                    // index counts sections, 0 for pinned and 1 for the rest, and appears in keys
                    // such as artifact-header-0; it advances even past an empty section, so each
                    // key stays tied to its section.
                    for (List section : sections) {
                        int nextIndex = index + 1;
                        // A negative index can only come from overflow and is turned into a thrown
                        // exception.
                        if (index >= 0) {
                            // An empty section emits nothing, neither header nor rows.
                            if (!section.isEmpty()) {
                                // Section headers appear only in grid mode.
                                if (((LibraryViewState) viewStateHolder.getValue()).viewMode == ViewModes.GRID) {
                                    scope.addItem(Strings.concatNumber("artifact-header-", index), "library_section_header", ComposableLambdaFactory.create(new SectionHeaderContent(index, 12), -676671850, true));
                                }
                                Integer viewMode = ((LibraryViewState) viewStateHolder.getValue()).viewMode;
                                ArtifactClickHandler clickHandler = new ArtifactClickHandler(28, sessionRef, playerRef, lookupRef, ownerRef);
                                int size;
                                Function1 keyFactory;
                                Function1 typeFactory;
                                Object content;
                                int contentKey;
                                // List mode emits one item per artifact, with keys and types
                                // derived from the section and the item position. Grid mode chunks
                                // the section into rows, so size counts rows rather than
                                // artifacts.
                                if (viewMode == ViewModes.LIST) {
                                    ItemKeyLambda itemKey = new ItemKeyLambda(index, 40);
                                    ItemTypeLambda itemType = new ItemTypeLambda(87);
                                    size = section.size();
                                    keyFactory = new IndexedKeyLambda(38, itemKey, section);
                                    typeFactory = new IndexedTypeLambda(16, section, itemType);
                                    content = new ArtifactRowContent(0, section, clickHandler, ownerRef);
                                    contentKey = 802480018;
                                } else {
                                    AbstractCollection rows = ListChunker.chunk(section, artifactColumns);
                                    size = rows.size();
                                    keyFactory = new ItemKeyLambda(index, 41);
                                    typeFactory = new ConstantTypeLambda(189);
                                    content = new ArtifactGridRowContent(artifactColumns, 1, clickHandler, ownerRef, rows);
                                    contentKey = -1433820868;
                                }
                                // One call registers size items, each built from the key, type and
                                // composable content factories.
                                scope.addItems(keyFactory, typeFactory, ComposableLambdaFactory.create(content, contentKey, true), size);
                            }
                            index = nextIndex;
                        } else {
                            CollectionsHelper.throwIndexOverflow();
                            throw Thrower.createAndThrow();
                        }
                    }
                } else {
                    // Reached when nothing is visible but the load did not fail, which includes
                    // the case where every artifact sits in a hidden folder.
                    scope.addItem("artifacts-empty", "library_empty", ComposableLambdaFactory.create(new LibraryStatusContent(viewStateHolder, 14), -1072972537, true));
                }
            } else {
                LibraryViewState errorState = (LibraryViewState) viewStateHolder.getValue();
                // The error row is skipped only while a load is still running and the artifact
                // list is empty; a failure whose items are all hidden still shows it.
                if (!errorState.isLoading || !errorState.artifactsFailed || !errorState.artifacts.isEmpty()) {
                    scope.addItem("artifacts-error", "library_error", ComposableLambdaFactory.create(new LibraryStatusContent(this.owner, 13), -1908307335, true));
                }
            }
        } else if (viewState.media.isEmpty() && ((LibraryViewState) viewStateHolder.getValue()).mediaFailed) {
            LibraryViewState errorState = (LibraryViewState) viewStateHolder.getValue();
            if (!errorState.isLoading || !errorState.mediaFailed || !errorState.media.isEmpty()) {
                scope.addItem("media-error", "library_error", ComposableLambdaFactory.create(new LibraryStatusContent(this.owner, 15), 1612168770, true));
            }
        } else if (!((LibraryViewState) viewStateHolder.getValue()).media.isEmpty()) {
            List mediaItems = ((LibraryViewState) viewStateHolder.getValue()).media;
            int mediaColumns = this.primarySize;
            // Media is chunked into rows of primarySize columns, and size is the row count, one
            // composable item per row.
            AbstractCollection rows = ListChunker.chunk(mediaItems, mediaColumns);
            int size = rows.size();
            RowKeyLambda rowKey = new RowKeyLambda(377);
            ConstantTypeLambda rowType = new ConstantTypeLambda(188);
            Object ownerRef = this.owner;
            Object lookupRef = this.lookup;
            Object sessionRef = this.session;
            scope.addItems(rowKey, rowType, ComposableLambdaFactory.create(new MediaGridRowContent(mediaColumns, 1, lookupRef, sessionRef, ownerRef, rows), 1623729977, true), size);
            // A loading footer follows the grid while more media can be fetched.
            if (((LibraryViewState) viewStateHolder.getValue()).hasMoreMedia) {
                scope.addItem("media-more", "library_loading", LoadingContent.INSTANCE);
            }
        } else {
            // Empty media without a failed load shows the empty placeholder.
            scope.addItem("media-empty", "library_empty", ComposableLambdaFactory.create(new LibraryStatusContent(viewStateHolder, 16), -666289072, true));
        }
        return Unit.INSTANCE;
    }
}
