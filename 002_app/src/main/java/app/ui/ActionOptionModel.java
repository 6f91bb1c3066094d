/*
 * Holds an action option's label and action type, exposing them through the ActionProvider
 * getters, a numeric-id field lookup and a field map built by OptionFieldResolver; equality and
 * hashing use exactly these two fields.
 */
package app.ui;

public final class ActionOptionModel extends ObjectBase implements ActionProvider {
    public ActionType action;
    public String label;

    public ActionOptionModel(String str) {
        super(str);
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    /**
     * Maps a numeric field id to the matching getter; any id other than the two handled here
     * throws the exception built by ChangeTracker.unexpectedId.
     */
    public Object getFieldValue(int i) {
        switch (i) {
            case 491303507:
                return getAction();
            case 1253013930:
                return getLabel();
            default:
                throw ChangeTracker.unexpectedId(i);
        }
    }

    @Override
    public ActionType getAction() {
        return this.action;
    }

    public java.util.Map getFieldValues() {
        return OptionFieldResolver.resolveFieldValues(this);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionOptionModel)) {
            return false;
        }
        ActionOptionModel actionOptionModel = (ActionOptionModel) obj;
        // The label is compared null-safely, while action is compared by reference identity.
        return Preconditions.areEqual(this.label, actionOptionModel.label) && this.action == actionOptionModel.action;
    }

    public int hashCode() {
        int hashString = ComposerUtils.hashString(this.label);
        ActionType actionType = this.action;
        return ComposerUtils.combineHash(actionType, hashString);
    }
}
