/*
 * Serializes and parses one of three payload types, chosen by the kind fixed at construction: 0
 * for StoredPayload, 1 for GifTray and any other value for RegFlowExtras. parse picks the matching
 * parser and requires a non-null string. serialize casts the object to the same type, writes it
 * with a JSON writer over a StringWriter and returns the text.
 */
package app.ui;

import com.dalnera.model.direct.gifs.DirectAnimatedMedia;
import com.dalnera.registration.model.RegFlowExtras;

import java.io.StringWriter;
import java.util.List;

public final class TypedJsonSerializer implements JsonSerializer {
    public final int kind;

    public TypedJsonSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object parse(String str) {
        BaseJsonParser baseJsonParser;
        // Any kind other than 0 or 1, such as 2 or -1, takes the RegFlowExtras path in both parse
        // and serialize.
        switch (kind) {
            case 0:
                Preconditions.requireNonNull(str);
                baseJsonParser = StoredPayloadJson.PARSER;
                break;
            case 1:
                Preconditions.requireNonNull(str);
                baseJsonParser = GifTrayJson.PARSER;
                break;
            default:
                Preconditions.requireNonNull(str);
                baseJsonParser = RegFlowExtrasJson.PARSER;
                break;
        }
        return RenderUtils.getRequiredObject(baseJsonParser, str);
    }

    @Override
    public final String serialize(Object object) {
        StringWriter stringWriter;
        JsonWriter2 jsonWriter2;
        switch (kind) {
            case 0: {
                // An object of a different type for this kind fails the cast with
                // ClassCastException before anything is written.
                StoredPayload storedPayload = (StoredPayload) object;
                Preconditions.requireNonNull(storedPayload);
                stringWriter = CollectionUtils4.newStringWriter();
                jsonWriter2 = CollectionUtils4.newJsonWriter(stringWriter);
                StoredPayloadJson.write(jsonWriter2, storedPayload);
                break;
            }
            case 1: {
                GifTray gifTray = (GifTray) object;
                Preconditions.requireNonNull(gifTray);
                stringWriter = CollectionUtils4.newStringWriter();
                // GifTray is written inline rather than through a helper: one array field,
                // gif_tray_saved_gif, holding an object per item.
                jsonWriter2 = CollectionUtils4.newJsonWriter2(stringWriter);
                JsonFieldReader.beginArrayField(jsonWriter2, "gif_tray_saved_gif");
                for (MediaPair3 mediaPair : (List<MediaPair3>) gifTray.items) {
                    // Null entries are skipped, so the array can be shorter than items.
                    if (mediaPair != null) {
                        jsonWriter2.writeStartObject();
                        DirectAnimatedMedia media = mediaPair.primaryMedia;
                        jsonWriter2.writeFieldName("tray_preview_image");
                        AnimatedMediaJson.write(jsonWriter2, media);
                        DirectAnimatedMedia media2 = mediaPair.secondaryMedia;
                        jsonWriter2.writeFieldName("thread_image");
                        AnimatedMediaJson.write(jsonWriter2, media2);
                        jsonWriter2.writeBooleanField("is_trending", mediaPair.isTrending);
                        jsonWriter2.writeEndObject();
                    }
                }
                // Closes the array and then the enclosing object, so the result is one object
                // holding the array field.
                jsonWriter2.writeEndArray();
                jsonWriter2.writeEndObject();
                break;
            }
            default: {
                RegFlowExtras regFlowExtras = (RegFlowExtras) object;
                Preconditions.requireNonNull(regFlowExtras);
                stringWriter = CollectionUtils4.newStringWriter();
                jsonWriter2 = CollectionUtils4.newJsonWriter(stringWriter);
                RegFlowExtrasJson.write(jsonWriter2, regFlowExtras);
                break;
            }
        }
        return CollectionUtils4.toJsonString(jsonWriter2, stringWriter);
    }
}
