/*
 * Streams one JSON object into a BaselTemplatePivotPageImpl holding one nullable flag, read from
 * "is_root_template_media_eligible".
 */
package app.ui;

import com.dalnera.api.schemas.BaselTemplatePivotPageImpl;

import redex.$StoreFenceHelper;

public final class TemplatePivotPageParser extends BaseJsonParser implements JsonParser3 {
    
    public static final TemplatePivotPageParser INSTANCE = new TemplatePivotPageParser(0);

    public TemplatePivotPageParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // A non-object value is skipped and yields null.
        if (CollectionUtils4.readToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // The flag stays null when the key is absent, which keeps a missing value apart from
        // false; if the key repeats, the last value wins.
        Boolean isPivotEligible = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("is_root_template_media_eligible".equals(fieldName)) {
                isPivotEligible = ModelHelpers.getBooleanValue(parser);
            }
            parser.skipChildren();
        }
        BaselTemplatePivotPageImpl pageModel = new BaselTemplatePivotPageImpl("XDTBaselTemplatePivotPage");
        pageModel.isRootTemplateMediaEligible = isPivotEligible;
        // The volatile write publishes the flag store to threads that later read that volatile
        // field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pageModel;
    }

    public TemplatePivotPageParser(int i) {
    }
}
