/*
 * Delivers each value a flow emits to one of many UI-state updates, chosen by the integer kind
 * fixed at construction and applied to a single target object whose type must match that kind.
 * Most branches rewrite a MutableStateFlow the same way: read the current value, build a
 * replacement with a copy helper, and call accept again until it reports success, so each attempt
 * starts from the latest state. Other branches write a Compose MutableState, add to or remove from
 * a SnapshotStateList of interaction events, call a callback held in a state holder, or pass the
 * value on to another emitter. The static helpers take the handler as an explicit first argument
 * and are reached only through emit. handleAction and emitMapped can suspend and keep their
 * progress in a MappingContinuation, so they return either Unit or the suspended marker.
 */
package app.ui;

import android.content.Context;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StateHandler3 implements Emitter {
   /**
    * Selects the branch of emit; each value fixes what target must be, because every branch casts
    * target to its own type and a wrong pairing fails with ClassCastException when a value
    * arrives.
    */
   public final int kind;
   /**
    * The single object every branch works on, cast differently per kind: a state flow owner, a
    * MutableState, a SnapshotStateList, a callback holder or another Emitter.
    */
   public final Object target;

   /**
    * Takes target first and kind second and checks neither, so a mismatch between the two only
    * shows up on the first emit.
    */
   @NeverInline
   public StateHandler3(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Called from kind 38: when the first item's position equals the value read from the feature
    * flag, the SERP state is reset with TOP as its mode and as the only entry of its source list;
    * any other position leaves the state alone.
    */
   public static Object resetIfMatches(StateHandler3 handler, Number position, int expected) {
      if (position.intValue() == expected) {
         MutableStateFlow flow = ((ActionLogger) handler.target).uiState;
         Object oldValue;
         SerpUiState state;
         SerpUiSource[] sources;
         do {
            oldValue = flow.getValue();
            state = (SerpUiState) oldValue;
            // The assignment to sources[0] sits inside the argument list before ofArray(sources),
            // and Java evaluates arguments left to right, so the array already holds TOP when the
            // list is built.
            sources = new SerpUiSource[1];
         } while (!flow.accept(oldValue, SerpUiState.withModeAndStates(sources[0] = SerpUiSource.TOP, state, ImmutableListFactory.ofArray(sources), null, -4)));
      }
      return Unit.INSTANCE;
   }

   /**
    * Turns the recommended accounts into result rows and stores them as the items of the view
    * model's paging state. The itasEnabled flag picks the row model, and both paths replace the
    * whole item list instead of appending, so an empty accounts list leaves the results empty.
    */
   public static Object updateItems(Object handlerObject, Object accountsObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      List accounts = (List) accountsObject;
      RecommendedUsersViewModel viewModel = (RecommendedUsersViewModel) handler.target;
      boolean itasEnabled = viewModel.itasEnabled;
      // The collection is created from the incoming list and then filled by one add per account,
      // so row order follows account order.
      AbstractCollection accountList = ListFactory2.createCollection(accounts);
      Iterator iterator = accounts.iterator();
      // With itasEnabled, each account is wrapped through ItasConfigProvider and ContentScope, and
      // the list goes in through withItemList.
      if (itasEnabled) {
         while (iterator.hasNext()) {
            accountList.add(ContentScope.of(ItasConfigProvider.createItasConfig((LinkedAccount) iterator.next())));
         }
         ItemList items = ImmutableListFactory.of(accountList);
         MutableStateFlow flow = viewModel.resultsState;
         Object oldValue;
         while (!flow.accept(oldValue = flow.getValue(),
               PagingUiState.withItemList(null, (PagingUiState) oldValue, null, null, null, null, null, null, null, null, null, null, null, null,
               null, items, null, 3670015, false, false, false))) {}
      } else {
         // Without itasEnabled, each account becomes a ThreadSelection row built from the
         // account's GraphQL data, with the account id as the row id.
         while (iterator.hasNext()) {
            LinkedAccount account = (LinkedAccount) iterator.next();
            String id = account.getId();
            TypeaheadRowType rowType = TypeaheadRowType.RECOMMENDED;
            UserInfoMapper2 mapper = UserInfoMapper2.INSTANCE;
            Context applicationContext = ((ViewModelBase) viewModel).context.getApplicationContext();
            // The application context is fetched and checked on every iteration, so a null context
            // fails on the first account before any row is added.
            Preconditions.checkNotNull(applicationContext);
            UserSession session = viewModel.session;
            // The same number and tag are passed to both getGraphQLData and the ComponentContext3
            // below, so if one changes the other has to change with it.
            GraphQLData data = account.getGraphQLData(748467879, "itas-android");
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            ComponentContext3 queryContext = new ComponentContext3(emptyList, 748467879, "itas-android");
            ResultUserInfo userInfo = mapper.buildUserInfo(applicationContext, new GraphQLUserData(queryContext, data), session);
            SerpType serpType = SerpType.USER;
            // Every row gets the RECOMMENDED row type, the USER serp type and the "server" tag;
            // the third argument is left null.
            accountList.add(new ThreadSelection(rowType, userInfo, null, serpType, id, "server"));
         }
         MutableStateFlow flow = viewModel.resultsState;
         Object oldValue;
         while (!flow.accept(oldValue = flow.getValue(),
               PagingUiState.withItems((PagingUiState) oldValue, null, null, null, ImmutableListFactory.of(accountList), null, 4063231, false))) {}
      }
      return Unit.INSTANCE;
   }

   /**
    * Sets the notifier's list state to the emitted list, then sends an event only when the list
    * has items: an empty list still replaces the state but sends no event.
    */
   public static Object setItemsAndNotify(Object handlerObject, Object itemsObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      List items = (List) itemsObject;
      ItemsNotifier notifier = (ItemsNotifier) handler.target;
      MutableStateFlow flow = notifier.stateFlow;
      while (!flow.accept(flow.getValue(), items)) {}
      // The event goes out after the flow write, so anything reacting to it reads the new list
      // from stateFlow.
      if (!items.isEmpty()) {
         notifier.events.Ep7(ComposeUtils.createMarker());
      }
      return Unit.INSTANCE;
   }

   /**
    * Changes only the loading flag of the privacy state, copying imageUrl, title and enabled from
    * the value read on the same attempt.
    */
   public static Object setLoadingFlag(Object handlerObject, Object isLoading) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      boolean loading = ComposerUtils.isTrue(isLoading);
      MutableStateFlow flow = ((PrivacyReplyTask) handler.target).privacyState;
      Object oldValue;
      PrivacyState state;
      ImageUrl imageUrl;
      boolean enabled;
      // imageUrl and enabled are read again on each retry, so a concurrent change to them is kept
      // and not overwritten by a stale copy.
      do {
         oldValue = flow.getValue();
         state = (PrivacyState) oldValue;
         imageUrl = state.imageUrl;
         enabled = state.enabled;
      } while (!flow.accept(oldValue, PrivacyState.copy(imageUrl, state.title, enabled, loading)));
      return Unit.INSTANCE;
   }

   /**
    * Stores a new BooleanState carrying the draft's visible flag; the previous value is read only
    * for accept and none of its fields are copied.
    */
   public static Object updateDraftVisibility(Object handlerObject, Object draftObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      DraftState draft = (DraftState) draftObject;
      MutableStateFlow flow = ((FlagHolder) handler.target).state;
      Object oldValue;
      BooleanState newState;
      do {
         oldValue = flow.getValue();
         boolean visible = draft.visible;
         // A new state object is built on each attempt, so no instance built during a failed
         // attempt is reused.
         newState = new BooleanState(0);
         newState.value = visible;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } while (!flow.accept(oldValue, newState));
      return Unit.INSTANCE;
   }

   /**
    * The pair holds a match flag and an index; setIndex is called only when the flag is true. For
    * example (true, 4) calls setIndex(4), and (false, 4) does nothing.
    */
   public static Object notifyIndex(Object handlerObject, Object pairObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      Pair pair = (Pair) pairObject;
      boolean matched = ComposerUtils.isTrue(pair.first);
      int index = ComposerUtils.toInt(pair.second);
      if (matched) {
         ((FlowSource3) handler.target).setIndex(index);
      }
      return Unit.INSTANCE;
   }

   /**
    * Clears the target MutableState only when the emitted flag is false; a true value leaves it
    * untouched.
    */
   public static Object clearState(Object handlerObject, Object refocused) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      if (!ComposerUtils.isTrue(refocused)) {
         MutableState state = (MutableState) handler.target;
         // ensureAttached is given the current value before the state is set to null.
         ComposeUtils.ensureAttached(state.getValue());
         state.Ep7(null);
      }
      return Unit.INSTANCE;
   }

   /**
    * Sets the key's active flag to true on ActivatedEvent and to false on DeactivatedEvent or
    * SuspendedEvent; any other event leaves the flag as it was.
    */
   public static Object setActive(Object handlerObject, Object event) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      if (event instanceof ActivatedEvent) {
         ((StateKey) handler.target).active = true;
      } else if (event instanceof DeactivatedEvent || event instanceof SuspendedEvent) {
         ((StateKey) handler.target).active = false;
      }
      return Unit.INSTANCE;
   }

   /**
    * Writes the pair's second element into the target state unless the first element is true or
    * the second is null, so null is never written. For example (false, "a") writes "a", while
    * (true, "a") and (false, null) do nothing.
    */
   public static Object setValueIfNotNull(Object handlerObject, Object pairObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      Pair pair = (Pair) pairObject;
      boolean skip = ComposerUtils.isTrue(pair.first);
      Object newValue = pair.second;
      if (!skip && newValue != null) {
         ((MutableState) handler.target).Ep7(newValue);
      }
      return Unit.INSTANCE;
   }

   /**
    * Turns a pair of items and feed status into a SearchStatus and stores it with the items and
    * the hasMore flag in the results paging state.
    */
   public static Object mapLoadState(Object handlerObject, Object pairObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      Pair pair = (Pair) pairObject;
      ItemList items = (ItemList) pair.first;
      FeedStyle status = (FeedStyle) pair.second;
      RecommendedUsersViewModel viewModel = (RecommendedUsersViewModel) handler.target;
      FeedActionKind appendStatus = status.appendStatus;
      SearchStatus searchStatus;
      // LOADING_MORE wins only when an append is under way (append status is none of NotLoading,
      // Initial or Error) and the refresh status is not Loading; for example an append of Loading
      // with a refresh of NotLoading gives LOADING_MORE.
      if (appendStatus != FeedActionKind.NotLoading && appendStatus != FeedActionKind.Initial && appendStatus != FeedActionKind.Error && status.refreshStatus != FeedActionKind.Loading) {
         searchStatus = SearchStatus.LOADING_MORE;
      } else {
         // Otherwise the refresh status decides by ordinal: 0, 1 and 6 give LOADED, 2 gives
         // LOADING, 3 gives INITIAL, 4 and 5 give ERROR, and any other ordinal throws.
         switch (status.refreshStatus.ordinal()) {
            case 0:
            case 1:
            case 6:
               searchStatus = SearchStatus.LOADED;
               break;
            case 2:
               searchStatus = SearchStatus.LOADING;
               break;
            case 3:
               searchStatus = SearchStatus.INITIAL;
               break;
            case 4:
            case 5:
               searchStatus = SearchStatus.ERROR;
               break;
            default:
               throw ComposerUtils.illegalState();
         }
      }
      MutableStateFlow flow = viewModel.resultsState;
      Object oldValue;
      // The items and hasMore from this emission replace the stored ones on every call, along with
      // the derived status.
      while (!flow.accept(oldValue = flow.getValue(), PagingUiState.withItems((PagingUiState) oldValue, searchStatus, null, null, null, items, 3932147, status.hasMore))) {}
      return Unit.INSTANCE;
   }

   /**
    * Maps the load info's refresh state to a SearchStatus by ordinal (0 INITIAL, 1 LOADED, 2
    * LOADING, 3 ERROR, anything else throws) and stores it with the paging info.
    */
   public static Object mapPagingState(Object handlerObject, Object loadInfoObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      LoadInfo loadInfo = (LoadInfo) loadInfoObject;
      RecommendedUsersViewModel viewModel = (RecommendedUsersViewModel) handler.target;
      int ordinal = loadInfo.refreshState.ordinal();
      SearchStatus searchStatus;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  throw ComposerUtils.illegalState();
               }
               searchStatus = SearchStatus.ERROR;
            } else {
               searchStatus = SearchStatus.LOADING;
            }
         } else {
            searchStatus = SearchStatus.LOADED;
         }
      } else {
         searchStatus = SearchStatus.INITIAL;
      }
      // A running append overrides the refresh result, so a refresh in ERROR while the append is
      // Loading still gives LOADING_MORE.
      if (loadInfo.appendState == LoadState7.Loading) {
         searchStatus = SearchStatus.LOADING_MORE;
      }
      MutableStateFlow flow = viewModel.resultsState;
      Object oldValue;
      while (!flow.accept(oldValue = flow.getValue(), PagingUiState.withLoadState(null, (PagingUiState) oldValue, searchStatus, null, 4194291, loadInfo.pagingInfo))) {}
      return Unit.INSTANCE;
   }

   /**
    * Keeps the target list as the set of interactions that have started and not yet ended:
    * starting events are added, and ending events remove the start event they carry.
    */
   public static Object updateSnapshotList(Object handlerObject, Object actionObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      FeedAction action = (FeedAction) actionObject;
      // HoverEnterEvent, FocusEvent and PressEvent are added as they are; HoverExitEvent,
      // UnfocusEvent, ReleaseEvent and CancelEvent remove their start; any other action leaves the
      // list unchanged.
      if (!(action instanceof HoverEnterEvent)) {
         SnapshotStateList list;
         Object start;
         if (action instanceof HoverExitEvent) {
            list = (SnapshotStateList) handler.target;
            start = ((HoverExitEvent) action).start;
            // Removal goes by the start object, so it takes out only the entry added earlier for
            // that start; if that start was never added, the list stays as it is.
            list.remove(start);
         } else if (action instanceof FocusEvent) {
            ((SnapshotStateList) handler.target).add(action);
         } else if (action instanceof UnfocusEvent) {
            list = (SnapshotStateList) handler.target;
            start = ((UnfocusEvent) action).start;
            list.remove(start);
         } else if (action instanceof PressEvent) {
            ((SnapshotStateList) handler.target).add(action);
         } else if (action instanceof ReleaseEvent) {
            list = (SnapshotStateList) handler.target;
            start = ((ReleaseEvent) action).start;
            list.remove(start);
         } else if (action instanceof CancelEvent) {
            list = (SnapshotStateList) handler.target;
            start = ((CancelEvent) action).start;
            list.remove(start);
         }
      } else {
         ((SnapshotStateList) handler.target).add(action);
      }
      return Unit.INSTANCE;
   }

   /**
    * Replaces the selected entry of the typeahead sections content with the emitted selection,
    * keeping header, footer, query and items.
    */
   public static Object updateSelectedUser(Object handlerObject, Object selectionObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      TagSelection selection = (TagSelection) selectionObject;
      MutableStateFlow flow = ((TypeaheadScreenViewModel) handler.target).uiState;
      Object oldValue;
      TypeaheadUiState state;
      // If the content is not a sections content, or the selection already equals the stored one,
      // state stays the object just read and accept is given that same object.
      do {
         oldValue = flow.getValue();
         state = (TypeaheadUiState) oldValue;
         TypeaheadContentState content = state.content;
         if (content instanceof TypeaheadSectionsContent) {
            TypeaheadSectionsContent sections = (TypeaheadSectionsContent) content;
            // areEqual is used for the check, so a selection equal to the stored one does not
            // build a new state.
            if (!Preconditions.areEqual(sections.selected, selection)) {
               ItemList items = sections.items;
               SectionsQuery query = sections.query;
               SectionsFooter footer = sections.footer;
               SectionsHeader header = sections.header;
               state = TypeaheadUiState.copy(null, null, new TypeaheadSectionsContent(selection, header, footer, query, items), state, null, null, 1019, false);
            }
         }
      } while (!flow.accept(oldValue, state));
      return Unit.INSTANCE;
   }

   /**
    * Replaces the holder's state with a new FlagState whose items are a one-element list holding a
    * ContentHolder with the emitted flag.
    */
   public static Object updateFlag(Object handlerObject, Object flagObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      boolean flag = ComposerUtils.isTrue(flagObject);
      MutableStateFlow flow = ((FlagHolder2) handler.target).state;
      Object oldValue;
      FlagState newState;
      do {
         oldValue = flow.getValue();
         // The array and holder are rebuilt on each attempt, so every accepted state has its own
         // list.
         ContentHolder[] holders = new ContentHolder[1];
         ContentHolder holder = new ContentHolder();
         holder.flag = flag;
         holders[0] = holder;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         PersistentItems items = ImmutableListFactory.ofArray(holders);
         Preconditions.checkArgumentNotNull(items, 0);
         newState = new FlagState(0);
         newState.items = items;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } while (!flow.accept(oldValue, newState));
      return Unit.INSTANCE;
   }

   /**
    * Copies the current feed screen state with the update's token and flag written in; the flag is
    * read from the update inside the loop, but it does not change between attempts.
    */
   public static Object updateFeedState(Object handlerObject, Object updateObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      FeedUpdate feedUpdate = (FeedUpdate) updateObject;
      MutableStateFlow flow = ((MainFeedViewModel) handler.target).feedState;
      Object oldValue;
      FeedScreenState state;
      boolean flag;
      do {
         oldValue = flow.getValue();
         state = (FeedScreenState) oldValue;
         flag = feedUpdate.flag;
      } while (!flow.accept(oldValue,
            FeedScreenState.copy(null, null, state, null, null, null, null, null, null, null, null, null, feedUpdate.token, null, -1, 15999,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, flag, false, false)));
      return Unit.INSTANCE;
   }

   /**
    * Turns the tab selection into filters with TabFilters.fromSelection and stores them in the
    * results paging state, leaving the other fields to the copy helper.
    */
   public static Object updateMediaState(Object handlerObject, Object selectionObject) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      TabSelection selection = (TabSelection) selectionObject;
      MutableStateFlow flow = ((RecommendedUsersViewModel) handler.target).resultsState;
      Object oldValue;
      while (!flow.accept(oldValue = flow.getValue(),
            PagingUiState.withItems((PagingUiState) oldValue, null, TabFilters.fromSelection(selection), null, null, null, 4128767, false))) {}
      return Unit.INSTANCE;
   }

   /**
    * Reached from kind 47: maps a feed snapshot and emits the result to the downstream Emitter
    * held in target, suspending if that emit suspends.
    */
   public static Object emitMapped(Object handlerObject, Object snapshotObject, Continuation completion) {
      StateHandler3 handler = (StateHandler3) handlerObject;
      MappingContinuation continuation;
      int label;
      // reuse the caller's continuation when it is resuming this same call
      if (completion instanceof MappingContinuation && (continuation = (MappingContinuation) completion).kind == 23 && ((label = continuation.label) & 0x80000000) != 0) {
         // Subtracting Integer.MIN_VALUE clears the top bit; for example a label of 0x80000001
         // becomes 1, so the state check below sees the resumed step.
         continuation.label = label - Integer.MIN_VALUE;
      } else {
         continuation = new MappingContinuation(handler, completion, 23);
      }
      Object result = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = continuation.label;
      // Label 1 means the downstream emit already ran and is now resuming, so only its result is
      // checked; any other non-zero label throws.
      if (state != 0) {
         if (state != 1) {
            throw ComposerUtils.unsupported();
         }
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         Emitter downstream = (Emitter) handler.target;
         FeedSnapshot snapshot = (FeedSnapshot) snapshotObject;
         // A null snapshot is not mapped and is passed downstream as null.
         MappedFeedSnapshot mapped = snapshot != null ? FeedSnapshotMapper.map(snapshot) : null;
         // The label is set to 1 before the call, so a resume after suspension skips mapping and
         // emitting again.
         continuation.label = 1;
         if (downstream.emit(mapped, continuation) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Reached from kind 46: animates the target Animator for press-style actions and suspends while
    * the animation runs.
    */
   public final Object handleAction(FeedAction action, Continuation completion) {
      MappingContinuation continuation;
      int label;
      // reuse the caller's continuation when it is resuming this same call
      if (completion instanceof MappingContinuation && (continuation = (MappingContinuation) completion).kind == 22 && ((label = continuation.label) & 0x80000000) != 0) {
         continuation.label = label - Integer.MIN_VALUE;
      } else {
         continuation = new MappingContinuation(this, completion, 22);
      }
      Object result = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = continuation.label;
      if (state != 0) {
         // Labels 1, 2 and 3 stand for the press, release and cancel animations, and each resumes
         // by checking the result only.
         if (state != 1 && state != 2 && state != 3) {
            throw ComposerUtils.unsupported();
         }
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         Animator animator;
         Float targetValue;
         Object outcome;
         // A press animates to 0.7; release and cancel return to the value from
         // ComposeUtils.defaultFloat, release with the release spec from ClickableFactory and
         // cancel with animateTo's own settings.
         if (action instanceof PressEvent) {
            animator = (Animator) target;
            targetValue = ImageUrlFactory.fromFloat(0.7F);
            continuation.label = 1;
            outcome = animator.animateTo(targetValue, continuation);
         } else if (action instanceof ReleaseEvent) {
            Animator releaseAnimator = (Animator) target;
            Float restValue = ComposeUtils.defaultFloat();
            AnimationSpec spec = ClickableFactory.releaseSpec;
            continuation.label = 2;
            outcome = Animator.animateWithSpec(releaseAnimator, spec, restValue, continuation);
         } else {
            // Actions other than press, release or cancel return at once without starting an
            // animation.
            if (!(action instanceof CancelEvent)) {
               return Unit.INSTANCE;
            }
            animator = (Animator) target;
            targetValue = ComposeUtils.defaultFloat();
            continuation.label = 3;
            outcome = animator.animateTo(targetValue, continuation);
         }
         // Only the suspended marker is passed up; a finished animation falls through to return
         // Unit.
         if (outcome == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }

   // Each kind handles the emitted value for a different collector.
   @Override
   public final Object emit(Object value, Continuation completion) {
      // Each branch casts target to its own type, and kinds without a case, such as 11 and 53,
      // reach the default branch and treat target as a Function1.
      switch (this.kind) {
         case 0:
            ((Dismissable) this.target).dismiss();
            return Unit.INSTANCE;
         case 1:
            ((Dismissable2) this.target).dismiss();
            return Unit.INSTANCE;
         // Passes the cursor anchor info to the input method manager for the holder's view.
         case 2: {
            CursorAnchorInfo info = (CursorAnchorInfo) value;
            CursorAnchorHolder holder = (CursorAnchorHolder) ((CursorAnchorOwner) this.target).anchorHolder;
            holder.inputMethodManager().updateCursorAnchorInfo(holder.view, info);
            return Unit.INSTANCE;
         }
         case 3: {
            TextFieldController controller = (TextFieldController) this.target;
            MutableState state = controller.focusedState;
            state.Ep7(false);
            return Unit.INSTANCE;
         }
         case 4: {
            TextFieldSelectionState state = (TextFieldSelectionState) this.target;
            state.A0T(false);
            state.A0S(SelectionMode2.None);
            return Unit.INSTANCE;
         }
         // A non-null value calls A01 on A0E and a null value calls A00; no other field of the
         // state is touched.
         case 5: {
            TextFieldSelectionState state = (TextFieldSelectionState) this.target;
            if (value != null) {
               state.A0E.A01();
               return Unit.INSTANCE;
            }
            state.A0E.A00();
            return Unit.INSTANCE;
         }
         case 6:
            return updateSnapshotList(this, value);
         case 7:
            ((MutableState) this.target).Ep7(null);
            return Unit.INSTANCE;
         // The state becomes true only when the value is PlaybackState10.Playing; every other
         // value writes false.
         case 8: {
            MutableState state = (MutableState) this.target;
            boolean playing = value == PlaybackState10.Playing;
            state.Ep7(playing);
            return Unit.INSTANCE;
         }
         // Controls are enabled only when the emitted boolean is false; true leaves them as they
         // are.
         case 9:
            if (!((Boolean) value)) {
               ((MediaPlayerControls) this.target).setEnabled(true);
            }
            return Unit.INSTANCE;
         case 10:
            ((ChatSession2) this.target).sendAction(6);
            return Unit.INSTANCE;
         // Null values are dropped, so the state keeps its last non-null value.
         case 12:
            if (value != null) {
               ((MutableState) this.target).Ep7(value);
            }
            return Unit.INSTANCE;
         // Each pair's first element is the key: when enabled, an EnabledStateTask for that key is
         // launched in the model's scope; otherwise the key is passed to cancel. An empty entry
         // list does nothing.
         case 13: {
            Pair pair = (Pair) value;
            boolean enabled = (Boolean) pair.first;
            List entries = (List) pair.second;
            NewThreadViewModel model = (NewThreadViewModel) this.target;
            for (Pair entry : (List<Pair>) entries) {
               String key = (String) entry.first;
               KeyedTaskRunner runner = model.enabledStateTasks;
               if (enabled) {
                  runner.launch(new EnabledStateTask(model, key), ViewModelScopes.of(model));
                  continue;
               }
               runner.cancel(key);
            }
            return Unit.INSTANCE;
         }
         case 14: {
            MutableStateFlow flow = ((NewThreadViewModel) this.target).threadState;
            Object oldValue;
            // The negated equals gives false only for Boolean false; true, null and any
            // non-Boolean value all store true.
            while (!flow.accept(oldValue = flow.getValue(),
                  ShareStateModel.copy(null, null, null, null, null, null, (ShareStateModel) oldValue, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, 0, 0, -1, -1, -1, -9, 2047, false, false, false, false,
                  false, false, false, false, false, false, false, false, false, false,
                  false, false, false, false, false, false, false, false, false, false,
                  false, false, false, false, false, false, false, false, false, false,
                  false, false, false, false, !Boolean.valueOf(false).equals(value), false,
                  false, false, false, false, false, false, false, false, false, false,
                  false, false, false, false, false, false, false, false, false, false))) {}
            return Unit.INSTANCE;
         }
         case 15:
            return setLoadingFlag(this, value);
         case 16:
            return notifyIndex(this, value);
         case 17:
            return setValueIfNotNull(this, value);
         case 18:
            // The feed state is updated with VISIBLE only when the value is true.
            if ((Boolean) value) {
               MainFeedViewModel.updateState((MainFeedViewModel) this.target, Constants2.VISIBLE, false);
            }
            return Unit.INSTANCE;
         case 19:
            ((FeedVisibilityTracker) this.target).computeVisibilityScores((ItemsSnapshot) value);
            return Unit.INSTANCE;
         case 20:
            return updateFeedState(this, value);
         case 21:
            return updateDraftVisibility(this, value);
         // The callback is read from the holder on each emission, so a callback replaced later is
         // the one called; a null callback skips the call.
         case 22: {
            Function1 callback = (Function1) ((StateHolder31) this.target).getValue();
            if (callback != null) {
               callback.invoke(value);
            }
            return Unit.INSTANCE;
         }
         // The emitted number is stored as a boxed int, so a fractional value such as 2.7 is cut
         // down to 2.
         case 23: {
            int count = ((Number) value).intValue();
            ((MutableState) this.target).Ep7(new Integer(count));
            return Unit.INSTANCE;
         }
         case 24:
            return updateMediaState(this, value);
         case 25:
            return mapLoadState(this, value);
         case 26:
            return mapPagingState(this, value);
         case 27:
            return updateItems(this, value);
         case 28:
            ((PostToastHelper) this.target).show(ToastStyle.None, (String) value);
            return Unit.INSTANCE;
         case 29:
            ((ActionHandler15) this.target).handle((String) value);
            return Unit.INSTANCE;
         case 30:
            ((MutableDurationScale) this.target).setDurationScale(((Number) value).floatValue());
            return Unit.INSTANCE;
         // The paging feed state is rebuilt entirely from the load info each time; nothing of the
         // old value is copied.
         case 31: {
            LoadInfo loadInfo = (LoadInfo) value;
            MutableStateFlow flow = ((SerpFeedUseCase) this.target).feedUiState;
            while (!flow.accept(flow.getValue(), SerpFeedUiStateMapper.toUiState(loadInfo))) {}
            return Unit.INSTANCE;
         }
         // Kinds 32 and 33 store the emitted value unchanged in two separate flows of the same use
         // case.
         case 32: {
            MutableStateFlow flow = ((SerpFeedUseCase) this.target).refreshTrigger;
            while (!flow.accept(flow.getValue(), value)) {}
            return Unit.INSTANCE;
         }
         case 33: {
            MutableStateFlow flow = ((SerpFeedUseCase) this.target).refreshSignal;
            while (!flow.accept(flow.getValue(), value)) {}
            return Unit.INSTANCE;
         }
         // Copies the chat's items, text, page index and collapsed, expanded, disabled and
         // reloading flags into the SERP state, and works out follow-up eligibility.
         case 34: {
            SerpLiveChatState chatState = (SerpLiveChatState) value;
            ActionLogger logger = (ActionLogger) this.target;
            MutableStateFlow flow = logger.uiState;
            Object oldValue;
            SerpUiState state;
            ItemList messages;
            String query;
            boolean collapsed;
            boolean expanded;
            boolean disabled;
            boolean reloading;
            boolean eligible;
            do {
               oldValue = flow.getValue();
               state = (SerpUiState) oldValue;
               messages = chatState.items;
               query = chatState.text;
               collapsed = chatState.collapsed;
               expanded = chatState.expanded;
               disabled = chatState.disabled;
               reloading = chatState.reloading;
               // Eligibility is false whenever reloading is set, and the gate is asked only when
               // reloading is false.
               eligible = !reloading && PostChatFollowUpGate.INSTANCE.isEligible(logger.userSession);
            } while (!flow.accept(oldValue,
                  SerpUiState.copy(null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, state, null, chatState.pageIndex, query, null, null, null, null, messages,
                  null, 33554431, 254, 0L, false, false, false, false, false, false, collapsed,
                  expanded, disabled, reloading, eligible, false, false, false, false)));
            return Unit.INSTANCE;
         }
         // The triple gives a badge and two flags, which the live chat use case turns into a live
         // chat state; only that field of the SERP state is replaced.
         case 35: {
            PendingItem2 item = (PendingItem2) value;
            CommunityBadge2 badge = (CommunityBadge2) item.first;
            boolean isEnabled = (Boolean) item.second;
            boolean isRefresh = (Boolean) item.third;
            ActionLogger logger = (ActionLogger) this.target;
            LiveChatState liveChat = logger.liveChatUseCase.build(badge, isEnabled, isRefresh);
            MutableStateFlow flow = logger.uiState;
            Object oldValue;
            while (!flow.accept(oldValue = flow.getValue(),
                  SerpUiState.copy(null, null, null, null, null, liveChat, null, null, null, null,
                  null, null, null, null, (SerpUiState) oldValue, null, null, null, null, null,
                  null, null, null, null, -1, 253, 0L, false, false, false, false, false,
                  false, false, false, false, false, false, false, false, false, false))) {}
            return Unit.INSTANCE;
         }
         // Keeps the titles of open default-type community items that have a non-empty trimmed
         // title and match no active attachment label, and stores them as an immutable list in the
         // SERP state.
         case 36: {
            Pair pair = (Pair) value;
            List items = (List) pair.first;
            List attachments = (List) pair.second;
            // Milliseconds are divided into whole seconds, so each attachment's expiresAt is
            // compared on that scale: with now at 1000, an expiry of 1000 is dropped and 1001 is
            // kept.
            long now = System.currentTimeMillis() / 1000L;
            if (items == null) {
               items = EmptyList2.INSTANCE;
            }
            ArrayList activeAttachments = new ArrayList<>();
            for (Object element : attachments) {
               Number expiresAt = ((LiveChatAttachmentModel) element).expiresAt;
               // attachments without an expiry never expire
               if ((expiresAt != null ? expiresAt.longValue() : Long.MAX_VALUE) > now) {
                  activeAttachments.add(element);
               }
            }
            // Only the labels of attachments that have not expired take part in the matching
            // below.
            ArrayList labels = new ArrayList<>(CollectionUtils5.sizeOf(activeAttachments));
            Iterator iterator = activeAttachments.iterator();
            while (iterator.hasNext()) {
               labels.add(((LiveChatAttachmentModel) iterator.next()).label);
            }
            ArrayList openItems = new ArrayList<>();
            for (Object element : items) {
               CommunityUiItem communityItem = (CommunityUiItem) element;
               // Items whose status is CLOSED, or whose type is not Constants2.DEFAULT, are left
               // out before any title is looked at.
               if (communityItem.status != CommunityBadgeItem.CLOSED && communityItem.type == Constants2.DEFAULT) {
                  openItems.add(element);
               }
            }
            AbstractCollection titles = new ArrayList<>();
            nextItem:
            for (CommunityUiItem communityItem : (ArrayList<CommunityUiItem>) openItems) {
               String title = communityItem.title;
               if (title != null) {
                  String trimmed = StringUtils2.trim(title).toString();
                  // A title that is empty after trimming, like "   ", is skipped; otherwise the
                  // trimmed form is kept, so "  Match  " is stored as "Match".
                  if (trimmed.length() != 0) {
                     // skip titles already covered by an active attachment
                     for (Object label : labels) {
                        // One match against any label is enough to drop the item, and the
                        // remaining labels are not checked.
                        if (TopicMatcher.matches(communityItem, (String) label, trimmed)) {
                           continue nextItem;
                        }
                     }
                     titles.add(trimmed);
                  }
               }
            }
            ItemList titleList = ImmutableListFactory.of(ListUtils4.toList(titles));
            MutableStateFlow flow = ((ActionLogger) this.target).uiState;
            Object oldValue;
            while (!flow.accept(oldValue = flow.getValue(),
                  SerpUiState.copy(null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, (SerpUiState) oldValue, null, null, null, null, null,
                  null, null, null, titleList, -1, 251, 0L, false, false, false, false, false,
                  false, false, false, false, false, false, false, false, false, false))) {}
            return Unit.INSTANCE;
         }
         // Stores only the search-focus flag, reading the current SERP state again on each retry.
         case 37: {
            boolean isSearchFocused = (Boolean) value;
            MutableStateFlow flow = ((ActionLogger) this.target).uiState;
            Object oldValue;
            while (!flow.accept(oldValue = flow.getValue(),
                  SerpUiState.copy(null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, (SerpUiState) oldValue, null, null, null, null, null,
                  null, null, null, null, -2097153, 255, 0L, false, false, false,
                  isSearchFocused, false, false, false, false, false, false, false, false,
                  false, false, false))) {}
            return Unit.INSTANCE;
         }
         case 38: {
            ItemList items = ((FeedModel2) value).items;
            LayoutInfo first;
            Integer position;
            // A null or empty item list gives no position, so no reset can happen.
            if (items != null && (first = (LayoutInfo) ListUtils4.firstOrNull(items)) != null) {
               position = first.getValue();
            } else {
               position = null;
            }
            // The flag value is read on every emission, and resetIfMatches runs only when a
            // position was found.
            int expected = FeatureFlagReader.read(Constants2.DEFAULT);
            if (position != null) {
               return resetIfMatches(this, position, expected);
            }
            return Unit.INSTANCE;
         }
         // A non-null value is put into the draft map under the logger's thread key with
         // MapUtils.plus on the current map; null values are dropped.
         case 39:
            if (value != null) {
               ActionLogger logger = (ActionLogger) this.target;
               KeyedValueStore store = logger.draftStore;
               String key = logger.threadKey;
               MutableStateFlow flow = store.values;
               Object oldValue;
               while (!flow.accept(oldValue = flow.getValue(),
                     MapUtils.plus((java.util.Map) oldValue, new Pair(key, value)))) {}
            }
            return Unit.INSTANCE;
         case 40:
            ((GameScoreFeature) this.target).eventState.Ep7(value);
            return Unit.INSTANCE;
         case 41:
            return updateSelectedUser(this, value);
         // Replaces the typeahead content with the emitted content state as it is.
         case 42: {
            TypeaheadContentState content = (TypeaheadContentState) value;
            MutableStateFlow flow = ((TypeaheadScreenViewModel) this.target).uiState;
            Object oldValue;
            while (!flow.accept(oldValue = flow.getValue(),
                  TypeaheadUiState.copy(null, null, content, (TypeaheadUiState) oldValue, null, null, 1019, false))) {}
            return Unit.INSTANCE;
         }
         case 43:
            return updateFlag(this, value);
         // Kinds 44 and 45 both call the held callback with the index, and neither checks the
         // callback for null.
         case 44: {
            int index = ((Number) value).intValue();
            Function1 callback = (Function1) ((StateHolder31) this.target).getValue();
            callback.invoke(new Integer(index));
            return Unit.INSTANCE;
         }
         case 45: {
            int index = ((Number) value).intValue();
            StateHolder31 holder = (StateHolder31) this.target;
            float scale = LayoutDefaults.defaultScale;
            Function1 callback = (Function1) holder.getValue();
            callback.invoke(new Integer(index));
            return Unit.INSTANCE;
         }
         // Both suspending helpers get the caller's continuation, so their suspended marker passes
         // straight up to the collector.
         case 46:
            return this.handleAction((FeedAction) value, completion);
         case 47:
            return emitMapped(this, value, completion);
         case 48:
            return setItemsAndNotify(this, value);
         case 49:
            ((Function1) ((StateHolder31) this.target).getValue()).invoke(value);
            return Unit.INSTANCE;
         // Only SourceEmitter actions are forwarded to the target's emitInteraction; if that call
         // suspends, the marker is returned, and any other action returns Unit at once.
         case 50: {
            FeedAction action = (FeedAction) value;
            if (action instanceof SourceEmitter) {
               Object result = ((Emitter2) this.target).emitInteraction(action, completion);
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }
            }
            return Unit.INSTANCE;
         }
         // The held Function0 runs only for ReleaseEvent values.
         case 51:
            if (value instanceof ReleaseEvent) {
               ((Function0) ((StateHolder31) this.target).getValue()).invoke();
            }
            return Unit.INSTANCE;
         case 52:
            if (value != null) {
               ((Function1) ((StateHolder31) this.target).getValue()).invoke(value);
            }
            return Unit.INSTANCE;
         case 54:
            ((Function0) this.target).invoke();
            return Unit.INSTANCE;
         // Kind 56 runs the target Function0 only when the emitted boolean is true, while kind 54
         // runs it for every value.
         case 55:
            return clearState(this, value);
         case 56:
            if ((Boolean) value) {
               ((Function0) this.target).invoke();
            }
            return Unit.INSTANCE;
         case 57:
            return setActive(this, value);
         // Any kind without its own case calls the target Function1 with the raw value.
         default:
            ((Function1) this.target).invoke(value);
            return Unit.INSTANCE;
      }
   }
}
