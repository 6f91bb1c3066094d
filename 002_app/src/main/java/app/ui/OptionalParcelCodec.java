/*
 * Stores an optional TitledItems in a Parcel as a presence boolean followed by a JSON string.
 */
package app.ui;

import android.os.Parcel;

import com.google.common.base.Optional;

import java.io.StringWriter;

public abstract class OptionalParcelCodec {
    /**
     * A false flag returns null, not an absent Optional; a true flag with a null string returns
     * AbsentOptional.INSTANCE, otherwise TitledItemsCodec parses the string.
     */
    public static final Optional readOptional(final Parcel parcel) {
        if (parcel.readBoolean()) {
            final String string = parcel.readString();
            if (string == null) {
                return AbsentOptional.INSTANCE;
            }
            return Optional.A00(JsonParseUtil.parseWith(TitledItemsCodec.INSTANCE, string));
        }
        return null;
    }

    /**
     * The string is written only when optional and its A01 value are both non-null.
     */
    public static final void writeOptional(final Parcel parcel, final Optional optional) {
        parcel.writeBoolean(CollectionUtils4.isPresent(optional));
        if (optional != null) {
            final TitledItems items = (TitledItems)optional.A01();
            if (items != null) {
                final StringWriter stringWriter = CollectionUtils4.newStringWriter();
                final JsonWriter3 jsonWriter = CollectionUtils4.newJsonWriter(stringWriter);
                TitledItemsCodec.write(jsonWriter, items);
                parcel.writeString(CollectionUtils4.writerToString(jsonWriter, stringWriter));
            }
        }
    }
}
