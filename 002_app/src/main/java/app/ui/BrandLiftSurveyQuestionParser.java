/*
 * Reads one brand lift survey question from a streaming JSON parser into a
 * BrandLiftSurveyQuestionImpl. It walks the object's fields once and keeps the latest answers,
 * qid, type and title values in locals. Each answer element is handed to
 * BrandLiftSurveyAnswerParser. The result is built only after END_OBJECT.
 */
package app.ui;

import com.dalnera.api.schemas.BrandLiftSurveyQuestionImpl;

import java.util.ArrayList;

import X._2fs;
import redex.$StoreFenceHelper;

public final class BrandLiftSurveyQuestionParser extends BaseJsonParser implements JsonParser3 {
    public static final BrandLiftSurveyQuestionParser INSTANCE = new BrandLiftSurveyQuestionParser(0);

    public BrandLiftSurveyQuestionParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // A value that does not open an object is skipped whole and yields null, not an empty
        // question.
        if (CollectionUtils4.firstToken(jsonParser) != _2fs.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Fields missing from the JSON stay null in the result.
        ArrayList newArrayList = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (jsonParser.nextToken() != _2fs.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName (jsonParser);
            // The hash only narrows the name: the answers case confirms it with equals, and the
            // other cases hand the name on to their helpers.
            switch (readFieldName.hashCode()) {
                case -847398795:
                    if (readFieldName.equals("answers")) {
                        if (jsonParser.currentToken() == _2fs.START_ARRAY) {
                            newArrayList = CollectionUtils4.newArrayList();
                            // Null elements are dropped, so the list can be shorter than the JSON
                            // array.
                            while (jsonParser.nextToken() != _2fs.END_ARRAY) {
                                if (jsonParser.currentToken() != _2fs.VALUE_NULL) {
                                    BaseJsonParser.addParsedItem(
                                            jsonParser, BrandLiftSurveyAnswerParser.INSTANCE, newArrayList);
                                }
                            }
                            break;
                        } else {
                            // A non-array answers value clears any list from an earlier answers
                            // key.
                            newArrayList = null;
                            break;
                        }
                    }
                    break;
                case 111948:
                    str3 = BaseJsonParser.readStringField(jsonParser, "qid", readFieldName, str3);
                    break;
                case 3575610:
                    str2 = BaseJsonParser.readStringField(jsonParser, "type", readFieldName, str2);
                    break;
                case 110371416:
                    str = JsonFieldReaders.readTitleOrDefault(jsonParser, readFieldName, str);
                    break;
            }
            // Runs after each field, so a value that no branch consumed is passed over before the
            // next name.
            jsonParser.skipChildren();
        }
        BrandLiftSurveyQuestionImpl brandLiftSurveyQuestionImpl = new BrandLiftSurveyQuestionImpl(
                "XDTBrandLiftSurveyQuestion");
        brandLiftSurveyQuestionImpl.answers = newArrayList;
        brandLiftSurveyQuestionImpl.qid = str3;
        brandLiftSurveyQuestionImpl.title = str;
        brandLiftSurveyQuestionImpl.type = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return brandLiftSurveyQuestionImpl;
    }

    public BrandLiftSurveyQuestionParser(int i) {}
}
