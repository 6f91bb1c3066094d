/*
 * Runs a follow action for one target account within a user session. followUser first stores the
 * request details in a per-session cache under the account id and serializes context lists from
 * the navigation chain. It then hands everything to FollowButtonController. Afterwards it may fire
 * a quick-promotion trigger, logs a click for a previously unfollowed owner when media is given,
 * posts a FollowStateEvent and updates the messaging contact. The other public methods are
 * shorthands that fill most arguments with null and forward to followUser.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.messaging.modularcontact.BcnContactServiceProvider;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.Trigger;
import com.dalnera.search.common.analytics.SearchContext;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import org.json.JSONArray;

public final class FollowActionHelper {
    /**
     * Shared instance built through the int constructor. Both constructors are empty, so the class
     * keeps no state.
     */
    public static final FollowActionHelper instance = new FollowActionHelper(0);

    public FollowActionHelper() {
    }

    /*
     * Records the follow request, dispatches the follow to FollowButtonController,
     * optionally fires the follow-button quick promotion trigger, logs the follow click,
     * broadcasts the new follow status and syncs the user into the BCN contact service.
     */
    public final void followUser(Context context, EntryPoint5 entryPoint, DataObject dataObject,
            BaseCallback callback, UserSession userSession, MediaModel4 mediaModel,
            AttributionType attributionType, SearchContext searchContext,
            SuggestionRow suggestionRow, LinkedAccount linkedAccount,
            Boolean bool, Integer num, String str, String str2,
            String str3, String str4, String str5, String str6,
            String str7, String str8, boolean flag) {
        // str9 first holds the topic tag ids as JSON. After the controller call it is reused for
        // the target's display name.
        String str9 = null;
        // Per-session store of follow requests, keyed by user id
        FollowRequestCache followRequestCache = (FollowRequestCache) CollectionUtils4.lookupService(userSession, FollowRequestCache.class, RequestCacheFactory.factory);
        // linkedAccount must be non-null, because its id and model are read here and later without
        // checks.
        String id = linkedAccount.getId();
        // The status resolved before the controller call is stored in the request state.
        FollowStatus followStatus = ViewHelpers2.resolveItemFromTarget(FollowStatusRepository.getInstance(userSession), linkedAccount);
        FollowRequestState followRequestState = new FollowRequestState();
        followRequestState.moduleName = str;
        followRequestState.entryPoint = entryPoint;
        followRequestState.sourceModule = str2;
        followRequestState.position = num;
        followRequestState.media = mediaModel;
        followRequestState.rankingToken = str3;
        followRequestState.isSuggested = bool;
        followRequestState.contextTag = str4;
        followRequestState.analyticsId = str5;
        followRequestState.analyticsKey = str6;
        followRequestState.searchContext = searchContext;
        followRequestState.dataObject = dataObject;
        followRequestState.attributionType = attributionType;
        followRequestState.trackingToken = str7;
        followRequestState.suggestionSource = str8;
        followRequestState.followStatus = followStatus;
        followRequestState.isOrganic = flag;
        // The put is synchronized on the cache object. A second follow of the same id replaces the
        // earlier pending state.
        synchronized (followRequestCache) {
            followRequestCache.pending.put(id, followRequestState);
        }
        NavigationChain navChain = NavigationChainHolder.current;
        List list;
        // A list under topic_tag_media_id in the current navigation chain becomes a JSON array
        // string; for example, ids a and b give ["a","b"]. With no chain or no list, the value
        // stays null. The ranking_info_token lookup below works the same way.
        if (navChain != null && (list = ListUtils4.asList(navChain.get("topic_tag_media_id"))) != null) {
            str9 = new JSONArray(list).toString();
        }
        String str10 = null;
        NavigationChain navChain2 = NavigationChainHolder.current;
        List list2;
        if (navChain2 != null && (list2 = ListUtils4.asList(navChain2.get("ranking_info_token"))) != null) {
            str10 = new JSONArray(list2).toString();
        }
        FollowStatus followStatus2 = ViewHelpers2.resolveItemFromTarget(FollowStatusRepository.getInstance(userSession), linkedAccount);
        boolean z = false;
        FollowTrigger followTrigger = null;
        DataSourceFactory4 qpContext = null;
        // Only a NOT_FOLLOWING status builds the promotion trigger and context and sets z, which
        // later also enables click logging.
        if (followStatus2 == FollowStatus.FOLLOWSTATUSNOTFOLLOWING) {
            z = true;
            followTrigger = new FollowTrigger(linkedAccount.getId(), CollectionUtils.getOrEmpty(linkedAccount.displayName), str, null);
            qpContext = QpContextProvider.forSession(userSession);
        }
        FollowButtonController followButtonController = FollowButtonController.getInstance(userSession);
        // entryPoint must be non-null, since its name is read directly. followUserDefault supplies
        // EntryPoint5.DEFAULT for this reason.
        String name = entryPoint.name;
        // A null source module and a null data object are replaced with defaults before the
        // controller call.
        if (str2 == null) {
            str2 = SourceModuleNames.nameOf(Constants2.DEFAULT_SOURCE);
        }
        if (dataObject == null) {
            dataObject = new DataObject();
        }
        // A non-null position is also written into the data object under the resolved position
        // key.
        if (num != null) {
            DataObject.setPosition(dataObject, num.intValue(), KeyResolver.resolve(Constants2.POSITION_KEY));
        }
        boolean z2 = false;
        // z2 is set only when the target is already followed and the session passes the
        // eligibility check.
        if (followStatus2 == FollowStatus.FOLLOWSTATUSFOLLOWING && FollowEligibilityChecker.isEligible(userSession)) {
            z2 = true;
        }
        boolean isEnabled = CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36325338740969353L);
        Long l;
        // The owner id is forwarded only when media is present, the owner id parses as a long and
        // a second config flag is on. Any failed condition leaves it null.
        if (mediaModel == null || (l = ListFactory3.parseLongFromString(mediaModel.owner.id)) == null
                || !CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 2342176302234301816L)) {
            l = null;
        }
        SuggestionRow suggestionModuleType = suggestionRow;
        // Without an explicit suggestionRow, str8 chooses one: "generic_su" gives the generic row,
        // "topical_su" gives the topical row, and anything else gives null. A row that is passed
        // in always wins.
        FollowStatus handleFollowClick = followButtonController.handleFollowClick(context, dataObject, callback, mediaModel, attributionType, null, searchContext, suggestionModuleType == null ? "generic_su".equals(str8) ? SuggestionRow.GENERIC_SUGGESTED_USERS_ROW : "topical_su".equals(str8) ? SuggestionRow.TOPICAL_SUGGESTED_USERS_ROW : null : suggestionModuleType, linkedAccount, bool, z2, l, name, str2, null, str, str3, str, str4, str5, str6, str9, str10, null, str7, isEnabled);
        // The promotion fires only if flag is true, the target was not followed, the controller
        // returned a status and the promotion context is active. The target must also not be the
        // current user and must have a non-blank name.
        if (flag && followTrigger != null && handleFollowClick != null && qpContext != null && CoroutineRunner.isActive(qpContext)) {
            String userId = followTrigger.userId;
            if (!ViewMathUtils.isCurrentUserId(userSession, userId)) {
                str9 = followTrigger.userName;
                if (!StringUtils2.isBlank(str9)) {
                    QuickPromotionManager qpManager = QuickPromotionManager.getInstance(userSession);
                    Trigger trigger = Trigger.THREADS_FOLLOW_BUTTON_CLICK;
                    ParamMap2 paramMap = IteratorUtils.newParamMap();
                    paramMap.put("target_user_id", userId);
                    // Two parameter keys come from string tables; the other keys are literals.
                    paramMap.put(StringTable.getString(690), str9);
                    paramMap.put(StringTable2.getString(94), "true");
                    paramMap.put("source_module", followTrigger.sourceModule);
                    qpManager.fire(trigger, paramMap.build(), null, null, false);
                }
            }
        }
        // The click is logged against the media owner's id, and only when the target was not
        // followed and media was given.
        if (z && mediaModel != null) {
            String ownerId = mediaModel.owner.id;
            CollectionUtils.logEvent(userSession, ExperimentRegistry.get(str, false, false), InteractionType3.FOLLOW_CLICK, ownerId);
        }

        /*
         Broadcasts the user's new follow status and syncs the user into the BCN contact service.
        */
        EventBus4 eventbus = EventBus4.getInstance(userSession);
        String uid = linkedAccount.getId();
        // The posted status is derived from linkedAccount's model through the mapper and
        // converter, not from the controller's return value.
        FollowStatus newFollowStatus = FollowStatusConverter.toFollowStatus(FollowingItemMapper.fromModel(linkedAccount));
        FollowStateEvent followStateEvent = new FollowStateEvent();
        followStateEvent.userId = uid;
        followStateEvent.followStatus = newFollowStatus;
        eventbus.post(followStateEvent);

        UserCache userCache = UserCache.forSession(userSession);
        // getOrPut is called with a null first argument and the account id. The contact update
        // runs only when the mapped user has a contact key.
        MessagingUser messagingUser = MessagingUserMapper.fromUserModel(userCache.getOrPut(null, linkedAccount.getId()));
        String contactKey = messagingUser.contactKey;
        if (contactKey != null) {
            BcnContactServiceProvider.getInstance(userSession).updateContact(contactKey, messagingUser);
        }
        return;
    }

    /**
     * Forwards its own flag. Its str3 and str4 land in followUser's str4 and str5 positions. Data
     * object, attribution, suggestion row, ranking token, str6, str7 and str8 are null.
     */
    public final void followUserWithSource(Context context, EntryPoint5 entryPoint, BaseCallback callback, UserSession userSession,
            MediaModel4 mediaModel, SearchContext searchContext, LinkedAccount linkedAccount,
            Boolean bool, Integer num, String str, String str2, String str3, String str4, boolean flag) {
        followUser(context, entryPoint, null, callback, userSession, mediaModel, null, searchContext,
                null, linkedAccount, bool, num, str, str2, null, str3, str4, null,
                null, null, flag);
    }

    /**
     * Keeps the callback but passes no media or position. The flag is fixed to true, so the
     * promotion trigger can still fire.
     */
    public final void followUserSimple(Context context, EntryPoint5 entryPoint, BaseCallback callback, UserSession userSession,
            LinkedAccount linkedAccount, String str) {
        followUser(context, entryPoint, null, callback, userSession, null, null, null,
                null, linkedAccount, null, null, str, null, null, null,
                null, null, null, null, true);
    }

    /**
     * No callback is passed. bool, position, module name and source module are forwarded, and the
     * flag is fixed to true.
     */
    public final void followUserWithDetails(Context context, EntryPoint5 entryPoint, UserSession userSession,
            LinkedAccount linkedAccount, Boolean bool, Integer num, String str, String str2) {
        followUser(context, entryPoint, null, null, userSession, null, null, null,
                null, linkedAccount, bool, num, str, str2, null, null,
                null, null, null, null, true);
    }

    /**
     * Forwards only the position and module name, with no callback, and the flag set to true.
     */
    public final void followUserWithPosition(Context context, EntryPoint5 entryPoint, UserSession userSession,
            LinkedAccount linkedAccount, Integer num, String str) {
        followUser(context, entryPoint, null, null, userSession, null, null, null,
                null, linkedAccount, null, num, str, null, null, null,
                null, null, null, null, true);
    }

    public final void followUserWithModule(Context context, EntryPoint5 entryPoint, UserSession userSession,
            LinkedAccount linkedAccount, String str) {
        followUser(context, entryPoint, null, null, userSession, null, null, null,
                null, linkedAccount, null, null, str, null, null, null,
                null, null, null, null, true);
    }

    /**
     * Uses EntryPoint5.DEFAULT, so callers supply no entry point. Everything except the module
     * name is null or default.
     */
    @NeverInline
    public final void followUserDefault(Context context, UserSession userSession, LinkedAccount linkedAccount, String str) {
        followUser(context, EntryPoint5.DEFAULT, null, null, userSession, null, null, null,
                null, linkedAccount, null, null, str, null, null, null,
                null, null, null, null, true);
    }

    public FollowActionHelper(int i) {
    }
}
