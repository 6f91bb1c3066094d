/*
 * Serializes a copy of the payload that keeps its anchor and items but replaces the third field
 * with an empty set, then encodes the JSON bytes as a string. A null JSON result yields null.
 */
package app.ui;

public abstract class EncodedPayloadBuilder {
    public static final String encodePayload(final BoardData payload) {
        String json = DocumentJsonCodec.INSTANCE.serialize(
                new BoardData(payload.anchor, payload.items, EmptySetValue.INSTANCE));
        String encodeToString;
        if (json != null) {
            byte[] bytes = StringHelpers.toBytes(json);
            encodeToString = EncodingHelpers.encodeToString(bytes, 10);
        } else {
            encodeToString = null;
        }
        return encodeToString;
    }
}
