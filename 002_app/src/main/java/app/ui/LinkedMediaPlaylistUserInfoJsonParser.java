/*
 * Converts a playlist user-info object to and from JSON. It has four optional string fields: pk,
 * pk_id, profile_pic_url and one whose key comes from StringKeys.extraFieldKey(). Parsing returns
 * null unless it is positioned on an object start. It reads recognised fields by name, ignores the
 * rest, and fills a new impl built with a type name taken from the string table. Serializing
 * writes only the non-null fields, so a null field round-trips as absent.
 */
package app.ui;

import com.dalnera.api.schemas.LinkedMediaPlaylistUserInfo;
import com.dalnera.api.schemas.LinkedMediaPlaylistUserInfoImpl;

import redex.$StoreFenceHelper;

public final class LinkedMediaPlaylistUserInfoJsonParser extends BaseJsonParser implements JsonParser3 {
    public static final LinkedMediaPlaylistUserInfoJsonParser INSTANCE = new LinkedMediaPlaylistUserInfoJsonParser(0);

    public LinkedMediaPlaylistUserInfoJsonParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        JsonTokenKind currentOrNextToken = CollectionUtils4.getCurrentOrNextToken(jsonParser);
        JsonTokenKind jsonToken = JsonTokenKind.START_OBJECT;
        String str = null;
        if (currentOrNextToken != jsonToken) {
            jsonParser.skipChildren();
            return null;
        }
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // Dispatch on the field name's hash; the reader matches the name itself
            switch (readFieldName.hashCode()) {
                case -265713450:
                    // Each case passes the field's last value back in, so a field that is not
                    // matched leaves the earlier value unchanged.
                    str4 = BaseJsonParser.readStringField(jsonParser, StringKeys.extraFieldKey(), readFieldName, str4);
                    break;
                case 3579:
                    str3 = BaseJsonParser.readStringField(jsonParser, "pk", readFieldName, str3);
                    break;
                case 106716639:
                    str2 = BaseJsonParser.readStringField(jsonParser, "pk_id", readFieldName, str2);
                    break;
                case 1782139044:
                    str = BaseJsonParser.readStringField(jsonParser, "profile_pic_url", readFieldName, str);
                    break;
            }
            // This runs for every field, matched or not, so nested values of unknown fields are
            // skipped instead of being read as fields of this object.
            jsonParser.skipChildren();
        }
        String typeName = StringTable.get(439);
        // The impl is built first and its fields are assigned afterwards, instead of being passed
        // through the constructor.
        LinkedMediaPlaylistUserInfoImpl impl = new LinkedMediaPlaylistUserInfoImpl(typeName);
        impl.pk = str3;
        impl.pkId = str2;
        impl.profilePicUrl = str;
        impl.extraValue = str4;
        // A volatile write after the plain field stores; under the Java memory model, those
        // earlier stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    public static final void serialize(JsonWriter3 jsonWriter3, LinkedMediaPlaylistUserInfo linkedMediaPlaylistUserInfo) {
        jsonWriter3.writeStartObject();
        // Each getter is read once into a local, so the null test and the write use the same
        // value.
        String pk = linkedMediaPlaylistUserInfo.getPk();
        if (pk != null) {
            jsonWriter3.writeStringField("pk", pk);
        }
        String pkId = linkedMediaPlaylistUserInfo.getPkId();
        if (pkId != null) {
            jsonWriter3.writeStringField("pk_id", pkId);
        }
        String profilePicUrl = linkedMediaPlaylistUserInfo.getProfilePicUrl();
        if (profilePicUrl != null) {
            jsonWriter3.writeStringField("profile_pic_url", profilePicUrl);
        }
        String extraValue = linkedMediaPlaylistUserInfo.getExtraValue();
        if (extraValue != null) {
            jsonWriter3.writeStringField(StringKeys.extraFieldKey(), extraValue);
        }
        jsonWriter3.writeEndObject();
    }

    public LinkedMediaPlaylistUserInfoJsonParser(int i) {
    }
}
