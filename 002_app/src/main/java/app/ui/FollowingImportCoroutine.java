/*
 * Runs one of two suspendable jobs, chosen by caseIndex: any nonzero value generates visual
 * features for query through VisualFeatureStore, and zero loads the following list for an
 * InAppGraphImportRepository. The following path either awaits repository.loadFollowing and posts
 * the DataState it returns, or sends a GET to friendships/following/ and turns the users into
 * FollowButtonState2 rows. In the second case it posts a LOADED state with the next cursor, or an
 * ERROR state. Each field is copied by create, and label records where a suspended call should
 * resume.
 */
package app.ui;

import com.dalnera.barcelona.graphimport.data.InAppGraphImportRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.ml.VisualFeatureStore;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FollowingImportCoroutine extends SuspendLambda implements Function1 {
    /**
     * Cast to VisualFeatureStore when caseIndex is nonzero, and to InAppGraphImportRepository or
     * ImportStateHolder when it is zero.
     */
    public final Object owner;
    public final boolean forceRefresh;
    /**
     * A Number timestamp, which may be null, on the feature path, and a DataState snapshot on the
     * following path.
     */
    public final Object state;
    public final boolean useVisualFeatures;
    public final String query;
    /**
     * Resume point: 0 before any call, then 1 or 2 depending on which suspending call was last
     * started.
     */
    public int label;
    /**
     * Zero selects the following-list load; any other value selects feature generation.
     */
    public final int caseIndex;

    public FollowingImportCoroutine(Object owner, Object state, String query, Continuation continuation, int caseIndex, boolean forceRefresh, boolean useVisualFeatures) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.forceRefresh = forceRefresh;
        this.state = state;
        this.useVisualFeatures = useVisualFeatures;
        this.query = query;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        boolean z;
        Object o;
        String s;
        Object o1;
        boolean z1;
        int i;
        // Any nonzero caseIndex becomes 1 in the copy, which keeps the same behaviour because
        // invokeSuspend only tests zero against nonzero.
        if (this.caseIndex != 0) {
            z = this.useVisualFeatures;
            o = this.owner;
            s = this.query;
            o1 = this.state;
            z1 = this.forceRefresh;
            i = 1;
        } else {
            o = this.owner;
            z1 = this.forceRefresh;
            o1 = this.state;
            z = this.useVisualFeatures;
            s = this.query;
            i = 0;
        }
        return new FollowingImportCoroutine(o, o1, s, (Continuation)continuation, i, z1, z);
    }

    @Override
    public final Object invoke(Object object) {
        // The coroutine returned by castToCoroutine is started with Unit as its first result.
        return ((FollowingImportCoroutine)LayoutInflaterUtils.castToCoroutine(object, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int i = this.caseIndex;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On this path label 1 marks a pending generateFeatures call and label 2 a pending
        // generateFeaturesWithTimestamp call, and both resume through the same branch.
        if (i != 0) {
            // Visual feature generation: failures other than cancellation are only reported
            Exception exception;
            if (this.label != 0) {
                try {
                    // throwOnFailure rethrows a failure of the resumed generation call so it
                    // reaches the catch clauses; a successful result is not used.
                    ResultKt.throwOnFailure(object);
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    // Cancellation is rethrown so it propagates rather than being reported as a
                    // feature failure.
                    throw e;
                } catch (Exception e) {
                    exception = e;
                }
            } else {
                ResultKt.throwOnFailure(object);
                try {
                    boolean enabled = DeviceCapabilities.getInstance().isEnabled();
                    // When DeviceCapabilities reports enabled, no features are generated and the
                    // job completes at once.
                    if (enabled) {
                        return Unit.INSTANCE;
                    }
                    Object result;
                    if (this.useVisualFeatures) {
                        VisualFeatureStore visualFeatureStore = (VisualFeatureStore)this.owner;
                        String s = this.query;
                        // label is set before the call so that, if the call suspends, the resumed
                        // run takes the label != 0 branch.
                        this.label = 1;
                        result = VisualFeatureStore.generateFeatures(visualFeatureStore, s, this);
                    } else {
                        Number timestamp = (Number)this.state;
                        // A null timestamp ends the job without generating anything.
                        if (timestamp == null) {
                            return Unit.INSTANCE;
                        }
                        VisualFeatureStore visualFeatureStore = (VisualFeatureStore)this.owner;
                        String s = this.query;
                        long l3 = timestamp.longValue();
                        boolean b2 = this.forceRefresh;
                        this.label = 2;
                        result = VisualFeatureStore.generateFeaturesWithTimestamp(visualFeatureStore, s, this, l3, b2);
                    }
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    exception = e;
                }
            }
            // Reached only after a non-cancellation exception; for query "abc" the message is
            // "Failed to generate visual features for abc", reported under SoftErrorTags.get(707)
            // with the exception attached.
            String message = StringHelpers.concat("Failed to generate visual features for ", this.query);
            ErrorReporter.reportException(SoftErrorTags.get(707), message, exception);
            return Unit.INSTANCE;
        }
        // On the following path, label 1 marks a pending loadFollowing call and label 2 a pending
        // request execute.
        int i1 = this.label;
        // Leaving this block means the result of loadFollowing is in object
        followingLoaded: {
            if (i1 != 0) {
                if (i1 == 1) {
                    ResultKt.throwOnFailure(object);
                    break followingLoaded;
                }
                // Label 2 falls through past the else to the response handling at the end of this
                // block.
                ResultKt.throwOnFailure(object);
            } else {
                ResultKt.throwOnFailure(object);
                InAppGraphImportRepository repository = (InAppGraphImportRepository)this.owner;
                // Because && binds tighter than ||, this reads pendingJob != null || (forceRefresh
                // && flag set), so forceRefresh alone without the session flag takes the request
                // path below.
                if (repository.pendingJob != null || this.forceRefresh && CollectionUtils4.hasFlag(CollectionUtils4.flagsFor(repository.session), 36323861272217607L)) {
                    // A LOADING copy of the captured state is posted before the load starts; the
                    // label 1 resume then handles the result outside this block.
                    repository.updateState(DataState.copy((DataState)this.state, LoadState.LOADING, null, null, 1015), IntConstants.loadingFlags);
                    this.label = 1;
                    object = repository.loadFollowing(this);
                    if (object == suspended) {
                        return suspended;
                    }
                    break followingLoaded;
                }
                DataState dataState = (DataState)this.state;
                String s = dataState.query;
                // dataState.query is later passed to setCursor; when it is null and
                // useVisualFeatures is false, no request is sent and nothing is posted.
                if (s == null && !this.useVisualFeatures) {
                    return Unit.INSTANCE;
                }
                repository.updateState(DataState.copy(dataState, LoadState.LOADING, null, null, 1015), IntConstants.loadingFlags);
                UserSession session = repository.session;
                // The onboarding parameter is "onboarded_only" unless settingVariant is 5, in
                // which case it is ResourceStrings.lookupString(156).
                String onboardingSetting = IntConstants.settingVariant.intValue() != 5 ? "onboarded_only" : ResourceStrings.lookupString(156);
                String values = this.query;
                // Set before the request is built so that a suspension inside execute resumes at
                // label 2.
                this.label = 2;
                GraphQlRequest factory = StringResolver2.createRequest(FactoryHolder2.factory, GraphQLRequestType.GET, session);
                factory.url = "friendships/following/";
                // The query parameter is added only for a non-null query; the cursor and
                // onboarding parameters are always set.
                if (values != null) {
                    factory.addParam("query", values);
                }
                LayoutInflaterUtils.setCursor(factory, s);
                factory.addParam("text_post_app_onboarding_setting", onboardingSetting);
                LayoutInflaterUtils.setPath(factory, "friendships/following/");
                object = factory.build().execute(1786269470, this);
                if (object == suspended) {
                    return suspended;
                }
            }
            // Both a fresh request result and a label 2 resume arrive here with the ApiResult in
            // object.
            ApiResult apiResult = (ApiResult)object;
            if (apiResult instanceof ApiSuccess) {
                FollowingResponse followingResponse = (FollowingResponse)((ApiSuccess)apiResult).value;
                FollowingData followerData = (FollowingData)followingResponse.data.getEdges();
                List users = followerData.getUsers();
                String appendedList = this.query;
                InAppGraphImportRepository repository = (InAppGraphImportRepository)this.owner;
                ImportStateHolder importStateHolder = repository;
                DataState dataState = (DataState)this.state;
                // With null users nothing is posted and the job still completes normally.
                if (users != null) {
                    // Only an empty or absent query replaces repository.followingList, and every
                    // user is given rank 19 first.
                    boolean empty = appendedList == null || appendedList.length() == 0;
                    // Rank 19 is set on each user while it is added to the new followingList; a
                    // non-empty query leaves followingList unchanged.
                    if (empty) {
                        ArrayList followingList3 = ListFactory2.newArrayList(users);
                        Iterator iterator = users.iterator();
                        while (iterator.hasNext()) {
                            ChallengeItem chrUser = LayoutInflaterUtils.nextItem(iterator);
                            LayoutInflaterUtils.setRank(chrUser, 19);
                            followingList3.add(chrUser);
                        }
                        repository.followingList = followingList3;
                    }
                    // Each user becomes a FollowButtonState2 whose flag comes from isFollowing for
                    // that user id under the holder's state key.
                    AbstractCollection newArrayList2 = ListFactory2.newArrayList(users);
                    Iterator iterator2 = users.iterator();
                    while (iterator2.hasNext()) {
                        ChallengeItem chrUser2 = LayoutInflaterUtils.nextItem(iterator2);
                        ItemState itemState2 = UserRowMapperKt.fromUser(chrUser2);
                        String userId = chrUser2.getUserId();
                        boolean following = importStateHolder.isFollowing(ImportStateHolder.getStateKey(importStateHolder), userId);
                        newArrayList2.add(new FollowButtonState2(itemState2, following));
                    }
                    // The filter comes from the captured snapshot, not from the holder's current
                    // state.
                    AbstractCollection filterBy = ListUtils4.filterBy(newArrayList2, dataState.filter);
                    // The LOADED state is built on the holder's current state rather than the
                    // captured snapshot, so it starts from whatever was posted last, such as the
                    // earlier LOADING update.
                    DataState dataState2 = ((StateContainer)importStateHolder.stateContainer.getValue()).state;
                    HashSet keysSet = ObjectHelpers.newHashSet();
                    ArrayList list = CollectionUtils4.newMutableList();
                    Iterator iterator3 = filterBy.iterator();
                    while (iterator3.hasNext()) {
                        Object object5 = iterator3.next();
                        // Each filtered row is passed with its user id, the shared keysSet and the
                        // output list.
                        ComposerFlags.addToBothCollections(((FollowButtonState2)object5).state.userId, object5, keysSet, list);
                    }
                    SubListableList items = ImmutableListFactory.of(list);
                    // The new state carries LOADED, the response's next cursor and the collected
                    // rows.
                    DataState followButtonStates = DataState.copy(dataState2, LoadState.LOADED, followingResponse.getNextCursor(), items, 995);
                    importStateHolder.updateState(followButtonStates, ImportStateHolder.getStateKey(importStateHolder));
                }
                return Unit.INSTANCE;
            }
            // Any result that is neither ApiSuccess nor ApiError2 throws.
            if (!(apiResult instanceof ApiError2)) {
                throw CollectionUtils4.illegalState();
            }
            ImportStateHolder importStateHolder = (ImportStateHolder)this.owner;
            // An ApiError2 posts an ERROR copy of the captured snapshot.
            DataState dataState5 = DataState.copy((DataState)this.state, LoadState.ERROR, null, null, 1015);
            importStateHolder.updateState(dataState5, ImportStateHolder.getStateKey(importStateHolder));
            return Unit.INSTANCE;
        }
        // The loadFollowing result: success posts its DataState value as it is, an ApiError2 posts
        // nothing, and any other type throws.
        ApiResult apiResult2 = (ApiResult)object;
        if (apiResult2 instanceof ApiSuccess) {
            ImportStateHolder importStateHolder2 = (ImportStateHolder)this.owner;
            DataState dataState6 = (DataState)((ApiSuccess)apiResult2).value;
            importStateHolder2.updateState(dataState6, ImportStateHolder.getStateKey(importStateHolder2));
        } else if (!(apiResult2 instanceof ApiError2)) {
            throw CollectionUtils4.illegalState();
        }
        return Unit.INSTANCE;
    }
}
