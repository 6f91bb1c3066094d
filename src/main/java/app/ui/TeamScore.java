/*
 * Mutable holder pairing a team's id and name with its integer score.
 */
package app.ui;

public final class TeamScore {
    public int score;
    public String teamId;
    public String teamName;
}
