/*
 * Value type holding a single action and two lists, prompts and sheet pills, with equals, hashCode
 * and toString over all three fields.
 */
package app.ui;

public final class MuseEntryPointCopy {
    public MuseAction singleAction;
    public SubListableList prompts;
    public SubListableList sheetPills;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MuseEntryPointCopy) {
            MuseEntryPointCopy museEntryPointCopy = (MuseEntryPointCopy) obj;
            // Two instances are equal only when prompts, singleAction and sheetPills each match
            // through areEqual.
            if (Preconditions.areEqual(this.prompts, museEntryPointCopy.prompts) && Preconditions.areEqual(this.singleAction, museEntryPointCopy.singleAction) && Preconditions.areEqual(this.sheetPills, museEntryPointCopy.sheetPills)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // prompts seeds the hash, singleAction is mixed in, and sheetPills' hash is added last,
        // which matches the fields that equals compares.
        int hashOf = CollectionUtils4.hashOf(this.prompts);
        return ChangeTracker.hashValue(this.sheetPills) + CollectionUtils4.mixHash(this.singleAction, hashOf);
    }

    @Override
    public final String toString() {
        Object obj = this.singleAction;
        Object obj2 = this.sheetPills;
        StringBuilder append = CollectionUtils4.startBuilder(this.prompts, "MuseEntryPointCopy(prompts=").append(", singleAction=");
        append.append(obj);
        // Fields print in the order prompts, singleAction, sheetPills, and describe appends the
        // last one.
        return ChangeTracker.describe(obj2, ", sheetPills=", append);
    }
}
