/*
 * Attaches an AnimatedParticleEffectState to a full-width modifier through a callback lambda and a
 * block lambda, draws a callback box with it, and starts an effect tied to the state's current
 * value and index. Lambdas that capture the state are rebuilt only when the state slot reports a
 * change; otherwise the remembered instances are reused. The restart scope is given the resolved
 * modifier and the state.
 */
package app.ui;

import com.dalnera.compose.ui.emitter.AnimatedParticleEffectState;

import kotlin.jvm.functions.Function1;

public abstract class ParticleEffectRenderer {
    /**
     * flags holds the state's change bits in 0x6 and the modifier's in 0x30; bit 0x2 of flags2
     * marks the modifier as omitted.
     */
    public static final void renderParticleEffect(Composer composer0, Modifier3 modifier0, AnimatedParticleEffectState state, int flags, int flags2) {
        Preconditions.checkIndex(state, 0);
        composer0.startRestartGroup(887579283);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = HashUtils3.changedBits(composer0, state) | flags;
        } else {
            dirty = flags;
        }
        int modifierDefault = flags2 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= HashUtils3.changedBitsSlot1(composer0, modifier0);
        }
        int changedValue = 1;
        if (CollectionUtils4.shouldRecompose(composer0, dirty, CollectionUtils4.valuesDiffer(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier0 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-996141389);
            }
            Modifier3 filled = ComposeModifierHelpers.fillMaxWidthModifier(modifier0);
            // stateBits isolates the state slot. Bit 4 set means the caller's state changed, so
            // both state-capturing lambdas are recreated instead of reused.
            int stateBits = dirty & 0xe;
            boolean stateChanged = CollectionUtils4.hasBit(stateBits, 4);
            Object callbackLambda = composer0.rememberedValue();
            Modifier3 withCallbacks = ModifierBuilder.withCallbacks(filled,
                    (Function1) (stateChanged || callbackLambda == ComposerEmpty.EMPTY ? ComposeLambdaH.stateLambda(composer0, state, 156) : callbackLambda));
            Object blockLambda = composer0.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The block lambda takes no state argument and is created only when its slot is empty.
            Modifier3 withBlock = ImageUrlFactory.withModifierBlock(withCallbacks,
                    blockLambda == empty ? ComposeUtils.rememberedLambda(composer0, 71) : blockLambda);
            boolean stateChangedForBox = CollectionUtils4.hasBit(stateBits, 4);
            Object boxLambda = composer0.rememberedValue();
            ComposeModifiers.drawCallbackBox(composer0, withBlock,
                    stateChangedForBox || boxLambda == empty ? ComposeLambdaH.lambdaFor(composer0, state, 68) : boxLambda, 0);
            Object value = state.stateValue.getValue();
            Integer index = ComposeUtils.toIntegerValue(state.index);
            // The RefreshAction is recreated only when the state slot bits equal exactly 4, or on
            // first composition; it is passed with the value and index read from the state just
            // above.
            int keyChanged = stateBits != 4 ? 0 : changedValue;
            Object effect = composer0.rememberedValue();
            if (keyChanged != 0 || effect == empty) {
                effect = new RefreshAction(state, null, 47);
                composer0.updateRememberedValue(effect);
            }
            ImageUrlFactory.setEffectState(composer0, effect, value, index);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-196912110);
            }
        } else {
            composer0.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer0.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = IteratorUtils.newScopeBlock(modifier0, state, flags, flags2, 134);
        }
    }
}
