/*
 * Parses a ranking-info JSON object into a RankingInfo with three optional strings: a recommender
 * type, a request id, and a value whose key comes from StringTable3. Each key is first matched by
 * hash, then handed to parseStringIfKey with its expected name.
 */
package app.ui;

import com.dalnera.api.schemas.RankingInfo;

import redex.$StoreFenceHelper;

public final class RankingInfoParser extends BaseJsonParser implements JsonParser3 {

    public static final RankingInfoParser INSTANCE = new RankingInfoParser(0);

    public RankingInfoParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String tableKeyedValue = null;
        String recommenderType = null;
        String wprRequestId = null;

        // Anything but an object is skipped and produces null.
        if (CollectionUtils4.nextToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.nextFieldName(jsonParser);
            int h = field.hashCode();
            if (h == -1488714928) {
                // The value gathered so far is passed in along with the expected key.
                recommenderType = BaseJsonParser.parseStringIfKey(jsonParser, "recommender_type", field, recommenderType);
            } else if (h == 1303313259) {
                tableKeyedValue = BaseJsonParser.parseStringIfKey(jsonParser, StringTable3.lookupString(79), field, tableKeyedValue);
            } else if (h == 127650833) {
                wprRequestId = BaseJsonParser.parseStringIfKey(jsonParser, "wpr_request_id", field, wprRequestId);
            }
            jsonParser.skipChildren();
        }

        // Absent keys leave their field null; the result is built only after END_OBJECT.
        RankingInfo info = new RankingInfo("XDTRankingInfo");
        info.recommenderType = recommenderType;
        info.tableKeyedValue = tableKeyedValue;
        info.wprRequestId = wprRequestId;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return info;
    }

    public RankingInfoParser(int i) {}
}
