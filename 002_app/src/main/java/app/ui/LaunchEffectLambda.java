/*
 * Packs thirteen unrelated single-argument callbacks into one Function1: the kind field, fixed at
 * construction, picks a branch in invoke, and that branch casts the five captured objects to the
 * types it needs. The branches handle several jobs: building a media-picker section, handling a
 * GIF or pack pick, switching a composer display mode with logging and a state update, and
 * selecting a suggestion. Others navigate and report errors, route a tapped id to a policy, return
 * a fragment disposer, watch a view, log impressions, bind an item view, and show account-switch
 * suggestion actions. The default branch fires first-visible and once-only callbacks. Two branches
 * update state cells through compare-and-set retry loops.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import redex.$StoreFenceHelper;

// Single-argument lambda; kind selects which captured block runs
public final class LaunchEffectLambda extends LambdaBase implements Function1 {
    /**
     * Set once in the constructor; invoke switches on it, and any value other than 0 through 11
     * falls into the default branch.
     */
    public final int kind;
    /**
     * The captured slots are untyped, and each branch casts them to what it needs, so a kind must
     * be built with objects of matching types or invoke fails with ClassCastException.
     */
    public final Object captured2;
    public final Object captured0;
    public final Object captured3;
    public final Object captured1;
    public final Object captured4;

    /**
     * Arguments are not stored in slot order: c0 goes to captured0, c1 to captured2, c2 to
     * captured4, c3 to captured3 and c4 to captured1. For example, new LaunchEffectLambda(k, a, b,
     * c, d, e) gives captured1 == e and captured4 == c.
     */
    public LaunchEffectLambda(int kind, Object c0, Object c1, Object c2, Object c3, Object c4) {
        super(1);
        this.kind = kind;
        this.captured0 = c0;
        this.captured1 = c4;
        this.captured2 = c1;
        this.captured3 = c3;
        this.captured4 = c2;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                SearchHolder searchHolder = (SearchHolder) arg;
                Checks.requireNonNull(searchHolder);
                AnimatedMediaResults results = (AnimatedMediaResults) this.captured4;
                // The section shows at most 15 items: with 20 results count is 15, with 7 it is 7.
                int count = Math.min(results.size(), 15);
                // The same Tracer is passed as both the first and the third argument of
                // addSection.
                Tracer sectionKey = new Tracer(results, 3);
                OptionArray supportTheme = (OptionArray) this.captured3;
                ComposableSlot searchContent = (ComposableSlot) this.captured0;
                ComposableSlot emptyState = (ComposableSlot) this.captured1;
                ComposableLambda grid = ComposableLambdaFactory.createComposableLambda(
                    new ReplyPreviewLambda(searchContent, emptyState, results, supportTheme, 2), -2013_589_761);
                searchHolder.addSection(sectionKey, ResourceStrings.lookupString(298), sectionKey, grid, count);
                // The footer is added only when results were cut off. With 16 or more results the
                // section holds 15 and the footer appears; with exactly 15 the count is 15 and no
                // footer is added.
                if (results.size() > 15) {
                    Object onSeeAll = this.captured2;
                    String seeAllTestTag = "see_all";
                    String seeAllId = "see_all";
                    String seeAllLabel = "community_picker_v2_drawer_see_all";
                    Object seeAllRole = null;
                    ComposableLambda seeAllContent = ComposableLambdaFactory.createComposableLambda(
                        new LeadAdsComposeLambda(4, results, onSeeAll), 1_119_195_753);
                    searchHolder.addFooter(seeAllTestTag, seeAllId, seeAllLabel, seeAllRole, seeAllContent);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) arg;
                Checks.requireNonNull(result);
                GifPickerSectionLogger loggerState = (GifPickerSectionLogger) this.captured4;
                GifPickerLaunchContext launchContext = (GifPickerLaunchContext) this.captured1;
                // The launch context is set and clearResults is called before applyResult, so the
                // copied result is applied after both.
                loggerState.setLaunchContext(launchContext);
                loggerState.clearResults();
                AnimatedMediaPickerResult merged = loggerState.applyResult(
                    AnimatedMediaPickerResult.copy(result, null, 3_583), null, -1);
                // Selection logging uses the thread key and entry point of a Host launch context;
                // other launch contexts skip logging, but onSelect still runs.
                if (launchContext instanceof GifPickerLaunchContext.Host host) {
                    GifPickerResultMapper.logGifSelection(
                        host.threadKey, merged, host.entryPoint,
                        (ModuleInfo) this.captured0, (UserSession) this.captured3);
                }
                Object onSelect = this.captured2;
                // captured2 receives merged, the value returned by applyResult, not the incoming
                // result.
                BundleUtils2.invokeFunction1(onSelect, merged);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) arg;
                Checks.checkIndex(result, 0);
                // Picks that are not pack items fall straight through to return Unit.
                if (result.isPackItem) {
                    Function0 onDismiss = (Function0) this.captured1;
                    if (ChangeTracker.isChanged(onDismiss)) {
                        // Find the pack holding an item with the picked media id
                        Iterator iterator = MathUtil.getIterator(this.captured0);
                        Object match = null;
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            MediaPack packEntry = (MediaPack) candidate;
                            AnimatedMediaResults entrySet = packEntry.items;
                            // containsId is true only when items is a Collection that is empty, so
                            // an empty pack is skipped; non-empty or non-Collection items are
                            // scanned.
                            boolean containsId = entrySet instanceof Collection && entrySet.isEmpty();
                            if (!containsId) {
                                Iterator inner = entrySet.iterator();
                                while (inner.hasNext()) {
                                    PackItem elem = (PackItem) inner.next();
                                    // Ids are compared with equals on elem.id, so an item with a
                                    // null id throws here.
                                    if (elem.id.equals(result.mediaId)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                // The inner break leaves only the item loop, and this check also
                                // ends the pack loop, so match is the first pack that holds the
                                // id. When no pack matches, match stays null and is still passed
                                // on.
                                if (match == candidate) {
                                    break;
                                }
                            }
                        }
                        Object extraMenu = this.captured2;
                        Object state = this.captured3;
                        Object host = this.captured4;
                        SharedConfig config = SharedConfigs.DEFAULT;
                        ExperimentArgs experiment = ExperimentArgs.forTag(70);
                        // The same ChangeTracker check on captured1 guards the call again.
                        if (ChangeTracker.isChanged(onDismiss)) {
                            String sendButtonText = "";
                            // The PickerResultLambda is invoked right away with the picked result
                            // rather than stored. It gets an empty send-button text, 0 and two
                            // false flags.
                            new PickerResultLambda(experiment, state, host, extraMenu, onDismiss,
                                match, sendButtonText, 0, false, false).invoke(result);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DisplayMode2 displayMode = (DisplayMode2) arg;
                Checks.checkIndex(displayMode, 0);
                StateHolder5 configState = (StateHolder5) this.captured2;
                // The change notification and the analytics run only when the new mode differs
                // from the current state's mode; the state update below runs either way.
                if (displayMode != ((ExpiryUiState) configState.getValue()).displayMode) {
                    ActivityHolder activityHolder = (ActivityHolder) this.captured1;
                    activityHolder.notifyChange(6);
                    AccountInfo account = (AccountInfo) this.captured3;
                    ModuleInfo module = (ModuleInfo) this.captured0;
                    // fromMode is read before the state update, so the event records the old mode
                    // alongside the new one.
                    DisplayMode2 fromMode = ((ExpiryUiState) configState.getValue()).displayMode;
                    ExpiryRepository ctx = (ExpiryRepository) this.captured4;
                    String entityId = ctx.entityId;
                    // entityId must be non-null before the event is built.
                    Checks.checkNotNull(entityId);
                    AnalyticsEvent8 ev = BundleUtils2.createEntry(
                        ActionStateHelper.createSessionAccess(module, account)
                            .newEvent("threads_your_algo_composer_type_change"), 985);
                    // Fields are set and the event is logged only when isSampled returns true.
                    if (BundleUtils2.isSampled(ev)) {
                        ev.setField(AlgoRequestHelper.toShowState(fromMode), "from_composer_type");
                        ev.setField(AlgoRequestHelper.toShowState(displayMode), "to_composer_type");
                        ev.setLabel(entityId);
                        AnalyticsSessionHelper.logModuleName(ev, module);
                        ev.logEvent();
                    }
                }
                // Propagate the display mode into the UI state
                ExpiryRepository repo = (ExpiryRepository) this.captured4;
                Object prev;  // compare-and-set loop
                StateCell stateFlow = repo.uiState;
                ExpiryUiState updated;
                ExpiryUiState state;
                // Each pass rereads the cell and rebuilds updated from that value. If accept fails
                // because another writer changed the cell, the loop retries, so the update is
                // never built on a stale state.
                do {
                    prev = stateFlow.getValue();
                    state = (ExpiryUiState) prev;
                    // The inner of() result, built with 0x1FD, passes through
                    // ExpiryRepository.applyTo and becomes the last argument of the outer of(),
                    // which uses 0xFD.
                    updated = ExpiryUiState.of(displayMode, null, state,
                        null, 0xFD, false, false,
                        ExpiryRepository.applyTo(
                            ExpiryUiState.of(displayMode, null, state, null, 0x1FD, false, false, false),
                            repo));
                } while (!stateFlow.accept(prev, updated));
                return Unit.INSTANCE;
            }
            case 4: {
                String suggestion = (String) arg;
                Checks.checkIndex(suggestion, 0);
                // captured0 and captured1 are prepared, in that order, before the view model is
                // told about the suggestion.
                ComposerUtils.ensureReady(this.captured0);
                ListFactory3.setStyleLarge(this.captured1);
                Object threadViewModel = this.captured4;
                RankSource rankSource = (RankSource) this.captured3;
                ComposeAlignment composeAlignment = (ComposeAlignment) this.captured2;
                ThreadViewModel vm = (ThreadViewModel) threadViewModel;
                // The third argument tells whether composeAlignment.items contains the suggestion.
                vm.onSuggestionSelected(suggestion, rankSource.getSubtitle(),
                    composeAlignment.items.contains(suggestion), 0);
                return Unit.INSTANCE;
            }
            case 5: {
                try {
                    NavigationEvent navEvent = (NavigationEvent) this.captured2;
                    // Only push and replace events navigate. Any other event type reaches the
                    // throw, which the catch below turns into a report when it is an Exception.
                    if (navEvent instanceof PushEvent) {
                        Activity activity = (Activity) this.captured0;
                        DeviceConfig config = (DeviceConfig) this.captured3;
                        PushEvent push = (PushEvent) navEvent;
                        GarvoriaNavigator.push(activity, config, push.appId, push.params);
                    } else {
                        if (!(navEvent instanceof ReplaceEvent)) {
                            throw ComposerUtils.createException();
                        }
                        Activity activity = (Activity) this.captured0;
                        DeviceConfig config = (DeviceConfig) this.captured3;
                        ReplaceEvent replace = (ReplaceEvent) navEvent;
                        GarvoriaNavigator.replace(activity, config, replace.appId, replace.params);
                    }
                    // Reached only after navigation returned normally.
                    ComposerUtils.ensureReady(this.captured1);
                    ImpressionLoggerC vm2 = (ImpressionLoggerC) this.captured4;
                    StateCell stateFlow2 = vm2.navigationState;
                    Object prev2;
                    // Retries compareAndReset against the freshest value of the navigation state
                    // cell until it succeeds.
                    do {
                        prev2 = stateFlow2.getValue();
                    } while (!NavigationState.compareAndReset(null, (NavigationState) prev2, prev2, stateFlow2));
                } catch (Exception ex) {
                    ImpressionLoggerC vm3 = (ImpressionLoggerC) this.captured4;
                    String errorDesc = ComposerUtils.describeError(ex);
                    // The report reads "garvoria_navigation_throw: <description>: <message>". The
                    // message may be null.
                    vm3.reportError(StringUtils2.concat("garvoria_navigation_throw: ", errorDesc, ": ", ex.getMessage()));
                }
                return CodeTable.getCode(27);
            }
            case 6: {
                // The tapped id is matched first against captured4's options and then against
                // captured2's; only when neither holds it does the tap go to
                // BooleanHelper2.dispatch.
                String tappedItem = ComposerUtils.asString(arg);
                LabeledPolicy labeledPolicy = (LabeledPolicy) this.captured4;
                // A null policy, an empty Collection of options or no matching id each fall
                // through to the next check.
                if (labeledPolicy != null) {
                    ItemList2 items = labeledPolicy.mode;
                    boolean empty = items instanceof Collection && items.isEmpty();
                    if (!empty) {
                        Iterator it2 = items.iterator();
                        while (it2.hasNext()) {
                            PolicyOption item = (PolicyOption) it2.next();
                            if (tappedItem.equals(item.id)) {
                                // The first policy with a matching option is stored in captured1
                                // and the branch ends, so when both policies match, captured4's
                                // wins.
                                IteratorUtils.setMutableState(this.captured1, labeledPolicy);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                LabeledPolicy labeledPolicy2 = (LabeledPolicy) this.captured2;
                if (labeledPolicy2 != null) {
                    ItemList2 items2 = labeledPolicy2.mode;
                    boolean empty2 = items2 instanceof Collection && items2.isEmpty();
                    if (!empty2) {
                        Iterator it3 = items2.iterator();
                        while (it3.hasNext()) {
                            PolicyOption item2 = (PolicyOption) it3.next();
                            if (tappedItem.equals(item2.id)) {
                                IteratorUtils.setMutableState(this.captured1, labeledPolicy2);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                // Reached when no policy claimed the id, including when both policies are null.
                Context ctx2 = (Context) this.captured0;
                DeviceConfig config2 = (DeviceConfig) this.captured3;
                BooleanHelper2.dispatch(ctx2, config2, tappedItem);
                return Unit.INSTANCE;
            }
            case 7: {
                AdsWebViewFragment fragment = (AdsWebViewFragment) this.captured3;
                // arg is not read in this branch. The hook is installed on the fragment before the
                // disposer is created and returned.
                fragment.pickerHook = CompositionHook.create(this.captured2, 0x283);
                LaunchCallback ctl = (LaunchCallback) this.captured1;
                HostController hostController = (HostController) this.captured4;
                FragmentActivity activity = (FragmentActivity) this.captured0;
                FragmentCleanupDisposer disposer = new FragmentCleanupDisposer(activity, hostController, fragment, ctl);
                return disposer;
            }
            case 8: {
                View hostView = (View) arg;
                Checks.requireNonNull(hostView);
                LaunchCallback ctl = (LaunchCallback) this.captured0;
                Object ctx3 = this.captured2;
                Object actionConfig = this.captured3;
                Object threadId = this.captured4;
                Object viewModel = this.captured1;
                ListLambdaA resultBlock = new ListLambdaA(8, actionConfig, ctx3, viewModel, threadId);
                // A watcher from an earlier call is detached first, so repeated calls do not stack
                // watchers on views.
                ViewTreeUtils watcher = ctl.attachWatcher;
                if (watcher != null) {
                    watcher.detach();
                }
                // A new watcher is registered and stored only while ctl is active; otherwise the
                // branch only detaches.
                if (ctl.isActive) {
                    // The callback carries the view, the controller and resultBlock, which was
                    // built from captured3, captured2, captured1 and captured4.
                    ViewAttachedCallbackRunnable cb = new ViewAttachedCallbackRunnable(hostView, ctl, resultBlock);
                    ctl.attachWatcher = ViewTreeUtils.observe(hostView, cb);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // arg only has to be non-null; nothing else in the branch reads it.
                Checks.requireNonNull(arg);
                DiscoveryHost viewpointHost = (DiscoveryHost) this.captured2;
                ActivityModel activity = (ActivityModel) this.captured3;
                String threadId = activity.threadId;
                boolean isAvailable = viewpointHost.isAvailable(threadId);
                // The NUX impression event and the live-chat impression are both logged only when
                // the host reports the thread as available.
                if (isAvailable) {
                    StoryLogger logger = StoryLogger.INSTANCE;
                    UserSession session = (UserSession) this.captured4;
                    ModuleInfo module = (ModuleInfo) this.captured0;
                    AnalyticsEvent8 ev2 = BundleUtils2.createEntry(
                        SessionLoggers.forSession(module, session).newEvent(ConstantsTable.lookupString(66)), 112);
                    if (BundleUtils2.isSampled(ev2)) {
                        AnalyticsSessionHelper.logModuleName(ev2, module);
                        MathUtil.putNuxType(NuxEventType.NUX_COMMUNITY_BOTTOM_SHEET_IMPRESSION, ev2);
                        ev2.logEvent();
                    }
                    EventTypes mediaType = EventTypes.COMMUNITY_NUX;
                    LazyValue loader = (LazyValue) this.captured1;
                    // A null loader passes null as hostRef instead of failing.
                    Object hostRef = loader != null ? loader.getValue() : null;
                    String threadId2 = threadId;
                    String participants = activity.participants;
                    Object referrerTag = null;
                    logger.logCreateLiveChatImpression(
                        mediaType, module, session, hostRef, threadId2, participants, referrerTag);
                }
                return ResultCodes.of(1_255);
            }
            case 10: {
                BoundView boundView = (BoundView) arg;
                Checks.requireNonNull(boundView);
                ValueSlot slot = ((ItemHost) this.captured0).slot;
                View view = boundView.view;
                // A null view ends the branch with an exception, so the slot is only ever set to a
                // non-null view.
                if (view == null) {
                    Checks.throwUninitialized("view");
                    throw Thrower.createAndThrow();
                }
                // The view goes into the item host's slot before bind, which receives that slot
                // together with captured2's slot.
                slot.set(view);
                ItemBinder binder = (ItemBinder) this.captured4;
                ItemController controller = (ItemController) this.captured3;
                Context context = controller.host.context;
                BindOptions options = (BindOptions) this.captured1;
                return ItemBinder.bind(context, slot, (ValueSlot) this.captured2, controller, options, binder);
            }
            case 11: {
                SuggestionAction action = (SuggestionAction) arg;
                Checks.requireNonNull(action);
                // actionRef starts with a default empty action. That default is what gets shown
                // for ordinal 2, and for ordinal 1 when the current account's status is not
                // CURRENT.
                ActionRef actionRef = BundleUtils2.newRef();
                actionRef.value = BundleUtils2.emptyAction(487);
                int ordinal = action.ordinal();
                Object target;
                LambdaBase handler;
                SuggestionInfo info;
                // Ordinal 0 builds a SwitchAccountsRequest, 1 asks the switcher for a switch
                // action, 2 keeps the default, 3 builds an AccountSwitchLambda, 4 a
                // SuggestionCallback and 5 a SwitchRequest. Any larger ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            target = this.captured4;
                        } else if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw ComposerUtils.createException();
                                }
                                // Ordinals 0 and 5 return without showing anything when captured1
                                // is null; ordinal 5 also returns when the account list is empty.
                                if (this.captured1 == null) {
                                    return Unit.INSTANCE;
                                }
                                info = (SuggestionInfo) this.captured4;
                                target = info;
                                List accounts = info.accounts;
                                if (accounts.isEmpty()) {
                                    return Unit.INSTANCE;
                                }
                                AccountConfig config = info.config;
                                String primaryId = info.primaryId;
                                String secondaryId = info.secondaryId;
                                ComposerUtils.checkArgs(config, primaryId, secondaryId);
                                SwitchRequest request = new SwitchRequest();
                                request.config = config;
                                request.primaryId = primaryId;
                                request.secondaryId = secondaryId;
                                request.accounts = accounts;
                                // A thread that later reads DUMMY_VOLATILE and sees this write
                                // also sees the request field stores made before it.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                Object owner = this.captured3;
                                actionRef.value = new SuggestionActionLambda(23, request, owner, target);
                            } else {
                                target = this.captured4;
                                handler = new SuggestionCallback(target, 16);
                                actionRef.value = handler;
                            }
                        } else {
                            Context context = MathUtil.getContext(this.captured3);
                            Activity activity = ActivityFinder.findActivity(context);
                            info = (SuggestionInfo) this.captured4;
                            target = info;
                            AccountConfig config = info.config;
                            String primaryId = info.primaryId;
                            String secondaryId = info.secondaryId;
                            ComposerUtils.checkArgs(config, primaryId, secondaryId);
                            Checks.checkNotNull(context);
                            handler = new AccountSwitchLambda(activity, context, config, primaryId, secondaryId, 22);
                            actionRef.value = handler;
                        }
                    } else {
                        AccountSwitcher switcher = (AccountSwitcher) this.captured0;
                        // A null switcher returns early without showing anything, while a missing
                        // activity throws illegalState.
                        if (switcher == null) {
                            return Unit.INSTANCE;
                        }
                        Activity activity = ActivityFinder.findActivity(MathUtil.getContext(this.captured3));
                        if (activity == null) {
                            throw Errors.illegalState();
                        }
                        info = (SuggestionInfo) this.captured4;
                        target = info;
                        // The switch action is built only when the current account's status equals
                        // CURRENT; writing the check as "CURRENT".equals tolerates a null status.
                        if ("CURRENT".equals(info.currentAccount.status)) {
                            handler = switcher.buildSwitchAction(activity, info.config, info.primaryId, info.secondaryId);
                            actionRef.value = handler;
                        }
                    }
                } else {
                    if (this.captured1 == null) {
                        return Unit.INSTANCE;
                    }
                    info = (SuggestionInfo) this.captured4;
                    target = info;
                    AccountConfig config = info.config;
                    String primaryId = info.primaryId;
                    String secondaryId = info.secondaryId;
                    UserAccountInfo currentAccount = info.currentAccount;
                    UserAccountInfo targetAccount = info.targetAccount;
                    // config, both ids and the current account are checked together, and the
                    // target account separately, before the request is filled.
                    ChangeTracker.requireAll(config, primaryId, secondaryId, currentAccount);
                    Checks.checkNotNull(targetAccount);
                    SwitchAccountsRequest request = new SwitchAccountsRequest();
                    request.config = config;
                    request.primaryId = primaryId;
                    request.secondaryId = secondaryId;
                    request.currentAccount = currentAccount;
                    request.targetAccount = targetAccount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Object owner = this.captured3;
                    handler = new SuggestionActionLambda(22, request, owner, target);
                    actionRef.value = handler;
                }
                // For HIDE_SUGGESTION the presenter gets the built action itself; any other action
                // is wrapped, with actionRef and target, in an ActionWrapperLambda.
                SuggestionAction hide = SuggestionAction.HIDE_SUGGESTION;
                ((SuggestionPresenter) this.captured2).show(
                    (Function0) (action == hide ? actionRef.value : new ActionWrapperLambda(33, actionRef, target)));
                return Unit.INSTANCE;
            }
            default: {
                // Used by any kind outside 0 to 11; arg is not read.
                Function0 onFirstVisible = (Function0) this.captured1;
                if (onFirstVisible != null) {
                    TrackedItem entry = (TrackedItem) this.captured4;
                    ValueSlot slot = entry.slot;
                    // onFirstVisible runs at most once per key. The key is added to the slot's set
                    // before the callback runs, so a repeated call with the same key finds it and
                    // skips the callback.
                    if (slot != null) {
                        ThreadAssertions.check();
                        Set seen = (Set) slot.value;
                        Integer key = entry.key;
                        if (!seen.contains(key)) {
                            ThreadAssertions.check();
                            ((Set) slot.value).add(key);
                            onFirstVisible.invoke();
                        }
                    }
                }
                // captured3 is called on every invocation, between the two guarded callbacks.
                CallbackHelper.call(this.captured3);
                Function0 onceCallback = (Function0) this.captured2;
                if (onceCallback != null) {
                    ValueSlot once = (ValueSlot) this.captured0;
                    // The once slot is marked before onceCallback runs, so any later invocation
                    // finds it set and skips the callback.
                    if (!ValueSlot.isSet(once)) {
                        once.set(ComposerUtils.markerValue());
                        onceCallback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
