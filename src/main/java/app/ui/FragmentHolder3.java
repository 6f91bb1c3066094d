/*
 * Mutable holder for a fragment and a ready flag, which start as null and false because neither
 * constructor sets them.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class FragmentHolder3 {
   public Fragment fragment;
   public boolean fragmentReady;

   public FragmentHolder3() {
   }

   public FragmentHolder3(int i) {
   }
}
