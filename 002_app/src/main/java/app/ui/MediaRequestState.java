/*
 * Mutable holder for a media request: a UUID, a URI, parameters, items, three flags and a byte
 * payload. The no-argument constructor starts with an empty map, an empty list and fallback turned
 * on, and leaves the rest at Java defaults. The config constructor assigns each of the eight
 * fields from the matching config field.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.UUID;

public final class MediaRequestState {
    public ImmutableMap parameters;
    public ImmutableList items;
    public UUID uuid;
    public android.net.Uri uri;
    public boolean fallbackEnabled;
    public boolean optionEnabled;
    public boolean overrideEnabled;
    public byte[] payload;

    @Deprecated
    @NeverInline
    public MediaRequestState() {
        this.parameters = RegularImmutableMap.A02;
        this.fallbackEnabled = true;
        this.items = ImmutableList.of();
    }

    @NeverInline
    public MediaRequestState(MediaRequestConfig config) {
        this.uuid = config.uuid;
        this.uri = config.uri;
        this.parameters = config.parameters;
        this.optionEnabled = config.optionEnabled;
        this.fallbackEnabled = config.fallbackEnabled;
        this.overrideEnabled = config.overrideEnabled;
        this.items = config.items;
        this.payload = config.payload;
    }
}
