/*
 * Collects settings for a Litho ComponentTree and builds it: the constructor copies the pool
 * scope, config, provider maps and Android context from a ComponentContext, callers may set the
 * public fields, and buildComponentTree turns them into a wired tree. Building replaces config
 * with a copy carrying the resolved key and transitions flag, may create a saved-state holder tied
 * to a shared per-registry ComponentTreeSaveableStateOwner, and picks a tree root. It then fills
 * the tree's handlers, state, lifecycle owner and provider map, creates the root ComponentContext
 * and registers listeners. createView sets a lifecycle listener and wraps the built tree in a
 * LithoView.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;

import androidx.savedstate.SavedStateRegistry;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.ComponentTreeSaveableStateOwner;
import com.facebook.litho.LithoView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import redex.$StoreFenceHelper;

public final class LithoTreeFactory {
    public Context androidContext;
    public ComponentBuilder2 config;
    public ComponentState4 subscription;
    public ComponentDescriptor descriptor;
    /**
     * When set, receives the tree's events instead of the tree itself.
     */
    public EventDispatcher4 scopeParent;
    /**
     * Key of the child root created under an inherited tree root.
     */
    public String key;
    public PoolScope poolScope;
    /**
     * Needed, together with the absence of any tree root, for the build to create saved-state
     * handling.
     */
    public SavedStateOwner savedStateOwner;
    /**
     * An explicitly set root; it wins over an inherited root and prevents the saved-state setup.
     */
    public TreeRoot treeRoot;
    public SizeListener sizeListener;
    public ItemStateListener lifecycleListener;
    public LifecycleOwner owner;
    /**
     * When non-null, replaces config.transitionsEnabled as the value for the config override flag.
     */
    public Boolean featureOverride;
    public final ProviderMap innerScope;
    public final ProviderMap outerScope;
    /**
     * -1 means no fixed id; the build then takes the next value from CoroutineScope.ID_COUNTER.
     */
    public int treeId = -1;

    public LithoTreeFactory(ComponentContext c) {
        // The pool scope comes from the context's providers under PoolScopeKey.KEY; every other
        // settable field stays null until a caller sets it.
        PoolScope poolScope = (PoolScope) c.getValue(PoolScopeKey.KEY);
        this.poolScope = poolScope;
        this.config = c.builder.config;
        this.outerScope = c.outerScope;
        this.innerScope = c.innerScope;
        this.androidContext = c.androidContext;
    }

    /**
     * The context is checked with Preconditions.requireNonNull; a null descriptor leaves the field
     * unset, so the build falls back to DefaultComponentDescriptor(0).
     */
    public static LithoTreeFactory create(ComponentDescriptor componentDescriptor, ComponentContext c) {
        Preconditions.requireNonNull(c);
        LithoTreeFactory factory = new LithoTreeFactory(c);
        if (componentDescriptor != null) {
            factory.descriptor = componentDescriptor;
        }
        return factory;
    }

    /**
     * Sets lifecycleListener before building because the build reads it when creating the root
     * ComponentContext; any earlier listener is replaced.
     */
    public static LithoView createView(LifecycleOwner lifecycleOwner, LithoTreeFactory treeFactory) {
        treeFactory.lifecycleListener = new ScreenCallbacks2(lifecycleOwner, false);
        ComponentTree tree = treeFactory.buildComponentTree();
        return new LithoView(tree);
    }

    /**
     * Mutates this factory while building: descriptor may be defaulted and config is replaced by
     * the resolved copy, so a second call starts from the already resolved config.
     */
    public final ComponentTree buildComponentTree() {
        if (this.descriptor == null) {
            this.descriptor = new DefaultComponentDescriptor(0);
        }
        // featureOverride wins over the config; e.g. featureOverride FALSE with transitionsEnabled
        // true gives overrideFlag 0.
        Boolean bool = this.featureOverride;
        int overrideFlag;
        if (bool != null) {
            overrideFlag = bool.booleanValue() ? 1 : 0;
        } else {
            overrideFlag = this.config.transitionsEnabled ? 1 : 0;
        }
        ComponentBuilder2 componentBuilder2 = this.config;
        String key = componentBuilder2.key;
        ComponentBuilder2 copy = ComponentBuilder2.copy(componentBuilder2);
        // Key order: config key, then the descriptor's tree key, then the empty string; e.g. a
        // null config key and descriptor key "feed" give "feed".
        String usedKey = key;
        if (usedKey == null) {
            ComponentDescriptor componentDescriptor = this.descriptor;
            if (componentDescriptor != null) {
                String treeKey = componentDescriptor.getTreeKey();
                usedKey = treeKey != null ? treeKey : "";
            } else {
                usedKey = "";
            }
        }
        // Only the copy is modified, and the result replaces this.config.
        ComponentBuilder2 builtConfig = ComponentBuilder2.withOverrides(ComponentBuilder2.withFlag(copy, null, usedKey, -513, false), ModelHelpers.isNonZero(overrideFlag));
        this.config = builtConfig;
        ComponentTree tree = new ComponentTree();

        tree.A0b = "";
        tree.A0Z = ObjectHelpers.newObject();
        tree.A0h = builtConfig.flags;

        ProviderMap providerMap = this.outerScope;
        TreeRoot treeRoot = null;
        if (providerMap != null) {
            // An inherited root from the outer providers decides, with treeRoot, whether own saved
            // state is set up below.
            treeRoot = (TreeRoot) providerMap.get(TreeRootKey.KEY);
        }
        tree.A0K = treeRoot;
        SavedStateOwner savedStateOwner = this.savedStateOwner;
        TreeStateHolder treeStateHolder;
        // Own saved state is set up only when a saved-state owner is given and neither an explicit
        // nor an inherited tree root exists.
        if (savedStateOwner != null && this.treeRoot == null && treeRoot == null) {
            LifecycleOwner lifecycleOwner = this.owner;
            LifecycleOwner[] owners = new LifecycleOwner[2];
            owners[0] = lifecycleOwner;
            owners[1] = savedStateOwner;
            // This class loader is stored on both the saveable-state owner and the state root.
            ClassLoader classLoader = this.androidContext.getClassLoader();
            Preconditions.checkNotNull(classLoader);
            TreeCallback saveCallback = TreeCallbacks.create(tree, 15);
            TreeCallback restoreCallback = TreeCallbacks.create(tree, 16);
            TreeCallback clearCallback = TreeCallbacks.create(tree, 17);
            treeStateHolder = new TreeStateHolder();
            treeStateHolder.saveCallback = saveCallback;
            treeStateHolder.restoreCallback = restoreCallback;
            treeStateHolder.clearCallback = clearCallback;
            // Null owners are dropped before references are built; e.g. a null lifecycle owner
            // leaves one entry, for savedStateOwner.
            List ownerList = IterableUtils.filterNotNull(ArrayUtils.asList(owners));
            ArrayList ownerRefs = CollectionSizing.newArrayList(ownerList);
            for (Object o : ownerList) {
                ownerRefs.add(ObjectHelpers.newWeakReference(o));
            }
            treeStateHolder.ownerRefs = ownerRefs;
            // Falls back to the saved-state owner when no lifecycle owner is set.
            treeStateHolder.lifecycleOwner = lifecycleOwner == null ? savedStateOwner : lifecycleOwner;
            // An activity never serves as the registry owner here.
            if (lifecycleOwner instanceof SavedStateOwner && !(lifecycleOwner instanceof Activity)) {
                savedStateOwner = (SavedStateOwner) lifecycleOwner;
            }
            Preconditions.checkIndex(savedStateOwner, 0);
            ComponentTreeSaveableStateOwner stateOwner;
            // Lookup and creation share one lock, so concurrent builds against the same
            // SavedStateRegistry reuse one ComponentTreeSaveableStateOwner held through a
            // WeakReference.
            synchronized (ComponentTreeSaveableStateOwner.A08) {
                SavedStateRegistry savedStateRegistry = savedStateOwner.getSavedStateRegistry();
                AbstractMap map = ComponentTreeSaveableStateOwner.A09;
                Reference reference = (WeakReference) map.get(savedStateRegistry);
                // A new owner is created both when the registry has no entry and when its weak
                // reference has been cleared.
                if (reference == null || (stateOwner = (ComponentTreeSaveableStateOwner) reference.get()) == null) {
                    stateOwner = new ComponentTreeSaveableStateOwner();
                    stateOwner.A01 = classLoader;
                    stateOwner.A02 = ObjectHelpers.newObject();
                    stateOwner.A04 = ComposerUtils.newList();
                    stateOwner.A03 = ObjectHelpers.newMap();
                    stateOwner.A05 = ObjectHelpers.newAtomicBoolean(false);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    map.put(savedStateRegistry, ObjectHelpers.newWeakReference(stateOwner));
                }
            }
            treeStateHolder.saveableStateOwner = stateOwner;
            treeStateHolder.savedStateOwnerRef = ObjectHelpers.newWeakReference(savedStateOwner);
            SavedStateCallback savedStateCallback = new SavedStateCallback(treeStateHolder, 5);
            TreeRoot stateRoot = new TreeRoot();
            stateRoot.classLoader = classLoader;
            stateRoot.parent = null;
            // The state root has no parent and starts with pending set, so the listener
            // registration at the end of the build flushes it through TreeRoot.flushPending.
            TreeRoot.configure(stateRoot, null, savedStateCallback);
            stateRoot.ownsState = true;
            stateRoot.pending = true;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            treeStateHolder.treeRoot = stateRoot;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            treeStateHolder = null;
        }
        tree.A0E = treeStateHolder;
        ComponentDescriptor descriptor = this.descriptor;
        // A descriptor is handed to this tree field only when a saved-state holder exists.
        tree.A0t = treeStateHolder == null ? null : descriptor;
        // Root choice: the explicit treeRoot, else a child of the inherited root keyed by
        // this.key, else the saved-state holder's root, else none.
        TreeRoot usedRoot = this.treeRoot;
        if (usedRoot == null) {
            if (treeRoot != null) {
                usedRoot = treeRoot.createChild(this.key, true);
            } else if (treeStateHolder != null) {
                usedRoot = treeStateHolder.treeRoot;
            } else {
                usedRoot = null;
            }
        }
        tree.A0J = usedRoot;
        tree.A0i = ComposerUtils.isNotNull(this.treeRoot);
        // With no root the id is 0.
        tree.A0s = usedRoot != null ? usedRoot.id : 0;
        Looper mainLooper = Looper.getMainLooper();
        Preconditions.checkNotNull(mainLooper);
        tree.A0V = new LooperHandler(mainLooper);
        tree.A0a = new ComponentTreeListener(tree);
        tree.A0W = ObjectHelpers.newObject();
        tree.A0X = ObjectHelpers.newObject();
        tree.A0Y = ObjectHelpers.newObject();
        tree.A0f = ComposerUtils.newHashMap();
        tree.A0d = ComposerUtils.newHashMap();
        tree.A08 = new ChangeTracker();
        tree.A07 = new ChangeTracker();
        tree.A01 = -1;
        tree.A04 = -1;
        tree.A00 = -1;
        tree.A05 = -1;
        tree.A02 = -1;
        tree.A0T = new LayoutCache(0);
        tree.A0D = new TreeUpdater(tree);
        tree.A09 = this.descriptor;
        // A fixed treeId is reused; otherwise each build draws a new id, so two builds with treeId
        // -1 get different ids.
        int i = this.treeId;
        if (i == -1) {
            i = CoroutineScope.ID_COUNTER.getAndIncrement();
        }
        tree.A03 = i;
        TreeIdKey treeIdKey = new TreeIdKey(tree.A03);
        tree.A0T(this.sizeListener);
        Context context = this.androidContext;
        ComponentBuilder2 config = this.config;
        boolean canUseDisplayLists = LayoutFlags.ENABLED;
        // Transitions stay on unless animations are globally disabled or, in end-to-end test runs,
        // the context is null or the animator duration scale is 0 without the instrumentation
        // override; e.g. a test run with scale 0 and no override turns them off.
        boolean transitionsEnabled = true;
        if (ComponentBuilder2.isAnimationDisabled) {
            transitionsEnabled = false;
        } else {
            if (ComponentBuilder2.isEndToEndTestRun) {
                if (context == null) {
                    transitionsEnabled = false;
                } else {
                    float animAnimationScale = ComposeUtils3.getAnimatorDurationScale(context);
                    if (!ComponentBuilder2.forceEnableTransitionsForInstrumentationTests && animAnimationScale == 0.0F) {
                        transitionsEnabled = false;
                    }
                }
            }
        }

        Preconditions.checkIndex(config, 0);
        LayoutSettings settings = new LayoutSettings();
        settings.config = config;
        settings.transitionsEnabled = transitionsEnabled;
        settings.idKey = treeIdKey;
        // Redex perf fence.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // An existing subscription has its items reset to ListUtils4.EMPTY under its own lock
        // before being used as the tree's state; without one a fresh ComponentState4 with null
        // arguments is used.
        ComponentState4 componentState4 = subscription;
        if (componentState4 != null) {
            synchronized (componentState4) {
                componentState4.items = ListUtils4.EMPTY;
            }
        }
        ComponentState4 componentState42 = subscription;
        if (componentState42 == null) {
            componentState42 = new ComponentState4(null, null);
        }
        tree.A0R = componentState42;
        EffectManager deferredEffectManager;
        ComponentState4 componentState4Local = subscription;
        // The resolved config's useDeferredEffects picks a DeferredEffectManager or a no-op one;
        // the new ComponentState4 wraps the original subscription, which may be null.
        if (!settings.config.useDeferredEffects) {
            deferredEffectManager = new NoopDeferredEffects(0);
        } else {
            deferredEffectManager = new DeferredEffectManager();
        }
        tree.A0S = new ComponentState4(componentState4Local, deferredEffectManager);

        TreeState treeState;
        // Incremental mount state exists only when the global USE_INCREMENTAL_MOUNT_HELPER flag is
        // set.
        if (ComponentBuilder2.USE_INCREMENTAL_MOUNT_HELPER) {
            treeState = new TreeState();
            treeState.tree = tree;
            treeState.pendingItems = CollectionFactory.withCapacity(2);
            treeState.mountedItems = CollectionFactory.withCapacity(2);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            treeState = null;
        }
        tree.A0G = treeState;
        tree.A0U = null;
        MessageHandler looperHandler = tree.A0V;
        Preconditions.checkIndex(looperHandler, 0);
        tree.A0V = looperHandler;
        // This field was just set to null, so a new LooperHandler is always built here.
        MessageHandler messageHandler = tree.A0U;
        if (messageHandler == null) {
            Looper looper = ComponentTree.A00();
            messageHandler = new LooperHandler(looper);
        }
        tree.A0U = messageHandler;
        EventDispatcher4 eventDispatcher;
        // Events go to scopeParent when given; otherwise the tree dispatches its own.
        EventDispatcher4 eventDispatcher2 = this.scopeParent;
        if (eventDispatcher2 != null) {
            eventDispatcher = eventDispatcher2;
        } else {
            eventDispatcher = tree;
        }
        tree.A0N = eventDispatcher;

        tree.A0P = providerMap;
        LifecycleOwner lifecycleOwner;
        // An inherited LifecycleRegistry is replaced by a new RESUMED registry keeping its owner,
        // any other inherited owner is used as is, and with none a new RESUMED registry with no
        // owner is made.
        if (providerMap != null && (lifecycleOwner = (LifecycleOwner) providerMap.get(LifecycleOwnerKey.KEY)) != null) {
            if (lifecycleOwner instanceof LifecycleRegistry) {
                LifecycleOwner lifecycleOwner2;
                LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) lifecycleOwner;
                synchronized (lifecycleRegistry) {
                    // The parent registry's owner is read under that registry's lock.
                    lifecycleOwner2 = lifecycleRegistry.owner;
                }
                LifecycleRegistry lifecycleRegistry2 = new LifecycleRegistry();
                lifecycleOwner = lifecycleRegistry2;
                lifecycleRegistry2.owner = lifecycleOwner2;
                lifecycleRegistry2.observers = ObjectHelpers.newHashSet();
                lifecycleRegistry2.state = LifecycleState.RESUMED;
                lifecycleRegistry2.self = lifecycleRegistry2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        } else {
            LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
            lifecycleOwner = lifecycleRegistry;
            lifecycleRegistry.owner = null;
            lifecycleRegistry.observers = ObjectHelpers.newHashSet();
            lifecycleRegistry.state = LifecycleState.RESUMED;
            lifecycleRegistry.self = lifecycleRegistry;
            // Redex perf fence.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // The tree's new provider map holds the lifecycle owner, the chosen root when present, and
        // the pool scope when pool scopes are enabled globally or in config.
        ProviderMap analyticsCoreData = new ProviderMap();
        ValueSupplier3 lifecycleOwnerKey = LifecycleOwnerKey.KEY;
        Preconditions.requireNonNull(lifecycleOwnerKey);
        ProviderMap.putValue(lifecycleOwnerKey, analyticsCoreData, lifecycleOwner);
        TreeRoot treeRoot2 = tree.A0J;
        if (treeRoot2 != null) {
            ValueSupplier3 treeRootKey = TreeRootKey.KEY;
            Preconditions.requireNonNull(treeRootKey);
            ProviderMap.putValue(treeRootKey, analyticsCoreData, treeRoot2);
        }
        tree.A0O = analyticsCoreData;
        if (ComponentBuilder2.customPoolScopesEnabled || this.config.poolScopesEnabled) {
            ValueSupplier3 poolScopeKey = PoolScopeKey.KEY;
            PoolScope poolScope = this.poolScope;
            Preconditions.requireNonNull(poolScopeKey);
            ProviderMap.putValue(poolScopeKey, analyticsCoreData, poolScope);
        }
        tree.A0Q = ComponentTree.A03(tree, null);
        LifecycleOwner owner = this.owner;
        if (owner != null) {
            ComponentTree.A07(owner, tree);
        }
        // The tree fills most scope roles, with the chosen event dispatcher and tree id; this
        // scope is passed to the root ComponentContext.
        CoroutineScope coroutineScope = new CoroutineScope(tree, tree, tree, eventDispatcher, tree, tree, tree.A03);
        TreeLogger logTag = new TreeLogger("root");
        ItemStateListener itemStateListener = this.lifecycleListener;
        ComponentContext context1 = new ComponentContext(context, logTag, settings, coroutineScope, itemStateListener, null, null);
        tree.A0A = context1;
        // A subscription callback holder is built only when the resolved config has a listener; it
        // captures the tree id, root context, a handler, an action and a function reference.
        if (this.config.listener != null) {
            Looper looper2 = ComponentTree.A00();
            LooperHandler dispatchList = new LooperHandler(looper2);
            TreeAction applyAction = new TreeAction(tree, 3);
            MultiArityFunctionRef mainLooperListener = new MultiArityFunctionRef(ComponentFunctions.INSTANCE, 2);
            CallbackHolder15 callbackHolder = new CallbackHolder15();
            callbackHolder.treeId = i;
            callbackHolder.context = context1;
            callbackHolder.handler = dispatchList;
            callbackHolder.action = applyAction;
            callbackHolder.function = mainLooperListener;
            callbackHolder.callback = new SubscriptionListener(callbackHolder);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            tree.A0F = callbackHolder;
        }
        ItemStateListener itemStateListener2 = context1.itemListener;
        if (itemStateListener2 != null) {
            // Subscribing a second listener throws "Already subscribed"; the stored listener is
            // notified with onItemSelected while the tree lock is still held.
            synchronized (tree) {
                if (tree.A0v != null) {
                    throw ComposerUtils.newIllegalState("Already subscribed");
                }
                tree.A0v = itemStateListener2;
                ItemStateListener itemStateListener3 = tree.A0v;
                if (itemStateListener3 != null) {
                    itemStateListener3.onItemSelected(tree);
                }
            }
        }
        // Any result that is not an AccessibilityManager, including null, leaves the field null.
        Object systemService = context1.androidContext.getSystemService("accessibility");
        tree.A06 = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
        // The holder is initialized only when TreeStateConfig allows it and saved state was set
        // up.
        if (TreeStateConfig.isInitEnabled() && treeStateHolder != null) {
            treeStateHolder.initialize();
        }
        ComponentState4 componentState43 = this.subscription;
        // Registration needs both a subscription and a root; a missing coroutine scope throws.
        if (componentState43 != null && usedRoot != null) {
            CoroutineScope currentScope = context1.coroutineScope;
            if (currentScope == null) {
                throw ErrorFactory.newMissingValueException();
            }
            Preconditions.requireNonNull(currentScope);
            boolean added = false;
            Object lock = usedRoot.lock;
            // Adding is skipped once the root is released; the set holds scopes weakly through a
            // WeakHashMap, and adding a scope already present returns false.
            synchronized (lock) {
                if (!usedRoot.released) {
                    Set listener = usedRoot.mutableListeners;
                    if (listener == null) {
                        listener = Collections.newSetFromMap(new WeakHashMap<>());
                        usedRoot.mutableListeners = listener;
                    }
                    added = listener.add(currentScope);
                }
            }
            // Only a new registration triggers work: a pending root is flushed at once, otherwise
            // the root is marked dirty.
            if (added) {
                if (!usedRoot.pending) {
                    usedRoot.dirty = true;
                    if (usedRoot.pending) {
                        TreeRoot.flushPending(usedRoot);
                    }
                } else {
                    TreeRoot.flushPending(usedRoot);
                }
            }
            // The subscription keeps the root it was registered with.
            componentState43.root = usedRoot;
        }

        // Redex perf fence.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tree;
    }

    /**
     * Replaces config for the next build, which then overwrites it again with its resolved copy.
     */
    public final void setConfig(ComponentBuilder2 config) {
        Preconditions.requireNonNull(config);
        this.config = config;
    }

}
