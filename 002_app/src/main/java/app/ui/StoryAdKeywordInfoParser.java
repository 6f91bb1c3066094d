/*
 * Builds a StoryAdKeywordInfoDict from a streaming JSON parser positioned on an object. It walks
 * each field, keeps the values of seven known keys and skips everything else, then fills a new
 * dict at the end. If the start token is not an object, that value is skipped and the method
 * returns null. Any known field that never appears stays null in the result.
 */
package app.ui;

import redex.$StoreFenceHelper;

/**
 * Parses an XDTStoryAdKeywordInfoDict JSON object.
 */
public final class StoryAdKeywordInfoParser extends BaseJsonParser implements
		JsonDeserializer2 {

	public static final StoryAdKeywordInfoParser INSTANCE = new StoryAdKeywordInfoParser(0);

	public StoryAdKeywordInfoParser() {
	}

	public StoryAdKeywordInfoDict unsafeParseFromJson(JsonParser2 parser) {
		String keywordBgColor;
		String keywordColor;
		KeywordStyle style;
		KeywordType type;
		String token;
		Integer startIndex;
		Integer endIndex;
		String fieldName;
		StoryAdKeywordInfoDict storyadkeywordinfoimpl;
		if (CollectionUtils4.currentToken(parser) != ParseToken.START_OBJECT) {
			parser.skipChildren();
			return null;
		}
		keywordBgColor = null;
		keywordColor = null;
		style = null;
		type = null;
		token = null;
		startIndex = null;
		endIndex = null;
		while (parser.nextToken() != ParseToken.END_OBJECT) {
			fieldName = JsonFieldReader.readFieldName(parser);
			// Fields are matched first by the hash of their name. The two enum cases then confirm
			// the name with equals; the other cases pass the name to a helper together with the
			// expected key. A key that matches no case falls through to skipChildren.
			switch (fieldName.hashCode()) {

			case -2051351155:
				String stringvalue = keywordColor;
				keywordColor = ModelHelpers.pickStringIfEqual(parser,
						"keyword_color", fieldName, stringvalue);
				break;

			case -2036413477:
				if (fieldName.equals("keyword_style")) {
					// The value arrives as an integer code, and UNSET_OR_UNRECOGNIZED_ENUM_VALUE
					// is passed to parseEnum as the fallback.
					int valueasInt = parser.getValueAsInt();
					style = (KeywordStyle) LayoutInflaterUtils.parseEnum(valueasInt,
							KeywordStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
				}
				break;

			case -1589677104:
				if (fieldName.equals("keyword_type")) {
					int valueAstInt = parser.getValueAsInt();
					type = (KeywordType)LayoutInflaterUtils.parseEnum(valueAstInt,
							KeywordType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
				}
				break;

			case -1532887371:
				startIndex = ModelHelpers.getIntegerIfEqual(
						parser, startIndex, "start_index", fieldName);
				break;

			case 110541305:
				token = ModelHelpers.pickStringIfEqual(
						parser, "token", fieldName, token);
				break;

			case 1090486440:
				keywordBgColor = ModelHelpers.pickStringIfEqual(
						parser, "keyword_background_color", fieldName, keywordBgColor);
				break;

			case 1942471790:
				endIndex = ModelHelpers.getIntegerIfEqual(parser,
						endIndex, "end_index", fieldName);
				break;
			}
			// This runs after every field, known or not, so a nested value under an unmatched key
			// is passed over before the next field name is read.
			parser.skipChildren();
		}

		// The type name is given to the constructor, and every field is assigned afterwards.
		storyadkeywordinfoimpl = new StoryAdKeywordInfoDict("XDTStoryAdKeywordInfoDict");

		storyadkeywordinfoimpl.endIndex = endIndex;
		storyadkeywordinfoimpl.backgroundColor = keywordBgColor;
		storyadkeywordinfoimpl.color = keywordColor;
		storyadkeywordinfoimpl.style = style;
		storyadkeywordinfoimpl.type = type;
		storyadkeywordinfoimpl.startIndex = startIndex;
		storyadkeywordinfoimpl.token = token;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return storyadkeywordinfoimpl;
	}

	public StoryAdKeywordInfoParser(int i) {
	}

}
