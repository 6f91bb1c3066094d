/*
 * Builds a fixed list of four settings tab specs once, in a static initializer, plus a second list
 * with one extra spec added.
 */
package app.ui;

import java.util.Arrays;

public abstract class SettingsTabSpec {
    public static final SubListableList settingsList;
    public static final SubListableList settingsListAll;
    public int titleResId;

    static {
        SettingsTabSpec[] specs = new SettingsTabSpec[4];
        GarvoriaSettingsTabSpec garvoriaSpec = new GarvoriaSettingsTabSpec(0);
        // Only the first entry is built here, with a title resource id and a URL string; the other
        // three are shared singletons.
        garvoriaSpec.titleResId = 2131957840;
        garvoriaSpec.garvoriaUrl = "com.garvoria.www.instagram.igwb.exp.tcc.settings";
        specs[0] = garvoriaSpec;
        specs[1] = SecondSettingsTabSpec.INSTANCE;
        specs[2] = ThirdSettingsTabSpec.INSTANCE;
        specs[3] = FourthSettingsTabSpec.INSTANCE;
        settingsList = ImmutableListFactory.copyOf(Arrays.asList(specs));
        // settingsListAll is settingsList with ExtraSettingsTabSpec added by ListUtils4.addItem,
        // then copied into an immutable list.
        settingsListAll = ImmutableListFactory.copyOf(ListUtils4.addItem(ExtraSettingsTabSpec.INSTANCE, settingsList));
    }
}
