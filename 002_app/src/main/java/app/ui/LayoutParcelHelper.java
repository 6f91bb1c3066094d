/*
 * Carries a render response through a Parcel as a single JSON string. writeToParcel packs the
 * layout and payload into a KeyedValue3 and writes them as the JSON fields layout and payload.
 * readFromParcel parses the string back into a KeyedValue3 and copies both fields into a new
 * GarvoriaRenderResponse.
 */
package app.ui;

import android.os.Parcel;

import java.io.IOException;
import java.io.StringWriter;

public abstract class LayoutParcelHelper {

    public static final GarvoriaRenderResponse readFromParcel(Parcel source) {
        KeyedValue3 dummy;
        String json = source.readString();
        // A null string, as written for a null response or a failed serialization, reads back as
        // null.
        if (json == null) {
            return null;
        }
        try {
            if (false) {
                throw new IOException();
            }
            dummy = (KeyedValue3) JsonParserFactory.INSTANCE.parseFromJsonParser(JsonFieldReader.createParser(json));
        } catch (IOException e) {
            return null;
        }
        KeyedValue3 dummy2 = dummy;
        if (dummy2 == null) {
            return null;
        }
        LayoutNode3 layout = dummy2.key;
        String payload = dummy2.name;
        GarvoriaRenderResponse response = new GarvoriaRenderResponse();
        response.layout = layout;
        response.payload = payload;
        return response;
    }

    public static final void writeToParcel(Parcel dest, Avatar response) {
        KeyedValue3 dummy = null;
        String json = null;
        try {
            if (response != null) {
                if (false) {
                    throw new IOException();
                }
                LayoutBase layout = response.getLayout();
                // A layout that is not a LayoutNode3 becomes null, so only the payload survives
                // the round trip.
                LayoutNode3 layoutNode3 = (LayoutNode3) (!(layout instanceof LayoutNode3) ? null : layout);
                String str = response.getPayload();
                dummy = new KeyedValue3(0);
                dummy.key = layoutNode3;
                dummy.name = str;
                StringWriter sw = new StringWriter();
                JsonWriter3 jgn = JsonWriterFactory.INSTANCE.createWriter(sw);
                jgn.writeStartObject();
                LayoutNode3 layout2 = dummy.key;
                // Null fields are left out of the JSON object entirely, and the reader then sees
                // them as null.
                if (layout2 != null) {
                    jgn.writeName("layout");
                    LayoutNode3.writeLayout(jgn, layout2.root);
                }
                String str2 = dummy.name;
                if (str2 != null) {
                    jgn.writeStringField("payload", str2);
                }
                json = AppHelpers.serializeToString(jgn, sw);
            }
        } catch (IOException e) {
        }
        // On IOException json is still null, so a null string is written and readFromParcel will
        // return null.
        dest.writeString(json);
    }
}
