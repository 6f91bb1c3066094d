/*
 * Pairs a float named scale with a TimeValue source, without any behavior.
 */
package app.ui;

public final class ScaledValue2 {
	public float scale;
	public TimeValue source;
}
