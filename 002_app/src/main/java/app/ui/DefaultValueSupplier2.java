/*
 * Returns a default value chosen by an integer variant. The values are boxed floats, a boolean or
 * an integer zero, fresh holder or collector objects, shared singletons, a snapshot state built
 * with a carousel layout, or a registry lookup. Allocating variants build a new object on every
 * invoke, and any unlisted variant returns Unit.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier2 extends LambdaBase implements Function0 {
    public final int variant;

    public DefaultValueSupplier2(int i) {
        super(0);
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Float.valueOf(1.0f);
            case 6:
                return Float.valueOf(0.0f);
            case 7:
                return ValueRegistry.INSTANCE.get(2109432776, 1);
            case 9:
                return Float.valueOf(0.0f);
            case 10:
                return new Objects2();
            case 34:
                return Float.valueOf(1.0f);
            case 44:
                // A new box is made on each call, with its value set explicitly to null.
                ValueBox box = new ValueBox(0);
                box.value = null;
                return box;
            case 51:
                final CarouselLayout cardLayout = CarouselLayout.ScrollableLyricsCard;
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, cardLayout);
            case 53:
            case 61:
                // Variants 53 and 61 share this branch.
                return Boolean.FALSE;
            case 60:
                // Returns a boxed Integer 0, not a Float like variants 6 and 9.
                return 0;
            case 64:
                return new ItemCollector();
            case 65:
                return EmptyItemList.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
