/*
 * Parses a JSON object into a mid-card info record whose only field read is "rules", handing that
 * nested object to the shared rules parser. The walk runs over the object's fields until its
 * closing brace, then builds the record with a type name taken from the string table and sets
 * rules on it.
 */
package app.ui;

import com.dalnera.api.schemas.CTMessagingReelsConsiderationMidCardInfoDictImpl;
import com.dalnera.api.schemas.ConsiderationMidCardRulesDictImpl;

import redex.$StoreFenceHelper;

public final class ConsiderationMidCardInfoParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final ConsiderationMidCardInfoParser INSTANCE = new ConsiderationMidCardInfoParser(0);

    public ConsiderationMidCardInfoParser() {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        // Anything other than an object start is skipped whole and yields null rather than an
        // empty record.
        if(ComposerUtils.readStartToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        ConsiderationMidCardRulesDictImpl rules = null;
        while(true) {
            if(parser.nextToken() == JsonToken.END_OBJECT) {
                break;
            }
            if("rules".equals(JsonFieldReader.readFieldName(parser))) {
                // An explicit JSON null leaves rules null without calling the nested parser.
                if(parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                    rules = null;
                }
                else {
                    ConsiderationMidCardRulesParser co_rules_parser = ConsiderationMidCardRulesParser.INSTANCE;
                    rules = (ConsiderationMidCardRulesDictImpl)co_rules_parser.parseFromJsonParser(parser);
                }
            }
            // Skips the nested value of any unhandled key so the next nextToken lands on a field
            // name or the closing brace.
            parser.skipChildren();
        }
        CTMessagingReelsConsiderationMidCardInfoDictImpl ct_messaging_reels_consideration_mid_card_info_dict_impl = new CTMessagingReelsConsiderationMidCardInfoDictImpl(StringTable.getString(410));
        ct_messaging_reels_consideration_mid_card_info_dict_impl.rules = rules;
        // This volatile write follows the field store, which under the Java memory model orders
        // that store before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ct_messaging_reels_consideration_mid_card_info_dict_impl;
    }

    public ConsiderationMidCardInfoParser(int i) {
    }
}
