/*
 * Builds, once at class initialization, a list that pairs each of three report categories' labels
 * with a ReportTitle holding a resource id. The category is chosen by ordinal, and any ordinal
 * outside 0 to 2 throws, so adding a category needs a new case here.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ReportCategories {
    public static final SubListableList categories;

    static {
        List<ReportCategory> of = ImmutableListFactory.of(new ReportCategory[]{ReportCategory.ACCOUNT_ACCESS, ReportCategory.TECHNICAL_PROBLEM, ReportCategory.SAFETY_INTEGRITY_LEGAL});
        // Sized from the source list, which holds three categories.
        AbstractCollection arrayList = CollectionSizing.newSizedList(of);
        for (ReportCategory reportCategory : of) {
            String str = reportCategory.label;
            int ordinal = reportCategory.ordinal();
            // Ordinal 1 keeps this default value, while ordinals 0 and 2 replace it.
            int i = 2131959419;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        i = 2131959418;
                    } else {
                        throw CollectionUtils4.newUnexpectedOrdinal();
                    }
                }
            } else {
                i = 2131959417;
            }
            ReportTitle reportTitle = new ReportTitle();
            reportTitle.resId = i;
            // Fence after the title's field is written, before the title is placed in an item.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // A null label fails here, before any item is built for it.
            Preconditions.requireNonNull(str);
            ReportItem reportItem = new ReportItem();
            reportItem.key = str;
            reportItem.value = reportTitle;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            arrayList.add(reportItem);
        }
        categories = ImmutableListFactory.copyOf(arrayList);
    }
}
