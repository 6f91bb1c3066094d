/*
 * Holds a team's win and loss counts and an optional tie count with value semantics; ties may be
 * null and is compared through Preconditions.areEqual.
 */
package app.ui;

public final class SportsTeamRecord {
    public int losses;
    public int wins;
    public Integer ties;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SportsTeamRecord) {
                SportsTeamRecord ln = (SportsTeamRecord) obj;
                if (wins != ln.wins || losses != ln.losses || !Preconditions.areEqual(ties, ln.ties)) {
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
        // A 31-based fold in the order wins, losses, ties. For example, 3 wins and 1 loss give
        // (3*31+1)*31 = 2914 before the ties hash is added.
        return ((wins * 31) + losses) * 31 + ChangeTracker.hashOf(ties);
    }

    @Override
    public final String toString() {
        int i = wins;
        int i2 = losses;
        return ChangeTracker.appendWithPrefix(ties, ", ties=", CollectionUtils4.appendInt(i, "SportsTeamRecord(wins=").append(", losses=").append(i2));
    }
}
