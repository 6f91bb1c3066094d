/*
 * Builds Modifier3 chains for common sizes by appending, with then, width entries (FillProp, the
 * type normalizeFillSizes reads under WidthKey) and height entries (SizeProp, read under
 * HeightKey). fillMaxSize reuses fillMaxWidth and then adds a height entry, so width comes before
 * height in the chain.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class SizeModifiers {
    public static final Modifier3 fillMaxSize(Modifier3 modifier3) {
        Modifier3 widthFilled = fillMaxWidth(modifier3);
        FillMax fillMax = FillMax.INSTANCE;
        SizeProp sizeProp = new SizeProp();
        sizeProp.dimension = fillMax;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return widthFilled.then(sizeProp);
    }

    public static final Modifier3 fillMaxWidth(Modifier3 modifier3) {
        FillMax fillMax = FillMax.INSTANCE;
        FillProp fillProp = new FillProp();
        fillProp.dimension = fillMax;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return modifier3.then(fillProp);
    }

    /**
     * Builds two separate FixedSize objects with the same value, one per axis. For example,
     * size(m, 48f) yields m, then width 48, then height 48.
     */
    public static final Modifier3 size(Modifier3 modifier3, float value) {
        Modifier3 then;
        FixedSize fixedSize = new FixedSize();
        fixedSize.value = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FillProp fillProp = new FillProp();
        fillProp.dimension = fixedSize;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        then = modifier3.then(fillProp);
        FixedSize fixedSize2 = new FixedSize();
        fixedSize2.value = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SizeProp sizeProp = new SizeProp();
        sizeProp.dimension = fixedSize2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return then.then(sizeProp);
    }
}
