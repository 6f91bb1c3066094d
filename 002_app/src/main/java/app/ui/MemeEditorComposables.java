/*
 * Builds the meme editor screen and a small confirm dialog as composable functions.
 * ComposeMemeEditor collects five view-model flows and remembers values across recompositions: a
 * GIF host session, a set of media hashes, a cover-art URL taken from the session's experiment
 * data, and config flags. It launches effects keyed on the view model, the attachment state and
 * the screen controller, derives per-item keys and overlay visibility, and then passes all of it
 * to one MemeEditorContent lambda inside EditorTheme. Both functions follow the restart-group
 * protocol: they compare parameters through the changed bitmask, skip when nothing relevant
 * changed, and register a restart object holding their arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.barcelona.creation.meme.ui.screen.ThreadsMemeEditorScreenKt$ThreadsMemeEditorScreen$4$1;
import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public abstract class MemeEditorComposables {

    /**
     * Displays the meme editor screen.
     */
    public static final void ComposeMemeEditor(UiComposer composer, Modifier3 modifier, ThreadsMemeEditorViewModel viewModel, Function0 onDismiss, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        Preconditions.checkIndex(viewModel, 0);
        // Opens the restart group that endRestartGroup closes at the bottom; the remember calls in
        // between are matched by position, so their order must stay the same on every composition.
        composer.beginRestartGroup(1843083930);
        int dirty;
        // The changed mask holds one field per parameter: 6 for the view model, 0x30 for onDismiss
        // and 0x180 for the modifier. A zero field means the caller did not know, so the composer
        // is asked and its answer merged into dirty.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, viewModel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeRuntimeHelpers.changedSlot1(composer, onDismiss);
        }
        // Bit 4 of defaults marks the modifier as omitted; its slot is then filled with 0x180
        // without asking the composer, and Modifier3.Companion replaces it below.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeRuntimeHelpers.changedSlot2(composer, modifier);
        }
        // When dirty shows nothing relevant changed and skipping is allowed, the whole body is
        // bypassed through skipToGroupEnd.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeRuntimeHelpers.computeSkipFlag(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1849518279);
            }
            StateHolder31 editorState = StateCollector2.collectAsState(composer, null, null, viewModel.editorStateFlow, 0, 7);
            StateHolder31 overlayState = StateCollector2.collectAsState(composer, null, null, viewModel.overlayStateFlow, 0, 7);
            StateHolder31 attachmentState = StateCollector2.collectAsState(composer, null, null, viewModel.attachmentStateFlow, 0, 7);
            StateHolder31 auxiliaryState = StateCollector2.collectAsState(composer, null, null, viewModel.auxiliaryStateFlow, 0, 7);
            StateHolder31 statusState = StateCollector2.collectAsState(composer, null, null, viewModel.statusStateFlow, 0, 7);
            // isEnabled holds only when the view model's mode equals Constants2.SECOND; it selects
            // the flag branch below and is also handed to the content.
            boolean isEnabled = CollectionUtils4.valueEquals(viewModel.mode, Constants2.SECOND);
            UserSession session = SessionProvider5.currentUserSession(composer);
            AnalyticsLogger10 logger = SessionProvider5.currentAnalyticsLogger(composer);
            Object[] saveKeys = new Object[0];
            Object savedInitializer = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            // The GIF host session comes from an initializer only while the slot still holds
            // EMPTY; later compositions reuse the stored value.
            GifHostSession gifHostSession = (GifHostSession) ComposeUtils2.invokeWithArgs(composer, savedInitializer == empty ? ComposeUtils.createInitializer(composer, 164) : savedInitializer, saveKeys);
            boolean gifSessionChanged = composer.changed(gifHostSession);
            Object hashesValue = composer.rememberedValue();
            // The hash set is recreated whenever the GIF session instance changes, so hashes
            // collected under one session are not carried into another.
            if (gifSessionChanged || hashesValue == empty) {
                hashesValue = ObjectHelpers.newLinkedHashSet();
                composer.updateRememberedValue(hashesValue);
            }
            java.util.Set mediaAttachmentHashes = (java.util.Set) hashesValue;
            boolean sessionChanged = composer.changed(session);
            Object coverUrlValue = composer.rememberedValue();
            // The cover URL is recomputed only on first composition or when the session changes. A
            // null session, an unavailable experiment helper or a blank URL each store null.
            if (sessionChanged || coverUrlValue == empty) {
                if (session != null) {
                    ExperimentHelper experimentHelper = ExperimentHelper.of(session);
                    if (experimentHelper.isAvailable()) {
                        String url = ImageUrlFactory2.wrap(experimentHelper.getCurrent()).details.url;
                        coverUrlValue = url;
                        // Blank URLs are treated as missing
                        if (coverUrlValue == null || StringUtils2.isBlank(url)) {
                            coverUrlValue = null;
                        }
                    } else {
                        coverUrlValue = null;
                    }
                } else {
                    coverUrlValue = null;
                }
                composer.updateRememberedValue(coverUrlValue);
            }
            String selectedCoverArtUrl = (String) coverUrlValue;
            HostLocal hostLocal = UiLocals.CURRENT_HOST;
            ConcreteComposer composerImpl = (ConcreteComposer) composer;
            HostValue hostValue = (HostValue) LocalReader.current(hostLocal, composerImpl);
            // Holding onDismiss in updated state lets long-lived effects read the newest callback
            // without being relaunched when the caller passes a new lambda.
            MutableState onDismissState = MutableStateFactory.rememberUpdatedState(composer, onDismiss);
            AccountSwitcher2 accountSwitcher = (AccountSwitcher2) LocalReader.current(CacheKeys2.LOCAL, composerImpl);
            ChatStateHolder chatStateHolder = (ChatStateHolder) LocalReader.current(EditorLocals.CHAT_STATE, composerImpl);
            AnalyticsLogger5 analyticsLogger = (AnalyticsLogger5) LocalReader.current(EditorLocals.ANALYTICS, composerImpl);
            boolean featureEnabled;
            boolean configEnabled;
            boolean outlineDefault;
            // The feature and config flags are evaluated only when isEnabled is false; in the
            // enabled mode both stay false. Each branch opens and closes its own groups so both
            // paths leave the composer balanced.
            if (!isEnabled) {
                Object flagFactory = ImageUrlFactory.openGroupAndGet(composer, 1677171138);
                featureEnabled = ComposeUtils3.evaluateFlag(composer, flagFactory == empty ? ComposeUtils.createFactory(composer, 43) : flagFactory);
                ConcreteComposer groupComposer = ImageUrlFactory.closeGroup(composer, false);
                boolean sessionChangedInGroup = ComposeUtils.changedInGroup(composer, session, 452846559);
                Object configValue = composer.rememberedValue();
                // The config flag is cached and re-read only when the session changes inside this
                // group.
                if (sessionChangedInGroup || configValue == empty) {
                    configValue = CommonUtils.getBoolean(CollectionUtils4.configFor(session, false), 36333215711065397L);
                    composer.updateRememberedValue(configValue);
                }
                configEnabled = CollectionUtils4.unboxBoolean(configValue);
                outlineDefault = false;
                ConcreteComposer.endGroup(groupComposer, false);
            } else {
                ConcreteComposer groupComposer = ComposeUtils2.startGroupAt(composer, 452698963);
                outlineDefault = false;
                ConcreteComposer.endGroup(groupComposer, false);
                featureEnabled = false;
                composer.beginGroup(452847794);
                ConcreteComposer.endGroup(groupComposer, false);
                configEnabled = false;
            }
            Object scopeKey = ModifierChain2.rememberKey(composer);
            boolean scopeEffectChanged = ComposeUtils3.changedPair(composer, viewModel, scopeKey);
            Object scopeEffect = composer.rememberedValue();
            // The scope effect is rebuilt when the view model or the remembered key changes, and
            // it is launched keyed on that key.
            if (scopeEffectChanged || scopeEffect == empty) {
                scopeEffect = new EditorEffect(6, scopeKey, viewModel);
                composer.updateRememberedValue(scopeEffect);
            }
            ImageUrlFactory.launchEffect(composer, scopeEffect, scopeKey);
            Object attachmentValue = attachmentState.getValue();
            boolean attachmentEffectChanged = CollectionUtils4.changedBoth(composer, attachmentState, onDismissState);
            Object attachmentEffect = composer.rememberedValue();
            // This effect stores the attachment state holder and the updated onDismiss holder
            // rather than their values; it is keyed on the current attachment value, so each new
            // attachment relaunches it.
            if (attachmentEffectChanged || attachmentEffect == empty) {
                attachmentEffect = new StateEffect(attachmentState, onDismissState, 11);
                composer.updateRememberedValue(attachmentEffect);
            }
            ImageUrlFactory.launchEffect(composer, attachmentEffect, attachmentValue);
            // Four flags start false and keep their values across recompositions; they are shared
            // by the content lambda and the effects below, and their call order fixes which stored
            // slot each one gets.
            MutableState captionDialogVisible = (MutableState) ComposeRuntimeHelpers.rememberBooleanState(composer, empty, false);
            MutableState linkAttachmentModel = (MutableState) ComposeRuntimeHelpers.rememberBooleanState(composer, empty, false);
            MutableState coverArtPickerVisible = (MutableState) ComposeRuntimeHelpers.rememberBooleanState(composer, empty, false);
            MutableState stickerPickerVisible = (MutableState) ComposeRuntimeHelpers.rememberBooleanState(composer, empty, false);
            PendingAttachment currentPendingAttachment = (PendingAttachment) attachmentState.getValue();
            EditingAttachment currentAttachment;
            // Only an EditingAttachment counts as the attachment being edited; any other pending
            // kind leaves it null.
            if (currentPendingAttachment instanceof EditingAttachment) {
                currentAttachment = (EditingAttachment) currentPendingAttachment;
            } else {
                currentAttachment = null;
            }
            boolean currentAttachmentChanged = composer.changedInstance(currentAttachment);
            Object coverEffect = composer.rememberedValue();
            if (currentAttachmentChanged || coverEffect == empty) {
                // Relaunched whenever the attachment instance changes, with the cover-art picker
                // flag and that attachment captured.
                coverEffect = new StateEffect(12, coverArtPickerVisible, currentAttachment);
                composer.updateRememberedValue(coverEffect);
            }
            ImageUrlFactory.launchEffect(composer, coverEffect, currentAttachment);
            Object uploadsValue = composer.rememberedValue();
            // pendingUploads starts as null and survives recompositions like the other remembered
            // states.
            MutableState pendingUploads = (MutableState) (uploadsValue == empty ? ComposeUtils3.newRememberedState(composer, null) : uploadsValue);
            // The upload task captures the session, both loggers, the view model, the hash set and
            // the GIF session, so a change to any of them rebuilds it.
            boolean uploadTaskChanged = ComposeChanges.changedWith(composer, session, logger, MoreChanges.changedWith(composer, viewModel, mediaAttachmentHashes, gifHostSession, composer.changedInstance(analyticsLogger)));
            Object uploadTask = composer.rememberedValue();
            if (uploadTaskChanged || uploadTask == empty) {
                uploadTask = new ThreadsMemeEditorScreenKt$ThreadsMemeEditorScreen$4$1(pendingUploads, stickerPickerVisible, analyticsLogger, gifHostSession, viewModel,
                        logger, session, mediaAttachmentHashes, null);
                composerImpl.storeValue(uploadTask);
            }
            // The editor's media list drives the item keys, the overlay placeholder check and the
            // content.
            SubListableList imageList = ((EditorUiState) EditorStateHelpers.collectState(composer, editorState, uploadTask, analyticsLogger)).mediaItems();
            boolean imageListChanged = composer.changed(imageList);
            Object itemKeysValue = composer.rememberedValue();
            // Keys are rebuilt only when the media list instance changes; otherwise the stored key
            // list is reused.
            if (imageListChanged || itemKeysValue == empty) {
                // Builds a stable key per item from its kind, id and position
                ArrayList itemKeys = ListFactory5.newArrayListFor(imageList);
                Iterator iterator = imageList.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // A negative index means the int counter wrapped past Integer.MAX_VALUE, which
                    // is reported as an index overflow instead of producing bad keys.
                    if (index < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    MediaItem2 item = (MediaItem2) next;
                    Preconditions.requireNonNullValue(item);
                    String itemId;
                    String prefix;
                    StringBuilder builder;
                    // Gif, photo and video items each contribute a prefix and their own id; a
                    // NoOpMarker gets only "placeholder:", and any other type throws because no
                    // branch covers it.
                    if (item instanceof TaggedIntPair) {
                        itemId = ((TaggedIntPair) item).name;
                        prefix = "gif:";
                        builder = CollectionUtils4.builderOf(prefix, itemId);
                        builder.append(":");
                    } else if (item instanceof StringPair8) {
                        itemId = ((StringPair8) item).label;
                        prefix = "photo:";
                        builder = CollectionUtils4.builderOf(prefix, itemId);
                        builder.append(":");
                    } else if (!(item instanceof CacheEntryKey)) {
                        if (!(item instanceof NoOpMarker)) {
                            throw CollectionUtils4.noWhenBranch();
                        }
                        builder = ImageUrlFactory.newBuilder("placeholder:");
                    } else {
                        itemId = ((CacheEntryKey) item).path;
                        prefix = "video:";
                        builder = CollectionUtils4.builderOf(prefix, itemId);
                        builder.append(":");
                    }
                    // The position is appended after the kind-specific part, so two items with
                    // equal ids at different positions still get different keys.
                    TextHelpers.addText(builder.append(index), itemKeys);
                    index = nextIndex;
                }
                itemKeysValue = ComposeUtils.rememberUpdated(composer, itemKeys);
            }
            SubListableList forUiList = (SubListableList) itemKeysValue;
            KMTAttachment keyTopNavProperties = (KMTAttachment) overlayState.getValue();
            OverlayAttachment overlayAttachment;
            FeedViewHolder attachmentLayout;
            // A layout is taken only from an OverlayAttachment; any other overlay state leaves it
            // null, which rules the overlay out below.
            if (keyTopNavProperties instanceof OverlayAttachment && (overlayAttachment = (OverlayAttachment) keyTopNavProperties) != null) {
                attachmentLayout = overlayAttachment.viewHolder;
            } else {
                attachmentLayout = null;
            }
            ScreenController screenController = ScreenControllers.current(composer);
            boolean controllerChanged = ComposeUtils3.changedPair(composer, screenController, viewModel);
            Object controllerEffect = composer.rememberedValue();
            if (controllerChanged || controllerEffect == empty) {
                controllerEffect = new SuspendEffect(screenController, viewModel, null, 27);
                composer.updateRememberedValue(controllerEffect);
            }
            // This effect relaunches when either the screen controller or the view model changes.
            ImageUrlFactory.launchEffectWithKeys(composer, controllerEffect, screenController, viewModel);
            MutableState anchorState = (MutableState) ComposeRuntimeHelpers.rememberObjectState(composer, empty, null);
            boolean showOverlay;
            if (attachmentLayout != null) {
                KMTAttachment currentOverlay = (KMTAttachment) overlayState.getValue();
                OverlayAttachment currentOverlayAttachment;
                LayoutStyle overlayStyle;
                if (currentOverlay instanceof OverlayAttachment && (currentOverlayAttachment = (OverlayAttachment) currentOverlay) != null) {
                    overlayStyle = currentOverlayAttachment.layoutStyle;
                } else {
                    overlayStyle = null;
                }
                // The overlay shows only when four conditions hold: a layout exists, the overlay's
                // layout style equals the editor's current style, an anchor has been recorded, and
                // the selected item is not a placeholder.
                if (overlayStyle == ViewMathUtils.editorStateOf(editorState).layoutStyle && anchorState.getValue() != null) {
                    boolean isPlaceholder = ListAccess.getOrNull(imageList, ViewMathUtils.editorStateOf(editorState).selectedIndex) instanceof NoOpMarker;
                    showOverlay = true;
                    if (isPlaceholder) {
                        showOverlay = false;
                    }
                } else {
                    showOverlay = false;
                }
            } else {
                showOverlay = false;
            }
            PendingAttachment latestAttachment = (PendingAttachment) attachmentState.getValue();
            // Only a SelectedAttachment is forwarded as the selection; other pending kinds pass
            // null.
            SelectedAttachment selectedAttachment = latestAttachment instanceof SelectedAttachment ? (SelectedAttachment) latestAttachment : null;
            LayoutStyle layoutStyle = ViewMathUtils.editorStateOf(editorState).layoutStyle;
            // Both outline layout styles force the outline treatment; otherwise outlineDefault
            // applies, and both flag branches set that to false.
            boolean isOutline = layoutStyle == LayoutStyle.OUTLINE || layoutStyle == LayoutStyle.OUTLINE_CONVERSATION ? true : outlineDefault;
            RememberedController controller = (RememberedController) ComposeRuntimeHelpers.rememberController(composer, empty);
            // All remembered state, derived values and callbacks are captured in one
            // MemeEditorContent instance, so the content reads them directly rather than
            // collecting the flows again.
            EditorTheme.apply(composer,
                    LambdaFactory.composableLambda(composer,
                    new MemeEditorContent(captionDialogVisible, linkAttachmentModel, anchorState, pendingUploads, coverArtPickerVisible,
                    stickerPickerVisible, editorState, statusState, auxiliaryState, resolvedModifier, hostValue, accountSwitcher,
                    gifHostSession, screenController, currentAttachment, selectedAttachment, attachmentLayout, chatStateHolder, viewModel,
                    selectedCoverArtUrl, onDismiss, imageList, forUiList, controller, isEnabled, featureEnabled, showOverlay,
                    configEnabled, isOutline), 983025945), 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-549532243);
            }
        } else {
            // On the skipped path none of the above runs, and resolvedModifier keeps the caller's
            // value for the restart object.
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        // A non-null scope means this group can be recomposed on its own; the restart object keeps
        // the original changed and defaults masks, the view model, onDismiss and the resolved
        // modifier.
        if (scope != null) {
            scope.block = new MemeEditorRestart(changed, defaults, 34, viewModel, onDismiss, resolvedModifier);
        }
    }

    /** Shows a confirm dialog with the given title and message string resources. */
    public static final void MemeConfirmDialog(UiComposer composer, Function0 onConfirm, int titleRes, int messageRes, int changed) {
        // onConfirm must not be null; title and message are string resource ids that are resolved
        // during composition.
        Preconditions.checkNotNull(onConfirm);
        composer.beginRestartGroup(442864596);
        int dirty;
        // Slot masks follow the editor's layout: 6 for the title id, 0x30 for the message id and
        // 0x180 for onConfirm.
        if ((changed & 6) == 0) {
            dirty = ComposeUtils3.changedIntSlot0(composer, titleRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeUtils3.changedIntSlot1(composer, messageRes);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedSlot2(composer, onConfirm);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeRuntimeHelpers.computeSkipFlag(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-266970538);
            }
            String title = ResourceStrings.resolve(composer, titleRes);
            String message = ResourceStrings.resolve(composer, messageRes);
            // onConfirm goes both to the button that DialogButtons builds and to the dialog
            // itself; dirty >> 6 & 0xe passes onConfirm's change bits on, shifted into a lower
            // slot.
            Dialogs.showConfirm(composer, DialogButtons.create(composer, onConfirm, 2131972885), title, message, onConfirm, dirty >> 6 & 0xe);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-920023962);
            }
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        // The restart object stores the callback, both resource ids and the original changed mask
        // so the dialog can be recomposed by itself.
        if (scope != null) {
            scope.block = new ConfirmDialogRestart(onConfirm, titleRes, messageRes, changed, 0);
        }
    }
}
