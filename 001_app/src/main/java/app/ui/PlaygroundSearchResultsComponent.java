/*
 * Builds a column of three parts: a fixed title label, a PlaygroundExampleSearchComponent bound to
 * the search text state, and a list container whose children depend on the collected
 * SearchResult3. Before building, render obtains a remembered placeholder spec, the search text
 * state and the current result, each in its own group. The list shows placeholders while loading
 * and a single message when there are no items. The list's scroll settings are copied from the
 * component context's builder.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class PlaygroundSearchResultsComponent extends BaseCommand {

    public SearchState3 searchResults;

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        Preconditions.checkIndex(context, 0);

        // Each group's try/finally keeps startGroup and endGroup paired even when the body throws.
        context.startGroup(1757762631, 0);
        PlaceholderSpec title;
        try {
            // title is the placeholder spec used only by the loading branch, not the title label.
            title = Placeholders.remember(context, PlaceholderStyle.DEFAULT);
        } finally {
            context.endGroup();
        }

        context.startGroup(1757762632, 0);
        SearchTextState searchText;
        try {
            searchText = SearchTextStates.create(context);
        } finally {
            context.endGroup();
        }

        context.startGroup(1757762633, 0);
        SearchResult3 result;
        try {
            // searchResults must be set; its resultState is collected and the result is cast to
            // SearchResult3.
            result = (SearchResult3) StateCollector.collect(context, searchResults.resultState);
        } finally {
            context.endGroup();
        }

        BaseModifier mod = Modifier2.BASE;
        ComponentBuilder builder = new ComponentBuilder();
        Integer titleStyle = Constants2.TITLE_STYLE;
        ColorToken primaryColor = ColorToken.PRIMARY;
        // This one long is reused for the title label's last two arguments, the first value of the
        // search bar padding and the offset of the empty message.
        long zeroAttr = SpacingFactory.randomLongPair();
        Alignment2 centerAlign = Alignment2.CENTER;
        Modifier2 emptyModifierWrapper = new Modifier2(null, null);
        Modifier2 containerBoundsMod = SizeFactory.withAlignment(mod, centerAlign);
        Modifier2 finalTitleMod = Modifiers.combine(emptyModifierWrapper, containerBoundsMod);
        TextAlign startAlign = TextAlign.START;
        TextLabel titleComponent = new TextLabel(primaryColor, finalTitleMod, startAlign,
                "FOA Native Playground", titleStyle, 0, zeroAttr, zeroAttr);
        builder.add(titleComponent);

        // The search callback captures the search text state and this component.
        FoaFireListener callback = new FoaFireListener(36, searchText,
                this);
        DimensionValue searchBarHeight = ViewMathUtils.newTimestamp(zeroAttr);
        long baseHorizontalPadding = SpacingFactory.randomLong();
        DimensionValue horizontalPadding = ViewMathUtils.newTimestamp(baseHorizontalPadding);
        DimensionValue bottomPadding = ViewMathUtils.newTimestamp(baseHorizontalPadding);
        Modifier2 searchPositionMod = Modifiers.withPadding(searchBarHeight, null,
                horizontalPadding, null, bottomPadding);
        Modifier2 testTagMod = ModifierExt.withTestTag(mod,
                "foa_playground_search_bar");
        Modifier2 finalSearchMod = Modifiers.combine(searchPositionMod, testTagMod);
        String hintTitle = "Search examples";
        Preconditions.checkIndex(searchText, 1);
        PlaygroundExampleSearchComponent searchBarBuilder = new PlaygroundExampleSearchComponent();
        searchBarBuilder.searchHint = hintTitle;
        searchBarBuilder.exampleData = searchText;
        searchBarBuilder.onSearchAction = callback;
        searchBarBuilder.containerStyle = finalSearchMod;
        builder.add(searchBarBuilder);

        Modifier2 baseMod2 = SizeFactory.create(mod, null, CoreUtils.oneFloat(), null);
        long emptyBounds = InteropHelpers.zeroLongBits();
        ListOrientation orientation = ListOrientation.DEFAULT;
        ListFactory listFactory = FactoryRegistry.secondaryFactory;
        ComponentContext ctx = context.componentContext;
        // The list reuses scrollConfig, scrollEnabled and clipChildren from the context's
        // dependency builder instead of setting its own.
        ComponentBuilder2 cb = ctx.dependencies.builder;
        ScrollConfig scrollConfig = cb.scrollConfig;
        boolean scrollEnabled = cb.scrollEnabled;
        boolean clipChildren = cb.clipChildren;

        Integer listMode = Constants2.DEFAULT_MODE;
        // ChildCollector gathers the list's children; helper.children is read only after the
        // branch below has run.
        ChildCollector helper = new ChildCollector(ctx);

        // Example: while isLoading is true the items are ignored and only placeholders from title
        // and ValueFormatter(16) are added.
        if (result.isLoading) {
            ValueFormatter formatter = new ValueFormatter(16);
            Placeholders.addTo(helper, title, formatter);
        } else if (result.items.isEmpty()) {
            Modifier2 childMod = ModifierFactory3.withOrigin(mod, ViewMathUtils.newTimestamp(zeroAttr));
            ChildBuilder headerBuilder = ChildBuilders.create(helper.scope);
            String emptyText = result.emptyMessage;
            // A null emptyMessage becomes an empty string, so a TextLabel is still added.
            if (emptyText == null) {
                emptyText = "";
            }
            Integer emptyLevel = Constants2.BODY_STYLE;
            TextLabel titleComponent2 = new TextLabel(primaryColor, null,
                    startAlign, emptyText, emptyLevel, 0, baseHorizontalPadding, baseHorizontalPadding);
            headerBuilder.child(titleComponent2);
            BuilderStyles.apply(headerBuilder, childMod);
            helper.add(headerBuilder.build(), null);
        } else {
            Iterator iterator = result.items.iterator();
            if (iterator.hasNext()) {
                iterator.next();
                ModifierFactory3.withStyle(mod, null, ViewMathUtils.newTimestamp(zeroAttr), null,
                        null, Dimensions.fromInt(4), null, null, null);
                ChildBuilders.create(helper.scope);
                throw new NullPointerException("getName");
            }
        }

        // parentConstraint is computed from emptyBounds through the context's resolver and is
        // handed to the sized wrapper.
        int parentConstraint = DimensionValue.rawValue(context.getResolver(), emptyBounds);
        SizedComponentWrapper sizedWrapper = new SizedComponentWrapper(ctx, scrollConfig,
                orientation, 1, Integer.MIN_VALUE, parentConstraint, scrollEnabled,
                false, clipChildren);
        ChildList innerComponent = helper.children;
        ListContainer sectionCardBuilder = new ListContainer(listFactory, null, null, baseMod2,
                sizedWrapper, innerComponent, null, null, null, null, null,
                null, null, listMode, null);
        builder.add(sectionCardBuilder);

        // The column receives builder.components, to which the title, the search bar and the list
        // were added in that order.
        List childrenList = builder.components;
        FlexColumnContainer column = new FlexColumnContainer(mod, null,
                null, null, null, childrenList, false);
        return column;
    }
}
