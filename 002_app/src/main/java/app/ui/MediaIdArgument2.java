/*
 * Lazily reads the String fragment argument under media_id, returning it, or null when the key is
 * absent or holds another type.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class MediaIdArgument2 extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public MediaIdArgument2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object serializable;
        // The argument type chooses the accessor: Serializable types use getSerializable,
        // Parcelable types the parcelable helper, and any other type throws.
        if (Serializable.class.isAssignableFrom(String.class)) {
            Fragment fragment = this.fragment;
            int sdkInt = Build.VERSION.SDK_INT;
            // requireArguments throws IllegalStateException when no arguments Bundle was set.
            Bundle bundle = fragment.requireArguments();
            // The typed getSerializable overload exists only from API 33; older releases use a
            // helper.
            if (sdkInt >= 33) {
                serializable = bundle.getSerializable("media_id", Serializable.class);
            } else {
                serializable = ViewHelpers2.getSerializableOrNull(bundle, "media_id");
            }
        } else {
            if (!Parcelable.class.isAssignableFrom(String.class)) {
                throw LayoutInflaterUtils.illegalArgument("Argument type for ", "media_id is not yet supported");
            }
            serializable = ViewHelpers2.getParcelableArgument(this.fragment, "media_id");
        }
        // An absent key or a non-String value yields null rather than a failed cast.
        if (!(serializable instanceof String)) {
            return null;
        }
        return serializable;
    }
}
