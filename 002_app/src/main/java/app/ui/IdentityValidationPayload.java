/*
 * Serializable payload with a list of entries, a label and a description, compared and hashed by
 * value on all three fields.
 */
package app.ui;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdentityValidationPayload {
    public String description;
    public List entries;
    public String label;
    public static final SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion Companion = new SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion(0);
    public static final LazyValue3[] childSerializers = {ModelFactories.createSerializerAtIndex(3), null, null};

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdentityValidationPayload)) return false;
        IdentityValidationPayload other2 = (IdentityValidationPayload) other;
        // Compares entries, then label, then description, each through Preconditions.areEqual.
        return Preconditions.areEqual(this.entries, other2.entries)
                && Preconditions.areEqual(this.label, other2.label)
                && Preconditions.areEqual(this.description, other2.description);
    }

    @Override
    public final int hashCode() {
        // Starts from the entries hash, folds in label with HashUtils3.combineHash, then adds the
        // description hash, covering the same fields that equals compares.
        int entriesHash = CollectionUtils4.hashOf(this.entries);
        int labelHash = HashUtils3.combineHash(this.label, entriesHash);
        int descriptionHash = HashUtils3.hashOf(this.description);
        return labelHash + descriptionHash;
    }
}
