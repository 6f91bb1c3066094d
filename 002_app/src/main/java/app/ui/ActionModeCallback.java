/*
 * Shows a floating action mode offering Copy and Paste and forwards the chosen item to a
 * ClipboardController. ActionModeState is shared between callbacks and holds the active mode, its
 * owner, a token counter and a published active flag. Create and prepare build the menu from the
 * controller's current action. A click checks ownership and guards, closes the mode, then runs the
 * action.
 */
package app.ui;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionModeCallback extends ActionMode.Callback2 {
   public final ClipboardController controller;
   public final ActionModeState state;
   /**
    * Must still equal state.tokenCounter when an item is clicked; otherwise the click closes the
    * mode without running any action.
    */
   public final int token;
   /**
    * Checked through Guards.passes just before acting: copyGuard for Copy, pasteGuard for Paste.
    */
   public final Function0 copyGuard;
   public final Function0 pasteGuard;
   public final int rectLeft;
   public final int rectTop;

   public ActionModeCallback(ClipboardController controller, ActionModeState state, Function0 copyGuard, Function0 pasteGuard, int token, int rectLeft, int rectTop) {
      super();
      this.controller = controller;
      this.state = state;
      this.token = token;
      this.copyGuard = copyGuard;
      this.pasteGuard = pasteGuard;
      this.rectLeft = rectLeft;
      this.rectTop = rectTop;
   }

   /**
    * Paste is enabled only while the controller reports no current action. Whichever action is
    * current has its item switched to a different title resource.
    */
   private final void updateMenuItems(Menu menu) {
      Object currentAction = this.controller.currentAction.invoke();
      MenuItem copyItem = menu.findItem(android.R.id.copy);
      if (copyItem != null) {
         copyItem.setEnabled(ComposeLambdaFactory.isEnabled(currentAction));
         copyItem.setTitle(currentAction == ClipboardAction.COPY ? 2131962138 : android.R.string.copy);
      }

      MenuItem pasteItem = menu.findItem(android.R.id.paste);
      if (pasteItem != null) {
         pasteItem.setEnabled(currentAction == null);
         pasteItem.setTitle(currentAction == ClipboardAction.PASTE ? 2131962149 : android.R.string.paste);
      }
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      boolean isHandled = CollectionUtils4.isHandled(mode, item);
      int itemId = item.getItemId();
      ClipboardController controller;
      Function0 action;
      // Items other than copy and paste return false at once, leaving the mode open and the shared
      // state untouched.
      if (itemId != android.R.id.copy) {
         if (itemId != android.R.id.paste) {
            return false;
         }
         controller = this.controller;
         action = controller.pasteAction;
      } else {
         controller = this.controller;
         action = controller.copyAction;
      }

      ActionModeState state = this.state;
      // Run the action only while this callback still owns the active mode
      boolean shouldRun = state.activeMode == mode && state.owner == controller && state.tokenCounter.get() == this.token
            && controller.currentAction.invoke() == null && Guards.passes(itemId == android.R.id.copy ? this.copyGuard : this.pasteGuard);

      // shouldRun is computed before this point because clearing activeMode would make its
      // ownership check fail.
      if (state.activeMode == mode) {
         state.activeMode = null;
         state.active.publish(false);
      }

      // The mode is finished even when shouldRun is false, and always before the action runs.
      mode.finish();
      if (shouldRun) {
         action.invoke();
      }
      return isHandled;
   }

   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      Checks.checkIndex(menu, 1);
      // A value of 1 is SHOW_AS_ACTION_IF_ROOM; copy takes order 0 and paste takes order 1.
      menu.add(0, android.R.id.copy, 0, android.R.string.copy).setShowAsAction(1);
      menu.add(0, android.R.id.paste, 1, android.R.string.paste).setShowAsAction(1);
      this.updateMenuItems(menu);
      return true;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      Checks.checkIndex(mode, 0);
      ActionModeState state = this.state;
      // Only the mode the state still tracks is cleared, so destroying an older mode leaves a
      // newer one active.
      if (state.activeMode == mode) {
         state.activeMode = null;
         state.active.publish(false);
      }
   }

   @Override
   public final void onGetContentRect(ActionMode mode, View view, Rect rect) {
      Checks.requireNonNullObject(rect);
      int left = this.rectLeft;
      int top = this.rectTop;
      // A 1x1 rect anchors the toolbar at the stored point; for example, (40, 120) gives (40, 120,
      // 41, 121).
      rect.set(left, top, left + 1, top + 1);
   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      Checks.checkIndex(menu, 1);
      this.updateMenuItems(menu);
      return true;
   }
}
