/*
 * Assembles PlaybackStats from player statistics, and tests whether a Session3 is audio by its
 * MIME type.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class PlaybackStatsUtils {
    /**
     * A null stats is fetched from playbackClient, which must then be non-null. Two values are
     * computed for the same player and timestamp, one with -1 and one with the normalized percent.
     * Example: 0 or 150 becomes 80, while 50 stays 50.
     */
    public static PlaybackStats buildPlaybackStats(PlayerStats stats, PlaybackClient playbackClient, String playerId, int qualityPercent, long timestamp) {
        if (stats == null) {
            stats = playbackClient.getPlayerStats();
        }
        // -1 and values in 1..99 are kept, anything else falls back to 80
        if (qualityPercent != -1 && (qualityPercent <= 0 || qualityPercent >= 100)) {
            qualityPercent = 80;
        }

        long unrestrictedValue = stats.computeValue(playerId, timestamp, -1);
        long restrictedValue = stats.computeValue(playerId, timestamp, qualityPercent);
        PlaybackStatus status = stats.getStatus();
        PlaybackStats playbackStats = new PlaybackStats();
        playbackStats.unrestrictedValue = unrestrictedValue;
        playbackStats.restrictedValue = restrictedValue;
        playbackStats.qualityPercent = qualityPercent;
        playbackStats.status = status;
        return playbackStats;
    }

    @NeverInline
    public static boolean isAudio(Session3 mediaInfo) {
        String mimeType = mediaInfo.mimeType;
        // A case-sensitive prefix test: "audio/mpeg" gives true, while "Audio/mpeg" and a null
        // mimeType give false.
        return mimeType != null && mimeType.startsWith("audio");
    }
}
