/*
 * Holds a start and end affinity as Integers, where 1 reads as End and any other value as Start.
 * toString prints those names, or null for a missing value, and hashCode mixes each side's name
 * hash with its number.
 */
package app.ui;

public final class SelectionWedgeAffinity {
    public final Integer startAffinity;
    public final Integer endAffinity;

    public SelectionWedgeAffinity(Integer startAffinity, Integer endAffinity) {
        this.startAffinity = startAffinity;
        this.endAffinity = endAffinity;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SelectionWedgeAffinity && this.startAffinity == ((SelectionWedgeAffinity)other).startAffinity && this.endAffinity == ((SelectionWedgeAffinity)other).endAffinity);
    }

    @Override
    public final int hashCode() {
        int startValue = this.startAffinity.intValue();
        // Unboxes both values, so both must be set before hashing; start 1 and end 0 give
        // ("End".hashCode() + 1) * 31 + "Start".hashCode().
        int result = ((startValue != 1 ? "Start" : "End").hashCode() + startValue) * 31;
        int endValue = this.endAffinity.intValue();
        return result + ((endValue != 1 ? "Start" : "End").hashCode() + endValue);
    }

    @Override
    public final String toString() {
        Number start = this.startAffinity;
        String startStr = start != null ? (start.intValue() == 1 ? "End" : "Start") : "null";
        Number end = this.endAffinity;
        String endStr = end != null ? (end.intValue() == 1 ? "End" : "Start") : "null";
        return StringUtils2.concat("SelectionWedgeAffinity(startAffinity=", startStr, ", endAffinity=", endStr, ")");
    }
}
