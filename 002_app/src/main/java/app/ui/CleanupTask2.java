/*
 * Runs one of several lifecycle cleanup or deferred actions, chosen by the kind code. target and
 * payload are cast to different types for each kind. onDestroy handles kinds 0, 1, 2, 5, 6 and 7,
 * and onStop handles kinds 3, 4 and 6. onResume handles only kind 4, which pairs with onStop: stop
 * marks a waiting request as pending, and the next resume consumes it and may show a reachability
 * toast. Which toast appears, if any, depends on a feature gate and on config flags read for the
 * session.
 */
package app.ui;

import androidx.core.app.ComponentActivity;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CleanupTask2 implements LifecycleCallbacks4, AppStateObserver {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The constructor does no checking. A target or payload of the wrong type for its kind fails
     * only when the matching callback casts it.
     */
    public CleanupTask2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAttach(LifecycleHost lifecycleHost) {
    }

    @Override
    public final void onDestroy(LifecycleHost lifecycleHost) {
        ComposeScopeKey scopeKey;
        // Kind 0 clears the saved screen state, kind 1 drops the target from the observer map and
        // kind 2 drops the route name from the tracker. Kind 5 removes the back callback, kind 6
        // schedules the payload and kind 7 clears a matching selection. Kinds 3 and 4 do nothing
        // on destroy.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Preconditions.requireNonNull(lifecycleHost);
                // This observer is unregistered from the host before the target's map entry is
                // removed.
                ViewUtils.removeObserver(this, lifecycleHost);
                Object obj = this.target;
                ((ObserverMap) this.payload).map.remove(obj);
                return;
            }
            if (i != 2) {
                if (i != 5) {
                    if (i != 6) {
                        if (i == 7) {
                            Preconditions.requireNonNull(lifecycleHost);
                            ViewUtils.removeObserver(this, lifecycleHost);
                            SelectionHolder selectionHolder = (SelectionHolder) this.payload;
                            Object obj2 = this.target;
                            // The comparison is by identity, so a selection that has moved to
                            // another object is left alone.
                            if (selectionHolder.selected == obj2) {
                                selectionHolder.selected = null;
                                SelectionHolder.clearSelection(selectionHolder);
                            }
                        }
                        return;
                    }
                    ((CallbackHost) this.target).schedule((Function0) this.payload);
                    return;
                }
                ((ComponentActivity) this.target).mLifecycleRegistry.removeObserver((OnBackCallback) this.payload);
                return;
            }
            Preconditions.requireNonNull(lifecycleHost);
            NavigationStackTracker tracker = (NavigationStackTracker) this.payload;
            scopeKey = (ComposeScopeKey) this.target;
            String routeName = scopeKey.name;
            Preconditions.requireNonNull(routeName);
            // The tracker entry is keyed by the scope's route name, which must be non-null.
            tracker.entries.remove(routeName);
        } else {
            Preconditions.requireNonNull(lifecycleHost);
            scopeKey = (ComposeScopeKey) this.target;
            SavedStateScreenController savedStateScreenController = scopeKey.getBundle();
            // Removes only this key from the bundle data and then clears the payload wrapper's
            // value.
            savedStateScreenController.bundle.data.remove("garvoria_screen_state");
            ((StateWrapper) this.payload).value = null;
        }
        // Shared tail for kinds 0 and 2, which stops further callbacks from the scope's lifecycle.
        scopeKey.lifecycle.registry.removeObserver(this);
    }

    @Override
    public final void onPause(LifecycleHost lifecycleHost) {
    }

    @Override
    public final void onStart(LifecycleHost lifecycleHost) {
    }

    @Override
    public final void onResume() {
        // Only kind 4 acts on resume. Its payload is a Reference whose get() returns null once it
        // has been cleared.
        if (this.kind == 4) {
            PendingHolder pendingHolder = (PendingHolder) ((Reference) this.payload).get();
            // Once the holder is gone, this observer detaches from the owner and does nothing
            // else.
            if (pendingHolder == null) {
                ((LifecycleOwner2) this.target).removeObserver(this);
            } else if (pendingHolder.pending) {
                // Resetting pending and then nulling the request means each stop and resume pair
                // consumes a request at most once.
                pendingHolder.pending = false;
                PendingData request = pendingHolder.request;
                if (request != null) {
                    Integer firstRes = null;
                    pendingHolder.request = null;
                    FeatureGate16 featureGate = (FeatureGate16) EventLogger10.getService(194);
                    UserSession userSession = pendingHolder.session;
                    boolean zEnabled = featureGate.isEnabled(SessionContext6.fromSession(userSession));
                    String str = request.groupName;
                    boolean isPrimary = request.isPrimary;
                    String str2 = request.labelA;
                    String str3 = request.labelB;
                    String str4 = request.labelC;
                    // The group name and all three labels must be non-null before the upsell is
                    // built.
                    Preconditions.checkNotNullValue(str);
                    ActionStateHelper.checkNonNullTriple(str2, str3, str4);
                    MultiStringUpsell upsell = new MultiStringUpsell();
                    upsell.featureEnabled = zEnabled;
                    upsell.session = userSession;
                    upsell.groupName = str;
                    upsell.isPrimary = isPrimary;
                    upsell.labelA = str2;
                    upsell.labelB = str3;
                    upsell.labelC = str4;
                    // A write to a volatile field. Under the Java memory model it orders the
                    // upsell stores above before later reads that see this write.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ReachabilityUpsellHelper upsellHelper = pendingHolder.upsell;
                    MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) ConfigProvider.forSession(userSession, false);
                    // The group list is read from session config and must be non-null.
                    String groupList = context.getString(ConfigOptions.DEFAULT, 36891746143307421L);
                    Preconditions.checkNotNull(groupList);
                    // Only groups listed in the comma-separated config value get the toast.
                    List parts = CollectionUtils4.split(groupList, ",", 0);
                    // The split parts are copied one element at a time into values, then into
                    // filtered, and finally into a set for the exact-match test on the group name.
                    ArrayList values = ListUtils.newListSized(parts);
                    Iterator iterator = parts.iterator();
                    while (iterator.hasNext()) {
                        values.add(IteratorReader.next(iterator));
                    }
                    ArrayList filtered = CollectionUtils4.newArrayList();
                    Iterator iterator1 = values.iterator();
                    while (iterator1.hasNext()) {
                        IteratorCopier.addNext(filtered, iterator1);
                    }
                    if (CollectionSets.toSet(filtered).contains(upsell.groupName)) {
                        boolean featureEnabled = upsell.featureEnabled;
                        int textRes;
                        Integer secondRes;
                        int actionKind;
                        ReferenceDispatcher3 action;
                        // Feature on, primary request and flag A on gives action kind 17. Feature
                        // on otherwise needs flag A, or it returns, and gives kind 18. Feature off
                        // with flags B and C both on gives kind 19. Feature off with only B on
                        // shows the toast with no first text, second text or action. For example,
                        // feature off, B on and C off ends at the early toast with all three null.
                        if (featureEnabled && upsell.isPrimary && context.getBoolean(36328796189647429L)) {
                            textRes = 2131968156;
                            firstRes = 2131968155;
                            secondRes = 2131968161;
                            actionKind = 17;
                        } else if (featureEnabled) {
                            if (!context.getBoolean(36328796189647429L)) {
                                return;
                            }
                            textRes = 2131968160;
                            firstRes = 2131968159;
                            secondRes = 2131968161;
                            actionKind = 18;
                        } else {
                            if (!context.getBoolean(36328796189712966L) || !context.getBoolean(36328796190106184L)) {
                                if (context.getBoolean(36328796189712966L)) {
                                    textRes = 2131968157;
                                    secondRes = null;
                                    action = null;
                                    ReachabilityUpsellHelper.showReachabilityToast(upsellHelper, upsell, firstRes, secondRes, action, textRes);
                                    return;
                                }
                                return;
                            }
                            textRes = 2131968157;
                            secondRes = 2131968158;
                            actionKind = 19;
                        }
                        // The three action cases share this dispatcher, which is built from the
                        // helper and the chosen kind.
                        action = new ReferenceDispatcher3(upsellHelper, actionKind);
                        ReachabilityUpsellHelper.showReachabilityToast(upsellHelper, upsell, firstRes, secondRes, action, textRes);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onStop() {
        // Kind 3 clears its share settings entry, kind 4 marks a waiting request and kind 6
        // schedules the payload. Every other kind does nothing on stop.
        int i = this.kind;
        if (i != 3) {
            if (i != 4) {
                if (i == 6) {
                    ((CallbackHost) this.target).schedule((Function0) this.payload);
                    return;
                }
                return;
            }
            PendingHolder pendingHolder = (PendingHolder) ((Reference) this.payload).get();
            if (pendingHolder == null) {
                ((LifecycleOwner2) this.target).removeObserver(this);
                return;
            } else {
                if (pendingHolder.request != null) {
                    // A request that exists at stop time is deferred to the next onResume, which
                    // shows it and resets this flag.
                    pendingHolder.pending = true;
                    return;
                }
                return;
            }
        }
        ShareSettingsHolder.clearEntry((ShareSettingsHolder) this.payload, this.target);
    }
}
