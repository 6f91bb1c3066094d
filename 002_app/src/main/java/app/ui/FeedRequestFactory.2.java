/*
 * Builds a FeedRequest for the FEED product type. It draws on the session's scoped
 * KeyedValueStore, the media info, and the module name from the event logger given at
 * construction. Requests for other product types, or with a null or blank label, yield null. The
 * store keeps entries for one label at a time and is emptied whenever a request arrives with a
 * different label. The finished builder, the store and this factory are passed together into the
 * request.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class FeedRequestFactory {
   public final UserSession session;
   public final MediaInfo5 contextProvider;
   public final CameraShareEventLogger feedSource;
   public final CameraEventLogger moduleProvider;
   public final CameraEntityLogger sessionProvider;

   /**
    * Only the share and event loggers are checked for null. The field names do not follow the
    * parameter types: feedSource holds the share logger, moduleProvider the event logger, and
    * sessionProvider the entity logger.
    */
   public FeedRequestFactory(UserSession session, CameraEntityLogger entityLogger, CameraEventLogger eventLogger, CameraShareEventLogger shareEventLogger, MediaInfo5 mediaInfo) {
      CollectionUtils4.checkParameterNotNull(shareEventLogger);
      CollectionUtils4.checkArgumentNotNull(eventLogger);
      this.session = session;
      this.contextProvider = mediaInfo;
      this.feedSource = shareEventLogger;
      this.moduleProvider = eventLogger;
      this.sessionProvider = entityLogger;
   }

   public final FeedRequest createRequest(ProductType4 productType, String label) {
      // For example, FEED with "a" builds a request, while FEED with "  " or null, or any other
      // product type with "a", returns null.
      if (label != null && !StringUtils2.isBlank(label) && productType == ProductType4.FEED) {
         KeyedValueStore store = (KeyedValueStore)this.session.getScoped(KeyedValueStore.class, KeyedValueStoreFactory.INSTANCE);
         // The store comes from the session, so it persists across calls. Asking for "a" then "b"
         // clears the entries, while asking for "a" twice keeps them.
         if (!label.equals(store.label)) {
            store.label = label;
            store.entries.clear();
         }

         MediaInfo5 mediaInfo = this.contextProvider;
         MediaSurface surface = mediaInfo.surface;
         MediaOrigin origin = mediaInfo.origin;
         // Assumes the event logger is a CameraDestination. A null module name is rejected before
         // the builder is filled.
         String moduleName = ((CameraDestination)this.moduleProvider).analyticsModule.getModuleName();
         String deviceId = DeviceInfo.INSTANCE.getId();
         String identifier = mediaInfo.identifier;
         CollectionUtils4.checkValueNotNull(moduleName);
         FeedRequestBuilder builder = new FeedRequestBuilder();
         builder.label = label;
         builder.productType = productType;
         builder.surface = surface;
         builder.origin = origin;
         builder.moduleName = moduleName;
         builder.deviceId = deviceId;
         builder.identifier = identifier;
         // Store fence before the builder is handed on.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return new FeedRequest(store, builder, this);
      } else {
         return null;
      }
   }
}
