/*
 * Base for a capture-screen shutter controller that builds its collaborators in the constructor
 * and then reacts to CaptureMode transitions. The constructor takes the fragment and session from
 * a QuickCaptureState, assembles a ControllerState whose button layout size is computed from theme
 * attributes, and registers with the effect search. It also wires an ActionButtonRegistry to a
 * focus holder and fills factoryMap with memoized suppliers keyed by CaptureEntryPoint. Afterwards
 * the state callbacks reset the controller state on some transitions and show or hide the
 * action-button container on others.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.NineSixteenLayoutConfigImpl;

import redex.$StoreFenceHelper;

public abstract class QuickCaptureShutterController implements ShutterController, StageListenerContract {
    /**
     * The analytics logger given to the constructor; the same instance is placed in
     * controllerState.
     */
    public final AnalyticsLogger eventBus;
    public final PeopleTagEntry config;
    /**
     * The effect search this controller registers with, and through which it emits ViewEvent(0) on
     * entering ordinal 12.
     */
    public final EffectSearch dispatcher;
    public final NineSixteenLayoutConfigImpl layoutConfig;
    public final HostFragment fragment;
    /**
     * Keyed by CaptureEntryPoint; each value is what Memoizers.memoize returned, all put in at the
     * end of the constructor.
     */
    public final java.util.Map factoryMap;
    public final Context context;
    public final UserSession session;
    public final ControllerListener listener;
    public final ControllerState controllerState;
    public final LoaderManager loaderManager;
    public final FragmentManagerCompat fragmentManager;
    /**
     * Holder for the action-button container stub; actionButtonRegistry keeps the same holder, and
     * that copy is the one onStateChanged toggles.
     */
    public final LazyViewHolder actionButtonStub;
    public final View rootView;
    public final ActionButtonRegistry actionButtonRegistry;
    public AudienceRequest pendingAction;

    public QuickCaptureShutterController(View view, AnalyticsLogger analyticsLogger, LifecycleListener lifecycleListener, NineSixteenLayoutConfigImpl nineSixteenLayoutConfigImpl, QuickCaptureState quickCaptureState, PeopleTagEntry peopleTagEntry, EffectSearch effectSearch) {
        this.eventBus = analyticsLogger;
        this.config = peopleTagEntry;
        this.dispatcher = effectSearch;
        this.rootView = view;
        this.layoutConfig = nineSixteenLayoutConfigImpl;
        this.fragment = quickCaptureState.fragment;
        this.factoryMap = ModelHelpers.newHashMap();
        // Context comes from the fragment assigned above, so the fragment must be set first.
        this.context = this.fragment.requireContext();
        this.session = quickCaptureState.session;
        PresenterSource presenterSource;
        // Subclasses implementing OverlayControllerHost get PresenterCallbacks bound to that host;
        // any other subclass gets DefaultPresenterCallbacks.
        if (this instanceof OverlayControllerHost) {
            presenterSource = new PresenterCallbacks((OverlayControllerHost) this);
        } else {
            presenterSource = new DefaultPresenterCallbacks(this);
        }
        ControllerState controllerState = new ControllerState();
        controllerState.eventBus = analyticsLogger;
        controllerState.presenterSource = presenterSource;
        UserSession userSession = this.session;
        controllerState.userSession = userSession;
        controllerState.stateHolder = CommonHelpers.newList();
        AdapterConfig adapterConfig = new AdapterConfig();
        adapterConfig.userSession = userSession;
        adapterConfig.name = "DialAdapter";
        // Resolved once here, so the adapter keeps a color int rather than a resource id.
        adapterConfig.color = this.context.getColor(R.color.bds_grey_10);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        controllerState.adapterConfig = adapterConfig;
        controllerState.cache = ModelHelpers.newHashMap();
        controllerState.maxHeight = -1;
        controllerState.maxWidth = -1;
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true the attribute is followed to its final value, and
        // complexToDimensionPixelSize turns typedValue.data into pixels using the display metrics.
        this.context.getTheme().resolveAttribute(R.attr.quickCaptureControllerShutterButtonSize, typedValue, true);
        int buttonSize = TypedValue.complexToDimensionPixelSize(typedValue.data, LayoutInflaterUtils.displayMetrics(this.context));
        TypedValue typedValue2 = new TypedValue();
        Resources.Theme theme = this.context.getTheme();
        // With resolveRefs false, typedValue2.data holds the referenced style's resource id, and
        // obtainStyledAttributes reads the two border attributes from that style.
        theme.resolveAttribute(R.attr.shutterButtonStyle, typedValue2, false);
        TypedArray styledAttributes = theme.obtainStyledAttributes(typedValue2.data, new int[]{R.attr.borderInnerPadding, R.attr.borderStrokeWidth});
        Checks.checkNotNull(styledAttributes);
        // Indices 0 and 1 follow the order of the attribute array above, and a missing attribute
        // yields 0.
        int innerPadding = styledAttributes.getDimensionPixelSize(0, 0);
        int strokeWidth = styledAttributes.getDimensionPixelSize(1, 0);
        // Recycled once both values are read; the array must not be used after this point.
        styledAttributes.recycle();
        // Padding and stroke come off both sides: a 72-pixel button with padding 4 and stroke 2
        // gives 72 - (4 + 2) * 2 = 60 pixels, square.
        int dimensionPixelSize = buttonSize - (innerPadding + strokeWidth) * 2;
        controllerState.layoutParams = new FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.controllerState = controllerState;
        // The cast on the next line requires effectSearch to be a DefaultEffectSearch, and any
        // other implementation throws ClassCastException. The controller joins the search's
        // listener list under NONE and is then also added through register.
        CaptureMode captureMode = CaptureMode.NONE;
        ((DefaultEffectSearch) effectSearch).listeners.add(this, captureMode);
        effectSearch.register(this);
        this.loaderManager = LoaderManager.A00(this.fragment);
        this.fragmentManager = this.fragment.getParentFragmentManager();
        ViewStub actionButtonStubView = LayoutInflaterUtils.findViewStub(view, R.id.canvas_action_button_container_stub);
        this.actionButtonStub = new LazyViewHolder(actionButtonStubView);
        // One callbacks instance is shared by the registry and the focus holder.
        ActionButtonCallbacks callbacks = new ActionButtonCallbacks(this);
        ActionButtonRegistry actionButtonRegistry = new ActionButtonRegistry();
        actionButtonRegistry.context = this.context;
        actionButtonRegistry.callbacks = callbacks;
        actionButtonRegistry.eventBus = effectSearch;
        actionButtonRegistry.rootView = view;
        actionButtonRegistry.actionStub = this.actionButtonStub;
        ActionButtonBinder actionButtonBinder = new ActionButtonBinder(actionButtonRegistry);
        FocusHolder focusHolder = new FocusHolder();
        focusHolder.context = this.context;
        focusHolder.eventBus = effectSearch;
        focusHolder.callbacks = callbacks;
        focusHolder.binder = actionButtonBinder;
        // The focus listener receives the focus holder while it is still being filled in, and the
        // holder is attached to the registry as searchFocus only afterwards.
        focusHolder.focusListener = new SearchFocusListener(this.context, lifecycleListener, focusHolder);
        this.context.getResources().getDimensionPixelSize(R.dimen.account_type_card_description_margin);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        actionButtonRegistry.searchFocus = focusHolder;
        this.context.getResources();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.actionButtonRegistry = actionButtonRegistry;
        this.pendingAction = null;
        this.listener = new ControllerListener(this);
        java.util.Map map = this.factoryMap;
        // Entry points SHUTTER through MODE get an IndexedFactory of this controller with indices
        // 4 to 12, one each; the six entry points after them get singleton suppliers.
        registerIndexedFactory(this, CaptureEntryPoint.SHUTTER, map, 4);
        registerIndexedFactory(this, CaptureEntryPoint.FLASH, map, 5);
        registerIndexedFactory(this, CaptureEntryPoint.ZOOM, map, 6);
        registerIndexedFactory(this, CaptureEntryPoint.TIMER, map, 7);
        registerIndexedFactory(this, CaptureEntryPoint.GRID, map, 8);
        registerIndexedFactory(this, CaptureEntryPoint.LAYOUT, map, 9);
        registerIndexedFactory(this, CaptureEntryPoint.FOCUS, map, 10);
        registerIndexedFactory(this, CaptureEntryPoint.FILTER, map, 11);
        registerIndexedFactory(this, CaptureEntryPoint.MODE, map, 12);
        registerFactory(CaptureEntryPoint.CAMERA, map, CameraSupplier.INSTANCE);
        registerFactory(CaptureEntryPoint.GALLERY, map, GallerySupplier.INSTANCE);
        registerFactory(CaptureEntryPoint.AUDIO, map, AudioSupplier.INSTANCE);
        registerFactory(CaptureEntryPoint.VIDEO, map, VideoSupplier.INSTANCE);
        registerFactory(CaptureEntryPoint.TEXT, map, TextSupplier.INSTANCE);
        registerFactory(CaptureEntryPoint.STICKER, map, StickerSupplier.INSTANCE);
    }

    /**
     * Stores the result of Memoizers.memoize(factory) rather than the factory itself; put replaces
     * any earlier value under the same key.
     */
    public static void registerFactory(Object key, java.util.Map registry, ValueSupplier factory) {
        registry.put(key, Memoizers.memoize(factory));
    }

    /**
     * Like registerFactory, except that the supplier is a new IndexedFactory built from owner and
     * index.
     */
    public static void registerIndexedFactory(Object owner, Object key, java.util.Map registry, int index) {
        registry.put(key, Memoizers.memoize(new IndexedFactory(owner, index)));
    }

    /**
     * Casts this, so only subclasses that implement OverlayControllerHost can call this without a
     * ClassCastException.
     */
    public OverlayController getOverlayController() {
        return ((OverlayControllerHost) this).overlayController;
    }

    @Override
    public final boolean onBeforeChange(Object currentState, Object event) {
        // Resets only for a ControllerRequest that arrives while in NONE, and returns true
        // whatever the state or event.
        if (currentState == CaptureMode.NONE && (event instanceof ControllerRequest)) {
            this.controllerState.reset();
        }
        return true;
    }

    @Override
    public final void onStateChanged(Object oldState, Object newState, Object event) {
        CaptureMode from = (CaptureMode) oldState;
        CaptureMode to = (CaptureMode) newState;
        Checks.checkParameter(from, 0);
        Checks.checkParameter(to, 1);
        int oldOrdinal = from.ordinal();
        // Leaving ordinal 18, 20, 21, 22, 24, 25, 26 or 49 for any mode other than NONE shows the
        // container (visibility 0, VISIBLE), but only once it is inflated.
        if ((oldOrdinal == 18 || oldOrdinal == 20 || oldOrdinal == 21 || oldOrdinal == 22 || oldOrdinal == 24 || oldOrdinal == 25
                || oldOrdinal == 26 || oldOrdinal == 49) && to != CaptureMode.NONE) {
            LazyViewHolder lazyViewHolder = this.actionButtonRegistry.actionStub;
            if (lazyViewHolder.isInflated()) {
                lazyViewHolder.setVisibility(0);
            }
        }
        int newOrdinal = to.ordinal();
        // Entering one of the same ordinals hides the container (visibility 8, GONE). Because this
        // runs after the show step, a move from 18 to 20 first shows and then hides it, so the
        // container ends hidden.
        if (newOrdinal == 18 || newOrdinal == 20 || newOrdinal == 21 || newOrdinal == 22 || newOrdinal == 24 || newOrdinal == 25
                || newOrdinal == 26 || newOrdinal == 49) {
            LazyViewHolder lazyViewHolder2 = this.actionButtonRegistry.actionStub;
            if (lazyViewHolder2.isInflated()) {
                lazyViewHolder2.setVisibility(8);
                return;
            }
        }
    }

    @Override
    public final void onStateEnter(Object state) {
        // Entering ordinal 12 only resets the controller state; onStateEnterAndEmit does the same
        // and also emits.
        if (((CaptureMode) state).ordinal() == 12) {
            this.controllerState.reset();
        }
    }

    @Override
    public final void onStateEnterAndEmit(Object state) {
        if (((CaptureMode) state).ordinal() == 12) {
            this.controllerState.reset();
            // Emitted only after the reset above.
            this.dispatcher.emit(new ViewEvent(0));
        }
    }
}
