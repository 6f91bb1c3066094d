/*
 * Holds a package name, token and error parsed from a JSON string; the constructor starts all
 * three fields empty.
 */
package app.ui;

import org.json.JSONObject;

public final class PackageTokenResult {
    public String error;
    public String packageName;
    public String token;

    public PackageTokenResult() {
        this.packageName = "";
        this.token = "";
        this.error = "";
    }

    public static PackageTokenResult parse(String str) {
        PackageTokenResult packageTokenResult = new PackageTokenResult();
        JSONObject parseJsonObject = ObjectHelpers.parseJsonObject(str);
        // optString yields an empty string for an absent key, so a missing field stays empty
        // rather than null.
        packageTokenResult.packageName = parseJsonObject.optString("pkg_name");
        packageTokenResult.token = parseJsonObject.optString("token");
        packageTokenResult.error = parseJsonObject.optString("error");
        return packageTokenResult;
    }
}
