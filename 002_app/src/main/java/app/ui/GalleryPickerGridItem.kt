/*
 * Creates and binds a gallery picker grid cell that shows a camera icon. createHolder inflates the
 * layout and stores the root, background image and overlay views in a MediaPickerViewHolder.
 * bindHolder relies on those three fields being set: it tints the overlay, shows it only for a
 * selected cell, draws a centred, tinted camera icon on a secondary background and attaches the
 * click listener.
 */
package app.ui

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnera.barcelona.R
import com.dalnera.common.ui.widget.imageview.IgImageView
import com.dalnera.ui.widget.mediapicker.view.GalleryPickerMediaOverlayView

abstract class GalleryPickerGridItem {

    companion object {

        @JvmStatic
        fun bindHolder(
            holder: MediaPickerViewHolder,
            listener: ClickTarget,
            isSelected: Boolean
        ) {
            val unselected = !isSelected
            val overlay = holder.overlayView
            val backgroundView = holder.thumbnailView
            val context = ViewUtils.getContextOf(backgroundView)
            val backgroundColor = StringResolver2.resolveColorAttr(context, R.attr.igds_color_photo_overlay)
            ViewUtils4.applyColorTint(overlay, backgroundColor, 196521854)
            // 0 is View.VISIBLE and 8 is View.GONE, so the overlay appears only when the cell is
            // selected.
            val visibility = if (isSelected) 0 else 8
            ViewUtils4.setVisibilityValue(overlay, visibility, 754028710)
            val itemView = holder.rootLayout
            // This flag receives the negation of isSelected.
            ViewUtils4.setSelectedFlag(itemView, 2046131894, unselected)

            val iconBackgroundColor = StringResolver2.resolveColorAttr(context, R.attr.igds_color_background_secondary)
            ViewUtils4.applyColorTint(backgroundView, iconBackgroundColor, -1443788242)
            backgroundView.setImageResource(R.drawable.instagram_camera_filled_24)
            val iconTint = ThemeColors2.resolveContextColor(context)
            // ThemeColors2 yields a color resource id, which getColor turns into the color used to
            // filter the icon.
            backgroundView.setColorFilter(context.getColor(iconTint))

            // CENTER draws the icon at its own size in the middle of the view, without scaling.
            backgroundView.setScaleType(ImageView.ScaleType.CENTER)
            ClickHandler2.attach(itemView, listener, 30)
        }

        @JvmStatic
        fun createHolder(parent: ViewGroup): MediaPickerViewHolder {
            // attachToRoot is false, so the parent only supplies layout params. The cast on the
            // next line fails if the layout's root is not a ConstraintLayout.
            val context = LayoutInflaterUtils.getInflater(parent).inflate(R.layout.gallery_picker_grid_item, parent, false)
            val root = context as ConstraintLayout
            val backdrop: IgImageView = root.findViewById(R.id.gallery_picker_grid_item_background)
            val iconHolder: GalleryPickerMediaOverlayView = root.findViewById(R.id.gallery_picker_item_overlay)
            val holder = MediaPickerViewHolder(root)
            holder.rootLayout = root
            holder.thumbnailView = backdrop
            holder.overlayView = iconHolder
            return holder
        }
    }
}
