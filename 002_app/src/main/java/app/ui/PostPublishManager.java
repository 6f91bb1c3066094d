/*
 * Builds a PostNotification for a media id from the publish session held by PostEngineRegistry,
 * then starts a coroutine that follows that post's progress. publish finds the session and its
 * engine state, combines them into a progress flow, and derives a PostSummary holding phase, share
 * type, media type and thumbnail path. It then registers the notification in the shared
 * notifications map. Because registration uses putIfAbsent, only the first successful publish for
 * an id launches a follow job. countItems supplies the item count that job receives.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.graph.InputSource;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.PostEngine;
import com.dalnera.mediapublisher.graph.PostFailure;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.mediapublisher.publisher.GraphMediaPublisher$progress$2;
import com.dalnera.mediapublisher.service.PostNotification;
import com.dalnera.mediapublisher.service.PostNotifications$follow$1;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.constants.ShareType;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Creates a {@link PostNotification} per media id and follows the publish
 * progress of that post.
 */
public final class PostPublishManager {

    public Context context;
    public File mediaFile;
    public PostEngineRegistry repository;
    public UserSession userSession;
    public FailureStore scope;
    public Function0 onComplete;
    /**
     * Keyed by media id and valued by the PostNotification registered for that id; shared across
     * threads, hence the concurrent map.
     */
    public ConcurrentHashMap notifications;
    public Dispatcher7 coroutineScope;
    public CoroutineScopeHolder dispatcher;

    /**
     * Returns the size of the session's mediaItems list, or 0 when no node exists for the id, its
     * value is null, or the list is null; a session holding three items gives 3.
     */
    public static final int countItems(PostPublishManager manager, String mediaId) {
        PostEngineRegistry store = manager.repository;
        Checks.requireNonNull(mediaId);
        int result = 0;
        StateFlow2 mediaStateFlow = store.mediaFinder.findNode(mediaId);
        if (mediaStateFlow != null) {
            List items;
            PublishSession mediaUri = (PublishSession) mediaStateFlow.getValue();
            if (mediaUri == null) {
                return 0;
            }
            items = mediaUri.mediaItems;
            if (items == null) {
                return 0;
            }
            return items.size();
        }
        return result;
    }

    /**
     * Returns without launching anything whenever a lookup yields null or the await node's input
     * does not lead to MediaNodeContent, so callers get no signal that nothing was published.
     */
    public final void publish(String mediaId) {
        PostEngineRegistry engineRegistry;
        Checks.requireNonNull(mediaId);
        engineRegistry = repository;
        // This observed flow is passed to the follow job later; a null flow stops publish at once.
        Flow3 mediaStateFlow = engineRegistry.observe(mediaId);
        if (mediaStateFlow != null) {
            PublisherState findNode = engineRegistry.mediaFinder;
            StateFlow2 findNode2 = findNode.findNode(mediaId);
            if (findNode2 != null) {
                PostEngine engine = PublisherState.findEngine(findNode, mediaId);
                StateFlow2 nodeStateFlow;
                // With no engine, or an engine without a state source, an EmptyState holder is
                // used instead so that the combine below still has two inputs.
                if (engine == null || (nodeStateFlow = engine.stateSource) == null) {
                    nodeStateFlow = ObjectHelpers.newCoroutineHolder(StateFactory6.of(EmptyState.INSTANCE));
                }
                EffectMapper effectMapper = new EffectMapper(8, null);
                GraphMediaPublisher$progress$2 progressCalculator = new GraphMediaPublisher$progress$2(null);
                // Combines the session node with the engine state, maps the pair through the
                // progress calculator, and passes the result through DistinctFlow.distinct.
                CombinedFlow3 combinedFlow = FlowCombiner.combine(effectMapper, findNode2, nodeStateFlow);
                ChainedFlow normalizedFlow = new ChainedFlow(16, combinedFlow, progressCalculator);
                Flow3 progressFlow2 = DistinctFlow.distinct(normalizedFlow);
                if (progressFlow2 != null) {
                    StateFlow2 findNode3 = engineRegistry.mediaFinder.findNode(mediaId);
                    String thumbnailPath = null;
                    if (findNode3 != null) {
                        PublishSession publishedItem = (PublishSession) findNode3.getValue();
                        if (publishedItem != null) {
                            Integer phase;
                            // Phase is INACTIVE when the session is not active, ACTIVE_MATCHED
                            // when it is active and ChildNodeLookup.matches accepts it, otherwise
                            // ACTIVE; an active session that does not match yields ACTIVE.
                            if (!publishedItem.active) {
                                phase = Constants2.INACTIVE;
                            } else if (ChildNodeLookup.matches(publishedItem)) {
                                phase = Constants2.ACTIVE_MATCHED;
                            } else {
                                phase = Constants2.ACTIVE;
                            }
                            PostSummary summary;
                            PostFailure postFailure = publishedItem.failure;
                            // A failure whose type is in EXCLUDED_TYPES skips the graph walk:
                            // share and media types are null, and thumbnailPath stays null.
                            if (postFailure != null && PostFailure.EXCLUDED_TYPES.contains(postFailure.type)) {
                                summary = new PostSummary();
                                summary.shareType = null;
                                summary.mediaType = null;
                            } else {
                                // Otherwise the summary comes from the await node: its first input
                                // must be an InputSourceRef naming a node whose content is
                                // MediaNodeContent, and any other shape returns with no
                                // notification.
                                Node awaitNode = PublishGraphUtils.findAwaitNode(publishedItem);
                                if (awaitNode != null) {
                                    Collection refs = null;
                                    java.util.Map srcMap = awaitNode.inputs;
                                    if (srcMap != null) {
                                        Collection values = srcMap.values();
                                        if (values != null) {
                                            refs = values;
                                        }
                                    }
                                    // Which input counts as first follows the iteration order of
                                    // the inputs map's values.
                                    InputSource firstRef = refs != null ? (InputSource) ListUtils4.firstOrNull(refs) : null;
                                    InputSourceRef refInputSource;
                                    if (firstRef instanceof InputSourceRef) {
                                        refInputSource = (InputSourceRef) firstRef;
                                    } else {
                                        refInputSource = null;
                                    }
                                    if (refInputSource != null) {
                                        String refNodeId = refInputSource.nodeId;
                                        if (refNodeId == null) {
                                            return;
                                        }
                                        Node refNode = publishedItem.getNode(refNodeId);
                                        NodeContent content = null;
                                        if (refNode != null) {
                                            content = refNode.content;
                                        }
                                        if (content instanceof MediaNodeContent) {
                                            MediaNodeContent mediaContent = (MediaNodeContent) content;
                                            if (mediaContent == null) {
                                                return;
                                            }
                                            ShareType shareType = mediaContent.shareType;
                                            MediaType typeVal;
                                            // Media type is VIDEO when MediaTypeResolver.isVideo
                                            // accepts the session, otherwise PHOTO.
                                            if (MediaTypeResolver.isVideo(publishedItem)) {
                                                typeVal = MediaType.VIDEO;
                                            } else {
                                                typeVal = MediaType.PHOTO;
                                            }
                                            // The thumbnail is the first item for which the
                                            // fieldMap lookup gives a non-null string; later items
                                            // are skipped, and if none give one the path stays
                                            // null.
                                            for (Object item : mediaContent.items) {
                                                String resolved = ObjectHelpers.getStringFromMap(item, mediaContent.fieldMap);
                                                if (resolved != null) {
                                                    thumbnailPath = resolved;
                                                    break;
                                                }
                                            }
                                            // Use MediaNodeContent fields from the await media ref
                                            summary = new PostSummary();
                                            summary.shareType = shareType;
                                            summary.mediaType = typeVal;
                                        } else {
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            }
                            // Both branches reach here with a summary, so thumbnail and phase are
                            // set in one place.
                            summary.thumbnailPath = thumbnailPath;
                            summary.phase = phase;
                            // Store fence so the summary is safely published to other threads
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            Context context = this.context;
                            UserSession userSession = this.userSession;
                            Dispatcher7 coroutineScope = this.coroutineScope;
                            FailureStore scope = this.scope;
                            Function0 onComplete = this.onComplete;
                            // The context, user session and the three shared collaborators are
                            // checked before being copied into the notification.
                            Checks.requireNonNull(context);
                            Checks.requireNonNullValue(userSession);
                            ComposeHelpers2.checkAllNonNull(coroutineScope, scope, onComplete);
                            PostNotification notification = new PostNotification();
                            notification.context = context;
                            notification.userSession = userSession;
                            notification.postId = mediaId;
                            notification.summary = summary;
                            notification.dispatcher = coroutineScope;
                            notification.failureStore = scope;
                            notification.onComplete = onComplete;
                            // Derived from the media id's hashCode, so two different ids can yield
                            // the same notificationId.
                            notification.notificationId = mediaId.hashCode();
                            // Store fence so the notification is safely published to other threads
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ConcurrentHashMap map = notifications;
                            // putIfAbsent makes registration atomic: if a notification already
                            // exists for this id, the new one is dropped and no second follow job
                            // starts.
                            Object existing = map.putIfAbsent(mediaId, notification);
                            if (existing == null) {
                                // The count and the multiple flag are computed once here and
                                // passed to the follow job; a session with 3 items gives itemCount
                                // 3.
                                int itemCount = countItems(this, mediaId);
                                boolean isMultiImage = ComposerHelpers.hasMultiple(itemCount);
                                CoroutineScopeHolder dispatcher = this.dispatcher;
                                // The follow job gets the summary, the notification, this manager,
                                // the id, the observed state flow and the progress flow, and is
                                // launched with the dispatcher field.
                                PostNotifications$follow$1 followLogic = new PostNotifications$follow$1(summary, notification, this, mediaId, null, mediaStateFlow, progressFlow2, itemCount, isMultiImage);
                                CollectionUtils4.launch(followLogic, dispatcher);
                            }
                        }
                    }
                }
            }
        }
    }
}
