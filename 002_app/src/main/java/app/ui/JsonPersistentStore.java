/*
 * Keeps a JSONObject mirrored as a string in a KeyValueStore: loadData parses the stored string
 * into data, and saveData serializes data back. JSON and I/O failures on either path are wrapped
 * in PersistentStoreException, and any other throwable escapes unchecked through sneakyThrow.
 * store and data must both be set before either call, since both methods dereference them.
 */
package app.ui;

import com.facebook.videolite.uploader.PersistentStoreException;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPersistentStore {
   public KeyValueStore store;
   public String key;
   public JSONObject data;

   /**
    * Loads only while data has no names, meaning it is an empty JSONObject, so an already
    * populated object is never replaced by a reload.
    */
   public static final void loadData(JsonPersistentStore persistentStore) {
      try {
         if (persistentStore.data.names() == null) {
            JSONObject parsed;
            try {
               // Keep the checked-exception handlers below legal for javac.
               if (false) {
                  throw (JSONException) null;
               }
               if (false) {
                  throw (IOException) null;
               }
               String raw = persistentStore.store.read();
               // Nothing saved yet: data is left as it was, still empty, and no exception is
               // raised.
               if (raw == null) {
                  return;
               }
               parsed = ObjectHelpers.parseJsonObject(raw);
            } catch (JSONException e) {
               throw new PersistentStoreException("Cannot read from the data store", e);
            } catch (IOException e) {
               throw new PersistentStoreException("Cannot read from the data store", e);
            }
            // data is replaced only after parsing succeeded, so a failed read leaves the previous
            // object in place.
            persistentStore.data = parsed;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Serializes the whole data object and overwrites the stored string with it on every call.
    */
   public static final void saveData(JsonPersistentStore persistentStore) {
      try {
         try {
            // Keeps the IOException handler below legal for javac.
            if (false) {
               throw (IOException) null;
            }
            persistentStore.store.write(CollectionUtils4.toJsonString(persistentStore.data));
            return;
         } catch (IOException e) {
            throw new PersistentStoreException("Cannot write to data store", e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
