/*
 * Describes a language identification model to the predictor framework. The model path, vocabulary
 * path and data version come from a config store that the constructor looks up once per session,
 * while the name, id, version string and other values are fixed. When no store was found, or a key
 * is unset, the path getters return "invalid" and the data version is 0.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class LanguageIdentificationPredictor implements PredictorInfo2 {
   public final ConfigUnsafeContext signalsStore;

   public LanguageIdentificationPredictor(UserSession session) {
      SyncManager2 manager = SyncManager2.instance;
      SyncRequest2 request;
      ConsentRequest consent;
      // Any missing link, either no sync manager or no request for this session, leaves the store
      // null for the whole life of the object.
      if (manager != null && (request = manager.findRequest(session)) != null) {
         consent = request.payload.consent;
      } else {
         consent = null;
      }

      this.signalsStore = consent;
   }

   @Override
   public final String getModelPath() {
      ConfigUnsafeContext store = this.signalsStore;
      if (store != null) {
         String value = store.getStringForParam(ConfigKeys.modelPathKey);
         if (value != null) {
            return value;
         }
      }

      return "invalid";
   }

   @Override
   public final String getVocabPath() {
      ConfigUnsafeContext store = this.signalsStore;
      if (store != null) {
         String value = store.getStringForParam(ConfigKeys.vocabPathKey);
         if (value != null) {
            return value;
         }
      }

      return "invalid";
   }

   @Override
   public final long getDataVersion() {
      ConfigUnsafeContext store = this.signalsStore;
      if (store != null) {
         // Unlike the path getters, a present store's long value is returned as is, with no
         // sentinel check.
         return store.getLongForParam(ConfigKeys.dataVersionKey);
      }

      return 0L;
   }

   @Override
   public final Integer getDefaultValue() {
      return Constants2.defaultValue;
   }

   @Override
   public final int getModelId() {
      return 470550497;
   }

   @Override
   public final long getLastUpdated() {
      return 0L;
   }

   @Override
   public final String getLocale() {
      return "";
   }

   @Override
   public final String getModelName() {
      return "LanguageIdentification";
   }

   @Override
   public final String getFallbackLabel() {
      return "invalid";
   }

   @Override
   public final String getModelVersionString() {
      return "0.0.1";
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }
}
