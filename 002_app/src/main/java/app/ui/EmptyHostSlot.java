/*
 * A state view with no state: getState returns null and setState discards its argument, while the
 * public fields carry references assigned by callers.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class EmptyHostSlot implements TagStateView {
   public Context context;
   public AnalyticsLogger10 listener;
   public SlotViewModel viewModel;
   public HostNavigator navigator;
   public UserSession session;
   public String sourceId;
   public java.util.Map extras;

   @Override
   public final Object getState() {
      return null;
   }

   @Override
   public final void setState(Object state) {
   }
}
