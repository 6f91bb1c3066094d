/*
 * Android Adapter that is also told when RowItem holders are bound or unbound.
 */
package app.ui;

import android.widget.Adapter;

public interface RowAdapter extends Adapter {
    void bindRow(RowItem holder);

    void unbindRow(RowItem holder);
}
