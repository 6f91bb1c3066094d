/*
 * Composable text input that keeps a FixedAspectRatioView and a ViewReference across
 * recompositions, holds focus in remembered state, and renders through an AudioController from
 * SegmentPlayerFactory. renderTextInput first folds per-parameter change bits into dirty and skips
 * the body when nothing relevant changed. Otherwise it resolves defaulted parameters, rebuilds the
 * update effect when its inputs change, and renders with a TextInputContent lambda. The start and
 * end restart group calls must stay paired, and a TextInputRestarter registered at the end carries
 * the arguments for a later call.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ComposeTextInput {
    /**
     * changed holds caller-known change bits, with each parameter's group three bits after the
     * previous one's. defaults has one bit per parameter that should take its default value: 0x10
     * for modifier, 0x20 for trailingModifier, 0x40 for readOnly, 0x80 for placeholder and 0x100
     * for maxLines.
     */
    public static final void renderTextInput(UiComposer composer, Modifier3 modifier, Modifier3 trailingModifier, String text,
            String placeholder, Function1 onValueChange, int maxLines, int changed, int defaults, boolean enabled,
            boolean singleLine, boolean readOnly) {
        Modifier3 modifier2 = modifier;
        Modifier3 trailingModifier2 = trailingModifier;
        String placeholder2 = placeholder;
        Preconditions.checkIndex(text, 0);
        Preconditions.checkNotNullValue(onValueChange);
        composer.startRestartGroup(1575471154);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // A parameter's bits are asked of the composer only when the caller left them clear;
        // otherwise the caller's bits are used as given. text is tested with mask 6, enabled with
        // 0x30, singleLine with 0x180, and so on.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFlags(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.booleanChangedSlot1(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeParams.booleanChangedSlot2(composer, singleLine);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.instanceChangedSlot3(composer, onValueChange);
        }
        // A defaulted parameter gets both of its bits set, for example 0x6000 for modifier, so it
        // is never compared against the composer's stored value.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        int trailingDefault = defaults & 0x20;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, trailingModifier);
        }
        int readOnlyDefault = defaults & 0x40;
        // 1572864 is 0x180000, which is readOnly's two bits; the same holds for 12582912
        // (0xc00000, placeholder) and 100663296 (0x6000000, maxLines).
        int readOnlyBits = 1572864;
        if (readOnlyDefault == 0) {
            if ((changed & 0x180000) == 0) {
                readOnlyBits = ComposeParams.booleanChangedSlot6(composer, readOnly);
                dirty |= readOnlyBits;
            }
        } else {
            dirty |= readOnlyBits;
        }
        int placeholderDefault = defaults & 0x80;
        int placeholderBits = 12582912;
        if (placeholderDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                placeholderBits = ComposeChangeBits.changedSlot7(composer, placeholder);
                dirty |= placeholderBits;
            }
        } else {
            dirty |= placeholderBits;
        }
        int maxLinesDefault = defaults & 0x100;
        int maxLinesBits = 100663296;
        if (maxLinesDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                maxLinesDefault = 0;
                maxLinesBits = ComposeParams.intChangedSlot8(composer, maxLines);
                dirty |= maxLinesBits;
            }
        } else {
            dirty |= maxLinesBits;
        }
        // When this returns false, skipToGroupEnd below keeps the previous output, so on that path
        // no default is resolved and no remembered value is read.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.isDirty(dirty & 0x2492493, 38347922))) {
            // Defaults are resolved only in the composing branch. The restart block later captures
            // these resolved modifiers and placeholder, not the caller's originals.
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (trailingDefault != 0) {
                trailingModifier2 = Modifier3.Companion;
            }
            readOnly = TrackerState5.resolveBooleanDefault(readOnlyDefault, readOnly);
            placeholder2 = TrackerState5.resolveStringDefault(placeholder, placeholderDefault);
            if (maxLinesDefault != 0) {
                // The default for maxLines is 0.
                maxLines = 0;
            }
            if (TrackerState.isTraceInProgress()) {
                TrackerState.traceEventStart(-103947987);
            }
            // Context and owner come from composition locals, so they follow whatever the
            // surrounding tree provides.
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Context context = ComposeParams.consumeContext(contextKey, composerImpl);
            OwnerHandle owner = ViewMathUtils.toOwnerHandle(LocalReader.read(OwnerLocals.CURRENT_OWNER, composerImpl));
            // rememberedValue reads slots in call order, so the view slot must come before the
            // reference slot on every composition. ComposerEmpty.INSTANCE marks a slot that has
            // never been stored, which means the view is created once and then reused.
            Object rememberedView = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (rememberedView == empty) {
                Preconditions.checkIndex(context, 0);
                rememberedView = new FixedAspectRatioView(context, null, 0);
                composerImpl.storeRememberedValue(rememberedView);
            }
            FixedAspectRatioView view = (FixedAspectRatioView) rememberedView;
            Object rememberedRef = composer.rememberedValue();
            if (rememberedRef == empty) {
                // The reference points at the remembered view, so both slots refer to the same
                // instance.
                Preconditions.checkIndex(view, 0);
                ViewReference reference = new ViewReference();
                rememberedRef = reference;
                reference.view = view;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.storeRememberedValue(rememberedRef);
            }
            ViewReference viewRef = (ViewReference) rememberedRef;
            // Focus starts as false and is kept in remembered state so it survives recomposition.
            MutableState isFocused = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            // textBits keeps text's change bits (mask 0xe), and both the player factory and the
            // invalidation check use them.
            int textBits = dirty & 0xe;
            AudioController audioController = SegmentPlayerFactory.create(composer, null, text, textBits, 6, false);
            Boolean readOnlyValue = readOnly;
            // invalid is true when owner or audioController differ from their stored values, or
            // when the text, callback, enabled or readOnly bits report a change. Without this, the
            // remembered effect would keep the old callback and flags.
            boolean invalid = ComposeParams.changedAny(composer, owner, audioController,
                    ComposeParams.textSlotChanged(textBits) | ComposeChangeBits.callbackSlotChanged(dirty)
                            | ComposeChangeBits.enabledSlotChanged(dirty) | DirtyBits.readOnlySlotChanged(dirty));
            Object updateBlock = composer.rememberedValue();
            if (invalid || updateBlock == empty) {
                updateBlock = new TextInputUpdateEffect(isFocused, owner, viewRef, audioController, text, null,
                        onValueChange, enabled, readOnly);
                composer.updateRememberedValue(updateBlock);
            }
            // text and readOnly are passed alongside the remembered block as the effect's keys.
            EffectLauncher.launchedEffect(composer, text, readOnlyValue, (SuspendBlock) updateBlock);
            // The content lambda gets the same view, reference and focus state as the effect, so
            // both act on one view. In the packed argument, dirty >> 9 & 0x70 moves modifier's
            // bits 13 to 15 into bits 4 to 6, and the result is merged with dirty >> 15 and the
            // fixed 0x30000.
            SegmentPlayerFactory.render(composer, modifier2, audioController, placeholder2,
                    ComposableLambdas.create(composer, new TextInputContent(view, onValueChange, viewRef, isFocused,
                            trailingModifier2, 1, singleLine, enabled), 781035936),
                    maxLines, BitPacking.merge(dirty >> 15, dirty >> 9 & 0x70 | 0x30000), 16, false);
            if (TrackerState.isTraceInProgress()) {
                TrackerState.traceEventEnd(469469707);
            }
        } else {
            // Nothing relevant changed, so the content already emitted is kept as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restart block is set. Otherwise the
        // block stores the current modifiers and placeholder plus the original changed and
        // defaults.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new TextInputRestarter(modifier2, trailingModifier2, onValueChange, text,
                    placeholder2, maxLines, changed, defaults, 0, enabled, singleLine, readOnly);
        }
    }
}
