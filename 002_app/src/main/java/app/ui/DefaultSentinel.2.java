/*
 * A shared singleton built through the int constructor, whose marker argument is ignored.
 */
package app.ui;

public final class DefaultSentinel extends SentinelBase {
	public static final DefaultSentinel INSTANCE = new DefaultSentinel(0);

	public DefaultSentinel() {
	}

	public DefaultSentinel(int marker) {
	}

}
