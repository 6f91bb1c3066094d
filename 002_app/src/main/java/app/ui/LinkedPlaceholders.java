/*
 * Builds a fixed set of helper objects around one value, and each helper holds that value plus a
 * reference back to this holder. These are VerticalAnchor instances at offsets -2, -1, 0 and 1,
 * PointerRef instances at indices 0 and 1, and one NodeRef.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LinkedPlaceholders extends BaseHolder2 {
    public final Object value;
    public final VerticalAnchor startPlaceholder;
    public final VerticalAnchor centerPlaceholder;
    public final PointerRef firstPointer;
    public final VerticalAnchor previousPlaceholder;
    public final VerticalAnchor nextPlaceholder;
    public final PointerRef secondPointer;
    public final NodeRef lastNode;

    public LinkedPlaceholders(Object value) {
        // The base fields are set before this is passed to any helper.
        super.target = value;
        super.entries = CollectionUtils4.newCollection();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.value = value;
        this.startPlaceholder = new VerticalAnchor(this, value, -2);
        this.centerPlaceholder = new VerticalAnchor(this, value, 0);
        PointerRef pointer1 = new PointerRef();
        pointer1.value = value;
        pointer1.index = 0;
        pointer1.owner = this;
        // Each volatile write comes after a helper's field stores and before that helper is
        // assigned to a final field, so those stores are ordered first.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.firstPointer = pointer1;
        this.previousPlaceholder = new VerticalAnchor(this, value, -1);
        this.nextPlaceholder = new VerticalAnchor(this, value, 1);
        PointerRef pointer2 = new PointerRef();
        pointer2.value = value;
        pointer2.index = 1;
        pointer2.owner = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.secondPointer = pointer2;
        NodeRef node = new NodeRef();
        node.value = value;
        node.owner = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.lastNode = node;
    }
}
