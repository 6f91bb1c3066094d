/*
 * Builds one composable Function3 at class load and keeps it in a public static field for shared
 * use.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class LazyFunctionHolder {
	public static Function3 lazyFunction;

	static {
		Function3 function = ComposableLambdaFactory.create(new FunctionArgs(73), 862813831);
		lazyFunction = function;
	}
}
