/*
 * Compose UI for message media: default titles, a single-item or multi-item view of attachment
 * files, and an adapter that turns plain items into HatchAttachmentFile objects. renderAttachments
 * converts its items and calls renderMediaGrid. renderMediaGrid builds a remembered viewer key
 * from the message, content source and files, then uses the single-media layout for one file and
 * MediaRow for several. It also keeps a remembered per-file map that isAttachmentVisible consults,
 * and like the others follows the restart-group pattern of change bits, optional skip and update
 * block.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.content.HatchContentSource;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public abstract class MediaGridComposables2 {
    /**
     * Audio always gets the audio default string; for other media the image default replaces the
     * title under the rule below. Each outcome opens its own replace group key, so the composer
     * can tell the branches apart between recompositions.
     */
    public static final String resolveTitle(Composer composer, String title, boolean isAudio) {
        if (Tracing.isEnabled()) {
            Tracing.begin(-1489036178);
        }
        resolved: {
            int resId;
            if (isAudio) {
                composer.startReplaceGroup(982086825);
                resId = R.string.hatch_audio_default_title;
            } else {
                // A blank name, or one without title characters that ends in an image extension, gets the default title
                if (!StringUtils2.isBlank(title)) {
                    // Scans for the first title character; finding one keeps title unchanged at
                    // once, whatever its extension.
                    int index = 0;
                    while (true) {
                        if (index < title.length()) {
                            if (!CharUtil.isTitleCharacter(title.charAt(index))) {
                                index++;
                                continue;
                            }
                        } else if (AttachmentIcons.IMAGE_EXTENSIONS.contains(ObjectHelpers.lowercase(StringUtils2.extensionOf(title, "")))) {
                            // Leaves the loop for the image default; falling through instead keeps
                            // the title.
                            break;
                        }
                        composer.startReplaceGroup(982092696);
                        // Leaves the labelled block and skips the string lookup, so title is
                        // returned as given.
                        break resolved;
                    }
                }
                composer.startReplaceGroup(982090384);
                resId = R.string.hatch_image_default_title;
            }
            title = StringResources3.getString(composer, resId);
        }
        if (ComposeOps.endGroupAndCheckTracing(composer)) {
            Tracing.end(-1265409886);
        }
        return title;
    }

    /**
     * Shows nothing for an empty list, one SingleMediaComposables view for one attachment, and
     * MediaRow for several. attachments takes slot 0 through a list comparison, and the defaults
     * bits are 2 for modifier, 4 for height (220), 8 for onItemClick and 0x10 for label.
     */
    public static final void renderMediaGrid(Composer composer, Modifier3 modifier, String label, Function0 onItemClick, ItemList2 attachments,
            float height, int changed, int defaults) {
        Modifier3 modifierValue = modifier;
        String labelValue = label;
        Function0 onItemClickValue = onItemClick;
        composer.startRestartGroup(-307007014);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeOps.changedFlag4(ComposeHelpers.changedList(composer, attachments, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedFlag32(composer, modifier);
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= PrimitiveChanges.changedFloatFlag256(composer, height);
        }
        int clickDefault = defaults & 8;
        if (clickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedLambdaFlag2048(composer, onItemClick);
        }
        int labelDefault = defaults & 0x10;
        if (labelDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedFlag16384(composer, label);
        }
        ScopeUpdate update;
        int updateKind;
        done: {
            if (Recomposition.shouldCompose(composer, dirty, ComposeHelpers.dirtyForFiveParams(dirty))) {
                if (modifierDefault != 0) {
                    modifierValue = Modifier3.Companion;
                }
                if (heightDefault != 0) {
                    height = 220.0F;
                }
                onItemClickValue = ComposeSupport.orDefault(onItemClick, clickDefault);
                labelValue = ComposeOutlines.orNull(label, labelDefault);
                if (Tracing.isEnabled()) {
                    Tracing.begin(1143157048);
                }
                // An empty list emits nothing and ends the restart group early, yet still
                // registers MediaGridUpdate, with updateKind 6 rather than 7.
                if (attachments.isEmpty()) {
                    if (Tracing.isEnabled()) {
                        Tracing.end(1145290942);
                    }
                    update = composer.endRestartGroup();
                    if (update != null) {
                        updateKind = 6;
                        break done;
                    }
                    return;
                }
                NavigationController navigation = ModelFactories.currentNavigation(composer);
                LocalKey messageLocal = AttachmentPager.LOCAL_MESSAGE;
                ComposerState state = (ComposerState) composer;
                ChatMessage3 message = (ChatMessage3) CompositionLocalConsumer.current(messageLocal, state);
                String messageId;
                // With no message from LOCAL_MESSAGE, messageId is null and the viewer key is
                // built without one.
                if (message != null) {
                    messageId = message.messageId;
                } else {
                    messageId = null;
                }
                HatchContentSource source = (HatchContentSource) CompositionLocalConsumer.current(ContentSourceLocals.LOCAL_SOURCE, state);
                // The viewer key is rebuilt when messageId or source changes, or when attachments
                // changed. A slot value of 4 means the caller reported a difference, and bit 8
                // asks the composer to compare the list itself.
                boolean keyChanged = ComposeChanges.changedAny(composer, messageId, source,
                        (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(attachments));
                Object cachedKey = composer.rememberedValue();
                if (keyChanged || cachedKey == Constants.EMPTY) {
                    cachedKey = MediaViewerKeys.create(source, messageId, attachments, 0);
                    composer.updateRememberedValue(cachedKey);
                }
                HatchMediaViewerKey viewerKey = (HatchMediaViewerKey) cachedKey;
                HatchChatViewModel chatViewModel = ModelFactories.getChatViewModel(composer);
                AnalyticsLogger6 logger = UiHelpers.getLocalLogger(composer);
                AttachmentStatus status = (AttachmentStatus) CompositionLocalConsumer.current(AttachmentStatusLocals.LOCAL_STATUS, state);
                // File ids are collected so the layer map depends on the ids, not the list object:
                // a new list with equal ids keeps the same map.
                AbstractCollection fileIds = ListFactory5.newCollectionFor(attachments);
                Iterator iterator = attachments.iterator();
                while (iterator.hasNext()) {
                    fileIds.add(((HatchAttachmentFile) iterator.next()).fileId);
                }
                boolean idsChanged = composer.changed(fileIds);
                Object cachedLayers = composer.rememberedValue();
                // A changed id set replaces the map with an empty ChatSession3, dropping the
                // per-file entries that isAttachmentVisible reads.
                if (idsChanged || cachedLayers == Constants.EMPTY) {
                    cachedLayers = new ChatSession3<>();
                    state.updateValue(cachedLayers);
                }
                ChatSession3 layerMap = (ChatSession3) cachedLayers;
                // One attachment: the media key joins viewerId and fileId with a colon, so v1 and
                // f9 give v1:f9. A missing LOCAL_SHAPE falls back to Shapes.defaultShape(), and
                // dirty << 3 & 0x380 moves modifier from slot 1 to slot 2.
                if (attachments.size() == 1) {
                    composer.startReplaceGroup(-2059605411);
                    String viewerId = viewerKey.viewerId;
                    String fileId = ((HatchAttachmentFile) attachments.get(0)).fileId;
                    String mediaKey = StringUtils.concat(viewerId, ":", fileId);
                    ShapeSpec shape = (ShapeSpec) CompositionLocalConsumer.current(ShapeLocals.LOCAL_SHAPE, state);
                    SingleMediaComposables.singleMedia(composer, modifierValue, shape == null ? Shapes.defaultShape() : shape, mediaKey,
                            ComposableLambdaFactory.create(composer, new SingleMediaContent(layerMap, logger, chatViewModel, status, viewerKey,
                                    navigation, labelValue, onItemClickValue, attachments, height), -945413634),
                            dirty << 3 & 0x380 | 0x180000);
                } else {
                    String moreLabel;
                    // Above 4, a plural label is built from remainingAfter(attachments, 4);
                    // otherwise an empty group with its own key keeps the group structure stable
                    // and moreLabel stays null.
                    if (ComposeSupport.startGroupAndSize(composer, attachments, -2057645250) > 4) {
                        composer.startReplaceGroup(-2057649497);
                        int remaining = ModifierChain2.remainingAfter(attachments, 4);
                        moreLabel = StringResources3.getQuantityString(composer,
                                ComposeSupport.toFormatArgs(ModifierChain2.remainingAfter(attachments, 4)),
                                R.plurals.hatch_media_grid_more_images, remaining);
                        ComposeOutlines.endGroup(composer, false);
                    } else {
                        ComposeOps.emptyGroup(composer, -2057426514, false);
                        moreLabel = null;
                    }
                    int count = attachments.size();
                    Integer layout = MediaGridConfig.LAYOUT;
                    Modifier3 widthModifier = ComposeOutlines.fillWidth(modifierValue);
                    ShapeSpec shape = (ShapeSpec) CompositionLocalConsumer.current(ShapeLocals.LOCAL_SHAPE, state);
                    Modifier3 clipModifier;
                    // With no shape, or a clip that yields null, the grid stays unclipped; any
                    // clip is applied after fillWidth.
                    if (shape == null || (clipModifier = Clips.clipTo(Modifier3.Companion, shape)) == null) {
                        clipModifier = Modifier3.Companion;
                    }
                    Modifier3 gridModifier = widthModifier.then(clipModifier);
                    HatchOrigin origin = HatchOrigin.CHAT;
                    Source3 source3 = Source3.CHAT;
                    SurfaceType surface = SurfaceType.MEDIA_GRID;
                    Action4 action = Action4.OPEN_MEDIA;
                    // LifecycleFlows.create tags the grid modifier with chat origin, the
                    // open-media action and the media-grid surface before MediaRow lays out count
                    // items.
                    MediaComposables.MediaRow(composer,
                            LifecycleFlows.create(composer, gridModifier, ActionType7.MEDIA_GRID, origin, action, surface, source3, 224688, 16352),
                            layout, moreLabel,
                            ComposableLambdaFactory.create(composer, new MediaGridItemContent(layerMap, logger, source, chatViewModel, status,
                                    viewerKey, navigation, messageId, labelValue, onItemClickValue, attachments), -315767446),
                            count, 24960, 0);
                }
                if (ComposeOps.endGroupAndTrace(composer, false)) {
                    Tracing.end(-244264416);
                }
            } else {
                composer.skipToGroupEnd();
            }
            update = composer.endRestartGroup();
            if (update == null) {
                return;
            }
            updateKind = 7;
        }
        // Both exits meet here, with updateKind 6 after the empty-list path and 7 after a normal
        // or skipped composition.
        update.block = new MediaGridUpdate(modifierValue, attachments, onItemClickValue, labelValue, height, changed, defaults, updateKind);
    }

    /**
     * Converts AttachmentItem objects into HatchAttachmentFile objects and delegates to
     * renderMediaGrid with no label and height 280. Each item uses primaryPath, or fallbackPath
     * when that is null; an item with neither throws Recomposition.missingValue(), so one such
     * item stops the whole list.
     */
    public static final void renderAttachments(Composer composer, Modifier3 modifier, Function0 onItemClick, ItemList2 items, int changed,
            int defaults) {
        Modifier3 modifierValue = modifier;
        Function0 onItemClickValue = onItemClick;
        composer.startRestartGroup(-1804467570);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeOps.changedFlag4(ComposeHelpers.changedList(composer, items, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedFlag32(composer, modifier);
        }
        int clickDefault = defaults & 4;
        if (clickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedFlag256(composer, onItemClick);
        }
        if (Recomposition.shouldCompose(composer, dirty, ComposeHelpers.dirtyForThreeParams(dirty))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier3.Companion;
            }
            onItemClickValue = ComposeSupport.orDefault(onItemClick, clickDefault);
            if (Tracing.isEnabled()) {
                Tracing.begin(-1319119773);
            }
            AbstractCollection files = ListFactory5.newCollectionFor(items);
            for (AttachmentItem item : (Iterable<AttachmentItem>) items) {
                LazyValue3[] lazyValues = HatchAttachmentFile.lazyValues;
                String path = item.primaryPath;
                if (path == null) {
                    path = item.fallbackPath;
                    if (path == null) {
                        throw Recomposition.missingValue();
                    }
                }
                String mediaType = item.mediaType;
                String title = item.title;
                EmptyValues empty = EmptyValues.INSTANCE;
                // Only path, media type and title come from the item; every other constructor
                // argument is null, false or EmptyValues.INSTANCE.
                files.add(new HatchAttachmentFile(null, null, null, path, mediaType, title, null, empty, false));
            }
            ItemList2 attachments = ItemListFactory.of(files);
            LazyValue3[] lazyValues = HatchAttachmentFile.lazyValues;
            // dirty & 0x70 forwards the modifier slot as is, dirty << 3 & 0x1c00 moves onItemClick
            // from 0x380 to renderMediaGrid's 0x1c00 slot, and 0x188 fills the fixed arguments'
            // slots. defaults 16 (0x10) marks only label as defaulted, so the explicit 280
            // replaces the 220 default.
            renderMediaGrid(composer, modifierValue, null, onItemClickValue, attachments, 280.0F, 0x188 | dirty & 0x70 | dirty << 3 & 0x1c00, 16);
            if (Tracing.isEnabled()) {
                Tracing.end(-2029412529);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new AttachmentsUpdate(modifierValue, onItemClickValue, items, changed, defaults, 214);
        }
    }

    /**
     * True if the file is uploaded, or status exists and reports its id ready, or the layer map
     * holds a true entry for its id; the checks run in that order and stop at the first true one.
     */
    public static final boolean isAttachmentVisible(ChatSession3 layerMap, HatchAttachmentFile file, AttachmentStatus status) {
        return file.isUploaded || status != null && status.isReady(file.fileId) || Checks.isTrue(layerMap.get(file.fileId));
    }
}
