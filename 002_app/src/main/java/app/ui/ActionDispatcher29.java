/*
 * Routes events for many subscriptions through one class, with type choosing the branch in both
 * test and accept and target holding the object that branch works on. test decides whether an
 * incoming event concerns the target, for example whether a list of accounts holds the viewer or
 * the currently selected account. accept then applies the event to the target by updating
 * selection state, caches, follow lists or adapters, or by posting a task to a runner. Each accept
 * branch opens an outer trace token and most open an inner one. The inner token is closed inside
 * the branch, and the outer one is closed after the switch with an end token the branch picks.
 * Each branch casts target to its own class, so the caller must pair target with a matching type
 * value or the cast fails.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.archive.fragment.ArchiveHomeFragment;
import com.dalnera.business.analytics.logger.BusinessFlowAnalyticsLogger;
import com.dalnera.common.session.UserSession;
import com.dalnera.profile.edit.controller.EditProfileFieldsController;
import com.dalnera.profile.edit.controller.editcontrollerusername.EditProfileUsernameController;
import com.dalnera.profile.edit.fragment.CompleteYourProfileFragment;
import com.dalnera.quicksnap.data.repository.QuickSnapRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;

/*
 * Filters and handles events for one of several targets, chosen by type.
 */
public final class ActionDispatcher29 implements AsyncSubscriber, EventFilter, BusSubscriber {
    /**
     * Selects the branch in both test and accept. accept has a case for every value from 0 to 19.
     * test has no case 3, so type 3 falls to its default and passes every event.
     */
    public final int type;
    /**
     * Cast to a different class in almost every branch, for example an archive fragment for type 0
     * and a follow list fragment for types 15 to 17. A mismatched object throws ClassCastException
     * on first use.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then type. Both fields are final, so one instance
     * serves a single subscription for its whole life.
     */
    @NeverInline
    public ActionDispatcher29(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Always false, so this subscriber never reports itself as suspended and its events are always
     * delivered to test and accept.
     */
    @Override
    public final boolean isSuspended() {
        return false;
    }

    /**
     * Branches that return or throw decide the result on their own. Cases 15 and 16 instead break
     * out of the switch and share the list-type check in the final return. The default passes
     * every event.
     */
    @Override
    public final boolean test(Object object) {
        // Assigned only by cases 15 and 16. The return after the switch is reached only through
        // their break, so it never reads this variable unassigned.
        Integer listType;
        switch (type) {
            case 0:
                {
                    ArchiveStateEvent event = (ArchiveStateEvent) object;
                    Preconditions.requireNonNull(event);
                    // Type 0 passes exactly when the event's enabled flag is set. accept hands
                    // that same flag to the archive fragment.
                    return event.enabled;
                }
            case 1:
                {
                    RankingUpdateEvent event = (RankingUpdateEvent) object;
                    Preconditions.checkIndex(event, 0);
                    List list = event.items;
                    AccountSelection selection = (AccountSelection) target;
                    // An empty list can hold no match, so it is rejected before an iterator is
                    // created. An event with no items returns false here.
                    if (list instanceof Collection && list.isEmpty()) {
                        return false;
                    }
                    Iterator iterator = list.iterator();
                    // Advances until an account's user id equals the viewer's id. It returns true
                    // on the first match and false once the list runs out. Example: items [A, B]
                    // with viewer B fail on A, match on B and return true.
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                    } while (!((LinkedAccount) iterator.next()).getUserId().equals(selection.viewer.userId));
                    return true;
                }
            case 2:
                {
                    RankingUpdateEvent event = (RankingUpdateEvent) object;
                    Preconditions.checkIndex(event, 0);
                    List list = event.items;
                    if (list instanceof Collection && list.isEmpty()) {
                        return false;
                    }
                    // Type 2 passes if at least one account's current status reports active. A
                    // null status is skipped, and so is a null or false active value.
                    for (LinkedAccount account : (List<LinkedAccount>) list) {
                        AccountStatus status = AccountStatusLookup.from(account).getCurrent();
                        if (status != null) {
                            Boolean active = status.isActive();
                            // Comparing through equals on a boxed TRUE treats a null result as
                            // false instead of throwing on unboxing.
                            if (Boolean.valueOf(true).equals(active)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            case 4:
                {
                    ComposeRecordType record = (ComposeRecordType) object;
                    Preconditions.requireNonNull(record);
                    // Type 4 passes only records whose item reports itself removed. accept 4 then
                    // drops that item's key from the cache.
                    return record.item.isRemoved();
                }
            case 5:
                throw new NullPointerException("userId");
            case 6:
                throw new NullPointerException("userId");
            case 7:
                throw new NullPointerException("userId");
            case 8:
                {
                    ProfileFieldEvent event = (ProfileFieldEvent) object;
                    Preconditions.requireNonNull(event);
                    String userId = event.userId;
                    // Type 8 compares the event's user id with the id held by the controller's
                    // feed source. When there is no feed source, the comparison is made against
                    // null.
                    FeedSource feedSource = ((EditProfileFieldsController) target).feedSource;
                    String currentId = null;
                    if (feedSource != null) {
                        String id = feedSource.node.getStringField(3355);
                        // An empty id string is turned into null, the same value used when no feed
                        // source exists, so both cases count as having no current id.
                        if (id.length() != 0) {
                            currentId = id;
                        }
                    }
                    return Preconditions.areEqual(userId, currentId);
                }
            case 9:
                throw new NullPointerException("userId");
            case 10:
                {
                    RankingUpdateEvent event = (RankingUpdateEvent) object;
                    Preconditions.checkIndex(event, 0);
                    List list = event.items;
                    // Type 10 passes when an event account has the same user id as the fragment's
                    // selected account.
                    CompleteYourProfileFragment fragment = (CompleteYourProfileFragment) target;
                    if (list instanceof Collection && list.isEmpty()) {
                        return false;
                    }
                    Iterator iterator = list.iterator();
                    String userId;
                    LinkedAccount selected;
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                        userId = ((LinkedAccount) iterator.next()).getUserId();
                        // The selection is read again on each step. When nothing is selected, the
                        // id is compared with null, String.equals returns false, and the loop runs
                        // out to false.
                        selected = fragment.selectedAccount;
                    } while (!userId.equals(selected != null ? selected.getUserId() : null));
                    return true;
                }
            case 11:
                {
                    ComposeRecordType record = (ComposeRecordType) object;
                    Preconditions.requireNonNull(record);
                    // Type 11 passes only when the item has a model and that model's boolean field
                    // is TRUE. A missing model, or a null or false field, rejects the event.
                    GraphModel model = record.item.getModel();
                    if (model != null) {
                        Boolean value = model.data.getBooleanField(-664572875);
                        return Boolean.valueOf(true).equals(value);
                    }
                    return false;
                }
            case 12:
                {
                    String message = AsyncTrackerHolder2.getErrorDescription(511);
                    throw new NullPointerException(message);
                }
            case 13:
                {
                    RankingUpdateEvent event = (RankingUpdateEvent) object;
                    // Type 13 passes when at least one account's data, paired with a config key
                    // built from the same schema name and id, satisfies ItemMatcher. accept 13
                    // applies the same test to collect every match.
                    Preconditions.requireNonNull(event);
                    List list = event.items;
                    if (list instanceof Collection && list.isEmpty()) {
                        return false;
                    }
                    Iterator iterator = list.iterator();
                    GraphQLData data;
                    ComponentContext3 key;
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                        LinkedAccount account = (LinkedAccount) iterator.next();
                        Preconditions.requireNonNull(account);
                        data = account.getData(514158711, "itas-android");
                        // The key is rebuilt on every step from the same two constant arguments,
                        // so each account is checked against an identical key.
                        key = CollectionUtils4.newConfigKey("itas-android", 514158711);
                    } while (!ItemMatcher.matches(new ArgPairHolderE(key, data)));
                    return true;
                }
            case 14:
                {
                    AccountListEvent event = (AccountListEvent) object;
                    Preconditions.checkIndex(event, 0);
                    List list = event.items;
                    // Type 14 passes when any event account's user id is already held by the
                    // pending tracker. accept 14 then clears the pending messages and flushes the
                    // tracker.
                    PendingMessages pending = (PendingMessages) target;
                    if (list instanceof Collection && list.isEmpty()) {
                        return false;
                    }
                    Iterator iterator = list.iterator();
                    LinkedAccount account;
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                        account = (LinkedAccount) iterator.next();
                    } while (!pending.tracker.contains(account.getUserId()));
                    return true;
                }
            case 15:
                // Cases 15 and 16 require the fragment's list type to be set and fail with a
                // "type" error otherwise. After the break, they pass only for follower and
                // following lists.
                listType = ((FollowListFragment) target).listType;
                if (listType == null) {
                    Preconditions.fail("type");
                    throw ExceptionFactory.createAndThrow();
                }
                break;
            case 16:
                listType = ((FollowListFragment) target).listType;
                if (listType == null) {
                    Preconditions.fail("type");
                    throw ExceptionFactory.createAndThrow();
                }
                break;
            case 17:
                {
                    // Type 17 passes only when the fragment shows a follower or following list and
                    // its adapter exists. An unset list type or a missing adapter fails instead of
                    // returning false.
                    FollowEvent event = (FollowEvent) object;
                    Preconditions.requireNonNull(event);
                    FollowListFragment fragment = (FollowListFragment) target;
                    Integer fragmentListType = fragment.listType;
                    if (fragmentListType == null) {
                        Preconditions.fail("type");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Lists of any other type ignore follow events entirely.
                    if (fragmentListType != IntegerConstants.FOLLOWERS && fragmentListType != IntegerConstants.FOLLOWING) {
                        return false;
                    }
                    FollowListAdapter adapter = fragment.followListAdapter;
                    if (adapter == null) {
                        Preconditions.fail("followListAdapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Passes only for accounts the adapter does not yet hold; accept case 17 then
                    // adds the account through the same adapter.
                    if (!adapter.contains(event.account.getUserId())) {
                        return true;
                    }
                    return false;
                }
            case 18:
                Preconditions.requireNonNull(null);
                if (ListUtils4.getIdList(((UserIdsEvent) target).userIds) != null) {
                    throw new NullPointerException("userIds");
                }
                return false;
            case 19:
                {
                    // Type 19 passes when an event account has the same user id as the picker's
                    // selected account. The selection is read from a Compose MutableState on each
                    // step.
                    RankingUpdateEvent event = (RankingUpdateEvent) object;
                    Preconditions.checkIndex(event, 0);
                    List list = event.items;
                    FollowPicker followPicker = (FollowPicker) target;
                    if (list instanceof Collection && list.isEmpty()) {
                        return false;
                    }
                    Iterator iterator = list.iterator();
                    String userId;
                    LinkedAccount selected;
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                        userId = ((LinkedAccount) iterator.next()).getUserId();
                        selected = (LinkedAccount) followPicker.selectedState.getValue();
                    } while (!userId.equals(selected != null ? selected.getUserId() : null));
                    return true;
                }
            default:
                // Type 3 and any value outside 0 to 19 reach this default and pass every event.
                return true;
        }
        // Reached only from cases 15 and 16, whose list type has already been checked to be
        // non-null.
        return listType == IntegerConstants.FOLLOWERS || listType == IntegerConstants.FOLLOWING;
    }

    /**
     * Each branch sets token0 and endToken, and the single endTrace after the switch closes the
     * outer trace. Branches that throw leave the switch early and never reach that call.
     */
    @Override
    public final void accept(Object object) {
        // Assigned in every branch that completes. The compiler's definite-assignment rule
        // requires that, because the shared endTrace reads both.
        int token0;
        int endToken;
        switch (type) {
            case 0:
                {
                    token0 = TraceTokens.beginTrace(495942124);
                    ArchiveStateEvent event = (ArchiveStateEvent) object;
                    // The inner token is derived from the event object and is closed just before
                    // the branch sets its outer end token.
                    int token1 = ViewUtils.traceIdOf(event, -628042512);
                    // Passes the event's enabled flag to the archive fragment. test 0 lets only
                    // events with this flag set reach here.
                    ArchiveHomeFragment.setArchiveEnabled((ArchiveHomeFragment) target, event.enabled);
                    TraceTokens.endTrace(-1473181100, token1);
                    endToken = -972784791;
                    break;
                }
            case 1:
                {
                    token0 = TraceTokens.beginTrace(1213913368);
                    RankingUpdateEvent event = (RankingUpdateEvent) object;
                    int token1 = ViewUtils.traceIdOf(event, 672708981);
                    List list = event.items;
                    // First pass: pair each account's data with a config key for the same schema
                    // and id. The pairs are then treated as graph models.
                    ArrayList models = CollectionUtils4.newArrayList();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        LinkedAccount account = LayoutInflaterUtils.nextAccount(iterator);
                        Preconditions.requireNonNull(account);
                        GraphQLData data = account.getData(-1910803634, "ig4a-instagram-schema");
                        ComponentContext3 key = CollectionUtils4.newConfigKeyFor(data, "ig4a-instagram-schema", -1910803634);
                        models.add(new ConfigKeyDataPair(key, data));
                    }
                    AccountSelection selection = (AccountSelection) target;
                    ArrayList viewerModels = CollectionUtils4.newArrayList();
                    Iterator modelIterator = models.iterator();
                    while (modelIterator.hasNext()) {
                        Object model = modelIterator.next();
                        // Second pass: keep only the models whose string value equals the viewer's
                        // user id, the same id that test 1 matched.
                        if (Preconditions.areEqual(TreeNode4.readStringValue((GraphModel) model), selection.viewer.userId)) {
                            viewerModels.add(model);
                        }
                    }
                    Iterator viewerIterator = viewerModels.iterator();
                    while (viewerIterator.hasNext()) {
                        // Third pass: each kept model gives a SelectionState built from one of its
                        // int fields. That state replaces the selection's current value.
                        SelectionState state = SelectionState.of(AnalyticsSessionHelper.getIntOrZero(ViewUtils.nextObject(viewerIterator), 1091441164));
                        SelectionState previous = selection.selected;
                        selection.selected = state;
                        // Compares state objects by reference. onChange fires only when the stored
                        // state actually changes. Example: previous state X, then new states Y and
                        // Y, fires once for the first Y and not for the second.
                        if (previous != state) {
                            selection.onChange.invoke();
                        }
                    }
                    TraceTokens.endTrace(1540024561, token1);
                    endToken = 1743652278;
                    break;
                }
            case 2:
                {
                    token0 = TraceTokens.beginTrace(1017529018);
                    RankingUpdateEvent event = (RankingUpdateEvent) object;
                    int token1 = ViewUtils.traceIdOf(event, -2026816753);
                    List list = event.items;
                    // Collects only the accounts whose status reports active. This mirrors test 2,
                    // which lets the event through when at least one such account exists.
                    ArrayList activeAccounts = CollectionUtils4.newArrayList();
                    for (Object element : list) {
                        AccountStatus status = AccountStatusLookup.getStatus((LinkedAccount) element);
                        if (status != null && CollectionUtils4.isEqualTo(status.isActive(), true)) {
                            activeAccounts.add(element);
                        }
                    }
                    TaskRunner runner = ClockProvider2.getInstance();
                    FeedState feedState = (FeedState) target;
                    // The active accounts and the feed state go to the runner as one
                    // PendingFollowTask instead of being applied here.
                    runner.onSurfaceDestroyed(new PendingFollowTask(feedState, activeAccounts));
                    TraceTokens.endTrace(-1694266354, token1);
                    endToken = -2026537448;
                    break;
                }
            case 3:
                {
                    token0 = TraceTokens.beginTrace(-1627315284);
                    // Type 3 reads the follow status from the event's node. The status is read
                    // twice, once for each comparison.
                    ProductState2 state = (ProductState2) object;
                    int token1 = ViewUtils.traceIdOf(state, -432835921);
                    TreeNode4 node = state.node.getData(-1063245953, "itas-android");
                    AccountActions actions;
                    // Any status other than following or requested removes the node's id from
                    // followingIds. Those two statuses add it and go on to update the adapter.
                    if (AnalyticsSessionHelper.getObjectFromGraph(node, 229) != FollowStatus.FOLLOWSTATUSFOLLOWING
                            && AnalyticsSessionHelper.getObjectFromGraph(node, 229) != FollowStatus.FOLLOWSTATUSREQUESTED) {
                        actions = (AccountActions) target;
                        actions.followingIds.remove(node.getStringField(3355));
                    } else {
                        actions = (AccountActions) target;
                        actions.followingIds.add(node.getStringField(3355));
                        // The adapter is updated only when it is marked attached and is non-null.
                        // The followed id is removed from the selected, following and suggested
                        // collections, and then the list is refreshed.
                        if (actions.adapterAttached) {
                            AccountListAdapter adapter = actions.adapter;
                            if (adapter != null) {
                                String followedId = node.getStringField(3355);
                                // The id must be non-null before it is used as a removal key and
                                // captured by the two predicates.
                                Preconditions.requireNonNull(followedId);
                                adapter.selectedAccounts.remove(followedId);
                                CollectionHelpers.removeAll(adapter.followingAccounts, new DispatchingFunction4(followedId, 35));
                                CollectionHelpers.removeAll(adapter.suggestedAccounts, new DispatchingFunction4(followedId, 36));
                                ListRefresher.refresh(adapter, 9983083);
                            }
                        }
                        // Runs whenever the account is followed or requested, even if no adapter
                        // is attached.
                        AccountActions.refreshAccounts(actions);
                    }
                    // Read after the branch, so the analytics event carries the node's id for both
                    // follow and unfollow.
                    String targetId = node.getStringField(3355);
                    BusinessFlowAnalyticsLogger analyticsLogger = actions.analyticsLogger;
                    // Logging is skipped without a logger. The extras map stores the target id
                    // under a key looked up from the string table.
                    if (analyticsLogger != null) {
                        AbstractMap extras = ModelHelpers.newHashMap();
                        extras.put(StringTable.getString(2147), targetId);
                        String entryPoint = actions.entryPoint;
                        analyticsLogger.log(new ChecklistEvent("invite_followers_via_suma_followings", entryPoint, "follow_user", null, null, null,
                                extras, null));
                    }
                    TraceTokens.endTrace(533240881, token1);
                    endToken = -634706842;
                    break;
                }
            case 4:
                {
                    token0 = TraceTokens.beginTrace(-1066281996);
                    ComposeRecordType record = (ComposeRecordType) object;
                    int token1 = ViewUtils.traceIdOf(record, 1366641177);
                    // Type 4 removes the item's key from the cache under the holder's lock.
                    ReadWriteCacheHolder holder = (ReadWriteCacheHolder) target;
                    String key = TreeNode4.readStringValue(record.item);
                    Preconditions.requireNonNull(key);
                    Lock lock = holder.lock;
                    lock.lock();
                    removal: {
                        try {
                            // A released holder leaves the labeled block at once. The finally
                            // clause still unlocks, but onRemoved is skipped.
                            if (holder.released) {
                                break removal;
                            }
                            java.util.Map cache = holder.cache;
                            cache.remove(key);
                            holder.pendingKeys.remove(key);
                            // The cache is persisted while the lock is still held, so the saved
                            // copy matches the map after removal.
                            ReadWriteCacheHolder.persist(holder, cache);
                        } finally {
                            lock.unlock();
                        }
                        // Runs after the lock has been released, and only when the holder was not
                        // released.
                        ReadWriteCacheHolder.onRemoved(holder, key);
                    }
                    TraceTokens.endTrace(642890467, token1);
                    endToken = -752028720;
                    break;
                }
            case 5:
                {
                    TraceTokens.beginTrace(1293686008);
                    TraceTokens.beginTrace(-1633899202);
                    throw LayoutInflaterUtils.newMissingFieldError("bioLinkDicts");
                }
            case 6:
                {
                    token0 = TraceTokens.beginTrace(1284931339);
                    int token1 = TraceTokens.beginTrace(-672310621);
                    EditProfileFieldsController controller = (EditProfileFieldsController) target;
                    if (controller.bioEntities != null) {
                        throw LayoutInflaterUtils.newMissingFieldError("bioWithEntities");
                    }
                    controller.refreshBio();
                    TraceTokens.endTrace(-555598601, token1);
                    endToken = 1538496927;
                    break;
                }
            case 7:
                {
                    token0 = TraceTokens.beginTrace(-1992823970);
                    int token1 = TraceTokens.beginTrace(1934453873);
                    EditProfileFieldsController controller = (EditProfileFieldsController) target;
                    int innerEndToken;
                    if (controller.view == null) {
                        innerEndToken = -932355181;
                    } else {
                        if (controller.bioEntities != null) {
                            ConfigReader config = CollectionUtils4.getConfigSource(controller.userSession);
                            Preconditions.requireNonNull(config);
                            if (CollectionUtils4.isConfigEnabled(config, 36313377257556666L) && controller.bioEntities != null) {
                                throw LayoutInflaterUtils.newMissingFieldError("name");
                            }
                            throw LayoutInflaterUtils.newMissingFieldError("name");
                        }
                        innerEndToken = 1945251981;
                    }
                    TraceTokens.endTrace(innerEndToken, token1);
                    endToken = 640908393;
                    break;
                }
            case 8:
                {
                    token0 = TraceTokens.beginTrace(1566678134);
                    ProfileFieldEvent event = (ProfileFieldEvent) object;
                    int token1 = ViewUtils.traceIdOf(event, -2037847835);
                    // Type 8 does nothing when the controller has no feed source. Otherwise it
                    // builds an account from the user session, copies the event's label and extra
                    // into it, binds the session and refreshes the feed. Each path closes the
                    // inner trace with its own end token.
                    EditProfileFieldsController controller = (EditProfileFieldsController) target;
                    int innerEndToken;
                    if (controller.feedSource == null) {
                        innerEndToken = 825166165;
                    } else {
                        UserSession session = controller.userSession;
                        LinkedAccount account = ExperimentHelper.newSession(session);
                        account.setText(event.label);
                        account.setExtra(event.extra);
                        account.bindSession(session);
                        EditProfileFieldsController.refreshFeed(controller);
                        innerEndToken = -1766053324;
                    }
                    TraceTokens.endTrace(innerEndToken, token1);
                    endToken = -112215184;
                    break;
                }
            case 9:
                {
                    token0 = TraceTokens.beginTrace(-1488570770);
                    int token1 = TraceTokens.beginTrace(-1384702842);
                    EditProfileUsernameController usernameController = ((EditProfileFieldsController) target).usernameController;
                    if (usernameController != null && usernameController.usernameField != null) {
                        throw LayoutInflaterUtils.newMissingFieldError(KeyNames.getNameKey());
                    }
                    TraceTokens.endTrace(1310963900, token1);
                    endToken = -234116245;
                    break;
                }
            case 10:
                {
                    token0 = TraceTokens.beginTrace(-922115698);
                    RankingUpdateEvent event = (RankingUpdateEvent) object;
                    int token1 = ViewUtils.traceIdOf(event, -303855717);
                    List list = event.items;
                    // Type 10 replaces the fragment's selected account with the event's account
                    // that has the same user id. When several accounts match, the last one wins.
                    CompleteYourProfileFragment fragment = (CompleteYourProfileFragment) target;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        LinkedAccount account = LayoutInflaterUtils.nextAccount(iterator);
                        String userId = account.getUserId();
                        LinkedAccount selected = fragment.selectedAccount;
                        // The selection is read again on each step, so after a replacement the
                        // next account is compared with the new selection's id.
                        if (userId.equals(selected != null ? selected.getUserId() : null)) {
                            fragment.selectedAccount = account;
                        }
                    }
                    // Runs after the loop whether or not anything matched. The profile is
                    // refreshed only when an update is pending.
                    CompleteYourProfileFragment.syncSelection(fragment);
                    if (fragment.pendingUpdate != null) {
                        CompleteYourProfileFragment.refreshProfile(fragment);
                    }
                    LinkedAccount selectedAccount = fragment.selectedAccount;
                    // The avatar URL is rebuilt from the final selection. Nothing happens when
                    // there is no selection or no presenter.
                    if (selectedAccount != null) {
                        ProfilePresenter presenter = fragment.presenter;
                        if (presenter != null) {
                            presenter.avatarUrl = ImageUrlFactory2.createUrl(selectedAccount);
                        }
                    }
                    TraceTokens.endTrace(-900691804, token1);
                    endToken = 42132751;
                    break;
                }
            case 11:
                {
                    token0 = TraceTokens.beginTrace(1158182502);
                    ComposeRecordType record = (ComposeRecordType) object;
                    int token1 = ViewUtils.traceIdOf(record, 2068773546);
                    // Type 11 adds the record's id to the repository's followed-id set. The id
                    // must be non-null before it is used.
                    QuickSnapRepository repository = (QuickSnapRepository) target;
                    String id = TreeNode4.readStringValue(record.item);
                    Preconditions.requireNonNull(id);
                    MutableIdState followedIds = repository.followedIds;
                    Object current;
                    // retry until the updated id set replaces the one that was read
                    while (!followedIds.accept(current = followedIds.getValue(), SetUtils.addId(id, (java.util.Set) current))) {}
                    TraceTokens.endTrace(-1380179095, token1);
                    endToken = -1597157012;
                    break;
                }
            case 12:
                {
                    token0 = TraceTokens.beginTrace(-17033919);
                    int token1 = TraceTokens.beginTrace(-880560752);
                    // Type 12 refreshes the session, using the user session taken from the
                    // refresher's settings.
                    SessionRefresher refresher = (SessionRefresher) target;
                    SessionRefresher.refreshSession(ObjectHelpers.getUserSession(refresher.settings), refresher);
                    TraceTokens.endTrace(1883357815, token1);
                    endToken = 375448240;
                    break;
                }
            case 13:
                {
                    token0 = TraceTokens.beginTrace(1197057923);
                    RankingUpdateEvent event = (RankingUpdateEvent) object;
                    int token1 = ViewUtils.traceIdOf(event, -138441830);
                    List list = event.items;
                    // Collects every account that passes the same ItemMatcher check as test 13.
                    ArrayList matching = CollectionUtils4.newArrayList();
                    for (Object element : list) {
                        LinkedAccount account = (LinkedAccount) element;
                        Preconditions.requireNonNull(account);
                        GraphQLData data = account.getData(514158711, "itas-android");
                        ComponentContext3 key = CollectionUtils4.newConfigKey("itas-android", 514158711);
                        if (ItemMatcher.matches(new ArgPairHolderE(key, data))) {
                            matching.add(element);
                        }
                    }
                    TaskRunner runner = ClockProvider2.getInstance();
                    KeywordCache keywordCache = (KeywordCache) target;
                    // The matching accounts go to the runner in a SetStatusTask for the keyword
                    // cache, as case 2 does with its own task.
                    runner.onSurfaceDestroyed(new SetStatusTask(keywordCache, matching));
                    TraceTokens.endTrace(420376628, token1);
                    endToken = -1511138872;
                    break;
                }
            case 14:
                {
                    token0 = TraceTokens.beginTrace(340124475);
                    int token1 = TraceTokens.beginTrace(1340306663);
                    // Type 14 removes the handler's queued messages with code 0 and then flushes
                    // the tracker. test 14 lets the event through only when the tracker already
                    // holds one of the event's accounts.
                    PendingMessages pending = (PendingMessages) target;
                    pending.handler.removeMessages(0);
                    pending.tracker.flush();
                    TraceTokens.endTrace(2002912239, token1);
                    endToken = -1493740699;
                    break;
                }
            case 15:
                {
                    token0 = TraceTokens.beginTrace(1305455951);
                    int token1 = TraceTokens.beginTrace(826759239);
                    // Cases 15 and 16 differ only in their trace tokens. When the config flag is
                    // on, they reload the follow list adapter.
                    FollowListFragment fragment = (FollowListFragment) target;
                    ConfigReader config = CollectionUtils4.getConfigSource(ObjectHelpers.getUserSession(fragment.sessionSource));
                    if (ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, config, 36327447570766972L)) {
                        FollowListAdapter adapter = fragment.followListAdapter;
                        // With the flag on, a missing adapter is logged and then throws, so the
                        // shared end trace is not reached.
                        if (adapter == null) {
                            LayoutInflaterUtils.logMissingFragment();
                            throw ExceptionFactory.createAndThrow();
                        }
                        adapter.reload();
                    }
                    TraceTokens.endTrace(-286150064, token1);
                    endToken = -1911343982;
                    break;
                }
            case 16:
                {
                    token0 = TraceTokens.beginTrace(-1054634139);
                    int token1 = TraceTokens.beginTrace(-728481559);
                    FollowListFragment fragment = (FollowListFragment) target;
                    ConfigReader config = CollectionUtils4.getConfigSource(ObjectHelpers.getUserSession(fragment.sessionSource));
                    if (ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, config, 36327447570766972L)) {
                        FollowListAdapter adapter = fragment.followListAdapter;
                        if (adapter == null) {
                            LayoutInflaterUtils.logMissingFragment();
                            throw ExceptionFactory.createAndThrow();
                        }
                        adapter.reload();
                    }
                    TraceTokens.endTrace(1607917671, token1);
                    endToken = 498408799;
                    break;
                }
            case 17:
                {
                    token0 = TraceTokens.beginTrace(-18430266);
                    FollowEvent event = (FollowEvent) object;
                    int token1 = ViewUtils.traceIdOf(event, -11516150);
                    // Type 17 appends the followed account to the adapter. test 17 has already
                    // checked that the adapter does not hold it yet.
                    FollowListAdapter adapter = ((FollowListFragment) target).followListAdapter;
                    if (adapter == null) {
                        LayoutInflaterUtils.logMissingFragment();
                        throw ExceptionFactory.createAndThrow();
                    }
                    adapter.addItem(event.account);
                    TraceTokens.endTrace(-404452461, token1);
                    endToken = 1200177748;
                    break;
                }
            case 18:
                token0 = TraceTokens.beginTrace(-617221880);
                TraceTokens.endTrace(-1672578689, ViewUtils.traceIdOf(null, 190135136));
                endToken = 1897735980;
                break;
            case 19:
                {
                    token0 = TraceTokens.beginTrace(-368717555);
                    RankingUpdateEvent event = (RankingUpdateEvent) object;
                    int token1 = ViewUtils.traceIdOf(event, -1649950238);
                    List list = event.items;
                    // Type 19 collects the event accounts whose user id equals the selected
                    // account's id, then writes each one back into the picker state.
                    FollowPicker followPicker = (FollowPicker) target;
                    ArrayList matching = CollectionUtils4.newArrayList();
                    Iterator iterator = list.iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // Reset to null on every step, so a step with no selection compares
                        // against null and never matches.
                        String selectedId = null;
                        if (!hasNext) {
                            break;
                        }
                        Object element = iterator.next();
                        String userId = LayoutInflaterUtils.getLinkedUserId(element);
                        LinkedAccount selected = (LinkedAccount) followPicker.selectedState.getValue();
                        if (selected != null) {
                            selectedId = selected.getUserId();
                        }
                        if (userId.equals(selectedId)) {
                            matching.add(element);
                        }
                    }
                    for (Object element : matching) {
                        MutableState pickerState = followPicker.selectedState;
                        // Writing null first means the element replaces a null value rather than
                        // an equal one. Every matching element therefore takes effect as a fresh
                        // write.
                        pickerState.setValue(null);
                        pickerState.setValue(element);
                    }
                    TraceTokens.endTrace(92434755, token1);
                    endToken = -625184986;
                    break;
                }
            default:
                {
                    // Values outside 0 to 19 fail with a "dataSource" error. test's default lets
                    // such events through, so accept is where they throw.
                    TraceTokens.beginTrace(-1918393873);
                    TraceTokens.beginTrace(-646357545);
                    Preconditions.fail("dataSource");
                    throw ExceptionFactory.createAndThrow();
                }
        }
        // Closes the outer trace with the end token the branch chose. The inner trace has already
        // been closed inside that branch.
        TraceTokens.endTrace(endToken, token0);
    }
}
