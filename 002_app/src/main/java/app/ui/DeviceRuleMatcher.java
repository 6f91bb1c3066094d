/*
 * Captures this device's SDK level, model, brand, client id, app version, year-class channel and
 * variant, then checks them against per-key lists of DeviceRule. The constructor reads each value
 * once and falls back to "UNKNOWN" where a value cannot be read. hasMatchingRule compares only
 * these stored values and never re-reads the device.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;

import java.util.List;

public final class DeviceRuleMatcher {
    public String appVersion;
    public String channel;
    public String clientId;
    public final SparseArray rulesByKey;
    public String variant;
    public String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    public String deviceModel = Build.MODEL;
    public String deviceBrand = Build.BRAND;

    public DeviceRuleMatcher(Context context, SparseArray rulesByKey, String rawVariant) {
        this.rulesByKey = rulesByKey;
        this.clientId = ProviderRegistry.getInstance().clientId;
        String str = "UNKNOWN";
        this.appVersion = "UNKNOWN";
        this.channel = "UNKNOWN";
        this.variant = "UNKNOWN";
        try {
            // Any failure reading the package info leaves appVersion as "UNKNOWN".
            this.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unused) {
        }
        try {
            // channel holds the year class as decimal text, or "UNKNOWN" if computing it throws.
            int yearClass = YearClassHelper.getYearClass(context);
            this.channel = String.valueOf(yearClass);
        } catch (Exception unused2) {
            this.channel = str;
        }
        if (rawVariant != null) {
            this.variant = rawVariant;
        }
    }

    /**
     * Returns true as soon as one rule for key i matches on every field that rule sets; a null
     * rule field matches anything. Model, client id and brand compare case-insensitively, while
     * SDK, variant and channel must match exactly. An empty map, a missing key or an empty list
     * yields false.
     */
    public final boolean hasMatchingRule(int i) {
        SparseArray sparseArray = this.rulesByKey;
        if (sparseArray.size() == 0) {
            return false;
        }
        List list = (List) sparseArray.get(i);
        if (list != null && !list.isEmpty()) {
            List list2 = list;
            int i2 = 0;
            while (true) {
                int size = list2.size();
                String str = this.sdkVersion;
                if (i2 >= size) {
                    return false;
                }
                DeviceRule deviceRule = (DeviceRule) list2.get(i2);
                String str2 = this.deviceModel;
                String str3 = deviceRule.sdkVersion;
                if (str3 == null || str3.equals(str)) {
                    String str4 = deviceRule.deviceModel;
                    if (str4 == null || str4.equalsIgnoreCase(str2)) {
                        String str5 = deviceRule.clientId;
                        if (str5 == null || str5.equalsIgnoreCase(this.clientId)) {
                            String str6 = deviceRule.deviceBrand;
                            if (str6 == null || str6.equalsIgnoreCase(this.deviceBrand)) {
                                String str7 = deviceRule.variant;
                                if (str7 == null || str7.equals(this.variant)) {
                                    String str8 = deviceRule.channel;
                                    if (str8 == null || str8.equals(this.channel)) {
                                        String str9 = deviceRule.appVersion;
                                        String str10 = this.appVersion;
                                        // The rule's version passes when it starts with this app's
                                        // version or sorts at or after it as a string. For
                                        // example, rule "2.10" against app "2.9" fails, because
                                        // '1' sorts before '9'.
                                        if (str9 == null || str9.startsWith(str10) || str9.compareTo(str10) >= 0) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                i2++;
            }
            return true;
        }
        return false;
    }
}
