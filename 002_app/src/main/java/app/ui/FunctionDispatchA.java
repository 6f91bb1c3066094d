/*
 * Implements a zero-argument function object whose invoke() runs one of 24 bodies, chosen by the
 * caseIndex fixed at construction, against the captured receiver. Most bodies cast the receiver to
 * the type they expect, so a receiver of the wrong type for its index fails with
 * ClassCastException when invoke runs. Some bodies perform actions and return Unit: logging,
 * publishing save or panel state, and pausing or stopping playback. Others build and return fresh
 * holder objects, and the rest return a queried value. Cases 19 and 22 embed new instances of this
 * class with indices 18 and 21, so those callbacks run later against the same receiver.
 */
package app.ui;

import android.content.Context;
import android.util.SparseArray;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media.AudioAttributesCompat;
import androidx.navigation3.runtime.NavBackStack;

import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.session.UserSession;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * A {@link Function0} whose body is picked by {@code caseIndex}; {@code receiver} is the captured object.
 */
public final class FunctionDispatchA extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; only 0 through 23 have bodies, and any other value makes
     * invoke return null.
     */
    public final int caseIndex;
    /**
     * Captured object each case casts to its own expected type; case 7 is the only body that never
     * reads it.
     */
    public final Object receiver;

    /**
     * No check is made on caseIndex here, so an unknown index only shows up later as a null result
     * from invoke.
     */
    public FunctionDispatchA(Object receiver, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                AudioFocusController audioFocusController = (AudioFocusController) this.receiver;
                AudioAttributesCompat attributes = AudioFocusController.AUDIO_ATTRIBUTES;
                Object[] elements = new Object[0];
                Object[] args = Arrays.copyOf(elements, 0);
                // Case 0 hands the captured controller to the static debug logger and returns
                // Unit.
                AudioFocusController.debugLog(audioFocusController);
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1 and 2 have the same body: they read the holder's argument into a
                // one-element array and return Unit.
                ArgumentHolder argumentHolder = (ArgumentHolder) this.receiver;
                Object[] elements2 = {argumentHolder.argument};
                Object[] args2 = Arrays.copyOf(elements2, 1);
                return Unit.INSTANCE;
            }
            case 2: {
                ArgumentHolder argumentHolder2 = (ArgumentHolder) this.receiver;
                Object[] elements3 = {argumentHolder2.argument};
                Object[] args3 = Arrays.copyOf(elements3, 1);
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 and 4 share one body: SAVED is published to the state flow before
                // applySave runs with the same state, so observers of the flow see SAVED first.
                ChatController chatController = (ChatController) this.receiver;
                SaveState saveState = SaveState.SAVED;
                SaveController saveController = chatController.saveController;
                saveController.stateFlow.publish(saveState);
                SaveController.applySave(saveState, saveController);
                return Unit.INSTANCE;
            }
            case 4: {
                ChatController chatController2 = (ChatController) this.receiver;
                SaveState saveState2 = SaveState.SAVED;
                SaveController saveController2 = chatController2.saveController;
                saveController2.stateFlow.publish(saveState2);
                SaveController.applySave(saveState2, saveController2);
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 sets composer progress to ONE before asking the host to apply mutation
                // code 10 with a null value and the ZERO constant.
                ComposerState4 dragController = ((ChatController) this.receiver).composerState;
                dragController.progress.publish(UnitFloat.ONE);
                ChatController host = dragController.host;
                MutationFunction mutationFunction = new MutationFunction(null, 10);
                Integer f = Constants2.ZERO;
                ChatController.applyMutation(host, f, mutationFunction);
                return Unit.INSTANCE;
            }
            case 6: {
                PanelController panelController = ((ChatController) this.receiver).panelController;
                StateCell mutableStateFlow = panelController.stateFlow;
                // The current state is read so that height and alpha carry over unchanged while
                // the first field becomes 1.0 and the third 0.0.
                TextComposerState textComposerState = (TextComposerState) mutableStateFlow.getValue();
                mutableStateFlow.publish(new TextComposerState(1.0f, textComposerState.height, 0.0f, textComposerState.alpha));
                ChatController chatController3 = panelController.host;
                // Two mutations are applied in order against the same host, first code 9 with 1.0
                // and then code 8 with 0.0, both using ZERO.
                MutationFunction mutationFunction2 = new MutationFunction(Float.valueOf(1.0f), 9);
                Integer f2 = Constants2.ZERO;
                ChatController.applyMutation(chatController3, f2, mutationFunction2);
                MutationFunction mutationFunction3 = new MutationFunction(Float.valueOf(0.0f), 8);
                ChatController.applyMutation(chatController3, f2, mutationFunction3);
                ListenerFactory2 listenerFactory2 = new ListenerFactory2(48);
                ChatStateHolder chatStateHolder = chatController3.stateHolder;
                chatStateHolder.state.getValue();
                return Unit.INSTANCE;
            }
            case 7:
                // Case 7 ignores the receiver and builds change bits from a six-slot array whose
                // only non-null entry is ALL at index 2.
                return ComposeChangeBits.of(new SaveState[]{null, null, SaveState.ALL, null, null, null});
            case 8:
                try {
                    // Case 8 builds a throwaway animator context, measures three fixed layouts in
                    // it, and releases it, turning any Exception into an error report instead of a
                    // failure.
                    BinderContext c = (BinderContext) this.receiver;
                    StyleResolver root = c.root;
                    // A null root fails here; if that failure is an Exception, the outer catch
                    // reports it and Unit is still returned.
                    NullChecks.checkNotNull(root);
                    ExperimentGate9 experimentGate9 = root.getExperiments();
                    DelegatingStyle delegatingStyle = new DelegatingStyle(experimentGate9);
                    StyleResolverWrapper styleResolver = new StyleResolverWrapper(root, delegatingStyle);
                    Context context = c.context;
                    GarvoriaParseResult parseResult = GarvoriaParseResult.of(new BinderArguments(-1));
                    InstanceHolder2 accessor = InstanceHolder2.INSTANCE;
                    Animator2 animator2 = new Animator2(parseResult, accessor);
                    // The context is created with an empty SparseArray and a fixed tag; the inner
                    // finally pairs it with release.
                    BinderContext animator = AnimatorProvider.create(context, new SparseArray(), animator2, styleResolver, "kotlin-flexlayout-warmup");
                    try {
                        Float valueOf = Float.valueOf(12.0f);
                        Float valueOf2 = Float.valueOf(8.0f);
                        Float valueOf3 = Float.valueOf(6.0f);
                        FlexNode flexNode = FlexStyles.edgeInsets(valueOf, valueOf2, valueOf, valueOf2);
                        Float valueOf4 = Float.valueOf(72.0f);
                        Float valueOf5 = Float.valueOf(4.0f);
                        Float oneFloat = FloatValues.oneFloat();
                        FlexNode flexNode2 = FlexStyles.styleOf(null, null, valueOf4, null, null, null, valueOf2, null, valueOf3, valueOf5, valueOf3, valueOf5, oneFloat, oneFloat);
                        BinderArguments measure = FlexStyles.sizeOf(null, null, Float.valueOf(48.0f), Float.valueOf(18.0f));
                        BinderArguments flexNode3 = FlexStyles.sizeOf(null, valueOf3, Float.valueOf(64.0f), Float.valueOf(24.0f));
                        // First layout is a space-around, stretch row holding three containers,
                        // each with two sized children, measured in a 360 by 220 box.
                        FlexStyles.measure(animator, FlexStyles.layout(flexNode, "row", null, "space-around", "stretch", null, Arrays.asList(new BinderArguments[]{FlexStyles.container(flexNode2, "column", Arrays.asList(new BinderArguments[]{measure, flexNode3})), FlexStyles.container(FlexStyles.styleOf(Float.valueOf(96.0f), null, null, null, valueOf5, null, valueOf5, null, Float.valueOf(3.0f), Float.valueOf(3.0f), Float.valueOf(3.0f), Float.valueOf(3.0f), null, null), "row", Arrays.asList(new BinderArguments[]{FlexStyles.sizeOf(null, null, Float.valueOf(28.0f), Float.valueOf(28.0f)), FlexStyles.sizeOf(valueOf5, null, Float.valueOf(36.0f), Float.valueOf(20.0f))})), FlexStyles.container(FlexStyles.styleOf(null, null, Float.valueOf(60.0f), null, null, null, null, null, valueOf5, valueOf5, valueOf5, valueOf5, Float.valueOf(2.0f), oneFloat), "column", Arrays.asList(new BinderArguments[]{FlexStyles.sizeOf(null, null, Float.valueOf(40.0f), Float.valueOf(16.0f)), FlexStyles.sizeOf(null, valueOf5, Float.valueOf(56.0f), Float.valueOf(22.0f))}))})), 360, 220);
                        Float valueOf6 = Float.valueOf(8.0f);
                        // Second layout is a wrapping, centered row of four chips, measured in a
                        // 180 by 240 box.
                        FlexStyles.measure(animator, FlexStyles.layout(FlexStyles.edgeInsets(valueOf6, valueOf6, valueOf6, valueOf6), "row", "wrap", "center", "center", "space-around", Arrays.asList(new BinderArguments[]{FlexStyles.chip(72.0f, 48.0f), FlexStyles.chip(64.0f, 40.0f), FlexStyles.chip(84.0f, 44.0f), FlexStyles.chip(56.0f, 36.0f)})), 180, 240);
                        Float valueOf7 = Float.valueOf(10.0f);
                        FlexNode flexNode4 = FlexStyles.edgeInsets(valueOf7, valueOf, valueOf7, valueOf);
                        FlexNode flexNode5 = new FlexNode(13368);
                        flexNode5.set(42, FlexStyles.dimension(48.0f));
                        Float valueOf8 = Float.valueOf(6.0f);
                        flexNode5.set(44, FlexStyles.dimension(6.0f));
                        // finish is called after both set calls and before the node is wrapped in
                        // a container, so the node is complete before it is measured.
                        flexNode5.finish();
                        // Third layout is a centered, stretch column holding a row container and a
                        // column container, measured in a 220 by 320 box.
                        FlexStyles.measure(animator, FlexStyles.layout(flexNode4, "column", null, "center", "stretch", null, Arrays.asList(new BinderArguments[]{FlexStyles.container(flexNode5, "row", Arrays.asList(new BinderArguments[]{FlexStyles.sizeOf(null, null, Float.valueOf(44.0f), Float.valueOf(24.0f)), FlexStyles.sizeOf(valueOf8, null, Float.valueOf(52.0f), Float.valueOf(28.0f))})), FlexStyles.container(FlexStyles.styleOf(null, null, null, Float.valueOf(96.0f), null, null, null, null, valueOf5, valueOf5, valueOf5, valueOf5, oneFloat, oneFloat), "column", Arrays.asList(new BinderArguments[]{FlexStyles.sizeOf(null, null, Float.valueOf(88.0f), Float.valueOf(24.0f)), FlexStyles.sizeOf(null, valueOf8, Float.valueOf(72.0f), Float.valueOf(32.0f))}))})), 220, 320);
                        return Unit.INSTANCE;
                    } finally {
                        // Runs whether measuring succeeds or throws, so the context is released
                        // before the return or the catch below.
                        AnimatorProvider.release(animator);
                    }
                } catch (Exception e) {
                    // Any Exception from setup, measuring or release is reported against the
                    // receiver under a fixed tag and swallowed, so case 8 always returns Unit.
                    Logger8.reportError((BinderContext) this.receiver, "KotlinFlexLayoutWarmer", "Failed to warm Kotlin flexlayout", e);
                    return Unit.INSTANCE;
                }
            case 9: {
                ExperimentGate9 experimentGate9 = (ExperimentGate9) this.receiver;
                // Case 9 returns whatever the gate's provider yields at call time; no value is
                // cached.
                return experimentGate9.getProvider().get();
            }
            case 10: {
                UserSession userSession = (UserSession) this.receiver;
                // Case 10 builds a new stats object for each call: a fresh counter, thread-local,
                // store and empty sorted key set, with all seven status fields set to ZERO.
                SessionStats statsHandle = new SessionStats();
                statsHandle.session = userSession;
                statsHandle.store = ObjectHelpers.create();
                statsHandle.counter = new AtomicInteger();
                statsHandle.threadState = new ThreadLocal<>();
                Integer initialStatus = Constants2.ZERO;
                statsHandle.firstStatus = initialStatus;
                statsHandle.fourthStatus = initialStatus;
                statsHandle.secondStatus = initialStatus;
                statsHandle.thirdStatus = initialStatus;
                statsHandle.sixthStatus = initialStatus;
                statsHandle.fifthStatus = initialStatus;
                statsHandle.seventhStatus = initialStatus;
                statsHandle.pendingKeys = new TreeSet<>();
                // The volatile write follows all the field stores, giving them release ordering
                // before the object is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return statsHandle;
            }
            case 11: {
                AudioPreviewHost host = (AudioPreviewHost) this.receiver;
                PreviewViewModel audioPreviewViewModel = host.viewModel;
                // A null view model throws through throwUninitializedProperty; the createAndThrow
                // line is only reached if that call returns.
                if (audioPreviewViewModel == null) {
                    NullChecks.throwUninitializedProperty("audioPreviewViewModel");
                    throw ExceptionFactory.createAndThrow();
                }
                // Playback is paused before progress is reset to zero.
                audioPreviewViewModel.pausePreview();
                audioPreviewViewModel.progressFraction.publish(FloatValues.zeroFloat());
                return Unit.INSTANCE;
            }
            case 12: {
                SerpViewModel2 viewModel = (SerpViewModel2) this.receiver;
                // Case 12 yields true only when the model is not pinned and the list has exactly
                // one entry: unpinned with 1 entry gives true, while 0 or 2 entries give false.
                return Boolean.valueOf(!viewModel.isPinned && ((List) viewModel.entriesFlow.getValue()).size() == 1);
            }
            case 13: {
                SettingsRowBuilder rowBuilder = (SettingsRowBuilder) this.receiver;
                // Case 13 looks up the row text and passes it as the sixth argument, leaving every
                // other argument null or false.
                String string = rowBuilder.resources.getString(2131968393);
                return new SettingsParams(null, null, null, null, null, string, null, null, false, false, false);
            }
            case 14: {
                ScreenKey screenKey = (ScreenKey) this.receiver;
                // Case 14 seeds a new back stack whose only entry is the captured key.
                Object[] elements4 = Arrays.copyOf(new ScreenKey[]{screenKey}, 1);
                SnapshotStateList stateList = new SnapshotStateList();
                stateList.addAll(CollectionUtils.toList(elements4));
                NavBackStack backStack = new NavBackStack<>(0);
                // The snapshot list is assigned straight into the back stack field after
                // construction, so the stack starts with the one key.
                backStack.A00 = stateList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return backStack;
            }
            case 15: {
                Source4 layout = ((ThreadConfig) this.receiver).layout;
                // Cases 15 to 17 check isPlaying first, so an idle player is left alone; case 15
                // pauses, and cases 16 and 17 stop.
                if (layout.isPlaying()) {
                    layout.pause();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Loader renderer = ((ThreadConfig) this.receiver).renderer;
                if (renderer.isPlaying()) {
                    renderer.stop();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Loader loader = ((MusicPickerController) this.receiver).loader;
                if (loader.isPlaying()) {
                    loader.stop();
                }
                return Unit.INSTANCE;
            }
            case 18:
                // Case 18 reads the active source at call time; case 19 stores it as a callback.
                return ((MusicPickerController) this.receiver).activeSource();
            case 19: {
                MusicPickerController musicPickerController = (MusicPickerController) this.receiver;
                // Items are the repository followed by the loader, in that order.
                Source4[] sourceArr = new Source4[2];
                sourceArr[0] = musicPickerController.repository;
                sourceArr[1] = musicPickerController.loader;
                Source4[] localSources = sourceArr;
                // The callback is a new instance with index 18, so it resolves the active source
                // when it runs, not when this state is built.
                FunctionDispatchA functionDispatchA = new FunctionDispatchA(musicPickerController, 18);
                MusicPickerState musicPickerState = new MusicPickerState();
                musicPickerState.onComplete = functionDispatchA;
                musicPickerState.items = Arrays.asList(localSources);
                musicPickerState.mode = Constants2.ZERO;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return musicPickerState;
            }
            case 20: {
                ViewModelHolder5 viewModelHolder5 = (ViewModelHolder5) this.receiver;
                // Case 20 returns the number of items collected from the model payload, boxed as
                // an Integer.
                return EditMediaInfoFragment.collectItems(viewModelHolder5.model.payload).size();
            }
            case 21: {
                SingleSearchTypeaheadTabFragment singleSearchTypeaheadTabFragment = (SingleSearchTypeaheadTabFragment) this.receiver;
                // Case 21 returns the cache value current at call time; case 22 installs it as the
                // dispatch callback.
                Object value = SingleSearchTypeaheadTabFragment.getSearchViewModel(singleSearchTypeaheadTabFragment).cache.getValue();
                return value;
            }
            case 22: {
                SingleSearchTypeaheadTabFragment singleSearchTypeaheadTabFragment2 = (SingleSearchTypeaheadTabFragment) this.receiver;
                // Mode is 1 when the fragment is in bottom bar mode and 0 otherwise.
                Integer numValueOf = singleSearchTypeaheadTabFragment2.bottomBarMode ? Constants2.ONE : Constants2.ZERO;
                FunctionDispatchA functionDispatchA2 = new FunctionDispatchA(singleSearchTypeaheadTabFragment2, 21);
                ErrorHandler errorHandler = new ErrorHandler(singleSearchTypeaheadTabFragment2, 57);
                ActionListener5 actionListener5 = new ActionListener5(singleSearchTypeaheadTabFragment2, 52);
                SearchCallback searchCallback = new SearchCallback(singleSearchTypeaheadTabFragment2, 56);
                SearchCallback searchCallback2 = new SearchCallback(singleSearchTypeaheadTabFragment2, 57);
                NullStateResultsBuilder searchViewModel = SingleSearchTypeaheadTabFragment.getSearchViewModel(singleSearchTypeaheadTabFragment2);
                // Two bound references on the search view model, with indices 33 and 34, become
                // boundA and boundB.
                BoundMethodReference boundMethodReference = new BoundMethodReference(searchViewModel, 33);
                NullStateResultsBuilder nullStateResultsBuilder2 = SingleSearchTypeaheadTabFragment.getSearchViewModel(singleSearchTypeaheadTabFragment2);
                BoundMethodReference boundMethodReference2 = new BoundMethodReference(nullStateResultsBuilder2, 34);
                ResultsBinding resultsBinding = new ResultsBinding();
                resultsBinding.mode = numValueOf;
                resultsBinding.dispatch = functionDispatchA2;
                resultsBinding.errorHandler = errorHandler;
                resultsBinding.actionListener = actionListener5;
                resultsBinding.onFirst = searchCallback;
                resultsBinding.onSecond = searchCallback2;
                resultsBinding.boundA = boundMethodReference;
                resultsBinding.boundB = boundMethodReference2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return resultsBinding;
            }
            case 23: {
                SingleSearchTypeaheadTabFragment singleSearchTypeaheadTabFragment3 = (SingleSearchTypeaheadTabFragment) this.receiver;
                List list;
                // Case 23 counts assistant result entries in assistant mode; otherwise it counts
                // the data source items and throws if the data source is null.
                if (SingleSearchTypeaheadTabFragment.isAssistantMode(singleSearchTypeaheadTabFragment3)) {
                    list = ((AssistantResults) SingleSearchTypeaheadTabFragment.getSearchViewModel(singleSearchTypeaheadTabFragment3).assistantResults.getValue()).entries;
                } else {
                    TypeaheadDataSource dataSource = singleSearchTypeaheadTabFragment3.dataSource;
                    if (dataSource == null) {
                        NullChecks.throwUninitializedProperty("dataSource");
                        throw ExceptionFactory.createAndThrow();
                    }
                    list = dataSource.results.items;
                }
                return Integer.valueOf(list.size());
            }
            default:
                // Any index without a case yields null rather than Unit.
                return null;
        }
    }
}
