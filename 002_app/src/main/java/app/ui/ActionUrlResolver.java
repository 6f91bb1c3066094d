/*
 * Finds the ActionSection that a URL should open. Three fixed action URLs map straight to the
 * terms or policy section. Any other URL is looked up among item ids: the terms section first,
 * then policy, then the other section. A match in the other section returns a narrowed copy of
 * that section. containsUrl is the membership test behind these lookups, and it treats a null
 * section as holding nothing.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public abstract class ActionUrlResolver {
    /**
     * Returns null when no section has an item with this URL as its id; installUserInfo itself
     * must not be null.
     */
    public static final ActionSection resolveAction(InstallUserInfo installUserInfo, String url) {
        if (KtIntrinsics.areEqual(url, "threads://action/terms_bottom_sheet")) {
            return installUserInfo.termsSection;
        }
        if (KtIntrinsics.areEqual(url, "threads://action/policies_bottom_sheet") || KtIntrinsics.areEqual(url, "threads://action/policy_bottom_sheet")) {
            return installUserInfo.policySection;
        }
        // Terms is searched before policy, so an id found in both resolves to the terms section.
        if (!ActionUrlResolver.containsUrl(installUserInfo.termsSection, url)) {
            if (!ActionUrlResolver.containsUrl(installUserInfo.policySection, url)) {
                ActionSection actionSection = installUserInfo.otherSection;
                if (!ActionUrlResolver.containsUrl(actionSection, url)) {
                    return null;
                }
                // A null other section cannot pass containsUrl, so this guard only returns null
                // again.
                if (actionSection == null) {
                    return null;
                }
                List<ActionItem> list = actionSection.items;
                int i = 0;
                int i2 = 0;
                // i2 ends as the index of the first item whose id equals the URL.
                for (ActionItem actionItem : list) {
                    if (KtIntrinsics.areEqual(actionItem.id, url)) {
                        if (i2 >= 0) {
                            // Keep only the items whose index has the same parity as the matched item
                            int i3 = i2 % 2;
                            // Example: items at indexes 0 to 4 and a match at index 3 give i3 = 1,
                            // so items 1 and 3 are kept; a match at index 2 keeps items 0, 2 and
                            // 4.
                            List newArrayList = CollectionFactory.newArrayList();
                            for (Object obj : list) {
                                // If the running index turned negative it would have overflowed,
                                // and that case throws instead of filtering.
                                if (i >= 0) {
                                    if (i % 2 == i3) {
                                        newArrayList.add(obj);
                                    }
                                    i++;
                                } else {
                                    CollectionHelpers.throwIndexOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                            // An empty filtered list falls back to the section's full item list.
                            if (newArrayList.isEmpty()) {
                                newArrayList = list;
                            }
                            String str = actionSection.title;
                            String str2 = actionSection.id;
                            // The result is a new section with the original title and id, so the
                            // stored section is left unchanged.
                            return new ActionSection(str, str2, newArrayList);
                        }
                        break;
                    } else {
                        i2++;
                    }
                }
                return actionSection;
            }
            return installUserInfo.policySection;
        }
        return installUserInfo.termsSection;
    }

    /**
     * Returns true as soon as any item's id equals str, and false for a null section or an empty
     * item list.
     */
    public static final boolean containsUrl(ActionSection actionSection, String str) {
        if (actionSection != null) {
            List<ActionItem> list = actionSection.items;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                for (ActionItem actionItem : list) {
                    if (KtIntrinsics.areEqual(actionItem.id, str)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
