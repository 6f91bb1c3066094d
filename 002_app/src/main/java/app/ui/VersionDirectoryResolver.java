/*
 * Maps requests to version-named key prefixes and finds, for a file, the key of the directory that
 * holds its version folder. getKeyPrefix and findVersionPath build the same prefixWith("v",
 * version) name, so a prefix matches the folder being searched for.
 */
package app.ui;

import java.io.File;

public abstract class VersionDirectoryResolver implements KeyPrefixProvider, SessionSource {
  public KeepAliveTimer directoryResolver;
  public ConnectionInfo metadataStore;

  public final String findVersionPath(File file, String str) {
    Preconditions.requireNonNull(str);
    if (file != null && Preconditions.lengthOf(file.getName()) != 0) {
      // Recurses up through the parents until a name matches; a null file or an empty name ends
      // the search with null.
      if (!StringUtils2.prefixWith("v", str).equals(file.getName())) {
        return findVersionPath(file.getParentFile(), str);
      }
      file = file.getParentFile();
      return file != null ? FileKeys.keyOf(file) : null;
    }
    return null;
  }

  @Override
  public final String getKeyPrefix(CacheRequest cacheRequest, RequestContext requestContext) {
    return StringUtils2.prefixWith("v", ((VersionRequest) requestContext).version);
  }

  @Override
  public final int getPriority() {
    return -100;
  }
}
