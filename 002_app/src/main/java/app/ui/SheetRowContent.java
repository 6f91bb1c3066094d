/*
 * Lays out a sheet for editing one profile field inside a constraints scope: a header, a bordered
 * box whose content depends on the field, an optional action row, an expanded text row and a
 * banner display. expandedState drives the layout. While it is true, the content gets bottom
 * padding equal to a fraction of the scope's maximum height, the box is centered, the action row
 * is hidden and a second field row is shown. Callbacks are remembered lambdas keyed on the updater
 * and the field's ordinal, or on the coroutine scope holder and label, so they are rebuilt only
 * when those inputs change.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SheetRowContent extends LambdaBase implements Function3 {
    public final float panelFraction;
    public final ProfileDraft profileDraft;
    public final ProfileEditStateUpdater editUpdater;
    public final CoroutineScopeHolder scopeHolder;
    public final String label;
    public final BannerQueue bannerQueue;
    public final MutableState expandedState;
    public final ShareProfileField field;
    public final boolean editable;
    public final ActionHandler actionHandler;
    public final DensityHolder density;
    public final MutableState textState;

    /**
     * This parameter order differs from the field order: the first MutableState becomes
     * expandedState and the second textState, and the trailing float and boolean become
     * panelFraction and editable.
     */
    public SheetRowContent(DensityHolder densityHolder, MutableState mutableState, MutableState mutableState2,
            BannerQueue bannerQueue, ActionHandler actionHandler, ProfileEditStateUpdater profileEditStateUpdater,
            ProfileDraft profileDraft, ShareProfileField shareProfileField, String str,
            CoroutineScopeHolder coroutineScopeHolder, float f, boolean z) {
        super(3);
        this.panelFraction = f;
        this.profileDraft = profileDraft;
        this.editUpdater = profileEditStateUpdater;
        this.scopeHolder = coroutineScopeHolder;
        this.label = str;
        this.bannerQueue = bannerQueue;
        this.expandedState = mutableState;
        this.field = shareProfileField;
        this.editable = z;
        this.actionHandler = actionHandler;
        this.density = densityHolder;
        this.textState = mutableState2;
    }

    /**
     * Receives the constraints scope, the composer and the change flags, and returns Unit.INSTANCE
     * unless the missing-applier check throws.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = ComposeUtils.toInt(flagsArg);
        NullChecks.checkParameter(scope, 0);
        // When the scope's change bits under mask 6 are unset, they are computed from the composer
        // before deciding whether to compose.
        if ((flags & 6) == 0) {
            flags |= ComposeChecks.changedBits(composer, scope);
        }
        // shouldCompose is told whether the flag bits under mask 0x13 differ from 18; when it
        // returns false, the whole sheet is skipped with skipToGroupEnd.
        if (ComposeUtils.shouldCompose(composer, flags, ComposeUtils.differs(flags & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-537566927);
            }
            MutableState expanded = expandedState;
            float bottomPadding;
            // Padding is maxHeight times panelFraction while expanded and zero otherwise. For
            // example, a maxHeight of 600 with a fraction of 0.5 gives 300. The editable row also
            // receives this value as its padding argument.
            if (ComposeChecks.isTrue(expanded)) {
                bottomPadding = scope.maxHeight() * panelFraction;
            } else {
                bottomPadding = 0.0F;
            }
            BaseModifier modifierBase = UiModifier.NONE;
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            ShareProfileField shareProfileField = field;
            ProfileEditStateUpdater updater = editUpdater;
            boolean isEditable = editable;
            ActionHandler handler = actionHandler;
            DensityHolder densityHolder = density;
            ProfileDraft draft = profileDraft;
            CoroutineScopeHolder holder = scopeHolder;
            String labelText = label;
            MutableState text = textState;
            BannerQueue queue = bannerQueue;
            ColumnArrangement arrangement = Arrangements.COLUMN_ARRANGEMENT;
            ColumnAlignment alignment = Alignments.COLUMN_ALIGNMENT;
            LayoutPolicy policy = ColumnPolicyFactory.columnPolicy(arrangement, composer, alignment, 0);
            int keyHash = ComposeSupport.toKeyHash(NodeSupport.currentCompoundKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillSize);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeSupport.reportMissingApplier();
                throw Failures.createAndThrow();
            }
            // Opens the outer column, which fills the available size. The setters obtained here
            // for policy, locals, key hash and modifier are reused for the inner column and box
            // nodes below.
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            BiCallback setPolicy = NodeSetters.SET_MEASURE_POLICY;
            BiCallback setLocals = ComposeSupport.applyMeasurePolicy(composer, policy, setPolicy);
            BiCallback setKeyHash = ComposeFlags.applyLocals(composer, locals, setLocals, keyHash);
            Function1 applyKey = NodeSetters.APPLY_KEY;
            BiCallback setModifier = NodeKeys.applyModifier(composer, materialized, applyKey);
            ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
            // Builds the header title by lower-casing the field's label resource with the locale
            // and formatting it into another string resource.
            String headerTitle = ComposeCalls.formattedString(composer,
                    ObjectHelpers.toLowerCaseLocale(StringResources.stringResource(composer,
                            FieldLabels.labelRes(shareProfileField))),
                    2131955223);
            // Back and done are separate FieldActionLambda instances with codes 4 and 5. Each has
            // its own changed checks on the updater instance and field ordinal, so each slot keeps
            // its own keys and is rebuilt when either input changes.
            boolean changedUpdater = composer.changedInstance(updater);
            int ordinal = shareProfileField.ordinal();
            boolean changedOrdinal = ComposeSupport.changedIntOr(composer, ordinal, changedUpdater);
            Object rememberedBack = composer.rememberedValue();
            if (changedOrdinal || rememberedBack == EmptyMarker.EMPTY) {
                rememberedBack = new FieldActionLambda(4, updater, shareProfileField);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            boolean updaterChanged = composer.changedInstance(updater);
            boolean changedEither = composer.changedInt(ordinal) | updaterChanged;
            Object rememberedDone = composer.rememberedValue();
            if (changedEither || rememberedDone == EmptyMarker.EMPTY) {
                rememberedDone = new FieldActionLambda(5, updater, shareProfileField);
                composer.updateRememberedValue(rememberedDone);
            }
            SheetHeader.show(composer, null, headerTitle, onBack, (Function0) rememberedDone, 0, 24, false);
            UiModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // While expanded, the inner column also takes the column scope's expand modifier. In
            // both states it is padded at the bottom by bottomPadding and horizontally by space4.
            UiModifier contentModifier = PaddingModifiers.paddingEdges(
                    ComposeChecks.isTrue(expanded) ? fillWidth.then(columnScope.expandModifier(modifierBase)) : fillWidth,
                    0.0F, 0.0F, 0.0F, bottomPadding);
            float space4 = TdsSpacing.space4;
            UiModifier paddedContent = PaddingModifiers.paddingSymmetric(contentModifier, space4, 0.0F);
            LayoutPolicy innerPolicy = ColumnPolicyFactory.columnPolicy(arrangement, composer, alignment, 0);
            int innerKeyHash = NodeKeys.currentKeyHash(composer);
            LocalsMap innerLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, paddedContent);
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdates.set(composer, innerPolicy, setPolicy);
            NodeUpdates.set(composer, innerLocals, setLocals);
            NodeKeys.applyKeyHash(composer, applyKey, setKeyHash, innerKeyHash);
            NodeUpdates.set(composer, innerMaterialized, setModifier);
            // The box is 130 units high and is centered when expanded. It gets a one-unit border
            // in the theme's outline color with the small shape, and gains the highlight modifier
            // only when editable.
            UiModifier boxHeight = SizeModifiers.withHeight(fillWidth, 130.0F);
            UiModifier boxModifier = ComposeChecks.isTrue(expanded)
                    ? boxHeight.then(columnScope.centerModifier(modifierBase))
                    : boxHeight;
            UiModifier bordered = Borders.border(BorderStrokes.stroke(1.0F, Themes.current(composer).outlineColor),
                    boxModifier, TdsShape.small);
            UiModifier boxPadded = PaddingModifiers.paddingSymmetric(
                    isEditable ? bordered.then(InteractionModifiers.highlight(densityHolder, modifierBase, true)) : bordered,
                    space4, 18.0F);
            LayoutPolicy boxPolicy = ComposeSupport.boxPolicy(false);
            int boxKeyHash = NodeKeys.currentKeyHash(composer);
            LocalsMap boxLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxPadded);
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdates.set(composer, boxPolicy, setPolicy);
            NodeUpdates.set(composer, boxLocals, setLocals);
            NodeKeys.applyKeyHash(composer, applyKey, setKeyHash, boxKeyHash);
            NodeUpdates.set(composer, boxMaterialized, setModifier);
            // Ordinal 1 shows either the editable text row or the read-only primary field, and
            // ordinal 2 shows the secondary field. Any other ordinal emits an empty replace group,
            // so a group always exists at this point.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer.startReplaceGroup(1273008156);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    boolean changedDetails = ComposeCalls.startGroupChanged(composer, updater, 1272998138);
                    Object rememberedDetails = composer.rememberedValue();
                    if (changedDetails || rememberedDetails == EmptyMarker.EMPTY) {
                        rememberedDetails = new FieldUpdateLambda(updater, 19);
                        composer.updateRememberedValue(rememberedDetails);
                    }
                    ProfileFieldViews.secondaryField(composer, fillWidth, draft, (Function1) rememberedDetails, 448);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
            } else {
                composer.startReplaceGroup(1272943139);
                if (isEditable) {
                    composer.startReplaceGroup(806546217);
                    // The editable row gets the text state's value, the draft's items, a
                    // text-change lambda rebuilt when the updater changes, and a submit handler
                    // keyed on the scope holder and label that also receives the banner queue.
                    TextValue textValue = ComposeSupport.textValue(text);
                    ItemList items = draft.items;
                    boolean changedForText = composer.changedInstance(updater);
                    Object rememberedTextChange = composer.rememberedValue();
                    if (changedForText || rememberedTextChange == EmptyMarker.EMPTY) {
                        rememberedTextChange = new TextChangeLambda(3, updater, text);
                        composer.updateRememberedValue(rememberedTextChange);
                    }
                    BiCallback onTextChange = (BiCallback) rememberedTextChange;
                    String hint = StringResources.stringResource(composer, 2131955212);
                    String placeholder = StringResources.stringResource(composer, 2131955216);
                    boolean changedScope = ChangeFlags.changedEither(composer, holder, labelText);
                    Object rememberedSubmit = composer.rememberedValue();
                    Function0 onSubmit = (Function0) (changedScope || rememberedSubmit == EmptyMarker.EMPTY
                            ? RememberedLambdas.rememberHandler(composer, holder, queue, labelText, 19)
                            : rememberedSubmit);
                    // The expand callback is created only when its slot is empty and has no change
                    // keys, so later recompositions reuse the first callback.
                    Object rememberedExpand = composer.rememberedValue();
                    ProfileFieldRow.show(composer, fillWidth, textValue, hint, placeholder, onSubmit,
                            (Function0) (rememberedExpand == EmptyMarker.EMPTY
                                    ? ComposeCalls.rememberStateLambda(composer, expanded, 269)
                                    : rememberedExpand),
                            onTextChange, items, bottomPadding, 150, 906166272, 0);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    boolean changedSummary = ComposeCalls.startGroupChanged(composer, updater, 807914526);
                    Object rememberedSummary = composer.rememberedValue();
                    if (changedSummary || rememberedSummary == EmptyMarker.EMPTY) {
                        rememberedSummary = new FieldUpdateLambda(updater, 18);
                        composer.updateRememberedValue(rememberedSummary);
                    }
                    ProfileFieldViews.primaryField(composer, fillWidth, draft, (Function1) rememberedSummary, 448);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // The action row and a weighted spacer are emitted only while collapsed; the spacer
            // takes the remaining column height below the row.
            if (!StateChecks.readState(composerImpl, expanded, true)) {
                composer.startReplaceGroup(-1005644466);
                ProfileFieldViews.actionRow(composer, handler, shareProfileField, 0);
                Spacers.spacer(composer, columnScope.weight(modifierBase, 1.0F, true));
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1005488784);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, true);
            // While expanded, a second field row is shown with panelFraction as its padding
            // argument. Its text and submit lambdas use codes 4 and 20, separate from the editable
            // row's 3 and 19.
            if (StateChecks.readState(composerImpl, expanded, true)) {
                composer.startReplaceGroup(1092434206);
                TextValue textValue = ComposeSupport.textValue(text);
                ItemList items = draft.items;
                float fraction = panelFraction;
                boolean changedForText = composer.changedInstance(updater);
                Object rememberedTextChange = composer.rememberedValue();
                if (changedForText || rememberedTextChange == EmptyMarker.EMPTY) {
                    rememberedTextChange = new TextChangeLambda(4, updater, text);
                    composer.updateRememberedValue(rememberedTextChange);
                }
                BiCallback onTextChange = (BiCallback) rememberedTextChange;
                boolean changedScope = ChangeFlags.changedEither(composer, holder, labelText);
                Object rememberedSubmit = composer.rememberedValue();
                Function0 onSubmit = (Function0) (changedScope || rememberedSubmit == EmptyMarker.EMPTY
                        ? RememberedLambdas.rememberHandler(composer, holder, queue, labelText, 20)
                        : rememberedSubmit);
                Object rememberedExpand = composer.rememberedValue();
                ProfileFieldRow.showWithPadding(composer, null, textValue, onSubmit,
                        (Function0) (rememberedExpand == EmptyMarker.EMPTY
                                ? ComposeCalls.rememberStateLambda(composer, expanded, 270)
                                : rememberedExpand),
                        onTextChange, items, fraction, 150, 1573248, 128);
            } else {
                composer.startReplaceGroup(1093078076);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The banner queue is rendered last, after all other sheet content.
            BannerViews.show(composer, queue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2111552216);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
