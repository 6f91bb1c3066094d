/*
 * Reads a JSON object into a TextAppSportGameInFeedUnitItemDictImpl: seven optional strings plus a
 * games list whose items TextAppSportGameParser parses. A non-object value is skipped and yields
 * null. Values are held in locals while the object streams past and are copied to a new model
 * after END_OBJECT; no field is required, so absent ones stay null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppSportGameInFeedUnitItemDictImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class TextAppSportGameInFeedUnitItemDictParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppSportGameInFeedUnitItemDictParser INSTANCE = new TextAppSportGameInFeedUnitItemDictParser(0);

    public TextAppSportGameInFeedUnitItemDictParser() {
    }

    public TextAppSportGameInFeedUnitItemDictParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(TokenStreamParser jsonParser) {
        if (SharedHelpers.firstToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        ArrayList arrayList = null;
        // Locals map to model fields as follows: str is communityFaviconUrl, str2 is footerText,
        // str3 is communityUrl, str4 is context, str5 is externalCta, str6 is externalUrl and str7
        // is communityName. The numbering follows neither the JSON order nor the model order, so
        // check both ends when adding a field.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // Branches are chosen by the hashCode of the name. The string cases pass the literal
            // name and the current value to parseStringField, and games confirms with equals.
            // Unmatched names only reach skipValue.
            switch (readFieldName.hashCode()) {
                case -1385613412:
                    str5 = BaseJsonParser.parseStringField(jsonParser, "external_cta", readFieldName, str5);
                    break;
                case -1385596165:
                    str6 = BaseJsonParser.parseStringField(jsonParser, "external_url", readFieldName, str6);
                    break;
                case -527038439:
                    str3 = BaseJsonParser.parseStringField(jsonParser, "community_url", readFieldName, str3);
                    break;
                case 98120385:
                    if (readFieldName.equals("games")) {
                        // games must be an array to build a list. Any other value, JSON null
                        // included, sets it to null, and a later games key replaces an earlier
                        // list. Null entries are skipped, so [game, null, game] hands two games to
                        // parseArrayItem.
                        if (jsonParser.getCurrentToken() == ParserToken.START_ARRAY) {
                            ArrayList newArrayList = SharedHelpers.newArrayList();
                            while (jsonParser.nextToken() != ParserToken.END_ARRAY) {
                                if (jsonParser.getCurrentToken() != ParserToken.VALUE_NULL) {
                                    BaseJsonParser.parseArrayItem(jsonParser, TextAppSportGameParser.INSTANCE, newArrayList);
                                }
                            }
                            arrayList = newArrayList;
                            break;
                        } else {
                            arrayList = null;
                            break;
                        }
                    }
                    break;
                case 841452833:
                    str7 = BaseJsonParser.parseStringField(jsonParser, "community_name", readFieldName, str7);
                    break;
                case 892044654:
                    str = BaseJsonParser.parseStringField(jsonParser, "community_favicon_url", readFieldName, str);
                    break;
                case 951530927:
                    str4 = BaseJsonParser.parseStringField(jsonParser, "context", readFieldName, str4);
                    break;
                case 1098551633:
                    str2 = BaseJsonParser.parseStringField(jsonParser, "footer_text", readFieldName, str2);
                    break;
            }
            // Runs after every field, handled or not.
            jsonParser.skipValue();
        }
        TextAppSportGameInFeedUnitItemDictImpl textAppSportGameInFeedUnitItemDictImpl = new TextAppSportGameInFeedUnitItemDictImpl("XDTTextAppSportGameInFeedUnitItemDict");
        textAppSportGameInFeedUnitItemDictImpl.communityFaviconUrl = str;
        textAppSportGameInFeedUnitItemDictImpl.communityName = str7;
        textAppSportGameInFeedUnitItemDictImpl.communityUrl = str3;
        textAppSportGameInFeedUnitItemDictImpl.context = str4;
        textAppSportGameInFeedUnitItemDictImpl.externalCta = str5;
        textAppSportGameInFeedUnitItemDictImpl.externalUrl = str6;
        textAppSportGameInFeedUnitItemDictImpl.footerText = str2;
        textAppSportGameInFeedUnitItemDictImpl.games = arrayList;
        // Written after all eight field stores and just before the return; new assignments belong
        // above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppSportGameInFeedUnitItemDictImpl;
    }
}
