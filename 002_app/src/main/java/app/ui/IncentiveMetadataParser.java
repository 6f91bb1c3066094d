/*
 * Reads a JSON object into IncentiveMetadata, holding incentive_id and merchant_id. Both are
 * required. A non-object token yields null after being skipped.
 */
package app.ui;

import com.dalnera.api.schemas.IncentiveMetadata;

import redex.$StoreFenceHelper;

public final class IncentiveMetadataParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final IncentiveMetadataParser instance = new IncentiveMetadataParser(0);

    public IncentiveMetadataParser() {
    }

    @Override
    public final Object unsafeParseFromJson(_2fg jsonParser) throws Rdx {
        String str = null;
        _2fs currentToken = CollectionUtils4.currentToken(jsonParser);
        String str2 = null;
        if (currentToken != _2fs.START_OBJECT) {
            jsonParser.A0w();
            return null;
        }

        while (jsonParser.A1W() != _2fs.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);
            if ("incentive_id".equals(fieldName)) {
                // incentive_id may be read as null, which the check below treats as missing.
                str = JsonFieldReader.readTextOrNull(jsonParser);
            } else {
                // Every name other than incentive_id goes to this helper with "merchant_id" and
                // the value held so far, so a later match replaces an earlier one.
                String merchantId = LayoutInflaterUtils.readStringField(jsonParser, fieldName, "merchant_id", str2);
                str2 = merchantId;
            }
            jsonParser.A0w();
        }

        // incentive_id is tested before merchant_id; with both missing, only incentive_id is
        // reported and the method throws.
        if (str != null) {
            if (str2 == null) {
                JsonFieldReader.reportMissingField("merchant_id", "IncentiveMetadata");
                throw ExceptionFactory.createAndThrow();
            }
            // The type name string is passed to the constructor before the two fields are
            // assigned.
            IncentiveMetadata metadata = new IncentiveMetadata("XDTIncentiveMetadata");
            metadata.incentiveId = str;
            metadata.merchantId = str2;
            // The volatile write follows the field stores, ordering them before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return metadata;
        }
        JsonFieldReader.reportMissingField("incentive_id", "IncentiveMetadata");
        throw ExceptionFactory.createAndThrow();
    }

    public IncentiveMetadataParser(int i) {
    }
}
