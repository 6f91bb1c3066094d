/*
 * Composable that shows a modal bottom sheet whose content gets the image URL, a saveable boolean
 * flag seeded from z, and a callback built from that flag and a chat session read from a
 * composition local. It folds the caller's change bits into dirty. When it composes, it remembers
 * the sheet state, launches an effect keyed on it, and passes a content lambda to
 * ModalSheetLayout.show. A restart block with the same arguments is registered at the end.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._0JM;
import X._0VN;
import X._6lZ;

public abstract class ImageBottomSheetKt {
    public static final void showImageSheet(_0VN composer, _0JM modifier, ImageUrl imageUrl, Function0 function0, Function1 function1, int i, int i2, boolean z) {
        _0JM modifier2 = modifier;
        int callbacksKey = ComposerHelpers.checkCallbacks(function1, function0);
        composer.EtO(-702382060);
        // change bits of the parameters, three per parameter
        int dirty;
        // Slots are 0 for z, 1 for imageUrl, 2 for modifier, 3 for function1 and 4 for function0.
        // Bit 4 of i2 marks the modifier as omitted and forces slot 2 to 384.
        if ((i & 6) == 0) {
            dirty = ComposeHelpers.changedBooleanSlot0(composer, z) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= HashUtils3.changedUrlSlot1(composer, imageUrl);
        }
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= ComposeChangeBits.changedModifierSlot2(composer, modifier);
        }
        if ((i & 3072) == 0) {
            dirty |= ComposeChangeBits.changedCallbackSlot3(composer, function1);
        }
        if ((i & 24576) == 0) {
            dirty |= HashUtils3.changedFunctionSlot4(composer, function0);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.anyChanged(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(829185178);
            }
            ModalBottomSheetState state = ModalBottomSheetStateFactory.remember(composer);
            boolean stateChanged = composer.ALk(state);
            Object effect = composer.EUR();
            // The effect capturing the sheet state is rebuilt when ALk flags the state or the slot
            // is empty, and launchEffect is keyed on that same state.
            if (stateChanged || effect == EmptyMarker19.EMPTY) {
                effect = new BarcelonaSuspendLambda2(state, null, 25);
                composer.EzV(effect);
            }
            ImageUrlFactory.launchEffect(composer, effect, state);
            Object[] args = new Object[0];
            boolean keyChanged = ComposeHelpers.bitsDiffer(dirty, callbacksKey);
            Object initializer = composer.EUR();
            if (keyChanged || initializer == EmptyMarker19.EMPTY) {
                // The initializer captures z and is replaced only when bitsDiffer reports a change
                // between dirty and callbacksKey. rememberSaveable receives it together with an
                // empty args array.
                initializer = new BooleanStateProvider(z, 2);
                composer.EzV(initializer);
            }
            MutableState mutableState = SessionProvider2.rememberSaveable(composer, initializer, args, 0);
            LocalKey localKey = UiLocals.CHAT_SESSION;
            _6lZ composerImpl = (_6lZ) composer;
            ChatSession2 chatSession = (ChatSession2) CompositionLocalConsumer.current(localKey, composerImpl);
            Object slot = composer.EUR();
            Object empty = EmptyMarker19.EMPTY;
            Object rememberedValue = ComposeHelpers.rememberOrGet(composer, slot, empty);
            boolean sessionChanged = CollectionUtils4.changedEither(composer, mutableState, chatSession);
            Object sheetCallback = composer.EUR();
            // The sheet callback captures the saveable flag and the chat session, so a new one is
            // stored when changedEither flags either of them.
            if (sessionChanged || sheetCallback == empty) {
                sheetCallback = new SwitchLambda18(mutableState, chatSession, 8);
                composer.EzV(sheetCallback);
            }
            // Flags for the sheet: 0x40 sets bit 6, dirty & 0x380 passes slot 2 (modifier) through
            // in place, and dirty >> 3 & 0x1c00 moves slot 4 (function0, bits 13 to 15) down to
            // bits 10 to 12.
            ModalSheetLayout.show(composer, modifier2, state,
                    ModifierChainHelper.fromAnalytics(CompositionLocalConsumer.current(ChampionViewModelFactory.LOCAL, composerImpl)), function0,
                    ComposableLambdaFactory.create(composer, new ImageSheetContent(0, sheetCallback, rememberedValue, state, function1, imageUrl, mutableState), 1273688568),
                    0x40 | dirty & 0x380 | dirty >> 3 & 0x1c00);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1387161729);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // The restarter reruns this function with modifier2 as resolved above and the original
            // i, i2 and callbacksKey.
            scopeUpdate.block = new ImageSheetRestarter(function1, imageUrl, function0, modifier2, i, i2, callbacksKey, z);
        }
    }
}
