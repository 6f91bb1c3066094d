/*
 * Builds a solid-colour image component. The colour comes from RequestExecutor.execute, keyed on
 * colorValue and sizeHint, and is wrapped in a ColorDrawable. That drawable is handed to a
 * DrawableComponent, stretched with FIT_XY over layoutSpec.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public final class ColorImageComponent extends BaseCommand {
	public final float sizeHint;
	public final int colorValue;
	public final Modifier2 layoutSpec;

	public ColorImageComponent(Modifier2 modifier, int color) {
		super(0);
		this.colorValue = color;
		// sizeHint is fixed at -1 here, so only colorValue ever changes the dependency keys.
		this.sizeHint = -1.0f;
		this.layoutSpec = modifier;
	}

	@Override
	public final ComponentDescriptor onCreateLayout(BuildContext bkq) {
		Preconditions.checkIndex(bkq, 0);
		ColorDrawable drawable = null;
		// With the flag off, the executed lambda yields an int and a fresh ColorDrawable is made
		// on every build. With it on, the lambda yields the drawable itself. The two paths use
		// distinct group ids so their results stay apart.
		if (!ComponentBuilder2.cacheSolidColorDrawable) {
			bkq.startGroup(2032479705, 0);
			int color = 0;
			try {
				Object colorKey = this.colorValue;
				Object sizeKey = this.sizeHint;
				Object[] depKeys = new Object[]{colorKey, sizeKey};
				Object result = RequestExecutor.execute(bkq, new ColorLambda(this, 9), depKeys);
				color = CollectionUtils4.toInt(result);
			} finally {
				bkq.endGroup();
			}
			drawable = new ColorDrawable(color);
		} else {
			bkq.startGroup(2032479704, 0);
			try {
				Object colorKey = this.colorValue;
				Object sizeKey = this.sizeHint;
				Object[] depKeys = new Object[]{colorKey, sizeKey};
				Object result = RequestExecutor.execute(bkq, new ColorLambda(this, 8), depKeys);
				drawable = (ColorDrawable) result;
			} finally {
				bkq.endGroup();
			}
		}
		ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
		return new DrawableComponent(drawable, scaleType, this.layoutSpec, true);
	}
}
