/*
 * Prompt state wrapping any single value, possibly null. Equality goes through areEqual and a null
 * value hashes to 0.
 */
package app.ui;

public final class ObjectState extends StoryPromptBase {
    public final Object value;

    public ObjectState(Object obj) {
        this.value = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ObjectState)) return false;
        ObjectState other = (ObjectState) obj;
        Object thisValue = this.value;
        return Preconditions.areEqual((Object) thisValue, (Object) other.value);
    }

    @Override
    public int hashCode() {
        if (this.value == null) {
            return 0;
        }
        return this.value.hashCode();
    }
}
