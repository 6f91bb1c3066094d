/*
 * Lazily reads the String fragment argument under inventory_source and returns it, or null when it
 * is missing or of another type.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class InventorySourceArgument extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public InventorySourceArgument(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object serializable;
        // The argument type chooses how to read it: Serializable types via getSerializable,
        // Parcelable types via the parcelable helper; any other type throws.
        if (Serializable.class.isAssignableFrom(String.class)) {
            Fragment fragment = this.fragment;
            int sdkInt = Build.VERSION.SDK_INT;
            // requireArguments throws IllegalStateException when no arguments Bundle was set on
            // the fragment.
            Bundle bundle = fragment.requireArguments();
            // The typed getSerializable overload exists only from API 33, so older releases read
            // through a helper.
            if (sdkInt >= 33) {
                serializable = bundle.getSerializable("inventory_source", Serializable.class);
            } else {
                serializable = ViewHelpers2.getSerializableOrNull(bundle, "inventory_source");
            }
        } else {
            if (!Parcelable.class.isAssignableFrom(String.class)) {
                throw LayoutInflaterUtils.illegalArgument("Argument type for ", "inventory_source is not yet supported");
            }
            serializable = ViewHelpers2.getParcelableArgument(this.fragment, "inventory_source");
        }
        // An absent key or a non-String value gives null rather than a failed cast.
        if (!(serializable instanceof String)) {
            return null;
        }
        return serializable;
    }
}
