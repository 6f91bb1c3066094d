/*
 * Runs one of eight behaviours selected by caseIndex: the first two are callbacks for a community
 * picker list, and the rest are Compose content blocks for a settings sheet, a media grid, a
 * themed container, an item grid, a product grid item and a bottom card sheet. Each Compose case
 * reads a Composer and change bits, skips its group when shouldExecute says no work is needed, and
 * otherwise caches derived objects through rememberedValue and updateRememberedValue so they are
 * rebuilt only when their inputs change. Case 4 nests a new instance with case 3, and the default
 * case nests one with case 7, handing their remembered objects down as captures. invoke returns
 * Unit.INSTANCE on every path.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class NuxCommunityPickerComposableLambda extends LambdaBase implements BinaryFunction {
    /**
     * Values 0 to 7 select the matching case; any other value falls through to the default
     * card-sheet host.
     */
    public final int caseIndex;
    /**
     * The three captures have different types per case and are cast inside each branch, so a
     * caller must pass objects matching the chosen caseIndex.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    /**
     * The object arguments arrive in reverse field order: new
     * NuxCommunityPickerComposableLambda(3, callbacks, items, config) sets capturedC to callbacks,
     * capturedB to items and capturedA to config, which case 3 reads as MediaGridCallbacks,
     * ItemList2 and MediaGridConfig.
     */
    public NuxCommunityPickerComposableLambda(final int caseIndex, final Object capturedC, final Object capturedB, final Object capturedA) {
        super(2);
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.caseIndex) {
            case 0: {
                // The click callback receives an item id string and its position in the list.
                final String itemId = (String) p1;
                final int position = ChangeTracker2.toIntChecked(p2, itemId);
                final UserSession session = (UserSession) this.capturedA;
                final ModuleInfo defaultLoggerProvider = AnalyticsTracker.defaultLoggerProvider;
                ToggleAction toggleAction;
                // The logged action is the reverse of current membership: an id already selected
                // logs TOGGLE_OFF, an unselected one logs TOGGLE_ON, because the selection is read
                // before toggleCommunity changes it below.
                if (((CommunityPickerState2) ComposerUtils.unwrapValue(this.capturedC)).selectedIds.contains(itemId)) {
                    toggleAction = ToggleAction.TOGGLE_OFF;
                }
                else {
                    toggleAction = ToggleAction.TOGGLE_ON;
                }
                // The item id is parsed to a long for the click event; the view model toggle then
                // uses the raw string id.
                AnalyticsTracker.logSuggestionClick(EntityType.PROFILE, toggleAction, defaultLoggerProvider, session, position, NumberParser2.parseLong(itemId), null);
                ((NuxCommunityPickerV2ViewModel) this.capturedB).toggleCommunity(itemId);
                return Unit.INSTANCE;
            }
            case 1: {
                // The impression callback logs the same item twice: once through the
                // recommended-user logger with the view model's session and once as a suggestion
                // impression with the captured session and the ids held in the captured
                // ToggleData.
                final String itemId = (String) p1;
                final int position = ChangeTracker2.toIntChecked(p2, itemId);
                final NuxCommunityPickerV2ViewModel communityPickerV2ViewModel = (NuxCommunityPickerV2ViewModel) this.capturedB;
                final String loggerModuleName = RecommendedUserImpressionLogger.moduleName;
                final UserSession viewModelSession = communityPickerV2ViewModel.userSession;
                final ModuleInfo defaultLoggerProvider = AnalyticsTracker.defaultLoggerProvider;
                final String impressionSourceName = ImpressionConstants.SOURCE_NAME;
                RecommendedUserImpressionLogger.logRecommendedUserImpression(ImpressionSource.NUX_GRAPH_IMPORT, defaultLoggerProvider, viewModelSession, itemId, position);
                final UserSession session = (UserSession) this.capturedA;
                AnalyticsTracker.logSuggestionImpression(EntityType.PROFILE, defaultLoggerProvider, session, position, NumberParser2.parseLong(itemId), ResultFactory.toLongValue(((ToggleData) this.capturedC).ids));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) p1;
                // The low two change bits, masked with 0x3, are matched against 2 and passed to
                // shouldExecute; when it returns false the case skips to the group end instead of
                // composing.
                final int changedBits = ComposerUtils.computeChangedBits(p2);
                if (ComposerUtils.shouldExecute(composer, changedBits, ComposerUtils.maskMatches(changedBits & 0x3, 2))) {
                    final boolean tracing = ComposerTracing.isTracingActive();
                    final int noOrdinal = -1;
                    if (tracing) {
                        // Trace markers are emitted only while tracing is active; the matching end
                        // call sits at the bottom of this case.
                        ComposerTracing.traceStart(-132870439);
                    }
                    final ModifierCompanion companion = Modifier2.Companion;
                    final FilterState filterState = (FilterState) this.capturedC;
                    // A null filter state is keyed as -1, so changed() still gets a stable value;
                    // a state with ordinal 2 is keyed as 2.
                    final boolean changed = composer.changed(filterState != null ? filterState.ordinal() : noOrdinal);
                    Object callback = composer.rememberedValue();
                    // The click callback is rebuilt and remembered only when the filter ordinal
                    // changes or nothing has been remembered yet, so recompositions reuse the same
                    // function instance.
                    if (changed || callback == ComposerEmpty.EMPTY) {
                        callback = new InboxActionLambda(filterState, 13);
                        composer.updateRememberedValue(callback);
                    }
                    final Modifier2 clickableWithCallback = ClickableModifier.clickableWithCallback(companion, (Function1) callback);
                    // The three icons and the text entries below are passed to the sheet as
                    // parallel lists, so their order must stay aligned.
                    final ItemList2 icons = ImmutableList2.of(Arrays.asList(new IconAsset[]{
                            IconResources.icon(composer, R.drawable.instagram_mail_check_prism_outline_24, 0, 2, false),
                            IconResources.icon(composer, R.drawable.threads_icons_cotton_shield_check_outline_24, 0, 2, false),
                            IconResources.icon(composer, R.drawable.threads_icons_cotton_gear_outline_24, 0, 2, false)}));
                    final Pair2 pair = ComposerUtils.newPair(StringResources.getString(composer, 2131970075), StringResources.getString(composer, 2131970074));
                    final Pair2 pair2 = ComposerUtils.newPair(StringResources.getString(composer, 2131970079), StringResources.getString(composer, 2131970073));
                    // The text list combines two further strings with the two title and body pairs
                    // built above.
                    final ItemList2 texts = ImmutableList2.of(Arrays.asList(ParcelObjectReader.readItems(StringResources.getString(composer, 2131970078), StringResources.getString(composer, 2131970072), pair, pair2)));
                    final Function0 firstAction = (Function0) this.capturedB;
                    final Function0 secondAction = (Function0) this.capturedA;
                    // The sheet is padded by space8 at the top only; capturedB becomes the first
                    // action and capturedA the second.
                    SettingsSheetLayouts.drawSheetContent(composer, PaddingModifiers.padding(clickableWithCallback, 0.0f, TdsSpacing.space8, 0.0f, 0.0f), firstAction, secondAction, null, icons, texts, 70, 64, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1126060452);
                    }
                    return Unit.INSTANCE;
                }
                // When nothing relevant changed the group is skipped, and the previous composition
                // of this block is kept.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) p1;
                final int changedBits = ComposerUtils.computeChangedBits(p2);
                // Cases 3, 4 and 7 pass changedMask of the change bits to shouldExecute instead of
                // the two-bit match used by cases 2, 5, 6 and the default.
                if (ComposerUtils.shouldExecute(composer, changedBits, ChangeTracker.changedMask(changedBits))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(637828759);
                    }
                    final ItemList2 items = (ItemList2) this.capturedB;
                    final MediaGridConfig config = (MediaGridConfig) this.capturedA;
                    // Renders the media grid with the callbacks, config and items that case 4
                    // handed in as captures.
                    MediaGridRenderer.render(composer, null, (MediaGridCallbacks) this.capturedC, config, items, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(253996574);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) p1;
                final int changedBits = ComposerUtils.computeChangedBits(p2);
                if (ComposerUtils.shouldExecute(composer, changedBits, ChangeTracker.changedMask(changedBits))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(490585381);
                    }
                    final SessionKey2 hatchLocalKey = HatchLocalKey.KEY_PRIMARY;
                    final ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The provider map comes from the KEY_PRIMARY composition local and is read
                    // again for the action provider lookup below.
                    final ProviderMap providerMap = (ProviderMap) CompositionLocalReader.read(hatchLocalKey, composerImpl);
                    providerMap.addEntry("get", BundleUtils2.newClassHolder(RegisteredService.class));
                    final Map entries = providerMap.entries;
                    final Iterator iterator = ComposerUtils.entryIterator(entries);
                    boolean hasNext;
                    SwitchFunction4 noAction;
                    do {
                        hasNext = iterator.hasNext();
                        noAction = null;
                    } while (hasNext && !MapUtils.isAssignableEntry(RegisteredService.class, iterator));
                    providerMap.addEntry("get", BundleUtils2.newClassHolder(RegisteredController.class));
                    final Iterator iterator2 = ComposerUtils.entryIterator(entries);
                    while (iterator2.hasNext() && !MapUtils.isAssignableEntry(RegisteredController.class, iterator2)) {}
                    // The action provider lookup reruns only when the provider map changes or no
                    // value has been remembered.
                    final boolean providersChanged = composer.changed(providerMap);
                    Object provider = composer.rememberedValue();
                    if (providersChanged || provider == ComposerEmpty.EMPTY) {
                        providerMap.addEntry("get", BundleUtils2.newClassHolder(ActionProvider.class));
                        final Iterator iterator3 = ComposerUtils.entryIterator(entries);
                        // The scan stops at the first key assignable to ActionProvider and
                        // remembers its value when that value is an ActionProvider, or null
                        // otherwise; with no matching key null is remembered too.
                        while (true) {
                            if (iterator3.hasNext()) {
                                final Map.Entry entry = ComposerUtils.nextEntry(iterator3);
                                final ConfigSource2 key = (ConfigSource2) entry.getKey();
                                final Object value = entry.getValue();
                                if (!CollectionUtils.isAssignableFrom(ActionProvider.class, key)) {
                                    continue;
                                }
                                provider = (ActionProvider) (!(value instanceof ActionProvider) ? null : value);
                            }
                            else {
                                provider = null;
                            }
                            composer.updateRememberedValue(provider);
                            break;
                        }
                    }
                    final ActionProvider actionProvider = (ActionProvider) provider;
                    // The callback holder depends on the action provider, a value read from an
                    // Android composition local and capturedA; a change to any of them rebuilds
                    // it.
                    final boolean inputsChanged = MapUtils.changedFour(composer, null, null, actionProvider, CompositionLocalReader.read(AndroidCompositionLocals_androidKt.A05, composerImpl));
                    final boolean callbacksChanged = ComposerUtils.changedOrFlag(composer, this.capturedA, inputsChanged);
                    Object callbacks = composer.rememberedValue();
                    if (callbacksChanged || callbacks == ComposerEmpty.EMPTY) {
                        // With a provider, onCancel gets the primary action and onDismiss the
                        // secondary one, each only when the provider reports having it and null
                        // otherwise; with no provider the shared default action is used.
                        if (actionProvider != null) {
                            final SwitchFunction4 primaryAction = actionProvider.hasPrimaryAction() ? new SwitchFunction4(actionProvider, 71) : null;
                            final SwitchFunction4 secondaryAction = actionProvider.hasSecondaryAction() ? new SwitchFunction4(actionProvider, 72) : noAction;
                            final ActionHandlerHolder actionHandlerHolder = new ActionHandlerHolder(0);
                            callbacks = actionHandlerHolder;
                            actionHandlerHolder.onCancel = primaryAction;
                            actionHandlerHolder.onDismiss = secondaryAction;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        else {
                            callbacks = ActionHolder8.defaultAction;
                        }
                        composer.updateRememberedValue(callbacks);
                    }
                    final Object localAndroidContext = ModifierChain2.getLocalAndroidContext(composer);
                    final boolean defaultTheme = ChatDefaultThemeFlag.isDefaultTheme(composer);
                    final boolean themeChanged = ActionStateHelper.changedWeakObjectBool(composer, localAndroidContext, defaultTheme);
                    Object colors = composer.rememberedValue();
                    // Theme colours are rebuilt only when the Android context or the default-theme
                    // flag changes.
                    if (themeChanged || colors == ComposerEmpty.EMPTY) {
                        colors = ThemeColors.create(new ArpState(), defaultTheme);
                        composer.updateRememberedValue(colors);
                    }
                    final ThemeColors themeColors = (ThemeColors) colors;
                    final Object items = this.capturedB;
                    final Object config = this.capturedA;
                    // The nested case 3 lambda receives the remembered callbacks as capturedC,
                    // capturedB as items and capturedA as config, following the reversed
                    // constructor order.
                    ThemedContainer.render(composer, themeColors, ComposableLambdaFactory.composableLambda(composer, new NuxCommunityPickerComposableLambda(3, callbacks, items, config), -1000608749), 48);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-927829755);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer) p1;
                final int changedBits = ComposerUtils.computeChangedBits(p2);
                if (ComposerUtils.shouldExecute(composer, changedBits, ComposerUtils.maskMatches(changedBits & 0x3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1990190549);
                    }
                    final Object localAndroidContext = ModifierChain2.getLocalAndroidContext(composer);
                    final boolean defaultTheme = ChatDefaultThemeFlag.isDefaultTheme(composer);
                    final boolean contextChanged = composer.changed(localAndroidContext);
                    final Object rememberedSlot = composer.rememberedValue();
                    // The content slot is rebuilt when the Android context changes and reused
                    // otherwise; cases 5, 6 and the default each follow this same step.
                    final ContentSlot2 arpState = (ContentSlot2) (contextChanged || rememberedSlot == ComposerEmpty.EMPTY ? ComposeUtils.rememberArpState(composer) : rememberedSlot);
                    Preconditions.checkNotNull(arpState);
                    final ItemList2 itemList = (ItemList2) this.capturedC;
                    final Object capturedB = this.capturedB;
                    // The item callback is created through createCallback when capturedA,
                    // capturedB or the context changed, or when nothing is remembered, and the
                    // remembered one is used otherwise.
                    final boolean changedTwoObjects = ComposerFlags.changedTwoObjects(composer, capturedB, localAndroidContext);
                    final Object capturedA = this.capturedA;
                    final boolean callbackChanged = ComposerUtils.changedFlag2(composer, capturedA, changedTwoObjects);
                    final Object rememberedCallback = composer.rememberedValue();
                    // capturedC supplies the grid items, and the default-theme flag is forwarded
                    // to the grid layout.
                    LazyGridContent.layoutItemGrid(composer, null, arpState, (Function1) (callbackChanged || rememberedCallback == ComposerEmpty.EMPTY ? TextNode.createCallback(composer, capturedA, localAndroidContext, capturedB, 45) : rememberedCallback), GridArrangement.DEFAULT, itemList, 0.0f, 0, 12582912, 56, defaultTheme);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1147400294);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer) p1;
                final int changedBits = ComposerUtils.computeChangedBits(p2);
                if (ComposerUtils.shouldExecute(composer, changedBits, ComposerUtils.maskMatches(changedBits & 0x3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(2122141274);
                    }
                    final Object localAndroidContext = ModifierChain2.getLocalAndroidContext(composer);
                    final boolean defaultTheme = ChatDefaultThemeFlag.isDefaultTheme(composer);
                    final boolean contextChanged = composer.changed(localAndroidContext);
                    final Object rememberedSlot = composer.rememberedValue();
                    final ContentSlot2 arpState = (ContentSlot2) (contextChanged || rememberedSlot == ComposerEmpty.EMPTY ? ComposeUtils.rememberArpState(composer) : rememberedSlot);
                    Preconditions.checkNotNull(arpState);
                    final SessionKey2 companion = ConstantsHolder3.constant;
                    final ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Both composition locals feed the view state below, so a change to either
                    // rebuilds it.
                    final TextPayload textPayload = (TextPayload) CompositionLocalReader.read(companion, composerImpl);
                    final IndexedItems list = (IndexedItems) CompositionLocalReader.read(IndexedItemsKey.KEY, composerImpl);
                    final boolean listChanged = ComposerUtils.changedPair(composer, textPayload, list);
                    Object viewState = composer.rememberedValue();
                    // The rebuilt view state takes the default mode, the text payload as cursor,
                    // the list's item count as anchor and its start index as position, and is
                    // recorded with the composer.
                    if (listChanged || viewState == ComposerEmpty.EMPTY) {
                        Preconditions.checkIndex(list, 1);
                        final Integer defaultValue = IntConstants.DEFAULT_VALUE;
                        final Integer itemCount = list.itemCount;
                        final Integer startIndex = list.startIndex;
                        final DefaultViewState defaultViewState = new DefaultViewState();
                        viewState = defaultViewState;
                        defaultViewState.mode = defaultValue;
                        defaultViewState.cursor = textPayload;
                        defaultViewState.anchor = itemCount;
                        defaultViewState.position = startIndex;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.recordUsage(viewState);
                    }
                    final ItemCardSection itemCardSection = (ItemCardSection) this.capturedC;
                    // The item section and the view state are wrapped in remembered MutableState
                    // objects so the dispatcher, the click handler and the selection action read
                    // current values through them.
                    final MutableState rememberState = StateHolder3.rememberState(composer, itemCardSection);
                    final MutableState rememberState2 = StateHolder3.rememberState(composer, viewState);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1778179793);
                    }
                    // The product id is wrapped in a single-element argument array; a factory is
                    // created when none is remembered and invoked with it.
                    final String productId = itemCardSection.productId;
                    final Object[] array = new Object[1];
                    final ProductIdHolder productIdHolder = new ProductIdHolder();
                    productIdHolder.productId = productId;
                    array[0] = productIdHolder;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    final Object rememberedFactory = composer.rememberedValue();
                    final Object empty = ComposerEmpty.EMPTY;
                    final Object invokeWithArgs = IteratorUtils.invokeWithArgs(composer, rememberedFactory == empty ? ComposeFactory.rememberNew(composer, 160) : rememberedFactory, array);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-251232527);
                    }
                    final boolean statesChanged = ComposerUtils.changedPair(composer, rememberState, rememberState2);
                    Object dispatcher = composer.rememberedValue();
                    // The dispatcher is rebuilt only when either state object changes.
                    if (statesChanged || dispatcher == empty) {
                        dispatcher = new Dispatcher5(rememberState, rememberState2, 36);
                        composer.updateRememberedValue(dispatcher);
                    }
                    if (ModifierChain2.isDifferent(1, dispatcher)) {
                        ComposerTracing.traceStart(1285222473);
                    }
                    final Object[] array2 = new Object[1];
                    final ProductIdHolder productIdHolder2 = new ProductIdHolder();
                    productIdHolder2.productId = productId;
                    array2[0] = productIdHolder2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    final Object rememberedFactory2 = composer.rememberedValue();
                    // A second lookup for the same product id runs the same way with a different
                    // factory.
                    final Object invokeWithArgs2 = IteratorUtils.invokeWithArgs(composer, rememberedFactory2 == empty ? ComposeFactory.rememberNew(composer, 159) : rememberedFactory2, array2);
                    final MutableState rememberState3 = StateHolder3.rememberState(composer, dispatcher);
                    final boolean resultChanged = composer.changed(invokeWithArgs2);
                    Object stateUpdater = composer.rememberedValue();
                    // The state updater pairs the second lookup's result with the remembered
                    // dispatcher state and is rebuilt when that result changes; it drives the
                    // composable content passed to the grid item.
                    if (resultChanged || stateUpdater == empty) {
                        stateUpdater = new StateUpdater(1, invokeWithArgs2, rememberState3);
                        composer.updateRememberedValue(stateUpdater);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1091632076);
                    }
                    final boolean changedPair = ComposerUtils.changedPair(composer, productId, invokeWithArgs);
                    Object modifier = composer.rememberedValue();
                    // The click modifier is rebuilt when the product id or the first lookup's
                    // result changes, and its handler receives that result and both states.
                    if (changedPair || modifier == empty) {
                        modifier = ClickableModifier.clickableWithHandler(Modifier2.Companion, new ActionDispatchFunction2(23, invokeWithArgs, rememberState2, rememberState));
                        composer.updateRememberedValue(modifier);
                    }
                    final Modifier2 modifier2 = (Modifier2) modifier;
                    final GridItem gridItem = (GridItem) this.capturedA;
                    final boolean contextInstanceChanged = composer.changedInstance(localAndroidContext);
                    final Object capturedB = this.capturedB;
                    final boolean actionInputsChanged = MapUtils.changedThreeOrFlag(composer, capturedB, itemCardSection, rememberState2, contextInstanceChanged);
                    Object selectionAction = composer.rememberedValue();
                    // The selection action is rebuilt when capturedB, the item section, the view
                    // state or the context instance changes.
                    if (actionInputsChanged || selectionAction == empty) {
                        selectionAction = new ProductDetailsSelectionAction(16, itemCardSection, capturedB, localAndroidContext, rememberState2);
                        composer.updateRememberedValue(selectionAction);
                    }
                    // capturedA is the grid item being drawn; the slot, the selection action and
                    // the content built from the state updater complete it.
                    GridItemRenderer.render(composer, modifier2, gridItem, arpState, (Function0) selectionAction, ComposableLambdaFactory.composableLambda(composer, new ComposableAction(stateUpdater, 20), 42055569), 196608, 0, defaultTheme);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(568466624);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer) p1;
                final int changedBits = ComposerUtils.computeChangedBits(p2);
                if (ComposerUtils.shouldExecute(composer, changedBits, ChangeTracker.changedMask(changedBits))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(399585773);
                    }
                    final CardParams cardParams = (CardParams) this.capturedB;
                    final CardLayoutParams cardLayoutParams = (CardLayoutParams) this.capturedA;
                    // Draws the card sheet with the listener holder, the layout params and the
                    // card params built by the default case.
                    CardSheet.render(composer, null, (VisibilityListenerHolder) this.capturedC, cardLayoutParams, cardParams, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-197313493);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) p1;
                final int changedBits = ComposerUtils.computeChangedBits(p2);
                if (ComposerUtils.shouldExecute(composer, changedBits, ComposerUtils.maskMatches(changedBits & 0x3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-575568534);
                    }
                    final Context context = ActionStateHelper.getContext(composer);
                    final SessionKey2 configKey = HatchLocalKey.KEY_CONFIG;
                    final ComposerImpl composerImpl = (ComposerImpl) composer;
                    final Object hostValue = CompositionLocalReader.read(configKey, composerImpl);
                    SheetHostConfig hostConfig;
                    SheetController controller;
                    // A controller is taken only when the composition local holds a
                    // SheetHostConfig; any other value, or none, leaves it null.
                    if (hostValue instanceof SheetHostConfig && (hostConfig = (SheetHostConfig) hostValue) != null) {
                        controller = hostConfig.controller;
                    }
                    else {
                        controller = null;
                    }
                    Preconditions.checkNotNullArgument(context);
                    // The dark-theme flag, read from the Android context, drives the colours and
                    // the sheet properties below.
                    final boolean darkTheme = ThemeDetector.isDarkTheme(context);
                    final boolean contextChanged = composer.changed(context);
                    final Object rememberedSlot = composer.rememberedValue();
                    final ContentSlot2 arpState = (ContentSlot2) (contextChanged || rememberedSlot == ComposerEmpty.EMPTY ? ComposeUtils.rememberArpState(composer) : rememberedSlot);
                    Preconditions.checkNotNull(arpState);
                    // Colours are rebuilt when the slot or the dark flag changes, and the style
                    // only when the slot or those colours change.
                    final boolean colorsChanged = ActionStateHelper.changedWeakObjectBool(composer, arpState, darkTheme);
                    Object colors = composer.rememberedValue();
                    if (colorsChanged || colors == ComposerEmpty.EMPTY) {
                        colors = SheetColors.create(arpState, darkTheme);
                        composer.updateRememberedValue(colors);
                    }
                    final SheetColors sheetColors = (SheetColors) colors;
                    final boolean styleChanged = ComposerUtils.changedPair(composer, arpState, sheetColors);
                    Object style = composer.rememberedValue();
                    if (styleChanged || style == ComposerEmpty.EMPTY) {
                        style = SheetStyle.create(sheetColors, arpState);
                        composer.updateRememberedValue(style);
                    }
                    final SheetStyle sheetStyle = (SheetStyle) style;
                    final Class<RegisteredService> serviceClass = RegisteredService.class;
                    final ProviderMap providerMap = (ProviderMap) CompositionLocalReader.read(HatchLocalKey.KEY_PRIMARY, composerImpl);
                    final Iterator iterator = ProviderMap.iteratorFor(serviceClass, providerMap);
                    while (iterator.hasNext() && !MapUtils.isAssignableEntry(RegisteredService.class, iterator)) {}
                    // The listener holder is rebuilt when the controller, the provider map,
                    // capturedA, capturedC or the context changes; it pairs an action callback
                    // built from these with a key holder.
                    final boolean hostChanged = ComposerChecks.changedThree(composer, null, controller, providerMap);
                    final Object capturedA = this.capturedA;
                    final boolean capturedChanged = ComposerUtils.changedOrFlag(composer, capturedA, hostChanged);
                    final Object capturedC = this.capturedC;
                    final boolean listenerChanged = ChangeTracker.changedPairOrFlag(composer, capturedC, context, capturedChanged);
                    Object listener = composer.rememberedValue();
                    if (listenerChanged || listener == ComposerEmpty.EMPTY) {
                        final SheetActionCallback actionCallback = new SheetActionCallback(20, providerMap, capturedC, controller, context, capturedA);
                        final KeyHolder keyHolder = BundleUtils2.newKeyHolder(672);
                        final VisibilityListenerHolder listenerHolder = new VisibilityListenerHolder(0);
                        listener = listenerHolder;
                        listenerHolder.listener = actionCallback;
                        listenerHolder.key = keyHolder;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.recordUsage(listener);
                    }
                    final boolean propertiesChanged = ActionStateHelper.changedWeakObjectBool(composer, arpState, darkTheme);
                    Object properties = composer.rememberedValue();
                    // Sheet properties are rebuilt from the slot's dimensions and flags whenever
                    // the slot or the dark flag changes.
                    if (propertiesChanged || properties == ComposerEmpty.EMPTY) {
                        final SheetColors innerColors = SheetColors.create(arpState, darkTheme);
                        final SheetStyle innerStyle = SheetStyle.create(innerColors, arpState);
                        final float cornerRadiusValue = arpState.getDimension(SheetDimension.CORNER_RADIUS);
                        final long containerColor = innerColors.containerColor;
                        final float elevation = arpState.getDimension(SheetDimension.ELEVATION);
                        final boolean handleVisible = arpState.isEnabled(SheetFlag.HANDLE_VISIBLE);
                        final boolean edgeToEdge = arpState.isEnabled(SheetFlag.EDGE_TO_EDGE);
                        final boolean scrimEnabled = arpState.isEnabled(SheetFlag.SCRIM_ENABLED);
                        // A corner radius is set only when positive: 16 becomes dp(16), while 0 or
                        // a negative value leaves it null.
                        final DpValue cornerRadius = cornerRadiusValue > 0.0F ? DpUtils.dp(cornerRadiusValue) : null;
                        final float horizontalPadding = arpState.getDimension(SheetDimension.HORIZONTAL_PADDING);
                        final float verticalPadding = arpState.getDimension(SheetDimension.VERTICAL_PADDING);
                        final SheetHandleStyle baseHandleStyle = SheetHandleStyle.create(innerColors, innerStyle);
                        final boolean showHandle = arpState.isEnabled(SheetFlag.HANDLE_VISIBLE);
                        final long color = baseHandleStyle.color;
                        final long contentColor = baseHandleStyle.contentColor;
                        final StrokeStyle stroke = baseHandleStyle.stroke;
                        final long secondaryColor = baseHandleStyle.secondaryColor;
                        final float width = baseHandleStyle.width;
                        final float height = baseHandleStyle.height;
                        // The handle style copies the base style's colours, stroke and size and
                        // takes its visibility from HANDLE_VISIBLE.
                        Preconditions.checkIndex(stroke, 2);
                        final SheetHandleStyle handleStyle = new SheetHandleStyle();
                        handleStyle.color = color;
                        handleStyle.contentColor = contentColor;
                        handleStyle.stroke = stroke;
                        handleStyle.visible = showHandle;
                        handleStyle.secondaryColor = secondaryColor;
                        handleStyle.width = width;
                        handleStyle.height = height;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        final SheetHeaderStyle headerStyle = SheetHeaderStyle.create(innerColors, innerStyle);
                        final SheetFooterStyle footerStyle = SheetFooterStyle.create(innerColors, innerStyle);
                        final SheetProperties sheetProperties = new SheetProperties();
                        properties = sheetProperties;
                        // Inner spacing is fixed at 8 and outer spacing at 12, while the other
                        // properties come from the slot.
                        sheetProperties.innerSpacing = 8.0F;
                        sheetProperties.elevation = elevation;
                        sheetProperties.containerColor = containerColor;
                        sheetProperties.handleVisible = handleVisible;
                        sheetProperties.edgeToEdge = edgeToEdge;
                        sheetProperties.scrimEnabled = scrimEnabled;
                        sheetProperties.cornerRadius = cornerRadius;
                        sheetProperties.horizontalPadding = horizontalPadding;
                        sheetProperties.verticalPadding = verticalPadding;
                        sheetProperties.outerSpacing = 12.0F;
                        sheetProperties.handleStyle = handleStyle;
                        sheetProperties.headerStyle = headerStyle;
                        sheetProperties.footerStyle = footerStyle;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.recordUsage(properties);
                    }
                    final SheetProperties sheetProperties = (SheetProperties) properties;
                    final CardParams cardParams = (CardParams) this.capturedB;
                    final boolean layoutChanged = ComposerChecks.changedThree(composer, cardParams, arpState, sheetProperties);
                    Object layout = composer.rememberedValue();
                    // The layout params are rebuilt when the card params, the slot or the sheet
                    // properties change.
                    if (layoutChanged || layout == ComposerEmpty.EMPTY) {
                        // The sheet is compact when the card params hold at most three items: 3
                        // items give true, 4 give false.
                        final boolean compact = cardParams.itemCount <= 3;
                        final boolean dragEnabled = arpState.isEnabled(SheetFlag.ALLOW_DRAG);
                        final boolean dismissEnabled = arpState.isEnabled(SheetFlag.ALLOW_DISMISS);
                        // Width is capped at 600 dp; insets are consumed, IME padding is
                        // respected, a scrim is shown and full screen stays off, while drag and
                        // dismiss follow the slot flags.
                        final DpValue maxWidth = DpUtils.dp(600.0F);
                        final CardLayoutParams layoutParams = new CardLayoutParams(0);
                        layout = layoutParams;
                        layoutParams.consumeInsets = true;
                        layoutParams.maxWidth = maxWidth;
                        layoutParams.respectImePadding = true;
                        layoutParams.showScrim = true;
                        layoutParams.compact = compact;
                        layoutParams.fullScreen = false;
                        layoutParams.dragEnabled = dragEnabled;
                        layoutParams.dismissEnabled = dismissEnabled;
                        layoutParams.sheetProperties = sheetProperties;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.recordUsage(layout);
                    }
                    // The nested case 7 lambda receives the listener as capturedC, the card params
                    // as capturedB and the layout as capturedA, and renders inside the sheet theme
                    // built from these colours and this style.
                    SheetThemeProvider.provide(composer, sheetColors, null, sheetStyle, ComposableLambdaFactory.composableLambda(composer, new NuxCommunityPickerComposableLambda(7, listener, cardParams, layout), 506746563), 3072, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1352283598);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
