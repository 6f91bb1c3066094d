/*
 * Stateless ResultsTitle marker reached through DEFAULT; all instances are equal, share one fixed
 * hash, and print as ResultsTitle.
 */
package app.ui;

public final class ResultsTitleState implements ValueKeyBase {
    public static final ResultsTitleState DEFAULT = new ResultsTitleState(0);

    public ResultsTitleState() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ResultsTitleState);
    }

    @Override
    public int hashCode() {
        return -311095503;
    }

    @Override
    public String toString() {
        return "ResultsTitle";
    }

    public ResultsTitleState(int i) {
    }
}
