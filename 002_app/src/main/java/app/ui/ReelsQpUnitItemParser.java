/*
 * Parses one JSON object into a ReelsQPUnitItemImpl. Eight fields are matched by name hash and any
 * other field is skipped. After the closing brace, three fields must have been seen: the integer
 * sort order, qp_id and the item kind. They are checked in that order, and the first one missing
 * is reported and ends the parse with an exception. The remaining five strings stay null when
 * absent. Input that is not positioned at an object start is skipped and yields null.
 */
package app.ui;

import com.dalnera.api.schemas.ReelsQPUnitItemImpl;

import redex.$StoreFenceHelper;

public final class ReelsQpUnitItemParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance, built through the int constructor.
     */
    public static final ReelsQpUnitItemParser INSTANCE = new ReelsQpUnitItemParser(0);

    public ReelsQpUnitItemParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) throws JsonReadException {
        ReelsQPUnitItemImpl reelsQPUnitItemImpl;
        if (CollectionUtils4.currentToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            reelsQPUnitItemImpl = null;
        } else {
            Integer num = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str6 = null;
            QpItemKind itemKind = null;
            String str5 = null;
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = JsonFieldReader.readFieldName(jp);
                // The switch on the name hash selects one candidate field. Each helper is given
                // the expected name and the actual name, and its result replaces the variable.
                switch (fieldName.hashCode()) {
                    case -799655357:
                        str2 = ModelHelpers.pickStringIfEqual(jp, "primary_action_url", fieldName, str2);
                        break;
                    case -313704851:
                        // The sort order is held boxed, so null means it was never seen. The
                        // required check below relies on that.
                        num = ModelHelpers.getIntegerIfEqual(jp, num, StringTable.getString(2934), fieldName);
                        break;
                    case -180013089:
                        if (fieldName.equals(StringTable.getString(2576))) {
                            // This branch compares the name itself before reading the text.
                            // parseEnum gets UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with the text.
                            itemKind = (QpItemKind) LayoutInflaterUtils.parseEnum(jp.getText(), QpItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            break;
                        } else {
                            break;
                        }
                    case 107789115:
                        str3 = ModelHelpers.pickStringIfEqual(jp, "qp_id", fieldName, str3);
                        break;
                    case 110371416:
                        str5 = ModelHelpers.pickStringIfEqual(jp, "title", fieldName, str5);
                        break;
                    case 329167404:
                        str = ModelHelpers.pickStringIfEqual(jp, "primary_action_title", fieldName, str);
                        break;
                    case 954925063:
                        str4 = ModelHelpers.pickStringIfEqual(jp, "message", fieldName, str4);
                        break;
                    case 1320417274:
                        str6 = ModelHelpers.pickStringIfEqual(jp, StringTable.getString(2490), fieldName, str6);
                        break;
                }
                // Runs after every field, matched or not, so a nested value is not read as the
                // next field name.
                jp.skipChildren();
            }
            // The required checks are nested in the order sort order, qp_id, kind. For example, an
            // object that has qp_id and kind but no sort order fails at this first check, and only
            // the sort order name is reported.
            if (num != null) {
                // Unboxing happens only after the null check, so a missing sort order never
                // reaches intValue.
                int intValue = num.intValue();
                if (str3 != null) {
                    if (itemKind != null) {
                        reelsQPUnitItemImpl = new ReelsQPUnitItemImpl(StringTable.getString(943));
                        reelsQPUnitItemImpl.sortOrder = intValue;
                        reelsQPUnitItemImpl.message = str4;
                        reelsQPUnitItemImpl.primaryActionTitle = str;
                        reelsQPUnitItemImpl.primaryActionUrl = str2;
                        reelsQPUnitItemImpl.qpId = str3;
                        reelsQPUnitItemImpl.extraText = str6;
                        reelsQPUnitItemImpl.kind = itemKind;
                        reelsQPUnitItemImpl.title = str5;
                        // This volatile write is a release, so it orders all the field stores
                        // above before it.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        JsonFieldReader.reportMissingField(StringTable.getString(2576), "ReelsQPUnitItemImpl");
                        // The thrown result of createAndThrow ends the method, so a partly filled
                        // item is never returned.
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    JsonFieldReader.reportMissingField("qp_id", "ReelsQPUnitItemImpl");
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                JsonFieldReader.reportMissingField(StringTable.getString(2934), "ReelsQPUnitItemImpl");
                throw ExceptionFactory.createAndThrow();
            }
        }
        return reelsQPUnitItemImpl;
    }

    public ReelsQpUnitItemParser(int i) {
    }
}
