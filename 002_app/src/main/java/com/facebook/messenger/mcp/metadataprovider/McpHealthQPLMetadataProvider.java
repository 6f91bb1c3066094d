/*
 * Exposes two native calls: snapshot builds a McpHealthQPLMetadataSnapshot from two ints, and
 * generateAnnotationMap turns two snapshots into a Map.
 */
package com.facebook.messenger.mcp.metadataprovider;

import X.NativeLibraryLoader;

import java.util.Map;

public final class McpHealthQPLMetadataProvider {
    public static final McpHealthQPLMetadataProvider INSTANCE;

    public static final native Map generateAnnotationMap(McpHealthQPLMetadataSnapshot mcpHealthQPLMetadataSnapshot, McpHealthQPLMetadataSnapshot mcpHealthQPLMetadataSnapshot2);

    public static final native McpHealthQPLMetadataSnapshot snapshot(int i, int i2);

    public McpHealthQPLMetadataProvider() {
    }

    public McpHealthQPLMetadataProvider(int i) {
    }

    static {
        // Runs once, when the class is initialized, and before INSTANCE is assigned or any static
        // method is used.
        NativeLibraryLoader.load();
        INSTANCE = new McpHealthQPLMetadataProvider(0);
    }
}
