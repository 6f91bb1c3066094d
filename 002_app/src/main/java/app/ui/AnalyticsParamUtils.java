/*
 * Static helpers that copy values into analytics and logging payloads. Most read typed entries out
 * of a Bundle2 under fixed keys and write each one under a fixed string name. They share no state,
 * and each call writes straight into the writer, event or logger it is given. A few helpers do
 * other jobs: one returns a parsed TextWithEntities when a JSON field name matches, one writes a
 * 16-byte int header to a file and maps it, two build toString-style text, one converts a camera
 * size, and one copies an array minus one element.
 */
package app.ui;

import android.hardware.Camera;

import com.dalnera.api.schemas.TextWithEntities;
import com.dalnera.api.schemas.TextWithEntities__JsonHelper;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.IntBuffer;
import java.nio.channels.FileChannel;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AnalyticsParamUtils {
   /**
    * Returns the fallback unless the names match. On a match it returns the parsed value, or null
    * when the current token is JSON null, so a matching field never yields the fallback.
    */
   public static TextWithEntities readEntitiesIfMatch(JsonParser2 parser, TextWithEntities fallback, Object currentField, String fieldName) {
      TextWithEntities result;
      // fieldName is the receiver, so it must not be null; a null currentField just fails the
      // match.
      if (fieldName.equals(currentField)) {
         TextWithEntities parsed;
         if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
            parsed = (TextWithEntities) TextWithEntities__JsonHelper.INSTANCE.parseFromJsonParser(parser);
         } else {
            parsed = null;
         }

         result = parsed;
      } else {
         result = fallback;
      }

      return result;
   }

   /**
    * Writes the passed screenHeight, then returns a separate value read from the bundle's
    * SCREEN_HEIGHT entry, not the one just written.
    */
   public static Long putScreenHeight(EmptyBase2 writer, Bundle2 bundle, Long screenHeight) {
      writer.writeLong("screen_height", screenHeight);
      Number number = (Number)bundle.get(BundleKeys.SCREEN_HEIGHT);
      Long result;
      if (number != null) {
         // Any Number is accepted and truncated toward zero through its double value, e.g. 1920.7
         // becomes 1920; a missing entry gives null.
         result = (long)number.doubleValue();
      } else {
         result = null;
      }

      return result;
   }

   // Writes a 16-byte header at the given offset and maps it for read/write access.
   public static IntBuffer writeAndMapHeader(RandomAccessFile file, int value, long offset) throws IOException {
      file.seek(offset);
      // The layout is four ints: 4, value, -1, -1. writeInt writes big-endian and the mapped
      // IntBuffer reads big-endian by default, so get(1) on the result returns value.
      file.writeInt(4);
      file.writeInt(value);
      file.writeInt(-1);
      file.writeInt(-1);
      // The mapping covers exactly the 16 bytes just written, so puts on the returned buffer
      // change the file between offset and offset + 15.
      return file.getChannel().map(FileChannel.MapMode.READ_WRITE, offset, 16L).asIntBuffer();
   }

   /**
    * Returns the builder with three field names registered in the order authorId, mediaIds,
    * clickMediaId.
    */
   public static DescriptorBuilder createMediaTrackingRequest(String name, SerializerInterface serializer, int tag) {
      DescriptorBuilder builder = new DescriptorBuilder(name, serializer, tag);
      builder.addField("authorId");
      builder.addField("mediaIds");
      builder.addField("clickMediaId");
      return builder;
   }

   /**
    * The ad pk and ad id come from keys the caller chooses, while the tap coordinates always come
    * from fixed keys. Each value is cast from the bundle, so an entry of another type throws
    * ClassCastException, and a missing one passes null.
    */
   public static void addAdTapParams(AnalyticsEvent3 event, BundleKey adPkKey, BundleKey adIdKey, Bundle2 bundle) {
      event.putNull("c_pk_list", null);
      event.putLong("a_pk_long", (Long)bundle.get(adPkKey));
      event.putLong("ad_id_long", (Long)bundle.get(adIdKey));
      // putDouble takes the value before the name, the reverse of putLong and putString.
      event.putDouble((Double)bundle.get(BundleKeys.TAP_X_POSITION), "tap_x_position");
      event.putDouble((Double)bundle.get(BundleKeys.TAP_Y_POSITION), "tap_y_position");
   }

   public static void addTopLikersParams(AnalyticsEvent3 event, Bundle2 bundle) {
      event.putLong("top_likers_count", (Long)bundle.get(BundleKeys.TOP_LIKERS_COUNT));
      event.putLong("top_followers_count", (Long)bundle.get(BundleKeys.TOP_FOLLOWERS_COUNT));
      event.putString("application_state", (String)bundle.get(BundleKeys.APPLICATION_STATE));
   }

   public static void addCarouselParams(AnalyticsEvent3 event, Bundle2 bundle) {
      // is_prod is always 1, whatever the bundle holds.
      event.putLong("is_prod", 1L);
      event.putLong("carousel_container_media_id", (Long)bundle.get(BundleKeys.CAROUSEL_CONTAINER_MEDIA_ID));
      event.putLong("carousel_cover_media_id_int", (Long)bundle.get(BundleKeys.CAROUSEL_COVER_MEDIA_ID_INT));
      event.putLong("carousel_media_id_int", (Long)bundle.get(BundleKeys.CAROUSEL_MEDIA_ID_INT));
      event.putString("shopping_session_id", (String)bundle.get(BundleKeys.SHOPPING_SESSION_ID));
   }

   public static void addImpressionParams(AnalyticsEvent3 event, Bundle2 bundle) {
      // Writes the same two names as addImpressionLoggerParams, but into an AnalyticsEvent3
      // instead of an AdTrackingLogger.
      event.putLong("imp_logger_ver", (Long)bundle.get(BundleKeys.IMP_LOGGER_VER));
      event.putBoolean("impression_logger_validate", (Boolean)bundle.get(BundleKeys.IMPRESSION_LOGGER_VALIDATE));
   }

   public static void addMediaKeyParams(AdTrackingLogger logger, BundleKey mediaPkKey, Bundle2 bundle) {
      // The media pk key is chosen by the caller, while m_t always comes from BundleKeys.M_T.
      logger.addString("m_pk", (String)bundle.get(mediaPkKey));
      logger.addLong("m_t", (Long)bundle.get(BundleKeys.M_T));
   }

   public static void addPrideParams(AdTrackingLogger logger, Bundle2 bundle) {
      logger.addBoolean("is_pride_media", (Boolean)bundle.get(BundleKeys.IS_PRIDE_MEDIA));
      logger.addBoolean("is_pride_reel", (Boolean)bundle.get(BundleKeys.IS_PRIDE_REEL));
   }

   public static void addConsumedGapParams(AdTrackingLogger logger, Bundle2 bundle) {
      // These four gap values are read through AdParamKeys rather than BundleKeys.
      logger.addLong("min_consumed_media_gap_to_previous_ad", (Long)bundle.get(AdParamKeys.MIN_CONSUMED_MEDIA_GAP_TO_PREVIOUS_AD));
      logger.addLong("min_consumed_media_gap_to_previous_netego", (Long)bundle.get(AdParamKeys.MIN_CONSUMED_MEDIA_GAP_TO_PREVIOUS_NETEGO));
      logger.addLong("min_consumed_reel_gap_to_previous_ad", (Long)bundle.get(AdParamKeys.MIN_CONSUMED_REEL_GAP_TO_PREVIOUS_AD));
      logger.addLong("min_consumed_reel_gap_to_previous_netego", (Long)bundle.get(AdParamKeys.MIN_CONSUMED_REEL_GAP_TO_PREVIOUS_NETEGO));
   }

   public static void addImpressionLoggerParams(AdTrackingLogger logger, Bundle2 bundle) {
      logger.addLong("imp_logger_ver", (Long)bundle.get(BundleKeys.IMP_LOGGER_VER));
      logger.addBoolean("impression_logger_validate", (Boolean)bundle.get(BundleKeys.IMPRESSION_LOGGER_VALIDATE));
   }

   public static void addFeedRequestParams(AdTrackingLogger logger, Bundle2 bundle) {
      logger.addString("feed_request_id", (String)bundle.get(BundleKeys.FEED_REQUEST_ID));
      logger.addString("delivery_flags", (String)bundle.get(BundleKeys.DELIVERY_FLAGS));
      logger.addBoolean("is_eof", (Boolean)bundle.get(BundleKeys.IS_EOF));
   }

   public static void addEffectParams(AdTrackingLogger logger, Bundle2 bundle) {
      logger.addLong("effect_id", (Long)bundle.get(BundleKeys.EFFECT_ID));
      logger.addLong("media_face_effect_id", (Long)bundle.get(BundleKeys.MEDIA_FACE_EFFECT_ID));
   }

   public static void addChainingParams(AdTrackingLogger logger, Bundle2 bundle) {
      logger.addLong("chaining_seed_media_id", (Long)bundle.get(BundleKeys.CHAINING_SEED_MEDIA_ID));
      logger.addLong("chaining_seed_author_id", (Long)bundle.get(BundleKeys.CHAINING_SEED_AUTHOR_ID));
   }

   public static void addSegmentParams(AdTrackingLogger logger, Bundle2 bundle) {
      logger.addLong("segment_index", (Long)bundle.get(AdParamKeys.SEGMENT_INDEX));
      logger.addLong("segment_count", (Long)bundle.get(AdParamKeys.SEGMENT_COUNT));
   }

   public static void addCaptionColorParams(EmptyBase2 writer, DataObject colors, Boolean captionFullyDisplayed) {
      // The flag is written as passed, and the four color strings are copied from colors under the
      // same names they are read with.
      writer.writeBoolean("is_caption_fully_displayed", captionFullyDisplayed);
      writer.writeString("background_color_bottom", colors.getString("background_color_bottom"));
      writer.writeString("background_color_caption", colors.getString("background_color_caption"));
      writer.writeString("background_color_top", colors.getString("background_color_top"));
      writer.writeString("caption_background_color_alpha", colors.getString("caption_background_color_alpha"));
   }

   public static void addCarouselStartParams(NavigationEventBuilder builder, ModuleInfo module, Bundle2 bundle) {
      builder.putLong("carousel_starting_media_id", (Long)bundle.get(BundleKeys.CAROUSEL_STARTING_MEDIA_ID));
      // module_name comes from module, and the other four values come from the bundle.
      builder.putString("module_name", module.getModuleName());
      builder.putString("ranking_session_id", (String)bundle.get(BundleKeys.RANKING_SESSION_ID));
      builder.putString("ranking_info_token", (String)bundle.get(BundleKeys.RANKING_INFO_TOKEN));
      builder.putLong("chaining_seed_author_id", (Long)bundle.get(BundleKeys.CHAINING_SEED_AUTHOR_ID));
   }

   public static void putUnknownEntry(JsonWriter2 writer, Iterator iterator) {
      // Advances the iterator by one step, so the caller must know an element remains or next
      // throws.
      Object next = iterator.next();
      Preconditions.requireNonNullItem(next);
      Map.Entry entry = (Map.Entry)next;
      // When tryRead returns false, the value is written as a string, so a value of another type
      // throws ClassCastException here.
      if (!JsonFieldReader.tryRead(writer, entry)) {
         writer.writeString((String)entry.getValue());
      }
   }

   /**
    * Appends prefix, value, ", unknownFields=", unknownFields and ")". For example, prefix
    * "Foo(bar=", value 7 and unknownFields {} give "Foo(bar=7, unknownFields={})".
    */
   public static void appendFieldsWithPrefix(Object value, Object unknownFields, String prefix, StringBuilder builder) {
      builder.append(prefix);
      builder.append(value);
      builder.append(", unknownFields=");
      builder.append(unknownFields);
      builder.append(")");
   }

   /**
    * Produces the same text as appendFieldsWithPrefix for a String value; only the parameter order
    * differs.
    */
   public static void appendFieldsWithSuffix(Object unknownFields, String prefix, String value, StringBuilder builder) {
      builder.append(prefix);
      builder.append(value);
      builder.append(", unknownFields=");
      builder.append(unknownFields);
      builder.append(")");
   }

   public static void addCameraSize(AbstractCollection sizes, List cameraSizes, int index) {
      // An index outside cameraSizes throws, and an element that is not a Camera.Size throws
      // ClassCastException.
      Camera.Size size = (Camera.Size)cameraSizes.get(index);
      int width = size.width;
      int height = size.height;
      sizes.add(new PreviewSize(width, height));
   }

   /**
    * Returns a new array one shorter with the element at index dropped. For [a,b,c,d] and index 1,
    * the first copy takes a, the second copies c and d into slots 1 and 2, giving [a,c,d]. index
    * must lie in 0..length-1, and an empty array throws NegativeArraySizeException.
    */
   public static Object[] removeElementAt(Object[] array, int index) {
      int length = array.length;
      Object[] result = new Object[length - 1];
      System.arraycopy(array, 0, result, 0, index);
      int next = index + 1;
      System.arraycopy(array, next, result, index, length - next);
      return result;
   }
}
