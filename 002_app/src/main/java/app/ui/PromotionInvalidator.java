/*
 * Routes a changed promotion for one controller generation, then runs and removes the one-shot
 * callbacks stored for its ids. The callback route needs exactly one id in the store's eligible
 * set, metadata whose type matches StringTable2 entry 67, and a stored DualSourceHolder. If an id
 * is eligible but any of these fails, the session is dismissed and the store retains only these
 * ids. With no eligible id, the promotion goes to the bottom sheet through the host, as long as
 * the activity is still alive.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class PromotionInvalidator implements PromotionListener {
  public PromotionInvalidator(
      ThreadSessionFactory promotionHost,
      PromotionController state,
      UserSession session,
      WeakReference activityRef,
      int generation) {
    this.state = state;
    this.generation = generation;
    this.activityRef = activityRef;
    this.promotionHost = promotionHost;
    this.session = session;
  }

  @Override
  public final void onPromotionChanged(TooltipAnchor promotion) {
    Preconditions.checkIndex(promotion, 0);
    PromotionController state = this.state;
    // Events from an older generation are ignored entirely.
    if (state.generation != this.generation) {
      return;
    }
    PromotionStore store = state.store;
    Set ids = promotion.getIds();
    // Set when the promotion went to its own callback instead of the bottom sheet.
    boolean shownByCallback = false;
    // An empty id set skips the eligibility scan and goes straight to the bottom-sheet path.
    if (!(ids instanceof Collection) || !ids.isEmpty()) {
      Iterator it = ids.iterator();
      while (it.hasNext()) {
        if (store.eligibleIds.contains(it.next())) {
          PromotionSession promotionSession = state.session;
          PromotionCallback callback = null;
          // The first eligible id only triggers this rescan, which counts eligible ids over the
          // whole set and stops at the second one; with ids {a, b} both eligible, hasSeveral
          // becomes true and no callback is used.
          Iterator it2 = promotion.getIds().iterator();
          boolean hasEligible = false;
          boolean hasSeveral = false;
          Object eligibleId = null;
          while (it2.hasNext()) {
            Object next = it2.next();
            if (store.eligibleIds.contains(next)) {
              if (!hasEligible) {
                eligibleId = next;
                hasEligible = true;
              } else {
                hasSeveral = true;
                break;
              }
            }
          }
          if (hasEligible && !hasSeveral && eligibleId != null) {
            String string = null;
            if (promotion instanceof QuickPromotionAction) {
              PromotionMetadata metadata = ((QuickPromotionAction) promotion).metadata;
              if (metadata != null) {
                string = metadata.typeName;
              }
            }
            if (StringTable2.getString(67).equals(string)) {
              // Removing the entry consumes it, so a later change for the same id finds nothing
              // here; the secondary source is cancelled and the primary source becomes the
              // callback.
              DualSourceHolder dualSource = (DualSourceHolder) store.entries.remove(eligibleId);
              if (dualSource != null) {
                Cancellable7 cancellable = dualSource.secondarySource;
                if (cancellable != null) {
                  cancellable.cancel(null);
                }
                callback = dualSource.primarySource;
              }
            }
          }
          // Without a callback the method returns here, so neither the bottom sheet nor the per-id
          // callbacks below run.
          if (callback == null) {
            if (promotionSession != null) {
              promotionSession.onDismiss();
            }
            store.retainActive(promotion.getIds());
            return;
          }
          PromotionSheet sheet = state.sheet;
          if (sheet != null) {
            sheet.dismiss();
          }
          // Any sheet is dismissed and the pending value and flag are reset before the callback
          // shows the promotion.
          state.sheet = null;
          PendingPromotion pendingPromotion = state.pendingState;
          pendingPromotion.value = null;
          pendingPromotion.flag = false;
          callback.show(promotion);
          shownByCallback = true;
          break;
        }
      }
    }
    if (!shownByCallback) {
      Activity activity = (Activity) this.activityRef.get();
      if (activity == null) {
        // If the activity has been collected, the method returns before the per-id callbacks run.
        return;
      }
      ThreadSessionFactory threadSessionFactory2 = this.promotionHost;
      UserSession userSession = this.session;
      PromotionSheet currentSheet = state.sheet;
      if (currentSheet != null) {
        currentSheet.dismiss();
      }
      state.sheet = null;
      PendingPromotion pendingPromotion2 = state.pendingState;
      Preconditions.requireNonNullValue(threadSessionFactory2);
      // The pending value and flag move from the controller to the host, and the controller's
      // copies are cleared before the host shows the promotion.
      threadSessionFactory2.pendingValue = pendingPromotion2.value;
      pendingPromotion2.value = null;
      threadSessionFactory2.pendingFlag = pendingPromotion2.flag;
      pendingPromotion2.flag = false;
      threadSessionFactory2.show(
          activity,
          userSession,
          promotion,
          QuickPromotionSlot.BARCELONA_BOTTOMSHEET,
          new ValueSupplier5(59));
    }
    for (Object id : promotion.getIds()) {
      // Each callback is removed before it runs, so it fires at most once per id.
      Function0 function0 = (Function0) state.callbacks.remove(id);
      if (function0 != null) {
        function0.invoke();
      }
    }
  }

    public final PromotionController state;
    public final int generation;
    public final WeakReference activityRef;
    public final ThreadSessionFactory promotionHost;
    public final UserSession session;
}
