/*
 * Copies its props into a new PlaygroundExamplesListComponent and returns it inside a
 * ThemedWrapper that uses sectionConfig as the theme. layoutSpec and onClickAction go through the
 * precondition checks first. primaryItems and secondaryItems may be null, since the list component
 * skips a null section.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a PlaygroundExamplesListComponent built from these props in the section theme.
 */
public final class PlaygroundExamplesBuilder extends BaseCommand {

    public SectionConfig primaryItems;

    public SectionConfig secondaryItems;

    public Function0 onClickAction;

    public SuspendFunction2 layoutSpec;

    /**
     * This ColorTheme is used only as the ThemedWrapper theme and is not handed to the list
     * component.
     */
    public ColorTheme sectionConfig;

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        ColorTheme config = this.sectionConfig;
        SectionConfig primary = this.primaryItems;
        SectionConfig secondary = this.secondaryItems;
        SuspendFunction2 spec = this.layoutSpec;
        Function0 onClick = this.onClickAction;
        Preconditions.checkNotNull(spec);
        Preconditions.checkNotNullCallback(onClick);

        PlaygroundExamplesListComponent groupedSection =
                new PlaygroundExamplesListComponent();
        groupedSection.primaryItems = primary;
        groupedSection.secondaryItems = secondary;
        groupedSection.layoutSpec = spec;
        groupedSection.onClickAction = onClick;

        ThemedWrapper themed = new ThemedWrapper(groupedSection, config);
        return themed;
    }
}
