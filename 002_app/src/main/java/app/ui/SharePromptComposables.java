/*
 * Composable that shows a share prompt for a key. It remembers one state value, launches an effect
 * keyed on the key to fill it and a second effect keyed on the current state value. It renders
 * PromptLayout with an ArchiveLambda only once the state holds a UriKey. It follows the Compose
 * runtime group protocol: it opens a group, uses the changed and defaultFlags bits to decide
 * whether the body can be skipped, and closes the group with a scope update that re-invokes it
 * with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public abstract class SharePromptComposables {
    public static final void renderSharePrompt(UiComposer composer, Modifier3 modifier, ShareKey key, int changed, int defaultFlags) {
        Modifier3 resolvedModifier = modifier;
        NullChecks.checkIndex(key, 0);
        composer.startGroup(-1086313828);
        int dirty;
        // If the caller has not already settled the key's change bits (mask 6), they are computed
        // from the composer and merged into changed.
        if ((changed & 6) == 0) {
            dirty = CommonUtils.keyChangeFlags(composer, key) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaultFlags means the modifier was omitted; 0x30 then marks it as settled, and
        // it becomes Modifier3.EMPTY when the body runs.
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= CommonUtils.modifierChangeFlags(composer, modifier);
        }
        ScopeUpdate scopeUpdate;
        int restartKind;
        // The body runs unless shouldExecute allows a skip. differs compares dirty & 0x13 with 18:
        // for example, dirty 0x12 gives 18, which is equal, while dirty 0x30 gives 16, which
        // differs.
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.traceStart(1421436313);
            }
            Object context = ModifierChain2.currentContext(composer);
            Object scope = MapUtils.currentScope(composer);
            Object slot = composer.nextSlot();
            Object empty = ComposerEmpty.EMPTY;
            // This remembered state is the single value that both effects and the render read.
            MutableState state = (MutableState) BooleanHelper.rememberState(composer, slot, empty, null);
            boolean keyChanged = composer.changed(key);
            Object loadEffect = composer.nextSlot();
            // The load effect is rebuilt when the key changes or when its slot still holds EMPTY,
            // and launchEffect is keyed on the key, so the effect restarts with it.
            if (keyChanged || loadEffect == empty) {
                loadEffect = new SuspendBlock2(state, key, null, 28);
                composer.updateSlot(loadEffect);
            }
            ImageUrlFactory.launchEffect(composer, loadEffect, key);
            Object value = state.getValue();
            Object stateEffect = composer.nextSlot();
            // The second effect object is created once, but it is relaunched whenever the state's
            // value changes, since that value is its key.
            if (stateEffect == empty) {
                stateEffect = new HatchBackgroundTask(state, null, 51);
                composer.updateSlot(stateEffect);
            }
            ImageUrlFactory.launchEffect(composer, stateEffect, value);
            UriKey shareKey = (UriKey) state.getValue();
            // With no UriKey yet, the group is closed here and a restart block is registered
            // before returning, because this path skips the shared endGroup below.
            if (shareKey == null) {
                if (ComposerTracing.isEnabled()) {
                    ComposerTracing.traceEnd(1588356480);
                }
                scopeUpdate = composer.endGroup();
                if (scopeUpdate != null) {
                    restartKind = 59;
                    scopeUpdate.updateBlock = ComposeUtils2.restartBlock(resolvedModifier, key, changed, defaultFlags, restartKind);
                    return;
                }
                return;
            }
            Object spacing = ComposerUtils3.readLocal(DimensionTokens.SPACING, (UiComposerImpl) composer);
            Object owner = ComposeUtils2.currentOwner(composer);
            String message = ComposeFactory.formatString(composer, shareKey.uri, 2131959727);
            String primaryLabel = StringResources.get(composer, 2131962733);
            String secondaryLabel = StringResources.get(composer, 2131962735);
            PromptLayout.render(composer, AlignmentConstants.PROMPT, null, null, ComposableLambdaFactory.create(composer, new ArchiveLambda(context, state, resolvedModifier, owner, scope, spacing, shareKey, primaryLabel, secondaryLabel, message, 1), -1164705281), 24582, 14, 0L);
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.traceEnd(800616106);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both the skipped and the rendered paths close the group here; restart kind 58 sets this
        // path apart from the early return's 59.
        scopeUpdate = composer.endGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartKind = 58;
        scopeUpdate.updateBlock = ComposeUtils2.restartBlock(resolvedModifier, key, changed, defaultFlags, restartKind);
    }
}
