/*
 * Runs one of two deferred actions chosen by kind, and the same fields hold different types in
 * each. Any nonzero kind flips a boolean option: target is the callback and source is the option
 * section whose key is sent. Kind 0 adds or removes one benefit code for a fragment's session. It
 * builds the new selection, resets and repopulates the session's benefit holder, logs a sampled
 * analytics event, trims the holder's cache, notifies the holder's refresh listeners, and finally
 * shows a toast.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.dalnera.business.scheduling.advancedsheet.AdvancedContentSchedulingViewModel;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BenefitSyncAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final boolean enabled;

    public BenefitSyncAction(Object target, Object source, int kind, boolean enabled) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            SuspendFunction2 callback = (SuspendFunction2) target;
            // The callback receives the opposite of the captured flag, so enabled true sends
            // false.
            CoreUtils.invokeBoolean(((OptionSection) source).key, callback, !enabled);
        } else {
            UserSessionFragment fragment = (UserSessionFragment) source;
            BenefitType type = (BenefitType) target;
            boolean added = enabled;
            // The holder is created for this session and refreshed before its selected benefits
            // are read.
            ListFooterHolder holder = BenefitCacheFactory.create(fragment.getUserSession2());
            ListFooterHolder.refresh(holder);
            Set selected = ListUtils4.toSet(holder.selectedBenefits);
            String code = type.code;
            // The code goes into a copy of the current selection when added is true and is taken
            // out otherwise, and the result is copied into a list.
            List list = ListUtils4.copyList(added ? SetUtils.addToSet(code, selected) : SetUtils.removeFromSet(code, selected));
            Preconditions.checkIndex(list, 0);
            list.size();
            QuickPerformanceLoggerProvider.A00().markerStart(711599474);
            ListFooterHolder.refresh(holder);
            // The sequence is reset to 0 before the holder's failure, pending and resolved items
            // are cleared, so populate starts from the new list only.
            holder.sequence.set(0L);
            // Acquire and release the lock to wait for any holder of it
            synchronized (holder.lock) {
            }
            holder.fail(null, null);
            holder.pendingItems.clear();
            holder.resolvedItems.clear();
            ListFooterHolder.populate(holder, list);
            ServiceContext2 session = holder.session;
            Preconditions.requireNonNull(session);
            AnalyticsEvent3 event = EventLoggerFactory.forSession((SessionContext6) session).createEvent("nme_waterfall_event");
            NavigationEventBuilder builder = new NavigationEventBuilder(event, 626);
            // Extra data is built and the event is logged only when the logger is sampled;
            // otherwise nothing is sent.
            if (((AdTrackingLogger) builder).logger.isSampled()) {
                AbstractMap map = CollectionUtils4.createMap();
                // The codes are joined with commas, so a list of a and b becomes a,b.
                map.put("active_benefits", MutableCollectionUtilsKt.joinToString(",", list));
                ((AdTrackingLogger) builder).setStringParam("stage", "post_payment");
                ((AdTrackingLogger) builder).setStringParam("substage", "benefit_client_sync");
                ((AdTrackingLogger) builder).setStringParam("event", "benefit_sync_client_update_cache");
                ((AdTrackingLogger) builder).setStringParam("surface", "meta_plus_onboarding_payment_screen");
                builder.setExtraData(map);
                builder.logEvent();
            }
            List list1;
            // Under the cache lock, one entry is dropped when the cache is over 32, and the
            // listeners are copied so the loop below runs outside the lock.
            synchronized (holder.cacheLock) {
                AbstractCollection collection = holder.benefitCache;
                // Only one entry is removed per call, so a cache of 34 falls to 33 and is still
                // over the limit.
                if (collection.size() > 32) {
                    collection.remove(ListUtils4.firstElement(collection));
                }
                list1 = ListUtils4.copyList(holder.listeners);
            }
            // Each listener runs in its own try, so a throwing listener is logged and the others
            // still run.
            for (RefreshListener listener : (List<RefreshListener>) list1) {
                try {
                    AdvancedContentSchedulingViewModel.handleRefresh(listener.callback);
                } catch (Exception ex) {
                    Logger9.logError("SUBSBenefitDataProvider", "Error in Garvoria refresh listener", ex);
                }
            }
            // The toast is the verb, a space and the enum constant's name.
            String verb = added ? "Added" : "Removed";
            UiHelpers3.showToast(((Fragment) fragment).requireContext(), StringUtils.concat(verb, " ", ((Enum) type).name()), 0);
        }
        return Unit.INSTANCE;
    }
}
