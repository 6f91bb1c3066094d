/*
 * Renders a bottom action area: a column that can hold a heading text above or below a padded row
 * of buttons. Heading draws one rich text line in the banner color. BottomButtonContent fills that
 * column with either a lone primary button or a primary button plus a secondary action from
 * ButtonSpec. Both methods turn $changed and the composer's own comparisons into a dirty bitmask
 * and skip their body when shouldExecute declines. When endRestartGroup hands back a scope, they
 * attach their arguments to it so the call can run again.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BottomButton2 {
    /**
     * $changed holds two bits per argument: mask 0x6 for title and mask 0x30 for modifier. When a
     * slot is zero, the composer compares that argument itself and ORs the result into dirty.
     */
    public static final void Heading(UiComposer $composer, Modifier3 modifier, AnnotatedText title, int $changed) {
        $composer.startRestartGroup(1068850457);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ParamFlags.changedFlag($composer, title) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ParamFlags.changedFlagSecond($composer, modifier);
        }
        // When shouldExecute declines, skipToGroupEnd keeps the output from the previous run
        // instead of drawing again.
        if (RecomposeChecks.shouldExecute($composer, dirty, ParamFlags.shouldRunTwoParams(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2064935020);
            }
            Integer textStyle = Constants2.DEFAULT_TEXT_STYLE;
            long bannerColor = BannerTokens.getBannerConfig($composer).bannerColor;
            // Only title's change bits (dirty & 0xe) are forwarded. The banner color is read from
            // BannerTokens on every run of the body, so it is not cached here.
            RichTexts.RichText($composer, modifier.applyModifier(SheetModifiers.scaleLarge), title, textStyle, null, 3, 0, 0, 0, dirty & 0xe | 0x30000000, 496, bannerColor, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2028219432);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // When a scope comes back, the same title, modifier and $changed are installed on it, so a
        // rerun sees the caller's original flags.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            HeadingUpdate.install(endRestartGroup, title, modifier, $changed, 8);
        }
    }

    /**
     * In $default, the bits 0x4, 0x8, 0x10, 0x20 and 0x40 mark modifier, buttonSpec2,
     * leftTextItem, alignment and alignment2 as omitted. Omitted values are replaced only inside
     * the executed body, by Modifier3.Companion, null, null, Constants2.SECOND and
     * Constants2.FIRST. alignment chooses where the heading goes and alignment2 chooses the button
     * layout.
     */
    public static final void BottomButtonContent(UiComposer $composer, Modifier3 modifier, AnnotatedText leftTextItem, ButtonSpec buttonSpec2, Integer alignment, Integer alignment2, String str,
            Function0 onClick, int $changed, int $default) {
        Modifier3 modifier2 = modifier;
        AnnotatedText leftTextToUse = leftTextItem;
        ButtonSpec buttonSpecToUse = buttonSpec2;
        Integer headingPosition = alignment;
        Integer buttonLayout = alignment2;
        boolean paramsChecked = RecomposeChecks.checkNotNullPair(str, onClick);
        $composer.startRestartGroup(1533635922);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ParamFlags.changedFlag($composer, str) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= SlotFlags.changedInstanceFlagSecond($composer, onClick);
        }
        // An omitted argument sets its dirty slot to a fixed value, here 0x180, without asking the
        // composer, because its default value is the same on every run.
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= SlotFlags.changedFlagThird($composer, modifier);
        }
        int buttonSpecDefault = $default & 8;
        if (buttonSpecDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= SlotFlags.changedFlagFourth($composer, buttonSpec2);
        }
        int leftTextDefault = $default & 0x10;
        if (leftTextDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= SlotFlags.changedFlagFifth($composer, leftTextItem);
        }
        int alignmentDefault = $default & 0x20;
        // 196608 is 0x30000, the flag for an omitted alignment. When alignment was supplied,
        // changedIntFlag compares its ordinal instead.
        int alignmentFlag = 196608;
        if (alignmentDefault == 0) {
            if ((0x30000 & $changed) == 0) {
                alignmentFlag = ComposeFlags.changedIntFlag($composer, NodeHelpers.ordinal(alignment));
                dirty |= alignmentFlag;
            }
        } else {
            dirty |= alignmentFlag;
        }
        int alignment2Default = $default & 0x40;
        // The result for alignment2 is 0x180000 when it was omitted, 0x100000 when changedInt
        // reports a change, and 0x80000 when it reports none. A null alignment2 is compared as -1.
        int alignment2Flag = 1572864;
        if (alignment2Default == 0) {
            if (($changed & 0x180000) == 0) {
                boolean alignment2Changed = $composer.changedInt(alignment2 == null ? -1 : alignment2.intValue());
                alignment2Flag = 524288;
                if (alignment2Changed) {
                    alignment2Flag = 1048576;
                }
                dirty |= alignment2Flag;
            }
        } else {
            dirty |= alignment2Flag;
        }
        if (RecomposeChecks.shouldExecute($composer, dirty, SlotFlags.shouldRunSevenParams(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            // leftText takes leftTextItem only when the caller supplied it, so an omitted heading
            // text produces no Heading in either position.
            AnnotatedText leftText = null;
            if (buttonSpecDefault != 0) {
                buttonSpecToUse = null;
            }
            if (leftTextDefault == 0) {
                leftText = leftTextToUse;
            }
            if (alignmentDefault != 0) {
                headingPosition = Constants2.SECOND;
            }
            if (alignment2Default != 0) {
                buttonLayout = Constants2.FIRST;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1779307920);
            }
            // The outer column carries the "tds_bottom_button" test tag, gets scaleLarge and
            // insets, stacks its children from the top and centers them horizontally.
            Modifier3 taggedModifier = TestTags.testTag(modifier2, "tds_bottom_button");
            SheetModifier fillModifier = SheetModifiers.scaleLarge;
            Modifier3 columnModifier = InsetModifiers.withInsets(taggedModifier.applyModifier(fillModifier));
            HorizontalAlign horizontalAlign = Alignments.CenterHorizontally;
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Top, $composer, horizontalAlign);
            int keyHash = LayoutHelpers.toKeyHash(Composer1.currentCompositeKey($composer));
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 columnChain = ModifierChain.chain($composer, columnModifier);
            Function0 constructor = Components3.Constructor;
            // Creating a node needs an applier; without one, the failure is reported and an
            // exception is thrown before any node exists.
            if (composerImpl.applier == null) {
                Composer1.failedToCreateConcreteType();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createOrReuseNode($composer, composerImpl, constructor);
            Callback2 setMeasurePolicy = Components3.SetMeasurePolicy;
            // The setter callbacks returned by this chain are kept and reused for the row nodes
            // below, so the column has to be set up first.
            Callback2 setLocals = LayoutHelpers.applyPolicy($composer, columnPolicy, setMeasurePolicy);
            Callback2 setKeyHash = SlotFlags.applyLocals($composer, locals, setLocals, keyHash);
            Function1 keyHashCallback = Components3.KeyHashCallback;
            Callback2 setModifier = NodeHelpers.materializeModifier($composer, columnChain, keyHashCallback);
            // The heading goes above the button row only when headingPosition is FIRST. Each
            // branch opens a group with its own key, and the endNodeGroup call after the if/else
            // closes whichever group was opened.
            if (leftText != null && headingPosition == Constants2.FIRST) {
                $composer.startReplaceableGroup(-1228971583);
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                float space4 = TdsSpacing.space4;
                // dirty >> 12 & 0xe moves leftTextItem's slot (mask 0x6000) down into Heading's
                // title slot. For example, dirty 0x6000 becomes 0x6.
                Heading($composer, PaddingModifiers.paddingStartTopEnd(modifierCompanion, space4, TdsSpacing.space3, space4), leftText, dirty >> 12 & 0xe);
            } else {
                $composer.startReplaceableGroup(-1228763046);
            }
            UiComposerImpl.endNodeGroup(composerImpl, false);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            float space4 = TdsSpacing.space4;
            float space3 = TdsSpacing.space3;
            // The row starts from fillModifier, not the caller's modifier. It is padded by space4
            // horizontally and space3 vertically, and it spaces its children by space3.
            Modifier3 rowModifier = PaddingModifiers.paddingSymmetric(fillModifier, space4, space3);
            LayoutPolicy rowPolicy = NodeHelpers.rowPolicySpaced($composer, space3, 0);
            int rowKeyHash = NodeHelpers.compoundKeyHash($composer);
            PersistentFeedMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 rowChain = ModifierChain.chain($composer, rowModifier);
            // The row node reuses the constructor and setter callbacks created for the column and
            // updates them with the row's own policy, locals, key hash and modifier.
            NodeCreation.createOrReuseNode($composer, composerImpl, constructor);
            NodeUpdater3.updateValue($composer, rowPolicy, setMeasurePolicy);
            NodeUpdater3.updateValue($composer, rowLocals, setLocals);
            NodeHelpers.updateKeyHash($composer, keyHashCallback, setKeyHash, rowKeyHash);
            NodeUpdater3.updateValue($composer, rowChain, setModifier);
            ColumnItems columnItems = ColumnItems.INSTANCE;
            // Without a buttonSpec, only the primary button is drawn. With one, buttonLayout 0
            // builds a nested row, 1 adds a centered text button, and any other value throws
            // invalidBranch.
            if (buttonSpecToUse != null) {
                $composer.startReplaceableGroup(-632990349);
                int layout = buttonLayout.intValue();
                if (layout != 0) {
                    if (layout != 1) {
                        throw GroupErrors.invalidBranch($composer, composerImpl, -1544439697, false);
                    }
                    $composer.startReplaceableGroup(-632138252);
                    ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
                    // The flag expression swaps two slots: str's bits (mask 0x6) move up to mask
                    // 0x70 and onClick's bits (mask 0x30) move down to mask 0xe. For example,
                    // dirty 0x4 gives 0x20 | 0x6d80.
                    ButtonComposables2.ButtonWithIcon($composer, fillModifier, ChipData.LEADING, primaryStyle, str, onClick, dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x6d80), 992);
                    Function0 secondaryClick = buttonSpecToUse.onClick;
                    String secondaryLabel = buttonSpecToUse.label;
                    Modifier3 secondaryModifier = columnItems.align(horizontalAlign, modifierCompanion);
                    TextButtonStyle textButtonStyle = TextButtonStyle.DEFAULT;
                    // The secondary action becomes a medium text button, using buttonSpec's label
                    // and onClick and centered horizontally.
                    TextButtons.TextButton($composer, secondaryModifier, TextButtonSize.MEDIUM, textButtonStyle, secondaryLabel, secondaryClick, 221184, 200);
                } else {
                    $composer.startReplaceableGroup(-632932627);
                    // The nested row fills the width and spaces its children by space2. Both
                    // buttons get equal weight, with the secondary button first and the primary
                    // button second.
                    LayoutPolicy buttonRowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(TdsSpacing.space2), $composer, 0);
                    int buttonRowKeyHash = NodeHelpers.compoundKeyHash($composer);
                    PersistentFeedMap buttonRowLocals = UiComposerImpl.currentLocals(composerImpl);
                    Modifier3 buttonRowChain = ModifierChain.chain($composer, fillModifier);
                    NodeCreation.createOrReuseNode($composer, composerImpl, constructor);
                    NodeUpdater3.updateValue($composer, buttonRowPolicy, setMeasurePolicy);
                    NodeUpdater3.updateValue($composer, buttonRowLocals, setLocals);
                    NodeHelpers.updateKeyHash($composer, keyHashCallback, setKeyHash, buttonRowKeyHash);
                    NodeUpdater3.updateValue($composer, buttonRowChain, setModifier);
                    RowItems rowItems = RowItems.INSTANCE;
                    Function0 secondaryClick = buttonSpecToUse.onClick;
                    String secondaryLabel = buttonSpecToUse.label;
                    Modifier3 secondaryModifier = rowItems.weight(modifierCompanion);
                    ButtonStyle secondaryStyle = ButtonStyle.SECONDARY;
                    ChipData chipData = ChipData.LEADING;
                    ButtonComposables2.ButtonWithIcon($composer, secondaryModifier, chipData, secondaryStyle, secondaryLabel, secondaryClick, 27648, 992);
                    ButtonComposables2.ButtonWithIcon($composer, rowItems.weight(modifierCompanion), chipData, ButtonStyle.PRIMARY, str, onClick, dirty >> 3 & 0xe | 0x6c00 | dirty << 3 & 0x70, 992);
                    // This closes the nested row node. The following call closes the layout group
                    // in both branches.
                    UiComposerImpl.endNodeGroup(composerImpl, paramsChecked);
                }
                UiComposerImpl.endNodeGroup(composerImpl, false);
            } else {
                $composer.startReplaceableGroup(-631537968);
                ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
                ButtonComposables2.ButtonWithIcon($composer, fillModifier, ChipData.LEADING, primaryStyle, str, onClick, dirty >> 3 & 0xe | 0x6d80 | dirty << 3 & 0x70, 992);
            }
            // These two calls close the button group and then the row node. The SECOND-position
            // heading below is therefore emitted after the row.
            UiComposerImpl.endNodeGroup(composerImpl, false);
            UiComposerImpl.endNodeGroup(composerImpl, paramsChecked);
            // When headingPosition is SECOND, which is also the default, the heading is drawn
            // after the row with insets space4, 0, space4 and space3.
            if (leftText != null && headingPosition == Constants2.SECOND) {
                $composer.startReplaceableGroup(-1226698818);
                Heading($composer, PaddingModifiers.paddingInsets(modifierCompanion, space4, 0.0f, space4, space3), leftText, dirty >> 12 & 0xe);
            } else {
                $composer.startReplaceableGroup(-1226487398);
            }
            if (NodeHelpers.endAndIsTracing(composerImpl, false, paramsChecked)) {
                ComposerTracing.traceEnd(1065670363);
            }
            // The resolved leftText is copied back so the rerun block receives the value actually
            // used.
            leftTextToUse = leftText;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block gets the resolved modifier, text, spec and positions together with
            // the caller's unchanged $changed and $default.
            endRestartGroup.block = new BottomButtonUpdate(modifier2, leftTextToUse, buttonSpecToUse, headingPosition, buttonLayout, str, onClick, $changed, $default);
        }
    }
}
