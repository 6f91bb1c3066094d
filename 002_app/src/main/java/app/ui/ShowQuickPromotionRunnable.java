/*
 * Shows the account-setting quick promotion for the fragment's user session, but only when the
 * fragment still has an activity and that activity's fragment store exists and has not saved its
 * state.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;

public final class ShowQuickPromotionRunnable implements Runnable {
   public final ViewModelHolder2 fragment;
   public final Context context;
   public final Event7 listener;

   public ShowQuickPromotionRunnable(Context context, Event7 listener, ViewModelHolder2 fragment) {
      this.fragment = fragment;
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final void run() {
      ViewModelHolder2 fragment = this.fragment;
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
         FragmentManagerCompat store = ObjectHelpers.getFragmentStore(activity);
         // The state-saved check turns a late run into a silent no-op instead of showing UI on a
         // saved fragment store.
         if (store != null && !store.stateSaved) {
            Context context = this.context;
            UserSession session = fragment.getUserSession();
            QuickPromotionSlot slot = QuickPromotionSlot.ACCOUNT_SETTING;
            QuickPromotionManager.show(context, session, this.listener, slot);
         }
      }

   }
}
