/*
 * Cache contract keyed mostly by CacheKey: membership checks, ranged reads, input and output
 * handles, removal by path, stream lookup and URI-fingerprint checks. DEFAULT is
 * FileCacheDefaults.INSTANCE.
 */
package app.ui;

import java.io.Closeable;

import android.net.Uri;

public interface FileCache {
	public static final FileCache DEFAULT = FileCacheDefaults.INSTANCE;

	void clear();

	/**
	 * The caller owns the returned Closeable and is responsible for closing it.
	 */
	Closeable openRange(CacheKey key, IndexedItem2 item, long offset, long length);

	boolean contains(CacheKey key);

	CacheEntry getEntry(ModelTargetPair bundle);

	MediaSourceHost2 openOutput(CacheKey key, boolean present);

	CacheInput openInput(CacheKey key, boolean blocking);

	CacheDecorator wrap(CacheDecorator decorator);

	void remove(String path);

	CacheStream getStream(StreamKey streamKey, long absoluteStreamPosition);

	boolean isCachedFor(Uri uri, String fingerprint);

}
