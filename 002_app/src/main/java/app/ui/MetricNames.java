package app.ui;

import java.util.Set;

public abstract class MetricNames {
	/**
	 * A fixed set of metric keys; lookups need an exact, case-sensitive match.
	 */
	public static final Set<String> metricNames = CollectionUtils.setOf(new String[]{"views", "likes", "comments", "shares", "saves", "follows", "reposts", "skip_rate"});
}
