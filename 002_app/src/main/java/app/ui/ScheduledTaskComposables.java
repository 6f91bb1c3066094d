/*
 * Composables for a scheduled task. ScheduledTaskCreatedBanner draws a card capped at 302 width
 * whose content lambda captures the presentation. ScheduledTaskActionButton draws a full-width
 * primary button whose remembered click handler uses the event logger, the navigation controller
 * and the task id. Both fold the caller's change bits into a dirty mask, skip their body through
 * skipToGroupEnd when composition isn't needed, and register a restart block holding their
 * arguments.
 */
package app.ui;

import com.meta.hatch.model.ScheduledTaskCreatedPresentation;

import kotlin.jvm.functions.Function0;

public abstract class ScheduledTaskComposables {
    public static final void ScheduledTaskCreatedBanner(UiComposer composer, UiModifier modifier,
            ScheduledTaskCreatedPresentation presentation, int changed, int defaults) {
        Preconditions.checkIndex(presentation, 0);
        composer.startRestartGroup(-33493086);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = NodeSupport.changedBit(ComposeSupport.changedData(composer, presentation, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks an omitted modifier; dirty slot 0x30 is then set and
        // UiModifier.EMPTY is used in the body.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlag32(composer, modifier);
        }
        if (SkipFlags.shouldCompose(composer, dirty, ChangeFlags.differsFrom18(dirty))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-670380594);
            }
            // The card content is a composable lambda wrapping the presentation captured in this
            // composition, and Sizing.maxWidth caps the caller's modifier at 302.
            HatchButtons.card(composer, Sizing.maxWidth(modifier, 302.0F),
                    ComposableLambdas.create(composer, new ComposeLambdaWrapper(presentation, 45), 742384768), 48, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-659512189);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives modifier after any default replacement, together with the
            // original changed and defaults.
            scope.block = EffectSupport.restartBlock(presentation, modifier, changed, defaults, 17);
        }
    }

    public static final void ScheduledTaskActionButton(UiComposer composer, UiModifier modifier, String taskId,
            int changed, int defaults) {
        composer.startRestartGroup(1170614847);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFlag4(composer, taskId) | changed;
        } else {
            dirty = changed;
        }
        // Uses the same defaults bit 2 as the banner for an omitted modifier.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlag32(composer, modifier);
        }
        if (SkipFlags.shouldCompose(composer, dirty, SkipFlags.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(860983728);
            }
            NavigationController navigation = ModelFactories.getNavigation(composer);
            EventLogger eventLogger = HatchLocalAccess.eventLogger(composer);
            String label = StringResources.get(composer, 2131962848);
            UiModifier fillWidth = LayoutSupport.fillMaxWidth(modifier);
            ButtonStyle style = ProviderSupport.buttonStyle(composer);
            // The click handler is rebuilt when navigation changes, when the event logger instance
            // changes, when bitsEqual(dirty, 4) holds, or on first composition; otherwise the
            // remembered handler is reused.
            boolean clickChanged = SkipFlags.changedAnyOr(composer, navigation, composer.changedInstance(eventLogger),
                    ContextSupport.bitsEqual(dirty, 4));
            Object onClick = composer.rememberedValue();
            // The button fills the width of the caller's modifier and takes its style from the
            // current provider, with a label from a string resource.
            HatchButtons.primary(composer, fillWidth, style, label,
                    (Function0) (clickChanged || onClick == EmptySlot.VALUE
                            ? ClickHandlers.remember(composer, eventLogger, navigation, taskId, 26) : onClick));
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1335752671);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = HatchLocalAccess.restartBlock(modifier, taskId, changed, defaults, 127);
        }
    }
}
