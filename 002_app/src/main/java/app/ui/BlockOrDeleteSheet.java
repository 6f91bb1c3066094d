/*
 * Renders a block-or-delete options sheet as a composable. A row holds ParticipationButton content
 * (title and subtitle), then a padded box with one button per available ShareModerationAction,
 * then a confirmation dialog while a remembered boolean state is true. contentColor, which is true
 * when statusCode equals BLOCKED_STATUS, picks the wording and the option set, and hideDelete
 * removes DELETE from either set. Change bits in $dirty decide whether the body runs or the
 * previous group is reused. Remembered values (the option list, click callbacks and expand state)
 * persist until their inputs change.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BlockOrDeleteSheet {

    /**
     * $changed carries the change state the caller already knows for each parameter, and $default
     * marks omitted parameters. Bit 8 of $default means modifier was omitted, and
     * Modifier3.Companion is used in its place.
     */
    public static final void BlockOrDeleteOptions(Composer composer, Modifier3 modifier,
            Integer statusCode, String username, Function1 onOptionSelected,
            int $changed, int $default, boolean hideDelete) {

        Modifier3 modifier2 = modifier;

        // onOptionSelected is checked before startRestartGroup, so a null callback fails before
        // any group is opened.
        Preconditions.checkArgumentNotNull(onOptionSelected);
        composer.startRestartGroup(951495452);

        int $dirty = $changed;

        // Each parameter owns a slot in $dirty, with masks 6, 48, 384, 3072 and 24576. When the
        // caller left a slot at zero, the composer is asked whether that value changed, and the
        // answer is ORed into the slot.
        if (($changed & 6) == 0) {
            // statusCode is unboxed here, so a null statusCode throws whenever its slot is not
            // already filled by the caller.
            $dirty |= ComposerFlags.intChangeFlag2(composer, statusCode.intValue());
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposerFlags.boolChangeFlag16(composer, hideDelete);
        }
        if (($changed & 384) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectH(composer, username);
        }
        if (($default & 8) != 0) {
            // An omitted modifier fills its whole slot (3072), so no comparison is made for it.
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (($changed & 24576) == 0) {
            $dirty |= HashUtils3.changedBitForFunction(composer, onOptionSelected);
        }

        // The body runs only when needsRecompose allows it. Otherwise skipCurrentGroup keeps the
        // previous output.
        if (CollectionUtils4.needsRecompose(composer, $dirty, ComposeChangeBits.isChangedBitsDifferentF($dirty))) {

            if (($default & 8) != 0) {
                modifier2 = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-560171362);
            }

            long longValue = ImageUrlFactory.resolveLong(composer);
            // contentColor selects the resource for the title and subtitle and the option set
            // below. A statusCode that is not equal to BLOCKED_STATUS takes the non-blocked
            // branch.
            boolean contentColor = CollectionUtils4.isEqualTo(statusCode, Constants2.BLOCKED_STATUS);
            ColorScheme7 defaultSize = AlignmentHelper.DEFAULT_SIZE;
            VerticalAlignment centerVertically = Alignment4.CENTER_VERTICAL;
            Modifier3 fillWidth = ImageUrlFactory.fillWidth(modifier2, longValue);
            // The outer row centres its children vertically and fills the width computed from
            // modifier2.
            AnimationState6 rowMeasurePolicy = RowLayout.rowMeasurePolicy(defaultSize, composer, centerVertically, 54);

            int currentCompositeKeyHash = ImageUrlFactory.resolveDensityIndex(CompositionLocals2.currentLocals(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap currentCompositionLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 chainModifier = ModifierChain.chainModifier(composer, fillWidth);
            Function0 function0 = ComposeLambdas.NODE_CONSTRUCTOR;
            // A node cannot be created without an applier, so the composition stops with an
            // exception here.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initNode(composer, composerImpl, function0);
            NodeUpdate setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
            NodeUpdate measurePolicyUpdate = ImageUrlFactory.applyMeasurePolicy(composer, rowMeasurePolicy, setMeasurePolicy);
            NodeUpdate localsUpdate =
                ComposeChangeBits.changedBitForObjectNullable(composer, currentCompositionLocals, measurePolicyUpdate, currentCompositeKeyHash);

            Function1 function1 = ComposeLambdas.SET_MODIFIER;
            NodeUpdate function2Modifier = ComposerHelpers.rememberModifierLambda(composer, chainModifier, function1);

            Object rememberedExpandOnClick = composer.rememberedValue();
            Object composerEmpty = ComposerEmpty.EMPTY;
            // The expand state starts false and is kept across recompositions. Option ordinal 2
            // and the dialog callbacks toggle it through rememberStateCallback, and it decides
            // whether the dialog is shown below.
            MutableState expandState = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, rememberedExpandOnClick, composerEmpty, false);

            // The username is formatted into the title. The string resource depends on
            // contentColor, and so does the resource for the subtitle.
            String title = ComposeUtils.getFormattedString(
                composer,
                username,
                !contentColor ? 2131970154 : 2131969708);
            String subtitle = StringResources3.getString(composer, !contentColor ? 2131970153 : 2131969707);
            ParticipationButton.render(composer, subtitle, title, 8181);

            HorizontalAlignment startAlignment = Alignment4.START_ALIGN;
            CornerSpec defaultSpec = AlignmentHelper.createPaddingSpec();
            // The box pads modifier2 with 22, 0, 22 and 16, not the width-filled row modifier, so
            // the caller's modifier is applied a second time here.
            Modifier3 padded = PaddingModifiers.padded(modifier2, 22.0f, 0.0f, 22.0f, 16.0f);
            AnimationState6 boxMeasurePolicy = BoxLayout2.boxMeasurePolicy(defaultSpec, composer, startAlignment, 54);

            int currentCompositeKeyHash2 = ComposerHelpers.currentGroupHash(composer);
            LocalMap currentCompositionLocals2 = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 chainModifier2 = ModifierChain.chainModifier(composer, padded);

            ComposerSetter.initNode(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, boxMeasurePolicy, setMeasurePolicy);
            NodeUpdater3.updateNode(composer, currentCompositionLocals2, measurePolicyUpdate);
            ComposerHelpers.updateSet(composer, function1, localsUpdate, currentCompositeKeyHash2);

            Alpha boxScope = ImageUrlFactory.boxScope(composer, chainModifier2, function2Modifier);

            boolean flag32Mask = ComposerFlags.isFlag32Mask($dirty);
            boolean changed4 = composer.changed(contentColor);
            Object rememberedExpandOnClick2 = composer.rememberedValue();
            // The option list is rebuilt on first composition, when contentColor changes, or when
            // the change bit that isFlag32Mask tests is set in hideDelete's slot of $dirty. In
            // every other case the remembered list is reused.
            if (flag32Mask | changed4 || rememberedExpandOnClick2 == composerEmpty) {
                ShareModerationAction[] options;
                // In the blocked case there are two candidate options, and in the non-blocked case
                // three. With hideDelete true the DELETE entry becomes null.
                if (contentColor) {
                    options = new ShareModerationAction[]{
                        ShareModerationAction.UNBLOCK,
                        hideDelete ? null : ShareModerationAction.DELETE};
                } else {
                    options = new ShareModerationAction[]{
                        ShareModerationAction.BLOCK,
                        hideDelete ? null : ShareModerationAction.DELETE,
                        ShareModerationAction.UNRESTRICT};
                }
                ArrayList optionList = new ArrayList<>();
                CollectionUtils.addAllTo(optionList, options);
                // Null entries are dropped. For example, a non-blocked status with hideDelete true
                // gives [BLOCK, UNRESTRICT], which is two buttons.
                rememberedExpandOnClick2 = ListFilters.withoutNulls(optionList);
                composer.updateRememberedValue(rememberedExpandOnClick2);
            }

            List visibleOptions = (List) rememberedExpandOnClick2;
            // loopCount gives how many options are rendered. Each iteration closes its own node at
            // the bottom of the loop.
            int loopCount = ComposeUtils.loopCount(composer, visibleOptions, -1022439826);

            for (int i = 0; i < loopCount; i++) {
                // Buttons are chosen by the enum ordinal, so reordering the ShareModerationAction
                // constants changes which button, text and callback each option gets.
                int ordinal = ((ShareModerationAction) visibleOptions.get(i)).ordinal();

                if (ordinal == 0) {
                    Modifier3 modifierForKey = ImageUrlFactory.modifierForKey(composer, 262716603);
                    Modifier3 align = boxScope.align(modifierForKey);
                    String string = StringResources3.getString(composer, 2131969695);
                    TextStyle5 textStyle = ImageUrlFactory.textStyle(composer);
                    ButtonColors2 secondaryColors = ButtonColorFactory.secondaryColors(composer);
                    // Masking with 57344 isolates onOptionSelected's slot. The callback is
                    // recreated when that slot reports a change, or when nothing has been
                    // remembered yet.
                    boolean flag32Mask2 = ComposerFlags.isFlag16384(57344 & $dirty);
                    Object rememberedFn114 = composer.rememberedValue();
                    if (flag32Mask2 || rememberedFn114 == composerEmpty) {
                        rememberedFn114 = ComposerHelpers.rememberFunction(composer, onOptionSelected, 114);
                    }
                    ActionButton4.renderPrimary(composer, align, textStyle, secondaryColors, string, (Function0) rememberedFn114);

                } else if (ordinal == 1) {
                    Modifier3 modifierForKey2 = ImageUrlFactory.modifierForKey(composer, 263237403);
                    Modifier3 align2 = boxScope.align(modifierForKey2);
                    String unrestrict = StringResources3.getString(composer, 2131970209);
                    TextStyle5 textStyle2 = ImageUrlFactory.textStyle(composer);
                    ButtonColors2 primaryColors = ButtonColorFactory.primaryColors(composer);
                    boolean maskedEquals = ComposerFlags.maskedEquals($dirty, 57344, 16384);
                    Object rememberedFn115b = composer.rememberedValue();
                    if (maskedEquals || rememberedFn115b == composerEmpty) {
                        rememberedFn115b = ComposeUtils.rememberCallback(composer, onOptionSelected, 115);
                    }
                    ActionButton4.renderPrimary(composer, align2, textStyle2, primaryColors, unrestrict, (Function0) rememberedFn115b);

                } else if (ordinal == 2) {
                    Modifier3 modifierForKey3 = ImageUrlFactory.modifierForKey(composer, 263756436);
                    Modifier3 align3 = boxScope.align(modifierForKey3);
                    String unblock = StringResources3.getString(composer, 2131969789);
                    TextStyle5 textStyle3 = ImageUrlFactory.textStyle(composer);
                    ButtonColors2 secondaryColors2 = ButtonColorFactory.secondaryColors(composer);
                    // This callback depends only on expandState, so it is created on first
                    // composition and then reused. It opens the confirmation flow instead of
                    // calling onOptionSelected directly.
                    Object rememberedFn116 = composer.rememberedValue();
                    if (rememberedFn116 == composerEmpty) {
                        rememberedFn116 = ComposeUtils.rememberStateCallback(composer, expandState, 233);
                    }
                    ActionButton4.renderSecondary(composer, align3, textStyle3, secondaryColors2, unblock, (Function0) rememberedFn116, 6);

                } else if (ordinal == 3) {
                    Modifier3 modifierForKey4 = ImageUrlFactory.modifierForKey(composer, 264256931);
                    Modifier3 align4 = boxScope.align(modifierForKey4);
                    String delete = StringResources3.getString(composer, 2131970217);
                    TextStyle5 textStyle4 = ImageUrlFactory.textStyle(composer);
                    ButtonColors2 primaryColors2 = ButtonColorFactory.primaryColors(composer);
                    boolean flag16384 = ComposerFlags.isFlag16384(57344 & $dirty);
                    Object rememberedFn117b = composer.rememberedValue();
                    if (flag16384 || rememberedFn117b == composerEmpty) {
                        rememberedFn117b = ComposeUtils.rememberCallback(composer, onOptionSelected, 116);
                    }
                    ActionButton4.renderPrimary(composer, align4, textStyle4, primaryColors2, delete, (Function0) rememberedFn117b);

                } else {
                    // Any ordinal outside 0 to 3 ends composition with an exception.
                    throw IllegalStateError.create(composer, composerImpl, 2086683786, false);
                }
                ComposerImpl.endNode(composerImpl, false);
            }
            // These two calls close the padded box and then the outer row, in that order, matching
            // the initNode calls above.
            ComposerImpl.endNode(composerImpl, false);
            ComposerImpl.endNode(composerImpl, true);

            // While expandState is true, a ConfirmationDialog is shown. Its dismiss callback is
            // bound to expandState, and its confirm callback is bound to onOptionSelected, which
            // is refreshed when that parameter's slot changes.
            if (HashUtils3.isStateTrue(expandState)) {
                Object rememberedConfirm = ImageUrlFactory.getPreviousValue(composer, 221509371);
                Function0 function02 = (Function0) (rememberedConfirm == composerEmpty
                    ? ComposeUtils.rememberStateCallback(composer, expandState, 234)
                    : rememberedConfirm);

                boolean maskedEquals2 = ComposerFlags.maskedEquals($dirty, 57344, 16384);
                Object rememberedFnConfirm = composer.rememberedValue();
                if (maskedEquals2 || rememberedFnConfirm == composerEmpty) {
                    rememberedFnConfirm = ComposeUtils.rememberCallback(composer, onOptionSelected, 117);
                }
                ConfirmationDialogKt.ConfirmationDialog(composer, function02, (Function0) rememberedFnConfirm, 6);
            } else {
                composer.startReplaceGroup(221683312);
            }

            if (ComposerHelpers.shouldRecompose(composerImpl, false, true)) {
                ComposerTracing.traceEnd(459181937);
            }
        } else {
            composer.skipCurrentGroup();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures modifier2 after default resolution and the original
            // $changed and $default. This lets the composer re-run the function with the same
            // arguments.
            scopeUpdate.block = new ActionLambda(onOptionSelected, modifier2, statusCode, username, $changed, $default, 9, hideDelete);
        }
    }
}
