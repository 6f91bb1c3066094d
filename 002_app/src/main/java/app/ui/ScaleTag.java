package app.ui;

/**
 * A Scalable that holds a scale, returned as the amount, and a label, returned as the name. equals
 * compares the scale by Float.compare and the label through Preconditions.areEqual. The hash folds
 * the label into the scale's float hash.
 */
public final class ScaleTag implements Scalable {
    public float scale;
    public String label;

    public ScaleTag() {
    }

    @Override
    public float getAmount() {
        return this.scale;
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleTag)) {
            return false;
        }
        ScaleTag scaleTag = (ScaleTag) obj;
        if (Float.compare(this.scale, scaleTag.scale) != 0 || !Preconditions.areEqual(this.label, scaleTag.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHashes.hashFloat(this.scale);
        return ComposerUtils.hashStringNullable(this.label, hashCode);
    }
}
