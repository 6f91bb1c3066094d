/*
 * Converts world location page info between JSON and WorldLocationPagesInfoImpl objects. Parsing
 * reads four keys: cover_photo, iconic_entry_point_deeplink, post_count and world_id. Writing
 * emits the same keys, in that alphabetical order, when they are non-null.
 */
package app.ui;

import com.dalnera.api.schemas.WorldLocationPagesInfo;
import com.dalnera.api.schemas.WorldLocationPagesInfoImpl;

import redex.$StoreFenceHelper;

public final class WorldLocationPagesSerializer extends BaseJsonParser implements JsonParser3 {
	public static final WorldLocationPagesSerializer INSTANCE = new WorldLocationPagesSerializer(0);

	public WorldLocationPagesSerializer() {}

	@Override
	public Object unsafeParseFromJson(JsonParser2 parser) {
		JsonToken current = CollectionUtils4.currentToken(parser);
		JsonToken expected = JsonToken.START_OBJECT;
		// Unlike the other parsers, the object case sits inside this check. Any other token falls
		// through to the skip and the null return at the end.
		if (current == expected) {
			String coverPhoto = null;
			String iconicEntryPointDeeplink = null;
			Integer postCount = null;
			String worldId = null;
			while (parser.nextToken() != JsonToken.END_OBJECT) {
				String fieldName = JsonFieldReader.readFieldName(parser);
				int hash = fieldName.hashCode();
				// Dispatch compares the name's String.hashCode with fixed constants. Each case
				// still hands both the literal key and the actual name to its helper.
				switch (hash) {
					case 1946899632:
						postCount = BaseJsonParser.parseIntegerIfKey(
								parser,
								postCount,
								"post_count",
								fieldName);
						break;
					case -468806258:
						iconicEntryPointDeeplink = BaseJsonParser.parseStringIfKey(
								parser,
								"iconic_entry_point_deeplink",
								fieldName,
								iconicEntryPointDeeplink);
						break;
					case 36230376:
						worldId = BaseJsonParser.parseStringIfKey(
								parser,
								"world_id",
								fieldName,
								worldId);
						break;
					case 178851754:
						coverPhoto = BaseJsonParser.parseStringIfKey(
								parser,
								"cover_photo",
								fieldName,
								coverPhoto);
						break;
					// A name with no matching hash is ignored, and its value is skipped below.
					default:
						break;
				}
				// Keeps the loop on key tokens after a nested value.
				parser.skipChildren();
			}

			// The object is built only after the loop, so a repeated key keeps its last value and
			// unset fields stay null.
			WorldLocationPagesInfoImpl info = new WorldLocationPagesInfoImpl("XDTWorldLocationPagesInfo");
			info.coverPhoto = coverPhoto;
			info.iconicEntryPointDeeplink = iconicEntryPointDeeplink;
			info.postCount = postCount;
			info.worldId = worldId;
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			return info;
		}
		parser.skipChildren();
		return null;
	}

	public static final void writeWorldLocationPages(JsonWriter3 writer, WorldLocationPagesInfo info) {
		writer.writeStartObject();
		String coverPhoto = info.getCoverPhoto();
		if (coverPhoto != null) {
			writer.writeStringField("cover_photo", coverPhoto);
		}
		String deeplink = info.getIconicEntryPointDeeplink();
		if (deeplink != null) {
			writer.writeStringField("iconic_entry_point_deeplink", deeplink);
		}
		Number postCount = info.getPostCount();
		if (postCount != null) {
			// intValue truncates, so a count of 42.8 is written as 42.
			writer.writeNumberField("post_count", postCount.intValue());
		}
		String worldId = info.getWorldId();
		if (worldId != null) {
			writer.writeStringField("world_id", worldId);
		}
		writer.writeEndObject();
	}

	// The argument is unused.
	public WorldLocationPagesSerializer(int i) {}
}
