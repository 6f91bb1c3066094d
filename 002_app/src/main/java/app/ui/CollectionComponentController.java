/*
 * Binds a collection layer to a lazily built component tree and manages that tree as views attach
 * and detach. getComponentTree builds one ComponentTreeHolder under the controller's lock; when
 * the context carried a session, it first resolves a per-key ComponentSession from the shared
 * ComponentCache. onAttach swaps the bound view and counts a session reference in the cache. It
 * then either reuses a committed layout for the same collection key or calculates one, and finally
 * posts a RenderRequest through the state update callback. onDetach undoes the binding and the
 * reference count, and release tears the tree down, waiting for detach while a view is still
 * bound.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

import com.facebook.litho.ComponentTree;

import java.util.AbstractMap;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class CollectionComponentController extends ControllerBase {
    /**
     * The view bound by the last onAttach; null when unbound, which is what lets release tear down
     * at once instead of waiting.
     */
    public ContextView lithoView;
    // Set when release() is called while a view is still bound; the release then runs on detach.
    public boolean isDetached;
    /**
     * Session layout version this tree was last built or invalidated for; onAttach invalidates the
     * tree when the session reports a different version.
     */
    public volatile int layoutVersion;
    /**
     * Built lazily by getComponentTree with double-checked locking on this controller; release
     * sets it back to null, so the next access builds a fresh tree.
     */
    public volatile ComponentTreeHolder componentTree;
    /**
     * Session picked from the cache when the tree was built; stays null when the context carried
     * no session.
     */
    public volatile ComponentSession currentSession;
    public volatile SessionState pendingSessionState;
    /**
     * Memo for getSessionState, reused only while its layer is the same LayerView instance.
     */
    public volatile SessionState cachedSessionState;
    /**
     * Receives this controller and a RenderRequest as the last step of every onAttach.
     */
    public final StateUpdateCallback stateUpdateQueue;
    public final ComponentCache componentCache;
    public final Context context;
    public final ComponentsConfig componentContext;
    /**
     * Built from the context's session map through ContextMap.copyOf, or null when the context had
     * none; getComponentTree writes the resolved session into it.
     */
    public final ContextMap sessionState;
    public final CollectionHooks collectionHooks;
    public final ContextMap previousSessionState;
    public final ItemStateListener viewportParams;
    /**
     * Session found under ContextKeys.sessionKey at construction; getComponentTree passes it to
     * ComponentCache.resolveSession to get the base for child sessions, and skips all session
     * setup when it is null.
     */
    public final ComponentSession sessionHolder;

    public CollectionComponentController(CollectionContext componentContext, CollectionHooks hooks, LayerView layerView, ComponentCache componentCache, StateUpdateCallback callback, int n) {
        // The id is drawn from the shared counter before any check runs, so each constructed
        // controller takes a distinct id even if a later check throws.
        int id = CollectionTreeState.idCounter.getAndIncrement();
        // Bits of n mark the arguments that take their default value.
        if ((n & 0x10) != 0) {
            hooks = new EmptyCollectionHooks(0);
        }
        if ((n & 0x20) != 0) {
            callback = new DefaultStateCallback(21);
        }
        // With n = 0x30 only the two checks above fire, so hooks and callback get defaults while
        // the caller's cache is kept because bit 0x100 is clear.
        if ((n & 0x100) != 0) {
            componentCache = new ComponentCache(null);
        }
        // The checks run after defaults are applied, so a null hooks, callback or cache argument
        // passes when its default bit is set.
        NullChecks.checkNotNull(componentContext);
        NullChecks.checkLayerParameter(layerView);
        NullChecks.checkHooksParameter(hooks);
        NullChecks.checkCallbackParameter(callback);
        NullChecks.checkCacheParameter(componentCache);
        super();
        super.id = id;
        super.layerView = layerView;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.stateUpdateQueue = callback;
        this.componentCache = componentCache;
        this.context = componentContext.context;
        this.componentContext = componentContext.lithoContext.config;
        ContextMap contextMap = componentContext.sessionState;
        this.sessionState = contextMap != null ? ContextMap.copyOf(contextMap) : null;
        this.collectionHooks = hooks;
        this.previousSessionState = componentContext.previousSessionState;
        this.viewportParams = componentContext.viewportParams;
        // Null when there is no session map or the map has no entry under the session key.
        this.sessionHolder = this.sessionState != null ? (ComponentSession) this.sessionState.get(ContextKeys.sessionKey) : null;
    }

    /**
     * The unlocked read of the volatile field serves the common case. The re-read under the
     * controller's lock makes sure only one thread builds the tree.
     */
    public static final ComponentTreeHolder getComponentTree(CollectionComponentController controller) {
        ComponentTreeHolder componentTreeHolder = controller.componentTree;
        if (componentTreeHolder == null) {
            ComponentTreeHolder created;
            synchronized (controller) {
                created = controller.componentTree;
                if (created == null) {
                    ComponentSession sessionHolder = controller.sessionHolder;
                    if (sessionHolder != null) {
                        // The layer's id becomes the key that chooses which shared session in the
                        // cache this tree uses.
                        SessionState sessionState = controller.pendingSessionState = getSessionState(controller.layerView, controller);
                        ComponentCache componentCache = controller.componentCache;
                        String key = sessionState.key;
                        ComponentSession session;
                        // Lookup and insert happen under the cache lock, so two controllers with
                        // the same key end up sharing one child session instead of each creating
                        // one.
                        synchronized (componentCache.lock) {
                            ComponentSession baseSession = ComponentCache.resolveSession(sessionHolder, componentCache);
                            // A null key, or one listed in excludedKeys, gets a fresh child
                            // session that is recorded in neither cache map.
                            if (key != null && !componentCache.excludedKeys.contains(key)) {
                                AbstractMap sessionsByKey = componentCache.sessionsByKey;
                                Object cached = sessionsByKey.get(key);
                                if (cached == null) {
                                    cached = baseSession.createChild(key, true);
                                    // Both maps are written together so the key can be found from
                                    // the session and the session from the key.
                                    componentCache.keysBySession.put(cached, key);
                                    sessionsByKey.put(key, cached);
                                }
                                session = (ComponentSession) cached;
                            } else {
                                session = baseSession.createChild(null, true);
                            }
                        }
                        ContextMap contextMap = controller.sessionState;
                        if (contextMap != null) {
                            ContextKey sessionKey = ContextKeys.sessionKey;
                            NullChecks.checkNotNull(sessionKey);
                            // Writes the chosen session back into the controller's session map so
                            // the tree built below sees it.
                            ContextMap.putValue(sessionKey, contextMap, session);
                        }
                        controller.currentSession = session;
                        // Seeding layoutVersion here means onAttach invalidates only after the
                        // session's version later changes.
                        controller.layoutVersion = session.layoutVersion;
                    }
                    Context context = controller.context;
                    int id = controller.id;
                    ComponentsConfig config = controller.componentContext;
                    ContextMap sessionMap = controller.sessionState;
                    CollectionHooks hooks = controller.collectionHooks;
                    ContextMap previousMap = controller.previousSessionState;
                    ItemStateListener viewportParams = controller.viewportParams;
                    ComponentIdentity identity = new ComponentIdentity(id);
                    ComponentState4 componentState = new ComponentState4(null, null);
                    // mountState starts at 1 when shouldUseLayout holds, otherwise 0; onAttach
                    // later sets 1 and release sets 2.
                    int mountState = ComposerHelpers.shouldUseLayout(context, config) ? 1 : 0;
                    NullChecks.checkHooksValue(hooks);
                    created = new ComponentTreeHolder();
                    created.context = context;
                    created.id = id;
                    created.config = config;
                    created.identity = identity;
                    created.previousSessionState = previousMap;
                    created.sessionState = sessionMap;
                    created.viewportParams = viewportParams;
                    created.baseContext = ContextFactory.create(context, identity, config);
                    ContextMap mergedState;
                    // The flag is stored on the tree and also selects how the previous and current
                    // session maps are merged.
                    if (created.alwaysCopyTreeProps = config.alwaysCopyTreeProps) {
                        // putAll runs after the copy, so entries from sessionMap override same-key
                        // entries from previousMap.
                        mergedState = previousMap != null ? ContextMap.copyOf(previousMap) : new ContextMap();
                        if (sessionMap != null) {
                            mergedState.putAll(sessionMap);
                        }
                    } else {
                        ContextMap copy;
                        if (previousMap == null) {
                            copy = new ContextMap();
                        } else {
                            copy = ContextMap.copyOf(previousMap);
                        }
                        if (sessionMap != null) {
                            copy.putAll(sessionMap);
                            // When the merge adds nothing beyond sessionMap, the original
                            // sessionMap object is kept rather than the copy. With previous {a=1}
                            // and session {a=1,b=2}, the copy equals session, so session is used;
                            // with previous {c=3}, the larger copy is used.
                            boolean equals = copy.equals(sessionMap);
                            mergedState = sessionMap;
                            if (!equals) {
                                mergedState = copy;
                            }
                        } else {
                            mergedState = copy;
                        }
                    }
                    created.mergedSessionState = mergedState;
                    LayoutHierarchy hierarchy = created.hierarchy = new LayoutHierarchy();
                    TreeLayoutCallback layoutCallback = new TreeLayoutCallback(created);
                    created.treeState = new CollectionTreeState(created, hierarchy, created, created, created, layoutCallback, id);
                    created.layoutRef = new AtomicReference<>(null);
                    Looper looper = ComponentTree.A00();
                    created.layoutHandler = new LayoutHandler(looper);
                    created.componentState = componentState;
                    synchronized (componentState) {
                        // The new tree starts in the empty state; it stays there until a layout is
                        // calculated.
                        componentState.status = EmptyTreeState.INSTANCE;
                    }
                    created.renderTracker = new RenderTracker(0);
                    created.mountState = mountState;
                    created.stateUpdates = CollectionFactory.newCollection();
                    created.stateUpdateList = CollectionUtils4.newArrayList();
                    created.transitions = CollectionFactory.newCollection();
                    created.transitionList = CollectionUtils4.newArrayList();
                    created.measureCache = new LayoutCache();
                    created.layoutCache = new LayoutCache();
                    created.eventHandlers = CollectionFactory.newCollection();
                    created.mountTargets = EmptyMountTargets.INSTANCE;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Assigned only after every field is set, so a thread taking the unlocked fast
                    // path never sees a half-built tree.
                    controller.componentTree = created;
                }
            }
            return created;
        }
        return componentTreeHolder;
    }

    /**
     * Memoised by LayerView identity. A repeated call with the same layer returns the same
     * SessionState, and a different layer builds a new one that replaces the memo.
     */
    public static final SessionState getSessionState(LayerView layerView, CollectionComponentController controller) {
        SessionState cached = controller.cachedSessionState;
        if (cached != null && cached.layer == layerView) {
            return cached;
        }
        NullChecks.checkNotNull(layerView);
        // The key comes from the layer's id attribute; getComponentTree treats a null key as
        // unshared.
        String key = KeyFormatter.format(layerView.getAttribute("id"));
        SessionState sessionState = new SessionState();
        sessionState.layer = layerView;
        sessionState.key = key;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        controller.cachedSessionState = sessionState;
        return sessionState;
    }

    @Override
    public final void release() {
        // While a view is still bound, this only marks isDetached, and onDetach calls release
        // again once the view is gone.
        if (this.lithoView != null) {
            this.isDetached = true;
        } else {
            this.isDetached = false;
            ComponentTreeHolder tree;
            // The field is cleared under the lock, so a concurrent getComponentTree builds a new
            // tree instead of returning the one being torn down.
            synchronized (this) {
                tree = this.componentTree;
                this.componentTree = null;
            }
            if (tree != null) {
                // The nested try/finally blocks make every teardown step run even if an earlier
                // one throws: hierarchy release, clearing the view and unmounting, then
                // invalidate, then dropping componentState.
                try {
                    try {
                        tree.hierarchy.release();
                    } finally {
                        tree.contextView = null;
                        synchronized (tree) {
                            tree.mountState = 2;
                        }
                        tree.unmount();
                    }
                } finally {
                    try {
                        tree.invalidate();
                    } finally {
                        synchronized (tree) {
                            tree.componentState = null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDetach(ContextView contextView) {
        NullChecks.checkParameter(contextView, 0);
        // Any view other than the one currently bound is ignored, so a stale detach arriving after
        // a rebind changes nothing.
        if (contextView == this.lithoView) {
            ComponentSession session = this.currentSession;
            if (session != null) {
                // Session work is cancelled before the view is unbound.
                session.cancel();
            }
            ComponentTreeHolder tree = this.componentTree;
            if (tree != null) {
                tree.contextView = null;
            }
            // The tree is unmounted only when the layer is locked; otherwise only its view
            // reference is cleared above.
            if (super.layerView.isLocked()) {
                ComponentTreeHolder current = this.componentTree;
                if (current != null) {
                    current.unmount();
                }
            }
            contextView.unbind();
            this.lithoView = null;
            ComponentSession attached = this.currentSession;
            // Decrements this session's reference count in the cache. Count 2 becomes 1; count 1
            // is removed, the session is deactivated unless retainSessions is set, and it is
            // dropped from the cache. With no count entry, nothing changes.
            if (attached != null) {
                ComponentCache cache = this.componentCache;
                synchronized (cache.lock) {
                    AbstractMap refCounts = cache.refCounts;
                    Number number = (Integer) refCounts.get(attached);
                    if (number != null) {
                        int intValue = number.intValue();
                        if (intValue > 1) {
                            MapHelpers.putInt(attached, refCounts, intValue - 1);
                        } else {
                            refCounts.remove(attached);
                            if (!cache.retainSessions) {
                                attached.setActive(false);
                            }
                            ComponentCache.removeSession(attached, cache);
                        }
                    }
                }
            }
            // Runs the release that was put off while the view was bound; lithoView is already
            // null, so release now proceeds to teardown.
            if (this.isDetached) {
                this.release();
            }
        }
    }

    @Override
    public final void onAttach(ContextView contextView, BindRequest request) {
        NullChecks.checkParameter(contextView, 1);
        ContextView previous = this.lithoView;
        // Clearing the flag cancels any pending release, since the controller is being bound
        // again.
        this.isDetached = false;
        // Binding a different view first unbinds the old one and clears the tree's reference to
        // it.
        if (previous != null && previous != contextView) {
            ComponentTreeHolder tree = this.componentTree;
            if (tree != null) {
                tree.contextView = null;
            }
            previous.unbind();
        }
        this.lithoView = contextView;
        ComponentSession session = this.currentSession;
        if (session != null) {
            int version = session.layoutVersion;
            // The session's layout changed since this tree last saw it, so the tree is invalidated
            // before it is reused below.
            if (version != this.layoutVersion) {
                this.layoutVersion = version;
                getComponentTree(this).invalidate();
            }
        }
        ComponentTreeHolder tree = getComponentTree(this);
        // A tree whose hierarchy was already released is neither given the view nor marked
        // mounted.
        if (!tree.hierarchy.isReleased) {
            tree.contextView = contextView;
            synchronized (tree) {
                tree.mountState = 1;
            }
        }
        ComponentSession attachedSession = this.currentSession;
        // On the session's first attach, attached is set and any pending restore runs exactly
        // once.
        if (attachedSession != null && !attachedSession.attached) {
            attachedSession.attached = true;
            if (attachedSession.hasPendingRestore) {
                ComponentSession.restore(attachedSession);
            }
        }
        // Only a bind with no previous view adds a reference. A rebind, whether from the same view
        // or another, does not. A missing count counts as 0, becomes 1, and setActive(true) is
        // called on that 0 to 1 step.
        if (previous == null) {
            ComponentSession refSession = this.currentSession;
            if (refSession != null) {
                ComponentCache cache = this.componentCache;
                synchronized (cache.lock) {
                    AbstractMap refCounts = cache.refCounts;
                    Number number = (Integer) refCounts.get(refSession);
                    int intValue;
                    if (number != null) {
                        intValue = number.intValue();
                    } else {
                        intValue = 0;
                    }
                    MapHelpers.putInt(refSession, refCounts, intValue + 1);
                    if (intValue == 0) {
                        refSession.setActive(true);
                    }
                }
            }
        }
        LayerView layer = super.layerView;
        // The collection key identifies the wanted layout and is compared below with the keys of
        // the committed and current layouts.
        long key = CollectionKeyResolver.resolve(layer, this, request, request.anchor);
        LayoutSize size = layer.getTexture();
        bind: {
            // Reuse an already committed layout when it was computed for the same key and inputs.
            if (ComponentsConfig.useCommittedLayoutOnCollectionBind && request.mode != WrapMode.Dynamic && (previous == null || previous == contextView)) {
                ComponentTreeHolder committedTree = getComponentTree(this);
                NullChecks.checkParameter(size, 0);
                CollectionLayout committed = committedTree.committedLayout;
                // The committed layout is reused only if it was built for this key. sameInputs
                // further requires a matching size spec and, when tree props are always copied, an
                // equal merged session map.
                if (committed != null && committed.layoutInput.collectionKey == key) {
                    boolean copiesTreeProps = committedTree.alwaysCopyTreeProps;
                    boolean sameInputs = false;
                    LayoutRequestInfo source = committed.source;
                    if (LayoutSpecs.matches(source.size, size)) {
                        if (!committedTree.alwaysCopyTreeProps) {
                            sameInputs = true;
                        } else {
                            ContextMap merged;
                            synchronized (committedTree) {
                                merged = committedTree.mergedSessionState;
                            }
                            sameInputs = NullChecks.areEqual(merged, ((CollectionContext) source.context).sessionState);
                        }
                    }
                    ComponentTreeHolder.commitLayout(committed, committedTree, sameInputs);
                    CollectionLayout current = committedTree.currentLayout;
                    if (current != null && current.layoutInput.collectionKey == key) {
                        // Mounting happens before the relayout check when tree props are not
                        // copied, and after it when they are. Either way it happens only with
                        // matching inputs, a committed layout that is current, and a tree ready to
                        // mount.
                        if (!copiesTreeProps && sameInputs && committed == current && committedTree.readyToMount) {
                            ComponentTreeHolder.mountLayout(committed, committedTree);
                        }
                        // A changed size or different inputs queue a new layout instead of
                        // calculating one synchronously here.
                        if (ComponentTreeHolder.needsRelayout(size, committedTree, new CollectionKey(key)) || !sameInputs) {
                            ComponentTreeHolder.requestLayout(committedTree, 1);
                        }
                        if (copiesTreeProps && sameInputs && committed == committedTree.currentLayout && committedTree.readyToMount) {
                            ComponentTreeHolder.mountLayout(committed, committedTree);
                        }
                        // Leaving the block skips the synchronous layout calculation below.
                        break bind;
                    }
                }
            }
            ComponentTreeHolder layoutTree = getComponentTree(this);
            NullChecks.checkParameter(size, 0);
            // A trace task is recorded only when the tree already has a last key and it differs
            // from the new one.
            if (layoutTree.lastKey != null) {
                CollectionKey lastKey = layoutTree.lastKey;
                if (lastKey == null || key != lastKey.value) {
                    SectionTracer.trace("Collection", -1, new CollectionLayoutTask(1, key, layoutTree, size));
                }
            }
            // Fallback path: calculates a layout for this size and key directly and applies it to
            // the tree.
            ComponentTreeHolder.applyLayout(layoutTree.calculateLayout(size, key), layoutTree);
        }
        ComponentSession pendingSession = this.currentSession;
        // Binding clears any release that was pending on the session.
        if (pendingSession != null && pendingSession.pendingRelease != null) {
            ComponentSession.setPendingRelease(pendingSession, null);
        }
        StateUpdateCallback callback = this.stateUpdateQueue;
        long clockValue = getClockValue();
        // The request is stamped with the current clock value before being handed, with this
        // controller, to the callback.
        RenderRequest renderRequest = new RenderRequest();
        renderRequest.timestamp = clockValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        callback.invoke(this, renderRequest);
    }
}
