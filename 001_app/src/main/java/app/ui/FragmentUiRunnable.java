/*
 * Zero-argument action that, if the crosspost settings fragment is still attached to an activity,
 * posts a status task carrying the enabled flag to that activity's UI thread. When getActivity
 * returns null, nothing is posted. It returns Unit in both cases.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentUiRunnable extends LambdaBase implements Function0 {
   public final CrosspostSettingsFragment fragment;
   public final boolean enabled;

   public FragmentUiRunnable(CrosspostSettingsFragment fragment, boolean enabled) {
      super(0);
      this.fragment = fragment;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke() {
      CrosspostSettingsFragment fragment = this.fragment;
      Activity activity = ((Fragment)fragment).getActivity();
      if (activity != null) {
         boolean enabled = this.enabled;
         activity.runOnUiThread(new CrosspostStatusTask(fragment, enabled));
      }

      return Unit.INSTANCE;
   }
}
