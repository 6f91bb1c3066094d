/*
 * Typed model of viewport settings: four Boolean flags plus a minimum and a maximum scale. Field
 * lookup and map conversion go to ViewportFields, while equals and hashCode use all six fields
 * read directly rather than through the getters.
 */
package app.ui;

public final class ViewportConfig extends ObjectBase implements ViewportModel {
    /**
     * All six fields are boxed and can be null; the getters return them unchanged.
     */
    public Boolean enabled;
    public Boolean visible;
    public Boolean locked;
    public Boolean pinned;
    public Double minScale;
    public Double maxScale;

    @Override
    public final Object getFieldValue(int index) {
        return ViewportFields.getField(this, index);
    }

    @Override
    public final Double getMinScale() {
        return this.minScale;
    }

    @Override
    public final Double getMaxScale() {
        return this.maxScale;
    }

    @Override
    public final Boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Boolean isVisible() {
        return this.visible;
    }

    @Override
    public final Boolean isLocked() {
        return this.locked;
    }

    @Override
    public final Boolean isPinned() {
        return this.pinned;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ViewportFields.toMap(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViewportConfig) {
                ViewportConfig that = (ViewportConfig) other;
                // The two scales are compared first, then enabled, visible, locked and pinned, and
                // all six must match.
                if (Preconditions.areEqual(this.minScale, that.minScale) && Preconditions.areEqual(this.maxScale, that.maxScale) && Preconditions.areEqual(this.enabled, that.enabled) && Preconditions.areEqual(this.visible, that.visible) && Preconditions.areEqual(this.locked, that.locked) && Preconditions.areEqual(this.pinned, that.pinned)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds minScale, maxScale, enabled, visible, locked and pinned in that order, multiplying
        // by 31 before each later term; if every helper returns 1, the sum
        // 1+31+961+29791+923521+28629151 gives 29583456.
        return ((((HashUtils3.hashOrZero(this.minScale) * 31 + HashUtils3.hashOrZero(this.maxScale)) * 31 + HashUtils3.hashOrZero(this.enabled)) * 31 + HashUtils3.hashOrZero(this.visible)) * 31 + HashUtils3.hashOrZero(this.locked))
                * 31 + HashUtils3.lastHashOrZero(this.pinned);
    }

    public ViewportConfig(String __typename) {
        super(__typename);
    }
}
