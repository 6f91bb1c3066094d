/*
 * Parses an object holding one clips_media_id field into a StoryClipsTemplateDictImpl. If the
 * start token is not an object, that value is skipped and the result is null. Every other field is
 * skipped.
 */
package app.ui;

import com.dalnera.api.schemas.StoryClipsTemplateDictImpl;

import redex.$StoreFenceHelper;

public final class StoryClipsTemplateParser extends BaseJsonParser
    implements JsonDeserializer2
{

    public static final StoryClipsTemplateParser INSTANCE = new StoryClipsTemplateParser(0);

    public StoryClipsTemplateParser(){
    }

    public Object unsafeParseFromJson(JsonParser2 jsonparser)
    {
        String clipsMediaId = null;
        if(CollectionUtils4.currentToken(jsonparser) != ParseToken.START_OBJECT)
        {
            jsonparser.skipChildren();
            return null;
        }
        // skipChildren is the loop step, so each field's nested value is passed over before the
        // next name. The previous id is handed back to the helper on each pass.
        for(; jsonparser.nextToken() != ParseToken.END_OBJECT; jsonparser.skipChildren()) {
            clipsMediaId = ModelHelpers.getStringIfEqual(jsonparser, JsonFieldReader.readFieldName(jsonparser), "clips_media_id", clipsMediaId);
        }

        // The dict's type name comes from string table entry 454.
        String s = StringTable.lookup(454);
        StoryClipsTemplateDictImpl storyclipstemplateimpl = new StoryClipsTemplateDictImpl(s);
        storyclipstemplateimpl.clipsMediaId = clipsMediaId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return storyclipstemplateimpl;
    }

    public StoryClipsTemplateParser(int i){
    }
}
