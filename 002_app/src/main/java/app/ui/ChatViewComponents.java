/*
 * Composable helpers for a chat input area. Two padding modifiers and a text style are derived
 * from the ButtonStyle held in the LocalButtonStyle composition local. ChatInputBar gathers the
 * chat view model, event logger, collected session state and several locals, remembers handler and
 * effect objects keyed on those inputs, and passes them all to one composable lambda run inside
 * ImeBatchFlush. ChatToggleBar remembers dark-theme and enabled flags plus a toggle action built
 * from them. Both composables compute change bits, skip their body when the composer allows it,
 * and attach a restart block after endRestartGroup so the composer can call them again.
 */
package app.ui;

import android.content.Context;
import android.view.autofill.AutofillValue;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.jvm.functions.Function1;

public abstract class ChatViewComponents {
    /**
     * Built once when the class is initialised and shared by every user of this field.
     */
    public static final AutofillDataValue DefaultTextValue = new AutofillValueWrapper(AutofillValue.forText(TextTruncationKt.truncateSafely("")));

    /**
     * The three padding values come from the nearest provided ButtonStyle, so a different style
     * higher in the tree changes them; the third value is fixed at zero and the vertical padding
     * is passed twice.
     */
    public static final Modifier3 chatInputPadding(Composer $composer, Modifier3 $this$chatInputPadding) {
        if (ComposeModifierHelpers.checkChangedObject($this$chatInputPadding)) {
            ComposerTracing.startTracing(-1961033045);
        }
        ButtonStyle rem = (ButtonStyle) CompositionLocalConsumer.readLocal(DimensionTokens.LocalButtonStyle, (ComposerImpl) $composer);
        Modifier3 Modifier = PaddingModifiers.applyPadding($this$chatInputPadding, rem.horizontalPadding, rem.verticalPadding, 0.0f, rem.verticalPadding);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1369909282);
        }
        return Modifier;
    }

    /**
     * The start side follows the style's horizontal padding and the end side is fixed at 16; a
     * style with horizontalPadding 12 gives 12 and 16.
     */
    public static final Modifier3 chatHorizontalPadding(Composer $composer, Modifier3 $this$chatHorizontalPadding) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-1866833450);
        }
        float localLeft = ((ButtonStyle) CompositionLocalConsumer.readLocal(DimensionTokens.LocalButtonStyle, (ComposerImpl) $composer)).horizontalPadding;
        float localRight = 16;
        Modifier3 padded = ComposeModifierHelpers.paddingStartEnd($this$chatHorizontalPadding, localLeft, localRight);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(742894434);
        }
        return padded;
    }

    public static final TextStyle5 chatTextStyle(Composer $composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-1651541912);
        }
        TextStyle5 textStyle5 = ((ButtonStyle) CompositionLocalConsumer.readLocal(DimensionTokens.LocalButtonStyle, (ComposerImpl) $composer)).textStyle;
        // A style without its own text style falls back to the local primary style; each branch
        // opens a replaceable group with its own key so their slot contents stay apart.
        if (textStyle5 == null) {
            $composer.startReplaceableGroup(-220611303);
            textStyle5 = ComposeHelpers2.getLocalPrimaryStyle($composer);
        } else {
            $composer.startReplaceableGroup(-220613597);
        }
        // Closes the group opened by whichever branch ran; leaving it open would unbalance the
        // composer's groups.
        ReplaceGroups.endReplaceableGroup($composer);
        // Keeps the chosen style but takes its text colour from the current colour scheme.
        TextStyle5 style = TextStyle5.copy$default(textStyle5, null, 3, 16711678, SessionProvider5.getColorScheme($composer).textColor, 0L, 0L);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(975728234);
        }
        return style;
    }

    /**
     * size carries incoming change bits and theme marks defaulted arguments: bit 4 for modifier, 8
     * for onAction, 16 for $dirty2.
     */
    public static final void ChatInputBar(Composer $composer, Modifier3 modifier, ChatInputState state, Function1 onAction, int size, int theme, boolean $dirty, boolean $dirty2) {
        Modifier3 modifier2 = modifier;
        Function1 onAction2 = onAction;
        Preconditions.checkIndex(state, 0);
        $composer.startRestartGroup(-1439398368);
        // Change-tracking bits for each parameter; defaulted parameters count as static.
        int $dirty3;
        // When the caller gave no bits for this slot (mask 48), they are computed from $dirty
        // against the previous composition.
        if ((size & 48) == 0) {
            $dirty3 = ComposeHelpers.changedFlagsSlot1($composer, $dirty) | size;
        } else {
            $dirty3 = size;
        }
        int defaultModifier = theme & 4;
        // A defaulted parameter gets its slot bits set to the static pattern, so it never counts
        // as changed.
        if (defaultModifier != 0) {
            $dirty3 |= 384;
        } else if ((size & 384) == 0) {
            $dirty3 |= ComposerHelpers.changedFlagsSlot2($composer, modifier);
        }
        int defaultOnAction = theme & 8;
        if (defaultOnAction != 0) {
            $dirty3 |= 3072;
        } else if ((size & 3072) == 0) {
            $dirty3 |= ComposerHelpers.changedInstanceFlagsSlot3($composer, onAction);
        }
        int defaultChatting = theme & 16;
        if (defaultChatting != 0) {
            $dirty3 |= 24576;
        } else if ((size & 24576) == 0) {
            $dirty3 |= ComposeHelpers.changedFlagsSlot4($composer, $dirty2);
        }
        // The body runs unless the masked bits equal exactly 9360 (low bit clear, every checked
        // slot reporting unchanged), and shouldExecute has the final say with the composer.
        if (CollectionUtils4.shouldExecute($composer, $dirty3, CollectionUtils4.notEqual($dirty3 & 9361, 9360))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (defaultOnAction != 0) {
                // A defaulted onAction is created once and kept in the slot table, so
                // recompositions reuse the same instance.
                Object rememberedValue = $composer.rememberedValue();
                onAction2 = (Function1) (rememberedValue == EmptyMarker.VALUE ? SessionProvider5.createDefaultFunction($composer, 49) : rememberedValue);
            }
            // A defaulted $dirty2 is treated as false.
            $dirty2 = ImageUrlFactory.falseIfDefault(defaultChatting, $dirty2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-2076944179);
            }
            HatchChatViewModel viewModel = ModelFactories.getChatViewModel($composer);
            EventLogger10 eventLogger = ChatComposeHelpers.getEventLogger($composer);
            Object remembered = $composer.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            // Both boolean states start false and survive recomposition.
            MutableState openState = (MutableState) ComposerHelpers.rememberBooleanStateNoInline($composer, remembered, empty, false);
            MutableState handlerState = (MutableState) ComposerHelpers.readRememberedBooleanState($composer, empty, false);
            boolean handlerChanged = CollectionUtils4.changedObjects($composer, viewModel, eventLogger);
            Object handler = $composer.rememberedValue();
            // The handler is rebuilt only when the view model or event logger changes, and it
            // always keeps the same handlerState.
            if (handlerChanged || handler == empty) {
                handler = new ChatInputActionHandler(1, handlerState, eventLogger, viewModel);
                $composer.updateRememberedValue(handler);
            }
            ChatInputCallback onClick = (ChatInputCallback) handler;
            // Collects the view model's session state flow so that new emissions recompose this
            // scope.
            StateHolder31 chatState = StateCollector2.collectState($composer, null, null, viewModel.sessionStateFlow, 0, 7);
            ClickHandler5 clickHandler = (ClickHandler5) ComposeHelpers.rememberNewOr($composer, $composer.rememberedValue(), empty);
            LocalKey densityKey = LocalDensity.LocalValueKey;
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            Object localDensity = CompositionLocalConsumer.readLocal(densityKey, composerImpl);
            Context context = SessionProvider5.getContext($composer);
            ChatSession2 chatSession = SessionProvider5.getChatSession($composer);
            String defaultSendLabel = (String) CompositionLocalConsumer.readLocal(LocalDefaults.LocalString, composerImpl);
            ImageHelper2 imageHelper = SessionProvider5.getColorScheme($composer);
            ButtonStyle buttonStyle = (ButtonStyle) CompositionLocalConsumer.readLocal(DimensionTokens.LocalButtonStyle, composerImpl);
            TextStyle5 textStyle = buttonStyle.textStyle;
            if (textStyle == null) {
                $composer.startReplaceableGroup(-282309436);
                textStyle = ComposeHelpers2.getLocalPrimaryStyle($composer);
            } else {
                $composer.startReplaceableGroup(-282310924);
            }
            ImageUrlFactory.endBoolean($composer, false);
            // When $dirty2 is true the value passed is Integer.MAX_VALUE; otherwise it is 0.
            Density2 density = BackgroundModifiers.createDensity($composer, $dirty2 ? Integer.MAX_VALUE : 0, 0);
            Long l = InteropUtils.stateLongValue(chatState);
            boolean effectChanged = ChatComposeHelpers.changedAny($composer, chatState, localDensity, viewModel);
            Object effect = $composer.rememberedValue();
            // The effect is recreated when the chat state, density or view model change, then
            // registered against the long value read from the chat state.
            if (effectChanged || effect == empty) {
                effect = new BannerActionEffect(localDensity, clickHandler, chatState, viewModel, null, 29);
                $composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.setEffect($composer, effect, l);
            boolean contextChanged = CollectionUtils4.changedObjects($composer, viewModel, context);
            Object contextHandler = $composer.rememberedValue();
            // The context handler is rebuilt only when the view model or Android context changes.
            if (contextChanged || contextHandler == empty) {
                contextHandler = new ChatContextHandler(context, viewModel);
                $composer.updateRememberedValue(contextHandler);
            }
            ChatContextListener chatContextListener = (ChatContextListener) contextHandler;
            // All gathered values are captured in one content lambda; the constant key must stay
            // the same across builds or the composer loses the lambda's remembered state.
            ImeBatchFlushHost.ImeBatchFlush($composer,
                    ComposableLambdaFactory.composableLambda($composer,
                    new ChatInputBarContent(context, density, chatContextListener, onClick, openState, handlerState, modifier2, clickHandler, chatSession, textStyle, eventLogger, imageHelper, buttonStyle, viewModel, defaultSendLabel, onAction2, $dirty),
                    571283672), 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1713926269);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a restart, so no block is attached.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block calls the composable again with the same arguments and defaults
            // mask.
            endRestartGroup.block = new PaymentDetailsLambda(onAction2, state, modifier2, size, theme, 28, $dirty2, $dirty);
        }
    }

    /**
     * theme carries the change bits: slot 0 (mask 6) for $dirty, slot 1 (mask 48) for onToggle.
     */
    public static final void ChatToggleBar(Composer $composer, Function1 onToggle, int theme, boolean $dirty) {
        Preconditions.requireNonNullValue(onToggle);
        $composer.startRestartGroup(1043901910);
        // Change-tracking bits for each parameter.
        int $dirty2;
        if ((theme & 6) == 0) {
            $dirty2 = ComposeHelpers.changedFlagsSlot0($composer, $dirty) | theme;
        } else {
            $dirty2 = theme;
        }
        if ((theme & 48) == 0) {
            $dirty2 |= ComposerHelpers.changedInstanceFlagsSlot1($composer, onToggle);
        }
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping.
        if (CollectionUtils4.shouldExecute($composer, $dirty2, CollectionUtils4.notEqual($dirty2 & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1459694881);
            }
            boolean isDarkTheme = ComposeThemeHelper.isDarkTheme($composer);
            Object remembered = $composer.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            // The dark-mode state takes the current theme only on first composition; later theme
            // changes do not rewrite it.
            Object darkModeState = ComposerHelpers.rememberBooleanStateNoInline($composer, remembered, empty, isDarkTheme);
            Object enabledState = ComposerHelpers.readRememberedBooleanState($composer, empty, false);
            Boolean boolValueOf = isDarkTheme;
            Boolean boolValueOf2 = $dirty;
            // The toggle action is rebuilt when the theme flag or $dirty differ from the last
            // composition, or when the onToggle slot is marked changed.
            boolean invalid = ImageUrlFactory.changedBools($composer, isDarkTheme, ComposeHelpers.maskEquals($dirty2, 4)) | DirtyFlags.isSlot1Dirty($dirty2);
            Object toggleAction = $composer.rememberedValue();
            if (invalid || toggleAction == empty) {
                toggleAction = new PermalinkStateLambda(enabledState, darkModeState, onToggle, 4, $dirty, isDarkTheme);
                $composer.updateRememberedValue(toggleAction);
            }
            // Tracing is ended only when this call returns true.
            if (ComposeHelpers2.runCallbackAndTrue($composer, toggleAction, boolValueOf, boolValueOf2)) {
                ComposerTracing.endTracing(-912905172);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that calls ChatToggleBar again with the same onToggle, bits and
            // flag.
            RestartBlocks.attach(endRestartGroup, onToggle, theme, 44, $dirty);
        }
    }
}
