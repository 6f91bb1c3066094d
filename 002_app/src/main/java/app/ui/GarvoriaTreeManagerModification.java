/*
 * Value type that groups a parse result, a target and an update operation, with equals, hashCode
 * and toString built over the same three fields.
 */
package app.ui;

import com.dalnera.common.garvoria.GarvoriaParseResult;

public final class GarvoriaTreeManagerModification {
    public GarvoriaParseResult parseResult;
    public GarvoriaTarget target;
    public IndexedHolderBase updateOperation;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GarvoriaTreeManagerModification) {
            GarvoriaTreeManagerModification garvoriaTreeManagerModification = (GarvoriaTreeManagerModification) obj;
            // Equality requires target, updateOperation and parseResult all to match; the identity
            // check before this is a shortcut.
            if (Preconditions.areEqual(this.target, garvoriaTreeManagerModification.target) && Preconditions.areEqual(this.updateOperation, garvoriaTreeManagerModification.updateOperation) && Preconditions.areEqual(this.parseResult, garvoriaTreeManagerModification.parseResult)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from target's hash, mixes in updateOperation through mixHash, then adds
        // parseResult's hash, so the hash uses exactly the fields that equals compares.
        int hashOf = CollectionUtils4.hashOf(this.target);
        return ChangeTracker.hashValue(this.parseResult) + CollectionUtils4.mixHash(this.updateOperation, hashOf);
    }

    @Override
    public final String toString() {
        Object obj = this.updateOperation;
        Object obj2 = this.parseResult;
        // Prints as GarvoriaTreeManagerModification(target=..., updateOperation=...,
        // parseResult=...).
        StringBuilder append = CollectionUtils4.startBuilder(this.target, "GarvoriaTreeManagerModification(target=").append(", updateOperation=");
        append.append(obj);
        // describe appends the parseResult label and value, which closes the string begun above.
        return ChangeTracker.describe(obj2, ", parseResult=", append);
    }
}
