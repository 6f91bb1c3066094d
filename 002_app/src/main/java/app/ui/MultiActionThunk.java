/*
 * Runs one of several small deferred actions chosen by kind against a single target object, which
 * each branch casts to its own type. Some branches return a computed value directly, others
 * perform a side effect. Among the side-effect branches, the TaskHolder ones return null when the
 * field they need is absent and Unit when they acted, while the exposure-dismissal branch returns
 * Unit either way.
 */
package app.ui;

import android.view.TextureView;
import android.view.View;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionThunk extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 7 are handled explicitly and anything else falls
     * to the service lookup.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts to, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    @NeverInline
    public MultiActionThunk(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MainThreadHost handle = (MainThreadHost) target;
                View view = handle.view;
                // True only when the host has a view and that view is a TextureView; a missing
                // view yields false.
                boolean backed=false;
                if (view != null) {
                    boolean backable = view instanceof TextureView;
                    if (backable) backed=true;
                }
                return backed;
            }
            case 1: {
                SessionContext6 ctx = (SessionContext6) target;
                Object result = CollectionUtils4.getSessionInstance(
                        ctx,
                        SessionScoped.class,
                        new ChainedCall(1028));
                return result;
            }
            case 2: {
                CommunityTrendsCentering c = (CommunityTrendsCentering) target;
                Alignment5 vm = c.storeHolder.store;
                boolean dismissed = NullChecks.areEqual(vm.getValue("trend_inspector_dismissed"), true);
                // Once dismissed is set, later invocations log nothing.
                if (!dismissed) {
                    AbstractList exp = (AbstractList) vm.getValue("trend_inspector_active_exposure");
                    if (exp != null) {
                        // Exposure entries hold four fields, or five with a trailing "v2" marker.
                        boolean v2Toggle;
                        // Any size other than 4, or 5 ending in "v2", breaks out to return Unit
                        // without marking or logging.
                        if (exp.size() == 5 && NullChecks.areEqual(ListUtils4.lastOf(exp), "v2")) {
                            v2Toggle=true;
                        } else {
                            v2Toggle=false;
                            if (exp.size() != 4) {
                                break;
                            }
                        }
                        String firstEntry = (String) exp.get(0);
                        // A null first entry also exits before the dismissed flag is set, so a
                        // later call can still log.
                        if (firstEntry == null) break;
                        // The flag is stored before logging, so the dismissal is recorded even if
                        // the checks below throw.
                        vm.putValue("trend_inspector_dismissed", true);
                        String cardPos = (String) exp.get(1);
                        // Outside the v2 layout an empty card position is passed on as null; in v2
                        // an empty string is kept.
                        if (cardPos != null && !v2Toggle && (cardPos == null || cardPos.length() == 0)) cardPos = null;
                        String slotStr = (String) exp.get(2);
                        // A null slot or duration string gives a null value without any parse.
                        Long slot = slotStr != null ? ComposeUtils.parseLong(slotStr) : null;
                        String durStr = (String) exp.get(3);
                        Long dur = durStr != null ? ComposeUtils.parseLong(durStr) : null;
                        UserSession session = c.session;
                        TrendInspectorRef inspectorRef = c.inspectorRef;
                        NullChecks.checkIndex(session, 0);
                        NullChecks.requireNonNullValue(inspectorRef);
                        InspectorLogger.logEvent(
                                InspectorAction.DISMISS, inspectorRef, session, slot, dur, firstEntry, cardPos);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TaskHolder h = (TaskHolder) target;
                FocusState s = h.state;
                if (s != null) {
                    FocusState.setActive(s, true);
                    break;
                }
                return null;
            }
            case 4: {
                TaskHolder h = (TaskHolder) target;
                Function0 cb = h.callback;
                if (cb != null) {
                    cb.invoke();
                    break;
                }
                return null;
            }
            case 5: {
                TaskHolder h = (TaskHolder) target;
                QuantumSignalsManager mgr = h.manager;
                if (mgr != null) {
                    ConcurrentHashMap cache = SessionPrewarmer.firstContentByUser;
                    // The discard is recorded and the session ended only while the manager is not
                    // yet destroyed; either way the branch returns Unit.
                    if (!mgr.destroyed.get()) {
                        LaneTelemetry.LANE_INSTANCE.recordEvent(mgr.userSession,
                                "lane_early_v2_session_discarded");
                        mgr.onSessionWillEnd();
                    }
                    break;
                }
                return null;
            }
            case 6: {
                TaskHolder h = (TaskHolder) target;
                DeliveryQueue q = h.queue;
                if (q != null) {
                    q.flush();
                    break;
                }
                return null;
            }
            case 7: {
                AppRegistry reg = (AppRegistry) target;
                return reg.journalFile;
            }
            default: {
                ServiceHolder sh = (ServiceHolder) target;
                return ServiceLocator3.getService(sh.owner, 131095);
            }
        }
        return Unit.INSTANCE;
    }
}
