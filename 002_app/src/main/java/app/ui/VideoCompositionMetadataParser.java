/*
 * Streams one JSON object into a BaselVideoCompositionMetadataImpl that holds a nullable
 * "framerate" integer.
 */
package app.ui;

import com.dalnera.api.schemas.BaselVideoCompositionMetadataImpl;

import redex.$StoreFenceHelper;

public final class VideoCompositionMetadataParser extends BaseJsonParser implements JsonParser3 {
    
    public static final VideoCompositionMetadataParser INSTANCE = new VideoCompositionMetadataParser(0);

    public VideoCompositionMetadataParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // A non-object value is skipped and yields null.
        if (CollectionUtils4.readToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // The frame rate stays null when the key is absent; if the key repeats, the last value
        // wins.
        Integer frameRate = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("framerate".equals(fieldName)) {
                frameRate = ModelHelpers.getIntegerValue(parser);
            }
            parser.skipChildren();
        }
        BaselVideoCompositionMetadataImpl metaModel = new BaselVideoCompositionMetadataImpl("XDTBaselVideoCompositionMetadata");
        metaModel.framerate = frameRate;
        // The volatile write publishes the frame rate store to threads that later read that
        // volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return metaModel;
    }

    public VideoCompositionMetadataParser(int i) {
    }
}
