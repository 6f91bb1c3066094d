/*
 * Mutable logging record of a transition's name, its duration in ms and an extra int, with value
 * equality, a hash and a string form.
 */
package app.ui;

public final class TransitionEffectForLogging {
    public int durationMs;
    public int extraValue;
    public String name;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransitionEffectForLogging) {
                TransitionEffectForLogging transitionEffectForLogging = (TransitionEffectForLogging) obj;
                if (Checks.areEqual(this.name, transitionEffectForLogging.name) && this.durationMs == transitionEffectForLogging.durationMs && this.extraValue == transitionEffectForLogging.extraValue) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a name hash h, a durationMs of 300 and an extraValue of 2 give (h + 300) *
        // 31 + 2.
        return (CollectionUtils4.stringHash(this.name) + this.durationMs) * 31 + this.extraValue;
    }

    public final String toString() {
        String str = this.name;
        int i = this.durationMs;
        int i1 = this.extraValue;
        // Builds the text from the name and both ints; the label before extraValue comes from
        // StringPool rather than from a literal.
        return StringUtils2.buildStringWithInts("TransitionEffectForLogging(name=", str, ", durationMs=", StringPool.get(93), ")", i, i1);
    }
}
