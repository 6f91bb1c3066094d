package app.ui;

import java.util.List;

public abstract class StickerPayloadBuilder {
   /**
    * An empty list yields null rather than metadata holding an empty list.
    */
   public static final StickerMetadataImpl buildStickerPayload(List stickers) {
      if (!stickers.isEmpty()) {
         List converted = StickerListConverter.convertStickerList(stickers);
         return new StickerMetadataImpl(null, null, null, null, null, null, null, converted, null, null, null);
      } else {
         return null;
      }
   }
}
