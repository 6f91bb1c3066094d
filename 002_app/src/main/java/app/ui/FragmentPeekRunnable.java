/*
 * Hides a bottom sheet that still shows the expected fragment in PEEK state, but only while the
 * sheet's navigator is open and its opening is not yet complete.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class FragmentPeekRunnable implements Runnable {
   public final BottomSheetBase sheet;
   public final Fragment expectedFragment;
   public final ValueHolder30 state;

   public FragmentPeekRunnable(Fragment expectedFragment, BottomSheetBase sheet, ValueHolder30 state) {
      this.sheet = sheet;
      this.expectedFragment = expectedFragment;
      this.state = state;
   }

   @Override
   public final void run() {
      BottomSheetBase sheet = this.sheet;
      BottomSheetNavigator navigator = (BottomSheetNavigator) sheet;
      if (navigator.isOpen) {
         if (navigator.isOpenComplete) {
            return;
         }

         Fragment fragment = this.expectedFragment;
         // A null expected fragment, a different current fragment or any state other than PEEK
         // leaves the sheet alone.
         if (fragment != null && sheet.currentFragment() == fragment && this.state.value == SheetState.PEEK) {
            DefaultValueProvider provider = DefaultValueProvider.instance;
            // A sheet already present in sheetMap is skipped.
            if (!DefaultValueProvider.sheetMap.containsKey(sheet)) {
               provider.hide(sheet, false, true);
            }
         }
      }

   }
}
