package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class TransformFunctions {
    /**
     * Composable lambda built once at class load. The field stays reassignable afterwards.
     */
    public static Function3 transform = ComposableLambdaFactory.create(new Function3Impl(39), -1252585590);
}
