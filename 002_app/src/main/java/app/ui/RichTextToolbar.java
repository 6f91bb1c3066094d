/*
 * Composable functions for a rich-text formatting toolbar and a media picker sheet, all built on
 * the Compose restart-group pattern. Each one folds per-argument change bits into a dirty mask,
 * passes a run condition to shouldExecute, calls skipToGroupEnd when the body is not run, keeps
 * callbacks and derived values in positional remembered slots, and registers a recompose block
 * that holds its incoming arguments. FormatToolbarRouter uses a session feature gate to choose
 * between FormatEditorPanel and FormatPopup, passing both the same arguments. Both of those derive
 * display text, optionally highlighted, from the request's field value and launch a focus effect
 * keyed on enabled. FormatToggleRow emits one FormatToggleButton per style. MediaPickerSheet
 * either delegates behind a config gate or builds a SnippetsController, shows ConfirmDialogButtons
 * when its state is enabled, and hosts a bottom sheet.
 */
package app.ui;

import android.app.Application;

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Abstract and made only of static members, so it serves as a namespace for the composables below
 * and for one shared transformer.
 */
public abstract class RichTextToolbar {
    /**
     * Shared offset transformer that FormatPopup hands unmodified to its text field as the display
     * transformer.
     */
    public static final OffsetTransformer defaultInstance = IdentityOffsetTransformer.INSTANCE;

    /**
     * Routes to one of two implementations with an identical parameter order. It forwards its
     * verified change bits so the chosen callee does not compare the arguments again.
     */
    public static final void FormatToolbarRouter(Composer composer, Modifier3 modifier, ClickHandler5 clickHandler,
            ConnectRequest connectRequest, SnippetsController viewModel, String targetUserIdString, int changed,
            int defaults, boolean enabled) {
        Modifier3 currentModifier = modifier;
        // Reduced to 0 or 1 and forwarded as the callee's defaults argument. Because of that, the
        // callee's 0x20 modifier-default bit can never be set, so the callee uses the modifier
        // passed here. It also decides whether tracing is ended.
        int argsFlag = ComposerHelpers.checkArgs(connectRequest, clickHandler) ? 1 : 0;
        composer.startRestartGroup(-1234043217);
        int dirty;
        // Each parameter owns a three-bit field in changed: bits 1-3 for connectRequest, 4-6 for
        // viewModel, 7-9 for clickHandler, 10-12 for enabled, 13-15 for targetUserIdString and
        // 16-18 for modifier. An argument is compared here only when the caller left its two low
        // bits at zero; otherwise the caller's verdict is copied.
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, connectRequest) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, viewModel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.changedSlot2(composer, clickHandler);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedBooleanSlot3(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeBits.changedSlot4(composer, targetUserIdString);
        }
        // Bit 0x20 of defaults means the caller omitted modifier. In that case slot 5 is filled
        // with both bits (196608 is 0x30000) instead of comparing the modifier, and
        // Modifier3.Companion is substituted inside the body.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeBits.changedSlot5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // shouldRecompose6 derives the run condition from the six slots of dirty. When the body
        // does not run, skipToGroupEnd keeps the group's previous output in place.
        if (ComposeUtils.shouldExecute(composer, dirty, ComposeBits.shouldRecompose6(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-958850566);
            }
            // The editor panel replaces the popup when the session gate is on.
            if (FeatureGate.isEnabled(SessionProvider5.getSession(composer))) {
                // Each branch opens its own replaceable group key, so the remembered slots of the
                // editor panel and the popup stay separate when the gate flips between runs.
                composer.startReplaceableGroup(1538950936);
                // dirty & 0x7fffe drops bit 0 and keeps bits 1 to 18, the six slot fields. Because
                // the callee's slots are in the same order, each nonzero slot there skips its own
                // comparison.
                FormatEditorPanel(composer, currentModifier, clickHandler, connectRequest, viewModel, targetUserIdString,
                        dirty & 0x7fffe, argsFlag, enabled);
            } else {
                composer.startReplaceableGroup(1539205973);
                FormatPopup(composer, currentModifier, clickHandler, connectRequest, viewModel, targetUserIdString,
                        dirty & 0x7fffe, argsFlag, enabled);
            }
            if (ComposerHelpers.shouldTrace(composer, argsFlag != 0)) {
                ComposerTracing.traceEnd(1987825954);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that holds the incoming changed and defaults rather than
        // dirty. Each ToolbarRecompose caller in this class passes a different trailing number (3
        // to 6).
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ToolbarRecompose(viewModel, clickHandler, currentModifier, connectRequest,
                    targetUserIdString, changed, defaults, 3, enabled);
        }
    }

    /**
     * Shows the request's text in one styled text field. Display text, spans, focus effect,
     * bring-into-view requester, value callback and layout callback are each cached in remembered
     * slots and rebuilt only when their inputs change.
     */
    public static final void FormatPopup(Composer composer, Modifier3 modifier, ClickHandler5 clickHandler,
            ConnectRequest connectRequest, SnippetsController viewModel, String targetUserIdString, int changed,
            int defaults, boolean enabled) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1573910554);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, connectRequest) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, viewModel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.changedSlot2(composer, clickHandler);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedBooleanSlot3(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeBits.changedSlot4(composer, targetUserIdString);
        }
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeBits.changedSlot5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // 0x12493 selects bit 0 plus the low bit of each of the six slots, and 74898 is 0x12492,
        // the same bits without bit 0. The run condition is false only when every slot's low bit
        // is set and bit 0 is clear. For example, a connectRequest reported as different (4 in
        // bits 1-3) clears bit 1, so the masked value no longer equals 74898 and the body runs.
        if (ComposeUtils.shouldExecute(composer, dirty, ComposeUtils.notEquals(dirty & 0x12493, 74898))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1667109895);
            }
            // Remembered values are read back in call order. Every rememberedValue and update pair
            // below must therefore keep its position and count on each run, or one slot's cached
            // object would be handed to the next reader.
            ToolbarParams params = ToolbarParamsFactory.createParams(composer);
            Object remembered = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // The items state is created once, starting from ThreadState3.EMPTY. Its current value
            // later feeds the field modifier and the layout callback.
            MutableState itemsState = (MutableState) (remembered == empty
                    ? ChangeBits.rememberMutableState(composer, ThreadState3.EMPTY) : remembered);
            TextFieldValue value = connectRequest.request;
            boolean expanded = params.expanded;
            boolean valueChanged = ActionStateHelper.changedWeakObjectBool(composer, value, expanded);
            Object textSlot = composer.rememberedValue();
            // Recomputed only when the field value or the expanded flag reports a change.
            // Collapsed shows the raw annotated text as is; expanded layers params.highlight onto
            // it through withHighlights.
            if (valueChanged || textSlot == empty) {
                AnnotatedText text = value.annotatedText;
                textSlot = text;
                if (expanded) {
                    textSlot = HatchBubbleStyles.withHighlights(text, params.highlight);
                }
                composer.updateRememberedValue(textSlot);
            }
            AnnotatedText displayText = (AnnotatedText) textSlot;
            boolean textChanged = composer.changed(displayText);
            Object spans = composer.rememberedValue();
            // Spans are derived from displayText, not from the raw value, so any change in the
            // displayed text, including one caused only by highlighting, rebuilds them.
            if (textChanged || spans == empty) {
                spans = RichTextSpans.buildSpans(displayText);
                composer.updateRememberedValue(spans);
            }
            Object scope = ComposeBits.rememberScope(composer, empty);
            Boolean enabledKey = enabled;
            // The focus effect is rebuilt when enabled (slot 3), viewModel (slot 1) or
            // clickHandler (slot 2) reports a change. It is launched with enabled as its key.
            boolean enabledChanged = ComposeBits.slot3Changed(dirty);
            int viewModelBits = dirty & 0x70;
            boolean focusKeysChanged = enabledChanged | ComposeFlags.slot1Changed(viewModelBits)
                    | ComposeBits.slot2Changed(dirty);
            Object focusEffect = composer.rememberedValue();
            if (focusKeysChanged || focusEffect == empty) {
                focusEffect = new ConversationAction(viewModel, clickHandler, null, 0, enabled);
                composer.updateRememberedValue(focusEffect);
            }
            EffectHelpers.launchedEffect(composer, focusEffect, enabledKey);
            Object requesterSlot = composer.rememberedValue();
            // The requester is created once and cached directly through ComposerImpl. The same
            // instance is used by the field modifier and captured by the layout callback.
            if (requesterSlot == empty) {
                requesterSlot = new BringIntoViewRequesterImpl();
                ((ComposerImpl) composer).updateCachedValue(requesterSlot);
            }
            IntoViewRequester requester = (IntoViewRequester) requesterSlot;
            long selection = value.selection;
            NoTimeout timeout = value.timeout;
            // The field shows displayText but takes its selection and timeout from the stored
            // value, so the cursor position comes from the request rather than from the
            // highlighted copy.
            TextFieldValue displayValue = new TextFieldValue(displayText, timeout, selection);
            OffsetTransformer transformer = defaultInstance;
            // Built inside out: the click handler goes on the caller's modifier, then the
            // bring-into-view requester, then defaults, and finally createModifier adds params and
            // the current items list.
            Modifier3 fieldModifier = ToolbarParamsFactory.createModifier(
                    EffectHelpers.withDefaults(BringIntoViewModifiers.requester(requester,
                            ModifierFactory.withClickHandler(currentModifier, clickHandler))),
                    params, (ItemList2) itemsState.getValue());
            TextStyle5 textStyle = params.textStyle;
            TextFieldConfig config = params.config;
            ColorValue2 color = ComposerDefaults.getColor(composer);
            boolean viewModelChanged = ComposeFlags.slot1Changed(viewModelBits);
            Object valueCallbackSlot = composer.rememberedValue();
            // The value-change callback depends only on viewModel, so slot 1 reporting a change is
            // its only trigger besides first composition.
            if (viewModelChanged || valueCallbackSlot == empty) {
                valueCallbackSlot = new CaptureLambda(viewModel, 4);
                composer.updateRememberedValue(valueCallbackSlot);
            }
            Function1 onValueChange = (Function1) valueCallbackSlot;
            // dirty & 0xe isolates the connectRequest slot, and equalsInt(..., 4) is true when
            // that slot is marked different. A new request therefore rebuilds the layout callback,
            // as a changed scope, requester, params or spans instance also does.
            boolean layoutChanged = ComposeState.changedAll(composer, scope, requester, params,
                    composer.changedInstance(spans) | ComposeUtils.equalsInt(dirty & 0xe, 4));
            Object onLayout = composer.rememberedValue();
            if (layoutChanged || onLayout == empty) {
                onLayout = new ToolbarContext(4, params, scope, itemsState, requester, spans, connectRequest);
                composer.updateRememberedValue(onLayout);
            }
            // The composable lambda captures targetUserIdString and connectRequest and is passed
            // to the renderer together with the two cached callbacks and the identity transformer.
            TextFieldRenderer.showTextField(null, null, config, composer, fieldModifier, color, textStyle, displayValue,
                    transformer, onValueChange, (Function1) onLayout,
                    ComposableLambdaFactory.rememberComposableLambda(composer,
                            new ComposeLambdaHolder2(targetUserIdString, connectRequest, 2), 342846345),
                    0, 0, 0, 196656, 10136, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-74859833);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ToolbarRecompose(viewModel, clickHandler, currentModifier, connectRequest,
                    targetUserIdString, changed, defaults, 4, enabled);
        }
    }

    /**
     * Richer editor variant. It adds a draft, optional undo support, a format item that records
     * whether any span carries the list tag, and a styler. It hands all of these to
     * EditorPanelContent hosted by ContentHost.
     */
    public static final void FormatEditorPanel(Composer composer, Modifier3 modifier, ClickHandler5 clickHandler,
            ConnectRequest connectRequest, SnippetsController viewModel, String targetUserIdString, int changed,
            int defaults, boolean enabled) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-646181343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, connectRequest) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, viewModel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.changedSlot2(composer, clickHandler);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedBooleanSlot3(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeBits.changedSlot4(composer, targetUserIdString);
        }
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeBits.changedSlot5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (ComposeUtils.shouldExecute(composer, dirty, ComposeUtils.notEquals(dirty & 0x12493, 74898))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-577130079);
            }
            ToolbarParams params = ToolbarParamsFactory.createParams(composer);
            Object itemsState = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            if (itemsState == empty) {
                itemsState = ChangeBits.rememberMutableState(composer, ThreadState3.EMPTY);
            }
            // The draft and its id are read on every run; the id goes to the panel content next to
            // targetUserIdString.
            DraftDatabase draft = ThreadRenamer.rememberDraft(composer, null, 0, 3);
            String draftId = SessionProvider5.getDraftId(draft);
            int viewModelBits = dirty & 0x70;
            // In slot 1, the value 32 means viewModel was reported different. The undo state is
            // rebuilt then and on first composition only.
            boolean viewModelChanged = ComposeUtils.equalsInt(viewModelBits, 32);
            Object undoSlot = composer.rememberedValue();
            if (viewModelChanged || undoSlot == empty) {
                // An undo state exists only when the view model supports undo; otherwise null is
                // cached. Later steps branch on that null, and the styler then falls back to
                // SpanApplierHolder.
                if (viewModel.undoSupported) {
                    ArchiveLoadAction getter = new ArchiveLoadAction(viewModel, 6);
                    ItemLookup setter = new ItemLookup(viewModel, 15);
                    UndoState newUndoState = new UndoState();
                    undoSlot = newUndoState;
                    newUndoState.valueGetter = getter;
                    newUndoState.valueSetter = setter;
                    // The listener receives the state object itself and is attached after the
                    // getter and setter are assigned.
                    newUndoState.listener = new UndoListener(undoSlot, 0);
                    // The volatile write follows every field assignment of the new undo state. Any
                    // field added to it should be assigned above this line.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    undoSlot = null;
                }
                composer.updateRememberedValue(undoSlot);
            }
            UndoState undoState = (UndoState) undoSlot;
            TextFieldValue value = connectRequest.request;
            AnnotatedText text = value.annotatedText;
            String plainText = text.text;
            long selection = value.selection;
            // The selection is wrapped in an object so it can serve as an effect key next to the
            // plain text.
            NoTimeout selectionKey = new NoTimeout(selection);
            // The draft effect is rebuilt when the draft changes or connectRequest (slot 0)
            // reports a change. It is launched with the plain text and the selection as keys.
            boolean draftChanged = ComposeUtils.changedOr(composer, draft, ComposeBits.slot0Changed(dirty));
            Object draftEffect = composer.rememberedValue();
            EffectHelpers.launchedEffect2(composer,
                    draftChanged || draftEffect == empty ? DraftEffects.create(composer, draft, connectRequest, 17)
                            : draftEffect,
                    plainText, selectionKey);
            boolean snippetsChanged = ComposeFlags.slot1Changed(viewModelBits);
            Object snippetsSlot = composer.rememberedValue();
            // The snippets state wraps a value derived from viewModel, which is refreshed when
            // slot 1 reports a change.
            MutableState snippetsState = MutableStateFactory.rememberMutableState(composer,
                    snippetsChanged || snippetsSlot == empty
                            ? ActionStateHelper.rememberSingleWrapper(composer, viewModel, 16) : snippetsSlot);
            MutableState valueState = MutableStateFactory.rememberMutableState(composer, value);
            // The sync effect captures the undo, snippets, draft and value states and is rebuilt
            // when any of them changes, but it is launched with only the draft as its key.
            boolean syncChanged = ComposeBits.changedAny4(composer, valueState, snippetsState, composer.changed(draft),
                    composer.changedInstance(undoState));
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new HatchSuspendLambda2(undoState, snippetsState, draft, valueState, null, 5);
                composer.updateRememberedValue(syncEffect);
            }
            EffectHelpers.launchedEffect(composer, syncEffect, draft);
            boolean expanded = params.expanded;
            long highlight = params.highlight;
            // Both expanded and highlight shape the display text, so a change to either, or to the
            // text itself, recomputes it. Collapsed text is shown without highlights.
            boolean textChanged = ActionStateHelper.changedWeakObjectBool(composer, text, expanded);
            boolean highlightChanged = composer.changed(highlight) | textChanged;
            Object textSlot = composer.rememberedValue();
            if (highlightChanged || textSlot == empty) {
                if (expanded) {
                    textSlot = HatchBubbleStyles.withHighlights(text, highlight);
                } else {
                    textSlot = text;
                }
                composer.updateRememberedValue(textSlot);
            }
            AnnotatedText displayText = (AnnotatedText) textSlot;
            boolean displayChanged = composer.changed(displayText);
            Object formatSlot = composer.rememberedValue();
            // The format item bundles the display text, its spans and the hasList flag, and it is
            // rebuilt only when the display text changes.
            if (displayChanged || formatSlot == empty) {
                FormatItem formatItem = new FormatItem();
                formatSlot = formatItem;
                formatItem.text = displayText;
                formatItem.spans = RichTextSpans.buildSpans(displayText);
                List spans = displayText.spans;
                // A null span list is treated as the shared empty list, which leaves hasList
                // false.
                if (spans == null) {
                    spans = Lists.EMPTY;
                }
                boolean isCollection = spans instanceof Collection;
                boolean hasList = false;
                // Looks for a span carrying the list tag.
                search: {
                    // An empty list skips the scan; any other list is walked until a span tagged
                    // LIST_TAG turns up. For example, spans [bold, list] stop on the second one
                    // and set hasList true, while [bold, italic] run out of elements, leave the
                    // labeled block through break, and keep hasList false.
                    if (!isCollection || !spans.isEmpty()) {
                        Iterator iterator = spans.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                        } while (!Checks.areEqual(ComposeSupport.nextSpan(iterator).tag, RichTextSpans.LIST_TAG));
                        hasList = true;
                    }
                }
                formatItem.hasList = hasList;
                // As with the undo state, this volatile write comes after all of the format item's
                // fields are set, just before the item is cached.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateCachedValue(formatSlot);
            }
            // The text and the format item are also held in remembered mutable states, and the
            // SpanApplierHolder branch below captures them.
            MutableState textState = MutableStateFactory.rememberMutableState(composer, displayText);
            MutableState formatState = MutableStateFactory.rememberMutableState(composer, formatSlot);
            boolean undoChanged = composer.changed(undoState);
            boolean expandedChanged = composer.changed(expanded) | undoChanged;
            boolean stylerChanged = composer.changed(highlight) | expandedChanged;
            Object styler = composer.rememberedValue();
            // With an undo state, the styler is a StyledTextHolder over that state, a text holder
            // and a dispatch built from params. Without one, it is a SpanApplierHolder over the
            // text and format states. It is rebuilt when undo, expanded or highlight changes.
            if (stylerChanged || styler == empty) {
                if (undoState != null) {
                    StateHolder3 textHolder = new StateHolder3(textState, 218);
                    DispatchLambda17 dispatch = new DispatchLambda17(params, 7);
                    styler = new StyledTextHolder(undoState, textHolder, dispatch);
                } else {
                    styler = new SpanApplierHolder(textState, formatState);
                }
                composer.updateRememberedValue(styler);
            }
            Object scope = ComposeBits.rememberScope(composer, empty);
            Boolean enabledKey = enabled;
            // The same focus keys as in the popup apply: enabled, viewModel and clickHandler. The
            // ConversationAction variant here is 1 rather than 0.
            boolean focusKeysChanged = ComposeBits.slot3Changed(dirty) | ComposeFlags.slot1Changed(viewModelBits)
                    | ComposeBits.slot2Changed(dirty);
            Object focusEffect = composer.rememberedValue();
            if (focusKeysChanged || focusEffect == empty) {
                focusEffect = new ConversationAction(viewModel, clickHandler, null, 1, enabled);
                composer.updateRememberedValue(focusEffect);
            }
            EffectHelpers.launchedEffect(composer, focusEffect, enabledKey);
            Object requester = composer.rememberedValue();
            if (requester == empty) {
                requester = new BringIntoViewRequesterImpl();
                ((ComposerImpl) composer).updateCachedValue(requester);
            }
            // The panel lambda captures every value built above, including a possibly null undo
            // state, the draft and its id, and hands them to EditorPanelContent.
            ContentHost.show(composer, ComposableLambdaFactory.rememberComposableLambda(composer,
                    new EditorPanelContent(requester, currentModifier, undoState, itemsState, formatSlot, draft, styler,
                            params, clickHandler, scope, targetUserIdString, draftId, 0),
                    1547403277), 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-659632238);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ToolbarRecompose(viewModel, clickHandler, currentModifier, connectRequest,
                    targetUserIdString, changed, defaults, 5, enabled);
        }
    }

    /**
     * Styled text entry at 30 sp. It sets up focus through an effect, sends key events to a
     * handler built from onEnter, builds an IME action handler from clickHandler, and reports
     * edits through updateState.
     */
    public static final void StyledTextField(Composer composer, Modifier3 modifier, ClickHandler5 clickHandler,
            String text, Function1 updateState, Function1 onEnter, int changed, int defaults, boolean enabled) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1026726343);
        int dirty;
        // The slot order differs from the toolbar functions: text is slot 0, updateState 1,
        // onEnter 2, enabled 3, clickHandler 4 and modifier 5.
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.changedInstanceSlot1(composer, updateState);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedInstanceSlot2(composer, onEnter);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedBooleanSlot3(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeBits.changedSlot4(composer, clickHandler);
        }
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeBits.changedSlot5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (ComposeUtils.shouldExecute(composer, dirty, ComposeUtils.notEquals(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1307865421);
            }
            Object focusSlot = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // The focus handler is remembered once. It is attached to the field modifier and also
            // captured by the focus effect, so both use the same instance.
            ClickHandler5 focusHandler = (ClickHandler5) ComposeFlags.rememberClickHandler(composer, focusSlot, empty);
            KeyboardController keyboard = ComposerDefaults.keyboardController(composer);
            Unit unit = Unit.INSTANCE;
            // The focus effect is rebuilt when the keyboard controller instance changes or enabled
            // reports a change. It is launched with Unit as its key.
            boolean focusChanged = ComposeUtils.changedInstanceOr(composer, keyboard,
                    ComposerDefaults.enabledChanged(dirty));
            Object focusEffect = composer.rememberedValue();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new FocusRequestEffect(keyboard, focusHandler, null, 4, enabled);
                composer.updateRememberedValue(focusEffect);
            }
            EffectHelpers.launchedEffect(composer, focusEffect, unit);
            TextStyle5 bodyStyle = ThemeTypography.current(composer).body;
            // The body style is copied with this fixed 30 sp size and the current text color.
            long fontSize = TextUnits.sp(30);
            TextStyle5 textStyle = TextStyle5.copyWith(bodyStyle, null, 3, 16580606, ActionStateHelper.textColor(composer),
                    0L, fontSize);
            Modifier3 focusModifier = ModifierFactory.withClickHandler(currentModifier, focusHandler);
            // Slot 2 holds onEnter, which is the only input to the key handler, so the handler is
            // rebuilt only when that slot reports a change.
            boolean keyHandlerChanged = ComposeBits.slot2Changed(dirty);
            Object keyHandler = composer.rememberedValue();
            Modifier3 fieldModifier = EffectHelpers.withDefaults(KeyModifiers.onKeyEvent(focusModifier,
                    (Function1) (keyHandlerChanged || keyHandler == empty
                            ? ComposerHelpers.keyEventHandler(composer, onEnter, 35) : keyHandler)));
            TextFieldConfig config = new TextFieldConfig(null, null, null, 3, 0, 6);
            // 57344 is 0xe000, the clickHandler bits of slot 4, so the IME action handler is
            // rebuilt only when clickHandler reports a change.
            boolean actionChanged = FlagChecks.maskedChanged(57344, dirty);
            Object actionSlot = composer.rememberedValue();
            Function1 onAction = (Function1) (actionChanged || actionSlot == empty
                    ? SessionProvider5.keyboardActionHandler(composer, clickHandler, 32) : actionSlot);
            // dirty & 0x70 forwards updateState's slot bits unchanged to the renderer, together
            // with the flags that textFieldFlags derives from dirty.
            TextFieldRenderer.showStyledTextField(new KeyboardActionsHolder(null, null, onAction, null, null, null),
                    config, composer, fieldModifier, ComposerDefaults.getColor(composer), textStyle, text, updateState,
                    ComposableLambdaFactory.rememberComposableLambda(composer,
                            new ComposeLambdaHolder2(text, textStyle, 3), 1748662134),
                    ComposeExtras.textFieldFlags(dirty) | dirty & 0x70, 16152, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(306176006);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The same ToolbarRecompose type is reused here with this function's own arguments in
            // its positions, and with the trailing 6.
            scopeUpdate.block = new ToolbarRecompose(updateState, clickHandler, currentModifier, onEnter, text, changed,
                    defaults, 6, enabled);
        }
    }

    /**
     * Media picker bottom sheet with two paths, chosen by a mobile-config boolean cached per
     * session. The gated path delegates to MediaPickerSheetDefaults and returns early. The other
     * path builds a SnippetsController and drives the dialog, the effects, back handling and the
     * sheet from its collected state.
     */
    public static final void MediaPickerSheet(Composer composer, Modifier3 modifier, AnimatedMediaPickerResult result,
            String title, String subtitle, String createOwnCta, String deleteInApp, String removeGif,
            String removeGifCta, String tooltipMessage, Function0 onDismiss, Function0 onClose,
            Function1 onMediaSelected, Function1 onResult, int changed, int changed1, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1196739927);
        int dirty;
        // The first ten parameters fill dirty's slots 0 to 9 in the order title, subtitle,
        // onMediaSelected, onDismiss, result, onClose, onResult, createOwnCta, deleteInApp,
        // removeGif. removeGifCta, tooltipMessage and modifier continue in slots 0 to 2 of dirty1.
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        // 16 and 128 are the "unchanged" codes for slots 1 and 2 of dirty1; a change yields 32 and
        // 256 instead.
        int unchangedBits1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, subtitle);
        }
        int unchangedBits2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedInstanceSlot2(composer, onMediaSelected);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.changedInstanceSlot3(composer, onDismiss);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeBits.changedSlot4(composer, result);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeBits.changedInstanceSlot5(composer, onClose);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeBits.changedInstanceSlot6(composer, onResult);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeBits.changedSlot7(composer, createOwnCta);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeBits.changedSlot8(composer, deleteInApp);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeBits.changedSlot9(composer, removeGif);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangeBits.changedSlot0(composer, removeGifCta);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(tooltipMessage) ? 32 : unchangedBits1;
        }
        // Bit 0x1000 of defaults means modifier was omitted. Its slot then gets both bits (0x180),
        // whose low bit the run check below reads as unchanged.
        int modifierDefault = defaults & 0x1000;
        if (modifierDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(modifier) ? 256 : unchangedBits2;
        }
        boolean shouldRun;
        // 0x12492493 keeps bit 0 and the low bit of all ten slots, and 306783378 is the same
        // pattern without bit 0. dirty1 is tested only when all ten slots look unchanged, with
        // 0x93 against 146 covering its bit 0 and three slots. For example, a changed
        // tooltipMessage adds 32 instead of 16; with the other two slots unchanged at 2 and 128,
        // dirty1 & 0x93 is 130, not 146, so the body runs.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x93) != 146) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        ScopeUpdate scopeUpdate;
        MediaPickerRecompose recompose;
        if (ComposeUtils.shouldExecute(composer, dirty, shouldRun)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1479205281);
            }
            SessionKey2 sessionKey = SessionLocal.KEY;
            UserSession session = ComposeExtras.currentSession(composer, sessionKey);
            boolean sessionChanged = composer.changed(session);
            Object gateSlot = composer.rememberedValue();
            // The gate is read from mobile config once per session instance and cached; a
            // different session causes it to be read again.
            if (sessionChanged || gateSlot == EmptySlot.VALUE) {
                gateSlot = MobileConfig.getBoolean(ComposeUtils.resolveConfig(session, false), 36320549853804252L);
                composer.updateRememberedValue(gateSlot);
            }
            // Gated path: it renders MediaPickerSheetDefaults, ends the restart group itself,
            // registers a block with trailing 1, and returns, so the shared ending below is not
            // reached.
            if (ComposeUtils.isTrue(gateSlot)) {
                composer.startReplaceableGroup(445128478);
                // Slot 2 holds onMediaSelected, the only input to the select callback.
                boolean selectChanged = ComposeBits.slot2Changed(dirty);
                Object selectSlot = composer.rememberedValue();
                // dirty >> 12 moves the slots of result, onClose and onResult (bits 13 to 21) down
                // to bits 1 to 9. dirty1 << 6 moves the modifier slot (bits 7 to 9) up to bits 13
                // to 15.
                MediaPickerSheetDefaults.render(composer, currentModifier, result, onClose,
                        (Function0) (selectChanged || selectSlot == EmptySlot.VALUE
                                ? ComposeFactories.selectCallback(composer, onMediaSelected, 40) : selectSlot),
                        onResult, dirty >> 12 & 0x3fe | 0xe000 & dirty1 << 6, 0);
                if (ComposerHelpers.shouldTrace(composer, false)) {
                    ComposerTracing.traceEnd(607736421);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    recompose = new MediaPickerRecompose(currentModifier, result, title, subtitle, createOwnCta,
                            deleteInApp, removeGif, removeGifCta, tooltipMessage, onDismiss, onClose, onMediaSelected,
                            onResult, changed, changed1, defaults, 1);
                    scopeUpdate.block = recompose;
                    return;
                }
                return;
            }
            ComposerImpl group = ComposerHelpers.startGroupImpl(composer, 445431193, false);
            boolean sessionChanged2 = composer.changed(session);
            Object flagSlot = composer.rememberedValue();
            // The flag is remembered from createSession for the current session, recomputed when
            // the session changes, and passed on to the sheet content.
            boolean sessionFlag = ComposeUtils.isTrue(sessionChanged2 || flagSlot == EmptySlot.VALUE
                    ? EffectHelpers.rememberValue(composer, SessionInit.createSession(session)) : flagSlot);
            UserSession localSession = (UserSession) LocalReader.consume(sessionKey, (ComposerImpl) composer);
            long tintColor = ColorValue3.toArgb(ComposeSupport.currentColor(composer));
            // removeGifEnabled is true only for a non-empty removeGifCta. The strings object is
            // filled before the volatile write and then stored in the params.
            boolean hasRemoveGifCta = ComposeUtils.isNotEmpty(removeGifCta);
            SnippetsStrings strings = new SnippetsStrings();
            strings.createOwnCta = createOwnCta;
            strings.deleteInApp = deleteInApp;
            strings.removeGif = removeGif;
            strings.removeGifCta = removeGifCta;
            strings.tooltipMessage = tooltipMessage;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Application application = ComposeState.currentApplication(composer, AndroidCompositionLocals_androidKt.A01);
            ViewModelParams factory = new ViewModelParams();
            factory.session = localSession;
            factory.title = title;
            factory.subtitle = subtitle;
            factory.tintColor = tintColor;
            factory.removeGifEnabled = hasRemoveGifCta;
            factory.strings = strings;
            factory.application = application;
            StoreOwner owner = ComposeFactories.currentStoreOwner(composer);
            // A store owner is required; with none, the exception from missingOwner is thrown and
            // composition stops here.
            if (owner == null) {
                throw EffectHelpers.missingOwner();
            }
            // The view model is obtained through the owner for the SnippetsController class, with
            // factory supplying its construction inputs.
            SnippetsController viewModel = (SnippetsController) ViewModelProvider2.rememberViewModelOwner(factory, owner,
                    ComposeBits.creationExtras(owner), null, BundleUtils2.newClassHolder(SnippetsController.class));
            StateHolder31 uiState = StateCollector.collectAsState(composer, null, null, viewModel.snippetVisibilityState,
                    0, 7);
            // When the state is visible, a disposable close effect tied to onMediaSelected and the
            // view model is registered. The other branch opens a group with its own key instead.
            if (((ConnectRequest) uiState.getValue()).visible) {
                Unit unit = ComposeSupport.startGroupUnit(composer, 446498554);
                boolean closeChanged = ComposeUtils.changedOr(composer, viewModel,
                        ComposerDefaults.selectionChanged(dirty));
                Object closeEffect = composer.rememberedValue();
                if (closeChanged || closeEffect == EmptySlot.VALUE) {
                    closeEffect = new SnippetCloseEffect(0, onMediaSelected, viewModel);
                    composer.updateRememberedValue(closeEffect);
                }
                EffectHelpers.disposableEffect(composer, closeEffect, unit);
                ComposerImpl.end(group, false);
            } else {
                composer.startReplaceableGroup(446620601);
                ComposerImpl.end(group, false);
            }
            // When the state is enabled, the confirm buttons appear. Confirm is wrapped from
            // onMediaSelected, cancel is an action on the view model, and a non-empty subtitle
            // selects the alternative title.
            if (((ConnectRequest) uiState.getValue()).enabled) {
                composer.startReplaceableGroup(446668093);
                boolean confirmChanged = ComposerDefaults.selectionChanged(dirty);
                Object confirmSlot = composer.rememberedValue();
                Function0 onConfirm = (Function0) (confirmChanged || confirmSlot == EmptySlot.VALUE
                        ? ComposerHelpers.dismissCallback(composer, onMediaSelected, 41) : confirmSlot);
                boolean viewModelChanged = composer.changed(viewModel);
                Object cancelSlot = composer.rememberedValue();
                if (viewModelChanged || cancelSlot == EmptySlot.VALUE) {
                    cancelSlot = new ArchiveLoadAction(viewModel, 3);
                    composer.updateRememberedValue(cancelSlot);
                }
                ConfirmDialogButtons(composer, onConfirm, (Function0) cancelSlot, 0, 0,
                        ComposeUtils.isNotEmpty(subtitle));
                ComposerImpl.end(group, false);
            } else {
                composer.startReplaceableGroup(446848761);
                ComposerImpl.end(group, false);
            }
            // The sheet state, a focus handler and an expanded flag starting at false are
            // remembered here and all passed into the sheet content.
            DefaultHolder sheetState = BottomSheetHandlerView.rememberDefault(composer, 0, 1);
            Object focusSlot = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            ClickHandler5 focusHandler = (ClickHandler5) ComposeFlags.rememberClickHandler(composer, focusSlot, empty);
            MutableState expandedState = (MutableState) ComposeBits.rememberBooleanState(composer, empty, false);
            Unit unit = Unit.INSTANCE;
            boolean sheetChanged = composer.changed(sheetState);
            Object sheetEffect = composer.rememberedValue();
            // The sheet effect captures the sheet state, so a new state instance rebuilds it; it
            // is launched with Unit as its key.
            if (sheetChanged || sheetEffect == empty) {
                sheetEffect = new ComposerEffectContinuation(sheetState, null, 33);
                composer.updateRememberedValue(sheetEffect);
            }
            EffectHelpers.launchedEffect(composer, sheetEffect, unit);
            String message = StringResources3.getString(composer, 2131956243);
            SnippetStateHolder snippetState = (SnippetStateHolder) ComposeState.rememberSnippetState(composer, empty);
            // When cancelable, an effect that shows message through snippetState is launched,
            // rebuilt when the view model or the message changes.
            if (((ConnectRequest) uiState.getValue()).cancelable) {
                boolean dialogChanged = ComposerDefaults.changedPairInGroup(composer, viewModel, message, 447277336);
                Object dialogEffect = composer.rememberedValue();
                if (dialogChanged || dialogEffect == empty) {
                    dialogEffect = ActionDialogFactory.create(snippetState, viewModel, message, null, 2);
                    composer.updateRememberedValue(dialogEffect);
                }
                EffectHelpers.launchedEffect(composer, dialogEffect, unit);
            } else {
                composer.startReplaceableGroup(447524313);
            }
            ComposerImpl.end(group, false);
            // The back handler runs an action on the view model; that action is rebuilt only when
            // the view model instance changes.
            boolean backChanged = composer.changed(viewModel);
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                backSlot = new ArchiveLoadAction(viewModel, 4);
                composer.updateRememberedValue(backSlot);
            }
            ComposeSupport.backHandler(composer, backSlot, 1);
            // Built inside out: background color on the caller's modifier, then insets, then the
            // sheet decoration.
            Modifier3 sheetModifier = SheetModifiers.decorate(composer,
                    InsetModifiers.apply(EffectHelpers.background(currentModifier, EffectHelpers.backgroundColor(composer))));
            // The dismiss action combines the view model and onDismiss, and it is rebuilt when
            // either reports a change.
            boolean dismissChanged = composer.changed(viewModel) | FlagChecks.dismissChanged(dirty);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new DismissAction(1, viewModel, onDismiss);
                composer.updateRememberedValue(dismissSlot);
            }
            if (ComposeFlags.composeSheet(composer, DismissModifiers.onDismiss(sheetModifier, (Function0) dismissSlot),
                    new MediaPickerSheetContent(sheetState, expandedState, uiState, focusHandler, snippetState,
                            viewModel, removeGifCta, deleteInApp, tooltipMessage, createOwnCta, removeGif,
                            onMediaSelected, sessionFlag),
                    -745224423)) {
                ComposerTracing.traceEnd(-1606687743);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Shared ending for the ungated and skipped paths. It registers a block with trailing 0,
        // where the gated path used 1.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        recompose = new MediaPickerRecompose(currentModifier, result, title, subtitle, createOwnCta, deleteInApp,
                removeGif, removeGifCta, tooltipMessage, onDismiss, onClose, onMediaSelected, onResult, changed,
                changed1, defaults, 0);
        scopeUpdate.block = recompose;
    }

    /**
     * Large icon button. Its click runs an action on viewModel, and its content lambda receives
     * connectRequest, viewModel and action.
     */
    public static final void IconToolbarButton(Composer composer, Modifier3 modifier, ConnectRequest connectRequest,
            SnippetsController viewModel, Function1 action, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1407859839);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, connectRequest) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, viewModel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedInstanceSlot2(composer, action);
        }
        // Bit 8 of defaults marks modifier as omitted, which fills slot 3 with 0xc00 instead of
        // comparing it.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.changedSlot3(composer, modifier);
        }
        // 0x493 covers bit 0 and the low bits of the four slots, and 1170 is 0x492. The body is
        // skipped only when all four slots look unchanged.
        if (ComposeUtils.shouldExecute(composer, dirty, ComposeUtils.notEquals(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-145759550);
            }
            Integer size = SizeConstants.largeSize;
            Modifier3 buttonModifier = EffectHelpers.withDefaults(currentModifier);
            // The click action depends only on the view model, so it is rebuilt when the viewModel
            // slot reports a change.
            boolean viewModelChanged = SessionProvider5.viewModelChanged(dirty);
            Object onClick = composer.rememberedValue();
            if (viewModelChanged || onClick == EmptySlot.VALUE) {
                onClick = new ArchiveLoadAction(viewModel, 5);
                composer.updateRememberedValue(onClick);
            }
            IconButtons.show(composer, buttonModifier, size, (Function0) onClick, DefaultIconContent.INSTANCE,
                    ComposableLambdaFactory.rememberComposableLambda(composer,
                            new SportTeamCardLambda(0, connectRequest, viewModel, action), -434975712));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1708711474);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block holds the incoming arguments with the trailing 30; FormatToggleRow uses
            // the same type with 31.
            scopeUpdate.block = new GroupImageBlock(currentModifier, action, viewModel, connectRequest, changed, defaults,
                    30);
        }
    }

    /**
     * Toggle for one style: a clickable centered column showing the style's icon and label. The
     * background is highlighted when selectedStyles contains the style, and a click passes the
     * style to action.
     */
    public static final void FormatToggleButton(Composer composer, Modifier3 modifier, SnippetStyle style,
            Function1 action, EventLogger13 selectedStyles, int changed, int defaults, boolean enabled) {
        Modifier3 currentModifier = modifier;
        int argsFlag = ComposeUtils.checkArgs(style, action) ? 1 : 0;
        composer.startRestartGroup(1507026017);
        int dirty;
        if ((changed & 6) == 0) {
            // The style is compared by its ordinal rather than by instance.
            dirty = ComposeBits.changedOrdinalSlot0(composer, style) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.changedInstanceSlot1(composer, action);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.changedSlot2(composer, selectedStyles);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.changedSlot3(composer, modifier);
        }
        // enabled may be omitted (bit 0x10). Its slot is then marked 0x6000, and resolveDefault
        // supplies the value inside the body.
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedBooleanSlot4(composer, enabled);
        }
        // matched is never reassigned, so in the click check it only passes on the result of the
        // slot-0 test.
        boolean matched = true;
        // 0x2493 covers bit 0 and the low bits of the five slots, and 9362 is 0x2492.
        if (ComposeUtils.shouldExecute(composer, dirty, ComposeUtils.notEquals(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            enabled = EffectHelpers.resolveDefault(enabledDefault, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-900959975);
            }
            boolean selected = selectedStyles.contains(style);
            ShapeToken xLarge = TdsShape.xLarge;
            // Forces the style class to initialize.
            FormatToggleStyles styles = FormatToggleStyles.$redex_init_class;
            // Ordinals 0 to 5 map to the bold, italic, underline, strikethrough, highlight and
            // list icons, each with its own label resource. Any other ordinal throws noWhenBranch,
            // so a new style also needs a branch here.
            int ordinal = style.ordinal();
            int iconRes;
            int labelRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw ComposeUtils.noWhenBranch();
                                }
                                iconRes = R.drawable.barcelona_format_list_outline_24;
                                labelRes = 2131956236;
                            } else {
                                iconRes = R.drawable.barcelona_format_highlight_outline_24;
                                labelRes = 2131956241;
                            }
                        } else {
                            iconRes = R.drawable.barcelona_format_strikethrough_outline_24;
                            labelRes = 2131956245;
                        }
                    } else {
                        iconRes = R.drawable.barcelona_format_underline_outline_24;
                        labelRes = 2131956248;
                    }
                } else {
                    iconRes = R.drawable.barcelona_format_italic_outline_24;
                    labelRes = 2131956242;
                }
            } else {
                iconRes = R.drawable.barcelona_format_bold_outline_24;
                labelRes = 2131956232;
            }
            composer.startReplaceableGroup(848083459);
            float space1 = TdsSpacing.space1;
            // The button is padded by space1 on both axes and then sized to space10. Only a
            // selected style adds a background clipped to the xLarge shape.
            Modifier3 sized = SizeModifiers.size(PaddingModifiers.padSymmetric(currentModifier, space1, space1),
                    TdsSpacing.space10);
            Modifier3 background = selected
                    ? sized.then(BoundsModifier.withBackground(Modifier3.Companion, xLarge,
                            EffectHelpers.highlightColor(composer)))
                    : sized;
            // argsFlag is passed when starting and ending the node and when loading the painter.
            ComposerImpl node = EffectHelpers.startNode(composer, argsFlag != 0);
            Modifier3 clipped = ShapeModifier.clipWithShape(background, xLarge);
            // The click callback is rebuilt when action (slot 1) changes, or when style's slot
            // equals 4, which is the code for different.
            boolean clickChanged = ComposeFlags.slot1Flag(dirty) | ((dirty & 0xe) != 4 ? false : matched);
            Object clickSlot = composer.rememberedValue();
            Modifier3 clickable = ClickableModifier2.clickableModifier(clipped, null, null,
                    (Function0) (clickChanged || clickSlot == EmptySlot.VALUE
                            ? ComposerHelpers.toggleCallback(composer, action, style, 29) : clickSlot),
                    enabled);
            MeasurePolicy policy = ColumnLayout.measurePolicy(Alignments.CENTER, composer, Arrangements.DEFAULT);
            int hash = ComposeNodeHelper.currentHash(composer);
            PersistentFeedMap locals = ComposerImpl.currentCompositionLocalMap(node);
            Modifier3 chained = ModifierChain.chainModifiers(composer, clickable);
            Function0 constructor = ComposeLambdas.EMPTY;
            // Inserting the node requires an applier; with none, the helper error is raised and
            // composition fails.
            if (node.applier == null) {
                ComposeNodeHelper.throwNullNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            NodeFactories.insertNode(composer, node, constructor);
            NodeUpdater3.updateNode(composer, policy, locals, chained, hash);
            Painter3 painter = PainterResources.rememberPainter(composer, iconRes, argsFlag, 2, argsFlag != 0);
            // Icon color: a selected style uses labelColor, an unselected enabled button uses the
            // enabled color, and a disabled one uses defaultColor.
            long color = selected ? EffectHelpers.colors(composer, 181897608).labelColor
                    : enabled ? ComposerHelpers.getColorChanged(composer, 181899586)
                            : EffectHelpers.colors(composer, 181901156).defaultColor;
            ComposerImpl.end(node, argsFlag != 0);
            String label = StringResources3.getString(composer, labelRes);
            IconRenderer3.render(composer, ComposeExtras.iconPadding(Modifier3.Companion), painter, label, color);
            if (ComposerTracing.endNodeAndIsTracing(node)) {
                ComposerTracing.traceEnd(1969950977);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FormatToggleRecompose(style, selectedStyles, action, currentModifier, changed,
                    defaults, 6, enabled);
        }
    }

    /**
     * Horizontal pill with a shadow and a background in the xLarge shape, holding one
     * FormatToggleButton per style in the iteration order of styles.
     */
    public static final void FormatToggleRow(Composer composer, Modifier3 modifier, Function1 action, ItemList2 styles,
            EventLogger13 selectedStyles, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        int argsFlag = ComposeUtils.checkArgs(styles, selectedStyles) ? 1 : 0;
        composer.startRestartGroup(-202636904);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, styles) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, selectedStyles);
        }
        // Here modifier is slot 2, with default bit 4 and marker 0x180, and action is slot 3.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.changedSlot2(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.changedInstanceSlot3(composer, action);
        }
        if (ComposeUtils.shouldExecute(composer, dirty, ComposeBits.shouldRecompose4(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1215432828);
            }
            float xLargeRadius = TdsShape.xLargeRadius;
            // The height is twice xLargeRadius, so the row is as tall as its corners are wide; for
            // example, a radius of 24 gives a height of 48.
            Modifier3 sized = SizeModifiers.height(PaddingModifiers.padHorizontal(currentModifier, TdsSpacing.space4),
                    2.0F * xLargeRadius);
            long shadowColor = EffectHelpers.borderColor(composer);
            Modifier3 shadowed = ShadowModifiers.draw(sized, new ToolbarShadow(0.1F, xLargeRadius, 1, shadowColor));
            long backgroundColor = EffectHelpers.backgroundColor(composer);
            Modifier3 background = BoundsModifier.withBackground(shadowed, TdsShape.xLarge, backgroundColor);
            MeasurePolicy policy = ComposeExtras.rowPolicy(Alignments.CENTER_VERTICALLY, composer, 6);
            int hash = ComposeNodeHelper.currentHash(composer);
            ComposerImpl node = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentCompositionLocalMap(node);
            Modifier3 chained = ModifierChain.chainModifiers(composer, background);
            Function0 constructor = ComposeLambdas.EMPTY;
            if (node.applier == null) {
                ComposeNodeHelper.throwNullNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            NodeFactories.insertNode(composer, node, constructor);
            NodeUpdater3.updateNode(composer, policy, locals, chained, hash);
            Iterator iterator = ComposeFactories.iterate(composer, styles, 125307989);
            while (iterator.hasNext()) {
                SnippetStyle style = (SnippetStyle) iterator.next();
                // dirty << 3 & 0x380 moves selectedStyles from slot 1 to the button's slot 2, and
                // dirty >> 6 & 0x70 moves action from slot 3 to slot 1. 0xc00 marks the button's
                // modifier slot, and defaults 16 marks enabled as omitted.
                FormatToggleButton(composer, Modifier3.Companion, style, action, selectedStyles,
                        dirty << 3 & 0x380 | (dirty >> 6 & 0x70 | 0xc00), 16, argsFlag != 0);
            }
            if (ComposerHelpers.shouldTraceRow(node, argsFlag != 0, true)) {
                ComposerTracing.traceEnd(424501436);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new GroupImageBlock(selectedStyles, currentModifier, styles, action, changed, defaults,
                    31);
        }
    }

    /**
     * A box that renders text in the given style and color unless hideText is set, then invokes
     * the caller's content in both cases.
     */
    public static final void StyledLabel(Composer composer, TextStyle5 style, String text, LabelContent content,
            int changed, int defaults, long color, boolean hideText) {
        composer.startRestartGroup(1204182232);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot order: hideText 0, style 1, text 2, color 3, content 4.
            dirty = ComposeFlags.changedBooleanSlot0(composer, hideText) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, style);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.changedSlot2(composer, text);
        }
        if ((changed & 0xc00) == 0) {
            int colorBits;
            // Bit 8 of defaults means color was omitted; its slot then gets 1024, the unchanged
            // code, instead of a comparison.
            if ((defaults & 8) == 0) {
                boolean colorChanged = composer.changed(color);
                colorBits = 2048;
                if (!colorChanged) {
                    colorBits = 1024;
                }
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedInstanceSlot4(composer, content);
        }
        if (ComposeUtils.shouldExecute(composer, dirty, ComposeUtils.notEquals(dirty & 0x2493, 9362))) {
            // On a forced run with valid defaults, the defaults group is skipped and the incoming
            // color is kept. Otherwise an omitted color is replaced by the default text color.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // ~0x1c00 clears bits 10 to 12, the color slot, so a defaulted color carries
                    // no change verdict into the calls below.
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                color = EffectHelpers.defaultTextColor(composer);
                dirty &= ~0x1c00;
            }
            if (ComposeFactories.endDefaultsAndTrace(composer)) {
                ComposerTracing.traceStart(939195763);
            }
            ModifierCompanion modifier = Modifier3.Companion;
            MeasurePolicy policy = EffectHelpers.boxPolicy(false);
            int hash = ComposeNodeHelper.currentHash(composer);
            ComposerImpl node = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentCompositionLocalMap(node);
            Modifier3 chained = ModifierChain.chainModifiers(composer, modifier);
            Function0 constructor = ComposeLambdas.EMPTY;
            if (node.applier == null) {
                ComposeNodeHelper.throwNullNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            NodeFactories.insertNode(composer, node, constructor);
            NodeUpdater3.updateNode(composer, policy, locals, chained, hash);
            if (!hideText) {
                // dirty << 9 & 0xe000 moves style's slot from bits 4 to 6 up to bits 13 to 15 for
                // the text renderer.
                TextComposable2.renderText(composer, style, text,
                        ComposeSupport.mergeFlags(dirty, ComposeExtras.groupFlags(composer, -2096623980, dirty)),
                        dirty << 9 & 0xe000, color);
            } else {
                composer.startReplaceableGroup(-2096504816);
            }
            ComposerImpl.end(node, false);
            // dirty >> 12 moves content's slot from bits 13 to 15 down to bits 1 to 3 for the
            // content call.
            ComposeState.invokeContent(node, composer, content, dirty >> 12);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1144055199);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new StyledLabelRecompose(content, style, text, changed, defaults, 1, color, hideText);
        }
    }

    /**
     * Dialog with a large confirm button and a small cancel button. The title resource depends on
     * hasSubtitle, and the dismiss request is wrapped from the cancel callback.
     */
    public static final void ConfirmDialogButtons(Composer composer, Function0 onConfirm, Function0 onCancel,
            int changed, int defaults, boolean hasSubtitle) {
        Object cancelCallback = onCancel;
        composer.startRestartGroup(-1726459629);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedInstanceSlot0(composer, onConfirm) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means onCancel was omitted; its slot is then marked 0x30 instead of
        // being compared.
        int cancelDefault = defaults & 2;
        if (cancelDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.changedInstanceSlot1(composer, onCancel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedBooleanSlot2(composer, hasSubtitle);
        }
        if (ComposeUtils.shouldExecute(composer, dirty, ComposeUtils.notEquals(dirty & 0x93, 146))) {
            if (cancelDefault != 0) {
                // An omitted cancel is replaced by a remembered empty callback, and that resolved
                // value is what the cancel button, the dismiss request and the recompose block
                // receive.
                cancelCallback = composer.rememberedValue();
                if (cancelCallback == EmptySlot.VALUE) {
                    cancelCallback = ComposeFactories.emptyCallback(composer, 183);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1650659927);
            }
            int cancelBits = dirty & 0x70;
            // 32 in slot 1 marks the cancel callback as different, which rebuilds both wrappers
            // around it.
            boolean cancelChanged = ComposeUtils.equalsInt(cancelBits, 32);
            Object dismissSlot = composer.rememberedValue();
            Function0 onDismissRequest = (Function0) (cancelChanged || dismissSlot == EmptySlot.VALUE
                    ? ComposerHelpers.wrapCallback(composer, cancelCallback, 215) : dismissSlot);
            int titleRes;
            // Each title branch opens its own group key before choosing its resource.
            if (hasSubtitle) {
                composer.startReplaceableGroup(-1270319995);
                titleRes = 2131956240;
            } else {
                composer.startReplaceableGroup(-1270316864);
                titleRes = 2131956239;
            }
            String title = ActionStateHelper.stringResource(composer, titleRes, false);
            Integer largeSize = SizeConstants.largeSize;
            // The confirm wrapper is rebuilt when onConfirm's slot reads 4, meaning different, or
            // on first composition.
            boolean confirmChanged = ComposeFlags.maskedEquals(dirty, 4);
            Object confirmSlot = composer.rememberedValue();
            ButtonConfig confirmButton = ButtonPresenter.create(composer, largeSize,
                    (Function0) (confirmChanged || confirmSlot == EmptySlot.VALUE
                            ? ComposerHelpers.wrapCallback(composer, onConfirm, 216) : confirmSlot),
                    2131956238);
            Integer smallSize = SizeConstants.smallSize;
            boolean cancelChanged2 = ComposeUtils.equalsInt(cancelBits, 32);
            Object cancelSlot = composer.rememberedValue();
            ConfirmDialogRenderer.render(composer, confirmButton,
                    ButtonPresenter.create(composer, smallSize,
                            (Function0) (cancelChanged2 || cancelSlot == EmptySlot.VALUE
                                    ? ComposeFactories.cancelCallback(composer, cancelCallback, 217) : cancelSlot),
                            2131956237),
                    title, onDismissRequest);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(546814145);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block holds the resolved cancel callback rather than the incoming onCancel,
            // together with the incoming changed and defaults.
            scopeUpdate.block = new DeferredAction2(changed, defaults, 13, cancelCallback, onConfirm, hasSubtitle);
        }
    }
}
