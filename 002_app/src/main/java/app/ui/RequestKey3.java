/*
 * Mutable request key made of a URL and a boxed method code. Equality checks both, and the hash
 * also folds in a method label.
 */
package app.ui;

public final class RequestKey3 {
    public Integer methodCode;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestKey3) {
                RequestKey3 requestKey3 = (RequestKey3) obj;
                if (Preconditions.areEqual(url, requestKey3.url) && methodCode == requestKey3.methodCode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashNullable = CollectionUtils4.hashNullable(url);
        int intValue = methodCode.intValue();
        // A method code of 1 selects the label POST, and any other code selects GET. The label,
        // the code and the URL hash are combined, and methodCode is unboxed here, so it must be
        // non-null.
        return InteropHelpers.hashCombine(intValue != 1 ? "GET" : "POST", intValue, hashNullable);
    }
}
