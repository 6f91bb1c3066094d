/*
 * Wraps a receiver and an integer index into a zero-argument callable that FunctionReferenceBase
 * can describe and invoke. The constructor resolves the index through describe into an owner
 * class, member name and JVM signature, and passes them to the superclass. invoke then switches on
 * the same index and runs the matching action against the receiver. Each branch casts the receiver
 * to the type it expects, so a caller must pair every index with a receiver of that class or the
 * call fails with a ClassCastException. Many branches update shared MutableStateHolder values with
 * retry loops that re-read and resubmit until the holder accepts the write.
 */
package app.ui;

import android.os.Bundle;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.autoreshare.viewmodel.AlsoShareOnViewModel;
import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.hatch.BcnMuseActivity;
import com.dalnera.barcelona.hatch.BcnMuseEntryActivity;
import com.dalnera.barcelona.hatch.BcnMusePlacementActivity;
import com.dalnera.barcelona.hatch.BcnMuseSetupActivity;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// Bound no-argument function references; the type index selects the target member.
public final class DispatchFunctionReference extends FunctionReferenceBase implements Function0 {
   /**
    * Fixed at construction and read by invoke on every call. The same value picks the descriptive
    * row in describe and the executed branch in invoke, so the two switches must agree for a given
    * index.
    */
   public final int type;


   /**
    * Every index from 0 to 69 has its own row, and any other value takes the onCaughtUp row. When
    * adding a target, add the same index to describe and to invoke. Several indices repeat a
    * row (1/3/42, 5/6/7, 16/44, 32/36, 37/38); each one only has to match its own branch in
    * invoke.
    */
   public DispatchFunctionReference(Object receiver, int type) {
      // describe is static because it runs inside the this(...) argument list, before the instance
      // exists. Its three-element array is unpacked by the private constructor.
      this(receiver, type, describe(type));
   }

   /**
    * Takes the already computed description, so describe runs once per instance. The public
    * constructor is the only caller shown.
    */
   private DispatchFunctionReference(Object receiver, int type, Object[] reference) {
      // Reads the array in the order describe builds it: owner class, then name, then signature.
      // Reordering either side makes these casts throw at construction.
      super(0, receiver, (Class)reference[0], (String)reference[1], (String)reference[2], 0);
      this.type = type;
   }

   /**
    * A pure lookup that needs no receiver and builds a new array on each call. Indices 0 to 69
    * each have a case, and every other int, including negatives, lands in the default row. For
    * example, type 22 yields PagedFetcher, "fetchNextPage" and a signature taken from the string
    * pool instead of a literal.
    */
   private static Object[] describe(int type) {
      Class owner;
      String name;
      String signature;
      switch (type) {
         case 0:
            name = "scheduleHide";
            signature = "scheduleHide()V";
            owner = ScreenState2.class;
            break;
         case 1:
            name = "get";
            signature = "get()Ljava/lang/Object;";
            owner = AtomicReference.class;
            break;
         case 2:
            name = "clear";
            signature = "clear()V";
            owner = OverlayClearer.class;
            break;
         case 3:
            name = "get";
            signature = "get()Ljava/lang/Object;";
            owner = AtomicReference.class;
            break;
         case 4:
            name = "onSeeAllGamesClicked";
            signature = "onSeeAllGamesClicked()V";
            owner = AvatarQuestsFragment.class;
            break;
         case 5:
            name = "onDialogDismiss";
            signature = "onDialogDismiss()V";
            owner = AlsoShareOnViewModel.class;
            break;
         case 6:
            name = "onDialogDismiss";
            signature = "onDialogDismiss()V";
            owner = AlsoShareOnViewModel.class;
            break;
         case 7:
            name = "onDialogDismiss";
            signature = "onDialogDismiss()V";
            owner = AlsoShareOnViewModel.class;
            break;
         case 8:
            name = "logFollowPromptDismiss";
            signature = "logFollowPromptDismiss()V";
            owner = CloseFriendsViewModel.class;
            break;
         case 9:
            name = "openApplicationUpsell";
            signature = "openApplicationUpsell()V";
            owner = CloseThreadsSearchViewModel.class;
            break;
         case 10:
            name = "refresh";
            signature = "refresh()V";
            owner = CloseThreadsSearchViewModel.class;
            break;
         case 11:
            name = "deselectAll";
            signature = "deselectAll()V";
            owner = CloseThreadsSearchViewModel.class;
            break;
         case 12:
            name = "retryPagination";
            signature = "retryPagination()V";
            owner = CloseThreadsSearchViewModel.class;
            break;
         case 13:
            name = "retrySearch";
            signature = "retrySearch()V";
            owner = CloseThreadsSearchViewModel.class;
            break;
         case 14:
            name = "onListSavedConfirmationFinished";
            signature = "onListSavedConfirmationFinished()V";
            owner = CloseThreadsSearchViewModel.class;
            break;
         case 15:
            name = "showFullScreenErrorIfNoContent";
            signature = "showFullScreenErrorIfNoContent()V";
            owner = CloseThreadsSearchViewModel.class;
            break;
         case 16:
            name = "notifyViewsOffScreen";
            signature = "notifyViewsOffScreen()V";
            owner = ViewportTracker.class;
            break;
         case 17:
            name = "onSelectAll";
            signature = "onSelectAll()V";
            owner = BulkSelectionViewModel.class;
            break;
         case 18:
            name = "onUnselectAll";
            signature = "onUnselectAll()V";
            owner = BulkSelectionViewModel.class;
            break;
         case 19:
            name = "loadNextPage";
            signature = "loadNextPage()V";
            owner = BulkSelectionViewModel.class;
            break;
         case 20:
            name = "loadMoreSearchResults";
            signature = "loadMoreSearchResults()V";
            owner = GifPickerSectionLogger.class;
            break;
         case 21:
            name = "loadMoreSearchResults";
            signature = "loadMoreSearchResults()V";
            owner = SearchResultsLoader.class;
            break;
         case 22:
            name = "fetchNextPage";
            // The only row whose signature comes from StringPool rather than a literal. Its text
            // is whatever the pool holds at index 319.
            signature = StringPool.get(319);
            owner = PagedFetcher.class;
            break;
         case 23:
            name = "onPostStyleTooltipDismissed";
            signature = "onPostStyleTooltipDismissed()V";
            owner = ThreadsMemeEditorViewModel.class;
            break;
         case 24:
            name = "loadMore";
            signature = "loadMore()V";
            owner = PlaybackController2.class;
            break;
         case 25:
            name = "onPlaybackClick";
            signature = "onPlaybackClick()V";
            owner = PlaybackController2.class;
            break;
         case 26:
            name = "onCommunityDisclaimerImpression";
            signature = "onCommunityDisclaimerImpression()V";
            owner = DisclaimerImpressionLogger.class;
            break;
         case 27:
            name = "onCommunityDisclaimerImpression";
            signature = "onCommunityDisclaimerImpression()V";
            owner = EditThreadViewModel.class;
            break;
         case 28:
            name = "clearCustomLike";
            signature = "clearCustomLike()V";
            owner = EditThreadViewModel.class;
            break;
         case 29:
            name = "fetchNFLTeams";
            signature = "fetchNFLTeams()V";
            owner = NewThreadViewModel.class;
            break;
         case 30:
            name = "onCommunityDisclaimerImpression";
            signature = "onCommunityDisclaimerImpression()V";
            owner = NewThreadViewModel.class;
            break;
         case 31:
            name = "onMagicWordsRowClicked";
            signature = "onMagicWordsRowClicked()V";
            owner = NewThreadViewModel.class;
            break;
         case 32:
            // One of the few rows whose signature returns a value (a Rect) rather than V. Its
            // invoke branch returns that value instead of Unit.INSTANCE.
            name = "visibleViewportBounds";
            signature = "visibleViewportBounds()Landroidx/compose/ui/geometry/Rect;";
            owner = ViewportBoundsProvider.class;
            break;
         case 33:
            name = "notifyContextViewsOffScreen";
            signature = "notifyContextViewsOffScreen()V";
            owner = NewThreadViewModel.class;
            break;
         case 34:
            name = "onComposerPodcastUpsellTurnOn";
            signature = "onComposerPodcastUpsellTurnOn()V";
            owner = NewThreadViewModel.class;
            break;
         case 35:
            name = "onDismissComposerPodcastUpsell";
            signature = "onDismissComposerPodcastUpsell()V";
            owner = NewThreadViewModel.class;
            break;
         case 36:
            name = "visibleViewportBounds";
            signature = "visibleViewportBounds()Landroidx/compose/ui/geometry/Rect;";
            owner = ViewportBoundsProvider.class;
            break;
         case 37:
            name = "cancelOptimisticUpload";
            signature = "cancelOptimisticUpload()V";
            owner = NewThreadViewModel.class;
            break;
         case 38:
            name = "cancelOptimisticUpload";
            signature = "cancelOptimisticUpload()V";
            owner = NewThreadViewModel.class;
            break;
         case 39:
            // Declares a non-void return type. The matching invoke branch returns an object built
            // from a literal tag and never reads the receiver.
            name = "notificationTapExtraData";
            signature = "notificationTapExtraData()Lcom/dalnera/sponsored/asyncads/requestpathsignals/realtimesignals/ExtraDataInfo;";
            owner = BrowserLogger.class;
            break;
         case 40:
            name = "saveForReply";
            signature = "saveForReply()V";
            owner = ReplyDraftController.class;
            break;
         case 41:
            name = "clear";
            signature = "clear()V";
            owner = ReplyDraftController.class;
            break;
         case 42:
            name = "get";
            signature = "get()Ljava/lang/Object;";
            owner = AtomicReference.class;
            break;
         case 43:
            name = "beginPickingEmoji";
            signature = "beginPickingEmoji()V";
            owner = EmojiPickerController.class;
            break;
         case 44:
            name = "notifyViewsOffScreen";
            signature = "notifyViewsOffScreen()V";
            owner = ViewportTracker.class;
            break;
         case 45:
            name = "scan";
            signature = "scan()V";
            owner = ScannerController.class;
            break;
         case 46:
            name = "stop";
            signature = "stop()V";
            owner = ScannerController.class;
            break;
         case 47:
            name = "onMagicWordRecsRecommenderHeartTap";
            signature = "onMagicWordRecsRecommenderHeartTap()V";
            owner = ActionDispatcher4.class;
            break;
         case 48:
            name = "onRemoveViewerReaction";
            signature = "onRemoveViewerReaction()V";
            owner = ItemModel6.class;
            break;
         case 49:
            name = "onRequestSave";
            signature = "onRequestSave()V";
            owner = ItemModel6.class;
            break;
         case 50:
            name = "openMuseApp";
            signature = "openMuseApp()V";
            owner = BcnMuseActivity.class;
            break;
         case 51:
            name = "offerSharedSignUp";
            signature = "offerSharedSignUp()V";
            owner = BcnMuseActivity.class;
            break;
         case 52:
            name = "openMuseApp";
            signature = "openMuseApp()V";
            owner = BcnMuseEntryActivity.class;
            break;
         case 53:
            name = "offerSharedSignUp";
            signature = "offerSharedSignUp()V";
            owner = BcnMuseEntryActivity.class;
            break;
         case 54:
            name = "goBack";
            signature = "goBack()V";
            owner = BcnMusePlacementActivity.class;
            break;
         case 55:
            // The Z return type marks a boolean result. Branch 55 in invoke returns the receiver's
            // isCurrentAccount result directly.
            name = "isCurrentAccount";
            signature = "isCurrentAccount()Z";
            owner = BcnMuseSetupActivity.class;
            break;
         case 56:
            name = "returnToMuse";
            signature = "returnToMuse()V";
            owner = BcnMuseSetupActivity.class;
            break;
         case 57:
            name = "openMuseApp";
            signature = "openMuseApp()V";
            owner = BcnMuseSetupActivity.class;
            break;
         case 58:
            name = "offerSharedSignUp";
            signature = "offerSharedSignUp()V";
            owner = BcnMuseSetupActivity.class;
            break;
         case 59:
            name = "retryConfirmedSignup";
            signature = "retryConfirmedSignup()V";
            owner = BcnMuseSetupActivity.class;
            break;
         case 60:
            name = "recordButtonOptIn";
            signature = "recordButtonOptIn()V";
            owner = RecordOptInController.class;
            break;
         case 61:
            name = "acceptButton";
            signature = "acceptButton()V";
            owner = AcceptButtonHandler.class;
            break;
         case 62:
            name = "returnFromDetails";
            // Here the signature carries a suffix after the method name, so name and signature do
            // not share the same prefix. Both strings are passed on unchanged.
            signature = "returnFromDetails$fbandroid_java_com_dalnera_barcelona_location_recommendations_ui_ui()V";
            owner = LocationDetailsController.class;
            break;
         case 63:
            name = "consumeAutoOnboard";
            signature = "consumeAutoOnboard()V";
            owner = LoginViewModel.class;
            break;
         case 64:
            name = "consumeAutoLogin";
            signature = "consumeAutoLogin()V";
            owner = LoginViewModel.class;
            break;
         case 65:
            name = "showBottomButton";
            signature = "showBottomButton()Z";
            owner = LoginViewModel.class;
            break;
         case 66:
            name = "openProfilePicturePicker";
            signature = "openProfilePicturePicker()V";
            owner = ProfileImagePickerController.class;
            break;
         case 67:
            name = "openProfileCoverImagePicker";
            signature = "openProfileCoverImagePicker()V";
            owner = ProfileImagePickerController.class;
            break;
         case 68:
            name = "refresh";
            signature = "refresh()V";
            owner = ContentUpdatesSuspender.class;
            break;
         case 69:
            name = "loadNextPage";
            signature = "loadNextPage()V";
            owner = ContentUpdatesSuspender.class;
            break;
         // Reached for any index outside 0 to 69, including 70, which invoke handles with its own
         // CaughtUpLogger branch.
         default:
            name = "onCaughtUp";
            signature = "onCaughtUp()V";
            owner = CaughtUpLogger.class;
      }

      // Positions 0, 1 and 2 are cast to Class and String by the private constructor, so the order
      // here is part of the contract.
      return new Object[] {owner, name, signature};
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      // Sends Unit into the screen's theme channel. When the send reports a SuspendResult2, the
      // controller target's position is set to -1. Otherwise the screen is left untouched.
      case 0: {
         ScreenState2 screen = (ScreenState2)this.receiver;
         if(screen.theme.trySend(Unit.INSTANCE) instanceof SuspendResult2) {
            screen.controller.target.setPosition(-1);
         }

         return Unit.INSTANCE;
      }
      // Returns the reference's current value as-is, which may be null if nothing was stored.
      // Indices 3 and 42 share this behaviour.
      case 1:
         return ((AtomicReference)this.receiver).get();
      case 2: {
         OverlayClearer clearer = (OverlayClearer)this.receiver;
         // Hands the clearer's host and view to ViewHierarchyDumper together with a fixed integer
         // constant, then falls through to return Unit.
         ViewHierarchyDumper.clear(clearer.host, clearer.view, 300381784);
         break;
      }
      case 3:
         return ((AtomicReference)this.receiver).get();
      // The entity tap is logged before the activity check, so it is recorded even when the
      // fragment has no activity and nothing is launched.
      case 4: {
         AvatarQuestsFragment fragment = (AvatarQuestsFragment)this.receiver;
         EntityAnalytics analytics = (EntityAnalytics)fragment.entityAnalyticsState.getValue();
         StickerSource source = ((StickerSourceFragment)fragment).stickerSource;
         // The sticker source must be non-null here, because its ordinal drives the subscriber
         // choice below.
         NullChecks.requireNonNull(source);
         EntityAnalytics.logEntityTap(EntityAnalytics.toEntityType(source), analytics, EntityAnalytics.getEntrypointSource(analytics));
         // Fragment.getActivity returns null when the fragment is not attached. In that case the
         // modal launch is skipped and only the log above happens.
         FragmentActivity activity = fragment.getActivity();
         if(activity != null) {
            DeviceConfig deviceConfig = BundleUtils2.getInteractor(fragment.deviceConfigSource);
            QuestsSubscriber subscriber;
            // Maps the source's ordinal to a subscriber whose referral source goes into the
            // bundle. For example, ordinal 1 gives PRIMARY, ordinal 12 gives SECONDARY and ordinal
            // 11 gives TERTIARY.
            switch(source.ordinal()) {
            case 0:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
               subscriber = QuestsSubscriber.HUB;
               break;
            case 1:
               subscriber = QuestsSubscriber.PRIMARY;
               break;
            case 2:
            case 12:
               subscriber = QuestsSubscriber.SECONDARY;
               break;
            case 11:
               subscriber = QuestsSubscriber.TERTIARY;
               break;
            default:
               // Any ordinal not listed, such as 13 or above, throws instead of launching with a
               // guessed referral source.
               throw ComposerUtils.newIllegalArgumentException();
            }

            String referralSource = subscriber.referralSource;
            NullChecks.requireNonNullValue(deviceConfig);
            Bundle bundle = BundleUtils2.newBundle();
            // The bundle carries a fresh session id, a System.nanoTime reading and the referral
            // source. The nanoTime value is only meaningful relative to other nanoTime readings in
            // the same process.
            bundle.putString("game_hub_session_id", ComposerUtils.sessionId());
            bundle.putLong("game_hub_navigation_accepted_at_nanos", System.nanoTime());
            bundle.putString("game_hub_referral_source", referralSource);
            NullChecks.requireNonNull(deviceConfig);
            ModalLauncher launcher = new ModalLauncher(activity, bundle, deviceConfig, ModalActivity.class, "game_hub");
            // prepare is called before launch on the same launcher instance, and launch receives
            // the activity captured above.
            launcher.prepare();
            launcher.launch(activity);
         }
         break;
      }
      // Indices 5, 6 and 7 run identical code against an AlsoShareOnViewModel. Each logs a cancel
      // according to the current destination and then resets the destination to NONE.
      case 5:
      case 6:
      case 7: {
         AlsoShareOnViewModel viewModel = (AlsoShareOnViewModel)this.receiver;
         MutableStateHolder uiState = viewModel.uiState;
         ShareDestination destination = ((ShareUiState2)uiState.getValue()).destination;
         // Only the two HfgHolder variants are logged, each through its own ShareLogger method and
         // keyed by the target's type.
         if(destination instanceof HfgHolderB) {
            UserSession session = viewModel.userSession;
            ModuleInfo module = viewModel.module;
            ShareLogger.logCancel(ShareAction.CANCEL, module, session, DestinationTypes.of(((HfgHolderB)destination).target.type));
         } else if(destination instanceof HfgHolderA) {
            UserSession session = viewModel.userSession;
            ModuleInfo module = viewModel.module;
            ShareLogger.logCancelAlt(ShareAction.CANCEL, module, session, DestinationTypes.of(((HfgHolderA)destination).target.type));
         } else if(!destination.equals(FacebookFeedIneligibleState.FACEBOOK_FEED_INELIGIBLE) && !destination.equals(NoneState2.NONE)) {
            throw ComposerUtils.newIllegalArgumentException();
         }

         Object value;
         // Re-reads uiState and retries until compareAndSet succeeds. A concurrent writer between
         // read and swap causes another pass instead of a lost update.
         do {
            value = uiState.getValue();
         } while(!ShareUiState2.compareAndSet((ShareUiState2)value, NoneState2.NONE, value, uiState));

         return Unit.INSTANCE;
      }
      case 8:
         // Logs the follow prompt with the DISMISS and AUTO constants and an empty item set. No
         // state is changed.
         CloseFriendsViewModel.logFollowPrompt((CloseFriendsViewModel)this.receiver, IntConstants.DISMISS, IntConstants.AUTO, EmptyItems.INSTANCE);
         break;
      case 9: {
         CloseThreadsSearchViewModel viewModel = (CloseThreadsSearchViewModel)this.receiver;
         // Publishes a navigation state that pairs RETURN_TO_EDITOR with the code ONE for the
         // observer of navigationState.
         viewModel.navigationState.publish(new CodedStateHolder(ReturnToEditorState.RETURN_TO_EDITOR, IntConstants.ONE));
         break;
      }
      case 10:
         ((CloseThreadsSearchViewModel)this.receiver).refresh();
         break;
      // Only acts when the content is a loaded ComposerState and the current selection is
      // non-empty. Otherwise the call is a no-op.
      case 11: {
         CloseThreadsSearchViewModel viewModel = (CloseThreadsSearchViewModel)this.receiver;
         MutableStateHolder contentState = viewModel.contentState;
         Object content = contentState.getValue();
         if(content instanceof ComposerState) {
            ComposerState state = (ComposerState)content;
            if(state != null && !state.isLoading && !viewModel.selection.isEmpty()) {
               // Both flags are raised and the pending and current selections are replaced with
               // the same EMPTY token before publishing. Readers of the view model therefore see a
               // consistent cleared selection.
               viewModel.deselectedAll = true;
               viewModel.selectionDirty = true;
               ColorToken emptySelection = ColorToken.EMPTY;
               viewModel.pendingSelection = emptySelection;
               viewModel.selection = emptySelection;
               // Publishes a copy of the state carrying the empty selection and a recomputed list
               // of visible items, then logs DESELECT_ALL from the editor.
               contentState.publish(ComposerState.copy(state, null, null, emptySelection, 0, 16245, CloseThreadsSearchViewModel.visibleItems(viewModel)));
               CloseThreadsSearchViewModel.logEvent(CloseFriendsEditorEvent.DESELECT_ALL, CloseFriendsSource.EDITOR, viewModel);
            }
         }
         break;
      }
      case 12: {
         CloseThreadsSearchViewModel viewModel = (CloseThreadsSearchViewModel)this.receiver;
         Object content = viewModel.contentState.getValue();
         if(content instanceof ComposerState) {
            ComposerState state = (ComposerState)content;
            // Requests the next page only when more pages exist and no load is running. This keeps
            // repeated calls from stacking page requests.
            if(state != null && state.hasMore && !state.isLoading) {
               CloseThreadsSearchViewModel.loadNextPage(viewModel);
            }
         }
         break;
      }
      case 13: {
         CloseThreadsSearchViewModel viewModel = (CloseThreadsSearchViewModel)this.receiver;
         // An empty query skips the retry. Otherwise the search reruns with the stored query
         // context.
         if(viewModel.query.length() > 0) {
            viewModel.retrySearch(viewModel.queryContext);
         }
         break;
      }
      case 14: {
         MutableStateHolder navigationState = ((CloseThreadsSearchViewModel)this.receiver).navigationState;
         Object current;
         NavigationState next;
         // Turns a SavedConfirmationState into a CodedStateHolder with code ZERO that keeps the
         // same target. Any other navigation state is written back unchanged. The loop repeats
         // until accept succeeds against the value it read.
         do {
            current = navigationState.getValue();
            next = (NavigationState)current;
            if(next instanceof SavedConfirmationState) {
               Integer code = IntConstants.ZERO;
               next = new CodedStateHolder(((SavedConfirmationState)next).target, code);
            }
         } while(!navigationState.accept(current, next));

         return Unit.INSTANCE;
      }
      case 15: {
         MutableStateHolder contentState = ((CloseThreadsSearchViewModel)this.receiver).contentState;
         // Shows the full-screen error only when no ComposerState content is present. Existing
         // loaded content is never replaced by the error.
         if(!(contentState.getValue() instanceof ComposerState)) {
            contentState.publish(FullScreenErrorState.INSTANCE);
         }
         break;
      }
      case 16:
         ((ViewportTracker)this.receiver).reset();
         break;
      // Marks everything selected, logs SELECTED_ALL on the profile surface and records BULK as
      // the follow status for every item before publishing the new selection.
      case 17: {
         BulkSelectionViewModel viewModel = (BulkSelectionViewModel)this.receiver;
         viewModel.allSelected = true;
         SelectionMode mode = SelectionMode.SELECTED_ALL;
         UserSession session = viewModel.userSession;
         ModuleInfo module = SelectionLogger.MODULE;
         SelectionLogger.log(SelectionSurface.PROFILE, mode, module, session, null);
         FollowStatus status = viewModel.followStatus = FollowStatus.BULK;
         MutableStateHolder state = viewModel.state;
         List items = ((SearchState)state.getValue()).items;
         // The copy starts from ListFactory5.newArrayList(items), and the loop hands each
         // remaining step of the items iterator to BooleanHelper2.addNext.
         ArrayList copy = ListFactory5.newArrayList(items);
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            BooleanHelper2.addNext(copy, iterator);
         }

         // One immutable list feeds both the per-item status map and the published state, so both
         // see the same elements.
         ItemList2 selected = ImmutableList2.copyOf(copy);
         for(Object item : selected) {
            viewModel.statusById.put(item, status);
         }

         Object current;
         SearchState searchState;
         // Each retry rebuilds the state from the latest items and extra values and keeps only the
         // new selection. A concurrent change to items is therefore not overwritten.
         do {
            current = state.getValue();
            searchState = (SearchState)current;
         } while(!state.accept(current, SearchState.create(searchState.items, selected, searchState.extra)));

         return Unit.INSTANCE;
      }
      // Clears the selection and logs UNSELECTED_ALL. Unlike index 17, the follow status and
      // statusById map are left as they were.
      case 18: {
         BulkSelectionViewModel viewModel = (BulkSelectionViewModel)this.receiver;
         viewModel.allSelected = false;
         SelectionMode mode = SelectionMode.UNSELECTED_ALL;
         UserSession session = viewModel.userSession;
         ModuleInfo module = SelectionLogger.MODULE;
         SelectionLogger.log(SelectionSurface.PROFILE, mode, module, session, null);
         MutableStateHolder state = viewModel.state;
         Object current;
         SearchState searchState;
         do {
            current = state.getValue();
            searchState = (SearchState)current;
         } while(!state.accept(current, SearchState.create(searchState.items, ChartDataEmptyState.EMPTY, searchState.extra)));

         return Unit.INSTANCE;
      }
      case 19: {
         ViewModelBase viewModel = (ViewModelBase)this.receiver;
         // Starts the view model's async continuation in its lifecycle scope with a fixed id. The
         // receiver only needs to be a ViewModelBase here, not a BulkSelectionViewModel.
         ConversationEngineBinder.launchContinuationAsync(viewModel, LifecycleScopeProvider.of(viewModel), 39);
         break;
      }
      case 20: {
         GifPickerSectionLogger logger = (GifPickerSectionLogger)this.receiver;
         GifSearchState searchState = (GifSearchState)logger.queryState.getValue();
         // Launches a search only when a query state with a non-null query exists and no earlier
         // search job is still active. For example, a finished job (isActive false) is replaced by
         // the new launch.
         if(searchState != null) {
            String query = searchState.query;
            if(query != null) {
               ActiveJob job = logger.searchJob;
               if(job == null || !job.isActive()) {
                  LaunchScope scope = LifecycleScopeProvider.of(logger);
                  logger.searchJob = BundleUtils2.launch(ActionFactory2.createAction(searchState, logger, query, null, 1), scope);
               }
            }
         }
         break;
      }
      case 21: {
         SearchResultsLoader loader = (SearchResultsLoader)this.receiver;
         SearchResult result = (SearchResult)((Map)loader.owner.results.getValue()).get(loader.key);
         if(result != null && loader.enabled) {
            String query = result.query;
            // All of these must hold before loading: a result for this loader's key, the loader
            // enabled, a non-blank query, more results available, a cursor, and no active load
            // job.
            if(query != null && !StringUtils3.isBlank(query) && result.hasMore && result.cursor != null) {
               ActiveJob job = loader.loadJob;
               if(job == null || !job.isActive()) {
                  loader.loadJob = ConversationEngineBinder.launchContinuation(loader, null, LifecycleScopeProvider.of(loader), 49);
               }
            }
         }
         break;
      }
      case 22: {
         PagedFetcher fetcher = (PagedFetcher)this.receiver;
         // Skips entirely when fetching is disabled, already running or there is no next page. The
         // condition reads the state twice rather than once.
         if(fetcher.canFetch) {
            MutableStateHolder state = fetcher.state;
            if(!((DraftsUiState)state.getValue()).isFetching && ((DraftsUiState)state.getValue()).hasNextPage) {
               Object current;
               DraftsUiState draftsState;
               ItemList2 items;
               boolean refreshing;
               boolean failed;
               // Rebuilds the drafts state with the same cursor, items, refresh and error flags,
               // and true in the slot between the error flag and hasNextPage. This write lands
               // before the fetch is launched.
               do {
                  current = state.getValue();
                  draftsState = (DraftsUiState)current;
                  items = draftsState.items;
                  refreshing = draftsState.isRefreshing;
                  failed = draftsState.hasError;
               } while(!state.accept(current, DraftsUiState.create(draftsState.cursor, items, refreshing, failed, true, draftsState.hasNextPage)));

               // Launched only after the state write above succeeds, with a fixed continuation id.
               ConversationEngineBinder.launchContinuationAsync(fetcher, LifecycleScopeProvider.of(fetcher), 53);
            }
         }
         break;
      }
      case 23: {
         ThreadsMemeEditorViewModel viewModel = (ThreadsMemeEditorViewModel)this.receiver;
         // The started flag is set before the coroutine launches in UNDISPATCHED mode on the
         // shared dispatcher.
         viewModel.started.set(true);
         LaunchScope scope = LifecycleScopeProvider.of(viewModel);
         LaunchMode mode = LaunchMode.UNDISPATCHED;
         ConversationEngineBinder continuation = ConversationEngineBinder.createContinuation(viewModel, null, 62);
         CoroutineLauncher.launch(DispatchersHolder.dispatcher, continuation, scope, mode);
         MutableStateHolder state = viewModel.state;
         Object value;
         // Empty-body retry loop. It keeps reading the state and submitting a copy with a fixed
         // flag mask until accept succeeds.
         while(!state.accept(value = state.getValue(), ActionRunner.copyWithFlags((ActionRunner)value, 65023))) {
         }

         break;
      }
      case 24:
         ((PlaybackController2)this.receiver).loadMore();
         break;
      case 25:
         ((PlaybackController2)this.receiver).onPlaybackClick();
         break;
      case 26:
         ((DisclaimerImpressionLogger)this.receiver).impressionTracker.logImpression();
         break;
      case 27: {
         EditorTypeaheadUseCase typeaheadUseCase = ((EditThreadViewModel)this.receiver).typeaheadUseCase;
         ((DisclaimerController)typeaheadUseCase.disclaimerState.getValue()).onImpression();
         break;
      }
      case 28:
         // Runs a ConsumerTaskFactory built with the constant 3 through the view model's task
         // runner.
         EditThreadViewModel.runTask((EditThreadViewModel)this.receiver, new ConsumerTaskFactory(3));
         break;
      case 29:
         ((NewThreadViewModel)this.receiver).fetchNFLTeams();
         break;
      case 30: {
         EditorTypeaheadUseCase typeaheadUseCase = ((NewThreadViewModel)this.receiver).typeaheadUseCase;
         ((DisclaimerController)typeaheadUseCase.disclaimerState.getValue()).onImpression();
         break;
      }
      case 31: {
         MutableStateHolder state = ((NewThreadViewModel)this.receiver).typeaheadUseCase.state;

         Object current;
         EditorTypeaheadState typeaheadState;
         do {
            current = state.getValue();
            typeaheadState = (EditorTypeaheadState)current;
            // Only a non-empty item list gets a copy with the final flag set to true. An empty
            // list is written back as the same state object.
            if(!typeaheadState.items.isEmpty()) {
               typeaheadState = EditorTypeaheadState.copy(null, null, typeaheadState, null, null, null, null, null, null, 4095, false, false, false, true);
            }
         } while(!state.accept(current, typeaheadState));

         return Unit.INSTANCE;
      }
      // Returns the provider's visible bounds. Index 36 is identical.
      case 32:
         return ((ViewportBoundsProvider)this.receiver).visibleViewportBounds();
      case 33: {
         ViewportTracker tracker = ((NewThreadViewModel)this.receiver).viewportTracker;
         // The tracker field may be null, in which case nothing is reset.
         if(tracker != null) {
            tracker.reset();
         }
         break;
      }
      case 34: {
         NewThreadViewModel viewModel = (NewThreadViewModel)this.receiver;
         // Order matters here: enable the composer flag, log a successful opt-in with the entry
         // point, update the thread state, then mark the view model as submitting.
         viewModel.composerState.flag.setEnabled(true);
         PodcastLogger podcastLogger = PodcastLogger.instance;
         UserSession session = viewModel.userSession;
         AdClickContext adClickContext = viewModel.adClickContext;
         podcastLogger.logOptIn(LogSource.COMPOSER, LogResult.SUCCESS, adClickContext, session, viewModel.composerConfig.entryPoint);
         MutableStateHolder threadState = viewModel.threadState;

         Object value;
         // Retries until the copied ThreadState6 is accepted. The fixed mask and boolean arguments
         // choose which fields the copy changes.
         while(!threadState.accept(value = threadState.getValue(), ThreadState6.copy(null, null, (ThreadState6)value, null, null, null, -1, -5767169, false, false, false, true, true, false))) {
         }

         NewThreadViewModel.setSubmitting(viewModel, true);
         break;
      }
      case 35: {
         // Re-enables the composer flag and updates the thread state via copyWithLoading. Unlike
         // index 34, nothing is logged and submitting is not set.
         NewThreadViewModel viewModel = (NewThreadViewModel)this.receiver;
         viewModel.composerState.flag.setEnabled(true);
         MutableStateHolder threadState = viewModel.threadState;

         Object value;
         while(!threadState.accept(value = threadState.getValue(), ThreadState6.copyWithLoading((ThreadState6)value, null, -1, -1572865, true))) {
         }
         break;
      }
      case 36:
         return ((ViewportBoundsProvider)this.receiver).visibleViewportBounds();
      case 37:
         ((NewThreadViewModel)this.receiver).cancelOptimisticUpload();
         break;
      case 38:
         ((NewThreadViewModel)this.receiver).cancelOptimisticUpload();
         break;
      case 39:
         // The receiver is not read. The result depends only on the literal tag passed in.
         return ExtraDataInfoFactory.create("notification_post");
      case 40: {
         ReplyDraftController controller = (ReplyDraftController)this.receiver;
         MutableStateHolder state = controller.state;
         Object value = state.getValue();
         if(value instanceof ReplyDraftState) {
            ReplyDraftState draft = (ReplyDraftState)value;
            if(draft != null) {
               // The revision is incremented before the snapshot is built, and that value is
               // handed to the save continuation, so every save launched gets a distinct revision.
               int revision = ++controller.revision;
               String text = draft.text;
               String author = draft.author;
               long timestamp = draft.timestamp;
               DraftAttachment attachment = draft.attachment;
               // The draft's text, author and attachment are checked before any snapshot is built
               // or published.
               ParcelObjectReader.checkDraft(text, author, attachment);
               ReplyDraftSnapshot snapshot = new ReplyDraftSnapshot();
               snapshot.text = text;
               snapshot.author = author;
               snapshot.timestamp = timestamp;
               snapshot.attachment = attachment;
               // store fence so the snapshot is fully written before it is published
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               state.publish(snapshot);
               // Any previous save job is cancelled before the new one starts. Only the job for
               // the latest snapshot remains referenced in saveJob.
               ActiveJob saveJob = controller.saveJob;
               if(saveJob != null) {
                  saveJob.cancel(null);
               }

               LaunchScope scope = LifecycleScopeProvider.of(controller);
               controller.saveJob = BundleUtils2.launch(new SaveDraftContinuation(snapshot, controller, draft, null, revision, 3), scope);
            }
         }
         break;
      }
      case 41:
         ((ReplyDraftController)this.receiver).clear();
         break;
      case 42:
         return ((AtomicReference)this.receiver).get();
      case 43:
         // Sets the picker's visibility flag to true, leaving everything else unchanged.
         ComposerUtils.setFlag(((EmojiPickerController)this.receiver).visibleState, true);
         break;
      case 44:
         ((ViewportTracker)this.receiver).reset();
         break;
      case 45:
         ((ScannerController)this.receiver).scan();
         break;
      case 46: {
         ScannerController scanner = (ScannerController)this.receiver;
         // Clears the dirty flag before calling onEmpty. A call back into this branch from the
         // callback sees false and does not fire again.
         if(scanner.dirty) {
            scanner.dirty = false;
            scanner.onEmpty.invoke();
         }
         break;
      }
      case 47:
         ((ActionDispatcher4)this.receiver).onMagicWordRecsRecommenderHeartTap();
         break;
      case 48: {
         ItemModel6 model = (ItemModel6)this.receiver;
         AuthorInfo requestKey = ((ThreadUiState2)model.state.getValue()).requestKey;
         // Navigation happens only when a request key exists and a draft source can be built from
         // it. A null from the factory ends the call quietly.
         if(requestKey != null) {
            UserSession session = model.userSession;
            AdClickContext adClickContext = model.adClickContext;
            String analyticsTag = model.analyticsTag;
            DraftSource draftSource = DraftSourceFactory.create(requestKey, DraftSourceFactory.sourceOf(adClickContext), session, adClickContext, analyticsTag);
            if(draftSource != null) {
               ThreadNavigator2.navigateTo(draftSource, LifecycleScopeProvider.of(model), 39);
            }
         }
         break;
      }
      case 49:
         ((ItemModel6)this.receiver).onRequestSave();
         break;
      case 50: {
         BcnMuseActivity activity = (BcnMuseActivity)this.receiver;
         UserSession session = activity.userSession;
         // Needs a session, active onboarding and a sign-up step in the session state before
         // launching onboarding. Index 52 applies the same test to BcnMuseEntryActivity.
         if(session != null && ((LoginController)activity.loginController.getValue()).isOnboardingActive() && SheetContentRenderer.isSignUpStep((OnboardingViewState)((LoginController)activity.loginController.getValue()).sessionStateFlow.getValue())) {
            MuseOnboarding.launchOnboarding(activity, session, "threads_muse_onboarding", MuseOnboarding.sourceFor(session));
         }
         break;
      }
      case 51: {
         BcnMuseActivity activity = (BcnMuseActivity)this.receiver;
         UserSession session = activity.userSession;
         if(session != null) {
            ((LoginController)activity.loginController.getValue()).requestSharedSignUp(BooleanHelper2.isStarted(((ComponentActivity)activity).A00), new GuidanceLambda(16, session, activity));
         }
         break;
      }
      case 52: {
         BcnMuseEntryActivity activity = (BcnMuseEntryActivity)this.receiver;
         UserSession session = activity.userSession;
         if(session != null && ((LoginController)activity.loginController.getValue()).isOnboardingActive() && SheetContentRenderer.isSignUpStep((OnboardingViewState)((LoginController)activity.loginController.getValue()).sessionStateFlow.getValue())) {
            MuseOnboarding.launchOnboarding(activity, session, "threads_muse_onboarding", MuseOnboarding.sourceFor(session));
         }
         break;
      }
      case 53: {
         BcnMuseEntryActivity activity = (BcnMuseEntryActivity)this.receiver;
         UserSession session = activity.userSession;
         if(session != null) {
            ((LoginController)activity.loginController.getValue()).requestSharedSignUp(BooleanHelper2.isStarted(((ComponentActivity)activity).A00), new GuidanceLambda(17, session, activity));
         }
         break;
      }
      case 54:
         // Delegates to the activity's static goBack helper with the receiver as its argument.
         BcnMusePlacementActivity.goBack((BcnMusePlacementActivity)this.receiver);
         break;
      case 55:
         // Returns the boolean from isCurrentAccount directly, matching the Z signature in
         // describe.
         return BcnMuseSetupActivity.isCurrentAccount((BcnMuseSetupActivity)this.receiver);
      case 56: {
         BcnMuseSetupActivity activity = (BcnMuseSetupActivity)this.receiver;
         // pendingReturn is set before returnToMuse runs, so the flag is already true while that
         // method executes.
         activity.pendingReturn = true;
         BcnMuseSetupActivity.returnToMuse(activity);
         break;
      }
      case 57: {
         BcnMuseSetupActivity activity = (BcnMuseSetupActivity)this.receiver;
         UserSession session = activity.userSession;
         // Unlike indices 50 and 52, this variant checks isCurrentAccount instead of the sign-up
         // step before launching onboarding.
         if(session != null && BcnMuseSetupActivity.isCurrentAccount(activity) && BcnMuseSetupActivity.getLoginController(activity).isOnboardingActive()) {
            MuseOnboarding.launchOnboarding(activity, session, "threads_muse_onboarding", MuseOnboarding.sourceFor(session));
         }
         break;
      }
      case 58: {
         BcnMuseSetupActivity activity = (BcnMuseSetupActivity)this.receiver;
         UserSession session = activity.userSession;
         if(session != null) {
            // A session-keyed gate with a fixed key chooses the path. When it is on, shared
            // sign-up is requested with a resumed-state flag. When it is off, the current account
            // returns to Muse the same way index 56 does.
            if(ComposerUtils.isGatingEnabled(ComposerUtils.sessionKey(session), 2342175640809206700L)) {
               BcnMuseSetupActivity.getLoginController(activity).requestSharedSignUp(ComposerUtils.isAtLeast(((ComponentActivity)activity).A00.A04(), LifecycleState.RESUMED), new GuidanceLambda(18, session, activity));
            } else if(BcnMuseSetupActivity.isCurrentAccount(activity)) {
               activity.pendingReturn = true;
               BcnMuseSetupActivity.returnToMuse(activity);
            }
         }
         break;
      }
      case 59: {
         BcnMuseSetupActivity activity = (BcnMuseSetupActivity)this.receiver;
         // Navigates only while the activity is exactly RESUMED and the account is current. Any
         // other lifecycle state leaves the call a no-op.
         if(((ComponentActivity)activity).A00.A04() == LifecycleState.RESUMED && BcnMuseSetupActivity.isCurrentAccount(activity)) {
            ThreadNavigator2.navigateTo(activity, ActivityScopeProvider.of(activity), 62);
         }
         break;
      }
      case 60: {
         RecordOptInController controller = (RecordOptInController)this.receiver;
         // Starts the opt-in coroutine only when an opt-in value is present and recording is not
         // already marked true.
         if(ChangeTracker.hasValue(controller.optInState) && !NullChecks.isTrue(controller.recordingState.getValue())) {
            LaunchContext launchContext = controller.launchContext;
            CoroutineLauncher.launchWith(controller.scope, new RecordOptInContinuation(controller, null, 10), launchContext);
         }
         break;
      }
      case 61:
         ((AcceptButtonHandler)this.receiver).accept();
         break;
      case 62: {
         LocationDetailsController controller = (LocationDetailsController)this.receiver;
         // The selection is cleared before notifyReturn is called with a snapshot of the tracked
         // changes.
         controller.selectedLocation = null;
         controller.notifyReturn(null, ChangeTracker.snapshot(controller.changes));
         break;
      }
      case 63: {
         MutableStateHolder state = ((LoginViewModel)this.receiver).stateFlow;

         Object value;
         // Retries until isEqualWithOption reports success against the value read, using a fixed
         // option mask. Index 64 uses the same loop with Integer.MAX_VALUE as its mask.
         do {
            value = state.getValue();
         } while(!ShareState.isEqualWithOption((ShareState)value, value, state, -1073741825));

         return Unit.INSTANCE;
      }
      case 64: {
         LoginViewModel viewModel = (LoginViewModel)this.receiver;
         // SharedPreferences.Editor.apply writes the toast flag asynchronously, so the state loop
         // below does not wait for the write to reach disk.
         viewModel.loginPrefs.preferences.edit().putBoolean("should_show_auto_login_toast", true).apply();
         MutableStateHolder state = viewModel.stateFlow;

         Object value;
         do {
            value = state.getValue();
         } while(!ShareState.isEqualWithOption((ShareState)value, value, state, Integer.MAX_VALUE));

         return Unit.INSTANCE;
      }
      case 65: {
         ExecutorRef sessionState = ((LoginViewModel)this.receiver).sessionState;
         boolean showButton;
         // True while loading or when the item count is at most 3. For example, a loaded state
         // with 3 items yields true, while one with 4 yields false.
         if(((ShareState)sessionState.getValue()).isLoading || ShareState.getItemCount(sessionState) <= 3) {
            showButton = true;
         } else {
            showButton = false;
         }

         return Boolean.valueOf(showButton);
      }
      case 66:
         ((ProfileImagePickerController)this.receiver).onPick.invoke(ProfileImageType.SELF_PROFILE_PICTURE);
         break;
      case 67:
         ((ProfileImagePickerController)this.receiver).onPick.invoke(ProfileImageType.SELF_PROFILE_COVER_PHOTO);
         break;
      case 68:
         ((ContentUpdatesSuspender)this.receiver).refresh();
         break;
      case 69:
         ((ContentUpdatesSuspender)this.receiver).loadNextPage();
         break;
      case 70: {
         CaughtUpLogger logger = (CaughtUpLogger)this.receiver;
         // Logs a caught-up impression with an empty view state. Only index 70 reaches this
         // branch.
         CaughtUpLogger.logEvent(CaughtUpEventType.IMPRESSION_CAUGHT_UP, ViewState.EMPTY, logger, null, null, null);
         break;
      }
      default:
         // Every index not handled above casts the receiver to AtomicReference and returns its
         // current value.
         return ((AtomicReference)this.receiver).get();
      }

      // Reached by every branch that breaks rather than returns, giving callers Unit for the
      // void-style targets.
      return Unit.INSTANCE;
   }
}
