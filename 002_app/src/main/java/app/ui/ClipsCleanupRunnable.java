/*
 * Runs one teardown action on a stored target when cleanup() is called, picked by the integer kind
 * fixed at construction. The holder argument is stored but cleanup() never reads it. Any throwable
 * raised by an action, checked ones included, leaves cleanup() unchanged through rethrow.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.io.Closeable;

// Cleanup action selected by kind; kinds without their own case cancel the target job.
public final class ClipsCleanupRunnable implements CleanupTask {
   /**
    * Kinds 1 to 3 close a Closeable, 4 hides a sheet, 5 to 9 and 11 switch off particular view
    * models, and any other value, such as 0 or 10, treats the target as a job to cancel.
    */
   public final int kind;
   public final Object holder;
   public final Object target;

   public ClipsCleanupRunnable(int variant, Object provider, Object attachment) {
      this.kind = variant;
      this.holder = provider;
      this.target = attachment;
   }

   @Override
   public void cleanup() {
      try {
         // Only case 11 and the default assign job; every other case returns before the shared
         // cancel call after the switch.
         Cancellable7 job;
         switch (this.kind) {
         case 1:
         case 2:
         case 3:
            ((Closeable)this.target).close();
            return;
         case 4:
            ((DismissableSheet)this.target).setVisible(false);
            return;
         case 5:
            // Kind 5 turns off keyword blocking for the session, stops pin events, disables and
            // refreshes the tooltip controller and live chats, then deactivates the filter state.
            LiveChatHubViewModel vm = (LiveChatHubViewModel)this.target;
            KeywordBlockStore.INSTANCE.setEnabled(vm.userSession, false);
            vm.subscriptionState.unregister(vm.pinState, PinEvent.class);
            TooltipController ctrl = vm.tooltipController;
            ctrl.enabled = false;
            TooltipController.refresh(ctrl);
            vm.liveChatsEnabled = false;
            StateView snapshot = vm.stateFlow;
            // retry until the compare-and-set succeeds
            for (;;) {
               // If another writer changes the state between getValue and accept, accept fails and
               // the loop reads again; a state that is already inactive is written back unchanged,
               // which still ends the loop.
               ChatFilterState current = (ChatFilterState)snapshot.getValue();
               ChatFilterState next = current;
               if (current.active) {
                  next = ChatFilterState.deactivated(current);
               }
               if (snapshot.accept(current, next)) {
                  return;
               }
            }
         case 6:
            ItemListViewModel m = (ItemListViewModel)this.target;
            m.shouldLoad = false;
            return;
         case 7:
            InlineReplyComposerDelegate d = (InlineReplyComposerDelegate)this.target;
            d.enabled = false;
            Cancellable7 secondaryAdapter = d.secondaryAdapter;
            // Either adapter may be null; each one present is cancelled, the secondary before the
            // primary.
            if (secondaryAdapter != null) {
               secondaryAdapter.cancel(null);
            }
            Cancellable7 primaryAdapter = d.primaryAdapter;
            if (primaryAdapter != null) {
               primaryAdapter.cancel(null);
            }
            return;
         case 8:
            HatchBrowserController c = (HatchBrowserController)this.target;
            // Kind 8 is the only case that accepts a null target; every other case dereferences it
            // and would throw NullPointerException.
            if (c != null) {
               c.browserOpen = false;
               c.pageState.update(null);
               HatchBrowserController.refresh(c);
            }
            return;
         case 9:
            HatchShoppingCartViewModel cartVm = (HatchShoppingCartViewModel)this.target;
            // hasError only records whether the cart status is an error at the moment cleanup
            // runs.
            boolean error = ((CartState)cartVm.cartState.getValue()).status instanceof CartErrorState;
            cartVm.hasError = error;
            return;
         case 11:
            HatchChatViewModel chVm = (HatchChatViewModel)this.target;
            job = chVm.streamJob;
            // With no stream job running there is nothing to cancel, so the shared cancel call is
            // skipped.
            if (job == null) {
               return;
            }
            break;
         default:
            job = (Cancellable7)this.target;
            break;
         }
         job.cancel(null);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
