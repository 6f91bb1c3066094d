/*
 * Lazily reads an Integer fragment argument whose key comes from a string lookup, and returns it,
 * or null when it is missing or not an Integer.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class CarouselChildIndexArgument extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public CarouselChildIndexArgument(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object serializable;
        // The argument type picks the accessor: Serializable types read through getSerializable,
        // Parcelable types through the parcelable helper, any other type throws.
        if (Serializable.class.isAssignableFrom(Integer.class)) {
            Fragment fragment = this.fragment;
            // Both branches call the same lookup with index 3, so the key has to be the same in
            // each path.
            String key = StringLookup4.lookupString(3);
            int sdkInt = Build.VERSION.SDK_INT;
            Bundle bundle = fragment.requireArguments();
            // The typed getSerializable overload exists only from API 33; older releases use a
            // helper.
            if (sdkInt >= 33) {
                serializable = bundle.getSerializable(key, Serializable.class);
            } else {
                serializable = ViewHelpers2.getSerializableOrNull(bundle, key);
            }
        } else {
            if (!Parcelable.class.isAssignableFrom(Integer.class)) {
                throw LayoutInflaterUtils.illegalArgument("Argument type for ", "carousel_child_index is not yet supported");
            }
            serializable = ViewHelpers2.getParcelableArgument(this.fragment, StringLookup4.lookupString(3));
        }
        // Only a boxed Integer passes; an absent key or a value of any other type yields null.
        if (!(serializable instanceof Integer)) {
            return null;
        }
        return serializable;
    }
}
