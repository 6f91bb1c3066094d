/*
 * Holds Compose snapshot state for opening a discovery viewer and decides how each open request
 * proceeds. requestOpen takes one of three paths: launch a background job on the scope when feed
 * capture is enabled and the host is resumed, call openViewer directly with no capture, or reset
 * the state and dispatch the viewer key. openViewer publishes the capture, the pending media and
 * an opening flag before dispatching, and rolls them back if dispatch throws. onVisibilityChanged
 * clears capture and media once the discovery entry stops being visible. Here logger holds the
 * capture, item the media and bitmap the opening flag.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.CancellationException;

public final class DiscoveryViewerController {
    public final MutableState<Object> logger;
    public final MutableState<Object> item;
    public final MutableState<Object> bitmap;
    public final CompositionView host;
    public final StateHolder31 stateProducer;
    public final MutableState<Object> entryVisibleState;
    public final MutableState<Object> state;
    /**
     * Last launched capture job; requestOpen drops new requests while it is active.
     */
    public Cancellable7 job;
    public final UserSession userSession;
    public final CoroutineScopeHost config;
    public final CoroutineScopeHolder scope;

    public DiscoveryViewerController(CompositionView host, UserSession userSession, CoroutineScopeHost config, CoroutineScopeHolder scope) {
        Preconditions.checkIndex(userSession, 1);
        Preconditions.checkIndex(config, 2);
        Preconditions.checkIndex(scope, 3);
        this.host = host;
        this.userSession = userSession;
        this.config = config;
        this.scope = scope;
        // All five states share one policy object; capture, media and state start null, and the
        // two flags start false.
        EmptyState10 sharedPreferences = EmptyState10.INSTANCE;
        this.logger = new ParcelableSnapshotMutableState(sharedPreferences, null);
        this.item = new ParcelableSnapshotMutableState(sharedPreferences, null);
        this.bitmap = new ParcelableSnapshotMutableState(sharedPreferences, Boolean.FALSE);
        this.state = new ParcelableSnapshotMutableState(sharedPreferences, null);
        this.entryVisibleState = new ParcelableSnapshotMutableState(sharedPreferences, Boolean.FALSE);
        this.stateProducer = new StateProducer(null, new StateLambda(this, 16));
    }

    public static final void openViewer(Attachment2 media, FeedCapture capture, SelectionState selection, DiscoveryViewerController controller) {
        MutableState<Object> captureState = controller.logger;
        captureState.setValue(capture);
        // Media is only kept for a capture that closes threads
        Attachment2 pendingMedia = capture == null || selection.item != FeatureFlag2.CLOSE_THREADS ? null : media;
        MutableState<Object> mediaState = controller.item;
        mediaState.setValue(pendingMedia);
        MutableState<Object> openingState = controller.bitmap;
        openingState.setValue(true);
        // On success the opening flag stays true; only a throwing dispatch resets it here.
        try {
            ContextActions.dispatch(controller.host, DiscoveryViewerKeyMapper.toKey(selection));
            return;
        } catch (CancellationException e) {
            captureState.setValue(null);
            mediaState.setValue(null);
            openingState.setValue(false);
            throw e;
        } catch (Exception e) {
            captureState.setValue(null);
            mediaState.setValue(null);
            openingState.setValue(false);
            Logger9.logException("DiscoveryViewerFeedCapture", "Failed to open Discovery Viewer", e);
            return;
        }
    }

    public final void requestOpen(Attachment2 media, SelectionState selection) {
        Cancellable7 job = this.job;
        // An active job means a capture is still in progress, so a second request is dropped
        // rather than starting a parallel one.
        if (job != null && job.isActive()) {
            return;
        }
        AccountSwitcher2 viewerHost = host;
        ComposeScopeKey scopeKey = viewerHost.getScopeKey();
        boolean closeThreads = selection.item == FeatureFlag2.CLOSE_THREADS;
        // Example: CLOSE_THREADS gives true without reading config, COMMUNITY_CARDS gives false,
        // and any other item takes the session's config flag.
        boolean feedCaptureEnabled = closeThreads || (selection.item != FeatureFlag2.COMMUNITY_CARDS
                && ((MobileConfigUnsafeContext) MobileConfigProvider.getContext(userSession)).As7(36329350240953672L));
        // Below RESUMED no job is launched; with capture enabled openViewer runs with a null
        // capture, which also leaves the media null.
        if (scopeKey == null || !scopeKey.scope.owner.getLifecycle().isAtLeast(LifecycleState.RESUMED)) {
            if (feedCaptureEnabled) {
                openViewer(media, null, selection, this);
                return;
            }
            logger.setValue(null);
            item.setValue(null);
            bitmap.setValue(Boolean.FALSE);
            ContextActions.dispatch(viewerHost, DiscoveryViewerKeyMapper.toKey(selection));
            return;
        }
        if (feedCaptureEnabled) {
            CoroutineScopeHolder scopeHolder = scope;
            StoryRepetitionInfo block = new StoryRepetitionInfo(media, scopeKey, selection, this, null);
            LaunchedJob job2 = CoroutineLauncher.launch(Dispatchers.DEFAULT, block, scopeHolder);
            // The job is stored before the completion handler is attached, so the active check
            // above sees it from the moment it is launched.
            this.job = job2;
            job2.invokeOnCompletion(new ViewerCompletionHandler(13, job2, this));
            return;
        }
        logger.setValue(null);
        item.setValue(null);
        bitmap.setValue(Boolean.FALSE);
        ContextActions.dispatch(viewerHost, DiscoveryViewerKeyMapper.toKey(selection));
    }

    public final void onVisibilityChanged(NavDestination destination) {
        MutableState<Object> stateHolder = entryVisibleState;
        boolean entryVisible = (Boolean) stateHolder.getValue();
        stateHolder.setValue(DiscoveryViewerKeyMapper.isDiscoveryEntry(destination));
        // Clears only on a visible-to-hidden transition: true then false clears capture and media,
        // while false then false does nothing; the opening flag is left as it is.
        if (entryVisible && !((Boolean) stateHolder.getValue())) {
            logger.setValue(null);
            item.setValue(null);
        }
    }
}
