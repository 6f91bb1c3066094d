/*
 * Reads a JSON object into a TextAppPersonalityTypeEngagementImpl: six optional integer counts
 * plus a rows list whose items are parsed by TextAppStitchedEngagementRowParser. A non-object
 * value is skipped and yields null. Fields may arrive in any order and are held in locals until
 * END_OBJECT, when they are copied to a new model; absent fields stay null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppPersonalityTypeEngagementImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class TextAppPersonalityTypeEngagementParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppPersonalityTypeEngagementParser INSTANCE = new TextAppPersonalityTypeEngagementParser(0);

    public TextAppPersonalityTypeEngagementParser() {
    }

    public TextAppPersonalityTypeEngagementParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(TokenStreamParser jsonParser) {
        if (SharedHelpers.firstToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        // The numbered locals are not in model order: num is likesGiven, num2 is repliesWritten,
        // num3 is likesReceived, num4 is repliesReceived, num5 is repostsReceived and num6 is
        // repostsMade. Keep the case branches and the final assignments in step when adding a
        // count.
        ArrayList arrayList = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        Integer num6 = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // Switches on the hashCode of the field name. Only rows also checks equals here, while
            // each integer case passes the literal name and the current value to
            // parseIntegerField.
            switch (readFieldName.hashCode()) {
                case -1594165824:
                    num5 = BaseJsonParser.parseIntegerField(jsonParser, num5, "reposts_received", readFieldName);
                    break;
                case -1527231740:
                    num3 = BaseJsonParser.parseIntegerField(jsonParser, num3, "likes_received", readFieldName);
                    break;
                case -1306849056:
                    num2 = BaseJsonParser.parseIntegerField(jsonParser, num2, "replies_written", readFieldName);
                    break;
                case -1052190604:
                    num6 = BaseJsonParser.parseIntegerField(jsonParser, num6, "reposts_made", readFieldName);
                    break;
                case -820317384:
                    num4 = BaseJsonParser.parseIntegerField(jsonParser, num4, "replies_received", readFieldName);
                    break;
                case 3506649:
                    if (readFieldName.equals("rows")) {
                        // A non-array rows value, JSON null included, sets the list to null.
                        // Inside an array, null elements are skipped before parseArrayItem, so
                        // [row, null] passes one row.
                        if (jsonParser.getCurrentToken() == ParserToken.START_ARRAY) {
                            ArrayList newArrayList = SharedHelpers.newArrayList();
                            while (jsonParser.nextToken() != ParserToken.END_ARRAY) {
                                if (jsonParser.getCurrentToken() != ParserToken.VALUE_NULL) {
                                    BaseJsonParser.parseArrayItem(jsonParser, TextAppStitchedEngagementRowParser.INSTANCE, newArrayList);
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
                case 1651630394:
                    num = BaseJsonParser.parseIntegerField(jsonParser, num, "likes_given", readFieldName);
                    break;
            }
            // Called for every field after its branch, including names that no case matches.
            jsonParser.skipValue();
        }
        TextAppPersonalityTypeEngagementImpl textAppPersonalityTypeEngagementImpl = new TextAppPersonalityTypeEngagementImpl("XDTTextAppPersonalityTypeEngagement");
        textAppPersonalityTypeEngagementImpl.likesGiven = num;
        textAppPersonalityTypeEngagementImpl.likesReceived = num3;
        textAppPersonalityTypeEngagementImpl.repliesReceived = num4;
        textAppPersonalityTypeEngagementImpl.repliesWritten = num2;
        textAppPersonalityTypeEngagementImpl.repostsMade = num6;
        textAppPersonalityTypeEngagementImpl.repostsReceived = num5;
        textAppPersonalityTypeEngagementImpl.rows = arrayList;
        // Written after all seven field stores and just before the return; new assignments belong
        // above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppPersonalityTypeEngagementImpl;
    }
}
