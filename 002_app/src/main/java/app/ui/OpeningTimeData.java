/*
 * Pairs an opening day with its time text and gives the pair value semantics. equals compares day
 * by reference and timeText through Preconditions.areEqual. hashCode folds the two as day hash
 * times 31 plus the text hash.
 */
package app.ui;

public final class OpeningTimeData {
    public OpeningDay day;
    public String timeText;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OpeningTimeData) {
                OpeningTimeData other = (OpeningTimeData) obj;
                if (day != other.day || !Preconditions.areEqual(timeText, other.timeText)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (ChangeTracker.hashOf(day) * 31) + ChangeTracker.hashOfStringOrZero(timeText);
    }

    @Override
    public final String toString() {
        OpeningDay openingDay = day;
        String str = timeText;
        StringBuilder sb = CollectionUtils4.appendValue(openingDay, "OpeningTimeData(day=");
        // The separator before timeText comes from a string-resource lookup, and buildCallString
        // closes the call-style string.
        return MapFactory.buildCallString(ResourceStrings.lookupString(70), str, sb);
    }
}
