/*
 * Renders one card row as a composable lambda of fifteen positional arguments. The view model,
 * navigator, store, controller, action set and enabled flag are fixed at construction. Scope,
 * channel id, display flags, callbacks and the composer arrive with each call. Each call unboxes
 * and casts its arguments, then merges the caller's change bits with the composer's own change
 * checks into two marker words that decide whether to emit. When it emits, it remembers a hover
 * state and a pointer handler tied to that state, then calls CloseThreadsToggle with a nested
 * lambda that gets both the fixed and the per-call values.
 */
package app.ui;

import X._0VN;
import X._1jZ;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Fifteen-argument composable lambda for a card row.
public final class CardContentLambda extends LambdaBase implements InvokeFunction15 {

    /**
     * Read during emission, where sameFlag tests its item, and also handed on to the nested
     * lambda.
     */
    public final SelectionState viewModel;
    public final boolean enabled;
    public final Alignment5 navigator;
    public final ActionHandler15 store;
    public final CommunityController config;
    public final ActionSet2 actions;

    /**
     * The parameter order differs from the field order: the navigator comes before the view model,
     * and enabled comes last.
     */
    public CardContentLambda(Alignment5 nav, SelectionState vm,
                                ActionHandler15 store, CommunityController config,
                                ActionSet2 actions, boolean enabled) {
        // An arity of 15 matches the fifteen Object parameters of invoke.
        super(15);
        this.viewModel = vm;
        this.enabled = enabled;
        this.navigator = nav;
        this.store = store;
        this.config = config;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3, Object v4,
                               Object v5, Object v6, Object v7, Object v8,
                               Object v9, Object v10, Object v11, Object v12,
                               Object v13, Object v14, Object v15) {
        _1jZ scope = (_1jZ) v1;
        String channelId = (String) v2;
        boolean showUserId = CollectionUtils4.unboxBoolean(v3);
        boolean useChannelName = CollectionUtils4.unboxBoolean(v4);
        boolean showClearButton = CollectionUtils4.unboxBoolean(v5);
        Function1 onSelect = (Function1) v6;
        DisplayVariant flowState = (DisplayVariant) v7;
        Integer threadId = (Integer) v8;
        int stableFlag = CollectionUtils4.unboxInt(v9);
        // Unboxed from v10, this local has the same name as the field and shadows it for the rest
        // of invoke.
        boolean enabled = CollectionUtils4.unboxBoolean(v10);
        Function1 onHover = (Function1) v12;
        _0VN composer = (_0VN) v13;
        int changedFlags1 = CollectionUtils4.unboxInt(v14);
        int changedFlags2 = CollectionUtils4.unboxInt(v15);

        // Set to 1 when valuesEqual reports scope and channelId as equal, and 0 otherwise; it is
        // passed unchanged to CloseThreadsToggle.
        int scopeChanged = CollectionUtils4.valuesEqual(scope, channelId) ? 1 : 0;
        // This non-null check on flowState runs before flowState.ordinal() is read for change
        // tracking further down.
        ParamChecks.checkSeventhArgNotNull(flowState);
        ParamChecks.checkEleventhArgNotNull(v11);
        ParamChecks.checkTwelfthArgNotNull(onHover);

        // Each argument owns a 3-bit slot in changedFlags1, and the caller sets the two bits
        // tested per slot (6, 0x30, 0x180 and so on). The composer is asked only where both bits
        // are zero, and its answer is ORed into that slot. For example, with changedFlags1 = 0x30,
        // channelId's slot is kept as the caller gave it and only the other nine arguments are
        // checked.
        int markers1 = changedFlags1;
        if ((changedFlags1 & 6) == 0) markers1 |= HashUtils3.changedValueD(composer, scope);
        if ((changedFlags1 & 0x30) == 0) markers1 |= HashUtils3.changedValueE(composer, channelId);
        if ((changedFlags1 & 0x180) == 0) markers1 |= ComposeHelpers.boolChangeFlag128(composer, showUserId);
        if ((changedFlags1 & 0xC00) == 0) markers1 |= ComposeHelpers.boolChangeFlag1024(composer, useChannelName);
        if ((changedFlags1 & 0x6000) == 0) markers1 |= ComposeHelpers.boolChangeFlag8192(composer, showClearButton);
        if ((changedFlags1 & 0x30000) == 0) markers1 |= ComposeChangeBits.changedBitForObjectC(composer, onSelect);
        // flowState is tracked through its ordinal, an int, rather than as an object.
        if ((changedFlags1 & 0x180000) == 0) markers1 |= ComposeHelpers.intChangeFlag524288(composer, flowState.ordinal());
        if ((changedFlags1 & 0xC00000) == 0) markers1 |= ComposeChangeBits.changedBitForObjectM(composer, threadId);
        if ((changedFlags1 & 0x6000000) == 0) markers1 |= ComposeHelpers.intChangeFlag33554432(composer, stableFlag);
        if ((changedFlags1 & 0x30000000) == 0) markers1 |= ComposeChangeBits.changedBitForBoolean(composer, enabled);

        // The second word covers v11 and onHover and uses the same slot layout as the first word.
        int markers2 = changedFlags2;
        if ((changedFlags2 & 6) == 0) markers2 |= HashUtils3.changedValueA(composer, v11);
        if ((changedFlags2 & 0x30) == 0) markers2 |= ComposeChangeBits.changedBitForObjectA(composer, onHover);

        // skipArg is true when markers1 under mask 0x12492493 differs from 306783378 (0x12492492),
        // or when markers2 under 0x93 differs from 146 (0x92); shouldSkip receives it together
        // with markers1.
        boolean skipArg = (markers1 & 0x12492493) != 306783378 || (markers2 & 0x93) != 146;
        // When shouldSkip returns true the row is emitted; otherwise only composer.Erx() runs.
        if (CollectionUtils4.shouldSkip(composer, markers1, skipArg)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1498548141);
            }

            // hovered comes from rememberMutableState with v11, and the pointer handler below is
            // built from this object.
            MutableState hovered = MutableStateFactory.rememberMutableState(composer, v11);
            SelectionState session = viewModel;
            boolean prevCollapsed = CollectionUtils4.sameFlag(session.item, FeatureFlag2.CLOSE_THREADS);
            boolean prevExpanded = ComposeLambdaFactory.sameFlag(session.item, FeatureFlag2.COMMUNITY_CARDS);

            ModifierCompanion companion = Modifier3.Companion;
            Unit unit = Unit.INSTANCE;
            // The result of composer.ALi(hovered) and the value from composer.EUR() together
            // decide whether a new handler is built and stored with EzV.
            boolean hoveredChanged = composer.ALi(hovered);
            Object gestureHandler = composer.EUR();
            // Recreate the remembered handler when the state changed or nothing is stored yet.
            if (hoveredChanged || gestureHandler == RememberSentinel.EMPTY) {
                gestureHandler = new PointerGestureHandler2(hovered, 12);
                composer.EzV(gestureHandler);
            }
            // The modifier wraps gestureHandler, with Unit.INSTANCE as its third argument, and
            // becomes the toggle's modifier.
            Modifier3 pointerModifier = ComposeModifierHelpers.pointerInputModifier(
                    companion,
                    gestureHandler,
                    unit);

            SelectionState vmParam = viewModel;
            Alignment5 navParam = navigator;
            ActionHandler15 storeParam = store;
            CommunityController configParam = config;
            ActionSet2 actionsParam = actions;

            // The explicit this picks the flag fixed at construction, not the per-call enabled
            // local from v10; both end up in CardContentLambdaImpl.
            boolean enabledParam = this.enabled;

            // CloseThreadsToggle receives scope, the composer, the pointer modifier and a
            // composableLambda wrapping CardContentLambdaImpl, and prevCollapsed reaches it both
            // directly and inside that lambda. The flags argument keeps markers1 & 0xE and adds
            // 0x30000 before packRightShift3Mask70 combines the result with markers1. For example,
            // with markers1 low bits 0b0110, that middle value is 0x30006.
            CloseThreadsComposablesKt.CloseThreadsToggle(
                    scope,
                    composer,
                    pointerModifier,
                    ComposableLambdaFactory.composableLambda(
                            composer,
                            new CardContentLambdaImpl(
                                    scope, navParam, vmParam, storeParam, configParam, actionsParam, flowState,
                                    threadId, channelId, onHover, onSelect, stableFlag, prevCollapsed,
                                    showClearButton, showUserId, enabledParam, enabled, useChannelName),
                            -1751488648),
                    ComposeUtils2.packRightShift3Mask70(markers1, markers1 & 0xE | 0x30000),
                    scopeChanged,
                    showUserId,
                    prevCollapsed,
                    prevExpanded);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(1748618864);
            }
        } else {
            composer.Erx();
        }
        // Both branches return Unit.INSTANCE, so callers get no result value.
        return Unit.INSTANCE;
    }
}
