/*
 * Reads and writes carousel editor sessions as versioned JSON files, one file per host document,
 * and keeps the latest saved session for each host document id in memory. saveSession stores the
 * session in sessionsByKey, then encodes its document (through ItemCodec), sources, item-to-source
 * map and optional composer info, and writes the text with AtomicFile; if encoding fails, it
 * deletes the file instead. loadSession does the reverse: it returns null for a missing or
 * unreadable file, an unexpected version, an invalid aspect ratio, a document that fails
 * validation, or malformed JSON. forSession builds per-user session and export directories from a
 * hashed user id and gets the repository for that user through CoroutineUtils.getOrCreate.
 * updateSession runs a CommitAction on the repository's context, and a logout launches a cleanup
 * action on the application scope.
 */
package com.dalnera.barcelona.creation.carousel.data;

import X.StringTable;
import X.StringFormatter;
import X.CoroutineUtils;
import X.IntConstants;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.ApiRequestFactory;
import X.ContentValuesUtils;
import X.DeviceContext;
import X.ComposerStateAccess;
import X.CollectionUtils2;
import X.AdLookup;
import X.BooleanConverter;
import X.FlagHelper;
import X.ByteHexFormatter;
import X.StringTable2;
import X.ErrorReporter2;
import X.CarouselExperience;
import X.CoroutineScopeHolder;
import X.CoroutineUtils3;
import X.CoroutineContextHolder;
import X.Continuation;
import X.SequencesKt;
import X.ObjectCodec;
import X.UserSessionListener;
import X.ProvenanceCodec;
import X.ComposerSessionInfo;
import X.TextStreamsKt;
import X.Sequence;
import X.FileDeleter;
import X.DispatcherProvider;
import X.CoroutineDispatcher2;
import X.IntRange;
import X.CloseableKt;
import X.LazyValue;
import X.CoroutineRunner;
import X.ThreadConfig;
import X.EmptyList2;
import X.EmptySet;
import X.CollectionsHelper;
import X.Charsets;
import X.StringUtils;
import X.RangesKt;
import X.MediaType;
import X.ColorFilter;
import X.SourceMedia;
import X.LayoutValidator;
import X.SlideSettings;
import X.LayoutSlot;
import X.CarouselSession;
import X.AppliedTool;
import X.MediaInfo;
import X.ColorAdjustments;
import X.MediaRef;
import X.Bounds;
import X.CropRect;
import X.Transform;
import X.CarouselDocument;
import X.SlideList;
import X.CarouselItem;
import X.SourceIndex;
import X.ItemCodec;
import X.DocumentValidator;
import X.ColorContent;
import X.StickerContent;
import X.TappableContent;
import X.LayoutContent;
import X.MediaContent;
import X.ImportAudioDeleteAction;
import X.SessionLocator;
import X.CommitAction;
import X.SlideContent;
import X.MaskShape;
import X.BlendModeNames;
import X.StringPieces;
import X.StickerCodec;
import X.Sticker;

import android.content.Context;
import android.util.AtomicFile;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores carousel editor sessions as JSON files under the user's files directory, one file per
 * host document, named by the SHA-256 hash of the host document id.
 */
public final class ThreadsCarouselEditorSessionRepository implements UserSessionListener {
    public File exportsDir;
    /**
     * Directory that holds the .session files. saveSession creates it with mkdirs before writing,
     * and every read, write and delete resolves its file inside it.
     */
    public File sessionsDir;
    public Object lock;
    public ConcurrentHashMap.KeySetView activeSessionKeys;
    /**
     * Maps each host document id to the latest session given to saveSession. The entry is stored
     * before encoding starts, so it holds the new session even when the file write fails or the
     * stored file is deleted.
     */
    public ConcurrentHashMap sessionsByKey;
    public LazyValue dispatcher;
    /**
     * Coroutine context that updateSession passes to CoroutineRunner.run for its commit action.
     */
    public CoroutineDispatcher2 context;
    public Function0 sessionProvider;

    /**
     * Returns the stored session for hostDocumentId, or null when anything about the file is
     * unusable. Explicit checks leave the labelled decode block with break, so the session stays
     * null. Malformed fields throw JSONException, which the catch further down also turns into
     * null.
     */
    public static final CarouselSession loadSession(ThreadsCarouselEditorSessionRepository repository, String hostDocumentId) {
        try {
            // The file name is the hashed id plus ".session", the same path saveSession writes and
            // deletes. Any change to the naming must be made in all three places.
            File sessionFile = ApiRequestFactory.childFile(hashKey(hostDocumentId), ".session", repository.sessionsDir);
            if (!sessionFile.exists()) {
                return null;
            }
            Reader reader;
            try {
                // Opening through AtomicFile matches the startWrite/finishWrite cycle in
                // saveSession. An open failure is treated the same as a missing file.
                FileInputStream stream = new AtomicFile(sessionFile).openRead();
                reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
            } catch (IOException e) {
                return null;
            }
            CarouselSession session = null;
            try {
                String text = TextStreamsKt.readText(reader);
                decode: {
                    JSONObject sessionJson = CollectionHelper.toJsonObject(text);
                    // Only session format version 2 is accepted, which is the version saveSession
                    // writes. Any other value yields null instead of an exception.
                    if (sessionJson.getInt("version") != 2) {
                        break decode;
                    }
                    // The nested document object is turned back into text and parsed again, so the
                    // document is read from its own JSONObject.
                    String documentText = CachedFieldReader.toJsonText(sessionJson.getJSONObject("document"));
                    JSONObject documentJson = CollectionHelper.toJsonObject(documentText);
                    int documentVersion = documentJson.getInt("version");
                    // Document versions 5 and 6 are both readable. The reader branches on them
                    // only to decide whether slide_clips_items_to_bounds is read.
                    if (documentVersion != 5 && documentVersion != 6) {
                        break decode;
                    }
                    JSONArray ratiosJson = documentJson.getJSONArray("slide_aspect_ratios");
                    IntRange ratioRange = RangesKt.until(0, ratiosJson.length());
                    ArrayList ratios = CoroutineUtils.newArrayList(ratioRange);
                    Iterator ratioIndices = ratioRange.iterator();
                    while (ratioIndices.hasNext()) {
                        int index = ComposerStateAccess.nextInt(ratioIndices);
                        Object ratio = ratiosJson.get(index);
                        // A non-number entry, such as the string "1.5", throws JSONException and
                        // the whole load returns null. Integer entries are accepted and widened
                        // through floatValue.
                        if (!(ratio instanceof Number)) {
                            throw new JSONException(StringFormatter.wrapIndex("slide_aspect_ratios[", "] must be a number", index));
                        }
                        CollectionUtils2.addFloat(ratios, ((Number) ratio).floatValue());
                    }
                    // Any unusable aspect ratio discards the whole session.
                    Iterator ratioIterator = ratios.iterator();
                    while (ratioIterator.hasNext()) {
                        if (!SlideList.isValidAspectRatio(BooleanConverter.nextFloat(ratioIterator))) {
                            break decode;
                        }
                    }
                    ArrayList clips;
                    if (documentVersion == 5) {
                        // Version 5 documents predate per-slide clipping.
                        int size = ratios.size();
                        // Every slide gets false, so a version 5 document with three ratios gets
                        // [false, false, false]. The size check below then passes for version 5.
                        clips = CollectionHelper.newArrayList(size);
                        for (int i = 0; i < size; i++) {
                            CollectionUtils2.addBoolean(clips, false);
                        }
                    } else {
                        JSONArray clipsJson = documentJson.getJSONArray("slide_clips_items_to_bounds");
                        IntRange clipRange = RangesKt.until(0, clipsJson.length());
                        clips = CoroutineUtils.newArrayList(clipRange);
                        Iterator clipIndices = clipRange.iterator();
                        while (clipIndices.hasNext()) {
                            int index = ComposerStateAccess.nextInt(clipIndices);
                            Object clip = clipsJson.get(index);
                            // Only real JSON booleans are accepted; the string "true" fails the
                            // whole load.
                            if (!(clip instanceof Boolean)) {
                                throw new JSONException(StringFormatter.wrapIndex("slide_clips_items_to_bounds[", "] must be a boolean", index));
                            }
                            clips.add(clip);
                        }
                    }
                    // Ratios and clip flags pair up per slide. For example, three ratios with two
                    // clip flags reject the session rather than being truncated.
                    if (clips.size() != ratios.size()) {
                        break decode;
                    }
                    Iterator ratioValues = ratios.iterator();
                    Iterator clipValues = clips.iterator();
                    // The zip loop stops at the shorter list, but the size check above already
                    // made both lengths equal, so every slide gets both values.
                    ArrayList slides = FlagHelper.newZipList(ratios, clips);
                    while (ratioValues.hasNext() && clipValues.hasNext()) {
                        Object ratio = ratioValues.next();
                        boolean clipsToBounds = CoroutineUtils.unboxBoolean(clipValues.next());
                        float aspectRatio = CoroutineUtils.unboxFloat(ratio);
                        slides.add(new SlideSettings(aspectRatio, clipsToBounds));
                    }
                    SlideList slideList = new SlideList(slides);
                    JSONArray itemsJson = documentJson.getJSONArray("items");
                    ArrayList items = CollectionHelper.newArrayList(itemsJson.length());
                    int itemCount = itemsJson.length();
                    for (int i = 0; i < itemCount; i++) {
                        JSONObject itemJson = itemsJson.getJSONObject(i);
                        // The item-level z_index goes into the Transform together with the fields
                        // read from the transform object.
                        float zIndex = CoroutineUtils.roundToFloat(ComposerStateAccess.getFloat("z_index", itemJson));
                        String id = itemJson.getString("id");
                        JSONObject transformJson = itemJson.getJSONObject("transform");
                        // A non-null color makes the item solid-color content. Color takes
                        // precedence over the sticker, layout and media fields checked in the
                        // branches below.
                        Integer color = itemJson.isNull("color") ? null : Integer.valueOf(itemJson.getInt("color"));
                        float scale = ComposerStateAccess.getFloat("scale", transformJson);
                        float rotation = ComposerStateAccess.getFloat("rotation", transformJson);
                        float offsetX = ComposerStateAccess.getFloat("offset_x", transformJson);
                        float offsetY = ComposerStateAccess.getFloat("offset_y", transformJson);
                        boolean horizontalFlip = transformJson.getBoolean("h_flip");
                        Transform transform = new Transform(scale, rotation, offsetX, offsetY, zIndex, horizontalFlip);
                        Float contentWidth = itemJson.isNull("content_width") ? null : Float.valueOf(ComposerStateAccess.getFloat("content_width", itemJson));
                        Float contentHeight = itemJson.isNull("content_height") ? null : Float.valueOf(ComposerStateAccess.getFloat("content_height", itemJson));
                        float opacity = ComposerStateAccess.getFloat("opacity", itemJson);
                        boolean locked = itemJson.getBoolean("locked");
                        boolean background = itemJson.getBoolean("is_background");
                        SlideContent content;
                        if (color != null) {
                            ColorContent colorContent = new ColorContent();
                            content = colorContent;
                            colorContent.color = color.intValue();
                        } else {
                            String stickerText = itemJson.isNull("sticker") ? null : itemJson.getString("sticker");
                            if (stickerText != null) {
                                // The sticker is stored as encoded text and decoded with
                                // StickerCodec.DECODER through ObjectCodec. The optional animation
                                // length and missing-asset id stay null when absent or JSON null.
                                Sticker sticker = (Sticker) ObjectCodec.decode(ObjectCodec.bytesOf(stickerText), StickerCodec.DECODER);
                                Long animationMs = itemJson.isNull("sticker_animation_ms") ? null : Long.valueOf(itemJson.getLong("sticker_animation_ms"));
                                String missingAssetId = itemJson.isNull("sticker_missing_asset_id") ? null : itemJson.getString("sticker_missing_asset_id");
                                content = new StickerContent(sticker, animationMs, missingAssetId);
                            } else if ("layout".equals(itemJson.optString("content_kind"))) {
                                JSONArray slotsJson = itemJson.getJSONArray("slots");
                                ArrayList slots = CollectionHelper.newArrayList(slotsJson.length());
                                int slotCount = slotsJson.length();
                                for (int j = 0; j < slotCount; j++) {
                                    JSONObject slotJson = slotsJson.getJSONObject(j);
                                    // A layout slot may be empty: its media is optional. This
                                    // differs from plain media items below, where getJSONObject
                                    // requires it.
                                    JSONObject slotMediaJson = slotJson.optJSONObject("media");
                                    MediaRef slotMedia;
                                    if (slotMediaJson != null) {
                                        slotMedia = ItemCodec.parseMediaRef(slotMediaJson);
                                        MediaType slotMediaType = slotMedia.mediaType;
                                        // Slot media must be an image or a video. Any other media
                                        // type rejects the whole session through JSONException.
                                        if (slotMediaType != MediaType.IMAGE && slotMediaType != MediaType.VIDEO) {
                                            throw new JSONException("A layout slot holds photos and videos only");
                                        }
                                    } else {
                                        slotMedia = null;
                                    }
                                    MediaInfo slotMediaInfo = ItemCodec.parseMediaInfo(slotMedia, slotJson);
                                    String slotId = CollectionUtils2.getRequiredString(slotJson, "slot_id");
                                    Bounds slotBounds = Bounds.of(ComposerStateAccess.getFloat("left", slotJson),
                                            ComposerStateAccess.getFloat("top", slotJson),
                                            ComposerStateAccess.getFloat("right", slotJson),
                                            ComposerStateAccess.getFloat("bottom", slotJson));
                                    float slotCornerRadius = ComposerStateAccess.getFloat("corner_radius", slotJson);
                                    MediaContent slotContent = null;
                                    // Crop, filter and adjustments are read only for filled slots.
                                    // An empty slot gets null content, whatever other keys it
                                    // carries.
                                    if (slotMedia != null) {
                                        JSONObject cropJson = slotJson.optJSONObject("crop");
                                        CropRect crop = cropJson != null ? ItemCodec.parseCrop(cropJson) : null;
                                        JSONObject filterJson = slotJson.optJSONObject("color_filter");
                                        ColorFilter colorFilter = filterJson != null ? ItemCodec.parseColorFilter(filterJson) : null;
                                        JSONObject adjustmentsJson = slotJson.optJSONObject("color_adjustments");
                                        ColorAdjustments colorAdjustments;
                                        // Adjustments that build to the identity are dropped to
                                        // null, so a stored no-op adjustment block and an absent
                                        // one decode the same way.
                                        if (adjustmentsJson == null
                                                || (colorAdjustments = ItemCodec.parseColorAdjustments(adjustmentsJson).build()).isIdentity()) {
                                            colorAdjustments = null;
                                        }
                                        // Slot content has no mask, source media, blend mode or
                                        // applied tools, so those arguments are null or the empty
                                        // set.
                                        slotContent = new MediaContent(colorAdjustments, colorFilter, crop, null, slotMedia, null,
                                                slotMediaInfo, null, EmptySet.INSTANCE);
                                    }
                                    slots.add(new LayoutSlot(slotContent, slotBounds, slotId, slotCornerRadius));
                                }
                                float inset = ComposerStateAccess.getFloat("inset", itemJson);
                                float spacing = ComposerStateAccess.getFloat("spacing", itemJson);
                                float cornerRadius = ComposerStateAccess.getFloat("corner_radius", itemJson);
                                LayoutContent layoutContent = new LayoutContent(slots, inset, spacing, cornerRadius);
                                content = layoutContent;
                                // A layout that LayoutValidator reports as having no content fails
                                // the whole load rather than being skipped.
                                if (!LayoutValidator.hasContent(layoutContent)) {
                                    throw new JSONException("Layout draws nothing");
                                }
                            } else {
                                JSONObject mediaJson = itemJson.getJSONObject("media");
                                MediaRef media = ItemCodec.parseMediaRef(mediaJson);
                                MediaInfo mediaInfo = ItemCodec.parseMediaInfo(media, itemJson);
                                // Here a missing content_kind defaults to "media", so only an
                                // explicit "tappable_element" takes the tappable path.
                                if ("tappable_element".equals(itemJson.optString("content_kind", "media"))) {
                                    String tappableMediaId = CollectionUtils2.getRequiredString(itemJson, "tappable_media_id");
                                    JSONObject boundsJson = itemJson.optJSONObject("tappable_bounds");
                                    float left;
                                    float top;
                                    float right;
                                    float bottom;
                                    // Explicit tappable_bounds take precedence over the older
                                    // width and height ratios.
                                    if (boundsJson != null) {
                                        left = ComposerStateAccess.getFloat("left", boundsJson);
                                        top = ComposerStateAccess.getFloat("top", boundsJson);
                                        right = ComposerStateAccess.getFloat("right", boundsJson);
                                        bottom = ComposerStateAccess.getFloat("bottom", boundsJson);
                                    } else {
                                        // Older items store a centered size ratio instead of explicit bounds.
                                        Float widthRatioValue = itemJson.isNull("tappable_width_ratio") ? null
                                                : Float.valueOf(ComposerStateAccess.getFloat("tappable_width_ratio", itemJson));
                                        float heightRatio = 1.0F;
                                        float widthRatio = widthRatioValue != null ? widthRatioValue.floatValue() : 1.0F;
                                        if (!itemJson.isNull("tappable_height_ratio")) {
                                            heightRatio = ComposerStateAccess.getFloat("tappable_height_ratio", itemJson);
                                        }
                                        // The bounds are centered in the unit square. For example,
                                        // a width ratio of 0.6 with no height ratio gives left
                                        // 0.2, right 0.8, top 0 and bottom 1.
                                        left = (1.0F - widthRatio) / 2.0F;
                                        top = (1.0F - heightRatio) / 2.0F;
                                        right = (widthRatio + 1.0F) / 2.0F;
                                        bottom = (heightRatio + 1.0F) / 2.0F;
                                    }
                                    Bounds tappableBounds = Bounds.of(left, top, right, bottom);
                                    TappableContent tappableContent = new TappableContent(media, tappableBounds, tappableMediaId);
                                    boolean validSticker = false;
                                    // Only image media can pass. The asset id must be empty or not
                                    // blank, so a whitespace-only id such as "  " fails, and
                                    // tappableContent.isValid() must also hold.
                                    if (media.mediaType == MediaType.IMAGE) {
                                        String assetId = tappableContent.assetId;
                                        validSticker = (assetId.length() <= 0 || !StringUtils.isBlank(assetId)) && tappableContent.isValid();
                                    }
                                    if (!validSticker) {
                                        throw new JSONException("Invalid Threads post sticker item");
                                    }
                                    content = tappableContent;
                                } else {
                                    JSONObject cropJson = itemJson.optJSONObject("crop");
                                    CropRect crop = cropJson != null ? ItemCodec.parseCrop(cropJson) : null;
                                    Integer blendMode = null;
                                    if (!itemJson.isNull("blend_mode")) {
                                        String blendModeName = itemJson.getString("blend_mode");
                                        // blend_mode is matched by name: each candidate from
                                        // IntConstants.values is compared through
                                        // BlendModeNames.nameOf. JSON null means no blend mode,
                                        // and an unmatched name throws.
                                        Integer[] blendModes = IntConstants.values(14);
                                        for (Integer candidate : blendModes) {
                                            if (BlendModeNames.nameOf(candidate).equals(blendModeName)) {
                                                blendMode = candidate;
                                                break;
                                            }
                                        }
                                        if (blendMode == null) {
                                            throw new JSONException(StringFormatter.concat("Unknown blend_mode: ", blendModeName));
                                        }
                                    }
                                    MaskShape maskShape = null;
                                    // mask_shape is matched against the MaskShape constants
                                    // through AdLookup.nameEquals. JSON null means no mask, and an
                                    // unknown name rejects the session.
                                    if (!itemJson.isNull("mask_shape")) {
                                        String maskShapeName = itemJson.getString("mask_shape");
                                        for (MaskShape candidate : MaskShape.values()) {
                                            if (AdLookup.nameEquals(candidate, maskShapeName)) {
                                                maskShape = candidate;
                                                break;
                                            }
                                        }
                                        if (maskShape == null) {
                                            throw new JSONException(StringFormatter.concat("Unknown mask_shape: ", maskShapeName));
                                        }
                                    }
                                    JSONObject filterJson = itemJson.optJSONObject("color_filter");
                                    ColorFilter colorFilter = filterJson != null ? ItemCodec.parseColorFilter(filterJson) : null;
                                    JSONObject adjustmentsJson = itemJson.optJSONObject("color_adjustments");
                                    ColorAdjustments colorAdjustments;
                                    if (adjustmentsJson == null
                                            || (colorAdjustments = ItemCodec.parseColorAdjustments(adjustmentsJson).build()).isIdentity()) {
                                        colorAdjustments = null;
                                    }
                                    JSONArray appliedToolsJson = itemJson.optJSONArray("applied_tools");
                                    Set appliedTools;
                                    // An absent applied_tools array gives the shared EmptySet.
                                    // Listed names become AppliedTool entries in a LinkedHashSet
                                    // that keeps the order they appear in the file.
                                    if (appliedToolsJson == null) {
                                        appliedTools = EmptySet.INSTANCE;
                                    } else {
                                        IntRange toolRange = RangesKt.until(0, appliedToolsJson.length());
                                        LinkedHashSet tools = CollectionHelper.newLinkedHashSet();
                                        appliedTools = tools;
                                        Iterator toolIndices = toolRange.iterator();
                                        while (toolIndices.hasNext()) {
                                            String toolName = appliedToolsJson.getString(ComposerStateAccess.nextInt(toolIndices));
                                            tools.add(new AppliedTool(toolName));
                                        }
                                    }
                                    // Source media is optional and stays null when the key is
                                    // absent or not an object.
                                    JSONObject sourceMediaJson = itemJson.optJSONObject("source_media");
                                    MediaRef sourceMedia = sourceMediaJson != null ? ItemCodec.parseMediaRef(sourceMediaJson) : null;
                                    content = new MediaContent(colorAdjustments, colorFilter, crop, maskShape, media, sourceMedia,
                                            mediaInfo, blendMode, appliedTools);
                                }
                            }
                        }
                        items.add(new CarouselItem(content, transform, contentWidth, contentHeight, id, opacity, locked, background));
                    }
                    // The document is built with an empty third argument, then DocumentValidator
                    // decides. An invalid document yields null rather than an exception.
                    CarouselDocument document = new CarouselDocument(slideList, items, EmptySet.INSTANCE);
                    if (!DocumentValidator.isValid(document)) {
                        break decode;
                    }
                    JSONArray sourcesJson = sessionJson.getJSONArray("sources");
                    ArrayList sources = CollectionHelper.newArrayList(sourcesJson.length());
                    int sourceCount = sourcesJson.length();
                    for (int i = 0; i < sourceCount; i++) {
                        JSONObject sourceJson = sourcesJson.getJSONObject(i);
                        String assetId = CollectionUtils2.getRequiredString(sourceJson, "asset_id");
                        // The cache key field name comes from the same StringTable2 lookup that
                        // saveSession writes with, so both sides must keep using the same entry.
                        String cacheKey = CollectionUtils2.getRequiredString(sourceJson, StringTable2.get(1));
                        String filePath = CollectionUtils2.getRequiredString(sourceJson, "file_path");
                        int width = sourceJson.getInt("width");
                        int height = sourceJson.getInt("height");
                        String mediaTypeName = sourceJson.getString("media_type");
                        MediaType mediaType = null;
                        // Media type names are matched against MediaType.VALUES. An unknown name
                        // fails the whole session, unlike the unknown composer names handled
                        // below.
                        Iterator mediaTypes = MediaType.VALUES.iterator();
                        while (mediaTypes.hasNext()) {
                            MediaType candidate = (MediaType) mediaTypes.next();
                            if (AdLookup.nameEquals(candidate, mediaTypeName)) {
                                mediaType = candidate;
                                break;
                            }
                        }
                        if (mediaType == null) {
                            throw new JSONException(StringFormatter.concat("Unknown carousel source media type: ", mediaTypeName));
                        }
                        Long durationMs = sourceJson.isNull("source_duration_ms") ? null : Long.valueOf(sourceJson.getLong("source_duration_ms"));
                        // A missing flag reads as false through optBoolean.
                        boolean flattenedEditorExport = sourceJson.optBoolean("is_flattened_editor_export");
                        JSONObject provenanceJson = sourceJson.optJSONObject("provenance");
                        ProvenanceMetadata provenance;
                        // Provenance is read best-effort. An IOException is reported and replaced
                        // with ProvenanceMetadata.DEFAULT, as is a decode that yields null, so
                        // unreadable provenance does not drop the session.
                        if (provenanceJson != null) {
                            try {
                                provenance = ProvenanceCodec.decode(ObjectCodec.bytesOf(CachedFieldReader.toJsonText(provenanceJson)));
                            } catch (IOException e) {
                                ErrorReporter2.report("ThreadsCarouselSessionCodec", "decode: unreadable source provenance", e);
                                provenance = ProvenanceMetadata.DEFAULT;
                            }
                            if (provenance == null) {
                                provenance = ProvenanceMetadata.DEFAULT;
                            }
                        } else {
                            provenance = ProvenanceMetadata.DEFAULT;
                        }
                        SourceMedia source = new SourceMedia();
                        source.assetId = assetId;
                        source.cacheKey = cacheKey;
                        source.filePath = filePath;
                        source.width = width;
                        source.height = height;
                        source.mediaType = mediaType;
                        source.durationMs = durationMs;
                        source.flattenedEditorExport = flattenedEditorExport;
                        source.provenance = provenance;
                        sources.add(source);
                    }
                    JSONObject idsJson = sessionJson.optJSONObject("source_id_by_item_id");
                    Map sourceIdByItemId;
                    // A stored mapping is copied key by key in the JSON object's iteration order.
                    // When the key is absent, the mapping is rebuilt from the decoded document and
                    // sources with SourceIndex.build.
                    if (idsJson != null) {
                        Iterator<String> keys = idsJson.keys();
                        Sequence keySequence = SequencesKt.asSequence(keys);
                        LinkedHashMap ids = CoroutineUtils.newLinkedHashMap();
                        sourceIdByItemId = ids;
                        for (Iterator keyIterator = keySequence.iterator(); keyIterator.hasNext();) {
                            Object key = keyIterator.next();
                            ids.put(key, idsJson.getString((String) key));
                        }
                    } else {
                        sourceIdByItemId = SourceIndex.build(document, sources, EmptyList2.INSTANCE);
                    }
                    // The document id key comes from the same StringPieces lookup that saveSession
                    // uses. A missing value makes getRequiredString fail the load.
                    String documentId = CollectionUtils2.getRequiredString(sessionJson, StringPieces.slice(0, 10, 47));
                    String storedHostDocumentId = CollectionUtils2.getRequiredString(sessionJson, "host_document_id");
                    String sourceFingerprint = CollectionUtils2.getRequiredString(sessionJson, "source_fingerprint");
                    // The timestamp key comes from StringTable, the same entry saveSession writes,
                    // and must be a long.
                    long updatedAt = sessionJson.getLong(StringTable.get(314));
                    ComposerSessionInfo composer = null;
                    // All four composer keys must be present and non-null. A partial set leaves
                    // composer null without failing the load.
                    if (sessionJson.has("composer_session_id")
                            && !sessionJson.isNull("composer_session_id")
                            && sessionJson.has("composer_surface")
                            && !sessionJson.isNull("composer_surface")
                            && sessionJson.has("carousel_experience")
                            && !sessionJson.isNull("carousel_experience")
                            && sessionJson.has("composer_post_index")
                            && !sessionJson.isNull("composer_post_index")) {
                        // Unknown surface or experience names leave the session without composer info.
                        try {
                            // The inner break stops at the first matching experience. The outer
                            // break stops after the matching surface whether or not an experience
                            // matched, so composer can stay null.
                            for (ThreadConfig surface : ThreadConfig.values()) {
                                if (surface.name().equals(sessionJson.getString("composer_surface"))) {
                                    for (CarouselExperience experience : CarouselExperience.values()) {
                                        if (experience.name().equals(sessionJson.getString("carousel_experience"))) {
                                            String composerSessionId = CollectionUtils2.getRequiredString(sessionJson, "composer_session_id");
                                            int postIndex = sessionJson.getInt("composer_post_index");
                                            composer = new ComposerSessionInfo(experience, surface, composerSessionId, postIndex);
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        } catch (JSONException e) {
                            // A JSONException here, for example a post index that is not an
                            // integer, discards only the composer info, not the session.
                            composer = null;
                        }
                    }
                    String fingerprint = sessionJson.optString("applied_document_fingerprint");
                    // An absent or empty applied_document_fingerprint becomes null. This mirrors
                    // saveSession, where putOpt leaves out a null fingerprint.
                    String appliedDocumentFingerprint = CachedFieldReader.lengthOf(fingerprint) > 0 ? fingerprint : null;
                    session = new CarouselSession(composer, document, documentId, storedHostDocumentId, sourceFingerprint,
                            appliedDocumentFingerprint, sources, sourceIdByItemId, updatedAt);
                }
            } catch (JSONException e) {
                // Malformed or missing required JSON anywhere in the block gives null rather than
                // propagating.
                session = null;
            } catch (Throwable t) {
                // Any other Throwable first closes the reader, with close errors handled by
                // closeFinally. Read IOExceptions then yield null, and everything else is
                // rethrown.
                CloseableKt.closeFinally(reader, t);
                if (t instanceof IOException) {
                    return null;
                }
                throw t;
            }
            try {
                // The reader is closed on both the success and rejection paths. A close failure
                // discards even a fully decoded session.
                reader.close();
                return session;
            } catch (IOException e) {
                return null;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions rethrown through sneakyThrow reach the caller unchanged, even
            // though the method declares no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds per-user directories from the hashed user id: sessions under the files directory and
     * exports under the cache directory. Both are passed in a SessionLocator, and the repository
     * for this UserSession is obtained through CoroutineUtils.getOrCreate.
     */
    public static final ThreadsCarouselEditorSessionRepository forSession(UserSession session) {
        Context context = DeviceContext.contextOf(session);
        File filesDir = context.getFilesDir();
        File sessionsDir = FileDeleter.resolve(filesDir, StringFormatter.concat("threads_carousel_sessions/", hashKey(session.userId)));
        File cacheDir = context.getCacheDir();
        String userId = session.userId;
        File exportsDir = FileDeleter.resolve(cacheDir, StringFormatter.concat("threads_carousel_exports/", hashKey(userId)));
        return (ThreadsCarouselEditorSessionRepository) CoroutineUtils.getOrCreate(session,
                ThreadsCarouselEditorSessionRepository.class, new SessionLocator(6, exportsDir, sessionsDir));
    }

    /**
     * Computes a SHA-256 digest of the input and joins its bytes through ByteHexFormatter with no
     * separator, prefix or suffix. Raw user and document ids therefore do not appear in file
     * paths.
     */
    public static final String hashKey(String input) {
        byte[] digest = ContentValuesUtils.digest("SHA-256", input);
        return CollectionsHelper.joinToString("", "", "", new ByteHexFormatter(22), digest);
    }

    /**
     * Stores the session in memory, then persists it. If the document encoding is null or a
     * JSONException occurs, the stored file is deleted instead, so a later loadSession finds no
     * older session.
     */
    public static final void saveSession(CarouselSession session, ThreadsCarouselEditorSessionRepository repository) {
        String hostDocumentId = session.hostDocumentId;
        repository.sessionsByKey.put(hostDocumentId, session);
        // A null result from encodeDocument skips the whole encoding block and reaches the delete
        // at the end.
        String documentText = ItemCodec.INSTANCE.encodeDocument(session.document);
        String encoded = null;
        if (documentText != null) {
            try {
                JSONArray sourcesJson = new JSONArray();
                for (SourceMedia source : session.sources) {
                    JSONObject sourceJson = CollectionHelper.newJsonObject().put("asset_id", source.assetId)
                            .put(StringTable2.get(1), source.cacheKey)
                            .put("file_path", source.filePath).put("width", source.width).put("height", source.height)
                            .put("media_type", source.mediaType.name()).putOpt("source_duration_ms", source.durationMs)
                            .put("is_flattened_editor_export", source.flattenedEditorExport);
                    try {
                        // Provenance is written best-effort. On IOException the key is left out
                        // and reported, and loadSession then falls back to
                        // ProvenanceMetadata.DEFAULT.
                        sourceJson.put("provenance", CollectionHelper.toJsonObject(ProvenanceCodec.INSTANCE.encode(source.provenance)));
                    } catch (IOException e) {
                        ErrorReporter2.report("ThreadsCarouselSessionCodec", "encode: source provenance omitted", e);
                    }
                    sourcesJson.put(sourceJson);
                }
                JSONObject idsJson = CollectionHelper.newJsonObject();
                Iterator entries = CoroutineUtils.entryIterator(session.sourceIdByItemId);
                while (entries.hasNext()) {
                    Map.Entry entry = CoroutineUtils.nextEntry(entries);
                    idsJson.put(CollectionHelper.keyOf(entry), entry.getValue());
                }
                // Version 2 and these key names must match what loadSession checks. putOpt leaves
                // out a null fingerprint, which loadSession reads back as null.
                JSONObject sessionJson = CollectionHelper.newJsonObject().put("version", 2)
                        .put(StringPieces.slice(0, 10, 47), session.documentId)
                        .put("host_document_id", hostDocumentId).put("source_fingerprint", session.sourceFingerprint)
                        .put(StringTable.get(314), session.updatedAt)
                        .put("sources", sourcesJson).put("document", CollectionHelper.toJsonObject(documentText))
                        .put("source_id_by_item_id", idsJson)
                        .putOpt("applied_document_fingerprint", session.appliedDocumentFingerprint);
                ComposerSessionInfo composer = session.composer;
                // The four composer keys are written only together. loadSession needs all four to
                // rebuild ComposerSessionInfo.
                if (composer != null) {
                    sessionJson.put("composer_session_id", composer.sessionId);
                    sessionJson.put("composer_surface", composer.surface.name());
                    sessionJson.put("carousel_experience", composer.experience.name());
                    sessionJson.put("composer_post_index", composer.postIndex);
                }
                encoded = sessionJson.toString();
            } catch (JSONException e) {
                // An unencodable session falls through to deleting the stored file.
            }
            if (encoded != null) {
                // The directory is created first because it may not exist on the first save for
                // this user.
                repository.sessionsDir.mkdirs();
                File sessionFile = ApiRequestFactory.childFile(hashKey(hostDocumentId), ".session", repository.sessionsDir);
                AtomicFile atomicFile = new AtomicFile(sessionFile);
                FileOutputStream stream;
                try {
                    // If startWrite fails, the method returns without deleting, so any previously
                    // stored file stays as it was.
                    stream = atomicFile.startWrite();
                } catch (IOException e) {
                    return;
                }
                try {
                    stream.write(encoded.getBytes(Charsets.UTF_8));
                    // finishWrite commits the new contents. On a write error, failWrite discards
                    // the partial write and the previous file remains readable.
                    atomicFile.finishWrite(stream);
                    return;
                } catch (IOException e) {
                    atomicFile.failWrite(stream);
                    return;
                }
            }
        }
        // Reached only when encoding failed, so the on-disk state never lags behind with an older
        // session.
        File sessionFile = ApiRequestFactory.childFile(hashKey(hostDocumentId), ".session", repository.sessionsDir);
        new AtomicFile(sessionFile).delete();
    }

    /**
     * Runs a CommitAction that holds the document, session, this repository and the force flag.
     * CoroutineRunner.run executes it on the context field and suspends through continuation.
     */
    public final Object updateSession(CarouselSession session, CarouselDocument document, Continuation continuation, boolean force) {
        return CoroutineRunner.run(new CommitAction(7, document, session, this, force), continuation, context);
    }

    @Override
    public final void onUserSessionWillEnd(boolean isLogout) {
        // Only a logout launches cleanup; a session that ends without logout leaves the stored
        // files in place. The cleanup action runs on the application scope with the dispatcher
        // from DispatcherProvider.
        if (isLogout) {
            CoroutineScopeHolder applicationScope = IgApplicationScope.applicationScope;
            CoroutineContextHolder scope = CoroutineUtils3.contextOf(DispatcherProvider.INSTANCE.getDispatcher(), IgApplicationScope.applicationScope);
            CoroutineUtils.launch(new ImportAudioDeleteAction(this, null, 10, 42), scope);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
