/*
 * Immutable vote state made of a non-null vote type, a count and a changed flag, where withVote
 * derives the next state from a new vote type.
 */
package app.ui;

public final class VoteState {
    public final int count;
    public final boolean hasChanged;
    public final VoteType2 vote;

    public VoteState(VoteType2 voteType2, int count, boolean hasChanged) {
        NullChecks.checkNotNull(voteType2);
        this.vote = voteType2;
        this.count = count;
        this.hasChanged = hasChanged;
    }

    /**
     * Only two transitions change the count. ABSENT to UPVOTER adds one, and UPVOTER to ABSENT
     * subtracts one but never goes below zero, so count 0 stays 0. Any other pair, including
     * choosing the same vote again, keeps the count. The result is always marked changed, even
     * when neither the vote nor the count differs.
     */
    public final VoteState withVote(VoteType2 voteType2) {
        int i;
        NullChecks.checkParameterNotNull(voteType2, 0);
        VoteType2 currentVote = this.vote;
        VoteType2 absent = VoteType2.ABSENT;
        if (currentVote != absent || voteType2 != VoteType2.UPVOTER) {
            if (currentVote != VoteType2.UPVOTER || voteType2 != absent) {
                i = this.count;
            } else {
                i = this.count - 1;
                if (i < 0) {
                    i = 0;
                }
            }
        } else {
            i = this.count + 1;
        }
        return new VoteState(voteType2, i, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VoteState) {
                VoteState voteState = (VoteState) obj;
                if (this.vote == voteState.vote && this.count == voteState.count && this.hasChanged == voteState.hasChanged) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the vote, count and changed flag, the same three fields that equals compares.
        int hash = (CommonHelpers.hashOf(this.vote) + this.count) * 31;
        return CommonHelpers.hashWithBoolean(this.hasChanged, hash);
    }
}
