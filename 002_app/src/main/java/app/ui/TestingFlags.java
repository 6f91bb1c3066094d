/*
 * Reads the IS_TESTING system property through parseFlag once, at class initialization, into a
 * mutable static flag.
 */
package app.ui;

public abstract class TestingFlags {
    public static boolean isTesting = CollectionUtils4.parseFlag(System.getProperty("IS_TESTING"));
}
