/*
 * On each range change, snaps both ends to the step read from config and writes them into the
 * values array given at construction. It then refreshes the seek bar and dispatches the callback
 * with the snapped ends in cursor slots 0 and 1. That array must hold at least two entries.
 */
package app.ui;

import com.dalnera.ui.widget.rangeseekbar.RangeSeekBar;

public final class SnapRangeListener implements RangeChangeListener {
	public final BinderArguments config;
	public final float[] values;
	public final RangeSeekBar seekBar;
	public final RangeValueListener host;
	public final Expression callback;
	public final BinderContext model;

	public SnapRangeListener(RangeValueListener _host, BinderContext _model, BinderArguments _config, Expression _callback, RangeSeekBar _seekBar, float[] _values) {
		this.config = _config;
		this.values = _values;
		this.seekBar = _seekBar;
		this.host = _host;
		this.callback = _callback;
		this.model = _model;
	}

	@Override
	public final void onRangeChanged(float _minFrac, float _maxFrac) {
		BinderArguments args = this.config;
		// Snap both ends to the nearest multiple of the configured step.
		float startSnap = args.getFloat(36, 0.0F);
		// Example with step 0.25: min 0.3 rounds 1.2 to 1, giving 0.25, and max 0.9 rounds 3.6 to
		// 4, giving 1.0.
		float startExact = startSnap * Math.round(_minFrac / startSnap);
		float endSnap = args.getFloat(36, 0.0F);
		float endExact = endSnap * Math.round(_maxFrac / endSnap);
		float[] vals = this.values;
		// The stored array reference is written in place, so its creator sees the snapped values.
		vals[0] = startExact;
		vals[1] = endExact;
		// The seek bar is refreshed before dispatch, so it shows the snapped range when the
		// callback runs.
		this.seekBar.refresh(this.host);
		Expression cb = this.callback;
		ArrayCursor cursor;
		 {
			Builder cb2 = new Builder();
			ValueWrapper boxed = ValueWrapper.of(startExact);
			cb2.put(boxed , 0);
			boxed = ValueWrapper.of(endExact);
			cb2.put(boxed , 1);
			cursor = cb2.build();
		}
		ActionDispatcher.dispatch(this.model, args, cursor, cb);

	}
}
