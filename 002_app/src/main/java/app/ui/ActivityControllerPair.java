/*
 * Immutable pair that lets a fragment activity and its bottom sheet manager be passed around as
 * one value.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

public final class ActivityControllerPair {
   public final FragmentActivity activity;
   public final BottomSheetManager controller;

   public ActivityControllerPair(FragmentActivity activity, BottomSheetManager controller) {
      this.controller = controller;
      this.activity = activity;
   }
}
