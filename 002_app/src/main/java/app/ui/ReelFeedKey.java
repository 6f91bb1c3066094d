/*
 * Reel feed key that is compared and hashed over name, entries, type, path and kind.
 */
package app.ui;

import java.util.List;

public final class ReelFeedKey {
    public String name;
    public List entries;
    public String type;
    public String path;
    public SectionSource kind;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReelFeedKey) {
                ReelFeedKey other = (ReelFeedKey) o;
                // kind is compared by reference, and the rest through Checks.areEqual.
                if (Checks.areEqual(this.name, other.name) && Checks.areEqual(this.entries, other.entries) && Checks.areEqual(this.type, other.type) && Checks.areEqual(this.path, other.path) && this.kind == other.kind) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = HashUtils3.hashValue(this.name);
        result *= 31;
        // One expression continues the 31-multiplier chain with entries, type and path, each
        // followed by *31, and adds kind's hash last without a multiply.
        return ((((CollectionUtils4.combineHash(this.entries, result) + HashUtils3.hashValue(this.type)) * 31) + HashUtils3.hashValue(this.path)) * 31) + HashUtils3.hashEnumValue(this.kind);
    }
}
