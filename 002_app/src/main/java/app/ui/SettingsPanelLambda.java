/*
 * Renders one of four Compose screens, chosen by the kind field. Kind 0 shows a chat search
 * overlay driven by a ChatSearchState holder. Kind 1 builds a thread screen for a navigation
 * entry: it parses the recipientIds argument and gathers eighteen remembered callbacks into a
 * ThreadScreenArgs object. Kind 2 shows a confirm button only while a MutableState selection is
 * non-null. Every other kind draws a scrollable settings column with connector and network toggle
 * rows and a footer. Each field is cast to a different type depending on the branch. Every cached
 * callback comes from composer.rememberedValue in a fixed order, so the order of those reads must
 * stay the same between passes.
 */
package app.ui;

import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;
import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class SettingsPanelLambda extends LambdaBase implements QuadFunction {
    /**
     * Branch selector: 0, 1 and 2 have their own branches, and any other value draws the settings
     * column.
     */
    public final int kind;
    public final Object networkState;
    public final Object settings;
    public final Object onConnectorChange;
    public final Object callbacks;
    public final Object dataSource;
    public final Object viewModel;
    public final Object labels;

    /**
     * kind comes first here, unlike the field order. networkState and onConnectorChange are the
     * last two arguments.
     */
    public SettingsPanelLambda(int kind, Object settings, Object callbacks, Object dataSource, Object viewModel, Object labels, Object networkState, Object onConnectorChange) {
        super(4);
        this.kind = kind;
        this.networkState = networkState;
        this.settings = settings;
        this.onConnectorChange = onConnectorChange;
        this.callbacks = callbacks;
        this.dataSource = dataSource;
        this.viewModel = viewModel;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = kind;
        int traceKey;
        Unit unit;
        if (variant != 0) {
            if (variant == 1) {
                NavEntry entry = (NavEntry) obj2;
                UiComposer composer = (UiComposer) obj3;
                // flag comes from checkComposeArgs as 1 or 0. It is then reused as an argument in
                // several calls below, including the final render.
                int flag = LambdaBase.checkComposeArgs(obj4, obj) ? 1 : 0;
                if (ListHelpers.checkAndIsTracing(1, entry)) {
                    TraceHelper.beginTrace(-1912444049);
                }
                RecipientDefaults defaults = RecipientDefaults.INSTANCE;
                BaseBundle bundle = entry.arguments.toBundle();
                String recipientIds;
                List recipients;
                // Recipients stay empty when the entry has no argument bundle, when the key is
                // missing, or when the string is blank. Otherwise the string is split on commas
                // and converted to a RecipientList.
                if (bundle != null && (recipientIds = bundle.getString("recipientIds")) != null && !StringHelpers.isBlank(recipientIds)) {
                    char[] separators = new char[1];
                    separators[flag] = ',';
                    recipients = StringHelpers.split(recipientIds, separators, flag);
                } else {
                    recipients = EmptyLists.EMPTY;
                }
                RecipientList recipientList = RecipientLists.from(recipients);
                boolean entryChanged = composer.changedInstance(entry);
                Object managerSlot = composer.rememberedValue();
                // The LoaderManager is looked up again only when the entry instance changes or the
                // slot is empty. The null check that follows guards the cast result.
                if (entryChanged || managerSlot == RememberedSlots.EMPTY) {
                    managerSlot = LoaderManager.getInstance(entry);
                    composer.updateRememberedValue(managerSlot);
                }
                LoaderManager manager = (LoaderManager) managerSlot;
                Checks.checkNotNull(manager);
                unit = Unit.INSTANCE;
                Object settingsRef = settings;
                boolean effectChanged = RuntimeHelpers.changedBoth(composer, settingsRef, entry);
                Object effectSlot = composer.rememberedValue();
                // The effect is launched with Unit as its key. Its body is remembered, keyed on
                // settings and entry, so a new body is produced when either of them changes.
                LayoutHelpers.launchedEffect(composer, effectChanged || effectSlot == RememberedSlots.EMPTY ? EffectHelpers.rememberEffect(composer, entry, settingsRef, 19) : effectSlot, unit);
                ThreadNavigator mode = ThreadNavigator.CREATION_PREVIEW;
                CommunityController controller = (CommunityController) labels;
                boolean selectChanged = composer.changedInstance(controller);
                Object selectSlot = composer.rememberedValue();
                Function1 onSelect = (Function1) (selectChanged || selectSlot == RememberedSlots.EMPTY ? EffectHelpers.rememberHandler(composer, controller, 18) : selectSlot);
                Object dismissSlot = composer.rememberedValue();
                Object empty = RememberedSlots.EMPTY;
                // There are no keys here, so the no-op dismiss handler is created once, when the
                // slot is empty, and reused on every later pass.
                Function0 onDismiss = (Function0) (dismissSlot == empty ? LambdaHelpers.rememberNoop(composer, 850) : dismissSlot);
                boolean startChanged = composer.changedInstance(controller);
                Object startSlot = composer.rememberedValue();
                if (startChanged || startSlot == empty) {
                    ControllerAction startAction;
                    // Most handlers from here on are keyed only on the controller instance. A new
                    // controller rebuilds them all, while changes elsewhere keep the cached ones.
                    startSlot = startAction = new ControllerAction(controller, 31);
                    composer.updateRememberedValue(startAction);
                }
                SuspendCallback onStart = (SuspendCallback) startSlot;
                boolean stopChanged = composer.changedInstance(controller);
                Object stopSlot = composer.rememberedValue();
                if (stopChanged || stopSlot == empty) {
                    stopSlot = new ControllerCallback(controller, 7);
                    composer.updateRememberedValue(stopSlot);
                }
                SuspendCallback onStop = (SuspendCallback) stopSlot;
                boolean retryChanged = composer.changedInstance(controller);
                Object retrySlot = composer.rememberedValue();
                Function1 onRetry = (Function1) (retryChanged || retrySlot == empty ? EffectHelpers.rememberHandler(composer, controller, 19) : retrySlot);
                boolean cancelChanged = composer.changedInstance(controller);
                Object cancelSlot = composer.rememberedValue();
                if (cancelChanged || cancelSlot == empty) {
                    cancelSlot = new ControllerAction(controller, 32);
                    composer.updateRememberedValue(cancelSlot);
                }
                SuspendCallback onCancel = (SuspendCallback) cancelSlot;
                boolean emptyChanged = composer.changedInstance(controller);
                Object emptySlot = composer.rememberedValue();
                Function0 onEmpty = (Function0) (emptyChanged || emptySlot == empty ? CallbackHelpers.rememberAction(composer, controller, 35) : emptySlot);
                boolean confirmChanged = composer.changedInstance(controller);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    ContinuationRunner confirmRunner;
                    confirmSlot = confirmRunner = new ContinuationRunner(controller, 12);
                    composer.updateRememberedValue(confirmRunner);
                }
                SuspendCallback onConfirm = (SuspendCallback) confirmSlot;
                boolean editChanged = composer.changedInstance(controller);
                Object editSlot = composer.rememberedValue();
                if (editChanged || editSlot == empty) {
                    editSlot = new ControllerAction(controller, 28);
                    composer.updateRememberedValue(editSlot);
                }
                SuspendCallback onEdit = (SuspendCallback) editSlot;
                ChannelController channel = (ChannelController) onConnectorChange;
                boolean saveChanged = composer.changedInstance(channel);
                Object saveSlot = composer.rememberedValue();
                if (saveChanged || saveSlot == empty) {
                    // The save action is keyed on the channel controller rather than the community
                    // controller.
                    saveSlot = new ControllerAction(channel, 29);
                    composer.updateRememberedValue(saveSlot);
                }
                SuspendCallback onSave = (SuspendCallback) saveSlot;
                boolean flagChanged = composer.changedInstance(controller);
                Object flagSlot = composer.rememberedValue();
                if (flagChanged || flagSlot == empty) {
                    flagSlot = new ControllerTriAction(controller, 13);
                    composer.updateRememberedValue(flagSlot);
                }
                Function3 onFlag = (Function3) flagSlot;
                boolean rowChanged = composer.changedInstance(controller);
                Object rowSlot = composer.rememberedValue();
                if (rowChanged || rowSlot == empty) {
                    rowSlot = new ComposeLambdaDispatcher(controller, 17);
                    composer.updateRememberedValue(rowSlot);
                }
                QuadFunction renderRow = (QuadFunction) rowSlot;
                boolean openChanged = composer.changedInstance(controller);
                Object openSlot = composer.rememberedValue();
                if (openChanged || openSlot == empty) {
                    openSlot = new ControllerTriAction(controller, 14);
                    composer.updateRememberedValue(openSlot);
                }
                Function3 onOpen = (Function3) openSlot;
                boolean closeChanged = composer.changedInstance(controller);
                Object closeSlot = composer.rememberedValue();
                Function0 onClose = (Function0) (closeChanged || closeSlot == empty ? CallbackHelpers.rememberAction(composer, controller, 34) : closeSlot);
                Object sheetState = viewModel;
                // The action handler depends on three inputs: sheetState, channel and controller.
                // A change in any of them rebuilds it.
                boolean actionChanged = ChangeHelpers.changedTriple(composer, sheetState, channel, controller);
                Object actionSlot = composer.rememberedValue();
                if (actionChanged || actionSlot == empty) {
                    actionSlot = new ControllerPropsAction(13, controller, channel, sheetState);
                    composer.updateRememberedValue(actionSlot);
                }
                Function3 onAction = (Function3) actionSlot;
                boolean refreshChanged = composer.changedInstance(controller);
                Object refreshSlot = composer.rememberedValue();
                if (refreshChanged || refreshSlot == empty) {
                    refreshSlot = new ControllerAction(controller, 30);
                    composer.updateRememberedValue(refreshSlot);
                }
                SuspendCallback onRefresh = (SuspendCallback) refreshSlot;
                Object deleteSlot = composer.rememberedValue();
                // Like onDismiss, this no-op is created once and never re-keyed.
                Function0 onDelete = (Function0) (deleteSlot == empty ? LambdaHelpers.rememberNoop(composer, 849) : deleteSlot);
                Object stateRef;
                boolean stateChanged = composer.changedInstance(stateRef = networkState);
                Object sourceRef;
                boolean loadChanged = RuntimeHelpers.orChangedInstance(composer, sourceRef = dataSource, stateChanged);
                Object loadSlot = composer.rememberedValue();
                // The load handler is keyed on networkState and dataSource.
                Function1 onLoad = (Function1) (loadChanged || loadSlot == empty ? ScreenCallbacks.remember(composer, stateRef, sourceRef, 16) : loadSlot);
                // All eighteen callbacks are null-checked before they are copied into the args
                // object.
                Checks.checkParameter(onSelect, flag);
                Checks.checkParameter(onDismiss, 1);
                ChangeHelpers.checkNotNull5(onStart, onStop, onRetry, onCancel, onEmpty);
                Checks.checkValue(onConfirm);
                FlagHelpers.checkNotNull4(onEdit, onSave, onFlag, renderRow);
                ChangeHelpers.checkAllNotNull5(onOpen, onClose, onAction, onRefresh, onDelete);
                ThreadScreenArgs threadScreenArgs = new ThreadScreenArgs();
                threadScreenArgs.onSelect = onSelect;
                threadScreenArgs.onDismiss = onDismiss;
                threadScreenArgs.onStart = onStart;
                threadScreenArgs.onStop = onStop;
                threadScreenArgs.onRetry = onRetry;
                threadScreenArgs.onCancel = onCancel;
                threadScreenArgs.onEmpty = onEmpty;
                threadScreenArgs.onConfirm = onConfirm;
                threadScreenArgs.onEdit = onEdit;
                threadScreenArgs.onSave = onSave;
                threadScreenArgs.onFlag = onFlag;
                threadScreenArgs.renderRow = renderRow;
                threadScreenArgs.onOpen = onOpen;
                threadScreenArgs.onClose = onClose;
                threadScreenArgs.onAction = onAction;
                threadScreenArgs.onRefresh = onRefresh;
                threadScreenArgs.onDelete = onDelete;
                threadScreenArgs.onLoad = onLoad;
                // Writing a volatile field places the plain field stores above before this point
                // in the memory order. This happens before threadScreenArgs is passed on.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ThreadViewScreen.renderThreadScreen(composer, entry.getScopeId(), manager, channel, controller, mode, threadScreenArgs, (SheetExtra) callbacks, null, null, null, null, null, null, null, null,
                        null, null, null, recipientList, 438, flag, 523264);
                // The trace is closed only when tracing is active. Both paths return the same
                // Unit.
                if (TraceHelper.isTracing()) {
                    TraceHelper.endTrace(-949837879);
                    return unit;
                }
                return unit;
            }
            UiComposer composer;
            if (variant != 2) {
                // Top and bottom paddings arrive as DpValue wrappers and are unboxed to floats.
                // They are used as spacer heights at the top and bottom of the column.
                float topPadding = ((DpValue) obj).value;
                float bottomPadding = ((DpValue) obj2).value;
                composer = (UiComposer) obj3;
                int changed = RuntimeHelpers.unboxInt(obj4);
                int dirty;
                // Float change flags are added only for the argument bits the caller left clear:
                // 0x6 for the top padding and 0x30 for the bottom padding.
                if ((changed & 6) == 0) {
                    dirty = changed | FlagHelpers.floatFlag(composer, topPadding);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= FlagHelpers.secondFloatFlag(composer, bottomPadding);
                }
                // Composes unless the dirty bits masked with 0x93 equal 146. The skip happens in
                // the else branch at the end.
                if (RuntimeHelpers.shouldCompose(composer, dirty, RuntimeHelpers.notEqual(dirty & 0x93, 146))) {
                    if (TraceHelper.isTracing()) {
                        TraceHelper.beginTrace(1661957494);
                    }
                    UiModifierCompanion base = UiModifier.NONE;
                    UiModifier scrollModifier = RememberHelpers.verticalScroll(composer, ScrollDefaults.STATE, true);
                    ConnectorSettings connectorSettings = (ConnectorSettings) viewModel;
                    Object toggleHandler = callbacks;
                    StateHolder footerState = (StateHolder) labels;
                    ItemList items = (ItemList) onConnectorChange;
                    ItemLoader loader = (ItemLoader) networkState;
                    NavigationController navigation = (NavigationController) dataSource;
                    StateHolder uiState = (StateHolder) settings;
                    // This sets up a column layout node over the scroll modifier. The node must be
                    // started and updated before any of the child spacers or rows below are
                    // emitted.
                    LayoutPolicy policy = LambdaHelpers.columnPolicy(composer, 0);
                    int keyHash = LayoutHelpers.keyHashOf(ComposeRuntime.currentCompositeKey(composer));
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
                    Function0 factory = NodeFactory.CONSTRUCTOR;
                    if (composerImpl.applier == null) {
                        ComposeRuntime.invalidApplier();
                        throw ErrorFactory.createAndThrow();
                    }
                    NodeStarter.startNode(composer, composerImpl, factory);
                    NodeUpdater.updateNode(composer, policy, locals, materialized, keyHash);
                    SettingsColumn column = SettingsColumn.INSTANCE;
                    LayoutHelpers.verticalSpacer(composer, base, topPadding);
                    ToggleCopy connectorCopy = connectorSettings.connectorCopy;
                    // When the settings supply no connector copy, a default ToggleCopy is built
                    // from string resources. Both paths open a replace group, under different
                    // keys, and the shared endGroup call below closes it.
                    if (connectorCopy == null) {
                        composer.startReplaceGroup(166803230);
                        String title = StringResources.get(composer, 2131969266);
                        String onLabel = StringResources.get(composer, 2131969264);
                        String onDescription = StringResources.get(composer, 2131969263);
                        CopyPair onCopy = new CopyPair(onLabel, onDescription);
                        String offLabel = StringResources.get(composer, 2131969260);
                        String offDescription = StringResources.get(composer, 2131969259);
                        CopyPair offCopy = new CopyPair(offLabel, offDescription);
                        connectorCopy = new ToggleCopy(onCopy, offCopy, title);
                    } else {
                        composer.startReplaceGroup(166801897);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    SettingStatus connectorStatus = connectorSettings.connectorStatus;
                    // A status is shown only while the current UI state has a connector. The row
                    // is enabled only while that state is not loading.
                    SettingStatus shownConnectorStatus = ((SettingsUiState) uiState.getValue()).connector != null ? connectorStatus : null;
                    boolean connectorEnabled = !((SettingsUiState) uiState.getValue()).loading;
                    boolean connectorHandlerChanged = composer.changed(toggleHandler);
                    Object connectorSlot = composer.rememberedValue();
                    // The toggle handler is compared by equality through composer.changed, not by
                    // instance. It is rebuilt only when that comparison reports a change or the
                    // slot is empty.
                    HatchLoggerHost.render(column, composer, shownConnectorStatus, connectorCopy, "connector", "connector_default",
                            (Function1) (connectorHandlerChanged || connectorSlot == RememberedSlots.EMPTY ? CallbackHelpers.rememberToggle(composer, toggleHandler, 35) : connectorSlot), 221190, 32, connectorEnabled, false);
                    LayoutHelpers.verticalSpacer(composer, base, 16.0F);
                    ToggleCopy networkCopy = connectorSettings.networkCopy;
                    // The same default-copy fallback as the connector row, with its own resource
                    // ids and group keys.
                    if (networkCopy == null) {
                        composer.startReplaceGroup(166837689);
                        String title = StringResources.get(composer, 2131969270);
                        String onLabel = StringResources.get(composer, 2131969264);
                        String onDescription = StringResources.get(composer, 2131969265);
                        CopyPair onCopy = new CopyPair(onLabel, onDescription);
                        String offLabel = StringResources.get(composer, 2131969260);
                        String offDescription = StringResources.get(composer, 2131969261);
                        CopyPair offCopy = new CopyPair(offLabel, offDescription);
                        networkCopy = new ToggleCopy(onCopy, offCopy, title);
                    } else {
                        composer.startReplaceGroup(166836418);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    SettingStatus networkStatus = connectorSettings.networkStatus;
                    SettingStatus shownNetworkStatus = ((SettingsUiState) uiState.getValue()).connector != null ? networkStatus : null;
                    boolean networkEnabled = !((SettingsUiState) uiState.getValue()).loading;
                    boolean networkHandlerChanged = composer.changed(toggleHandler);
                    Object networkSlot = composer.rememberedValue();
                    // This network row shares toggleHandler with the connector row but uses a
                    // different remembered toggle. Its final boolean argument is true, where the
                    // connector row passes false.
                    HatchLoggerHost.render(column, composer, shownNetworkStatus, networkCopy, "network", "web_access_default",
                            (Function1) (networkHandlerChanged || networkSlot == RememberedSlots.EMPTY ? CallbackHelpers.rememberToggle(composer, toggleHandler, 36) : networkSlot), 1794054, 0, networkEnabled, true);
                    LayoutHelpers.verticalSpacer(composer, base, 16.0F);
                    SuspendCallback footerContent = FooterContent.DEFAULT;
                    UiModifier footerModifier = PaddingHelpers.fillMaxWidth(base);
                    // The footer handler is rebuilt when the items, loader, navigation or footer
                    // state changes.
                    boolean footerChanged = ChangeHelpers.orChangedTriple(composer, items, loader, navigation, composer.changedInstance(footerState));
                    Object footerSlot = composer.rememberedValue();
                    if (footerChanged || footerSlot == RememberedSlots.EMPTY) {
                        footerSlot = new ToggleLambda(footerState, loader, navigation, items, 29);
                        composer.updateRememberedValue(footerSlot);
                    }
                    SettingsFooter.render(column, composer, footerModifier, null, (Function1) footerSlot, footerContent, 221574, 5, false, true);
                    // The bottom spacer adds 16 to the incoming padding, so a bottom padding of 8
                    // gives 24. This call also ends the column node opened above.
                    CallbackHelpers.spacerAndEndNode(composer, composerImpl, base, bottomPadding + 16.0F, true);
                    if (TraceHelper.isTracing()) {
                        traceKey = -2014472149;
                        TraceHelper.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            } else {
                UiModifier modifier = (UiModifier) obj2;
                composer = (UiComposer) obj3;
                int dirty = RuntimeHelpers.unboxInt(obj4);
                // enabled is unboxed from obj while modifier is checked. enabled later drives both
                // enabled arguments of the button.
                boolean enabled = RuntimeHelpers.unboxBooleanAndCheck(obj, modifier);
                if ((dirty & 0x30) == 0) {
                    dirty |= ChangeFlags.changedFlag(composer, modifier);
                }
                if (RuntimeHelpers.shouldCompose(composer, dirty, SkipFlags.mayNeedRecompose(dirty))) {
                    if (TraceHelper.isTracing()) {
                        TraceHelper.beginTrace(1574312261);
                    }
                    MutableState selection = (MutableState) callbacks;
                    // The button appears only while the selection state holds a value. Otherwise
                    // an empty replace group with a different key keeps the slot layout balanced.
                    if (selection.getValue() != null) {
                        composer.startReplaceGroup(2118213927);
                        Object stateRef = networkState;
                        boolean stateChanged = composer.changedInstance(stateRef);
                        Object settingsRef = settings;
                        boolean settingsChanged = RuntimeHelpers.orChanged(composer, settingsRef, stateChanged);
                        Object channelRef = onConnectorChange;
                        boolean invalid = RuntimeHelpers.orChangedInstance(composer, channelRef, settingsChanged);
                        Object sourceRef = dataSource;
                        Object modelRef = viewModel;
                        Object labelsRef = labels;
                        Object confirmSlot = composer.rememberedValue();
                        // The confirm handler is keyed on networkState, settings and
                        // onConnectorChange. labels, viewModel, dataSource and selection are
                        // captured but not compared, so changes to them alone do not rebuild the
                        // handler.
                        if (invalid || confirmSlot == RememberedSlots.EMPTY) {
                            confirmSlot = new ConfirmSelectionLambda(11, labelsRef, modelRef, stateRef, settingsRef, selection, channelRef, sourceRef);
                            composer.updateRememberedValue(confirmSlot);
                        }
                        Function0 onConfirm = (Function0) confirmSlot;
                        // The modifier's change bits are shifted into position. For example, dirty
                        // 0x30 shifted left by 3 is 0x180, and masking with 0x380 leaves 0x180.
                        ConfirmButton.render(composer, modifier, StringResources.get(composer, 2131960814), onConfirm, null, 0.0F,
                                R.drawable.basel_icons_svg_check, dirty << 3 & 0x380, 496, 0L, enabled, enabled);
                    } else {
                        composer.startReplaceGroup(2118764580);
                    }
                    if (ComposerHelpers.endGroupIsTracing(composer, enabled)) {
                        traceKey = -818085740;
                        TraceHelper.endTrace(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        } else {
            // This branch skips no work. It always composes the overlay, and it reads the search
            // state again for each of the three fields.
            UiComposer composer = RuntimeHelpers.composerOf(obj3, obj4);
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace(1638638143);
            }
            StateHolder searchState = (StateHolder) dataSource;
            String title = ChatSearchState.title(searchState);
            ItemList items = ((ChatSearchState) searchState.getValue()).items;
            Described described = ((ChatSearchState) searchState.getValue()).described;
            boolean loading = ((ChatSearchState) searchState.getValue()).loading;
            Object settingsRef = settings;
            boolean settingsChanged = composer.changedInstance(settingsRef);
            Object handlerRef = callbacks;
            // The query handler is rebuilt when either the settings or the callbacks instance
            // changes.
            boolean queryChanged = RuntimeHelpers.orChangedInstance(composer, handlerRef, settingsChanged);
            Object querySlot = composer.rememberedValue();
            if (queryChanged || querySlot == RememberedSlots.EMPTY) {
                querySlot = new ViewModelActionLambda(9, handlerRef, settingsRef);
                composer.updateRememberedValue(querySlot);
            }
            Function1 onQueryChange = (Function1) querySlot;
            Object modelRef = viewModel;
            boolean modelChanged = composer.changed(modelRef);
            Object labelsRef = labels;
            boolean labelsChanged = RuntimeHelpers.orChanged(composer, labelsRef, modelChanged);
            Object channelRef = onConnectorChange;
            // The back handler compares viewModel and labels by equality but onConnectorChange by
            // instance.
            boolean backInvalid = RuntimeHelpers.orChangedInstance(composer, channelRef, labelsChanged);
            Object backSlot = composer.rememberedValue();
            Function0 onBack = (Function0) (backInvalid || backSlot == RememberedSlots.EMPTY ? SearchCallbacks.remember(composer, labelsRef, channelRef, modelRef, 3) : backSlot);
            Object stateRef = networkState;
            boolean stateChanged = composer.changedInstance(stateRef);
            Object closeSlot = composer.rememberedValue();
            // The close action is keyed only on the networkState instance.
            ChatSearchOverlay.render(composer, described, title, onBack, (Function0) (stateChanged || closeSlot == RememberedSlots.EMPTY ? ComposerHelpers.rememberAction(composer, stateRef, 476) : closeSlot), onQueryChange,
                    items, 0, loading);
            if (TraceHelper.isTracing()) {
                traceKey = 1228538051;
                TraceHelper.endTrace(traceKey);
            }
        }
        // The kind 2 branch, the settings column and the search overlay all reach this shared Unit
        // return. Only the thread screen branch returns earlier.
        unit = Unit.INSTANCE;
        return unit;
    }
}
