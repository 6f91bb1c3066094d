/*
 * Starts a direct share of an item to an Instagram Story and stops the same user from starting a
 * second share of the same id while one is running. When the caller gives no source,
 * shareToStoryDirect builds one from the story model that the session's experiment config holds
 * for the id. It then creates session-bound repositories and logging callbacks and puts them into
 * one IgStoryDirectShareAction. It claims a (userId, id) key in the static set and launches a
 * coroutine that does the share. If the launch throws, it frees the key, logs the error and still
 * emits a result event.
 */
package app.ui;

import com.dalnera.barcelona.quickpromotion.action.IgStoryDirectShareAction;
import com.dalnera.barcelona.share.data.IgStoryReshareRepository;
import com.dalnera.barcelona.share.data.LinkedIgStoryAccountRepository;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

abstract public class DirectStoryShareLauncher {
    /**
     * Process-wide set of (userId, id) pairs for shares that have been launched; every call shares
     * it through shareAction.activeKeys.
     */
    public static final ConcurrentHashMap.KeySetView inFlightShares = ConcurrentHashMap.newKeySet();

    public static final void shareToStoryDirect(ItemSource2 source, AnalyticsLogger10 logger, UserSession session, String id, boolean showToast) {
        Preconditions.requireNonNullParameter(id);

        ItemSource2 effectiveSource = source;
        String effectiveId = id;

        // A caller-supplied source is used as given; only a null source goes through the
        // story-model lookup below.
        if (source == null) {
            ExperimentHelper config = ExperimentHelper.forSession(session);
            StoryLinkKey linkKey = StoryLinkKey.instance;
            ModelBase4 storyModel = (ModelBase4) config.lookup((Object) linkKey, effectiveId);

            String moduleName = logger.getModuleName();
            String pageId = logger.getModuleNameV2();
            String destination;
            String linkUri;
            // The labelled block lets the linked-model path set destination and linkUri together
            // and jump past the fallback. The fallback leaves destination null and reads linkUri
            // only when a story model exists.
            resolved:
            {
                if (storyModel != null) {
                    TreeNode4 tree = storyModel.reader;
                    Class modelClass = storyModel.getClass();
                    // Child model under field 3599307, cached on the tree per model class
                    Object cached = tree.getCachedModel(3599307, modelClass);
                    ChildTreeModel created = null;
                    if (cached != null) {
                        // NullMarker records that a lookup already found no child, so the child
                        // tree is not read again; it becomes null here.
                        if (cached == NullMarker.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        TreeNode4 childTree = tree.getChildTree(3599307);
                        if (childTree != null) {
                            created = new ChildTreeModel(null, childTree);
                        }
                        // A missing child tree caches null under this model class, so the tree is
                        // read only once per class.
                        cached = created;
                        tree.putCachedModel(modelClass, created, 3599307);
                    }
                    ModelBase4 linkedModel = (ModelBase4) cached;
                    if (linkedModel != null) {
                        destination = TreeNode4.readStringValue(linkedModel);
                        linkUri = CollectionUtils.readStringThird(storyModel.reader);
                        break resolved;
                    }
                }
                destination = null;
                if (storyModel == null) {
                    linkUri = null;
                } else {
                    linkUri = CollectionUtils.readStringThird(storyModel.reader);
                }
            }

            AttributionType attributionType = AttributionType.UNKNOWN;
            effectiveSource = new ItemSource2(attributionType, null, moduleName, pageId, null, null, null, null, destination, linkUri, false, true, false);
        }

        LinkedIgStoryAccountRepository accountRepository = new LinkedIgStoryAccountRepository();
        accountRepository.session = session;
        // The fence write follows each object's field assignments, before the object is used
        // further.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        IgStoryReshareRepository reshareRepository = new IgStoryReshareRepository();
        reshareRepository.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        SessionUserHolder userHolder = new SessionUserHolder();
        userHolder.session = session;
        userHolder.label = "qp_reshare_to_ig_story_direct";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        EventBus4 eventBus = EventBus4.forSession(session);
        ContextScope scope = IgApplicationScope.getScope(1260858509);

        ConcurrentHashMap.KeySetView shares = inFlightShares;
        Preconditions.requireNotNullLocale(shares);

        // Each callback wraps a holder (repository, event bus or labelled session holder) with a
        // fixed integer argument. The share action receives them as its user lookup, share,
        // result, logging and toast hooks.
        ViewModelCallbackReference resolveUser = new ViewModelCallbackReference(accountRepository, 20);
        ShareStoryCoroutine shareStory = new ShareStoryCoroutine(reshareRepository, null, 0);
        SwitchingLambda onIgStoryShared = new SwitchingLambda(eventBus, 9);
        ShareLambdaB logAttributionChoice = new ShareLambdaB(userHolder, 22);
        ShareLambdaB logOpenIgStoriesCamera = new ShareLambdaB(userHolder, 23);
        MultiTargetFunctionAdapter logWeblink = new MultiTargetFunctionAdapter(userHolder, 13);
        EmojiCatalogFunction showToastFn = FunctionFactories.newEmojiCatalogFunction(195);

        IgStoryDirectShareAction shareAction = new IgStoryDirectShareAction();
        shareAction.scope = scope;
        shareAction.activeKeys = shares;
        shareAction.resolveUser = resolveUser;
        shareAction.shareStory = shareStory;
        shareAction.onResult = onIgStoryShared;
        shareAction.logAttributionChoice = logAttributionChoice;
        shareAction.logOpenIgStoriesCamera = logOpenIgStoriesCamera;
        shareAction.logWeblink = logWeblink;
        shareAction.toastFunction = showToastFn;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        String userId = session.userId;
        Preconditions.checkIndex(userId, 0);
        // The key pairs the session user with the item id, so one user can have shares of
        // different ids running at the same time.
        Pair2 shareKey = CollectionUtils4.pairOf(userId, effectiveId);

        // Only one share per user and id may be in flight at a time
        java.util.Set inFlightKeys = shareAction.activeKeys;
        boolean added;
        synchronized (inFlightKeys) {
            added = inFlightKeys.add(shareKey);
        }

        // A duplicate request while the same key is in flight returns at once, with no log and no
        // result event.
        if (!added) {
            return;
        }

        try {
            CoroutineScopeHolder coroutineScope = shareAction.scope;
            DirectShareCoroutine shareCoroutine = new DirectShareCoroutine(effectiveSource, shareAction, effectiveId, null, 2, showToast);
            // The completion handler is given both the key and the action, so it holds what it
            // needs to clear the entry from activeKeys.
            ObjectHelpers.launchCoroutine(shareCoroutine, coroutineScope).onComplete(new ActionFactory(22, shareKey, shareAction));
        } catch (Exception e) {
            // The key is freed first, so a failed launch does not block later attempts for this
            // user and id.
            synchronized (inFlightKeys) {
                inFlightKeys.remove(shareKey);
            }

            Logger9.error("IgStoryDirectShare", "Could not start direct Instagram Story share", e);

            // The attribution choice is logged here only when the source is not yet reportable. A
            // failure in this logging is caught, so the result event below is still sent.
            if (!effectiveSource.reportable) {
                try {
                    shareAction.logAttributionChoice.invoke(effectiveId, effectiveSource);
                } catch (Exception logError) {
                    Logger9.error("IgStoryDirectShare", "Could not log direct Instagram Story share", logError);
                }
            }

            Function1 emitResult = shareAction.onResult;
            Integer zero = Constants2.defaultValue;
            // For an id of "abc" this gives "qp_ig_story_start_abc".
            String customId = StringUtils.concat("qp_ig_story_start_", effectiveId);
            // The emitted event carries a copy of the source with the reportable flag set to true.
            ItemSource2 reportableSource = ItemSource2.copyWith(effectiveSource, true);
            Boolean toastFlag = showToast;
            Integer defaultResultCode = Constants2.defaultCount;
            String errorId = effectiveId;
            emitResult.invoke(new ResultEvent(reportableSource, toastFlag, zero, defaultResultCode, customId, null, errorId, null, false));
        }
    }
}
