/*
 * Builds small Compose labels: a highlighted section header row, an upper-cased badge, and the
 * bold caption text that both of them draw through labelText. Each function follows the same
 * restartable-group protocol: open a restart group, fold per-parameter change slots into $dirty,
 * then either run the body or skip to the group end, and finally register a restart block holding
 * the same arguments so the composer can rerun that function alone. A modifier flagged as omitted
 * in $default is replaced by Modifier3.Companion before anything is drawn.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public abstract class LabelComposables {
    /**
     * Draws a row that holds a 5-unit accent-colored square followed by a fixed resource string in
     * the accent color, all on a rounded surfaceHighlight background; bit 1 of $default marks
     * modifier3 as omitted.
     */
    public static final void sectionHeader(Composer composer, Modifier3 modifier3, int $changed, int $default) {
        Modifier3 rowModifier = modifier3;
        composer.startRestartGroup(1056237794);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            // An omitted modifier is marked with 6 in its slot without asking the composer, while
            // a zero slot means the caller had no information, so the argument is compared here
            // instead.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ChangeBits.bits4(composer, modifier3) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body runs only when shouldExecute allows it, given whether the low two bits of
        // $dirty differ from 2; otherwise the content already emitted is kept through
        // skipToGroupEnd.
        if (ExecuteChecks.shouldExecute(composer, $dirty, ExecuteChecks.notEqual($dirty & 3, 2))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1067723476);
            }
            Alignment alignment = Alignments.CENTER_VERTICAL;
            Arrangement arrangement = LabelDefaults.defaultArrangement();
            long backgroundColor = Themes.colors(composer).surfaceHighlight;
            // Background is applied before padding, so the highlight fill also covers the space1_5
            // and space0_5 padding around the children.
            Modifier3 paddedModifier = Paddings.padding(Backgrounds.background(rowModifier, TdsShape.xSmall, backgroundColor), TdsSpacing.space1_5, TdsSpacing.space0_5);
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, composer, alignment);
            int compositeKeyHash = Composables.getCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = NodeConstructors.CONSTRUCTOR;
            // A node can only be emitted while an applier is attached
            if (composerImpl.applier == null) {
                Composables.invalidApplier();
                throw ThrowUtil.createAndThrow();
            }
            // The row node is created or reused before update attaches the measure policy, locals,
            // materialized modifier and key hash, so the box and text emitted next become children
            // of this row.
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeUpdates.update(composer, measurePolicy, locals, materializedModifier, compositeKeyHash);
            Boxes.box(composer, ComposeShortcuts.background(Sizes.squareSize(Modifier3.Companion, 5.0F), LabelDefaults.accentColor(composer)), 0);
            // Passing $default 4 sets labelText's modifier-default bit, so its null modifier is
            // replaced by Modifier3.Companion there; $changed 0 makes labelText compare every
            // argument itself.
            labelText(composer, null, StringResources.stringResource(composer, 2131964509), 0, 4, LabelDefaults.accentColor(composer));
            if (ComposerKt.closeNodeIsTracing(composerImpl)) {
                ComposerKt.traceEventEnd(1629743851);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored rowModifier is already Companion when defaulted, and the original
            // $changed and $default are passed so a rerun repeats the same defaulting.
            ComposeShortcuts.setRestartBlock(endRestartGroup, rowModifier, $changed, $default, 73);
        }
    }

    /**
     * Resolves textSource to a string, upper-cases it and draws it through labelText on a padded
     * badge-colored background in the primary text color; the text takes the first slot and bit 2
     * of $default flags the modifier as omitted.
     */
    public static final void uppercaseLabel(Composer composer, Modifier3 modifier3, TextSource textSource, int $changed, int $default) {
        composer.startRestartGroup(946393280);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.bits4(composer, textSource) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.bits32(composer, modifier3);
        }
        if (ExecuteChecks.shouldExecute(composer, $dirty, ChangeBits.anyChangedTwo($dirty))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2028971468);
            }
            Locale locale = Locales.current();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(519772311);
            }
            // Upper-casing follows the current locale instead of a fixed one, so the result can
            // differ by device; in a Turkish locale, for example, "i" becomes "İ" rather than "I".
            String upperCase = TextResolver.resolve(composer, textSource).toUpperCase(locale);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-1411062276);
            }
            long textColor = ComposeShortcuts.primaryTextColor(composer);
            long badgeColor = LabelDefaults.badgeColor(composer);
            // With $default 0, labelText keeps this badge modifier as given instead of
            // substituting Companion.
            labelText(composer, Paddings.padding(Backgrounds.background(modifier3, TdsShape.xSmall, badgeColor), TdsSpacing.space1_5, TdsSpacing.space0_5), upperCase, 0, 0, textColor);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-1082245798);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = RestartLambdas.modifierAndSource(modifier3, textSource, $changed, $default, 31);
        }
    }

    /**
     * Draws a single bold caption in the given color; text uses slot 6, color slot 0x30 and the
     * modifier slot 0x180, with bit 4 of $default flagging the modifier as omitted so callers may
     * pass null.
     */
    public static final void labelText(Composer composer, Modifier3 modifier3, String text, int $changed, int $default, long color) {
        Modifier3 textModifier = modifier3;
        composer.startRestartGroup(-1942766511);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.bits4(composer, text) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ValueChangeBits.longBits32(composer, color);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ChangeChecks.modifierBits256(composer, modifier3);
        }
        if (ExecuteChecks.shouldExecute(composer, $dirty, ChangeChecks.anyChangedThree($dirty))) {
            if (modifierDefault != 0) {
                textModifier = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1967393169);
            }
            // The text's own change slot ($dirty & 0xe) is carried into the flags given to
            // styledText, letting that call reuse the comparison already made here.
            Texts.styledText(composer, textModifier, Themes.typography(composer).caption, FontWeights.BOLD, text, 0, 1, TextFlags.combine($dirty, $dirty & 0xe | 0x6030000), 6, 47832, color);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(1626423146);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures textModifier after defaulting, so a restart after a null modifier draws
            // with Companion again.
            endRestartGroup.block = new LabelTextRestartLambda(textModifier, text, $changed, $default, 2, color);
        }
    }
}
