/*
 * Lazily reads the String fragment argument under tracking_token and returns it, or null when it
 * is missing or of another type.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class TrackingTokenArgument extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public TrackingTokenArgument(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object serializable;
        // The argument type chooses the accessor: Serializable types via getSerializable,
        // Parcelable types via the parcelable helper, and any other type throws.
        if (Serializable.class.isAssignableFrom(String.class)) {
            Fragment fragment = this.fragment;
            int sdkInt = Build.VERSION.SDK_INT;
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // Bundle.
            Bundle bundle = fragment.requireArguments();
            // The typed getSerializable overload exists only from API 33; older releases read
            // through a helper.
            if (sdkInt >= 33) {
                serializable = bundle.getSerializable("tracking_token", Serializable.class);
            } else {
                serializable = ViewHelpers2.getSerializableOrNull(bundle, "tracking_token");
            }
        } else {
            if (!Parcelable.class.isAssignableFrom(String.class)) {
                throw LayoutInflaterUtils.illegalArgument("Argument type for ", "tracking_token is not yet supported");
            }
            serializable = ViewHelpers2.getParcelableArgument(this.fragment, "tracking_token");
        }
        // An absent key or a non-String value yields null rather than a failed cast.
        if (!(serializable instanceof String)) {
            return null;
        }
        return serializable;
    }
}
