/*
 * Packs the bodies of many small three-argument callbacks into one class: each instance holds one
 * captured object and a switch number, and invoke runs the branch that number selects, casting
 * captured to whatever type that branch needs. Most branches are Compose content blocks that read
 * a composer from p2 and boxed change flags from p3, decide whether to emit or skip, and render
 * one component between traced begin/end events. A few branches return a modifier, a string or a
 * handler result, and the rest forward plain arguments to loggers, repositories, state holders or
 * callbacks. The captured object's type must match switchId, or the cast inside invoke fails.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.meta.hatch.model.ScheduledTaskCreatedPresentation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/** Three-argument lambda whose body is selected by {@link #switchId}. */
public final class ComposeLambdaWrapper
        extends LambdaBase
        implements Function3 {

    /**
     * Fixed at construction. Values 0–26, 28 and 30–52 select a named branch; any other value,
     * including 27 and 29, falls to the default branch, which treats captured as a four-argument
     * callback.
     */
    public final int switchId;
    /**
     * The one object the selected branch works on, and its expected type depends on switchId: an
     * EmptyStateModel for 1, a LoggerHost for 14 and 15, a MutableState for 19, 46 and 47, and so
     * on. A mismatch shows up only as a ClassCastException when invoke runs.
     */
    public final Object captured;

    /**
     * Takes the captured value first and the branch number second. Both are stored as given, with
     * no check that they fit together.
     */
    public ComposeLambdaWrapper(Object captured, int switchId) {
        // Passes 3 to the base class, matching the three parameters that invoke accepts as a
        // Function3.
        super(3);
        this.switchId = switchId;
        this.captured = captured;
    }

    /**
     * Branches 0, 2, 7, 30, 32 and 40 return their own value (a handler result, a modifier or a
     * string). Every other branch breaks out and returns Unit.INSTANCE. In the composable branches
     * p2 is the composer and p3 carries the change flags; the event and data branches read all
     * three parameters as ordinary arguments.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only one branch runs per call, and every branch after it reads captured through a cast,
        // so the branch chosen by switchId decides both the behaviour and the required captured
        // type.
        switch (this.switchId) {
            case 0: {
                TextView view = (TextView) p1;
                KeyEvent event = (KeyEvent) p2;
                // The action id arrives boxed in p3 and is unboxed by readIntChecked, which also
                // receives the view.
                int actionId = GroupOps.readIntChecked(p3, view);
                // Packs view, event and action id into one argument object so the captured handler
                // gets a single parameter.
                EditorActionArgs args = new EditorActionArgs(0);
                args.view = view;
                args.event = event;
                args.actionId = actionId;
                Object result = ((EditorActionHandler) this.captured).handle(args);
                // The handler's result goes to Checks.checkResult together with StringTable entry
                // 11 before it is returned unchanged to the caller.
                Checks.checkResult(result, StringTable.get(11));
                return result;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                // Emits content only when shouldCompose agrees, given the flags and a test of bits
                // 0x11 against 16. Otherwise the else branch calls skipToGroupEnd, so the composer
                // keeps what it emitted last time. Most composable branches below use this same
                // compose-or-skip shape.
                if (ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 0x11, 16))) {
                    // Trace begin and end calls in this branch are each guarded by
                    // ComposeTrace.isEnabled, so they appear in pairs. The numeric arguments are
                    // opaque event keys.
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(1186245770);
                    }
                    EmptyStateModel model = (EmptyStateModel) this.captured;
                    int titleRes;
                    int bodyRes;
                    // When useKind is false, the kind is ignored and the same title/body pair as
                    // mapping entry 1 is used. This makes the first pair the default.
                    if (model.useKind) {
                        EmptyStateKind kind = model.kind;
                        // Compiler-generated ordinal mapping for the enum switch
                        switch (EmptyStateKindMappings.$SwitchMap$app$ui$EmptyStateKind[kind.ordinal()]) {
                            case 1:
                                titleRes = 2131953046;
                                bodyRes = 2131953052;
                                break;
                            case 2:
                                titleRes = 2131953069;
                                bodyRes = 2131953055;
                                break;
                            case 3:
                                titleRes = 2131953067;
                                bodyRes = 2131953053;
                                break;
                            case 4:
                                titleRes = 2131953068;
                                bodyRes = 2131953054;
                                break;
                            default:
                                // Any ordinal the mapping table does not translate to 1–4 throws,
                                // rather than rendering with unset resources.
                                throw ComposeHelpers.noWhenBranch();
                        }
                    } else {
                        titleRes = 2131953046;
                        bodyRes = 2131953052;
                    }
                    // Both resource ids are resolved to strings through the composer before
                    // rendering, so they follow the current configuration.
                    MessageBlock.render(composer, null, ResourceStrings.get(composer, titleRes),
                            ResourceStrings.get(composer, bodyRes), 0, 1);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-262872036);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                UiModifier modifier = (UiModifier) p1;
                ComposeContext composer = (ComposeContext) p2;
                // p3 and the modifier are read together into a 0/1 flag, which is threaded into
                // both tweens and the closing endGroup.
                int flag = LambdaBase.readModifierFlag(p3, modifier) ? 1 : 0;
                // startGroupTraced opens the group and its result decides whether a trace begin is
                // emitted. The group is closed by endGroup at the end of this branch, after the
                // matching end event.
                if (ComposeOps.startGroupTraced(composer, 1005178525)) {
                    ComposeTrace.beginEvent(132768418);
                }
                // Colors are read from the captured model on every call. A change in either color
                // only retargets the animations; the animations themselves are kept.
                TransitionColors colors = (TransitionColors) this.captured;
                AnimTarget foregroundTarget = ComposeOps.toAnimTarget(colors.foreground);
                ValueConverter converter = ValueConverters.DEFAULT;
                EasingCurve easing = EasingCurves.STANDARD;
                // Foreground and background each animate with the same 250-unit tween over the
                // shared easing. The trailing 24576 and 40 are forwarded to animateValue
                // unchanged.
                AnimatedValue foreground = Animations.animateValue(ComposeOps.tween(easing, 250, flag), converter,
                        composer, foregroundTarget, null, 24576, 40);
                AnimTarget backgroundTarget = ComposeOps.toAnimTarget(colors.background);
                AnimatedValue background = Animations.animateValue(ComposeOps.tween(easing, 250, flag), converter,
                        composer, backgroundTarget, null, 24576, 40);
                UiModifier expanded = ComposeOps.expand(modifier);
                UiModifier aligned = Modifiers.aligned(Alignments.EDGE, expanded, flag != 0);
                // rememberedValue returns the value stored at this slot, or Slots.EMPTY on first
                // composition. The layer block is rebuilt only when the background animation
                // changed or the slot is empty, and otherwise the stored block is reused. The read
                // must keep its place in the call order, because slots are matched by position.
                boolean backgroundChanged = composer.hasChanged(background);
                Object remembered = composer.rememberedValue();
                // The remembered layer block is chained onto the aligned modifier, and then the
                // current foreground value is applied as an offset. The result is returned to the
                // caller, not rendered here.
                UiModifier result = Modifiers.offsetBy(ComposeOps.thenLayer(aligned,
                        backgroundChanged || remembered == Slots.EMPTY
                                ? LayerBlocks.rememberLayerBlock(composer, background, 4) : remembered),
                        ModifierValues.stateValue(foreground));
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.endEvent(219116534);
                }
                ComposeOps.endGroup(composer, flag != 0);
                return result;
            }
            case 3: {
                Boolean checked = (Boolean) p1;
                // Unboxing p1 throws a NullPointerException when it is null, so callers must
                // always pass a Boolean.
                boolean checkedValue = checked;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                // Bits 1–2 (mask 6) being zero means the caller supplied no change state for the
                // checked value, so that state is computed here from the composer and ORed in
                // before the skip decision.
                if ((changed & 6) == 0) {
                    changed |= BooleanFlags.changedBits(composer, checkedValue);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-1216482642);
                    }
                    // captured is passed through ComposeHelpers.resolve, and the result is used as
                    // the toggle's callback.
                    QuadCallback callback = (QuadCallback) ComposeHelpers.resolve(this.captured);
                    // Keeps the toggle's own change bits (mask 0xe) and sets 0x30 for the fixed
                    // arguments. For example, changed = 4 gives 4 | 0x30 = 0x34.
                    LayerBlocks.renderToggle(checked, UiModifier.NONE, composer, callback, changed & 0xe | 0x30);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(1885899358);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkFirst(p1);
                if ((changed & 6) == 0) {
                    // Same pattern as above: when bits 1–2 are empty, changedFor compares p1 with
                    // its previous value and changedBits turns the boolean into flag bits.
                    changed |= GroupOps.changedBits(ChangedChecks.changedFor(composer, p1, changed) ? 1 : 0);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-116286195);
                    }
                    // Delegates to the captured content function with p1 and only the first
                    // parameter's change bits. The end trace event is emitted only when
                    // invokeContent returns true.
                    if (ContentCalls.invokeContent(p1, composer, (Function3) this.captured, changed & 0xe)) {
                        ComposeTrace.endEvent(-157473603);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                LayoutScope scope = (LayoutScope) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                // Checks the scope parameter before it is used for change tracking and alignment.
                Checks.checkParam(scope, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.changedFlag(composer, scope);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(161052097);
                    }
                    Function0 function = (Function0) this.captured;
                    // The primary icon button is aligned inside the caller's layout scope and
                    // wired to the captured action.
                    IconButtons.renderPrimary(composer, scope.align(UiModifier.NONE), function, 0, 0);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(1821635940);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(948469970);
                    }
                    Function0 function = (Function0) this.captured;
                    IconButtons.renderSecondary(composer,
                            Paddings.symmetric(Modifiers.BASE, TdsSpacing.space5, TdsSpacing.space2), function, 0, 0);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-728490413);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                String text = (String) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                // The text parameter is checked before it is stored into a LinkClick below.
                Checks.checkParam(text, 0);
                if (ComposeOps.startGroupTraced(composer, 29240757)) {
                    ComposeTrace.beginEvent(708938249);
                }
                LinkTarget target = (LinkTarget) this.captured;
                ComposeContextImpl group;
                Object result;
                // With no captured target, no click handler is built: an empty replace group keeps
                // the group structure balanced, and UiModifier.NONE is returned.
                if (target == null) {
                    group = GroupOps.emptyReplaceGroup(composer, -766926706, false);
                    result = UiModifier.NONE;
                } else {
                    composer.startReplaceGroup(-1964402221);
                    // Narrows changed to the text parameter's bits (mask 0xe) and sets 0x40 before
                    // the change tests below.
                    int flags = changed & 0xe | 0x40;
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-805398191);
                    }
                    boolean targetChanged = composer.hasChanged(target);
                    boolean textChanged;
                    // Decides whether the text counts as changed. If flags & 0xe is 4, then 4 ^ 6
                    // = 2 ≤ 4, and (4 & 6) == 4 gives true with no comparison. If it is 2, then 2
                    // ^ 6 = 4 ≤ 4, giving false. If it is 0 or 8, the XOR gives 6 or 14, which is
                    // above 4, so the composer's hasChanged(text) result decides.
                    if ((flags & 0xe ^ 6) <= 4 || !composer.hasChanged(text)) {
                        textChanged = (flags & 6) == 4;
                    } else {
                        textChanged = true;
                    }
                    boolean invalid = textChanged | targetChanged;
                    result = composer.rememberedValue();
                    // A new LinkClick is built and stored only when the target or text changed, or
                    // on first composition. Otherwise the stored instance is reused, so the
                    // returned value stays the same object across recompositions.
                    if (invalid || result == Slots.EMPTY) {
                        LinkClick click = new LinkClick();
                        result = click;
                        click.target = target;
                        click.text = text;
                        // The volatile write sits between filling the two fields and handing the
                        // object to rememberValue. Under the Java memory model, this orders those
                        // field stores before that write.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ((ComposeContextImpl) composer).rememberValue(result);
                    }
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-67108563);
                    }
                    group = ComposeOps.endReplaceGroup(composer, false);
                    // A stored slot holding null is mapped to UiModifier.NONE, so callers never
                    // receive null.
                    if (result == null) {
                        result = UiModifier.NONE;
                    }
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.endEvent(1326773563);
                }
                // Closes the outer group with whichever group handle the null or non-null path
                // produced, after the closing trace event.
                ComposeContextImpl.endGroupOf(group, false);
                return result;
            }
            case 8: {
                ListEntry entry = (ListEntry) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(entry, 0);
                if ((changed & 6) == 0) {
                    // Same change-bit fill as above, here for the list entry.
                    changed |= GroupOps.changedBits(ChangedChecks.changedFor(composer, entry, changed) ? 1 : 0);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(1859075763);
                    }
                    // The captured modifier is passed to the entry view together with the entry's
                    // own change bits (mask 0xe).
                    ListEntryView.render(composer, (UiModifier) this.captured, entry, changed & 0xe, 0);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(479025354);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 0x11, 16))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-921052675);
                    }
                    // Resolves captured to a PlaceholderLabel and renders only its text.
                    Placeholders.text(composer, null,
                            ((PlaceholderLabel) ComposeHelpers.resolve(this.captured)).text, 0, 2);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(1920213609);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                PlaceholderScope scope = (PlaceholderScope) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(scope, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.changedFlag(composer, scope);
                }
                // This branch tests bits 0x13 against 18, rather than 0x11 against 16, because it
                // has a real first parameter (the scope) whose change bits take part in the skip
                // decision.
                if (ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 0x13, 18))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(981266247);
                    }
                    // The captured enum's ordinal picks the header size: 0 gives the small header,
                    // 1 gives the large header, and anything else throws. Each choice sits in its
                    // own replace group key.
                    int ordinal = ((HeaderSize) this.captured).ordinal();
                    int rowFlags;
                    ComposeContextImpl group;
                    // The two header calls differ only in which placeholder is drawn. Both record
                    // rowFlags, which all later placeholders reuse.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw ComposeErrors.invalidBranch(composer, -1507589787, false);
                        }
                        composer.startReplaceGroup(-1507585639);
                        rowFlags = changed & 0xe;
                        Placeholders.largeHeader(composer, null, scope, rowFlags, 2);
                        group = ComposeOps.endReplaceGroup(composer, false);
                    } else {
                        composer.startReplaceGroup(-1507588257);
                        rowFlags = changed & 0xe;
                        Placeholders.smallHeader(composer, null, scope, rowFlags, 2);
                        group = ComposeOps.endReplaceGroup(composer, false);
                    }
                    // Below the header the layout is fixed: a divider, four rows, another divider,
                    // and three rows, for nine placeholder items in total.
                    Placeholders.divider(composer, null, scope, rowFlags, 2);
                    composer.startReplaceGroup(-1507582610);
                    // The first four rows are emitted inside the group opened just above them.
                    for (int row = 0; row < 4; row++) {
                        Placeholders.row(composer, null, scope, rowFlags, 2);
                    }
                    ComposeContextImpl.endGroupOf(group, false);
                    Placeholders.divider(composer, null, scope, rowFlags, 2);
                    for (int row = 0; row < 3; row++) {
                        Placeholders.row(composer, null, scope, rowFlags, 2);
                    }
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-301934119);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(1210157794);
                    }
                    // The button label is a fixed resource resolved through the composer.
                    String label = ResourceStrings.get(composer, 2131954487);
                    Object target = this.captured;
                    // The click callback is rebuilt by rememberCallback only when the captured
                    // target changed or on first composition. Otherwise the stored callback is
                    // reused, so the button keeps a stable function.
                    boolean targetChanged = composer.hasChanged(target);
                    Object remembered = composer.rememberedValue();
                    LabelButton.render(composer, label, (Function0) (targetChanged || remembered == Slots.EMPTY
                            ? GroupOps.rememberCallback(composer, target, 87) : remembered), 48);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(1501777495);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 0x11, 16))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(1368655797);
                    }
                    // Missing content is treated as an empty list, so the list always gets a
                    // collection to render.
                    ItemsContent content = ((ItemsScreenState) ComposeHelpers.resolve(this.captured)).content;
                    ItemsList.render(composer, null, content != null ? content.items : EmptyCollections.EMPTY, 0, 2);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-290201325);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-569463728);
                    }
                    Function3 function = (Function3) this.captured;
                    // Runs the captured content with the fixed Modifiers.SCOPE receiver and flags
                    // 54. The end trace event depends on invokeContent's return value.
                    if (ContentCalls.invokeContent(Modifiers.SCOPE, composer, function, 54)) {
                        ComposeTrace.endEvent(254108344);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                Checks.checkFirst(first);
                // In branches 14 and 16, the first two strings are passed in swapped order: p2
                // goes first and p1 second. A null p3 is replaced by StringPool entry 358, so
                // logEvent never gets a null third string.
                EventLogger logger = ((LoggerHost) this.captured).logger;
                logger.logEvent(second, first, third == null ? StringPool.get(358) : third, null,
                        EmptyCollections.EMPTY);
                break;
            }
            case 15: {
                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                // Only the second and third strings are checked here. The first is forwarded as
                // is, and all three go to logAction after the fixed default source.
                Checks.checkSecond(second);
                Checks.checkThird(third);
                EventLogger logger = ((LoggerHost) this.captured).logger;
                logger.logAction(EventSources.DEFAULT, first, second, third);
                break;
            }
            case 16: {
                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                Checks.checkFirst(first);
                // Same event logging as branch 14, except the logger is read from a LoggerHolder
                // instead of a LoggerHost.
                EventLogger logger = ((LoggerHolder) this.captured).logger;
                logger.logEvent(second, first, third == null ? StringPool.get(358) : third, null,
                        EmptyCollections.EMPTY);
                break;
            }
            case 17: {
                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                Checks.checkSecond(second);
                Checks.checkThird(third);
                // Same action logging as branch 15, with the logger taken from a LoggerHolder.
                EventLogger logger = ((LoggerHolder) this.captured).logger;
                logger.logAction(EventSources.DEFAULT, first, second, third);
                break;
            }
            case 18: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(859793522);
                    }
                    // A fresh default style object is created on every composed pass. It is not
                    // remembered.
                    DefaultIndicatorStyle style = new DefaultIndicatorStyle();
                    Indicators.render(composer, (UiModifier) this.captured, style, 3);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(353094134);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 19:
                // All three values are checked first, so the state is only updated with a complete
                // triple. Each call replaces the whole value.
                ComposeHelpers.requireAllNonNull(p1, p2, p3);
                ((MutableState) this.captured).setValue(new ValueTriple(p1, p2, p3));
                break;
            case 20: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 0x11, 16))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-125757876);
                    }
                    Function0 function = (Function0) this.captured;
                    // Branches 20 and 21 render the same close button with all-sides padding and
                    // the captured action, and they differ only in their trace keys.
                    CloseButton.render(composer, Paddings.all(Modifiers.BASE, TdsSpacing.space4), function, 0, 0);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(935526915);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 0x11, 16))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(681146461);
                    }
                    Function0 function = (Function0) this.captured;
                    CloseButton.render(composer, Paddings.all(Modifiers.BASE, TdsSpacing.space4), function, 0, 0);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-455999504);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-10859469);
                    }
                    DefaultIndicatorStyle style = new DefaultIndicatorStyle();
                    // Identical to branch 18 apart from trace keys: the captured modifier with a
                    // new default indicator style and flags 3.
                    Indicators.render(composer, (UiModifier) this.captured, style, 3);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(715084407);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-287192209);
                    }
                    // The retry button fills the width of the base modifier. The trailing 384, 0
                    // and true are forwarded unchanged.
                    RetryButton.render(composer, ModifierValues.fillWidth(Modifiers.BASE), (Function0) this.captured,
                            384, 0, true);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-1692325534);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(p1, 0);
                if ((changed & 6) == 0) {
                    // When the caller left bits 1–2 empty, the change state of p1 is filled from
                    // the composer. p1 itself is not used in the rendering below.
                    changed |= ChangeFlags.changedFlag(composer, p1);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-1379692007);
                    }
                    IndicatorTone tone = IndicatorTone.MUTED;
                    // A muted tone is fixed for this indicator, and its insets come from the
                    // captured InsetSpec.
                    TonedIndicatorStyle style = new TonedIndicatorStyle(tone);
                    Indicators.render(composer, InsetModifiers.apply(Modifiers.BASE, (InsetSpec) this.captured),
                            style, 6);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(867967730);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                LayoutScope scope = (LayoutScope) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(scope, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.changedFlag(composer, scope);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(555101161);
                    }
                    Function3 function = (Function3) this.captured;
                    // Like branch 13, but the content receives the scope-aligned modifier instead
                    // of a fixed scope, and flags 0.
                    if (ContentCalls.invokeContent(scope.align(UiModifier.NONE), composer, function, 0)) {
                        ComposeTrace.endEvent(-241951687);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                LayoutScope scope = (LayoutScope) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(scope, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.changedFlag(composer, scope);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-1562672397);
                    }
                    UiModifier modifier = scope.align(UiModifier.NONE);
                    Object target = this.captured;
                    // This branch tests the captured target by instance identity, not by
                    // hasChanged, before deciding whether to rebuild the close action with
                    // rememberAction.
                    boolean targetChanged = composer.hasInstanceChanged(target);
                    Object remembered = composer.rememberedValue();
                    CloseButton.render(composer, modifier, (Function0) (targetChanged || remembered == Slots.EMPTY
                            ? RememberedLambdas.rememberAction(composer, target, 85) : remembered), 0, 0);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-1191529936);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 28:
                // After checking the first two arguments, the branch calls the five-argument
                // callback with StringTable entry 172 inserted as its third argument, p3 moved to
                // fourth, and an empty collection last.
                Checks.checkFirst(p1);
                Checks.checkSecond(p2);
                ((QuintCallback) this.captured).invoke(p1, p2, StringTable.get(172), p3, EmptyCollections.EMPTY);
                break;
            case 30: {
                // The index comes from p1, and the composer is obtained from p2 and p3 together.
                // For a captured list holding 7 and 12, index 1 returns the string "12". An index
                // outside the list fails inside elementAt.
                int index = ComposeHelpers.toInt(p1);
                ComposeContext composer = ComposeHelpers.asComposer(p2, p3);
                if (ComposeOps.startGroupTraced(composer, 1763556543)) {
                    ComposeTrace.beginEvent(-733834695);
                }
                String text = String.valueOf(ComposeHelpers.toInt(ListAccess.elementAt(this.captured, index)));
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.endEvent(1653327994);
                }
                // The restart group opened by startGroupTraced is closed before the string is
                // returned, so the group stays balanced even though nothing is rendered.
                ComposeOps.endRestartGroup(composer);
                return text;
            }
            case 31: {
                LoadState state = (LoadState) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(state, 0);
                if ((changed & 6) == 0) {
                    // For this enum parameter, the missing change bits are computed by enumChanged
                    // and ORed into changed.
                    changed = ChangedChecks.enumChanged(composer, state) | changed;
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(1124333675);
                    }
                    // Ordinal 0 shows an inline loading indicator, 1 opens an empty group, and 2
                    // shows a close button. Any other ordinal throws. Each case opens a replace
                    // group under its own key, so switching states replaces the previous content
                    // instead of reusing it.
                    int ordinal = state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw ComposeErrors.invalidBranch(composer, 958523616, false);
                            }
                            composer.startReplaceGroup(-350182567);
                            Object target = this.captured;
                            boolean targetChanged = composer.hasChanged(target);
                            Object remembered = composer.rememberedValue();
                            // The close action is rebuilt only when the captured target changed or
                            // the slot is empty.
                            Function0 function = (Function0) (targetChanged || remembered == Slots.EMPTY
                                    ? RememberedActions.create(composer, target, 37) : remembered);
                            CloseButton.render(composer, Paddings.horizontal(Modifiers.BASE, TdsSpacing.space5),
                                    function, 0, 0);
                        } else {
                            composer.startReplaceGroup(-349901428);
                        }
                    } else {
                        composer.startReplaceGroup(-350470867);
                        DefaultIndicatorStyle style = new DefaultIndicatorStyle();
                        Indicators.renderInline(composer, Modifiers.BASE, style, 10);
                    }
                    // A single call closes whichever replace group the state branch opened. Its
                    // result decides whether the trace end is emitted.
                    if (GroupOps.endReplaceGroupTraced(composer, false)) {
                        ComposeTrace.endEvent(462114332);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 32: {
                UiModifier modifier = (UiModifier) p1;
                ComposeContext composer = (ComposeContext) p2;
                int flag = LambdaBase.readModifierFlag(p3, modifier) ? 1 : 0;
                if (ComposeOps.startGroupTraced(composer, 1443958789)) {
                    ComposeTrace.beginEvent(-458993281);
                }
                SheetMetrics metrics = (SheetMetrics) this.captured;
                float height = metrics.height;
                // Animates the height toward min(height, range / 5). For example, height 100 and
                // range 200 give shrink 100 − 40 = 60, so the target is 40. When height is already
                // at most range / 5, shrink is 0 and the height is unchanged.
                float shrink = Math.max(height - metrics.range / 5.0F, 0.0F);
                EasingCurve easing = EasingCurves.STANDARD;
                AnimatedValue heightAnimation = Animations.animateFloat(ComposeOps.tween(easing, 250, flag), composer,
                        height - shrink);
                // Moves the offset by half the amount removed from the height, which keeps the
                // shrunken sheet centred on its old middle. With shrink 60 the offset grows by 30.
                float offset = metrics.offset + shrink / 2.0F;
                AnimatedValue offsetAnimation = Animations.animateFloat(ComposeOps.tween(easing, 250, flag), composer,
                        offset);
                UiModifier aligned = Modifiers.aligned(Alignments.EDGE, modifier, flag != 0);
                // The layer block depends on the offset animation, so it is rebuilt only when that
                // animation changed or on first composition.
                boolean offsetChanged = composer.hasChanged(offsetAnimation);
                Object remembered = composer.rememberedValue();
                UiModifier result = Modifiers.offsetBy(ComposeOps.thenLayer(aligned,
                        offsetChanged || remembered == Slots.EMPTY
                                ? LayerBlocks.rememberLayerBlock(composer, offsetAnimation, 148) : remembered),
                        ModifierValues.stateValue(heightAnimation));
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.endEvent(-367439687);
                }
                ComposeOps.endGroup(composer, flag != 0);
                return result;
            }
            case 33: {
                ClipTarget target = (ClipTarget) p1;
                ClipSource source = (ClipSource) p2;
                long position = ComposeHelpers.toLong(p3);
                Checks.checkFirst(target);
                Checks.checkSecond(source);
                // Forwards target, source and the unboxed position to ClipActions.apply, with the
                // captured repository and two null arguments.
                ClipActions.apply(source, null, (ClipsCreationRepository) this.captured, target, null, position);
                break;
            }
            case 34: {
                int index = ComposeHelpers.toInt(p1);
                boolean enabled = ComposeHelpers.toBoolean(p2);
                ClipEdit edit = (ClipEdit) p3;
                ((ClipsCreationRepository) this.captured).applyEdit(edit, index, enabled);
                break;
            }
            case 35: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 0x11, 16))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-2116592048);
                    }
                    // The spinner takes a weight of 1.0 with filling enabled in the captured row
                    // scope, and then expands from there.
                    Spinner.render(null, composer,
                            ComposeOps.expand(((RowLayoutScope) this.captured).weight(UiModifier.NONE, 1.0F, true)),
                            6, 0);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-98757346);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 36: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(p1, 0);
                if ((changed & 6) == 0) {
                    changed |= GroupOps.changedBits(ChangedChecks.changedFor(composer, p1, changed) ? 1 : 0);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 0x13, 18))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(43210549);
                    }
                    Object target = this.captured;
                    // The stored action is invalid when the captured target's instance changed, or
                    // p1 changed. p1 counts as changed when its bits equal 4, or when bit 8 is set
                    // and the composer reports a new instance.
                    boolean invalid = ComposeHelpers.instanceChangedOr(composer, target,
                            (changed & 0xe) == 4 || (changed & 8) != 0 && composer.hasInstanceChanged(p1));
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Slots.EMPTY) {
                        // The new action binds the target and p1 under selector 3. It replaces the
                        // slot value, so later passes reuse it until one of its inputs changes.
                        remembered = new DeferredAction(3, target, p1);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionRow.render(composer, null, (Function0) remembered, 0, 1);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(47460679);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 37: {
                PickerItem item = (PickerItem) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(item, 0);
                if ((changed & 6) == 0) {
                    changed = GroupOps.changedBits(ChangedChecks.changedFor(composer, item, changed) ? 1 : 0) | changed;
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 0x13, 18))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-294138035);
                    }
                    PickerState state = (PickerState) this.captured;
                    // The selection is read from state on every pass, so the row reflects its
                    // current value even when the cached actions are reused.
                    SelectionValue selection = (SelectionValue) state.selection.getValue();
                    boolean stateChanged = composer.hasInstanceChanged(state);
                    int itemFlags = changed & 0xe;
                    // The cached click action must be rebuilt when the state instance changed or
                    // the item changed. With itemFlags == 4 the item counts as changed at once;
                    // with bit 8 set, an instance comparison decides.
                    boolean invalid = stateChanged
                            | (itemFlags == 4 || (changed & 8) != 0 && composer.hasInstanceChanged(item));
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Slots.EMPTY) {
                        remembered = new DeferredAction(item, state, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    Function0 onRemove;
                    // The remove action exists only for removable state. It is cached under its
                    // own replace group, and the invalidation test ties it to the same item and
                    // state.
                    if (ComposeHelpers.isTrue(state.removable)) {
                        composer.startReplaceGroup(392190567);
                        boolean removeInvalid = StateReads.changedOrFlag(composer, state,
                                itemFlags == 4 || (changed & 8) != 0 && composer.hasInstanceChanged(item));
                        Object rememberedRemove = composer.rememberedValue();
                        if (removeInvalid || rememberedRemove == Slots.EMPTY) {
                            rememberedRemove = new DeferredAction(item, state, 5);
                            composer.updateRememberedValue(rememberedRemove);
                        }
                        onRemove = (Function0) rememberedRemove;
                        ComposeOps.endGroup(composer, false);
                    } else {
                        // For non-removable state, the replace group is skipped under a different
                        // key and the row gets a null remove callback.
                        GroupOps.skipReplaceGroup(composer, 392536217, false);
                        onRemove = null;
                    }
                    // The enabled flag is read from state at render time, not cached.
                    PickerRow.render(composer, null, onClick, onRemove, selection, 0, 8,
                            ChangeFlags.readBoolean(state.enabled));
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-2137099264);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 38: {
                List list = (List) p1;
                Boolean loading = (Boolean) p3;
                boolean loadingValue = loading;
                Checks.checkFirst(list);
                SearchState state = (SearchState) this.captured;
                // The results are published before the empty-state and loading flags, so observers
                // of showEmpty already see the new list.
                state.results.setValue(list);
                boolean showEmpty;
                // The empty state shows only when the list is empty, no load is in progress,
                // search is enabled and a query exists. An empty list with loading true leaves it
                // hidden.
                if (list.isEmpty() && !loadingValue && state.searchEnabled) {
                    showEmpty = state.query != null;
                } else {
                    showEmpty = false;
                }
                ComposeHelpers.setBoolean(state.showEmpty, showEmpty);
                // The boxed loading value is stored as is, after the empty-state decision that
                // used its unboxed copy.
                state.loading.setValue(loading);
                break;
            }
            case 39: {
                CoachPrompt prompt = (CoachPrompt) p1;
                int index = ComposeHelpers.toInt(p2);
                List list = (List) p3;
                Checks.checkFirst(prompt);
                Checks.checkThird(list);
                ((CoachSession) ((AICoachViewModel) this.captured).session.getValue()).submit(prompt, list, index);
                break;
            }
            case 40: {
                UiModifier modifier = (UiModifier) p1;
                ComposeContext composer = (ComposeContext) p2;
                int flag = LambdaBase.readModifierFlag(p3, modifier) ? 1 : 0;
                if (ComposeOps.startGroupTraced(composer, -1441975743)) {
                    ComposeTrace.beginEvent(935417626);
                }
                MutableState pressed = ((PressState) this.captured).pressed;
                // Pressing shrinks the target scale to 0.8 and releasing returns it to 1.0. The
                // alpha target comes from AlphaValues for the same pressed flag.
                float scale = ChangeFlags.readBoolean(pressed) ? 0.8F : 1.0F;
                float alpha = AlphaValues.alphaFor(ChangeFlags.readBoolean(pressed) ? 1 : 0);
                EasingCurve easing = EasingCurves.EMPHASIZED;
                AnimatedValue scaleAnimation = Animations.animateFraction(ComposeOps.tween(easing, 250, flag), composer,
                        scale);
                AnimatedValue alphaAnimation = Animations.animateFraction(ComposeOps.tween(easing, 250, flag), composer,
                        alpha);
                // The transform is rebuilt whenever either animation changed, so the scale and
                // alpha always come from the same pair.
                boolean invalid = ComposeHelpers.changedEither(composer, scaleAnimation, alphaAnimation);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Slots.EMPTY) {
                    remembered = new LayerTransform(scaleAnimation, alphaAnimation, 54);
                    composer.updateRememberedValue(remembered);
                }
                UiModifier result = ComposeOps.thenTransform(modifier, remembered);
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.endEvent(1638436578);
                }
                ComposeOps.endGroup(composer, flag != 0);
                return result;
            }
            case 41: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(1893870319);
                    }
                    String text = ((TextEntryState) this.captured).text;
                    Object remembered = composer.rememberedValue();
                    // The change callback is created by rememberNoOp only when the slot is empty.
                    // It has no key, so it is never rebuilt on later passes. The text is re-read
                    // from the captured state each time.
                    InputField.render(composer, null, text, "", null,
                            (Function1) (remembered == Slots.EMPTY ? ModifierValues.rememberNoOp(composer, 9)
                                    : remembered), 0,
                            0, 3504, 496, true, false);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-310984435);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 42: {
                UiModifier modifier = (UiModifier) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(modifier, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.changedFlag(composer, modifier);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-678570891);
                    }
                    ItemModel item = (ItemModel) this.captured;
                    // A null item still opens a replace group, under a key that differs by one
                    // from the non-null key, so the shared close below always has a group to end.
                    if (item == null) {
                        composer.startReplaceGroup(1178193435);
                    } else {
                        composer.startReplaceGroup(1178193436);
                        // Moves the modifier's change bits from bits 1–3 into bits 4–6 and sets
                        // 0x180. For example, changed = 4 gives 4 << 3 = 0x20, so the flags are
                        // 0x1a0.
                        CardRenderer.INSTANCE.render(composer, modifier, item, changed << 3 & 0x70 | 0x180, 0);
                    }
                    if (GroupOps.endReplaceGroupTraced(composer, false)) {
                        ComposeTrace.endEvent(705129853);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 43: {
                UiModifier modifier = (UiModifier) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(modifier, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.changedFlag(composer, modifier);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-935868682);
                    }
                    ItemModel item = (ItemModel) this.captured;
                    if (item == null) {
                        composer.startReplaceGroup(-698474297);
                    } else {
                        composer.startReplaceGroup(-698474296);
                        // Same shift and fixed bits as branch 42, feeding the tile renderer
                        // instead of the card renderer.
                        TileRenderer.INSTANCE.render(composer, modifier, item, changed << 3 & 0x70 | 0x180, 0);
                    }
                    if (GroupOps.endReplaceGroupTraced(composer, false)) {
                        ComposeTrace.endEvent(1559515368);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 44: {
                UiModifier modifier = (UiModifier) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(modifier, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.changedFlag(composer, modifier);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-862600357);
                    }
                    ItemModel item = (ItemModel) this.captured;
                    if (item == null) {
                        composer.startReplaceGroup(-149929332);
                    } else {
                        composer.startReplaceGroup(-149929331);
                        // Here the modifier's bits move to bits 7–9 and 0xc30 is set. For example,
                        // changed = 4 gives 4 << 6 = 0x100, so the flags are 0xd30.
                        RowRenderer.INSTANCE.render(composer, modifier, item, changed << 6 & 0x380 | 0xc30, 0, false);
                    }
                    if (GroupOps.endReplaceGroupTraced(composer, false)) {
                        ComposeTrace.endEvent(18691461);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 45: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 0x11, 16))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-1443755103);
                    }
                    ScheduledTaskCreatedPresentation presentation = (ScheduledTaskCreatedPresentation) this.captured;
                    // The title always renders with the primary and secondary headline styles. The
                    // trailing flags 432 and 8 are forwarded unchanged.
                    Headline.render(composer, null, presentation.title, HeadlineStyles.PRIMARY,
                            HeadlineStyles.SECONDARY, 432, 8);
                    String subtitle = presentation.subtitle;
                    // A null subtitle opens an empty group under an adjacent key instead of
                    // rendering body text, so the details section keeps the same slot position
                    // either way.
                    if (subtitle == null) {
                        composer.startReplaceGroup(1598465172);
                    } else {
                        composer.startReplaceGroup(1598465173);
                        BodyText.render(composer, null, subtitle, 3, 30, 0L);
                    }
                    ComposeOps.endGroup(composer, false);
                    DetailsSection.render(composer, null, presentation.details, 0, 2);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-1103401368);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 46: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(2128034372);
                    }
                    // The header comes before the toggle, and the toggle's setter is remembered
                    // with the captured state as its key. A new state object produces a new
                    // setter.
                    SettingsToggles.header(composer, null, 6);
                    MutableState state = (MutableState) this.captured;
                    boolean enabled = ChangeFlags.readBoolean(state);
                    boolean stateChanged = composer.hasChanged(state);
                    Object remembered = composer.rememberedValue();
                    SettingsToggles.toggle(composer, (Function1) (stateChanged || remembered == Slots.EMPTY
                            ? RememberedLambdas.rememberSetter(composer, state, 272) : remembered), 0, enabled);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(274897401);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 47: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-1486724034);
                    }
                    MutableState state = (MutableState) this.captured;
                    ToggleStyle style = SettingsToggles.STYLE;
                    // The caption text is read from the captured state on every composed pass.
                    SettingsToggles.caption(composer, null, StateReads.readValue(state), 0, 2);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(2003914503);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 48: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 0x11, 16))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-1460436338);
                    }
                    // The captured value is adapted into an action for the banner. The banner
                    // takes no other input from this wrapper.
                    PromoBanner.render(composer, null, 0, 2, ContentCalls.asAction(this.captured));
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-1455507255);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 49: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(1516090853);
                    }
                    // Same adaptation of captured into an action as branch 48, with flag 6 and
                    // false forwarded to the capture button.
                    CaptureButton.render(composer, null, 0, 6, ContentCalls.asAction(this.captured), false);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-1796291300);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 50: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-580071245);
                    }
                    AvatarHeaderModel model = (AvatarHeaderModel) this.captured;
                    // Name and subtitle are read from the captured model as they stand. Any null
                    // handling is left to the header.
                    AvatarViews.header(composer, null, model.name, model.subtitle, 0, 4);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-2102290631);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 51: {
                LayoutScope scope = (LayoutScope) p1;
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                Checks.checkParam(scope, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.changedFlag(composer, scope);
                }
                if (ComposeHelpers.shouldCompose(composer, changed, ChangeFlags.shouldRecompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(940368802);
                    }
                    ProfileInfo profile = ((ProfileState) this.captured).profile;
                    // A missing profile leads to a null image URL rather than an exception, and
                    // the image is sized to 0.65 of the layout scope before expanding.
                    String imageUrl = profile != null ? profile.imageUrl : null;
                    AvatarViews.image(composer, ComposeOps.expand(scope.fraction(UiModifier.NONE, 0.65F)), imageUrl,
                            0, 0);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(1880008374);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 52: {
                ComposeContext composer = (ComposeContext) p2;
                int changed = ComposeHelpers.toInt(p3);
                if (ComposeHelpers.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.beginEvent(-632104056);
                    }
                    Object target = this.captured;
                    // The cached footer action is replaced only when changedWith reports a change
                    // for the captured target, or on first composition.
                    boolean invalid = ComposeHelpers.changedWith(composer, target, null);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Slots.EMPTY) {
                        // The action binds the captured target under selector 25 and is stored
                        // back into the slot for reuse.
                        remembered = new BoundAction(target, 25);
                        composer.updateRememberedValue(remembered);
                    }
                    FooterButton.render(composer, null, (Function0) remembered, 0, 4);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endEvent(-1067360582);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Handles every switchId with no case of its own. After checking the first two
            // arguments, it inserts StringTable entry 172 as the third argument of the captured
            // four-argument callback and passes p3 last.
            default:
                Checks.checkFirst(p1);
                Checks.checkSecond(p2);
                ((QuadCallback) this.captured).invoke(p1, p2, StringTable.get(172), p3);
                break;
        }
        return Unit.INSTANCE;
    }
}
