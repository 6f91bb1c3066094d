/*
 * Builds the view model for a media share sheet, wiring the session's event bus, refreshers,
 * loggers and a state flow into an ImageHolder5. Both the media and its source media are looked up
 * by id, and the source media decides what happens next. When the source is found, the available
 * share actions, the item count, the attribution type and the shared id are derived from both
 * models and published to the state flow. When it is missing, only the status changes, to the
 * no-media state.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.postmedia.ui.MediaActionMenuViewModel$2;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class ShareMediaSheetFactory extends BaseRequest2 {
    public AnalyticsLogger10 media;
    public String mediaId;
    public String sourceMediaId;
    public String sourceUrl;
    public String thumbnailUrl;
    public UserSession userSession;
    public boolean isOrganic;

    @Override
    public final BaseViewModel create() {
        UserSession userSession = this.userSession;
        AnalyticsLogger10 media = this.media;
        String mediaId = this.mediaId;
        String sourceMediaId = this.sourceMediaId;
        String sourceUrl = this.sourceUrl;
        String thumbnailUrl = this.thumbnailUrl;
        boolean organic = this.isOrganic;
        EventBus4 eventBus = EventBus4.getInstance(userSession);
        FollowingGraphRefresher followingRefresher = new FollowingGraphRefresher(userSession, null, 1);
        MediaActionMenuViewModel$2 menuViewModel = new MediaActionMenuViewModel$2(userSession, null);
        ByteBufferPool bufferPool = ViewMathUtils.newBufferPool(192);
        ThreadActionLogger threadLogger = new ThreadActionLogger(5, media, userSession);
        ThreadStateHolder threadStateHolder = new ThreadStateHolder(userSession, null, 1);
        FunctionRefDispatcher dispatcher = ViewMathUtils.newDispatcher(DispatchConstants.INSTANCE, 67);
        // The arguments are checked before any holder field is set from them.
        ArgumentChecks.checkIndex(media, 1);
        ArgumentChecks.checkIndex(mediaId, 5);
        ArgumentChecks.checkIndex(sourceMediaId, 6);
        ArgumentChecks.checkNotNull(eventBus);
        ImageHolder5 imageHolder5 = new ImageHolder5();
        imageHolder5.userSession = userSession;
        imageHolder5.media = media;
        imageHolder5.sourceUrl = sourceUrl;
        imageHolder5.thumbnailUrl = thumbnailUrl;
        imageHolder5.mediaId = mediaId;
        imageHolder5.eventBus = eventBus;
        imageHolder5.followingRefresher = followingRefresher;
        imageHolder5.menuViewModel = menuViewModel;
        imageHolder5.bufferPool = bufferPool;
        imageHolder5.threadLogger = threadLogger;
        imageHolder5.threadStateHolder = threadStateHolder;
        imageHolder5.dispatcher = dispatcher;
        Integer initialStatus = IntConstants.INITIAL_STATE;
        Alignment7 emptyActions = Alignment7.DEFAULT;
        // The sheet starts with the initial status, no actions and a count of 0 until the lookups
        // below replace them.
        MediaSheetState initialState = new MediaSheetState(0);
        initialState.status = initialStatus;
        initialState.actions = emptyActions;
        initialState.count = 0;
        BooleanState stateFlow = ViewUtils.newStateFlow(initialState);
        imageHolder5.stateFlow = stateFlow;
        imageHolder5.stateValueFlow = ObjectHelpers.newCoroutineHolder(stateFlow);
        imageHolder5.attributionType = AttributionType.UNKNOWN;
        // The active key set is concurrent, so coroutines started from the holder can change it
        // from different threads.
        imageHolder5.activeKeys = ConcurrentHashMap.newKeySet();
        MediaModel4 mediaModel = CollectionUtils4.findMedia(userSession, mediaId);
        MediaModel4 sourceMediaModel = CollectionUtils4.findMedia(userSession, sourceMediaId);
        // The holder's media item is the source media, not the media named by mediaId.
        imageHolder5.mediaItem = sourceMediaModel;
        if (sourceMediaModel != null) {
            GraphQLData sourceData = sourceMediaModel.getGraphQLValue(530281732, "itas-android");
            GraphQLFieldRegistry registry = GraphQLFieldRegistry.INSTANCE;
            GraphQLFieldKey sourceKey = ObjectHelpers.newFieldKey("itas-android", registry, 530281732);
            ItasResult sourceResult = new ItasWrapper(sourceKey, sourceData).getResult();
            boolean markupEnabled = false;
            if (sourceResult != null) {
                ModelBase4 sourceModel = sourceResult.getModel();
                if (sourceModel != null) {
                    // Markup depends only on a boolean field of the source media's model, so it
                    // stays false when that model is absent.
                    markupEnabled = CommonUtils.equalsBoolean(sourceModel.fields, 78576232, true);
                }
            }

            boolean quoteEnabled = false;
            // Quote requires the media to exist, its experiment gate to pass, and the mobile
            // config flag to be set; any one failing leaves it false.
            if (mediaModel != null && ExperimentGate12.isEnabled(FeatureFlagsProvider.forMedia(mediaModel))) {
                quoteEnabled = CollectionUtils4.getBooleanConfig(MobileConfigProvider.getConfig(userSession, false), 36318007231784595L);
            }

            boolean quoteIgEnabled = false;
            if (mediaModel != null) {
                ExperimentGate12 gate = ExperimentGate12.INSTANCE;
                GraphQLData quoteData = mediaModel.getGraphQLValue(943770949, "itas-android");
                GraphQLFieldKey quoteKey = ObjectHelpers.newFieldKey("itas-android", registry, 943770949);
                // The IG quote action needs the gate to accept the media's field wrapper before
                // the config flag is even read.
                if (gate.isSupported(new ItasFieldWrapper(quoteKey, quoteData))) {
                    quoteIgEnabled = CollectionUtils4.getBooleanConfig(MobileConfigProvider.getConfig(userSession, false), 36318561282566761L);
                }
            }

            // Count and save-disabled default to 0 and false, and keep those values when the media
            // or its model is missing.
            int itemCount = 0;
            boolean saveDisabled = false;
            if (mediaModel != null) {
                GraphQLData itasData = mediaModel.getGraphQLValue(530281732, "itas-android");
                GraphQLFieldKey itasKey = ObjectHelpers.newFieldKey("itas-android", registry, 530281732);
                ItasWrapper wrapper = new ItasWrapper(itasKey, itasData);
                ItasResult result = wrapper.getResult();
                if (result != null) {
                    ModelBase4 model = result.getModel();
                    if (model != null) {
                        Number number = model.fields.getNumber(984746124);
                        if (number != null) {
                            itemCount = number.intValue();
                        }
                    }
                }
                // The model is fetched again here, so save-disabled is read even when the count
                // field was absent.
                ModelBase4 resultModel = result != null ? result.getModel() : null;
                if (resultModel != null) {
                    saveDisabled = CommonUtils.equalsBoolean(resultModel.fields, -617266467, true);
                }
            }

            // Saving is offered only for non-promotion source media whose media model does not
            // mark saving disabled.
            boolean saveEnabled = !sourceMediaModel.isPromotion() && !saveDisabled;
            // An organic request always forces ORGANIC attribution; otherwise it is derived from
            // the source media.
            imageHolder5.attributionType = organic ? AttributionType.ORGANIC : AudienceMapper.getAttributionType(sourceMediaModel);

            // Falls back to the source media's link when the media has no source item URL
            String sharedId = mediaId;
            MediaSource5 sourceItem;
            // For example, a media whose source item has a URL keeps mediaId; without it the
            // source's permalink is used, then its fallback URL, which may still be null.
            if (mediaModel == null || (sourceItem = mediaModel.metadata.sourceItem) == null || sourceItem.getUrl() == null) {
                ItemMetadata metadata = sourceMediaModel.metadata;
                sharedId = metadata.permalink;
                if (sharedId == null) {
                    sharedId = metadata.fallbackUrl;
                }
            }
            imageHolder5.sharedId = sharedId;

            // ShareVia always comes first, and each disabled action takes a null slot in a fixed
            // order; with only saving enabled the array is ShareVia, SaveImage, then four nulls.
            ShareAction[] actions = new ShareAction[]{
                    ShareAction.ShareVia, saveEnabled ? ShareAction.SaveImage : null,
                    markupEnabled ? ShareAction.Markup : null, quoteEnabled ? ShareAction.QuoteMedia : null,
                    quoteIgEnabled ? ShareAction.QuoteIgMedia : null, null};
            ArrayList<ShareAction> actionList = new ArrayList<>();
            ListHelpers.addAll(actionList, actions);

            // Atomically publish the available share actions
            Object current;
            MediaSheetState currentState;
            ActionList actionItems;
            // The loop re-reads the state and retries whenever another writer changed it between
            // the read and the compare, so the current status is kept and no concurrent update is
            // lost.
            do {
                current = stateFlow.getValue();
                currentState = (MediaSheetState) current;
                actionItems = ActionLists.from(actionList);
            } while (!stateFlow.compareAndSet(current, MediaSheetState.create(currentState.status, actionItems, itemCount)));
        } else {
            // Without source media the status becomes the no-media state while the existing
            // actions and count are carried over, using the same retry-until-compareAndSet loop.
            Object current;
            MediaSheetState currentState;
            do {
                current = stateFlow.getValue();
                currentState = (MediaSheetState) current;
            } while (!stateFlow.compareAndSet(current,
                    MediaSheetState.create(IntConstants.NO_MEDIA_STATE, currentState.actions, currentState.count)));
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return imageHolder5;
    }
}
