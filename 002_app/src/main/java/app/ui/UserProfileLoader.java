/*
 * Builds a profile view model for one user. It first tries to derive a cached ItemState from
 * content stored in the session's experiments, and takes any prefetched request waiting under
 * requestKey. Two UrlResolver flags then choose the path: with placeholders on, a loaded
 * placeholder is published at once; otherwise any cached state is published and a fetch task is
 * launched when requestKey is non-blank, or a failure is published when nothing is available. The
 * session, userId and requestKey fields must be set before load runs.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class UserProfileLoader extends ModelFactoryBase {
    public UserSession userSession;
    public String requestKey;
    public String userId;

    @Override
    public final BaseViewModel load() {
        UserSession userSession = this.userSession;
        String str = this.userId;
        // valid is 1 or 0. It is later used as the default for the boolean read from the tree and
        // compared with the cached isVerified flag.
        int valid = ComposerUtils.isValidSession(userSession, str) ? 1 : 0;
        // The cached content is looked up by userId; if nothing is found, cachedState ends up
        // null.
        ContentItem contentItem = (ContentItem) ExperimentHelper.getExperiments(userSession).get(UserFeedKey.USER_KEY, str);
        ItemState cachedState;
        if (contentItem != null) {
            TreeData tree = contentItem.tree;
            Class cls = contentItem.getClass();
            // Child lookups are memoised in the tree. A hit returns the stored object, and a
            // stored NULL_MARKER means the child was already found to be absent.
            Object objectOfType = tree.getObjectOfType(3599307, cls);
            FieldReaderNode readerNode = null;
            if (objectOfType != null) {
                if (objectOfType == TreeReader.NULL_MARKER) {
                    objectOfType = null;
                }
            } else {
                // Not cached yet: wrap the child node and remember it (or its absence)
                TreeData nodeObject = tree.getNodeObject(3599307);
                if (nodeObject != null) {
                    readerNode = new FieldReaderNode(null, nodeObject);
                }
                objectOfType = readerNode;
                tree.storeValue(cls, readerNode, 3599307);
            }
            ContentItem contentItem2 = (ContentItem) objectOfType;
            if (contentItem2 != null) {
                TreeData tree2 = contentItem2.tree;
                String stringField = tree2.getStringField(3355);
                String stringOrEmpty = StringJoiner.getStringOrEmpty(tree2);
                String contextString = ContextUtils.getContextString(tree2);
                String stringField2 = tree2.getStringField(3355);
                // The second read of field 3355 must be non-null because it feeds the profile
                // picture URL; a null value throws before any state is built.
                Checks.requireNonNull(stringField2);
                ItemState placeholder = RestrictedUserMapper.createPlaceholder(new ProfilePicImageUrl(contextString, stringField2), stringField, stringOrEmpty);
                String fullName = ResultFactory.getFullName(tree2);
                Object orNull = TreeReader.getOrNull(tree2, new ItemAction2(10));
                // The value read through ItemAction2(10) must be non-null; it is then used as a
                // string.
                Checks.checkNotNull(orNull);
                String str2 = (String) orNull;
                Integer integerObject = tree2.getIntegerObject(-2107390546);
                boolean equalsBoolean = StringJoiner.equalsBoolean(tree2, 1565553213, valid != 0);
                String str3 = placeholder.userId;
                String str4 = placeholder.username;
                ImageUrl imageUrl = placeholder.profilePicUrl;
                FollowStatus2 followStatus2 = placeholder.followStatus;
                FollowButtonKind followButtonKind = placeholder.followButtonKind;
                ItemList2 itemList2 = placeholder.badges;
                ItemList2 itemList22 = placeholder.mutualFollowers;
                Integer num = placeholder.secondaryCount;
                Checks.checkParameterIsNotNull(str4, valid);
                // The cached state takes the identity, picture, follow status and list fields from
                // the placeholder, and the integer and boolean from the tree. One slot gets an
                // empty string and every other flag is false.
                cachedState = new ItemState(followStatus2, followButtonKind, imageUrl, integerObject, num, str3, str4, fullName, str2, null, null, null, "", itemList2, itemList22, false, equalsBoolean,
                        false, false, false, false, false);
            } else {
                cachedState = null;
            }
        } else {
            cachedState = null;
        }
        String str5 = this.requestKey;
        UrlResolver urlResolver = UrlResolver.INSTANCE;
        boolean preloadEnabled = urlResolver.isPreloadEnabled(userSession, str);
        boolean placeholderEnabled = urlResolver.isPlaceholderEnabled(userSession, str);
        Object service = ComposerUtils.getService(userSession, SessionHolder40.class, new SessionSupplier(userSession, 7));
        PrefetchResult prefetchResult = null;
        if (str5 != null) {
            // The pending request for this key is removed while holding the map's lock, so two
            // loads with the same key cannot both take it. The second load finds nothing and gets
            // no prefetch result.
            Map map = ((SessionHolder40) ComposerUtils.getService(userSession, SessionHolder40.class, new SessionSupplier(userSession, 7))).pendingRequests;
            PendingRequest pendingRequest;
            synchronized (map) {
                pendingRequest = (PendingRequest) map.remove(str5);
            }
            if (pendingRequest != null) {
                prefetchResult = PrefetchUtils.fromRequest(pendingRequest);
            }
        }
        ProviderLambda callback = new ProviderLambda(this, 655);
        Checks.checkExpressionValueNotNull(service);
        ViewModelHolder8 u = new ViewModelHolder8();
        u.preloadEnabled = preloadEnabled;
        String cachedUserId;
        if (cachedState != null) {
            cachedUserId = cachedState.userId;
        } else {
            cachedUserId = null;
        }
        String empty = "";
        if (cachedUserId == null) {
            cachedUserId = "";
        }
        boolean z2;
        // showCached needs four things: one of the two flags on, a cached state, isVerified
        // matching valid, and the callback returning true. For example, isVerified true with valid
        // 0 gives false.
        if ((preloadEnabled || placeholderEnabled) && cachedState != null) {
            int verified = cachedState.isVerified ? 1 : 0;
            z2 = true;
            if (verified != valid || !ComposerUtils.toBoolean(callback.invoke())) {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        u.showCached = z2;
        // The state starts as Idle. It is still Idle on return only when there is no cached state
        // and a fetch was launched.
        StateCell stateCell = StateCells.create(IdleResult.INSTANCE);
        u.mutableState = stateCell;
        u.state = FlowUtils.asStateFlow(stateCell);
        Object result;
        // With placeholders on, a LoadedResult is set immediately and this method launches no
        // fetch.
        if (placeholderEnabled) {
            ItemState placeholderState;
            if (cachedState != null) {
                // A given requestKey overrides the cached username.
                if (str5 == null) {
                    str5 = cachedState.username;
                }
                Integer num2 = cachedState.primaryCount;
                // Counts that are not positive become null; for example, 0 or -1 gives null, while
                // 5 stays 5.
                Integer positiveCount = num2 == null || num2.intValue() <= 0 ? null : num2;
                String str6 = cachedState.userId;
                String str7 = cachedState.fullName;
                String str8 = cachedState.displayName;
                ImageUrl imageUrl2 = cachedState.profilePicUrl;
                boolean z3 = cachedState.hasStories;
                boolean z4 = cachedState.isVerified;
                boolean z5 = cachedState.isFollowing;
                boolean z6 = cachedState.isMuted;
                boolean z7 = cachedState.isRestricted;
                String str9 = cachedState.biography;
                FollowStatus2 followStatus22 = cachedState.followStatus;
                FollowButtonKind followButtonKind2 = cachedState.followButtonKind;
                boolean z8 = cachedState.isBusiness;
                ItemList2 itemList23 = cachedState.badges;
                ItemList2 itemList24 = cachedState.mutualFollowers;
                String str10 = cachedState.category;
                String str11 = cachedState.externalUrl;
                boolean z9 = cachedState.isPrivate;
                String str12 = cachedState.socialContext;
                Integer num3 = cachedState.secondaryCount;
                Checks.requireNonNull(str5);
                placeholderState = new ItemState(followStatus22, followButtonKind2, imageUrl2, positiveCount, num3, str6, str5, str7, str8, str9, str10, str11, str12, itemList23, itemList24, z3, z4, z5, z6,
                        z7, z8, z9);
            } else {
                // Without a cache, the placeholder has no picture and uses the userId or "" and
                // the requestKey or "".
                placeholderState = RestrictedUserMapper.createPlaceholder(null, cachedUserId, str5 != null ? str5 : empty);
            }
            result = new LoadedResult(placeholderState);
            stateCell.setValue(result);
        } else {
            // Cached data, if any, is published before any fetch is launched.
            if (cachedState != null) {
                stateCell.setValue(new LoadedResult(cachedState));
            }
            // A non-blank requestKey launches the fetch, passing the cached state and any
            // prefetched result. A blank or null key with no cache ends in FailedResult, while a
            // blank key with a cache leaves the cached result in place.
            if (str5 != null && !StringChecks.isBlank(str5)) {
                TaskScope scope = ViewModelScopes.of(u);
                ComposerUtils.launch(new ProfileFetchTask(cachedState, prefetchResult, service, u, str5, null, 6), scope);
            } else if (cachedState == null) {
                Unit unit = Unit.INSTANCE;
                result = new FailedResult(unit);
                stateCell.setValue(result);
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return u;
    }
}
