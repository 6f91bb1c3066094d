/*
 * Composes a preview card: a Surface whose content lambda, a DebouncedOnClickListener, receives
 * the texts, data, state, variant, callbacks and flags. The lambda also gets an animation state
 * that is handed to a PreviewCardEffect keyed on visible. Change bits are split across changed and
 * dirty for the first ten slots and changed1 and dirty1 for the rest. defaults marks an omitted
 * modifier, tag, showDismiss or onDismiss. The body runs unless both dirty words match fixed
 * unchanged patterns, and either way the restart scope gets a PreviewCardRecomposeLambda carrying
 * every argument.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PreviewCard {
    public static final void renderPreviewCard(UiComposer composer, UiModifier modifier, PreviewCardVariant variant,
            PreviewCardData data, PreviewCardState state, String primaryText, String secondaryText,
            String tertiaryText, String extraText, String tag, Function0 onPrimary, Function0 onSecondary,
            Function0 onDismiss, Function1 onEvent, int count, int changed, int changed1, int defaults,
            boolean enabled, boolean selected, boolean visible, boolean showDismiss) {
        UiModifier appliedModifier = modifier;
        String appliedTag = tag;
        Function0 dismissAction = onDismiss;
        BooleanHelper.checkNotNullArgs(0, primaryText, state, data, variant);
        Preconditions.requireNonNullText(secondaryText);
        Preconditions.requireNonNullField(tertiaryText);
        composer.startRestartGroup(1629383517);
        // 2 is the value ORed into dirty1 when the composer reports visible unchanged, and 4 when
        // it reports a change.
        int unchangedFlag = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotFlags.changedSlot0(composer, primaryText) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedObjectSlot1(composer, state);
        }
        if ((changed & 0x180) == 0) {
            dirty |= InstanceFlags.changedSlot2(composer, data);
        }
        if ((changed & 0xc00) == 0) {
            // The variant is tracked through its ordinal as an int slot rather than as an object.
            dirty |= StateHelpers.changedIntSlot3(composer, variant.ordinal());
        }
        if ((changed & 0x6000) == 0) {
            dirty |= StateHelpers.changedIntSlot4(composer, count);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeHelpers.changedStringSlot5(composer, secondaryText);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeHelpers.changedStringSlot6(composer, tertiaryText);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeHelpers.changedStringSlot7(composer, extraText);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= StateHelpers.changedBooleanSlot8(composer, enabled);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeHelpers.changedBooleanSlot9(composer, selected);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(visible) ? 4 : unchangedFlag);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= LambdaFlags.changedSlot1(composer, onEvent);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= StateHelpers.changedFunctionSlot2(composer, onPrimary);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= StateHelpers.changedFunctionSlot3(composer, onSecondary);
        }
        // Defaults bits 0x4000, 0x8000, 0x10000 and 0x20000 mark the modifier, tag, showDismiss
        // and onDismiss as omitted. Each forces its dirty1 slot to the settled state, and the
        // actual default is applied only inside the executed body.
        int defaultModifier = defaults & 0x4000;
        if (defaultModifier != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposeUtils.changedModifierSlot4(composer, modifier);
        }
        int defaultTag = defaults & 0x8000;
        if (defaultTag != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeHelpers.changedStringSlot5(composer, tag);
        }
        int defaultShowDismiss = defaults & 0x10000;
        if (defaultShowDismiss != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= StateHelpers.changedBooleanSlot6(composer, showDismiss);
        }
        int defaultDismiss = defaults & 0x20000;
        if (defaultDismiss != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ComposeHelpers.changedFunctionSlot7(composer, onDismiss);
        }
        boolean shouldRun;
        // shouldRun is false only when dirty and dirty1 both equal their fixed patterns after
        // masking. A mismatch in either word runs the body.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((0x492493 & dirty1) != 4793490) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (GroupHelpers.shouldExecute(composer, dirty, shouldRun)) {
            if (defaultModifier != 0) {
                appliedModifier = UiModifier.EMPTY;
            }
            if (defaultTag != 0) {
                // An omitted tag becomes "preview".
                appliedTag = "preview";
            }
            // showDismiss and the dismiss lambda are passed, with their defaults bits, to helpers
            // that pick the value to use.
            showDismiss = LayoutHelpers.defaultFlag(defaultShowDismiss, showDismiss);
            dismissAction = RememberHelpers.orDefaultLambda(onDismiss, defaultDismiss);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-169567133);
            }
            String cardLabel = ResourceStrings.load(composer, 2131968710);
            Object remembered = composer.rememberedValue();
            Object empty = EmptySlot.MARKER;
            // One remembered animation state goes to both the effect and the card content, which
            // is how the two share it.
            CardAnimationState animationState = (CardAnimationState) StateHelpers.rememberState(composer, remembered,
                    empty);
            Boolean key = visible;
            // The effect is rebuilt when dirty1 reports a change for visible, or on first
            // composition, and it is launched with visible as its key.
            boolean visibleChanged = ComposeHelpers.firstSlotChanged(dirty1);
            Object effect = composer.rememberedValue();
            if (visibleChanged || effect == empty) {
                effect = new PreviewCardEffect(animationState, null, 8, visible);
                composer.updateRememberedValue(effect);
            }
            LayoutHelpers.launchEffect(composer, effect, key);
            long background = MiscCompose.backgroundColor(composer);
            long content = LayoutHelpers.contentColor(composer);
            // dirty1 >> 12 & 0xe shifts the modifier's bits, tracked above by the 0x6000 mask,
            // down into the lowest slot of the flags passed to Surfaces.surface.
            Surfaces.surface(null, composer, appliedModifier, null,
                    ComposableLambdas.create(composer,
                    new DebouncedOnClickListener(animationState, variant, data, state, secondaryText, appliedTag,
                    primaryText, cardLabel, extraText, tertiaryText, onPrimary, dismissAction, onSecondary, onEvent,
                    count, showDismiss, enabled, selected), -305919763), 0.0F, dirty1 >> 12 & 0xe | 0xc00000, 114,
                    background, content, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1939012720);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the group is skipped, appliedTag, dismissAction and showDismiss keep the values
        // passed in. Because defaults travels as well, a replay applies the same default rules.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewCardRecomposeLambda(appliedModifier, variant, data, state, primaryText,
                    secondaryText, tertiaryText, extraText, appliedTag, onPrimary, onSecondary, dismissAction, onEvent,
                    count, changed, changed1, defaults, enabled, selected, visible, showDismiss);
        }
    }
}
