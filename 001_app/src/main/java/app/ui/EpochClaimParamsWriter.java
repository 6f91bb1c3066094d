/*
 * Writes fields tied to one epoch day into the map passed to invoke: kind 0 writes only the last
 * claimed day, and any other kind writes fixed scheduling fields plus the day before the claim.
 */
package app.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpochClaimParamsWriter extends LambdaBase implements Function1 {
	public final long epochDay;
	public final int kind;

	public EpochClaimParamsWriter(long epochDay, int kind) {
		super(1);
		this.kind = kind;
		this.epochDay = epochDay;
	}

	@Override
	public Object invoke(Object arg1) {
		Map map = (Map)arg1;
		if (kind != 0) {
			Preconditions.checkNotNull(map);
			map.put("scheduled", "true");
			map.put("local_sample_override", "1 in 1");
			map.put("production_gate", "evaluated by audit coordinator");
			map.put("expected_event", "fx_waffle_sso_reg_cache_accuracy in treatment only");
			map.put("claimed_epoch_day_before", String.valueOf(epochDay));
		} else {
			Preconditions.checkNotNull(map);
			// The day is written in decimal, so 19800 becomes "19800".
			map.put("last_claimed_epoch_day", String.valueOf(epochDay));
		}
		return Unit.INSTANCE;
	}
}
