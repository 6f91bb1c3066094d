/*
 * Small toast variant exposing its Painter2 model as state. Equality needs matching models and a
 * true Preconditions.isFlagSet(), and the hash is ComposerUtils.hashState of the model.
 */
package app.ui;

public final class ToastSmallSize implements ToastSize {

    public Painter2 model;

    @Override
    public Painter2 getState() {
        return model;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToastSmallSize)) return false;
        ToastSmallSize other = (ToastSmallSize) obj;
        return Preconditions.areEqual(model, other.model) && Preconditions.isFlagSet();
    }

    public int hashCode() {
        return ComposerUtils.hashState(model);
    }
}
