/*
 * Builds a RenderHost over the list held by the session's ItemSelectionManager. It chooses a
 * source flow that replays a recent cached state or falls back to an empty page. From the same
 * list it then derives a key set with values from the ads cache, a map from each post id to its
 * first position, and a map of bound rows keyed by item key. It also creates the controller,
 * subscribes to click events and builds the viewport tracker, and stores all of these on the host.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SuggestionsLoader extends BaseRequest2 {
    public CachedState cachedState;
    public UserSession userSession;
    public ActionBarConfigurable actionBarConfigurable;

    @Override
    public final BaseViewModel create() {
        UserSession userSession = this.userSession;
        ActionBarConfigurable actionBarConfigurable = this.actionBarConfigurable;
        CachedState cachedState = this.cachedState;
        ItemSelectionManager selectionManager = ItemSelectionManager.getInstance(userSession);
        List list;
        // Only reading the list reference is locked; every later pass iterates the list outside
        // the lock.
        synchronized (selectionManager.lock) {
            list = selectionManager.items;
        }
        AdsCache adsCache = AdsCache.getCacheFor(userSession);
        SerpAnalytics analytics = new SerpAnalytics(userSession);
        TaskRunner6 taskRunner = new TaskRunner6(userSession, 3);
        ComposerHelpers.configure(1, actionBarConfigurable, list, adsCache);
        RenderHost renderHost = new RenderHost();
        renderHost.userSession = userSession;
        renderHost.analytics = analytics;
        // With no cached state, seedCount is 0.
        renderHost.seedCount = cachedState != null ? cachedState.count : 0;
        long current = SystemClock.elapsedRealtime();
        TaskRunner6 taskRunner2 = new TaskRunner6(taskRunner, 4);
        CacheTimeout cacheTimeout = new CacheTimeout(taskRunner, 20);
        clickWrapper clickWrapper1 = new clickWrapper(14);
        ThreadLambdaFunction threadLambda = new ThreadLambdaFunction(taskRunner, 3);
        DataFlow sourceFlow;
        l1: {
            // A cached state younger than 15 seconds is reused until it expires.
            if (cachedState != null && cachedState.count != 0) {
                // Example: with now at 20,000 ms and a timestamp of 10,000, l is 10,000 and the
                // delayed source waits 15,000 - 10,000 = 5,000 ms. At l = 15,000 it still
                // qualifies, with a delay of 0. A negative l or l = 16,000 falls through.
                long l = current - cachedState.timestamp;
                if (0L <= l && l < 15001L) {
                    Object o = taskRunner2.invoke();
                    ActionRunner7 onCached = new ActionRunner7(70, cachedState, cacheTimeout);
                    ActionRunner7 onExpired = new ActionRunner7(71, cachedState, threadLambda);
                    NullChecks.checkParameterNotNull(o, 0);
                    FlowHolder2 flowHolder = ActionResult.fromSource(new DelayedFlowSource(o, onCached, onExpired, null, 2, 15000L - l));
                    MappedFlowOperator mappedOperator = new MappedFlowOperator(clickWrapper1, null, 1);
                    sourceFlow = new FlowTransform(8, flowHolder, mappedOperator);
                    break l1;
                }
            }
            // This branch is reached when there is no cached state, its count is 0, or its age
            // lies outside 0 to 15,000 ms.
            EmptyPlaceholder placeholder = EmptyPlaceholder.INSTANCE;
            sourceFlow = new EmptyPageSource(placeholder, 7);
        }
        CoroutineScope3 scope = ScopeProvider2.scopeFor(renderHost);
        StartPolicy startPolicy = DispatcherHolder2.instance;
        renderHost.value = FactoryBuilder.build(EmptyPlaceholder.INSTANCE, scope, sourceFlow, startPolicy);
        ThreadDataLambda keyLookup = new ThreadDataLambda(adsCache, 14);
        CacheBundle cacheBundle = new CacheBundle();
        ArrayList posts = BaseHelpers.newArrayList();
        // The loop only calls hasNext, so addIfMatching has to advance the iterator itself. posts
        // keeps only the elements it accepts.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            FilterHelpers.addIfMatching(posts, iterator);
        }
        ArrayList keys = BaseHelpers.newArrayList();
        Iterator iterator1 = posts.iterator();
        while (true) {
            boolean hasNext = iterator1.hasNext();
            String label = null;
            if (!hasNext) {
                break;
            }
            // For each post, its title, id, subtitle and details label are gathered and added to
            // keys. The label is null when the post has no details.
            ListItem9 item = PostHelpers.nextPost(iterator1);
            String title = item.getTitle();
            String postId = PostHelpers.getPostId(item);
            String subtitle = item.getSubtitle();
            PostDetails details = item.getMetadata().details;
            if (details != null) {
                label = details.label;
            }
            String[] values = {title, postId, subtitle, label};
            ArrayList valueList = new ArrayList<>();
            CollectionHelpers.addAll(valueList, values);
            ListHelpers.appendAll(valueList, keys);
        }
        // Turning keys into a set means a string repeated across posts is looked up in the ads
        // cache only once.
        Set keySet = cacheBundle.keys = SetHelpers.toSet(keys);
        ArrayList pairs = BaseHelpers.newArrayList();
        // Keys whose ads-cache lookup returns null are left out, so lookup holds only entries that
        // have a cached value.
        for (Object key : keySet) {
            Object value = keyLookup.invoke(key);
            if (value != null) {
                PairHelpers.addPair(key, value, pairs);
            }
        }
        cacheBundle.lookup = KotlinHelpers.wrapMap(MapHelpers.toMap(pairs));
        // cursor is a mutable state seeded with the full list. sorter and value2 both hold the
        // asReadOnly form of it.
        ResultFlow resultFlow = (ResultFlow) (cacheBundle.sorter = CoreUtils.asReadOnly(cacheBundle.cursor = CoreUtils.mutableStateOf(list)));
        renderHost.keysHolder = cacheBundle;
        renderHost.value2 = resultFlow;
        // The filtering pass is run again, and postIds gets one id per filtered post, in list
        // order.
        AbstractCollection filtered = BaseHelpers.newArrayList();
        Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            FilterHelpers.addIfMatching(filtered, iterator2);
        }
        AbstractCollection postIds = ListFactory5.newSizedList(filtered);
        Iterator iterator3 = filtered.iterator();
        while (iterator3.hasNext()) {
            postIds.add(PostHelpers.getPostId(PostHelpers.nextPost(iterator3)));
        }
        AbstractMap positions = BaseHelpers.newMap();
        // Each distinct id is mapped to the number of ids already in the map. For example, ids [a,
        // b, a, c] give a→0, b→1 and c→2, because repeats are skipped.
        for (Object postId : postIds) {
            if (!positions.containsKey(postId)) {
                ValueHelpers.putInt(postId, positions, positions.size());
            }
        }
        renderHost.map = positions;
        Function0Holder lookup = PostHelpers.newLookup(renderHost.keysHolder, 40);
        IndexLookup indexLookup = new IndexLookup(positions, 8);
        SerpAnalytics analytics2 = renderHost.analytics;
        UserSession userSession2 = renderHost.userSession;
        Integer mode = Modes.LIST;
        CoroutineScope3 scope2 = ScopeProvider2.scopeFor(renderHost);
        ViewportTrackerUnused unusedTracker = new ViewportTrackerUnused(34);
        ConstantFunction constantFunction = new ConstantFunction(50);
        // The controller gets the LIST mode, the key lookup, the position lookup built above and
        // the host's scope.
        renderHost.controller = new ThreadsViewModel(null, null, null, analytics2, userSession2, actionBarConfigurable, mode, null, unusedTracker, lookup, indexLookup, constantFunction, scope2, false, false, true);
        // Click events from the session's event bus are collected inside the host through
        // SuspendDispatchContinuation3.
        EffectSession effects = Dispatcher6.subscribe(EventBus6.getInstance(renderHost.userSession), ClickEvent2.class);
        KotlinHelpers.collectIn(renderHost, new SuspendDispatchContinuation3(renderHost, null, 23), effects);
        UserSession userSession3 = renderHost.userSession;
        FeedStateFactory feedState = FeedStateFactory.create();
        EventLogger10.lookup(514);
        UserSession userSession4 = renderHost.userSession;
        int i = 0;
        NullChecks.checkParameterNotNull(userSession4, 0);
        SessionBinding sessionBinding = new SessionBinding(userSession4, null);
        UserSession userSession5 = renderHost.userSession;
        SessionTracker sessionTracker = new SessionTracker(userSession5);
        Context context = ContextHolder.get();
        BaseRequest4 request = new BaseRequest4(60);
        renderHost.viewportTracker = new ViewportTracker(context, null, null, sessionTracker, null, userSession3, actionBarConfigurable, null, null, feedState, null, null, sessionBinding, request, null, null, null, null, false);
        ItemBinder itemBinder = new ItemBinder(renderHost, 2);
        ArrayList entries = BaseHelpers.newArrayList();
        for (Object element : list) {
            // i counts every element, skipped rows included, so the index in itemKey is the
            // element's position in the whole list. The negative check trips only if the counter
            // wraps past Integer.MAX_VALUE.
            int next = i + 1;
            if (i < 0) {
                ListFactory4.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeRowsModel row = (ComposeRowsModel) element;
            if (row instanceof ListItem9) {
                ListItem9 item = (ListItem9) row;
                if (item != null) {
                    boolean excluded = item.getFlags().excluded;
                    boolean hidden = item.getMetadata().hidden;
                    // Rows flagged excluded or hidden get no entry, and neither do rows that are
                    // not ListItem9.
                    if (!excluded && !hidden) {
                        String key = item.getKey();
                        NullChecks.checkParameterNotNull(key, 0);
                        // itemKey joins the item key, a separator string and the index. When the
                        // gate is enabled, it is also prefixed twice with another table string,
                        // each followed by a colon.
                        String itemKey = StringUtils.concat(key, StringTable4.lookupString(255), i);
                        String prefix = StringTable4.lookupString(169);
                        NullChecks.checkParameterNotNull(itemKey, 2);
                        if (BaseHelpers.isGateEnabled(ExperimentConfig.getDefault(), 2324148477656838995L)) {
                            itemKey = StringUtils.join(prefix, ":", prefix, ":", itemKey);
                        }
                        // Each entry pairs the item key with what the binder returns for the row
                        // and its post's position in positions.
                        PairHelpers.addPair(itemKey, itemBinder.invoke(item, MiscHelpers.intValueOf((Number) positions.get(PostHelpers.getPostId(item)))), entries);
                    }
                }
            }
            i = next;
        }
        // Every item key contains its element index, so two rows that share a key still produce
        // separate entries.
        renderHost.items = MapHelpers.toMap(entries);
        return renderHost;
    }
}
