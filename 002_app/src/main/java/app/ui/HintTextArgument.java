/*
 * Lazily reads the String fragment argument under hint_text, returning it, or null when the key is
 * absent or holds another type.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class HintTextArgument extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public HintTextArgument(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object serializable;
        // The argument type chooses the accessor: Serializable types use getSerializable,
        // Parcelable types use the parcelable helper, and anything else throws.
        if (Serializable.class.isAssignableFrom(String.class)) {
            Fragment fragment = this.fragment;
            int sdkInt = Build.VERSION.SDK_INT;
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // Bundle.
            Bundle bundle = fragment.requireArguments();
            // The typed getSerializable overload exists only from API 33; older releases use a
            // helper.
            if (sdkInt >= 33) {
                serializable = bundle.getSerializable("hint_text", Serializable.class);
            } else {
                serializable = ViewHelpers2.getSerializableOrNull(bundle, "hint_text");
            }
        } else {
            if (!Parcelable.class.isAssignableFrom(String.class)) {
                throw LayoutInflaterUtils.illegalArgument("Argument type for ", "hint_text is not yet supported");
            }
            serializable = ViewHelpers2.getParcelableArgument(this.fragment, "hint_text");
        }
        // A missing or non-String value becomes null instead of a failed cast in the caller.
        if (!(serializable instanceof String)) {
            return null;
        }
        return serializable;
    }
}
