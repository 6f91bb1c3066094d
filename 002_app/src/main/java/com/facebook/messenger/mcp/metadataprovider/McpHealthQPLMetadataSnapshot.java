/*
 * Holds a NativeHolder that is checked non-null when the snapshot is built.
 * McpHealthQPLMetadataProvider's native methods return and take these snapshots.
 */
package com.facebook.messenger.mcp.metadataprovider;

import X.NativeLibraryLoader;
import X.Preconditions;

import com.facebook.simplejni.NativeHolder;

public final class McpHealthQPLMetadataSnapshot {
    public final NativeHolder nativeHolder;

    public McpHealthQPLMetadataSnapshot(NativeHolder nativeHolder) {
        Preconditions.checkNotNull(nativeHolder);
        this.nativeHolder = nativeHolder;
    }

    static {
        NativeLibraryLoader.load();
    }
}
