/*
 * Turns the payload of a StickerSession into a parsed token holder when invoke() runs, with the
 * kind field choosing between two bodies. Kind 0 accepts either of two parser types and fills
 * either the item slot or the user slot of a GarvoriaTokenWrapper. The other body reads a user
 * tree and stores it as a UserToken in a GarvoriaTokenResult. Both bodies return a new holder
 * instead of null when nothing was parsed.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two bodies on a StickerSession's payload. Kind 0 builds a GarvoriaTokenWrapper, and
 * every other kind builds a GarvoriaTokenResult.
 */
public final class GarvoriaTokenParser extends LambdaBase implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * The StickerSession given to the constructor; each body casts it back and reads its payload
     * when invoke() runs, not at construction.
     */
    public final Object arg;

    @NeverInline
    public GarvoriaTokenParser(StickerSession stickerSession, int i) {
        super(0);
        this.kind = i;
        this.arg = stickerSession;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object payload = ((StickerSession) this.arg).getPayload();
                // Payload types are tried in order, JsonParserImpl first; a payload of any other
                // type, including null, skips both branches.
                if (payload instanceof JsonParserImpl) {
                    GarvoriaItem parseItem = GarvoriaSourceResolver.parseItem((JsonParserImpl) payload, false);
                    if (parseItem != null) {
                        GarvoriaTokenWrapper garvoriaTokenWrapper = new GarvoriaTokenWrapper(0);
                        garvoriaTokenWrapper.item = parseItem;
                        return garvoriaTokenWrapper;
                    }
                } else if (payload instanceof JsonParser2) {
                    JsonModelParser jsonModelParser = GarvoriaParserRegistry.INSTANCE;
                    JsonParser2 jsonParser = (JsonParser2) payload;
                    C4S.A0c(jsonParser, 0);
                    GarvoriaUser garvoriaUser = (GarvoriaUser) jsonModelParser.parseFromJsonParser(jsonParser);
                    if (garvoriaUser != null) {
                        GarvoriaTokenWrapper garvoriaTokenWrapper2 = new GarvoriaTokenWrapper(0);
                        garvoriaTokenWrapper2.user = garvoriaUser;
                        return garvoriaTokenWrapper2;
                    }
                }
                // Reached when the payload matched neither type or its parser returned null, so
                // the returned wrapper has neither item nor user assigned here.
                return new GarvoriaTokenWrapper(0);
            default:
                Object payload2 = ((StickerSession) this.arg).getPayload();
                // A null payload is logged as an error and answered with an empty result, without
                // calling the user parser.
                if (payload2 == null) {
                    Logger8.reportError("IgGarvoriaUserAlienObject", "DelegateParser in tokenizer for User was null.");
                    return new GarvoriaTokenResult(0);
                }
                GarvoriaTokenResult garvoriaTokenResult = new GarvoriaTokenResult(0);
                // Any non-null payload must be a JsonParser2, because this cast is not guarded by
                // an instanceof check.
                UserTreeSource userTreeSource = (UserTreeSource) GarvoriaUserParsers.INSTANCE.parseFromJsonParser((JsonParser2) payload2);
                UserToken userToken;
                if (userTreeSource != null) {
                    // The same numeric id and schema name go into both conversions, and the
                    // UserToken keeps the tree model together with the GraphQLData it was built
                    // from.
                    GraphQLData data = userTreeSource.toGraphQLData(312347702, "ig4a-instagram-schema");
                    TreeModel treeModel = CollectionUtils4.toTreeModel(data, "ig4a-instagram-schema", 312347702);
                    userToken = new UserToken(treeModel, data);
                } else {
                    userToken = null;
                }
                // Stays null when the parser returned null, so callers must check token rather
                // than the result itself.
                garvoriaTokenResult.token = userToken;
                return garvoriaTokenResult;
        }
    }
}
