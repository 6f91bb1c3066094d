/*
 * Renders a sheet in a composition. It reads the action router and two composition locals, then
 * builds a WidgetConfig so it can get a HatchVoiceViewModel from the current view-model store
 * owner. It collects that model's attachment state and, depending on the attachment, draws
 * FlightOfferSheetContent or a footer. Callbacks are cached in remembered slots, and the restart
 * group brackets the whole body, so its start and end calls must stay paired on every path.
 */
package app.ui;

import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchFlightOfferSheetKey;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Renders the sheet for {@link HatchFlightOfferSheetKey}: the flight offer content when the current
 * attachment is a flight offer with row data, a footer otherwise.
 */
public abstract class HatchFlightOfferSheetUi {
    public static final void render(
            ComposerHandle composer,
            Modifier3 modifier,
            HatchFlightOfferSheetKey key,
            // 2: modifier, 6: key
            final int changed,
            final int defaultFlags) {
        // modifier2 is the modifier actually used and the one saved for restarts: it starts as the
        // argument and becomes Modifier3.Companion when the default flag is set.
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1096875438);
        // When the caller's change bits for key are zero, keyChangedBits supplies them from the
        // composer: changed = 0 gives i = keyChangedBits(...) | 0, while changed = 6 skips the
        // call and keeps i = 6.
        int i = (changed & 6) == 0 ? HashUtils3.keyChangedBits(composer, key) | changed : changed;
        if ((defaultFlags & 2) != 0) {
            // Bit 2 of defaultFlags means no modifier was supplied, so 48 marks its slot as
            // settled and no comparison with the composer is made.
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= HashUtils3.modifierChangedBits(composer, modifier);
        }
        // When isRenderable reports nothing to redo, skipToGroupEnd keeps the earlier output; the
        // restart scope at the end is still registered on both paths.
        if (!CollectionUtils4.isRenderable(composer, i, HashUtils3.bitsFor(i))) {
            composer.skipToGroupEnd();
        } else {
            if ((defaultFlags & 2) != 0) {
                modifier2 = Modifier3.Companion;
            }
            // Tracing starts only when active; the matching end below is gated by its own
            // shouldTrace check.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-860287103);
            }
            ChatActionRouter configCcs = UiHelpers.getLocalActionRouter(composer);
            Object localContext = ComposeUtils2.readLocalContext(composer);
            Object localHost = ComposeUtils2.readLocalHost(composer);
            // Both repositories come from the router; the null checks stop the view model from
            // being created with a missing one.
            HatchWidgetDestinationRepository repository = configCcs.destinationRepository;
            HatchActionRepository repository2 = configCcs.actionRepository;
            Preconditions.requireNonNullValue(repository);
            Preconditions.requireNonNullArg(repository2);
            app.ui.WidgetConfig widgetConfig = new app.ui.WidgetConfig();
            widgetConfig.key = key;
            widgetConfig.destinationRepository = repository;
            widgetConfig.actionRepository = repository2;
            // A view model needs a store owner, so with none in the composition this throws
            // instead of rendering.
            StoreOwner owner = ComposeUtils.getViewModelStoreOwner(composer);
            if (owner == null) {
                throw ImageUrlFactory.newMissingOwnerException();
            }
            // widgetConfig is filled before the call, so key and both repositories are available
            // when ViewModelLoader.get creates or fetches the model.
            HatchVoiceViewModel hatchVoiceViewModel =
                    (HatchVoiceViewModel)
                            ViewModelLoader.get(
                                    widgetConfig,
                                    owner,
                                    ComposerHelpers.resolveCreationExtras(owner),
                                    null,
                                    ObjectHelpers.newClassHolder(HatchVoiceViewModel.class));
            // attachment is read several times below through getValue, so each branch decision
            // sees the state collected here.
            StateHolder31 attachment =
                    StateCollector2.collectState(
                            composer,
                            null,
                            null,
                            hatchVoiceViewModel.scopeProvider,
                            0,
                            7);
            // issueCreatedAt holds the state's enabled flag and is passed to updateStateValue with
            // the cached lambda.
            Boolean issueCreatedAt =
                    ((AttachmentUiState) attachment.getValue()).enabled;
            boolean changed2 = CollectionUtils4.isStateChanged(
                    composer, attachment, localContext);
            Object remembered = composer.rememberedValue();
            Object stateLambda;
            // The lambda is rebuilt only when the state or context changed or the slot still holds
            // the EMPTY sentinel; otherwise the stored one is reused.
            if (changed2 || remembered == ComposerSentinels.EMPTY) {
                stateLambda = ComposeLambdaFactory.create(composer, localContext, attachment, 91);
            } else {
                stateLambda = remembered;
            }
            ImageUrlFactory.updateStateValue(
                    composer, stateLambda, issueCreatedAt);
            AttachmentRef attachmentRef = ((AttachmentUiState) attachment.getValue()).attachment;
            FlightOfferAction flightOffer;
            FlightRowData rowData;
            // instanceof already excludes null, so this branch needs a FlightOfferAction whose
            // rowData is non-null, and the locals are bound only when each step holds.
            if (attachmentRef instanceof FlightOfferAction
                    && (flightOffer = (FlightOfferAction) attachmentRef) != null
                    && (rowData = flightOffer.rowData) != null) {
                boolean disabled = ((AttachmentUiState) ComposeModifierHelpers.readStateAt(
                        composer, attachment, 906231444))
                        .enabled;
                // The end callback is cached per view-model instance and rebuilt when the composer
                // sees a different model.
                boolean changedInstance = composer.changed(hatchVoiceViewModel);
                Object onEndAttachment = composer.rememberedValue();
                if (changedInstance || onEndAttachment == ComposerSentinels.EMPTY) {
                    onEndAttachment = ActionCallbackFactory.create(composer, hatchVoiceViewModel, 17);
                }
                Function1 onEndCallback = (Function1) ((ActionCallback4) onEndAttachment);
                // The dismiss action is rebuilt when localHost or localContext changes; the footer
                // branch builds its action from the same factory with another selector.
                boolean changedInstance2 = ComposerFlags.changedTwoObjects(composer, localHost, localContext);
                Object onDismiss = composer.rememberedValue();
                if (changedInstance2 || onDismiss == ComposerSentinels.EMPTY) {
                    onDismiss = ActionDispatcher4.create(
                            composer, localContext, localHost, 2);
                }
                // i << 9 & 57344 moves bits 4 to 6 of i up to bits 13 to 15 and drops the rest; i
                // = 48 gives 48 << 9 = 24576, and 24576 & 57344 = 24576.
                FlightOfferSheetContent.render(
                        composer,
                        modifier2,
                        rowData,
                        (Function0) onDismiss,
                        onEndCallback,
                        i << 9 & 57344,
                        0,
                        disabled);
            } else {
                composer.startReplaceableGroup(905676296);
                ComposeDefaults2 defaults = ComposeDefaults2.DEFAULT;
                boolean changedInstance3 = ComposerFlags.changedTwoObjects(composer, localHost, localContext);
                Object agentId = composer.rememberedValue();
                if (changedInstance3 || agentId == ComposerSentinels.EMPTY) {
                    agentId = ActionDispatcher4.create(
                            composer, localContext, localHost, 1);
                }
                // (i >> 3 & 14) | 0x6000 shifts the modifier bits down and adds fixed flags; i =
                // 48 gives 48 >> 3 = 6, 6 & 14 = 6, and 6 | 0x6000 = 24582.
                WidgetUtils.renderFooter(
                        composer,
                        modifier2,
                        defaults,
                        (Function0) agentId,
                        Function3Holder22.transform,
                        (i >> 3 & 14) | 0x6000);
            }
            if (TraceHelpers.shouldTrace(composer, false)) {
                ComposerTracing.end(34891619);
            }
        }
        // When endRestartGroup returns a scope, the block saves modifier2, key and the original
        // changed and defaultFlags, so a rerun calls render with the same inputs.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = ComposeUtils2.newRestartBlock(modifier2, key, changed, defaultFlags, 200);
        }
    }
}
