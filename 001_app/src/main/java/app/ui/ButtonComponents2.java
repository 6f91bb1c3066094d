/*
 * Button layouts driven by a composer. Each function opens a restart group with a fixed key and
 * builds a changed-bit mask for its parameters. It then either renders or calls skipToGroupEnd
 * when the composer allows a skip, and closes the group by attaching an update object that holds
 * the same arguments so the function can run again by itself. DualButtonRow, TripleButtonRow and
 * IndexedTripleButtonRow check their click callbacks, wrap texts and callbacks in a content lambda
 * and pass it to ButtonGroup. ButtonGroup builds a row node with centre alignment, space2 spacing,
 * padding and the tag "tds_button_group". ActionButton renders one PRIMARY-styled button.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ButtonComponents2 {
    /**
     * Mask i holds one slot per parameter: 6 for feedItem, 48 for label and 384 for onClick. A
     * slot the caller already filled is kept as is; an empty slot is filled by asking the composer
     * whether that argument changed.
     */
    public static final void ActionButton(FeedItemModel2 feedItem, Composer composer, String label, Function0 onClick, int i) {
        int iChangedValue;
        composer.startRestartGroup(-954845133);
        if ((i & 6) == 0) {
            iChangedValue = HashUtils3.changedValue(composer, feedItem) | i;
        } else {
            iChangedValue = i;
        }
        if ((i & 48) == 0) {
            iChangedValue |= HashUtils3.changedString(composer, label);
        }
        if ((i & 384) == 0) {
            iChangedValue |= HashUtils3.changedObject(composer, onClick);
        }
        // Renders only when shouldSkip reports that this pass may not be skipped; otherwise
        // skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.shouldSkip(composer, iChangedValue, ComposeChangeBits.isChangedBitsEqualN(iChangedValue))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-394209612);
            }
            // The flag word keeps label's slot (the & 112) and moves onClick's slot down to the
            // first slot: 384 shifted right by 6 and masked with 14 gives 6. The modifier comes
            // from feedItem.weight with 1.0f and true.
            ButtonComposables2.render(composer, feedItem.weight(Modifier3.Companion, 1.0f, true), ButtonStyles.PRIMARY, ChipData.DEFAULT, label, onClick, (iChangedValue & 112) | 27648 | ((iChangedValue >> 6) & 14), 992);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-349704841);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update keeps the caller's original i, not the computed mask, so a restart
            // computes change bits again from scratch.
            endRestartGroup.block = new ActionButtonUpdate(feedItem, onClick, label, i, 0);
        }
    }

    /**
     * Slots in i: leftText 6, onLeftClick 48, middleText 384, onMiddleClick 3072, rightText 24576,
     * onRightClick 196608 and modifier 1572864. Bit 64 of i2 means no modifier was supplied.
     */
    public static final void TripleButtonRow(Composer composer, Modifier3 modifier, String leftText, String middleText, String rightText, Function0 onLeftClick, Function0 onMiddleClick, Function0 onRightClick, int i, int i2) {
        int i3;
        Modifier3 modifier2 = modifier;
        // The callbacks are checked before the group opens, so a failing check leaves no group
        // half started.
        Preconditions.checkPrimaryActionNotNull(onLeftClick);
        Preconditions.checkSecondaryActionNotNull(onMiddleClick);
        Preconditions.checkTertiaryActionNotNull(onRightClick);
        composer.startRestartGroup(1076616849);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedValue(composer, leftText) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, onLeftClick);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, middleText);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectB(composer, onMiddleClick);
        }
        if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectJ(composer, rightText);
        }
        if ((i & 196608) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectC(composer, onRightClick);
        }
        // With the default bit set, 1572864 is written into the modifier's slot without asking the
        // composer, and Modifier3.Companion replaces the argument below.
        int i4 = i2 & 64;
        if (i4 != 0) {
            i3 |= 1572864;
        } else if ((1572864 & i) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectL(composer, modifier);
        }
        if (CollectionUtils4.shouldSkip(composer, i3, ComposeChangeBits.isChangedBitsEqualO(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1653217062);
            }
            // ButtonGroup's modifier slot gets this function's modifier slot shifted down: 1572864
            // >> 18 is 6, masked by 14. The constant 48 fills the content slot without a change
            // check.
            ButtonComponents2.ButtonGroup(composer, modifier2, ComposableLambdaFactory.create(composer, new LabeledActionsContent(leftText, middleText, rightText, onLeftClick, onMiddleClick, onRightClick), -468354674), ((i3 >> 18) & 14) | 48);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1720997771);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier2 may already be Modifier3.Companion here. i2 is passed unchanged, so a
            // restart with the default bit set chooses Companion again.
            endRestartGroup.block = new TripleButtonRowUpdate(modifier2, leftText, middleText, rightText, onLeftClick, onMiddleClick, onRightClick, i, i2);
        }
    }

    /**
     * Same shape as TripleButtonRow, with an extra int i that is also handed to ActionRowContent2.
     * Here i2 is the changed mask and i3 the defaults mask. i takes slot 24576, rightText 196608,
     * onRightClick 1572864 and modifier 12582912, and bit 128 of i3 means no modifier was given.
     */
    public static final void IndexedTripleButtonRow(Composer composer, Modifier3 modifier, String leftText, String middleText, String rightText, Function0 onLeftClick, Function0 onMiddleClick, Function0 onRightClick, int i, int i2, int i3) {
        int i4;
        Modifier3 modifier2 = modifier;
        Preconditions.checkPrimaryActionNotNull(onLeftClick);
        Preconditions.checkSecondaryActionNotNull(onMiddleClick);
        Preconditions.checkIndexedTertiaryActionNotNull(onRightClick);
        composer.startRestartGroup(-1780074551);
        if ((i2 & 6) == 0) {
            i4 = HashUtils3.changedValue(composer, leftText) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectA(composer, onLeftClick);
        }
        if ((i2 & 384) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectH(composer, middleText);
        }
        if ((i2 & 3072) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectB(composer, onMiddleClick);
        }
        if ((i2 & 24576) == 0) {
            i4 |= ComposeHelpers.intChangeFlag8192(composer, i);
        }
        if ((196608 & i2) == 0) {
            // The slot is written inline: 131072 when rightText changed, 65536 when it did not.
            i4 |= composer.changed(rightText) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectD(composer, onRightClick);
        }
        if ((i3 & 128) != 0) {
            i4 |= 12582912;
        } else if ((i2 & 12582912) == 0) {
            i4 |= ComposerHelpers.changedBitsFor(composer.changed(modifier) ? 1 : 0);
        }
        if (CollectionUtils4.shouldSkip(composer, i4, CollectionUtils4.maskedValue(4793491 & i4, 4793490))) {
            if ((i3 & 128) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1475522414);
            }
            // 12582912 >> 21 gives 6, so a defaulted modifier reaches ButtonGroup with both bits
            // of its first slot set.
            ButtonComponents2.ButtonGroup(composer, modifier2, ComposableLambdaFactory.create(composer, new ActionRowContent2(leftText, middleText, rightText, onLeftClick, onMiddleClick, onRightClick, i), 241749164), ((i4 >> 21) & 14) | 48);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-2107746865);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IndexedTripleButtonRowUpdate(modifier2, leftText, middleText, rightText, onLeftClick, onMiddleClick, onRightClick, i, i2, i3);
        }
    }

    /**
     * Two-button version. Slots are primaryText 6, onPrimaryClick 48, secondaryText 384,
     * onSecondaryClick 3072 and modifier 24576, and bit 16 of i2 marks a missing modifier.
     */
    public static final void DualButtonRow(Composer composer, Modifier3 modifier, String primaryText, String secondaryText, Function0 onPrimaryClick, Function0 onSecondaryClick, int i, int i2) {
        int iChangedBitForObjectJ;
        Modifier3 modifier2 = modifier;
        Preconditions.checkPrimaryActionNotNull(onPrimaryClick);
        Preconditions.checkSecondaryActionNotNull(onSecondaryClick);
        composer.startRestartGroup(1910081122);
        if ((i & 6) == 0) {
            iChangedBitForObjectJ = HashUtils3.changedValue(composer, primaryText) | i;
        } else {
            iChangedBitForObjectJ = i;
        }
        if ((i & 48) == 0) {
            iChangedBitForObjectJ |= ComposeChangeBits.changedBitForObjectA(composer, onPrimaryClick);
        }
        if ((i & 384) == 0) {
            iChangedBitForObjectJ |= ComposeChangeBits.changedBitForObjectH(composer, secondaryText);
        }
        if ((i & 3072) == 0) {
            iChangedBitForObjectJ |= ComposeChangeBits.changedBitForObjectB(composer, onSecondaryClick);
        }
        if ((i2 & 16) != 0) {
            iChangedBitForObjectJ |= 24576;
        } else if ((i & 24576) == 0) {
            iChangedBitForObjectJ |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        if (CollectionUtils4.shouldSkip(composer, iChangedBitForObjectJ, ComposeChangeBits.isChangedBitsDifferentF(iChangedBitForObjectJ))) {
            if ((i2 & 16) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-810873201);
            }
            // 24576 >> 12 is 6, the same move the other rows apply to their modifier slot.
            ButtonComponents2.ButtonGroup(composer, modifier2, ComposableLambdaFactory.create(composer, new ActionCardContent(primaryText, secondaryText, onPrimaryClick, onSecondaryClick), 2107588037), ((iChangedBitForObjectJ >> 12) & 14) | 48);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1583408269);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DualButtonRowUpdate(modifier2, primaryText, secondaryText, onPrimaryClick, onSecondaryClick, i, i2);
        }
    }

    /**
     * Slots are modifier 6 and content 48. The content lambda is invoked with Alpha.INSTANCE as
     * its first argument once the row node has been set up.
     */
    public static final void ButtonGroup(Composer composer, Modifier3 modifier, Function3 content, int i) {
        int changedValue;
        composer.startRestartGroup(2070065247);
        if ((i & 6) == 0) {
            changedValue = HashUtils3.changedValue(composer, modifier) | i;
        } else {
            changedValue = i;
        }
        if ((i & 48) == 0) {
            changedValue |= ComposeChangeBits.changedBitForObjectA(composer, content);
        }
        if (CollectionUtils4.shouldSkip(composer, changedValue, HashUtils3.maskFor(changedValue))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1598808143);
            }
            // Modifier order matters: scaleLarge is chained after the caller's modifier, then the
            // test tag is added, then padding with space4 and space3.
            Modifier3 modifier2PadTop = PaddingModifiers.padding(StringResources2.withTag(modifier.then(SizeModifiers.scaleLarge), "tds_button_group"), TdsSpacing.space4, TdsSpacing.space3);
            HorizontalOrVerticalArrangement horizontalOrVerticalSpacedBy = AlignmentHelper.spacing(TdsSpacing.space2);
            AlignmentKey alignmentKey = AlignmentConstants.CENTER;
            // content's slot (mask 112) is shifted up by 6 into mask 7168. The later >> 6 & 112
            // moves it back and drops the 384, so content receives its own change bits unchanged,
            // plus 6 for its first argument.
            int i2 = changedValue << 6 & 7168 | 384;
            MeasurePolicy measurePolicyRowMeasurePolicy = BoxAlignment2.rowMeasurePolicy(horizontalOrVerticalSpacedBy, composer, alignmentKey);
            int hashCode = ComposeNodeHelper.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap persistentFeedMapCurrentCompositionLocalScope = ComposerImpl.currentCompositionLocalScope(composerImpl);
            Modifier3 modifier2MaterializeModifier = ModifierChain.materialize(composer, modifier2PadTop);
            Function0 constructor = EmptyLambda.NOOP;
            // Without an applier the node can't be built: failNoApplier runs, and the throw that
            // follows ends this call.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.failNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Setup runs in this order, before content is invoked: initialize with the no-op
            // constructor, then updateNode with the measure policy, local scope, materialized
            // modifier and key hash.
            ComposerSetter.initialize(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, measurePolicyRowMeasurePolicy, persistentFeedMapCurrentCompositionLocalScope, modifier2MaterializeModifier, hashCode);
            content.invoke(Alpha.INSTANCE, composer, ((i2 >> 6) & 112) | 6);
            if (ComposerTracing.isTracingEnabledFor(composerImpl)) {
                ComposerTracing.traceEventEnd(-418952507);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update for this group is set through ButtonGroupUpdater, using the original i
            // and the constant 9.
            ButtonGroupUpdater.update(endRestartGroup, modifier, content, i, 9);
        }
    }
}
