/*
 * Holds media and source ids, a start and an end time, and two flags, all of which toString
 * renders.
 */
package app.ui;

public final class ImpressionKey {
    public long endTime;
    public boolean isPrimary;
    public boolean isSecondary;
    public String mediaId;
    public String sourceId;
    public long startTime;

    @Override
    public final String toString() {
        // Fields are joined with slashes in a fixed order: m1, s1, 10, 20, true, false give
        // m1/s1/10/20/true/false, and a null id appears as null.
        StringBuilder newStringBuilder = ObjectHelpers.newStringBuilder();
        newStringBuilder.append(this.mediaId);
        newStringBuilder.append("/");
        newStringBuilder.append(this.sourceId);
        newStringBuilder.append("/");
        newStringBuilder.append(this.startTime);
        newStringBuilder.append("/");
        newStringBuilder.append(this.endTime);
        newStringBuilder.append("/");
        newStringBuilder.append(this.isPrimary);
        newStringBuilder.append("/");
        newStringBuilder.append(this.isSecondary);
        return newStringBuilder.toString();
    }
}
