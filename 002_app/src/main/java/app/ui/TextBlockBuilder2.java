/*
 * Configures an Input2 receiver as a clickable text block. It applies the title, an optional
 * subtitle as heading, three sizes and a description with a fallback, then attaches a
 * ClickableBlock holding the click handler, header model, item list, two of the sizes and the
 * enabled flag. All inputs are fixed at construction; the invoke argument only supplies the
 * receiver.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextBlockBuilder2 extends LambdaBase implements Function1 {
    public final String title;
    public final String subtitle;
    public final float extraSize;
    public final float primarySize;
    public final float secondarySize;
    public final String description;
    public final String fallbackDescription;
    public final HeaderModel headerModel;
    public final ItemList2 items;
    public final boolean enabled;
    public final Function0 onClick;

    public TextBlockBuilder2(
            final String title,
            final String subtitle,
            final String description,
            final String fallbackDescription,
            final Function0 onClick,
            final HeaderModel headerModel,
            final ItemList2 items,
            final float extraSize,
            final float primarySize,
            final float secondarySize,
            final boolean enabled) {
        super(1);
        this.title = title;
        this.subtitle = subtitle;
        this.extraSize = extraSize;
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
        this.description = description;
        this.fallbackDescription = fallbackDescription;
        this.headerModel = headerModel;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o) {
        // Any argument that is not an Input2 fails the cast with ClassCastException before
        // anything is applied.
        final Input2 input = (Input2) o;
        ArgChecks.checkArg(input, 0);
        ReceiverProps.applyText(input, this.title);
        final String subtitleText = this.subtitle;
        if (subtitleText != null) {
            ReceiverProps.applyHeading(input, subtitleText);
        }
        final Alignment6 center = Alignment6.CENTER;
        final float extra = this.extraSize;
        final float primary = this.primarySize;
        final float secondary = this.secondarySize;
        // The sizes reach applySizes as primary, secondary, extra, which differs from the
        // constructor's order of extra, primary, secondary.
        LayoutHelpers.applySizes(input, primary, secondary, extra);
        // Falls back to the second description when the first one is missing.
        String descriptionText = this.description;
        // The assignment inside the condition swaps in fallbackDescription only when description
        // is null; when both are null, applyDescription is not called at all.
        if (descriptionText != null || (descriptionText = this.fallbackDescription) != null) {
            ReceiverProps.applyDescription(input, descriptionText);
        }
        final HeaderModel header = this.headerModel;
        final ItemList2 itemList = this.items;
        final boolean isEnabled = this.enabled;
        final Function0 clickHandler = this.onClick;
        // ClickableBlock receives the primary and secondary sizes but not extraSize.
        ReceiverProps.applyAction(
                input, new ClickableBlock(clickHandler, header, itemList, primary, secondary, isEnabled));
        return Unit.INSTANCE;
    }
}
