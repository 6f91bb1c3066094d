/*
 * Builds the info map logged for a single interaction. The event name is looked up from the
 * interaction type, and when that name is non-empty, signals are collected from the sink with the
 * logger, filter and ad module name, then serialized together with the name and the caller's
 * source. When the type has no name, an empty map is returned and no signals are collected.
 */
package app.ui;

import java.util.Map;

public final class InteractionTracker implements SignalInfoSource {
   public AdClickContext adClickContext;
   public EventLogger12 eventLogger;
   public eventSinkType eventSink;
   public SignalFilter signalFilter;
   /**
    * Decides through eventName whether anything is logged and under which name.
    */
   public CarouselSwipeType interactionType;
   public GeneralSignalSerializer serializer;

   // Logged event name for an interaction type; empty when the type is not logged.
   public static final String eventName(CarouselSwipeType type) {
      Preconditions.requireNonNull(type);
      // Cases are keyed by ordinal, so reordering or inserting CarouselSwipeType constants changes
      // which name each type logs.
      switch(type.ordinal()) {
      case 0:
         return "caption_more_click";
      case 1:
         return "comment_button";
      case 3:
         return "gesture";
      case 4:
         return "hashtag";
      case 6:
         return "media_tap";
      case 8:
         return "save";
      case 9:
         return "see_translation";
      case 11:
         return "share";
      case 12:
         return "tag";
      case 24:
         return "media_tap_and_hold";
      // These ordinals, along with any not listed, such as 2, produce the empty string, which
      // turns off logging in getInfoMap.
      case 100:
      case 101:
      case 102:
      case 103:
      case 104:
      case 108:
      case 109:
      case 110:
      default:
         return "";
      case 105:
         return "reels_video_scrubber_interaction";
      case 106:
         return "follow";
      case 107:
         return "screenshot";
      case 111:
         return "ad_showcase_tile_impression";
      case 112:
      case 113:
      case 115:
      case 116:
      case 117:
      case 118:
         // These ordinals break out of the switch and reach the empty-string return below, which
         // gives the same result as the default.
         break;
      case 114:
         return "add_to_collection";
      case 119:
         return "reshare_tap";
      case 120:
         return "card_view";
      case 121:
         return "click_to_page";
      case 122:
         return "collection_product_tile_tap";
      case 123:
         return "event_reminder_set";
      case 124:
         return "comment_post";
      case 125:
         return "dwell_trig_afi_impression";
      case 126:
         return "collection_main_product_tap";
      case 127:
         return "app_store_overlay_shown";
      case 128:
         return "faq_sticker_icebreaker_click";
      case 129:
         return "faq_sticker_message_click";
      case 130:
         return "xout_repetitive";
      case 131:
         return "event_action";
      case 139:
         return "shop_similar_entry_tap";
      case 140:
         return "shop_similar_product_impression";
      case 141:
         return "shop_similar_product_click";
      case 156:
         return "shop_similar_product_not_interested";
      }

      return "";
   }

   @Override
   public final Map getInfoMap(String source) {
      Preconditions.requireNonNull(source);
      String name = eventName(this.interactionType);
      // For example, ordinal 8 gives "save", which is serialized with the collected signals, while
      // ordinal 2 gives "" and EmptyMap.INSTANCE; in that case the sink, logger, filter and ad
      // context are never used.
      return name.length() == 0 ? EmptyMap.INSTANCE : this.serializer.serialize(name, source, this.eventSink.collectSignals(this.eventLogger, this.signalFilter, this.adClickContext.getModuleName()));
   }
}
