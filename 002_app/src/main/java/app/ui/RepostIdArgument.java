/*
 * Lazily reads the String fragment argument under repost_id, returning it, or null when it is
 * missing or holds another type.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class RepostIdArgument extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public RepostIdArgument(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object serializable;
        // The argument type chooses the accessor: Serializable types via getSerializable,
        // Parcelable types via the parcelable helper; any other type throws.
        if (Serializable.class.isAssignableFrom(String.class)) {
            Fragment fragment = this.fragment;
            int sdkInt = Build.VERSION.SDK_INT;
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // Bundle.
            Bundle bundle = fragment.requireArguments();
            // The typed getSerializable overload exists only from API 33; older releases use a
            // helper.
            if (sdkInt >= 33) {
                serializable = bundle.getSerializable("repost_id", Serializable.class);
            } else {
                serializable = ViewHelpers2.getSerializableOrNull(bundle, "repost_id");
            }
        } else {
            if (!Parcelable.class.isAssignableFrom(String.class)) {
                throw LayoutInflaterUtils.illegalArgument("Argument type for ", "repost_id is not yet supported");
            }
            serializable = ViewHelpers2.getParcelableArgument(this.fragment, "repost_id");
        }
        // A missing or non-String value gives null instead of a failed cast.
        if (!(serializable instanceof String)) {
            return null;
        }
        return serializable;
    }
}
