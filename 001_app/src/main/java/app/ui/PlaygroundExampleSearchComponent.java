/*
 * Builds a search row for one SearchTextState: an icon column, a text input column and, when the
 * remembered result target holds a non-empty value, a suggestion column. render first obtains a
 * chain of cached and remembered values, each inside its own group. The service resolved from the
 * context feeds the text controller and the background, the controller feeds the TextFieldConfig,
 * and the remembered result target feeds both the result callback and the suggestion check. The
 * outer modifier starts from containerStyle or Modifier2.BASE, then adds padding, the cached
 * background and a size box whose two values are equal.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Renders an example search component with a hint, search action, and example data. */
public final class PlaygroundExampleSearchComponent extends BaseCommand {

    public CharSequence searchHint;

    public SearchTextState exampleData;

    public Modifier2 containerStyle;

    public Function0 onSearchAction;

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        Preconditions.checkIndex(context, 0);
        ComponentService service = ContainerServiceResolver.resolveService(context);

        // exampleData is read once; this same reference keys the suggestions cache and becomes the
        // state of the text input below.
        SearchTextState data = this.exampleData;
        context.startGroup(1872039486, 0);
        ValueSupplier3Alt suggestions;
        try {
            suggestions = (ValueSupplier3Alt) CachedValues.useCached(context,
                    ReadParams.of(this, 69), new Object[] {data});
        } finally {
            context.endGroup();
        }

        context.startGroup(1872039487, 0);
        AnimTarget resultTarget;
        try {
            // resultTarget is remembered rather than cached; the callback below and the later
            // suggestion check both read this one instance.
            resultTarget = StateHolders.remember(context, ReadParams.of(this, 68), UpdatePolicy.DEFAULT);
        } finally {
            context.endGroup();
        }

        context.startGroup(1872039488, 0);
        Function0 resultCallback;
        try {
            // The callback captures resultTarget and this component, so it can only be built after
            // resultTarget is available.
            resultCallback = Callbacks.remember(context, new FoaFireListener(35, resultTarget, this));
        } finally {
            context.endGroup();
        }

        context.startGroup(1872039489, 0);
        TypefaceResolver typefaceResolver;
        try {
            typefaceResolver = (TypefaceResolver) CachedValues.useCached(context,
                    new DefaultValueFactory(11), new Object[0]);
        } finally {
            context.endGroup();
        }

        context.startGroup(1872039490, 0);
        TextFieldController controller;
        try {
            // The controller factory takes the typeface resolver from the previous group together
            // with the service, but only the service is in the key array.
            controller = (TextFieldController) CachedValues.useCached(context,
                    new ServiceValueFactory(18, typefaceResolver, service, context), new Object[] {service});
        } finally {
            context.endGroup();
        }

        context.startGroup(1872039491, 0);
        TextFieldConfig state;
        try {
            // The config combines the controller, the result callback and this component; its key
            // array is empty.
            state = (TextFieldConfig) CachedValues.useCached(context,
                    new TextFieldConfigFactory(0, controller, context, this, resultCallback, service),
                    new Object[0]);
        } finally {
            context.endGroup();
        }

        context.startGroup(1872039492, 0);
        Drawable background;
        try {
            background = (Drawable) CachedValues.useCached(context,
                    new ServiceValueFactory(17, service, context, this), new Object[] {service});
        } finally {
            context.endGroup();
        }

        context.startGroup(1872039493, 0);
        try {
            CachedValues.useCached(context, new DefaultValueFactory(10), new Object[0]);
        } finally {
            context.endGroup();
        }

        FlexColumnContainer suggestionColumn = null;
        // Suggestions appear only when resultTarget's value is neither null nor empty; otherwise
        // suggestionColumn stays null and is left out when the children are assembled.
        if (!CollectionUtils4.isNullOrEmpty(resultTarget.getValue())) {
            VerticalAlignment headerDirection = VerticalAlignment.CENTER;
            Modifier2 suggestionModifier = ModifierFactory3.withWidth(Modifier2.BASE,
                    Dimensions.fromInt(6));
            ArrayList resultView = CollectionUtils4.newArrayList();
            resultView.add(SuggestionViews.create(suggestions));
            suggestionColumn = new FlexColumnContainer(suggestionModifier, null,
                    null, null, headerDirection, resultView, false);
        }

        Modifier2 current = this.containerStyle;

        // A null containerStyle falls back to Modifier2.BASE, so callers may leave the field
        // unset.
        Modifier2 baseModifier = current == null ? Modifier2.BASE : current;
        Modifier2 localPadding = ModifierFactory3.padded(baseModifier, SpacingFactory.randomLongOf(36));
        Modifier2 containerStyle = ModifierExt.withBackground(background, localPadding);

        long positionLeftMargin = SpacingFactory.randomLongMid();
        DimensionValue leftMargin = ViewMathUtils.newTimestamp(positionLeftMargin);
        // Both values passed to withSizeBox come from the same positionLeftMargin long, so they
        // are equal.
        DimensionValue topMargin = ViewMathUtils.newTimestamp(positionLeftMargin);
        Modifier2 containerBoxModifier = ModifierFactory3.withSizeBox(containerStyle, leftMargin, topMargin);

        ArrayList children = CollectionUtils4.newArrayList();

        VerticalAlignment direction = VerticalAlignment.CENTER;
        BaseModifier searchAction = Modifier2.BASE;
        Modifier2 position = ModifierFactory3.withWidth(searchAction, Dimensions.fromInt(6));
        ArrayList labelData = CollectionUtils4.newArrayList();
        IconComponent icon = new IconComponent(
                IconName.DEFAULT, null, IconSize.MEDIUM, IconStyle.REGULAR, ColorToken.SECONDARY, null);
        labelData.add(icon);

        FlexColumnContainer iconColumn = new FlexColumnContainer(position, null,
                null, null, direction, labelData, false);
        children.add(iconColumn);

        ArrayList updatesItem = CollectionUtils4.newArrayList();
        TextInputComponent input = new TextInputComponent(null, data, state);
        updatesItem.add(input);

        FlexColumnContainer innerColumn = new FlexColumnContainer(searchAction, null,
                null, null, direction, updatesItem, false);
        children.add(innerColumn);

        // Child order is icon, input, then suggestions; the suggestion column was built earlier
        // but is appended last.
        if (suggestionColumn != null) {
            children.add(suggestionColumn);
        }

        return new FlexRowContainer(containerBoxModifier, null, null, null, null, null, children, false);
    }
}
