/*
 * Converts AdPreviewConfig objects to and from JSON objects with three fields. serialize writes
 * the fields in a fixed order. unsafeParseFromJson reads them back in any order into an
 * AdPreviewConfigImpl and ignores any other fields.
 */
package app.ui;

import com.dalnera.api.schemas.AdPreviewConfig;
import com.dalnera.api.schemas.AdPreviewConfigImpl;

public final class AdPreviewConfigParser extends BaseJsonParser implements JsonParser3 {

	public static final AdPreviewConfigParser INSTANCE = new AdPreviewConfigParser(0);

	public AdPreviewConfigParser() {}

	/**
	 * callToAction is written only when it is non-null; the other two fields are always written,
	 * so output from this method passes the parser's required-field check.
	 */
	public static final void serialize(JsonWriter3 writer, AdPreviewConfig config) {
		writer.writeStartObject();
		String callToAction = config.getCallToAction();

		if (callToAction != null) {
			writer.writeStringField("callToAction", callToAction);
		}

		writer.writeStringField("instagramPosition", config.getInstagramPosition());
		writer.writeBooleanField("shouldShowCTWAIcon", config.getShouldShowCTWAIcon());
		writer.writeEndObject();
	}

	@Override
	public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonReadException {
		String callToAction = null;
		String instagramPosition = null;
		Boolean shouldShowCTWAIcon = null;

		// Input that isn't an object is skipped and yields null rather than an error.
		if (CollectionUtils4.currentToken(jsonParser) != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}

		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String field = JsonFieldReader.readFieldName(jsonParser);

			switch (field) {
			case "callToAction":
				callToAction = BaseJsonParser.readStringField(jsonParser, "callToAction", field, callToAction);
				break;
			case "instagramPosition":
				instagramPosition = BaseJsonParser.readStringField(jsonParser, "instagramPosition", field, instagramPosition);
				break;
			case "shouldShowCTWAIcon":
				shouldShowCTWAIcon = ViewHelpers2.getBooleanIfEqual(jsonParser, shouldShowCTWAIcon, "shouldShowCTWAIcon", field);
				break;
			}

			jsonParser.skipChildren();
		}

		// instagramPosition and shouldShowCTWAIcon are required and are checked in that order, so
		// when both are missing only instagramPosition is reported; callToAction may stay null.
		if (instagramPosition == null) {
			JsonFieldReader.throwMissingField("instagramPosition", "AdPreviewConfigImpl");
			throw ExceptionFactory.createAndThrow();
		} else if (shouldShowCTWAIcon == null) {
			JsonFieldReader.throwMissingField("shouldShowCTWAIcon", "AdPreviewConfigImpl");
			throw ExceptionFactory.createAndThrow();
		}

		boolean shouldShow = shouldShowCTWAIcon.booleanValue();
		return new AdPreviewConfigImpl(callToAction, instagramPosition, shouldShow);
	}

	public AdPreviewConfigParser(int i) {}
}
