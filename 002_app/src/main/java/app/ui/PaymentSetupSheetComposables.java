/*
 * Renders a payment setup sheet and a list of checkout rows through a composition runtime.
 * renderPaymentSetupSheet builds a payment setup state from the sheet key's id, collects its state
 * flow and wires effects. Once a participant is present, it draws a panel with an optional footer
 * and a content lambda built from that state. renderCheckoutRows draws each of a participant's
 * rows with a logo, a title, an optional default marker, and either a selected marker or a
 * chevron. Both functions open a group, compute per-parameter change flags, render or skip, then
 * close the group and store a restart block holding their arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutPaymentSetupSheetKey;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PaymentSetupSheetComposables {
    public static final void renderCheckoutRows(UiComposer composer, Modifier3 modifier, ParticipantRef participantRef, CheckoutRow checkoutRow, Function1 function1, int i, int i2) {
        Modifier3 currentModifier = modifier;
        composer.beginGroup(2140815317);
        int i3;
        // Each parameter owns a two-bit field in i, spaced three bits apart. 6 covers
        // participantRef, 48 checkoutRow, 384 function1 and 3072 modifier. A zero field means the
        // caller gave no answer, so the composer is asked.
        if ((i & 6) == 0) {
            i3 = ChangeTracker.changedObjectFlag(composer, participantRef) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposerFlags.changedIntFlag(composer, ChangeTracker2.ordinalOf(checkoutRow));
        }
        if ((i & 384) == 0) {
            i3 |= ChangeTracker.changedInstanceFlag(composer, function1);
        }
        // Bit 8 of i2 marks the modifier as defaulted. This forces its field to 3072 and swaps in
        // Modifier3.Companion when rendering.
        int defaultMask = i2 & 8;
        if (defaultMask != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposerHelpers.changedModifierFlag(composer, modifier);
        }
        rendering: {
            // needsRecompose chooses between rendering and skipGroup. The mask 1171 keeps bit 0
            // plus the low bit of each parameter field, and 1170 has those four low bits set with
            // bit 0 clear. The extra argument is therefore true when bit 0 is set or any
            // parameter's low bit is clear.
            if (ComposerUtils.needsRecompose(composer, i3, ComposerUtils.differs(i3 & 1171, 1170))) {
                if (defaultMask != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(1436265257);
                }
                // The title string is read once per pass, and it later keys the selected row's
                // remembered action.
                String stringResource = StringResources3.stringResource(composer, 2131962595);
                ModifierElement alignment = SheetModifiers.scaleLarge;
                // Container modifier: the given modifier aligned, padded, clipped to the default
                // spacing shape and filled with the theme's background color.
                Modifier3 containerModifier = ImageUrlFactory.applyBackground(ClipHelper.clipTo(PaddingModifiers.applyPadding(currentModifier.alignWith(alignment)), ColorHelper2.defaultSpacing()), ColorSchemes.rememberThemeState(composer).colors.background);
                RowArrangement horizontalOrVertical = AlignmentHelper.ROW;
                CompositionKeyType compositionKeyType = AlignmentConstants.CENTER;
                LayoutPolicy measurePolicy = AnimationState6.rowMeasure(horizontalOrVertical, composer, compositionKeyType, 0);
                int keyHash = ImageUrlFactory.densityOf(ComposeNodeHelper.currentKeyHash(composer));
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                PersistentFeedMap localMap = UiComposerImpl.localMapOf(composerImpl);
                Modifier3 chain = ModifierChain.chain(composer, containerModifier);
                Function0 function0 = EmptyLambda.NODE_FACTORY;
                // Without a node applier, no node can be emitted, so emitNodeError runs and the
                // function ends in the throw below.
                if (composerImpl.nodeApplier != null) {
                    ComposerSetter.setNodeFactory(composer, composerImpl, function0);
                    SuspendFunction2 suspendFunction2 = EmptyLambda.POLICY_UPDATER;
                    SuspendFunction2 policyUpdater = ImageUrlFactory.updateWithPolicy(composer, measurePolicy, suspendFunction2);
                    SuspendFunction2 rememberNullableMapping = ComposerHelpers.rememberNullableMapping(composer, localMap, policyUpdater, keyHash);
                    Function1 function12 = EmptyLambda.KEY_UPDATER;
                    SuspendFunction2 modifierWithAction = ChangeTracker2.modifierWithAction(composer, chain, function12);
                    composer.beginInnerGroup(1675601416);
                    // Rows come from participantRef.items in order; i5 is the zero-based index of
                    // the current row and i6 the next one.
                    Iterator it = participantRef.items.iterator();
                    int i5 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            if (ComposerHelpers.changedBitForBoolean(composerImpl, false)) {
                                ComposerTracing.traceEnd(551951654);
                            }
                            break rendering;
                        }
                        Object next = it.next();
                        int i6 = i5 + 1;
                        // A negative index means the count wrapped past the int range, which
                        // throws.
                        if (i5 < 0) {
                            ThrowHelper.throwIndexOverflow();
                            break;
                        }
                        CheckoutRow checkoutRow2 = (CheckoutRow) next;
                        // A divider precedes every row except the first, so three rows get two
                        // dividers.
                        if (i5 > 0) {
                            ButtonComposable2.renderDivider(composer, PaddingModifiers.applyPadding(ImageUrlFactory.spacing(composer, -1715569943)), 6, 0);
                        } else {
                            composer.beginInnerGroup(-1643007824);
                        }
                        // Closes whichever group the branch above left open: the divider's or the
                        // empty one.
                        UiComposerImpl.closeGroup(composerImpl, false);
                        ModifierCompanion companion = Modifier3.Companion;
                        // isSelected comes from areSame and feeds the clickable. The trailing
                        // element further down compares rows with == instead.
                        boolean isSelected = LambdaFactory.areSame(checkoutRow2, checkoutRow);
                        TouchFeedback feedback = ImageUrlFactory.spacerOf(0);
                        // The click lambda is cached in the composer slot. It is rebuilt only when
                        // this row's change flag is set or the slot still holds the empty marker,
                        // so unchanged rows reuse it.
                        boolean rowChanged = ComposerFlags.intChangeFlag16(composer, checkoutRow2, ComposerHelpers.changedBitForObjectN(i3));
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rowChanged || rememberedValue2 == EmptyMarker19.EMPTY) {
                            rememberedValue2 = LambdaFactory.createRowLambda(composer, function1, checkoutRow2, 79);
                        }
                        // Each row is clickable, labelled with its selection state, and padded 16
                        // on both axes.
                        Modifier3 applyPaddingSymmetric = PaddingModifiers.applyPaddingSymmetric(ComposeModifierHelpers.clickableWithLabel(alignment, feedback, rememberedValue2, null, isSelected), 16.0f, 16.0f);
                        LayoutPolicy columnPolicy = ComposeUtils.columnPolicy(composer);
                        int columnKey = ChangeTracker2.groupKey(composer);
                        PersistentFeedMap columnLocals = UiComposerImpl.localMapOf(composerImpl);
                        Modifier3 chain2 = ModifierChain.chain(composer, applyPaddingSymmetric);
                        // Sets up the column node with its factory, measure policy, locals and
                        // key, then lays out the column with the chained modifier.
                        ComposerSetter.setNodeFactory(composer, composerImpl, function0);
                        NodeUpdater3.setValue(composer, columnPolicy, suspendFunction2);
                        NodeUpdater3.setValue(composer, columnLocals, policyUpdater);
                        ChangeTracker2.setReconciled(composer, function12, rememberNullableMapping, columnKey);
                        ColumnLayout columnScope = ImageUrlFactory.columnLayout(composer, chain2, modifierWithAction);
                        // The logo resource is chosen by the row's kind.
                        Painter3 logo = PainterResources.load(composer, PaymentIcons.connectorLogoRes(checkoutRow2.kind), 0, 2, false);
                        ImageBinder2.bind(composer, SessionProvider5.paddingStart(SheetModifiers.padHorizontal32(PaddingModifiers.applyPaddingEnd(companion, 0.0f, 0.0f, 12.0f, 0.0f)), 10.0f), logo);
                        Modifier3 scopedModifier = columnScope.applyScope(companion);
                        LayoutPolicy rowMeasure = AnimationState6.rowMeasure(horizontalOrVertical, composer, compositionKeyType, 0);
                        int rowKey = ChangeTracker2.groupKey(composer);
                        PersistentFeedMap rowLocals = UiComposerImpl.localMapOf(composerImpl);
                        Modifier3 chain3 = ModifierChain.chain(composer, scopedModifier);
                        ComposerSetter.setNodeFactory(composer, composerImpl, function0);
                        NodeUpdater3.setValue(composer, rowMeasure, suspendFunction2);
                        NodeUpdater3.setValue(composer, rowLocals, policyUpdater);
                        ChangeTracker2.setReconciled(composer, function12, rememberNullableMapping, rowKey);
                        NodeUpdater3.setValue(composer, chain3, modifierWithAction);
                        ButtonComposable2.renderTitle(composer, CheckoutPaymentSections.getPaymentMethodText(composer, checkoutRow2));
                        // The default row, matched by reference, gets a second text built from
                        // resource 2131962079 and the payment method text. Other rows open and
                        // close an empty group with a different key.
                        if (checkoutRow2 == participantRef.defaultRow) {
                            composer.beginInnerGroup(930738040);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceBegin(-410288902);
                            }
                            String stringRes = ComposeUtils.stringRes(composer, CheckoutPaymentSections.getPaymentMethodText(composer, checkoutRow2), 2131962079);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEnd(400244278);
                            }
                            ButtonComposable2.renderText(composer, Constants2.DEFAULT_STYLE, stringRes);
                            UiComposerImpl.closeGroup(composerImpl, false);
                        } else {
                            composer.beginInnerGroup(930920630);
                            UiComposerImpl.closeGroup(composerImpl, false);
                        }
                        // Closing with true ends the row node that holds the title and optional
                        // text. The second true close below ends the column node.
                        UiComposerImpl.closeGroup(composerImpl, true);
                        // The selected row, compared by reference, shows a spacer carrying an
                        // action built from the title string. Every other row shows a chevron icon
                        // in the theme's icon tint.
                        if (checkoutRow2 == checkoutRow) {
                            composer.beginInnerGroup(463903767);
                            Modifier3 paddedModifier = PaddingModifiers.applyPaddingEnd(companion, 8.0f, 0.0f, 0.0f, 0.0f);
                            boolean titleChanged = composer.changed(stringResource);
                            Object rememberedValue = composer.rememberedValue();
                            if (titleChanged || rememberedValue == EmptyMarker19.EMPTY) {
                                rememberedValue = ChangeTracker2.titleAction(composer, stringResource, 163);
                            }
                            SpacerHelper.render(composer, ImageUrlFactory.withAction(paddedModifier, rememberedValue, false), 0, 2, 0L);
                            UiComposerImpl.closeGroup(composerImpl, false);
                        } else {
                            composer.beginInnerGroup(463909069);
                            Painter3 chevron = PainterResources.load(composer, R.drawable.hatch_card_chevron_right_wght400_outline_24, 0, 2, false);
                            IconComposables.renderIcon(composer, SheetModifiers.sizeHeight48(companion), chevron, SessionProvider5.getCurrentTheme(composer).iconTint);
                            UiComposerImpl.closeGroup(composerImpl, false);
                        }
                        UiComposerImpl.closeGroup(composerImpl, true);
                        i5 = i6;
                    }
                } else {
                    ComposeNodeHelper.emitNodeError();
                }
                // Reached only when the applier check fails or the overflow branch breaks; a
                // normal end of the loop jumps past it through break rendering.
                throw ExceptionFactory.createAndThrow();
            }
            // Runs when needsRecompose decides no render is needed.
            composer.skipGroup();
        }
        ScopeUpdate endGroup = composer.endGroup();
        if (endGroup != null) {
            // The restart block keeps both row arguments, the modifier after any defaulting, the
            // callback and both flag words, so this group can be run again with the same inputs.
            endGroup.updateBlock = new ComposeWrapperParams(participantRef, checkoutRow, currentModifier, function1, i2, i, 8);
        }
    }

    public static final void renderPaymentSetupSheet(UiComposer composer, Modifier3 modifier, HatchCheckoutPaymentSetupSheetKey hatchCheckoutPaymentSetupSheetKey, int i, int i2) {
        Modifier3 currentModifier = modifier;
        composer.beginGroup(561434324);
        int i3;
        // The sheet key uses field 6 and the modifier field 48. Bit 2 of i2 marks the modifier as
        // defaulted.
        if ((i & 6) == 0) {
            i3 = ChangeTracker.changedObjectFlag(composer, hatchCheckoutPaymentSetupSheetKey) | i;
        } else {
            i3 = i;
        }
        int defaultMask = i2 & 2;
        if (defaultMask != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangeTracker.changedFlag32(composer, modifier);
        }
        ScopeUpdate endGroup;
        ComposeRetryLambda restartLambda;
        if (ComposerUtils.needsRecompose(composer, i3, ChangeTracker.changedFlagsMask(i3))) {
            if (defaultMask != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-112008698);
            }
            // The remembered scope and the setup state built from the key's id are shared by every
            // effect and lambda created below.
            Object scope = IteratorUtils.rememberScope(composer);
            String str = hatchCheckoutPaymentSetupSheetKey.id;
            ThreadStateInput createPaymentSetupState = CheckoutPaymentSections.createPaymentSetupState(composer, str);
            // The collected holder's value is read as a ToggleState2 for the visible flag, the
            // participant and showFooter.
            StateHolder31 collectState = StateCollector2.collectState(composer, null, null, createPaymentSetupState.stateFlow, 0, 7);
            Object sharedStore = CompositionLocals.current(SharedStoreHolder2.store, (UiComposerImpl) composer);
            // The StatusCallback is rebuilt only when the setup state or the shared store changed,
            // or the slot is empty. The effect registered next is keyed on the setup state.
            boolean storeChanged = ComposerFlags.changedEither(composer, createPaymentSetupState, sharedStore);
            Object rememberedValue2 = composer.rememberedValue();
            if (storeChanged || rememberedValue2 == EmptyMarker19.EMPTY) {
                rememberedValue2 = new StatusCallback(57, createPaymentSetupState, sharedStore);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeEffects.effect(composer, createPaymentSetupState, (Function1) rememberedValue2);
            Boolean visible = ((ToggleState2) collectState.getValue()).visible;
            boolean stateChanged = ComposerUtils.changedPair(composer, collectState, scope);
            Object rememberedValue3 = composer.rememberedValue();
            // The keyed effect uses the current visible flag as its key. Its lambda is rebuilt
            // when the collected state or the scope changed, or the slot is empty.
            ImageUrlFactory.launchEffectKeyed(composer, stateChanged || rememberedValue3 == EmptyMarker19.EMPTY ? LambdaFactory.createLambda(composer, scope, collectState, 93) : rememberedValue3, visible);
            // Syncing and the icon run on every rendered pass before the participant check, so
            // they run even when no participant exists yet.
            CheckoutPaymentSections.SyncPaymentSetupState(composer, createPaymentSetupState, str, 8, 0, hatchCheckoutPaymentSetupSheetKey.params);
            ButtonComposable2.renderIcon(composer, createPaymentSetupState.iconState, 0);
            ParticipantRef participantRef = ((ToggleState2) collectState.getValue()).participant;
            // Without a participant, the group closes early with restart code 223 and no panel is
            // drawn; the normal exit uses 222.
            if (participantRef == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-2067140456);
                }
                endGroup = composer.endGroup();
                if (endGroup != null) {
                    restartLambda = IteratorUtils.createRestartLambda(currentModifier, hatchCheckoutPaymentSetupSheetKey, i, i2, 223);
                    endGroup.updateBlock = restartLambda;
                    return;
                }
                return;
            }
            boolean sheetChanged = ComposerFlags.changedEither(composer, createPaymentSetupState, scope);
            Object rememberedValue4 = composer.rememberedValue();
            // This remembered Function0, built from the setup state and scope, is passed to
            // renderPanelDefault.
            Function0 function0 = (Function0) (sheetChanged || rememberedValue4 == EmptyMarker19.EMPTY ? StateActionRunner.create(composer, createPaymentSetupState, scope, 14) : rememberedValue4);
            ComposeDefaults2 composeDefaults2 = ComposeDefaults2.DEFAULT;
            Density2 density = DensityProvider.rememberDensity(composer, 0, 1);
            ApprovalInfo approvalInfo = participantRef.approvalInfo;
            ComposableLambda footer = null;
            // A footer is built only when approvalInfo is non-null and showFooter is true.
            // Otherwise skipToEnd runs with the neighbouring key 1088376786 and the footer stays
            // null.
            if (approvalInfo != null && ((ToggleState2) collectState.getValue()).showFooter && approvalInfo != null) {
                composer.beginInnerGroup(1088376787);
                footer = ComposableLambdaFactory.create(composer, new PaymentRowLambda(12, approvalInfo, scope, createPaymentSetupState, collectState), -1871887675);
                ImageUrlFactory.endInnerGroup(composer, false);
            } else {
                ChangeTracker2.skipToEnd(composer, 1088376786, false);
            }
            // (i3 >> 3) & 14 moves the modifier's field from 48 down to 6; for example, 48 becomes
            // 6. 24576 is ORed in, and 932 goes as the second flag word.
            WidgetUtils.renderPanelDefault(density, composer, currentModifier, composeDefaults2, null, function0, footer, ComposableLambdaFactory.create(composer, new StatusLambda(8, collectState, createPaymentSetupState, participantRef, scope), -1392259897), (i3 >> 3) & 14 | 24576, 932);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-382590956);
            }
        } else {
            composer.skipGroup();
        }
        endGroup = composer.endGroup();
        if (endGroup == null) {
            return;
        }
        restartLambda = IteratorUtils.createRestartLambda(currentModifier, hatchCheckoutPaymentSetupSheetKey, i, i2, 222);
        endGroup.updateBlock = restartLambda;
    }
}
