/*
 * Callback that, when the visibility state holds a non-zero value, queues a LatLngPanel on the map
 * controller carrying the location, title, items, selection state and both paddings. In every case
 * it returns the flag holder, preset to true, passed through IndexedValue.of with 36.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.android.maps.model.LatLng;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LatLngCameraAction extends LambdaBase implements Function1 {
    public final MapController mapController;
    public final MutableState visibleState;
    public final float paddingStart;
    public final float paddingEnd;
    public final LatLng latLng;
    public final String title;
    public final List items;
    public final MutableState selectedState;

    public LatLngCameraAction(MutableState visible, MutableState selected, LatLng latLng2, MapController controller, String str, List list, float f, float f2) {
        super(1);
        this.mapController = controller;
        this.visibleState = visible;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.latLng = latLng2;
        this.title = str;
        this.items = list;
        this.selectedState = selected;
    }

    @Override
    public final Object invoke(Object obj) {
        // The same holder object is given to the panel and returned, so any change the panel makes
        // to it shows in the result.
        FlagHolder20 holder = ObjectHelpers.newFlagHolder();
        holder.value = true;
        MutableState visible = this.visibleState;
        float f = HeightDefault.HEIGHT;
        // A zero value queues nothing, but the holder is still returned with value true.
        if (SnapshotValueHelper.getLongValue(visible) != 0) {
            float f2 = this.paddingStart;
            float f3 = this.paddingEnd;
            LatLng latLng2 = this.latLng;
            String str = this.title;
            List list = this.items;
            MutableState selected = this.selectedState;
            this.mapController.enqueue(new LatLngPanel(selected, latLng2, str, list, holder, f2, f3));
        }
        return IndexedValue.of(holder, 36);
    }
}
