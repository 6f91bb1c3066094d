/*
 * Wraps an IntegerBox with enabled set to true through createLiveData and exposes that same object
 * through both fields.
 */
package app.ui;

import X._0kq;
import X._0ku;

public final class StoreHolder3 {
    public final _0ku integerBox;
    public final _0kq integerBoxView;

    public StoreHolder3() {
        IntegerBox box = new IntegerBox();
        box.enabled = true;
        integerBox = PaintFactory.createLiveData(box);
        integerBoxView = integerBox;
    }
}
