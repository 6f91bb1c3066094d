/*
 * Returns one TextComponent built from primaryLabel and then secondaryLabel, with a
 * Modifiers.fill(null) modifier; context is passed only to requireNonNull.
 */
package app.ui;

/** Section that renders a label pair. */
public final class PlaygroundLabelPairComponent extends BaseCommand {

    public String secondaryLabel;

    public String primaryLabel;

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        Preconditions.requireNonNull(context);
        String primary = this.primaryLabel;
        String secondary = this.secondaryLabel;

        Modifier2 noBgModifier = Modifiers.fill(null);
        TextComponent textComponent = new TextComponent(noBgModifier, null, null, null,
                primary, secondary, null, null, null, null);
        return textComponent;
    }
}
