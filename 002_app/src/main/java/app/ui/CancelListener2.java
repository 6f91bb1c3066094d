package app.ui;

import android.content.DialogInterface;

/**
 * Cancelling navigates with a cursor built from the zone alone. No picked value is attached.
 */
public final class CancelListener2 implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object callback;
    public final Object zone;
    public final Object target;

    public CancelListener2(BinderContext zc, Dispatcher3 p, GarvoriaCallback2 m, int kind) {
        this.kind = kind;
        this.callback = m;
        this.zone = zc;
        this.target = p;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The fields are typed Object. These casts only hold because the constructor stores a
        // GarvoriaCallback2 and a Dispatcher3.
        GarvoriaCallback2 m = (GarvoriaCallback2) this.callback;
        Builder builder = new Builder();
        builder.setValue(this.zone);
        ArrayCursor qu = builder.build();
        Navigator2.navigate((Dispatcher3) this.target, qu, m);
    }
}
