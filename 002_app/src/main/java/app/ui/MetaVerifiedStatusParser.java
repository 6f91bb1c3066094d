/*
 * Reads a JSON object into a verification status record with two boolean flags and a long
 * grace-period expiry in days. Other fields go to UnknownFieldHandler, and input that is not an
 * object is skipped and yields null.
 */
package app.ui;

public final class MetaVerifiedStatusParser extends BaseJsonParser implements JsonDeserializer2 {

    public static final MetaVerifiedStatusParser INSTANCE = new MetaVerifiedStatusParser(0);

    public MetaVerifiedStatusParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Preconditions.requireNonNull(jsonParser2);
        MetaVerifiedStatus metaVerifiedStatus = new MetaVerifiedStatus(0);
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // Names are first bucketed by hash code, and each bucket confirms the name with
            // equals. A name that shares a hash but differs in text still ends up at
            // UnknownFieldHandler.
            int hashCode = readFieldName.hashCode();
            if (hashCode != -1513469168) {
                if (hashCode != -122712215) {
                    if (hashCode == 1037808644 && readFieldName.equals("is_eligible_for_mv4b_rollback_grace_period")) {
                        // getBoolean reads the current value token directly, so this field is
                        // expected to hold a JSON boolean.
                        metaVerifiedStatus.eligibleForMv4bRollbackGracePeriod = jsonParser2.getBoolean();
                    } else {
                        UnknownFieldHandler.handleUnknownField(jsonParser2, metaVerifiedStatus, readFieldName);
                    }
                } else if (readFieldName.equals("mv4b_rollback_grace_period_expiry_in_days")) {
                    // The expiry is read as a long number of days. An absent field leaves the
                    // value that MetaVerifiedStatus(0) set.
                    metaVerifiedStatus.mv4bRollbackGracePeriodExpiryInDays = jsonParser2.getLong();
                } else {
                    UnknownFieldHandler.handleUnknownField(jsonParser2, metaVerifiedStatus, readFieldName);
                }
            } else if (readFieldName.equals("has_active_meta_verfied_application")) {
                metaVerifiedStatus.hasActiveMetaVerifiedApplication = jsonParser2.getBoolean();
            } else {
                UnknownFieldHandler.handleUnknownField(jsonParser2, metaVerifiedStatus, readFieldName);
            }
            // Skipping children here keeps the loop on field names even when an unknown field
            // holds an object or an array.
            jsonParser2.skipChildren();
        }
        return metaVerifiedStatus;
    }

    public MetaVerifiedStatusParser(int i) {
    }
}
