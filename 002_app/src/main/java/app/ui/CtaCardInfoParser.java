/*
 * Reads a JSON object token by token and keeps only the "app_store_info" field, building a CTA
 * card info dict around it. Input that is not an object is skipped and yields null. An object
 * without that key still yields a dict whose appStoreInfo stays null.
 */
package app.ui;

import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDictImpl;
import com.dalnera.api.schemas.IGReelsMidSceneCtaCardInfoDictImpl;

public final class CtaCardInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final CtaCardInfoParser INSTANCE = new CtaCardInfoParser(0);

    public CtaCardInfoParser() {}

    public CtaCardInfoParser(int unused) {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        IGMobileAppInstallAppStoreInfoDictImpl appStoreInfo = null;
        if (CollectionUtils4.getFirstToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String key = JsonFieldReader.readFieldName(parser);
            if ("app_store_info".equals(key)) {
                appStoreInfo = JsonFieldReaders.readAppStoreInfo(parser);
            }
            // Runs after every field, matched or not, to step over any nested value left unread.
            parser.skipChildren();
        }
        IGReelsMidSceneCtaCardInfoDictImpl impl = new IGReelsMidSceneCtaCardInfoDictImpl("XDTIGReelsMidSceneCtaCardInfoDict");
        impl.appStoreInfo = appStoreInfo;
        return impl;
    }
}
