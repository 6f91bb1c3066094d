/*
 * Renders a Function3 content through renderAndCheckTrace with the current scope and a boolean
 * flag, passing a toggle lambda built by LambdaFactory.rememberToggle. That lambda is rebuilt only
 * when the latest-content state, the scope or the flag changes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

public abstract class ToggleableContent {
    /**
     * inconsistencies packs change groups, redrawOnExternalUpdate at 0x6 and isVisible at 0x30;
     * bit 2 of bufferSize marks isVisible as defaulted.
     */
    public static final void renderToggleableContent(_0VN composer, Function3 isVisible, int inconsistencies, int bufferSize, boolean redrawOnExternalUpdate) {
        Object content = isVisible;
        composer.EtO(1293594087);
        int changedFlags;
        if ((inconsistencies & 6) == 0) {
            changedFlags = ComposeFlagUtils.changedSlot0(composer, redrawOnExternalUpdate) | inconsistencies;
        } else {
            changedFlags = inconsistencies;
        }
        int contentDefault = bufferSize & 2;
        if (contentDefault != 0) {
            changedFlags |= 0x30;
        } else if ((inconsistencies & 0x30) == 0) {
            changedFlags |= ComposeStateUtils.changedSlot1(composer, isVisible);
        }
        // changedFlags & 0x13 equals 18 (0x12) only when bit 0 is clear and bits 1 and 4 are set;
        // any other value lets the body run.
        if (CollectionUtils4.shouldExecute(composer, changedFlags, CollectionUtils4.notEqual(changedFlags & 0x13, 18))) {
            // A defaulted content reuses the stored value, or stores a new
            // DefaultContentLambda(11) with EzV when the slot holds Object8.INSTANCE.
            if (contentDefault != 0) {
                content = composer.EUR();
                if (content == Object8.INSTANCE) {
                    content = new DefaultContentLambda(11);
                    composer.EzV(content);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1970662729);
            }
            Object scope = ComposeScopes.currentScope(composer);
            MutableState latestContent = StateHelpers.rememberUpdated(composer, content);
            Boolean boxedFlag = redrawOnExternalUpdate;
            boolean flagChanged = FlagChecks.isChanged(changedFlags, 4);
            boolean anyChanged = RememberHelpers.changedAny(composer, latestContent, composer.ALk(scope), flagChanged);
            Object remembered = composer.EUR();
            if (ContentRenderers.renderAndCheckTrace(composer, anyChanged || remembered == Object8.INSTANCE
                    ? LambdaFactory.rememberToggle(composer, latestContent, scope, 15, redrawOnExternalUpdate) : remembered, scope, boxedFlag)) {
                ComposerTracing.traceEnd(396229141);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // content may be that default lambda, so the renderer keeps it rather than the
            // original isVisible.
            scopeUpdate.block = new ToggleableContentRenderer(content, inconsistencies, bufferSize, 8, redrawOnExternalUpdate);
        }
    }
}
