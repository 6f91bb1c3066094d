/*
 * Builds a shimmer placeholder for a suggested-users list. It inflates a ShimmerFrameLayout
 * content layout, creates a ShimmerPlaceholderView, sizes it from dimension resources and theme
 * attributes, and binds the two with ShimmerBinding. createShimmerLayout calls
 * inflateContentLayout first, configures the placeholder, and then returns the inflated frame
 * rather than the placeholder, so callers add the frame to their hierarchy.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import com.facebook.systrace.Systrace
import com.dalnera.barcelona.R

object ShimmerViewBinder {
    fun createShimmerLayout(context: Context, xmlParent: ViewGroup?): ShimmerFrameLayout {
        val inflateContentLayout = inflateContentLayout(context, xmlParent)
        val shimmerLayout = ShimmerPlaceholderView(context, null)
        val paint: Paint = PaintOps.newPaint()
        shimmerLayout.paint = paint
        shimmerLayout.maskPaint = PaintFactory.create()
        val resources: Resources = shimmerLayout.getResources()
        shimmerLayout.windowZ = resources.getDimension(R.dimen.abc_floating_window_z)
        val dimension = resources.getDimension(R.dimen.abc_button_padding_horizontal_material)
        shimmerLayout.buttonPadding = dimension
        val dimension2 = resources.getDimension(R.dimen.app_header_height)
        shimmerLayout.headerHeight = dimension2
        // The header radius is half the header height, so a 48 px header gets a radius of 24 px.
        shimmerLayout.headerRadius = dimension2 / 2.0f
        shimmerLayout.descriptionMargin = resources.getDimension(R.dimen.account_type_card_description_margin)
        shimmerLayout.tagMaxWidth = resources.getDimension(R.dimen.ad_tag_max_width)
        shimmerLayout.cardMargin = resources.getDimension(R.dimen.account_type_card_description_margin)
        shimmerLayout.contentPadding = resources.getDimension(R.dimen.ai_effect_instructions_additional_horizontal_padding_minigallery)
        shimmerLayout.actionBarElevation = resources.getDimension(R.dimen.abc_action_bar_elevation_material)
        shimmerLayout.avatarSize = resources.getDimension(R.dimen.avatar_size_ridiculously_xxlarge)
        shimmerLayout.buttonHeight = ThemeAttrs.dimension(context, R.attr.igdsButtonHeight)
        shimmerLayout.secondaryElevation = resources.getDimension(R.dimen.abc_action_bar_elevation_material)
        shimmerLayout.bottomInset = resources.getDimension(R.dimen.abc_edit_text_inset_bottom_material)
        // A row is the header height plus the horizontal button padding on both sides; for
        // example, 48 + 2 × 8 = 64 px.
        shimmerLayout.rowHeight = dimension2 + (dimension * 2.0f)
        (shimmerLayout as PlaceholderView).placeholderName = "suggested_users_shimmer"
        ColorFilterOps.applyColor(context, paint, ThemeAttrs.color(context, R.attr.igds_color_highlight_background))
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the placeholder takes the full parent
        // width and a height from its content.
        shimmerLayout.setLayoutParams(ViewGroup.LayoutParams(-1, -2))
        // Binding happens only after every size, the name and the paint color have been set on the
        // placeholder.
        ShimmerBinding.bind(shimmerLayout, inflateContentLayout)
        return inflateContentLayout
    }

    @JvmStatic
    fun inflateContentLayout(context: Context, xmlParent: ViewGroup?): ShimmerFrameLayout {
        if (CommonOps.isTracing()) {
            TraceSection.begin("IgShimmerViewBinder.inflateContentLayout", -619438150)
        }
        // The inflated view must be a ShimmerFrameLayout. An inflation error or a failed cast ends
        // the trace section when Systrace.A0F() is true and is then rethrown.
        val layout: ShimmerFrameLayout = try {
            // attachToRoot is false, so the view is returned unattached and xmlParent only
            // supplies layout parameters.
            val inflate: View = LayoutInflater.from(context).inflate(R.layout.shimmer_content_layout, xmlParent, false)
            inflate as ShimmerFrameLayout
        } catch (e: Throwable) {
            if (Systrace.A0F()) {
                TraceSection.end(1294577783)
            }
            throw e
        }
        if (Systrace.A0F()) {
            TraceSection.end(-1672370182)
        }
        return layout
    }
}
