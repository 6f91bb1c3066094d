/*
 * Converts video-to-carousel cut info to and from JSON: two fractional times, integer height and
 * width, and a thumbnail URL. The writer emits only non-null fields; the parser collects matching
 * fields into boxed locals and passes them to the implementation constructor, returning null for
 * input that is not an object.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdVideoToCarouselCutInfoDict;
import com.dalnera.api.schemas.IGAdVideoToCarouselCutInfoDictImpl;

public final class AdVideoCarouselCutInfoCodec extends BaseJsonParser implements JsonParser3 {
    public static final AdVideoCarouselCutInfoCodec instance = new AdVideoCarouselCutInfoCodec(0);

    public AdVideoCarouselCutInfoCodec() {
    }

    /**
     * model must be non-null, since its getters are called without a check.
     */
    public static final void writeCutInfo(JsonWriter3 generator, IGAdVideoToCarouselCutInfoDict model) {
        generator.writeStartObject();
        Number cutSec = model.getCutSec();
        if (cutSec != null) {
            // Any Number subtype is widened to double here, while height and width below are
            // truncated by intValue, so a stored 12.7 would be written as 12.
            generator.writeDoubleField("cut_sec", cutSec.doubleValue());
        }
        Number endCutSec = model.getEndCutSec();
        if (endCutSec != null) {
            generator.writeDoubleField("end_cut_sec", endCutSec.doubleValue());
        }
        Number height = model.getHeight();
        if (height != null) {
            generator.writeIntField("height", height.intValue());
        }
        String thumbnailUrl = model.getThumbnailUrl();
        if (thumbnailUrl != null) {
            generator.writeStringField("thumbnail_url", thumbnailUrl);
        }
        Number width = model.getWidth();
        if (width != null) {
            generator.writeIntField("width", width.intValue());
        }
        generator.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 _jp) {
        JsonTokenType token = CollectionUtils4.firstToken(_jp);
        JsonTokenType startObject = JsonTokenType.START_OBJECT;
        Double cutSec = null;
        if (token != startObject) {
            _jp.skipChildren();
            return null;
        }
        Double endCutSec = null;
        Integer height = null;
        String thumbnailUrl = null;
        Integer width = null;
        while (_jp.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(_jp);
            // Switches on the field name's hash; each case also passes the expected name to the
            // reader alongside the actual one, and names matching no case only reach skipChildren.
            switch (fieldName.hashCode()) {
                case -1221029593:
                    height = MapFactory.readInt(_jp, height, "height", fieldName);
                    break;
                case 113126854:
                    width = MapFactory.readInt(_jp, width, "width", fieldName);
                    break;
                case 1128234196:
                    cutSec = ComposeRenderHelpers.readDouble(_jp, cutSec, "cut_sec", fieldName);
                    break;
                case 1825632156:
                    thumbnailUrl = MapFactory.readString(_jp, "thumbnail_url", fieldName, thumbnailUrl);
                    break;
                case 1884529008:
                    endCutSec = ComposeRenderHelpers.readDouble(_jp, endCutSec, "end_cut_sec", fieldName);
                    break;
                default:
                    break;
            }
            // Consumes any nested value under the current field before the next token is read.
            _jp.skipChildren();
        }
        // Constructor order is cutSec, endCutSec, height, width, thumbnailUrl, which differs from
        // the order the locals are declared in; keep the arguments aligned with that order when
        // editing.
        return new IGAdVideoToCarouselCutInfoDictImpl(cutSec, endCutSec, height, width, thumbnailUrl);
    }

    public AdVideoCarouselCutInfoCodec(int i) {
    }
}
