/*
 * Parses a tap-to-pill info object into a dict of four strings plus a thumbnail source enum. Each
 * of the four string keys is read through pickStringIfEqual with the current value.
 * "thumbnail_source" is read as a string and mapped to ThumbnailSource2, and other keys fall to
 * the empty default. Missing fields stay null, and input that is not an object is skipped and
 * yields null.
 */
package app.ui;

public final class TapToPillInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final TapToPillInfoParser INSTANCE = new TapToPillInfoParser(0);

    public TapToPillInfoParser() {}

    public TapToPillInfoParser(int unused) {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        ThumbnailSource2 thumbnailSource = null;
        String ctaText = null;
        String displayUrl = null;
        String imageUrl = null;
        String productName = null;

        if (CollectionUtils4.getFirstToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName) {
                case "cta_text":
                    ctaText = ModelHelpers.pickStringIfEqual(parser, "cta_text", fieldName, ctaText);
                    break;
                case "display_url":
                    displayUrl = ModelHelpers.pickStringIfEqual(parser, "display_url", fieldName, displayUrl);
                    break;
                case "image_url":
                    imageUrl = ModelHelpers.pickStringIfEqual(parser, "image_url", fieldName, imageUrl);
                    break;
                case "product_name":
                    productName = ModelHelpers.pickStringIfEqual(parser, "product_name", fieldName, productName);
                    break;
                case "thumbnail_source":
                    // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback for the lookup. A
                    // repeated key overwrites the earlier result because the assignment is
                    // unconditional.
                    thumbnailSource = (ThumbnailSource2) LayoutInflaterUtils.getEnumValue(
                            parser.getValueAsString(),
                            ThumbnailSource2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    break;
                default:
                    break;
            }
            // Runs for every key, including ignored ones, to step past any nested value before the
            // next field name.
            parser.skipChildren();
        }
        IGReelsTapToPillInfoImpl impl = new IGReelsTapToPillInfoImpl("XDTIGReelsTapToPillInfo");
        impl.ctaText = ctaText;
        impl.displayUrl = displayUrl;
        impl.imageUrl = imageUrl;
        impl.productName = productName;
        impl.thumbnailSource = thumbnailSource;
        return impl;
    }
}
