/*
 * Maps the name of the producer that delivered an image to an integer code and stores it in the
 * wrapped drawable's loadState. recordProducerType switches on the name's hashCode and confirms
 * each candidate with equals. A name that is not listed, or that shares a listed hash without
 * being equal, ends at the default code 1. Each call overwrites the previous code.
 */
package app.ui;

public final class ProducerTypeRecorder extends CallerContext2 {
   /**
    * The drawable whose loadState field every recordProducerType call overwrites.
    */
   public final RemoteImageDrawable drawable;

   public ProducerTypeRecorder(RemoteImageDrawable rid) {
      super();
      this.drawable = rid;
   }

   // Stores a load-state code on the drawable depending on which producer delivered the image.
   @Override
   public void recordProducerType(String callerContext, String producerType, boolean isPostProcessed) {
      Checks.checkNotNullParameter(producerType);
      RemoteImageDrawable target = this.drawable;
      int state;
      // Switching on hashCode narrows the name to at most one candidate. Each case still checks
      // equals, because different strings can share a hash.
      switch (producerType.hashCode()) {
         // Producers named here as fetch or thumbnail producers set 7. For example,
         // QualifiedResourceFetchProducer stores 7 and returns at once.
         case -1917159454:
            if (producerType.equals("QualifiedResourceFetchProducer")) {
               state = 7;
               target.loadState = state;
               return;
            }
            break;
         case -1914072202:
            // This bitmap memory cache producer, along with BitmapMemoryCacheProducer and the
            // postprocessed one further down, sets 5.
            if (producerType.equals("BitmapMemoryCacheGetProducer")) {
               state = 5;
               target.loadState = state;
               return;
            }
            break;
         case -1683996557:
            if (producerType.equals("LocalResourceFetchProducer")) {
               state = 7;
               target.loadState = state;
               return;
            }
            break;
         case -1579985851:
            if (producerType.equals("LocalFileFetchProducer")) {
               state = 7;
               target.loadState = state;
               return;
            }
            break;
         case -1307634203:
            // The encoded memory cache producer is the only case that sets 4.
            if (producerType.equals("EncodedMemoryCacheProducer")) {
               state = 4;
               target.loadState = state;
               return;
            }
            break;
         case -1224383234:
            // This looked-up name is the only case that sets 2.
            if (producerType.equals(StringLookup4.lookupString(358))) {
               state = 2;
               target.loadState = state;
               return;
            }
            break;
         case -1153560861:
            if (producerType.equals("LocalExifThumbnailProducer")) {
               state = 7;
               target.loadState = state;
               return;
            }
            break;
         case 3321379:
            if (producerType.equals(StringLookup4.lookupString(351))) {
               state = 7;
               target.loadState = state;
               return;
            }
            break;
         case 473552259:
            if (producerType.equals(StringLookup4.lookupString(393))) {
               state = 7;
               target.loadState = state;
               return;
            }
            break;
         case 656304759:
            // Disk cache producers, both full and partial, set 3.
            if (producerType.equals("DiskCacheProducer")) {
               state = 3;
               target.loadState = state;
               return;
            }
            break;
         case 957714404:
            if (producerType.equals("BitmapMemoryCacheProducer")) {
               state = 5;
               target.loadState = state;
               return;
            }
            break;
         case 1019542023:
            if (producerType.equals("LocalAssetFetchProducer")) {
               state = 7;
               target.loadState = state;
               return;
            }
            break;
         case 1023071510:
            if (producerType.equals("PostprocessedBitmapMemoryCacheProducer")) {
               state = 5;
               target.loadState = state;
               return;
            }
            break;
         case 1721672898:
            if (producerType.equals("DataFetchProducer")) {
               state = 7;
               target.loadState = state;
               return;
            }
            break;
         case 1793127518:
            if (producerType.equals("LocalContentUriThumbnailFetchProducer")) {
               state = 7;
               target.loadState = state;
               return;
            }
            break;
         case 2109593398:
            if (producerType.equals("PartialDiskCacheProducer")) {
               state = 3;
               target.loadState = state;
               return;
            }
            break;
         // No break follows this last case: if equals fails, control leaves the switch and reaches
         // the default assignment below.
         case 2113652014:
            if (producerType.equals("LocalContentUriFetchProducer")) {
               state = 7;
               target.loadState = state;
               return;
            }
      }

      // Reached when no case matched or when a hash matched but equals failed. For example, a name
      // hashing to 656304759 that is not DiskCacheProducer ends here with 1.
      state = 1;
      target.loadState = state;
   }
}
