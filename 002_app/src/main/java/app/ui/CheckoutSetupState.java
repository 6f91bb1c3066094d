/*
 * Model object wrapping one checkout setup payload, exposed as profile info and through keyed
 * field access, with equality and hash based only on that payload.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class CheckoutSetupState extends ObjectBase implements MediaInfoProvider {
    public CheckoutSetupPayload checkoutSetupPayload;

    @Override
    public final CheckoutSetupPayload getProfileInfo() {
        return this.checkoutSetupPayload;
    }

    @Override
    public final Object getFieldAt(final int n) {
        // Only this single field key is accepted; any other key throws from
        // ChangeTracker.unknownField.
        if (n != -1004744521) {
            throw ChangeTracker.unknownField(n);
        }
        return this.getProfileInfo();
    }

    @Override
    public final java.util.Map getFieldValues() {
        final LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        // The resulting map holds the payload under the name checkoutSetupPayload.
        return ParcelListReader.putUnlockedEntry(this.checkoutSetupPayload, "checkoutSetupPayload", newLinkedHashMap);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof CheckoutSetupState && ParamChecks.areEqual(this.checkoutSetupPayload, ((CheckoutSetupState)o).checkoutSetupPayload));
    }

    @Override
    public final int hashCode() {
        final CheckoutSetupPayload checkoutSetupPayload = this.checkoutSetupPayload;
        // A null payload hashes to 0, so hashCode never dereferences null.
        if (checkoutSetupPayload == null) {
            return 0;
        }
        return checkoutSetupPayload.hashCode();
    }

    public CheckoutSetupState(String s) {
        // The string is handed to ObjectBase; the payload field is assigned directly afterwards.
        super(s);
    }
}
