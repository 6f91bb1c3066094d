/*
 * Holds an install status, an error code, two long counters and a text. Equality, hashCode and
 * toString all cover these five fields. Equality compares the numbers with == and the text with
 * equals.
 */
package app.ui;

import com.google.android.play.core.install.InstallState;

public final class InstallStateImpl extends InstallState {
    public int installStatus;
    public int installErrorCode;
    public long firstCounter;
    public long secondCounter;
    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallState) {
            InstallState installState = (InstallState) obj;
            InstallStateImpl other = (InstallStateImpl) installState;
            // text must be non-null here and in hashCode, since both call methods on it directly.
            if (this.installStatus == other.installStatus && this.firstCounter == other.firstCounter && this.secondCounter == other.secondCounter && this.installErrorCode == other.installErrorCode && this.text.equals(other.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.firstCounter;
        long j2 = this.secondCounter;
        // Uses the multiply-by-1000003-and-XOR pattern. Each long is first folded to an int by XOR
        // of its high and low 32 bits, so both halves affect the hash.
        return ((((((((this.installStatus ^ 1000003) * 1000003) ^ ((int) ((j >>> 32) ^ j))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.text.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.installStatus;
        long j = this.firstCounter;
        long j2 = this.secondCounter;
        int i2 = this.installErrorCode;
        // The builder gathers every field except text, which appendAndBuild receives as a separate
        // argument; some field labels come from StringTable entries.
        return BuilderHelpers.appendAndBuild(this.text,
                CollectionUtils4.newBuilderWithInt(i, "InstallState{installStatus=").append(StringTable.get(109)).append(j).append(StringTable.get(116))
                .append(j2).append(", installErrorCode=").append(i2).append(StringTable.get(11)));
    }

    public InstallStateImpl() {
        super(0);
    }
}
