/*
 * Builds one composable lambda at class load and keeps it in a public static field.
 */
package app.ui;

public abstract class LazyConfigHolderC {
	public static kpk lazyValue;

	static {
		kpk s = ComposableLambdaFactory.create(ViewMathUtils.createLambda(54), 1605206242);
		lazyValue = s;
	}
}
