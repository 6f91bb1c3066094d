/*
 * Builds the chat composer's reply area as composer-driven UI functions: a row of pending
 * attachment tiles and an animated preview of the message being replied to. ReplyAttachmentList
 * reads the chat view model's ui state and, when attachments exist, emits one AttachmentItem per
 * attachment, telling each whether its URI is uploading or failed. AttachmentItem parses the URI,
 * loads a thumbnail through a cache shared by the row, draws the media or thumbnail with an
 * optional status overlay, and places a ReplyTypeHint button over it. Every function opens a
 * restart group, derives change bits, skips its body when shouldExecute declines, then closes the
 * group and registers a block that reruns it with the same arguments.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchComposerThumbnailCache;
import com.meta.hatch.ui.chat.view.HatchConversationKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReplyPreviewComposables {

    /**
     * Parameter i carries change bits from the caller and i2 carries default flags; bit 1 of i2
     * means no modifier was supplied, so UiModifier.Companion is used instead.
     */
    public static final void ReplyAttachmentList(UiComposer composer, UiModifier modifier, int i, int i2) {
        UiModifier modifier1 = modifier;
        composer.startRestartGroup(-754853826);
        // A defaulted modifier fills its change slot with 6 without asking the composer, for
        // example i=0 and i2=1 give dirty=6.
        int useDefault = i2 & 1;
        int dirty;
        if (useDefault != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = HashUtils.changedModifier(composer, modifier) | i;
        } else {
            dirty = i;
        }
        ScopeUpdate scopeUpdate;
        int restartKey;
        // Whether the low two bits of dirty differ from 2 is passed to shouldExecute; when it
        // returns false, skipToGroupEnd keeps the output from the previous pass.
        if (CollectionUtils.shouldExecute(composer, dirty, CollectionUtils.differs(dirty & 3, 2))) {
            if (useDefault != 0) {
                modifier1 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-785842858);
            }
            HatchChatViewModel hatchChatViewModel = ModelFactories.getChatViewModel(composer);
            // Reading the collected state's value inside this body ties later recomposition to
            // changes in the view model's uiState.
            StateHolder collectAsState = StateCollector.collectAsState(composer, null, null, hatchChatViewModel.uiState, 0, 7);
            // Nothing is drawn while there are no attachments
            if (((ThreadUiState) collectAsState.getValue()).attachments.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(747093793);
                }
                // Even this early exit must close the restart group and register the rerun block,
                // so that group starts and ends stay balanced.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartKey = 214;
                    ImageUrlFactory.updateScopeBlock(scopeUpdate, modifier1, i, i2, restartKey);
                    return;
                }
                return;
            }
            // The cache is stored in the composer slot and rebuilt only when the view model
            // instance changes or the slot is still EMPTY, so every tile in the row shares one
            // cache.
            boolean changed = composer.changed(hatchChatViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new HatchComposerThumbnailCache();
                ((UiComposerImpl) composer).recordValue(rememberedValue);
            }
            HatchComposerThumbnailCache hatchComposerThumbnailCache = (HatchComposerThumbnailCache) rememberedValue;
            // The modifier gets the session scope, then 8 of padding on three edges.
            UiModifier withSessionScope = PaddingModifiers.paddingEdges(SessionProvider.withSessionScope(composer, ImageUrlFactory.wrapModifier(modifier1), true), 8.0f, 8.0f, 8.0f);
            // Children of the row are spaced 8 apart.
            LayoutPolicy rowLayoutPolicy = ComposeLambdaFactory.measurePolicy(AlignmentHelper.spacedBy(8.0f), composer);
            int keyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            CompositionLocals locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materializeModifier = ModifierChain.materializeModifier(composer, withSessionScope);
            Function0 function0 = EmptyLambda.EMPTY;
            // A node can only be emitted when the composer has an applier; without one the
            // composition is marked invalid and an exception is thrown.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidComposition();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeContent(composer, composerImpl, function0);
            NodeUpdater.updateNode(composer, rowLayoutPolicy, locals, materializeModifier, keyHash);
            // Each pass iterates a sorted copy of the attachment list, so tiles keep the order
            // given by sortedBy however the state lists them. Passing 32 as default flags matches
            // the 0x20 test in AttachmentItem, so the null modifier becomes UiModifier.Companion.
            for (PendingAttachment attachment : (List<PendingAttachment>) SortComparator.sortedBy(((ThreadUiState) ComposeModifierHelpers.readState(composer, collectAsState, 464698180)).attachments, 49)) {
                // The display name is looked up by URI string and may be null; AttachmentItem then
                // falls back to a string resource.
                java.util.Map attachmentNames = ((ThreadUiState) collectAsState.getValue()).attachmentNames;
                String uriString = attachment.uriString;
                AttachmentItem(composer, null, attachment, hatchComposerThumbnailCache, MapUtils.getString(uriString, attachmentNames), 32768, 32, ((ThreadUiState) collectAsState.getValue()).uploadingIds.contains(uriString),
                        ((ThreadUiState) collectAsState.getValue()).failedIds.contains(uriString));
            }
            // Closes the row node and ends tracing when changedAtEnd reports it.
            if (ComposerHelpers.changedAtEnd(composerImpl, false, true)) {
                ComposerTracing.endTracing(-1018932440);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The registered block reruns this function with the original modifier and bits, so only
        // this scope recomposes when its state changes.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartKey = 215;
        ImageUrlFactory.updateScopeBlock(scopeUpdate, modifier1, i, i2, restartKey);
    }

    /**
     * Animates between "no reply" and a pair of attribution and replied-to message. The content
     * lambda receives the current target, a remembered owner, the view model and the reply state
     * holder.
     */
    public static final void ReplyPreview(UiComposer composer, UiModifier modifier, int i, int i2) {
        UiModifier companion = modifier;
        composer.startRestartGroup(-791702716);
        int useDefault = i2 & 1;
        int i3;
        if (useDefault != 0) {
            // Same default rule as the attachment list: a missing modifier fills the slot with 6.
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = HashUtils.changedModifier(composer, modifier) | i;
        } else {
            i3 = i;
        }
        if (CollectionUtils.shouldExecute(composer, i3, ComposeHelpers.isNotFlagTwo(i3))) {
            if (useDefault != 0) {
                companion = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(822013426);
            }
            HatchChatViewModel hatchChatViewModel = ModelFactories.getChatViewModel(composer);
            // The owner is remembered across passes and handed to the content lambda unchanged.
            Object composeOwner = IteratorUtils.rememberComposeOwner(composer);
            StateHolder collectAsState = StateCollector.collectAsState(composer, null, null, hatchChatViewModel.uiState, 0, 7);
            // This second holder tracks the composer's reply state, which is read only inside the
            // content lambda.
            StateHolder collectAsState2 = StateCollector.collectAsState(composer, null, null, hatchChatViewModel.composerState.replyState, 0, 7);
            ReplyAttribution replyAttribution = ((ThreadUiState) collectAsState.getValue()).replyAttribution;
            ReplyPreviewPair replyTarget;
            // The target is null exactly when uiState has no reply attribution, so clearing the
            // attribution drives the transition back to the empty state.
            if (replyAttribution != null) {
                replyTarget = CollectionUtils.pairOf(replyAttribution, ((ThreadUiState) collectAsState.getValue()).replyMessage);
            } else {
                replyTarget = null;
            }
            UiModifier wrapped = ImageUrlFactory.wrapModifier(companion);
            Object rememberedFunctionOf = composer.rememberedValue();
            // The label function is built once by rememberFunctionOf and read back from the slot
            // on later passes.
            Function1 transitionLabel = (Function1) (rememberedFunctionOf == EmptyMarker.EMPTY ? ComposeUtils.rememberFunctionOf(composer, 162) : rememberedFunctionOf);
            // Content is anchored at the top start, and the string labels the transition.
            IconComposer.animateTransition(composer, AlignmentConstants.TOP_START, wrapped, replyTarget, "replyPreviewTransition", transitionLabel, null,
                    ComposableLambdaFactory.composableLambda(composer, new ReplyPreviewLambda(19, replyTarget, composeOwner, hatchChatViewModel, collectAsState2), -1020124873), 1600896, 32);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1582698968);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Without a registered block the preview could not rerun alone when its collected
            // states change.
            ImageUrlFactory.updateScopeBlock(updateScope, companion, i, i2, 216);
        }
    }

    /**
     * The change bits in i use one slot per input: attachment 0x6, name 0x30, uploading 0x180,
     * failed 0xc00, cache 0x6000 and modifier 0x30000. Bit 0x20 of i2 defaults the modifier. The
     * composer is asked about an input only when the caller left its slot empty.
     */
    public static final void AttachmentItem(UiComposer composer, UiModifier modifier, PendingAttachment attachment, HatchComposerThumbnailCache hatchComposerThumbnailCache, String str, int i, int i2, boolean uploading, boolean failed) {
        UiModifier modifier1 = modifier;
        composer.startRestartGroup(-1813517337);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposerHelpers.toChangedBits(ComposeChangeBits.readChangedObjectFlagged(composer, attachment, i) ? 1 : 0) | i;
        } else {
            dirty = i;
        }
        String attachmentName = str;
        if ((i & 0x30) == 0) {
            dirty |= HashUtils.changedRef(composer, str);
        }
        if ((i & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, uploading);
        }
        if ((i & 0xc00) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, failed);
        }
        if ((i & 0x6000) == 0) {
            dirty |= ComposeLambdaFactory.flagsOf(ComposeChangeBits.readChangedObjectMasked(composer, hatchComposerThumbnailCache, 32768, i) ? 1 : 0);
        }
        int useDefault = i2 & 0x20;
        // 196608 is 0x30000, the full modifier slot, used as-is when the modifier is defaulted.
        int modifierBits = 196608;
        if (useDefault == 0) {
            if ((0x30000 & i) == 0) {
                modifierBits = ComposeChangeBits.changedModifierBits(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // The mask 0x12493 keeps one bit of each slot plus the lowest bit, and the result is
        // compared with 0x12492; whether they differ is given to shouldExecute.
        if (CollectionUtils.shouldExecute(composer, dirty, CollectionUtils.differs(0x12493 & dirty, 74898))) {
            if (useDefault != 0) {
                modifier1 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1447260251);
            }
            LocalKey hatchChatViewModelLocal = HatchConversationKt.LocalChatViewModel;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) CompositionLocalConsumer.consume(hatchChatViewModelLocal, composerImpl);
            AnalyticsLogger analyticsLogger = UiHelpers.getAnalyticsLogger(composer);
            SessionRegistry sessionRegistry = ModelFactories.getSessionRegistry(composer);
            ChatColors chatColors = ModelFactories.getChatColors(composer);
            UiComposerImpl groupComposer;
            // A null name is replaced by a string resource, so the label, click action and
            // description always get a non-null name.
            if (str == null) {
                composer.startReplaceGroup(966574999);
                attachmentName = StringResources.stringResource(composer, 2131962288);
                groupComposer = ImageUrlFactory.createSubComposer(composer, false);
            } else {
                groupComposer = ComposerHelpers.rememberComposer(composer, 966574751, false);
            }
            String mimeType = attachment.mimeType;
            // The kind comes from the MIME prefix: "image/png" gives image, "video/mp4" gives
            // video and "application/pdf" gives file.
            boolean isImage = StringUtils.startsWithAt(mimeType, 0, "image/");
            String mediaKind;
            if (isImage) {
                mediaKind = "image";
            } else if (mimeType.startsWith("video/")) {
                mediaKind = "video";
            } else {
                mediaKind = "file";
            }
            int attachmentBits = dirty & 0xe;
            // The cache slot 0x6000 is shifted right by 9 into the 0x70 position for the loader.
            // For example dirty 0x4004 gives attachmentBits 4 and loaderBits 0x64.
            int loaderBits = attachmentBits | 0x40 | dirty >> 9 & 0x70;
            ParamChecks.check(hatchComposerThumbnailCache, 1);
            if (ImageUrlFactory.changedFlag(composer, 1282776023)) {
                ComposerTracing.startTracing(2104786588);
            }
            HatchChatViewModel hatchChatViewModel2 = (HatchChatViewModel) CompositionLocalConsumer.consume(hatchChatViewModelLocal, composerImpl);
            Context context = SessionProvider.getApplicationContext(composer);
            // The thumbnail is requested at the tile's own 88 size converted to pixels through the
            // current density.
            int sizePx = SessionProvider.getDensity(composer).roundToPx(88.0f);
            String uriString = attachment.uriString;
            // The URI is parsed again only when the string changes. A SecurityException or
            // UnsupportedOperationException stores null, so parsing is not retried until the
            // string differs.
            boolean uriChanged = composer.changed(uriString);
            Object rememberedValue = composer.rememberedValue();
            if (uriChanged || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = null;
                try {
                    rememberedValue = UriParser.parse(uriString);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // An unreadable URI leaves the attachment without a thumbnail
                }
                composer.updateRememberedValue(rememberedValue);
            }
            android.net.Uri uri = (android.net.Uri) rememberedValue;
            ThumbnailImage thumbnail;
            // Without a URI no loader is created and the tile falls back to its non-thumbnail
            // look.
            if (uri == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1809895779);
                }
                UiComposerImpl.endNode(groupComposer, false);
                thumbnail = null;
            } else {
                Integer size = sizePx;
                boolean attachmentChanged;
                // The attachment counts as changed without asking the composer when its slot is 4.
                // For example slot 4 gives 4^6=2, which is at most 4, and (4&6)==4 gives true.
                // Slot 2 gives false. Slot 0 gives 6, so changedInstance decides.
                if ((loaderBits & 0xe ^ 6) <= 4 || !composer.changedInstance(attachment)) {
                    attachmentChanged = false;
                    if ((loaderBits & 6) == 4) {
                        attachmentChanged = true;
                    }
                } else {
                    attachmentChanged = true;
                }
                // The load block is rebuilt when the view model, cache, context, URI, attachment
                // or pixel size changes.
                boolean changedBoth = CollectionUtils.changedBoth(composer, hatchChatViewModel2, UiHelpers.changedAll(composer, hatchComposerThumbnailCache, context, uri, attachmentChanged), composer.changedInt(sizePx));
                Object rememberedValue2 = composer.rememberedValue();
                if (changedBoth || rememberedValue2 == EmptyMarker.EMPTY) {
                    rememberedValue2 = new AttachmentLoadLambda(context, uri, attachment, hatchChatViewModel2, hatchComposerThumbnailCache, null, sizePx);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The thumbnail is whatever value the load state currently holds; later tests
                // treat null as no thumbnail.
                thumbnail = (ThumbnailImage) ImageLoader.loadImage(composer, null, uri, size, hatchComposerThumbnailCache, (AsyncBlock) rememberedValue2).getValue();
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1466739653);
                }
                UiComposerImpl.endNode(groupComposer, false);
            }
            int cornerRadius;
            // Images always get radius 12. Other kinds get 12 once a thumbnail exists and 16
            // without one.
            if (!isImage) {
                cornerRadius = 16;
                if (thumbnail != null) {
                    cornerRadius = 12;
                }
            } else {
                cornerRadius = 12;
            }
            CornerShape bubbleShape = ShapeHelper.bubbleShape(cornerRadius);
            // The tile's accessibility description depends on the failed flag.
            String strStringResource2 = StringResources.stringResource(composer, failed ? 2131962298 : 2131962677);
            UiModifier sizedModifier = SizeModifiers.padAllRounded(modifier1, 88.0f);
            UiModifier boxModifier;
            UiModifier backgroundModifier;
            // The background color is painted only behind a tile that has a thumbnail.
            if (thumbnail != null) {
                boxModifier = UiModifier.Companion;
                backgroundModifier = Background.withBackground(boxModifier, bubbleShape, chatColors.backgroundColor);
            } else {
                backgroundModifier = UiModifier.Companion;
                boxModifier = backgroundModifier;
            }
            UiModifier modifierClipShape = ShapeModifier.clipShape(sizedModifier.then(backgroundModifier), bubbleShape);
            // Images use a fixed media border color; other kinds use the theme border color.
            long borderColor = isImage ? ColorValues.MEDIA_BORDER : chatColors.borderColor;
            BorderStyle borderStyle = BorderStyles.DEFAULT;
            UiModifier modifierBorderModifier = BoundsModifier.borderModifier(modifierClipShape, borderStyle, borderColor);
            InteractionState interactionState = ImageUrlFactory.interactionState(0);
            // The click action is rebuilt when the registry, name, view model, kind, image flag or
            // logger changes, or when the attachment slot is 4, or when bit 8 is set and the
            // attachment instance changed.
            boolean zChanged = ComposeHelpers.changedAnyOr(composer, sessionRegistry, attachmentName,
                    CollectionUtils.changedWith(composer, hatchChatViewModel, ComposeHelpers.changedObjectBoolsOr(composer, mediaKind, isImage, composer.changedInstance(analyticsLogger) | ComposeChangeBits.isChangedBitsEqual(dirty)))
                    | (attachmentBits == 4 || (dirty & 8) != 0 && composer.changedInstance(attachment)));
            Object rememberedActionFunction = composer.rememberedValue();
            if (zChanged || rememberedActionFunction == EmptyMarker.EMPTY) {
                rememberedActionFunction = new ReplyPreviewActions(analyticsLogger, attachment, hatchChatViewModel, sessionRegistry, mediaKind, attachmentName, failed, isImage);
                composer.updateRememberedValue(rememberedActionFunction);
            }
            UiModifier clickableModifier = ComposeModifierHelpers.clickableWithLabel(modifierBorderModifier, interactionState, rememberedActionFunction, null, true);
            boolean descriptionChanged = composer.changed(strStringResource2);
            Object rememberedValue3 = composer.rememberedValue();
            // The description is remembered per string, so a new string builds new semantics.
            UiModifier semanticsModifier = ImageUrlFactory.withEnabled(clickableModifier, descriptionChanged || rememberedValue3 == EmptyMarker.EMPTY ? ComposerHelpers.rememberStringKey(composer, strStringResource2, 175) : rememberedValue3, false);
            LayoutPolicy boxLayoutPolicy = ImageUrlFactory.createLayoutPolicy(false);
            int keyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKeyHash(composer));
            CompositionLocals locals = UiComposerImpl.currentLocals(groupComposer);
            UiModifier materializeModifier = ModifierChain.materializeModifier(composer, semanticsModifier);
            Function0 function0 = EmptyLambda.EMPTY;
            if (groupComposer.applier == null) {
                ComposeNodeHelper.invalidComposition();
                throw ExceptionFactory.createAndThrow();
            }
            // The four setters built here are kept so the overlay node below can be updated with
            // the same policy, locals, key hash and modifier steps.
            ComposerSetter.setNodeContent(composer, groupComposer, function0);
            AsyncBlock setPolicy = EmptyLambda.SET_POLICY;
            AsyncBlock setLocals = ImageUrlFactory.applyPolicy(composer, boxLayoutPolicy, setPolicy);
            AsyncBlock setKeyHash = ComposeChangeBits.applyLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdater = EmptyLambda.SET_KEY_HASH;
            AsyncBlock setModifier = ComposerHelpers.applyModifier(composer, materializeModifier, keyHashUpdater);
            ItemScope itemScope = ItemScope.INSTANCE;
            AlignedModifier contentModifier;
            // Images are drawn from the view model's media store using the URI string as the id,
            // filling the tile. Other kinds draw the loaded thumbnail, which may be null, with the
            // name.
            if (isImage) {
                composer.startReplaceGroup(1439431876);
                String mediaId = attachment.uriString;
                HatchMediaStore mediaStore = hatchChatViewModel.mediaStore;
                contentModifier = SizeModifiers.MATCH_PARENT;
                MediaItemComposable.renderMedia(composer, contentModifier, mediaStore, mediaId, attachmentName, 384);
                UiComposerImpl.endNode(groupComposer, false);
            } else {
                contentModifier = IteratorUtils.getConfirmAction(composer, 1439434342);
                ThumbnailView.render(composer, contentModifier, thumbnail, attachmentName, 448, 0);
                UiComposerImpl.endNode(groupComposer, false);
            }
            // Each state opens its own replace group key, so switching between plain and overlay
            // output replaces that content.
            if (!uploading && !failed) {
                composer.startReplaceGroup(1673476961);
            } else {
                // Overlay showing upload progress or the failure icon
                composer.startReplaceGroup(1672906127);
                // The overlay label follows uploading when it is set; otherwise it follows failed.
                String strStringResource3 = StringResources.stringResource(composer, uploading ? 2131962299 : 2131962298);
                UiModifier overlayBorder = BoundsModifier.borderModifier(contentModifier, borderStyle, ColorValues.dimmed(chatColors.borderColor));
                boolean statusChanged = composer.changed(strStringResource3);
                Object rememberedValue4 = composer.rememberedValue();
                UiModifier overlaySemantics = ImageUrlFactory.withEnabled(overlayBorder, statusChanged || rememberedValue4 == EmptyMarker.EMPTY ? ComposerHelpers.rememberStringKeyAlt(composer, strStringResource3, 151) : rememberedValue4, false);
                LayoutPolicy overlayLayoutPolicy = ImageUrlFactory.createCenteredLayoutPolicy(false);
                int overlayKeyHash = ComposerHelpers.currentCompositeKey(composer);
                CompositionLocals overlayLocals = UiComposerImpl.currentLocals(groupComposer);
                UiModifier materializeModifier2 = ModifierChain.materializeModifier(composer, overlaySemantics);
                ComposerSetter.setNodeContent(composer, groupComposer, function0);
                NodeUpdater.update(composer, overlayLayoutPolicy, setPolicy);
                NodeUpdater.update(composer, overlayLocals, setLocals);
                ComposerHelpers.applyKeyHash(composer, keyHashUpdater, setKeyHash, overlayKeyHash);
                NodeUpdater.update(composer, materializeModifier2, setModifier);
                // When both flags are set, uploading wins and only the spinner shows.
                if (uploading) {
                    composer.startReplaceGroup(168145897);
                    long spinnerColor = chatColors.iconColor;
                    ChatComposables.showLoadingSpinner(composer, SizeModifiers.padHorizontal24(boxModifier), 48, 0, spinnerColor);
                } else {
                    composer.startReplaceGroup(168148384);
                    IconView.render(composer, null, IconKind.SMALL, 24.0f, 390, 8, chatColors.iconColor);
                }
                // Ends the spinner or icon group and then closes the overlay node itself.
                UiComposerImpl.endNode(groupComposer, false);
                UiComposerImpl.endNode(groupComposer, true);
            }
            UiComposerImpl.endNode(groupComposer, false);
            // The action for the hint button is rebuilt when the logger, kind, view model or
            // attachment changes, with the same attachment test as the click action.
            boolean zChanged2 = UiHelpers.changedThree(composer, analyticsLogger, mediaKind, hatchChatViewModel) | (attachmentBits == 4 || (dirty & 8) != 0 && composer.changedInstance(attachment));
            Object rememberedReplyFunction = composer.rememberedValue();
            if (zChanged2 || rememberedReplyFunction == EmptyMarker.EMPTY) {
                rememberedReplyFunction = new ReplyAudienceAction(analyticsLogger, attachment, hatchChatViewModel, mediaKind, 11);
                composer.updateRememberedValue(rememberedReplyFunction);
            }
            Function0 lambda = (Function0) rememberedReplyFunction;
            // Zero change and default bits make ReplyTypeHint ask the composer about both the
            // handler and the modifier.
            ReplyTypeHint(composer, PaddingModifiers.paddingAll(ImageUrlFactory.withArrangement(itemScope, boxModifier), 4.0f), lambda, 0, 0);
            if (ComposerTracing.shouldEndTraceWith(groupComposer, true)) {
                ComposerTracing.endTracing(-1014667201);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The rerun block captures every argument, including both flags, so a single tile can
            // recompose by itself.
            updateScope.block = new ComposableUpdater(attachment, modifier1, hatchComposerThumbnailCache, str, i, i2, 15, failed, uploading);
        }
    }

    /**
     * The slots in i are onClick 0x6 and modifier 0x30; bit 2 of i2 means no modifier was given.
     */
    public static final void ReplyTypeHint(UiComposer composer, UiModifier modifier, Function0 onClick, int i, int i2) {
        UiModifier companion = modifier;
        composer.startRestartGroup(-2072605623);
        int iChangedModifier;
        if ((i & 6) == 0) {
            iChangedModifier = HashUtils.changedFunction(composer, onClick) | i;
        } else {
            iChangedModifier = i;
        }
        int useDefault = i2 & 2;
        if (useDefault != 0) {
            iChangedModifier |= 0x30;
        } else if ((i & 0x30) == 0) {
            iChangedModifier |= HashUtils.changedRef(composer, modifier);
        }
        // The masked bits 0x13 are compared with 18, which is 0x12, and the result goes to
        // shouldExecute.
        if (CollectionUtils.shouldExecute(composer, iChangedModifier, CollectionUtils.differs(iChangedModifier & 0x13, 18))) {
            if (useDefault != 0) {
                companion = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-53926071);
            }
            String strStringResource = StringResources.stringResource(composer, 2131962785);
            // The modifier gets 24 of horizontal padding, is clipped to bounds, gets a scrim
            // background and is made clickable with onClick.
            UiModifier clickableModifier = ComposeLambdaFactory.rememberClickable(ImageUrlFactory.padAllWith(UiHelpers.clipToBounds(SizeModifiers.padHorizontal24(companion)), ColorValues.solid(ColorValues.SCRIM)), onClick, 0);
            boolean zChanged = composer.changed(strStringResource);
            Object rememberedValue = composer.rememberedValue();
            UiModifier semanticsModifier = ImageUrlFactory.withEnabled(clickableModifier, zChanged || rememberedValue == EmptyMarker.EMPTY ? ComposerHelpers.rememberStringKey(composer, strStringResource, 174) : rememberedValue, false);
            LayoutPolicy layoutPolicy = ImageUrlFactory.createCenteredLayoutPolicy(false);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            CompositionLocals locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier modifierMaterializeModifier = ModifierChain.materializeModifier(composer, semanticsModifier);
            Function0 function0 = EmptyLambda.EMPTY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidComposition();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeContent(composer, composerImpl, function0);
            // A centered layout places the single icon in the middle of the clickable area.
            NodeUpdater.updateNode(composer, layoutPolicy, locals, modifierMaterializeModifier, keyHash);
            IconKind iconKind = IconKind.LARGE;
            long tint = ColorValues.ICON_TINT;
            IconView.render(composer, SizeModifiers.padAllRounded(UiModifier.Companion, 12.0f), iconKind, 12.0f, 3510, 0, tint);
            if (ComposerTracing.shouldEndTrace(composerImpl)) {
                ComposerTracing.endTracing(1810702954);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Without the block, a changed onClick could not rerun this hint by itself.
            updateScope.block = IteratorUtils.newRestartBlock(companion, onClick, i, i2, 254);
        }
    }
}
