/*
 * Renders one of four composable bodies chosen by lambdaIndex, and all four draw on the same six
 * captured values. Each branch unpacks its first two arguments, takes the composer from the third
 * and packed change flags from the fourth, fills in change bits the caller left at zero, then
 * either skips the group or draws and returns Unit. Branch 0 draws a colored item from a state
 * holder, branch 1 a tappable card with an optional menu, and branch 2 a settings section. Any
 * other index draws a loading, empty or list view padded by two floats. Callbacks and helper
 * objects are cached in composer slots and rebuilt only when one of their inputs is reported
 * changed.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HatchPermissionContent extends LambdaBase implements QuadFunction {
    // Selects which of the merged composable lambdas this instance runs.
    public final int lambdaIndex;
    /**
     * Each captured field is typed Object and cast per branch, so one field can mean different
     * things: state is cast to ContentConfig in branch 0 but to SuspendFunction2 in branch 2.
     */
    public final Object state;
    public final Object onDone;
    public final Object onRetry;
    public final Object permissions;
    public final Object viewModelState;
    public final Object handler;

    /**
     * The argument order differs from the field order: handler comes third and viewModelState
     * fourth. Callers must follow this signature, not the field list.
     */
    public HatchPermissionContent(int lambdaIndex, Object state, Object handler, Object viewModelState, Object onDone,
            Object permissions, Object onRetry) {
        super(4);
        this.lambdaIndex = lambdaIndex;
        this.state = state;
        this.onDone = onDone;
        this.onRetry = onRetry;
        this.permissions = permissions;
        this.viewModelState = viewModelState;
        this.handler = handler;
    }

    /**
     * The fourth parameter shadows the permissions field and carries the packed change flags, so
     * reads of the field inside use this.permissions. Each branch casts the other three parameters
     * to its own types, whatever their names.
     */
    @Override
    public final Object invoke(Object terminationHandler, Object pendingException, Object notificationHandler,
            Object permissions) {
        int index = lambdaIndex;
        Composer composer;
        int i2;
        // The checks go 0, 1, 2 and everything else falls through to the padded-content branch, so
        // an index of 3 or -1 both land there.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    // Fallback branch: the first two arguments are float holders used as padding,
                    // and the third is the composer.
                    float f = ((ComposeFloatHolder) terminationHandler).value;
                    float f2 = ((ComposeFloatHolder) pendingException).value;
                    composer = (Composer) notificationHandler;
                    int changed = CollectionUtils4.unboxInt(permissions);
                    int dirty;
                    // Bits under mask 6 hold the first argument's change state and bits under 0x30
                    // the second's. When the caller left either at zero, the code computes it from
                    // the composer instead.
                    if ((changed & 6) == 0) {
                        dirty = changed | ComposeHelpers.floatChangeFlag2(composer, f);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ComposeHelpers.floatChangeFlag16(composer, f2);
                    }
                    // When shouldRun reports nothing relevant changed, the whole group is skipped
                    // and its earlier output stays; otherwise the body below is composed again.
                    if (!CollectionUtils4.shouldRun(composer, dirty, CollectionUtils4.maskFlag(dirty & 0x93, 146))) {
                        composer.skipCurrentGroup();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-633853035);
                        }
                        ExternalTextureRegistrar externalTextureRegistrar = SizeModifiers.scaleSmall;
                        // f and f2 go into the second and fourth padding positions. The list
                        // variant passes them as content padding instead, with 16 added.
                        Modifier3 modifierPadInsets = PaddingModifiers.padInsets(externalTextureRegistrar, 0.0F, f, 0.0F, f2);
                        StateHolder31 optionsState = (StateHolder31) viewModelState;
                        // There are three outcomes, tested in order. Loading but not yet loaded
                        // shows RetryScreen. A finished load with no failure, both lists empty and
                        // no errors shows the empty illustration. Every other state, including
                        // failures, errors and non-empty lists, shows the list.
                        if (((OptionsHolder) optionsState.getValue()).loading
                                && !((OptionsHolder) optionsState.getValue()).loaded) {
                            // Each outcome opens a group with its own key, so the composer can
                            // tell them apart when the state moves from one to another.
                            composer.startGroup(-73562121);
                            String string = StringResources3.getString(composer, 2131952533);
                            Object doneCallback = onDone;
                            boolean zChanged = composer.isChanged(doneCallback);
                            Object next = composer.nextSlot();
                            // This caches the callback: the wrapper around onDone is rebuilt only
                            // when onDone changed or the slot is still empty on first composition.
                            // It is then stored for later passes.
                            if (zChanged || next == EmptyMarker19.EMPTY) {
                                next = new ViewModelActionReference(doneCallback, 26);
                                composer.updateSlot(next);
                            }
                            ScreenComposables.RetryScreen(composer, modifierPadInsets, string, (Function0) (ActionCallback4) next);
                        } else {
                            OptionsHolder optionsHolder;
                            // The assignment inside the condition reads the holder once more for
                            // both error checks. Those checks run only after the list-emptiness
                            // checks have passed.
                            if (((OptionsHolder) optionsState.getValue()).loaded
                                    && !((OptionsHolder) optionsState.getValue()).failed
                                    && !((OptionsHolder) optionsState.getValue()).loading
                                    && ViewMathUtils.isListEmpty(this.permissions) && ViewMathUtils.isListEmpty(handler)
                                    && (optionsHolder = (OptionsHolder) optionsState.getValue()).primaryError == null
                                    && optionsHolder.secondaryError == null) {
                                composer.startGroup(-73550931);
                                String string2 = StringResources3.getString(composer, 2131952529);
                                ScreenComposables.TitledText(composer, modifierPadInsets,
                                        PainterResources.painterResource(composer, R.drawable.hatch_permission_empty), string2,
                                        null, 512, 8);
                            } else {
                                composer.startGroup(-73535160);
                                Modifier3 modifierTag = TagModifier.tag(externalTextureRegistrar, "hatch_active_permissions");
                                // Content padding adds 16 to each value, so f = 8 and f2 = 24 give
                                // 24 and 40 in the second and fourth positions.
                                PaddingValues2 paddingValues2 = new PaddingValues2(0.0F, f + 16.0F, 0.0F, f2 + 16.0F);
                                // Six inputs are checked in a fixed order and folded into one
                                // flag. Each check compares against the next stored value, so the
                                // order and count must be the same on every pass, or later
                                // comparisons would read the wrong values. The item builder is
                                // rebuilt when any of the six changed.
                                boolean zChanged2 = composer.isChangedObject(optionsState);
                                Object permissionList = this.permissions;
                                boolean zChangedObjectOr = CollectionUtils4.changedObjectOr(composer, permissionList, zChanged2);
                                Object retryCallback = onRetry;
                                boolean zChangedObjectFlag = CollectionUtils4.changedObjectFlag(composer, retryCallback, zChangedObjectOr);
                                Object stateObject = state;
                                boolean zChangedObjectOr2 = CollectionUtils4.changedObjectOr(composer, stateObject, zChangedObjectFlag);
                                Object doneCallback = onDone;
                                boolean zChangedObjectOr3 = CollectionUtils4.changedObjectOr(composer, doneCallback, zChangedObjectOr2);
                                Object handlerObject = handler;
                                boolean zChangedObjectOr4 = CollectionUtils4.changedObjectOr(composer, handlerObject, zChangedObjectOr3);
                                Object next2 = composer.nextSlot();
                                if (zChangedObjectOr4 || next2 == EmptyMarker19.EMPTY) {
                                    // The builder captures the state holder itself, not the
                                    // OptionsHolder read from it, together with the other five
                                    // values.
                                    next2 = new PresetRunnable(7, retryCallback, permissionList, stateObject, optionsState,
                                            handlerObject, doneCallback);
                                    composer.updateSlot(next2);
                                }
                                LazyList.composeWithKey(paddingValues2, composer, modifierTag, (Function1) next2, 6);
                            }
                        }
                        // Tracing is closed here only when shouldEnd returns true; i2 carries the
                        // key handed to traceEnd.
                        if (ComposerHelpers.shouldEnd(composer, false)) {
                            i2 = -380942062;
                            ComposerTracing.traceEnd(i2);
                        }
                    }
                } else {
                    // Branch 2: the second argument is an Enableable and the third the composer,
                    // and the first argument is not read.
                    Enableable enableable = (Enableable) pendingException;
                    composer = (Composer) notificationHandler;
                    // The starting flags come from the fourth argument and the Enableable. The
                    // Enableable's own bits under 0x30 are filled in below only when they are
                    // still zero.
                    int dirty = ActionStateHelper.unboxIntChecked(permissions, enableable);
                    if ((dirty & 0x30) == 0) {
                        dirty = CollectionUtils4.toChangedFlag(ComposeChangeBits.changedWithFlag(composer, enableable, dirty) ? 1 : 0) | dirty;
                    }
                    if (!CollectionUtils4.shouldRun(composer, dirty, ComposeChangeBits.hasChangedBits(dirty))) {
                        composer.skipCurrentGroup();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-672332995);
                        }
                        // Here the captured values act as settings pieces: permissions and state
                        // as suspend functions, onRetry and onDone as callback holders, handler as
                        // a Function1, and viewModelState as the settings view model.
                        SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.permissions;
                        SettingsCallbackHolder settingsCallbackHolder = (SettingsCallbackHolder) onRetry;
                        SettingsCallbackHolder settingsCallbackHolder2 = (SettingsCallbackHolder) onDone;
                        SuspendFunction2 suspendFunction22 = (SuspendFunction2) state;
                        Function1 function = (Function1) handler;
                        // dirty >> 3 & 0xe moves the Enableable's bits from the 0x30 slot down to
                        // the 0xe slot. With dirty = 0x30 that gives 6, and OR-ing in 0x6000 makes
                        // 0x6006.
                        SettingsComposables3.renderSettingSection(composer, settingsCallbackHolder, settingsCallbackHolder2,
                                enableable, (SettingsScreenViewModel) viewModelState, function, suspendFunction2,
                                suspendFunction22, dirty >> 3 & 0xe | 0x6000);
                        if (ComposerTracing.isTracingActive()) {
                            i2 = 2030052162;
                            ComposerTracing.traceEnd(i2);
                        }
                    }
                }
            } else {
                // Branch 1 draws one tappable card: the first argument is the item's position and
                // the second the TappableItem.
                int itemIndex = CollectionUtils4.unboxInt(terminationHandler);
                TappableItem tappableItem = (TappableItem) pendingException;
                composer = (Composer) notificationHandler;
                int changed = CollectionUtils4.unboxInt(permissions);
                Preconditions.checkIndex(tappableItem, 1);
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | ComposeHelpers.intChangeFlag2(composer, itemIndex);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= HashUtils3.changedItem(composer, tappableItem);
                }
                if (!CollectionUtils4.shouldRun(composer, dirty, CollectionUtils4.maskFlag(dirty & 0x93, 146))) {
                    composer.skipCurrentGroup();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-749145097);
                    }
                    // The menu sheet remembered for the item's menuKey may be null, and that
                    // decides below whether the card gets a labeled menu action.
                    MenuController menuControllerRememberMenuSheet = ReportMenuComposables.rememberMenuSheet(composer,
                            tappableItem.menuKey, true);
                    Object stateObject = state;
                    // The isFlagMasked results on dirty are OR'ed with the object checks, so a
                    // change reported by the caller also rebuilds the tap action.
                    boolean zChanged3 = composer.isChangedObject(stateObject) | ComposeHelpers.isFlagMasked(dirty);
                    Object doneCallback = onDone;
                    boolean zChangedObjectOr = CollectionUtils4.changedObjectOr(composer, doneCallback, zChanged3)
                            | SessionProvider5.isFlagMasked(dirty);
                    Object retryCallback = onRetry;
                    boolean zChangedObjectOr2 = CollectionUtils4.changedObjectOr(composer, retryCallback, zChangedObjectOr);
                    Object permissionList = this.permissions;
                    boolean zChangedObjectOr3 = CollectionUtils4.changedObjectOr(composer, permissionList, zChangedObjectOr2);
                    Object optionsState = viewModelState;
                    boolean zChangedObjectFlag2 = CollectionUtils4.changedObjectFlag(composer, optionsState, zChangedObjectOr3);
                    Object handlerObject = handler;
                    Object next3 = composer.nextSlot();
                    if (zChangedObjectFlag2 || next3 == EmptyMarker19.EMPTY) {
                        // The tap action captures the position, the item and all six captured
                        // values. It becomes function0, which both click variants use.
                        next3 = new MusicPlaybackTask(itemIndex, 1, handlerObject, doneCallback, permissionList, tappableItem,
                                stateObject, retryCallback, optionsState);
                        composer.updateSlot(next3);
                    }
                    Function0 function0 = (Function0) next3;
                    ModifierCompanion companion = Modifier3.Companion;
                    BoxPolicy boxPolicy = ImageUrlFactory.createBoxPolicy(false);
                    int keyHash = ComposerHelpers.currentKeyHash(composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 materialized = ComposedModifiers.materialize(composer, companion);
                    Function0 nodeFactory = NodeFactories.DEFAULT;
                    // Emitting a layout node needs an applier on the composer. Without one, an
                    // error is reported and an exception thrown before anything is emitted.
                    if (composerImpl.applier == null) {
                        ComposeErrors.invalidApplier();
                        throw ThrowHelper.createAndThrow();
                    }
                    // The node is emitted first and then updated with the box policy, the current
                    // locals, the materialized empty modifier and the key hash. The card's own
                    // modifier is built afterwards and goes to replyBubble.
                    NodeHelpers.emitNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.updateNode(composer, boxPolicy, localMap, materialized, keyHash);
                    ShapeToken medium = TdsShape.medium;
                    ElevationToken level2 = TdsElevation.level2;
                    // Two shadows with the same medium shape are stacked, first with level2.upper
                    // and then with level2.lower.
                    Modifier3 shadowModifier = ShadowModifiers.shadow(ShadowModifiers.shadow(companion, medium, level2.upper),
                            medium, level2.lower);
                    Modifier3 clickModifier;
                    // Both paths open a group with their own key, so appearing or vanishing menus
                    // are told apart; the path without a menu closes its group at once.
                    if (menuControllerRememberMenuSheet != null) {
                        composer.startGroup(584688463);
                        ArrangementSpec arrangement = ImageUrlFactory.createArrangement(0);
                        String label = StringResources3.getString(composer, 2131968393);
                        boolean zChangedMenu = composer.isChangedObject(menuControllerRememberMenuSheet);
                        Object next4 = composer.nextSlot();
                        // The menu lambda is made from the controller only when the controller
                        // changed or the slot is fresh; otherwise the stored one is reused.
                        clickModifier = ClickableModifier2.clickableWithLabel(companion, arrangement, null, label,
                                (Function0) (ActionCallback4) (zChangedMenu || next4 == EmptyMarker19.EMPTY
                                        ? ComposeLambdaFactory.createLambda(composer, menuControllerRememberMenuSheet, 58)
                                        : next4),
                                null, function0, true, true);
                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startGroup(585110745);
                        ComposerImpl.endGroup(composerImpl, false);
                        clickModifier = ClickableModifier2.clickable(companion, ImageUrlFactory.createArrangement(0), null,
                                function0, true);
                    }
                    // dirty >> 3 & 0xe hands the item's change bits to replyBubble in its
                    // first-argument slot.
                    MagicWordRecsDetailUi.replyBubble(composer, shadowModifier.then(clickModifier), tappableItem, null,
                            dirty >> 3 & 0xe, 4);
                    // MenuFooter is called on both paths, including when the controller is null.
                    ReportMenuComposables.MenuFooter(composer, menuControllerRememberMenuSheet, 0);
                    if (ComposerTracing.traceEndWith(composerImpl, true)) {
                        i2 = -1023268521;
                        ComposerTracing.traceEnd(i2);
                    }
                }
            }
        } else {
            // Branch 0: the first argument is the modifier and the second a color holder, whose
            // long value is used.
            Modifier3 modifier = (Modifier3) terminationHandler;
            long color = ((ColorHolder) pendingException).value;
            composer = (Composer) notificationHandler;
            int changed = CollectionUtils4.unboxInt(permissions);
            Preconditions.checkIndex(modifier, 0);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = changed | HashUtils3.changedModifier(composer, modifier);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= ComposeHelpers.longChangeFlag16(composer, color);
            }
            boolean changedFlag = true;
            if (!CollectionUtils4.shouldRun(composer, dirty, CollectionUtils4.maskFlag(dirty & 0x93, 146))) {
                composer.skipCurrentGroup();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1499849721);
                }
                Object handlerObject = handler;
                // The color effect is rebuilt when handler changed or when the color's bits under
                // 0x70 equal 32; otherwise the stored effect is reused.
                boolean zChanged = composer.isChangedObject(handlerObject) | ((dirty & 0x70) != 32 ? false : changedFlag);
                Object retryCallback = onRetry;
                Object next = composer.nextSlot();
                if (zChanged || next == EmptyMarker19.EMPTY) {
                    next = new ColorEffect(2, color, retryCallback, handlerObject);
                    composer.updateSlot(next);
                }
                IteratorUtils.runEffect(composer, next);
                StateHolder31 optionsState = (StateHolder31) viewModelState;
                // Each value is read through its own unwrapState call on the same holder, rather
                // than from one read kept in a local.
                String label = StringResources3.getString(composer, ViewMathUtils.unwrapState(optionsState).label.textRes);
                LabelSpec labelSpec = ViewMathUtils.unwrapState(optionsState).label;
                IconSpec icon = ViewMathUtils.unwrapState(optionsState).iconStyle.icon;
                float width = ViewMathUtils.unwrapState(optionsState).iconStyle.width;
                float height = ViewMathUtils.unwrapState(optionsState).iconStyle.height;
                int count = ViewMathUtils.unwrapState(optionsState).count;
                boolean selected = ViewMathUtils.unwrapState(optionsState).selected;
                Object doneCallback = onDone;
                // Three separate wrappers around onDone sit in consecutive slots, each with its
                // own change check on onDone. The third is made by createLambdaFor when needed.
                boolean zChanged2 = composer.isChanged(doneCallback);
                Object next2 = composer.nextSlot();
                if (zChanged2 || next2 == EmptyMarker19.EMPTY) {
                    next2 = new ViewModelActionReference2(doneCallback, 18);
                    composer.updateSlot(next2);
                }
                ActionCallback4 callback = (ActionCallback4) next2;
                boolean zChanged3 = composer.isChanged(doneCallback);
                Object next3 = composer.nextSlot();
                if (zChanged3 || next3 == EmptyMarker19.EMPTY) {
                    next3 = new ViewModelActionReference3(doneCallback, 1);
                    composer.updateSlot(next3);
                }
                ActionCallback4 callback2 = (ActionCallback4) next3;
                boolean zChanged4 = composer.isChanged(doneCallback);
                Object next4 = composer.nextSlot();
                ActionCallback4 callback3 = (ActionCallback4) (zChanged4 || next4 == EmptyMarker19.EMPTY
                        ? ComposeLambdaFactory.createLambdaFor(composer, doneCallback, 23)
                        : next4);
                // In this branch state is read as the content config and this.permissions as the
                // content handler.
                ContentConfig config = (ContentConfig) state;
                ContentHandler contentHandler = (ContentHandler) this.permissions;
                Function0 function = (Function0) callback;
                Function3 function1 = (Function3) callback2;
                // dirty << 27 lifts the modifier's bits high, so dirty = 6 gives 0x30000000. The
                // second term moves the color bits down and adds 0x40 and 0x200000, giving
                // 0x200040 for the same dirty.
                ColoredItemContent.render(composer, modifier, icon, contentHandler, labelSpec, config, label, function,
                        (Function0) callback3, function1, width, height, count,
                        ImageUrlFactory.combineFlags(dirty << 27, dirty >> 3 & 0xe | 0x40 | 0x200000), 0, 0, color,
                        selected);
                if (ComposerTracing.isTracingActive()) {
                    i2 = 207164152;
                    ComposerTracing.traceEnd(i2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
