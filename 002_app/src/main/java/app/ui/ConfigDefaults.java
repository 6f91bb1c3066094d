/*
 * Builds one shared default ChartColorSet when the class is loaded: a single section of six option
 * items and two toggle items, with all seven boolean flags false. Every item shares the same empty
 * list except the second toggle, which carries ValueAccuracy.ESTIMATED.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ConfigDefaults {
    public static final ChartColorSet defaultConfig;

    static {
        EmptyList2 list = EmptyList2.INSTANCE;
        OptionItem2[] optionItem2Arr = new OptionItem2[6];
        optionItem2Arr[0] = new OptionItem2(2131963762, list, 2131963761);
        optionItem2Arr[1] = new OptionItem2(2131963756, list, 2131963755);
        optionItem2Arr[2] = new OptionItem2(2131963712, list, 2131963711);
        optionItem2Arr[3] = new OptionItem2(2131963748, list, 2131963747);
        optionItem2Arr[4] = new OptionItem2(2131963742, list, 2131963741);
        optionItem2Arr[5] = new OptionItem2(2131963692, list, 2131963691);
        // Arrays.asList gives a fixed-size view backed by the array, so the section's option list
        // cannot grow.
        List array = Arrays.asList(optionItem2Arr);
        List singletonList = Collections.singletonList(new SectionItem3(array));
        ToggleItem toggleItem = new ToggleItem(2131963699, list);
        List singletonList2 = Collections.singletonList(ValueAccuracy.ESTIMATED);
        ToggleItem toggleItem2 = new ToggleItem(2131963731, singletonList2);
        List array2 = Arrays.asList(toggleItem, toggleItem2);
        defaultConfig = new ChartColorSet(singletonList, array2, false, false, false, false, false, false, false);
    }
}
