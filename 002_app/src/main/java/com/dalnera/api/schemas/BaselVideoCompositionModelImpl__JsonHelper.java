/*
 * Converts video composition models to and from JSON. Two writers produce the same keys in the
 * same alphabetical order and leave out any null part: serializeModel reads through the interface
 * getters, and serializeImpl reads the impl's public fields. Each list element is handed to the
 * helper for its element type. The reader, unsafeParseFromJson, walks one JSON object token by
 * token and collects each recognized key into a local variable. It then builds a
 * BaselVideoCompositionModelImpl, and throws if video_elements is absent.
 */
package com.dalnera.api.schemas;

import X.ThrowHelper;
import X.CoroutineUtils;
import X.ResultUnwrapper;
import X.ErrorReporter;
import X.FieldChecker;
import X.JsonStreamReader;
import X.JsonTokenType;
import X.JsonFieldUtils;
import X.JsonWriter;
import X.JsonHelperBase;
import X.ModelJsonSerializer;
import X.TemplateAttributionInfoJsonHelper;
import X.VideoCompositionMetadataJsonHelper;
import X.ColorFilterElementJsonHelper;
import X.OverlayElementJsonHelper;
import X.StickerElementJsonHelper;
import X.TextElementJsonHelper;
import X.VideoElementJsonHelper;
import X.TransitionElementJsonHelper;
import X.TemplateIneligibilityReason;
import X.JsonReadException;

import java.util.Iterator;
import java.util.List;

public final class BaselVideoCompositionModelImpl__JsonHelper extends JsonHelperBase implements ModelJsonSerializer {
    /**
     * Built through the int constructor. Both constructors have empty bodies and the class
     * declares no fields, so this one instance can serve every caller.
     */
    public static final BaselVideoCompositionModelImpl__JsonHelper INSTANCE = new BaselVideoCompositionModelImpl__JsonHelper(0);

    public BaselVideoCompositionModelImpl__JsonHelper() {}

    /**
     * Writes one complete object for the model, opening and closing the braces itself. Getters map
     * to keys as follows: getSegments to color_filter_elements, getTextLayers to sticker_elements,
     * getStickers to template_ineligibility_reasons, getName to template_media_id, getEffects to
     * text_elements and getAudioTracks to video_elements. A null part is left out rather than
     * written as JSON null, so a reader sees that key as absent.
     */
    public static final void serializeModel(JsonWriter jsonWriter, BaselVideoCompositionModel baselVideoCompositionModel) {
        jsonWriter.writeStartObject();
        List segments = baselVideoCompositionModel.getSegments();
        if (segments != null) {
            // startArrayIterator opens the named array, which writeEndArray below closes, and
            // returns an iterator over the list. The cast assumes every entry is a
            // BaselColorFilterElement; any other entry type throws ClassCastException.
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "color_filter_elements", segments);
            while (iterator.hasNext()) {
                ColorFilterElementJsonHelper._createFromImmutable(jsonWriter, (BaselColorFilterElement) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        BaselVideoCompositionMetadata metadata = baselVideoCompositionModel.getMetadata();
        if (metadata != null) {
            jsonWriter.writeFieldName("metadata");
            jsonWriter.writeStartObject();
            // Only framerate is written from the metadata. intValue truncates any fraction, so a
            // framerate of 29.97 is written as 29. Metadata whose framerate is null still produces
            // an empty object {}.
            Number framerate = metadata.getFramerate();
            if (framerate != null) {
                jsonWriter.writeNumberField("framerate", framerate.intValue());
            }
            jsonWriter.writeEndObject();
        }
        List overlays = baselVideoCompositionModel.getOverlays();
        if (overlays != null) {
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "overlay_elements", overlays);
            while (iterator.hasNext()) {
                OverlayElementJsonHelper._createFromImmutable(jsonWriter, (BaselOverlayElement) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        List textLayers = baselVideoCompositionModel.getTextLayers();
        if (textLayers != null) {
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "sticker_elements", textLayers);
            while (iterator.hasNext()) {
                StickerElementJsonHelper._createFromImmutable(jsonWriter, (BaselStickerElement) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        BaselTemplateAttributionInfo attributionInfo = baselVideoCompositionModel.getAttributionInfo();
        if (attributionInfo != null) {
            jsonWriter.writeFieldName("template_attribution");
            jsonWriter.writeStartObject();
            // Each attribution string is written only when non-null, so an attribution whose two
            // strings are both null becomes {}.
            String originalTemplateCreatorUsername = attributionInfo.getOriginalTemplateCreatorUsername();
            if (originalTemplateCreatorUsername != null) {
                jsonWriter.writeStringField("original_template_creator_username", originalTemplateCreatorUsername);
            }
            String originalTemplateMediaId = attributionInfo.getOriginalTemplateMediaId();
            if (originalTemplateMediaId != null) {
                jsonWriter.writeStringField("original_template_media_id", originalTemplateMediaId);
            }
            jsonWriter.writeEndObject();
        }
        List stickers = baselVideoCompositionModel.getStickers();
        if (stickers != null) {
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "template_ineligibility_reasons", stickers);
            while (iterator.hasNext()) {
                // The iterator is passed instead of the element, so advancing it is left to
                // writeNextValue.
                ErrorReporter.writeNextValue(jsonWriter, iterator);
            }
            jsonWriter.writeEndArray();
        }
        String name = baselVideoCompositionModel.getName();
        if (name != null) {
            jsonWriter.writeStringField("template_media_id", name);
        }
        List effects = baselVideoCompositionModel.getEffects();
        if (effects != null) {
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "text_elements", effects);
            while (iterator.hasNext()) {
                TextElementJsonHelper._createFromImmutable(jsonWriter, (BaselTextElement) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        List transitions = baselVideoCompositionModel.getTransitions();
        if (transitions != null) {
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "transition_elements", transitions);
            while (iterator.hasNext()) {
                TransitionElementJsonHelper._createFromImmutable(jsonWriter, (BaselTransitionElement) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        // video_elements is the one part written without a null check. It is always emitted, as []
        // for an empty list, and a null from getAudioTracks would throw NullPointerException at
        // iterator(). The reader likewise rejects input that lacks this key.
        JsonFieldUtils.writeArrayFieldStart(jsonWriter, "video_elements");
        Iterator it = baselVideoCompositionModel.getAudioTracks().iterator();
        while (it.hasNext()) {
            VideoElementJsonHelper._createFromImmutable(jsonWriter, (BaselVideoElement) it.next());
        }
        jsonWriter.writeEndArray();
        jsonWriter.writeEndObject();
    }

    /**
     * Produces the same output as serializeModel but reads the impl's public fields, and the flag
     * z decides whether the braces are written here. With z false, the caller must already have
     * opened an object and must close it afterwards, which lets these keys be written into an
     * enclosing object.
     */
    public static final void serializeImpl(JsonWriter jsonWriter, BaselVideoCompositionModelImpl baselVideoCompositionModelImpl, boolean z) {
        if (z) {
            jsonWriter.writeStartObject();
        }
        // The keys and their order match serializeModel exactly. A change to one writer has to be
        // mirrored in the other, or the same model would serialize differently depending on which
        // writer is used.
        List list = baselVideoCompositionModelImpl.segments;
        if (list != null) {
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "color_filter_elements", list);
            while (iterator.hasNext()) {
                ColorFilterElementJsonHelper._createFromImmutable(jsonWriter, (BaselColorFilterElement) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        BaselVideoCompositionMetadata baselVideoCompositionMetadata = baselVideoCompositionModelImpl.metadata;
        if (baselVideoCompositionMetadata != null) {
            jsonWriter.writeFieldName("metadata");
            jsonWriter.writeStartObject();
            Number framerate = baselVideoCompositionMetadata.getFramerate();
            if (framerate != null) {
                jsonWriter.writeNumberField("framerate", framerate.intValue());
            }
            jsonWriter.writeEndObject();
        }
        List list2 = baselVideoCompositionModelImpl.overlays;
        if (list2 != null) {
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "overlay_elements", list2);
            while (iterator.hasNext()) {
                OverlayElementJsonHelper._createFromImmutable(jsonWriter, (BaselOverlayElement) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        List list3 = baselVideoCompositionModelImpl.textLayers;
        if (list3 != null) {
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "sticker_elements", list3);
            while (iterator.hasNext()) {
                StickerElementJsonHelper._createFromImmutable(jsonWriter, (BaselStickerElement) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        BaselTemplateAttributionInfo baselTemplateAttributionInfo = baselVideoCompositionModelImpl.attributionInfo;
        if (baselTemplateAttributionInfo != null) {
            jsonWriter.writeFieldName("template_attribution");
            jsonWriter.writeStartObject();
            String originalTemplateCreatorUsername = baselTemplateAttributionInfo.getOriginalTemplateCreatorUsername();
            if (originalTemplateCreatorUsername != null) {
                jsonWriter.writeStringField("original_template_creator_username", originalTemplateCreatorUsername);
            }
            String originalTemplateMediaId = baselTemplateAttributionInfo.getOriginalTemplateMediaId();
            if (originalTemplateMediaId != null) {
                jsonWriter.writeStringField("original_template_media_id", originalTemplateMediaId);
            }
            jsonWriter.writeEndObject();
        }
        List list4 = baselVideoCompositionModelImpl.stickers;
        if (list4 != null) {
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "template_ineligibility_reasons", list4);
            while (iterator.hasNext()) {
                ErrorReporter.writeNextValue(jsonWriter, iterator);
            }
            jsonWriter.writeEndArray();
        }
        String str = baselVideoCompositionModelImpl.name;
        if (str != null) {
            jsonWriter.writeStringField("template_media_id", str);
        }
        List list5 = baselVideoCompositionModelImpl.effects;
        if (list5 != null) {
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "text_elements", list5);
            while (iterator.hasNext()) {
                TextElementJsonHelper._createFromImmutable(jsonWriter, (BaselTextElement) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        List list6 = baselVideoCompositionModelImpl.transitions;
        if (list6 != null) {
            Iterator iterator = ResultUnwrapper.startArrayIterator(jsonWriter, "transition_elements", list6);
            while (iterator.hasNext()) {
                TransitionElementJsonHelper._createFromImmutable(jsonWriter, (BaselTransitionElement) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        JsonFieldUtils.writeArrayFieldStart(jsonWriter, "video_elements");
        // audioTracks is dereferenced without a guard, so a null here throws NullPointerException.
        // Models built by the reader below always receive a non-null list for it.
        Iterator it = baselVideoCompositionModelImpl.audioTracks.iterator();
        while (it.hasNext()) {
            VideoElementJsonHelper._createFromImmutable(jsonWriter, (BaselVideoElement) it.next());
        }
        jsonWriter.writeEndArray();
        // Closes the object only when this call opened it, which keeps the braces balanced for
        // both values of z.
        if (z) {
            jsonWriter.writeEndObject();
        }
    }

    /**
     * Reads one object into a BaselVideoCompositionModelImpl. If the input is not an object, such
     * as a JSON null or an array, the value is skipped and null is returned. Unknown keys are
     * passed over, a repeated key keeps only its last value, and JSON null entries inside the
     * element arrays are dropped.
     */
    @Override
    public final Object unsafeParseFromJson(JsonStreamReader jsonParser) throws JsonReadException {
        if (CoroutineUtils.currentOrNextToken(jsonParser) != JsonTokenType.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Every part starts as null, so a key missing from the input stays null in the built
        // model. Only list7, which collects video_elements, must end up non-null.
        List<BaselColorFilterElement> list = null;
        BaselVideoCompositionMetadataImpl baselVideoCompositionMetadataImpl = null;
        List<BaselOverlayElement> list2 = null;
        List<BaselStickerElement> list3 = null;
        BaselTemplateAttributionInfoImpl baselTemplateAttributionInfoImpl = null;
        List<TemplateIneligibilityReason> list4 = null;
        String str = null;
        List<BaselTextElement> list5 = null;
        List<BaselTransitionElement> list6 = null;
        List list7 = null;
        // Each pass handles one key and its value. Nested values are consumed inside the cases or
        // by skipChildren, so the loop stops at the closing brace of this object.
        while (jsonParser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldUtils.readFieldName(jsonParser);
            // Switching on hashCode and then confirming with equals keeps apart distinct names
            // that share a hash. A name whose hash matches but whose text differs falls through to
            // skipChildren.
            switch (fieldName.hashCode()) {
                case -2041719750:
                    if (fieldName.equals("template_attribution")) {
                        // A JSON null gives a null attribution. Any other value is handed to the
                        // attribution helper, and the cast assumes that helper returns the impl
                        // type.
                        baselTemplateAttributionInfoImpl = jsonParser.currentToken() == JsonTokenType.VALUE_NULL ? null : (BaselTemplateAttributionInfoImpl) TemplateAttributionInfoJsonHelper.INSTANCE.parseFromJsonParser(jsonParser);
                        break;
                    }
                    break;
                case -1646907447:
                    if (fieldName.equals("text_elements")) {
                        // The list is reset first, so a repeated key replaces the earlier list
                        // instead of adding to it. A value that is not an array, such as null or a
                        // string, leaves the list null. For example, "text_elements": [null,
                        // {...}] yields a one-item list, because null entries are skipped.
                        list5 = null;
                        if (jsonParser.currentToken() == JsonTokenType.START_ARRAY) {
                            list5 = CoroutineUtils.newArrayList();
                            while (jsonParser.nextToken() != JsonTokenType.END_ARRAY) {
                                if (jsonParser.currentToken() != JsonTokenType.VALUE_NULL) {
                                    JsonHelperBase.parseAndAdd(jsonParser, TextElementJsonHelper.INSTANCE, list5);
                                }
                            }
                            break;
                        }
                    }
                    break;
                case -1604995013:
                    if (fieldName.equals("video_elements")) {
                        // This follows the same pattern as text_elements, but the list is
                        // required. A value that is not an array leaves list7 null, and the method
                        // then throws below. An empty array [] gives an empty, non-null list,
                        // which is accepted.
                        list7 = null;
                        if (jsonParser.currentToken() == JsonTokenType.START_ARRAY) {
                            list7 = CoroutineUtils.newArrayList();
                            while (jsonParser.nextToken() != JsonTokenType.END_ARRAY) {
                                if (jsonParser.currentToken() != JsonTokenType.VALUE_NULL) {
                                    JsonHelperBase.parseAndAdd(jsonParser, VideoElementJsonHelper.INSTANCE, list7);
                                }
                            }
                            break;
                        }
                    }
                    break;
                case -1347748423:
                    if (fieldName.equals("sticker_elements")) {
                        list3 = null;
                        if (jsonParser.currentToken() == JsonTokenType.START_ARRAY) {
                            list3 = CoroutineUtils.newArrayList();
                            while (jsonParser.nextToken() != JsonTokenType.END_ARRAY) {
                                if (jsonParser.currentToken() != JsonTokenType.VALUE_NULL) {
                                    JsonHelperBase.parseAndAdd(jsonParser, StickerElementJsonHelper.INSTANCE, list3);
                                }
                            }
                            break;
                        }
                    }
                    break;
                case -1317959674:
                    if (fieldName.equals("overlay_elements")) {
                        list2 = null;
                        if (jsonParser.currentToken() == JsonTokenType.START_ARRAY) {
                            list2 = CoroutineUtils.newArrayList();
                            while (jsonParser.nextToken() != JsonTokenType.END_ARRAY) {
                                if (jsonParser.currentToken() != JsonTokenType.VALUE_NULL) {
                                    JsonHelperBase.parseAndAdd(jsonParser, OverlayElementJsonHelper.INSTANCE, list2);
                                }
                            }
                            break;
                        }
                    }
                    break;
                case -790686341:
                    // This case has no equals check. It relies on parseStringField, which receives
                    // the expected key, the key read and the current value, to decide what str
                    // becomes.
                    str = JsonHelperBase.parseStringField(jsonParser, "template_media_id", fieldName, str);
                    break;
                case -450004177:
                    if (fieldName.equals("metadata")) {
                        // A JSON null clears the metadata, and a later metadata key overrides an
                        // earlier one.
                        baselVideoCompositionMetadataImpl = jsonParser.currentToken() == JsonTokenType.VALUE_NULL ? null : (BaselVideoCompositionMetadataImpl) VideoCompositionMetadataJsonHelper.INSTANCE.parseFromJsonParser(jsonParser);
                        break;
                    }
                    break;
                case -6835039:
                    if (fieldName.equals("transition_elements")) {
                        list6 = null;
                        if (jsonParser.currentToken() == JsonTokenType.START_ARRAY) {
                            list6 = CoroutineUtils.newArrayList();
                            while (jsonParser.nextToken() != JsonTokenType.END_ARRAY) {
                                if (jsonParser.currentToken() != JsonTokenType.VALUE_NULL) {
                                    JsonHelperBase.parseAndAdd(jsonParser, TransitionElementJsonHelper.INSTANCE, list6);
                                }
                            }
                            break;
                        }
                    }
                    break;
                case 121236738:
                    if (fieldName.equals("color_filter_elements")) {
                        list = null;
                        if (jsonParser.currentToken() == JsonTokenType.START_ARRAY) {
                            list = CoroutineUtils.newArrayList();
                            while (jsonParser.nextToken() != JsonTokenType.END_ARRAY) {
                                if (jsonParser.currentToken() != JsonTokenType.VALUE_NULL) {
                                    JsonHelperBase.parseAndAdd(jsonParser, ColorFilterElementJsonHelper.INSTANCE, list);
                                }
                            }
                            break;
                        }
                    }
                    break;
                case 461555891:
                    if (fieldName.equals("template_ineligibility_reasons")) {
                        list4 = null;
                        if (jsonParser.currentToken() == JsonTokenType.START_ARRAY) {
                            list4 = CoroutineUtils.newArrayList();
                            while (jsonParser.nextToken() != JsonTokenType.END_ARRAY) {
                                // Unlike the other arrays, null entries are not skipped here. Each
                                // element's text goes to addEnumValue together with
                                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so every entry reaches the
                                // enum mapping.
                                FieldChecker.addEnumValue(TemplateIneligibilityReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, jsonParser.getValueAsText(), list4);
                            }
                            break;
                        }
                    }
                    break;
            }
            // Runs after every key, so the value of an unrecognized key, or a non-array value
            // under an array key, is passed over instead of being read as the next field name.
            jsonParser.skipChildren();
        }
        // Arguments follow the constructor's order, which differs from the JSON key order. That
        // order is attribution, metadata and template_media_id, then the color filter, overlay,
        // sticker, ineligibility reason, text, transition and video element lists.
        if (list7 != null) {
            return new BaselVideoCompositionModelImpl(baselTemplateAttributionInfoImpl, baselVideoCompositionMetadataImpl, str, list, list2, list3, list4, list5, list6, list7);
        }
        // When video_elements is missing, as in the input {"template_media_id":"a"}, the missing
        // field is reported and an exception is thrown, so no partial model is returned.
        JsonFieldUtils.reportMissingField("video_elements", "BaselVideoCompositionModelImpl");
        throw ThrowHelper.createAndThrow();
    }

    public BaselVideoCompositionModelImpl__JsonHelper(int i) {}
}
