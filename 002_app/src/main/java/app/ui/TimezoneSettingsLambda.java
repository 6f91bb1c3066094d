/*
 * Holds up to ten captured values plus an integer kind, and its two-argument invoke runs one of
 * several bodies chosen by that kind. Kinds 0, 1 and 2 are composable bodies: they take a Composer
 * and a packed change int, skip when nothing changed, and otherwise emit UI. Kinds 3 and 4 share
 * one body that builds an account item from a UserAccountInfo and returns it. The same fields
 * carry different types depending on the kind, so each body casts them itself. Each constructor
 * fits one group of kinds.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

/**
 * Instances are immutable after construction, and all behaviour is chosen at call time by kind.
 */
public final class TimezoneSettingsLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 to 4 are handled, and any other value makes invoke return
     * null.
     */
    public final int kind;
    public final String timezone;
    /**
     * The fields below are typed Object because their meaning changes per kind; for example, state
     * is a ServiceContext2 for kinds 3 and 4, a Function0 cancel action for kind 1, and a
     * MutableState holding a TimezoneUiState for kind 2.
     */
    public final Object model;
    public final Object state;
    public final Object onSave;
    public final Object searchQuery;
    public final Object onCancel;
    public final Object dateState;
    public final Object dateFormatter;
    public final Object timezoneState;
    public final Object dialogCallback;

    /**
     * Constructor for the account-item kinds. It maps serviceContext2 to state, presenter to
     * onSave, presenter2 to searchQuery, function1 to onCancel, timezoneSource to dateState, num
     * to timezoneState, suspendFunction2 to dialogCallback and str to timezone, which is the field
     * invoke reads back under those names.
     */
    public TimezoneSettingsLambda(SettingsModel model, TimezoneSource timezoneSource, ServiceContext2 serviceContext2, Presenter presenter, Presenter presenter2, Integer num, String str, Function1 function1, SuspendFunction2 suspendFunction2, int kind) {
        // The value 2 matches the two parameters that invoke receives.
        super(2);
        this.kind = kind;
        this.timezone = str;
        this.model = model;
        this.state = serviceContext2;
        this.onSave = presenter;
        this.searchQuery = presenter2;
        this.onCancel = function1;
        this.dateState = timezoneSource;
        // This constructor has no argument for the formatter, and the account-item branch never
        // reads this field.
        this.dateFormatter = null;
        this.timezoneState = num;
        this.dialogCallback = suspendFunction2;
    }

    /**
     * General constructor for the composable kinds. Its parameter order differs from the field
     * order, so callers must pass values by position exactly as listed here.
     */
    public TimezoneSettingsLambda(Object dialogCallback, Object dateState, Object onCancel, Object timezoneState, Object model, Object dateFormatter, Object searchQuery, Object state, Object onSave, String timezone, int kind) {
        super(2);
        this.kind = kind;
        this.searchQuery = searchQuery;
        this.dialogCallback = dialogCallback;
        this.dateState = dateState;
        this.onCancel = onCancel;
        this.dateFormatter = dateFormatter;
        this.timezone = timezone;
        this.timezoneState = timezoneState;
        this.model = model;
        this.state = state;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared across the branches only so that each one can pass its own key to traceEnd.
        int traceKey;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = CollectionUtils4.toInt(obj2);
                // Only the low two bits of the change mask feed the skip check; when it reports no
                // recomposition is needed, the whole group is skipped and none of the captured
                // values are read.
                if (!CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.compareMask(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1328218487);
                    }
                    Modifier containerModifier = AccountSwitcherClickHandlers.iconButton(composer, ComposeModifierHelpers.withSpace4Padding(SizeModifiers.scaleLarge));
                    CompositionKeyType containerAlignment = AlignmentConstants.verticalDefault;
                    Object dialogCallback = this.dialogCallback;
                    // The invalid flag is OR-ed across all ten captured values, so a change in any
                    // single one forces the content lambda to be rebuilt.
                    boolean invalid = composer.changedValue(dialogCallback);
                    Object onSave = this.onSave;
                    invalid = CollectionUtils4.changedFlag(composer, onSave, invalid);
                    Object dateFormatter = this.dateFormatter;
                    invalid = CollectionUtils4.changedFlagWide(composer, dateFormatter, invalid);
                    Object dateState = this.dateState;
                    invalid = CollectionUtils4.changedFlag(composer, dateState, invalid);
                    Object state = this.state;
                    invalid = CollectionUtils4.changedFlag(composer, state, invalid);
                    Object searchQuery = this.searchQuery;
                    invalid = CollectionUtils4.changedFlag(composer, searchQuery, invalid);
                    Object onCancel = this.onCancel;
                    invalid = CollectionUtils4.changedFlagWide(composer, onCancel, invalid);
                    Object timezoneState = this.timezoneState;
                    invalid = CollectionUtils4.changedFlagWide(composer, timezoneState, invalid);
                    String timezone = this.timezone;
                    invalid = CollectionUtils4.changedFlag(composer, timezone, invalid);
                    Object model = this.model;
                    invalid = CollectionUtils4.changedFlag(composer, model, invalid);
                    Object content = composer.rememberedValue();
                    // The cached builder is replaced only when an input changed or nothing has
                    // been remembered yet. Otherwise the same Function1 instance is reused, so
                    // contentContainer receives a stable callback across recompositions.
                    if (invalid || content == EmptyMarker19.EMPTY) {
                        // Passes the same captured values in a different order, with the selector
                        // 2.
                        content = new LeaderboardAndPostScreen(timezoneState, dialogCallback, model, dateState, onCancel, dateFormatter, state, onSave, searchQuery, timezone, 2);
                        composer.updateRememberedValue(content);
                    }
                    Function1 contentBuilder = (Function1) content;
                    // The title comes from the string table by id, and the two trailing ints are
                    // flags passed through unchanged.
                    ContentContainer.contentContainer(null, composer, containerAlignment, containerModifier, StringTable2.getString(700), contentBuilder, 1572870, 1980);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -961789187;
                        ComposerTracing.traceEnd(traceKey);
                    }
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = CollectionUtils4.toInt(obj2);
                if (!CollectionUtils4.shouldRecompose(composer2, changed2, CollectionUtils4.compareMask(changed2 & 3, 2))) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1450467683);
                    }
                    ModifierCompanion companion = Modifier.Companion;
                    // Row modifier: the large size clipped to the large token shape, then offset
                    // by the first-line value and given a space-4 gap.
                    Modifier rowModifier = ComposeUtils2.addSpace4(ImageUrlFactory.withShape(ClipHelper.clipToShape(SizeModifiers.scaleLarge, TdsShape.large), ComposeUtils2.getFirstLineOffset(composer2)));
                    CornerSpec spacing = ComposeModifierHelpers.defaultSpacerModifier();
                    Object searchQuery2 = this.searchQuery;
                    // These casts fix the types this kind expects. dialogCallback is the boolean
                    // state choosing picker versus form, dateState holds the search text,
                    // timezoneState holds a LocalDate, and state is the cancel action.
                    MutableState dialogCallback2 = (MutableState) this.dialogCallback;
                    MutableState dateState2 = (MutableState) this.dateState;
                    Object onCancel2 = this.onCancel;
                    DateTimeFormatter dateFormatter2 = (DateTimeFormatter) this.dateFormatter;
                    String timezone2 = this.timezone;
                    MutableState timezoneState2 = (MutableState) this.timezoneState;
                    Object model2 = this.model;
                    Function0 cancelAction = (Function0) this.state;
                    Object onSave2 = this.onSave;
                    CompositionKeyType verticalAlignment = AlignmentConstants.verticalCenter;
                    MeasurePolicy rowPolicy = AnimationState6.createRowPolicy(spacing, composer2, verticalAlignment, 0);
                    int rowKey = ImageUrlFactory.getCompositeKey(ComposeNodeHelper.compositeHash(composer2));
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    PersistentFeedMap rowLocals = ComposerImpl.getLocalMap(composerImpl);
                    Modifier rowResolved = ModifierChain.resolve(composer2, rowModifier);
                    Function0 nodeFactory = EmptyLambda.noOp;
                    // Node creation needs an applier, so composition without one stops here with
                    // an exception.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.ensureNodeReady();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The row node is created first, and the setter functions built below are
                    // reused by the column and button nodes in the form branch.
                    ComposerSetter.initNode(composer2, composerImpl, nodeFactory);
                    SuspendFunction2 policySetter = EmptyLambda.noOpMeasure;
                    SuspendFunction2 localsSetter = ImageUrlFactory.createMeasureBlock(composer2, rowPolicy, policySetter);
                    SuspendFunction2 keySetter = ComposerHelpers.rememberNullableMapping(composer2, rowLocals, localsSetter, rowKey);
                    Function1 keyUpdate = EmptyLambda.noOpLayout;
                    SuspendFunction2 modifierSetter = ChangeTracker2.trackModifierBlock(composer2, rowResolved, keyUpdate);
                    // The same state read twice drives both the title and the branch, so they
                    // always agree: true shows "Timezone" with the picker, and false shows "Custom
                    // date" with the form.
                    String title = HashUtils3.isStateTrue(dialogCallback2) ? "Timezone" : "Custom date";
                    TextComposable.text(composer2, ComposeModifierHelpers.getCurrentLocalStart(composer2), title, ImageUrlFactory.getTextStyle(composer2));
                    if (HashUtils3.isStateTrue(dialogCallback2)) {
                        // Each branch opens its own replaceable group with a distinct key, so
                        // their remembered slots never mix when the mode flips.
                        composer2.startReplaceableGroup(863081015);
                        String query = ComposeModifierHelpers.getStringState(dateState2);
                        Object rememberedQuery = composer2.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        // The text-change callback is created on the first composition only and
                        // reused afterwards; it writes into dateState2, which also supplies the
                        // query shown.
                        ComposeSearchBar.searchBar(composer2, SizeModifiers.scaleLarge, query, "Search timezones", (Function1) (rememberedQuery == empty ? ComposeUtils.rememberTextChange(composer2, dateState2, 160) : rememberedQuery));
                        Modifier listModifier = SizeModifiers.height(companion, 320.0f);
                        // The list builder is rebuilt whenever searchQuery2 changes identity, and
                        // on first composition; otherwise the remembered builder is reused.
                        boolean queryChanged = composer2.changedObject(searchQuery2);
                        Object rememberedList = composer2.rememberedValue();
                        ContentContainer.dryRunContainer(composer2, listModifier, "nye_dry_run_timezones", (Function1) (queryChanged || rememberedList == empty ? SectionBuilderLambda.create(composer2, searchQuery2, onCancel2, dialogCallback2, 11) : rememberedList));
                        Object rememberedBack = composer2.rememberedValue();
                        // The Back handler is tied to the same mode state as the title, and is
                        // remembered after the first composition.
                        ActionRowComposables.actionButton(composer2, null, "Back", (Function0) (rememberedBack == empty ? ComposeUtils.rememberClickHandler(composer2, dialogCallback2, 246) : rememberedBack), 54, 252);
                    } else {
                        composer2.startReplaceableGroup(863910885);
                        // Form mode nests a column node, built with the same init-and-update
                        // sequence as the row but with a fresh change-count key.
                        MeasurePolicy columnPolicy = ComposeUtils2.getDefaultLayoutWithKey(composer2, verticalAlignment, 0);
                        int columnKey = ChangeTracker2.nextChangeCount(composer2);
                        PersistentFeedMap columnLocals = ComposerImpl.getLocalMap(composerImpl);
                        Modifier columnModifier = ModifierChain.resolve(composer2, companion);
                        ComposerSetter.initNode(composer2, composerImpl, nodeFactory);
                        NodeUpdater3.updateNodeField(composer2, columnPolicy, policySetter);
                        NodeUpdater3.updateNodeField(composer2, columnLocals, localsSetter);
                        ChangeTracker2.trackChange(composer2, keyUpdate, keySetter, columnKey);
                        NodeUpdater3.updateNodeField(composer2, columnModifier, modifierSetter);
                        // Formats the LocalDate held in timezoneState2 with dateFormatter2. If the
                        // state holds a null or a non-LocalDate value, this line throws.
                        String dateLabel = StringUtils.concat("Date: ", ((LocalDate) timezoneState2.getValue()).format(dateFormatter2));
                        Object rememberedDate = composer2.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        // The date item's click handler captures model2 and is remembered once.
                        TdsMenus.TdsMenuItem(composer2, null, null, null, null, null, dateLabel, null, (Function0) (rememberedDate == empty ? ComposeUtils.rememberClickHandler(composer2, model2, 247) : rememberedDate), 6, 252);
                        // The label is plain concatenation, so a timezone2 of "UTC" gives
                        // "Timezone: UTC".
                        String timezoneLabel = StringUtils.concat("Timezone: ", timezone2);
                        Object rememberedTimezone = composer2.rememberedValue();
                        // Tapping the timezone item uses a handler over dialogCallback2, the same
                        // state that switches the panel into picker mode.
                        TdsMenus.TdsMenuItem(composer2, null, null, null, null, null, timezoneLabel, null, (Function0) (rememberedTimezone == empty ? ComposeUtils.rememberClickHandler(composer2, dialogCallback2, 248) : rememberedTimezone), 6, 252);
                        ComposerImpl.setSkipping(composerImpl, true);
                        // The Cancel and Save buttons sit in their own nested node at the large
                        // size.
                        MeasurePolicy buttonsPolicy = ComposeModifierHelpers.rememberLayoutMeasure(AlignmentHelper.DEFAULT, composer2, 6);
                        int buttonsKey = ChangeTracker2.nextChangeCount(composer2);
                        PersistentFeedMap buttonsLocals = ComposerImpl.getLocalMap(composerImpl);
                        Modifier buttonsModifier = ModifierChain.resolve(composer2, SizeModifiers.scaleLarge);
                        ComposerSetter.initNode(composer2, composerImpl, nodeFactory);
                        NodeUpdater3.updateNodeField(composer2, buttonsPolicy, policySetter);
                        NodeUpdater3.updateNodeField(composer2, buttonsLocals, localsSetter);
                        ChangeTracker2.trackChange(composer2, keyUpdate, keySetter, buttonsKey);
                        NodeUpdater3.updateNodeField(composer2, buttonsModifier, modifierSetter);
                        // Cancel passes cancelAction straight through with no remembering, so the
                        // caller's instance is used on every composition.
                        ActionRowComposables.actionButton(composer2, null, "Cancel", cancelAction, 48, 252);
                        // The Save handler is rebuilt only when onSave2 changes or on first use;
                        // it captures onCancel2, timezoneState2 and onSave2 together.
                        boolean saveChanged = composer2.changedValue(onSave2);
                        Object rememberedSave = composer2.rememberedValue();
                        ActionRowComposables.actionButton(composer2, null, "Save", (Function0) (saveChanged || rememberedSave == empty ? ActionStateHelper.rememberTripleBox(composer2, onCancel2, timezoneState2, onSave2, 30) : rememberedSave), 48, 252);
                        ComposerImpl.setSkipping(composerImpl, true);
                    }
                    if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false)) {
                        traceKey = 154301456;
                        ComposerTracing.traceEnd(traceKey);
                    }
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = CollectionUtils4.toInt(obj2);
                if (!CollectionUtils4.shouldRecompose(composer3, changed3, CollectionUtils4.compareMask(changed3 & 3, 2))) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-269981939);
                    }
                    // The box takes the large size with 12.0f padding, and the panel is rendered
                    // inside it.
                    Modifier boxModifier = PaddingModifiers.withPadding(SizeModifiers.scaleLarge, 12.0f);
                    // Here onCancel must be a PreferenceState; only its channels are used, and
                    // they are handed to the panel.
                    PreferenceState preferenceState = (PreferenceState) this.onCancel;
                    Object searchQuery3 = this.searchQuery;
                    Object timezoneState3 = this.timezoneState;
                    Object onSave3 = this.onSave;
                    Object dateState3 = this.dateState;
                    String timezone3 = this.timezone;
                    Object model3 = this.model;
                    Object dateFormatter3 = this.dateFormatter;
                    MutableState uiStateHolder = (MutableState) this.state;
                    Object dialogCallback3 = this.dialogCallback;
                    // A single-child box policy. Unlike the row and column above, the node is then
                    // configured by one combined updateNode call.
                    MeasurePolicy boxPolicy = ImageUrlFactory.createMeasurePolicy(false);
                    int boxKey = ComposeNodeHelper.currentKey(composer3);
                    ComposerImpl boxComposer = (ComposerImpl) composer3;
                    PersistentFeedMap boxLocals = ComposerImpl.getLocalMap(boxComposer);
                    Modifier boxResolved = ModifierChain.resolve(composer3, boxModifier);
                    Function0 boxFactory = EmptyLambda.noOp;
                    if (boxComposer.applier == null) {
                        ComposeNodeHelper.ensureNodeReady();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.initNode(composer3, boxComposer, boxFactory);
                    NodeUpdater3.updateNode(composer3, boxPolicy, boxLocals, boxResolved, boxKey);
                    // Reading the state's value during composition ties this body to later changes
                    // of uiStateHolder.
                    TimezoneUiState uiState = (TimezoneUiState) uiStateHolder.getValue();
                    ChannelRepository channels = preferenceState.channels;
                    // The dispatch callback is keyed on searchQuery3, timezoneState3 and onSave3
                    // only. It also captures uiStateHolder and dialogCallback3, which do not
                    // trigger a rebuild.
                    boolean dispatchChanged = MapUtils.changedIKK(composer3, searchQuery3, timezoneState3, onSave3);
                    Object rememberedDispatch = composer3.rememberedValue();
                    if (dispatchChanged || rememberedDispatch == EmptyMarker19.EMPTY) {
                        rememberedDispatch = new DispatchLambda20(27, timezoneState3, onSave3, searchQuery3, uiStateHolder, dialogCallback3);
                        composer3.updateRememberedValue(rememberedDispatch);
                    }
                    Function1 onDispatch = (Function1) rememberedDispatch;
                    // The date-change callback is rebuilt when dateState3 or timezone3 changes.
                    boolean itemChanged = ComposeHelpers.changedObjectAndInt(composer3, dateState3, timezone3);
                    Object rememberedItemClick = composer3.rememberedValue();
                    if (itemChanged || rememberedItemClick == EmptyMarker19.EMPTY) {
                        rememberedItemClick = new ItemClickLambda(timezone3, dateState3, 27);
                        composer3.updateRememberedValue(rememberedItemClick);
                    }
                    Function1 onDateChanged = (Function1) rememberedItemClick;
                    // Combines change checks over timezone3, model3, dateFormatter3 and
                    // dateState3, then timezoneState3 and onSave3, so the update callback tracks
                    // six inputs.
                    boolean keysChanged = ComposeUtils3.changedPair(composer3, timezoneState3, onSave3, HashUtils3.rememberKeys(composer3, timezone3, model3, dateFormatter3, composer3.changedObject(dateState3)));
                    Object rememberedUpdate = composer3.rememberedValue();
                    if (keysChanged || rememberedUpdate == EmptyMarker19.EMPTY) {
                        // Captures eight of the values, including uiStateHolder, with selector 6.
                        rememberedUpdate = new NewThreadLambda(model3, onSave3, dateFormatter3, dialogCallback3, uiStateHolder, timezoneState3, dateState3, timezone3, 6);
                        composer3.updateRememberedValue(rememberedUpdate);
                    }
                    // The panel receives the current UI state, the three remembered callbacks and
                    // the channels; the trailing zeros are flags passed through unchanged.
                    AlgoPreferenceSuggestionsPanel.render(composer3, uiState, onDispatch, onDateChanged, (Function1) rememberedUpdate, channels, 0, 0);
                    if (ComposerTracing.isTracingEnabledFor(boxComposer)) {
                        traceKey = -2070328366;
                        ComposerTracing.traceEnd(traceKey);
                    }
                }
                break;
            case 3:
            // Kinds 3 and 4 run the identical body.
            case 4:
                UserAccountInfo info = (UserAccountInfo) obj2;
                // Both arguments are checked before any field is read; obj is not used after this
                // check.
                Preconditions.checkFirstArgument(obj);
                Preconditions.checkSecondArgument(info);
                // Here the timezone field holds the default account id passed to the first
                // constructor.
                String defaultAccountId = this.timezone;
                SettingsModel settingsModel = (SettingsModel) this.model;
                ServiceContext2 serviceContext = (ServiceContext2) this.state;
                Presenter presenter = (Presenter) this.onSave;
                Presenter presenter2 = (Presenter) this.searchQuery;
                Function1 callback = (Function1) this.onCancel;
                // The built item is returned directly instead of Unit. timezoneState and
                // dateFormatter are not read on this path.
                return AccountSwitcherRowBuilder.buildAccountItem(settingsModel, (TimezoneSource) this.dateState, serviceContext, presenter, presenter2, defaultAccountId, callback, (SuspendFunction2) this.dialogCallback, info);
            default:
                // Unknown kinds return null without touching either argument.
                return null;
        }
        // Only the composable kinds reach this point, whether they rendered or skipped.
        return Unit.INSTANCE;
    }
}
