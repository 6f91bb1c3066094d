/*
 * Provides two composable functions for a profile action sheet. renderSheetButton draws a
 * shadowed, bordered column with a title row that also holds a caption, and below it a column of
 * two text buttons wired to onPrimaryClick and onSecondaryClick. renderLabeledAction puts a
 * ProfileLabelContent inside a VisibilityContainer driven by visible, and that content calls
 * renderSheetButton when the label is non-null. Both functions build a dirty mask from changed,
 * may skip when no parameter changed, and on close store the call's arguments in the restart
 * scope's update block.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileButtons {
    /**
     * Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1 for title, 4 for
     * checked, 7 for onPrimaryClick, 10 for onSecondaryClick and 13 for modifier. A slot the
     * caller left at zero is filled by asking the composer: the upper value (4, 32, 256, 2048,
     * 16384) means changed and the lower value means unchanged.
     */
    public static final void renderSheetButton(UiComposer composer, UiModifier modifier, String title, Function0 onPrimaryClick,
            Function0 onSecondaryClick, int changed, int defaults, boolean checked) {
        UiModifier actualModifier = modifier;
        Preconditions.checkNotNull(title, 0);
        composer.openRestartGroup(-636733111);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.hasChanged(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.hasChangedFlag(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.hasChangedInstance(onPrimaryClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.hasChangedInstance(onSecondaryClick) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults marks modifier as omitted; its slot is then forced to 0x6000, and
        // the modifier is replaced by COMPANION inside the executing branch.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.hasChanged(modifier) ? 16384 : 8192;
        }
        // Masking with 0x2493 keeps bit 0 and the low bit of each slot; the result equals 0x2492
        // only when every slot reads unchanged and bit 0 is clear, e.g. changed 0 with nothing
        // changed gives 2|16|128|1024|8192 = 0x2492, which permits a skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.COMPANION;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(525969728);
            }
            LocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The cast to long happens before the shift, so the resolved int color lands in the
            // upper 32 bits of the long used as the shadow color.
            long shadowColor = (long) ColorResolver.resolveColor(
                    (Context) LocalReader.read(localContext, UiComposerImpl.currentLocals(composerImpl)),
                    R.attr.bds_color_bottom_button_shadow, R.color.igds_bottom_button_shadow) << 32;
            long defaultColor = ColorValues.defaultColor;
            long sheetBackground = ThemeProvider.colors(composer).backgroundColor;
            ShapeToken xLarge = TdsShape.xLarge;
            // Nesting order: background, shadow and border all use the xLarge shape, then space4
            // padding is added, and the fill-width modifier is chained last.
            UiModifier sheetModifier = PaddingModifiers.padding(Borders.border(ShadowModifiers.shadow(
                    Backgrounds.background(actualModifier, xLarge, sheetBackground), xLarge, 4.0F, ShadowDefaults.ambientColor,
                    shadowColor, true), xLarge, ThemeProvider.colors(composer).outlineColor), TdsSpacing.space4)
                    .chain(SheetModifiers.fillWidth);
            ArrangementValue sheetArrangement = AlignmentHelper.sheet;
            AlignmentKey sheetAlignment = AlignmentConstants.sheetAlignment;
            // Outer sheet column
            LayoutPolicy sheetPolicy = ColumnLayout.measurePolicy(sheetArrangement, composer, sheetAlignment, 6);
            long sheetKeyHash = ComposerSupport.currentKeyHash(composer);
            int sheetHash = (int) (sheetKeyHash ^ sheetKeyHash >>> 32);
            LocalValues sheetLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier sheetMaterialized = ModifierChain.materialize(composer, sheetModifier);
            Function0 nodeFactory = EmptyLambda.nodeFactory;
            if (composerImpl.applier == null) {
                ComposerSupport.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Each of the three nodes here follows the same sequence: begin, insert or reuse, then
            // set the measure policy, locals, key hash and modifier; each node is later closed by
            // endGroup(true).
            composer.beginNode();
            if (composerImpl.inserting) {
                composer.insertNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            // The setter lambdas are fetched once and shared by the outer column, the title row
            // and the button column.
            SuspendFunction2 setMeasurePolicy = EmptyLambda.setMeasurePolicy;
            NodeUpdater.set(composer, sheetPolicy, setMeasurePolicy);
            SuspendFunction2 setLocals = EmptyLambda.setLocals;
            NodeUpdater.set(composer, sheetLocals, setLocals);
            Integer sheetHashValue = sheetHash;
            SuspendFunction2 setKeyHash = EmptyLambda.setKeyHash;
            NodeUpdater.set(composer, sheetHashValue, setKeyHash);
            Function1 keyHashUpdate = EmptyLambda.keyHashUpdate;
            NodeUpdater.update(composer, keyHashUpdate);
            SuspendFunction2 setModifier = EmptyLambda.setModifier;
            NodeUpdater.set(composer, sheetMaterialized, setModifier);
            ModifierCompanion companion = UiModifier.COMPANION;
            // Title row
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(AlignmentHelper.row, composer, AlignmentConstants.rowAlignment, 0);
            long rowKeyHash = ComposerSupport.currentKeyHash(composer);
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalValues rowLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier rowMaterialized = ModifierChain.materialize(composer, companion);
            composer.beginNode();
            if (composerImpl.inserting) {
                composer.insertNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeUpdater.set(composer, rowHash, setKeyHash);
            NodeUpdater.update(composer, keyHashUpdate);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            // The row shows title and checked through SheetTitleLambda in body style, then a
            // caption label whose style is the caption typography merged with a spec built from
            // unset colors, unspecified units and letterSpacing.
            TextComposables.provideStyle(composer, ThemeProvider.typography(composer).body,
                    ComposableLambdaFactory.create(composer, new SheetTitleLambda(title, checked), -19464938), 48);
            String sheetLabel = StringResources.get(composer, 2131955800);
            long labelSize = TextUnits.fontSize();
            TextStyleSpec captionStyle = ThemeProvider.typography(composer).caption;
            long letterSpacing = TextUnits.letterSpacing();
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long unsetColor = ColorValues.unsetColor;
            long unspecified = TextUnitValues.unspecified;
            TextComposables.label(composer, captionStyle.mergeWith(new TextStyleSpec(null, null, null, null, null, null, 0, 0,
                    unsetColor, unspecified, unspecified, unsetColor, letterSpacing)), sheetLabel, 3072, 49142, labelSize);
            // Closes the title row node, so the button column below is its sibling inside the
            // outer column.
            UiComposerImpl.endGroup(composerImpl, true);
            // Button column
            LayoutPolicy buttonsPolicy = ColumnLayout.measurePolicy(AlignmentHelper.stacked, composer, sheetAlignment, 0);
            long buttonsKeyHash = ComposerSupport.currentKeyHash(composer);
            int buttonsHash = (int) (buttonsKeyHash ^ buttonsKeyHash >>> 32);
            LocalValues buttonsLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier buttonsMaterialized = ModifierChain.materialize(composer, companion);
            composer.beginNode();
            if (composerImpl.inserting) {
                composer.insertNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, buttonsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, buttonsLocals, setLocals);
            NodeUpdater.set(composer, buttonsHash, setKeyHash);
            NodeUpdater.update(composer, keyHashUpdate);
            NodeUpdater.set(composer, buttonsMaterialized, setModifier);
            String primaryLabel = StringResources.get(composer, 2131955799);
            long primarySize = TextUnits.fontSize();
            TextStyleSpec primaryStyle = ThemeProvider.typography(composer).body;
            long primaryBackground = ThemeProvider.colors(composer).backgroundColor;
            ShapeToken small = TdsShape.small;
            UiModifier primaryModifier = Backgrounds.companionBackground(companion, small, primaryBackground);
            ArrangementSpec buttonRole = ArrangementSpec.button;
            // The primary handler is rebuilt only when bits 7-9 equal 256, the value written when
            // hasChangedInstance reports a new instance; a caller-supplied slot of 256 has the
            // same effect.
            int primaryChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object primaryHandler = composer.readRemembered();
            if (primaryChanged != 0 || primaryHandler == EmptyMarker.EMPTY) {
                primaryHandler = new ClickProducer(onPrimaryClick, 63);
                composer.writeRemembered(primaryHandler);
            }
            UiModifier primaryClickable = ClickableModifier.roleClickable(buttonRole, primaryModifier, (Function0) primaryHandler);
            float space2 = TdsSpacing.space2;
            // Primary button: body text on a small-shaped background, clickable with the button
            // role and padded by space2.
            TextComposables.text(composer, PaddingModifiers.padding(primaryClickable, space2), primaryStyle, primaryLabel, 3072,
                    49140, 0L, primarySize);
            String secondaryLabel = StringResources.get(composer, 2131955798);
            long secondarySize = TextUnits.fontSize();
            long secondaryColor = ThemeProvider.colors(composer).secondaryTextColor;
            TextStyleSpec secondaryStyle = ThemeProvider.typography(composer).body;
            // The secondary button uses space3 padding and a small-shaped border in
            // buttonOutlineColor instead of a background, with text in secondaryTextColor.
            UiModifier secondaryModifier = Borders.border(PaddingModifiers.companionPadding(companion, TdsSpacing.space3), small,
                    ThemeProvider.colors(composer).buttonOutlineColor);
            // Same rule for the secondary handler, using bits 10-12 and the value 2048.
            int secondaryChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object secondaryHandler = composer.readRemembered();
            if (secondaryChanged != 0 || secondaryHandler == EmptyMarker.EMPTY) {
                secondaryHandler = new ClickProducer(onSecondaryClick, 64);
                composer.writeRemembered(secondaryHandler);
            }
            TextComposables.coloredText(composer,
                    PaddingModifiers.padding(ClickableModifier.roleClickable(buttonRole, secondaryModifier, (Function0) secondaryHandler),
                    space2), secondaryStyle, secondaryLabel, secondaryColor, secondarySize);
            // Closes the button column node, then the outer sheet column node.
            UiComposerImpl.endGroup(composerImpl, true);
            UiComposerImpl.endGroup(composerImpl, true);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.end(1143566162);
            }
        } else {
            composer.skipGroup();
        }
        // When a restart scope is returned, its update block captures the arguments, with
        // actualModifier already replaced by COMPANION if the default applied.
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderSheetButtonUpdate(onPrimaryClick, actualModifier, onSecondaryClick, title, defaults, changed,
                    1, checked);
        }
    }

    /**
     * Uses seven 3-bit slots, starting at bit 1 for visible, 4 for label, 7 for checked, 10 for
     * compact, 13 for modifier, 16 for onSecondaryClick and 19 for onPrimaryClick; the skip test
     * compares against 0x92492, the pattern where all seven read unchanged.
     */
    public static final void renderLabeledAction(UiComposer composer, UiModifier modifier, String label,
            Function0 onSecondaryClick, Function0 onPrimaryClick, int changed, int defaults, boolean visible, boolean checked,
            boolean compact) {
        UiModifier actualModifier = modifier;
        // Only the two callbacks are passed to the null check; label may be null, and
        // ProfileLabelContent then renders nothing.
        Preconditions.checkNotNull(onSecondaryClick, 5);
        Preconditions.checkNotNull(onPrimaryClick, 6);
        composer.openRestartGroup(-710401929);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.hasChangedFlag(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.hasChanged(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.hasChangedFlag(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.hasChangedFlag(compact) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.hasChanged(modifier) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.hasChangedInstance(onSecondaryClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.hasChangedInstance(onPrimaryClick) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.COMPANION;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(-417675230);
            }
            // The flags passed on keep visible's slot in bits 1-3, shift the modifier slot from
            // bits 13-15 down to bits 4-6, and add 0x30000; e.g. dirty 0x6004 gives 0x4 | 0x30000
            // | 0x30 = 0x30034.
            VisibilityContainer.show(null, null, composer, actualModifier, null,
                    ComposableLambdaFactory.create(composer,
                    new ProfileLabelContent(label, onPrimaryClick, onSecondaryClick, checked, compact), -1090149729),
                    dirty & 0xe | 0x30000 | dirty >> 9 & 0x70, 28, visible);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.end(775039650);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderLabeledActionUpdate(actualModifier, label, onSecondaryClick, onPrimaryClick, changed,
                    defaults, visible, checked, compact);
        }
    }
}
