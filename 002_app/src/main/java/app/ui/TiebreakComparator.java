/*
 * Sorts Candidate objects first by a base Comparator. On ties, it falls back to a ScoreCalculator
 * value computed at the timestamp fixed at construction, so every comparison in one sort uses the
 * same time.
 */
package app.ui;

import java.util.Comparator;

public final class TiebreakComparator implements Comparator {
    public final int kind;
    public final Object base;
    public final Object scorer;
    public final long timestamp;

    public TiebreakComparator(ScoreCalculator scoreCalculator, Comparator comparator, int i, long j) {
        this.kind = i;
        this.base = comparator;
        this.scorer = scoreCalculator;
        this.timestamp = j;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        Comparator comparator = (Comparator) this.base;
        ScoreCalculator scoreCalculator = (ScoreCalculator) this.scorer;
        long j = this.timestamp;
        switch (i) {
            case 0:
                int compare = comparator.compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                // Kind 0 breaks ties by computeRank, with the lower rank first.
                return Integer.valueOf(ScoreCalculator.computeRank(scoreCalculator, (Candidate) obj, j)).compareTo(Integer.valueOf(ScoreCalculator.computeRank(scoreCalculator, (Candidate) obj2, j)));
            default:
                int compare2 = comparator.compare(obj, obj2);
                if (compare2 != 0) {
                    return compare2;
                }
                // Every other kind breaks ties by computeScore, with the higher score first
                // because obj2 is scored on the left. For example, 0.9 sorts before 0.4.
                return Double.valueOf(ScoreCalculator.computeScore(scoreCalculator, (Candidate) obj2, j)).compareTo(Double.valueOf(ScoreCalculator.computeScore(scoreCalculator, (Candidate) obj, j)));
        }
    }
}
