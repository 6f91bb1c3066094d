/*
 * Converts a board document to JSON text and reads its parts back from JSONObject values. Each
 * read method turns one sub-object into a model value and throws JSONException when a required
 * field is missing or has the wrong type. Each write method produces the matching object under the
 * same keys. encode first walks the board to decide whether every aspect ratio and item can be
 * represented, and returns null if not. It then builds a root object holding a version, the slide
 * aspect ratios, optional per-slide clip flags and an items array, where each item carries a
 * content_kind-specific payload; any JSON or I/O failure while writing also yields null.
 */
package app.ui;

import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/** JSON encoding and decoding of the document. */
public final class DocumentJsonCodec {
    /**
     * Shared instance; the layout-slot branch of encode calls the private writeColorAdjustments
     * through it rather than through the receiver.
     */
    public static final DocumentJsonCodec INSTANCE = new DocumentJsonCodec(0);

    public DocumentJsonCodec() {}

    /**
     * Builds ShaderParams from three optional sub-objects. An absent parameters or hsl_bands
     * object becomes NoEntries.INSTANCE and an absent rgb_curve becomes null, so an empty object
     * yields params with empty maps and no curve. Map entries are produced per key by
     * JsonEntryTransform, in mode 1 for parameters and mode 2 for bands, and collected in the
     * object's key iteration order.
     */
    public static final ShaderParams readColorAdjustments(JSONObject object) throws JSONException {
        JSONObject parametersObject = object.optJSONObject("parameters");
        java.util.Map parameters;
        // optJSONObject returns null both for a missing key and for a value that is not an object,
        // so a mistyped parameters value is treated as absent rather than rejected.
        if (parametersObject != null) {
            Iterator<String> keys = parametersObject.keys();
            NullChecks.checkNotNull(keys);
            LazySeq keySequence = SequenceHelpers.asSequence(keys);
            MappedSeq entries = SeqOps.map(new JsonEntryTransform(parametersObject, 1), keySequence);
            LinkedHashMap collected = CollectionUtils4.newLinkedHashMap();
            MapHelpers.putAll(collected, entries);
            // optimize can return null; the fallback keeps the map handed to ShaderParams
            // non-null.
            parameters = MapHelpers.optimize(collected);
            if (parameters == null) {
                parameters = NoEntries.INSTANCE;
            }
        } else {
            parameters = NoEntries.INSTANCE;
        }
        // Same collection steps as for parameters, with the band transform mode.
        JSONObject bandsObject = object.optJSONObject("hsl_bands");
        java.util.Map hslBands;
        if (bandsObject != null) {
            Iterator<String> keys = bandsObject.keys();
            NullChecks.checkNotNull(keys);
            LazySeq keySequence = SequenceHelpers.asSequence(keys);
            MappedSeq entries = SeqOps.map(new JsonEntryTransform(bandsObject, 2), keySequence);
            LinkedHashMap collected = CollectionUtils4.newLinkedHashMap();
            MapHelpers.putAll(collected, entries);
            hslBands = MapHelpers.optimize(collected);
            if (hslBands == null) {
                hslBands = NoEntries.INSTANCE;
            }
        } else {
            hslBands = NoEntries.INSTANCE;
        }
        // A missing rgb_curve gives a null curve rather than a default one.
        JSONObject curveObject = object.optJSONObject("rgb_curve");
        RgbCurve rgbCurve;
        if (curveObject != null) {
            // One point is read per index of RgbCurve.POINT_KEYS; an index with no object gives a
            // null point, so every point stays at its own position in the list.
            IndexRange indices = RangeHelpers.indices(RgbCurve.POINT_KEYS);
            ArrayList points = SizedLists.newListFor(indices);
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                // The key is the decimal index ("0", "1", …), which matches the String.valueOf(i)
                // keys written by writeColorAdjustments.
                JSONObject pointObject = curveObject.optJSONObject(String.valueOf(IteratorHelpers.nextInt(iterator)));
                CurvePoint point;
                if (pointObject != null) {
                    float red = ReadHelpers.getJsonFloat("red", pointObject);
                    float green = ReadHelpers.getJsonFloat("green", pointObject);
                    float blue = ReadHelpers.getJsonFloat("blue", pointObject);
                    float composite = ReadHelpers.getJsonFloat("composite", pointObject);
                    point = new CurvePoint();
                    point.red = red;
                    point.green = green;
                    point.blue = blue;
                    point.composite = composite;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    point = null;
                }
                points.add(point);
            }
            // Exactly five points are passed on, so points.get(4) needs POINT_KEYS to cover at
            // least five indices; points read past the fifth are not used.
            CurvePoint first = (CurvePoint) ListHelpers.first(points);
            CurvePoint second = (CurvePoint) CollectionUtils4.second(points);
            CurvePoint third = (CurvePoint) CommonHelpers.third(points);
            CurvePoint fourth = (CurvePoint) points.get(3);
            CurvePoint fifth = (CurvePoint) points.get(4);
            rgbCurve = new RgbCurve(first, second, third, fourth, fifth);
        } else {
            rgbCurve = null;
        }
        return new ShaderParams(rgbCurve, parameters, hslBands);
    }

    /**
     * Filter id and level are read as required fields, while a missing or JSON-null variant name
     * or number becomes null. The level key comes from KeyStrings.get(86), the same lookup
     * writeColorFilter uses, so the two stay in step.
     */
    public static final ShaderFilterParam readColorFilter(JSONObject object) throws JSONException {
        String filterId = CommonHelpers.getJsonString(object, "filter_iglu_id");
        float level = ReadHelpers.getJsonFloat(KeyStrings.get(86), object);
        String variantName = object.isNull("filter_variant_name") ? null : object.getString("filter_variant_name");
        Integer variantNumber = object.isNull("filter_variant_number") ? null
                : Integer.valueOf(object.getInt("filter_variant_number"));
        ShaderFilterParam filterParam = new ShaderFilterParam();
        filterParam.filterId = filterId;
        filterParam.level = level;
        filterParam.variantName = variantName;
        filterParam.variantNumber = variantNumber;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return filterParam;
    }

    /**
     * Reads the five crop values under the keys writeCrop writes.
     */
    public static final ImageCropData readCrop(JSONObject object) throws JSONException {
        float left = ReadHelpers.getJsonFloat("left", object);
        float top = ReadHelpers.getJsonFloat("top", object);
        float right = ReadHelpers.getJsonFloat("right", object);
        float bottom = ReadHelpers.getJsonFloat("bottom", object);
        float rotation = ReadHelpers.getJsonFloat("rotation", object);
        return new ImageCropData(left, top, right, bottom, rotation);
    }

    /**
     * Compares media_type against each MediaType constant in declaration order; the first match
     * builds the MediaProject, and no match ends in a JSONException naming the value. writeMedia
     * stores mediaType.name(), which is the value this loop compares against.
     */
    public static final MediaProject readMedia(JSONObject object) throws JSONException {
        String mediaTypeName = object.getString("media_type");
        for (MediaType mediaType : MediaType.values()) {
            if (InteropHelpers.enumNameEquals(mediaType, mediaTypeName)) {
                String assetId = CommonHelpers.getJsonString(object, "asset_id");
                String path = CommonHelpers.getJsonString(object, "path");
                int width = object.getInt("width");
                int height = object.getInt("height");
                // Duration and mime type are optional; a missing key or JSON null reads as null.
                Long sourceDurationMs = object.isNull("source_duration_ms") ? null
                        : Long.valueOf(object.getLong("source_duration_ms"));
                String mimeType = object.isNull("mime_type") ? null : object.getString("mime_type");
                // Provenance never reaches MediaProject as null. An absent object, unreadable text
                // (an IOException, which is logged) or a null parse result all fall back to
                // ProvenanceMetadata.UNKNOWN, so a damaged entry still opens.
                JSONObject provenanceObject = object.optJSONObject("provenance");
                ProvenanceMetadata provenance;
                if (provenanceObject != null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The sub-object is turned back into text and parsed by ProvenanceCodec,
                        // the same codec that writeMedia uses to serialize provenance.
                        provenance = ProvenanceCodec.parse(
                                ParserFactory.createParser(CollectionUtils4.toJsonString(provenanceObject)));
                    } catch (IOException e) {
                        ErrorLog.log("ThreadsCarouselDocumentCodec",
                                "toProvenance: unreadable provenance reopens as UNKNOWN", e);
                        provenance = ProvenanceMetadata.UNKNOWN;
                    }
                    if (provenance == null) {
                        provenance = ProvenanceMetadata.UNKNOWN;
                    }
                } else {
                    provenance = ProvenanceMetadata.UNKNOWN;
                }
                return new MediaProject(mediaType, provenance, sourceDurationMs, assetId, path, mimeType, width, height);
            }
        }
        // Reached only after every constant has failed to match.
        String message = TextUtil.concat("Unknown media_type: ", mediaTypeName);
        throw new JSONException(message);
    }

    /**
     * Returns null when video_edits is missing or JSON null; otherwise the media must be video.
     * The two integer fields accept only Integer or Long values, so a value held as a Double or a
     * string is rejected. is_muted must be a real Boolean, and the two float fields accept any
     * Number.
     */
    public static final EffectParam readVideoEdits(MediaProject mediaProject, JSONObject object) throws JSONException {
        boolean isNull = object.isNull("video_edits");
        MediaType noType = null;
        if (isNull) {
            return null;
        }
        // A null media project counts as not video, so edits on it throw as well.
        if ((mediaProject != null ? mediaProject.type : noType) != MediaType.VIDEO) {
            throw new JSONException("video edits require video media");
        }
        JSONObject edits = object.getJSONObject("video_edits");
        NullChecks.checkNotNull(edits);
        String firstKey = KeyStrings.get(109);
        Number firstNumber = requireNumber(firstKey, edits);
        long firstValue;
        // An Integer is widened to long and a Long is kept as is; any other Number type, such as a
        // Double, fails with "<key> must be an integer".
        if (firstNumber instanceof Integer) {
            firstValue = firstNumber.intValue();
        } else {
            if (!(firstNumber instanceof Long)) {
                String message = firstKey.concat(" must be an integer");
                throw new JSONException(message);
            }
            firstValue = firstNumber.longValue();
        }
        String secondKey = KeyStrings.get(108);
        Number secondNumber = requireNumber(secondKey, edits);
        long secondValue;
        if (secondNumber instanceof Integer) {
            secondValue = secondNumber.intValue();
        } else {
            if (!(secondNumber instanceof Long)) {
                String message = secondKey.concat(" must be an integer");
                throw new JSONException(message);
            }
            secondValue = secondNumber.longValue();
        }
        // get throws JSONException when is_muted is missing; a present non-Boolean value falls
        // through to the final throw.
        Object mutedValue = edits.get("is_muted");
        if (mutedValue instanceof Boolean) {
            Boolean mutedFlag = (Boolean) mutedValue;
            if (mutedFlag != null) {
                boolean isMuted = mutedFlag;
                // Both float fields are narrowed with floatValue, so a long value loses precision
                // silently rather than failing.
                float scalarValue = requireNumber(SharedStrings.get(636), edits).floatValue();
                float volume = requireNumber("volume", edits).floatValue();
                EffectParam effectParam = new EffectParam(0);
                effectParam.firstValue = firstValue;
                effectParam.secondValue = secondValue;
                effectParam.isMuted = isMuted;
                effectParam.scalarValue = scalarValue;
                effectParam.volume = volume;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return effectParam;
            }
        }
        throw new JSONException("is_muted must be a boolean");
    }

    /**
     * Returns the raw Number stored under key and leaves the choice between integer and float to
     * the caller. JSONObject.get throws when the key is missing, and a present non-numeric value,
     * such as the string "1.5", throws "<key> must be a number".
     */
    public static final Number requireNumber(String key, JSONObject object) throws JSONException {
        Object value = object.get(key);
        if (value instanceof Number) {
            Number number = (Number) value;
            if (number != null) {
                return number;
            }
        }
        String message = key.concat(" must be a number");
        throw new JSONException(message);
    }

    /**
     * Works on the normalized form and returns null when that form is default, so encode leaves
     * color_adjustments out entirely. Otherwise parameters are keyed by enum name, bands by
     * channel name with hue, saturation and lightness fields, and curve points by index. Empty
     * maps are dropped through putOpt with a null value.
     */
    private final JSONObject writeColorAdjustments(ShaderParams shaderParams) throws JSONException {
        ShaderParams normalized = shaderParams.normalized();
        boolean isDefault = normalized.isDefault();
        JSONObject curveObject = null;
        if (isDefault) {
            return null;
        }
        JSONObject parametersObject = Paints.newJsonObject();
        Iterator iterator = CollectionUtils4.entryIterator(normalized.parameters);
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            ImageParameter key = (ImageParameter) entry.getKey();
            float value = InteropUtils.entryFloatValue(entry);
            // The enum name is the key that JsonEntryTransform must map back when the object is
            // read.
            parametersObject.put(key.name(), Float.valueOf(value));
        }
        JSONObject bandsObject = Paints.newJsonObject();
        Iterator bandIterator = CollectionUtils4.entryIterator(normalized.hslBands);
        while (bandIterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(bandIterator);
            ColorChannel key = (ColorChannel) entry.getKey();
            Tag value = (Tag) entry.getValue();
            bandsObject.put(key.name(),
                    Paints.newJsonObject().put("hue", Float.valueOf(value.hue))
                    .put("saturation", Float.valueOf(value.saturation))
                    .put("lightness", Float.valueOf(value.lightness)));
        }
        // putOpt skips null values, so an empty map writes no key at all, and readColorAdjustments
        // then falls back to NoEntries.
        JSONObject result = Paints.newJsonObject()
                .putOpt("parameters", parametersObject.length() <= 0 ? null : parametersObject)
                .putOpt("hsl_bands", bandsObject.length() <= 0 ? null : bandsObject);
        RgbCurve rgbCurve = normalized.rgbCurve;
        if (rgbCurve != null) {
            curveObject = Paints.newJsonObject();
            int size = RgbCurve.POINT_KEYS.size();
            // Null points are skipped, which leaves gaps in the index keys that
            // readColorAdjustments turns back into null points. If every point is null, an empty
            // rgb_curve object is still written because the curve itself is non-null.
            for (int i = 0; i < size; i++) {
                CurvePoint curvePoint = rgbCurve.pointAt(i);
                if (curvePoint != null) {
                    curveObject.put(String.valueOf(i),
                            Paints.newJsonObject().put("red", Float.valueOf(curvePoint.red))
                            .put("green", Float.valueOf(curvePoint.green))
                            .put("blue", Float.valueOf(curvePoint.blue))
                            .put("composite", Float.valueOf(curvePoint.composite)));
                }
            }
        }
        return result.putOpt("rgb_curve", curveObject);
    }

    /**
     * Mirror of readColorFilter; the level is widened to double. Null variant fields are omitted,
     * and the reader treats a missing key the same as JSON null.
     */
    public static final JSONObject writeColorFilter(ShaderFilterParam shaderFilterParam) throws JSONException {
        JSONObject object = Paints.newJsonObject().put("filter_iglu_id", shaderFilterParam.filterId);
        double level = shaderFilterParam.level;
        JSONObject result = object.put(KeyStrings.get(86), level)
                .putOpt("filter_variant_name", shaderFilterParam.variantName)
                .putOpt("filter_variant_number", shaderFilterParam.variantNumber);
        NullChecks.checkNotNull(result);
        return result;
    }

    /**
     * Writes the five values that readCrop reads back, under the same keys.
     */
    public static final JSONObject writeCrop(ImageCropData imageCropData) throws JSONException {
        JSONObject result = Paints.newJsonObject().put("left", imageCropData.left).put("top", imageCropData.top)
                .put("right", imageCropData.right).put("bottom", imageCropData.bottom)
                .put("rotation", imageCropData.rotation);
        NullChecks.checkNotNull(result);
        return result;
    }

    /**
     * Writes the fields that readMedia expects; a null duration or mime type is omitted.
     * Provenance is serialized to text by ProvenanceCodec, parsed into a JSONObject and stored
     * under "provenance" through putValue.
     */
    public static final JSONObject writeMedia(MediaProject mediaProject) throws JSONException {
        JSONObject object = Paints.newJsonObject().put("media_type", mediaProject.type.name())
                .put("asset_id", mediaProject.assetId).put("path", mediaProject.path)
                .put("width", mediaProject.width).put("height", mediaProject.height)
                .putOpt("source_duration_ms", mediaProject.sourceDurationMs)
                .putOpt("mime_type", mediaProject.mimeType);
        return CommonHelpers.putValue(
                Paints.parseJsonObject(ProvenanceCodec.INSTANCE.serialize(mediaProject.provenance)), "provenance", object);
    }

    /**
     * Adds the four edges to the given object and returns that same object for chaining. encode
     * passes either a fresh object or a slot object that already holds slot_id.
     */
    public static final JSONObject writeBounds(BoundsRect bounds, JSONObject object) throws JSONException {
        JSONObject result = object.put("left", bounds.left).put("top", bounds.top).put("right", bounds.right)
                .put("bottom", bounds.bottom);
        NullChecks.checkNotNull(result);
        return result;
    }

    /**
     * Mirror of readVideoEdits. The two long fields are written as JSON integers, which the reader
     * requires, and scalarValue is widened to double.
     */
    public static final JSONObject writeVideoEdits(EffectParam effectParam) throws JSONException {
        JSONObject object = Paints.newJsonObject().put(KeyStrings.get(109), effectParam.firstValue)
                .put(KeyStrings.get(108), effectParam.secondValue).put("is_muted", effectParam.isMuted);
        double scalarValue = effectParam.scalarValue;
        JSONObject result = object.put(SharedStrings.get(636), scalarValue).put("volume", effectParam.volume);
        NullChecks.checkNotNull(result);
        return result;
    }

    /**
     * Returns the JSON text, or null when the board cannot be represented or writing fails. The
     * labelled blocks work out encodable: any break out of rejected leaves it at 0, and getting
     * through every check sets it to 1.
     */
    public final String encode(Board board) {
        int encodable;
        decided: {
            rejected: {
                // Every anchor aspect ratio must pass isSupportedAspectRatio; the first
                // unsupported ratio rejects the board.
                if (BoardCompileUtils.isEncodable(board)) {
                    List ratios = board.anchor.aspectRatios();
                    ratiosChecked: {
                        if (!(ratios instanceof Collection) || !ratios.isEmpty()) {
                            Iterator iterator = ratios.iterator();
                            // Reads ratios until one fails the support check, which falls through
                            // to break rejected, or until the iterator runs out, which leaves
                            // ratiosChecked and moves on to the items.
                            do {
                                if (!iterator.hasNext()) {
                                    break ratiosChecked;
                                }
                            } while (BoardAnchor.isSupportedAspectRatio(NumberIterators.nextFloat(iterator)));
                            break rejected;
                        }
                    }
                    List items = board.items;
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        itemLoop: while (iterator.hasNext()) {
                            ItemContent content = ReadHelpers.nextItem(iterator).content;
                            // A media item is rejected when blocksEncoding is true, or when video
                            // edits sit on media whose type is not VIDEO.
                            if (content instanceof DocMediaContent) {
                                if (content.blocksEncoding()) {
                                    break rejected;
                                }
                                DocMediaContent docMediaContent = (DocMediaContent) content;
                                if (docMediaContent.effectParam != null && docMediaContent.source.type != MediaType.VIDEO) {
                                    break rejected;
                                }
                            } else if (content instanceof TrackContent) {
                                // A tappable item must use IMAGE media and be complete. A
                                // non-empty tag for which TextChecks.isBlank is true rejects it,
                                // while an empty tag passes.
                                TrackContent trackContent = (TrackContent) content;
                                if (trackContent.source.type != MediaType.IMAGE) {
                                    break rejected;
                                }
                                String tag = trackContent.tag;
                                if (tag.length() != 0 && TextChecks.isBlank(tag) || !trackContent.isComplete()) {
                                    break rejected;
                                }
                            } else {
                                // A layout group must pass LayoutChecks.isSupported, and an empty
                                // slot list is accepted at once. Slots with null content are
                                // skipped. Every other slot must pass the media-type test and
                                // equal a copy rebuilt from only its adjustments, filter, crop,
                                // media and video edits. A failing slot breaks out of the loop,
                                // and that break, like an unsupported group, reaches break
                                // rejected.
                                if (content instanceof GroupContent) {
                                    GroupContent groupContent = (GroupContent) content;
                                    if (LayoutChecks.isSupported(groupContent)) {
                                        List slots = groupContent.slots;
                                        if (slots instanceof Collection && slots.isEmpty()) {
                                            continue;
                                        }
                                        Iterator slotIterator = slots.iterator();
                                        while (true) {
                                            if (!slotIterator.hasNext()) {
                                                continue itemLoop;
                                            }
                                            DocMediaContent slotContent = ((TrackSlot) slotIterator.next()).content;
                                            if (slotContent != null) {
                                                MediaProject media = slotContent.source;
                                                int ordinal = media.type.ordinal();
                                                // For media ordinal 0 the slot passes only without
                                                // video edits; ordinal 1 passes whether or not it
                                                // has edits; any other ordinal fails.
                                                if (ordinal != -1 && ordinal != 0 ? ordinal == 1 : slotContent.effectParam == null) {
                                                    ImageCropData cropData = slotContent.cropData;
                                                    ShaderFilterParam shaderFilterParam = slotContent.shaderFilterParam;
                                                    ShaderParams shaderParams = slotContent.shaderParams;
                                                    EffectParam effectParam = slotContent.effectParam;
                                                    EmptyItemSet noTools = EmptyItemSet.INSTANCE;
                                                    // A slot is only accepted when it carries nothing beyond these fields.
                                                    if (slotContent.equals(new DocMediaContent(shaderParams, shaderFilterParam,
                                                            cropData, null, media, null, effectParam, null, noTools))) {
                                                        continue;
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    break rejected;
                                }
                                // Sticker and color items need no checks. Any other content type
                                // throws, and because this happens before the try below, the throw
                                // leaves encode instead of turning into null.
                                if (!(content instanceof StickerData) && !(content instanceof ColorData)) {
                                    throw CollectionUtils4.unsupportedCase();
                                }
                            }
                        }
                    }
                    encodable = 1;
                    break decided;
                }
            }
            encodable = 0;
        }
        if (encodable == 0) {
            return null;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            // The writing pass turns each item into one object holding id, z_index, the optional
            // content size, opacity, the lock and background flags, a transform object and a
            // content_kind-specific payload.
            JSONArray itemsArray = new JSONArray();
            Iterator iterator = board.items.iterator();
            while (iterator.hasNext()) {
                Item item = ReadHelpers.nextItem(iterator);
                JSONObject idObject = Paints.newJsonObject().put("id", item.id);
                ImageParams imageParams = item.params;
                // putOpt leaves out content_width and content_height when they are null.
                JSONObject itemBase = idObject.put("z_index", Float.valueOf(imageParams.zIndex))
                        .putOpt("content_width", item.contentWidth).putOpt("content_height", item.contentHeight)
                        .put("opacity", item.opacity).put("locked", item.locked)
                        .put("is_background", item.isBackground);
                JSONObject transformObject = Paints.newJsonObject().put("scale", imageParams.scale)
                        .put("rotation", imageParams.rotation).put("offset_x", imageParams.readX)
                        .put("offset_y", imageParams.readY).put("h_flip", imageParams.h_flip);
                NullChecks.checkNotNull(transformObject);
                JSONObject itemObject = itemBase.put("transform", transformObject);
                ItemContent content = item.content;
                if (content instanceof DocMediaContent) {
                    JSONObject mediaKindObject = itemObject.put("content_kind", "media");
                    DocMediaContent docMediaContent = (DocMediaContent) content;
                    Integer blendMode = docMediaContent.blendMode;
                    JSONObject sourceMediaObject = null;
                    // The blend mode is stored by its BlendModeNames name and the mask shape by
                    // its enum name; each is omitted when null.
                    JSONObject withBlendMode = mediaKindObject.putOpt("blend_mode",
                            blendMode != null ? BlendModeNames.blendModeName(blendMode) : null);
                    MaskShape maskShape = docMediaContent.effect;
                    JSONObject withMaskShape = withBlendMode.putOpt("mask_shape", maskShape != null ? maskShape.name() : null);
                    java.util.Set filterIds = docMediaContent.filterIds;
                    JSONArray toolsArray;
                    // Applied tools are written as an array of identifier values, or omitted when
                    // the set is empty.
                    if (filterIds.isEmpty()) {
                        toolsArray = null;
                    } else {
                        AbstractCollection toolValues = SizedLists.newListFor(filterIds);
                        for (Identifier identifier : (java.util.Set<Identifier>) filterIds) {
                            toolValues.add(identifier.value);
                        }
                        toolsArray = new JSONArray(toolValues);
                    }
                    JSONObject withTools = withMaskShape.putOpt("applied_tools", toolsArray);
                    ImageCropData cropData = docMediaContent.cropData;
                    JSONObject withCrop = withTools.putOpt("crop", cropData != null ? writeCrop(cropData) : null);
                    ShaderFilterParam shaderFilterParam = docMediaContent.shaderFilterParam;
                    JSONObject withFilter = withCrop.putOpt("color_filter",
                            shaderFilterParam != null ? writeColorFilter(shaderFilterParam) : null);
                    ShaderParams shaderParams = docMediaContent.shaderParams;
                    JSONObject withAdjustments = withFilter.putOpt("color_adjustments",
                            shaderParams != null ? writeColorAdjustments(shaderParams) : null);
                    EffectParam effectParam = docMediaContent.effectParam;
                    // The primary media is always written under "media"; a second source, when one
                    // is set, goes under "source_media".
                    JSONObject withMedia = withAdjustments.putOpt("video_edits",
                            effectParam != null ? writeVideoEdits(effectParam) : null)
                            .put("media", writeMedia(docMediaContent.source));
                    MediaProject sourceB = docMediaContent.sourceB;
                    if (sourceB != null) {
                        sourceMediaObject = writeMedia(sourceB);
                    }
                    withMedia.putOpt("source_media", sourceMediaObject);
                } else if (content instanceof TrackContent) {
                    // A tappable item stores its media, its tag and its bounds; the bounds go into
                    // a fresh object through writeBounds.
                    JSONObject tappableKindObject = itemObject.put("content_kind", "tappable_element");
                    TrackContent trackContent = (TrackContent) content;
                    JSONObject withMedia = tappableKindObject.put("media", writeMedia(trackContent.source))
                            .put("tappable_media_id", trackContent.tag);
                    JSONObject boundsObject = Paints.newJsonObject();
                    withMedia.put("tappable_bounds", writeBounds(trackContent.bounds, boundsObject));
                } else if (content instanceof GroupContent) {
                    JSONObject layoutKindObject = itemObject.put("content_kind", "layout");
                    GroupContent groupContent = (GroupContent) content;
                    List slots = groupContent.slots;
                    AbstractCollection slotObjects = SizedLists.newListFor(slots);
                    // Each slot object starts with slot_id, then takes the bounds edges and corner
                    // radius into the same object. Media, crop, filter, adjustments and video
                    // edits are added only when the slot has content and that field is set.
                    for (TrackSlot trackSlot : (List<TrackSlot>) slots) {
                        DocumentJsonCodec codec = INSTANCE;
                        JSONObject slotBase = Paints.newJsonObject();
                        JSONObject withSlotId = CommonHelpers.putValue(trackSlot.id, "slot_id", slotBase);
                        JSONObject withBounds = writeBounds(trackSlot.bounds, withSlotId)
                                .put("corner_radius", trackSlot.cornerRadius);
                        DocMediaContent slotContent = trackSlot.content;
                        JSONObject videoEditsObject = null;
                        JSONObject withSlotMedia = withBounds.putOpt("media",
                                slotContent != null ? writeMedia(slotContent.source) : null);
                        ImageCropData cropData;
                        JSONObject cropObject;
                        if (slotContent != null && (cropData = slotContent.cropData) != null) {
                            cropObject = writeCrop(cropData);
                        } else {
                            cropObject = null;
                        }
                        JSONObject withCrop = withSlotMedia.putOpt("crop", cropObject);
                        ShaderFilterParam shaderFilterParam;
                        JSONObject filterObject;
                        if (slotContent != null && (shaderFilterParam = slotContent.shaderFilterParam) != null) {
                            filterObject = writeColorFilter(shaderFilterParam);
                        } else {
                            filterObject = null;
                        }
                        JSONObject withFilter = withCrop.putOpt("color_filter", filterObject);
                        ShaderParams shaderParams;
                        JSONObject adjustmentsObject;
                        if (slotContent != null && (shaderParams = slotContent.shaderParams) != null) {
                            adjustmentsObject = codec.writeColorAdjustments(shaderParams);
                        } else {
                            adjustmentsObject = null;
                        }
                        JSONObject withAdjustments = withFilter.putOpt("color_adjustments", adjustmentsObject);
                        if (slotContent != null) {
                            EffectParam effectParam = slotContent.effectParam;
                            if (effectParam != null) {
                                videoEditsObject = writeVideoEdits(effectParam);
                            }
                        }
                        JSONObject slotObject = withAdjustments.putOpt("video_edits", videoEditsObject);
                        NullChecks.checkNotNull(slotObject);
                        slotObjects.add(slotObject);
                    }
                    layoutKindObject.put("slots", new JSONArray(slotObjects)).put("inset", groupContent.inset)
                            .put("spacing", groupContent.spacing).put("corner_radius", groupContent.cornerRadius);
                } else if (content instanceof StickerData) {
                    StickerData stickerData = (StickerData) content;
                    StickerSpec sticker = stickerData.sticker;
                    // The sticker is written through a JsonOutput into a StringWriter, and the
                    // collected result is stored under "sticker".
                    StringWriter stringWriter = new StringWriter();
                    JsonOutput jsonOutput = JsonOutputFactory.INSTANCE.createOutput(stringWriter);
                    StickerSerializer.write(jsonOutput, sticker);
                    itemObject.put("sticker", CollectionUtils4.finishToString(jsonOutput, stringWriter))
                            .putOpt("sticker_animation_ms", stickerData.animation)
                            .putOpt("sticker_missing_asset_id", stickerData.missingAssetId);
                } else {
                    // Matches the validation pass: any content type not handled above throws.
                    if (!(content instanceof ColorData)) {
                        throw CollectionUtils4.unsupportedCase();
                    }
                    itemObject.put("color", ((ColorData) content).color);
                }
                itemsArray.put(itemObject);
            }
            // One clip flag per slide, taken from anchor.clipsItemsToBounds.
            int slideCount = board.slideCount();
            BoardAnchor anchor = board.anchor;
            AbstractCollection clipFlags = ListFactory.withCapacity(slideCount);
            for (int slide = 0; slide < slideCount; slide++) {
                clipFlags.add(anchor.clipsItemsToBounds(slide));
            }
            // When the clip flags contain CollectionUtils4.defaultMarker(), the root gets version
            // 6 and slide_clips_items_to_bounds. Otherwise it gets version 5 and the array is
            // omitted.
            boolean contains = clipFlags.contains(CollectionUtils4.defaultMarker());
            JSONObject root = Paints.newJsonObject().put("version", contains ? 6 : 5);
            List ratios = anchor.aspectRatios();
            AbstractCollection ratioValues = SizedLists.newListFor(ratios);
            Iterator ratioIterator = ratios.iterator();
            while (ratioIterator.hasNext()) {
                // Each float ratio is widened to double before it goes into the JSON array.
                ratioValues.add((double) NumberIterators.nextFloat(ratioIterator));
            }
            JSONObject withRatios = root.put("slide_aspect_ratios", new JSONArray(ratioValues));
            JSONArray clipArray = new JSONArray(clipFlags);
            return withRatios.putOpt("slide_clips_items_to_bounds", !contains ? null : clipArray).put("items", itemsArray)
                    .toString();
        } catch (JSONException | IOException e) {
            return null;
        }
    }

    /**
     * Constructor used to create INSTANCE; the int argument is not read.
     */
    public DocumentJsonCodec(int unused) {}
}
