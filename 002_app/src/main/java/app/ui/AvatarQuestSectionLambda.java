/*
 * Holds one composable body per variant, and all of them follow the same sequence. Each reads the
 * packed change bits from p4, asks the composer to compare any argument whose bits were not
 * supplied, and skips to the group end when nothing needs redrawing. Otherwise it rebuilds each
 * remembered callback or helper object only when one of its captured inputs changed or its slot is
 * still empty, then calls a renderer. Because the eight captures are untyped, each variant casts
 * them to its own types, so the same field can mean different things in different cases.
 */
package app.ui;

import android.content.Context;

import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.data.model.QuestProgress;
import com.dalnera.avatars.unlockables.data.model.QuestReward;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The arity passed to LambdaBase is 4, matching invoke. The fields are declared out of order, but
 * each stores the constructor argument of the same name.
 */
public final class AvatarQuestSectionLambda extends LambdaBase implements ComposableFunction4 {
    public final int variant;
    public final Object seventh;
    public final Object third;
    public final Object eighth;
    public final Object fourth;
    public final Object sixth;
    public final Object fifth;
    public final Object first;
    public final Object second;

    public AvatarQuestSectionLambda(int variant, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth) {
        super(4);
        this.variant = variant;
        this.seventh = seventh;
        this.third = third;
        this.eighth = eighth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each variant renders a different composable body with the captured values.
        switch (this.variant) {
            // Renders one quest row from the AvatarQuestModel passed as p2, with a click handler
            // on its modifier and a separate row callback.
            case 0: {
                AvatarQuestModel avatarQuestModel = (AvatarQuestModel) p2;
                Composer composer = (Composer) p3;
                int argsChanged = CollectionUtils4.readChangedBits(p4);
                // The result of changedPair on p1 and the model travels as 0 or 1 and is passed to
                // QuestItemRow.render as an int flag.
                int isChanged = CollectionUtils4.changedPair(p1, avatarQuestModel) ? 1 : 0;
                // Mask 48 covers the second argument's change bits; when they are clear, the
                // model's bits are computed by the composer.
                if ((argsChanged & 48) == 0) {
                    argsChanged |= HashUtils3.changedBitsFor(composer, avatarQuestModel);
                }
                if (!CollectionUtils4.shouldRecompose(composer, argsChanged, ComposeChangeBits.isChangedBitsDifferentC(argsChanged))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-467346280);
                    }
                    String title = avatarQuestModel.getTitle();
                    String subtitle = avatarQuestModel.getSubtitle();
                    QuestProgress progress = avatarQuestModel.getProgress();
                    QuestReward reward = avatarQuestModel.getReward();
                    Modifier paddingInsetsHelper = PaddingModifiers.paddingInsets(Modifier.COMPANION, 0.0f, 0.0f, 0.0f, 16.0f);
                    Object item = this.second;
                    boolean changedItem = composer.changed(item);
                    // Mask 112 keeps only the model's change slot, and hasBit(modelBits, 32) turns
                    // a reported model change into a rebuild of the callbacks that capture the
                    // model.
                    int modelBits = argsChanged & 112;
                    boolean changedClicked = changedItem | CollectionUtils4.hasBit(modelBits, 32);
                    Object cachedEighth = this.eighth;
                    boolean changedEighth = CollectionUtils4.changedOr(composer, cachedEighth, changedClicked);
                    Object cachedFifth = this.fifth;
                    boolean changedFifth = CollectionUtils4.changedOrWith(composer, cachedFifth, changedEighth);
                    Object rememberedValue = composer.rememberedValue();
                    // The click handler chains change checks across second, the model bits, eighth
                    // and fifth, so any one of them changing replaces the handler; otherwise the
                    // stored instance is reused.
                    if (changedFifth || rememberedValue == EmptyMarker19.EMPTY) {
                        rememberedValue = new ActionLambda9(2, item, avatarQuestModel, cachedFifth, cachedEighth);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier modifier = ClickableModifier.withHandler(paddingInsetsHelper, (Function1) rememberedValue);
                    Function1 onEvent = (Function1) this.sixth;
                    Object eventLogger = this.first;
                    boolean eventLoggerChanged = composer.changed(eventLogger);
                    Object cachedSeventh = this.seventh;
                    boolean changedSeventh = CollectionUtils4.changedOrWith(composer, cachedSeventh, eventLoggerChanged) | CollectionUtils4.hasBit(modelBits, 32);
                    Object cachedFourth = this.fourth;
                    boolean changedFourth = CollectionUtils4.changedOrWith(composer, cachedFourth, changedSeventh);
                    Object cachedThird = this.third;
                    // This second chain covers first, seventh, fourth, fifth, second, the model
                    // bits and the identity of third, all of which the row callback below
                    // captures.
                    boolean anyChanged = ComposeChangeBits.anyChangedObjectsWithFlagsA(composer, cachedFifth, item, changedFourth, composer.changedInstance(cachedThird));
                    Object rememberedValue2 = composer.rememberedValue();
                    if (anyChanged || rememberedValue2 == EmptyMarker19.EMPTY) {
                        rememberedValue2 = new CaseInvoker(1, eventLogger, cachedFifth, item, cachedSeventh, avatarQuestModel, cachedThird, cachedFourth);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The trailing 32 and 0L are passed to the renderer unchanged; the bottom
                    // padding of 16 set above is part of the modifier.
                    QuestItemRow.render(composer, modifier, progress, reward, title, subtitle, (Function0) rememberedValue2, onEvent, isChanged, 32, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-536664778);
                    }
                }
                return Unit.INSTANCE;
            }

            // Renders one community member card for the list position read from p2 as an int. The
            // picker state comes from eighth.
            case 1: {
                int index = CollectionUtils4.readChangedBits(p2);
                Composer composer = (Composer) p3;
                int argsChanged = CollectionUtils4.readChangedBits(p4);
                // checkIndex receives p1 and 0 before any rendering takes place.
                Preconditions.checkIndex(p1, 0);
                if ((argsChanged & 48) == 0) {
                    argsChanged |= ComposeHelpers.intChangeFlag16(composer, index);
                }
                if (!CollectionUtils4.shouldRecompose(composer, argsChanged, CollectionUtils4.combineMask(argsChanged & 145, 144))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(2070667828);
                    }
                    StateHolder31 pickerState = (StateHolder31) this.eighth;
                    // getOrNull yields null when the index is outside the items list, in which
                    // case only the trace is closed and nothing is drawn.
                    CommunityItem item = (CommunityItem) ListUtils4.getOrNull(((CommunityPickerState) pickerState.getValue()).items, index);
                    if (item == null) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endTracing(852545937);
                        }
                    } else {
                        java.util.Set selectedIds = ((CommunityPickerState) pickerState.getValue()).selectedIds;
                        String itemId = item.itemId;
                        // An item can be selected and disabled at once; for example, an id found
                        // in both selectedIds and lockedIds gives isSelected true and isEnabled
                        // false.
                        boolean isSelected = selectedIds.contains(itemId);
                        boolean isEnabled = !((CommunityPickerState) pickerState.getValue()).lockedIds.contains(itemId);
                        Modifier3 companion = Modifier.COMPANION;
                        Object description = this.sixth;
                        boolean modifierChanged = ComposeHelpers.changedTwoObjects(composer, description, item) | ChangeBitsHelper.isChangedBitsDifferentA(argsChanged);
                        Object rememberedValue = composer.rememberedValue();
                        // The modifier lambda keeps the index, so it is rebuilt when sixth or the
                        // item changes or the change bits show a different index.
                        if (modifierChanged || rememberedValue == EmptyMarker19.EMPTY) {
                            rememberedValue = new ContinuationLambda2(index, 4, item, description);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Modifier itemModifier = ImageUrlFactory.imageModifier(companion, rememberedValue);
                        boolean selectedChanged = ActionStateHelper.changedTwoSame(composer, item, isSelected);
                        Object cachedThird = this.third;
                        boolean thirdChanged = CollectionUtils4.changedOrWith(composer, cachedThird, selectedChanged);
                        Object cachedFifth = this.fifth;
                        boolean fifthChanged = ChangedPairHelper.changedPairOr(composer, cachedFifth, description, thirdChanged);
                        Object cachedFourth = this.fourth;
                        boolean fourthChanged = CollectionUtils4.changedOr(composer, cachedFourth, fifthChanged);
                        Object cachedFirst = this.first;
                        Object cachedSeventh = this.seventh;
                        Object rememberedValue2 = composer.rememberedValue();
                        // The card callback captures the selection flag, so a change to the item
                        // or to isSelected (checked together) is enough to rebuild it along with
                        // third, fifth, sixth and fourth.
                        if (fourthChanged || rememberedValue2 == EmptyMarker19.EMPTY) {
                            rememberedValue2 = new CommunityPickerLambda(cachedSeventh, description, item, cachedFifth, cachedThird, cachedFourth, cachedFirst, 0, isSelected);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 callback = (Function0) rememberedValue2;
                        boolean callbackChanged = CollectionUtils4.changedWithType(composer, cachedFourth, item);
                        Object clickCallback = this.second;
                        boolean clickChanged = CollectionUtils4.changedOr(composer, clickCallback, callbackChanged);
                        Object rememberedValue3 = composer.rememberedValue();
                        // The second callback comes from DispatchLambda2.create only when second,
                        // fourth or the item changed or the slot is empty; otherwise the
                        // remembered value is reused.
                        CommunityComposables.CommunityMemberCard(composer, itemModifier, item, callback,
                                (Function1) (clickChanged || rememberedValue3 == EmptyMarker19.EMPTY ? DispatchLambda2.create(composer, item, clickCallback, cachedFourth, 0) : rememberedValue3), 0, 0,
                                isSelected, isEnabled);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endTracing(1072733693);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            // Chooses content and a surface string from the InsightsTab ordinal and shows them
            // through InsightsLogger. p1 only passes a not-null check.
            case 2: {
                ComposeUtils2.checkNotNull(p1);
                InsightsTab insightsTab = (InsightsTab) p2;
                Composer composer = (Composer) p3;
                int argsChanged = CollectionUtils4.readChangedBits(p4);
                Preconditions.requireNonNullValue(insightsTab);
                if ((argsChanged & 48) == 0) {
                    // Enum arguments are compared by ordinal here, so only a different tab reports
                    // a change.
                    argsChanged |= ComposeChangeBits.changedBitForEnumOrdinalWide(composer, insightsTab);
                }
                if (!CollectionUtils4.shouldRecompose(composer, argsChanged, ComposeChangeBits.isChangedBitsDifferentC(argsChanged))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(302024012);
                    }
                    int ordinal = insightsTab.ordinal();
                    InsightsLogger logger;
                    ComposableContent content;
                    String surface;
                    // Ordinals 0 and 1 are the only supported tabs; any other ordinal marks the
                    // group invalid and throws an illegal-state error.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ChangeTracker2.markInvalid(composer, -2030495442);
                            throw CollectionUtils4.createIllegalStateError();
                        }
                        // Each branch opens a replaceable group with its own key, so switching
                        // tabs replaces the slot contents instead of reusing the other tab's
                        // remembered values.
                        composer.startReplaceableGroup(-2030466994);
                        logger = InsightsLogger.INSTANCE;
                        content = ComposableLambdaFactory.composableLambda(composer, new CheckoutLambda(1, this.first, this.eighth, this.fourth, this.sixth), 1533761850);
                        surface = "ig_text_app_insights_audience";
                    } else {
                        composer.startReplaceableGroup(-2030492968);
                        logger = InsightsLogger.INSTANCE;
                        content = ComposableLambdaFactory.composableLambda(composer, new HatchChatLambda(5, this.fourth, this.seventh, this.second, this.eighth, this.third, this.fifth), -1168569839);
                        surface = "ig_text_app_insights";
                    }
                    // Both branches reach this single call; only the surface string and content
                    // lambda differ, and 438 is passed as the flags argument.
                    logger.show(composer, surface, content, 438);
                    if (ChangeTracker2.endGroupIsTracing(composer)) {
                        ComposerTracing.endTracing(1361597027);
                    }
                }
                return Unit.INSTANCE;
            }

            // Renders a post card for an item, backed by a remembered FeedItemController and a
            // remembered PostActionHandler built on top of it.
            case 3: {
                ItemState4 itemState4 = (ItemState4) p1;
                Modifier modifier = (Modifier) p2;
                Composer composer = (Composer) p3;
                int argsChanged = CollectionUtils4.readChangedBits(p4);
                // The pair check on the item state and modifier is captured as the last
                // constructor argument of the controller when one is built.
                boolean pairFlag = CollectionUtils4.changedPairOther(itemState4, modifier);
                int tempChanges;
                if ((argsChanged & 6) == 0) {
                    tempChanges = argsChanged | HashUtils3.changedBitsForObject(composer, itemState4);
                } else {
                    tempChanges = argsChanged;
                }
                if ((argsChanged & 48) == 0) {
                    tempChanges |= HashUtils3.changedBitsFor(composer, modifier);
                }
                // The two argument slots are filled separately above: item bits through mask 6 and
                // modifier bits through mask 48, before the skip decision is made.
                if (!CollectionUtils4.shouldRecompose(composer, tempChanges, ComposeChangeBits.isChangedBitsDifferentD(tempChanges))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1026485965);
                    }
                    UserSession session = (UserSession) this.seventh;
                    boolean sessionChanged = composer.changedInstance(session);
                    ScopeOwner scopeOwner = (ScopeOwner) this.third;
                    boolean ownerChanged = CollectionUtils4.changedOr(composer, scopeOwner, sessionChanged);
                    ModuleContext moduleContext = (ModuleContext) this.eighth;
                    boolean moduleChanged = CollectionUtils4.changedOr(composer, moduleContext, ownerChanged);
                    Object lambdaHolder = this.second;
                    Object controller = composer.rememberedValue();
                    // The controller is rebuilt when the session instance, the scope owner or the
                    // module context changes, and registerRemember hands the new object to the
                    // composer.
                    if (moduleChanged || controller == EmptyMarker19.EMPTY) {
                        ThreadDataLambda threadDataLambda = new ThreadDataLambda(session, 19);
                        DelayedCallback delayedCallback = new DelayedCallback(lambdaHolder, 31);
                        SerpAnalytics serpAnalytics = new SerpAnalytics(session);
                        Integer limit = Constants2.defaultLimit;
                        ViewModelScope scope = ScopeProvider2.viewModelScope(scopeOwner);
                        ConfigKey3 configKey = new ConfigKey3(50);
                        controller = new FeedItemController(null, null, null, serpAnalytics, session, moduleContext, limit, null, null, threadDataLambda, delayedCallback,
                                configKey, scope, false, false, pairFlag);
                        ((ComposerImpl) composer).registerRemember(controller);
                    }
                    // Because the handler's change chain starts from the controller's identity, a
                    // newly built controller always forces a new action handler below.
                    boolean controllerChanged = composer.changedInstance(controller);
                    ItemDelegate itemDelegate = (ItemDelegate) this.fourth;
                    boolean delegateChanged = CollectionUtils4.changedOr(composer, itemDelegate, controllerChanged);
                    ItemConfig itemConfig = (ItemConfig) this.sixth;
                    boolean configChanged = CollectionUtils4.changedOr(composer, itemConfig, delegateChanged);
                    PostToastHelper toastHelper = (PostToastHelper) this.fifth;
                    boolean allChanged = HashUtils3.changedAllOf(composer, toastHelper, session, moduleContext, configChanged);
                    Context context = (Context) this.first;
                    boolean contextChanged = CollectionUtils4.changedOr(composer, context, allChanged);
                    Object actionHandler = composer.rememberedValue();
                    // The handler is rebuilt when the controller, delegate, config, toast helper,
                    // session, module context or context changed. Its deep-link lambda holds the
                    // current context and controller.
                    if (contextChanged || actionHandler == EmptyMarker19.EMPTY) {
                        DeepLinkLambda deepLinkLambda = new DeepLinkLambda(18, context, controller);
                        actionHandler = new PostActionHandler(context, itemDelegate, toastHelper, itemConfig, session, moduleContext, null, deepLinkLambda, null, null, null, null,
                                null, 130944, false, false, false);
                        ((ComposerImpl) composer).registerRemember(actionHandler);
                    }
                    // Shifting by 6 and masking with 7168 moves the modifier's bits into the
                    // renderer's slot; for example tempChanges 16 gives (16 << 6) & 7168 = 1024.
                    PostCardHost.render(composer, modifier, (PostActionHandler) actionHandler, itemDelegate, itemState4.itemKey, (tempChanges << 6) & 7168, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1995688924);
                    }
                }
                return Unit.INSTANCE;
            }

            // Renders a counter with a toggle for one keyed state, plus an optional secondary
            // action when fourth is not null.
            case 4: {
                KeyedToggleState keyedToggleState = (KeyedToggleState) p2;
                Composer composer = (Composer) p3;
                int argsChanged = CollectionUtils4.readChangedBits(p4);
                int isSecondaryLabelChanged = CollectionUtils4.changedPair(p1, keyedToggleState) ? 1 : 0;
                if ((argsChanged & 48) == 0) {
                    argsChanged |= HashUtils3.changedBitsFor(composer, keyedToggleState);
                }
                if (!CollectionUtils4.shouldRecompose(composer, argsChanged, ComposeChangeBits.isChangedBitsDifferentC(argsChanged))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1157738232);
                    }
                    // The toggle is drawn as on only when the state is a member of the set held in
                    // fifth.
                    boolean contains = ((java.util.Set) this.fifth).contains(keyedToggleState);
                    Object stream = this.sixth;
                    boolean streamChanged = composer.changedInstance(stream);
                    int stateBits = argsChanged & 112;
                    // The toggle callback is remembered against the stream instance and the
                    // state's change bit (32 within mask 112), so a new state or stream gives a
                    // new callback.
                    boolean toggleChanged = streamChanged | CollectionUtils4.hasBit(stateBits, 32);
                    Object rememberedValueHolder = composer.rememberedValue();
                    Function0 onToggle = (Function0) (toggleChanged || rememberedValueHolder == EmptyMarker19.EMPTY
                            ? ChangeTracker2.rememberToggleCallback(composer, keyedToggleState, stream, 226) : rememberedValueHolder);
                    // Modifier, style and both colors come from calling the captured functions
                    // with the current state on every recomposition; none of these results is
                    // remembered.
                    Modifier modifier = (Modifier) ((Function1) this.first).invoke(keyedToggleState);
                    Integer count = (Integer) this.seventh;
                    ToggleStyle toggleStyle = (ToggleStyle) ((Function1) this.third).invoke(keyedToggleState);
                    ColorValue3 firstColor = (ColorValue3) ((Function1) this.eighth).invoke(keyedToggleState);
                    ColorValue3 secondColor = (ColorValue3) ((Function1) this.second).invoke(keyedToggleState);
                    Object secondaryAction = this.fourth;
                    Function0 onSecondary;
                    // With no secondary action the group records only the flag and the callback
                    // stays null. Otherwise a second remembered callback is built under a
                    // neighbouring group key.
                    if (secondaryAction == null) {
                        ChangeTracker2.updateToggleChange(composer, -1525843349, isSecondaryLabelChanged != 0);
                        onSecondary = null;
                    } else {
                        boolean secondaryChanged = ComposeUtils.changedToggle(composer, secondaryAction, -1525843348);
                        boolean callbackChanged = CollectionUtils4.hasBit(stateBits, 32) | secondaryChanged;
                        Object rememberedSecondary = composer.rememberedValue();
                        onSecondary = (Function0) (callbackChanged || rememberedSecondary == EmptyMarker19.EMPTY
                                ? ChangeTracker2.rememberToggleCallback(composer, keyedToggleState, secondaryAction, 227) : rememberedSecondary);
                        ImageUrlFactory.updateBoolean(composer, isSecondaryLabelChanged != 0);
                    }
                    // (argsChanged >> 3) & 14 moves the state's bits down into the renderer's
                    // first slot; for example argsChanged 48 gives 6 & 14 = 6.
                    CounterRenderer.render(composer, modifier, null, null, null, firstColor, secondColor, null, null, keyedToggleState, toggleStyle, count, onToggle,
                            onSecondary, (argsChanged >> 3) & 14, isSecondaryLabelChanged, 14784, contains, isSecondaryLabelChanged != 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-340894921);
                    }
                }
                return Unit.INSTANCE;
            }

            // Renders a section host whose icon and content depend on the ViewMode ordinal: 0 uses
            // tertiary with CaptureLambda5, 1 uses primary, and 2 uses secondary.
            case 5: {
                ViewMode viewMode = (ViewMode) p1;
                Modifier modifier = (Modifier) p2;
                Composer composer = (Composer) p3;
                int argsChanged = CollectionUtils4.readChangedBits(p4);
                // The pair result is reused for the error thrown on an unknown ordinal and for the
                // closing scope check after rendering.
                boolean isStateCallback = CollectionUtils4.changedPair(viewMode, modifier);
                int tempChanges;
                if ((argsChanged & 6) == 0) {
                    tempChanges = argsChanged | ComposeChangeBits.changedBitForEnumOrdinal(composer, viewMode);
                } else {
                    tempChanges = argsChanged;
                }
                if ((argsChanged & 48) == 0) {
                    tempChanges |= HashUtils3.changedBitsFor(composer, modifier);
                }
                if (!CollectionUtils4.shouldRecompose(composer, tempChanges, ComposeChangeBits.isChangedBitsDifferentD(tempChanges))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1321734760);
                    }
                    int ordinal = viewMode.ordinal();
                    TabIcon tabIcon;
                    ComposableContent content;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // An ordinal outside 0 to 2 throws, so a newly added mode fails at
                                // composition time instead of rendering an empty section.
                                throw IllegalStateError.create(composer, -298801455, isStateCallback);
                            }
                            composer.startReplaceableGroup(-298785994);
                            tabIcon = ((StyleHolder) this.second).secondary;
                            content = ComposableLambdaFactory.composableLambda(composer, new CaptureLambda3(39, this.first, this.fourth, this.fifth), 552758978);
                        } else {
                            composer.startReplaceableGroup(-298792518);
                            tabIcon = ((StyleHolder) this.second).primary;
                            content = ComposableLambdaFactory.composableLambda(composer, new CaptureLambda3(38, this.third, this.fourth, this.fifth), -1188782109);
                        }
                    } else {
                        composer.startReplaceableGroup(-298799885);
                        tabIcon = ((StyleHolder) this.second).tertiary;
                        content = ComposableLambdaFactory.composableLambda(composer,
                                new CaptureLambda5(3, this.sixth, this.seventh, this.fourth, this.eighth, this.fifth), 1678939258);
                    }
                    // Masking with 112 passes through the modifier's change bits, and 3072 is ORed
                    // in as a fixed flag for the content argument.
                    SectionHost.render(composer, modifier, tabIcon, null, content, (tempChanges & 112) | 3072, 4);
                    if (ChangeTracker2.shouldRecomposeScope(composer, isStateCallback)) {
                        ComposerTracing.endTracing(1236995481);
                    }
                }
                return Unit.INSTANCE;
            }

            // Renders a credential screen inset by two float paddings. The branch depends on the
            // state in fourth: a placeholder while busy, a labelled field when no credential
            // exists, and otherwise a list with an optional delete button.
            default: {
                float floatValue = ((ComposeFloatHolder) p1).value;
                float visibleUser = ((ComposeFloatHolder) p2).value;
                Composer composer = (Composer) p3;
                int argsChanged = CollectionUtils4.readChangedBits(p4);
                int tempChanges;
                if ((argsChanged & 6) == 0) {
                    tempChanges = ComposeHelpers.floatChangeFlag2(composer, floatValue) | argsChanged;
                } else {
                    tempChanges = argsChanged;
                }
                if ((argsChanged & 48) == 0) {
                    tempChanges |= ComposeHelpers.floatChangeFlag16(composer, visibleUser);
                }
                // The floats are compared by value; each one's bits are computed only when the
                // caller left its slot, mask 6 or mask 48, empty.
                if (!CollectionUtils4.shouldRecompose(composer, tempChanges, CollectionUtils4.combineMask(tempChanges & 147, 146))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1780398738);
                    }
                    StateHolder31 uiState = (StateHolder31) this.fourth;
                    // The state is read again through getStateIdO for each check below instead of
                    // being held in a local, so each check sees the state's current value.
                    Credential draft = ComposeUtils2.getStateIdO(uiState).credential;
                    if (ComposeUtils2.getStateIdO(uiState).isBusy) {
                        PasswordField.renderPlaceholder(composer,
                                ModifierChain2.paddingFourEdges(ImageUrlFactory.rememberModifierCompanion(composer, 733296308), floatValue, visibleUser), 0, 0);
                    } else if (draft == null) {
                        composer.startReplaceableGroup(733300030);
                        Object lambda = this.eighth;
                        boolean lambdaChanged = composer.changed(lambda);
                        Object rememberedValue = composer.rememberedValue();
                        // The click callback is remembered against eighth only; a new eighth
                        // yields a fresh rememberValueCell result.
                        Function0 onClick = (Function0) (ActionCallback4) (lambdaChanged || rememberedValue == EmptyMarker19.EMPTY
                                ? ActionStateHelper.rememberValueCell(composer, lambda, 21) : rememberedValue);
                        PasswordField.renderWithLabel(composer, ModifierChain2.paddingFourEdges(Modifier.COMPANION, floatValue, visibleUser), onClick, 2131959599, 0, 0);
                    } else {
                        Modifier3 companion = ImageUrlFactory.rememberModifierCompanion(composer, 733313807);
                        Modifier boxModifier = CompositionLocalReader.read(SizeModifiers.scaleSmall);
                        Object cachedSecond = this.second;
                        Object cachedEighth = this.eighth;
                        Object cachedThird = this.third;
                        Object cachedSixth = this.sixth;
                        Object cachedFifth = this.fifth;
                        Object cachedSeventh = this.seventh;
                        StateHolder31 progressState = (StateHolder31) this.first;
                        MeasurePolicy boxMeasurePolicy = ComposeUtils.boxMeasurePolicy(composer, 0);
                        int compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        PersistentFeedMap currentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
                        Modifier modifierMaterialize = ModifierChain.materialize(composer, boxModifier);
                        Function0 constructor = EmptyLambda.INSTANCE;
                        // A composer with no applier cannot create layout nodes, so the box is
                        // abandoned with an exception before any node is emitted.
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.throwApplierMissing();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The node factory is set before the update call, so the measure policy,
                        // composition locals, materialized modifier and key hash are applied to
                        // the box node just created.
                        ComposerSetter.setNodeFactory(composer, composerImpl, constructor);
                        NodeUpdater3.update(composer, boxMeasurePolicy, currentCompositionLocalMap, modifierMaterialize, compositeKeyHash);
                        Modifier listModifier = ColumnScopeHolder.instance.boxModifier(companion);
                        Alignment4 alignment4 = SizeModifiers.scaleLarge;
                        Modifier alignedModifier = listModifier.align(alignment4);
                        // The list's content padding is 16 at the bottom only.
                        PaddingValues2 paddingValues2 = new PaddingValues2(0.0f, 0.0f, 0.0f, 16.0f);
                        boolean isWarmupRequired = ComposeChangeBits.isChangedBitsEqualA(tempChanges);
                        boolean contentChanged = ComposeChangeBits.anyChangedObjectsWithFlagsA(composer, cachedEighth, cachedThird,
                                CollectionUtils4.changedObjectOrFlag(composer, cachedSecond, composer.changed(draft), isWarmupRequired),
                                composer.changedInstance(uiState));
                        Object rememberedContent = composer.rememberedValue();
                        // The list content lambda is rebuilt when eighth, third, second, the
                        // credential or the uiState instance changes. It also captures the first
                        // float, which it receives without a separate change check.
                        if (contentChanged || rememberedContent == EmptyMarker19.EMPTY) {
                            rememberedContent = new BurstOverlayLambda(uiState, draft, cachedSeventh, cachedThird, cachedEighth, cachedSecond, cachedFifth, floatValue, 2);
                            composer.updateRememberedValue(rememberedContent);
                        }
                        Function1 listContent = (Function1) rememberedContent;
                        LazyList.composeDefault(paddingValues2, composer, alignedModifier, listContent);
                        // The delete button appears only while not deleting. The else branch opens
                        // an empty group with a different key so the two shapes never share slots.
                        if (!ComposeUtils2.getStateIdO(uiState).isDeleting) {
                            composer.startReplaceableGroup(881594712);
                            String stringResource = StringResources3.stringResource(composer, 2131959595);
                            // The button is disabled while saving or while image generation is in
                            // progress, and inProgress is passed separately to the button.
                            boolean enabled = !ComposeUtils2.getStateIdO(uiState).isSaving && !((ImageGenerationState) progressState.getValue()).inProgress;
                            boolean inProgress = ((ImageGenerationState) progressState.getValue()).inProgress;
                            // The bottom inset adds 16 to the second float; for example
                            // visibleUser 24 gives a bottom padding of 40.
                            Modifier testTag = StringResources2.withTestTag(PaddingModifiers.paddingInsets(alignment4, 16.0f, 0.0f, 16.0f, visibleUser + 16.0f),
                                    "hatch-credential-delete");
                            // The delete callback depends only on third, second and sixth, so it
                            // survives credential and progress changes.
                            boolean deleteChanged = ComposeHelpers2.changedThree(composer, cachedThird, cachedSecond, cachedSixth);
                            Object rememberedDelete = composer.rememberedValue();
                            CardComponent.renderButton(composer, testTag, stringResource,
                                    (Function0) (deleteChanged || rememberedDelete == EmptyMarker19.EMPTY
                                            ? DispatchLambda11.create(composer, cachedSecond, cachedThird, cachedSixth, 42) : rememberedDelete),
                                    enabled, inProgress);
                        } else {
                            composer.startReplaceableGroup(882313540);
                        }
                        // Closes the box node's group opened by the node factory, after both the
                        // list and the button or empty group have been emitted.
                        ChangeTracker2.finishGroup(composerImpl, false);
                    }
                    if (ChangeTracker2.shouldRecomposeScope(composer, false)) {
                        ComposerTracing.endTracing(-40788947);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
