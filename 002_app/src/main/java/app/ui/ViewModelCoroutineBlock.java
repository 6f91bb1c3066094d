/*
 * Packs many unrelated two-argument callbacks into one function object. The constructor stores an
 * owner and a type, and invoke switches on type to a branch that casts owner and the arguments to
 * the classes that branch expects. Most branches forward a UI event to a view model, logger or
 * controller and return Unit.INSTANCE; branches 0 and 1 return a CancelAction and branch 4 returns
 * a string. Branches 8, 13, 16, 18 and 20 update a StateHolder with a read, compute and
 * compareAndSet retry loop, and many launch coroutines in the owner's scope. An owner of the wrong
 * class throws ClassCastException when its branch casts it.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.activityfeed.usecase.ActivityFeedUseCase;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.activityfeed.viewmodel.SuggestedUsersUseCase;
import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.barcelona.messaging.emojiphoto.model.LocalEmojiPhoto;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

import java.util.Collections;

import kotlin.Unit;

import kotlinx.coroutines.StandaloneCoroutine;

public final class ViewModelCoroutineBlock extends LambdaBase implements TwoArgFunction {
    public final int type;
    public final Object owner;

    // The type value selects which of the lambda bodies below runs.
    @Override
    public Object invoke(final Object arg1, final Object arg2) {
        switch (type) {
            // Types 0 and 1 differ only in two integers: the last SuspendedTask2 argument (8 or 9)
            // and the CancelAction argument (2 or 3). Both check both arguments for null and
            // launch the task in the bridge callbacks' scope. Both return the CancelAction holding
            // the launched coroutine, so the caller gets a handle on the job instead of Unit.
            case 0: {
                NullChecks.requireNonNull(arg1);
                NullChecks.checkArgumentNotNull(arg2);
                final BridgeCallbacks bridgeCallbacks = ((WebViewBridge) this.owner).callbacks;
                final TaskScope coroutineScope = bridgeCallbacks.scope;
                final StandaloneCoroutine launchCoroutine = ObjectHelpers.launchCoroutine(new SuspendedTask2(arg2, bridgeCallbacks, null, 8), coroutineScope);
                return new CancelAction(launchCoroutine, 2);
            }
            case 1: {
                NullChecks.requireNonNull(arg1);
                NullChecks.checkArgumentNotNull(arg2);
                final BridgeCallbacks bridgeCallbacks = ((WebViewBridge) this.owner).callbacks;
                final TaskScope coroutineScope = bridgeCallbacks.scope;
                final StandaloneCoroutine launchCoroutine = ObjectHelpers.launchCoroutine(new SuspendedTask2(arg2, bridgeCallbacks, null, 9), coroutineScope);
                return new CancelAction(launchCoroutine, 3);
            }
            case 2: {
                final CardDetailModel card = (CardDetailModel) arg1;
                final int position = IntArgHelper.unboxInt(arg2, card);
                final SuggestedUsersUseCase suuc = ((ActivityFeedViewModel) this.owner).suggestedUsersUseCase;
                final ImpressionStore impressionStore = suuc.impressionStore;
                // Impressions are deduplicated: the composite of the suggestion key, "_" and the
                // card id is added to impressionStore.seenKeys. The event is built and logged only
                // when that add returns true.
                final String key = SuggestionKey.of(Constants2.ORDINAL_1);
                final String appendAll = StringUtils.concat(key, "_", card.id);
                if (impressionStore.seenKeys.add(appendAll)) {
                    final ImpressionLogger impressionLogger = suuc.impressionLogger;
                    final ImpressionEvent event = card.toImpression(suuc.analyticsModule, key, position);
                    impressionLogger.logImpression(event, Constants2.ORDINAL_0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final CardDetailModel card = (CardDetailModel) arg1;
                final int position = IntArgHelper.unboxInt(arg2, card);
                final ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.owner;
                final String str = card.id;
                final FeedFilter filter = ((FeedState4) activityFeedViewModel.filterState.getValue()).filter;
                // Only the ALL filter launches the search effect through the use case chosen for
                // that filter. The SuspendTask13 launch and the click log below run for every
                // filter.
                if (filter == FeedFilter.ALL) {
                    final ActivityFeedUseCase activityFeedUseCase = ActivityFeedViewModel.useCaseFor(filter, activityFeedViewModel);
                    final TaskScope coroutineScope = activityFeedUseCase.scope;
                    CollectionUtils4.launch(new SearchEffectLambda(activityFeedUseCase, str, null, 0), coroutineScope);
                }
                final ViewModelTaskScope coroutineScope2 = ScopeProvider2.scopeOf(activityFeedViewModel);
                CollectionUtils4.launch(new SuspendTask13(card, activityFeedViewModel, null, 22), coroutineScope2);
                final SuggestedUsersUseCase suuc = activityFeedViewModel.suggestedUsersUseCase;
                // Uses the same ORDINAL_1 suggestion key and position as the impression branch,
                // type 2, so clicks and impressions for a card share one key.
                suuc.impressionLogger.logClick(card.toImpression(suuc.analyticsModule, SuggestionKey.of(Constants2.ORDINAL_1), position), Constants2.ORDINAL_0);
                return Unit.INSTANCE;
            }
            case 4: {
                // Only arg2 feeds the result; arg1 is merely checked. owner must be a
                // SpecialFeedTab, even though it is cast to FeedTab first. The returned key joins
                // the tab id, "_" and the event key.
                NullArgHelper.checkArg(arg1);
                final AnalyticsEvent6 event = (AnalyticsEvent6) arg2;
                NullChecks.checkArgumentNotNull(event);
                return StringUtils.concat(((SpecialFeedTab) (FeedTab) this.owner).tab.id, "_", event.getKey());
            }
            case 5: {
                final CardDetailModel card = (CardDetailModel) arg1;
                final int position = IntArgHelper.unboxInt(arg2, card);
                final ShareableListViewModel shareableListViewModel = (ShareableListViewModel) this.owner;
                final String str = card.id;
                final UserSession userSession = shareableListViewModel.userSession;
                final ModuleInfo moduleInfo = shareableListViewModel.moduleInfo;
                // buildContext gets null as its first argument, together with the view model's
                // entry point.
                SuggestedBundleLogger.logTap(SuggestedBundleLogger.buildContext(null, shareableListViewModel.entryPoint), moduleInfo, userSession, str, position);
                return Unit.INSTANCE;
            }
            case 6: {
                // arg2 is the selected flag for chip arg1. Selecting adds arg1 with SetUtils.plus,
                // or replaces the whole selection with just arg1 when selectionMode equals
                // ORDINAL_0. Deselecting removes it with SetUtils.minus. Example: with {a, b},
                // selecting c gives {a, b, c}, or {c} in that mode, and deselecting a gives {b}.
                // The result goes through ImmutableListFactory.ofSet before being stored.
                final boolean selected = BooleanArgHelper.unboxBoolean(arg2, arg1);
                final ChipInput chipInput = (ChipInput) this.owner;
                final boolean isSingle = CollectionUtils4.isEqual(((BcnSlideMessagePollSectionContent) chipInput.state.getValue()).selectionMode, Constants2.ORDINAL_0);
                final StateHolder selection = chipInput.selection;
                selection.setValue(ImmutableListFactory.ofSet(selected
                        ? isSingle ? Collections.singleton(arg1) : SetUtils.plus(arg1, (java.util.Set) selection.getValue())
                        : SetUtils.minus(arg1, (java.util.Set) selection.getValue())));
                return Unit.INSTANCE;
            }
            case 7: {
                final String str = (String) arg1;
                // The id and the unboxed second string reach onItemAction with
                // Constants2.ORDINAL_1 between them.
                final String value = InteropHelpers.unboxString(arg2, str);
                ((CommunityController) this.owner).onItemAction(str, Constants2.ORDINAL_1, value);
                return Unit.INSTANCE;
            }
            case 8: {
                final EmojiGridItem$EmojiItem emojiItem = (EmojiGridItem$EmojiItem) arg2;
                NullChecks.requireNonNull(arg1);
                NullChecks.checkArgumentNotNull(emojiItem);
                final EmojiPhotoViewModel viewModel = (EmojiPhotoViewModel) this.owner;
                final StateHolder stateHolder = viewModel.state;
                Object current;
                EmojiGridOptions options;
                LocalEmojiPhoto photo;
                // Each pass reads the current EmojiItemState and builds a copy with the new emoji
                // item but the same photo and options. If compareAndSet fails because another
                // writer replaced the state in between, the loop rereads; a plain set would
                // overwrite that other update.
                do {
                    current = stateHolder.getValue();
                    final EmojiItemState itemState = (EmojiItemState) current;
                    options = itemState.options;
                    photo = itemState.photo;
                } while (!stateHolder.compareAndSet(current, new EmojiItemState(emojiItem, photo, options)));

                // The stored load job is cancelled before a new one is launched and stored in
                // loadJob, so each selection replaces the pending load instead of running beside
                // it.
                final Cancellable7 loadJob = viewModel.loadJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                final ViewModelTaskScope coroutineScope = ScopeProvider2.scopeOf(viewModel);
                viewModel.loadJob = ObjectHelpers.launchCoroutine(new LoadEmojiPhotoTask(arg1, emojiItem, viewModel, null, 13), coroutineScope);
                return Unit.INSTANCE;
            }
            case 9: {
                final CardDetailModel card = (CardDetailModel) arg1;
                final int position = IntArgHelper.unboxInt(arg2, card);
                final FollowingGraphViewModel followingGraphViewModel = (FollowingGraphViewModel) this.owner;
                final ImpressionLogger impressionLogger = (ImpressionLogger) followingGraphViewModel.impressionLogger.getValue();
                // The logger comes from a value holder and may be null; in that case the
                // impression is skipped.
                if (impressionLogger != null) {
                    final ImpressionEvent event = FollowingGraphViewModel.buildImpression(followingGraphViewModel, card, position);
                    impressionLogger.logImpression(event, Constants2.ORDINAL_0);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // The Long in arg2 is passed on as is, together with the entry state's video
                // logger and user session.
                final InsightsEntry entry = (InsightsEntry) arg1;
                final Long value = (Long) arg2;
                NullChecks.requireNonNull(entry);
                final InsightsEntryState state = ((ProfileViewModel) this.owner).insightsEntryState;
                final UserSession userSession = state.userSession;
                InsightsLauncher.launch(entry, state.videoLogger, userSession, value);
                return Unit.INSTANCE;
            }
            case 11: {
                final String str = (String) arg1;
                final String value = InteropHelpers.unboxString(arg2, str);
                final ProfileViewModel profileViewModel = (ProfileViewModel) this.owner;
                final UserSession userSession = profileViewModel.userSession;
                final AnalyticsModule analyticsModule = profileViewModel.analyticsModule;
                final DataSource$GraphqlUpdate controlType = DataSource$GraphqlUpdate.GRANULAR_CONTROLS;
                // Logged with the profile bell entry point, the granular-controls update type, the
                // label "bell" and the unboxed string as the new value.
                NotificationSettingsUtils.logChange(NotificationEntryPoint.PROFILE_BELL, controlType, analyticsModule, userSession, str, "bell", value, null);
                return Unit.INSTANCE;
            }
            case 12: {
                final String str = (String) arg1;
                // The int position is unboxed from arg2, and the id and position are handed to
                // handleClick.
                final int position = IntArgHelper.unboxInt(arg2, str);
                ((TopicCommunityViewModel) this.owner).handleClick(str, position);
                return Unit.INSTANCE;
            }
            case 13: {
                final CardDetailModel card = (CardDetailModel) arg1;
                NullArgHelper.checkArg(arg2);
                NullChecks.requireNonNull(card);
                final TopicCommunityViewModel topicCommunityViewModel = (TopicCommunityViewModel) this.owner;
                final StateHolder stateHolder = topicCommunityViewModel.followedIds;
                Object current;
                java.util.Set set;
                // The card id is added to followedIds with a compareAndSet retry loop before
                // BoolJob is launched, so the id is already in the set when the job starts.
                do {
                    current = stateHolder.getValue();
                    set = (java.util.Set) current;
                } while (!stateHolder.compareAndSet(current, SetUtils.plus(card.id, set)));

                final ViewModelTaskScope coroutineScope = ScopeProvider2.scopeOf(topicCommunityViewModel);
                CollectionUtils4.launch(new BoolJob(card, topicCommunityViewModel, null, 19), coroutineScope);
                return Unit.INSTANCE;
            }
            case 14: {
                final CardDetailModel card = (CardDetailModel) arg1;
                NullArgHelper.checkArg(arg2);
                NullChecks.requireNonNull(card);
                final String str = card.username;
                // A card without a username opens nothing.
                if (str != null) {
                    ((CommunityController) this.owner).openProfiles(ChallengeEmoji.SERP, Collections.singletonList(str));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final PollModel poll = (PollModel) arg1;
                final boolean selected = BooleanArgHelper.unboxBoolean(arg2, poll);
                final ActionLogger actionLogger = (ActionLogger) this.owner;
                final String str = poll.id;
                final Integer index = poll.index;
                // Selection state is set synchronously, before the vote task is launched with the
                // poll's index, id and the same flag.
                ActionLogger.setSelected(actionLogger, str, selected);
                final ViewModelTaskScope coroutineScope = ScopeProvider2.scopeOf(actionLogger);
                CollectionUtils4.launch(new PollVoteTask(index, actionLogger, str, null, 3, selected), coroutineScope);
                return Unit.INSTANCE;
            }
            case 16: {
                final CardDetailModel card = (CardDetailModel) arg1;
                final int position = IntArgHelper.unboxInt(arg2, card);
                final UserFollowViewModel userFollowViewModel = (UserFollowViewModel) this.owner;
                final String str = card.id;
                // The click is logged first, then the id is added to followedIds with a
                // compareAndSet retry loop. Unlike type 13, no job is launched.
                userFollowViewModel.impressionLogger.logClick(UserFollowViewModel.buildImpression(userFollowViewModel, str, position), Constants2.ORDINAL_0);
                final StateHolder stateHolder = userFollowViewModel.followedIds;
                Object current;
                do {
                    current = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(current, SetUtils.plus(str, (java.util.Set) current)));

                return Unit.INSTANCE;
            }
            case 17: {
                final CardDetailModel card = (CardDetailModel) arg1;
                NullArgHelper.checkArg(arg2);
                NullChecks.requireNonNull(card);
                final String str = card.username;
                // No profile opens when the card has no username.
                if (str != null) {
                    final UserFollowViewModel userFollowViewModel = (UserFollowViewModel) this.owner;
                    final ListTracker tracker = ListTracker.INSTANCE;
                    final UserSession userSession = userFollowViewModel.userSession;
                    final AnalyticsModule analyticsModule = userFollowViewModel.analyticsModule;
                    tracker.openProfile(ChallengeEmoji.COMMUNITY_MEMBERS_LIST.getModuleName(), analyticsModule, userSession, str);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final String str = (String) arg1;
                final int position = CollectionUtils4.asInt(arg2);
                NullChecks.checkParameterNotNull(str, 0);
                final ShareRequest3 shareRequest3 = (ShareRequest3) this.owner;
                final StateHolder stateHolder = shareRequest3.state;
                Object current;
                ViewState4 viewState;
                boolean enabled;
                // The retry loop swaps in a FollowAllState that keeps the current enabled flag and
                // sets the second flag to false; withFollowAllState copies the rest of the view
                // state. After that, the fetch is launched with the id and position, and
                // tap_follow_all is logged.
                do {
                    current = stateHolder.getValue();
                    viewState = (ViewState4) current;
                    enabled = viewState.followAllState.enabled;
                } while (!stateHolder.compareAndSet(current, ViewState4.withFollowAllState(new FollowAllState(enabled, false), viewState)));

                final ViewModelTaskScope coroutineScope = ScopeProvider2.scopeOf(shareRequest3);
                CollectionUtils4.launch(new FetchContinuation(shareRequest3, str, null, position, 1), coroutineScope);
                final UserSession user = shareRequest3.userSession;
                FollowAllLogger.log(shareRequest3.analyticsModule, user, str, "tap_follow_all");
                return Unit.INSTANCE;
            }
            case 19: {
                // The argument order is reversed here: arg1 is the int position and arg2 the
                // GalleryItem, unlike the card branches, where the object comes first.
                final int position = CollectionUtils4.asInt(arg1);
                final GalleryItem item = (GalleryItem) arg2;
                NullChecks.checkParameterNotNull(item, 1);
                ((GalleryViewModel) this.owner).selectItem(item, position, true);
                return Unit.INSTANCE;
            }
            case 20: {
                final int from = CollectionUtils4.asInt(arg1);
                final int to = CollectionUtils4.asInt(arg2);
                final GalleryViewModel galleryViewModel = (GalleryViewModel) this.owner;
                final GallerySelection selection = galleryViewModel.selection;
                // The reorder must come first, because the retry loop below snapshots
                // selection.items into an immutable list and copies it into uiState, passing 65503
                // and false to FilterUiState.copy. State built before the reorder would keep the
                // old order.
                selection.reorder(from, to);
                final StateHolder stateHolder = galleryViewModel.uiState;
                Object current;
                do {
                    current = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(current,
                        FilterUiState.copy((FilterUiState) current, ImmutableListFactory.ofList(Collections.unmodifiableList(selection.items)), 65503, false)));

                return Unit.INSTANCE;
            }
            case 21: {
                // arg1 goes through CollectionUtils4.asString instead of a cast. arg2 must be
                // non-null and is handed to BaseAction.create with the view model, the string and
                // 45.
                final String str = CollectionUtils4.asString(arg1);
                NullChecks.checkArgumentNotNull(arg2);
                final BaseViewModel baseViewModel = (BaseViewModel) this.owner;
                final ViewModelTaskScope coroutineScope = ScopeProvider2.scopeOf(baseViewModel);
                CollectionUtils4.launch(BaseAction.create(arg2, baseViewModel, str, null, 45), coroutineScope);
                return Unit.INSTANCE;
            }
            case 22: {
                final String str = (String) arg1;
                final String value = InteropHelpers.unboxString(arg2, str);
                // Both series branches look up the view model from the fragment on every call and
                // launch in that view model's scope. Type 22 passes two strings; type 23 passes a
                // string and a boolean.
                final SeriesPageViewModel viewModel = ShortDramaSeriesPageFragment.getViewModel((ShortDramaSeriesPageFragment) this.owner);
                final ViewModelTaskScope coroutineScope = ScopeProvider2.scopeOf(viewModel);
                CollectionUtils4.launch(new SeriesSelectionTask(viewModel, str, value, null, 2), coroutineScope);
                return Unit.INSTANCE;
            }
            case 23: {
                final String str = (String) arg1;
                final boolean booleanValue = BooleanArgHelper.unboxBoolean(arg2, str);
                final SeriesPageViewModel viewModel = ShortDramaSeriesPageFragment.getViewModel((ShortDramaSeriesPageFragment) this.owner);
                final ViewModelTaskScope coroutineScope = ScopeProvider2.scopeOf(viewModel);
                CollectionUtils4.launch(new SeriesActionCoroutine(viewModel, str, null, 2, booleanValue), coroutineScope);
                return Unit.INSTANCE;
            }
            case 24: {
                final long value = CollectionUtils4.asLong(arg1);
                NullChecks.checkArgumentNotNull(arg2);
                // The scope is read from the runner's holder on each call rather than captured
                // once.
                final TaskScope coroutineScope = (TaskScope) ((ScopedActionRunner) this.owner).scope.getValue();
                CollectionUtils4.launch(new SuspendTask11(arg2, null, 16, value), coroutineScope);
                return Unit.INSTANCE;
            }
            case 25: {
                final String str = (String) arg1;
                final AgentPermission permission = (AgentPermission) arg2;
                final boolean flag = CollectionUtils4.checkArgs(str, permission);
                final AgentPermissionsHolder agentPermissionsHolder = (AgentPermissionsHolder) this.owner;
                // checkArgs runs for every call, but a disabled permission changes nothing. An
                // enabled one updates only this single id, passing the continuation and the
                // checkArgs flag.
                if (permission.enabled) {
                    AgentPermissionsHolder.update(agentPermissionsHolder, Collections.singleton(str),
                            new HatchFileContinuation(permission, agentPermissionsHolder, str, null, 4), flag);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final String str = (String) arg1;
                final int count = IntArgHelper.unboxInt(arg2, str);
                final ReadMarkerTracker tracker = ((ReadCoordinator) this.owner).readTracker;
                final int readMarkerId = tracker.instanceKey;
                // An instanceKey of 0 skips all logging. Otherwise marker 658049831 gets, under
                // that key, a point named from the ORDINAL_50 prefix, "_" and the id, plus
                // annotations holding the id and the count.
                if (readMarkerId != 0) {
                    final QuickPerformanceLogger quickPerformanceLogger = tracker.qpl;
                    quickPerformanceLogger.markerPoint(658049831, readMarkerId, StringUtils.concat(MarkerPointNames.of(Constants2.ORDINAL_50), "_", str));
                    quickPerformanceLogger.markerAnnotate(658049831, readMarkerId, MarkerAnnotationKeys.of(Constants2.ORDINAL_59), str);
                    quickPerformanceLogger.markerAnnotate(658049831, readMarkerId, MarkerAnnotationKeys.of(Constants2.ORDINAL_2), count);
                }
                return Unit.INSTANCE;
            }
            // Every type not matched above, including negative values and values over 26, lands
            // here, with arg1 as a UiComposer and arg2 as the changed flags. When shouldExecute
            // allows it, the host title and items are rendered between optional trace events.
            // Otherwise the composer skips to the group's end and nothing is rendered.
            default: {
                final UiComposer composer = (UiComposer) arg1;
                final int changed = CollectionUtils4.asInt(arg2);
                if (CollectionUtils4.shouldExecute(composer, changed, HashUtils3.dirtyFlags(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(369951098);
                    }
                    final HostContent content = (HostContent) this.owner;
                    HostMatcher.render(composer, null, content.title, null, ImmutableListFactory.ofList(content.items), 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(262224403);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * super(2) passes 2, matching the two arguments invoke takes. type selects the branch, and
     * owner must be of the class that branch casts it to.
     */
    public ViewModelCoroutineBlock(Object obj, int type) {
        super(2);
        this.type = type;
        this.owner = obj;
    }
}
