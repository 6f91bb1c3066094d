/*
 * Runs one of seven composable bodies when invoked with a receiver, a composer and a changed
 * bitmask. lambdaId chooses the body, and any id outside 0 to 6 returns null instead of Unit. Each
 * body first asks needsRecompose whether it must run. If not, it skips to its group end. If so, it
 * renders, with trace start and end calls around the work when tracing is active. Bodies cast the
 * generic capture slots to the types they need, so the constructor call must put matching objects
 * in the slots that body reads. Several bodies keep click or toggle handlers in the composer's
 * remembered slot. They build a new handler only when a captured callback is a different instance
 * or nothing has been remembered yet.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas for several screens; {@code lambdaId} selects which body runs.
 */
public final class ActionButtonsLambda extends LambdaBase implements Function3 {
    /**
     * Chooses the body in invoke. Ids 0 through 6 each have a case, and any other value makes
     * invoke return null.
     */
    public final int lambdaId;
    /**
     * Its type depends on lambdaId. It is a Function0 click handler in bodies 0, 1 and 5, a List
     * of TagItem in body 2, and the report callback in body 3. Bodies 4 and 6 pass it on to nested
     * lambdas unchanged.
     */
    public final Object thirdCapture;
    /**
     * Body 2 shows the toggle chip and body 3 shows the delete item only when this is true. Bodies
     * 0, 1, 4, 5 and 6 pass it on as an argument.
     */
    public final boolean firstFlag;
    /**
     * This is the selection target in body 0, the second button action in body 1 and the toggle
     * callback in body 2. It is the shared item-chosen callback in body 3 and the change callback
     * in body 5.
     */
    public final Object secondCapture;
    /**
     * In body 1 this picks the badge over the button row. In body 2 it hides the community icon,
     * and in body 3 it hides the report item when true.
     */
    public final boolean secondFlag;
    /**
     * This is the SubListableList of items in body 0, the first button action in body 1 and the
     * toggle MutableState in body 2. It is the delete callback in body 3, the click handler in
     * body 4 and the wrapped callback in body 5.
     */
    public final Object firstCapture;

    /**
     * Each argument goes into the slot of the same name with no reordering, unlike the Function0
     * constructor below.
     */
    public ActionButtonsLambda(Object first, Object second, Object third, int lambdaId, boolean firstFlag, boolean secondFlag) {
        super(3);
        this.lambdaId = lambdaId;
        thirdCapture = third;
        this.firstFlag = firstFlag;
        secondCapture = second;
        this.secondFlag = secondFlag;
        firstCapture = first;
    }

    /**
     * For ids other than 1, function goes to secondCapture, function1 to firstCapture and
     * function2 to thirdCapture, with flag to firstFlag and flag1 to secondFlag. For example, (a,
     * b, c, 3, true, false) gives body 3 onItemChosen a, onDelete b and onReport c, and it shows
     * both menu items.
     */
    public ActionButtonsLambda(Function0 function, Function0 function1, Function0 function2, int lambdaId, boolean flag, boolean flag1) {
        super(3);
        this.lambdaId = lambdaId;
        // Lambda 1 stores its captures in a different order than the others.
        if (lambdaId != 1) {
            firstFlag = flag;
            secondCapture = function;
            firstCapture = function1;
            secondFlag = flag1;
            thirdCapture = function2;
        } else {
            // The flags swap for id 1 as well. flag picks the badge branch, flag1 is passed to the
            // badge, function becomes the badge click, and function1 and function2 become the two
            // button actions.
            secondFlag = flag;
            firstFlag = flag1;
            thirdCapture = function;
            firstCapture = function1;
            secondCapture = function2;
        }
    }

    /**
     * Every handled id returns Unit whether its body rendered or skipped. Only an unknown id
     * returns null.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ComposerApi composer;
        int traceKey;
        switch (lambdaId) {
            // Renders a ButtonRow with the default style. Its items come from firstCapture, its
            // click handler from thirdCapture and its selection callback wraps secondCapture.
            case 0:
                {
                    composer = (ComposerApi) composerArg;
                    int changed = CollectionUtils4.toInt(changedArg);
                    if (CollectionUtils4.needsRecompose(composer, changed, FlagChecks.isNotFlagSet16Copy(changed, receiver))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1463502587);
                        }
                        Integer style = Constants2.DEFAULT_INT;
                        Object callbackTarget = secondCapture;
                        boolean targetChanged = composer.changedInstance(callbackTarget);
                        Object remembered = composer.rememberedValue();
                        // A new selection lambda is made and stored only when secondCapture is a
                        // different instance from the last composition or nothing is remembered
                        // yet. Otherwise ButtonRow gets the same cached Function1 again.
                        if (targetChanged || remembered == EmptyMarker.EMPTY) {
                            remembered = new SingleCaptureLambda(callbackTarget, 35);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onSelect = (Function1) remembered;
                        SubListableList items = (SubListableList) firstCapture;
                        boolean secondValue = secondFlag;
                        boolean firstValue = firstFlag;
                        ButtonRow.render(composer, null, null, null, style, (Function0) thirdCapture, null, null, onSelect, null, items, 6, 0,
                                3852, secondValue, firstValue);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1383579423;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    // Nothing this body depends on has changed, so the composer skips over the
                    // content it recorded last time.
                    composer.skipToGroupEnd();
                    break;
                }
            // Shows the default badge when secondFlag is true. Otherwise it shows a row of two
            // round-shaped icon buttons spaced by space3.
            case 1:
                {
                    composer = (ComposerApi) composerArg;
                    int changed = CollectionUtils4.toInt(changedArg);
                    if (CollectionUtils4.needsRecompose(composer, changed, FlagChecks.isNotFlagSet16Copy(changed, receiver))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-79295974);
                        }
                        if (secondFlag) {
                            // The two branches open replaceable groups with different keys, so
                            // flipping secondFlag swaps the content instead of reusing the other
                            // branch's slots. Both branches share the single
                            // endGroupAndCheckTracing call after the if.
                            composer.startReplaceableGroup(640266900);
                            boolean firstValue = firstFlag;
                            Function0 onClick = (Function0) thirdCapture;
                            CheckmarkKt.renderDefaultBadge(composer, Constants2.SECOND_INT, onClick, firstValue);
                        } else {
                            composer.startReplaceableGroup(640507491);
                            SpacedArrangement arrangement = ArrangementFactory.spacedBy(TdsSpacing.space3);
                            Object firstAction = firstCapture;
                            Object secondAction = secondCapture;
                            ModifierCompanion companion = Modifier3.Companion;
                            // Builds the row node by hand. It takes the measure policy, the
                            // composite key hash, the current locals and the materialized modifier
                            // before the node is started.
                            LayoutMeasurePolicy rowPolicy = LayoutHelpers.rowMeasurePolicy(arrangement, composer, 0);
                            int rowKeyHash = ComposeHelpers.toKeyHash(ComposeRuntime.currentCompositeKey(composer));
                            ComposerImplementation composerImpl = (ComposerImplementation) composer;
                            LocalMap rowLocals = ComposerImplementation.currentLocals(composerImpl);
                            Modifier3 rowModifier = ModifierMaterializer.materialize(composer, companion);
                            Function0 nodeFactory = ComposeUiNodes.CONSTRUCTOR;
                            // A composer with no applier cannot create UI nodes, so this path
                            // reports it and throws before any node is started.
                            if (composerImpl.applier == null) {
                                ComposeRuntime.invalidApplier();
                                throw RuntimeErrors.createAndThrow();
                            }
                            NodeStarter.startNode(composer, composerImpl, nodeFactory);
                            NodeSetter measurePolicySetter = ComposeUiNodes.SET_MEASURE_POLICY;
                            // Each helper returns the setter used at the next step. The same
                            // measure-policy, locals, key-hash and modifier setters are then
                            // reused for both child boxes.
                            NodeSetter localsSetter = ComposeHelpers.setMeasurePolicy(composer, rowPolicy, measurePolicySetter);
                            NodeSetter keyHashSetter = NodeLocals.setLocals(composer, rowLocals, localsSetter, rowKeyHash);
                            Function1 keyHashUpdater = ComposeUiNodes.SET_COMPOSITE_KEY_HASH;
                            NodeSetter modifierSetter = ComposeNodeHelpers.applyModifier(composer, rowModifier, keyHashUpdater);
                            // Both buttons are boxes with side space9, the full shape token and
                            // the surface color as background.
                            float buttonSize = TdsSpacing.space9;
                            Modifier3 sizedModifier = SizeModifiers.size(companion, buttonSize);
                            long surfaceColor = ComposeHelpers.surfaceColor(composer);
                            ShapeSpec fullShape = TdsShape.full;
                            Modifier3 firstBackground = BackgroundModifiers.background(sizedModifier, fullShape, surfaceColor);
                            boolean firstChanged = composer.changedInstance(firstAction);
                            Object firstRemembered = composer.rememberedValue();
                            // The click handler is reused from the remembered slot unless
                            // firstAction is a new instance or nothing is remembered yet. In
                            // either of those cases rememberClick supplies a new one.
                            Modifier3 firstButtonModifier = ComposeHelpers.clickable(firstBackground, firstChanged || firstRemembered == EmptyMarker.EMPTY ? ComposeNodeHelpers.rememberClick(composer, firstAction, 446) : firstRemembered);
                            Alignment alignment = Alignments.CENTER;
                            LayoutMeasurePolicy firstBoxPolicy = BoxLayouts.measurePolicy(alignment, false);
                            int firstKeyHash = ComposeNodeHelpers.compositeKeyHash(composer);
                            LocalMap firstLocals = ComposerImplementation.currentLocals(composerImpl);
                            Modifier3 firstMaterialized = ModifierMaterializer.materialize(composer, firstButtonModifier);
                            // Starts the first centred box and applies its policy, locals, key
                            // hash and modifier in that order. Then it draws the check icon with
                            // its string label.
                            NodeStarter.startNode(composer, composerImpl, nodeFactory);
                            NodeSetters.set(composer, firstBoxPolicy, measurePolicySetter);
                            NodeSetters.set(composer, firstLocals, localsSetter);
                            ComposeNodeHelpers.updateCompositeKeyHash(composer, keyHashUpdater, keyHashSetter, firstKeyHash);
                            NodeSetters.set(composer, firstMaterialized, modifierSetter);
                            IconPainter checkIcon = PainterResources.load(composer, R.drawable.threads_icons_cotton_check_outline_24, 0, false);
                            String checkLabel = StringResources3.getString(composer, 2131969683);
                            long checkColor = ColorTokens.current(composer).iconColor;
                            IconComposables.icon(composer, LayoutHelpers.iconModifier(companion), checkIcon, checkLabel, checkColor);
                            // Closes the first box before the second box starts, so the two boxes
                            // are siblings inside the row.
                            ComposerImplementation.endNode(composerImpl, true);
                            Modifier3 secondBackground = BackgroundModifiers.background(SizeModifiers.size(companion, buttonSize), fullShape, ComposeHelpers.surfaceColor(composer));
                            boolean secondChanged = composer.changedInstance(secondAction);
                            Object secondRemembered = composer.rememberedValue();
                            // This handler follows the same rule as the first, keyed on
                            // secondAction.
                            Modifier3 secondButtonModifier = ComposeHelpers.clickable(secondBackground, secondChanged || secondRemembered == EmptyMarker.EMPTY ? ComposeNodeHelpers.rememberClick(composer, secondAction, 447) : secondRemembered);
                            LayoutMeasurePolicy secondBoxPolicy = BoxLayouts.measurePolicy(alignment, false);
                            int secondKeyHash = ComposeNodeHelpers.compositeKeyHash(composer);
                            LocalMap secondLocals = ComposerImplementation.currentLocals(composerImpl);
                            Modifier3 secondMaterialized = ModifierMaterializer.materialize(composer, secondButtonModifier);
                            NodeStarter.startNode(composer, composerImpl, nodeFactory);
                            NodeSetters.set(composer, secondBoxPolicy, measurePolicySetter);
                            NodeSetters.set(composer, secondLocals, localsSetter);
                            ComposeNodeHelpers.updateCompositeKeyHash(composer, keyHashUpdater, keyHashSetter, secondKeyHash);
                            NodeSetters.set(composer, secondMaterialized, modifierSetter);
                            // The second button uses the default icon instead of a drawable
                            // resource.
                            IconPainter secondIcon = PainterResources.defaultIcon(composer);
                            String secondLabel = StringResources3.getString(composer, 2131969686);
                            long secondColor = ColorTokens.current(composer).iconColor;
                            IconComposables.icon(composer, LayoutHelpers.iconModifier(companion), secondIcon, secondLabel, secondColor);
                            ComposerImplementation.endNode(composerImpl, true);
                            // This second end call closes the row node opened before the two
                            // boxes.
                            ComposerImplementation.endNode(composerImpl, true);
                        }
                        if (ComposeNodeHelpers.endGroupAndCheckTracing(composer, false)) {
                            traceKey = 1971841563;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Draws one chip per TagItem in thirdCapture. When firstFlag is set, it adds a toggle
            // chip after them.
            case 2:
                {
                    composer = (ComposerApi) composerArg;
                    int changed = CollectionUtils4.toInt(changedArg);
                    // Here the receiver is not checked. Only the bits of changed covered by 0x11
                    // go to the skip decision.
                    if (CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.maskEquals(changed & 0x11, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(2137087304);
                        }
                        composer.startReplaceableGroup(621068741);
                        List list = (List) thirdCapture;
                        boolean hideCommunityIcon = secondFlag;
                        for (TagItem item : (List<TagItem>) list) {
                            String label = item.label;
                            IconPainter icon;
                            // Only COMMUNITY_TAG items get an icon, and only while secondFlag is
                            // false. Every other item gets a null icon. Each path opens and closes
                            // a group with its own key, so an item switching paths does not reuse
                            // the other path's slots.
                            if (item.type == TagType.COMMUNITY_TAG && !hideCommunityIcon) {
                                icon = ComposeNodeHelpers.painterGroup(composer, 606613946);
                                ComposeHelpers.endReplaceableGroup(composer, false);
                            } else {
                                ComposeNodeHelpers.emptyGroup(composer, 606724275, false);
                                icon = null;
                            }
                            ChipComposables.chip(composer, null, icon, label, 512, 2);
                        }
                        // Closes the loop's group and returns the ComposerImplementation used by
                        // the final tracing check.
                        ComposerImplementation composerImpl = ComposeHelpers.endGroup(composer, false);
                        if (firstFlag) {
                            composer.startReplaceableGroup(2073797872);
                            MutableState state = (MutableState) firstCapture;
                            int labelRes;
                            // A true state and a false state pick different label strings. Each
                            // lookup sits in its own group, and that group is closed right after
                            // the string is read.
                            if (StateHelpers.isTrue(state)) {
                                composer.startReplaceableGroup(2073877294);
                                labelRes = 2131970207;
                            } else {
                                composer.startReplaceableGroup(2074109391);
                                labelRes = 2131970206;
                            }
                            String toggleLabel = StringResources3.getString(composer, labelRes);
                            ComposeHelpers.endReplaceableGroup(composer, false);
                            boolean enabled = StateReaders.readEnabled(composerImpl, state, false);
                            Function0 onToggle = (Function0) secondCapture;
                            boolean toggleChanged = composer.changedInstance(onToggle);
                            Object remembered = composer.rememberedValue();
                            // The handler combines the state and onToggle. Only a change of the
                            // onToggle instance, or an empty slot, makes a new handler, and the
                            // state object is not part of that check.
                            ChipComposables.toggleChip(composer, null, toggleLabel,
                                    (Function0) (toggleChanged || remembered == EmptyMarker.EMPTY ? RememberHelpers.rememberToggle(composer, state, onToggle, 109) : remembered), 0, 8,
                                    enabled);
                        } else {
                            // An empty group here means both branches open exactly one group
                            // before the shared end call below.
                            composer.startReplaceableGroup(2074537842);
                        }
                        if (ComposerTracing.endGroupAndCheckTracing(composerImpl, false)) {
                            traceKey = 963585221;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Builds up to two menu items: delete when firstFlag is true and report when
            // secondFlag is false. Each item's action pairs the shared onItemChosen callback with
            // the item's own callback.
            case 3:
                {
                    composer = (ComposerApi) composerArg;
                    int changed = CollectionUtils4.toInt(changedArg);
                    if (CollectionUtils4.needsRecompose(composer, changed, FlagChecks.isNotFlagSet16Copy(changed, receiver))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(538471397);
                        }
                        if (firstFlag) {
                            composer.startReplaceableGroup(-2011427525);
                            String deleteLabel = StringResources3.getString(composer, 2131970004);
                            IconPainter deleteIcon = PainterResources.load(composer, R.drawable.threads_icons_cotton_trash_can_outline_24, 0, false);
                            Function0 onItemChosen = (Function0) secondCapture;
                            boolean chosenChanged = composer.changedInstance(onItemChosen);
                            Function0 onDelete = (Function0) firstCapture;
                            // changedOr adds the onDelete instance check to chosenChanged. So the
                            // remembered action is rebuilt if either callback changed.
                            boolean deleteChanged = CollectionUtils4.changedOr(composer, onDelete, chosenChanged);
                            Object remembered = composer.rememberedValue();
                            // Both color arguments use the current primaryColor token.
                            MenuItems.item(composer, null, null, deleteIcon, deleteLabel,
                                    (Function0) (deleteChanged || remembered == EmptyMarker.EMPTY ? ActionRemembers.rememberAction(composer, onItemChosen, onDelete, 70) : remembered), 64,
                                    72, TdsTokens.current(composer).primaryColor, TdsTokens.current(composer).primaryColor);
                        } else {
                            composer.startReplaceableGroup(-2010799992);
                        }
                        // Closes whichever delete group was opened and returns the
                        // ComposerImplementation for the final tracing check.
                        ComposerImplementation composerImpl = ComposeHelpers.endGroup(composer, false);
                        if (!secondFlag) {
                            composer.startReplaceableGroup(-2010741743);
                            String reportLabel = StringResources3.getString(composer, 2131970005);
                            IconPainter reportIcon = PainterResources.load(composer, R.drawable.threads_icons_cotton_comment_exclamation_outline_24, 0,
                                    false);
                            Function0 onItemChosen = (Function0) secondCapture;
                            boolean chosenChanged = composer.changedInstance(onItemChosen);
                            Function0 onReport = (Function0) thirdCapture;
                            // As with delete, the report action is rebuilt if either onItemChosen
                            // or onReport is a new instance.
                            boolean reportChanged = CollectionUtils4.changedOr(composer, onReport, chosenChanged);
                            Object remembered = composer.rememberedValue();
                            MenuItems.item(composer, null, null, reportIcon, reportLabel,
                                    (Function0) (reportChanged || remembered == EmptyMarker.EMPTY ? ActionRemembers.rememberAction(composer, onItemChosen, onReport, 71) : remembered), 64,
                                    72, TdsTokens.current(composer).primaryColor, TdsTokens.current(composer).primaryColor);
                        } else {
                            composer.startReplaceableGroup(-2010104600);
                        }
                        if (ComposerTracing.endGroupAndCheckTracing(composerImpl, false)) {
                            traceKey = 1027765598;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // The receiver is the modifier for a boxed container. Its content is built from the
            // captures as two remembered composable lambdas.
            case 4:
                {
                    Modifier3 modifier = (Modifier3) receiver;
                    composer = (ComposerApi) composerArg;
                    int changed = StateReaders.toChangedInt(changedArg, modifier);
                    // If neither bit in 6 is set, the caller did not say whether the modifier
                    // changed. The composer is asked, and the answer is ORed into changed.
                    if ((changed & 6) == 0) {
                        changed |= StateHelpers.changedMask(composer, modifier);
                    }
                    if (CollectionUtils4.needsRecompose(composer, changed, StateHelpers.isNotSkipped(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1620044802);
                        }
                        Integer style = Constants2.SECOND_INT;
                        Function0 onClick = (Function0) firstCapture;
                        boolean secondValue = secondFlag;
                        // The indicator lambda captures secondFlag. The content lambda captures
                        // secondCapture, thirdCapture and both flags, and each is remembered under
                        // its own fixed key.
                        ComposableLambdaHandle indicator = ComposableLambdas.remember(composer, new BooleanLambda(secondValue, 8), -626532609);
                        boolean firstValue = firstFlag;
                        Object third = thirdCapture;
                        Object second = secondCapture;
                        BoxedContainers.render(composer, modifier, style, onClick, indicator, ComposableLambdas.remember(composer, new DualCaptureLambda(second, third, 1, firstValue, secondValue), -404756675),
                                changed & 0xe | 0x30186030);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1730595618;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Renders a switch row in the item scope. thirdCapture is the click handler and
            // secondCapture is the change callback.
            case 5:
                {
                    ItemScope scope = (ItemScope) receiver;
                    composer = (ComposerApi) composerArg;
                    int changed = CollectionUtils4.toInt(changedArg);
                    Preconditions.checkIndex(scope, 0);
                    // When the caller did not provide the scope's change bits, the composer
                    // computes them and they are merged into changed before the skip decision.
                    if ((changed & 6) == 0) {
                        changed = StateHelpers.changedMask(composer, scope) | changed;
                    }
                    if (CollectionUtils4.needsRecompose(composer, changed, StateHelpers.isNotSkipped(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-570565885);
                        }
                        boolean firstValue = firstFlag;
                        boolean secondValue = secondFlag;
                        Function0 onClick = (Function0) thirdCapture;
                        Function1 onChange = (Function1) secondCapture;
                        // firstCapture goes through unwrapValue and is then used as the second
                        // Function0 argument. Only the scope's bits, changed & 0xe, are forwarded.
                        SwitchRows.render(scope, composer, onClick, (Function0) CollectionUtils4.unwrapValue(firstCapture), onChange, changed & 0xe, 32, firstValue, secondValue, false);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -290140477;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Provides secondFlag as the value of ScreenLocals.FLAG to a content lambda. That
            // lambda captures the receiver, all three captures and firstFlag.
            case 6:
                {
                    composer = (ComposerApi) composerArg;
                    int changed = CollectionUtils4.toInt(changedArg);
                    // The receiver must be non-null here because its change mask may be read and
                    // it is captured by the content lambda.
                    Preconditions.requireNonNull(receiver);
                    if ((changed & 6) == 0) {
                        changed |= StateHelpers.changedMask(composer, receiver);
                    }
                    if (CollectionUtils4.needsRecompose(composer, changed, StateHelpers.isNotSkipped(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-953010673);
                        }
                        ProvidedLocalValue provided = ComposeExtensions.provides(ScreenLocals.FLAG, secondFlag);
                        Object second = secondCapture;
                        Object first = firstCapture;
                        boolean firstValue = firstFlag;
                        Object third = thirdCapture;
                        // The trace end runs only when provideAndCheckTracing reports that tracing
                        // is active after the content is emitted.
                        if (LocalProviders.provideAndCheckTracing(composer, provided, new MultiCaptureLambda(11, receiver, first, third, second, firstValue), -442869221)) {
                            traceKey = 767816606;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Ids outside 0 to 6 run no body and return null.
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
