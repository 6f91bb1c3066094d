/*
 * Converts a linked account into a label record, and tests whether a share status has reached a
 * fixed count of 50.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class AutoReshareUtilsKt {
    public static final LabelKey2 toMediaInfo(LinkedAccount account) {
        EntryData entry = account.entry;
        String accountHandle = entry.accountLabel;
        LabelKey2 info = null;
        // A null or blank account label gives null. No record is built.
        if (accountHandle != null && !StringUtils3.isBlank(accountHandle)) {
            String displayName = account.displayName();
            String detail = CollectionUtils.getOrEmpty(entry);
            boolean hasGraph = ListFactory3.isNonNullGraph(account);
            info = new LabelKey2();
            info.displayName = displayName;
            info.accountHandle = accountHandle;
            info.detail = detail;
            info.hasGraph = hasGraph;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return info;
    }

    public static final boolean isLimitReached(ShareStatus status) {
        // A LimitedList uses its explicit limit if one is set, and otherwise its item count. For
        // example, a null limit with 50 items returns true, and a limit of 49 returns false. Any
        // other status returns false.
        return status instanceof LimitedList ? (((LimitedList) status).limit != null ? ((LimitedList) status).limit : Integer.valueOf(((LimitedList) status).items.size())).intValue() >= 50 : false;
    }
}
