package app.ui;

import android.view.View;
import android.view.ViewStub;

import com.dalnera.barcelona.R;

public abstract class GalleryGridStubInflater {
    public static final int[] STUB_IDS = {R.id.gallery_grid_item_top_left_icon_stub, R.id.gallery_grid_item_bottom_left_icon_stub, R.id.gallery_grid_item_bottom_left_spinner_stub};

    // Inflates each of the gallery grid item stubs that is still present in the view.
    public static final void inflateStubs(View view) {
        int[] ids = STUB_IDS;
        int i = 0;
        // The bound 3 must stay equal to STUB_IDS' length. The do-while also needs at least one
        // id. Any id whose stub is not found is skipped.
        do {
            ViewStub stub = LayoutInflaterUtils.findViewStub(view, ids[i]);
            if (stub != null) {
                stub.inflate();
            }
        } while (++i < 3);
    }
}
