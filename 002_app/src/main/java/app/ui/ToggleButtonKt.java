/*
 * Draws a small action button whose tooltip text and colors follow the selected flag, with the
 * click and long-click handlers folded into one remembered action. Parameter change bits are
 * gathered into dirty, which decides whether the body runs. The action object is rebuilt only when
 * dirty or the platform session shows that an input changed, or when nothing is stored yet. The
 * restart updater keeps the resolved modifier and enabled values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ToggleButtonKt {
    /**
     * Slots in changed are selected 0, onClick 1, onLongClick 2, modifier 3 and enabled 4; bit 8
     * of defaults marks modifier as omitted and bit 0x10 marks enabled.
     */
    public static final void ToggleButton(Composer composer, Modifier3 modifier, Function0 onClick, Function0 onLongClick, int changed, int defaults, boolean selected, boolean enabled) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-740815246);
        // each parameter's change state takes three bits of dirty
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BooleanChangeFlags.changedSlot0(composer, selected) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot1(composer, onClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= InstanceChangeFlags.changedInstanceSlot2(composer, onLongClick);
        }
        int modifierDefault = defaults & 8;
        // An omitted modifier sets both bits of slot 3 (0xc00) instead of being compared.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedSlot3(composer, modifier);
        }
        int enabledDefault = defaults & 0x10;
        // An omitted enabled sets both bits of slot 4 (0x6000) instead of being compared.
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BooleanChangeFlags.changedSlot4(composer, enabled);
        }
        // 0x2493 keeps bit 0 and the lower change bit of each of the five slots (0x2, 0x10, 0x80,
        // 0x400, 0x2000); 9362 is 0x2492, the same set without bit 0.
        if (ComposeSupport.shouldExecute(composer, dirty, ComposeSupport.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            // The value resolved here reaches both ActionButton and the restart updater.
            enabled = SupportUtils.orDefaultTrue(enabledDefault, enabled);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(46320314);
            }
            ChatSession2 session = ComposeModifierHelpers.getPlatformSession(composer);
            int resId;
            // selected chooses between two tooltip resources, each read inside its own replace
            // group.
            if (selected) {
                composer.startReplaceGroup(-2084744233);
                resId = 2131954025;
            } else {
                composer.startReplaceGroup(-2084554730);
                resId = 2131954024;
            }
            String tooltipText = StringResources3.getString(composer, resId);
            ReplaceGroup group = SupportUtils.startReplaceGroup(composer, false);
            Callback10 buttonColors;
            // A selected button takes its colors from rememberColors, and an unselected one reads
            // them under its own group key.
            if (selected) {
                composer.startReplaceGroup(-2084102285);
                buttonColors = ButtonColors2.rememberColors(composer);
            } else {
                buttonColors = ComposeModifiers.readColors(composer, -2084035976);
            }
            ReplaceGroup.end(group, false);
            ButtonAction2 buttonAction = ButtonAction2.SMALL;
            boolean sessionChanged = composer.changed(session);
            // A new action is built when the session object changed or when any of three checks on
            // dirty fires; one of those checks looks at onClick's slot (dirty & 0x70).
            boolean invalid = BooleanChangeFlags.matchesLowBits(dirty, 4) | sessionChanged | ComposeUtils3.isStateChanged(dirty) | ModelFactories.isTypeThirtyTwo(dirty & 0x70);
            Object action = composer.rememberedValue();
            // RememberSentinel.EMPTY means no action is stored yet, as on the first composition;
            // otherwise the stored action is reused, so the button keeps the same callback object.
            if (invalid || action == RememberSentinel.EMPTY) {
                action = new LoginActionLambda(session, onLongClick, onClick, 12, selected);
                composer.updateRememberedValue(action);
            }
            // dirty >> 3 & 0x380 moves modifier's slot (bits 10 to 12) down to bits 7 to 9 for
            // ActionButton.
            ActionButton4.ActionButton(composer, modifier2, null, buttonAction, buttonColors, tooltipText, (Function0) action, SupportUtils.mergeFlags(dirty, dirty >> 3 & 0x380 | 0x180000), 32648, enabled);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(1741051082);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // On a skipped pass modifier2 and enabled still hold the caller's values when they are
            // captured here.
            scope.onUpdate = new PaymentDetailsLambda(modifier2, onClick, onLongClick, changed, defaults, 9, selected, enabled);
        }
    }
}
