/*
 * Defines three fixed media tabs with indexes 0, 1 and 2, each given a title resource id once in
 * the static block. getTabByIndex compares the index against each tab in turn and throws the error
 * from newIllegalArgument when none match.
 */
package app.ui;

import com.dalnera.creation.base.ui.mediatabbar.Tab;

import redex.$StoreFenceHelper;

public abstract class MediaTabs {

    public static final Tab FIRST_TAB;
    public static final Tab SECOND_TAB;
    public static final Tab THIRD_TAB;

    public static final Tab getTabByIndex(int index) {
        Tab tab = FIRST_TAB;
        // For example, index 2 fails the first two checks and returns THIRD_TAB, while 3 or -1
        // fails all three and throws.
        if (index != tab.index) {
            tab = SECOND_TAB;
            if (index != tab.index) {
                tab = THIRD_TAB;
                if (index != tab.index) {
                    throw ModelHelpers.newIllegalArgument("No tab which matches index ", index);
                }
            }
        }
        return tab;
    }

    static {
        Tab tab = new Tab();
        tab.titleResId = 2131961679;
        tab.index = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FIRST_TAB = tab;

        Tab tab2 = new Tab();
        tab2.titleResId = 2131967477;
        tab2.index = 1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SECOND_TAB = tab2;

        tab = new Tab();
        tab.titleResId = 2131973542;
        tab.index = 2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        THIRD_TAB = tab;
    }
}
