/*
 * Composable wrapper that first works out change flags for its arguments. It then either composes
 * ConversationContextLoader.loadContext, with a key built from the conversation id and a
 * composable lambda that captures the title color, callback, thread key and display flag, or skips
 * the group when nothing changed. After endRestartGroup it installs a restart callback so the
 * runtime can call this function again with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ConversationContextHost {

    /**
     * Composes the conversation context loader for the given key and registers a callback that
     * re-runs this function with the same arguments on recomposition.
     */
    public static final void loadConversationContext(AnimatedTarget caller_panel_title_color,
            Composer composer_energyColor,
            Modifier2 caller_panel_modifier,
            Function3 caller_translated_response_callback,
            ComposableFunction4 caller_thread_key,
            int caller_conversation_id,
            final int changed,
            final int default_flags,
            final boolean MCONFIG_light_switch$false,
            final boolean caller_translated_response_is_displayed) {
        Modifier2 modifier = caller_panel_modifier;
        composer_energyColor.startRestartGroup(1831701584);

        // Dirty bits record which arguments changed since the last composition.
        int dirty2;
        // Each argument owns a three-bit slot (6, 48, 384, 3072, ...), and a slot is computed here
        // only when the caller left it zero in changed.
        if ((changed & 6) == 0) {
            dirty2 = ChangeFlags.booleanBits0(composer_energyColor, MCONFIG_light_switch$false) | changed;
        } else {
            dirty2 = changed;
        }
        if ((changed & 48) == 0) {
            dirty2 |= ComposeValues.instanceBits3(composer_energyColor, caller_panel_title_color);
        }
        if ((changed & 384) == 0) {
            dirty2 |= ChangeFlags.booleanBits6(composer_energyColor, caller_translated_response_is_displayed);
        }
        if ((changed & 3072) == 0) {
            dirty2 |= ChangeFlags.intBits9(composer_energyColor, caller_conversation_id);
        }
        // Bit 16 of default_flags means the caller omitted the modifier; its slot is then filled
        // with 24576 and Modifier2.Companion is used in place of the argument.
        int modifierDefault = default_flags & 16;
        if (modifierDefault != 0) {
            dirty2 |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty2 |= ComposerHelpers.modifierBits12(composer_energyColor, caller_panel_modifier);
        }
        if ((196608 & changed) == 0) {
            dirty2 |= ComposerHelpers.instanceBits15(composer_energyColor, caller_thread_key);
        }
        if ((1572864 & changed) == 0) {
            dirty2 |= ComposerHelpers.instanceBits18(composer_energyColor, caller_translated_response_callback);
        }

        if (ComposeChecks.shouldCompose(composer_energyColor, dirty2, ComposerHelpers.changedMask7(dirty2))) {
            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1095272856);
            }
            Boolean lightSwitch = MCONFIG_light_switch$false;
            // The flags passed on keep the light switch bits in slot 0, move the modifier bits
            // from slot 4 (24576) down to slot 1 (48), and always set 27648, which fills slots 3
            // and 4.
            ConversationContextLoader.loadContext(
                    ComposeFactory.createKey(caller_conversation_id, 0), composer_energyColor, modifier, lightSwitch,
                    "conversation_context_load",
                    ComposableLambdaFactory.composableLambda(composer_energyColor, new ComposableCapture(2, caller_panel_title_color, caller_translated_response_callback, caller_thread_key, caller_translated_response_is_displayed), -719167537),
                    dirty2 & 14 | 27648 | dirty2 >> 9 & 112,
                    0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1976379488);
            }
        } else {
            composer_energyColor.skipToGroupEnd();
        }

        // The update block is set only when endRestartGroup returns a scope; it gets the modifier
        // after defaulting plus the original changed and default_flags.
        ScopeUpdate scopeUpdate = composer_energyColor.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ConversationUpdateCallback(
                    caller_thread_key, modifier, caller_panel_title_color,
                    caller_translated_response_callback, caller_conversation_id,
                    changed, default_flags, 1, caller_translated_response_is_displayed,
                    MCONFIG_light_switch$false);
        }
    }
}
