/*
 * A composable function that decides whether to show a live-chat tooltip popup and, when it
 * should, renders the popup with resolved text, a clickable modifier 250 wide and the caller's
 * callbacks. It first records the change state of its five tracked inputs in a dirty word and
 * skips the body when none changed. Otherwise it fills in any defaulted arguments and reads the
 * user session local. The show decision is remembered and is recomputed only when enabled,
 * forceShow or the remembered session holder changes. On exit it gives the restart scope a
 * LiveChatTooltipRecomposer so the call can be replayed.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LiveChatTooltip {
    public static final void RenderLiveChatTooltip(Composer composer, Modifier3 modifier, Function0 onTooltipClick,
            Function0 popupCallback, int changedFlags, int defaultFlags, boolean enabled, boolean forceShow) {
        Modifier3 currentModifier = modifier;
        Function0 currentTooltipClick = onTooltipClick;
        Function0 currentPopupCallback = popupCallback;
        // The group opens before any change check, so every changed() call and every remembered
        // slot below is read inside it. endRestartGroup closes it on both the executed path and
        // the skipped path.
        composer.startRestartGroup(-1640648116);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Each argument owns a three-bit slot. When the caller's flags already fill a slot, the
        // caller's answer is kept; otherwise changed() writes the slot's low bit (2) for unchanged
        // or its upper bit (4) for changed.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int defaultModifier = defaultFlags & 2;
        // A defaulted argument gets both bits of its slot set, 0x30 here, so it is never compared
        // and still counts as unchanged in the skip test.
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int defaultForceShow = defaultFlags & 4;
        if (defaultForceShow != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(forceShow) ? 256 : 128;
        }
        int defaultTooltipClick = defaultFlags & 8;
        if (defaultTooltipClick != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onTooltipClick) ? 2048 : 1024;
        }
        int defaultPopupCallback = defaultFlags & 0x10;
        if (defaultPopupCallback != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(popupCallback) ? 16384 : 8192;
        }
        boolean shouldShow = false;
        // Mask 0x2493 keeps bit 0 plus the low bit of each of the five slots, and 9362 means every
        // slot is unchanged or defaulted with bit 0 clear. Example: all five unchanged gives
        // 2+16+128+1024+8192 = 9362, so the second argument is false. A changed forceShow puts 256
        // in place of 128, the masked value becomes 9234, and the argument is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are resolved only on the executing path, and the resolved values are the
            // ones the restart lambda captures at the end.
            if (defaultModifier != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (defaultForceShow != 0) {
                forceShow = false;
            }
            if (defaultTooltipClick != 0) {
                // The default callbacks are remembered, so the same supplier instance is reused on
                // later compositions and no new DefaultValueSupplier2 is built each time.
                Object defaultClickValue = composer.rememberedValue();
                if (defaultClickValue == EmptyMarker19.EMPTY) {
                    defaultClickValue = new DefaultValueSupplier2(62);
                    composer.updateRememberedValue(defaultClickValue);
                }
                currentTooltipClick = (Function0) defaultClickValue;
            }
            if (defaultPopupCallback != 0) {
                Object defaultPopupValue = composer.rememberedValue();
                if (defaultPopupValue == EmptyMarker19.EMPTY) {
                    defaultPopupValue = new DefaultValueSupplier2(63);
                    composer.updateRememberedValue(defaultPopupValue);
                }
                currentPopupCallback = (Function0) defaultPopupValue;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-787512281);
            }
            String tooltipText = StringResources3.resolveString(composer, 2131954734);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-108588217);
            }
            LocalKey localKey = UserSessionKey.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession userSession = (UserSession) CompositionLocalConsumer.consume(localKey,
                    ComposerImpl.currentCompositionLocalScope(composerImpl));
            // The holder is created only when the slot is empty, so it keeps the session seen on
            // the first composition. Later calls compare this holder with composer.changed; they
            // do not compare the session local itself.
            Object sessionHolderValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (sessionHolderValue == empty) {
                sessionHolderValue = new SessionHolder36(userSession);
                composer.updateRememberedValue(sessionHolderValue);
            }
            SessionHolder36 sessionHolder36 = (SessionHolder36) sessionHolderValue;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-656728242);
            }
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                Boolean initialVisible = false;
                EqualityPolicy policy = EqualityPolicy.INSTANCE;
                // Starts false. The effect block and the click action both receive this same
                // state, and its current value is passed to renderPopupContent.
                stateValue = new ParcelableSnapshotMutableState(policy, initialVisible);
                composer.updateRememberedValue(stateValue);
            }
            MutableState mutableState = (MutableState) stateValue;
            // The (dirty & 0xe) == 4 part is the enabled slot reporting a change. Together with
            // the holder check and forceShowBits == 256, it covers the three inputs of the show
            // decision.
            boolean sessionChanged = (dirty & 0xe) == 4 | composer.changed(sessionHolder36);
            int forceShowBits = dirty & 0x380;
            boolean showChanged = sessionChanged | forceShowBits == 256;
            Object showValue = composer.rememberedValue();
            // The decision is recomputed on first composition or when an input changed. Otherwise
            // the remembered Boolean is reused and the preferences are not read again.
            if (showChanged || showValue == empty) {
                // Rule: when enabled is false the result is false; forceShow gives true without
                // reading preferences; otherwise the result is true only when the seen flag is
                // false and the second preference is true. Missing keys read as false. Example:
                // enabled, not forced, seen=false and second=true gives true, while seen=true
                // gives false.
                if (enabled) {
                    if (!forceShow) {
                        UserSession holderSession = sessionHolder36.session;
                        if (!BadgeStorage.forSession(holderSession).prefs
                                .getBoolean("has_seen_community_live_chat_tooltip", false)
                                && BadgeStorage.forSession(holderSession).prefs
                                        .getBoolean(StringTable2.getString(824), false)) {
                            shouldShow = true;
                        }
                    } else {
                        shouldShow = true;
                    }
                }
                // shouldShow starts false, so every branch that does not set it stores false.
                showValue = shouldShow;
                composer.updateRememberedValue(showValue);
            }
            if ((Boolean) showValue) {
                // Each branch opens its own replace group with a distinct key. The single
                // endGroupWithFlag after the if closes whichever group was opened, so the
                // remembered slots of the two branches stay apart.
                composer.startReplaceGroup(180502908);
                Unit unit = Unit.INSTANCE;
                Object effectValue = composer.rememberedValue();
                if (effectValue == empty) {
                    // The block is remembered once and run with the constant Unit key, so neither
                    // the block nor its key changes across recompositions while this branch stays
                    // taken.
                    effectValue = new ContinuationBlock(mutableState, null, 14);
                    composer.updateRememberedValue(effectValue);
                }
                ComposeEffect.runEffect(composer, unit, (SuspendFunction2) effectValue);
                EmptySpanList spans = EmptySpanList.INSTANCE;
                AnnotatedText annotatedText = new AnnotatedText(tooltipText, spans);
                boolean zBooleanValue = (Boolean) mutableState.getValue();
                AttributionAlignment attributionAlignment = AttributionAlignment.UP_RIGHT;
                Modifier3 sizedModifier = SizeModifiers.width(currentModifier, 250.0F);
                // The click handler captures the holder, the click callback and forceShow. It is
                // rebuilt when forceShow's slot reads 256, when the holder changes, or when
                // onTooltipClick's slot (0x1c00) reads 2048.
                boolean zChanged2 = forceShowBits == 256 | composer.changed(sessionHolder36)
                        | (dirty & 0x1c00) == 2048;
                Object clickHandlerValue = composer.rememberedValue();
                if (zChanged2 || clickHandlerValue == empty) {
                    clickHandlerValue = new TooltipClickHandler(sessionHolder36, currentTooltipClick, 1, forceShow);
                    composer.updateRememberedValue(clickHandlerValue);
                }
                Modifier3 modifier2ClickableWithNoIndication = ModifierChainHelper
                        .clickableWithNoIndication(sizedModifier, (Function1) clickHandlerValue);
                Object clickActionValue = composer.rememberedValue();
                if (clickActionValue == empty) {
                    // This is remembered with no key because it only captures mutableState, which
                    // is itself remembered for the life of this call site.
                    clickActionValue = new ClickAction9(mutableState, 20);
                    composer.updateRememberedValue(clickActionValue);
                }
                // dirty >> 9 & 0x70 moves popupCallback's slot (0xe000) into bits 0x70 of the
                // callee's flags. Example: a changed callback sets 16384, which shifts down to 32.
                PopupContent2.renderPopupContent(composer, modifier2ClickableWithNoIndication, annotatedText,
                        attributionAlignment, null, "live_chat", (Function0) clickActionValue, null,
                        currentPopupCallback, 200064, dirty >> 9 & 0x70, 6080, 0L, 0L, zBooleanValue, false, false);
            } else {
                composer.startReplaceGroup(181358198);
            }
            ComposerImpl.endGroupWithFlag(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1371262703);
            }
        } else {
            // When nothing changed, no locals, preferences or remembered slots are read and the
            // previous output stays.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The recomposer captures the resolved modifier, callbacks and forceShow along with
            // the caller's original flag words, so a restart calls back in with the values settled
            // here.
            scopeUpdateEndRestartGroup.block = new LiveChatTooltipRecomposer(currentModifier, currentTooltipClick,
                    currentPopupCallback, changedFlags, defaultFlags, 4, enabled, forceShow);
        }
    }
}
