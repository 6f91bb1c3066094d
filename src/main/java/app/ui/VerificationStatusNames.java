/*
 * Maps verification status codes 0 to 9 to constant names, with UNSPECIFIED for any other code.
 */
package app.ui;

public abstract class VerificationStatusNames {
    public static String statusName(Integer status) {
        // The Integer is unboxed for the switch, so null throws NullPointerException. Out-of-range
        // values such as -1 or 10 return UNSPECIFIED.
        switch (status) {
            case 0:
                return "VERIFIED";
            case 1:
                return "SUPERVISED";
            case 2:
                return "SUPERVISED_APPROVAL_PENDING";
            case 3:
                return "SUPERVISED_APPROVAL_DENIED";
            case 4:
                return "UNKNOWN";
            case 5:
                return "DECLARED";
            case 6:
                return "TIER_A";
            case 7:
                return "TIER_B";
            case 8:
                return "TIER_C";
            case 9:
                return "TIER_D";
            default:
                return "UNSPECIFIED";
        }
    }
}
