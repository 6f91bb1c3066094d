/*
 * Looks up a send button's container, background and icon views once at construction, then paints
 * the background with a filled rounded-rectangle drawable of a given color. Each corner radius
 * comes from one dimension resource, and the finished drawable is handed to a helper together with
 * the background view.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgFrameLayout;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.colorfilter.ColorFilterAlphaImageView;

public final class SendButtonStyler {
    public final IgFrameLayout container;
    public final ColorFilterAlphaImageView background;
    public final IgSimpleImageView icon;
    public int dimension = 8;

    public SendButtonStyler(ViewGroup viewGroup) {
        // requireViewById throws if an id is absent, so construction fails at once instead of
        // leaving a null view.
        this.container = (IgFrameLayout) viewGroup.requireViewById(R.id.row_thread_composer_send_button_container);
        this.background = (ColorFilterAlphaImageView) viewGroup.requireViewById(R.id.row_thread_composer_send_button_background);
        this.icon = ViewHelpers2.findImageView(this.container, R.id.row_thread_composer_send_button_icon);
        LayoutInflaterUtils.prepareView(this.container);
    }

    public final void applyBackgroundColor(int colorInt) {
        float radius = PaintFactory.getDimension(this.container.getResources(), R.dimen.abc_select_dialog_padding_start_material);
        // RoundRectShape expects eight values, an x and a y radius per corner. Index 1 and the
        // helper calls write the same radius into the array.
        float[] radii = PaintFactory.newFloatArray(radius, 8);
        radii[1] = radius;
        ClassUtils.fillRadii(radii, radius);
        ParcelBooleanReader.fillRemainingRadii(radii, radius);

        // Null inset and inner radii give a solid shape with no hole.
        RoundRectShape shape = new RoundRectShape(radii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);

        Shape shape2 = shapeDrawable.getShape();
        Preconditions.checkNotNull(shape2);

        Paint.Style style = Paint.Style.FILL;
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(colorInt);
        paint.setStyle(style);
        paint.setStrokeWidth(0.0f);
        // The paint alpha comes from the color's own alpha, so 0x80FF0000 draws at alpha 128. The
        // drawable alpha stays 255, so the drawable does not scale the paint alpha any further.
        paint.setAlpha(Color.alpha(colorInt));
        paint.setShader(null);

        shapeDrawable.setShaderFactory(null);
        shapeDrawable.setShape(shape2);
        shapeDrawable.setAlpha(255);

        ViewUtils4.applyDrawable(shapeDrawable, this.background, -157258201);
    }
}
