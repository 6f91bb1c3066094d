/*
 * Runs one of fourteen two-argument behaviours, chosen by caseIndex (0 to 13, with a default
 * branch for any other value). Each branch casts the two arguments and the owner and captured
 * references to the types that branch expects. Because the constructor fixes all three fields, one
 * instance always runs the same branch. The branches handle list-position triggers, suggestion
 * taps and follows, composer requests, item load and view reports, thread-action logging with
 * integrity verification, draft sending, search impressions, member-list navigation, follow-button
 * binding, picture navigation and scrolling. Every branch returns Unit.INSTANCE except case 11,
 * which returns a ButtonResult.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.activityfeed.viewmodel.SuggestedUsersUseCase;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.user.follow.FollowButton;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionDispatchLambda4 extends LambdaBase implements SuspendFunction2 {
	/**
	 * Selects the branch in invoke; a value outside 0 to 13 falls through to the default branch.
	 */
	public final int caseIndex;
	/**
	 * Its type depends on caseIndex: for example an OwnerHolder in case 0 and a LazyListState in
	 * case 13. A mismatched pairing fails with a ClassCastException at that branch's cast.
	 */
	public final Object owner;
	public final Object captured;


	/**
	 * Takes captured before owner, the reverse of the field order, so callers must pass arguments
	 * in this order.
	 */
	public ActionDispatchLambda4(int caseIndex, Object captured, Object owner) {
		// Declares arity two, matching the two parameters of invoke.
		super(2);
		this.caseIndex = caseIndex;
		this.owner = owner;
		this.captured = captured;
	}

	@Override
	public final Object invoke(Object attemptNumber, Object isReconnecting) {
		// Shared by cases 0 and 6, which both run a stored no-argument callback.
		Function0 function;
		switch (this.caseIndex) {
			case 0:
				// Switches the binder on once the visible index reaches the trigger index, off again below it
				int itemCount = CollectionUtils4.asInt(attemptNumber);
				int visibleIndex = CollectionUtils4.asInt(isReconnecting);

				// With no pending action this branch does nothing, whatever the indices are.
				DeferredAction7 deferredAction = ((OwnerHolder) this.owner).pendingAction;
				if (deferredAction != null) {

					Binder3 binder3 = (Binder3) this.captured;
					// Example: itemCount 10 and retryCount 3 give max(0, 9 - 3) = 6. A retryCount
					// of 20 clamps the result to 0, so the action fires at the first item.
					int triggerIndex = Math.max(0, (itemCount - 1) - deferredAction.retryCount);
					// Bound and below the trigger unbinds; unbound and at or past the trigger
					// binds and then runs the action. Setting the flag before invoking means the
					// action runs once per upward crossing, not on every scroll update.
					if (!Binder3.isBound(binder3) || visibleIndex >= triggerIndex) {
						if (!Binder3.isBound(binder3) && visibleIndex >= triggerIndex) {
							binder3.setBound(true);
							function = deferredAction.action;
							function.invoke();

						}
					} else {
						binder3.setBound(false);
					}
				}
				break;
			case 1:
				ContentScope suggestedItem = (ContentScope) attemptNumber;
				// The second argument is used only to derive the item's position for logging.
				int position = ComposerHelpers.positionOf(isReconnecting, suggestedItem);

				ActivityFeedActionHandler handler = (ActivityFeedActionHandler) this.captured;
				String itemId = suggestedItem.itemId;
				// The handler is notified before the suggestion is recorded and logged.
				handler.onSecondaryAction.invoke(itemId, ClickSource.of(Constants2.SECONDARY_ACTION_LOG));
				SuggestedUsersUseCase suggestedUsers = ((ActivityFeedViewModel) this.owner).suggestedUsers;

				SuggestionRecorder useCase = SuggestionRecorder.INSTANCE;
				UserSession recorderSession = suggestedUsers.session;
				ActionBarConfigurable iGUserSession = suggestedUsers.actionContext;
				useCase.record(recorderSession, iGUserSession, itemId);


				// Logs the item scoped to the action context and its position, through the tagged
				// variant.
				suggestedUsers.logger.logEventTagged(suggestedItem.toScopedItem(iGUserSession, SuggestionKey.forKey(Constants2.FOLLOW_KEY), position), Constants2.DEFAULT_TAG);


				break;
			case 2:

				ContentScope suggestion = (ContentScope) attemptNumber;
				int position2 = ComposerHelpers.positionOf(isReconnecting, suggestion);

				ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.owner;
				Context ctx = ViewMathUtils.asContext(this.captured);

				UserSession session = activityFeedViewModel.userSession;
				// Follows and logs only when a linked account resolves for the suggestion in this
				// session; otherwise the tap does nothing.
				LinkedAccount linkedAccountFor = BooleanUtils.linkedAccountFor(suggestion, session);
				if (linkedAccountFor != null) {

					FollowActionHelper instance1 = FollowActionHelper.instance;

					String moduleName = activityFeedViewModel.moduleSource.getModuleName();


					EntryPoint5 entryPoint = EntryPoint5.MODULE;
					// Passes the view model's module name as the follow's source.
					instance1.followUserWithDetails(ctx, entryPoint, session, linkedAccountFor, true, null, moduleName, null);

					SuggestedUsersUseCase suggestedUsers2 = activityFeedViewModel.suggestedUsers;

					ActionBarConfigurable iGUserSession2 = suggestedUsers2.actionContext;
					// Logged only after the follow call; this branch uses logEvent rather than the
					// tagged call in case 1.
					suggestedUsers2.logger.logEvent(suggestion.toScopedItem(iGUserSession2, SuggestionKey.forKey(Constants2.FOLLOW_KEY), position2), Constants2.DEFAULT_TAG);

				}
				break;
			case 3:
				// Flagged taps log the ghost post creation and open the composer; otherwise the composer opens with the given action
				ThreadAction threadAction = (ThreadAction) attemptNumber;
				if (CollectionUtils4.isTrue(isReconnecting)) {

					FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) this.captured;

					// Requires the captured callbacks to be a MainFeedViewModel; any other
					// implementation fails at this cast.
					MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) feedItemCallbacks;
					PostCreationTracker tracker = PostCreationTracker.INSTANCE;
					PostCreationSource ghostPostCreationTapFromTopOfFeed = PostCreationSource.GHOST_POST_CREATION_TAP_FROM_TOP_OF_FEED;
					UserSession session2 = mainFeedViewModel.userSession;
					tracker.track(ghostPostCreationTapFromTopOfFeed, mainFeedViewModel.sourceId, session2);
					((ActionHandler15) this.owner).requestCompose(EntryPointSource2.DEFAULT_ENTRY, false, false);

				} else {


					ActionHandler15 actionHandler15 = (ActionHandler15) this.owner;

					// A null action falls back to the default compose request with the same entry
					// source.
					if (threadAction != null) {

						EntryPointSource2 entryPointSource2 = EntryPointSource2.DEFAULT_ENTRY;
						actionHandler15.requestComposeWith(threadAction, entryPointSource2);


					} else {


						actionHandler15.requestComposeDefault(null, EntryPointSource2.DEFAULT_ENTRY);

					}
				}
				break;
			case 4:

				ContentScope position1 = (ContentScope) attemptNumber;
				// The second argument is consumed but not otherwise used.
				ComposeUtils2.consumeInt(isReconnecting);

				NullChecks.requireNonNull(position1);


				FeedItemCallbacks feedItemCallbacks2 = (FeedItemCallbacks) this.captured;


				FeedTabType screenType = (FeedTabType) this.owner;


				// Reports the item as loaded for the tab type held in owner.
				feedItemCallbacks2.onItemLoaded(screenType, position1);


				break;
			case 5:
				int itemIndex = CollectionUtils4.asInt(attemptNumber);
				FeedTabType tabType = (FeedTabType) isReconnecting;
				// The tab type must be non-null before it is forwarded with the item index.
				NullChecks.requireNonNullValue(tabType);
				MainFeedViewModel viewModel = (MainFeedViewModel) this.owner;
				ActionBarConfigurable iGUserSession3 = (ActionBarConfigurable) this.captured;

				viewModel.onItemViewed(tabType, iGUserSession3, itemIndex);

				break;
			case 6:
				PostHolder postHolder = (PostHolder) this.owner;
				PostCreationTracker tracker1 = PostCreationTracker.INSTANCE;
				PostCreationSource source = PostCreationSource.GHOST_POST_CREATION_TAP_FROM_TOP_OF_FEED;
				UserSession session3 = postHolder.session;
				// Tracking happens before the captured callback runs, so the event is logged even
				// if the callback throws.
				tracker1.track(source, postHolder.item, session3);
				function = (Function0) this.captured;
				function.invoke();
				break;
			case 7:
				// Logs the action for the thread, then hands it to the integrity check
				String targetId = (String) attemptNumber;
				// Compares the target id against the second argument; the result later decides the
				// logged action name.
				boolean areEqual = CollectionUtils4.isSameValue(targetId, isReconnecting);

				ThreadViewModel threadViewModel = (ThreadViewModel) this.owner;
				Activity activity = (Activity) this.captured;

				// The state is read through getValue each time, so every read sees the flow's
				// current value.
				StateFlow2<ThreadState3> _threadScreenStateFlow = threadViewModel.stateFlow;

				String threadKey = _threadScreenStateFlow.getValue().threadKey;
				ThreadStatus threadStatus = _threadScreenStateFlow.getValue().threadStatus;
				UserSession userSession = threadViewModel.userSession;
				LinkedAccount linkedAccount = LayoutInflaterUtils.findAccount(userSession, targetId);
				String username = null;
				if (linkedAccount != null) {
					username = linkedAccount.getUsername();
				}
				// Logging needs both a thread key and a status, but the integrity check below runs
				// either way.
				if (threadKey != null && threadStatus != null) {
					ChatEventLogger chatEventLogger = ChatEventLogger.INSTANCE;

					AnalyticsLogger10 analyticsLogger10 = threadViewModel.moduleInfo;
					ActionName2 actionName2 = ActionName2.UNCHANGED;
					ActionName2 actionName = ActionName2.CHANGED;

					if (linkedAccount != null) {
						AccountFlags accountFlagsFromAccount = AccountFlagsFactory.of(linkedAccount);
						// The action name stays UNCHANGED when there is no account or the
						// account's flag matches the comparison. It becomes CHANGED when the flags
						// are missing or do not match.
						actionName2 = (accountFlagsFromAccount == null || !CollectionUtils4.equalsFlag(accountFlagsFromAccount.getFlag(), areEqual))
								? actionName
								: actionName2;
					}
					EventTypes eventType = EventTypes.THREAD_ACTION;
					chatEventLogger.log(eventType, actionName2, threadStatus, analyticsLogger10, userSession, threadKey, username);
				}
				IntegrityDelegate integrityDelegate = threadViewModel.integrity;

				String hashString = _threadScreenStateFlow.getValue().threadKey;
				// The callback carries the status, view model, second argument, target id, key and
				// username, so it can act once verification completes.
				ActionCallback integrityCallback = new ActionCallback(threadStatus, threadViewModel, isReconnecting, targetId, threadKey, username, 2);

				// Verification uses the activity and target id, the thread key read again from the
				// current state, and a resolved string.
				integrityDelegate.verify(activity, null, targetId, hashString, null, null, null, LayoutInflaterUtils.resolveString(552), integrityCallback);

				break;
			case 8:
				// Passes the draft text on only when it is non-empty and the gate is enabled
				NullChecks.requireNonNull(attemptNumber);
				NullChecks.requireNonNullValue(isReconnecting);
				Function3 function3 = ((ComposerState) this.captured).onSend;
				ThreadViewModel threadViewModel2 = (ThreadViewModel) this.owner;

				// Example: a draft of "" sends null; "hi" with the gate off sends null; "hi" with
				// the gate on sends "hi".
				String draftText = ThreadViewModel.currentState(threadViewModel2).draftText;
				function3.invoke(attemptNumber, isReconnecting,
						draftText == null || draftText.length() <= 0 || !CollectionUtils4.isGateEnabled(CollectionUtils4.toSessionHolder(threadViewModel2.userSession), 36325042392878604L) ? null
						: draftText);

				break;
			case 9:
				// Builds the search event and logs it once per query
				String query = (String) attemptNumber;
				// The rank is unboxed from the second argument, checked against the query.
				int rank = ComposeUtils3.unboxIntChecked(isReconnecting, query);

				ActionHolder3 actionHolder3 = (ActionHolder3) this.owner;
				SearchContext searchContext = (SearchContext) this.captured;
				NullChecks.checkNotNullContext(searchContext);
				AnalyticsLogger10 analyticsLogger102 = actionHolder3.moduleInfo;

				// The event is built on every call, even when no impression is logged.
				SearchEvent searchEvent = SearchEventFactory.create(analyticsLogger102, searchContext, query, analyticsLogger102.getModuleName(), query, rank);

				// The impression is logged only when add returns true, so a repeated query already
				// held in the seen items logs nothing.
				if (actionHolder3.seenState.items.add(query)) {
					actionHolder3.logger.logImpression(searchEvent, Constants2.DEFAULT_TAG);
				}
				break;
			case 10:

				ContentScope member = (ContentScope) attemptNumber;
				ComposeUtils2.consumeInt(isReconnecting);

				NullChecks.requireNonNull(member);
				// A member without a secondary id is ignored: nothing is selected, logged or
				// shown.
				String orElse = member.secondaryId;

				if (orElse != null) {


					UserFollowViewModel tabType3 = (UserFollowViewModel) this.owner;
					CommunityController controller = (CommunityController) this.captured;

					// Selection is set before the event is logged and the member list is shown.
					tabType3.setSelectedId(member.itemId);

					ChatEventLogger chatEventLogger2 = ChatEventLogger.INSTANCE;
					UserSession iGUserSession4 = tabType3.userSession;
					ActionBarConfigurable iGUserSession5 = tabType3.actionContext;
					ThreadNavigator threadNavigator = ThreadNavigator.COMMUNITY_MEMBERS_LIST;
					String value = threadNavigator.getValue();
					chatEventLogger2.logEvent(value, iGUserSession5, iGUserSession4, orElse);
					// The navigator's value is both the logged string and the target shown, with a
					// one-element list holding the secondary id.
					controller.show(threadNavigator, Collections.singletonList(orElse));

				}
				break;
			case 11:
				// Binds the follow button to the given follow status and returns its result holder

				FollowButton followButton = (FollowButton) isReconnecting;

				NullChecks.requireNonNull(attemptNumber);
				NullChecks.requireNonNullValue(followButton);

				FollowBinding followBinding = (FollowBinding) this.owner;

				FollowStatus followStatus = (FollowStatus) this.captured;
				FollowConfig followConfig = followBinding.config;


				// The status is applied first, so the state fields copied below are set on a
				// button already reflecting it.
				FollowStateUpdater.apply(

						followStatus,

						followConfig,

						followButton,

						followBinding.followerCount,

						followBinding.isCreator,

						followBinding.hasBadge);


				FollowButtonState followButtonState = followButton.state;

				String str3 = followBinding.label;
				ContextInfo contextInfo = followBinding.contextInfo;
				MediaModel4 media = followBinding.media;
				DataObject moduleRef = followBinding.moduleRef;
				PlayerState3 playerState = followBinding.playerState;
				ButtonCallback1 callback1 = followBinding.callback1;
				ButtonCallback2 callback2 = followBinding.callback2;
				ButtonCallback3 callback3 = followBinding.callback3;
				ButtonCallback4 callback4 = followBinding.callback4;

				// The binding's flags land in differently named state fields: showCount goes to
				// showBadge, showRecommended to showFollowers, showFollowers to showCount, and
				// showBadge to showRecommended.
				boolean seek = followBinding.showCount;
				boolean showFollowers = followBinding.showRecommended;
				boolean fixedRate = followBinding.showFollowers;
				boolean showRecommended = followBinding.showBadge;

				followButtonState.label = str3;
				followButtonState.contextInfo = contextInfo;
				followButtonState.media = media;
				followButtonState.moduleInfo = moduleRef;
				// pendingStatus and extra are reset to null on every bind.
				followButtonState.pendingStatus = null;
				followButtonState.setPlayerState(playerState);
				followButtonState.callback1 = callback1;
				followButtonState.callback2 = callback2;
				followButtonState.callback3 = callback3;
				followButtonState.callback4 = callback4;
				followButtonState.showBadge = seek;
				followButtonState.showFollowers = showFollowers;
				followButtonState.showCount = fixedRate;
				followButtonState.showRecommended = showRecommended;

				followButtonState.extra = null;

				UserSession userSession2 = followBinding.session;

				String entryLabel = followBinding.entryLabel;


				PrivacyStatus privacyStatus = followBinding.privacyStatus;

				boolean flagSix = followBinding.flagSix;
				boolean flagSeven = followBinding.flagSeven;
				String subtitle = followBinding.subtitle;
				AnalyticsLogger10 moduleInfo = followBinding.moduleInfo;
				// The node is read from the reader's fields at a fixed key and wrapped in a
				// fetcher for the bind call.
				TreeNode4 node = followBinding.reader.fields.withFieldAt(156920858);

				followButtonState.bind(followStatus, moduleInfo, userSession2,
						new FollowStatusFetcher(node), privacyStatus, entryLabel, subtitle, flagSix, flagSeven);

				// Only resizable buttons receive the resize state; plain buttons skip it.
				if (followButton instanceof ResizableFollowButton) {
					FollowStateResize resizeState = followBinding.resizeState;
					((ResizableFollowButton) followButton).setFollowStateResize(resizeState);
				}

				ActionSheet sheet = followBinding.sheet;
				// A missing action sheet fails here, before any media viewer binding.
				NullChecks.requireNonNull(sheet);
				followButtonState.sheet = sheet;


				// Media viewer binding needs the gate on, media present, and module info that is
				// an ActionBarConfigurable.
				if (FeatureGates.isEnabled(userSession2) && media != null && moduleInfo instanceof ActionBarConfigurable) {

					ActionBarConfigurable suImpression = (ActionBarConfigurable) moduleInfo;

					NullChecks.checkNotNullAdClick(suImpression);

					MediaViewerBinder mediaViewerBinder = (MediaViewerBinder) Dispatcher6.getInstance(new ConfigGateThunk(userSession2, 126)).getValue();
					GarvoriaParams garvoriaParams = new GarvoriaParams(null, userSession2, media, suImpression);
					mediaViewerBinder.bindTo(followButton, garvoriaParams);
				}


				// The returned result wraps a runnable around the button, which is the only
				// non-Unit return value.
				ButtonRunnable runner = new ButtonRunnable(followButton, 39);
				return new ButtonResult(runner);

			case 12:
				String title2 = CollectionUtils4.asStringValue(attemptNumber);
				ExpandedPictureViewModel pictureViewModel = (ExpandedPictureViewModel) this.owner;

				LinkedAccount linkedAccount3 = pictureViewModel.account;
				// Navigation happens only when an account is loaded and its id equals the string
				// value of the first argument.
				if (linkedAccount3 != null && title2.equals(linkedAccount3.getId())) {
					Activity activity2 = (Activity) this.captured;
					UserSession iGUserSession6 = pictureViewModel.userSession;
					NavigationHelper.open(activity2, pictureViewModel.sourceInfo, iGUserSession6, StringTable.getString(2978));

					RecipientModel recipientModel = RecipientModel.fromMedia(linkedAccount3);

					new PendingRecipient(recipientModel);
				}
				break;
			case 13:
				// Scrolls by the amount the content grew past the viewport, capped by the remaining space
				float previousHeight = CollectionUtils4.asFloat(attemptNumber);
				float newHeight = CollectionUtils4.asFloat(isReconnecting);

				LazyListState lazyListState = (LazyListState) this.owner;

				Object paddingHolder = this.captured;

				// The padding is unwrapped from the captured holder on every call, so it always
				// reflects the holder's current value.
				float padding = BooleanUtils.unboxFloat(CollectionUtils4.unwrapValue(paddingHolder));


				ScrollLayoutInfo layoutInfo = lazyListState.A03();

				// The layout info from A03 must also be a MeasuredScrollLayout, or the cast below
				// fails.
				float min = ComposeUtils.sizeOf(layoutInfo.getViewportSize()) + padding;


				MeasuredScrollLayout measured = (MeasuredScrollLayout) layoutInfo;
				float viewportStart = measured.viewportStart;

				// Example: newHeight 500, viewport size 400, padding 20 and viewportStart 0 give
				// min 420 and delta 80.
				float delta = newHeight - (min - viewportStart);

				// A delta below one unit skips scrolling. Otherwise, with previousHeight 60 and
				// viewportEnd 10, the cap is (60 - 20) - (-10) = 50, so AVq receives min(80, 50) =
				// 50.
				if (delta >= 1.0f) {
					float negatedEnd = -measured.viewportEnd;


					lazyListState.AVq(Math.min(delta, (previousHeight - padding) - negatedEnd));
				}
				break;
			default:
				// Both arguments must be non-null before a fixed event id is recorded.
				NullChecks.requireNonNull(attemptNumber);
				NullChecks.requireNonNullValue(isReconnecting);
				EventLogger10.record(568);
				new Event2(0);
				break;
		}
		return Unit.INSTANCE;
	}
}
