/*
 * Renders a product tile's title text. createView inflates the layout and stores a Holder in the
 * view's tag, with the title TextView created lazily. bindView reads that tag to apply the max
 * line count from key 36 and the title text. When the boolean under key 35 is true, it appends a
 * double-chevron drawable to the title.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dalnera.barcelona.R

/**
 * Minicomponents product tile name render unit
 *
 */
class ProductTileNameRenderUnit(
        binderContext: BinderContext,
        args: BinderArguments
    ) : ViewFactory(binderContext, args) {

    companion object {

        @JvmStatic
        fun bindView(view: View, binderContext: BinderContext, args: BinderArguments) {
            // The tag must hold the Holder set by createView, otherwise the cast fails.
            val holder = view.tag
            val holder_ = holder as Holder
            val context = BinderContext.getContext(binderContext)
            var title = args.getCharSequence()
            val maxLines = args.getInt(36, 1)
            (CollectionUtils4.getLazyValue(holder_.getTitleTextView) as TextView).setMaxLines(maxLines)
            val hasDisclosure = args.getBoolean(35, false)
            val titleTextView = CollectionUtils4.getLazyValue(holder_.getTitleTextView) as TextView
            // TextUtils.concat keeps any spans in the title and in the chevron sequence.
            if (hasDisclosure) {
                title = TextUtils.concat(title,
                    Uxg.A00(context,
                        context.getDrawable(R.drawable.chevron_right_double_outline_12),
                        context.getResources()
                            .getDimensionPixelSize(R.dimen.checkout_signaling_caret_pdp_horizontal_padding),
                        0,
                        true,
                        false))
            }
            titleTextView.setText(title)
        }
    }

    override fun createView(context: Context): View {
        val inflatedView = ViewUtils.inflate(
            LayoutInflater.from(context), null, R.layout.mini_components_product_tile_name, false)
        val holder3 = Holder(inflatedView)
        holder3.view = inflatedView
        // The title TextView is looked up the first time the lazy value is read, and both reads in
        // bindView get the same instance.
        holder3.getTitleTextView = LazyFactory.lazy(FetchAction(holder3, 34))
        inflatedView.setTag(holder3)
        return inflatedView
    }
}
