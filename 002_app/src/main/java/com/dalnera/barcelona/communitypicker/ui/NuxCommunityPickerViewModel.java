/*
 * Runs the onboarding community picker screen on top of a MutableUiState that holds a PickerState.
 * loadCommunityPicker fills titles, texts and items from the repository and ends loading.
 * toggleCommunity flips one id in the selection, saveSelectedCommunities turns the selected items
 * into profile tags and syncs them, and clearEvent drops the pending event. Each state change
 * reads the current value, builds a copy and retries compareAndSet until it succeeds, so a
 * concurrent change is recomputed, not overwritten. Both suspending methods are label-driven state
 * machines: label 0 starts the remote call and label 1 resumes after it.
 */
package com.dalnera.barcelona.communitypicker.ui;

import X.CollectionHelpers;
import X.BaseViewModel;
import X.ResultHelper;
import X.RecipientSet;
import X.CoroutineContinuation;
import X.CoroutineMarkers;
import X.ResultUtils;
import X.MutableUiState;
import X.ProfileTagItem;
import X.StateContinuation;
import X.TagMapper;
import X.ItemList;
import X.CommunityItem;
import X.CommunityPage;
import X.PickerState;
import X.PickerConfig;

import com.dalnera.barcelona.communitypicker.data.NuxCommunityPickerRepository;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class NuxCommunityPickerViewModel extends BaseViewModel {
   public NuxCommunityPickerRepository communityPickerRepository;
   public ProfileTagsRepository profileTagsRepository;
   public UserSession userSession;
   public MutableUiState uiState;
   public PickerConfig config;
   public boolean started;
   public boolean saving;
   public boolean logged;
   public boolean finished;

   public static final Object loadCommunityPicker(NuxCommunityPickerViewModel viewModel, CoroutineContinuation continuation) {
      StateContinuation frame;
      label38: {
         if(continuation instanceof StateContinuation) {
            frame = (StateContinuation)continuation;
            int currentLabel = frame.label;
            // A caller's continuation is reused only when it is of kind 45 and its label has the
            // sign bit set; clearing that bit recovers the real label. Any other continuation is
            // wrapped in a new frame that starts at label 0.
            if(frame.kind == 45 && (currentLabel & Integer.MIN_VALUE) != 0) {
               frame.label = currentLabel - Integer.MIN_VALUE;
               break label38;
            }
         }

         frame = new StateContinuation(viewModel, continuation, 45);
      }

      Object result = frame.firstSaved;
      CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
      switch(frame.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         NuxCommunityPickerRepository repository = viewModel.communityPickerRepository;
         // The label is set before the call so that, if the fetch suspends, the resumed call
         // enters case 1 and takes the page from the frame.
         frame.label = 1;
         result = repository.fetchCommunityPicker("ONBOARDING", frame, true);
         if(result != suspended) {
            break;
         }

         return suspended;
      case 1:
         ResultUtils.throwOnFailure(result);
         break;
      default:
         throw CollectionHelpers.illegalStateException();
      }

      CommunityPage page = (CommunityPage)result;
      MutableUiState uiState = viewModel.uiState;
      // A null page leaves titles, texts, items and selection as they are and only clears the
      // loading flag, so the screen stops loading with whatever it showed before.
      if(page == null) {
         Object value;
         PickerState state;
         ItemList items;
         RecipientSet selectedIds;
         RecipientSet additionalIds;
         do {
            value = uiState.getValue();
            state = (PickerState)value;
            items = state.items;
            selectedIds = state.selectedIds;
            additionalIds = state.additionalIds;
         } while(!uiState.compareAndSet(value, PickerState.copy(state.event, state.title, state.subtitle, state.footer, state.hint, state.badge, state.caption, items, selectedIds, additionalIds, false)));
      } else {
         Object value;
         PickerState state;
         ItemList items;
         String title;
         String subtitle;
         String footer;
         String hint;
         String badge;
         String caption;
         RecipientSet selectedIds;
         RecipientSet additionalIds;
         // Only the page fields are replaced. event, selectedIds and additionalIds are re-read
         // from the latest state on every retry, so selections toggled while the fetch was running
         // survive the load.
         do {
            value = uiState.getValue();
            state = (PickerState)value;
            items = page.items;
            title = page.title;
            subtitle = page.subtitle;
            footer = page.footer;
            hint = page.hint;
            badge = page.badge;
            caption = page.caption;
            selectedIds = state.selectedIds;
            additionalIds = state.additionalIds;
         } while(!uiState.compareAndSet(value, PickerState.copy(state.event, title, subtitle, footer, hint, badge, caption, items, selectedIds, additionalIds, false)));
      }

      return Unit.INSTANCE;
   }

   /**
    * Static, taking the item first. The toggle is recomputed inside the retry loop from the
    * freshly read selection, so a concurrent change is folded in instead of lost; items and the
    * loading flag are carried over unchanged.
    */
   public static final void toggleCommunity(CommunityItem item, NuxCommunityPickerViewModel viewModel) {
      MutableUiState uiState = viewModel.uiState;

      Object value;
      PickerState state;
      RecipientSet toggled;
      boolean isLoading;
      ItemList items;
      RecipientSet additionalIds;
      do {
         value = uiState.getValue();
         state = (PickerState)value;
         toggled = state.selectedIds.toggle(item.id);
         isLoading = state.isLoading;
         items = state.items;
         additionalIds = state.additionalIds;
      } while(!uiState.compareAndSet(value, PickerState.copy(state.event, state.title, state.subtitle, state.footer, state.hint, state.badge, state.caption, items, toggled, additionalIds, isLoading)));

   }

   public final Object saveSelectedCommunities(CoroutineContinuation continuation) {
      StateContinuation frame;
      label66: {
         if(continuation instanceof StateContinuation) {
            frame = (StateContinuation)continuation;
            int currentLabel = frame.label;
            if(frame.kind == 44 && (currentLabel & Integer.MIN_VALUE) != 0) {
               frame.label = currentLabel - Integer.MIN_VALUE;
               break label66;
            }
         }

         frame = new StateContinuation(this, continuation, 44);
      }

      Object result = frame.result;
      CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
      switch(frame.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         MutableUiState uiState = this.uiState;
         Set selectedIds = ((PickerState)uiState.getValue()).selectedIds;
         // With nothing selected, the repository is never called and the method returns Unit at
         // once.
         if(!selectedIds.isEmpty()) {
            List items = ((PickerState)uiState.getValue()).items;
            ArrayList selectedItems = new ArrayList();
            Iterator itemIterator = items.iterator();

            // selectedItems grows only through ResultHelper.addIfSelected, called once per loaded
            // item. An id in selectedIds with no matching entry in items therefore yields no tag.
            while(itemIterator.hasNext()) {
               Object candidate = itemIterator.next();
               ResultHelper.addIfSelected(((CommunityItem)candidate).id, candidate, selectedItems, selectedIds);
            }

            ArrayList tags = new ArrayList();
            Iterator selectedIterator = selectedItems.iterator();

            while(selectedIterator.hasNext()) {
               CommunityItem selectedItem = (CommunityItem)selectedIterator.next();
               ProfileTagItem tag = TagMapper.map(null, this.userSession, selectedItem.name, selectedItem.id);
               // Items that TagMapper.map maps to null are skipped. The sync still runs when every
               // mapping fails, with an empty tag list.
               if(tag != null) {
                  tags.add(tag);
               }
            }

            ProfileTagsRepository repository = this.profileTagsRepository;
            frame.label = 1;
            // The sync's return value is not used. On resumption, case 1 only rethrows a failure
            // before returning Unit.
            if(repository.syncProfileTags(tags, frame, true) == suspended) {
               return suspended;
            }
         }
         break;
      case 1:
         ResultUtils.throwOnFailure(result);
         break;
      default:
         throw CollectionHelpers.illegalStateException();
      }

      return Unit.INSTANCE;
   }

   /**
    * Passing null as the event clears it, while every other field, including isLoading, is copied
    * from the current state.
    */
   public final void clearEvent() {
      MutableUiState uiState = this.uiState;

      Object value;
      PickerState state;
      boolean isLoading;
      ItemList items;
      RecipientSet selectedIds;
      RecipientSet additionalIds;
      do {
         value = uiState.getValue();
         state = (PickerState)value;
         isLoading = state.isLoading;
         items = state.items;
         selectedIds = state.selectedIds;
         additionalIds = state.additionalIds;
      } while(!uiState.compareAndSet(value, PickerState.copy(null, state.title, state.subtitle, state.footer, state.hint, state.badge, state.caption, items, selectedIds, additionalIds, isLoading)));

   }
}
