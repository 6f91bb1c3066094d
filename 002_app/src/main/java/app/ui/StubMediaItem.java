/*
 * Adapts a BadgeConfig into a MediaItem10 that carries only an id and a name. Every other property
 * is a fixed default: scale 1.0, an empty subtitle, zero margins and size, and null visibility and
 * selection.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class StubMediaItem implements MediaItem10 {
    public final String name;
    public final String id;

    /**
     * The name comes from communityId and the id from userId.
     */
    @NeverInline
    public StubMediaItem(BadgeConfig badgeConfig) {
        this.name = badgeConfig.communityId;
        this.id = badgeConfig.userId;
    }

    @Override
    public float getScale() {
        return 1.0f;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public int getMarginTop() {
        return 0;
    }

    @Override
    public int getMarginBottom() {
        return 0;
    }

    @Override
    public Boolean isVisible() {
        return null;
    }

    @Override
    public Boolean isSelected() {
        return null;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getWidth() {
        return 0;
    }
}
