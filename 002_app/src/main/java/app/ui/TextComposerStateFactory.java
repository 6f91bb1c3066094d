/*
 * Builds the editor model for a text composer screen in one long method. It resolves a
 * LauncherRepository through a lazy view-model lookup and creates a ChatController. It then
 * attaches sub-controllers to it: effects panel, drag scaling, text styles, animations, saved
 * items, file action sheet, layout, search, logging, a combined state bundle, actions and panel
 * state. Each sub-controller gets a back-reference to the controller and pairs of writable state
 * wrappers and read-only holders. A composer-enabled flag, computed once, seeds many toggles, and
 * three ranking repositories exist only when their experiment flags are on. Coroutines for those
 * repositories start at the end, after every field is assigned.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.dalnera.basel.text.composer.viewmodel.PreviewControlsDelegate$undoRedoEnabled$1;
import com.dalnera.basel.text.data.remote.graphql.BaselTextAssetRankingRepository;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Model factory whose createModel builds a fresh ChatController graph on each call. The fragment
 * and session are kept in final fields, and createModel never writes to them.
 */
public final class TextComposerStateFactory extends ModelFactoryBase {
    public final Fragment fragment;
    /**
     * Session passed to the ChatController, which in turn hands it to most sub-controllers built
     * in createModel.
     */
    public final UserSession userSession;

    /**
     * Only the session goes through NullChecks.requireNonNull here; the fragment is stored exactly
     * as given.
     */
    public TextComposerStateFactory(Fragment fragment2, UserSession userSession2) {
        NullChecks.requireNonNull(userSession2);
        this.userSession = userSession2;
        this.fragment = fragment2;
    }

    /**
     * Returns the ChatController as the ViewModelBase. Sub-controllers are built in dependency
     * order: each one reads fields such as session, dual state or layout flows that were assigned
     * to chatController before it.
     */
    @Override
    public final ViewModelBase createModel() {
        // The owner producer is built over this factory. The lazy owner, the view-model factory
        // lambda, the provider key and the LauncherRepository class holder are combined below into
        // one lazy holder, which the casts on the next lines read as a LauncherRepository.
        OwnerProducer ownerProducer = new OwnerProducer(this, 38);
        ProviderKey chainedCall = LayoutInflaterUtils.createChainedCall(1330);
        LazyRef ownerLazy = StringResolver2.createLazy(ownerProducer, 717);
        KClassRef newClassHolder = ObjectHelpers.newClassHolder(LauncherRepository.class);
        LazyHolder viewModelLazy = StringResolver2.createLazyValue(ownerLazy, new ViewModelFactoryLambda(ownerLazy, 123), chainedCall, newClassHolder, 124);
        UserSession userSession2 = this.userSession;
        // Both reads, this one and the dualState read below, go through the same viewModelLazy
        // holder.
        LauncherRepository launcherRepository = (LauncherRepository) ((LazyRef) viewModelLazy).getValue();
        DualStateHolder dualStateHolder = ((LauncherRepository) ((LazyRef) viewModelLazy).getValue()).dualState;
        // Computed once and reused for featureEnabled, the three show flags, the search and action
        // enabled wrappers, the selectors of editorTrigger2, tagInputRef and DelayedAction, and
        // the last argument of the cache channel. Each of those selectors gets 1 when the flag is
        // true and 0 when it is false.
        boolean isComposerEnabled = CollectionUtils4.isComposerEnabled(userSession2, launcherRepository);
        ChatController chatController = new ChatController();
        chatController.session = userSession2;
        chatController.composerSession = launcherRepository;
        chatController.dualState = dualStateHolder;
        chatController.orderedSet = new OrderedSetHolder();
        // Only the factory is created here; its value is forced near the end of createModel, once
        // every other field has been assigned.
        chatController.lazyFactory = LazyFactory.create(new LambdaAction(chatController, 36));
        // Optional ranking repositories, each behind its own experiment flag
        BaselTextAssetRankingRepository baselTextAssetRankingRepository = null;
        // Session flags are read fresh for each check. When a flag is off the local stays null,
        // the controller field is set to null, and the matching launch block at the end of the
        // method is skipped.
        if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getSessionFlags(chatController.session, false), 36329818391865213L)) {
            baselTextAssetRankingRepository = new BaselTextAssetRankingRepository(chatController.session, Constants2.ASSET_TEXT, new TagSwitchFunction(98));
        }
        chatController.rankingRepository = baselTextAssetRankingRepository;
        BaselTextAssetRankingRepository baselTextAssetRankingRepository2 = null;
        if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getSessionFlags(chatController.session, false), 36329818391930750L)) {
            // Same construction as the text repository, but for effect assets and with the
            // function from IteratorUtils. The sticker repository below reuses that function with
            // the same selector.
            baselTextAssetRankingRepository2 = new BaselTextAssetRankingRepository(chatController.session, Constants2.ASSET_EFFECT, IteratorUtils.newFunction(428));
        }
        chatController.rankingRepositoryB = baselTextAssetRankingRepository2;
        BaselTextAssetRankingRepository baselTextAssetRankingRepository3 = null;
        if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getSessionFlags(chatController.session, false), 36329818391996287L)) {
            baselTextAssetRankingRepository3 = new BaselTextAssetRankingRepository(chatController.session, Constants2.ASSET_STICKER, IteratorUtils.newFunction(428));
        }
        chatController.rankingRepositoryC = baselTextAssetRankingRepository3;
        // State below follows one pattern: a writable wrapper is stored on the object, and a
        // second field holds the wrapper passed through newCoroutineHolder. Readers use the
        // holder, while the owner writes through the wrapper.
        chatController.mutableStateFlow = StateFactory6.of(null);
        chatController.stateFlowHolder = ObjectHelpers.newCoroutineHolder(chatController.mutableStateFlow);
        // Three animation flows are built with identical arguments, each exposed through its own
        // asState view.
        chatController.animState1 = StateFlowFactory.create(Constants2.DEFAULT_BUFFER, null, -2);
        chatController.flowState1 = ContextFactory.asState(chatController.animState1);
        chatController.animState2 = StateFlowFactory.create(Constants2.DEFAULT_BUFFER, null, -2);
        chatController.flowState2 = ContextFactory.asState(chatController.animState2);
        chatController.animState3 = StateFlowFactory.create(Constants2.DEFAULT_BUFFER, null, -2);
        chatController.flowState3 = ContextFactory.asState(chatController.animState3);
        // Callback objects bound to chatController. The integer argument selects the behaviour in
        // each class, so the numbers must stay paired with the fields they are assigned to below.
        LambdaAction lambdaAction2 = new LambdaAction(chatController, 32);
        ReceiverDispatcher receiverDispatcher = new ReceiverDispatcher(chatController, 17);
        LambdaAction lambdaAction3 = new LambdaAction(chatController, 33);
        MultiTaskThunk2 create = MultiTaskThunk2.create(chatController, 48);
        MultiTaskThunk2 create2 = MultiTaskThunk2.create(chatController, 49);
        SessionBackedList fromSession = SessionBackedList.fromSession(chatController.session);
        EffectsPanelViewModel effectsPanelViewModel = new EffectsPanelViewModel();
        effectsPanelViewModel.sessionHolder = chatController;
        effectsPanelViewModel.isFeatureEnabled = lambdaAction2;
        effectsPanelViewModel.onEmpty = receiverDispatcher;
        effectsPanelViewModel.savedEffectIds = lambdaAction3;
        effectsPanelViewModel.onRetry = create;
        effectsPanelViewModel.allEffectIds = create2;
        effectsPanelViewModel.effectsRepository = fromSession;
        // The sort mode starts at ALL, and refresh is the holder over that same wrapper.
        effectsPanelViewModel.sortModeFlow = ObjectHelpers.newWrapper(EffectsPanelViewModel$SortMode.ALL);
        effectsPanelViewModel.refresh = ObjectHelpers.newCoroutineHolder(effectsPanelViewModel.sortModeFlow);
        // Font source of the default text style. It seeds both the effects panel state here and
        // the animation catalog defaults further down.
        FontSpec2 fontSpec2 = TextStyle7.DEFAULT.fontSource;
        // buildState runs twice with the same font: once for currentState and once for the initial
        // value of mutableLoggerB. The two fields therefore receive separate results rather than a
        // single shared object.
        effectsPanelViewModel.currentState = EffectsPanelViewModel.buildState(effectsPanelViewModel, fontSpec2);
        // This single empty list is reused as the saved effects, the animation catalog's empty
        // list, the filter-type fallback and the file sheet's initial stored entries.
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        effectsPanelViewModel.savedEffects = emptyList;
        effectsPanelViewModel.mutableLoggerB = StateFactory6.of(EffectsPanelViewModel.buildState(effectsPanelViewModel, fontSpec2));
        effectsPanelViewModel.loggerB = ObjectHelpers.newCoroutineHolder(effectsPanelViewModel.mutableLoggerB);
        // Visible effects, filtered with the default filter for the default font, are wrapped as
        // an immutable list before becoming state.
        effectsPanelViewModel.mutableLoggerD = StateFactory6.of(ImmutableListFactory.of(EffectsPanelViewModel.filterVisible(effectsPanelViewModel, fontSpec2, Constants2.DEFAULT_FILTER)));
        effectsPanelViewModel.loggerD = ObjectHelpers.newCoroutineHolder(effectsPanelViewModel.mutableLoggerD);
        // Five border styles, kept in the order given here.
        effectsPanelViewModel.mutableLoggerC = StateFactory6.of(ImmutableListFactory.ofArray(new BorderStyle2[]{BorderStyle2.DISABLED, BorderStyle2.OUTLINED, BorderStyle2.INVERTED_OUTLINED, BorderStyle2.DEFAULT, BorderStyle2.INVERTED}));
        effectsPanelViewModel.loggerC = ObjectHelpers.newCoroutineHolder(effectsPanelViewModel.mutableLoggerC);
        chatController.effectsPanel = effectsPanelViewModel;
        chatController.mutableFlag = ObjectHelpers.newWrapper(false);
        chatController.flagHolder = ObjectHelpers.newCoroutineHolder(chatController.mutableFlag);
        // Drag controller. Its scale value starts at UnitFloat.ONE, and floatMap is filled from
        // the dual state's secondary map just below.
        ComposerState4 composerState4 = new ComposerState4();
        composerState4.editor = chatController;
        composerState4.mutableValueHolder = StateFactory6.of(UnitFloat.ONE);
        composerState4.valueHolder = ObjectHelpers.newCoroutineHolder(composerState4.mutableValueHolder);
        composerState4.floatMap = CollectionUtils4.newLinkedMap();
        // Snapshot of the secondary state taken at build time. When it is empty, floatMap stays
        // the fresh empty map created above.
        Map map = (Map) dualStateHolder.secondaryState.getValue();
        // Each entry's key is compared with every style in BorderStyle2.ALL_STYLES. The first
        // style that enumNameEquals matches gets a UnitFloat carrying the entry's float, and keys
        // matching no style are dropped. Example: a key matched to OUTLINED with value 1.5 stores
        // OUTLINED mapped to a UnitFloat of 1.5.
        if (!map.isEmpty()) {
            Map map2 = composerState4.floatMap;
            // Cleared before filling, so the map holds only entries copied from this snapshot.
            map2.clear();
            Iterator it = CollectionUtils4.entryIterator(map);
            while (it.hasNext()) {
                Map.Entry next = CollectionUtils4.nextEntry(it);
                Object key = next.getKey();
                float entryFloatValue = InteropUtils.entryFloatValue(next);
                Iterator it2 = BorderStyle2.ALL_STYLES.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    BorderStyle2 borderStyle2 = (BorderStyle2) it2.next();
                    if (InteropHelpers.enumNameEquals(borderStyle2, key)) {
                        // A matched but null style stores nothing, yet the break below still ends
                        // the search for that key.
                        if (borderStyle2 != null) {
                            UnitFloat unitFloat = new UnitFloat(0);
                            unitFloat.value = entryFloatValue;
                            map2.put(borderStyle2, unitFloat);
                        }
                        // Leaving the inner loop at the first match means each key maps to at most
                        // one style.
                        break;
                    }
                }
            }
        }
        chatController.dragController = composerState4;
        SuggestionHolder suggestionHolder = new SuggestionHolder();
        suggestionHolder.editor = chatController;
        chatController.suggestionHolder = suggestionHolder;
        chatController.featureEnabled = isComposerEnabled;
        // The selector here is fixed at 0; the second EditorTrigger built later takes its selector
        // from the composer flag instead.
        EditorTrigger editorTrigger = new EditorTrigger(chatController, 0);
        LambdaAction lambdaAction4 = new LambdaAction(chatController, 34);
        TextMeasureAction textMeasureAction = new TextMeasureAction(chatController, 8);
        LambdaAction lambdaAction5 = new LambdaAction(chatController, 35);
        MultiTaskThunk2 create3 = MultiTaskThunk2.create(chatController, 50);
        // The text style manager gets its own StickerRepository; the file action sheet builds a
        // second one from the same session.
        UserSession userSession3 = chatController.session;
        NullChecks.requireNonNull(userSession3);
        StickerRepository stickerRepository = new StickerRepository();
        stickerRepository.session = userSession3;
        TextStyleManager textStyleManager = new TextStyleManager();
        textStyleManager.editor = chatController;
        textStyleManager.editorTrigger = editorTrigger;
        textStyleManager.lambdaAction = lambdaAction4;
        textStyleManager.textMeasureAction = textMeasureAction;
        textStyleManager.secondLambdaAction = lambdaAction5;
        textStyleManager.thunk = create3;
        textStyleManager.stickerRepository = stickerRepository;
        UserSession userSession4 = chatController.session;
        NullChecks.checkIndex(userSession4, 0);
        ThreadItemMerger threadItemMerger = new ThreadItemMerger();
        threadItemMerger.session = userSession4;
        textStyleManager.threadItemMerger = threadItemMerger;
        textStyleManager.mutableFlag = ObjectHelpers.newWrapper(false);
        textStyleManager.flag = ObjectHelpers.newCoroutineHolder(textStyleManager.mutableFlag);
        // Style state defaults: default alignment, empty tint, the FOR_YOU load state and no
        // selection.
        textStyleManager.mutableAlignment = StateFactory6.of(Alignment7.DEFAULT);
        textStyleManager.alignment = ObjectHelpers.newCoroutineHolder(textStyleManager.mutableAlignment);
        textStyleManager.mutableTint = StateFactory6.of(DefaultTint.EMPTY);
        textStyleManager.tint = ObjectHelpers.newCoroutineHolder(textStyleManager.mutableTint);
        textStyleManager.styleMap = CollectionUtils4.newLinkedMap();
        textStyleManager.mutableLoadState = ObjectHelpers.newWrapper(LoadState3.FOR_YOU);
        textStyleManager.loadState = ObjectHelpers.newCoroutineHolder(textStyleManager.mutableLoadState);
        // Saved styles are read from the store for this session once, at construction, and become
        // the initial state value.
        textStyleManager.mutableSavedStyles = StateFactory6.of(SavedTextStyleStore.instance.getSavedTextStyles(userSession4));
        textStyleManager.savedStyles = ObjectHelpers.newCoroutineHolder(textStyleManager.mutableSavedStyles);
        textStyleManager.mutableSelection = StateFactory6.of(null);
        textStyleManager.selection = ObjectHelpers.newCoroutineHolder(textStyleManager.mutableSelection);
        // Fourteen title templates. Their order in this array is the order of the resulting
        // immutable list.
        textStyleManager.titleTemplates = ImmutableListFactory.ofArray(new TitleTemplate[]{TitleTemplate.signatureTitle, TitleTemplate.higerTitle, TitleTemplate.bowlbyTitle, TitleTemplate.koulenTitle, TitleTemplate.posterTitle, TitleTemplate.dafoeTitle, TitleTemplate.posterArchivoBlackTitle, TitleTemplate.primalSailorTitle, TitleTemplate.lavoniaTitle, TitleTemplate.bowlbyArchivoBlackTitle, TitleTemplate.sweetheartTitle, TitleTemplate.playfairTitle, TitleTemplate.squeezeTitle, TitleTemplate.sarinaTitle});
        chatController.textStyleManager = textStyleManager;
        chatController.mutableDefaultAlignment = StateFactory6.of(Alignment7.DEFAULT);
        chatController.defaultAlignmentHolder = ObjectHelpers.newCoroutineHolder(chatController.mutableDefaultAlignment);
        // Impression count read from preferences, with 0 when the preference is absent.
        chatController.seasonalBadgeCount = PrefsReader.getIntPref("seasonal_text_category_new_badge_impression_count", 0);
        chatController.sessionLazy = LazyUtil.create(new ComposerLazyFn(chatController, 6));
        // The enum key starts at NONE and the layout kind at FORMAT_LIST.
        chatController.mutableEnumKey = ObjectHelpers.newWrapper(new EnumKey(EnumTag.NONE));
        chatController.enumKeyHolder = ObjectHelpers.newCoroutineHolder(chatController.mutableEnumKey);
        chatController.mutableLayoutKind = ObjectHelpers.newWrapper(LayoutKind.FORMAT_LIST);
        chatController.layoutKindHolder = ObjectHelpers.newCoroutineHolder(chatController.mutableLayoutKind);
        // The composer controller gets its own scope, a Context taken from the session, a result
        // sink and five edit callbacks. Its visible flag starts false, its label empty and its
        // alignment at the default.
        CoroutineScope3 createScope = ScopeProvider2.createScope(chatController);
        Context contextFor = SessionContext6.contextFor(chatController.session);
        ResultSink2 createResultSink = chatController.createResultSink();
        DispatchLambda15 dispatchLambda15 = new DispatchLambda15(chatController, 45);
        ActionLambda actionLambda = new ActionLambda(chatController, 33);
        DispatchLambda15 dispatchLambda152 = new DispatchLambda15(chatController, 46);
        ComposeLambdaWrapper3 composeLambdaWrapper3 = new ComposeLambdaWrapper3(chatController, 38);
        TextMeasureAction textMeasureAction2 = new TextMeasureAction(chatController, 7);
        ComposerController composerController = new ComposerController();
        composerController.scope = createScope;
        composerController.context = contextFor;
        composerController.resultSink = createResultSink;
        composerController.onEditA = dispatchLambda15;
        composerController.onEditB = actionLambda;
        composerController.onEditC = dispatchLambda152;
        composerController.onEditD = composeLambdaWrapper3;
        composerController.onEditE = textMeasureAction2;
        composerController.mutableVisible = ObjectHelpers.newWrapper(false);
        composerController.visibleHolder = ObjectHelpers.newCoroutineHolder(composerController.mutableVisible);
        composerController.mutableLabel = ObjectHelpers.newWrapper("");
        composerController.labelHolder = ObjectHelpers.newCoroutineHolder(composerController.mutableLabel);
        composerController.mutableAlign = StateFactory6.of(Alignment7.DEFAULT);
        composerController.alignHolder = ObjectHelpers.newCoroutineHolder(composerController.mutableAlign);
        composerController.flagValue = ObjectHelpers.newWrapper(false);
        // This continuation is launched as soon as the composer controller is filled in, ahead of
        // the launches at the end of the method.
        MultiTaskContinuation2 composerContinuation = new MultiTaskContinuation2(composerController, null, 64);
        // The same coroutine context is used for every launch that follows in createModel.
        DefaultCoroutineContext coroutineContext = DefaultCoroutineContext.INSTANCE;
        CoroutineLauncher.launch(coroutineContext, composerContinuation, createScope);
        chatController.composerController = composerController;
        UserSession userSession5 = chatController.session;
        NullChecks.checkIndex(userSession5, 0);
        SelectionHolder selectionHolder = new SelectionHolder();
        selectionHolder.session = userSession5;
        // The selected set starts empty.
        selectionHolder.selectedSet = ObjectHelpers.newLinkedHashSet();
        chatController.selectionHolder = selectionHolder;
        // ValueProvider selectors 12, 10 and 11 produce the three lazy providers A, B and C; each
        // value is created only on first access.
        chatController.providerA = LazyUtil.create(new ValueProvider(12));
        chatController.dispatcherLazy = LazyUtil.create(new FunctionDispatchA(chatController, 7));
        ReceiverDispatcher receiverDispatcher2 = new ReceiverDispatcher(chatController, 16);
        SwitchLambdaFunction switchLambdaFunction = new SwitchLambdaFunction(chatController, 65);
        LambdaAction lambdaAction6 = new LambdaAction(chatController, 30);
        LambdaAction lambdaAction7 = new LambdaAction(chatController, 31);
        MultiTaskThunk2 create4 = MultiTaskThunk2.create(chatController, 47);
        SessionBackedList fromSession2 = SessionBackedList.fromSession(chatController.session);
        AnimationCatalog animationCatalog = new AnimationCatalog();
        animationCatalog.editor = chatController;
        animationCatalog.receiver = receiverDispatcher2;
        animationCatalog.lambda = switchLambdaFunction;
        animationCatalog.action = lambdaAction6;
        animationCatalog.action2 = lambdaAction7;
        animationCatalog.thunk = create4;
        animationCatalog.sessionList = fromSession2;
        // Visibility starts at ALL. Both the default value and the initial list state come from
        // resolveDefault for the default font, computed by two separate calls.
        animationCatalog.mutableVisibility = ObjectHelpers.newWrapper(VisibilityMode.ALL);
        animationCatalog.visibilityHolder = ObjectHelpers.newCoroutineHolder(animationCatalog.mutableVisibility);
        animationCatalog.defaultValue = AnimationCatalog.resolveDefault(fontSpec2);
        animationCatalog.emptyList = emptyList;
        animationCatalog.mutableList = StateFactory6.of(AnimationCatalog.resolveDefault(fontSpec2));
        animationCatalog.listHolder = ObjectHelpers.newCoroutineHolder(animationCatalog.mutableList);
        UserSession catalogSession = animationCatalog.editor.session;
        // The list is constructed with 10. Twelve filter types are then added unconditionally, in
        // display order, followed by up to two more behind experiment flags.
        CappedList cappedList = new CappedList(10);
        cappedList.add(FilterType2.NONE);
        cappedList.add(FilterType2.SIMPLE_1);
        cappedList.add(FilterType2.FADE_IN_V1);
        cappedList.add(FilterType2.SOFT);
        cappedList.add(FilterType2.SIMPLE_VERTICAL);
        cappedList.add(FilterType2.SHORT_POP);
        cappedList.add(FilterType2.HARD_CUT);
        cappedList.add(FilterType2.HIGHLIGHT_BOX);
        cappedList.add(FilterType2.COLOR_HIGHLIGHT);
        cappedList.add(FilterType2.HIGHLIGHTER);
        cappedList.add(FilterType2.TYPEWRITER_WITH_CURSOR);
        cappedList.add(FilterType2.GHOSTED_FADE_IN);
        // Both flag reads use the editor's session taken through animationCatalog, which is the
        // same session held by chatController.
        if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getSessionFlags(catalogSession, false), 36324471157771009L)) {
            cappedList.add(FilterType2.CHAT_BUBBLE);
        }
        if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getSessionFlags(catalogSession, false), 36324471157836546L)) {
            cappedList.add(FilterType2.RANDOM_SCALE);
        }
        // The list is wrapped into an immutable list before becoming the styles state, so later
        // changes to cappedList are not part of that state.
        animationCatalog.mutableStyles = StateFactory6.of(ImmutableListFactory.of(ListFactory2.wrapList(cappedList)));
        animationCatalog.styleHolder = ObjectHelpers.newCoroutineHolder(animationCatalog.mutableStyles);
        chatController.animationCatalog = animationCatalog;
        chatController.providerB = LazyUtil.create(new ValueProvider(10));
        chatController.lazyFactory2 = LazyFactory.create(new LambdaAction(chatController, 27));
        chatController.providerC = LazyUtil.create(new ValueProvider(11));
        chatController.mutableCaptionPresetMode = ObjectHelpers.newWrapper(CaptionPresetMode.ALL);
        chatController.captionPresetMode = ObjectHelpers.newCoroutineHolder(chatController.mutableCaptionPresetMode);
        chatController.mutableAlignment = StateFactory6.of(Alignment7.DEFAULT);
        chatController.alignmentHolder = ObjectHelpers.newCoroutineHolder(chatController.mutableAlignment);
        StyleHolder styleHolder = new StyleHolder();
        styleHolder.editor = chatController;
        // The default composer state, built with the arguments 1, 1, 0 and 0. Map entries below
        // reuse this layout with their own float value.
        styleHolder.mutableState = ObjectHelpers.newWrapper(new TextComposerState(1.0f, 1.0f, 0.0f, 0.0f));
        styleHolder.stateHolder = ObjectHelpers.newCoroutineHolder(styleHolder.mutableState);
        styleHolder.stateMap = CollectionUtils4.newLinkedMap();
        // Unlike the secondary map, every primary entry is kept with its original key. A value f
        // becomes TextComposerState(f, f, 0, 0); for example, value 2.0 gives
        // TextComposerState(2.0, 2.0, 0.0, 0.0).
        Map map3 = (Map) dualStateHolder.primaryState.getValue();
        if (!map3.isEmpty()) {
            Map map4 = styleHolder.stateMap;
            map4.clear();
            Iterator it3 = CollectionUtils4.entryIterator(map3);
            while (it3.hasNext()) {
                Map.Entry next2 = CollectionUtils4.nextEntry(it3);
                Object key2 = next2.getKey();
                float entryFloatValue2 = InteropUtils.entryFloatValue(next2);
                map4.put(key2, new TextComposerState(entryFloatValue2, entryFloatValue2, 0.0f, 0.0f));
            }
        }
        chatController.styleHolder = styleHolder;
        CropSpec cropSpec = new CropSpec();
        cropSpec.editor = chatController;
        // The crop spec starts with the shared empty map.
        cropSpec.map = EmptyMap.INSTANCE;
        chatController.cropSpec = cropSpec;
        SelectionTracker selectionTracker = new SelectionTracker();
        selectionTracker.editor = chatController;
        selectionTracker.mutableSelection = StateFactory6.of(SelectionDefaults.DEFAULT);
        selectionTracker.selectionHolder = ObjectHelpers.newCoroutineHolder(selectionTracker.mutableSelection);
        chatController.selectionTracker = selectionTracker;
        LambdaAction actionLambdaB = new LambdaAction(chatController, 29);
        ReceiverDispatcher receiverDispatcher3 = new ReceiverDispatcher(chatController, 13);
        ReceiverDispatcher receiverDispatcher4 = new ReceiverDispatcher(chatController, 14);
        ReceiverDispatcher receiverDispatcher5 = new ReceiverDispatcher(chatController, 15);
        SavedItemsController savedItemsController = new SavedItemsController();
        savedItemsController.editor = chatController;
        savedItemsController.action = actionLambdaB;
        savedItemsController.receiverC = receiverDispatcher3;
        savedItemsController.receiverD = receiverDispatcher4;
        savedItemsController.receiverE = receiverDispatcher5;
        UserSession userSession6 = chatController.session;
        NullChecks.checkIndex(userSession6, 0);
        // Saved animations, effects and formats are each loaded once from the store by kind for
        // this session. They become the initial values of three separate states.
        savedItemsController.mutableAnimations = StateFactory6.of(SavedTextStyleStore.getSavedItems(SavedKind.SAVED_ANIMATION, userSession6));
        savedItemsController.animationHolder = ObjectHelpers.newCoroutineHolder(savedItemsController.mutableAnimations);
        savedItemsController.mutableEffects = StateFactory6.of(SavedTextStyleStore.getSavedItems(SavedKind.SAVED_EFFECT, userSession6));
        savedItemsController.effectHolder = ObjectHelpers.newCoroutineHolder(savedItemsController.mutableEffects);
        savedItemsController.mutableFormats = StateFactory6.of(SavedTextStyleStore.getSavedItems(SavedKind.SAVED_FORMAT, userSession6));
        savedItemsController.formatHolder = ObjectHelpers.newCoroutineHolder(savedItemsController.mutableFormats);
        chatController.savedItems = savedItemsController;
        List list = FileActionSheetController.bounceEffects;
        // Filter types configured as a comma-separated list of keys; empty when the config is unset
        IntegerRangeState7 sessionFlags2 = CollectionUtils4.getSessionFlags(chatController.session, false);
        // The config string is split on commas with limit 0. A null result means no config, and
        // the shared empty list is used in its place.
        List splitList = CollectionUtils4.splitList(StringResolver2.getStringConfig(sessionFlags2, 36882275741205478L), ",", 0);
        List filterTypes;
        // Each piece is passed through toKey and compared with every FilterType2 key, and the
        // first match is appended. Pieces matching no type add nothing, while repeated pieces add
        // their type again. Example: pieces matching types X and Y, plus one unknown piece, give
        // the list [X, Y].
        if (splitList != null) {
            ArrayList newArrayList = CollectionUtils4.newArrayList();
            filterTypes = newArrayList;
            Iterator it4 = splitList.iterator();
            while (it4.hasNext()) {
                String nextString = CollectionUtils4.nextString(it4);
                for (FilterType2 filterType2 : FilterType2.values()) {
                    if (NullChecks.areEqual(filterType2.key, ComposeUtils.toKey(nextString))) {
                        newArrayList.add(filterType2);
                        break;
                    }
                }
            }
        } else {
            filterTypes = emptyList;
        }
        LambdaAction actionH = new LambdaAction(chatController, 24);
        ViewModelCallbackReference viewModelCallbackReference = new ViewModelCallbackReference(chatController, 61);
        ViewModelCallbackReference viewModelCallbackReference2 = new ViewModelCallbackReference(chatController, 62);
        LambdaAction actionI = new LambdaAction(chatController, 25);
        ViewModelCallbackReference viewModelCallbackReference3 = new ViewModelCallbackReference(chatController, 63);
        ViewModelCallbackReference viewModelCallbackReference4 = new ViewModelCallbackReference(chatController, 64);
        UserSession userSession7 = chatController.session;
        NullChecks.requireNonNull(userSession7);
        StickerRepository stickerRepository2 = new StickerRepository();
        stickerRepository2.session = userSession7;
        FileActionSheetController fileActionSheetController = new FileActionSheetController();
        fileActionSheetController.sheetState = chatController;
        // The same filter-type list serves as the sheet's actions and, wrapped as an immutable
        // list, as the initial value of mutableAuxFlag.
        fileActionSheetController.actions = filterTypes;
        fileActionSheetController.onDismiss = actionH;
        fileActionSheetController.onResult = viewModelCallbackReference;
        fileActionSheetController.onAction = viewModelCallbackReference2;
        fileActionSheetController.canSaveProvider = actionI;
        fileActionSheetController.onRenameRequested = viewModelCallbackReference3;
        fileActionSheetController.onDeleteRequested = viewModelCallbackReference4;
        fileActionSheetController.viewModel = stickerRepository2;
        fileActionSheetController.mutableStoredEntries = StateFactory6.of(emptyList);
        fileActionSheetController.storedEntries = ObjectHelpers.newCoroutineHolder(fileActionSheetController.mutableStoredEntries);
        fileActionSheetController.mutablePrimaryFlag = ObjectHelpers.newWrapper(false);
        fileActionSheetController.primaryFlag = ObjectHelpers.newCoroutineHolder(fileActionSheetController.mutablePrimaryFlag);
        fileActionSheetController.mutableAuxFlag = StateFactory6.of(ImmutableListFactory.of(filterTypes));
        fileActionSheetController.auxFlag = ObjectHelpers.newCoroutineHolder(fileActionSheetController.mutableAuxFlag);
        chatController.fileActionSheet = fileActionSheetController;
        chatController.defaultState = NoneState.INSTANCE;
        chatController.emptyState = EmptyStateC2.DEFAULT;
        chatController.mutableNoneState = StateFactory6.of(NoneState.INSTANCE);
        chatController.noneStateHolder = ObjectHelpers.newCoroutineHolder(chatController.mutableNoneState);
        // All three show flags mirror the composer flag computed at the start.
        chatController.showFlagA = isComposerEnabled;
        chatController.showFlagB = isComposerEnabled;
        chatController.showFlagC = isComposerEnabled;
        chatController.styleRef = ObjectHelpers.newWrapper(TextStyle7.DEFAULT);
        chatController.factoryResultField = ObjectHelpers.newCoroutineHolder(chatController.styleRef);
        // Read straight back from the wrapper just assigned, so the edit state always starts with
        // TextStyle7.DEFAULT and the default buffer mode.
        TextStyle7 textStyle7 = (TextStyle7) chatController.styleRef.getValue();
        NullChecks.checkIndex(textStyle7, 0);
        EditState editState = new EditState();
        editState.style = textStyle7;
        editState.mode = Constants2.DEFAULT_BUFFER;
        chatController.mutableEditState = ViewUtils.asStateHolder(editState);
        chatController.editStateHolder = ObjectHelpers.newCoroutineHolder(chatController.mutableEditState);
        // Defaults come from the repository resolved through the lazy lookup at the top.
        chatController.launcherDefaults = launcherRepository.launcherDefaults;
        ComposerLambda composerLambda = new ComposerLambda(chatController, 16);
        SwitchLambdaFunction switchLambdaFunction2 = new SwitchLambdaFunction(chatController, 64);
        CaseFunction caseFunction = new CaseFunction(chatController, 9);
        DispatchLambda15 dispatchLambda153 = new DispatchLambda15(chatController, 44);
        MultiTaskThunk2 create5 = MultiTaskThunk2.create(chatController, 43);
        ProfileLambda profileLambda = new ProfileLambda(chatController, 5);
        MultiTaskThunk2 create6 = MultiTaskThunk2.create(chatController, 44);
        ProfileLambda profileLambda2 = new ProfileLambda(chatController, 6);
        MultiTaskThunk2 create7 = MultiTaskThunk2.create(chatController, 45);
        ProfileLambda profileLambda3 = new ProfileLambda(chatController, 3);
        MultiTaskThunk2 create8 = MultiTaskThunk2.create(chatController, 42);
        ProfileLambda profileLambda4 = new ProfileLambda(chatController, 4);
        LambdaAction lambdaAction8 = new LambdaAction(chatController, 26);
        SwitchLambdaFunction switchLambdaFunction3 = new SwitchLambdaFunction(chatController, 63);
        ComposerLambda composerLambda2 = new ComposerLambda(chatController, 15);
        // Layout controller with sixteen callbacks. As with the other callback objects, the
        // integer selectors must stay paired with their fields.
        LayoutController layoutController = new LayoutController();
        layoutController.editor = chatController;
        layoutController.onLayoutA = composerLambda;
        layoutController.onLayoutB = switchLambdaFunction2;
        layoutController.caseFn = caseFunction;
        layoutController.onLayoutC = dispatchLambda153;
        layoutController.thunkA = create5;
        layoutController.profileA = profileLambda;
        layoutController.thunkB = create6;
        layoutController.profileB = profileLambda2;
        layoutController.thunkC = create7;
        layoutController.profileC = profileLambda3;
        layoutController.thunkD = create8;
        layoutController.profileD = profileLambda4;
        layoutController.actionJ = lambdaAction8;
        layoutController.switchC = switchLambdaFunction3;
        layoutController.onLayoutD = composerLambda2;
        // The FlowPair's two flows are exposed on the layout controller and copied to
        // chatController. Both therefore hold the same flow objects, and the state bundle later
        // reads the same ones.
        FlowPair flowPair = new FlowPair();
        layoutController.flowPair = flowPair;
        layoutController.flowA2 = flowPair.flowA;
        layoutController.flowB2 = flowPair.flowB;
        chatController.layoutController = layoutController;
        chatController.stateFlowA = layoutController.flowA2;
        chatController.stateFlowB = layoutController.flowB2;
        ComposerLambda composerLambda3 = new ComposerLambda(chatController, 17);
        SupplierB supplierB = new SupplierB(chatController, 109);
        ComposerLambda composerLambda4 = new ComposerLambda(chatController, 18);
        SliderLambda sliderLambda = new SliderLambda(chatController, 12);
        SearchState searchState = new SearchState();
        searchState.editor = chatController;
        searchState.onSearchA = composerLambda3;
        searchState.supplier = supplierB;
        searchState.onSearchB = composerLambda4;
        searchState.slider = sliderLambda;
        searchState.mutableAlignment = StateFactory6.of(Alignment7.DEFAULT);
        searchState.alignmentHolder = ObjectHelpers.newCoroutineHolder(searchState.mutableAlignment);
        searchState.mutableNullable = StateFactory6.of(null);
        searchState.nullableHolder = ObjectHelpers.newCoroutineHolder(searchState.mutableNullable);
        // The integer state starts at -1 and the pair state at (0, 0).
        searchState.mutableInt = ObjectHelpers.newWrapper(-1);
        searchState.intHolder = ObjectHelpers.newCoroutineHolder(searchState.mutableInt);
        // The composer flag is wrapped twice: once as mutableBool with a holder, and once as
        // boolWrap, which gets no holder.
        searchState.mutableBool = ObjectHelpers.newWrapper(Boolean.valueOf(isComposerEnabled));
        searchState.boolHolder = ObjectHelpers.newCoroutineHolder(searchState.mutableBool);
        searchState.mutableNull = ObjectHelpers.newWrapper(false);
        searchState.nullHolder = ObjectHelpers.newCoroutineHolder(searchState.mutableNull);
        searchState.boolWrap = ObjectHelpers.newWrapper(Boolean.valueOf(isComposerEnabled));
        searchState.mutableNull2 = StateFactory6.of(null);
        searchState.nullHolder2 = ObjectHelpers.newCoroutineHolder(searchState.mutableNull2);
        searchState.mutablePair = ObjectHelpers.newWrapper(new Pair2(0, 0));
        searchState.pairHolder = ObjectHelpers.newCoroutineHolder(searchState.mutablePair);
        chatController.searchState = searchState;
        // Selector 1 when the composer is enabled, 0 otherwise.
        EditorTrigger editorTrigger2 = new EditorTrigger(chatController, isComposerEnabled ? 1 : 0);
        ReceiverDispatcher receiverDispatcher6 = new ReceiverDispatcher(chatController, 18);
        ReceiverDispatcher receiverDispatcher7 = new ReceiverDispatcher(chatController, 19);
        MultiTaskThunk2 create9 = MultiTaskThunk2.create(chatController, 51);
        EventLogger6 eventLogger6 = new EventLogger6();
        eventLogger6.editor = chatController;
        eventLogger6.trigger = editorTrigger2;
        eventLogger6.receiverF = receiverDispatcher6;
        eventLogger6.receiverG = receiverDispatcher7;
        eventLogger6.thunk = create9;
        // The logger has its own FlowPair, distinct from the layout controller's. Its two flows
        // become flow sources 1 and 2 of the state bundle.
        FlowPair flowPair2 = new FlowPair();
        eventLogger6.flowPair = flowPair2;
        eventLogger6.stateA = flowPair2.flowA;
        eventLogger6.stateB = flowPair2.flowB;
        eventLogger6.mutableState = ObjectHelpers.newWrapper(LayoutInflaterUtils.newEmptyState());
        eventLogger6.stateHolder = ObjectHelpers.newCoroutineHolder(eventLogger6.mutableState);
        chatController.logger = eventLogger6;
        CoroutineScope3 createScope2 = ScopeProvider2.createScope(chatController);
        // Repository flows for session, load and status, read from the same LauncherRepository
        // instance as above.
        StateFlow2 sessionFlow = launcherRepository.sessionFlow;
        StateFlow2 loadFlow = launcherRepository.loadFlow;
        StateFlow2 statusFlow = launcherRepository.statusFlow;
        StateFlow2 atomicRef = chatController.logger.stateA;
        StateFlow2 atomicRef2 = chatController.logger.stateB;
        ViewModelCallbackReference viewModelCallbackReference5 = new ViewModelCallbackReference(chatController, 67);
        ViewModelCallbackReference viewModelCallbackReference6 = new ViewModelCallbackReference(chatController, 68);
        ViewModelCallbackReference viewModelCallbackReference7 = new ViewModelCallbackReference(chatController, 69);
        ViewModelCallbackReference viewModelCallbackReference8 = new ViewModelCallbackReference(chatController, 70);
        NullChecks.checkIndex(atomicRef, 6);
        NullChecks.checkNotNull(atomicRef2);
        StateBundle stateBundle = new StateBundle();
        stateBundle.sessionSource = sessionFlow;
        stateBundle.loadSource = loadFlow;
        stateBundle.statusSource = statusFlow;
        stateBundle.flowSource1 = atomicRef;
        stateBundle.flowSource2 = atomicRef2;
        stateBundle.flowSource3 = layoutController.flowA2;
        stateBundle.flowSource4 = layoutController.flowB2;
        stateBundle.onBuildA = viewModelCallbackReference5;
        stateBundle.onBuildB = viewModelCallbackReference6;
        stateBundle.onBuildC = viewModelCallbackReference7;
        stateBundle.onBuildD = viewModelCallbackReference8;
        // Status, logger flow A, layout flow A, logger flow B and layout flow B are combined
        // through the undo/redo lambda. Session and load are then added in combineWith.
        stateBundle.combined = FlowCombiner.combine(new PreviewControlsDelegate$undoRedoEnabled$1(null), statusFlow, atomicRef, layoutController.flowA2, atomicRef2, layoutController.flowB2);
        FareSelectionCollector combineWith = FlowCombiner.combineWith(new InitialValue(0, null), (CombinedFlow) stateBundle.combined, sessionFlow, loadFlow);
        SharingTimeout sharingTimeout = new SharingTimeout(5000L, Long.MAX_VALUE);
        // Initial values; the status flag picks between the logger flows and the layout flows
        boolean asBooleanValue = BooleanHelper.asBooleanValue(stateBundle.statusSource);
        boolean asBooleanValue2 = BooleanHelper.asBooleanValue(stateBundle.sessionSource);
        boolean asBooleanValue3 = BooleanHelper.asBooleanValue(stateBundle.loadSource);
        boolean asBooleanValue4 = BooleanHelper.asBooleanValue(stateBundle.flowSource1);
        boolean asBooleanValue5 = BooleanHelper.asBooleanValue(stateBundle.flowSource3);
        if (!asBooleanValue) {
            asBooleanValue4 = asBooleanValue5;
        }
        boolean asBooleanValue6 = BooleanHelper.asBooleanValue(stateBundle.flowSource2);
        boolean asBooleanValue7 = BooleanHelper.asBooleanValue(stateBundle.flowSource4);
        if (!asBooleanValue) {
            asBooleanValue6 = asBooleanValue7;
        }
        StateValues stateValues = new StateValues(0);
        stateValues.sessionFlag = asBooleanValue2;
        stateValues.loadFlag = asBooleanValue3;
        stateValues.flagA = asBooleanValue4;
        stateValues.flagB = asBooleanValue6;
        stateValues.statusFlag = asBooleanValue;
        // The holder receives the precomputed StateValues as its starting value, together with its
        // own scope, the combined flow and the sharing timeout built from 5000 and Long.MAX_VALUE.
        stateBundle.combinedHolder = FactoryBuilder.build(stateValues, createScope2, combineWith, sharingTimeout);
        chatController.stateBundle = stateBundle;
        UserSession userSession8 = chatController.session;
        MultiTaskThunk2 create10 = MultiTaskThunk2.create(chatController, 46);
        ViewModelCallbackReference viewModelCallbackReference9 = new ViewModelCallbackReference(chatController, 65);
        ViewModelCallbackReference viewModelCallbackReference10 = new ViewModelCallbackReference(chatController, 66);
        // The tag input is bound to the logger with the fixed selector 2; the panel's tag input
        // below uses the composer flag instead.
        TagInputRef tagInput = new TagInputRef(eventLogger6, 2);
        NullChecks.checkIndex(userSession8, 0);
        ActionController actionController = new ActionController();
        actionController.session = userSession8;
        actionController.editor = chatController;
        actionController.thunk = create10;
        actionController.callbackI = viewModelCallbackReference9;
        actionController.callbackJ = viewModelCallbackReference10;
        actionController.tagInput = tagInput;
        actionController.mutableSelected = ObjectHelpers.newWrapper(false);
        actionController.selectedHolder = ObjectHelpers.newCoroutineHolder(actionController.mutableSelected);
        // The enabled state starts at the composer flag, while the mode starts at NONE and both
        // item states at null.
        actionController.mutableEnabled = ObjectHelpers.newWrapper(Boolean.valueOf(isComposerEnabled));
        actionController.enabledHolder = ObjectHelpers.newCoroutineHolder(actionController.mutableEnabled);
        actionController.mutableVisible = ObjectHelpers.newWrapper(false);
        actionController.visibleHolder = ObjectHelpers.newCoroutineHolder(actionController.mutableVisible);
        actionController.mutableMode = ObjectHelpers.newWrapper(ActionPanelMode.NONE);
        actionController.modeHolder = ObjectHelpers.newCoroutineHolder(actionController.mutableMode);
        actionController.mutableItem = StateFactory6.of(null);
        actionController.itemRef = ObjectHelpers.newCoroutineHolder(actionController.mutableItem);
        actionController.mutableItem2 = StateFactory6.of(null);
        actionController.itemRef2 = ObjectHelpers.newCoroutineHolder(actionController.mutableItem2);
        chatController.actionController = actionController;
        MultiTaskThunk2 create11 = MultiTaskThunk2.create(chatController, 41);
        ViewModelCallbackReference viewModelCallbackReference11 = new ViewModelCallbackReference(chatController, 60);
        TagInputRef tagInputRef = new TagInputRef(eventLogger6, isComposerEnabled ? 1 : 0);
        PanelState3 panelState3 = new PanelState3();
        panelState3.model = chatController;
        panelState3.onOpen = create11;
        panelState3.onClose = viewModelCallbackReference11;
        panelState3.onChange = tagInputRef;
        // All four panel flags are set false explicitly after construction, before the flags
        // become the tracker state.
        PanelFlags panelFlags = new PanelFlags(0);
        panelFlags.flagA = false;
        panelFlags.flagB = false;
        panelFlags.flagC = false;
        panelFlags.flagD = false;
        panelState3.mutableTracker = ViewUtils.asStateHolder(panelFlags);
        panelState3.tracker = ObjectHelpers.newCoroutineHolder(panelState3.mutableTracker);
        chatController.panelState = panelState3;
        chatController.bannerHolder = new BannerStateHolder(null, 3);
        chatController.initialState = launcherRepository.initialState;
        chatController.mutableNullable = StateFactory6.of(null);
        chatController.nullableHolder = ObjectHelpers.newCoroutineHolder(chatController.mutableNullable);
        // Copies of the three ranking repositories read by the launch blocks below; any of them
        // may be null.
        BaselTextAssetRankingRepository baselTextAssetRankingRepository4 = baselTextAssetRankingRepository;
        BaselTextAssetRankingRepository baselTextAssetRankingRepository5 = baselTextAssetRankingRepository2;
        BaselTextAssetRankingRepository baselTextAssetRankingRepository6 = baselTextAssetRankingRepository3;
        Handler handler = StringResolver2.getMainHandler();
        // Runs the delayed action on the main handler with a 300 ms debounce delay. It is switched
        // off right after construction.
        DebouncedRunnable debouncedRunnable = new DebouncedRunnable(handler, new DelayedAction(chatController, isComposerEnabled ? 1 : 0), 300L);
        debouncedRunnable.enabled = false;
        chatController.debouncer = debouncedRunnable;
        // Two bindings of saved items. The first covers a string-table entry plus "ghost" and
        // "new_year" with constant 58; the second covers "stranger_things" alone with constant 57.
        // Each binding uses its own action and dispatch selectors.
        CappedList cappedList2 = new CappedList(10);
        cappedList2.add(StringTable.get(104));
        cappedList2.add("ghost");
        cappedList2.add("new_year");
        SavedItemsController.bindSavedItems(savedItemsController, ListFactory2.wrapList(cappedList2), new SavedAction(savedItemsController, 4), new ActionDispatchLambda2(savedItemsController, 13), new ActionDispatchLambda2(savedItemsController, 14), new Constant(58));
        CappedList cappedList3 = new CappedList(10);
        cappedList3.add("stranger_things");
        SavedItemsController.bindSavedItems(savedItemsController, ListFactory2.wrapList(cappedList3), new SavedAction(savedItemsController, 3), new ActionDispatchLambda2(savedItemsController, 11), new ActionDispatchLambda2(savedItemsController, 12), new Constant(57));
        CoroutineScope3 createScope3 = ScopeProvider2.createScope(chatController);
        // Launches the factory action over factoryResultField and the layout controller in a fresh
        // scope. It runs only after every field on chatController has been assigned.
        MultiTaskContinuation2.launchInScope(chatController, coroutineContext, LaunchHelpers.launchThenScope(chatController, coroutineContext, new FactoryAction(chatController.factoryResultField, layoutController, null, 52), createScope3), 65);
        CoroutineScope3 createScope4 = ScopeProvider2.createScope(chatController);
        CoroutineLauncher.launch(coroutineContext, new SuspendStateMachine(chatController, null, 34), createScope4);
        // Forces the lazy factory now, so its value is created during construction rather than on
        // first use.
        chatController.lazyFactory.getValue();
        // For each non-null ranking repository, launchThenScope runs its load lambda in a new
        // scope and returns the scope for a follow-up job. The text and effect repositories use
        // BottomSheetJob as that job, while the sticker one uses FactoryAction.
        if (baselTextAssetRankingRepository4 != null) {
            CoroutineScope3 createScope5 = ScopeProvider2.createScope(chatController);
            CoroutineScope3 launchedScope = LaunchHelpers.launchThenScope(chatController, coroutineContext, new BugReportSuspendLambda(baselTextAssetRankingRepository4, null, 2), createScope5);
            CoroutineLauncher.launch(coroutineContext, new BottomSheetJob(baselTextAssetRankingRepository4, chatController, null, 62), launchedScope);
        }
        if (baselTextAssetRankingRepository5 != null) {
            CoroutineScope3 createScope6 = ScopeProvider2.createScope(chatController);
            CoroutineScope3 launchedScope2 = LaunchHelpers.launchThenScope(chatController, coroutineContext, new BugReportSuspendLambda(baselTextAssetRankingRepository5, null, 3), createScope6);
            CoroutineLauncher.launch(coroutineContext, new BottomSheetJob(baselTextAssetRankingRepository5, chatController, null, 63), launchedScope2);
        }
        if (baselTextAssetRankingRepository6 != null) {
            CoroutineScope3 createScope7 = ScopeProvider2.createScope(chatController);
            CoroutineScope3 launchedScope3 = LaunchHelpers.launchThenScope(chatController, coroutineContext, new BugReportSuspendLambda(baselTextAssetRankingRepository6, null, 4), createScope7);
            CoroutineLauncher.launch(coroutineContext, new FactoryAction(baselTextAssetRankingRepository6, chatController, null, 53), launchedScope3);
        }
        // The cache channel uses the default buffer, 0, and 1 or 0 from the composer flag.
        // cacheEntry then wraps that same channel, cast to EventChannel.
        chatController.cacheFlow = ChannelFactory.create(Constants2.DEFAULT_BUFFER, 0, isComposerEnabled ? 1 : 0);
        chatController.cacheEntry = new CacheEntry4(null, (EventChannel) chatController.cacheFlow);
        return chatController;
    }
}
