/*
 * Mutable holder that groups an activity, a callbacks object and a user session.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class ScreenContext {
   public FragmentActivity activity;
   public AnalyticsLogger10 callbacks;
   public UserSession userSession;
}
