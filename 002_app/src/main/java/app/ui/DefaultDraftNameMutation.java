/*
 * CropState mutation holding the default draft name, compared through Preconditions.areEqual and
 * labelled with the field name in toString.
 */
package app.ui;

public final class DefaultDraftNameMutation implements CropState {
    public String defaultDraftName;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DefaultDraftNameMutation && Preconditions.areEqual(this.defaultDraftName, ((DefaultDraftNameMutation) other).defaultDraftName);
    }

    @Override
    public final int hashCode() {
        // There is no null check here, so a null draft name throws NullPointerException when
        // hashed.
        return this.defaultDraftName.hashCode();
    }

    @Override
    public final String toString() {
        return UiHelpers2.joinWithParen("DefaultDraftNameMutation(defaultDraftName=", this.defaultDraftName);
    }
}
