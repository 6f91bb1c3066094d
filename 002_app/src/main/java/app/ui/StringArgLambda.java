/*
 * Holds an int code and two strings. On invoke, depending on caseId, it either renders one of
 * several composables with them or builds transform pairs for a carousel item. Composable branches
 * turn the two arguments into a Composer via toComposer and pass both strings plus spreadOddBits
 * of the code. Cases 10 and 11 instead read a lookup context and a float, use code as the item
 * index, and return a list.
 */
package app.ui;

import java.util.Arrays;

import kotlin.Unit;

public final class StringArgLambda extends LambdaBase implements SuspendFunction2 {
    public final int caseId;
    public final String label;
    public final int code;
    public final String tag;

    /**
     * Takes the strings as (tag, label) and keeps that order only for id2 10, which pairs tag with
     * the bounded transform. For any other id the two are swapped, so the tag argument is stored
     * in label and the label argument in tag.
     */
    public StringArgLambda(int code, String tag, String label, int id2) {
        super(2);
        this.caseId = id2;
        this.code = code;
        if (id2 != 10) {
            this.label = tag;
            this.tag = label;
            return;
        }
        this.tag = tag;
        this.label = label;
    }

    /**
     * For cases 0, 3, 7, 8 and 9, first becomes tag; otherwise it becomes label. Combined with
     * each branch's argument order in invoke, every composable branch built this way passes first
     * before second to its renderer.
     */
    public StringArgLambda(int code, int id2, String first, String second) {
        super(2);
        this.caseId = id2;
        switch (id2) {
            case 0:
            case 3:
            case 7:
            case 8:
            case 9:
                this.tag = first;
                this.label = second;
                break;
            default:
                this.label = first;
                this.tag = second;
                break;
        }
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any caseId without a branch here, such as 4 or 5, renders the avatar in the default
        // branch.
        switch(this.caseId) {
            case 0:
                HealthStatusBadge.showHealthBadge(CollectionUtils4.toComposer(obj, obj2), this.tag, this.label, BitSpreader.spreadOddBits(this.code));
                break;
            case 1:
                InfoRows.render(CollectionUtils4.toComposer(obj, obj2), this.label, this.tag, BitSpreader.spreadOddBits(this.code));
                break;
            case 2:
                ComposeSections.renderTitledSection(CollectionUtils4.toComposer(obj, obj2), this.label, this.tag, BitSpreader.spreadOddBits(this.code));
                break;
            case 3:
                PushSettingsContent.PushSettingsContent(CollectionUtils4.toComposer(obj, obj2), this.tag, this.label, BitSpreader.spreadOddBits(this.code));
                break;
            case 6:
                MetaBadges.render(CollectionUtils4.toComposer(obj, obj2), this.label, this.tag, BitSpreader.spreadOddBits(this.code));
                break;
            case 7:
                ResolverBinder.bind(CollectionUtils4.toComposer(obj, obj2), this.tag, this.label, BitSpreader.spreadOddBits(this.code));
                break;
            case 8:
                IdentityPanel.render(CollectionUtils4.toComposer(obj, obj2), this.tag, this.label, BitSpreader.spreadOddBits(this.code));
                break;
            case 9:
                ZoomPager.render(CollectionUtils4.toComposer(obj, obj2), this.tag, this.label, BitSpreader.spreadOddBits(this.code));
                break;
            case 10:
                LookupContext lookupContext = (LookupContext)obj;
                float toFloat = CollectionUtils4.toFloat(obj2);
                Preconditions.checkParam(lookupContext, 0);
                // code serves as the item index here. When the context has no item at that index,
                // an empty list is returned instead of Unit.
                BoardItem itemAt = lookupContext.itemAt(this.code);
                if (itemAt != null) {
                    // The tag is paired with a transform that fits the item to the context bounds
                    // at the given float. The label is then resolved against that pair and the
                    // item's default frame transform, giving a one-element list.
                    Pair resolved = CollectionUtils4.pairOf(this.tag, DynFlowCarouselView.defaultLayoutHelper.buildTransformWithBounds(lookupContext.bounds, itemAt, toFloat, false));
                    return Arrays.asList(StringResolver2.resolve(this.label, DynFlowCarouselView.defaultLayoutHelper.getDefaultTransform(itemAt.spec.frame), resolved));
                }
                return EmptyList2.EMPTY;
            case 11:
                LookupContext lookupContext2 = (LookupContext)obj;
                float toFloat2 = CollectionUtils4.toFloat(obj2);
                Preconditions.checkParam(lookupContext2, 0);
                BoardItem itemAt2 = lookupContext2.itemAt(this.code);
                if (itemAt2 != null) {
                    Pair resolved2 = CollectionUtils4.pairOf(this.label, DynFlowCarouselView.defaultLayoutHelper.buildTransformWithBounds(lookupContext2.bounds, itemAt2, toFloat2, false));
                    String baseMap = this.tag;
                    // The second pair, tag with the item's shape style, is built only when tag is
                    // non-null. Otherwise null is handed to listOf in its place.
                    return SessionProvider5.listOf(new Pair[]{resolved2, (baseMap != null) ? CollectionUtils4.pairOf(baseMap, CarouselShapeStyles.createShapeStyle(itemAt2)) : null});
                }
                return EmptyList2.EMPTY;
            default:
                MediaLayoutUtils.Avatar(CollectionUtils4.toComposer(obj, obj2), this.label, this.tag, BitSpreader.spreadOddBits(this.code));
                break;
        }
        return Unit.INSTANCE;
    }
}
