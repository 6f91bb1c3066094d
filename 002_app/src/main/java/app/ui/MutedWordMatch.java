/*
 * Value object whose equality and hash depend on dictionaryId alone.
 */
package app.ui;

public final class MutedWordMatch {
    public final String dictionaryId;

    public MutedWordMatch(String dictionaryId) {
        this.dictionaryId = dictionaryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MutedWordMatch) {
            return Preconditions.areEqual(this.dictionaryId, ((MutedWordMatch) other).dictionaryId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the id's hash to the seed times 31, so equal ids give equal hashes as long as the
        // seed stays the same.
        return HashSeed.getSeed() * 31 + ChangeTracker.hashOf(this.dictionaryId);
    }

    @Override
    public final String toString() {
        // The text always reports containsMatch as false, whatever the id.
        return MapFactory.buildCallString(", dictionaryId=", this.dictionaryId, AtomicFactory.newStringBuilder("MutedWordsMatch(containsMatch=", false));
    }
}
