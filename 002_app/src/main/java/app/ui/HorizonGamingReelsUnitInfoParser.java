/*
 * Streams one JSON object into a HorizonWorldGamingReelsUnitInfoDictImpl. unsafeParseFromJson
 * walks the object's tokens, keeps five recognised fields in locals and builds the result only
 * after END_OBJECT, so fields may arrive in any order. Any field that is absent stays null. Both
 * constructors do nothing, and INSTANCE is the shared parser.
 */
package app.ui;

import com.dalnera.api.schemas.HorizonWorldGamingReelsUnitInfoDictImpl;

import redex.$StoreFenceHelper;

public final class HorizonGamingReelsUnitInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final HorizonGamingReelsUnitInfoParser INSTANCE = new HorizonGamingReelsUnitInfoParser(0);

    public HorizonGamingReelsUnitInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String gameCardImageUrl = null;
        // A value that is not an object is skipped and yields null rather than a partial result.
        if (CollectionUtils4.getCurrentToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        Boolean iconInCtaEnabled = null;
        Boolean remix = null;
        MediaTapBehavior mediaTapBehavior = null;
        String viewerProfilePicUrl = null;
        while (true) {
            JsonTokenKind jsonToken = jsonParser.nextToken();
            if (jsonToken == JsonTokenKind.END_OBJECT) {
                break;
            }
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // The switch on the name's hashCode only picks a branch. The media_tap_behavior branch
            // confirms the full name with equals before parsing, and the other branches pass the
            // expected name, the read name and the current value to a helper.
            switch (fieldName.hashCode()) {
                case -1410672119:
                    gameCardImageUrl = ModelHelpers.parseStringFromFieldOrDefault(jsonParser, "game_card_image_url", fieldName, gameCardImageUrl);
                    break;
                case -1149241367:
                    if (fieldName.equals("media_tap_behavior")) {
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback for this
                        // enum.
                        mediaTapBehavior = (MediaTapBehavior) LayoutInflaterUtils.parseEnumOrDefault(jsonParser.getCurrentValue(), MediaTapBehavior.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case -1040487305:
                    viewerProfilePicUrl = ModelHelpers.parseStringFromFieldOrDefault(jsonParser, "viewer_profile_pic_url", fieldName, viewerProfilePicUrl);
                    break;
                case 69366249:
                    iconInCtaEnabled = UiHelpers2.getBooleanIfEquals(jsonParser, iconInCtaEnabled, "is_icon_in_cta_enabled", fieldName);
                    break;
                case 123367412:
                    remix = UiHelpers2.getBooleanIfEquals(jsonParser, remix, "is_remix", fieldName);
                    break;
                default:
                    break;
            }
            // skipValue runs after every field, whether it was recognised or fell to the default
            // branch.
            jsonParser.skipValue();
        }
        HorizonWorldGamingReelsUnitInfoDictImpl horizonWorldGamingReelsUnitInfoDictImpl = new HorizonWorldGamingReelsUnitInfoDictImpl(StringTable.getString(896));
        horizonWorldGamingReelsUnitInfoDictImpl.gameCardImageUrl = gameCardImageUrl;
        horizonWorldGamingReelsUnitInfoDictImpl.isIconInCtaEnabled = iconInCtaEnabled;
        horizonWorldGamingReelsUnitInfoDictImpl.isRemix = remix;
        horizonWorldGamingReelsUnitInfoDictImpl.mediaTapBehavior = mediaTapBehavior;
        horizonWorldGamingReelsUnitInfoDictImpl.viewerProfilePicUrl = viewerProfilePicUrl;
        // The volatile write follows all five field stores on the result, which the Java memory
        // model orders before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return horizonWorldGamingReelsUnitInfoDictImpl;
    }

    public HorizonGamingReelsUnitInfoParser(int i) {
    }
}
