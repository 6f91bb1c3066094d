/*
 * Shows a prompt panel for the prompt named by str: it binds a PromptBinding to that string,
 * collects its state flow and renders a panel with a header and the message content. A
 * ControllerEffect, keyed on the message id and the screen controller, is launched on every
 * executed pass, including when the message is missing. When the state has no message or the
 * message has no id, nothing is rendered and the call returns early after closing its restart
 * group.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class PromptLoader {
    public static final void ShowPrompt(Composer composer, Modifier2 modifier, String str, int i, int i2) {
        Modifier2 modifier2 = modifier;
        Preconditions.checkNotNullParameter(str, 0);
        composer.startRestartGroup(-1232824523);
        int i4;
        // Bits 0x6 of i cover str and 0x30 the modifier; bit 2 of i2 marks the modifier as
        // defaulted, which sets its slot bits and selects Modifier2.Companion.
        if ((i & 6) == 0) {
            i4 = JsonUtil.changed(composer, str) | i;
        } else {
            i4 = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            i4 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i4 |= JsonUtil.changedModifier(composer, modifier);
        }
        ScopeUpdate endRestartGroup;
        RestartCallback restartCallback;
        if (ComposerUtils.shouldExecute(composer, i4, JsonUtil.hasChanges(i4))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracingGroup(572307983);
            }
            ScreenController controller = ControllerLocals.currentController(composer);
            PromptBinding binding = PromptBindings.PromptBindings_create(composer, str);
            ValueFlow stateFlow = binding.stateFlow;
            String itemId = null;
            CollectedState collectState = FlowCollectors.collectState(composer, null, null, stateFlow, 0, 7);
            boolean changedInstance = composer.changedInstance(binding);
            Object rememberedValue = composer.rememberedValue();
            // The action lambda is rebuilt only when the binding instance changes or nothing is
            // remembered yet.
            BindingEffects.bindAction(composer, null, binding,
                    (Function1) (changedInstance || rememberedValue == ComposerEmpty.EMPTY ? BindingLambdas.create(composer, binding, 31) : rememberedValue), 8, 2);
            MessageData message = ((PromptState) collectState.getValue()).message;
            boolean missing;
            // missing is true for a null message or a message without an id, and it is passed
            // along with the effect.
            if (message != null) {
                itemId = message.id;
                missing = false;
                if (itemId == null) {
                    missing = true;
                }
            } else {
                missing = true;
            }
            Boolean missingValue = missing;
            boolean changedWith = ComposerUtils.changedWith(composer, itemId, controller);
            Object rememberedValue2 = composer.rememberedValue();
            // The ControllerEffect is recreated and stored when the item id or the controller
            // changes, or when nothing is remembered yet.
            if (changedWith || rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = new ControllerEffect(controller, itemId, 23);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeHelpers.launchEffect(composer, rememberedValue2, missingValue);
            // The early exit still ends the restart group and registers its own callback, because
            // each startRestartGroup needs a matching end and the return skips the shared ending
            // below.
            if (message == null || itemId == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracingGroup(1806117005);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartCallback = RestartCallbacks.create(modifier2, str, i, i2, 157);
                    endRestartGroup.updateBlock = restartCallback;
                    return;
                }
                return;
            }
            String title = PromptHeader.title(composer);
            String assistantName = ((AssistantInfo) CompositionLocals.read(AssistantLocals.LOCAL_ASSISTANT, (ComposerInternals) composer)).name;
            PanelDefaults panelDefaults = PanelDefaults.INSTANCE;
            // i4 >> 3 & 0xe moves the modifier bits into the header's first slot and 0x180 is ORed
            // in; for example i4 = 0x30 gives 0x6 | 0x180 = 0x186.
            PanelRenderer.renderPanel(composer, PromptHeader.create(composer, modifier2, IconSet.HEADER_ICON, null, title, i4 >> 3 & 0xe | 0x180, 4), panelDefaults,
                    ScopeInvalidation.programmedLambda(composer, new PromptContent(itemId, assistantName, 11, message), -1767152728), 1006);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracingGroup(1746279806);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Executed and skipped passes share this callback, which replays the call with the same
        // arguments on recomposition.
        restartCallback = RestartCallbacks.create(modifier2, str, i, i2, 158);
        endRestartGroup.updateBlock = restartCallback;
    }
}
