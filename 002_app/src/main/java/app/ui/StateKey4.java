/*
 * Value key combining an ApiResult source with enabled and retained flags; equals and hashCode
 * both cover all three fields.
 */
package app.ui;

public final class StateKey4 {
    public final ApiResult source;
    public final boolean enabled;
    public final boolean retained;

    public StateKey4(ApiResult source, boolean enabled, boolean retained) {
        Preconditions.checkIndex(source, 0);
        this.source = source;
        this.enabled = enabled;
        this.retained = retained;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StateKey4) {
            StateKey4 key = (StateKey4) obj;
            return source.equals(key.source) && enabled == key.enabled && retained == key.retained;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so source hash 2, enabled true
        // and retained false yield (2*31+1231)*31+1237 = 41320.
        return (source.hashCode() * 31 + Boolean.hashCode(enabled)) * 31 + Boolean.hashCode(retained);
    }
}
