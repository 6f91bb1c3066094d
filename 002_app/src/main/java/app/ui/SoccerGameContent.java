/*
 * Holds a soccer game's two teams and optional scores with value semantics. equals checks home
 * team, away team, home score and away score in that order through Preconditions.areEqual.
 * toString prints the fields in that same order.
 */
package app.ui;

public final class SoccerGameContent {
    public SoccerTeam awayTeam;
    public SoccerTeam homeTeam;
    public Integer awayScore;
    public Integer homeScore;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SoccerGameContent) {
                SoccerGameContent ln = (SoccerGameContent) obj;
                if (!Preconditions.areEqual(homeTeam, ln.homeTeam) || !Preconditions.areEqual(awayTeam, ln.awayTeam) || !Preconditions.areEqual(homeScore, ln.homeScore) || !Preconditions.areEqual(awayScore, ln.awayScore)) {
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
        int hashCodeOrZero = CollectionUtils4.hashCodeOrZero(homeTeam);
        // Starts from the home team's hash, folds in the away team with combineHash and adds the
        // home score's hash. It then multiplies by 31 and adds the away score's hash, so swapping
        // the two teams normally changes the result.
        return (CollectionUtils4.combineHash(awayTeam, hashCodeOrZero) + ChangeTracker.hashOf(homeScore)) * 31 + ChangeTracker.hashOfObject(awayScore);
    }

    @Override
    public final String toString() {
        SoccerTeam home = homeTeam;
        SoccerTeam away = awayTeam;
        Integer num = homeScore;
        return ChangeTracker.appendWithPrefix(awayScore, ", awayScore=",
                CollectionUtils4.appendValue(home, "SoccerGameContent(homeTeam=").append(", awayTeam=").append(away).append(", homeScore=")
                .append(num));
    }
}
