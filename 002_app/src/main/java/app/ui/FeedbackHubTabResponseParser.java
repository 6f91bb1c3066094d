/*
 * Turns a feedback hub tab response into a model in one of two ways. It can build a tree from an
 * input stream, or it can read one JSON object token by token. The streaming path collects five
 * known fields and keeps unknown ones in a holder. It requires disclaimers, post and
 * post_activity, and only builds a FeedbackHubTabResponseModel when all three are present.
 * parseFromJsonParser wraps the generic parse in a scope that is always restored.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class FeedbackHubTabResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    /**
     * Shared instance, created through the int constructor.
     */
    public static final FeedbackHubTabResponseParser INSTANCE = new FeedbackHubTabResponseParser(0);
    public FeedbackHubTabResponseParser() {}

    @Override
    public final Object parse(UserSession session, InputStream stream) {
        // The parsed tree is used twice: first to build the helper, then to recreate the typed
        // tree that the helper is attached to.
        TreeJNI parsedTree = TreeJniLoader.parseTree(session, stream);
        AdSyncHelper adSyncHelper = SnapshotValueHelper.createSetHolder(session, parsedTree, false);
        FeedbackHubTabResponseTree output = (FeedbackHubTabResponseTree) parsedTree.recreateWithoutFragment(FeedbackHubTabResponseTree.class);
        output.setAdSyncHelper(adSyncHelper);
        return output;
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParserArg) {
        JsonParserImpl jsonParser = (JsonParserImpl) jsonParserArg;
        // The returned prior state is handed back to exitParseScope in the finally block, so
        // nested parses restore the outer scope even when parsing throws.
        boolean previousState = ComposeUtils.enterParseScope(jsonParser);
            try {
                FeedbackHubTabResponseModel result = (FeedbackHubTabResponseModel) super.parseFromJsonParser(jsonParser);
                // Only a non-null model is reported to the parser's onModelParsed callback.
                if (result != null) {
                    jsonParser.onModelParsed(result);
                }
                return result;
            } finally {
                JsonParserState.exitParseScope(jsonParser, previousState);
            }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParserArg) throws JsonReadException {
        ArrayList postActivity = null;
        JsonParserImpl jsonParser = (JsonParserImpl) jsonParserArg;
        // Anything other than an object, such as a JSON null or an array, is skipped as a whole
        // and yields null instead of an error.
        if (CollectionUtils4.getCurrentToken(jsonParser) != JsonTokenType.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        EmptyHolder32 holder = SerializationHelpers.createEmptyHolder();
        MediaItem12 post = null;
        Integer numActivity = null;
        String nextMaxId = null;
        ArrayList disclaimers = null;
        while (jsonParser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldKey = JsonFieldReader.readFieldName(jsonParser);
            switch (fieldKey) {
                case "disclaimers":
                    if (jsonParser.currentToken() == JsonTokenType.START_ARRAY) {
                        ArrayList items = CollectionUtils4.newArrayList();
                        while (jsonParser.nextToken() != JsonTokenType.END_ARRAY) {
                            String item = jsonParser.getText();
                            // Each string is mapped by enum name, with
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE given as the fallback for names the
                            // enum lacks.
                            SerializationHelpers.addEnumByName(DisclaimerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, item, items);
                        }
                        disclaimers = items;
                    } else {
                        // A non-array value leaves disclaimers null, which later fails the
                        // required-field check.
                        disclaimers = null;
                    }
                    break;
                case "next_max_id":
                    nextMaxId = JsonFieldReader.readNullableString(jsonParser);
                    break;
                case "num_activity":
                    numActivity = ModelHelpers.readNullableInteger(jsonParser);
                    break;
                case "post":
                    post = SerializationHelpers.readNullableModel(jsonParser);
                    break;
                case "post_activity":
                    if (jsonParser.currentToken() == JsonTokenType.START_ARRAY) {
                        ArrayList items = CollectionUtils4.newArrayList();
                        while (jsonParser.nextToken() != JsonTokenType.END_ARRAY) {
                            JsonTokenType token = jsonParser.currentToken();
                            // JSON nulls inside the array are dropped, so ["x", null] gives one
                            // parsed item.
                            if (token != JsonTokenType.VALUE_NULL) {
                                BaseJsonParser.parseAndAddItem(jsonParser, PostActivityItemParser.INSTANCE, items);
                            }
                        }
                        postActivity = items;
                    } else {
                        // A non-array value leaves postActivity null, which later fails the
                        // required-field check.
                        postActivity = null;
                    }
                    break;
                default:
                    // Unknown keys are kept in the holder and later copied into the model as extra
                    // fields.
                    DefaultSource.storeUnhandledField(jsonParser, holder, fieldKey);

            }
            // This runs after every field, including unknown ones, before the next token is read.
            jsonParser.skipChildren();
        }
        // The checks run in a fixed order, so only the first missing field is reported. For
        // example, with both disclaimers and post absent, only "disclaimers" is named before the
        // throw.
        if (disclaimers != null) {
            if (post != null) {
                if (postActivity != null) {
                    FeedbackHubTabResponseModel model = new FeedbackHubTabResponseModel("XDTFeedbackHubTabResponse");
                    model.disclaimers = disclaimers;
                    model.nextMaxId = nextMaxId;
                    model.numActivity = numActivity;
                    model.post = post;
                    model.postActivity = postActivity;
                    // A volatile write that follows the plain field stores, giving them Java
                    // memory-model ordering before the model is used further.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ModelHelpers.copyHolderState(holder, model);
                    ModelHelpers.copyExtraFields(model, holder, holder.extraFields);
                    ModelHelpers.finishHolder(holder, model);
                    return model;
                }
                JsonFieldReader.reportMissingField("post_activity", "FeedbackHubTabResponse");
            } else {
                JsonFieldReader.reportMissingField("post", "FeedbackHubTabResponse");
            }
        } else {
            JsonFieldReader.reportMissingField("disclaimers", "FeedbackHubTabResponse");
        }
        // This is reached only when a required field was missing or not an array.
        throw ExceptionFactory.createAndThrow();
    }

    public FeedbackHubTabResponseParser(int i) {}
}
