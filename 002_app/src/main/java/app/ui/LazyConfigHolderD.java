/*
 * Builds one composable lambda at class load and keeps it in a public static field.
 */
package app.ui;

public abstract class LazyConfigHolderD {
	public static QuadFunction lazyValue;

	static {
		QuadFunction q = ComposableLambdaFactory.create(new ComposeLambda14(32), -2007675306);
		lazyValue = q;
	}
}
