/*
 * Bundles many small blocks into one class and picks the block to run by the integer variant. Each
 * instance holds a captured target (such as a view model, repository, use case, state holder or
 * callback) and an arg, which is the value the block handles: an event, a list, a text state, a
 * lifecycle owner or a scope. A caller runs a block through invoke, which calls create to get a
 * fresh instance bound to the given continuation and then runs invokeSuspend on it with
 * Unit.INSTANCE. Several branches update shared state by rereading a state holder and calling ANV
 * until it returns true.
 */
package app.ui;

import android.content.Context;

import com.dalnera.api.schemas.TextAppAYSFImpl;
import com.dalnera.barcelona.activityfeed.usecase.ActivityFeedUseCase;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.search.serp.data.SerpFeedRepository;
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.search.common.analytics.SearchContext;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X.ARP;
import X.C4S;
import X._010;
import X._0RN;
import X._0ha;
import X._0lp;
import X._0lq;
import X._0of;
import X._0rn;
import X._212;
import X._2Mr;
import X._2ai;
import X._2bl;
import X._2bt;
import X._2cc;
import X._2cf;
import X._2ch;
import X._2ci;
import X._3jz;
import X._4nI;
import X._5eO;
import X._8Pv;
import X._9bq;
import X.kpk;

public final class DispatchingSuspendLambda3 extends _2cc implements kpk {
    // Selects which of the merged suspend blocks this instance runs
    public final int variant;
    /**
     * Target the block acts on; set once at construction and cast in invokeSuspend to the type its
     * variant expects, so a mismatched type throws ClassCastException there.
     */
    public final Object captured;
    /**
     * Input the block handles. Variants 2, 3, 7, 8 and 18 get it from the four-argument
     * constructor and keep it across create; every other variant takes it from the value passed to
     * create.
     */
    public Object arg;

    /**
     * Fixes both arg and captured up front; create uses it for the variants whose arg travels with
     * the instance rather than with each call.
     */
    @NeverInline
    public DispatchingSuspendLambda3(Object obj, Object obj2, _2cf completion, int i) {
        super(2, completion);
        this.variant = i;
        this.arg = obj;
        this.captured = obj2;
    }

    /**
     * Leaves arg null; create assigns it right after building an instance this way.
     */
    @NeverInline
    public DispatchingSuspendLambda3(Object obj, _2cf completion, int i) {
        super(2, completion);
        this.variant = i;
        this.captured = obj;
    }

    /**
     * Makes a fresh instance of the same variant bound to the given continuation, so each run has
     * its own arg. Example: on variant 5, create(event, k) returns a variant-5 copy that shares
     * captured and has arg = event; on variant 2 the obj passed in is ignored and this.arg is
     * copied instead.
     */
    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        Object obj2;
        int i;
        switch (this.variant) {
            case 0:
                i = 0;
                obj2 = this.captured;
                break;
            case 1:
                i = 1;
                obj2 = this.captured;
                break;
            case 2:
                Object obj3 = this.arg;
                Object obj4 = this.captured;
                return new DispatchingSuspendLambda3(obj3, obj4, continuation, 2);
            case 3:
                Object obj5 = this.arg;
                Object obj6 = this.captured;
                return new DispatchingSuspendLambda3(obj5, obj6, continuation, 3);
            case 4:
                i = 4;
                obj2 = this.captured;
                break;
            case 5:
                i = 5;
                obj2 = this.captured;
                break;
            case 6:
                i = 6;
                obj2 = this.captured;
                break;
            case 7:
                Object obj7 = this.arg;
                Object obj8 = this.captured;
                return new DispatchingSuspendLambda3(obj7, obj8, continuation, 7);
            case 8:
                Object obj9 = this.arg;
                Object obj10 = this.captured;
                return new DispatchingSuspendLambda3(obj9, obj10, continuation, 8);
            case 9:
                i = 9;
                obj2 = this.captured;
                break;
            case 10:
                i = 10;
                obj2 = this.captured;
                break;
            case 11:
                i = 11;
                obj2 = this.captured;
                break;
            case 12:
                i = 12;
                obj2 = this.captured;
                break;
            case 13:
                i = 13;
                obj2 = this.captured;
                break;
            case 14:
                i = 14;
                obj2 = this.captured;
                break;
            case 15:
                i = 15;
                obj2 = this.captured;
                break;
            case 16:
                i = 16;
                obj2 = this.captured;
                break;
            case 17:
                i = 17;
                obj2 = this.captured;
                break;
            // Any variant outside 0 to 17 produces a variant-18 copy that carries over both arg
            // and captured.
            default:
                Object obj11 = this.captured;
                Object obj12 = this.arg;
                return new DispatchingSuspendLambda3(obj12, obj11, continuation, 18);
        }
        // For the single-capture variants the new instance takes obj as its arg, whatever arg this
        // instance held.
        DispatchingSuspendLambda3 dispatchingSuspendLambda3 = new DispatchingSuspendLambda3(obj2, continuation, i);
        dispatchingSuspendLambda3.arg = obj;
        return dispatchingSuspendLambda3;
    }

    /**
     * Every branch does the same thing: it builds a bound copy from the value and the continuation
     * (obj2 must be a _2cf or the cast throws), runs that copy's body with Unit.INSTANCE and
     * returns what invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DispatchingSuspendLambda3) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the body chosen by variant on arg and captured. Every branch except variant 0 returns
     * Unit.INSTANCE; variant 0 returns the result of _2ci.A03. Variants 7 and 8 have no case here
     * and run the default branch.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ProfileViewModel profileViewModel;
        UserModel user;
        StateUpdater stateUpdater;
        Function1 function;
        switch (this.variant) {
            case 0: {
                // Most branches first pass obj to _3jz.A01 only when it is a _2bl; variants 3, 6,
                // 12 to 15 and 17 pass it whatever its type.
                if (obj instanceof _2bl) {
                    _3jz.A01(obj);
                }
                _2ai scope = (_2ai) this.arg;
                Object target = this.captured;
                // Both blocks share the same target and scope; A05 receives the variant-6 block
                // before A03 receives the variant-7 block, and only A03's result is returned.
                ScopedSuspendLambda block = new ScopedSuspendLambda(target, null, 6);
                _2bt context = _2bt.A00;
                _2ci.A05(context, block, scope);
                return _2ci.A03(context, new ScopedSuspendLambda(target, null, 7), scope);
            }
            case 1: {
                FeedLoadEvent event = (FeedLoadEvent) this.arg;
                if (obj instanceof _2bl) {
                    _3jz.A01(obj);
                }
                ActivityFeedUseCase useCase = (ActivityFeedUseCase) this.captured;
                // Refreshes only for the ALL filter and only after a REFRESHED or SILENT_REFRESHED
                // load; any other filter or state leaves the use case untouched.
                if (useCase.filter == ActivityFeedFilter.ALL) {
                    FeedLoadState state = event.state;
                    if (state == FeedLoadState.REFRESHED || state == FeedLoadState.SILENT_REFRESHED) {
                        ActivityFeedUseCase.refresh(useCase);
                    }
                }
                break;
            }
            case 2: {
                if (obj instanceof _2bl) {
                    _3jz.A01(obj);
                }
                _5eO textState = (_5eO) this.arg;
                String currentText = textState.A07().toString();
                String newText = ((_0RN) this.captured).A01.A00;
                // The new text is written only when it differs from the current one as a plain
                // string, so an equal value causes no write into the text state.
                if (!C4S.areEqual(currentText, newText)) {
                    _2Mr.A04(textState, newText);
                }
                break;
            }
            case 3: {
                _3jz.A01(obj);
                // Feedback is shown with the Context from arg before the captured callback runs.
                ContextFeedback.show((Context) this.arg);
                ((Function0) this.captured).invoke();
                break;
            }
            case 4: {
                UserChangedEvent event = (UserChangedEvent) this.arg;
                if (obj instanceof _2bl) {
                    _3jz.A01(obj);
                }
                profileViewModel = (ProfileViewModel) this.captured;
                user = event.user;
                ProfileViewModel.updateUser(profileViewModel, user, false);
                break;
            }
            case 5: {
                UserRemovedEvent event = (UserRemovedEvent) this.arg;
                if (obj instanceof _2bl) {
                    _3jz.A01(obj);
                }
                UserModel removedUser = event.user;
                ProfileViewModel viewModel = (ProfileViewModel) this.captured;
                // Only when the removed user matches this profile by id and relationship status
                // does the refresh state change: refreshCount rises by one, isRefreshing and
                // hasError are cleared, and the user goes through updateUser.
                if (ProfileViewModel.isProfileUser(viewModel, removedUser.getId(), removedUser.data.relationshipStatus)) {
                    ProfileRefreshState refreshState = viewModel.refreshState;
                    refreshState.refreshCount++;
                    refreshState.isRefreshing = false;
                    refreshState.hasError = false;
                    ProfileViewModel.updateUser(viewModel, removedUser, false);
                }
                // Whether or not the user matched, the UI state is set to carry the
                // RemoveUserSuccess action.
                ARP uiState = viewModel.uiState;
                Object current;
                ProfileUiState state;
                // Each pass reads the current value and builds the copy from it; the loop repeats
                // until ANV returns true for that pair.
                do {
                    Object value;
                    current = value = uiState.getValue();
                    state = (ProfileUiState) value;
                } while (!uiState.ANV(current,
                        ProfileUiState.copy(null, null, null, ProfileAction.RemoveUserSuccess, null, state, null, null, null,
                        null, null, null, null, null, null, null, 0, 536870847, false, false, false, false, false, false,
                        false, false)));
                break;
            }
            case 6: {
                UserUpdatedEvent event = (UserUpdatedEvent) this.arg;
                _3jz.A01(obj);
                profileViewModel = (ProfileViewModel) this.captured;
                user = event.user;
                ProfileViewModel.updateUser(profileViewModel, user, false);
                break;
            }
            case 9: {
                SerpLoadState loadState = (SerpLoadState) this.arg;
                if (obj instanceof _2bl) {
                    _3jz.A01(obj);
                }
                SerpFeedRepository repository = (SerpFeedRepository) this.captured;
                SerpResultsTracker tracker = repository.resultsTracker;
                SerpLoadStatus status = loadState.status;
                SerpLoadStatus notLoading = SerpLoadStatus.NotLoading;
                int hasHeaderItems = 0;
                int isNotLoading = 0;
                // isNotLoading and hasHeaderItems are 0 or 1 flags held as ints.
                if (status == notLoading) {
                    isNotLoading = 1;
                }
                // The feed items and header are read from the repository at this moment, not from
                // the event.
                boolean empty = ((List) repository.feedState.items.getValue()).isEmpty();
                ARP headerState = repository.headerState;
                SerpHeader header = null;
                // A null header state, or a header that is not SerpHeaderResults, counts as having
                // no header items.
                if (headerState != null) {
                    header = (SerpHeader) headerState.getValue();
                }
                if (header instanceof SerpHeaderResults) {
                    SerpHeaderResults headerResults = (SerpHeaderResults) header;
                    if (!headerResults.items.isEmpty()) {
                        hasHeaderItems = 1;
                    }
                }
                // Reports "none" only when the tracker has not started, loading has ended, the
                // feed is empty and the header has no items; emptyResults is set before report
                // runs. Example: NotLoading, no feed items and a SerpHeaderResults holding two
                // items skips the report.
                if (!tracker.started.get() && isNotLoading != 0 && empty && hasHeaderItems == 0) {
                    tracker.emptyResults.set(true);
                    SerpResultsTracker.report(tracker, "none", false, false);
                }
                break;
            }
            case 10: {
                List items = (List) this.arg;
                if (obj instanceof _2bl) {
                    _3jz.A01(obj);
                }
                SerpFeedRepository repository = (SerpFeedRepository) this.captured;
                // The same list goes in as both item arguments, with a flag that is true while the
                // feed's current load status is Loading.
                repository.resultsTracker.onItemsLoaded(items, items, false,
                        ((SerpLoadState) repository.feedState.loadState.getValue()).status == SerpLoadStatus.Loading);
                break;
            }
            case 11: {
                TextAppAYSFImpl suggestion = (TextAppAYSFImpl) this.arg;
                if (obj instanceof _2bl) {
                    _3jz.A01(obj);
                }
                // Null suggestions, other layouts and suggestions without an id are not cached; a
                // stored one is keyed by its id.
                if (suggestion != null) {
                    CommunityCache cache = ((SerpFeedRepository) this.captured).communityCache;
                    if (suggestion.layoutType == SuggestionLayout.CONDENSED_COMMUNITY) {
                        String id = suggestion.id;
                        if (id != null) {
                            cache.byId.put(id, suggestion);
                        }
                    }
                }
                break;
            }
            case 12: {
                UsersChangedEvent event = (UsersChangedEvent) this.arg;
                _3jz.A01(obj);
                List users = event.users;
                ProfileTagsStateHolder holder = (ProfileTagsStateHolder) this.captured;
                // Only users whose id equals the session's userId are applied, in event order;
                // getId is called on each user, so a null id throws here.
                ArrayList matching = new ArrayList<>();
                for (Object item : users) {
                    if (((UserModel) item).getId().equals(holder.userSession.userId)) {
                        matching.add(item);
                    }
                }
                for (UserModel updatedUser : (ArrayList<UserModel>) matching) {
                    ARP tagsState = holder.tagsState;
                    Object value;
                    ProfileTagsRepository repository;
                    // The new value comes from applyUpdate on the repository, not from the value
                    // just read; the loop repeats until ANV accepts it against the latest read.
                    do {
                        value = tagsState.getValue();
                        repository = holder.tagsRepository;
                        C4S.A0Y(updatedUser);
                    } while (!tagsState.ANV(value, repository.applyUpdate(new UserTagUpdate(updatedUser))));
                }
                break;
            }
            // Same session-user filter and tags update as variant 12, applied to the search
            // results view model's tagsState.
            case 13: {
                UsersChangedEvent event = (UsersChangedEvent) this.arg;
                _3jz.A01(obj);
                List users = event.users;
                SearchResultsViewModel viewModel = (SearchResultsViewModel) this.captured;
                ArrayList matching = new ArrayList<>();
                for (Object item : users) {
                    if (((UserModel) item).getId().equals(viewModel.userSession.userId)) {
                        matching.add(item);
                    }
                }
                for (UserModel updatedUser : (ArrayList<UserModel>) matching) {
                    ARP tagsState = viewModel.tagsState;
                    Object value;
                    ProfileTagsRepository repository;
                    do {
                        value = tagsState.getValue();
                        repository = viewModel.tagsRepository;
                        C4S.A0Y(updatedUser);
                    } while (!tagsState.ANV(value, repository.applyUpdate(new UserTagUpdate(updatedUser))));
                }
                break;
            }
            case 14: {
                List items = (List) this.arg;
                _3jz.A01(obj);
                SearchResultsViewModel viewModel = (SearchResultsViewModel) this.captured;
                // The request tracker is reset and the view tracker gets the current search
                // context before anything is logged.
                viewModel.requestTracker.reset();
                ViewportTracker feedController = viewModel.feedController;
                SearchContext searchContext = (SearchContext) viewModel.searchContextFlow.getValue();
                C4S.A0c(searchContext, 0);
                feedController.viewTracker.updateContext(searchContext);
                // Only SearchResultItem entries count; other item kinds are left out of both
                // result lists.
                ArrayList newResults = new ArrayList<>();
                for (SearchItem item : (List<SearchItem>) items) {
                    if (item instanceof SearchResultItem) {
                        newResults.add(((SearchResultItem) item).result);
                    }
                }
                // The previous list is whatever resultsFlow holds when this branch runs.
                Iterable previousItems = (Iterable) viewModel.resultsFlow.getValue();
                ArrayList previousResults = new ArrayList<>();
                for (SearchItem item : (Iterable<SearchItem>) previousItems) {
                    if (item instanceof SearchResultItem) {
                        previousResults.add(((SearchResultItem) item).result);
                    }
                }
                boolean changed;
                // changed is true when either list is empty or the first results have different
                // keys; only the first entries are compared. Example: previous [A, B] and new [A,
                // C] give false, and an empty previous list gives true.
                if (!previousResults.isEmpty() && !newResults.isEmpty()) {
                    boolean areEqual = C4S.areEqual(((SearchResult) newResults.get(0)).getResultKey(),
                            ((SearchResult) previousResults.get(0)).getResultKey());
                    changed = false;
                    if (!areEqual) {
                        changed = true;
                    }
                } else {
                    changed = true;
                }
                UserSession session = viewModel.userSession;
                String sessionId = viewModel.searchSession.sessionId;
                // Both result lists and the changed flag go to the logger together with the user
                // session and the search session id.
                SearchResultsLogging.logResults(viewModel.searchLogger, session, sessionId, previousResults, newResults,
                        new SwitchingFunction(209), changed, false, false);
                break;
            }
            case 15: {
                MediaChangeEvent event = (MediaChangeEvent) this.arg;
                _3jz.A01(obj);
                MediaItem media = event.item.media;
                // A change without media does nothing.
                if (media != null) {
                    MediaFeedViewModel viewModel = (MediaFeedViewModel) this.captured;
                    List mediaList = Collections.singletonList(media);
                    MediaTarget target = ((MediaFeedUiState) viewModel.uiState.getValue()).target;
                    // Falls back to defaultTarget when the UI state has no target; with neither,
                    // the branch ends without an update.
                    if (target == null) {
                        target = viewModel.defaultTarget;
                        if (target == null) {
                            break;
                        }
                    }
                    // The timestamp is taken when the event is handled and goes into the update
                    // function with the single-item list and the target.
                    long currentTimeMillis = System.currentTimeMillis();
                    stateUpdater = viewModel.stateUpdater;
                    function = new TimedUpdateFunction(9, currentTimeMillis, viewModel, mediaList, target);
                    stateUpdater.update(function);
                }
                break;
            }
            case 16: {
                MediaBatchEvent event = (MediaBatchEvent) this.arg;
                if (obj instanceof _2bl) {
                    _3jz.A01(obj);
                }
                MediaFeedViewModel viewModel = (MediaFeedViewModel) this.captured;
                List mediaItems = event.mediaItems;
                ArrayList kept = new ArrayList<>();
                for (Object item : mediaItems) {
                    Number status = ((MediaItem) item).info.status;
                    // Items whose status is 0 are skipped
                    if (status != null && status.intValue() == 0) {
                        continue;
                    }
                    kept.add(item);
                }
                // Holds _010.A0g of each kept item's id; repeats collapse and first-seen order is
                // kept. Example: statuses 0, null and 2 keep the last two items, and if those
                // share an id the set has one entry.
                LinkedHashSet ids = new LinkedHashSet<>();
                Iterator iterator = kept.iterator();
                while (iterator.hasNext()) {
                    ids.add(_010.A0g(((MediaItem) iterator.next()).info.id));
                }
                // No update is issued when every item was skipped or the batch was empty.
                if (!ids.isEmpty()) {
                    stateUpdater = viewModel.stateUpdater;
                    function = new SetUpdateFunction(ids, 5);
                    stateUpdater.update(function);
                }
                break;
            }
            case 17: {
                UserChangedEvent event = (UserChangedEvent) this.arg;
                _3jz.A01(obj);
                ARP uiState = ((TypeaheadScreenViewModel) this.captured).uiState;
                Object current;
                TypeaheadUiState state;
                // Repeats until ANV accepts the new state. While results are loading the state is
                // written back unchanged; any result kind other than loading or loaded throws
                // _8Pv.
                do {
                    Object value;
                    current = value = uiState.getValue();
                    state = (TypeaheadUiState) value;
                    TypeaheadResults results = state.results;
                    if (!(results instanceof TypeaheadResultsLoading)) {
                        if (!(results instanceof TypeaheadResultsLoaded)) {
                            throw new _8Pv(0);
                        }
                        List items = ((TypeaheadResultsLoaded) results).items;
                        int size = _212.A0I(items);
                        AbstractCollection updatedItems = new ArrayList<>(size);
                        // Only TYPEAHEAD user rows can change; every other item is copied through
                        // at its original position.
                        for (SearchItem item : (List<SearchItem>) items) {
                            if (item instanceof UserSearchItem) {
                                UserSearchItem userItem = (UserSearchItem) item;
                                SearchSource source = userItem.source;
                                if (source == SearchSource.TYPEAHEAD) {
                                    ResultUserInfo info = userItem.userInfo;
                                    String userId = info.userId;
                                    UserModel changedUser = event.user;
                                    // Refresh the matching typeahead row from the changed user
                                    if (userId.equals(changedUser.getId())) {
                                        // Only the relation is recomputed from the changed user;
                                        // every other field, userId included, is carried over from
                                        // the old info.
                                        UserRelation relation = FriendshipStatusMapper.map(UserStatusReader.read(changedUser));
                                        String username = info.username;
                                        String fullName = info.fullName;
                                        ImageUrl profilePicUrl = info.profilePicUrl;
                                        String subtitle = info.subtitle;
                                        boolean isVerified = info.isVerified;
                                        boolean isPrivate = info.isPrivate;
                                        String socialContext = info.socialContext;
                                        String rankToken = info.rankToken;
                                        _4nI badges = info.badges;
                                        boolean isFollowing = info.isFollowing;
                                        boolean hasStory = info.hasStory;
                                        boolean isRestricted = info.isRestricted;
                                        boolean canMessage = info.canMessage;
                                        boolean isMuted = info.isMuted;
                                        boolean showFollowButton = info.showFollowButton;
                                        Integer followerCount = info.followerCount;
                                        Integer mutualCount = info.mutualCount;
                                        boolean isFollowedBy = info.isFollowedBy;
                                        boolean isBlocked = info.isBlocked;
                                        CityBadgeModel cityBadge = info.cityBadge;
                                        ResultUserInfo updatedInfo = new ResultUserInfo(relation, cityBadge, profilePicUrl,
                                                followerCount, mutualCount, userId, username, fullName, subtitle,
                                                socialContext, rankToken, badges, isVerified, isPrivate, isFollowing,
                                                hasStory, isRestricted, canMessage, isMuted, showFollowButton,
                                                isFollowedBy, isBlocked);
                                        // The rebuilt row keeps the old source, actions, style,
                                        // logging token and query text, so only its user info
                                        // differs.
                                        String loggingToken = userItem.loggingToken;
                                        String queryText = userItem.queryText;
                                        SearchItemStyle style = userItem.style;
                                        SearchItemActions actions = userItem.actions;
                                        item = new UserSearchItem(source, updatedInfo, actions, style, loggingToken,
                                                queryText);
                                    }
                                }
                            }
                            updatedItems.add(item);
                        }
                        // The rebuilt list becomes a _4nI through _9bq.A00 and is placed in a new
                        // loaded result inside the copied state.
                        _4nI immutableItems = _9bq.A00(updatedItems);
                        C4S.A0c(immutableItems, 0);
                        state = TypeaheadUiState.copy(null, null, new TypeaheadResultsLoaded(immutableItems), state, null,
                                null, 1019, false);
                    }
                } while (!uiState.ANV(current, state));
                break;
            }
            case 18: {
                List items = (List) this.arg;
                if (obj instanceof _2bl) {
                    _3jz.A01(obj);
                }
                PendingListState pendingListState = (PendingListState) this.captured;
                // The list is always stored; publish runs only while isActive is true.
                pendingListState.items = items;
                if (pendingListState.isActive) {
                    PendingListState.publish(pendingListState);
                }
                break;
            }
            default:
                if (obj instanceof _2bl) {
                    _3jz.A01(obj);
                }
                // Nothing is started once the lifecycle state is DESTROYED; otherwise a
                // ContinuationBlock for the view model is started in the scope from _0of.A00 with
                // _2ch.DEFAULT.
                if (((_0lq) this.arg).A04() != _0lp.DESTROYED) {
                    _0ha viewModel = (_0ha) this.captured;
                    _0rn scope = _0of.A00(viewModel);
                    ContinuationBlock block = new ContinuationBlock(viewModel, null, 29);
                    _2ci.A04(_2bt.A00, block, scope, _2ch.DEFAULT);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
