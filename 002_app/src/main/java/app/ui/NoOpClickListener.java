package app.ui;

import android.view.View;

/**
 * Click listener that does nothing beyond tracing the click.
 */
public final class NoOpClickListener implements View.OnClickListener {

	/**
	 * It is stateless, so this one shared instance can serve every view.
	 */
	public static final NoOpClickListener INSTANCE = new NoOpClickListener();

	@Override
	public void onClick(View v) {
		int token = TraceUtils.beginTrace(1901200461);
		TraceUtils.endTrace(353954882, token);
	}
}
