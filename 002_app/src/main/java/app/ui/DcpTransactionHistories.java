/*
 * Value holder for three purchase-related lists and a cache-hit flag; toString prints each of them
 * with its name.
 */
package app.ui;

import java.util.List;

public final class DcpTransactionHistories {
    public boolean quoteInputCacheHit;
    public List purchaseHistory;
    public List purchasedSkuHistory;
    public List purchases;

    @Override
    public final String toString() {
        List list = this.purchasedSkuHistory;
        List list2 = this.purchaseHistory;
        List list3 = this.purchases;
        boolean z = this.quoteInputCacheHit;
        StringBuilder newBuilderWithPrefix = CollectionUtils4.newBuilderWithPrefix(list, "DcpTransactionHistories(purchasedSkuHistory=");
        newBuilderWithPrefix.append(", purchaseHistory=");
        newBuilderWithPrefix.append(list2);
        newBuilderWithPrefix.append(", purchases=");
        StringBuilder append = newBuilderWithPrefix.append(list3);
        return AnalyticsUtils.appendBoolArg(", quoteInputCacheHit=", append, z);
    }
}
