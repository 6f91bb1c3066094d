/*
 * Builds one of several screen-level objects from a LauncherViewModel on request, chosen by the
 * kind fixed at construction. Each call to get() reads the view model's current fields and builds
 * a new object. Kinds 4, 5, 7 and 8 build config or state objects, wire up their views,
 * controllers and coroutine collectors, and pass the result through the store fence before
 * returning it. Kind 9 returns a container config directly. Kind 6 builds logger state and then
 * throws. Any other kind returns the source unchanged.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.NineSixteenLayoutConfigImpl;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import redex.$StoreFenceHelper;

public final class LazyValueProvider implements ValueSupplier2 {
    public final int kind;
    public final Object source;

    /**
     * For kinds 4 to 9 the source must be a LauncherViewModel, or the cast in get() throws; for
     * any other kind the source is returned as it is.
     */
    public LazyValueProvider(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object get() {
        Object o;
        switch (this.kind) {
            case 4:
                LauncherViewModel launcherViewModel = (LauncherViewModel) this.source;
                ContainerHolder holder = launcherViewModel.containerHolder;
                Context context = launcherViewModel.context;
                NineSixteenLayoutConfigImpl layoutConfig = launcherViewModel.layoutConfig;
                // The callback is tagged 49 and holds the view model, so events from the config
                // can reach back into the launcher.
                LauncherCallback launcherCallback = new LauncherCallback(launcherViewModel, 49);
                ProviderConfig providerConfig = new ProviderConfig();
                o = providerConfig;
                providerConfig.containerHolder = holder;
                providerConfig.context = context;
                providerConfig.layoutConfig = layoutConfig;
                providerConfig.callback = launcherCallback;
                providerConfig.items = CollectionUtils4.newList();
                // The controller is created last, so it is built from a config whose other fields
                // are already set.
                providerConfig.controller = new ProviderConfigController(providerConfig);
                break;
            case 5:
                LauncherViewModel launcherViewModel2 = (LauncherViewModel) this.source;
                View view = launcherViewModel2.view;
                IgFragment igFragment = launcherViewModel2.fragment;
                EffectSearch effectSearch = launcherViewModel2.effectSearch;
                UserSession userSession = launcherViewModel2.session;
                // Both state holders are read with getValue() when get() runs, so the editor sees
                // the values current at that moment.
                LauncherRepository launcherRepository = (LauncherRepository) launcherViewModel2.repositoryState.getValue();
                ClipsCreationRepository clipsRepository = launcherViewModel2.clipsRepository;
                LauncherController launcherController = launcherViewModel2.controller;
                FlowOwner flowOwner = (FlowOwner) launcherViewModel2.stateValue.getValue();
                VideoFrameCapturer videoFrameCapturer = launcherViewModel2.videoCapturer;
                AvatarSectionTarget avatarSectionTarget = launcherViewModel2.avatarTarget;
                LifecycleCallback lifecycleCallback = launcherViewModel2.source;
                SizeProvider sizeProvider = launcherViewModel2.lazyHolder.owner.holder.getSizeProvider();
                // The extra callback runs only when the source is a QuizStickerType and the
                // callback is set; its result is discarded.
                if (launcherViewModel2.source instanceof QuizStickerType) {
                    ValueSupplier2 valueSupplier2 = launcherViewModel2.extraCallback;
                    if (valueSupplier2 != null) {
                        valueSupplier2.get();
                    }
                }
                // The repositories are bound, and the flow owner and lifecycle callback are
                // checked, before any editor state exists, so a failing check leaves nothing
                // half-built.
                ComposerHelpers.bindRepositories(launcherRepository, clipsRepository, launcherController);
                NullChecks.requireValue(flowOwner);
                NullChecks.requireNonNullArg(lifecycleCallback);
                EditorState editorState = new EditorState();
                editorState.fragment = igFragment;
                editorState.effectSearch = effectSearch;
                editorState.session = userSession;
                editorState.repositoryState = launcherRepository;
                editorState.repository = clipsRepository;
                editorState.controller = launcherController;
                editorState.flowOwner = flowOwner;
                editorState.videoCapturer = videoFrameCapturer;
                editorState.avatarTarget = avatarSectionTarget;
                editorState.lifecycleCallback = lifecycleCallback;
                editorState.sizeProvider = sizeProvider;
                editorState.launcher = launcherViewModel2;
                // The text overlay container is required; checkNotNull stops construction if the
                // layout lacks it.
                View findViewById = view.findViewById(R.id.text_overlay_edit_text_container);
                NullChecks.checkNotNull(findViewById);
                editorState.container = findViewById;
                // The editor is enabled only when the fragment is added and the repository's
                // isEnabled value passes BooleanHelper.isTrue. For example, an added fragment
                // whose flag is false gives false for both isEnabled and isVisible.
                boolean isFragmentAdded = FragmentStateUtils.isFragmentAdded(igFragment);
                boolean editorEnabled = false;
                if (isFragmentAdded) {
                    Object value = launcherRepository.isEnabled;
                    editorEnabled = false;
                    if (BooleanHelper.isTrue(value)) {
                        editorEnabled = true;
                    }
                }
                editorState.isEnabled = editorEnabled;
                editorState.isVisible = editorEnabled;
                // A stub is replaced in the hierarchy once it is inflated, so a later lookup
                // returns null and inflation is skipped.
                ViewStub viewStub = (ViewStub) view.findViewById(R.id.bottom_sheet_sticker_editor_stub);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                // Only an enabled editor updates the overlay container's visibility, and only
                // while the fragment is still added, and attaches the frame capturer when one
                // exists.
                if (editorState.isEnabled) {
                    if (FragmentStateUtils.isFragmentAdded(igFragment)) {
                        View findViewById2 = view.findViewById(R.id.text_overlay_edit_text_container);
                        if (findViewById2 != null) {
                            ViewUtils4.setViewVisibility(findViewById2, -1020271697);
                        }
                    }
                    if (videoFrameCapturer != null) {
                        videoFrameCapturer.attach(editorState);
                    }
                }
                // Launches four coroutines in the fragment's scope, tagged 22 to 25, each bound to
                // the same editor state.
                ScreenStatusLambda.launchInScope(igFragment, editorState, 22);
                ScreenStatusLambda.launchInScope(igFragment, editorState, 23);
                ScreenStatusLambda.launchInScope(igFragment, editorState, 24);
                ScreenStatusLambda.launchInScope(igFragment, editorState, 25);
                o = editorState;
                break;
            case 6:
                LauncherViewModel launcherViewModel3 = (LauncherViewModel) this.source;
                Context loggerContext = launcherViewModel3.context;
                LauncherViewModelHolder launcherViewModelHolder = new LauncherViewModelHolder(launcherViewModel3);
                UserSession userSession3 = launcherViewModel3.session;
                IgFragment igFragment3 = launcherViewModel3.fragment;
                String key = launcherViewModel3.key;
                // The view model is initialized before its logger is read, so the logger is read
                // after initialize has run.
                LauncherViewModel.initialize(launcherViewModel3);
                EventLogger eventLogger = launcherViewModel3.logger;
                NullChecks.requireNonNullString(key);
                LoggerState loggerState = new LoggerState();
                loggerState.context = loggerContext;
                loggerState.holder = launcherViewModelHolder;
                loggerState.session = userSession3;
                loggerState.fragment = igFragment3;
                loggerState.logger = eventLogger;
                loggerState.controller = new LoggerStateController(loggerState);
                // After the logger state is built, the branch checks supplier 51, marks point 596
                // and then always throws UnexpectedStateException with message 13 from the string
                // table; the logger state is never returned.
                NullChecks.checkNotNull(SupplierRegistry.lookup(51).get());
                ReachabilityMarker.mark(596);
                String message = StringTable.get(13);
                throw new UnexpectedStateException(message);
            case 7:
                LauncherViewModel launcherViewModel4 = (LauncherViewModel) this.source;
                UserSession userSession2 = launcherViewModel4.session;
                IgFragment igFragment2 = launcherViewModel4.fragment;
                View view2 = launcherViewModel4.view;
                ContainerHolder containerHolder = launcherViewModel4.containerHolder;
                ReviewScreenState reviewScreenState = new ReviewScreenState();
                reviewScreenState.holder = containerHolder;
                reviewScreenState.launcher = launcherViewModel4;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this kind needs an attached fragment.
                Context requireContext = igFragment2.requireContext();
                reviewScreenState.context = requireContext;
                ActionRunner7 whileSubscribed = new ActionRunner7(259, userSession2, reviewScreenState);
                LazyValue3 lazyOwner = StringResolver2.lazyOf(new MusicSearchFactory(igFragment2, 145), 1364);
                ClassKeyFactory newClassHolder = ObjectHelpers.newClassHolder(FlowViewModel.class);
                // The flow view model is created lazily from an owner built from the fragment,
                // with the class holder naming FlowViewModel as its type.
                reviewScreenState.flowViewModel = StringResolver2.viewModelLazy(lazyOwner, new ViewModelFactoryLambda(lazyOwner, 286), whileSubscribed, newClassHolder, 287);
                // The view lookup and the five callbacks are wrapped lazily, so each is created on
                // first use and not during get().
                reviewScreenState.viewLookup = LazyUtil.lazy(new ViewLookup(view2, 46));
                reviewScreenState.callbackA = LazyUtil.lazy(new ScopedCallback(reviewScreenState, 52));
                reviewScreenState.callbackB = LazyUtil.lazy(new ScopedCallback(reviewScreenState, 53));
                reviewScreenState.callbackC = LazyUtil.lazy(new ScopedCallback(reviewScreenState, 54));
                reviewScreenState.callbackD = LazyUtil.lazy(new ScopedCallback(reviewScreenState, 50));
                reviewScreenState.callbackE = LazyUtil.lazy(new ScopedCallback(reviewScreenState, 51));
                reviewScreenState.springConfig = SpringParams.create(6.0d, 40.0d);
                reviewScreenState.iconWidth = requireContext.getResources().getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
                reviewScreenState.paddingHorizontal = requireContext.getResources().getDimensionPixelSize(
                        R.dimen.abc_button_padding_horizontal_material);
                // Both avatar sizes are read from the same dimension resource.
                reviewScreenState.avatarSizeA = requireContext.getResources().getDimensionPixelSize(
                        R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size);
                reviewScreenState.avatarSizeB = requireContext.getResources().getDimensionPixelSize(
                        R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size);
                reviewScreenState.floatingZ = requireContext.getResources().getDimensionPixelSize(R.dimen.abc_floating_window_z);
                // The first collector is launched in the fragment lifecycle's scope, so it ends
                // with that lifecycle.
                CoroutineScope2 lifecycleScope = LifecycleScopes.forLifecycle(igFragment2.getLifecycle());
                CollectionUtils4.launchIn(new ScreenStatusLambda(reviewScreenState, null, 17), lifecycleScope);
                // Calling getValue() here makes the lazy flow view model be created during get();
                // its flow is then transformed and collected in the lifecycle scope.
                ValueFlow flow = ((FlowViewModel) reviewScreenState.flowViewModel.getValue()).flow;
                HatchSuspendTask suspendLambda = new HatchSuspendTask(reviewScreenState, null, 33);
                FlowTransform transformedFlow = new FlowTransform(suspendLambda, flow, 12);
                CoroutineRunner2.collect(LifecycleScopes.forLifecycle(igFragment2.getLifecycle()), transformedFlow);
                o = reviewScreenState;
                break;
            case 8:
                LauncherViewModel launcherViewModel5 = (LauncherViewModel) this.source;
                View view3 = launcherViewModel5.view;
                UserSession user = launcherViewModel5.session;
                LifecycleListener listener = launcherViewModel5.listener;
                LazyServiceFactory lazyServiceFactory = new LazyServiceFactory(launcherViewModel5, 17);
                SwitchCallback2 switchCallback2 = new SwitchCallback2(launcherViewModel5, 51);
                StickerEditorState sticker = new StickerEditorState();
                sticker.session = user;
                sticker.listener = listener;
                sticker.serviceFactory = lazyServiceFactory;
                sticker.switchCallback = switchCallback2;
                Application requireApplication = ComposerFlags.requireApplication(view3.getContext());
                // The hint provider is built from the application context, taken from the view's
                // context, and the string " me".
                sticker.hintProvider = new HintProvider(requireApplication, " me");
                sticker.clickHandler = new ClickHandler5();
                // The sticker text starts empty.
                sticker.text = "";
                // requireViewById throws when the stub is missing. After inflation the stub is no
                // longer in the hierarchy, so a second kind-8 call on the same view throws.
                View requireViewById = view3.requireViewById(R.id.memu_sticker_edit_screen_stub);
                ViewStub viewStub2 = (ViewStub) requireViewById;
                View inflate = viewStub2.inflate();
                ComposeView composeView = null;
                // When the inflated view is not a ComposeView, composeView stays null and no
                // content is set, but the sticker is still registered.
                if (inflate instanceof ComposeView) {
                    composeView = (ComposeView) inflate;
                }
                sticker.composeView = composeView;
                if (composeView != null) {
                    composeView.setContent(ComposableLambdaFactory.composableLambda(new ContentRenderer(sticker, 9), -1694248526));
                }
                // The listener is given the finished sticker state only after its views and
                // content are set up.
                listener.register(sticker);
                o = sticker;
                break;
            case 9:
                LauncherViewModel launcherViewModel6 = (LauncherViewModel) this.source;
                InteractiveDrawableContainer interactiveDrawableContainer = launcherViewModel6.containerHolder.container;
                UserSession user2 = launcherViewModel6.session;
                ExperimentGate experimentGate = ExperimentGate3.get(user2);
                // The flag is read from the experiment config for the current session and returned
                // inside the config without passing through the fence.
                boolean isGateEnabled = CollectionUtils4.getBoolean(experimentGate, 36329706722715422L);
                return new InteractiveContainerConfig(interactiveDrawableContainer, isGateEnabled);
            default:
                // Any kind not listed above returns the source unchanged.
                return this.source;
        }
        // Memory fence inserted by the optimizer before publishing the built object.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return o;
    }
}
