/*
 * Plain mutable holder for a context, a directory, a store, a string key, an enabled flag and a
 * policy.
 */
package app.ui;

import android.content.Context;

import java.io.File;

public final class CacheConfig {

    public Context context;

    public File directory;

    public CacheStore store;

    public String key;

    public boolean enabled;

    public MediaItem12 policy;
}
