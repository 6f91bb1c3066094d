/*
 * A list adapter with exactly one item: the adapter itself, with id 0. Its view is the camera roll
 * icon layout, made clickable so that taps go through an ItemClickListener2 built with this
 * adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalnera.barcelona.R;

public final class CameraRollIconAdapter extends BaseAdapter {
    public CameraRollSelectionListener listener;

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final Object getItem(int position) {
        return this;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Preconditions.checkNotNull(parent);
        // A recycled view already carries the click setup it got when it was inflated, so it is
        // returned as is.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflaterUtils.inflaterFor(parent);
            View view = ViewUtils.inflate(inflater, parent, R.layout.cover_image_camera_roll_icon, false);
            ImageViewBuilder imageViewBuilder = new ImageViewBuilder(view);
            imageViewBuilder.clickable = true;
            imageViewBuilder.clickForwarder = new ItemClickListener2(this, 0);
            imageViewBuilder.build();
            return view;
        }
        return convertView;
    }
}
