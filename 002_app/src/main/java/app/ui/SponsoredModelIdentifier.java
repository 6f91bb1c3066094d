/*
 * Derives ids for feed items, using ITAS data taken from the first item of a thread. When ITAS is
 * enabled, getModelId returns the ITAS model id if it is set; otherwise it reports the gap and
 * returns "-1". For non-ITAS items it returns feedItemId, falling back to getId(). The
 * ModelIdentifier methods cast their Object argument to FeedItem or SponsoredModelWrapper and
 * delegate, so getItemId, getItemModelId and getSafeModelId all return the same id.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class SponsoredModelIdentifier implements ModelIdentifier {
   public static final SponsoredModelIdentifier INSTANCE = new SponsoredModelIdentifier(0);
   /**
    * A concurrent key set, so threads on any instance can record reported ids at the same time.
    */
   public static final java.util.Set loggedAdIds;

   static {
      ConcurrentHashMap.KeySetView keySet = ConcurrentHashMap.newKeySet();
      NullChecks.checkExpressionNotNull(keySet);
      loggedAdIds = keySet;
   }

   public SponsoredModelIdentifier() {
   }

   // Reports each item at most once, for up to 32 distinct items.
   public static final void logMissingAdId(FeedItem item, boolean hasThreadPost) {
      // add returns false for an id already stored, so a repeated item is skipped; once 32 ids are
      // stored, no further item is reported.
      if (loggedAdIds.size() < 32 && loggedAdIds.add(item.getId())) {
         String reason;
         // true means ITAS data existed but its model id was null; false means no ITAS data was
         // found.
         if (hasThreadPost) {
            reason = "adIdInternal is null";
         } else {
            reason = "no thread post on item";
         }

         ErrorReporter.INSTANCE.reportEventWithIdNoError(ReportCategory.DEFAULT, "BarcelonaFeedSponsoredModelIdentifier, sponsored item has no ad id", new ErrorDetailsProvider(reason, item, 5), 817898032);
      }

   }

   public static final boolean isItasEnabled(FeedItem item) {
      NullChecks.checkParameterNotNull(item, 0);
      ItasData data = ThreadItemCounter.getThreadItemIntf(item);
      // A null ItasData returns false before the value is read or unboxed.
      return data != null && (Boolean)NullSentinel.orDefault(data.getConfigValue(1200821044, "itas-android"), new BooleanFieldReader(23), 977485349);
   }

   public final String getModelId(FeedItem item) {
      NullChecks.checkParameterNotNull(item, 0);
      String modelId;
      // For example, an ITAS item whose data has no model id is reported with hasThreadPost true
      // and yields "-1", while a non-ITAS item with a null feedItemId returns getId().
      if (isItasEnabled(item)) {
         ItasData data = ThreadItemCounter.getThreadItemIntf(item);
         boolean hasThreadPost;
         if (data != null) {
            modelId = (String)NullSentinel.orDefault(data.getConfigValue(-1742625050, "itas-android"), new ScalarFieldReader(43), 1090963269);
            if (modelId != null) {
               return modelId;
            }

            hasThreadPost = true;
         } else {
            hasThreadPost = false;
         }

         logMissingAdId(item, hasThreadPost);
         modelId = "-1";
      } else {
         modelId = item.feedItemId;
         if (modelId == null) {
            return item.getId();
         }
      }

      return modelId;
   }

   @Override
   public final SponsoredModel toModel(Object wrapper) {
      // Any other wrapper type throws ClassCastException here.
      SponsoredModelWrapper modelWrapper = (SponsoredModelWrapper)wrapper;
      return new SponsoredModelImpl(modelWrapper);
   }

   @Override
   public final Integer getItasPositionValue(Object item) {
      FeedItem feedItem = (FeedItem)item;
      NullChecks.checkParameterNotNull(feedItem, 0);
      ItasData data = ThreadItemCounter.getThreadItemIntf(feedItem);
      // Returns null, not a default, when the item has no ITAS data.
      if (data != null) {
         return (Integer)NullSentinel.orDefault(data.getConfigValue(1949887560, "itas-android"), new ScalarFieldReader(41), -468163310);
      }

      return null;
   }

   @Override
   public final Integer getItasAltValue(Object item) {
      ItasData data = ThreadItemCounter.getThreadItemIntf((FeedItem)item);
      if (data != null) {
         // Like the position getter, this returns null when there is no ITAS data, but it makes no
         // null check of its own first.
         return (Integer)NullSentinel.orDefault(data.getConfigValue(188822656, "itas-android"), new ScalarFieldReader(42), -1756310282);
      }

      return null;
   }

   @Override
   public final String getModelIdFromWrapper(Object wrapper) {
      SponsoredModelWrapper modelWrapper = (SponsoredModelWrapper)wrapper;
      NullChecks.checkParameterNotNull(modelWrapper, 0);
      return this.getModelId(modelWrapper.item);
   }

   @Override
   public final String getItemModelId(Object item) {
      return this.getModelId((FeedItem)item);
   }

   @Override
   public final String getItemId(Object item) {
      // Like getItemModelId, this returns the model id, so for an ITAS item it returns the ITAS id
      // rather than the feed id.
      return this.getModelId((FeedItem)item);
   }

   @Override
   public final String getSafeModelId(Object item) {
      FeedItem feedItem = (FeedItem)item;
      NullChecks.checkNotNull(feedItem);
      return this.getModelId(feedItem);
   }

   @Override
   public final boolean isItasEnabledFor(Object item) {
      return isItasEnabled((FeedItem)item);
   }

   @Override
   public final boolean isItasEnabledForWrapper(Object wrapper) {
      SponsoredModelWrapper modelWrapper = (SponsoredModelWrapper)wrapper;
      // A null wrapper gives false here, whereas getModelIdFromWrapper null-checks its wrapper.
      if (modelWrapper != null) {
         return isItasEnabled(modelWrapper.item);
      }

      return false;
   }

   public SponsoredModelIdentifier(int i) {
   }
}
