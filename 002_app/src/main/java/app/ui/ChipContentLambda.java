/*
 * Composable chip body with two layouts. When leading attachments exist, it remembers a spacing
 * value and two path renderers tied to the resolved tint colour, turns each renderer into a
 * modifier and renders content twice: once for the start icon with the leading attachments, once
 * for the end icon with the trailing ones. Without leading attachments, it opens a replace group,
 * takes chart arguments and a flag from badge and renders a single block. If nothing needs
 * recomposing, the whole group is skipped.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChipContentLambda extends LambdaBase implements SuspendFunction2 {
    public final MessageAttachments leading;
    public final String label;
    public final IconSource startIcon;
    public final Function1 onClick;
    public final String subtitle;
    public final MessageAttachments trailing;
    public final boolean selected;
    public final IconSource endIcon;
    public final ComposerFlags2 badge;
    public final AmaCaptionHandler type;
    public final Integer count;
    public final boolean enabled;

    public ChipContentLambda(AmaCaptionHandler type, ComposerFlags2 badge, IconSource startIcon, IconSource endIcon, MessageAttachments leading, MessageAttachments trailing, Integer count, String label, String subtitle, Function1 onClick, boolean selected, boolean enabled) {
        super(2);
        this.leading = leading;
        this.label = label;
        this.startIcon = startIcon;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.selected = selected;
        this.endIcon = endIcon;
        this.badge = badge;
        this.type = type;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedMask = CollectionUtils4.asInt(p2);
        if (CollectionUtils4.needsRecompute(composer, changedMask, CollectionUtils4.flagsOf(changedMask & 3, 2))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.startTrace(-160634533);
            // Copied to a local so that the null check and the later uses read the same reference.
            MessageAttachments leadingAttachments = leading;
            if (leadingAttachments != null) {
                // The spacing is remembered under key 305429693. EmptyMarker19.EMPTY means nothing
                // is stored yet, so the first composition writes Spacing.EXTRA_LARGE and later
                // compositions reuse the stored value.
                Object spacing = ImageUrlFactory.rememberWithKey(composer, 305429693);
                Object empty = EmptyMarker19.EMPTY;
                if (spacing == empty) {
                    spacing = Spacing.EXTRA_LARGE;
                    composer.updateRememberedValue(spacing);
                }

                long baseColor = Tints.BASE_COLOR;
                long color = Tints.resolveColor(ComposerStateUtil.current(composer));
                ModifierCompanion companion = Modifier3.Companion;
                // The renderer is rebuilt when the colour differs from the last composition or
                // when no renderer has been stored yet, as on the first composition.
                boolean colorChanged = composer.changed(color);
                Object leadingPath = composer.rememberedValue();
                if (colorChanged || leadingPath == empty) {
                    // The last argument, 10 here and 11 for the trailing renderer, is the only
                    // difference between the two renderers, which share the spacing and colour.
                    leadingPath = new ChartPathRenderer(spacing, color, 10);
                    composer.updateRememberedValue(leadingPath);
                }

                Modifier3 leadingModifier = ModifierFactory2.fromLambda(companion, (Function1) leadingPath);
                // The colour is checked again so that the trailing renderer gets its own change
                // test, paired with its own remembered value.
                boolean colorChangedAgain = composer.changed(color);
                Object trailingPath = composer.rememberedValue();
                if (colorChangedAgain || trailingPath == empty) {
                    trailingPath = new ChartPathRenderer(spacing, color, 11);
                    composer.updateRememberedValue(trailingPath);
                }

                Modifier3 trailingModifier = ModifierFactory2.fromLambda(companion, (Function1) trailingPath);
                ComposableBlocks.renderContent(composer, leadingModifier, null, null, null, startIcon, leadingAttachments, null, label, subtitle, null, null, onClick, 40.0F, 24576, 0, 123880, false, false, false, false);
                // Unlike the leading call, this one passes selected, and the end icon with the
                // trailing attachments.
                ComposableBlocks.renderContent(composer, trailingModifier, null, null, null, endIcon, trailing, null, label, subtitle, null, null, onClick, 40.0F, 805330944, 0, 123112, selected, false, false, false);
            } else {
                composer.startReplaceGroup(308312259);
                ComposerFlags2 badgeFlags = badge;
                boolean flagged;
                ShareChartArgs chartArgs;
                if (badgeFlags != null) {
                    chartArgs = badgeFlags.args;
                    boolean flag = badgeFlags.flag;
                    flagged = true;
                    // flagged ends up true only when badge is non-null and its flag is set. A
                    // badge with flag false gives false; no badge gives false with null chart
                    // arguments.
                    if (!flag) flagged = false;
                } else {
                    flagged = false;
                    chartArgs = null;
                }

                // This branch uses no modifier and no colour-based renderer. It passes type, the
                // chart arguments, count, flagged and enabled instead.
                ComposableBlocks.renderContent(composer, null, null, type, chartArgs, endIcon, trailing, count, label, subtitle, null, null, onClick, 0.0F, 0, 0, 732, selected, false, flagged, enabled);
            }

            if (ComposerHelpers.hasChanged(composer, false)) ComposerTracing.endTrace(688234513);
        } else {
            // Nothing needs recomposing, so the composer reuses the output of the previous
            // composition for this group.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
