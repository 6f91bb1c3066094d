/*
 * Reads one JSON object into a UserBannerInlineOtherProfileDictImpl holding a banner placement and
 * two account strings. Input that is not an object is skipped and yields null, and keys that are
 * missing or unknown leave their values null. Each key is first routed by its hash code, and the
 * key name is then checked again, either in the condition or by passing the expected name to
 * parseStringIfKey.
 */
package app.ui;

import com.dalnera.api.schemas.UserBannerInlineOtherProfileDictImpl;

public final class AccountTypeBannerParser extends BaseJsonParser implements JsonObjectParser {
    public static final AccountTypeBannerParser INSTANCE = new AccountTypeBannerParser(0);

    public AccountTypeBannerParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonTokenStream parser) {
        // Any token other than an object start, JSON null included, ends parsing here with a null
        // result.
        if (ComposerUtils.currentToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        BannerPlacement bannerPlacement = null;
        String account_id = null;
        String account_title = null;
        // The loop runs until the object's END_OBJECT. skipChildren is called after every key,
        // whether or not the key was recognised.
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(parser);
            int hashCode = readFieldName.hashCode();
            if (hashCode != -803333011) {
                if (hashCode != -525534778) {
                    if (hashCode == 1091441164 && readFieldName.equals("account_type")) {
                        // An account_type text that matches no BannerPlacement constant is
                        // replaced by UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is passed in as the
                        // default.
                        bannerPlacement = (BannerPlacement) ResultFactory.parseEnumOrDefault(parser.getValueText(), BannerPlacement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                } else {
                    account_title = BaseJsonParser.parseStringIfKey(parser, "account_title", readFieldName, account_title);
                }
            } else {
                account_id = BaseJsonParser.parseStringIfKey(parser, "account_id", readFieldName, account_id);
            }
            parser.skipChildren();
        }
        return new UserBannerInlineOtherProfileDictImpl(bannerPlacement, account_id, account_title);
    }

    public AccountTypeBannerParser(int i) {}
}
