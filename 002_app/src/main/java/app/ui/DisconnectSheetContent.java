/*
 * Renders the body of a connector disconnect confirmation sheet as a composable lambda inside a
 * padded column. The ConnectorParams held by uiState selects one of three views. A loading screen
 * shows while loading with no data yet, a retry screen shows when hasError is set, and otherwise
 * the confirmation content shows. That content registers a disposable effect on the catalog view
 * model together with the dismiss callback. It also shows a title and message whose resources
 * depend on the reconnect and connector flags, a confirm button in the disconnect case only, and a
 * cancel button whose action receives the input text and the reconnect flag.
 */
package app.ui;

import com.meta.hatch.ui.settings.connectors.HatchConnectorDisconnectSheetKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Instances act as three-argument lambdas invoked with a scope, the composer and an int of change
 * flags.
 */
public final class DisconnectSheetContent extends LambdaBase implements Function3 {
    public final ConnectorCatalogViewModel viewModel;
    public final NavigationCallback3 onDismiss;
    public final boolean isMuseConnector;
    public final String connectorName;
    public final MeteringConfig theme;
    public final ImageHelper2 typography;
    public final boolean isReconnect;
    public final HatchConnectorDisconnectSheetKey sheetKey;
    public final AnalyticsLogger6 keyboard;
    public final String inputText;
    public final NavigationController textState;
    public final StateHolder31 uiState;

    /**
     * Arguments map to fields out of order: str is the connector name, str2 the input text, z the
     * connector flag and z2 the reconnect flag.
     */
    public DisconnectSheetContent(StateHolder31 stateHolder31, AnalyticsLogger6 analyticsLogger6, NavigationCallback3 navigationCallback3, ImageHelper2 imageHelper2, MeteringConfig meteringConfig, NavigationController navigationController, ConnectorCatalogViewModel connectorCatalogViewModel, HatchConnectorDisconnectSheetKey sheetKey, String str, String str2, boolean z, boolean z2) {
        super(3);
        this.viewModel = connectorCatalogViewModel;
        this.onDismiss = navigationCallback3;
        this.isMuseConnector = z;
        this.connectorName = str;
        this.theme = meteringConfig;
        this.typography = imageHelper2;
        this.isReconnect = z2;
        this.sheetKey = sheetKey;
        this.keyboard = analyticsLogger6;
        this.inputText = str2;
        this.textState = navigationController;
        this.uiState = stateHolder31;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = CollectionUtils4.intValue(obj3);
        if (CollectionUtils4.shouldCompose(composer, intValue, UiHelpers.needsRecompose(intValue, obj))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(206787073);
            }
            ModifierCompanion companion = Modifier3.Companion;
            Alignment4 alignment4 = SheetModifiers.scaleLarge;
            Modifier3 padded = PaddingModifiers.paddedHorizontally(alignment4, 24.0f);
            ConnectorCatalogViewModel connectorCatalogViewModel = this.viewModel;
            NavigationCallback3 navigationCallback3 = this.onDismiss;
            boolean museConnector = this.isMuseConnector;
            String name = this.connectorName;
            MeteringConfig meteringConfig = this.theme;
            ImageHelper2 imageHelper2 = this.typography;
            boolean reconnect = this.isReconnect;
            HatchConnectorDisconnectSheetKey hatchConnectorDisconnectSheetKey = this.sheetKey;
            AnalyticsLogger6 analyticsLogger6 = this.keyboard;
            String text = this.inputText;
            NavigationController navigationController = this.textState;
            StateHolder31 stateHolder31 = this.uiState;
            LayoutPolicy policy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int keyHash = CompositionLocals2.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.localMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 function0 = ComposeLambdas.nodeFactory;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, function0);
            Updater2.applyAll(composer, policy, localMap, materialized, keyHash);
            // The loading screen replaces the content only while loading and with no data yet, so
            // a reload with data already present keeps the confirmation content on screen.
            if (((ConnectorParams) ModifierChain2.readStateInGroup(composer, stateHolder31, -1291797290)).isLoading && ComposeUtils2.connectorState(stateHolder31).data == null) {
                composer.startReplaceGroup(-1291841528);
                ScreenComposables.LoadingScreen(composer, PaddingModifiers.padded(alignment4, 48.0f), 6, 0);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1291731974);
                // A state without an error shows the confirmation content; a state with an error
                // shows the retry screen.
                if (!((ConnectorParams) ModifierChain2.readStateValueFlagged(composerImpl, stateHolder31, false)).hasError) {
                    composer.startReplaceGroup(-1291540518);
                    UiComposerImpl.endGroup(composerImpl, false);
                    // The disposable effect is keyed on the view model and rebuilt when the view
                    // model or the dismiss callback changes, so a new view model gives the effect
                    // a new key.
                    boolean dismissChanged = ComposeHelpers.changedBoth(composer, connectorCatalogViewModel, navigationCallback3);
                    Object dismissEffect = composer.rememberedValue();
                    if (dismissChanged || dismissEffect == EmptyMarker19.EMPTY) {
                        dismissEffect = new SwitchLambda(50, connectorCatalogViewModel, navigationCallback3);
                        composer.updateRememberedValue(dismissEffect);
                    }
                    ImageUrlFactory.disposableEffect(composer, dismissEffect, connectorCatalogViewModel);
                    // The title formats the connector name into one of two resources, chosen by
                    // the connector flag.
                    String title = ComposeUtils.formatString(composer, name, museConnector ? 2131962685 : 2131962310);
                    Modifier3 titlePadding = PaddingModifiers.padded(companion, 16.0f);
                    Object semanticsBlock = composer.rememberedValue();
                    Object empty = EmptyMarker19.EMPTY;
                    Modifier3 titleModifier = ImageUrlFactory.semantics(titlePadding, semanticsBlock == empty ? ComposeUtils.rememberSemanticsBlock(composer, 396) : semanticsBlock, false);
                    TextStyle5 titleStyle = meteringConfig.shadowFilter;
                    long color = imageHelper2.primaryColor;
                    ListUtils5.headline(composer, titleModifier, TextStyle5.withColor(titleStyle, color), title);
                    int messageRes;
                    Object[] messageArgs;
                    // Reconnecting passes only the name. The disconnect message passes a fixed
                    // string before the name, and the connector flag swaps its resource.
                    if (reconnect) {
                        composer.startReplaceGroup(1482376729);
                        messageRes = 2131962303;
                        messageArgs = new Object[]{name};
                    } else {
                        composer.startReplaceGroup(1482380466);
                        messageRes = 2131962309;
                        if (museConnector) {
                            messageRes = 2131962684;
                        }
                        messageArgs = new Object[]{"Muse", name};
                    }
                    String message = StringResources3.stringWithArgs(composer, messageArgs, messageRes);
                    UiComposerImpl.endGroup(composerImpl, false);
                    ListUtils5.bodyText(composer, TextStyle5.withWeightAndColor(meteringConfig.saturationFilter, FontWeights.normal, color), message);
                    ImageUrlFactory.verticalSpacer(composer, companion, 32.0f);
                    // The confirm button exists only for a disconnect; a reconnect sheet offers
                    // cancel alone, and its branch opens an empty group under its own key.
                    if (!reconnect) {
                        composer.startReplaceGroup(1482398424);
                        String confirmLabel = StringResources3.stringOf(composer, museConnector ? 2131962683 : 2131962308);
                        boolean confirmChanged = UiHelpers.changedKeys(composer, connectorCatalogViewModel, navigationCallback3, hatchConnectorDisconnectSheetKey);
                        Object confirmAction = composer.rememberedValue();
                        // The confirm action captures the sheet key, the view model and the
                        // dismiss callback, and it is rebuilt when any of them changes.
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = new ActionFunction(47, hatchConnectorDisconnectSheetKey, connectorCatalogViewModel, navigationCallback3);
                            composer.updateRememberedValue(confirmAction);
                        }
                        Function0 onConfirm = (Function0) confirmAction;
                        Modifier3 confirmModifier = StringResources2.withTestTag(alignment4, "hatch-connector-confirm");
                        // Confirm is disabled while loading or submitting and shows progress while
                        // submitting; for example, loading false with submitting true gives a
                        // disabled button showing progress.
                        boolean confirmEnabled = !ComposeUtils2.connectorState(stateHolder31).isLoading && !ComposeUtils2.connectorState(stateHolder31).isSubmitting;
                        CardComponent.filledButton(composer, confirmModifier, confirmLabel, onConfirm, confirmEnabled, ComposeUtils2.connectorState(stateHolder31).isSubmitting);
                    } else {
                        composer.startReplaceGroup(-1289781702);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    ModifierChain2.applyMaxWidthModifier(composer, companion);
                    // The cancel label differs between the reconnect and disconnect cases.
                    String cancelLabel = StringResources3.stringOf(composer, reconnect ? 2131962247 : 2131962305);
                    // The cancel action is rebuilt when the navigation controller, the input text,
                    // the reconnect flag or the logger changes.
                    boolean cancelChanged = CollectionUtils4.changedOr(composer, navigationController, ComposeHelpers.changedWith(composer, text, reconnect, composer.changedInstance(analyticsLogger6)));
                    Object cancelAction = composer.rememberedValue();
                    if (cancelChanged || cancelAction == empty) {
                        cancelAction = new ActionRunnable6(navigationController, analyticsLogger6, text, 20, reconnect);
                        composer.updateRememberedValue(cancelAction);
                    }
                    Function0 onCancel = (Function0) cancelAction;
                    CardComponent.textButton(composer, StringResources2.withTestTag(alignment4, "hatch-connector-confirm-cancel"), cancelLabel, onCancel);
                    ImageUrlFactory.verticalSpacer(composer, companion, 16.0f);
                } else {
                    composer.startReplaceGroup(-1291702927);
                    // The error view shows a fixed message together with a retry action remembered
                    // per view model.
                    String errorText = StringResources3.stringOf(composer, 2131962250);
                    boolean retryChanged = composer.changedInstance(connectorCatalogViewModel);
                    Object retry = composer.rememberedValue();
                    ScreenComposables.ScreenWithRetry(composer, null, errorText, (Function0) (ComposeLambdaCast) (retryChanged || retry == EmptyMarker19.EMPTY ? ComposerHelpers2.rememberRetry(composer, connectorCatalogViewModel, 15) : retry), 0,
                            508);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
            }
            if (ComposeChangeBits.endGroupAndCheckTracing(composerImpl, false)) {
                ComposerTracing.traceEnd(-1501675426);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
