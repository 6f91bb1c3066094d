/*
 * Builds a ListItem for a status, holding the status's id, a title, a subtitle, a content
 * description and the status itself. The text resources are chosen by the status ordinal. Ordinals
 * above 3 throw after the title is built.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class StatusTextFactory {
    public static final ListItem createStatusText(StatusKind status) {
        Preconditions.checkIndex(status, 0);
        String id = status.id;
        int ordinal = status.ordinal();
        int titleRes;
        // Ordinal 2 gets title 2131957268, and every other ordinal gets 2131959646.
        if (ordinal != 0 && ordinal != 1) {
            titleRes = 2131957268;
            if (ordinal != 2) {
                titleRes = 2131959646;
            }
        } else {
            titleRes = 2131959646;
        }
        Object[] titleArgs = new Object[0];
        PluralTextResource title = new PluralTextResource(titleRes, titleArgs);
        Resource subtitle;
        Object[] descriptionArgs;
        int descriptionRes;
        // This condition reduces to ordinal != 2. Ordinal 2 takes the else branch, which gives
        // subtitle plural 2131957267 and description 2131957266, both without arguments.
        if (ordinal == 0 || ordinal == 1 || ordinal != 2) {
            String strLabelFor = StatusLabelHelper.labelFor(status);
            Preconditions.checkNotNull(strLabelFor);
            subtitle = new TextHolder7(strLabelFor);
            // For ordinals 0, 1 and 3 the subtitle is the status label, and the description is
            // 2131959645 with that label as its only argument. For example, ordinal 3 gives title
            // 2131959646, the label as subtitle and description 2131959645.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    descriptionArgs = new Object[0];
                    descriptionRes = 2131957266;
                } else {
                    if (ordinal != 3) {
                        throw CollectionUtils4.noWhenBranchMatchedException();
                    }
                    descriptionArgs = new Object[]{StatusLabelHelper.labelFor(status)};
                    descriptionRes = 2131959645;
                }
            } else {
                descriptionArgs = new Object[]{StatusLabelHelper.labelFor(status)};
                descriptionRes = 2131959645;
            }
        } else {
            Object[] subtitleArgs = new Object[0];
            subtitle = new PluralTextResource(2131957267, subtitleArgs);
            descriptionArgs = new Object[0];
            descriptionRes = 2131957266;
        }
        PluralTextResource contentDescription = new PluralTextResource(descriptionRes, descriptionArgs);
        Preconditions.checkIndex(id, 0);
        ListItem listItem = new ListItem();
        listItem.id = id;
        listItem.title = title;
        listItem.subtitle = subtitle;
        listItem.status = status;
        listItem.contentDescription = contentDescription;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return listItem;
    }
}
