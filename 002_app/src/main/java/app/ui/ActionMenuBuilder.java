/*
 * Builds the action menu model for a carousel document from a list of menu items and returns a
 * ComposerState7 that holds three item groups. The state is normalized first: loading-text and
 * daily-checkin states become a ConstantFloat, and simple option states are resolved through
 * AnchorLookup. Visible items are filtered and built against that normalized state, reordered by
 * anchor pairs, and then regrouped around the "seaglass.delete" item. Collapsed items are built
 * against the original state instead. The flags are forced off when the state is a simple option
 * or there are pending changes.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import X.C4S;
import redex.$StoreFenceHelper;

public abstract class ActionMenuBuilder {
    /**
     * The list must hold ActionMenuItem elements, since each of its loops casts to that type. The
     * returned state stores the original productDetailsState, not the normalized one.
     */
    public static final ComposerState7 build(ActionMenuFlags actionMenuFlags, Args args, LoadStatus2 loadStatus2, List list) {
        ParamChecks.checkNotNull(0, args, list, actionMenuFlags, loadStatus2);
        CarouselDocument carouselDocument = args.document;
        ProductDetailsState productDetailsState = args.state;
        // effectiveState drives only the visible group and its FlagState test. The collapsed
        // group, the flag override and the returned state all use productDetailsState.
        ProductDetailsState effectiveState = productDetailsState;
        if ((productDetailsState instanceof ProductDetailsLoadingText) || (productDetailsState instanceof ProductDailyCheckinUsesPerPeriodData)) {
            effectiveState = new ConstantFloat(productDetailsState.getFloatValue());
        } else if (!(productDetailsState instanceof ProductDetailsLoadingState) && (productDetailsState instanceof ProductDetailsOptionSimple)) {
            // This branch is reached only by an option state that is not a
            // ProductDetailsLoadingState. An option that is also a loading state is left
            // unresolved.
            effectiveState = AnchorLookup.resolveOption(carouselDocument, (ProductDetailsOptionSimple) productDetailsState);
        }
        ArrayList visibleItems = ComposerUtils.newArrayList();
        for (ActionMenuItem actionMenuItem : (List<ActionMenuItem>) list) {
            ProductDetailsOptionHandler productDetailsOptionHandler = actionMenuItem.handler;
            // selected is computed once. It is both passed to the layout lookup and stored on the
            // item, so the layout can differ for a selected item.
            boolean selected = productDetailsOptionHandler.isSelected(carouselDocument, effectiveState);
            GridLayoutState gridLayoutState = actionMenuItem.layoutState;
            if (gridLayoutState != null) {
                GridLayoutState gridLayoutWithLayout = gridLayoutState.withLayout(carouselDocument, effectiveState, selected);
                // An item is shown only when all of these hold: its layout exists and is not
                // collapsed; the state has no transform, or the handler supports one; and the
                // handler offers an action for this state. An item that fails any test is dropped
                // silently.
                if (gridLayoutWithLayout != null && !gridLayoutWithLayout.isCollapsed()
                        && (TransformLookup.find(effectiveState) == null || productDetailsOptionHandler.supportsTransform())
                        && productDetailsOptionHandler.getAction(carouselDocument, effectiveState) != null) {
                    String id = productDetailsOptionHandler.getId();
                    int columnCount = gridLayoutWithLayout.getColumnCount();
                    Countable layout = gridLayoutWithLayout.getLayout();
                    boolean enabled = productDetailsOptionHandler.isEnabled(args, effectiveState);
                    C4S.A0Y(id);
                    C4S.A0Q(layout);
                    ThumbHolder thumbHolder = new ThumbHolder();
                    thumbHolder.id = id;
                    thumbHolder.columnCount = columnCount;
                    thumbHolder.layout = layout;
                    thumbHolder.selected = selected;
                    thumbHolder.enabled = enabled;
                    // Visible items never start expanded and carry no checked value. Those two
                    // fields get real values only in the collapsed group below.
                    thumbHolder.expanded = false;
                    thumbHolder.checked = null;
                    // Publishes the fields set above.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    visibleItems.add(thumbHolder);
                }
            }
        }
        // Each pair joins an item's handler id with the id of the tool it is anchored to. A
        // provider returning null, or a tool with a null id, adds no pair. The provider is called
        // for every item, visible or not, so a pair can name an item that was filtered out.
        ArrayList anchorPairs = ComposerUtils.newArrayList();
        for (ActionMenuItem actionMenuItem2 : (List<ActionMenuItem>) list) {
            AppliedTool appliedTool = (AppliedTool) actionMenuItem2.anchorProvider.invoke(carouselDocument, effectiveState);
            if (!(appliedTool == null || appliedTool.id == null)) {
                String anchorId = appliedTool.id;
                PairListUtils.addPair(new AppliedTool(actionMenuItem2.handler.getId()), new AppliedTool(anchorId), anchorPairs);
            }
        }
        // Moves each item in front of the item it is anchored to.
        Iterator it = anchorPairs.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // Pairs are applied in list order, and each one works on the list left by the ones
            // before it. A later pair can therefore move an item that an earlier pair already
            // placed.
            Pair2 pair = BundleBuilder.nextPair(it);
            String str = ((AppliedTool) pair.first).id;
            String str2 = ((AppliedTool) pair.second).id;
            Object movedItem;
            Iterator it2 = visibleItems.iterator();
            // Only the first visible item whose id matches is taken as the one to move. movedItem
            // stays null if no visible item has that id.
            while (true) {
                if (!it2.hasNext()) {
                    movedItem = null;
                    break;
                }
                movedItem = it2.next();
                if (((ThumbHolder) movedItem).id.equals(str)) {
                    break;
                }
            }
            // remainingItems is the visible list without the moved id, so the anchor index below
            // is counted after the removal.
            ArrayList remainingItems = ComposerUtils.newArrayList();
            Iterator it3 = visibleItems.iterator();
            while (it3.hasNext()) {
                Object item = it3.next();
                ChangeTracker2.addUnlessEqual(str, item, ((ThumbHolder) item).id, remainingItems);
            }
            Iterator it4 = remainingItems.iterator();
            // i ends as the anchor's index in remainingItems, or -1 when the anchor is not
            // visible.
            int i = 0;
            while (true) {
                if (!it4.hasNext()) {
                    i = -1;
                    break;
                } else if (((ThumbHolder) it4.next()).id.equals(str2)) {
                    break;
                } else {
                    i++;
                }
            }
            // Example: visible [A, B, C] with the pair (C, A) gives movedItem C, remainingItems
            // [A, B] and i 0, so the result is [C, A, B]. If either the moved item or its anchor
            // is missing, visibleItems is left as it was.
            if (!(movedItem == null || i < 0)) {
                visibleItems = ListUtils5.concat(ListUtils5.take(remainingItems, i), ListUtils5.prepend(movedItem, ListUtils5.drop(remainingItems, i)));
            }
        }
        ArrayList firstGroup = ComposerUtils.newArrayList();
        ArrayList secondGroup = ComposerUtils.newArrayList();
        // The only thing that decides an item's group is whether its id equals "seaglass.delete".
        for (Object obj : visibleItems) {
            IteratorUtils2.addToEitherList(obj, firstGroup, secondGroup, "seaglass.delete".equals(((ThumbHolder) obj).id) ? 1 : 0);
        }
        // The primary list is the first four entries of secondGroup, then all of firstGroup, then
        // the rest of secondGroup. For example, with six items in secondGroup and one in
        // firstGroup, that one item lands fifth. The boolean is true only when effectiveState is a
        // FlagState.
        FlagHolder2 flagHolder2 = new FlagHolder2(ListUtils5.concat(ListUtils5.take(secondGroup, 4), ListUtils5.concat(firstGroup, ListUtils5.drop(secondGroup, 4))), effectiveState instanceof FlagState);
        ArrayList collapsedItems = ComposerUtils.newArrayList();
        for (ActionMenuItem actionMenuItem3 : (List<ActionMenuItem>) list) {
            GridLayoutState gridLayoutState2 = actionMenuItem3.layoutState;
            if (gridLayoutState2 != null) {
                ProductDetailsOptionHandler productDetailsOptionHandler2 = actionMenuItem3.handler;
                // Collapsed items are evaluated against the original productDetailsState, so the
                // normalization above has no effect on them.
                GridLayoutState withLayout = gridLayoutState2.withLayout(carouselDocument, productDetailsState, productDetailsOptionHandler2.isSelected(carouselDocument, productDetailsState));
                if (withLayout != null && withLayout.isCollapsed()) {
                    String id2 = productDetailsOptionHandler2.getId();
                    int columnCount2 = withLayout.getColumnCount();
                    Countable layout2 = withLayout.getLayout();
                    boolean enabled2 = false;
                    // A collapsed item is kept even when these checks fail; it is then marked
                    // disabled. A visible item failing the same checks is dropped instead.
                    if ((TransformLookup.find(productDetailsState) == null || productDetailsOptionHandler2.supportsTransform()) && productDetailsOptionHandler2.getAction(carouselDocument, productDetailsState) != null && productDetailsOptionHandler2.isEnabled(args, productDetailsState)) {
                        enabled2 = true;
                    }
                    boolean expanded = withLayout.isExpanded();
                    Boolean checked = productDetailsOptionHandler2.isChecked(carouselDocument, productDetailsState);
                    C4S.A0Y(id2);
                    C4S.A0Q(layout2);
                    ThumbHolder thumbHolder2 = new ThumbHolder();
                    thumbHolder2.id = id2;
                    thumbHolder2.columnCount = columnCount2;
                    thumbHolder2.layout = layout2;
                    // Collapsed items are never marked selected, although the selection result
                    // still shapes their layout.
                    thumbHolder2.selected = false;
                    thumbHolder2.enabled = enabled2;
                    thumbHolder2.expanded = expanded;
                    thumbHolder2.checked = checked;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    collapsedItems.add(thumbHolder2);
                }
            }
        }
        FlagHolder2 flagHolder22 = new FlagHolder2(collapsedItems, false);
        ArrayList extraItems = ComposerUtils.newArrayList();
        for (Object item : list) {
        }
        FlagHolder2 flagHolder23 = new FlagHolder2(extraItems, false);
        // This tests the original state, so an option state that was resolved above still counts.
        // Either condition replaces the caller's flags with a both-false set.
        if ((productDetailsState instanceof ProductDetailsOptionSimple) || !args.pendingChanges.isEmpty()) {
            actionMenuFlags = new ActionMenuFlags(false, false);
        }
        Map map = args.pendingChanges;
        ComposerState7 composerState7 = new ComposerState7(0);
        composerState7.document = carouselDocument;
        composerState7.state = productDetailsState;
        composerState7.loadStatus = loadStatus2;
        composerState7.primaryItems = flagHolder2;
        composerState7.collapsedItems = flagHolder22;
        composerState7.extraItems = flagHolder23;
        composerState7.flags = actionMenuFlags;
        composerState7.pendingChanges = map;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return composerState7;
    }
}
