/*
 * Maps a VM error code to its name: codes 1 and 3 to 7 return fixed snake_case strings, while code
 * 2 and every other code come from string tables. A null code throws on unboxing.
 */
package app.ui;

public abstract class VmErrorNames {
    public static String errorName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "timeout";
            case 2:
                return StringTable4.lookupString(4);
            case 3:
                return "no_internet";
            case 4:
                return "credential_fetch_failed";
            case 5:
                return "no_valid_vm_url";
            case 6:
                return "no_valid_vm_credential";
            case 7:
                return "cvm_credential_required";
            default:
                return StringTable.lookupString(1957);
        }
    }
}
