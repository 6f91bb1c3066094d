/*
 * Merges two hard-link records into a new one, letting the second record's linked page and linked
 * user override the first's. The page and the user are handled separately: when both records carry
 * one, a fresh merged object is built, and otherwise the second record's object, if any, replaces
 * the first.
 */
package app.ui;

public abstract class FbHardLinkMapper {
    public static FbHardLinkInfoImpl mergeFbLink(final FbHardLinkInfo base, final FbHardLinkInfo other) {
        LinkedFbPage page = base.getLinkedPage();
        LinkedFbUser user = base.getLinkedUser();
        if (other.getLinkedPage() != null) {
            LinkedFbPage otherPage = other.getLinkedPage();
            // When both sides have a page, the result takes only the other page's id and name,
            // each passed through requireNonNull; nothing of the base page survives.
            if (page != null && otherPage != null) {
                page.getId();
                page.getName();
                final String id = otherPage.getId();
                Preconditions.requireNonNull(id);
                final String name = otherPage.getName();
                Preconditions.requireNonNull(name);
                final LinkedFbPageImpl mergedPage = new LinkedFbPageImpl("XDTLinkedFBPage");
                otherPage = mergedPage;
                mergedPage.id = id;
                mergedPage.name = name;
            }
            // Either the new merged page or, when the base had none, the other page object itself.
            page = otherPage;
        }

        if (other.getLinkedUser() != null) {
            LinkedFbUser otherUser = other.getLinkedUser();
            if (user != null && otherUser != null) {
                final Integer count = user.getCount();
                user.getId();
                final Integer total = user.getTotal();
                user.getName();
                final String label = user.getLabel();
                // Count, total and label keep the base user's value when the other user's is null;
                // id and name come only from the other user.
                final Integer mergedCount = otherUser.getCount() != null ? otherUser.getCount() : count;
                final String id = otherUser.getId();
                Preconditions.requireNonNull(id);
                final Integer mergedTotal = otherUser.getTotal() != null ? otherUser.getTotal() : total;
                final String name = otherUser.getName();
                Preconditions.requireNonNull(name);
                final String mergedLabel = otherUser.getLabel() != null ? otherUser.getLabel() : label;
                Preconditions.requireNonNullValue(id);
                final LinkedFbUserImpl mergedUser = new LinkedFbUserImpl("XDTLinkedFBUser");
                otherUser = mergedUser;
                mergedUser.count = mergedCount;
                mergedUser.id = id;
                mergedUser.total = mergedTotal;
                mergedUser.name = name;
                mergedUser.label = mergedLabel;
            }
            // As with the page, a base user with no counterpart on the other side is kept, and one
            // with no base is taken from the other side as is.
            user = otherUser;
        }

        final FbHardLinkInfoImpl info = new FbHardLinkInfoImpl("XDTFBHardLinkInfo");
        info.linkedPage = page;
        info.linkedUser = user;
        return info;
    }
}
