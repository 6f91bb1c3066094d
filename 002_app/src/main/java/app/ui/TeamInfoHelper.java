/*
 * Static helpers for a team model: merging two teams into a new TeamDict, reading one field by
 * integer key, and converting a team to an ordered map.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class TeamInfoHelper {
    /**
     * Non-null fields of teamInfo override those of team, and the id always comes from teamInfo.
     * For example, team name "Red" with a null teamInfo name gives "Red".
     */
    public static TeamDict mergeTeams(TeamInfo team, TeamInfo teamInfo) {
        team.getId();
        String imageUrl = team.getImageUrl();
        String momentId = team.getMomentId();
        String name = team.getName();
        String id = teamInfo.getId();
        Preconditions.requireNonNull(id);
        String mergedImageUrl = teamInfo.getImageUrl() != null ? teamInfo.getImageUrl() : imageUrl;
        String mergedMomentId = teamInfo.getMomentId() != null ? teamInfo.getMomentId() : momentId;
        String mergedName = teamInfo.getName() != null ? teamInfo.getName() : name;
        // The dict is created with a fixed type name and then filled field by field.
        TeamDict teamDict = new TeamDict("XIGHymoTeam");
        teamDict.id = id;
        teamDict.imageUrl = mergedImageUrl;
        teamDict.momentId = mergedMomentId;
        teamDict.name = mergedName;
        // The volatile write comes after all four field stores, so under the Java memory model
        // none of them can move past it before the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return teamDict;
    }

    /**
     * Keys outside the five cases go to HashUtils3.invalidKey, and its result is thrown.
     */
    public static String getTeamField(TeamInfo team, int fieldId) {
        switch (fieldId) {
            case -877823861:
                return team.getImageUrl();
            case 3355:
                return team.getId();
            case 3373707:
                return team.getName();
            case 356255459:
                return team.getStrongId();
            case 1684713402:
                return team.getMomentId();
            default:
                throw HashUtils3.invalidKey(fieldId);
        }
    }

    public static Map toMap(TeamInfo team) {
        AbstractMap map = CollectionUtils4.newLinkedHashMap();
        // "strong_id__" also takes getId, so it repeats the id value. It is put directly, while
        // "id" goes through putIfNotNull.
        map.put("strong_id__", team.getId());
        GraphQLModelHelpers.putIfNotNull("id", team.getId(), map);
        GraphQLModelHelpers.putIfNotNull("image_url", team.getImageUrl(), map);
        GraphQLModelHelpers.putIfNotNull("moment_id", team.getMomentId(), map);
        // "name" goes to copyUnmodifiableMap together with the map, and that call's result is
        // returned.
        return MapFactory.copyUnmodifiableMap("name", team.getName(), map);
    }
}
