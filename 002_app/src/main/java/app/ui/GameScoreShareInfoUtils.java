/*
 * Converts a TextAppGameScoreShareInfo three ways: into a keyed map, into a single field chosen by
 * an integer key, or merged with a second info into a new TextAppGameScoreShareInfoImpl. All three
 * read the same eight properties through the interface getters and keep no state.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppGameScoreShareInfo;
import com.dalnera.api.schemas.TextAppGameScoreShareInfoImpl;

import java.util.LinkedHashMap;

public abstract class GameScoreShareInfoUtils {
    /**
     * Keys are offered in alphabetical order. Because the map is a LinkedHashMap, the entries that
     * putIfNotNull adds keep that order, and null properties are offered to putIfNotNull instead
     * of being put directly.
     */
    public static java.util.Map toMap(TextAppGameScoreShareInfo info) {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        ModelHelpers.putIfNotNull("is_high_score", info.isHighScore(), newLinkedHashMap);
        ModelHelpers.putIfNotNull("score", info.getScore(), newLinkedHashMap);
        ModelHelpers.putIfNotNull("score_timestamp", info.getScoreTimestamp(), newLinkedHashMap);
        ModelHelpers.putIfNotNull("secondary_team_color", info.getSecondaryTeamColor(), newLinkedHashMap);
        ModelHelpers.putIfNotNull("team_color", info.getTeamColor(), newLinkedHashMap);
        ModelHelpers.putIfNotNull("team_logo_url", info.getTeamLogoUrl(), newLinkedHashMap);
        ModelHelpers.putIfNotNull("team_logo_url_light", info.getTeamLogoUrlLight(), newLinkedHashMap);
        // team_name is not added here. It goes to ModelMaps.copyUnmodifiableMap together with the
        // filled map, and that call's result is what callers receive.
        return ModelMaps.copyUnmodifiableMap("team_name", info.getTeamName(), newLinkedHashMap);
    }

    public static Object getField(TextAppGameScoreShareInfo info, int fieldKey) {
        // Each of the eight integer keys maps to exactly one getter; for example, 109264530
        // returns getScore(). The nesting only chains the inequality tests, so a key that matches
        // none of them falls through every branch.
        if (fieldKey != -1995339798) {
            if (fieldKey != -1610871124) {
                if (fieldKey != -1260799276) {
                    if (fieldKey != -1167860991) {
                        if (fieldKey != -175906003) {
                            if (fieldKey != -150613079) {
                                if (fieldKey != 109264530) {
                                    if (fieldKey == 145110141) {
                                        return info.getTeamLogoUrl();
                                    }
                                } else {
                                    return info.getScore();
                                }
                            } else {
                                return info.getScoreTimestamp();
                            }
                        } else {
                            return info.getTeamName();
                        }
                    } else {
                        return info.getTeamColor();
                    }
                } else {
                    return info.getTeamLogoUrlLight();
                }
            } else {
                return info.getSecondaryTeamColor();
            }
        } else {
            return info.isHighScore();
        }
        // Reached only when the key matches no known field. The exception built by
        // HashUtils3.unsupportedField carries the key.
        throw HashUtils3.unsupportedField(fieldKey);
    }

    public static TextAppGameScoreShareInfoImpl merge(TextAppGameScoreShareInfo info, TextAppGameScoreShareInfo update) {
        Boolean isHighScore = info.isHighScore();
        Integer score = info.getScore();
        Long scoreTimestamp = info.getScoreTimestamp();
        String secondaryTeamColor = info.getSecondaryTeamColor();
        String teamColor = info.getTeamColor();
        String teamLogoUrl = info.getTeamLogoUrl();
        String teamLogoUrlLight = info.getTeamLogoUrlLight();
        String teamName = info.getTeamName();
        // Each property comes from update when update's value is non-null, and from info
        // otherwise. For example, info with score 10 and update with a null score gives 10, while
        // an update team name of "Blue" replaces info's name. Neither input is modified.
        Boolean mergedIsHighScore = update.isHighScore() != null ? update.isHighScore() : isHighScore;
        Integer mergedScore = update.getScore() != null ? update.getScore() : score;
        Long mergedScoreTimestamp = update.getScoreTimestamp() != null ? update.getScoreTimestamp() : scoreTimestamp;
        String mergedSecondaryTeamColor = update.getSecondaryTeamColor() != null ? update.getSecondaryTeamColor() : secondaryTeamColor;
        String mergedTeamColor = update.getTeamColor() != null ? update.getTeamColor() : teamColor;
        String mergedTeamLogoUrl = update.getTeamLogoUrl() != null ? update.getTeamLogoUrl() : teamLogoUrl;
        String mergedTeamLogoUrlLight = update.getTeamLogoUrlLight() != null ? update.getTeamLogoUrlLight() : teamLogoUrlLight;
        String mergedTeamName = update.getTeamName() != null ? update.getTeamName() : teamName;
        return new TextAppGameScoreShareInfoImpl(mergedIsHighScore, mergedScore, mergedScoreTimestamp, mergedSecondaryTeamColor,
                mergedTeamColor, mergedTeamLogoUrl, mergedTeamLogoUrlLight, mergedTeamName);
    }
}
