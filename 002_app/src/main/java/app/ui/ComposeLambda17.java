/*
 * Implements one three-argument callback whose behaviour is picked by kind, which is set at
 * construction and read once per invoke. Kind 0 forwards scroll state: it unboxes the three
 * arguments and calls into the objects held in state and scope. Every other kind treats the second
 * argument as the UiComposer and the third as change flags. It then either skips the group or
 * emits UI built from title, subtitle, scope and state. What scope and state hold depends on kind,
 * so a constructor and the matching case must agree on each field, and every call returns
 * Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda17 extends LambdaBase implements Function3 {
    /**
     * Selects the branch of invoke; any value other than 0 to 6 falls to the default branch.
     */
    public final int kind;
    /**
     * Cast per kind in invoke: a BaseMarker4 in kind 0, the owner checked for changes in kind 1,
     * an AnalyticsLogger6 in kinds 2 and 4, a Function0 in kinds 3 and 5, a ConnectorRequest in
     * kind 6 and a TextStyle5 in the default branch.
     */
    public final Object scope;
    public final String title;
    /**
     * Cast per kind in invoke: an ActionHolder in kind 0, an ItemModel in kind 1, a
     * NavigationController in kinds 2 and 4, a Function0 in kinds 3 and 5 and a ConnectorTarget in
     * kind 6. The default branch never reads this field.
     */
    public final Object state;
    public final String subtitle;

    /**
     * Stores the logger in scope and the controller in state for every kind, which matches kinds 2
     * and 4 of invoke, where they are cast back.
     */
    public ComposeLambda17(AnalyticsLogger6 logger, NavigationController controller, String titleText, String subtitleText, int lambdaKind) {
        super(3);
        kind = lambdaKind;
        scope = logger;
        title = titleText;
        if (lambdaKind != 2) {
            state = controller;
            subtitle = subtitleText;
        } else {
            subtitle = subtitleText;
            state = controller;
        }
    }

    /**
     * General form: the first object goes to scope and the second to state without any check, so
     * the caller must pass the types that the chosen kind casts them to.
     */
    public ComposeLambda17(Object first, Object second, String titleText, String subtitleText, int lambdaKind) {
        super(3);
        kind = lambdaKind;
        state = second;
        title = titleText;
        scope = first;
        subtitle = subtitleText;
    }

    /**
     * The first action lands in whichever field the case uses for its first widget. With kind 3,
     * firstAction goes to state, which case 3 hands to cardLink. With kind 5, it goes to scope,
     * which case 5 hands to cardFooter. In both cases secondAction drives cardButton.
     */
    public ComposeLambda17(String subtitleText, String titleText, Function0 firstAction, Function0 secondAction, int lambdaKind) {
        super(3);
        kind = lambdaKind;
        subtitle = subtitleText;
        if (lambdaKind != 3) {
            scope = firstAction;
            title = titleText;
            state = secondAction;
        } else {
            state = firstAction;
            title = titleText;
            scope = secondAction;
        }
    }

    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        UiComposer ui;
        int traceKey;
        switch (kind) {
            case 0:
                {
                    // Here the arguments are plain values: the first and third are flags, and the
                    // second, which other kinds treat as the composer, is the scroll offset.
                    boolean firstFlag = CollectionUtils4.toBoolean(value);
                    int offset = CollectionUtils4.toInt(composer);
                    boolean secondFlag = CollectionUtils4.toBoolean(changed);
                    ((ActionHolder) state).onInvoke.invoke(title);
                    ((BaseMarker4) scope).onScrollState(subtitle, firstFlag, secondFlag, offset);
                    break;
                }
            case 1:
                {
                    ui = (UiComposer) composer;
                    int flags = CollectionUtils4.toInt(changed);
                    // When shouldCompose reports nothing to redraw, the else path calls
                    // skipToGroupEnd instead of emitting; every UI kind below follows this same
                    // pattern.
                    if (CollectionUtils4.shouldCompose(ui, flags, CollectionUtils4.isChanged(flags & 0x11, 16))) {
                        if (ComposerTracing.isTracing()) {
                            ComposerTracing.traceStart(-763456815);
                        }
                        ItemModel item = (ItemModel) state;
                        String itemId = item.id;
                        // Two highlight flags: one is true when the item's id equals title, the
                        // other when it equals subtitle.
                        boolean matchesTitle = Preconditions.areEqual(itemId, title);
                        boolean matchesSubtitle = Preconditions.areEqual(itemId, subtitle);
                        Object owner = scope;
                        boolean dirty = CollectionUtils4.changedEither(ui, owner, item);
                        Object remembered = ui.rememberedValue();
                        // The remembered callback is reused unless owner or item changed, or
                        // nothing has been remembered yet; in either of those cases
                        // rememberItemCallback supplies it.
                        ItemView.render(ui, null, item, (Function0) (dirty || remembered == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberItemCallback(ui, owner, item, 87) : remembered), 0, 16,
                                matchesTitle, matchesSubtitle);
                        if (ComposerTracing.isTracing()) {
                            traceKey = 793365158;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    ui.skipToGroupEnd();
                    break;
                }
            case 2:
                {
                    ui = (UiComposer) composer;
                    int flags = CollectionUtils4.toInt(changed);
                    // Requires the first argument to be non-null, although this case does not
                    // otherwise read it.
                    Preconditions.checkParameterIsNotNull(value, 0);
                    if (CollectionUtils4.shouldCompose(ui, flags, CollectionUtils4.isChanged(flags & 0x11, 16))) {
                        if (ComposerTracing.isTracing()) {
                            ComposerTracing.traceStart(-1178285309);
                        }
                        ConsentLogger.show(ui, null, StringResources3.getString(ui, 2131962438), 0, 2);
                        String label = StringResources3.getString(ui, 2131962437);
                        AnalyticsLogger6 logger = (AnalyticsLogger6) scope;
                        boolean dirty = ui.changed(logger);
                        String titleText = title;
                        // Each change check runs on every pass, because the earlier result is
                        // passed in rather than short-circuited. The chain covers logger, title,
                        // subtitle and controller, in that order.
                        boolean dirtyTitle = CollectionUtils4.changedStringOr(ui, titleText, dirty);
                        String subtitleText = subtitle;
                        boolean dirtySubtitle = CollectionUtils4.changedStringOr(ui, subtitleText, dirtyTitle);
                        NavigationController controller = (NavigationController) state;
                        boolean dirtyController = CollectionUtils4.changedObjectOr(ui, controller, dirtySubtitle);
                        Object remembered = ui.rememberedValue();
                        // The click action is rebuilt only when one of those four values changed
                        // or the slot is still empty, and the new one is stored for the next pass.
                        if (dirtyController || remembered == EmptyMarker19.EMPTY) {
                            remembered = new DeferredAction13(logger, controller, titleText, subtitleText, 16);
                            ui.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        CardComponent.cardButton(ui, SheetModifiers.PRIMARY, label, onClick);
                        if (ComposerTracing.isTracing()) {
                            traceKey = 2137837232;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    ui.skipToGroupEnd();
                    break;
                }
            case 3:
                {
                    ui = (UiComposer) composer;
                    int flags = CollectionUtils4.toInt(changed);
                    // Unlike kinds 1, 2 and 6, this change test also takes the first argument,
                    // through isChangedFor.
                    if (CollectionUtils4.shouldCompose(ui, flags, UiHelpers.isChangedFor(flags, value))) {
                        if (ComposerTracing.isTracing()) {
                            ComposerTracing.traceStart(1321854071);
                        }
                        String label = subtitle;
                        Function0 onClick = (Function0) state;
                        Alignment4 alignment = SheetModifiers.PRIMARY;
                        // Link first, then button, both with the PRIMARY alignment; state is the
                        // link action and scope is the button action.
                        CardComponent.cardLink(ui, alignment, label, onClick);
                        CardComponent.cardButton(ui, alignment, title, (Function0) scope);
                        if (ComposerTracing.isTracing()) {
                            traceKey = 477451444;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    ui.skipToGroupEnd();
                    break;
                }
            case 4:
                {
                    ui = (UiComposer) composer;
                    int flags = CollectionUtils4.toInt(changed);
                    if (CollectionUtils4.shouldCompose(ui, flags, UiHelpers.isChangedFor(flags, value))) {
                        if (ComposerTracing.isTracing()) {
                            ComposerTracing.traceStart(-429778841);
                        }
                        String label = StringResources3.getString(ui, 2131969638);
                        AnalyticsLogger6 logger = (AnalyticsLogger6) scope;
                        boolean dirty = ui.changed(logger);
                        String titleText = title;
                        boolean dirtyTitle = CollectionUtils4.changedStringOr(ui, titleText, dirty);
                        NavigationController controller = (NavigationController) state;
                        // Same pattern as kind 2, but controller is checked before subtitle and
                        // DeferredAction13 is built with 18 instead of 16. The result is shown as
                        // a TextButton with no consent text before it.
                        boolean dirtyController = CollectionUtils4.changedObjectOr(ui, controller, dirtyTitle);
                        String subtitleText = subtitle;
                        boolean dirtySubtitle = CollectionUtils4.changedStringOr(ui, subtitleText, dirtyController);
                        Object remembered = ui.rememberedValue();
                        if (dirtySubtitle || remembered == EmptyMarker19.EMPTY) {
                            remembered = new DeferredAction13(logger, controller, titleText, subtitleText, 18);
                            ui.updateRememberedValue(remembered);
                        }
                        ComposeWidgets.TextButton(ui, label, (Function0) remembered);
                        if (ComposerTracing.isTracing()) {
                            traceKey = 439431289;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    ui.skipToGroupEnd();
                    break;
                }
            case 5:
                {
                    ui = (UiComposer) composer;
                    int flags = CollectionUtils4.toInt(changed);
                    if (CollectionUtils4.shouldCompose(ui, flags, UiHelpers.isChangedFor(flags, value))) {
                        if (ComposerTracing.isTracing()) {
                            ComposerTracing.traceStart(377412213);
                        }
                        String label = subtitle;
                        Function0 onClick = (Function0) scope;
                        Alignment4 alignment = SheetModifiers.PRIMARY;
                        // Mirror of kind 3 with the fields swapped: scope feeds the footer and
                        // state feeds the button.
                        CardComponent.cardFooter(ui, alignment, label, onClick);
                        CardComponent.cardButton(ui, alignment, title, (Function0) state);
                        if (ComposerTracing.isTracing()) {
                            traceKey = -1908103546;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    ui.skipToGroupEnd();
                    break;
                }
            case 6:
                {
                    ui = (UiComposer) composer;
                    int flags = CollectionUtils4.toInt(changed);
                    if (CollectionUtils4.shouldCompose(ui, flags, CollectionUtils4.isChanged(flags & 0x11, 16))) {
                        if (ComposerTracing.isTracing()) {
                            ComposerTracing.traceStart(866273891);
                        }
                        String titleText = title;
                        String subtitleText = subtitle;
                        // scope and state are passed as the request and the target, followed by
                        // the two strings.
                        TaskPermissionsUi.render(ui, null, (ConnectorRequest) scope, (ConnectorTarget) state, titleText, subtitleText, 0, 16);
                        if (ComposerTracing.isTracing()) {
                            traceKey = -902353552;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    ui.skipToGroupEnd();
                    break;
                }
            default:
                {
                    ui = (UiComposer) composer;
                    int flags = CollectionUtils4.toInt(changed);
                    if (CollectionUtils4.shouldCompose(ui, flags, UiHelpers.isChangedForGroup(flags, value))) {
                        if (ComposerTracing.isTracing()) {
                            ComposerTracing.traceStart(1465440506);
                        }
                        Object remembered = ui.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        // This local MutableState shadows the state field for the rest of the
                        // branch. It is a remembered flag that starts as false.
                        MutableState state = (MutableState) ComposeChangeBits.rememberFlagState(ui, remembered, empty, false);
                        ReactionTheme theme = (ReactionTheme) CompositionLocalConsumer.current(CompositionLocals.LocalReactionTheme, (UiComposerImpl) ui);
                        // Three exclusive layouts: a text line when the flag is set, a label row
                        // when it is not and a theme is present, and otherwise nothing. Each
                        // starts its own replace group, the empty one included.
                        if (HashUtils3.isSet(state)) {
                            ui.startReplaceGroup(1313721629);
                            String text = title;
                            // A null or blank title renders no text but still opens a group.
                            if (text != null && !StringUtils2.isBlank(text)) {
                                ui.startReplaceGroup(1313839398);
                                TextStyle5 style = (TextStyle5) scope;
                                long color = style.spanStyle.color;
                                TextUnitHelpers.checkArithmetic(color);
                                // The text colour comes from the style's colour with its luminance
                                // scaled by 0.85; for example, a luminance of 1.0 becomes 0.85.
                                TextRenderer2.renderText(ui, TextStyle5.copy(style, TextUnitHelpers.pack(ColorPalette5.luminance(color) * 0.85F, color & 0xff00000000L)), text);
                            } else {
                                ui.startReplaceGroup(1314037612);
                            }
                            ImageUrlFactory.endGroup(ui, false);
                        } else if (theme != null) {
                            ui.startReplaceGroup(1314082562);
                            String label = subtitle;
                            Alignment4 alignment = SheetModifiers.SECONDARY;
                            String text = title;
                            Object rememberedCallback = ui.rememberedValue();
                            // The dismiss callback is bound to the flag state and is built only
                            // while no value is remembered, so later passes reuse the first one.
                            Function0 onDismiss = (Function0) (rememberedCallback == empty ? ComposeUtils.rememberStateCallback(ui, state, 601) : rememberedCallback);
                            ColorValue3 colorValue = ImageUrlFactory.toColorValue(((TextStyle5) scope).getColor());
                            // A packed colour value of 16 is passed as null rather than as a
                            // colour.
                            LabelRow.show(ui, alignment, colorValue.packed == 16L ? null : colorValue, theme, label, text, onDismiss, 3120, 0);
                        } else {
                            ui.startReplaceGroup(1314338188);
                        }
                        // Tracing ends only when endBlock returns true, whereas the other kinds
                        // test isTracing.
                        if (ComposerHelpers.endBlock(ui, false)) {
                            traceKey = -931075143;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    ui.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
