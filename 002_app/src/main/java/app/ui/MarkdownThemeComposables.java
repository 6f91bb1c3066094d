/*
 * Supplies themed values and small UI pieces for markdown screens through one shared instance.
 * getColors maps the palette read from PaletteLocals.PALETTE onto a MarkdownColors, and getStrings
 * loads four resource strings into a MarkdownStrings. Container, InputField and BottomSheet are
 * restartable bodies: each opens a restart group, merges the caller's changed bits with its own
 * change checks, then either renders or skips, and registers a restart block with the same
 * arguments when the composer returns a scope.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MarkdownThemeComposables {
    public static final MarkdownThemeComposables INSTANCE = new MarkdownThemeComposables(0);

    public MarkdownThemeComposables() {}

    /**
     * The palette's emphasis color fills both emphasisColor and linkColor, and its primary text
     * color fills both textColor and bodyTextColor, so changing one palette entry moves two
     * fields.
     */
    public final MarkdownColors getColors(UiComposer composer) {
        if (CommonHelpers.startGroupTraced(composer, 291549290)) {
            TraceTracker.begin(-285986197);
        }
        // The palette is read from the composer's locals, so the result follows whichever palette
        // is in scope at this call site.
        ColorPalette palette = (ColorPalette) LocalReader.read(PaletteLocals.PALETTE, (UiComposerImpl) composer);
        long emphasis = palette.emphasisColor;
        long primaryText = palette.primaryTextColor;
        long secondaryText = palette.secondaryTextColor;
        long highlight = palette.highlightColor;
        long border = palette.borderColor;
        long surface = palette.surfaceColor;
        MarkdownColors markdownColors = new MarkdownColors();
        markdownColors.emphasisColor = emphasis;
        markdownColors.textColor = primaryText;
        markdownColors.linkColor = emphasis;
        markdownColors.secondaryTextColor = secondaryText;
        markdownColors.highlightColor = highlight;
        markdownColors.bodyTextColor = primaryText;
        markdownColors.borderColor = border;
        markdownColors.surfaceColor = surface;
        // endGroup runs whether or not tracing is on, which keeps the group opened above balanced.
        if (TraceState.tracingEnabled()) {
            TraceTracker.end(-2015925941);
        }
        CommonHelpers.endGroup(composer);
        return markdownColors;
    }

    public final MarkdownStrings getStrings(UiComposer composer) {
        if (CommonHelpers.startGroupTraced(composer, -1554510282)) {
            TraceTracker.begin(-555715852);
        }
        // The four resource ids fill the primary, secondary, tertiary and quaternary labels in
        // order; all four strings go through the not-null check below.
        String primary = ResourceStrings.get(composer, 2131972824);
        String secondary = ResourceStrings.get(composer, 2131972822);
        String tertiary = ResourceStrings.get(composer, 2131972823);
        String quaternary = ResourceStrings.get(composer, 2131972821);
        ArgChecks.checkStringsNotNull(0, primary, secondary, tertiary, quaternary);
        MarkdownStrings markdownStrings = new MarkdownStrings();
        markdownStrings.primaryLabel = primary;
        markdownStrings.secondaryLabel = secondary;
        markdownStrings.tertiaryLabel = tertiary;
        markdownStrings.quaternaryLabel = quaternary;
        if (TraceState.tracingEnabled()) {
            TraceTracker.end(1364932697);
        }
        CommonHelpers.endGroupFlagged(composer, false);
        return markdownStrings;
    }

    public final void Container(UiComposer composer, UiModifier modifier, int changed) {
        KotlinChecks.checkParameterNotNull(modifier);
        composer.beginRestartGroup(-192125490);
        int flags;
        // Bits 0x6 of changed carry the caller's change state for modifier. Only when they are
        // zero does the composer compare modifier itself.
        if ((changed & 6) == 0) {
            flags = ValueHelpers.changedFlag(composer, modifier) | changed;
        } else {
            flags = changed;
        }
        if (CoreHelpers.shouldRender(composer, flags, ChangeFlags.hasChanges(flags))) {
            if (TraceTracker.isActive()) {
                TraceTracker.begin(-109568831);
            }
            // Only the low slot of flags (mask 0xe) is passed on, so the layout sees just the
            // change state of modifier.
            ContainerLayouts.render(composer, modifier, null, flags & 0xe, 6, 0L);
            if (TraceTracker.isActive()) {
                TraceTracker.end(1116396755);
            }
        } else {
            // When shouldRender reports no work, the previous output is kept and nothing is laid
            // out.
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // When a scope is returned, it is given this instance, modifier and the original
            // changed value, so this body can be re-run on its own.
            CommonHelpers.setRestart(scope, this, modifier, changed, 217);
        }
    }

    public final void InputField(UiComposer composer, UiModifier modifier, String text, String hint,
            Function1 onValueChange, int changed) {
        boolean checkResult = ArgChecks.checkNotNullTriple(text, onValueChange, hint);
        KotlinChecks.checkArgumentNotNull(modifier);
        composer.beginRestartGroup(-1909102967);
        int flags;
        // Each argument owns a slot of bits in changed: text 0x6, onValueChange 0x30, hint 0x180
        // and modifier 0xc00. A zero slot means the composer checks that argument itself.
        if ((changed & 6) == 0) {
            flags = ValueHelpers.changedFlag(composer, text) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ChangeTracking.changedFlag32(composer, onValueChange);
        }
        if ((changed & 0x180) == 0) {
            flags |= ChangeTracking.changedFlag256(composer, hint);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ChangeTracking.changedFlag2048(composer, modifier);
        }
        if (CoreHelpers.shouldRender(composer, flags, ChangeTracking.hasChangesFour(flags))) {
            if (TraceTracker.isActive()) {
                TraceTracker.begin(985991451);
            }
            LocalKey paletteKey = PaletteLocals.PALETTE;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            ColorPalette palette = (ColorPalette) LocalReader.read(paletteKey, composerImpl);
            // The modifiers apply from the inside out: full width, then a clip to the large shape,
            // then the field background, then space3 padding, so the padding sits inside the
            // colored shape.
            UiModifier styledModifier = PaddingHelpers.padding(CommonHelpers.background(
                    Clipping.clip(UiHelpers.fillWidth(modifier), TdsShape.large), palette.fieldBackgroundColor),
                    TdsSpacing.space3);
            LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.BOX_ALIGNMENT, false);
            int key = NodeRuntime.currentKey(composer);
            LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, styledModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // A missing applier is reported and ends in a thrown exception before any node is
            // created.
            if (composerImpl.applier == null) {
                NodeRuntime.reportInvalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, factory);
            NodeUpdater.update(composer, policy, locals, materialized, key);
            TextStyleSpec baseStyle = CommonHelpers.currentTextStyle(composer);
            long textColor = palette.primaryTextColor;
            // The text and the cursor brush both use the palette's primary text color.
            TextStyleSpec textStyle = TextStyleSpec.withColor(baseStyle, textColor);
            ColorBrush cursorBrush = UiHelpers.solidBrush(textColor);
            TextFieldHelpers.textField(new KeyboardConfig(null, null, null, -1, 0, 3), composer,
                    SharedDefaults.TEXT_FIELD_DEFAULT, cursorBrush, textStyle, text, onValueChange,
                    LambdaHolders.composableLambda(composer, new DecorationLambda(text, hint, 12, palette), 847592806),
                    ComposeSupport.combineFlags(flags & 0xe, 102236544, flags), 16024, checkResult);
            if (TraceTracker.endNodeAndCheck(composerImpl, checkResult)) {
                TraceTracker.end(835094019);
            }
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // The restart block keeps all four arguments and the original changed value, so a
            // restart replays the same call.
            scope.updateBlock = new InputFieldRestartLambda(onValueChange, this, modifier, text, hint, changed, 5);
        }
    }

    public final void BottomSheet(UiComposer composer, ModalBottomSheetState state, Function3 content, int changed) {
        composer.beginRestartGroup(-1886643475);
        int flags;
        if ((changed & 6) == 0) {
            // The change check on state gives a boolean, which FlagMath.changedBits turns into
            // bits for the first slot.
            flags = changed | FlagMath.changedBits(ChangeTracking.changedState(composer, state, changed) ? 1 : 0);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ChangeTracking.changedFlag32(composer, content);
        }
        if (CoreHelpers.shouldRender(composer, flags, ValueHelpers.hasChangesTwo(flags))) {
            if (TraceTracker.isActive()) {
                TraceTracker.begin(1372272115);
            }
            SheetScope sheetScope = (SheetScope) ComposeSupport.rememberScope(composer);
            // The flag expression moves slots between layouts. With flags 0x32, (flags >> 3) & 0xe
            // gives 0x6 for content and (flags << 12) & 0xe000 gives 0x2000 for state, joined with
            // the fixed 0x180 and 0x8000 bits.
            BottomSheets.modalSheet(composer, SharedDefaults.SHEET_DEFAULT, sheetScope, state, SheetDefaults.DEFAULT,
                    content, flags >> 3 & 0xe | 0x180 | 0x8000 | flags << 12 & 0xe000, 4072);
            if (TraceTracker.isActive()) {
                TraceTracker.end(-1155942438);
            }
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // The restart block captures content, state, this instance and the original changed
            // value.
            scope.updateBlock = RestartLambdas.create(content, state, this, changed, 72);
        }
    }

    public MarkdownThemeComposables(int i) {}
}
