/*
 * Filters session impression events for follow-button activity and forwards the relevant ones to a
 * TouchDispatcher built with a main-looper Handler. When the feature gate is on, action events
 * whose type is create or destroy go on as actions, and touch-up events whose component names
 * include a configured follow-button name go on as touches. The set of names is loaded once from a
 * comma-separated setting and cached in the LazySettingsHolder.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import redex.$StoreFenceHelper;

public final class FollowButtonTouchHandler implements ImpressionListener {
    /**
     * Fallback names, used when the configured list yields no entries.
     */
    public static final java.util.Set followButtonNames = CollectionUtils.setOf(new String[]{"IgdsFollowButton", "FollowButton"});
    /**
     * Action types that are forwarded to the dispatcher.
     */
    public static final java.util.Set createDestroyActions = CollectionUtils.setOf(new String[]{"create", "destroy"});
    public final FollowTouchConfig featureGate;
    public final LazySettingsHolder settingsCache;
    public final TouchDispatcher dispatcher;

    public FollowButtonTouchHandler(FollowTouchConfig followTouchConfig, LazySettingsHolder lazySettingsHolder, ProviderHolder16 providerHolder16, ContextHolder18 contextHolder18) {
        final Looper mainLooper = Looper.getMainLooper();
        final Handler handler = new Handler(mainLooper);
        this.featureGate = followTouchConfig;
        this.settingsCache = lazySettingsHolder;
        final long timeoutMs = followTouchConfig.getTimeoutMs();
        // A configured timeout that is not positive falls back to 10000 ms; for example 0 or -5
        // gives 10000, while 2500 stays 2500.
        final DebounceConfig debounceConfig = new DebounceConfig(new ActionKind(0), new ActionKind(1), new ActionKind(2), new ActionKind(3), (timeoutMs <= 0L) ? 10000L : timeoutMs);
        this.dispatcher = new TouchDispatcher(handler, debounceConfig, followTouchConfig, providerHolder16, contextHolder18);
    }

    // Returns the first component name of the event that is contained in the given set, or null.
    public static final String findMatchingName(final TouchEvent touchEvent, final java.util.Set names) {
        Preconditions.requireNonNullValue(names);
        final ItemSequence sequence = ListUtils4.asSequence(touchEvent.getComponentNames());
        // Component names pass through SequenceFilter(0) before the lookup, so only names that
        // pass it can match.
        final FilteredItems filtered = SequenceUtils.filter(new SequenceFilter(0), sequence);
        final FilteredItemsIterator iterator = new FilteredItemsIterator(filtered);
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (names.contains(next)) {
                return (String) next;
            }
        }
        return null;
    }

    /**
     * Only TOUCH_UP events are considered. The name set is built under double-checked locking on
     * the holder, so once a cache has been published the loader is not called again.
     */
    public final boolean shouldHandleTouchUp(final TouchEvent touchEvent) {
        if (touchEvent.phase == TouchPhase.TOUCH_UP) {
            final LazySettingsHolder settingsCache = this.settingsCache;
            ButtonNameCache cached = settingsCache.cachedSettings;
            if (cached == null) {
                synchronized (settingsCache) {
                    cached = settingsCache.cachedSettings;
                    if (cached == null) {
                        final String s = (String) settingsCache.loader.invoke();
                        Preconditions.checkIndex(s, 0);
                        final ItemSequence parts = ListUtils4.asSequence(StringUtils2.split(s, new char[]{','}, 0));
                        final FilteredItems filtered = SequenceUtils.filter(new SettingNameFilter(4), parts);
                        java.util.Set set = SequenceUtils.toSet(SequenceUtils.mapNotNull(new SettingNameMapper(1), filtered));
                        String source;
                        // An empty result after filtering and mapping falls back to
                        // followButtonNames and is tagged "default"; otherwise the set is tagged
                        // "mc".
                        if (set.isEmpty()) {
                            set = FollowButtonTouchHandler.followButtonNames;
                            source = "default";
                        }
                        else {
                            source = "mc";
                        }
                        Preconditions.checkIndex(set, 0);
                        cached = new ButtonNameCache();
                        cached.names = set;
                        cached.source = source;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        settingsCache.cachedSettings = cached;
                    }
                }
            }
            if (findMatchingName(touchEvent, cached.names) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns early when the gate is off. Actions go to dispatch as the first argument with a null
     * touch, and touches as the second argument with a null action; any other impression type is
     * ignored.
     */
    @Override
    public final void onEvent(final SessionContext6 sessionContext6, final ImpressionData impressionData) {
        Preconditions.checkIndex(impressionData, 0);
        if (!this.featureGate.isEnabled()) {
            return;
        }
        if (impressionData instanceof ActionEvent) {
            if (ListUtils4.contains(FollowButtonTouchHandler.createDestroyActions, ((ActionEvent) impressionData).actionType)) {
                TouchDispatcher.dispatch(this.dispatcher, impressionData, null);
            }
        }
        else if (impressionData instanceof TouchEvent && this.shouldHandleTouchUp((TouchEvent) impressionData)) {
            TouchDispatcher.dispatch(this.dispatcher, null, impressionData);
        }
    }
}
