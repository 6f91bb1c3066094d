/*
 * Handles a result by reading one enum field from its GraphQL model and logging an event with this
 * saver's source. When the field is present, the event carries the enum name and a code chosen
 * from the enum's ordinal is stored in the session's preferences. When the model or field is
 * missing, only the event is logged, with a null name and no preference write.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ProfileSettingSaver {
    public final SessionHolder26 sessionProvider;
    public final String source;

    public ProfileSettingSaver(SessionHolder26 sessionProvider, String source) {
        this.sessionProvider = sessionProvider;
        this.source = source;
    }

    public final void handleResult(ResultWrapper3 result) {
        GraphQLModelBase2 model = result.getModel();
        // This first read only picks the branch; the field is read again below and cast to
        // ResponseEnum.
        Object enumName = model != null
                ? model.innerData.getEnumObject(ResponseEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1750684556)
                : null;

        if (enumName != null) {
            ResponseEnum enumData = null;
            GraphQLModelBase2 model2 = result.getModel();
            if (model2 != null) {
                enumData = (ResponseEnum) model2.innerData.getEnumObject(
                        ResponseEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1750684556);
            }

            // enumNameStr stays null if the second getModel call returns null.
            String enumNameStr = enumData != null ? enumData.name() : null;
            UserSession userSession = this.sessionProvider.session;
            // Logging comes before the preference write, so the event is recorded even if storing
            // the code throws.
            EventLogger5.log(userSession, Constants2.EVENT_NAME, this.source, enumNameStr, null, false);

            PrefsHolder prefsHolder = PrefsHolder.forSession(userSession);
            Integer storeVal = null;
            if (enumData != null) {
                // Ordinals 1, 2 and 3 map to CODE_1, CODE_2 and CODE_3; any other ordinal,
                // including 0, stores CODE_DEFAULT. For example, an enum at ordinal 2 stores
                // CODE_2.
                int ordinal = enumData.ordinal();
                if (ordinal == 1) {
                    storeVal = Constants2.CODE_1;
                } else if (ordinal == 2) {
                    storeVal = Constants2.CODE_2;
                } else if (ordinal == 3) {
                    storeVal = Constants2.CODE_3;
                } else {
                    storeVal = Constants2.CODE_DEFAULT;
                }
            } else {
                storeVal = Constants2.CODE_DEFAULT;
            }

            PrefsEditor3 editor = prefsHolder.prefs.edit();
            // The key is StringTable entry 1778, and the Integer code is turned into a string by
            // IntegerConverter before it is stored.
            editor.putString(StringTable.get(1778), IntegerConverter.convert(storeVal));
            editor.apply();
        } else {
            UserSession userSession = this.sessionProvider.session;
            EventLogger5.log(userSession, Constants2.EVENT_NAME, this.source, null, null, false);
        }
    }
}
