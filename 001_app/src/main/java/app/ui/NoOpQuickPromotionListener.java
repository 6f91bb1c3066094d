/*
 * A quick promotion listener that ignores dismiss, reset and show requests. One shared INSTANCE is
 * exposed, and the int constructor ignores its argument.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;

import java.util.List;

public final class NoOpQuickPromotionListener implements QPListener {
    public static final NoOpQuickPromotionListener INSTANCE = new NoOpQuickPromotionListener(0);

    public NoOpQuickPromotionListener() {
    }

    public NoOpQuickPromotionListener(int i) {
    }

    public final void onDismiss() {
    }

    public final void onReset() {
    }

    /**
     * Nothing is shown and none of the arguments are touched, so any of them may be null here.
     */
    public final void onShow(Context context, AnalyticsLogger10 analyticsLogger10, UserSession userSession, QPEvents qPEvents, QPCallbacks qPCallbacks, QuickPromotionSlot quickPromotionSlot, List list) {
    }
}
