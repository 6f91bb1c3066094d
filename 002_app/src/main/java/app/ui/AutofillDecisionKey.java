/*
 * Value key that pairs an enabled flag with a nullable integer reason code. Equality compares the
 * flag and the reason by value, and two null reasons count as equal. hashCode mixes the flag's
 * hash with a hash built from the reason's display name and its integer, so equal keys always hash
 * alike.
 */
package app.ui;

public final class AutofillDecisionKey {
    public final boolean enabled;
    /**
     * Nullable reason code. Values 1 to 31 have names in hashCode; anything else, including 0 and
     * negatives, is hashed under the name Unknown.
     */
    public final Integer reason;

    public AutofillDecisionKey(Integer reason, boolean enabled) {
        this.enabled = enabled;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AutofillDecisionKey) {
                AutofillDecisionKey other = (AutofillDecisionKey) obj;
                // Integer.equals compares numeric value, unlike ==, so two separately boxed 300s
                // still match; the null check keeps a null reason from throwing.
                if (enabled == other.enabled && (reason == null ? other.reason == null : reason.equals(other.reason))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the sum of two parts: the boolean hash and the reason hash, where a null
        // reason adds 0.
        int hash = UiHelpers.hashBoolean(enabled);
        Number number = reason;
        int reasonHash;
        if (number == null) {
            reasonHash = 0;
        } else {
            int intValue = number.intValue();
            String name;
            // The name only feeds hashEnumName and has no effect on equals. For example, reason 4
            // hashes as NonceFailed with 4, while 40 and 0 both take Unknown, each with its own
            // integer passed alongside.
            switch (intValue) {
                case 1:
                    name = "Suppressed";
                    break;
                case 2:
                    name = "Exception";
                    break;
                case 3:
                    name = "DeferredToClose";
                    break;
                case 4:
                    name = "NonceFailed";
                    break;
                case 5:
                    name = "DialogIsNull";
                    break;
                case 6:
                    name = "ShowingSaveToast";
                    break;
                case 7:
                    name = "AutofillDisabledByMetaCheckout";
                    break;
                case 8:
                    name = "AssistedCheckoutShowing";
                    break;
                case 9:
                    name = "PaymentDisabled";
                    break;
                case 10:
                    name = "NoPaymentFormDetected";
                    break;
                case 11:
                    name = "ExistingCard";
                    break;
                case 12:
                    name = "PaymentOptOut";
                    break;
                case 13:
                    name = "DomainBlockedForPayment";
                    break;
                case 14:
                    name = "AlreadyDeclinedPaymentSave";
                    break;
                case 15:
                    name = "InvalidCardNumber";
                    break;
                case 16:
                    name = "SilentlySave";
                    break;
                case 17:
                    name = "SilentBinding";
                    break;
                case 18:
                    name = "AcceptedAdsBillingUsage";
                    break;
                case 19:
                    name = "VirtualCardSave";
                    break;
                case 20:
                    name = "AssistedCheckoutCardSaved";
                    break;
                case 21:
                    name = "NoRequiredFields";
                    break;
                case 22:
                    name = "ExistingEntry";
                    break;
                case 23:
                    name = "AutomaticUpdate";
                    break;
                case 24:
                    name = "AutomaticOverwrite";
                    break;
                case 25:
                    name = "ContactNotOptIn";
                    break;
                case 26:
                    name = "PromptedForHybridOrPayment";
                    break;
                case 27:
                    name = "NoContactData";
                    break;
                case 28:
                    name = "NoContactDataPostSanitization";
                    break;
                case 29:
                    name = "FastlaneAutofillAccepted";
                    break;
                case 30:
                    name = "ContactNameOnlyWithoutValidAddress";
                    break;
                case 31:
                    name = "FormValuesUnchanged";
                    break;
                default:
                    name = "Unknown";
                    break;
            }
            // Both name and code go in, so a new reason code needs a case above or it hashes as
            // Unknown.
            reasonHash = UiHelpers.hashEnumName(name, intValue);
        }
        return hash + reasonHash;
    }
}
