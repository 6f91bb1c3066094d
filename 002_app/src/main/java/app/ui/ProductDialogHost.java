/*
 * Holds ten callback and content slots for a product dialog and compares them by value. equals and
 * hashCode both read all ten fields. A field added to one must be added to the other, or equal
 * hosts could hash apart.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The fields are public and non-final, so equality and hash reflect their contents at the moment
 * of the call.
 */
public final class ProductDialogHost {
    public ContentLambda onDismiss;
    public Function0 endContent;
    public Function1 onSelect;
    public Function0 onChange;
    public Function0 onFocus;
    public ContentLambda onLongPress;
    public Function0 onAction;
    public Function3 actionLabel;
    public Function0 contentRenderer;
    public Function1 startContent;

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Null or any other type fails the instanceof
        // check and returns false.
        if (this != other) {
            if (other instanceof ProductDialogHost) {
                ProductDialogHost host = (ProductDialogHost) other;
                if (Preconditions.areEqual(this.onSelect, host.onSelect) &&
                        Preconditions.areEqual(this.onDismiss, host.onDismiss) &&
                        Preconditions.areEqual(this.endContent, host.endContent) &&
                        Preconditions.areEqual(this.onFocus, host.onFocus) &&
                        Preconditions.areEqual(this.onLongPress, host.onLongPress) &&
                        Preconditions.areEqual(this.onChange, host.onChange) &&
                        Preconditions.areEqual(this.onAction, host.onAction) &&
                        Preconditions.areEqual(this.contentRenderer, host.contentRenderer) &&
                        Preconditions.areEqual(this.actionLabel, host.actionLabel) &&
                        Preconditions.areEqual(this.startContent, host.startContent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // onSelect seeds the hash and combineHash folds in seven more fields. actionLabel is then
        // added, the total is multiplied by 31, and startContent's nullable hash is added.
        int result = CollectionUtils4.hashOf(this.onSelect);
        result = CollectionUtils4.combineHash(this.onDismiss, result);
        result = CollectionUtils4.combineHash(this.endContent, result);
        result = CollectionUtils4.combineHash(this.onFocus, result);
        result = CollectionUtils4.combineHash(this.onLongPress, result);
        result = CollectionUtils4.combineHash(this.onChange, result);
        result = CollectionUtils4.combineHash(this.onAction, result);
        return (CollectionUtils4.combineHash(this.contentRenderer, result) + HashUtils3.hashCodeOf(this.actionLabel)) * 31 + HashUtils3.nullableHashCode(this.startContent);
    }
}
