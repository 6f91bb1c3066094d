/*
 * Runs one of eight zero-argument actions, chosen by the integer type, on two untyped operands
 * whose runtime types depend on that type. Types 0, 2 and 3 build SurfaceController instances
 * through createController from a ListenerProvider and a DeferredValue4. Type 1 converts listener
 * specs, and type 4 dispatches a navigation event and then dismisses the view model. Type 5 checks
 * requested keys against snap items, and type 6 applies a Function1 to a value. Any other type
 * builds a map of new type-6 instances, one per list element, so each can be invoked later.
 */
package app.ui;

import android.content.Context;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Zero-argument function whose body is selected by {@code type}. */
public final class MultiCaseFunction2 extends LambdaBase implements Function0 {
    /**
     * Selects the branch taken by invoke; it never changes after construction.
     */
    public final int type;
    /**
     * Cast in invoke to a type that depends on the branch, so it must match what that branch
     * expects.
     */
    public final Object first;
    public final Object second;

    public MultiCaseFunction2(int type, Object first, Object second) {
        super(0);
        this.type = type;
        this.second = second;
        this.first = first;
    }

    /**
     * For types 0, 2 and 3 the provider goes into first and the deferred value into second; every
     * other type swaps them, which matches the casts that case 1 of invoke makes.
     */
    public MultiCaseFunction2(ListenerProvider listenerProvider, DeferredValue4 deferredValue4, int i) {
        super(0);
        this.type = i;
        switch (i) {
            case 0:
            case 2:
            case 3:
                this.first = listenerProvider;
                this.second = deferredValue4;
                return;
            case 1:
            default:
                this.first = deferredValue4;
                this.second = listenerProvider;
                return;
        }
    }

    /**
     * Builds the pool from the provider using deferredValue4.poolKey and reads its settings from
     * the provider's lazily held value. It passes both the main and background executors from the
     * same ExecutorProvider into the new controller.
     */
    public static final SurfaceController createController(SurfaceListener cpsSurfaceListener, DeferredValue4 deferredValue4) {
        PoolProvider poolProvider = deferredValue4.poolProvider;
        PooledByteBufferFactory createPool = poolProvider.createPool(deferredValue4.poolKey);
        PoolSettings poolSettings = (PoolSettings)poolProvider.poolSettings.getValue();
        ExecutorProvider executorProvider = deferredValue4.executorProvider;
        return new SurfaceController(cpsSurfaceListener, poolSettings, deferredValue4.options, createPool, executorProvider.mainExecutor(), executorProvider.backgroundExecutor());
    }

    /**
     * Returns Unit for the side-effect branches 4 and 6, a Boolean for branch 5, and a map or a
     * controller for the others.
     */
    @Override
    public Object invoke() {
        Object obj2;
        AbstractMap abstractMap;
        switch (this.type) {
            case 0:
                Map listeners = (Map) ((ListenerProvider) this.first).listenersByKey.getValue();
                DeferredValue4 target = (DeferredValue4) this.second;
                // Entries go in as the listener map iterates, so the result keeps the same key
                // order, with one controller per listener.
                AbstractMap controllers = ComposeUtils3.createLinkedHashMapForMap(listeners);
                Iterator listenerIt = CollectionUtils4.entryIterator(listeners);
                while (listenerIt.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(listenerIt);
                    controllers.put(entry.getKey(), createController((SurfaceListener) entry.getValue(), target));
                }
                return new MapHolder<>(controllers);
            case 1:
                DeferredValue4 deferredValue4 = (DeferredValue4) this.first;
                Map map3 = deferredValue4.specs;
                // When there are no specs, the shared empty map is returned rather than a new one.
                if (map3 != null) {
                    abstractMap = ComposeUtils3.createLinkedHashMapForMap(map3);
                    Iterator it = CollectionUtils4.entryIterator(map3);
                    while (it.hasNext()) {
                        Map.Entry entry = CollectionUtils4.nextEntry(it);
                        Object key = entry.getKey();
                        ListenerSpec listenerSpec = (ListenerSpec) entry.getValue();
                        abstractMap.put(key, deferredValue4.specConverter.convert(listenerSpec));
                    }
                } else {
                    return EmptyMap.INSTANCE;
                }
                return abstractMap;
            case 2:
                // Branches 2 and 3 differ only in which single listener is read from the provider.
                return createController((SurfaceListener) ((ListenerProvider) this.first).primaryListener.getValue(), (DeferredValue4) this.second);
            case 3:
                return createController((SurfaceListener) ((ListenerProvider) this.first).secondaryListener.getValue(), (DeferredValue4) this.second);
            case 4:
                Context context = (Context)this.first;
                QuickSnapViewModel quickSnapViewModel = (QuickSnapViewModel)this.second;
                AdsRequest adsRequest = quickSnapViewModel.adsRequest;
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                LinkedHashMap params = CollectionUtils4.newLinkedHashMap();
                Boolean enabled = true;
                // The parameter map is always fresh and empty, so this check runs against an empty
                // map before any event is built.
                if (CommonUtils.compareEntries(params, emptyMap) < 0) {
                    throw Errors.newException();
                }
                LinkedHashMap convertedParams = CollectionUtils4.newLinkedHashMap();
                Iterator paramIt = CollectionUtils4.linkedEntryIterator(params);
                while (paramIt.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(paramIt);
                    MapUtils.putConverted(entry.getKey(), convertedParams, entry, ValueConverter.INSTANCE);
                }
                // An immutable copy of the raw parameters is sent next to the converted ones.
                Map paramsCopy = ImmutableMaps.copyOf(params);
                String str = "com.garvoria.www.garvoria.about_threads_ads.landing_screen";
                GarvoriaRequest2 garvoriaRequest = new GarvoriaRequest2(enabled, null, str, null, null, paramsCopy, convertedParams, null, 719983200, 0L, true);
                // The context is looked up from the ads request's session and passed to the
                // dispatch together with empty navigation options.
                GarvoriaContext garvoriaContext = GarvoriaRegistry.forSession(adsRequest.session, false);
                CommonUtils.dispatchEvent(context, garvoriaRequest, new NavigationOptions(null, null, null, null, null, null, null, null, null, null), garvoriaContext, 1);
                // Dismissal happens only after the event has been dispatched; if the earlier check
                // throws, the model stays open.
                quickSnapViewModel.dismiss();
                obj2 = Unit.INSTANCE;
                return obj2;
            case 5:
                QuickSnapRequest quickSnapRequest = (QuickSnapRequest) this.first;
                Object obj = this.second;
                // The provider is created on each call but is only invoked when all keys have
                // matched and a zero count was seen.
                PermalinkLazyProvider permalinkLazyProvider = new PermalinkLazyProvider(obj, 100);
                List obj3 = quickSnapRequest.requestedKeys;
                if (obj3 != null) {
                    List obj4 = quickSnapRequest.items;
                    // Items are indexed by key, so a later item with a duplicate key replaces an
                    // earlier one.
                    AbstractMap abstractMap2 = ObjectHelpers.newLinkedHashMapForSize(MapFactory2.collectionSize(obj4));
                    Iterator it2 = obj4.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        abstractMap2.put(((SnapItem)next).key, next);
                    }
                    Iterator it3 = obj3.iterator();
                    boolean z = false;
                    // True as soon as a key has no matching item; after all keys, true only if
                    // some matching item had a zero count and the provider also yields true.
                    while (true) {
                        if (it3.hasNext()) {
                            String next2 = CollectionUtils4.nextString(it3);
                            // A requested key such as "a_b" is looked up as "a". A key with no
                            // underscore is used whole.
                            Object obj5 = abstractMap2.get(StringUtils2.substringBefore(next2, "_", next2));
                            if (obj5 != null) {
                                if (((SnapItem)obj5).count == 0L) {
                                    z = true;
                                }
                                continue;
                            }
                        } else if (!z || !CollectionUtils4.toBoolean(permalinkLazyProvider.invoke())) {
                            break;
                        }
                        return true;
                    }
                }
                // Also reached when requestedKeys is null.
                return false;
            // The map built by the default branch depends on this branch, which treats first as a
            // Function1 and passes second as its argument.
            case 6:
                ((Function1)this.first).invoke(this.second);
                return Unit.INSTANCE;
            default:
                List list = (List)this.first;
                Object obj6 = this.second;
                // Each list element maps to a deferred call of the function in second with that
                // element, so nothing runs until a value is invoked; duplicate elements collapse
                // to one entry.
                Map map4 = ObjectHelpers.newLinkedHashMapForSize(MapFactory2.collectionSize(list));
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    Object next3 = it4.next();
                    map4.put(next3, new MultiCaseFunction2(6, obj6, next3));
                }
                return map4;
        }
    }
}
