/*
 * Handles back press on the click-to-messaging sheet. It navigates to the direct thread and resets
 * the bottom sheet's display policy to kind ZERO with all three flags false. It then dismisses the
 * sheet with BACK_PRESS and a payload built from adsContentData.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

public final class BackPressTask implements Runnable {

  public final ClickToMessagingOnFeedBottomSheetFragment fragment;

  public BackPressTask(ClickToMessagingOnFeedBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    ClickToMessagingOnFeedBottomSheetFragment sheetFragment = fragment;
    ClickToMessagingOnFeedBottomSheetFragment.navigateToDirectThread(sheetFragment);

    // Apply display policy
    FragmentActivity activity = sheetFragment.getActivity();
    if (activity != null) {
      BottomSheetBase bsb = BottomSheetBase.fromActivity(activity);
      // The policy reset is skipped when the fragment has no activity or the activity has no
      // bottom sheet.
      if (bsb != null) {
        Integer policyKind = Constants2.ZERO;
        bsb.setDisplayPolicy(new DisplayPolicy(policyKind, false, false, false));
      }
    }

    // Prepare ActionPayload and dispatch
    ContactInfo adsContent = sheetFragment.adsContentData;
    ActionPayload payload;
    // Without ads content, the dismissal still happens, with a null payload.
    if (adsContent != null) {
      payload = adsContent.toActionPayload();
    } else {
      payload = null;
    }

    ClickToMessagingOnFeedBottomSheetFragment.dismissSheet(
        payload,
        DismissReason.BACK_PRESS,
        sheetFragment
    );
  }
}
