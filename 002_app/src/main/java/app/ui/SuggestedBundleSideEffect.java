/*
 * Runs one of three side effects chosen by caseId, each reading the object captured at
 * construction through a cast to the type that branch expects. Case 0 collects the item ids of the
 * current bundle sheet state and logs a sampled impression. Case 1 logs a follow-all action and
 * tap, then launches a detached task on the feed job. Every other caseId clears the pin flag of an
 * interest feed through a compare-and-set retry, launches a task for that feed, and logs a sampled
 * pin tap. A captured object of the wrong type for its caseId fails at the cast with
 * ClassCastException.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuggestedBundleSideEffect extends LambdaBase implements Function1 {
    /**
     * Only 0 and 1 have their own branches; any other value, negative ones included, takes the
     * interest-feed pin path.
     */
    public final int caseId;
    /**
     * Holds a ShareableListViewModel, FollowAllRequest or InterestFeedViewModel, depending on
     * caseId; the invoke argument is used as data only by the default branch, as the feed id,
     * while case 0 merely null-checks it.
     */
    public final Object captured;

    public SuggestedBundleSideEffect(Object obj, int i) {
        super(1);
        this.caseId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                Checks.requireNonNull(obj);
                ShareableListViewModel shareableListViewModel = (ShareableListViewModel) this.captured;
                StateCell stateHolder = shareableListViewModel.stateHolder;
                List items = ((BundleSheetState) stateHolder.getValue()).items;
                AbstractCollection itemIds = ListFactory.newArrayList(items);
                // Collects the item field of each entry in the order of the state's items list, so
                // the logged ids keep that order.
                for (ContentScope entry : (List<ContentScope>) items) {
                    itemIds.add(entry.item);
                }
                List userIds = ImmutableListFactory.copyOf(itemIds);
                SuggestedBundleLogger suggestedBundleLogger = SuggestedBundleLogger.INSTANCE;
                UserSession userSession = shareableListViewModel.userSession;
                ModuleInfo moduleInfo = shareableListViewModel.connectivityState;
                String sourceId = shareableListViewModel.sourceId;
                String title = ((BundleSheetState) stateHolder.getValue()).title;
                SuggestedUserEvent resolved = SuggestedBundleLogger.resolveBundleType(null, shareableListViewModel.analyticsId);
                AnalyticsEvent impressionEvent = ObjectHelpers.createEntry(ActionStateHelper.createSessionAccess(moduleInfo, userSession).withEventName("threads_suggested_bundle_profile_sheet_impression"), 944);
                // Unsampled events are dropped without building the id list, yet the branch still
                // returns the same result.
                if (ObjectHelpers.isSampled(impressionEvent)) {
                    ArrayList userIgIds;
                    if (userIds != null) {
                        userIgIds = CollectionUtils.newArrayList();
                        Iterator iterator = userIds.iterator();
                        while (iterator.hasNext()) {
                            // Ids that do not parse to a Long are skipped, so with three items of
                            // which one is not numeric, user_igids carries two values.
                            Long parsedId = NumberParser.parseLong(CollectionUtils.nextValue(iterator));
                            if (parsedId != null) {
                                userIgIds.add(parsedId);
                            }
                        }
                    } else {
                        userIgIds = null;
                    }
                    // Without a source id, the feed_fbid field is written as null rather than left
                    // out.
                    impressionEvent.putObject("feed_fbid", sourceId != null ? ComposeUtils.wrapString(sourceId) : null);
                    impressionEvent.putTyped(resolved, StringTable.getString(55));
                    impressionEvent.setNavChain(MapUtils.setModuleNameAndGetSession(impressionEvent, moduleInfo));
                    impressionEvent.putList("user_igids", userIgIds);
                    impressionEvent.putString(StringPool.lookupString(279), title);
                    impressionEvent.putObject("times_shown", null);
                    impressionEvent.logEvent();
                }
                return ChangeTracker.resultFor(464);
            case 1:
                FollowAllRequest followAllRequest = (FollowAllRequest) this.captured;
                UserSession followSession = followAllRequest.userSession;
                ModuleInfo followModule = followAllRequest.moduleInfo;
                FollowAction followAction = FollowAction.FOLLOW_ALL;
                SuggestedUserEvent suggestedUserEvent = SuggestedUserEvent.NUX_GRAPH_IMPORT;
                // This runs before the tap event and regardless of its sampling, so the follow
                // record is written on every call of this branch.
                FollowLogger.logFollow(suggestedUserEvent, followAction, followModule, followSession, "create", null, null, LogAlignment.DEFAULT);
                AnalyticsEvent tapEvent = ObjectHelpers.createEntry(AnalyticsFactory.createLogger(followModule, followSession).withEventName("barcelona_follow_all_waterfall_tap"), 71);
                if (ObjectHelpers.isSampled(tapEvent)) {
                    tapEvent.putString("step_name", "follow_all_tap");
                    tapEvent.setContainerModule(followModule.getModuleName());
                    tapEvent.setNavChain(HashUtils.currentChain());
                    tapEvent.putTyped(suggestedUserEvent, "source");
                    tapEvent.logEvent();
                }
                BaseFeedJob baseFeedJob = (BaseFeedJob) followAllRequest.feedJob.getValue();
                String moduleName = followAllRequest.moduleInfo.getModuleName();
                // The launch needs a module name, so a module without one fails here before any
                // task starts.
                Checks.requireNonNull(moduleName);
                SuspendTask.launchTaskDetached(baseFeedJob, moduleName, baseFeedJob.coroutineScope, 4);
                return Unit.INSTANCE;
            default:
                String feedId = (String) obj;
                Checks.checkIndex(feedId, 0);
                InterestFeedViewModel feedViewModel = (InterestFeedViewModel) this.captured;
                StateCell feedState = feedViewModel.stateFlow;
                Object currentValue;
                InterestFeedState state;
                boolean enabled;
                // Retry until the pin state update is applied atomically
                do {
                    currentValue = feedState.getValue();
                    state = (InterestFeedState) currentValue;
                    enabled = state.pinState.enabled;
                } while (!feedState.accept(currentValue, InterestFeedState.withPinState(new PinState(false, enabled), state)));
                SuspendTask.launchTaskDetached(feedViewModel, feedId, ViewModelScopes.scopeOf(feedViewModel), 33);
                UserSession pinSession = feedViewModel.userSession;
                AnalyticsModule module = feedViewModel.module;
                Checks.checkIndex(pinSession, 0);
                Checks.requireNonNullValue(module);
                AnalyticsEvent pinEvent = ObjectHelpers.createEntry(AnalyticsFactory.createLogger(module, pinSession).withEventName("threads_interest_feed_pin_to_home_tap"), 825);
                if (ObjectHelpers.isSampled(pinEvent)) {
                    pinEvent.setNavChain(MapUtils.setModuleNameAndGetSession(pinEvent, module));
                    // The feed id is attached as the event's id only after the pin update has been
                    // accepted and the task launched.
                    LambdaFactory.putIds(pinEvent, HashUtils.wrapId(ComposeUtils.wrapString(feedId)));
                    pinEvent.logEvent();
                }
                return Unit.INSTANCE;
        }
    }
}
