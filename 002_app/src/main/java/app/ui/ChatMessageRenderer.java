/*
 * Renders one chat message bubble as a composable. renderMessage reads the message, composition
 * locals and remembered slots, then derives a set of optional actions: agent tap, extras, menu,
 * forward, share, save, open attachment, copy, edit, cancel, reaction and text selection. It
 * passes them to MessageBubbleLayout inside a box node that hosts the caller's content lambda.
 * Most derived values are cached in the composer's remembered slots and rebuilt only when their
 * keys change; changedFlags and defaultFlags carry the per-parameter change and default bits.
 * Several MutableState booleans, all keyed on the message's preview text, drive the back handler,
 * the tap gesture, the floating menu zones and the reaction bar popup.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;
import com.meta.hatch.ui.chat.view.HatchMessageShareKt;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Has no instance members; only the static composition keys and the static renderMessage entry
 * point.
 */
public abstract class ChatMessageRenderer {
    /**
     * Composition flag read with FlagSupport.readFlag when deciding whether a sent, undeleted user
     * message gets a forward action.
     */
    public static final LocalKey featureFlagKey = FlagSupport.flagLocal(429);
    /**
     * Supplies a DpValue that becomes the minimum top, in pixels, for the reaction bar and the
     * upper menu band.
     */
    public static final LocalKey leadingInsetKey;
    /**
     * Supplies a DpValue subtracted from the window height to get the lowest usable pixel for the
     * menu bands and the reaction bar.
     */
    public static final LocalKey trailingInsetKey;

    static {
        // Both inset keys are static locals whose defaults come from these factories, so a screen
        // that provides no inset still yields a DpValue when the menu geometry reads them.
        InsetDefaultFactory leadingDefault = new InsetDefaultFactory(101);
        leadingInsetKey = new StaticLocalKey(leadingDefault);
        InsetDefaultFactory trailingDefault = new InsetDefaultFactory(100);
        trailingInsetKey = new StaticLocalKey(trailingDefault);
    }

    /**
     * Composable entry point. Each parameter has a bit slot in changedFlags: message 0x6 (plus
     * uncertain bit 8), readOnly 0x30, onClick 0x180, modifier 0xc00, selectable 0x6000,
     * onAttachmentClick 0x30000 and content 0x180000. In defaultFlags, bit 8 marks the modifier as
     * defaulted, 0x10 marks selectable and 0x20 marks onAttachmentClick. The method builds a dirty
     * mask from these slots, runs or skips the body, and registers itself for restart with the
     * same arguments.
     */
    public static final void renderMessage(Composer composer, UiModifier modifier, ChatMessage message, Function0 onClick,
            Function1 onAttachmentClick, QuadFunction content, int changedFlags, int defaultFlags, boolean readOnly,
            boolean selectable) {
        // Holds the modifier actually used, which becomes UiModifier.EMPTY when the caller left it
        // defaulted; the restart block receives this resolved value.
        UiModifier resolvedModifier = modifier;
        // The message must be non-null; it is argument index 0 for the check.
        ParameterChecks.checkNotNullArg(message, 0);
        // Opens the restart group that endRestartGroup closes at the end of the method; every
        // group opened in between must be closed in the same order for the composer's slot table
        // to stay aligned.
        composer.startRestartGroup(-2128586869);
        int dirty;
        // A zero message slot means the caller did not say whether the message changed. The
        // composer compares it against the stored value and the result is merged into dirty;
        // otherwise the caller's bits are kept as given.
        if ((changedFlags & 6) == 0) {
            dirty = ComposeSupport.changeBitsFor(RememberSupport.changedAt(composer, message, changedFlags) ? 1 : 0)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The readOnly, onClick and modifier slots follow the same rule: compare only when the
        // caller's slot is empty.
        if ((changedFlags & 0x30) == 0) {
            dirty |= StateSupport.booleanBits(composer, readOnly);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= StateValues.lambdaBits(composer, onClick);
        }
        int modifierDefaulted = defaultFlags & 8;
        // A defaulted modifier gets both slot bits (0xc00), so it is treated as settled and never
        // compared.
        if (modifierDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= RememberSupport.modifierBits(composer, modifier);
        }
        // Only when the caller's selectable slot is empty. If selectable is not defaulted, dirty
        // gets 0x4000 when the composer reports a change and 0x2000 when it does not. A defaulted
        // selectable always gets 0x2000, because its real value is only decided below from
        // readOnly.
        if ((changedFlags & 0x6000) == 0) {
            int selectableBits;
            if ((defaultFlags & 0x10) == 0) {
                boolean selectableChanged = composer.changed(selectable);
                selectableBits = 16384;
                if (!selectableChanged) {
                    selectableBits = 8192;
                }
            } else {
                selectableBits = 8192;
            }
            dirty |= selectableBits;
        }
        // A defaulted onAttachmentClick gets the full 0x30000 slot. Otherwise the composer
        // compares the lambda, but only when the caller's slot is empty.
        int attachmentDefaulted = defaultFlags & 0x20;
        int attachmentBits = 196608;
        Function1 attachmentParam = onAttachmentClick;
        if (attachmentDefaulted == 0) {
            if ((changedFlags & 0x30000) == 0) {
                attachmentBits = RememberSupport.lambdaBits(composer, onAttachmentClick);
                dirty |= attachmentBits;
            }
        } else {
            dirty |= attachmentBits;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= RememberSupport.contentBits(composer, content);
        }
        Function1 attachmentHandler;
        // Decides from the dirty mask whether the body must run. When it does not, the else branch
        // at the end skips the whole group and keeps the handler exactly as received.
        if (ChangeChecks.shouldRender(composer, dirty, ChangeChecks.differs(dirty & 0x92493, 599186))) {
            composer.startDefaults();
            // Bit 1 set with valid defaults means this is a recomposition where defaults were
            // already resolved. The default block is skipped, and a defaulted selectable's slot
            // bits are cleared so it is not reported as changed.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                attachmentHandler = attachmentParam;
            } else {
                // First composition or invalid defaults: fill in each defaulted parameter.
                // Selectable becomes the inverse of readOnly; for example, readOnly=true gives
                // selectable=false. A defaulted attachment handler becomes null.
                if (modifierDefaulted != 0) {
                    resolvedModifier = UiModifier.EMPTY;
                }
                if ((defaultFlags & 0x10) != 0) {
                    selectable = !readOnly;
                    dirty &= ~0xe000;
                }
                attachmentHandler = null;
                if (attachmentDefaulted == 0) {
                    attachmentHandler = attachmentParam;
                }
            }
            if (GroupSupport.traceStarting(composer)) {
                Tracing.start(1722918574);
            }
            // Reads the Android view, the context, the toolbar and the density from composition
            // locals, and remembers an interaction host and an owner. These feed the selection,
            // copy, back and gesture actions built further down.
            LocalKey viewLocal = AndroidCompositionLocals_androidKt.LocalView;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            View view = (View) Locals.read(viewLocal, composerImpl);
            Object interactionHost = LocalSupport.rememberInteractionHost(composer);
            LocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
            Object context = Locals.read(contextLocal, composerImpl);
            Object owner = LocalSupport.rememberOwner(composer);
            Object toolbar = Locals.read(PlatformLocals.toolbar, composerImpl);
            PixelDensity density = (PixelDensity) Locals.read(PlatformLocals.density, composerImpl);
            // Stays false; it is used only as the false operand when deciding whether the
            // copy-text action must be rebuilt.
            boolean unchanged = false;
            Object remembered = composer.rememberedValue();
            Object empty = Remembered.EMPTY;
            // Remembered once per composition slot and never rekeyed; it is passed into the
            // start-selection action.
            Object selectionAnchor = StateSupport.rememberIfAbsent(composer, remembered, empty);
            LocalKey viewModelLocal = HatchConversationKt.localChatViewModel;
            HatchChatViewModel viewModel = (HatchChatViewModel) Locals.read(viewModelLocal, composerImpl);
            LocalKey stateCacheRead;
            // The state cache local is kept in stateCacheLocal because it is read again when
            // building the attachment save flow.
            LocalKey stateCacheLocal = stateCacheRead = HatchStateCache.local;
            Object stateCache = Locals.read(stateCacheRead, composerImpl);
            Object dispatcher = LocalSupport.rememberDispatcher(composer);
            // The transcript may be null, in which case its deltas are treated as null in the
            // change key.
            HatchDeltaTranscript transcript = message.transcript;
            java.util.Map deltas = transcript != null ? transcript.deltas : null;
            List readReceipts = message.readReceipts;
            String threadId;
            // showsExtras is recomputed from MessageExtras.hasExtras only when the thread id, the
            // transcript deltas or the read receipts change, or on first composition. Otherwise
            // the boxed boolean remembered earlier is reused.
            boolean threadChanged = ChangeChecks.changedOr(composer, threadId = message.threadId,
                    ComposeSupport.changedPair(composer, deltas, readReceipts));
            Object cachedExtras = composer.rememberedValue();
            boolean showsExtras = ChangeChecks.asBoolean(threadChanged || cachedExtras == empty
                    ? ComposeGroupUtils.rememberComputed(composer, ValueSupport.box(MessageExtras.hasExtras(message)))
                    : cachedExtras);
            // Whether the sender is the agent decides the agent tap action, the extras action, the
            // fallback share action and the share-file lookup.
            PresentationType senderType = message.senderType;
            PresentationType agentType = PresentationType.AGENT;
            ComposerImpl groupImpl;
            Object agentAction;
            Function0 extrasAction;
            // Three nested labelled blocks resolve agentAction and extrasAction. A non-agent
            // message gets neither. An agent message gets agentAction only if its content key is
            // non-null, ViewPolicy.isVisible returns false for it and it is not streaming; it gets
            // extrasAction only when showsExtras holds. Every path opens exactly one replace group
            // and closes it.
            extrasResolved: {
                agentActionReady: {
                    noAgentAction: {
                        if (senderType == agentType) {
                            String contentKey;
                            // For widget messages the content key is the first widget's contentId.
                            // A null or empty widget list ends the agent-action path with an empty
                            // group. For other messages the key is the preview text.
                            if (message.hasWidgets) {
                                List widgets = message.widgetPresentations;
                                if (widgets == null) {
                                    groupImpl = ComposeSupport.openEmptyGroup(composer, -1833149073, false);
                                    break noAgentAction;
                                }
                                HatchWidgetPresentation presentation = (HatchWidgetPresentation) ListAccess.firstOrNull(widgets);
                                if (presentation == null) {
                                    groupImpl = ComposeSupport.openEmptyGroup(composer, -1833149073, false);
                                    break noAgentAction;
                                }
                                contentKey = presentation.contentId;
                            } else {
                                contentKey = message.previewText;
                            }
                            if (contentKey != null) {
                                composer.startReplaceGroup(-1167512538);
                                boolean hidden = !ViewPolicy.isVisible(message,
                                        (ViewPolicyState) Locals.read(ViewPolicy.visibilityLocal, composerImpl));
                                groupImpl = ComposeGroupUtils.closeGroup(composer, false);
                                if (hidden && !message.isStreaming) {
                                    // The message counts as changed when its dirty slot reads 4
                                    // (known changed), or when the uncertain bit 8 is set and the
                                    // instance differs. Together with changes in the view model or
                                    // the state cache, this forces AgentTapAction to be rebuilt.
                                    boolean actionChanged = ChangeChecks.changedWithFlags(composer, viewModel,
                                            GroupSupport.startGroupChanged(composer, stateCache, -1833029594),
                                            (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(message));
                                    agentAction = composer.rememberedValue();
                                    if (actionChanged || agentAction == empty) {
                                        agentAction = AgentTapAction.remember(composer, stateCache, message, viewModel, 12);
                                    }
                                    ComposerImpl.endGroup(groupImpl, false);
                                    break agentActionReady;
                                }
                            } else {
                                groupImpl = ComposeSupport.openEmptyGroup(composer, -1833149073, false);
                            }
                        } else {
                            groupImpl = ComposeSupport.openEmptyGroup(composer, -1833149073, false);
                        }
                    }
                    // Reached when no agent action was built. The action is null, and for
                    // non-agent messages the extras action is also null, so the function leaves
                    // the whole block at once.
                    composer.startReplaceGroup(-1832422894);
                    ComposerImpl.endGroup(groupImpl, false);
                    agentAction = null;
                    if (senderType != agentType) {
                        composer.startReplaceGroup(-1832236398);
                        ComposerImpl.endGroup(groupImpl, false);
                        extrasAction = null;
                        break extrasResolved;
                    }
                }
                // Extras action for agent messages: rebuilt when the dispatcher or the message
                // changes, otherwise the remembered instance is reused.
                if (showsExtras) {
                    boolean extrasChanged = GroupSupport.startGroupChanged(composer, dispatcher, -1832315509)
                            | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(message));
                    Object cachedExtrasAction = composer.rememberedValue();
                    extrasAction = LocalSupport.endGroupWith(groupImpl, extrasChanged || cachedExtrasAction == empty
                            ? ExtrasAction.remember(composer, message, dispatcher, 17) : cachedExtrasAction, false);
                } else {
                    composer.startReplaceGroup(-1832236398);
                    ComposerImpl.endGroup(groupImpl, false);
                    extrasAction = null;
                }
            }
            Function0 menuAction;
            // The message menu action exists only when the chat settings enable it. It is keyed on
            // context, view model and message, and constructed directly with MessageMenuAction.
            if (HatchLocals.chatSettings(composer).showsMessageMenu) {
                boolean menuChanged = ChangeChecks.changedWithFlags(composer, context,
                        GroupSupport.startGroupChanged(composer, viewModel, -1832135585),
                        (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(message));
                Object cachedMenu = composer.rememberedValue();
                if (menuChanged || cachedMenu == empty) {
                    cachedMenu = new MessageMenuAction(24, context, message, viewModel);
                    composer.updateRememberedValue(cachedMenu);
                }
                menuAction = LocalSupport.endGroupWith(groupImpl, cachedMenu, false);
            } else {
                composer.startReplaceGroup(-1831921934);
                ComposerImpl.endGroup(groupImpl, false);
                menuAction = null;
            }
            // Card configuration decides below whether file-card share and save actions are built
            // and whether the plain share action may be used without a card.
            AttachmentCardConfig cardConfig = (AttachmentCardConfig) Locals.read(AttachmentCardLocal.KEY, composerImpl);
            Object scrollHost = LocalSupport.rememberScrollHost(composer);
            InteractionController controller = InteractionControllers.remember(composer);
            Function0 forwardAction;
            // Forwarding is offered only when the feature flag is on, the sender is the user, the
            // message is not deleted and its send state is SENT. Any other combination leaves
            // forwardAction null.
            if (FlagSupport.readFlag(composer, featureFlagKey) && senderType == PresentationType.USER
                    && message.deleteState == DeleteState.NONE && message.sendState == SendState.SENT) {
                boolean viewModelChanged = GroupSupport.startGroupChanged(composer, viewModel, -1831374907);
                boolean forwardChanged = ChangeChecks.changedWithFlags(composer, dispatcher,
                        (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(message), viewModelChanged);
                Object cachedForward = composer.rememberedValue();
                forwardAction = LocalSupport.endGroupWith(groupImpl, forwardChanged || cachedForward == empty
                        ? ForwardAction.remember(composer, message, viewModel, dispatcher, 31) : cachedForward, false);
            } else {
                composer.startReplaceGroup(-1831197774);
                ComposerImpl.endGroup(groupImpl, false);
                forwardAction = null;
            }
            // The following remembered states are all keyed on previewText, so a message whose
            // preview text changes starts with details hidden, the actions menu closed, no
            // selection, no handles, no selection range and no pending URL.
            String previewText = message.previewText;
            boolean detailsKeyChanged = composer.changed(previewText);
            Object cachedDetails = composer.rememberedValue();
            MutableState detailsVisible = (MutableState) (detailsKeyChanged || cachedDetails == empty
                    ? RememberSupport.rememberBooleanState(composer, false) : cachedDetails);
            List retryActions;
            // Retry actions appear only when details are open and the message can be retried. EDIT
            // is offered alongside CANCEL only if the message is editable and the view model has
            // no pending edit; otherwise the list holds CANCEL alone.
            if (StateValues.isTrue(detailsVisible) && message.canRetry()) {
                retryActions = ImmutableLists.listOf(MessageEditing.isEditable(message) && viewModel.pendingEdit.getValue() == null
                        ? new MessageAction[]{MessageAction.EDIT, MessageAction.CANCEL}
                        : new MessageAction[]{MessageAction.CANCEL});
            } else {
                retryActions = EmptyLists.EMPTY;
            }
            boolean actionsKeyChanged = composer.changed(previewText);
            Object cachedActionsOpen = composer.rememberedValue();
            MutableState actionsOpen = (MutableState) (actionsKeyChanged || cachedActionsOpen == empty
                    ? RememberSupport.rememberBooleanState(composer, false) : cachedActionsOpen);
            List tags;
            // The selecting flag also resets when threadId, tags or transcript change, or when
            // selectable changes.
            boolean selectionKeysChanged = MultiChanges.changedFour(composer, previewText, threadId, tags = message.tags, transcript);
            // Flipping the selectable slot against 0x6000 tells when the composer must be asked. A
            // slot of 0x4000 flips to 8192, which is at most 16384, so there is no compare and the
            // flag is true because the slot reads 16384. A slot of 0x2000 flips to 16384, so there
            // is no compare and the flag is false. An empty slot flips to 24576, or the uncertain
            // bit pushes the value above 16384, so composer.changed decides.
            int selectableBitsFlip = 0xe000 & dirty ^ 0x6000;
            boolean selectableKeyChanged;
            if (selectableBitsFlip <= 16384 || !composer.changed(selectable)) {
                selectableKeyChanged = false;
                if ((dirty & 0x6000) == 16384) {
                    selectableKeyChanged = true;
                }
            } else {
                selectableKeyChanged = true;
            }
            boolean selectionReset = selectionKeysChanged | selectableKeyChanged;
            Object cachedSelecting = composer.rememberedValue();
            MutableState selecting = (MutableState) (selectionReset || cachedSelecting == empty
                    ? RememberSupport.rememberBooleanState(composer, false) : cachedSelecting);
            boolean handlesKeyChanged = composer.changed(previewText);
            Object cachedHandles = composer.rememberedValue();
            MutableState handlesShown = (MutableState) (handlesKeyChanged || cachedHandles == empty
                    ? RememberSupport.rememberBooleanState(composer, false) : cachedHandles);
            // Nullable state holding the current selection range, null while nothing is selected.
            boolean rangeKeyChanged = composer.changed(previewText);
            Object selectionRange = composer.rememberedValue();
            if (rangeKeyChanged || selectionRange == empty) {
                selectionRange = StateSupport.rememberState(composer, null);
            }
            // Selection readiness uses the same reset keys as the selecting flag, so both clear
            // together when the text or selectability changes.
            boolean readyKeysChanged = MultiChanges.changedFour(composer, previewText, threadId, tags, transcript);
            boolean readySelectableChanged;
            if (selectableBitsFlip <= 16384 || !composer.changed(selectable)) {
                readySelectableChanged = false;
                if ((dirty & 0x6000) == 16384) {
                    readySelectableChanged = true;
                }
            } else {
                readySelectableChanged = true;
            }
            boolean readyReset = readyKeysChanged | readySelectableChanged;
            Object cachedReady = composer.rememberedValue();
            MutableState selectionReady = (MutableState) (readyReset || cachedReady == empty
                    ? MultiChanges.rememberFlag(composer, false) : cachedReady);
            boolean layoutKeyChanged = composer.changed(previewText);
            Object selectionLayout = composer.rememberedValue();
            if (layoutKeyChanged || selectionLayout == empty) {
                selectionLayout = StateValues.rememberNullableState(composer, null);
            }
            boolean boundsKeyChanged = composer.changed(previewText);
            Object cachedBounds = composer.rememberedValue();
            // Plain objects, not states: the bounds holder and the interaction object are replaced
            // only when previewText changes, and are otherwise shared by the bounds tracker, the
            // gesture handler and the menu geometry.
            if (boundsKeyChanged || cachedBounds == empty) {
                cachedBounds = new BubbleBounds();
                composerImpl.storeRememberedValue(cachedBounds);
            }
            BubbleBounds bubbleBounds = (BubbleBounds) cachedBounds;
            boolean lineKeyChanged = composer.changed(previewText);
            Object cachedLine = composer.rememberedValue();
            MutableState anchorLine = (MutableState) (lineKeyChanged || cachedLine == empty
                    ? StateSupport.rememberState(composer, Integer.valueOf(0)) : cachedLine);
            boolean interactionKeyChanged = composer.changed(previewText);
            Object cachedInteraction = composer.rememberedValue();
            if (interactionKeyChanged || cachedInteraction == empty) {
                cachedInteraction = new BubbleInteraction();
                composerImpl.storeRememberedValue(cachedInteraction);
            }
            BubbleInteraction interaction = (BubbleInteraction) cachedInteraction;
            boolean pendingKeyChanged = composer.changed(previewText);
            Object cachedPending = composer.rememberedValue();
            // The pending URL chosen by an interaction; when set, it selects which attachment to
            // open or share.
            MutableState pendingUrl = (MutableState) (pendingKeyChanged || cachedPending == empty
                    ? StateSupport.rememberState(composer, null) : cachedPending);
            Object pendingUrlValue = pendingUrl.getValue();
            // messageBits is the message slot alone; messageAndModeBits adds the readOnly slot.
            // handlerBits shifts the onAttachmentClick slot and its uncertain bit (0x70000) right
            // by 6 into 0x1c00, so the same flip test can be run on it.
            int messageBits = dirty & 0xe;
            int messageAndModeBits = messageBits | dirty & 0x70;
            int handlerBits = messageAndModeBits | dirty >> 6 & 0x1c00;
            Number menuTop = null;
            if (ComposeGroupUtils.traceGroup(composer, 1087557166)) {
                Tracing.start(782631325);
            }
            Function0 openAttachment = null;
            // The open-attachment action is resolved only when an attachment handler exists, the
            // bubble is not read-only and a pending URL is set. Every exit path ends its trace
            // section before leaving.
            attachmentResolved: {
                int traceKey;
                if (attachmentHandler != null && !readOnly) {
                    if (pendingUrlValue == null) {
                        if (Tracing.isActive()) {
                            traceKey = 58264831;
                            Tracing.end(traceKey);
                        }
                    } else {
                        boolean noFlag = false;
                        boolean messageKeyChanged;
                        // Same flip test as for selectable, applied to the message slot inside
                        // handlerBits. A flipped value above 4 means the slot is empty or
                        // uncertain, so the composer is asked; otherwise the slot's own changed
                        // bit (value 4) decides.
                        if ((handlerBits & 0xe ^ 6) <= 4 || !composer.changed(message)) {
                            messageKeyChanged = false;
                            if ((handlerBits & 6) == 4) {
                                messageKeyChanged = true;
                            }
                        } else {
                            messageKeyChanged = true;
                        }
                        boolean resolveChanged = ChangeChecks.changedOr(composer, pendingUrlValue, messageKeyChanged);
                        Object resolvedFile = composer.rememberedValue();
                        // The URL lookup is rebuilt only when the pending URL or the message
                        // changes. Between rebuilds, the remembered file (possibly null) is
                        // reused.
                        if (resolveChanged || resolvedFile == empty) {
                            // Local, previewable attachments keyed by their URL.
                            AbstractCollection candidates = MapViews.values(MessageAttachments.fileMap(message));
                            ArrayList localFiles = ChangeChecks.newList();
                            for (Object candidateEntry : candidates) {
                                Object candidate;
                                Object kept = candidate = candidateEntry;
                                HatchAttachmentFile candidateFile = (HatchAttachmentFile) candidate;
                                // Attachments rejected by AttachmentChecks.isInvalid are skipped.
                                // A file without an image/ MIME type is kept only if the
                                // lowercased extension of its URL's last segment is in
                                // ImageFileTypes.EXTENSIONS.
                                if (!AttachmentChecks.isInvalid(candidateFile)) {
                                    String mimeType = candidateFile.mimeType;
                                    if (mimeType == null || !mimeType.startsWith("image/")) {
                                        java.util.Set extensions = ImageFileTypes.EXTENSIONS;
                                        String fileUrl = candidateFile.url;
                                        if (!extensions.contains(CollectionFactory.lowercase(
                                                FileNames.extension(FileNames.lastSegment(fileUrl, fileUrl), "")))) {
                                            continue;
                                        }
                                    }
                                    if (!StringMatch.startsWithAt(candidateFile.url, 0, "https://")) {
                                        localFiles.add(kept);
                                    }
                                }
                            }
                            // Keyed by URL with LinkedHashMap.put, so when two kept files share a
                            // URL the later one wins. A pending URL with no match yields null.
                            AbstractMap filesByUrl = CollectionFactory.newLinkedMap(MapSizing.capacityFor(localFiles));
                            Iterator localIterator = localFiles.iterator();
                            while (localIterator.hasNext()) {
                                Object next;
                                Object value = next = localIterator.next();
                                filesByUrl.put(((HatchAttachmentFile) next).url, value);
                            }
                            resolvedFile = (HatchAttachmentFile) filesByUrl.get(pendingUrlValue);
                            composer.updateRememberedValue(resolvedFile);
                        }
                        HatchAttachmentFile pendingFile = (HatchAttachmentFile) resolvedFile;
                        if (pendingFile == null) {
                            if (Tracing.isActive()) {
                                traceKey = 2092911897;
                                Tracing.end(traceKey);
                            }
                        } else {
                            // A file still uploading gets no open action, but its group is still
                            // opened and closed so the slot structure matches the other branch.
                            if (pendingFile.isUploading) {
                                composer.startReplaceGroup(-1817356422);
                                ComposerImpl.endGroup(groupImpl, false);
                            } else {
                                composer.startReplaceGroup(1465396618);
                                ViewPolicyState policyState = (ViewPolicyState) Locals.read(ViewPolicy.visibilityLocal, composerImpl);
                                int allowed;
                                // The open action is built only when no visibility policy is
                                // provided or the policy's isAllowed returns false for the file's
                                // URL; otherwise openAttachment stays null.
                                if (policyState != null) {
                                    boolean isAllowed = policyState.isAllowed(pendingFile.url);
                                    allowed = 1;
                                    if (!isAllowed) {
                                        allowed = 0;
                                    }
                                } else {
                                    allowed = 0;
                                }
                                ComposerImpl.endGroup(groupImpl, false);
                                if (allowed == 0) {
                                    // The open action is rebuilt when the file or the attachment
                                    // handler changes. The handler's change is read from
                                    // handlerBits with the same flip test, using 0xc00 and 2048.
                                    boolean openChanged = ValueSupport.changedWith(composer, pendingFile,
                                            (handlerBits & 0x1c00 ^ 0xc00) > 2048 && composer.changed(attachmentHandler)
                                                    || (handlerBits & 0xc00) == 2048
                                            ? true : noFlag);
                                    Object cachedOpen = composer.rememberedValue();
                                    openAttachment = (Function0) (openChanged || cachedOpen == empty
                                            ? ComposeSupport.rememberOpenAction(composer, pendingFile, attachmentHandler, 88)
                                            : cachedOpen);
                                    if (Tracing.isActive()) {
                                        traceKey = -1641994130;
                                        Tracing.end(traceKey);
                                    }
                                    break attachmentResolved;
                                }
                            }
                            if (Tracing.isActive()) {
                                traceKey = -255146125;
                                Tracing.end(traceKey);
                            }
                        }
                    }
                } else if (Tracing.isActive()) {
                    traceKey = 1842089524;
                    Tracing.end(traceKey);
                }
            }
            // Closes the group opened for the attachment-resolution section.
            ComposerImpl.endGroup(groupImpl, false);
            // Read once more after resolution; this value picks the share target below.
            Object shareUrl = pendingUrl.getValue();
            if (Tracing.isActive()) {
                Tracing.start(-906263060);
            }
            int messageKeyBits = messageAndModeBits & 0xe;
            if (Tracing.isActive()) {
                Tracing.start(1332293011);
            }
            Object shareContext = Locals.read(contextLocal, composerImpl);
            Object shareViewModel = Locals.read(viewModelLocal, composerImpl);
            Object shareRef = RememberSupport.rememberRef(composer, empty);
            // Rich sharing, the resolved theme typeface, the message, the context, the view model
            // and a remembered reference together key the plain text share action.
            boolean richShare = HatchLocals.renderSettings(composer).richShareEnabled;
            HatchTheme theme = HatchLocals.theme(composer);
            // The theme font family is resolved at the default weight. The resolver's value is
            // used only if it is already a Typeface.
            Object typeface = ((FontResolver) Locals.read(PlatformLocals.fontResolver, composerImpl))
                    .resolve(theme.fontFamily, FontWeights.DEFAULT, 0, 65535).getValue();
            // Falls back to the default typeface while the theme font is not resolved.
            if (!(typeface instanceof Typeface) || typeface == null) {
                typeface = Typeface.DEFAULT;
            }
            boolean shareOwnersChanged = ChangeChecks.changedPair(composer, shareContext, shareViewModel);
            boolean shareMessageChanged;
            if ((messageKeyBits & 0xe ^ 6) <= 4 || !composer.changed(message)) {
                shareMessageChanged = false;
                if ((messageKeyBits & 6) == 4) {
                    shareMessageChanged = true;
                }
            } else {
                shareMessageChanged = true;
            }
            boolean shareChanged = RememberSupport.changedAll(composer, typeface, shareRef,
                    shareMessageChanged | shareOwnersChanged, composer.changed(richShare));
            Object cachedShare = composer.rememberedValue();
            if (shareChanged || cachedShare == empty) {
                cachedShare = new ShareTextAction(shareContext, shareViewModel, typeface, message, shareRef, 21, richShare);
                composer.updateRememberedValue(cachedShare);
            }
            Function0 shareText = (Function0) cachedShare;
            if (Tracing.isActive()) {
                Tracing.end(-976273967);
            }
            // Share-target keys combine the message slot and the readOnly slot; the readOnly test
            // flips 0x70 against 0x30 and compares with 32, in the same pattern as the message
            // test.
            int shareBits = messageKeyBits | messageAndModeBits & 0x70;
            if (ComposeGroupUtils.traceGroup(composer, 380827741)) {
                Tracing.start(33419132);
            }
            boolean shareTargetMessageChanged;
            if ((shareBits & 0xe ^ 6) <= 4 || !composer.changed(message)) {
                shareTargetMessageChanged = false;
                if ((shareBits & 6) == 4) {
                    shareTargetMessageChanged = true;
                }
            } else {
                shareTargetMessageChanged = true;
            }
            boolean readOnlyChanged;
            if ((shareBits & 0x70 ^ 0x30) <= 32 || !composer.changed(readOnly)) {
                readOnlyChanged = false;
                if ((shareBits & 0x30) == 32) {
                    readOnlyChanged = true;
                }
            } else {
                readOnlyChanged = true;
            }
            // The share target is recomputed when the message, readOnly or the pending URL
            // changes.
            boolean shareFileChanged = shareTargetMessageChanged | readOnlyChanged
                    | ComposeSupport.changedValue(composer, shareUrl);
            Object shareFile = composer.rememberedValue();
            if (shareFileChanged || shareFile == empty) {
                if (shareUrl != null) {
                    java.util.Map shareableByUrl;
                    // Only agent messages that are not read-only look up the pending URL among
                    // their shareable files. Other messages use an empty map, so they always fall
                    // through to primaryFile.
                    if (senderType == agentType && !readOnly) {
                        List allFiles = HatchMessageShareKt.allFiles(message);
                        ArrayList shareable = ChangeChecks.newList();
                        for (Object fileEntry : allFiles) {
                            Object entry;
                            Object keptFile = entry = fileEntry;
                            if (HatchMessageShareKt.isShareable((HatchAttachmentFile) entry)) {
                                shareable.add(keptFile);
                            }
                        }
                        // Duplicates by URL are filtered through a seen-URL set before the URL map
                        // is built, so each URL maps to one file.
                        HashSet seenUrls = CollectionFactory.newHashSet();
                        AbstractCollection distinct = ChangeChecks.newList();
                        Iterator shareableIterator = shareable.iterator();
                        while (shareableIterator.hasNext()) {
                            Object next;
                            Object value = next = shareableIterator.next();
                            StateSupport.addDistinct(((HatchAttachmentFile) next).url, value, seenUrls, distinct);
                        }
                        LinkedHashMap byUrl = CollectionFactory.newLinkedMap(MapSizing.capacityFor(distinct));
                        shareableByUrl = byUrl;
                        for (Object distinctEntry : distinct) {
                            Object entry;
                            Object value = entry = distinctEntry;
                            byUrl.put(((HatchAttachmentFile) entry).url, value);
                        }
                    } else {
                        shareableByUrl = EmptyMaps.EMPTY;
                    }
                    // If the pending URL names no shareable file, the message's primary file for
                    // the current readOnly mode is used; the same happens when no URL is pending.
                    shareFile = (HatchAttachmentFile) shareableByUrl.get(shareUrl);
                    if (shareFile == null) {
                        shareFile = HatchMessageShareKt.primaryFile(message, readOnly);
                    }
                } else {
                    shareFile = HatchMessageShareKt.primaryFile(message, readOnly);
                }
                composer.updateRememberedValue(shareFile);
            }
            HatchAttachmentFile shareTarget = (HatchAttachmentFile) shareFile;
            ShareActions shareActions;
            // Share actions come from rememberShareActions when a share target exists and that
            // call returns non-null. Otherwise a fallback is built that offers only text sharing,
            // and only for non-read-only agent messages with a non-empty thread id. Both the share
            // and save slots of the fallback start null.
            shareResolved: {
                if (shareTarget == null) {
                    if (Tracing.isActive()) {
                        Tracing.end(660752909);
                    }
                    ComposerImpl.endGroup(groupImpl, false);
                } else {
                    LazyValue[] lazyFields = HatchAttachmentFile.lazyFields;
                    shareActions = HatchMessageShareKt.rememberShareActions(composer, shareTarget, "message-media-actions", 56, 4, false);
                    if (Tracing.isActive()) {
                        Tracing.end(-1119353898);
                    }
                    ComposerImpl.endGroup(groupImpl, false);
                    if (shareActions != null) {
                        break shareResolved;
                    }
                }
                // threadId must be non-null here, because its length is read without a check.
                if (threadId.length() > 0 && !readOnly && senderType == agentType) {
                    shareActions = new ShareActions();
                    shareActions.share = shareText;
                    shareActions.save = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    shareActions = new ShareActions();
                    shareActions.share = null;
                    shareActions.save = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
            if (Tracing.isActive()) {
                Tracing.end(1475663160);
            }
            // The visibility transition starts hidden, is replaced when previewText changes, and
            // each composition sets its target to the details state. It is then used to decide
            // whether menu zones are computed.
            boolean transitionKeyChanged = composer.changed(previewText);
            Object cachedTransition = composer.rememberedValue();
            if (transitionKeyChanged || cachedTransition == empty) {
                Boolean initiallyVisible = false;
                VisibilityTransition created;
                cachedTransition = created = new VisibilityTransition(initiallyVisible);
                composerImpl.storeRememberedValue(created);
            }
            VisibilityTransition visibility = (VisibilityTransition) cachedTransition;
            visibility.setTarget(detailsVisible.getValue());
            boolean detailsShown = StateValues.isTrue(detailsVisible);
            if (ComposeGroupUtils.traceGroup(composer, 1679585658)) {
                Tracing.start(-126027450);
            }
            int messageBitsFlip;
            // The flipped message slot is reused for the attachment list key and again for the
            // file-card key.
            int messageBitsFlipCopy = messageBitsFlip = messageKeyBits ^ 6;
            int attachmentsKeyChanged;
            if (messageBitsFlip <= 4 || !composer.changed(message)) {
                attachmentsKeyChanged = 0;
                if ((messageAndModeBits & 6) == 4) {
                    attachmentsKeyChanged = 1;
                }
            } else {
                attachmentsKeyChanged = 1;
            }
            Object cachedAttachments = composer.rememberedValue();
            if (attachmentsKeyChanged != 0 || cachedAttachments == empty) {
                // The attachment list is loaded lazily and rebuilt only when the message changes.
                cachedAttachments = Lazies.lazyOf(new AttachmentListLoader(message, 9));
                composer.updateRememberedValue(cachedAttachments);
            }
            LazyValue attachmentList = (LazyValue) cachedAttachments;
            int attachmentsTraceKey;
            AttachmentActions attachmentActions;
            // The list is not forced while details are hidden. Once it has been read, it keeps
            // being used even after details close, so the save and open actions stay built.
            if (!detailsShown && !attachmentList.isInitialized()) {
                if (Tracing.isActive()) {
                    attachmentsTraceKey = -2121664498;
                    Tracing.end(attachmentsTraceKey);
                }
                ComposerImpl.endGroup(groupImpl, false);
                attachmentActions = null;
            } else {
                // An empty attachment list yields no attachment actions; a non-empty one sets up
                // the save flow.
                List attachments = (List) attachmentList.getValue();
                if (!attachments.isEmpty()) {
                    Context attachmentContext = (Context) Locals.read(contextLocal, composerImpl);
                    HatchChatViewModel attachmentViewModel = (HatchChatViewModel) Locals.read(viewModelLocal, composerImpl);
                    boolean repositoryChanged = ChangeChecks.changedPair(composer, attachmentContext, attachmentViewModel);
                    Object repository = composer.rememberedValue();
                    // The media repository is built from the view model's chat client and media
                    // store, and rebuilt when the context or the view model changes.
                    if (repositoryChanged || repository == empty) {
                        HatchChatClient client = attachmentViewModel.chatClient;
                        HatchMediaStore store = attachmentViewModel.mediaStore;
                        repository = new HatchMediaRepository(attachmentContext, client, store, null);
                        composerImpl.storeRememberedValue(repository);
                    }
                    Object resultRef = RememberSupport.rememberRef(composer, empty);
                    Object cacheState = Locals.read(stateCacheLocal, composerImpl);
                    // Three previewText-keyed states: a saving flag, the list of files waiting to
                    // be written (initially empty) and a save-failed flag. The result callback,
                    // the effect and the actions all share them.
                    boolean savingKeyChanged = composer.changed(previewText);
                    Object saving = composer.rememberedValue();
                    if (savingKeyChanged || saving == empty) {
                        saving = MultiChanges.rememberFlag(composer, false);
                    }
                    boolean pendingFilesKeyChanged = composer.changed(previewText);
                    Object cachedPendingFiles = composer.rememberedValue();
                    MutableState pendingFiles = (MutableState) (pendingFilesKeyChanged || cachedPendingFiles == empty
                            ? StateValues.rememberNullableState(composer, EmptyLists.EMPTY) : cachedPendingFiles);
                    boolean failedKeyChanged = composer.changed(previewText);
                    Object saveFailed = composer.rememberedValue();
                    if (failedKeyChanged || saveFailed == empty) {
                        saveFailed = MultiChanges.rememberFlag(composer, false);
                    }
                    HatchAttachmentFile firstPending = (HatchAttachmentFile) ListAccess.firstOrNull(ValueSupport.listValue(pendingFiles));
                    String pendingMime;
                    // The create-file contract is typed with the MIME type of the first pending
                    // file, falling back to application/octet-stream when there is no pending file
                    // or its type cannot be resolved.
                    if (firstPending == null || (pendingMime = MimeResolver.mimeTypeOf(firstPending)) == null) {
                        pendingMime = "application/octet-stream";
                    }
                    boolean contractChanged = composer.changed(pendingMime);
                    Object cachedContract = composer.rememberedValue();
                    // A new contract instance is stored whenever that MIME type changes, so the
                    // launcher always creates a file of the pending file's type.
                    if (contractChanged || cachedContract == empty) {
                        cachedContract = new CreateFileContract(pendingMime);
                        composerImpl.storeRememberedValue(cachedContract);
                    }
                    ResultContract contract = (ResultContract) cachedContract;
                    boolean resultChanged = MultiChanges.changedThreeOr(composer, attachmentViewModel, resultRef, repository,
                            ChangeChecks.changedOr(composer, saveFailed, RememberSupport.changedWith(composer, pendingFiles,
                                    cacheState, saving, composer.changedInstance(firstPending))));
                    Object onResult = composer.rememberedValue();
                    // The result callback receives every shared piece of save state, so it is
                    // rebuilt when any of them or the first pending file changes.
                    if (resultChanged || onResult == empty) {
                        onResult = new SaveResultCallback(20, saving, cacheState, pendingFiles, firstPending, attachmentViewModel,
                                resultRef, saveFailed, repository);
                        composer.updateRememberedValue(onResult);
                    }
                    ResultLauncher launcher = ValueSupport.rememberLauncher(contract, composer, onResult);
                    Object pendingValue = pendingFiles.getValue();
                    // The save effect is relaunched whenever the pending-file list's value
                    // changes, and it is rebuilt when the launcher, the cache, the flags or the
                    // view model change.
                    boolean effectChanged = PairChanges.changedPairOr(composer, saving, attachmentViewModel,
                            MultiChanges.changedThreeAnd(composer, launcher, cacheState, saveFailed, composer.changed(pendingFiles)));
                    Object cachedEffect = composer.rememberedValue();
                    if (effectChanged || cachedEffect == empty) {
                        cachedEffect = new SavePendingEffect(saveFailed, pendingFiles, attachmentViewModel, saving, launcher,
                                cacheState, null, 4);
                        composer.updateRememberedValue(cachedEffect);
                    }
                    SuspendBlock saveEffect = (SuspendBlock) cachedEffect;
                    LazyValue[] lazyFields = HatchAttachmentFile.lazyFields;
                    Effects.launched(composer, pendingValue, saveEffect);
                    // Upload check: a read-only bubble, or any attachment with isUploading set,
                    // gets an AttachmentActions with both actions null. Otherwise the latest
                    // attachment's open action and a save-all action are built.
                    actionsBuilt: {
                        int actionsTraceKey;
                        hasUpload: {
                            if (!readOnly) {
                                noUpload: {
                                    // The iterator loop leaves through hasUpload as soon as one
                                    // attachment is uploading, and through noUpload when the list
                                    // is exhausted without one.
                                    if (!(attachments instanceof Collection) || !attachments.isEmpty()) {
                                        Iterator uploadIterator = attachments.iterator();
                                        do {
                                            if (!uploadIterator.hasNext()) {
                                                break noUpload;
                                            }
                                        } while (!((HatchAttachmentFile) uploadIterator.next()).isUploading);
                                        break hasUpload;
                                    }
                                }
                                // The open-latest action targets the last attachment in the list;
                                // with no last element it is null.
                                Object latest = ListAccess.lastOrNull(attachments);
                                Function0 openLatest;
                                if (latest == null) {
                                    composer.startReplaceGroup(170625854);
                                    ComposerImpl.endGroup(groupImpl, false);
                                    openLatest = null;
                                } else {
                                    boolean latestChanged = ChangeChecks.changedAlso(composer, attachmentViewModel,
                                            MultiChanges.changedThreeOr(composer, resultRef, repository, latest,
                                                    GroupSupport.startGroupChangedDirect(composer, saving, 170625855)));
                                    Object cachedLatest = composer.rememberedValue();
                                    if (latestChanged || cachedLatest == empty) {
                                        cachedLatest = new OpenLatestAction(18, saving, repository, latest, attachmentViewModel, resultRef);
                                        composer.updateRememberedValue(cachedLatest);
                                    }
                                    openLatest = LocalSupport.endGroupWith(groupImpl, cachedLatest, false);
                                }
                                // The save-all action covers the whole attachment list and is
                                // rebuilt when the list, the repository, the context or any save
                                // state changes.
                                boolean saveAllChanged = MultiChanges.changedThreeAnd(composer, cacheState, attachmentViewModel,
                                        pendingFiles, ChangeChecks.changedAlso(composer, attachments,
                                                MultiChanges.changedThreeOr(composer, resultRef, repository, attachmentContext,
                                                        composer.changed(saving))));
                                Object cachedSaveAll = composer.rememberedValue();
                                if (saveAllChanged || cachedSaveAll == empty) {
                                    cachedSaveAll = new SaveAllAction(18, saving, attachments, cacheState, attachmentContext,
                                            repository, pendingFiles, resultRef, attachmentViewModel);
                                    composer.updateRememberedValue(cachedSaveAll);
                                }
                                Function0 saveAll = (Function0) cachedSaveAll;
                                attachmentActions = new AttachmentActions();
                                attachmentActions.openLatest = openLatest;
                                attachmentActions.saveAll = saveAll;
                                if (ValueSupport.traceActive()) {
                                    actionsTraceKey = 725988544;
                                    Tracing.end(actionsTraceKey);
                                }
                                break actionsBuilt;
                            }
                        }
                        attachmentActions = new AttachmentActions();
                        attachmentActions.openLatest = null;
                        attachmentActions.saveAll = null;
                        if (ValueSupport.traceActive()) {
                            actionsTraceKey = -1963369237;
                            Tracing.end(actionsTraceKey);
                        }
                    }
                    ComposerImpl.endGroup(groupImpl, false);
                } else {
                    if (Tracing.isActive()) {
                        attachmentsTraceKey = 985186557;
                        Tracing.end(attachmentsTraceKey);
                    }
                    ComposerImpl.endGroup(groupImpl, false);
                    attachmentActions = null;
                }
            }
            ShareActions cardActions;
            // File-card share and save actions are built only when the card configuration shows
            // file cards; otherwise cardActions stays null.
            if (cardConfig.showsFileCards()) {
                composer.startReplaceGroup(-1829544419);
                boolean cardDetails = StateValues.isTrue(detailsVisible);
                if (ComposeGroupUtils.traceGroup(composer, -2022936942)) {
                    Tracing.start(-270045276);
                }
                int cardKeyChanged;
                if (messageBitsFlipCopy <= 4 || !composer.changed(message)) {
                    cardKeyChanged = 0;
                    if ((messageAndModeBits & 6) == 4) {
                        cardKeyChanged = 1;
                    }
                } else {
                    cardKeyChanged = 1;
                }
                Object cachedCard = composer.rememberedValue();
                if (cardKeyChanged != 0 || cachedCard == empty) {
                    // A separate lazy loader yields a single attachment for the card, and it is
                    // rebuilt when the message changes.
                    cachedCard = Lazies.lazyOf(new AttachmentListLoader(message, 10));
                    composer.updateRememberedValue(cachedCard);
                }
                LazyValue cardFile = (LazyValue) cachedCard;
                cardActions = null;
                int cardTraceKey;
                // The card file is loaded only for non-read-only bubbles, and only when details
                // are open or the file has already been loaded.
                if (!readOnly && (cardDetails || cardFile.isInitialized())) {
                    HatchAttachmentFile cardAttachment = (HatchAttachmentFile) cardFile.getValue();
                    if (cardAttachment == null) {
                        if (Tracing.isActive()) {
                            cardTraceKey = -786521298;
                            Tracing.end(cardTraceKey);
                        }
                    } else {
                        // The share-actions key embeds the preview text; for example, "hi" gives
                        // message-file-card-actions:hi.
                        String actionsKey = StringConcat.concat("message-file-card-actions:", previewText);
                        LazyValue[] lazyFields = HatchAttachmentFile.lazyFields;
                        cardActions = HatchMessageShareKt.rememberShareActions(composer, cardAttachment, actionsKey, 8, 4, false);
                        if (Tracing.isActive()) {
                            cardTraceKey = -658476694;
                            Tracing.end(cardTraceKey);
                        }
                    }
                } else if (Tracing.isActive()) {
                    cardTraceKey = 763965951;
                    Tracing.end(cardTraceKey);
                }
                ComposerImpl.endGroup(groupImpl, false);
                // Two groups end here: the card trace section and the replace group opened for the
                // card branch.
                ComposerImpl.endGroup(groupImpl, false);
            } else {
                composer.startReplaceGroup(-1829451854);
                ComposerImpl.endGroup(groupImpl, false);
                cardActions = null;
            }
            // Text selection is possible only for a message with a non-empty thread id, when
            // selectable is true, the bubble is not read-only and there is no save-all action.
            int threadLength = threadId.length();
            int hasThread = 0;
            int canSelect;
            if (threadLength > 0) {
                hasThread = 1;
                if (selectable && !readOnly && (attachmentActions == null || attachmentActions.saveAll == null)) {
                    canSelect = 1;
                } else {
                    canSelect = 0;
                }
            } else {
                canSelect = 0;
            }
            boolean selectionEnabled;
            // Selection is active only when the selecting flag is set and selection is currently
            // possible; losing the ability to select turns it off without clearing the flag.
            if (StateValues.isTrue(selecting)) {
                selectionEnabled = true;
                if (canSelect == 0) {
                    selectionEnabled = false;
                }
            } else {
                selectionEnabled = false;
            }
            // The disposable effect restarts when the view, the text keys, selectable or readOnly
            // change. Its disposer receives the four selection states.
            Object[] selectionKeys = new Object[7];
            Boolean selectableBoxed = selectable;
            Boolean readOnlyBoxed = readOnly;
            selectionKeys[0] = view;
            selectionKeys[1] = previewText;
            selectionKeys[2] = threadId;
            selectionKeys[3] = tags;
            selectionKeys[4] = transcript;
            selectionKeys[5] = selectableBoxed;
            selectionKeys[6] = readOnlyBoxed;
            boolean disposerChanged = MultiChanges.changedFour(composer, selectionRange, handlesShown, selecting, selectionReady);
            Object selectionDisposer = composer.rememberedValue();
            if (disposerChanged || selectionDisposer == empty) {
                selectionDisposer = new SelectionDisposer(15, selectionRange, handlesShown, selecting, selectionReady);
                composer.updateRememberedValue(selectionDisposer);
            }
            LocalSupport.disposableEffect(composer, selectionDisposer, selectionKeys);
            // Back presses are intercepted only while selection is active or handles are shown;
            // the dismiss action clears the selection states through the toolbar and the owner.
            boolean backEnabled;
            if (!selectionEnabled) {
                boolean handlesVisible = StateValues.isTrue(handlesShown);
                backEnabled = false;
                if (handlesVisible) {
                    backEnabled = true;
                }
            } else {
                backEnabled = true;
            }
            boolean backChanged = PairChanges.changedPairAnd(composer, toolbar, owner,
                    MultiChanges.changedFour(composer, selectionRange, handlesShown, selecting, selectionReady));
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new SelectionDismissAction(9, selectionRange, owner, selectionReady, toolbar, selecting, handlesShown);
                composer.updateRememberedValue(backAction);
            }
            BackHandlers.handle(composer, (Function0) backAction, 0, 0, backEnabled);
            boolean overlayOpen;
            // The overlay counts as open when details, the actions menu, the handles or selecting
            // is on. The bounds tracker and the bubble content read this through an updated state.
            if (!StateValues.isTrue(detailsVisible) && !StateValues.isTrue(actionsOpen) && !StateValues.isTrue(handlesShown)) {
                boolean selectingNow = StateValues.isTrue(selecting);
                overlayOpen = false;
                if (selectingNow) {
                    overlayOpen = true;
                }
            } else {
                overlayOpen = true;
            }
            MutableState overlayOpenState = GroupSupport.rememberUpdated(composer, overlayOpen);
            MutableState selectionLock = (MutableState) Locals.read(HatchMessageGesturesKt.localSelectionLock, composerImpl);
            Boolean selectionBoxed = selectionEnabled;
            // Publishes the current selection flag into the shared selection lock whenever the
            // flag or the lock changes.
            boolean lockChanged = FlagSupport.changedStateFlag(composer, selectionLock, selectionEnabled);
            Object lockEffect = composer.rememberedValue();
            if (lockChanged || lockEffect == empty) {
                lockEffect = new SelectionLockEffect(selectionLock, 38, selectionEnabled);
                composer.updateRememberedValue(lockEffect);
            }
            LocalSupport.keyedEffect(composer, lockEffect, selectionLock, selectionBoxed);
            Object selectionHost = Locals.read(HatchMessageGesturesKt.localSelectionHost, composerImpl);
            // The selection host effect runs only when a host is provided, selection is active and
            // selectionReady is true.
            if (selectionHost != null && selectionEnabled && StateValues.isTrue(selectionReady)) {
                boolean hostChanged = GroupSupport.startGroupChanged(composer, selectionHost, -1827968999);
                Object hostEffect = composer.rememberedValue();
                ComposeGroupUtils.launchEffect(composer, hostChanged || hostEffect == empty
                        ? FlagSupport.rememberHostEffect(composer, selectionHost, 21) : hostEffect, selectionHost);
                ComposerImpl.endGroup(groupImpl, false);
            } else {
                composer.startReplaceGroup(-1827847913);
                ComposerImpl.endGroup(groupImpl, false);
            }
            ItemList preferredReactions = PreferredReactions.current(composer);
            String reaction;
            // Uses the first preferred reaction, or the fixed default reaction string when there
            // is none.
            if (preferredReactions == null || (reaction = ValueSupport.firstItem(preferredReactions)) == null) {
                reaction = "\u2764\ufe0f";
            }
            String reactLabel = StringResources.get(composer, 2131962616);
            // Whether the message already carries the chosen reaction selects the accessibility
            // description; a non-default reaction gets its emoji name formatted into the
            // description.
            boolean reacted = message.reactions.contains(reaction);
            String reactDescription;
            if (!reaction.equals("\u2764\ufe0f")) {
                composer.startReplaceGroup(-1167330601);
                int descriptionRes = reacted ? 2131962362 : 2131962357;
                reactDescription = GroupSupport.formatString(composer, EmojiNames.describe(composer, reaction), descriptionRes);
                ComposerImpl.endGroup(groupImpl, false);
            } else if (reacted) {
                composer.startReplaceGroup(-1167322577);
                reactDescription = GroupSupport.groupString(composer, groupImpl, 2131962363, false);
            } else {
                composer.startReplaceGroup(-1167319859);
                reactDescription = GroupSupport.groupString(composer, groupImpl, 2131962358, false);
            }
            Object reactAction;
            // Reacting is possible only when an agent tap action exists; it is rebuilt when the
            // interaction host, the agent action or the reaction changes.
            if (agentAction == null) {
                composer.startReplaceGroup(-1827051276);
                ComposerImpl.endGroup(groupImpl, false);
                reactAction = null;
            } else {
                composer.startReplaceGroup(-1827051275);
                boolean reactChanged = MultiChanges.changedThree(composer, interactionHost, agentAction, reaction);
                reactAction = composer.rememberedValue();
                if (reactChanged || reactAction == empty) {
                    reactAction = ReactAction.remember(composer, interactionHost, agentAction, reaction, 22);
                }
                ComposerImpl.endGroup(groupImpl, false);
            }
            String longPressLabel = StringResources.get(composer, 2131962844);
            // The long-press action ties together the controller, the selection states, the
            // pending URL, the interaction, the details and actions flags, the density, the state
            // cache and the message, and is rebuilt when any of them changes.
            boolean longPressChanged = GroupSupport.changedLast(composer, detailsVisible,
                    StateValues.changedAny(composer, selecting, controller, density,
                    PairChanges.changedPairOr(composer, pendingUrl, interaction,
                    StateValues.changedAny(composer, selectionRange, handlesShown, selectionLayout,
                            composer.changedInstance(stateCache)
                                    | (messageBits == 4 || (dirty & 8) != 0 && composer.changedInstance(message))))),
                    composer.changed(actionsOpen));
            Object longPress = composer.rememberedValue();
            if (longPressChanged || longPress == empty) {
                longPress = new LongPressAction(0, controller, selectionRange, handlesShown, selectionLayout, pendingUrl,
                        selecting, actionsOpen, detailsVisible, density, stateCache, message, interaction);
                composer.updateRememberedValue(longPress);
            }
            Object actionsOpenValue = actionsOpen.getValue();
            boolean openEffectChanged = ChangeChecks.changedOr(composer, detailsVisible,
                    MultiChanges.changedFour(composer, actionsOpen, scrollHost, controller, density));
            Object openEffect = composer.rememberedValue();
            if (openEffectChanged || openEffect == empty) {
                openEffect = new ActionsOpenEffect(density, actionsOpen, controller, scrollHost, detailsVisible, null, 24);
                composer.updateRememberedValue(openEffect);
            }
            // The actions-open effect is relaunched each time the actions menu flag changes value.
            ComposeGroupUtils.launchKeyed(composer, openEffect, actionsOpenValue);
            boolean placedChanged = MultiChanges.changedThree(composer, bubbleBounds, overlayOpenState, anchorLine);
            Object cachedPlaced = composer.rememberedValue();
            if (placedChanged || cachedPlaced == empty) {
                // The placement callback records the bubble's bounds and anchor line into the
                // shared holders that the menu geometry and start-selection read.
                cachedPlaced = new BoundsTracker(33, bubbleBounds, anchorLine, overlayOpenState);
                composer.updateRememberedValue(cachedPlaced);
            }
            Function1 onPlaced = (Function1) cachedPlaced;
            DpValue menuHeight = null;
            UiModifier placedModifier = Placement.onPlaced(resolvedModifier, onPlaced);
            // The semantics block exposes click, long-press and react with their labels; the
            // dirty-derived flag makes it rebuild when the onClick slot reports a change.
            boolean semanticsChanged = ChangeChecks.changedOr(composer, longPress, ChangeChecks.changedOr(composer, reactLabel,
                    StateValues.changedAny(composer, longPressLabel, reactAction, reactDescription, RememberSupport.flagFrom(dirty))));
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new MessageSemantics(reactAction, onClick, longPress, reactDescription, reactLabel, longPressLabel, 7);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier semanticModifier = ComposeGroupUtils.withSemantics(placedModifier, semanticsBlock, false);
            UiModifier gestureModifier;
            UiModifier alignedBase;
            // While handles are shown the bubble gets no tap gesture, only an empty modifier
            // group.
            if (StateValues.isTrue(handlesShown)) {
                gestureModifier = GroupSupport.emptyModifierGroup(composer, groupImpl, -1167233293, false);
                alignedBase = gestureModifier;
            } else {
                alignedBase = ComposeGroupUtils.startModifierGroup(composer, -1167230864);
                boolean tapChanged = StateSupport.changedBoth(composer, interactionHost, longPress);
                Object tapAction = composer.rememberedValue();
                if (tapChanged || tapAction == empty) {
                    tapAction = new TapAction(5, interactionHost, longPress);
                    composer.updateRememberedValue(tapAction);
                }
                // React is disabled while selecting, so a tap then only runs the tap action.
                if (StateValues.isTrue(selecting)) {
                    reactAction = null;
                }
                ParameterChecks.checkNotNullArg(tapAction, 1);
                if (ValueSupport.traceEnabledFor(3, interaction)) {
                    Tracing.start(1999434938);
                }
                // The handler reads the tap and react actions through updated states, so new
                // lambdas take effect without reinstalling the pointer input. Only the presence of
                // a react action and the interaction are pointer-input keys.
                MutableState latestTap = UpdatedState.remember(composer, tapAction);
                MutableState latestReact = UpdatedState.remember(composer, reactAction);
                boolean hasReact = ChangeChecks.isNotNull(reactAction);
                Boolean hasReactBoxed = hasReact;
                boolean handlerChanged = StateSupport.changedWithFlag(composer, latestReact, hasReact,
                        StateSupport.changedBoth(composer, interaction, latestTap));
                Object tapHandler = composer.rememberedValue();
                if (handlerChanged || tapHandler == empty) {
                    tapHandler = new TapGestureHandler(1, latestReact, interaction, latestTap, hasReact);
                    composer.updateRememberedValue(tapHandler);
                }
                gestureModifier = PointerInput.attach(alignedBase, (PointerInputEventHandler) tapHandler, hasReactBoxed, interaction);
                if (Tracing.isActive()) {
                    Tracing.end(1439812304);
                }
                ComposerImpl.endGroup(groupImpl, false);
            }
            UiModifier bubbleModifier = semanticModifier.then(gestureModifier);
            LayoutPolicy boxPolicy = ComposeGroupUtils.boxPolicy(false);
            int keyHash = ComposeSupport.compositeKeyHash(composer);
            LocalValues locals = ComposerImpl.currentLocals(groupImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, bubbleModifier);
            Function0 nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
            // A missing applier makes the composer raise an error before any node is created.
            if (groupImpl.applier == null) {
                ComposeErrors.invalidApplier();
                throw Throwing.createAndThrow();
            }
            // Creates the box node, then applies the layout policy, the locals, the materialized
            // modifier and the key hash.
            NodeCreation.createNode(composer, groupImpl, nodeFactory);
            NodeUpdate.update(composer, boxPolicy, locals, materialized, keyHash);
            BubbleBoxScope boxScope = BubbleBoxScope.INSTANCE;
            // Provides the interaction, its interaction source and the selection flag to the
            // caller's content, which BubbleContent renders with the handles, overlay, bounds and
            // selection states.
            LocalBinding[] provided = new LocalBinding[3];
            provided[0] = HatchMessageGesturesKt.localInteraction.provides(interaction);
            provided[1] = InteractionLocal.KEY.provides(interaction.source);
            provided[2] = SelectionLocal.KEY.provides(selectionBoxed);
            LocalProvision.provide(composer, ComposableLambdas.remember(composer, new BubbleContent(handlesShown,
                    overlayOpenState, content, bubbleBounds, selectionReady, selecting, anchorLine, 5, selectionEnabled),
                    -475974011), provided);
            int hasMenuZones;
            ItemList menuZones;
            // Menu zones exist only while the details transition is visible or heading to visible;
            // otherwise both the zones and their flag are absent.
            if (!FlagSupport.isCurrentVisible(visibility) && !FlagSupport.isTargetVisible(visibility)) {
                composer.startReplaceGroup(-1203972680);
                ComposerImpl.endGroup(groupImpl, false);
                hasMenuZones = 0;
                menuZones = null;
            } else {
                composer.startReplaceGroup(-1203857049);
                // Pixel geometry: the bar is 60 dp tall with an 8 dp gap, the minimum top is the
                // leading inset, and maxBottom is the window height minus the trailing inset.
                int line = FlagSupport.intValue(anchorLine);
                float barHeight = density.toPx(60.0F);
                float gap = density.toPx(8.0F);
                composer.startReplaceGroup(1485190120);
                float minTop = density.toPx(((DpValue) Locals.read(leadingInsetKey, composerImpl)).value);
                ComposerImpl.endGroup(groupImpl, false);
                LocalKey windowInfoLocal = PlatformLocals.windowInfo;
                hasMenuZones = 1;
                float windowHeight = GroupSupport.heightOf(((WindowMetrics) Locals.read(windowInfoLocal, composerImpl)).containerSize());
                composer.startReplaceGroup(1485195882);
                float bottomInset = density.toPx(((DpValue) Locals.read(trailingInsetKey, composerImpl)).value);
                ComposerImpl.endGroup(groupImpl, false);
                float maxBottom = windowHeight - bottomInset;
                // The reaction bar's top is placed above the bubble and clamped into range. With
                // density 2: bar 120 px, gap 16; bubble top 500, minTop 48 and maxBottom 1800 give
                // 364 within [48, 1680]. A bubble top of 100 gives -36, clamped to 48. The upper
                // bound never falls below minTop.
                if (agentAction != null) {
                    BoundsRect bounds = bubbleBounds.bounds;
                    if (bounds != null) {
                        menuTop = Ranges.coerceIn(bounds.top - barHeight - gap, minTop, Math.max(minTop, maxBottom - barHeight));
                    }
                }
                // Zones are recomputed when the density, the limits, the menu top or the anchor
                // line change.
                boolean zonesChanged = ChangeChecks.changedOr(composer, density, StateSupport.changedFloats(composer, minTop,
                        maxBottom, FlagSupport.changedNumber(composer, menuTop, line)));
                Object cachedZones = composer.rememberedValue();
                if (zonesChanged || cachedZones == empty) {
                    BoundsRect bounds = bubbleBounds.bounds;
                    if (bounds != null) {
                        // Screen bands around the bubble, each with whether it lies below the bubble.
                        Band[] bands;
                        Band lastBand;
                        // With a menu top of 364 px: the bar ends at 484, and a bubble bottom of
                        // 700 with a 16 px gap gives bands 716..1800, 48..348 and 500..1800.
                        // Without a bar, the bands run from the bubble bottom plus gap to
                        // maxBottom, from minTop to the bubble top minus gap, and from minTop to
                        // maxBottom.
                        if (menuTop != null) {
                            float topValue = menuTop.floatValue();
                            float barBottom = topValue + barHeight;
                            bands = new Band[3];
                            Float belowFrom = Math.max(bounds.bottom, barBottom) + gap;
                            Float belowTo = maxBottom;
                            Boolean notAbove = false;
                            bands[0] = new Band(belowFrom, belowTo, notAbove);
                            Float aboveFrom = minTop;
                            Float aboveTo = topValue - gap;
                            Boolean above = true;
                            bands[1] = new Band(aboveFrom, aboveTo, above);
                            Float barFrom = barBottom + gap;
                            lastBand = new Band(barFrom, belowTo, above);
                        } else {
                            bands = new Band[3];
                            Float belowFrom = bounds.bottom + gap;
                            Float belowTo = maxBottom;
                            Boolean notAbove = false;
                            bands[0] = new Band(belowFrom, belowTo, notAbove);
                            Float aboveFrom = minTop;
                            Float aboveTo = bounds.top - gap;
                            Boolean above = true;
                            bands[1] = new Band(aboveFrom, aboveTo, above);
                            lastBand = new Band(aboveFrom, belowTo, above);
                        }
                        bands[2] = lastBand;
                        List bandList = Arrays.asList(bands);
                        AbstractCollection nonEmpty = ChangeChecks.newList();
                        for (Object bandEntry : bandList) {
                            Object entry;
                            Object keptBand = entry = bandEntry;
                            Band band = (Band) entry;
                            float from = ChangeChecks.asFloat(band.from);
                            // A band is kept only if its end lies strictly below its start, so a
                            // bubble touching the window edge drops the band on that side.
                            if (ChangeChecks.asFloat(band.to) > from) {
                                nonEmpty.add(keptBand);
                            }
                        }
                        AbstractCollection zones = SizedLists.sizedLike(nonEmpty);
                        for (Band band : (AbstractCollection<Band>) nonEmpty) {
                            float fromPx = ChangeChecks.asFloat(band.from);
                            float toPx = ChangeChecks.asFloat(band.to);
                            boolean flag = ChangeChecks.asBoolean(band.flag);
                            // Each kept band is converted from pixels back to dp before becoming a
                            // MenuZone.
                            float fromDp = density.toDp(fromPx);
                            float toDp = density.toDp(toPx);
                            MenuZone zone = new MenuZone();
                            zone.start = fromDp;
                            zone.end = toDp;
                            zone.open = flag;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            zones.add(zone);
                        }
                        ItemList zoneList = ImmutableLists.copyOf(zones);
                        cachedZones = zoneList;
                        // No usable band is stored as null rather than an empty list, so later
                        // code can treat non-null zones as non-empty.
                        if (zoneList.isEmpty()) {
                            cachedZones = null;
                        }
                    } else {
                        // Without measured bounds there are no zones yet; they are computed on a
                        // later composition after placement.
                        cachedZones = null;
                    }
                    composer.updateRememberedValue(cachedZones);
                }
                menuZones = (ItemList) cachedZones;
                ComposerImpl.endGroup(groupImpl, false);
            }
            boolean detailsOpen = StateValues.isTrue(detailsVisible);
            Function0 saveAction;
            Function0 shareAction;
            // Open action: the resolved pending attachment first, then the latest attachment, then
            // copy-text for messages with a thread id, otherwise none. Save action: save-all, then
            // the card's save, otherwise none. Share action: the card's share, then the plain
            // share action when the card configuration allows sharing without a card, otherwise
            // none.
            actionsChosen: {
                shareFallback: {
                    saveChosen: {
                        noAttachmentActions: {
                            openChosen: {
                                if (openAttachment == null) {
                                    if (attachmentActions != null && (openAttachment = attachmentActions.openLatest) != null) {
                                        break openChosen;
                                    }
                                    // Copy-text is offered only when nothing else can be opened
                                    // and the thread id is non-empty; it is rebuilt when the
                                    // context or the message changes.
                                    if (hasThread != 0) {
                                        boolean copyChanged = GroupSupport.startGroupChanged(composer, context, -1200463262)
                                                | (messageBits == 4 || (dirty & 8) != 0 && composer.changedInstance(message) ? true : unchanged);
                                        Object cachedCopy = composer.rememberedValue();
                                        if (copyChanged || cachedCopy == empty) {
                                            cachedCopy = new CopyTextAction(11, context, message);
                                            composer.updateRememberedValue(cachedCopy);
                                        }
                                        openAttachment = LocalSupport.endGroupWith(groupImpl, cachedCopy, false);
                                    } else {
                                        composer.startReplaceGroup(-1200154472);
                                        ComposerImpl.endGroup(groupImpl, false);
                                        openAttachment = null;
                                    }
                                }
                                if (attachmentActions == null) {
                                    break noAttachmentActions;
                                }
                            }
                            if ((saveAction = attachmentActions.saveAll) != null) {
                                break saveChosen;
                            }
                        }
                        if (cardActions == null) {
                            saveAction = null;
                            break shareFallback;
                        }
                        saveAction = cardActions.save;
                    }
                    if (cardActions != null) {
                        shareAction = cardActions.share;
                        if (shareAction != null) {
                            break actionsChosen;
                        }
                    }
                }
                if (cardConfig.sharesWithoutCard()) {
                    shareAction = shareActions.share;
                } else {
                    shareAction = null;
                }
            }
            // The share-actions save is dropped whenever a save-all action exists, so two save
            // paths are never offered.
            Function0 saveShared = attachmentActions != null && attachmentActions.saveAll != null ? null : shareActions.save;
            // Extras info is produced only while details are open and an extras action exists.
            ExtrasInfo extrasInfo = StateValues.isTrue(detailsVisible) && extrasAction != null ? MessageExtras.infoFor(message) : null;
            MessageAction editType = MessageAction.EDIT;
            // Edit and cancel handlers exist only when the retry list contains them.
            MessageActionHandler editAction = retryActions.contains(editType) ? new MessageActionHandler(9, viewModel, editType, message) : null;
            MessageAction cancelType = MessageAction.CANCEL;
            MessageActionHandler cancelAction = retryActions.contains(cancelType) ? new MessageActionHandler(9, viewModel, cancelType, message) : null;
            String timestamp;
            // A timestamp is shown only when details are open, a formatter is configured, the
            // message is not streaming and has been sent. The milliseconds become microseconds for
            // the formatter (1500 ms gives 1,500,000), and the text is uppercased in the first
            // configured locale or Locale.ROOT.
            if (StateValues.isTrue(detailsVisible)) {
                composer.startReplaceGroup(-1199282193);
                if (HatchLocals.timestampSettings(composer).timestampFormatter == null) {
                    composer.startReplaceGroup(-1199282194);
                    ComposerImpl.endGroup(groupImpl, false);
                    timestamp = null;
                } else {
                    composer.startReplaceGroup(1485334131);
                    if (ComposeGroupUtils.traceGroup(composer, 1516042989)) {
                        Tracing.start(-664943532);
                    }
                    if (!message.isStreaming && message.sendState == SendState.SENT) {
                        UserSession session = HatchLocals.userSession(composer);
                        Context timestampContext = (Context) Locals.read(contextLocal, composerImpl);
                        Locale locale = LocaleLists.from(HatchLocals.configuration(composer)).localeAt(0);
                        if (locale == null) {
                            locale = Locale.ROOT;
                        }
                        String formatted = TimestampFormatter.INSTANCE.format(timestampContext, session,
                                TimeUnit.MILLISECONDS.toMicros(message.timestampMs));
                        ParameterChecks.checkNotNull(locale);
                        timestamp = formatted.toUpperCase(locale);
                        if (Tracing.isActive()) {
                            Tracing.end(-255679803);
                        }
                        ComposerImpl.endGroup(groupImpl, false);
                    } else {
                        if (Tracing.isActive()) {
                            Tracing.end(-911349690);
                        }
                        ComposerImpl.endGroup(groupImpl, false);
                        timestamp = null;
                    }
                    ComposerImpl.endGroup(groupImpl, false);
                }
                ComposerImpl.endGroup(groupImpl, false);
            } else {
                composer.startReplaceGroup(-1199248776);
                ComposerImpl.endGroup(groupImpl, false);
                timestamp = null;
            }
            Function0 startSelection;
            // The start-selection action exists only when selection is possible; it needs the
            // measured bounds, the layout and the anchor to place the handles.
            if (canSelect != 0) {
                boolean startChanged = RememberSupport.changedWith(composer, density, view, selectionReady,
                        ChangeChecks.changedAlso(composer, bubbleBounds, RememberSupport.changedWith(composer, handlesShown,
                                selectionAnchor, selectionLayout,
                                PairChanges.startGroupChangedPair(composer, selectionRange, selecting, -1199155248))));
                Object cachedStart = composer.rememberedValue();
                if (startChanged || cachedStart == empty) {
                    cachedStart = new StartSelectionAction(5, handlesShown, selecting, view, density, selectionAnchor,
                            selectionLayout, bubbleBounds, selectionRange, selectionReady);
                    composer.updateRememberedValue(cachedStart);
                }
                startSelection = LocalSupport.endGroupWith(groupImpl, cachedStart, false);
            } else {
                composer.startReplaceGroup(-1197845096);
                ComposerImpl.endGroup(groupImpl, false);
                startSelection = null;
            }
            UiModifier alignedModifier = boxScope.align(Alignments.ANCHOR, alignedBase);
            // The menu height is the tallest zone span. The non-null zones are never empty, so the
            // NoSuchElementException branch is not reached.
            if (menuZones != null) {
                // Height of the tallest zone available for the menu.
                Iterator zoneIterator = menuZones.iterator();
                if (!zoneIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                MenuZone firstZone = (MenuZone) zoneIterator.next();
                menuHeight = ValueSupport.spanOf(firstZone.end, firstZone.start);
                while (zoneIterator.hasNext()) {
                    MenuZone nextZone = (MenuZone) zoneIterator.next();
                    DpValue nextHeight = ValueSupport.spanOf(nextZone.end, nextZone.start);
                    if (menuHeight.compareTo(nextHeight) < 0) {
                        menuHeight = nextHeight;
                    }
                }
            }
            boolean toggleChanged = composer.changed(detailsVisible);
            Object cachedToggle = composer.rememberedValue();
            // dirty shifted left by 3 and masked with 0x1c00 moves the onClick slot (0x380) into
            // the position the layout expects for that argument.
            MessageBubbleLayout.render(composer, alignedModifier, menuHeight, extrasInfo, timestamp,
                    (Function0) (toggleChanged || cachedToggle == empty ? ComposeSupport.rememberToggle(composer, detailsVisible, 535) : cachedToggle),
                    onClick, openAttachment, shareAction, saveShared, startSelection, saveAction, extrasAction, menuAction,
                    forwardAction, editAction, cancelAction, menuZones, dirty << 3 & 0x1c00, 0, 0, detailsOpen);
            // The reaction bar popup appears only when zones exist, an agent action exists and a
            // menu top was computed. Its vertical offset is the top truncated to int, so 364.7 px
            // gives 364.
            if (hasMenuZones != 0 && agentAction != null && menuTop != null) {
                composer.startReplaceGroup(-1197572140);
                float topValue = menuTop.floatValue();
                boolean positionChanged = composer.changed(topValue);
                Object cachedPosition = composer.rememberedValue();
                if (positionChanged || cachedPosition == empty) {
                    int offsetY = (int) topValue;
                    PopupAnchor anchor = new PopupAnchor();
                    cachedPosition = anchor;
                    anchor.offset = offsetY;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    composerImpl.storeRememberedValue(cachedPosition);
                }
                Popups.show(composer, (PopupAnchor) cachedPosition, new PopupOptions(262152, true, true), null,
                        ComposableLambdas.remember(composer, new ReactionBarContent(14, message, agentAction, detailsVisible,
                                dispatcher, visibility), 715590572), 3456, 2);
            } else {
                composer.startReplaceGroup(-1196886947);
            }
            if (ComposeSupport.finishBody(groupImpl, false, true)) {
                Tracing.end(-343955392);
            }
        } else {
            // Nothing changed, so the composer skips to the group end and the attachment handler
            // stays as received, for the restart block.
            composer.skipToGroupEnd();
            attachmentHandler = attachmentParam;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The restart block re-invokes renderMessage with the resolved modifier and handler and
        // the original flags, so a later recomposition of this scope starts from the same inputs.
        if (scope != null) {
            scope.block = new RenderMessageRestart(onClick, attachmentHandler, content, message, resolvedModifier,
                    changedFlags, defaultFlags, 9, readOnly, selectable);
        }
    }
}
