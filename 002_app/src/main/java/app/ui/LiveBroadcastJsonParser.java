/*
 * Converts a LiveBroadcast model to and from JSON. writeBroadcast walks the model's fields in a
 * fixed order and emits one object. It hands nested schemas to their own parsers and writes small
 * shapes inline: dimensions, the broadcast link, product tags, gift goals and wish-list items.
 * unsafeParseFromJson reads one object field by field into a fresh LiveBroadcast, dispatching on
 * each field name, and parseFromJsonParser wraps the base class's parsing with a save and restore
 * of parser state. Names that match no case go to DefaultSource.parseUnknownField, and
 * writeBroadcast ends with DefaultSource.writeUnknownFields, so both directions share that
 * fallback.
 */
package app.ui;

import com.dalnera.api.schemas.FundRaiser;
import com.dalnera.api.schemas.FundRaiserIntf;
import com.dalnera.api.schemas.IGLiveBroadcastExperiments;
import com.dalnera.api.schemas.IGLiveBroadcastExperimentsIntf;
import com.dalnera.api.schemas.IgLiveDimensionsImpl;
import com.dalnera.api.schemas.LiveUserPayViewerConfig;
import com.dalnera.api.schemas.LiveUserPayViewerConfigIntf;
import com.dalnera.api.schemas.MediaOverlayPayloadSchema;
import com.dalnera.api.schemas.MediaOverlayPayloadSchemaIntf;
import com.dalnera.api.schemas.SponsorTagIntf;
import com.dalnera.api.schemas.XDTIGLiveBroadcastProductTagImpl;
import com.dalnera.api.schemas.XDTLiveBroadcastLinkDictImpl;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no per-call state: every method works only on the parser or writer and model passed in, so
 * one instance can be reused.
 */
public final class LiveBroadcastJsonParser extends BaseJsonParser implements JsonParser3 {
	/**
	 * A single shared instance. Both constructors have empty bodies, so it carries nothing beyond
	 * the class's behaviour.
	 */
	public static final LiveBroadcastJsonParser INSTANCE = new LiveBroadcastJsonParser(0);

	public LiveBroadcastJsonParser() {}

	/**
	 * Writes one LiveBroadcast as a complete JSON object and opens and closes that object itself,
	 * so the writer must be at a point where a value may start. Most fields are emitted only when
	 * non-null, so an absent value is left out rather than written as JSON null. The exceptions
	 * are the id, media id, link title and url, and product name, which go straight to helpers,
	 * and cobroadcasters, which is written as an array whatever its size.
	 */
	public static final void writeBroadcast(JsonWriter3 jsonGenerator0, LiveBroadcast liveBroadcast0) {
		jsonGenerator0.writeStartObject();
		// The id goes to a helper without the null guard the fields below use.
		LayoutInflaterUtils.writeStringValue(jsonGenerator0, liveBroadcast0.id);
		IGLiveBroadcastExperimentsIntf iGLiveBroadcastExperimentsIntf0 = liveBroadcast0.broadcastExperiments;
		if (iGLiveBroadcastExperimentsIntf0 != null) {
			jsonGenerator0.writeFieldName("broadcast_experiments");
			// Nested schemas are written by their own parser's static write method, after this
			// method has emitted the field name.
			LiveBroadcastExperimentsParser.write(jsonGenerator0, iGLiveBroadcastExperimentsIntf0);
		}
		ImageUrl imageUrl0 = liveBroadcast0.coverFrameUrl;
		if (imageUrl0 != null) {
			jsonGenerator0.writeFieldName("cover_frame_url");
			SimpleImageUrlParser.writeImageUrl(jsonGenerator0, imageUrl0);
		}
		String string0 = liveBroadcast0.dashPlaybackUrl;
		if (string0 != null) {
			jsonGenerator0.writeStringField("dash_playback_url", string0);
		}
		String string1 = liveBroadcast0.dashAbrPlaybackUrl;
		if (string1 != null) {
			jsonGenerator0.writeStringField("dash_abr_playback_url", string1);
		}
		String string2 = liveBroadcast0.dashManifest;
		if (string2 != null) {
			jsonGenerator0.writeStringField("dash_manifest", string2);
		}
		String string3 = liveBroadcast0.moqPlaybackUrl;
		if (string3 != null) {
			jsonGenerator0.writeStringField("moq_playback_url", string3);
		}
		String string4 = liveBroadcast0.progressivePlaybackUrl;
		if (string4 != null) {
			jsonGenerator0.writeStringField("progressive_playback_url", string4);
		}
		Number number0 = liveBroadcast0.expireAt;
		if (number0 != null) {
			// Numbers are stored as Number and narrowed when written: longValue for times and
			// positions, intValue for counts.
			jsonGenerator0.writeLongField("expire_at", number0.longValue());
		}
		IgLiveDimensionsImpl iGLiveDimensions0 = liveBroadcast0.dimensions;
		if (iGLiveDimensions0 != null) {
			jsonGenerator0.writeFieldName("dimensions");
			// Dimensions are written inline rather than through a nested parser, as an object
			// holding exactly two ints, height then width.
			jsonGenerator0.writeStartObject();
			jsonGenerator0.writeIntField("height", iGLiveDimensions0.height);
			jsonGenerator0.writeIntField("width", iGLiveDimensions0.width);
			jsonGenerator0.writeEndObject();
		}
		LinkedAccount linkedAccount0 = liveBroadcast0.broadcastOwner;
		if (linkedAccount0 != null) {
			jsonGenerator0.writeFieldName("broadcast_owner");
			GarvoriaSourceResolver.writeOwner(jsonGenerator0, linkedAccount0);
		}
		Number number1 = liveBroadcast0.viewerCount;
		if (number1 != null) {
			// intValue keeps only the low 32 bits of a larger value, so a count of 4294967297
			// would be written as 1.
			jsonGenerator0.writeIntField("viewer_count", number1.intValue());
		}
		List list0 = liveBroadcast0.viewerCountAvatars;
		if (list0 != null) {
			// fillAndIterate takes the field name and the list and returns an iterator over it.
			// The writeEndArray after the loop closes the array, so the helper leaves one open.
			Iterator iterator0 = ViewHelpers2.fillAndIterate(jsonGenerator0, "viewer_count_avatars", list0);
			while(iterator0.hasNext()) {
				ViewHelpers2.addEntryFromIterator(jsonGenerator0, iterator0);
			}
			jsonGenerator0.writeEndArray();
		}
		Number number2 = liveBroadcast0.totalUniqueViewerCount;
		if (number2 != null) {
			jsonGenerator0.writeIntField("total_unique_viewer_count", number2.intValue());
		}
		Number number3 = liveBroadcast0.publishedTime;
		if (number3 != null) {
			jsonGenerator0.writeLongField("published_time", number3.longValue());
		}
		Boolean boolean0 = liveBroadcast0.muted;
		if (boolean0 != null) {
			jsonGenerator0.writeBooleanField("muted", boolean0.booleanValue());
		}
		String string5 = liveBroadcast0.mediaId;
		// The media id is passed to the helper unconditionally, so any null handling is the
		// helper's.
		SerializationHelpers.writeMediaId(jsonGenerator0, string5);
		LiveBroadcastStatus broadcastStatus0 = liveBroadcast0.broadcastStatus;
		if (broadcastStatus0 != null) {
			// The status enum is written as a string under broadcast_status, and parsing maps that
			// string back through LiveBroadcastStatus.fromValue.
			ViewHelpers2.putObjectAsString(jsonGenerator0, broadcastStatus0, "broadcast_status");
		}
		Number number4 = liveBroadcast0.rankedPosition;
		if (number4 != null) {
			jsonGenerator0.writeLongField("ranked_position", number4.longValue());
		}
		Number number5 = liveBroadcast0.seenRankedPosition;
		if (number5 != null) {
			jsonGenerator0.writeLongField("seen_ranked_position", number5.longValue());
		}
		String string6 = liveBroadcast0.organicTrackingToken;
		if (string6 != null) {
			jsonGenerator0.writeStringField("organic_tracking_token", string6);
		}
		java.util.Set set0 = liveBroadcast0.cobroadcasters;
		// Cobroadcasters are written on every call, and an empty set produces an empty array. The
		// order of entries is the set's iteration order, which HashSet does not define.
		JsonFieldReader.writeArrayFieldName(jsonGenerator0, "cobroadcasters");
		Iterator iterator1 = set0.iterator();
		while(iterator1.hasNext()) {
			ViewHelpers2.addEntryFromIterator(jsonGenerator0, iterator1);
		}
		jsonGenerator0.writeEndArray();
		Number number6 = liveBroadcast0.questionPk;
		if (number6 != null) {
			jsonGenerator0.writeLongField("question_pk", number6.longValue());
		}
		Boolean boolean1 = liveBroadcast0.internalOnly;
		if (boolean1 != null) {
			jsonGenerator0.writeBooleanField("internal_only", boolean1.booleanValue());
		}
		LiveVisibility igLiveStatus0 = liveBroadcast0.visibility;
		if (igLiveStatus0 != null) {
			// The int written is whatever HashUtils3.getVisibilityCode returns for the constant's
			// value, not the constant itself.
			jsonGenerator0.writeIntField("visibility", HashUtils3.getVisibilityCode(igLiveStatus0.value));
		}
		Boolean boolean2 = liveBroadcast0.isPlayerLiveTraceEnabled;
		if (boolean2 != null) {
			jsonGenerator0.writeBooleanField("is_player_live_trace_enabled", boolean2.booleanValue());
		}
		Boolean boolean3 = liveBroadcast0.hideFromFeedUnit;
		if (boolean3 != null) {
			jsonGenerator0.writeBooleanField("hide_from_feed_unit", boolean3.booleanValue());
		}
		MediaOverlayPayloadSchemaIntf iGTvMediaOverlayInfo0 = liveBroadcast0.mediaOverlayInfo;
		if (iGTvMediaOverlayInfo0 != null) {
			jsonGenerator0.writeFieldName("media_overlay_info");
			MediaOverlayPayloadParser.write(jsonGenerator0, iGTvMediaOverlayInfo0);
		}
		FundRaiserIntf fundraiserInfo0 = liveBroadcast0.charityInfo;
		if (fundraiserInfo0 != null) {
			jsonGenerator0.writeFieldName("charity_info");
			FundRaiserParser.write(jsonGenerator0, fundraiserInfo0);
		}
		LiveUserPayViewerConfigIntf iGLiveUserPayViewerConfig0 = liveBroadcast0.userPayViewerConfig;
		if (iGLiveUserPayViewerConfig0 != null) {
			jsonGenerator0.writeFieldName("user_pay_viewer_config");
			LiveUserPayViewerConfigParser.write(jsonGenerator0, iGLiveUserPayViewerConfig0);
		}
		String string7 = liveBroadcast0.broadcastMessage;
		if (string7 != null) {
			jsonGenerator0.writeStringField("broadcast_message", string7);
		}
		String string8 = liveBroadcast0.igtvPostId;
		if (string8 != null) {
			jsonGenerator0.writeStringField("igtv_post_id", string8);
		}
		Boolean boolean4 = liveBroadcast0.isLiveCommentEnabled;
		if (boolean4 != null) {
			jsonGenerator0.writeBooleanField("is_live_comment_enabled", boolean4.booleanValue());
		}
		List list1 = liveBroadcast0.sponsorTags;
		if (list1 != null) {
			Iterator iterator2 = ViewHelpers2.fillAndIterate(jsonGenerator0, "sponsor_tags", list1);
			while(iterator2.hasNext()) {
				// Each sponsor tag is cast and written by SponsorTagParser, so every element of
				// this list must be a SponsorTagIntf or the cast throws.
				SponsorTagParser.writeSponsorTag(jsonGenerator0, ((SponsorTagIntf)iterator2.next()));
			}
			jsonGenerator0.writeEndArray();
		}
		Boolean boolean5 = liveBroadcast0.isViewerCommentAllowed;
		if (boolean5 != null) {
			jsonGenerator0.writeBooleanField("is_viewer_comment_allowed", boolean5.booleanValue());
		}
		Boolean boolean6 = liveBroadcast0.showBffUpsell;
		if (boolean6 != null) {
			jsonGenerator0.writeBooleanField("show_bff_upsell", boolean6.booleanValue());
		}
		Boolean boolean7 = liveBroadcast0.fanClubSubscribeEnabled;
		if (boolean7 != null) {
			jsonGenerator0.writeBooleanField("fan_club_subscribe_enabled", boolean7.booleanValue());
		}
		String string9 = liveBroadcast0.postLiveUpsellText;
		if (string9 != null) {
			jsonGenerator0.writeStringField("post_live_upsell_text", string9);
		}
		Boolean boolean8 = liveBroadcast0.supActive;
		if (boolean8 != null) {
			jsonGenerator0.writeBooleanField("sup_active", boolean8.booleanValue());
		}
		String string10 = liveBroadcast0.stringKey705;
		if (string10 != null) {
			// The field name is looked up from StringTable at run time. The parser recognises the
			// same name in its default branch.
			jsonGenerator0.writeStringField(StringTable.getString(705), string10);
		}
		String string11 = liveBroadcast0.wearablesAttributionTitle;
		if (string11 != null) {
			jsonGenerator0.writeStringField("wearables_attribution_title", string11);
		}
		// The broadcast link is written inline as its own nested object. Each subfield is guarded
		// separately, except title and url, which go through helpers.
		XDTLiveBroadcastLinkDictImpl iGLiveBroadcastLink0 = liveBroadcast0.liveBroadcastLink;
		if (iGLiveBroadcastLink0 != null) {
			jsonGenerator0.writeFieldName("live_broadcast_link");
			jsonGenerator0.writeStartObject();
			Boolean boolean9 = iGLiveBroadcastLink0.isHidden;
			if (boolean9 != null) {
				jsonGenerator0.writeBooleanField("is_hidden", boolean9.booleanValue());
			}
			String string12 = iGLiveBroadcastLink0.linkType;
			if (string12 != null) {
				jsonGenerator0.writeStringField("link_type", string12);
			}
			String string13 = iGLiveBroadcastLink0.shimmedUrl;
			if (string13 != null) {
				jsonGenerator0.writeStringField("shimmed_url", string13);
			}
			// The title is handed to putTitleIfNotNull, the same helper used for the gift goal's
			// gift title.
			ViewHelpers2.putTitleIfNotNull(jsonGenerator0, iGLiveBroadcastLink0.title);
			Boolean boolean10 = iGLiveBroadcastLink0.universalLinkEnabled;
			if (boolean10 != null) {
				jsonGenerator0.writeBooleanField("universal_link_enabled", boolean10.booleanValue());
			}
			String string14 = iGLiveBroadcastLink0.url;
			SerializationHelpers.writeUrl(jsonGenerator0, string14);
			String string15 = iGLiveBroadcastLink0.whatsappNumber;
			if (string15 != null) {
				jsonGenerator0.writeStringField("whatsapp_number", string15);
			}
			jsonGenerator0.writeEndObject();
		}
		List list2 = liveBroadcast0.liveBroadcastProductTags;
		if (list2 != null) {
			Iterator iterator3 = ViewHelpers2.fillAndIterate(jsonGenerator0, "live_broadcast_product_tags", list2);
			while(iterator3.hasNext()) {
				// Null entries produce no element, so a list of three tags with one null is
				// written as a two-element array.
				XDTIGLiveBroadcastProductTagImpl iGLiveBroadcastProductTag0 = (XDTIGLiveBroadcastProductTagImpl)iterator3.next();
				if(iGLiveBroadcastProductTag0 != null) {
					jsonGenerator0.writeStartObject();
					String string16 = iGLiveBroadcastProductTag0.affiliateDeeplinkUri;
					if (string16 != null) {
						jsonGenerator0.writeStringField("affiliate_deeplink_uri", string16);
					}
					String string17 = iGLiveBroadcastProductTag0.compoundProductId;
					if (string17 != null) {
						jsonGenerator0.writeStringField("compound_product_id", string17);
					}
					String string18 = iGLiveBroadcastProductTag0.destinationUrl;
					if (string18 != null) {
						jsonGenerator0.writeStringField("destination_url", string18);
					}
					String string19 = iGLiveBroadcastProductTag0.merchantId;
					if (string19 != null) {
						jsonGenerator0.writeStringField("merchant_id", string19);
					}
					String string20 = iGLiveBroadcastProductTag0.merchantName;
					if (string20 != null) {
						jsonGenerator0.writeStringField("merchant_name", string20);
					}
					String string21 = iGLiveBroadcastProductTag0.merchantProfilePicUrl;
					if (string21 != null) {
						jsonGenerator0.writeStringField("merchant_profile_pic_url", string21);
					}
					String string22 = iGLiveBroadcastProductTag0.merchantUsername;
					if (string22 != null) {
						jsonGenerator0.writeStringField("merchant_username", string22);
					}
					String string23 = iGLiveBroadcastProductTag0.productName;
					// The product name goes to writeName unconditionally, unlike the guarded
					// string fields around it.
					SerializationHelpers.writeName(jsonGenerator0, string23);
					String string24 = iGLiveBroadcastProductTag0.priceString;
					if (string24 != null) {
						jsonGenerator0.writeStringField("price_string", string24);
					}
					StockInfo accountStockStatus1 = iGLiveBroadcastProductTag0.stockInfo;
					if (accountStockStatus1 != null) {
						// The stock info key comes from StringTable entry 316 at run time.
						ViewHelpers2.putObjectAsString(jsonGenerator0, accountStockStatus1, StringTable.getString(316));
					}
					String string25 = iGLiveBroadcastProductTag0.productId;
					if (string25 != null) {
						jsonGenerator0.writeStringField("product_id", string25);
					}
					String string26 = iGLiveBroadcastProductTag0.tagType;
					if (string26 != null) {
						jsonGenerator0.writeStringField("tag_type", string26);
					}
					String string27 = iGLiveBroadcastProductTag0.thumbnailUrl;
					if (string27 != null) {
						jsonGenerator0.writeStringField("thumbnail_url", string27);
					}
					jsonGenerator0.writeEndObject();
				}
			}
			jsonGenerator0.writeEndArray();
		}
		List list3 = liveBroadcast0.giftGoals;
		if (list3 != null) {
			Iterator iterator4 = ViewHelpers2.fillAndIterate(jsonGenerator0, "gift_goals", list3);
			while(iterator4.hasNext()) {
				LiveGoal liveGoal0 = (LiveGoal)iterator4.next();
				// Null goals are skipped like null product tags. For a present goal, the two ids
				// and two quantities are primitives written directly, and status is converted with
				// toString.
				if(liveGoal0 != null) {
					jsonGenerator0.writeStartObject();
					jsonGenerator0.writeLongField("goal_id", liveGoal0.goalId);
					jsonGenerator0.writeLongField("gift_id", liveGoal0.giftId);
					jsonGenerator0.writeIntField("target_quantity", liveGoal0.targetQuantity);
					jsonGenerator0.writeIntField("accumulated_quantity", liveGoal0.accumulatedQuantity);
					jsonGenerator0.writeStringField("status", liveGoal0.status.toString());
					jsonGenerator0.writeStringField("description", liveGoal0.description);
					// The gift is a pair: first goes through putTitleIfNotNull and second is
					// written as image_url when non-null.
					StringPair7 pair0 = liveGoal0.gift;
					if (pair0 != null) {
						jsonGenerator0.writeFieldName("gift");
						jsonGenerator0.writeStartObject();
						ViewHelpers2.putTitleIfNotNull(jsonGenerator0, pair0.first);
						String string28 = pair0.second;
						if (string28 != null) {
							jsonGenerator0.writeStringField("image_url", string28);
						}
						jsonGenerator0.writeEndObject();
					}
					jsonGenerator0.writeEndObject();
				}
			}
			jsonGenerator0.writeEndArray();
		}
		List list4 = liveBroadcast0.wishListItems;
		if (list4 != null) {
			Iterator iterator5 = ViewHelpers2.fillAndIterate(jsonGenerator0, "wish_list_items", list4);
			while(iterator5.hasNext()) {
				WishListItem wishListItem0 = (WishListItem)iterator5.next();
				// Null items are skipped. For a present item, item_id, description, status and
				// sort_key are written without checks and gift_id only when present. An item the
				// parser filled in for a JSON null is therefore written back with empty strings
				// and no gift_id or gift.
				if(wishListItem0 != null) {
					jsonGenerator0.writeStartObject();
					jsonGenerator0.writeStringField("item_id", wishListItem0.itemId);
					Number number7 = wishListItem0.giftId;
					if (number7 != null) {
						jsonGenerator0.writeLongField("gift_id", number7.longValue());
					}
					jsonGenerator0.writeStringField("description", wishListItem0.description);
					jsonGenerator0.writeStringField("status", wishListItem0.status);
					GiftInfo gift0 = wishListItem0.gift;
					// The gift here is written inline with id, title, price, image url and
					// accessibility description, unlike the pair used by gift goals.
					if (gift0 != null) {
						jsonGenerator0.writeFieldName("gift");
						jsonGenerator0.writeStartObject();
						jsonGenerator0.writeLongField("id", gift0.id);
						jsonGenerator0.writeStringField("title", gift0.title);
						jsonGenerator0.writeIntField("gift_price", gift0.giftPrice);
						jsonGenerator0.writeStringField("image_url", gift0.imageUrl);
						jsonGenerator0.writeStringField("accessibility_description", gift0.accessibilityDescription);
						jsonGenerator0.writeEndObject();
					}
					jsonGenerator0.writeStringField("sort_key", wishListItem0.sortKey);
					jsonGenerator0.writeEndObject();
				}
			}
			jsonGenerator0.writeEndArray();
		}
		String string29 = liveBroadcast0.liveGiftingNuxDescription;
		if (string29 != null) {
			jsonGenerator0.writeStringField("live_gifting_nux_description", string29);
		}
		MediaModel4 media0 = liveBroadcast0.media;
		if (media0 != null) {
			jsonGenerator0.writeFieldName("media");
			// Media is delegated to ItemParser2, which also parses it on the read side.
			ItemParser2.writeMedia(jsonGenerator0, media0);
		}
		// Unknown fields are written after every known field and just before the object closes, so
		// they always come last in the output.
		DefaultSource.writeUnknownFields(jsonGenerator0, liveBroadcast0);
		jsonGenerator0.writeEndObject();
	}

	/**
	 * Records a flag from ComposeUtils.isStateEnabled before delegating to the base class's parse,
	 * then hands it back to JsonParserState.restoreState in a finally block. That restore
	 * therefore runs whether the parse returns or throws. The result is cast to LiveBroadcast, so
	 * the base parse must yield that type or null.
	 */
	@Override
	public final Object parseFromJsonParser(JsonParser2 jsonParser20) {
		boolean z = ComposeUtils.isStateEnabled(jsonParser20);
		try {
			return (LiveBroadcast)super.parseFromJsonParser(jsonParser20);
		}
		finally {
			JsonParserState.restoreState(jsonParser20, z);
		}
	}

	/**
	 * Reads one JSON object into a new LiveBroadcast. The parser is cast to JsonParserImpl, so any
	 * other JsonParser2 implementation fails with ClassCastException before anything is read.
	 * Fields absent from the input keep whatever the LiveBroadcast constructor set.
	 */
	@Override
	public final Object unsafeParseFromJson(JsonParser2 jsonParser20) {
		JsonParserImpl jacksonJNIParser0 = (JsonParserImpl)jsonParser20;
		ParameterChecks.checkIndex(jacksonJNIParser0, 0);
		LiveBroadcast liveBroadcast0 = new LiveBroadcast();
		// A value that does not open an object is skipped with skipChildren and null is returned,
		// so callers must handle a null model.
		if(jacksonJNIParser0.nextToken() != JsonTokenKind.START_OBJECT) {
			jacksonJNIParser0.skipChildren();
			return null;
		}
		// Each iteration reads one field name and dispatches on it until END_OBJECT. When a field
		// repeats, the last occurrence wins for plain assignments.
		while(jacksonJNIParser0.nextValueToken() != JsonTokenKind.END_OBJECT) {
			String s = JsonFieldReader.readFieldName(jacksonJNIParser0);
			switch(s) {
				case "media": {
					// An explicit JSON null is not parsed. A non-null result replaces the field,
					// and a null result leaves the earlier value in place.
					if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
						MediaModel4 media0 = ItemParser2.parseMedia(jacksonJNIParser0);
						if(media0 != null) {
							liveBroadcast0.media = media0;
						}
						break;
					}
					break;
				}
				case "media_id": {
					// String fields are overwritten only when a non-null string is read, so
					// "media_id": null keeps any earlier value.
					String s24 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s24 != null) {
						liveBroadcast0.mediaId = s24;
						break;
					}
					break;
				}
				case "charity_info": {
					if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
						// The nested parser's general parseFromJsonParser is used and its result
						// cast to FundRaiser, the concrete type stored on the model.
						FundRaiser fundRaiser0 = (FundRaiser)FundRaiserParser.INSTANCE.parseFromJsonParser(jacksonJNIParser0);
						if(fundRaiser0 != null) {
							liveBroadcast0.charityInfo = fundRaiser0;
						}
						break;
					}
					break;
				}
				case "user_pay_viewer_config": {
					if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
						LiveUserPayViewerConfig liveUserPayViewerConfig0 = (LiveUserPayViewerConfig)LiveUserPayViewerConfigParser.INSTANCE.parseFromJsonParser(jacksonJNIParser0);
						if(liveUserPayViewerConfig0 != null) {
							liveBroadcast0.userPayViewerConfig = liveUserPayViewerConfig0;
						}
						break;
					}
					break;
				}
				case "dimensions": {
					if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
						IgLiveDimensionsImpl iGLiveDimensions0 = (IgLiveDimensionsImpl)IgLiveDimensionsParser.INSTANCE.parseFromJsonParser(jacksonJNIParser0);
						if(iGLiveDimensions0 != null) {
							liveBroadcast0.dimensions = iGLiveDimensions0;
						}
						break;
					}
					break;
				}
				case "dash_abr_playback_url": {
					String s25 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s25 != null) {
						liveBroadcast0.dashAbrPlaybackUrl = s25;
						break;
					}
					break;
				}
				case "moq_playback_url": {
					String s26 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s26 != null) {
						liveBroadcast0.moqPlaybackUrl = s26;
						break;
					}
					break;
				}
				case "dash_manifest": {
					String s27 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s27 != null) {
						liveBroadcast0.dashManifest = s27;
						break;
					}
					break;
				}
				case "dash_playback_url": {
					String s28 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s28 != null) {
						liveBroadcast0.dashPlaybackUrl = s28;
						break;
					}
					break;
				}
				case "progressive_playback_url": {
					String s29 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s29 != null) {
						liveBroadcast0.progressivePlaybackUrl = s29;
						break;
					}
					break;
				}
				case "viewer_count": {
					// Counts and booleans are assigned straight from the helper's result with no
					// null check, unlike the string fields.
					liveBroadcast0.viewerCount = ModelHelpers.getIntegerValue(jacksonJNIParser0);
					break;
				}
				case "viewer_count_avatars": {
					// An array is built only when the value opens an array; any other token leaves
					// the field untouched. A repeated key replaces the earlier list rather than
					// extending it.
					if(jacksonJNIParser0.nextToken() == JsonTokenKind.START_ARRAY) {
						ArrayList arrayList0 = CollectionUtils4.newArrayList();
						while(jacksonJNIParser0.nextValueToken() != JsonTokenKind.END_ARRAY) {
							ComposeChangeBits.addNonNullItem(jacksonJNIParser0, arrayList0);
						}
						liveBroadcast0.viewerCountAvatars = arrayList0;
					}
					break;
				}
				case "is_player_live_trace_enabled": {
					liveBroadcast0.isPlayerLiveTraceEnabled = ModelHelpers.getBooleanValue(jacksonJNIParser0);
					break;
				}
				case "cobroadcasters": {
					if(jacksonJNIParser0.nextToken() == JsonTokenKind.START_ARRAY) {
						// Collecting into a HashSet collapses duplicates, so ["a","a","b"] yields
						// a set of two cobroadcasters.
						HashSet hashSet0 = ObjectHelpers.newHashSet();
						while(jacksonJNIParser0.nextValueToken() != JsonTokenKind.END_ARRAY) {
							ComposeChangeBits.addNonNullItem(jacksonJNIParser0, hashSet0);
						}
						liveBroadcast0.cobroadcasters = hashSet0;
					}
					break;
				}
				case "question_pk": {
					liveBroadcast0.questionPk = LayoutInflaterUtils.readLongValue(jacksonJNIParser0);
					break;
				}
				case "sponsor_tags": {
					if(jacksonJNIParser0.nextToken() == JsonTokenKind.START_ARRAY) {
						ArrayList arrayList1 = CollectionUtils4.newArrayList();
						while(jacksonJNIParser0.nextValueToken() != JsonTokenKind.END_ARRAY) {
							// Elements whose token is VALUE_NULL are not passed to parseIntoList,
							// so null elements do not reach the list.
							if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
								BaseJsonParser.parseIntoList(jacksonJNIParser0, SponsorTagParser.INSTANCE, arrayList1);
							}
						}
						liveBroadcast0.sponsorTags = arrayList1;
					}
					break;
				}
				case "is_viewer_comment_allowed": {
					liveBroadcast0.isViewerCommentAllowed = ModelHelpers.getBooleanValue(jacksonJNIParser0);
					break;
				}
				case "sup_active": {
					liveBroadcast0.supActive = ModelHelpers.getBooleanValue(jacksonJNIParser0);
					break;
				}
				case "post_live_upsell_text": {
					String s30 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s30 != null) {
						liveBroadcast0.postLiveUpsellText = s30;
						break;
					}
					break;
				}
				case "is_live_comment_enabled": {
					liveBroadcast0.isLiveCommentEnabled = ModelHelpers.getBooleanValue(jacksonJNIParser0);
					break;
				}
				case "broadcast_message": {
					String s2 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s2 != null) {
						liveBroadcast0.broadcastMessage = s2;
						break;
					}
					break;
				}
				case "igtv_post_id": {
					String s3 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s3 != null) {
						liveBroadcast0.igtvPostId = s3;
						break;
					}
					break;
				}
				case "live_broadcast_product_tags": {
					if(jacksonJNIParser0.nextToken() == JsonTokenKind.START_ARRAY) {
						ArrayList arrayList2 = CollectionUtils4.newArrayList();
						while(jacksonJNIParser0.nextValueToken() != JsonTokenKind.END_ARRAY) {
							if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
								// Product tags follow the same rule as sponsor tags: null elements
								// are dropped before LiveProductTagParser sees them.
								BaseJsonParser.parseIntoList(jacksonJNIParser0, LiveProductTagParser.INSTANCE, arrayList2);
							}
						}
						liveBroadcast0.liveBroadcastProductTags = arrayList2;
					}
					break;
				}
				case "live_broadcast_link": {
					if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
						XDTLiveBroadcastLinkDictImpl iGLiveBroadcastLink0 = (XDTLiveBroadcastLinkDictImpl)LiveBroadcastLinkParser.INSTANCE.parseFromJsonParser(jacksonJNIParser0);
						if(iGLiveBroadcastLink0 != null) {
							liveBroadcast0.liveBroadcastLink = iGLiveBroadcastLink0;
						}
						break;
					}
					break;
				}
				case "broadcast_experiments": {
					if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
						IGLiveBroadcastExperiments iGLiveBroadcastExperiments0 = (IGLiveBroadcastExperiments)LiveBroadcastExperimentsParser.INSTANCE.parseFromJsonParser(jacksonJNIParser0);
						if(iGLiveBroadcastExperiments0 != null) {
							liveBroadcast0.broadcastExperiments = iGLiveBroadcastExperiments0;
						}
						break;
					}
					break;
				}
				case "media_overlay_info": {
					if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
						MediaOverlayPayloadSchema mediaOverlayPayloadSchema0 = (MediaOverlayPayloadSchema)MediaOverlayPayloadParser.INSTANCE.parseFromJsonParser(jacksonJNIParser0);
						if(mediaOverlayPayloadSchema0 != null) {
							liveBroadcast0.mediaOverlayInfo = mediaOverlayPayloadSchema0;
						}
						break;
					}
					break;
				}
				// Both names fill the same id field, so {"id":"a","broadcast_id":"b"} ends with id
				// "b".
				case "id": 
				case "broadcast_id": {
					String s4 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s4 != null) {
						liveBroadcast0.id = s4;
						break;
					}
					break;
				}
				case "expire_at": {
					// Times and positions are read as longs, matching the writeLongField calls on
					// the write side.
					liveBroadcast0.expireAt = LayoutInflaterUtils.readLongValue(jacksonJNIParser0);
					break;
				}
				case "hide_from_feed_unit": {
					liveBroadcast0.hideFromFeedUnit = ModelHelpers.getBooleanValue(jacksonJNIParser0);
					break;
				}
				case "published_time": {
					liveBroadcast0.publishedTime = LayoutInflaterUtils.readLongValue(jacksonJNIParser0);
					break;
				}
				case "ranked_position": {
					liveBroadcast0.rankedPosition = LayoutInflaterUtils.readLongValue(jacksonJNIParser0);
					break;
				}
				case "seen_ranked_position": {
					liveBroadcast0.seenRankedPosition = LayoutInflaterUtils.readLongValue(jacksonJNIParser0);
					break;
				}
				case "organic_tracking_token": {
					String s5 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s5 != null) {
						liveBroadcast0.organicTrackingToken = s5;
						break;
					}
					break;
				}
				case "visibility": {
					// Reads an int and scans LiveVisibility.values() in declaration order,
					// skipping constants whose value is null, and stores the first constant whose
					// value equals it. With constants valued null, 1 and 2, an input of 2 selects
					// the third. If nothing matches, visibility keeps its earlier value. The inner
					// break leaves only the for loop, and the outer break leaves the switch.
					int v = jacksonJNIParser0.getIntValue();
					for(LiveVisibility igLiveStatus0: LiveVisibility.values()) {
						Number number0 = igLiveStatus0.value;
						if(number0 != null && number0.intValue() == v) {
							liveBroadcast0.visibility = igLiveStatus0;
							break;
						}
					}
					break;
				}
				case "wearables_attribution_title": {
					String s18 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s18 != null) {
						liveBroadcast0.wearablesAttributionTitle = s18;
						break;
					}
					break;
				}
				case "muted": {
					liveBroadcast0.muted = ModelHelpers.getBooleanValue(jacksonJNIParser0);
					break;
				}
				case "cover_frame_url": {
					if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
						SimpleImageUrl simpleImageUrl0 = SimpleImageUrlParser.parseImageUrl(jacksonJNIParser0);
						if(simpleImageUrl0 != null) {
							liveBroadcast0.coverFrameUrl = simpleImageUrl0;
						}
						break;
					}
					break;
				}
				case "broadcast_owner": {
					if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
						// The owner is read through GarvoriaSourceResolver, the same class that
						// writes it in writeBroadcast.
						LinkedAccount linkedAccount0 = GarvoriaSourceResolver.parseOwner(jacksonJNIParser0, false);
						if(linkedAccount0 != null) {
							liveBroadcast0.broadcastOwner = linkedAccount0;
						}
						break;
					}
					break;
				}
				case "broadcast_status": {
					// fromValue receives the current token's string directly, so its handling of
					// unrecognised strings decides what is stored.
					liveBroadcast0.broadcastStatus = LiveBroadcastStatus.fromValue(jacksonJNIParser0.getStringValue());
					break;
				}
				case "total_unique_viewer_count": {
					liveBroadcast0.totalUniqueViewerCount = ModelHelpers.getIntegerValue(jacksonJNIParser0);
					break;
				}
				case "live_gifting_nux_description": {
					String s17 = JsonFieldReader.readStringValue(jacksonJNIParser0);
					if(s17 != null) {
						liveBroadcast0.liveGiftingNuxDescription = s17;
						break;
					}
					break;
				}
				case "show_bff_upsell": {
					liveBroadcast0.showBffUpsell = ModelHelpers.getBooleanValue(jacksonJNIParser0);
					break;
				}
				case "fan_club_subscribe_enabled": {
					liveBroadcast0.fanClubSubscribeEnabled = ModelHelpers.getBooleanValue(jacksonJNIParser0);
					break;
				}
				case "internal_only": {
					liveBroadcast0.internalOnly = ModelHelpers.getBooleanValue(jacksonJNIParser0);
					break;
				}
				case "gift_goals": {
					if(jacksonJNIParser0.nextToken() == JsonTokenKind.START_ARRAY) {
						ArrayList arrayList3 = CollectionUtils4.newArrayList();
						while(jacksonJNIParser0.nextValueToken() != JsonTokenKind.END_ARRAY) {
							if(jacksonJNIParser0.nextToken() != JsonTokenKind.VALUE_NULL) {
								// Gift goals drop null elements in the same way as tags, so
								// writing and re-reading a list never brings back a null goal.
								BaseJsonParser.parseIntoList(jacksonJNIParser0, GiftGoalParser.INSTANCE, arrayList3);
							}
						}
						liveBroadcast0.giftGoals = arrayList3;
					}
					break;
				}
				case "wish_list_items": {
					if(jacksonJNIParser0.nextToken() == JsonTokenKind.START_ARRAY) {
						ArrayList arrayList4 = CollectionUtils4.newArrayList();
						while(jacksonJNIParser0.nextValueToken() != JsonTokenKind.END_ARRAY) {
							// Each loop iteration adds exactly one entry, so this list keeps the
							// JSON array's length, unlike the other object lists.
							Object wishListItem0 = WishListItemParser.INSTANCE.parseFromJsonParser(jacksonJNIParser0);
							// A null entry is replaced by an empty item
							if(wishListItem0 == null) {
								WishListItem wishListItem1 = new WishListItem(0);
								wishListItem1.itemId = "";
								wishListItem1.giftId = null;
								wishListItem1.description = "";
								wishListItem1.status = "";
								wishListItem1.gift = null;
								wishListItem1.sortKey = "";
								wishListItem0 = wishListItem1;
							}
							arrayList4.add(wishListItem0);
						}
						liveBroadcast0.wishListItems = arrayList4;
					}
					break;
				}
				default: {
					// Switch labels must be compile-time constants, so this name, looked up from
					// StringTable at run time, cannot be a case and is tested here first. A null
					// string leaves the field unchanged.
					if(s.equals(StringTable.getString(705))) {
						String s15 = JsonFieldReader.readStringValue(jacksonJNIParser0);
						if(s15 != null) {
							liveBroadcast0.stringKey705 = s15;
						}
					}
					else {
						// Any other name is passed with the model to
						// DefaultSource.parseUnknownField, which pairs with writeUnknownFields in
						// writeBroadcast.
						DefaultSource.parseUnknownField(jacksonJNIParser0, liveBroadcast0, s);
					}
				}
			}
			// Runs after every field, so the loop resumes at the next field name even when a case
			// left a nested value partly unread.
			jacksonJNIParser0.skipChildren();
		}
		// The model is returned once END_OBJECT is reached, with only the fields the input
		// supplied changed from their defaults.
		return liveBroadcast0;
	}

	/**
	 * Used to build INSTANCE; the argument is ignored.
	 */
	public LiveBroadcastJsonParser(int i) {}
}
