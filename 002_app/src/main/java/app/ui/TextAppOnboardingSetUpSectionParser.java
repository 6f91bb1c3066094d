/*
 * Reads one JSON object from a TokenStreamParser into a TextAppOnboardingSetUpSectionImpl, and
 * returns null without reading fields when the current value is not an object. Fields are
 * collected into locals in any order as they stream past, and are copied onto a new model only
 * after END_OBJECT. Nested objects and list items go to their own singleton parsers, which read
 * from the same stream. No field is required, so anything absent stays null on the model.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppOnboardingSetUpSectionBottomsheetInfoImpl;
import com.dalnera.api.schemas.TextAppOnboardingSetUpSectionImpl;
import com.dalnera.api.schemas.TextAppOnboardingToggleItemImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class TextAppOnboardingSetUpSectionParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppOnboardingSetUpSectionParser INSTANCE = new TextAppOnboardingSetUpSectionParser(0);

    public TextAppOnboardingSetUpSectionParser() {
    }

    public TextAppOnboardingSetUpSectionParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(TokenStreamParser jsonParser) {
        // SharedHelpers.firstToken makes the decision. For any non-object value, such as a JSON
        // null or an array, the value is skipped before null is returned.
        if (SharedHelpers.firstToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        TextAppOnboardingSetUpSectionBottomsheetInfoImpl textAppOnboardingSetUpSectionBottomsheetInfoImpl = null;
        SectionFieldType sectionFieldType = null;
        Boolean bool = null;
        Integer num = null;
        SectionUiType sectionUiType = null;
        String str = null;
        String str2 = null;
        TextAppOnboardingToggleItemImpl textAppOnboardingToggleItemImpl = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // Dispatch is on the String.hashCode of the field name. The branches that read
            // objects, enums or lists confirm the name with equals, while the scalar branches pass
            // the literal name and the current value to their helper. Names that match no case
            // fall through to skipValue.
            switch (readFieldName.hashCode()) {
                case -2060497896:
                    str = BaseJsonParser.parseStringField(jsonParser, "subtitle", readFieldName, str);
                    break;
                case -1321794784:
                    if (readFieldName.equals("section_field")) {
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to parseEnum as the fallback
                        // for strings that SectionFieldType does not know.
                        sectionFieldType = (SectionFieldType) ValueHelpers.parseEnum(jsonParser.getStringValue(), SectionFieldType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        break;
                    }
                    break;
                case -1299565804:
                    bool = FieldHelpers.getBooleanIfEqual(jsonParser, bool, "section_field_default_value", readFieldName);
                    break;
                case -645829346:
                    if (readFieldName.equals("toggle_item")) {
                        // A JSON null gives a null toggle item; any other value is passed to
                        // TextAppOnboardingToggleItemParser.
                        textAppOnboardingToggleItemImpl = jsonParser.getCurrentToken() == ParserToken.VALUE_NULL ? null : (TextAppOnboardingToggleItemImpl) TextAppOnboardingToggleItemParser.INSTANCE.parseFromJsonParser(jsonParser);
                        break;
                    }
                    break;
                case 110371416:
                    str2 = BaseJsonParser.parseStringField(jsonParser, "title", readFieldName, str2);
                    break;
                case 788165486:
                    num = BaseJsonParser.parseIntegerField(jsonParser, num, "section_field_multi_option_default_value", readFieldName);
                    break;
                case 1201265914:
                    if (readFieldName.equals("bottomsheet_metadata")) {
                        textAppOnboardingSetUpSectionBottomsheetInfoImpl = jsonParser.getCurrentToken() == ParserToken.VALUE_NULL ? null : (TextAppOnboardingSetUpSectionBottomsheetInfoImpl) TextAppOnboardingSetUpSectionBottomsheetInfoParser.INSTANCE.parseFromJsonParser(jsonParser);
                        break;
                    }
                    break;
                case 1487906475:
                    if (readFieldName.equals("section_ui_type")) {
                        sectionUiType = (SectionUiType) ValueHelpers.parseEnum(jsonParser.getStringValue(), SectionUiType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        break;
                    }
                    break;
                case 1823931174:
                    if (readFieldName.equals("multi_selector_items")) {
                        // Only an array builds a list. Any other value, JSON null included, sets
                        // the field to null, and a repeated key replaces the earlier list. Null
                        // elements are skipped before parseArrayItem, so an array of [item, null,
                        // item] passes two items to it.
                        if (jsonParser.getCurrentToken() == ParserToken.START_ARRAY) {
                            ArrayList newArrayList = SharedHelpers.newArrayList();
                            while (jsonParser.nextToken() != ParserToken.END_ARRAY) {
                                if (jsonParser.getCurrentToken() != ParserToken.VALUE_NULL) {
                                    BaseJsonParser.parseArrayItem(jsonParser, TextAppOnboardingMultiSelectorItemParser.INSTANCE, newArrayList);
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
                case 1982569312:
                    if (readFieldName.equals("selector_items")) {
                        // This follows the same scheme as multi_selector_items but uses the
                        // single-selector item parser. The two lists land in separate model
                        // fields, with arrayList2 going to selectorItems.
                        if (jsonParser.getCurrentToken() == ParserToken.START_ARRAY) {
                            ArrayList newArrayList2 = SharedHelpers.newArrayList();
                            while (jsonParser.nextToken() != ParserToken.END_ARRAY) {
                                if (jsonParser.getCurrentToken() != ParserToken.VALUE_NULL) {
                                    BaseJsonParser.parseArrayItem(jsonParser, TextAppOnboardingSelectorItemParser.INSTANCE, newArrayList2);
                                }
                            }
                            arrayList2 = newArrayList2;
                            break;
                        } else {
                            arrayList2 = null;
                            break;
                        }
                    }
                    break;
            }
            // Runs after every field, recognised or not, before the next nextToken call.
            jsonParser.skipValue();
        }
        // The constructor gets a fixed type-name string. The locals are then copied across, with
        // section_field_default_value landing in defaultValue and
        // section_field_multi_option_default_value in multiOptionDefaultValue.
        TextAppOnboardingSetUpSectionImpl textAppOnboardingSetUpSectionImpl = new TextAppOnboardingSetUpSectionImpl("XDTTextAppOnboardingSetUpSection");
        textAppOnboardingSetUpSectionImpl.bottomsheetInfo = textAppOnboardingSetUpSectionBottomsheetInfoImpl;
        textAppOnboardingSetUpSectionImpl.multiSelectorItems = arrayList;
        textAppOnboardingSetUpSectionImpl.sectionField = sectionFieldType;
        textAppOnboardingSetUpSectionImpl.defaultValue = bool;
        textAppOnboardingSetUpSectionImpl.multiOptionDefaultValue = num;
        textAppOnboardingSetUpSectionImpl.sectionUiType = sectionUiType;
        textAppOnboardingSetUpSectionImpl.selectorItems = arrayList2;
        textAppOnboardingSetUpSectionImpl.subtitle = str;
        textAppOnboardingSetUpSectionImpl.title = str2;
        textAppOnboardingSetUpSectionImpl.toggleItem = textAppOnboardingToggleItemImpl;
        // Written after all ten field stores and just before the return; new assignments belong
        // above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppOnboardingSetUpSectionImpl;
    }
}
