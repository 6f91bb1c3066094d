/*
 * Holds a pause window's two timestamps and prints start before end, although end is declared
 * first.
 */
package app.ui;

public final class QuietModePauseWindowInfo {
    public long endTimestamp;
    public long startTimestamp;

    @Override
    public final String toString() {
        return StringFormatting.formatTwoLongs("QuietModePauseWindowInfo(startTimestamp=", ", endTimestamp=", ")", this.startTimestamp, this.endTimestamp);
    }
}
