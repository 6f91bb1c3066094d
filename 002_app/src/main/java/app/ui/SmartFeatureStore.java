/*
 * Keeps named feature values in a concurrent map, fills that map from a JSON blob in key-value
 * preferences, and serves the values as a cached SmartFeatures snapshot. getSmartFeatures builds
 * the snapshot through getFeatureValues, which calls loadFromDisk only while the map is empty and
 * no load has been attempted. loadFromDisk and the snapshot build lock the same store monitor, so
 * a load and a rebuild never overlap. When the stored version does not match the session's config
 * value, the map and the whole preference store are wiped instead of loaded.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class SmartFeatureStore implements FeatureStore {
   public UserSession userSession;
   public FeatureListener listener;
   /**
    * Maps each feature name to a FeatureEntry holding its value and its expiringAt time.
    */
   public ConcurrentHashMap features;
   public LazyValue3 userSessionProvider;
   public LazyValue3 storeProvider;
   /**
    * Snapshot built by getSmartFeatures. It is reset to null after each load, so the next call
    * rebuilds it.
    */
   public volatile SmartFeatures cachedFeatures;
   public volatile java.util.Set organicImpsTimestamps;
   /**
    * Set before reading starts, so getFeatureValues does not retry a load that failed or found
    * nothing.
    */
   public volatile boolean loaded;
   public volatile Long lastUpdateTime;

   // Preference keys are looked up by their SHA-256 hash.
   public static final void loadFromDisk(SmartFeatureStore store) {
      // Locks the store, the same monitor getSmartFeatures holds, and reports start and finish to
      // the listener with the thread-local value. The finally block also reports finish after the
      // version-mismatch return and after a failure.
      synchronized(store) {
         ThreadLocal threadId = ThreadLocalHolder2.localValue;
         Integer startThreadId = (Integer)threadId.get();
         FeatureListener startListener = store.listener;
         if(startListener != null) {
            startListener.onLoadStarted(startThreadId);
         }

         store.loaded = true;
         try {
            EditorProvider prefs = (EditorProvider)store.storeProvider.getValue();
            String jsonKey = KeyHasher.hash("SHA-256", "smart_store_json");
            if(jsonKey == null) {
               throw ExceptionHelpers.withDetail("Failed to encrypt value: ", "smart_store_json");
            }

            // When no JSON is stored, the features are skipped and reading goes straight to the
            // other keys.
            String json = prefs.getString(jsonKey, null);
            if(json != null) {
               JSONObject root = JsonUtils.parseObject(json);
               // The stored storeVersion, or 0 when it is absent, must equal the config int read
               // through the session provider.
               if(root.optInt("storeVersion", 0) != CollectionUtils4.getConfigInt(LayoutInflaterUtils.sessionOf(store.userSessionProvider), 36605800107415883L)) {
                  // A store written by another version is discarded entirely.
                  store.features.clear();
                  store.loaded = true;
                  store.cachedFeatures = null;
                  StoreEditor editor = ((EditorProvider)store.storeProvider.getValue()).edit();
                  editor.clear();
                  editor.apply();
                  return;
               }

               JSONObject featuresJson = root.optJSONObject("features");
               if(featuresJson != null) {
                  // The keys are copied into a list first and then read one by one; an entry that
                  // is not an object is skipped.
                  Iterator names = SequenceCollector.toList(SequenceFactory.fromIterator(JsonObjectHelpers.keysOf(featuresJson))).iterator();
                  while(names.hasNext()) {
                     String name = CollectionUtils4.nextString(names);
                     JSONObject entryJson = featuresJson.optJSONObject(name);
                     if(entryJson == null) {
                        continue;
                     }

                     Object value = entryJson.opt("value");
                     // A missing expiringAt becomes 0.
                     long expiringAt = entryJson.optLong("expiringAt", 0L);
                     AbstractMap features = store.features;
                     // A JSON null is stored as a Java null value.
                     if(Preconditions.areEqual(value, JSONObject.NULL)) {
                        value = null;
                     }

                     FeatureEntry entry = new FeatureEntry();
                     entry.value = value;
                     entry.expiringAt = expiringAt;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     features.put(name, entry);
                  }
               }
            }

            EditorProvider timePrefs = (EditorProvider)store.storeProvider.getValue();
            String timeKey = KeyHasher.hash("SHA-256", "last_update_time");
            if(timeKey == null) {
               throw ExceptionHelpers.withDetail("Failed to encrypt value: ", "last_update_time");
            }

            long lastUpdate = timePrefs.getLong(timeKey, -1L);
            // Only a positive time is kept, so the -1 default for a missing key becomes null.
            store.lastUpdateTime = lastUpdate > 0L ? Long.valueOf(lastUpdate) : null;
            EditorProvider sessionPrefs = (EditorProvider)store.storeProvider.getValue();
            String sessionKey = KeyHasher.hash("SHA-256", "hp1_ad_last_user_session");
            if(sessionKey == null) {
               throw ExceptionHelpers.withDetail("Failed to encrypt value: ", "hp1_ad_last_user_session");
            }

            sessionPrefs.getBoolean(sessionKey, false);
            EditorProvider impsPrefs = (EditorProvider)store.storeProvider.getValue();
            String impsKey = KeyHasher.hash("SHA-256", "organic_imps_timestamps_last_user_session");
            if(impsKey == null) {
               throw ExceptionHelpers.withDetail("Failed to encrypt value: ", "organic_imps_timestamps_last_user_session");
            }

            EditorProvider unused = null;
            EmptySet2 emptySet = EmptySet2.INSTANCE;
            // The stored set is copied, and a null result falls back to the shared empty set.
            java.util.Set storedTimestamps = impsPrefs.getStringSet(impsKey, emptySet);
            java.util.Set timestamps = null;
            if(storedTimestamps != null) {
               timestamps = ListUtils4.toSet(InteropHelpers.toList(storedTimestamps));
            }

            if(timestamps == null) {
               timestamps = emptySet;
            }

            store.organicImpsTimestamps = timestamps;
            store.cachedFeatures = null;
         } catch (Exception e) {
            ErrorLogger.logError("SmartP13NFeatureStore", "Failed to read smart features from disk", e);
         } finally {
            FeatureListener endListener = store.listener;
            if(endListener != null) {
               endListener.onLoadFinished((Integer)threadId.get());
            }
         }
      }
   }

   public final LinkedHashMap getFeatureValues() {
      AbstractMap features = this.features;
      // Loads from disk at most once per store, and only while the map is still empty.
      if(features.isEmpty() && !this.loaded) {
         loadFromDisk(this);
      }

      // Copies just the values, in the map's iteration order, leaving out expiringAt.
      LinkedHashMap values = ComposeUtils3.createLinkedHashMapForSize(features);
      Iterator iterator = CollectionUtils4.entryIterator(features);

      while(iterator.hasNext()) {
         java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
         values.put(entry.getKey(), ((FeatureEntry)entry.getValue()).value);
      }

      return values;
   }

   @Override
   public final SmartFeatures getSmartFeatures() {
      // Double-checked read: the volatile field is checked without the lock and again under it, so
      // only one thread builds the snapshot.
      SmartFeatures cached = this.cachedFeatures;
      if(cached == null) {
         SmartFeatures result;
         synchronized(this) {
            result = this.cachedFeatures;
            if(result == null) {
               AbstractMap values = this.getFeatureValues();
               // When there are no values, the result is null and nothing is cached, so each later
               // call tries to build again.
               if(!values.isEmpty()) {
                  result = new SmartFeatures();
                  result.values.putAll(values);
                  this.cachedFeatures = result;
               } else {
                  result = null;
               }
            }
         }

         return result;
      }

      return cached;
   }

   @Override
   public final Long getLastUpdateTime() {
      return this.lastUpdateTime;
   }
}
