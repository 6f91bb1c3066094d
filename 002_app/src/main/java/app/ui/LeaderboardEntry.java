/*
 * Mutable record for one leaderboard entry: a float ratio, a timestamp in milliseconds and the
 * user's text layout data.
 */
package app.ui;

public final class LeaderboardEntry {
    public float ratio;
    public long timestampMs;
    public TextLayoutData user;
}
