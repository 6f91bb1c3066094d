/*
 * Jetpack Compose UI for a chat action bottom sheet and the attachment panel inside it.
 * NavDestinationContent is the sheet's entry point. It reads the router and the sheet and dismiss
 * handlers from composition locals and fetches a HatchVoiceViewModel through a SheetParams
 * factory. It then takes one of three paths: idea-sheet keys, actionable internal-link cards, or a
 * general sheet body. AttachmentContent picks what to draw from the type of uiState.attachment,
 * using SectionLabel for headings and ActionButton, which delegates to ActionRow, for clickable
 * rows. Each restartable function ends by installing a restart lambda built from its own
 * arguments, so Compose can rerun it alone.
 */
package app.ui;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.HtmlWidgetData;
import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.IdeaWidgetItemData;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchIdeaSheetKey;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public abstract class AttachmentSheetContent {
    /**
     * Builds the sheet for one product key. Idea-sheet keys never read uiState or the view model,
     * even though both are set up first. Any other key either shows a link card, when the
     * attachment is an actionable InternalLinkAction, or falls through to the shared
     * NavSheetLambda content. Each of the three exits installs a restart block with its own index
     * (208, 209 or 210).
     */
    public static final void NavDestinationContent(Composer composer, Modifier modifier, ProductKey productKey, int changed, int defaults) {
        Modifier theme = modifier;
        composer.startRestartGroup(-1172628683);
        // Build the recomposition mask from the parameters that changed.
        int dirty;
        // A zero slot means the caller did not say whether productKey changed, so the composer
        // compares it against the stored value itself.
        if ((changed & 6) == 0) {
            dirty = ComposeOps.toBit(ComposeFlags.changedObjectFlagged(composer, productKey, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller left out the modifier. Its slot is marked settled
        // with 0x30, and theme is later replaced by Modifier.Companion.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedModifierBits(composer, modifier);
        }
        ScopeUpdate scope;
        RestartLambda restart;
        // When nothing relevant changed, the else branch calls skipToGroupEnd and the previous
        // output is kept.
        if (RecomposeChecks.shouldRecompose(composer, dirty, ChangeBits.skipMaskTwoParams(dirty))) {
            if (modifierDefault != 0) {
                theme = Modifier.Companion;
            }
            if (ComposeTracing.isTracing()) {
                ComposeTracing.startTrace(1210147294);
            }
            ChatActionRouter router = RouterLocals.getLocalRouter(composer);
            Object sheetHandler = ComposeLocals.currentSheetHandler(composer);
            Object dismissHandler = ComposeLocals.currentDismissHandler(composer);
            HatchWidgetDestinationRepository repository = router.widgetDestinationRepository;
            HatchActionRepository actionRepository = router.actionRepository;
            // Both repositories go into SheetParams for the view model factory, so each is checked
            // before use.
            Preconditions.checkNotNull(repository);
            Preconditions.requireNonNullValue(actionRepository);
            SheetParams sheetParams = new SheetParams();
            sheetParams.productKey = productKey;
            sheetParams.repository = repository;
            sheetParams.actionRepository = actionRepository;
            ViewModelOwner owner = ComposeUtils.getViewModelStoreOwner(composer);
            // The view model cannot be created without a store owner in composition, so the
            // function throws here instead of continuing.
            if (owner == null) {
                throw ComposeSupport.newIllegalStateException();
            }
            HatchVoiceViewModel viewModel = (HatchVoiceViewModel) ViewModelProviders.get(sheetParams, owner, ComposeFlags.resolveCreationExtras(owner), null, ClassRefs.newClassHolder(HatchVoiceViewModel.class));
            // uiState is a state holder that the link and general paths read through getValue, so
            // a new value from the view model recomposes those paths.
            StateHolder uiState = StateCollector.collectState(composer, null, null, viewModel.scopeProvider, 0, 7);
            int restartIndex;
            if (productKey instanceof HatchIdeaSheetKey) {
                // The widget data is remembered and recomputed only when productKey or router
                // changes, or on the first composition when the slot holds EMPTY.
                boolean keyChanged = GroupChanges.startAndChanged(composer, productKey, router, 1483412205);
                Object remembered = composer.rememberedValue();
                if (keyChanged || remembered == EmptyMarker.EMPTY) {
                    HatchIdeaSheetKey key = (HatchIdeaSheetKey) productKey;
                    boolean cleared = repository.cleared;
                    remembered = null;
                    // A cleared repository leaves remembered as null, so the idea sheet is built
                    // with null data and a null state.
                    if (!cleared) {
                        ConversationState conversationState = SessionProvider.getSessionFor(repository.conversation);
                        String sessionId = key.sessionId;
                        // A key without a session id matches any conversation. A key with one must
                        // equal the current conversation's session id, otherwise the data stays
                        // null.
                        if (sessionId == null || sessionId.equals(conversationState.sessionId)) {
                            List messages = conversationState.messageHistory;
                            // Finding an action with the false flag records the key in seenKeys.
                            // That set then drives the override choice two steps later.
                            if (HatchWidgetDestinationRepository.findAction(key, messages, false) != null) {
                                repository.seenKeys.add(key);
                            }
                            AttachmentRef found = HatchWidgetDestinationRepository.findAction(key, messages, true);
                            Object cached = ActionStateHelper.lookup(key, repository.cachedActions);
                            // The cached action wins unless no fresh action exists for a key that was seen before.
                            AttachmentRef override = (AttachmentRef) (found == null && repository.seenKeys.contains(key) ? null : cached);
                            if (override != null) {
                                found = override;
                            }
                            // Only an IdeaSheetAction supplies widget data. Any other action type
                            // leaves remembered as null.
                            if (found instanceof IdeaSheetAction) {
                                IdeaSheetAction action = (IdeaSheetAction) found;
                                if (action != null) {
                                    remembered = action.widgetData;
                                }
                            }
                        }
                    }
                    // The result is stored even when it is null, so later compositions with the
                    // same key and router skip the lookup.
                    composer.updateRememberedValue(remembered);
                }
                IdeaWidgetData ideaWidgetData = (IdeaWidgetData) remembered;
                // A second remembered slot is keyed on the widget data instance. The
                // IdeaSheetState is rebuilt only when that instance changes.
                boolean dataChanged = composer.changed(ideaWidgetData);
                Object ideaSheetState = composer.rememberedValue();
                if (dataChanged || ideaSheetState == EmptyMarker.EMPTY) {
                    if (ideaWidgetData != null) {
                        String id = ideaWidgetData.id;
                        IdeaSharing sharing = ideaWidgetData.sharing;
                        String title = ideaWidgetData.title;
                        String subtitle = ideaWidgetData.subtitle;
                        String description = ideaWidgetData.description;
                        String imageUrl = ideaWidgetData.imageUrl;
                        String category = ideaWidgetData.category;
                        String footer = ideaWidgetData.footer;
                        List items = ideaWidgetData.items;
                        // The list is sized from items, and each item becomes one
                        // MediaUploadParams. Null titles and subtitles become empty strings, while
                        // url, imageUrl, description and source pass through unchanged, including
                        // nulls.
                        AbstractCollection collection = ListFactory.sizedListFor(items);
                        for (IdeaWidgetItemData item : (List<IdeaWidgetItemData>) items) {
                            String itemId = item.id;
                            String itemTitle = item.title;
                            if (itemTitle == null) {
                                itemTitle = "";
                            }
                            String itemUrl = item.url;
                            String itemSubtitle = item.subtitle;
                            if (itemSubtitle == null) {
                                itemSubtitle = "";
                            }
                            String itemImageUrl = item.imageUrl;
                            String itemDescription = item.description;
                            String itemSource = item.source;
                            // The empty string and the flags true and false are the same for every
                            // item. Note the argument order: source comes before description here.
                            collection.add(new MediaUploadParams(itemId, itemTitle, itemUrl, itemSubtitle, itemImageUrl, itemSource, itemDescription, "", true, false));
                        }
                        ImmutableItems immutableItems = ImmutableLists.toImmutableList(collection);
                        Alignment alignment = Alignment.DEFAULT;
                        // Only sharing, id, title, subtitle, description, imageUrl, category,
                        // footer and the converted items come from the widget data. The other
                        // arguments are fixed nulls, an empty string, Alignment.DEFAULT and false.
                        ideaSheetState = new IdeaSheetState(sharing, id, title, subtitle, null, description, null, imageUrl, null, null, category, footer, "", alignment, immutableItems, false);
                    } else {
                        // Null widget data gives a null state. The content lambda below receives
                        // both values and must handle the null case.
                        ideaSheetState = null;
                    }
                    composer.updateRememberedValue(ideaSheetState);
                }
                LocalKey localKey = IdeaSheetLocals.value;
                // The ThreadKeyBuilder carries the key's thread and session ids and is passed
                // through IdeaSheetLocals.value's keyOf as the value under which the idea sheet
                // content is set.
                HatchIdeaSheetKey key = (HatchIdeaSheetKey) productKey;
                String threadId = key.threadId;
                String sessionId = key.sessionId;
                Preconditions.checkIndex(threadId, 0);
                ThreadKeyBuilder threadKeyBuilder = new ThreadKeyBuilder();
                threadKeyBuilder.threadId = threadId;
                threadKeyBuilder.sessionId = sessionId;
                // This volatile write follows the builder's field stores, so under the Java memory
                // model those stores are ordered before it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The content lambda captures the widget data, the resolved modifier, the built
                // state, the key and the sheet handler.
                ComposeContentHost.setContent(composer, localKey.keyOf(threadKeyBuilder), ComposableLambdaFactory.composableLambda(composer, new ThreadsActionLambda(11, ideaWidgetData, theme, ideaSheetState, productKey, sheetHandler), -506407600));
                if (ComposeOps.endGroupCheckTracing(composer, false)) {
                    ComposeTracing.endTrace(1799565334);
                }
                // A null scope means no restart is needed. Otherwise the block reruns this
                // function with the original changed and defaults values under index 208.
                scope = composer.endRestartGroup();
                if (scope == null) {
                    return;
                }
                restartIndex = 208;
                restart = ComposeLocals.navRestart(theme, productKey, changed, defaults, restartIndex);
                scope.block = restart;
                return;
            }
            ComposerImpl composerImpl = ComposeOps.startImplGroup(composer, 1483965741, false);
            // The remembered selection effect is rebuilt only when uiState or sheetHandler
            // changes. It is then passed together with the current selected value to
            // rememberUpdate.
            Boolean selected = ((AttachmentUiState) uiState.getValue()).selected;
            boolean effectChanged = RecomposeChecks.changedEither(composer, uiState, sheetHandler);
            Object selectionEffect = composer.rememberedValue();
            if (effectChanged || selectionEffect == EmptyMarker.EMPTY) {
                selectionEffect = new SelectionEffectLambda(92, sheetHandler, uiState);
                composer.updateRememberedValue(selectionEffect);
            }
            ComposeSupport.rememberUpdate(composer, selectionEffect, selected);
            AttachmentRef attachmentRef = ((AttachmentUiState) uiState.getValue()).attachment;
            InternalLinkAction linkAction;
            InternalLinkActionCardPresentation presentation;
            // Only an InternalLinkAction whose presentation passes isActionable takes this path. A
            // non-actionable link falls through to the general sheet body below.
            if (attachmentRef instanceof InternalLinkAction && (linkAction = (InternalLinkAction) attachmentRef) != null && LinkActionValidator.isActionable(presentation = linkAction.presentation)) {
                composer.startReplaceableGroup(1484219569);
                // The OAuth origin is read from a composition local. It is captured by the open
                // callback and is also part of that callback's change check.
                HatchSkillOAuthOrigin origin = (HatchSkillOAuthOrigin) LocalReader.consume(HatchStateCache.originLocal, (ComposerImpl) composer);
                SheetBackground background = BackgroundModifiers.defaultBackground(composer, 0, 1);
                boolean linkChanged = ComposeFlags.changedPairOrFlags(composer, presentation, sheetHandler, composer.changedInstance(dismissHandler), SessionProvider.changedOrigin(composer, origin));
                Object onOpen = composer.rememberedValue();
                // The open callback is recreated when the presentation, the sheet handler, the
                // dismiss handler instance or the origin changes.
                if (linkChanged || onOpen == EmptyMarker.EMPTY) {
                    onOpen = new ActionInvoker(3, presentation, dismissHandler, origin, sheetHandler);
                    composer.updateRememberedValue(onOpen);
                }
                // dirty >> 3 & 0xe moves the modifier's change bits from its 0x30 slot down into
                // the first slot's 0x6 position for the panel call.
                WidgetUtils.renderEmptyPanel(background, composer, theme, (Function0) onOpen, ComposableLambdaFactory.composableLambda(composer, new LinkCardLambda(25, presentation, router), 574966522),
                        dirty >> 3 & 0xe);
                if (ComposeTracing.endGroupIsTracing(composerImpl, false)) {
                    ComposeTracing.endTrace(-177519198);
                }
                scope = composer.endRestartGroup();
                if (scope == null) {
                    return;
                }
                restartIndex = 209;
                restart = ComposeLocals.navRestart(theme, productKey, changed, defaults, restartIndex);
                scope.block = restart;
                return;
            }
            composer.startReplaceableGroup(1484707757);
            ComposerImpl.finishGroup(composerImpl, false);
            // This content lambda is shared by both branches below. It captures the handlers, key,
            // router, uiState and view model, so the sheet body is defined once.
            BadgeContent content = ComposableLambdaFactory.composableLambda(composer, new NavSheetLambda(20, dismissHandler, productKey, router, uiState, sheetHandler, viewModel), 76449222);
            // Bottom-sheet nav keys are drawn by renderDivider with a dismiss callback. That
            // callback is recreated only when the dismiss or sheet handler changes, or on first
            // use.
            if (productKey instanceof HatchBottomSheetNavKey) {
                composer.startReplaceableGroup(1486541903);
                boolean handlersChanged = ChangeHelpers.changedBoth(composer, dismissHandler, sheetHandler);
                Object onDismiss = composer.rememberedValue();
                WidgetUtils.renderDivider(composer, theme, (Function0) (handlersChanged || onDismiss == EmptyMarker.EMPTY ? DismissActions.create(composer, sheetHandler, dismissHandler, 5) : onDismiss), content, dirty >> 3 & 0xe);
            } else {
                // Other keys emit a layout node directly. Its modifier is decorated with the
                // session key, and the content is then invoked in the column scope.
                Modifier boxModifier = ModifierLocals.asLocalModifier(ComposeSupport.decorate(ModifierHelpers.startGroupWithModifier(composer, theme, 1486950390), SessionProvider.getSessionState(composer).sessionKey));
                MeasurePolicy measurePolicy = ComposeUtils.measurePolicy(composer, 0);
                int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
                PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                Modifier materialized = ModifierChain.materialize(composer, boxModifier);
                Function0 nodeFactory = EmptyLambda.NO_OP;
                // Emitting a node needs the composer's applier. Without one, the code throws
                // before any node is started.
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                // The node is started, then given its measure policy, local map, materialized
                // modifier and key hash, before the content runs. finishGroup with true then
                // closes the node.
                NodeEmitter.startNode(composer, composerImpl, nodeFactory);
                ComposerSetter.applyNode(composer, measurePolicy, localMap, materialized, keyHash);
                content.invokeInScope(ColumnScopeHolder.INSTANCE, composer);
                ComposerImpl.finishGroup(composerImpl, true);
            }
            if (ComposeTracing.endGroupIsTracing(composerImpl, false)) {
                ComposeTracing.endTrace(728567702);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Restart block for the general path, index 210. The skipped case also reaches this line,
        // so a skipped composition can still be rerun.
        restart = ComposeLocals.navRestart(theme, productKey, changed, defaults, 210);
        scope.block = restart;
    }

    /**
     * Change slots are text 0x6, modifier 0x30, enabled 0x180 and onClick 0xc00. The row is drawn
     * as a full-width node whose modifier chain ends in a click handler that respects enabled.
     */
    public static final void ActionRow(Composer composer, Modifier modifier, String text, Function0 onClick, int changed, int defaults, boolean enabled) {
        composer.startRestartGroup(-1996956558);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedStringBits(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedModifierBits(composer, modifier);
        }
        int enabledDefault = defaults & 4;
        // Bit 4 of defaults means enabled was left out. Its slot is marked settled, and
        // orTrueIfDefault then supplies the default.
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeHelpers.changedBooleanThirdSlot(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedFunction0Bits(composer, onClick);
        }
        if (RecomposeChecks.shouldRecompose(composer, dirty, ComposeFlags.skipMaskFourParams(dirty))) {
            enabled = ComposeSupport.orTrueIfDefault(enabledDefault, enabled);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.startTrace(-1525699036);
            }
            // The modifier is filled to full width, given the 48 header size, and clipped with the
            // default background color. Padding from the dimension tokens local is added before
            // the click handling.
            Modifier clipped = ClipModifiers.clip(SheetModifiers.withHeader48(ComposeSupport.fillWidth(modifier)), ColorDefaults.defaultBackgroundColor());
            LocalKey dimensionKey = DimensionTokens.localKey;
            // createSlotModifier receives onClick and enabled, and applyRole is applied around the
            // result, which is what makes the row clickable.
            Modifier rowModifier = ModifierRoles.applyRole(ModifierHelpers.createSlotModifier(ComposeSupport.decorate(clipped, ComposeLocals.consumeDimensions(composer, dimensionKey).padding), null, onClick, 0, enabled));
            MeasurePolicy measurePolicy = ComposeSupport.emptyMeasure(false);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 nodeFactory = EmptyLambda.NO_OP;
            // As in the sheet body, a layout node cannot be emitted without an applier, so the
            // code throws first.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, nodeFactory);
            ComposerSetter.applyNode(composer, measurePolicy, localMap, materialized, keyHash);
            // The text uses bodyStrong typography merged with the content color for the same
            // dimension key. dirty & 0xe forwards only the text slot's change bits.
            TextDrawing.drawText(composer, TextStyleSpec.merge(TypographyTokens.bodyStrong(composer), ContentColors.colorOf(composer, dimensionKey)), text, dirty & 0xe);
            if (ComposeTracing.endNodeIsTracing(composerImpl)) {
                ComposeTracing.endTrace(1863523644);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block rebuilt from the same modifier, text, onClick, changed, defaults and
            // enabled values.
            scope.block = new GroupLabelLambda(modifier, text, onClick, changed, defaults, 49, enabled);
        }
    }

    /**
     * Change slots are uiState 0x6, onSheetAction 0x30, onVoiceSelected 0x180 and router 0xc00.
     * The body branches on the attachment type, checking AttachmentEvent first, then
     * AttachmentEntry, VoicePreviewAction, NoAttachment and InternalLinkAction. Any other type
     * emits an empty group.
     */
    public static final void AttachmentContent(Composer composer, ChatActionRouter router, AttachmentUiState uiState, Function1 onSheetAction, Function1 onVoiceSelected, int changed) {
        composer.startRestartGroup(611169732);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeOps.toBit(ComposeFlags.changedObjectFlagged(composer, uiState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedFunction1Bits(composer, onSheetAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedLambdaBits(composer, onVoiceSelected);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= RecomposeChecks.toFourthSlotBit(ComposeFlags.changedObjectFourthSlot(composer, router, changed) ? 1 : 0);
        }
        if (RecomposeChecks.shouldRecompose(composer, dirty, RecomposeChecks.skipMaskFor(dirty & 0x493, 1170))) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.startTrace(-990674192);
            }
            LocalKey rendererKey = LocalDefaults.composables;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The renderer, dismiss handler and label come from composition locals. The label is
            // used only by the voice preview callbacks.
            AttachmentRenderer renderer = (AttachmentRenderer) LocalReader.consume(rendererKey, composerImpl);
            Object dismissHandler = ComposeLocals.currentDismissHandler(composer);
            String label = (String) LocalReader.consume(LocalDefaults.label, composerImpl);
            AttachmentRef attachmentRef = uiState.attachment;
            ComposerImpl endedGroup;
            if (!(attachmentRef instanceof AttachmentEvent)) {
                ComposerImpl branchGroup;
                if (attachmentRef instanceof AttachmentEntry) {
                    composer.startReplaceableGroup(991888961);
                    AttachmentEntry attachmentEntry = (AttachmentEntry) attachmentRef;
                    HatchAttachmentFile file = attachmentEntry.file;
                    SectionLabel(composer, file.title, 48, 0, true);
                    String contentType = file.contentType;
                    // At most one preview is drawn. A MIME prefix of image/, video/ or audio/
                    // picks a media renderer and breaks out. A null or other content type falls
                    // through to the HTML content check.
                    preview: {
                        if (contentType != null) {
                            if (contentType.startsWith("image/")) {
                                composer.startReplaceableGroup(-1076378476);
                                String name = attachmentEntry.name;
                                ColorSet colors = ColorDefaults.defaultColors();
                                SheetContents.MediaPreviewBox(composer, ShapeHelper.borderModifier(SheetModifiers.scaleLarge), colors, name,
                                        ComposableLambdaFactory.composableLambda(composer, new ComposeLambda(31, renderer, file), -1774028569), 1573248);
                                break preview;
                            }
                            if (contentType.startsWith("video/")) {
                                renderer.renderAttachmentSize(composer, ComposeLocals.startGroupModifier(composer, -1076363192), file, 56);
                                break preview;
                            }
                            if (contentType.startsWith("audio/")) {
                                renderer.renderAttachmentFile(composer, ComposeLocals.startGroupModifier(composer, -1076360184), file, 56);
                                break preview;
                            }
                        }
                        // With HTML content present, a file name ending in ".html" becomes an html
                        // widget, while any other name shows the content as plain text. For
                        // example, notes.txt with content is rendered through renderText.
                        String htmlContent = uiState.htmlContent;
                        if (htmlContent != null) {
                            composer.startReplaceableGroup(-1076357301);
                            String fileName = file.fileName;
                            Preconditions.checkIndex(fileName, 0);
                            if (fileName.endsWith(".html")) {
                                composer.startReplaceableGroup(-1076355833);
                                LazyValue[] widgetFields = HatchWidget.lazyFields;
                                // The widget uses the file name as its id and render key. It has
                                // an empty JSON object state with version 0 and no actions, title,
                                // version or style.
                                HtmlWidgetData htmlWidgetData = new HtmlWidgetData(htmlContent, fileName);
                                JsonObject jsonObject = JsonFactory.emptyJsonObject();
                                JSONState jsonState = new JSONState(jsonObject, 0L);
                                HatchWidget hatchWidget = new HatchWidget();
                                hatchWidget.id = fileName;
                                hatchWidget.type = "html";
                                hatchWidget.data = htmlWidgetData;
                                hatchWidget.actions = null;
                                hatchWidget.title = null;
                                hatchWidget.version = null;
                                hatchWidget.style = null;
                                hatchWidget.state = jsonState;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                WidgetRenderer.renderWidget(composer, hatchWidget, fileName);
                            } else {
                                composer.startReplaceableGroup(-1076350171);
                                TextRenderer.renderText(composer, null, htmlContent, 0, 8190);
                            }
                            ComposeSupport.endGroup(composer, false);
                        } else {
                            // Without HTML content, an empty replaceable group is opened so the
                            // group closed below exists on every path.
                            composer.startReplaceableGroup(992922718);
                        }
                    }
                    branchGroup = ComposeSupport.endGroupImpl(composer, false);
                    String removeLabel = StringResources.getString(composer, 2131961940);
                    // A locked state disables the remove button but still draws it.
                    boolean enabled = !uiState.isLocked;
                    // The remove callback is rebuilt when the file or the dismiss handler instance
                    // changes, or the router is new. The router counts as new when its dirty slot
                    // equals 0x800, or when bit 0x1000 is set and the composer sees a different
                    // router instance.
                    boolean removeChanged = RecomposeChecks.changedWithFlags(composer, file, composer.changedInstance(dismissHandler),
                            (dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(router));
                    Object onRemove = composer.rememberedValue();
                    ActionButton(composer, removeLabel, (Function0) (removeChanged || onRemove == EmptyMarker.EMPTY ? AttachmentActions.forAttachment(composer, file, router, dismissHandler, 12) : onRemove), 0, 0, enabled);
                    ComposerImpl.finishGroup(branchGroup, false);
                } else if (!(attachmentRef instanceof VoicePreviewAction)) {
                    // NoAttachment shows a fixed heading and the file if there is one, then a
                    // title, select button and preview button for each voice option. An empty
                    // voiceOptions list leaves only the heading and file.
                    if (Preconditions.areEqual(attachmentRef, NoAttachment.INSTANCE)) {
                        composer.startReplaceableGroup(994134601);
                        SectionLabel(composer, StringResources.getString(composer, 2131961942), 48, 0, true);
                        HatchAttachmentFile file = uiState.file;
                        if (file == null) {
                            composer.startReplaceableGroup(994202893);
                        } else {
                            ScaleModifier fileModifier = ComposeLocals.startGroupModifier(composer, 994202894);
                            LazyValue[] fileFields = HatchAttachmentFile.lazyFields;
                            renderer.renderAttachmentFile(composer, fileModifier, file, 56);
                        }
                        endedGroup = ComposeSupport.endGroupImpl(composer, false);
                        HatchColorScheme colorScheme = (HatchColorScheme) LocalReader.consume(LocalDefaults.colorScheme, composerImpl);
                        for (VoiceOptionData voiceOption : (List<VoiceOptionData>) uiState.voiceOptions) {
                            SectionLabel(composer, voiceOption.title, 0, 2, false);
                            // The select and preview button texts are the scheme's labelColor and
                            // accentColor strings, used as they stand.
                            String selectLabel = colorScheme.labelColor;
                            boolean enabled = !uiState.isLocked;
                            // The select callback is rebuilt when the dismiss handler or voice
                            // option changes, or when onVoiceSelected's slot is dirty. It routes
                            // the chosen option to onVoiceSelected.
                            boolean selectChanged = ChangeHelpers.changedBoth(composer, dismissHandler, voiceOption) | ComposeFlags.isThirdSlotDirty(dirty);
                            Object onSelect = composer.rememberedValue();
                            if (selectChanged || onSelect == EmptyMarker.EMPTY) {
                                onSelect = AttachmentActions.forAttachment(composer, dismissHandler, onVoiceSelected, voiceOption, 13);
                            }
                            ActionButton(composer, selectLabel, (Function0) onSelect, 0, 0, enabled);
                            String previewLabel = colorScheme.accentColor;
                            // The preview callback depends on the color scheme, label, dismiss
                            // handler, option and the onSheetAction slot. If any of them changes,
                            // a new VoiceActionLambda is created and remembered.
                            boolean previewChanged = ComposeFlags.changedPairOrDirty(composer, colorScheme, label, ChangeHelpers.changedBoth(composer, dismissHandler, voiceOption), ComposeFlags.isSecondSlotDirty(dirty));
                            Object onPreview = composer.rememberedValue();
                            if (previewChanged || onPreview == EmptyMarker.EMPTY) {
                                onPreview = new VoiceActionLambda(voiceOption, dismissHandler, colorScheme, onSheetAction, label, 1);
                                composer.updateRememberedValue(onPreview);
                            }
                            ActionButton(composer, previewLabel, (Function0) onPreview, 0, 0, enabled);
                        }
                        ComposerImpl.finishGroup(endedGroup, false);
                    } else if (attachmentRef instanceof InternalLinkAction) {
                        composer.startReplaceableGroup(995317778);
                        InternalLinkActionCardPresentation presentation = ((InternalLinkAction) attachmentRef).presentation;
                        // An actionable presentation is drawn as a full card that uses the
                        // router's chat client. Otherwise the title, the subtitle when present and
                        // a fixed resource string are shown as labels.
                        if (LinkActionValidator.isActionable(presentation)) {
                            composer.startReplaceableGroup(995348902);
                            HatchChatClient chatClient = router.chatClient;
                            ScaleModifier cardModifier = SheetModifiers.scaleLarge;
                            LazyValue[] presentationFields = InternalLinkActionCardPresentation.lazyFields;
                            AttachmentSheets.renderActionCard(composer, cardModifier, null, presentation, chatClient, null, 392, 24);
                        } else {
                            composer.startReplaceableGroup(995445405);
                            SectionLabel(composer, presentation.title, 48, 0, true);
                            String subtitle = presentation.subtitle;
                            if (subtitle == null) {
                                composer.startReplaceableGroup(995523431);
                            } else {
                                composer.startReplaceableGroup(995523432);
                                SectionLabel(composer, subtitle, 0, 2, false);
                            }
                            ComposeSupport.endGroup(composer, false);
                            SectionLabel(composer, StringResources.getString(composer, 2131961938), 0, 2, false);
                        }
                        endedGroup = ComposeSupport.endGroupImpl(composer, false);
                        ComposerImpl.finishGroup(endedGroup, false);
                    } else {
                        ComposeOps.emptyGroup(composer, -1076260920, false);
                    }
                } else {
                    // VoicePreviewAction shows the option's title and the file if present, then a
                    // single preview button. Its lambda carries the action itself, and its
                    // trailing argument is 0 instead of the 1 used per option above.
                    composer.startReplaceableGroup(993364747);
                    SectionLabel(composer, ((VoicePreviewAction) attachmentRef).option.title, 48, 0, true);
                    HatchAttachmentFile file = uiState.file;
                    if (file == null) {
                        composer.startReplaceableGroup(993417229);
                    } else {
                        ScaleModifier fileModifier = ComposeLocals.startGroupModifier(composer, 993417230);
                        LazyValue[] fileFields = HatchAttachmentFile.lazyFields;
                        renderer.renderAttachmentFile(composer, fileModifier, file, 56);
                    }
                    branchGroup = ComposeSupport.endGroupImpl(composer, false);
                    HatchColorScheme colorScheme = (HatchColorScheme) LocalReader.consume(LocalDefaults.colorScheme, composerImpl);
                    String previewLabel = colorScheme.accentColor;
                    boolean enabled = !uiState.isLocked;
                    boolean previewChanged = ComposeFlags.changedPairOrDirty(composer, colorScheme, label, ChangeHelpers.changedBoth(composer, dismissHandler, attachmentRef), ComposeFlags.isSecondSlotDirty(dirty));
                    Object onPreview = composer.rememberedValue();
                    if (previewChanged || onPreview == EmptyMarker.EMPTY) {
                        onPreview = new VoiceActionLambda(colorScheme, attachmentRef, onSheetAction, dismissHandler, label, 0);
                        composer.updateRememberedValue(onPreview);
                    }
                    ActionButton(composer, previewLabel, (Function0) onPreview, 0, 0, enabled);
                    ComposerImpl.finishGroup(branchGroup, false);
                }
            } else {
                // AttachmentEvent uses its name twice in the heading. When HTML content is
                // present, it is rendered as a widget with id "space:" plus the name and no file
                // name. For example, name abc gives the id space:abc, which is also the render
                // key.
                composer.startReplaceableGroup(991553944);
                String spaceId = ((AttachmentEvent) attachmentRef).name;
                SectionLabel(composer, StringFormats.formatPair(spaceId, spaceId), 48, 0, true);
                String htmlContent = uiState.htmlContent;
                if (htmlContent == null) {
                    composer.startReplaceableGroup(991642169);
                } else {
                    composer.startReplaceableGroup(991642170);
                    LazyValue[] widgetFields = HatchWidget.lazyFields;
                    String widgetId = StringUtils.concat("space:", spaceId);
                    HtmlWidgetData htmlWidgetData = new HtmlWidgetData(htmlContent, null);
                    JsonObject jsonObject = JsonFactory.emptyJsonObject();
                    JSONState jsonState = new JSONState(jsonObject, 0L);
                    HatchWidget hatchWidget = new HatchWidget();
                    hatchWidget.id = widgetId;
                    hatchWidget.type = "html";
                    hatchWidget.data = htmlWidgetData;
                    hatchWidget.actions = null;
                    hatchWidget.title = null;
                    hatchWidget.version = null;
                    hatchWidget.style = null;
                    hatchWidget.state = jsonState;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    WidgetRenderer.renderWidget(composer, hatchWidget, StringUtils.concat("space:", spaceId));
                }
                endedGroup = ComposeSupport.endGroupImpl(composer, false);
                ComposerImpl.finishGroup(endedGroup, false);
            }
            if (ComposeTracing.isTracing()) {
                ComposeTracing.endTrace(-1576977886);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block rebuilt from the same changed value, callbacks, router and uiState.
            scope.block = new AttachmentRestartLambda(changed, 68, onVoiceSelected, onSheetAction, router, uiState);
        }
    }

    /**
     * Text is the first slot and emphasized the second. With changed 48, callers mark emphasized
     * as settled. With defaults 2 and false, they mark it as defaulted.
     */
    public static final void SectionLabel(Composer composer, String text, int changed, int defaults, boolean emphasized) {
        Preconditions.checkIndex(text, 0);
        composer.startRestartGroup(1206277838);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedStringBits(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int emphasizedDefault = defaults & 2;
        if (emphasizedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeHelpers.changedBooleanSecondSlot(composer, emphasized);
        }
        if (RecomposeChecks.shouldRecompose(composer, dirty, ChangeBits.skipMaskTwoParams(dirty))) {
            emphasized = ComposeSupport.orFalseIfDefault(emphasizedDefault, emphasized);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.startTrace(1018333000);
            }
            TextStyleSpec textStyle;
            // Each style choice runs in its own replaceable group, so switching emphasized does
            // not mismatch stored slots. Emphasized text uses the session root typography, plain
            // text the local primary style, and both take the session's colorText.
            if (emphasized) {
                composer.startReplaceableGroup(-408162957);
                textStyle = SessionProvider.getSessionRoot(composer).typography;
            } else {
                composer.startReplaceableGroup(-408161678);
                textStyle = ActionStateHelper.getLocalPrimaryStyle(composer);
            }
            ComposeSupport.endGroup(composer, false);
            TextDrawing.drawText(composer, TextStyleSpec.withColor(textStyle, SessionProvider.getSessionState(composer).colorText), text, dirty & 0xe);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.endTrace(854607443);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelLambda(changed, defaults, text, emphasized, 1);
        }
    }

    public static final void ActionButton(Composer composer, String text, Function0 onClick, int changed, int defaults, boolean enabled) {
        // rowDefaults is 0 or 1 and so never sets bit 4, ActionRow's enabled default. The enabled
        // value resolved here therefore reaches ActionRow unchanged.
        int rowDefaults = ComposeOps.requireBoth(text, onClick) ? 1 : 0;
        composer.startRestartGroup(1139212789);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedStringBits(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeHelpers.changedBooleanSecondSlot(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedLambdaBits(composer, onClick);
        }
        if (RecomposeChecks.shouldRecompose(composer, dirty, ComposeFlags.skipMaskThreeParams(dirty))) {
            enabled = ComposeSupport.orTrueIfDefault(enabledDefault, enabled);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.startTrace(1307611077);
            }
            // Shifting dirty left by 3 moves enabled from 0x30 to 0x180 and onClick from 0x180 to
            // 0xc00, the slots ActionRow reads. dirty & 0xe keeps text in the first slot, and 0x30
            // marks the fixed Modifier.Companion as settled.
            ActionRow(composer, Modifier.Companion, text, onClick, ComposeUtils.combineFlags(dirty << 3, dirty & 0xe | 0x30), rowDefaults, enabled);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.endTrace(1807645535);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block rebuilt from the same text, onClick, changed, defaults and enabled
            // values.
            scope.block = new ActionButtonLambda(text, onClick, changed, defaults, 10, enabled);
        }
    }
}
