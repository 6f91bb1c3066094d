/*
 * A plain holder that serves a thumbnail drawable and text lines to a MediaThumbnailSource
 * consumer. Its getters return the public fields as set, so any of them may be null until
 * assigned. The click action instead comes from ObjectHelpers.functionFor(432).
 */
package app.ui;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class MediaThumbnail implements MediaThumbnailSource {
    public Drawable thumbnail;
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public String quaternaryText;

    @Override
    public final String getPrimaryText() {
        return this.primaryText;
    }

    @Override
    public final Drawable getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public final Function0 getClickAction() {
        return ObjectHelpers.functionFor(432);
    }

    @Override
    public final String getTertiaryText() {
        return this.tertiaryText;
    }

    @Override
    public final String getQuaternaryText() {
        return this.quaternaryText;
    }
}
