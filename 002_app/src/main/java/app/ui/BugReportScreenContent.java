/*
 * Draws the bug report form as a composable lambda that takes a top and a bottom inset. The outer
 * column fills the screen and sends pointer input to a remembered gesture handler. Inside it, a
 * scrollable inner column holds a title, a description field, a horizontal row of three attachment
 * options, a category dropdown and a submit button. The form's data lives in the MutableState
 * fields passed in by the caller. The field, dropdown, option row and submit action read and write
 * those states, so this class only wires them together. Each callback object sits in the
 * composer's remembered slots and is rebuilt only when a value it captures changes.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BugReportScreenContent extends LambdaBase implements ComposableFunction4 {
    public final Context context;
    public final InboxPlacementCallback inboxPlacementCallback;
    /**
     * This class reads neither pickerState nor pickerResultState; both are handed to
     * AttachmentListItems, together with attachmentsState.
     */
    public final MutableState pickerState;
    public final MutableState pickerResultState;
    public final MutableState descriptionState;
    public final MutableState attachmentsState;
    public final MutableState categoryState;
    /**
     * Read here to pick the button label and to disable the button. It is also captured by
     * SubmitReportAction and is one of that action's rebuild keys.
     */
    public final MutableState isSubmittingState;
    public final ComposerLifecycle composerLifecycle;
    public final EventLogger10 eventLogger;
    public final ActionDispatcher7 actionDispatcher;
    public final BugReportHolder bugReportHolder;
    public final HatchBugReportSender bugReportSender;
    /**
     * Passed unchanged to SubmitReportAction and used as one of its rebuild keys.
     */
    public final String sourceTag;
    public final Function0 onFinished;
    public final CoroutineContextElement coroutineContextElement;
    public final ScopeHandle coroutineScope;

    /**
     * Parameter order differs from field order: the states come as description, attachments,
     * submitting, category, then the two picker states. Callers must match this signature, not the
     * field list.
     */
    public BugReportScreenContent(Context context, InboxPlacementCallback inboxPlacementCallback, MutableState descriptionState, MutableState attachmentsState, MutableState isSubmittingState, MutableState categoryState, MutableState pickerState, MutableState pickerResultState, ComposerLifecycle composerLifecycle, EventLogger10 eventLogger, ActionDispatcher7 actionDispatcher, BugReportHolder bugReportHolder, HatchBugReportSender bugReportSender, String sourceTag, Function0 onFinished, CoroutineContextElement coroutineContextElement, ScopeHandle coroutineScope) {
        // The arity of 4 matches invoke's four arguments: two insets, the composer and the change
        // bits.
        super(4);
        this.composerLifecycle = composerLifecycle;
        this.eventLogger = eventLogger;
        this.bugReportHolder = bugReportHolder;
        this.bugReportSender = bugReportSender;
        this.descriptionState = descriptionState;
        this.attachmentsState = attachmentsState;
        this.sourceTag = sourceTag;
        this.isSubmittingState = isSubmittingState;
        this.actionDispatcher = actionDispatcher;
        this.context = context;
        this.onFinished = onFinished;
        this.inboxPlacementCallback = inboxPlacementCallback;
        this.coroutineScope = coroutineScope;
        this.coroutineContextElement = coroutineContextElement;
        this.categoryState = categoryState;
        this.pickerState = pickerState;
        this.pickerResultState = pickerResultState;
    }

    @Override
    public final Object invoke(Object topInsetArg, Object bottomInsetArg, Object composerArg, Object changedArg) {
        // Both insets arrive boxed as DpValue and are unwrapped to raw floats. changedArg carries
        // the caller's change bits for those two slots.
        float topInset = ((DpValue) topInsetArg).value;
        float bottomInset = ((DpValue) bottomInsetArg).value;
        UiComposer composer = (UiComposer) composerArg;
        int changed = CollectionUtils4.changedBitsOf(changedArg);
        int dirty;
        // Bits under mask 6 describe the top inset. When the caller left them zero, the composer
        // is asked whether topInset differs from the last pass, and the answer is OR-ed into
        // dirty.
        if ((changed & 6) == 0) {
            dirty = changed | ComposeHelpers.firstSlotChangedFloat(composer, topInset);
        } else {
            dirty = changed;
        }
        // Same for the bottom inset, using the bits under mask 0x30.
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.secondSlotChangedFloat(composer, bottomInset);
        }
        // The body runs only when isChangedBitsMatch accepts. Its last argument compares dirty &
        // 0x93 with 146 (0x92: bits 1, 4 and 7 set, bit 0 clear). In the other case the composer
        // skips to the group end and keeps its previous output.
        if (CollectionUtils4.isChangedBitsMatch(composer, dirty, CollectionUtils4.bitsDiffer(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.begin(-1538512085);
            }
            ModifierCompanion modifier = Modifier3.Companion;
            Modifier3 fullSize = CompositionLocalReader.of(SizeModifiers.fullSize);
            Unit unit = Unit.INSTANCE;
            ComposerLifecycle composerLifecycle = this.composerLifecycle;
            boolean lifecycleChanged = composer.changedInstance(composerLifecycle);
            Object pointerHandler = composer.rememberedValue();
            // The gesture handler is recreated when a different lifecycle instance arrives or the
            // slot is still empty, so pointer input follows the current composerLifecycle.
            if (lifecycleChanged || pointerHandler == EmptyMarker19.EMPTY) {
                pointerHandler = new PointerGestureHandler(composerLifecycle, 12);
                composer.updateRememberedValue(pointerHandler);
            }
            Modifier3 rootModifier = ComposeModifierHelpers.withPointerInput(fullSize, pointerHandler, unit);
            EventLogger10 eventLogger = this.eventLogger;
            BugReportHolder bugReportHolder = this.bugReportHolder;
            HatchBugReportSender bugReportSender = this.bugReportSender;
            MutableState descriptionState = this.descriptionState;
            MutableState attachmentsState = this.attachmentsState;
            String sourceTag = this.sourceTag;
            MutableState isSubmittingState = this.isSubmittingState;
            ActionDispatcher7 actionDispatcher = this.actionDispatcher;
            Context context = this.context;
            Function0 onFinished = this.onFinished;
            InboxPlacementCallback inboxPlacementCallback = this.inboxPlacementCallback;
            ScopeHandle coroutineScope = this.coroutineScope;
            CoroutineContextElement coroutineContextElement = this.coroutineContextElement;
            MutableState categoryState = this.categoryState;
            MutableState pickerState = this.pickerState;
            MutableState pickerResultState = this.pickerResultState;
            VerticalArrangement top = AlignmentHelper.TOP;
            HorizontalAlignment start = AlignmentConstants.START;
            // The root column stacks children from the top and aligns them to the start edge. The
            // inner column uses the same policy.
            LayoutPolicy rootPolicy = RowLayout.columnPolicy(top, composer, start, 0);
            int rootHash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues rootLocals = UiComposerImpl.getLocals(composerImpl);
            Modifier3 rootMaterialized = ModifierChain.materialize(composer, rootModifier);
            Function0 nodeFactory = EmptyLambda.nodeFactory;
            // A composer without an applier can't create layout nodes, so composition stops with
            // an exception here instead of building a node.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Opens the root layout node. The setter callbacks created next are reused when the
            // inner column node is opened.
            ComposerSetter.startNode(composer, composerImpl, nodeFactory);
            BiCallback policySetter = EmptyLambda.policyUpdater;
            BiCallback localsSetter = ImageUrlFactory.applyPolicy(composer, rootPolicy, policySetter);
            BiCallback hashSetter = ComposeChangeBits.applyLocals(composer, rootLocals, localsSetter, rootHash);
            Function1 hashUpdater = EmptyLambda.hashUpdater;
            BiCallback modifierSetter = ComposerHelpers.applyModifier(composer, rootMaterialized, hashUpdater);
            ColumnContent column = ColumnContent.INSTANCE;
            // This spacer, sized to topInset, pushes all form content below the top inset.
            ImageUrlFactory.spacer(composer, modifier, topInset);
            // The inner column takes the remaining weight of the root column and is made
            // scrollable. It then gets 16 of padding on the left and right and 16 more at the
            // bottom edge.
            Modifier3 contentModifier = PaddingModifiers.padding(PaddingModifiers.paddingHorizontalVertical(ModifierExtras.scrollable(composer, column.weighted(modifier), true), 16.0F, 0.0F), 0.0F, 0.0F, 0.0F, 16.0F);
            LayoutPolicy contentPolicy = RowLayout.columnPolicy(top, composer, start, 0);
            int contentHash = ComposerHelpers.compositeKeyHash(composer);
            LocalValues contentLocals = UiComposerImpl.getLocals(composerImpl);
            Modifier3 contentMaterialized = ModifierChain.materialize(composer, contentModifier);
            ComposerSetter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.set(composer, contentPolicy, policySetter);
            NodeUpdater3.set(composer, contentLocals, localsSetter);
            ComposerHelpers.applyHash(composer, hashUpdater, hashSetter, contentHash);
            NodeUpdater3.set(composer, contentMaterialized, modifierSetter);
            String title = StringResources3.getString(composer, 2131952893);
            TokenKey titleToken = DimensionTokens.TITLE;
            TextStyle5 titleStyle = ComposeUtils2.typography(composer, titleToken).textStyle;
            TokenKey bodyToken = DimensionTokens.BODY;
            LabeledRowComponents.text(composer, null, titleStyle, title, 0, 8, ImageHelper2.color(composer, bodyToken));
            ComposeModifierHelpers.closeTitle(composer, modifier);
            String description = ComposeModifierHelpers.stringValue(descriptionState);
            boolean descriptionChanged = composer.changed(descriptionState);
            Object rememberedSetter = composer.rememberedValue();
            // The setter that writes typed text into descriptionState is remembered. It is
            // recreated only when the state object itself changes, not on each keystroke.
            Function1 onDescriptionChange = (Function1) (descriptionChanged || rememberedSetter == EmptyMarker19.EMPTY ? ComposeLambdaFactory.stateSetter(composer, descriptionState, 271) : rememberedSetter);
            String hint = StringResources3.getString(composer, 2131952887);
            ColorScheme4 fieldShape = ColorHelper2.cornerShape(16.0F);
            long fillColor = ComposeUtils2.colors(composer, bodyToken).fillColor;
            long textColor = ComposeUtils2.colors(composer, bodyToken).textColor;
            // The description field uses 16 of inner padding on every side, top-start content
            // alignment and 16-radius corners. Fill and text colours come from the BODY token, and
            // the remaining colour slots are CLEAR.
            PaddingValues2 fieldPadding = new PaddingValues2(16.0F, 16.0F, 16.0F, 16.0F);
            CornerAlignment topStart = AlignmentConstants.TOP_START;
            long clearColor = ColorValue3.CLEAR;
            TextComposables.textField(null, composer, null, new TextStyleData(fieldPadding, topStart, fieldShape, null, 120.0F, fillColor, textColor, textColor, textColor, clearColor, clearColor), description, hint, onDescriptionChange, 0, 0,
                    262120, false, false);
            ImageUrlFactory.spacer(composer, modifier, 16.0F);
            String attachmentsTitle = StringResources3.getString(composer, 2131952886);
            LabeledRowComponents.text(composer, null, ComposeUtils2.typography(composer, titleToken).textStyle, attachmentsTitle, 0, 8, ImageHelper2.color(composer, bodyToken));
            ImageUrlFactory.spacer(composer, modifier, 8.0F);
            String firstOption = StringResources3.getString(composer, 2131952885);
            String secondOption = StringResources3.getString(composer, 2131952883);
            String thirdOption = StringResources3.getString(composer, 2131952884);
            SizeModifier fullWidth = SizeModifiers.fullWidth;
            Modifier3 optionsModifier = SizeModifiers.height(fullWidth, 120.0F);
            SpacedArrangement spacing = AlignmentHelper.spacedBy(8.0F);
            // The nested change checks fold into one flag. The option row's item content is
            // rebuilt if any captured value changes, including any of the three option label
            // strings.
            boolean optionsChanged = CollectionUtils4.changedInstanceOr(composer, bugReportSender,
                    UiHelpers.changedTripleOr(composer, coroutineContextElement, actionDispatcher, thirdOption,
                    ChangeHelpers.changedPairOr(composer, secondOption, coroutineScope, ComposeChangeBits.changedTripleOr(composer, attachmentsState, context, firstOption, ComposeHelpers.changedInstancePair(composer, eventLogger, inboxPlacementCallback)))));
            Object optionItems = composer.rememberedValue();
            if (optionsChanged || optionItems == EmptyMarker19.EMPTY) {
                optionItems = new AttachmentListItems(context, inboxPlacementCallback, attachmentsState, pickerState, pickerResultState, eventLogger, actionDispatcher, bugReportSender, firstOption, secondOption, thirdOption, coroutineContextElement, coroutineScope);
                composer.updateRememberedValue(optionItems);
            }
            // Lays out the attachment options as a full-width horizontal list, 120 high, with 8
            // between items.
            LazyList.row(spacing, null, composer, optionsModifier, (Function1) optionItems, 24582, 494);
            ComposeModifierHelpers.closeOptions(composer, modifier);
            String categoryTitle = StringResources3.getString(composer, 2131952880);
            LabeledRowComponents.text(composer, null, ComposeUtils2.typography(composer, titleToken).textStyle, categoryTitle, 0, 8, ImageHelper2.color(composer, bodyToken));
            ImageUrlFactory.spacer(composer, modifier, 8.0F);
            SubListableList categories = BugReportComponents.CATEGORIES;
            String selectedCategory = ComposeModifierHelpers.stringValue(categoryState);
            // The category handler captures both categoryState and eventLogger, so it is rebuilt
            // when either changes identity.
            boolean categoryChanged = CollectionUtils4.changedBoth(composer, categoryState, eventLogger);
            Object categoryHandler = composer.rememberedValue();
            if (categoryChanged || categoryHandler == EmptyMarker19.EMPTY) {
                categoryHandler = new CategorySelectedHandler(categoryState, eventLogger, 21);
                composer.updateRememberedValue(categoryHandler);
            }
            Function1 onCategorySelected = (Function1) categoryHandler;
            String categoryLabel = null;
            CategoryDropdown.show(composer, fullWidth, selectedCategory, onCategorySelected, categories, 3072, 0);
            UiComposerImpl.endGroup(composerImpl, true);
            // Find the option whose key matches the selected category
            Iterator iterator = categories.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((TabItem) match).key.equals(categoryState.getValue()));
            TabItem category = (TabItem) match;
            String submitLabel = StringResources3.getString(composer, 2131952889);
            String buttonLabel = StringResources3.getString(composer, 2131952890);
            String confirmationText = StringResources3.getString(composer, 2131952891);
            // Each branch opens a replace group with its own key so the composer keeps their slots
            // apart. categoryLabel stays null when no category matched.
            if (category == null) {
                composer.startReplaceGroup(687847359);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(687847360);
                categoryLabel = ComposeUtils.resolveLabel(composer, composerImpl, category.label, false);
            }
            // buttonLabel keeps its own resource text only while isSubmittingState is true.
            // Otherwise the submit label replaces it.
            if (!HashUtils3.isTrue(isSubmittingState)) {
                buttonLabel = submitLabel;
            }
            Modifier3 buttonModifier = PaddingModifiers.padding(CompositionLocalReader.ofWidth(fullWidth), 24.0F, 0.0F, 24.0F, 8.0F);
            // The button is disabled while a submit is in flight or when StringUtils2.isBlank
            // reports the description blank. For example, a description of only spaces gives
            // enabled false even when nothing is being sent.
            boolean enabled = (StringUtils2.isBlank(ComposeModifierHelpers.stringValue(descriptionState)) || HashUtils3.isTrue(isSubmittingState)) ? false : true;
            // category and categoryLabel are among the rebuild keys, so a press after changing the
            // category uses an action that captured the new choice.
            boolean submitChanged = CollectionUtils4.changedOr(composer, onFinished,
                    UiHelpers.changedTripleOr(composer, actionDispatcher, context, confirmationText,
                    HashUtils3.changedAllOr(composer, categoryLabel, sourceTag, isSubmittingState, HashUtils3.changedAllOr(composer, descriptionState, attachmentsState, category, UiHelpers.changedAll(composer, eventLogger, bugReportHolder, bugReportSender)))));
            Object submitAction = composer.rememberedValue();
            if (submitChanged || submitAction == EmptyMarker19.EMPTY) {
                submitAction = new SubmitReportAction(context, descriptionState, attachmentsState, isSubmittingState, eventLogger, actionDispatcher, category, bugReportHolder, bugReportSender, categoryLabel, sourceTag, confirmationText, onFinished);
                composer.updateRememberedValue(submitAction);
            }
            ButtonComposable3.button(null, composer, buttonModifier, null, null, null, null, buttonLabel, (Function0) submitAction, null, 16, 196608, 0, 32720, enabled, false,
                    true, false, false, false);
            // Closes the column groups opened above and receives bottomInset for the bottom edge.
            ComposeUtils3.endColumn(composer, composerImpl, modifier, bottomInset, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1503276725);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
