/*
 * Wraps one int score. Two HighScore objects are equal exactly when their points match, and
 * hashCode returns points itself, which keeps it consistent with equals.
 */
package app.ui;

public final class HighScore {

    public int points;

    @Override
    public final boolean equals(Object other) {
        int i = this.points;
        if (!(other instanceof HighScore)) {
            return false;
        }
        return i == ((HighScore) other).points;
    }
    @Override
    public final int hashCode() {
        return this.points;
    }
    @Override
    public final String toString() {
        return StringUtils.formatWithInt("HighScore(points=", ")", this.points);
    }
}
