/*
 * Two-argument composable lambda that calls FeedHeaderButtonsKt.renderAnimatedMenuButton with its
 * stored painter, list and long value each time it is invoked.
 */
package app.ui;

import kotlin.Unit;

public final class ItemRenderer extends LambdaBase implements LambdaFunction2 {
    public final SubListableList props;
    public final Painter3 state;
    public final long value;
    public final int sizeToken;

    public ItemRenderer(Painter3 painter3, SubListableList subListableList, int i, long j) {
        this.props = subListableList;
        this.state = painter3;
        this.value = j;
        this.sizeToken = i;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = CollectionUtils4.castComposer(obj, obj2);
        SubListableList subListableList = this.props;
        Painter3 painter3 = this.state;
        long j = this.value;
        // The argument order differs from the fields: the painter comes before the list, and the
        // size token goes through BitSpreader.spreadOddBits before the long value.
        FeedHeaderButtonsKt.renderAnimatedMenuButton(composer, painter3, subListableList, BitSpreader.spreadOddBits(this.sizeToken), j);
        return Unit.INSTANCE;
    }
}
