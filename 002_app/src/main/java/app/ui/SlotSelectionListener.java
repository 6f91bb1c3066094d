/*
 * Selection listener for the content scheduling sheet. It takes the slot at the chosen index from
 * the view model's slot state and marks the view model as selected. It then writes the index and
 * the slot's start and end times back into that state.
 */
package app.ui;

import com.dalnera.business.scheduling.advancedsheet.AdvancedContentSchedulingViewModel;

public final class SlotSelectionListener implements IndexListener {
   public final AdvancedContentSchedulingSheetFragment viewModelRef;

   public SlotSelectionListener(AdvancedContentSchedulingSheetFragment fragment) {
      this.viewModelRef = fragment;
   }

   @Override
   public final boolean onItemSelected(int index) {
      AdvancedContentSchedulingSheetFragment fragment = this.viewModelRef;
      AdvancedContentSchedulingViewModel viewModel = (AdvancedContentSchedulingViewModel)fragment.viewModel.getValue();
      StateValue slots = viewModel.slots;
      // An index with no slot yields null, which leaves the state untouched while the method still
      // returns true.
      SlotInfo slot = (SlotInfo)ListUtils5.getOrNull(((PairHolder4)slots.getValue()).slotList, index);
      if (slot != null) {
         viewModel.state = Constants2.SELECTED;

         Object current;
         Object updated;
         // Retry until the compare-and-set on the state succeeds.
         do {
            current = slots.getValue();
            PairHolder4 holder = (PairHolder4)current;
            int startTime = slot.startTime;
            int endTime = slot.endTime;
            // The copy is rebuilt from the value read on each pass, so a concurrent change between
            // the read and accept is not overwritten.
            updated = AdvancedContentSchedulingViewModel.updateSlot(PairHolder4.copyWith(null, holder, null, index, null, startTime, endTime, 871), viewModel);
         } while(!slots.accept(current, updated));
      }

      return true;
   }
}
