/*
 * Composes one of four sheet bodies selected by tag, and returns null for any tag outside 0 to 3.
 * Tag 0 builds a team-picker sheet whose body shows a loading indicator, an empty message, a team
 * list or an action row. Tag 1 renders a date picker, tag 2 shows a bottom sheet with a nested
 * body, and tag 3 lists image options. Each body casts the first argument to a Composer and reads
 * change bits from the second. It renders only when CollectionUtils4.shouldSkip returns true and
 * otherwise skips to the group end. Values built inside a body are cached with rememberedValue and
 * rebuilt only when their inputs changed or nothing is stored yet.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.ImageOptionsWidgetData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetContentLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; only 0, 1, 2 and 3 produce content.
     */
    public final int tag;
    public final boolean isSelected;
    public final boolean isEnabled;
    /**
     * Like the other Object slots, this holds a different type per tag: a List of teams for tag 0,
     * a ProgressController for tag 1 and a HatchWidget for tag 3. Tag 2 forwards it unchanged into
     * SheetBodyLambda.
     */
    public final Object widget;
    public final Object teamList;
    public final Object widgetData;
    public final Object sessionState;
    public final Object itemList;
    public final Object sheetState;
    public final Object onDismiss;

    public SheetContentLambda(Object teamList, Object itemList, Object widgetData, Object sheetState, Object onDismiss, Object sessionState, Object widget, int tag, boolean isSelected, boolean isEnabled) {
        super(2);
        this.tag = tag;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.widget = widget;
        this.teamList = teamList;
        this.widgetData = widgetData;
        this.sessionState = sessionState;
        this.itemList = itemList;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer;
        if (this.tag != 0) {
            if (this.tag != 1) {
                if (this.tag != 2) {
                    if (this.tag != 3) {
                        // Unknown tags return null rather than Unit.INSTANCE, so callers get no
                        // content and no error.
                        return null;
                    }
                    composer = (Composer) first;
                    int bits = CollectionUtils4.readChangedBits(second);
                    // The low two change bits are masked and checked; when shouldSkip reports
                    // false, the whole group is skipped and nothing below in this branch runs.
                    if (!CollectionUtils4.shouldSkip(composer, bits, CollectionUtils4.maskBits(bits & 3, 2))) {
                        composer.skipToGroupEnd();
                    } else {
                        // Tracing calls are paired start and end within each branch and run only
                        // while tracing is active, so they never change what is rendered.
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(1658590622);
                        }
                        List options = ((ImageOptionsWidgetData) this.widgetData).A01;
                        boolean selected = this.isSelected;
                        List items = (List) this.itemList;
                        List teams = (List) this.teamList;
                        HatchWidget hatchWidget = (HatchWidget) this.widget;
                        boolean enabled = this.isEnabled;
                        ImageOptionsHandler handler = (ImageOptionsHandler) this.sheetState;
                        MutableState state = (MutableState) this.sessionState;
                        Function1 onOptionAction = (Function1) this.onDismiss;
                        // The row content is an ImageOptionsContentLambda remembered under a fixed
                        // key. On recomposition the same slot is reused and the captured state,
                        // handler, widget, lists and flags are handed to each option row.
                        OptionsList.render(composer, null, options,
                                ComposableLambdas.rememberLambda(composer, new ImageOptionsContentLambda(state, handler, hatchWidget, items, teams, onOptionAction, selected, enabled), -1105761874),
                                384, 2);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endTracing(942356780);
                        }
                    }
                } else {
                    composer = (Composer) first;
                    int bits = CollectionUtils4.readChangedBits(second);
                    if (!CollectionUtils4.shouldSkip(composer, bits, CollectionUtils4.maskBits(bits & 3, 2))) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-1472501794);
                        }
                        // For tag 2, itemList holds the sheet state, sheetState holds the Modifier
                        // and onDismiss holds the dismiss request.
                        ModalBottomSheetState bottomSheetState = (ModalBottomSheetState) this.itemList;
                        Modifier modifier = (Modifier) this.sheetState;
                        Function0 onDismissRequest = (Function0) this.onDismiss;
                        // The body lambda receives widget, widgetData, sessionState and teamList,
                        // then tag 2, then isEnabled before isSelected, in that order.
                        BottomSheetHost.show(composer, modifier, bottomSheetState, "bcn_slide_qna_join_chat_sheet", onDismissRequest,
                                ComposableLambdas.rememberLambda(composer, new SheetBodyLambda(this.widget, this.widgetData, this.sessionState, this.teamList, 2, this.isEnabled, this.isSelected), 1261330869));
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endTracing(-1230021696);
                        }
                    }
                }
            } else {
                composer = (Composer) first;
                int bits = CollectionUtils4.readChangedBits(second);
                if (!CollectionUtils4.shouldSkip(composer, bits, CollectionUtils4.maskBits(bits & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1823022396);
                    }
                    boolean selected = this.isSelected;
                    String primaryText;
                    // When selected, the primary text comes from the session info behind
                    // sessionState. Otherwise a string resource is loaded, and each path opens its
                    // own group key.
                    if (selected) {
                        ComposerHelpers.startGroup(composer, -1583764215, false);
                        primaryText = ((SessionInfoHolder) CollectionUtils4.unwrapState(this.sessionState)).info.primaryText;
                    } else {
                        composer.startReplaceableGroup(-1583763449);
                        primaryText = ComposeHelpers2.getStringAndUpdate(composer, 2131954212, false);
                    }
                    // Defaults to an empty string and is replaced only when selected and the
                    // session info has non-null secondary text. For example, selected with a null
                    // secondaryText still passes an empty string.
                    String secondaryText = "";
                    if (selected) {
                        String text = ((SessionInfoHolder) CollectionUtils4.unwrapState(this.sessionState)).info.secondaryText;
                        if (text != null) {
                            secondaryText = text;
                        }
                    }
                    boolean notSelected = !selected;
                    Modifier modifier = CompositionLocalReader.modifierFrom(Modifier.Companion);
                    ProgressController progressController = (ProgressController) this.widget;
                    boolean changedProgress = composer.changed(progressController);
                    Function0 function0 = (Function0) this.sheetState;
                    // Each rememberedValue read takes the next slot in call order, so these
                    // lookups must run in the same sequence on every composition or they would
                    // read each other's cached callbacks.
                    boolean changed = CollectionUtils4.changedWithFlag(composer, function0, changedProgress);
                    Object remembered = composer.rememberedValue();
                    // EmptyMarker19.EMPTY marks a slot with nothing stored; in that case, or when
                    // progressController or function0 changed, a new progress callback is built
                    // and remembered.
                    Function0 progressCallback = (Function0) (changed || remembered == EmptyMarker19.EMPTY
                            ? ComposeLambdaFactory.rememberProgressCallback(composer, progressController, function0, 13)
                            : remembered);
                    UserSession session = (UserSession) this.teamList;
                    boolean changedSession = composer.changed(session);
                    AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.itemList;
                    boolean changedAny = ComposeHelpers.changedObjectsOr(composer, analyticsLogger10, function0, changedSession);
                    Object sessionAction = composer.rememberedValue();
                    // The session action is rebuilt when the logger, the session or function0
                    // changed, and the new SessionActionLambda is stored before use.
                    if (changedAny || sessionAction == EmptyMarker19.EMPTY) {
                        sessionAction = new SessionActionLambda(analyticsLogger10, session, function0, 1);
                        composer.updateRememberedValue(sessionAction);
                    }
                    Function0 sessionCallback = (Function0) sessionAction;
                    Object cached = composer.rememberedValue();
                    Object empty = EmptyMarker19.EMPTY;
                    // This callback has no inputs, so it is built only the first time, when the
                    // slot is still empty, and reused afterwards.
                    Function0 fixedCallback = (Function0) (cached == empty ? ComposeUtils.rememberCallbackAt(composer, 473) : cached);
                    boolean changedButtonState = composer.changed(progressController);
                    Object dismiss = composer.rememberedValue();
                    // Rebuilt only when progressController changed, so the dismiss callback always
                    // targets the current controller.
                    Function0 dismissCallback = (Function0) (changedButtonState || dismiss == empty
                            ? ComposeLambdaFactory.rememberDismissCallback(composer, progressController, 6)
                            : dismiss);
                    PickerState pickerState = (PickerState) this.widgetData;
                    // notSelected goes in as the final flag, so the picker receives the opposite
                    // of isSelected there while isEnabled passes through directly.
                    DatePickerContent.renderDatePicker(composer, modifier, (BannerQueue) this.onDismiss, pickerState, progressController, primaryText, secondaryText, progressCallback, sessionCallback, fixedCallback, dismissCallback, null,
                            922771456, 27696, 65536, false, true, this.isEnabled, false, false, notSelected);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-257829184);
                    }
                }
            }
        } else {
            composer = (Composer) first;
            int bits = CollectionUtils4.readChangedBits(second);
            if (!CollectionUtils4.shouldSkip(composer, bits, CollectionUtils4.maskBits(bits & 3, 2))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-395431885);
                }
                Object remembered = composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                // A scope holder is remembered here and later captured by the title's dismiss
                // action, so that action can launch work beyond this composition.
                CoroutineScopeHolder sessionOr = (CoroutineScopeHolder) ComposeHelpers.rememberSessionOr(composer, remembered, empty);
                ModifierCompanion modifierCompanion = Modifier.Companion;
                FillModifier fillModifier = FillModifiers.maxWidth;
                boolean selected = this.isSelected;
                boolean enabled = this.isEnabled;
                List teams = (List) this.widget;
                LazyListState listState = (LazyListState) this.teamList;
                Object pickerData = this.widgetData;
                Object tracker = this.sessionState;
                ModalBottomSheetState bottomSheetState = (ModalBottomSheetState) this.itemList;
                Function0 onHide = (Function0) this.sheetState;
                Function0 onAction = (Function0) this.onDismiss;
                AlignmentKey verticalArrangement = AlignmentHelper.defaultArrangement;
                MeasurePolicy layoutWithFlags = IteratorUtils.getLayoutWithFlags(verticalArrangement, composer, 0);
                int localsHash = ImageUrlFactory.currentCompositeHash(ComposeNodeHelper.currentLocals(composer));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                PersistentFeedMap compositionLocals = ComposerImpl.currentCompositionLocals(composerImpl);
                Modifier composedModifier = ModifierChain.buildModifier(composer, fillModifier);
                Function0 noopAction = EmptyLambda.noopAction;
                // When the composer has no pending node, the error is reported and an exception is
                // thrown, so no layout node is ever emitted without one.
                if (composerImpl.pendingNode == null) {
                    ComposeNodeHelper.reportMissingComposer();
                    throw ExceptionFactory.createAndThrow();
                }
                // Each node follows the same order: set content, then update the measure policy,
                // the composition locals and the key hash, then apply the modifier. The header,
                // the loading box and the action row all repeat it, and each node is closed with
                // endNode.
                ComposeNodeSetter.setComposeContent(composer, composerImpl, noopAction);
                SuspendFunction2 policySetter = EmptyLambda.noopSuspend;
                SuspendFunction2 localsSetter = ImageUrlFactory.rememberMeasurePolicy(composer, layoutWithFlags, policySetter);
                SuspendFunction2 hashSetter = ComposeChangeBits.rememberNullableMapping(composer, compositionLocals, localsSetter, localsHash);
                Function1 noopFunction1 = EmptyLambda.noopFunction1;
                NodeUpdater3.initNodeFactory(composer, noopFunction1);
                SuspendFunction2 modifierSetter = EmptyLambda.noopContent;
                ContentScope contentScope = IteratorUtils.runWithScopeUnit(composer, composedModifier, modifierSetter);
                Modifier headerModifier = IteratorUtils.addSpace4(fillModifier);
                AlignmentValue centerArrangement = AlignmentConstants.centerArrangement;
                MeasurePolicy headerPolicy = BoxLayout2.boxMeasurePolicy(AlignmentHelper.defaultAlignment, composer, centerArrangement, 48);
                int headerKeyHash = ComposerHelpers.currentKeyHash(composer);
                PersistentFeedMap headerLocals = ComposerImpl.currentCompositionLocals(composerImpl);
                Modifier headerComposed = ModifierChain.buildModifier(composer, headerModifier);
                ComposeNodeSetter.setComposeContent(composer, composerImpl, noopAction);
                NodeUpdater3.updateNode(composer, headerPolicy, policySetter);
                NodeUpdater3.updateNode(composer, headerLocals, localsSetter);
                ComposerHelpers.updateNodeWith(composer, noopFunction1, hashSetter, headerKeyHash);
                ColumnScope columnScopeInstance = ImageUrlFactory.columnScopeOf(composer, headerComposed, modifierSetter);
                String title = StringResources3.getString(composer, 2131953362);
                TextStyleSpec titleStyle = ImageUrlFactory.titleStyle(composer);
                SpacingValue spacing = ImageUrlFactory.spacingOf(0);
                boolean changedSheet = UiHelpers.changedKKI(composer, sessionOr, bottomSheetState, onHide);
                Object dismissAction = composer.rememberedValue();
                // The dismiss action is rebuilt when the scope, sheet state or onHide changed, so
                // tapping the title always acts on the current sheet.
                if (changedSheet || dismissAction == empty) {
                    dismissAction = new SheetDismissLambda(bottomSheetState, onHide, sessionOr, 13);
                    composer.updateRememberedValue(dismissAction);
                }
                TextRenderer.renderLabel(composer, PaddingModifiers.paddingOf(ClickableModifier2.clickable(modifierCompanion, spacing, null, (Function0) dismissAction, true), TdsSpacing.space2), titleStyle, title);
                String subtitle = StringResources3.getString(composer, 2131956276);
                TextStyleSpec subtitleStyle = ImageUrlFactory.subtitleStyle(composer);
                // The subtitle takes weight 1 with fill, so it uses the header's remaining width
                // after the title.
                TextRenderer.renderBody(composer, columnScopeInstance.weight(modifierCompanion, 1.0F, true), subtitleStyle, subtitle);
                ImageUrlFactory.addSpacer(composer, modifierCompanion, TdsSpacing.space12);
                ComposerImpl.endNode(composerImpl, true);
                // Three cases follow: selected shows only the loading indicator, not enabled shows
                // the empty text or the team list, and enabled shows the action row.
                if (selected) {
                    // Loading state: centered indicator
                    composer.startReplaceableGroup(-1930812693);
                    Alignment alignment = AlignmentConstants.centerAlignment;
                    Modifier boxModifier = PaddingModifiers.paddingOf(fillModifier, TdsSpacing.space8);
                    MeasurePolicy boxPolicy = BoxMeasurePolicies.forAlignment(alignment, false);
                    int boxKeyHash = ComposerHelpers.currentKeyHash(composer);
                    PersistentFeedMap boxLocals = ComposerImpl.currentCompositionLocals(composerImpl);
                    Modifier boxComposed = ModifierChain.buildModifier(composer, boxModifier);
                    ComposeNodeSetter.setComposeContent(composer, composerImpl, noopAction);
                    NodeUpdater3.updateNode(composer, boxPolicy, policySetter);
                    NodeUpdater3.updateNode(composer, boxLocals, localsSetter);
                    ComposerHelpers.updateNodeWith(composer, noopFunction1, hashSetter, boxKeyHash);
                    NodeUpdater3.updateNode(composer, boxComposed, modifierSetter);
                    LoadingIndicator.show(composer, SizeModifiers.indicatorSize(modifierCompanion));
                    ComposerImpl.endNode(composerImpl, true);
                } else if (!enabled) {
                    // An empty team list renders a full-width padded message instead of the
                    // picker.
                    if (teams.isEmpty()) {
                        composer.startReplaceableGroup(-1929676574);
                        String emptyText = StringResources3.getString(composer, 2131956272);
                        TextStyleSpec emptyStyle = ImageUrlFactory.titleStyle(composer);
                        long color = ImageUrlFactory.defaultLongColor(composer);
                        TextRenderer.renderColoredText(composer, PaddingModifiers.paddingOf(fillModifier, TdsSpacing.space8), emptyStyle, emptyText, color);
                    } else {
                        composer.startReplaceableGroup(-616423216);
                        Modifier pickerModifier = contentScope.weight(fillModifier, 1.0F, true);
                        // The section builder is rebuilt when pickerData, teams or tracker
                        // changed; otherwise the stored builder is passed to the picker with
                        // listState.
                        boolean changedPicker = ComposeChangeBits.anyChangedObjects(composer, pickerData, teams, tracker);
                        Object sectionBuilder = composer.rememberedValue();
                        ContentContainer.showTeamPicker(listState, composer, pickerModifier, "sport_team_picker",
                                (Function1) (changedPicker || sectionBuilder == empty ? SectionBuilderLambda.create(composer, pickerData, teams, tracker, 1) : sectionBuilder));
                    }
                } else {
                    composer.startReplaceableGroup(-616464189);
                    Modifier rowModifier = PaddingModifiers.paddingOf(fillModifier, TdsSpacing.space8);
                    MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(verticalArrangement, composer, AlignmentConstants.startArrangement, 48);
                    int rowKeyHash = ComposerHelpers.currentKeyHash(composer);
                    PersistentFeedMap rowLocals = ComposerImpl.currentCompositionLocals(composerImpl);
                    Modifier rowComposed = ModifierChain.buildModifier(composer, rowModifier);
                    ComposeNodeSetter.setComposeContent(composer, composerImpl, noopAction);
                    NodeUpdater3.updateNode(composer, rowPolicy, policySetter);
                    NodeUpdater3.updateNode(composer, rowLocals, localsSetter);
                    ComposerHelpers.updateNodeWith(composer, noopFunction1, hashSetter, rowKeyHash);
                    NodeUpdater3.updateNode(composer, rowComposed, modifierSetter);
                    UiHelpers.drawTextLabel(composer, StringResources3.getString(composer, 2131956273));
                    String actionText = StringResources3.getString(composer, 2131956275);
                    TextStyleSpec actionStyle = ImageUrlFactory.subtitleStyle(composer);
                    // Only this label is clickable in the enabled case, and tapping it calls
                    // onAction.
                    TextRenderer.renderLabel(composer, PaddingModifiers.paddingOf(ComposeLambdaFactory.clickableModifier(modifierCompanion, null, onAction, 0, true), TdsSpacing.space2), actionStyle, actionText);
                    ComposerImpl.endNode(composerImpl, true);
                }
                // Tracing ends here only when isTraceNeeded reports true for this composer.
                if (ComposerHelpers.isTraceNeeded(composerImpl, false, true)) {
                    ComposerTracing.endTracing(-324607310);
                }
            }
        }
        // Every tag from 0 to 3 ends here with Unit.INSTANCE, including branches that skipped.
        return Unit.INSTANCE;
    }
}
