/*
 * Reads a JSON object into a ProfileBrowseInfoDict with an optional browse type and an optional
 * dimmer flag; neither field is required, so an absent field stays null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ProfileBrowseInfoParser extends BaseJsonParser implements JsonParser3 {

	public static final ProfileBrowseInfoParser INSTANCE = new ProfileBrowseInfoParser(0);

	public ProfileBrowseInfoParser() {}
	
	@Override
	public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
		ProfileBrowseType profileBrowseType = null;
        Boolean shouldRenderDimmer = null;
        
        // Input that isn't an object is skipped and returns null.
        if (CollectionUtils4.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.readFieldName(jsonParser);
            
            if ("ig_pbia_profile_and_browse_type".equals(field)) {
            	// The text is mapped to ProfileBrowseType, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
            	// passed as the fallback.
            	profileBrowseType = (ProfileBrowseType) LayoutInflaterUtils.parseEnum(jsonParser.getText(), ProfileBrowseType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else if ("should_render_dimmer".equals(field)) {
            	shouldRenderDimmer = jsonParser.getBoolean();
            }
            
            // skipChildren runs after every field, whether it was handled or not.
            jsonParser.skipChildren();
        }
        
        ProfileBrowseInfoDict profileBrowseInfo = new ProfileBrowseInfoDict("XDTIGPBIAProfileBrowseInfoDict");
        profileBrowseInfo.profileBrowseType = profileBrowseType;
        profileBrowseInfo.shouldRenderDimmer = shouldRenderDimmer;
        // The volatile write comes after every field assignment; new assignments belong above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return profileBrowseInfo;
	}

	public ProfileBrowseInfoParser(int i) {}
}
