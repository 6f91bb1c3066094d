/*
 * Dismisses the host only while its fragment is added. It first resets the bottom sheet display
 * policy when an activity and sheet exist, then calls dismissCallback with DISMISS_CALL.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentDismissTask implements Runnable {

  public final DismissHost host;

  public FragmentDismissTask(DismissHost host) {
    this.host = host;
  }

  @Override
  public final void run() {
    DismissHost dismissHost = host;
    Fragment fragment = dismissHost.fragment;
    // A fragment that is no longer added makes a late run of this task a no-op.
    if (fragment.isAdded()) {
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
        BottomSheetBase sheet = BottomSheetBase.fromActivity(activity);
        if (sheet != null) {
          Integer policyKind = Constants2.ZERO;
          sheet.setDisplayPolicy(new DisplayPolicy(policyKind, false, false, false));
        }
      }
      dismissHost.dismissCallback.invoke(DismissReason.DISMISS_CALL);
    }
  }
}
