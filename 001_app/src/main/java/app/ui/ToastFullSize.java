/*
 * Full-size toast variant whose state is its Painter2 model. Two instances are equal only when
 * their models match and Preconditions.isFlagSet() returns true. The hash comes from
 * ComposerUtils.hashState on the model.
 */
package app.ui;

public final class ToastFullSize implements ToastSize {

    public Painter2 model;

    @Override
    public Painter2 getState() {
        return model;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToastFullSize)) return false;
        ToastFullSize other = (ToastFullSize) obj;
        return Preconditions.areEqual(model, other.model) && Preconditions.isFlagSet();
    }

    public int hashCode() {
        return ComposerUtils.hashState(model);
    }
}
