/*
 * Decides, per cache request, whether a cached directory must be wiped. It maps the request key to
 * a configured hash and compares that hash with the one recorded at the last wipe. prepareWipe
 * builds the key-to-hash table from config once, under a lock, then trims the key and hash and
 * hands them to wipeIfHashChanged. That method deletes the resolved file, notifies around the
 * deletion and stores the new hash in the metadata store. The casts to RemoteWipeControllerImpl
 * mean these methods work only on that subclass, whose listeners and cached table they share.
 */
package app.ui;

import java.io.File;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RemoteWipeController implements SessionSource {
  public FileDeleter deleter;
  public ConnectionInfo metadataStore;
  public PathResolver pathResolver;

  public final void notifyPathWiped(String str) {
    Iterator it = ((Set) ((RemoteWipeControllerImpl) this).listeners.getValue()).iterator();
    while (it.hasNext()) {
      try {
        it.next();
        throw ResultFactory.createException("onPathWiped");
      } catch (Exception e) {
        // Catching inside the loop logs a failure for each element and lets the iteration go on to
        // the next one.
        Logger.error("FBRemoteWipeController", e, "A remote wipe listener threw for %s", str);
      }
    }
  }

  public final void notifyPathWiping(String str) {
    Iterator it = ((Set) ((RemoteWipeControllerImpl) this).listeners.getValue()).iterator();
    while (it.hasNext()) {
      try {
        it.next();
        throw ResultFactory.createException("onPathWiping");
      } catch (Exception e) {
        Logger.error("FBRemoteWipeController", e, "A remote wipe listener threw for %s", str);
      }
    }
  }

  @Override
  public final void prepareWipe(CacheRequest cacheRequest, RequestContext requestContext, File file) {
    Preconditions.requireNonNull(cacheRequest);
    Preconditions.checkNotNull(file);
    String key = PathResolver.buildKey(cacheRequest.path, null, cacheRequest.flags);
    RemoteWipeControllerImpl impl = (RemoteWipeControllerImpl) this;
    Map map;
    // Locking on impl means the table is built only once, even when several wipes start at the
    // same time; later calls reuse it without reading config again.
    synchronized (impl) {
      // Built once: the configured path lists first, then the optional JSON overrides
      if (impl.cleanupPaths == null) {
        ConfigSource config = (ConfigSourceImpl) impl.configProvider.get();
        AbstractMap paths = CollectionFactory.newMap();
        impl.cleanupPaths = paths;
        // Later putAll calls replace earlier entries for the same key, so cache paths override
        // root paths, and the JSON sections override both.
        paths.putAll(PathEntries.parse(config.getString(ConfigKeys.ROOT_PATHS), 4));
        impl.cleanupPaths.putAll(PathEntries.parse("", 5));
        impl.cleanupPaths.putAll(PathEntries.parse(config.getString(ConfigKeys.CACHE_PATHS), 3));
        impl.cleanupPaths.putAll(PathEntries.parse("", -1));
        impl.cleanupPaths.putAll(PathEntries.parse("", 4));
        impl.cleanupPaths.putAll(PathEntries.parse("", 5));
        impl.cleanupPaths.putAll(PathEntries.parse("", 3));
        impl.cleanupPaths.putAll(PathEntries.parse("", -1));
        String json = config.getString(ConfigKeys.CLEANUP_PATHS_JSON);
        if (json.length() != 0) {
          try {
            JSONObject object = Utils.parseJsonObject(json);
            // getJSONObject throws when a section is missing. A missing "root" therefore skips all
            // four sections, and a missing later section keeps only the sections before it.
            JSONObject root = object.getJSONObject("root");
            RemoteWipeControllerImpl.putPaths(impl.cleanupPaths, root, 4);
            JSONObject caches = object.getJSONObject("caches");
            RemoteWipeControllerImpl.putPaths(impl.cleanupPaths, caches, 3);
            JSONObject files = object.getJSONObject("files");
            RemoteWipeControllerImpl.putPaths(impl.cleanupPaths, files, 5);
            JSONObject unsafe = object.getJSONObject("unsafe");
            RemoteWipeControllerImpl.putPaths(impl.cleanupPaths, unsafe, -1);
          } catch (JSONException e) {
            // a malformed config keeps the paths added so far
          }
        }
      }
      map = impl.cleanupPaths;
    }
    // When lookup yields null, nothing is wiped or created for this request.
    String hash = Utils.lookup(key, map);
    if (hash != null) {
      // trim the key
      int keyEnd = key.length() - 1;
      int keyStart = 0;
      boolean keyStartFound = false;
      while (keyStart <= keyEnd) {
        int index = keyStartFound ? keyEnd : keyStart;
        boolean isSpace = CharCompare.isAtMost(key.charAt(index), 32);
        if (!keyStartFound) {
          if (!isSpace) {
            keyStartFound = true;
            continue;
          }
          keyStart++;
          continue;
        }
        if (!isSpace) {
          break;
        }
        keyEnd--;
      }
      String trimmedKey = Substrings.between(key, keyEnd, keyStart);
      // trim the hash
      int hashEnd = hash.length() - 1;
      int hashStart = 0;
      boolean hashStartFound = false;
      while (hashStart <= hashEnd) {
        int index = hashStartFound ? hashEnd : hashStart;
        boolean isSpace = CharCompare.isAtMost(hash.charAt(index), 32);
        if (!hashStartFound) {
          if (!isSpace) {
            hashStartFound = true;
            continue;
          }
          hashStart++;
          continue;
        }
        if (!isSpace) {
          break;
        }
        hashEnd--;
      }
      if (wipeIfHashChanged(trimmedKey, Substrings.between(hash, hashEnd, hashStart))) {
        // The directory is recreated only when wipeIfHashChanged reports true.
        file.mkdirs();
      }
    }
  }

  public boolean wipeIfHashChanged(String str, String str2) {
    boolean z = Booleans.isEqual(str, str2);
    // With an empty key or an empty hash nothing is deleted, and the initial comparison result is
    // returned.
    if (str2.length() != 0 && str.length() != 0) {
      File resolveFile = this.pathResolver.resolveFile(str);
      // The value "always" wipes on every call and never records a hash, so any stored
      // last_cleaned_hash stays as it was.
      if ("always".equalsIgnoreCase(str2)) {
        notifyPathWiping(str);
        z = ((DefaultFileDeleter) this.deleter).deleteFile(resolveFile);
        notifyPathWiped(str);
      } else {
        String keyOf = FileKeys.keyOf(resolveFile);
        ConnectionInfo connectionInfo = this.metadataStore;
        JSONObject readMetadata = connectionInfo.readMetadata(keyOf);
        // Metadata is keyed by the resolved file, not the config key. A missing entry reads as "",
        // so a first run with any non-empty hash wipes.
        String optString = readMetadata.optString("last_cleaned_hash", "");
        if (optString == null) {
          throw ExceptionFactory2.createException();
        }
        // Hashes compare case-insensitively: a stored "abc" with a configured "ABC" causes no wipe
        // and returns the initial result.
        if (!optString.equalsIgnoreCase(str2)) {
          notifyPathWiping(str);
          boolean deleted = ((DefaultFileDeleter) this.deleter).deleteFile(resolveFile);
          notifyPathWiped(str);
          // The deletion result is returned even if the new hash cannot be stored; the next call
          // then sees the old hash and wipes again.
          try {
            readMetadata.put("last_cleaned_hash", str2);
            connectionInfo.writeMetadata(keyOf, readMetadata);
            return deleted;
          } catch (JSONException e) {
            WarningLogger.warn("DefaultRemoteWipeController", "Failed to store last cleaned hash in metadata store", e);
            return deleted;
          }
        }
      }
    }
    return z;
  }
}
