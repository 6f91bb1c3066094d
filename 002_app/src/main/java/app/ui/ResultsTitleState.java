package app.ui;

public final class ResultsTitleState implements ValueKeyBase {
    /**
     * Shared instance. Every ResultsTitleState equals every other, so a new one behaves
     * identically.
     */
    public static final ResultsTitleState DEFAULT = new ResultsTitleState(0);

    public ResultsTitleState() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        return this == other || (other instanceof ResultsTitleState);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant hash is enough because all instances are equal.
        return -311095503;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ResultsTitle";
    }

    public ResultsTitleState(int i) {
    }
}
