package app.ui;

import java.util.Map;

/**
 * Maps account names to a team label.
 */
public abstract class ThreadsTeamNameMap {

    /**
     * Both keys map to one label; any other name has no entry.
     */
    public static final Map teamNames = CommonUtils.createMapOfOne(
            "sampleteam",
            "NBA",
            CollectionUtils4.pairOf(
                    "sampleleague",
                    "NBA"
            )
    );
}
