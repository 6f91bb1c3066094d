/*
 * Reads two config strings only while an experiment gate for the session is on, refreshing the
 * settings lazily first. refreshIfEnabled returns null when the gate is off. Otherwise, if dirty
 * is set, it clears the flag and pushes the provider's current long into the settings once, then
 * returns them. The getters turn that into a nullable string, and toStringList flattens an image
 * or video source into a URL list.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyConfigReader {
    public UserSession session;

    public ConfigSettings settings;

    /**
     * Invoked only during a refresh; its result must be a Number and is read as a long.
     */
    public Function0 valueProvider;

    /**
     * Cleared before the update runs, so each time it is set, the next gated read refreshes
     * exactly once.
     */
    public boolean dirty;

    public AdClickContext store;

    private final ConfigSettings refreshIfEnabled() {
        final UserSession session = this.session;
        NullChecks.checkIndex(session, 0);
        if (!((MobileConfigUnsafeContext) ExperimentGate3.getContext(session, false)).As7(2342177036673578809L)) {
            return null;
        }

        boolean needsRefresh = this.dirty;
        if (needsRefresh) {
            this.dirty = false;
            ConfigSettings state = this.settings;
            long value = ((Number) this.valueProvider.invoke()).longValue();
            state.update(value);
        }

        return this.settings;
    }

    public static final String getPrimaryText(LazyConfigReader configReader) {
        ConfigSettings settings = configReader.refreshIfEnabled();
        String snapshot = null;
        if (settings != null) {
            Object value = settings.primary.get();
            // Once the gate is on, a null value fails this check; a null return from the getter
            // means only that the gate is off.
            NullChecks.checkNotNull(value);
            snapshot = (String) value;
        }

        return snapshot;
    }

    public static final String getSecondaryText(LazyConfigReader configReader) {
        String snapshot = null;
        ConfigSettings settings = configReader.refreshIfEnabled();
        if (settings != null) {
            Object value = settings.secondary.get();
            NullChecks.checkNotNull(value);
            snapshot = (String) value;
        }

        return snapshot;
    }

    public static final List toStringList(MediaSource4 source) {
        if (source instanceof ImageMedia) {
            String url = ((ImageMedia) source).url;
            List urls = url != null ? Collections.singletonList(url) : null;
            return urls;
        } else if (source instanceof VideoMedia) {
            VideoMedia video = (VideoMedia) source;
            // An empty list becomes null, so callers get the same no-URL answer as for an image
            // without a URL.
            List urls = ArrayListUtils.toList(new String[]{video.primaryUrl, video.fallbackUrl});
            return urls.isEmpty() ? null : urls;
        } else if (source != null) {
            // Any non-null media type other than image or video fails with the exception from
            // unsupportedMedia.
            throw ComposerUtils.unsupportedMedia();
        } else {
            return null;
        }
    }
}
