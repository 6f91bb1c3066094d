/*
 * Turns one ParcelableSignalData record into a single JSON object through a streaming writer, and
 * registers itself with SerializerRegistry for that class when the class loads. A0A walks the
 * record's fields in a fixed order and writes each one only when it is non-null, so absent values
 * are left out of the output rather than written as JSON null. Some keys are literal strings and
 * others come from lookup helpers. Integer codes go through mapper classes to become strings, and
 * Number fields are narrowed to long, int or float. Nested data, meaning the meta object, the
 * extra-data map and three kinds of list, is written inline between paired start and end calls or
 * handed to helper methods element by element.
 */
package com.dalnera.sponsored.asyncads.requestpathsignals.signalmanager.signaldata;

import X.AdTypeMapper;
import X.AnalyticsEvent2;
import X.CollectionHelpers;
import X.ConstantBuilder;
import X.Converters;
import X.ErrorReporter;
import X.GraphQLFloatReader;
import X.JsonWriter;
import X.LookupHelper;
import X.NavigationNode;
import X.Preconditions;
import X.ResourceStrings;
import X.SerializerContext;
import X.SerializerRegistry;
import X.SignalItemType;
import X.SignalKeyProvider;
import X.SignalMeta;
import X.SignalPlacement;
import X.SignalStatusMapper;
import X.StringConstants;
import X.StringTable;
import X.StringTable2;

import com.fasterxml.jackson.databind.JsonSerializer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields, so the one instance registered below keeps no state between calls.
 */
public class ParcelableSignalDataSerializer extends JsonSerializer {
  static {
    // Runs once, when the class is first loaded. It builds the instance through the int
    // constructor and binds it to ParcelableSignalData, so lookups by that class reach this
    // serializer.
    SerializerRegistry.register(new ParcelableSignalDataSerializer(0), ParcelableSignalData.class);
  }

  /**
   * The no-argument form passes the same 0 to the superclass as the registration constructor does,
   * so both build the same kind of instance.
   */
  public ParcelableSignalDataSerializer() {
    super(0);
  }

  /**
   * Writes keys in the order of the steps below, so the key order in the output follows the order
   * of this code. Moving a block changes that order but not the set of keys. Every value is read
   * once into a local, tested for null, and then written.
   */
  @Override
  public final void A0A(JsonWriter jsonGenerator, SerializerContext serializerProvider, Object obj) {
    // The unchecked cast throws ClassCastException for any other non-null type before anything is
    // written.
    ParcelableSignalData parcelableSignalData = (ParcelableSignalData) obj;
    // Checks the writer before the null test on the data, so a missing writer fails even when
    // there is nothing to write.
    Preconditions.checkNotNull(jsonGenerator);
    // For a null record the method writes nothing at all, not even a JSON null. The caller is left
    // with no value at this position.
    if (parcelableSignalData != null) {
      jsonGenerator.writeStartObject();
      String str = parcelableSignalData.signalId;
      if (str != null) {
        jsonGenerator.writeStringField("signal_id", str);
      }
      AnalyticsEvent2 analyticsEvent2 = parcelableSignalData.analyticsEvent;
      if (analyticsEvent2 != null) {
        // The key comes from a table lookup, and the value is the wrapped type's value field, not
        // the object itself.
        jsonGenerator.writeStringField(StringTable.get(1130), analyticsEvent2.value);
      }
      Integer num = parcelableSignalData.signalStatus;
      if (num != null) {
        // The status is stored as an Integer code and written as the string that
        // SignalStatusMapper returns for it, not as a number.
        jsonGenerator.writeStringField("signal_status", SignalStatusMapper.toValue(num));
      }
      SignalPlacement signalPlacement = parcelableSignalData.signalPlacement;
      if (signalPlacement != null) {
        jsonGenerator.writeStringField(LookupHelper.get(14), signalPlacement.value);
      }
      String str2 = parcelableSignalData.itemId;
      if (str2 != null) {
        jsonGenerator.writeStringField("item_id", str2);
      }
      SignalItemType signalItemType = parcelableSignalData.itemType;
      if (signalItemType != null) {
        jsonGenerator.writeStringField("item_type", signalItemType.value);
      }
      String str3 = parcelableSignalData.sessionId;
      if (str3 != null) {
        // This key comes from a provider called with no argument, unlike the other lookups, which
        // take an index.
        jsonGenerator.writeStringField(SignalKeyProvider.get(), str3);
      }
      String str4 = parcelableSignalData.mediaId;
      if (str4 != null) {
        jsonGenerator.writeStringField("media_id", str4);
      }
      Number number = parcelableSignalData.mediaTimeSpent;
      if (number != null) {
        // longValue drops any fraction, so a Double of 12.7 is written as 12. The same narrowing
        // applies to every writeLongField below.
        jsonGenerator.writeLongField("media_timespent", number.longValue());
      }
      Number number2 = parcelableSignalData.mediaLastSeenTimestamp;
      if (number2 != null) {
        jsonGenerator.writeLongField("media_last_seen_timestamp", number2.longValue());
      }
      Number number3 = parcelableSignalData.scrollFraction;
      if (number3 != null) {
        // floatValue can lose precision when the stored Number is a double or a large long.
        jsonGenerator.writeFloatField(ConstantBuilder.get(115), number3.floatValue());
      }
      String str5 = parcelableSignalData.containerModule;
      if (str5 != null) {
        jsonGenerator.writeStringField("container_module", str5);
      }
      String str6 = parcelableSignalData.authorId;
      if (str6 != null) {
        jsonGenerator.writeStringField("author_id", str6);
      }
      List list = parcelableSignalData.mediaIds;
      if (list != null) {
        // The helper receives the key and the list and returns the iterator used to walk it.
        // writeEndArray must follow the loop so that every element falls inside the array.
        Iterator mediaIdIterator = Converters.startArrayField(jsonGenerator, "media_ids", list);
        while (mediaIdIterator.hasNext()) {
          // The loop only calls hasNext, so this helper must advance the iterator itself. If it
          // did not, the loop would never end.
          ErrorReporter.writeNextString(jsonGenerator, mediaIdIterator);
        }
        jsonGenerator.writeEndArray();
      }
      Number number4 = parcelableSignalData.clickTimestamp;
      if (number4 != null) {
        jsonGenerator.writeLongField("click_timestamp", number4.longValue());
      }
      String str7 = parcelableSignalData.clickMediaId;
      if (str7 != null) {
        jsonGenerator.writeStringField("click_media_id", str7);
      }
      Number number5 = parcelableSignalData.xoutTimestamp;
      if (number5 != null) {
        jsonGenerator.writeLongField("xout_timestamp", number5.longValue());
      }
      String str8 = parcelableSignalData.xoutMediaId;
      if (str8 != null) {
        jsonGenerator.writeStringField("xout_media_id", str8);
      }
      String str9 = parcelableSignalData.reason;
      if (str9 != null) {
        jsonGenerator.writeStringField("reason", str9);
      }
      SignalMeta signalMeta = parcelableSignalData.meta;
      if (signalMeta != null) {
        // Written as a nested object under its own key. If every inner field is null, the result
        // is an empty object {} rather than no key.
        jsonGenerator.writeFieldName("meta_id");
        jsonGenerator.writeStartObject();
        String str10 = signalMeta.adId;
        if (str10 != null) {
          jsonGenerator.writeStringField("ad_id", str10);
        }
        String str11 = signalMeta.otherId;
        if (str11 != null) {
          jsonGenerator.writeStringField(StringConstants.get(11), str11);
        }
        String str12 = signalMeta.appId;
        if (str12 != null) {
          jsonGenerator.writeStringField("app_id", str12);
        }
        String str13 = signalMeta.pageId;
        if (str13 != null) {
          jsonGenerator.writeStringField("page_id", str13);
        }
        String str14 = signalMeta.actorId;
        if (str14 != null) {
          jsonGenerator.writeStringField("actor_id", str14);
        }
        String str15 = signalMeta.mediaId;
        if (str15 != null) {
          // This media_id sits inside the nested object, so it does not clash with the top-level
          // media_id written earlier.
          jsonGenerator.writeStringField("media_id", str15);
        }
        // Closes the nested object before the top-level fields continue. Leaving it out would put
        // the later keys inside meta.
        jsonGenerator.writeEndObject();
      }
      Number number6 = parcelableSignalData.signalTimestamp;
      if (number6 != null) {
        jsonGenerator.writeLongField("signal_timestamp", number6.longValue());
      }
      String str16 = parcelableSignalData.signalMediaId;
      if (str16 != null) {
        jsonGenerator.writeStringField("signal_mediaId", str16);
      }
      String str17 = parcelableSignalData.accountType;
      if (str17 != null) {
        jsonGenerator.writeStringField("account_type", str17);
      }
      Number number7 = parcelableSignalData.multiAdsType;
      if (number7 != null) {
        // intValue wraps values outside the int range; a Long of 4294967297 is written as 1. The
        // same applies to every writeIntField here.
        jsonGenerator.writeIntField("multi_ads_type", number7.intValue());
      }
      Number number8 = parcelableSignalData.gapToLastAd;
      if (number8 != null) {
        jsonGenerator.writeIntField("gap_to_last_ad", number8.intValue());
      }
      Number number9 = parcelableSignalData.gapToLastNetego;
      if (number9 != null) {
        jsonGenerator.writeIntField("gap_to_last_netego", number9.intValue());
      }
      Number number10 = parcelableSignalData.gapToLastItem;
      if (number10 != null) {
        jsonGenerator.writeIntField(StringTable2.get(292), number10.intValue());
      }
      Number number11 = parcelableSignalData.reelGapToLastAd;
      if (number11 != null) {
        jsonGenerator.writeIntField("reel_gap_to_last_ad", number11.intValue());
      }
      Number number12 = parcelableSignalData.gapToLastMedia;
      if (number12 != null) {
        jsonGenerator.writeIntField(StringConstants.get(245), number12.intValue());
      }
      Number number13 = parcelableSignalData.gapToLastEvent;
      if (number13 != null) {
        jsonGenerator.writeIntField(ConstantBuilder.get(121), number13.intValue());
      }
      String str18 = parcelableSignalData.trackingToken;
      if (str18 != null) {
        jsonGenerator.writeStringField("tracking_token", str18);
      }
      Number number14 = parcelableSignalData.impSignature;
      if (number14 != null) {
        jsonGenerator.writeIntField("imp_signature", number14.intValue());
      }
      String str19 = parcelableSignalData.afiId;
      if (str19 != null) {
        jsonGenerator.writeStringField("afi_id", str19);
      }
      Map map = parcelableSignalData.extraData;
      if (map != null) {
        // The map becomes a nested object. Its key order is whatever order the map's entry
        // iterator yields.
        jsonGenerator.writeFieldName("extra_data");
        jsonGenerator.writeStartObject();
        Iterator it2 = CollectionHelpers.entryIterator(map);
        while (it2.hasNext()) {
          // Each entry is handed whole to the helper, which writes both its key and its value.
          GraphQLFloatReader.writeEntry(jsonGenerator, it2.next());
        }
        jsonGenerator.writeEndObject();
      }
      String str20 = parcelableSignalData.afiType;
      if (str20 != null) {
        jsonGenerator.writeStringField("afi_type", str20);
      }
      Number number15 = parcelableSignalData.globalPosition;
      if (number15 != null) {
        jsonGenerator.writeLongField(StringTable.get(478), number15.longValue());
      }
      String str21 = parcelableSignalData.questionId;
      if (str21 != null) {
        jsonGenerator.writeStringField(StringConstants.get(35), str21);
      }
      String str22 = parcelableSignalData.triggerSource;
      if (str22 != null) {
        jsonGenerator.writeStringField(ConstantBuilder.get(50), str22);
      }
      String str23 = parcelableSignalData.answerId;
      if (str23 != null) {
        jsonGenerator.writeStringField("answer_id", str23);
      }
      Integer num2 = parcelableSignalData.afiEventType;
      if (num2 != null) {
        // Like signal_status, this Integer code is written as the string AdTypeMapper returns for
        // it.
        jsonGenerator.writeStringField(ConstantBuilder.get(29), AdTypeMapper.toValue(num2));
      }
      Boolean bool = parcelableSignalData.noBounceClientLogging;
      if (bool != null) {
        jsonGenerator.writeBooleanField("no_bounce_client_logging", bool.booleanValue());
      }
      Boolean bool2 = parcelableSignalData.isVisible;
      if (bool2 != null) {
        // Unboxes to a local first; the result is the same as the inline unboxing used for the
        // other Boolean fields.
        boolean booleanValue = bool2.booleanValue();
        jsonGenerator.writeBooleanField(ConstantBuilder.get(15), booleanValue);
      }
      String str24 = parcelableSignalData.contextType;
      if (str24 != null) {
        jsonGenerator.writeStringField(ResourceStrings.get(19), str24);
      }
      Number number16 = parcelableSignalData.iabDwellTimeMs;
      if (number16 != null) {
        jsonGenerator.writeLongField("iab_dwell_time_ms", number16.longValue());
      }
      Boolean bool3 = parcelableSignalData.itemEntered;
      if (bool3 != null) {
        jsonGenerator.writeBooleanField("item_entered", bool3.booleanValue());
      }
      String str25 = parcelableSignalData.parentMediaId;
      if (str25 != null) {
        jsonGenerator.writeStringField(StringConstants.get(56), str25);
      }
      Number number17 = parcelableSignalData.isAudioOn;
      if (number17 != null) {
        // Held as a Number and written as an int, so the output carries a number here, not a JSON
        // boolean.
        jsonGenerator.writeIntField("is_audio_on", number17.intValue());
      }
      String str26 = parcelableSignalData.ctaActionType;
      if (str26 != null) {
        jsonGenerator.writeStringField("cta_action_type", str26);
      }
      List list2 = parcelableSignalData.trackingNodes;
      if (list2 != null) {
        Iterator trackingNodeIterator = Converters.startArrayField(jsonGenerator, "tracking_nodes", list2);
        while (trackingNodeIterator.hasNext()) {
          // Each element is converted to a string by the helper before it is written, so
          // non-string elements come out as strings.
          jsonGenerator.writeString(CollectionHelpers.asString(trackingNodeIterator.next()));
        }
        jsonGenerator.writeEndArray();
      }
      List list3 = parcelableSignalData.navigationData;
      if (list3 != null) {
        Iterator navigationIterator = Converters.startArrayField(jsonGenerator, "navigation_data", list3);
        while (navigationIterator.hasNext()) {
          // Each element is cast to NavigationNode. Any other element throws partway through,
          // leaving the object and array open in the output.
          NavigationNode.serialize(jsonGenerator, (NavigationNode) navigationIterator.next());
        }
        jsonGenerator.writeEndArray();
      }
      String str27 = parcelableSignalData.action;
      if (str27 != null) {
        jsonGenerator.writeStringField("action", str27);
      }
      Number number18 = parcelableSignalData.pauseDuration;
      if (number18 != null) {
        jsonGenerator.writeLongField("pause_duration", number18.longValue());
      }
      Number number19 = parcelableSignalData.pauseTimestamp;
      if (number19 != null) {
        jsonGenerator.writeLongField("pause_timestamp", number19.longValue());
      }
      String str28 = parcelableSignalData.pauseMediaId;
      if (str28 != null) {
        jsonGenerator.writeStringField("pause_media_id", str28);
      }
      String str29 = parcelableSignalData.navChain;
      if (str29 != null) {
        jsonGenerator.writeStringField("nav_chain", str29);
      }
      String str30 = parcelableSignalData.nextItemId;
      if (str30 != null) {
        jsonGenerator.writeStringField(ConstantBuilder.get(37), str30);
      }
      String str31 = parcelableSignalData.collectionId;
      if (str31 != null) {
        jsonGenerator.writeStringField(StringConstants.get(3), str31);
      }
      String str32 = parcelableSignalData.productId;
      if (str32 != null) {
        jsonGenerator.writeStringField("product_id", str32);
      }
      Number number20 = parcelableSignalData.fromIndex;
      if (number20 != null) {
        jsonGenerator.writeIntField("from_index", number20.intValue());
      }
      Number number21 = parcelableSignalData.toIndex;
      if (number21 != null) {
        jsonGenerator.writeIntField("to_index", number21.intValue());
      }
      Number number22 = parcelableSignalData.carouselIndex;
      if (number22 != null) {
        jsonGenerator.writeIntField("carousel_index", number22.intValue());
      }
      String str33 = parcelableSignalData.tagValue;
      if (str33 != null) {
        jsonGenerator.writeStringField(ConstantBuilder.get(46), str33);
      }
      String str34 = parcelableSignalData.coverMediaId;
      if (str34 != null) {
        jsonGenerator.writeStringField("cover_media_id", str34);
      }
      Number number23 = parcelableSignalData.viewTimestamp;
      if (number23 != null) {
        jsonGenerator.writeLongField(StringTable.get(1145), number23.longValue());
      }
      String str35 = parcelableSignalData.format;
      if (str35 != null) {
        jsonGenerator.writeStringField("format", str35);
      }
      String str36 = parcelableSignalData.tagSource;
      if (str36 != null) {
        jsonGenerator.writeStringField(ConstantBuilder.get(47), str36);
      }
      String str37 = parcelableSignalData.carouselMediaId;
      if (str37 != null) {
        jsonGenerator.writeStringField("carousel_media_id", str37);
      }
      String str38 = parcelableSignalData.tagType;
      if (str38 != null) {
        jsonGenerator.writeStringField("tag_type", str38);
      }
      String str39 = parcelableSignalData.tagSubtype;
      if (str39 != null) {
        jsonGenerator.writeStringField(ConstantBuilder.get(48), str39);
      }
      String str40 = parcelableSignalData.commentId;
      if (str40 != null) {
        jsonGenerator.writeStringField("comment_id", str40);
      }
      String str41 = parcelableSignalData.replyId;
      if (str41 != null) {
        jsonGenerator.writeStringField(ConstantBuilder.get(34), str41);
      }
      String str42 = parcelableSignalData.navDestination;
      if (str42 != null) {
        jsonGenerator.writeStringField(StringTable.get(286), str42);
      }
      String str43 = parcelableSignalData.sourceOfLike;
      if (str43 != null) {
        jsonGenerator.writeStringField("source_of_like", str43);
      }
      List list4 = parcelableSignalData.trackingItems;
      if (list4 != null) {
        // The array's key comes from a lookup instead of a literal, but the element handling
        // matches media_ids.
        Iterator trackingItemIterator = Converters.startArrayField(jsonGenerator, StringConstants.get(14), list4);
        while (trackingItemIterator.hasNext()) {
          ErrorReporter.writeNextString(jsonGenerator, trackingItemIterator);
        }
        jsonGenerator.writeEndArray();
      }
      Number number24 = parcelableSignalData.startTime;
      if (number24 != null) {
        // startTime and endTime are narrowed to long, and their keys come from the same builder as
        // several other keys in this method.
        jsonGenerator.writeLongField(ConstantBuilder.get(122), number24.longValue());
      }
      Number number25 = parcelableSignalData.endTime;
      if (number25 != null) {
        jsonGenerator.writeLongField(ConstantBuilder.get(123), number25.longValue());
      }
      String str44 = parcelableSignalData.gestureActionType;
      if (str44 != null) {
        jsonGenerator.writeStringField("gesture_action_type", str44);
      }
      Number number26 = parcelableSignalData.clockSkewDeltaMs;
      if (number26 != null) {
        // Both skew deltas go out as separate keys, so a record may carry either, both or neither.
        jsonGenerator.writeLongField("clock_skew_delta_ms", number26.longValue());
      }
      Number number27 = parcelableSignalData.v2ClockSkewDeltaMs;
      if (number27 != null) {
        jsonGenerator.writeLongField("v2_clock_skew_delta_ms", number27.longValue());
      }
      // Closes the object opened at the top. Each nested start earlier is closed inside its own
      // block, so this end matches the first start.
      jsonGenerator.writeEndObject();
    }
  }

  // Used for registration; the argument is ignored.
  public ParcelableSignalDataSerializer(int i) {
    // Ignores its argument and passes 0 up, the same as the no-argument constructor.
    super(0);
  }
}
