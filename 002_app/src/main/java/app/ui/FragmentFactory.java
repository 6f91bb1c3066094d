/*
 * Builds the fragment by passing the session to the ActionBarBinder singleton; the arguments and
 * activity are ignored. A shared instance sits in a static field.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class FragmentFactory implements FragmentFactory3 {
   public static final FragmentFactory instance = new FragmentFactory(0);

   public FragmentFactory() {
   }

   @Override
   public final Fragment createFragment(Bundle arguments, FragmentActivity activity, AnalyticsLogger9 sessionHolder) {
      // sessionHolder must be non-null and, because of the cast below, a UserSession, or the call
      // throws.
      Preconditions.requireNonNullValue(sessionHolder);
      return ActionBarBinder.getInstance().create((UserSession)sessionHolder);
   }

   public FragmentFactory(int ignored) {
   }
}
