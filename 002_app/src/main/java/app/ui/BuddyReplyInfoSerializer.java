/*
 * Converts buddy-application reply info between JSON and objects. unsafeParseFromJson walks one
 * JSON object, hands a "submission" value to BuddyApplicationSubmissionSerializer.INSTANCE, keeps
 * "viewer_add_state" as a string and builds a BuddyReplyInfoImpl. writeBuddyReplyInfo emits the
 * same two keys and writes the submission and its proof sticker inline. Keys are written in
 * alphabetical order. Absent keys stay null when read, and null values are left out when written.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class BuddyReplyInfoSerializer extends BaseJsonParser implements JsonParser3 {
	public static final BuddyReplyInfoSerializer INSTANCE = new BuddyReplyInfoSerializer(0);

	public BuddyReplyInfoSerializer() {}

	@Override
	public Object unsafeParseFromJson(JsonParser2 parser) {
		// A value that is not an object, such as a bare string or an array, is skipped as a whole,
		// and the result is null rather than an error.
		if (CollectionUtils4.currentToken(parser) != JsonToken.START_OBJECT) {
			parser.skipChildren();
			return null;
		}
		BuddyApplicationSubmissionImpl submission = null;
		String viewerAddState = null;
		while (parser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = JsonFieldReader.readFieldName(parser);
			if ("submission".equals(fieldName)) {
				// An explicit JSON null leaves submission null without calling the nested parser.
				// A repeated key replaces the earlier value.
				submission = parser.advanceToken() == JsonToken.VALUE_NULL
						? null
						: (BuddyApplicationSubmissionImpl) BuddyApplicationSubmissionSerializer.INSTANCE.parseFromJsonParser(parser);
			} else {
				viewerAddState = ResultFactory.getStringIfKeyMatches(
						parser,
						fieldName,
						"viewer_add_state",
						viewerAddState
				);
			}
			// Moves past any object or array the branches above did not consume, which keeps the
			// loop positioned on key tokens.
			parser.skipChildren();
		}
		BuddyReplyInfoImpl info = new BuddyReplyInfoImpl("XDTTextAppBuddyApplicationFormReplyInfo");
		info.submission = submission;
		info.viewerAddState = viewerAddState;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return info;
	}

	public static final void writeBuddyReplyInfo(JsonWriter3 writer, BuddyReplyInfo info) {
		writer.writeStartObject();
		BuddyApplicationSubmission submission = info.getSubmission();
		if (submission != null) {
			writer.writeFieldName("submission");
			writer.writeStartObject();
			Number followedAt = submission.getFollowedAt();
			if (followedAt != null) {
				// intValue truncates, so a stored 12.7 is written as 12.
				writer.writeNumberField("followed_at", followedAt.intValue());
			}
			ProofSticker proofSticker = submission.getProofSticker();
			if (proofSticker != null) {
				writer.writeFieldName("proof_sticker");
				writer.writeStartObject();
				String altText = proofSticker.getAltText();
				if (altText != null) {
					writer.writeStringField("alt_text", altText);
				}
				ModelParsingHelpers.writeHeight(writer, proofSticker.getHeight());
				String stickerId = proofSticker.getStickerId();
				if (stickerId != null) {
					writer.writeStringField("sticker_id", stickerId);
				}
				String url = proofSticker.getUrl();
				if (url != null) {
					writer.writeStringField("url", url);
				}
				ModelParsingHelpers.writeWidth(writer, proofSticker.getWidth());
				writer.writeEndObject();
			}
			String proofType = submission.getProofType();
			if (proofType != null) {
				writer.writeStringField("proof_type", proofType);
			}
			writer.writeEndObject();
		}
		String viewerAddState = info.getViewerAddState();
		if (viewerAddState != null) {
			writer.writeStringField("viewer_add_state", viewerAddState);
		}
		writer.writeEndObject();
	}

	// The argument is unused.
	public BuddyReplyInfoSerializer(int i) {}
}
