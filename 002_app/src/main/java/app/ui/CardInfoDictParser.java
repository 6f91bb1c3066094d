/*
 * Reads one JSON object into a MiruReelsCardInfoDictImpl with 28 optional properties. The parser
 * walks the object's fields and picks a branch from the hash of each field name. The branch's
 * helper stores a value only when the name really equals the expected key. A nested author object
 * is passed to MediaAuthorInfoParser.INSTANCE. Values collect in locals and are copied into the
 * result after the closing END_OBJECT, so an absent or unknown field leaves its property null.
 */
package app.ui;

import com.dalnera.api.schemas.MiruReelsCardInfoDictImpl;
import com.dalnera.api.schemas.MiruReelsMediaAuthorInfoDictImpl;

public final class CardInfoDictParser extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * One shared instance serves every caller; the parser has no fields, so all parsing state
     * lives in the locals of each call.
     */
    public static final CardInfoDictParser INSTANCE = new CardInfoDictParser(0);

    public CardInfoDictParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        if (CollectionUtils4.firstToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Boxed types with null defaults keep a missing key distinct from false, zero or an empty
        // string.
        String text1894 = null;
        String articleGenerationPrompt = null;
        String constantText12 = null;
        String text2037 = null;
        String text2038 = null;
        Boolean flag2039 = null;
        String ctaText = null;
        Boolean flag2103 = null;
        String text2120 = null;
        Boolean flag2175 = null;
        String id = null;
        String inventorySource = null;
        String itemDestination = null;
        String text2317 = null;
        String text1291 = null;
        Double constantNumber138 = null;
        MiruReelsMediaAuthorInfoDictImpl mediaAuthorInfo = null;
        String constantText139 = null;
        String mediaUrl = null;
        String text2336 = null;
        String text2343 = null;
        String promptText = null;
        Boolean flag2517 = null;
        String sourceType = null;
        String text2563 = null;
        String template = null;
        Double number1509 = null;
        String videoUrl = null;
        // Each pass starts on a field name. The loop stops at this object's own END_OBJECT because
        // nested values are consumed in their branch or skipped below. A repeated key overwrites
        // the earlier value, since the helper returns the newly read one.
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.getFieldName(jsonParser);
            // The helpers compare the field name with the key and keep the current value otherwise.
            switch (fieldName.hashCode()) {
                case -2017195421:
                    text2038 = BaseJsonParser.parseStringIfEqual(jsonParser, StringTable.getString(2038), fieldName, text2038);
                    break;
                case -1939352504:
                    text2317 = BaseJsonParser.parseStringIfEqual(jsonParser, StringTable.getString(2317), fieldName, text2317);
                    break;
                case -1914105377:
                    // The double and boolean helpers take the current value before the key, while
                    // the string helper takes the key first; keep each order when adding a field.
                    constantNumber138 = ParcelNumberReader.parseDoubleIfKey(jsonParser, constantNumber138, StringConstants2.getStringByIndex(138), fieldName);
                    break;
                case -1799467938:
                    inventorySource = BaseJsonParser.parseStringIfEqual(jsonParser, "inventory_source", fieldName, inventorySource);
                    break;
                case -1402676568:
                    number1509 = ParcelNumberReader.parseDoubleIfKey(jsonParser, number1509, StringTable.getString(1509), fieldName);
                    break;
                case -1338783882:
                    flag2517 = AnalyticsSessionHelper.getBooleanIfEqual(jsonParser, flag2517, StringTable.getString(2517), fieldName);
                    break;
                case -1321546630:
                    template = BaseJsonParser.parseStringIfEqual(jsonParser, "template", fieldName, template);
                    break;
                case -1090556375:
                    flag2039 = AnalyticsSessionHelper.getBooleanIfEqual(jsonParser, flag2039, StringTable.getString(2039), fieldName);
                    break;
                case -815905284:
                    ctaText = BaseJsonParser.parseStringIfEqual(jsonParser, "cta_text", fieldName, ctaText);
                    break;
                case -514440135:
                    text2563 = BaseJsonParser.parseStringIfEqual(jsonParser, StringTable.getString(2563), fieldName, text2563);
                    break;
                case -507226193:
                    flag2175 = AnalyticsSessionHelper.getBooleanIfEqual(jsonParser, flag2175, StringTable.getString(2175), fieldName);
                    break;
                case -342964666:
                    // The key is checked here rather than in a helper because a match runs a whole
                    // nested parse; a name that only shares the hash falls through and is skipped.
                    if (fieldName.equals(StringTable.getString(2333))) {
                        // A JSON null gives a null author without calling the nested parser. Any
                        // other value goes to MediaAuthorInfoParser, which itself returns null for
                        // anything that is not an object.
                        mediaAuthorInfo = jsonParser.getCurrentToken() == JsonTokenKind.VALUE_NULL ? null
                                : (MiruReelsMediaAuthorInfoDictImpl) MediaAuthorInfoParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                    break;
                case -84625186:
                    sourceType = BaseJsonParser.parseStringIfEqual(jsonParser, "source_type", fieldName, sourceType);
                    break;
                case 3355:
                    // This helper gets no key to compare with, only the parser, the field name and
                    // the current id.
                    id = ParcelListReader.pickIdOrDefault(jsonParser, fieldName, id);
                    break;
                case 100328822:
                    text1894 = BaseJsonParser.parseStringIfEqual(jsonParser, StringTable.getString(1894), fieldName, text1894);
                    break;
                case 247761552:
                    text2343 = BaseJsonParser.parseStringIfEqual(jsonParser, StringTable.getString(2343), fieldName, text2343);
                    break;
                case 296183650:
                    articleGenerationPrompt = BaseJsonParser.parseStringIfEqual(jsonParser, "article_generation_prompt", fieldName, articleGenerationPrompt);
                    break;
                case 377269316:
                    flag2103 = AnalyticsSessionHelper.getBooleanIfEqual(jsonParser, flag2103, StringTable.getString(2103), fieldName);
                    break;
                case 553933994:
                    constantText12 = BaseJsonParser.parseStringIfEqual(jsonParser, StringConstants2.getStringByIndex(12), fieldName, constantText12);
                    break;
                case 642643451:
                    text1291 = BaseJsonParser.parseStringIfEqual(jsonParser, StringTable.getString(1291), fieldName, text1291);
                    break;
                case 784265290:
                    constantText139 = BaseJsonParser.parseStringIfEqual(jsonParser, StringConstants2.getStringByIndex(139), fieldName, constantText139);
                    break;
                case 1320087943:
                    text2037 = BaseJsonParser.parseStringIfEqual(jsonParser, StringTable.getString(2037), fieldName, text2037);
                    break;
                case 1333285803:
                    videoUrl = BaseJsonParser.parseStringIfEqual(jsonParser, "video_url", fieldName, videoUrl);
                    break;
                case 1634460456:
                    promptText = BaseJsonParser.parseStringIfEqual(jsonParser, "prompt_text", fieldName, promptText);
                    break;
                case 1658436848:
                    text2120 = BaseJsonParser.parseStringIfEqual(jsonParser, StringTable.getString(2120), fieldName, text2120);
                    break;
                case 1815943394:
                    itemDestination = BaseJsonParser.parseStringIfEqual(jsonParser, "item_destination", fieldName, itemDestination);
                    break;
                case 2081153249:
                    text2336 = BaseJsonParser.parseStringIfEqual(jsonParser, StringTable.getString(2336), fieldName, text2336);
                    break;
                case 2140787348:
                    mediaUrl = BaseJsonParser.parseStringIfEqual(jsonParser, "media_url", fieldName, mediaUrl);
                    break;
                // Names with no case are ignored, and skipChildren below still steps over their
                // values.
                default:
                    break;
            }
            // Steps past any object or array left unread at this field, so the next token is the
            // following field name rather than nested content.
            jsonParser.skipChildren();
        }
        // The string argument is the schema type name the result carries; properties are set only
        // once the whole object has been read.
        MiruReelsCardInfoDictImpl miruReelsCardInfoDictImpl = new MiruReelsCardInfoDictImpl("XDTMiruReelsCardInfoDict");
        miruReelsCardInfoDictImpl.text1894 = text1894;
        miruReelsCardInfoDictImpl.articleGenerationPrompt = articleGenerationPrompt;
        miruReelsCardInfoDictImpl.constantText12 = constantText12;
        miruReelsCardInfoDictImpl.text2037 = text2037;
        miruReelsCardInfoDictImpl.text2038 = text2038;
        miruReelsCardInfoDictImpl.flag2039 = flag2039;
        miruReelsCardInfoDictImpl.ctaText = ctaText;
        miruReelsCardInfoDictImpl.flag2103 = flag2103;
        miruReelsCardInfoDictImpl.text2120 = text2120;
        miruReelsCardInfoDictImpl.flag2175 = flag2175;
        miruReelsCardInfoDictImpl.id = id;
        miruReelsCardInfoDictImpl.inventorySource = inventorySource;
        miruReelsCardInfoDictImpl.itemDestination = itemDestination;
        miruReelsCardInfoDictImpl.text2317 = text2317;
        miruReelsCardInfoDictImpl.text1291 = text1291;
        miruReelsCardInfoDictImpl.constantNumber138 = constantNumber138;
        miruReelsCardInfoDictImpl.mediaAuthorInfo = mediaAuthorInfo;
        miruReelsCardInfoDictImpl.constantText139 = constantText139;
        miruReelsCardInfoDictImpl.mediaUrl = mediaUrl;
        miruReelsCardInfoDictImpl.text2336 = text2336;
        miruReelsCardInfoDictImpl.text2343 = text2343;
        miruReelsCardInfoDictImpl.promptText = promptText;
        miruReelsCardInfoDictImpl.flag2517 = flag2517;
        miruReelsCardInfoDictImpl.sourceType = sourceType;
        miruReelsCardInfoDictImpl.text2563 = text2563;
        miruReelsCardInfoDictImpl.template = template;
        miruReelsCardInfoDictImpl.number1509 = number1509;
        miruReelsCardInfoDictImpl.videoUrl = videoUrl;
        return miruReelsCardInfoDictImpl;
    }

    /**
     * Int overload used to build INSTANCE; its argument is ignored.
     */
    public CardInfoDictParser(int i) {}
}
