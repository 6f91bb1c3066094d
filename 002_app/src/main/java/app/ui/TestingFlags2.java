/*
 * Holds a testing flag parsed from the IS_TESTING system property at class load, and a replaceable
 * function provider.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TestingFlags2 {
    public static boolean isTesting = CollectionUtils4.parseBoolean(System.getProperties().getProperty("IS_TESTING"));
    public static Function0 lazyProvider = ViewMathUtils.createFunction(102);
}
