/*
 * Holds thirteen experiment parameter handles as static constants. Each is built once, at class
 * load, from a fixed 64-bit identifier.
 */
package app.ui;

public abstract class MobileConfigIdsBlockA {
    /**
     * Callers pick a parameter by its field name, and the names run in hexadecimal from 00 to 0C.
     * Editing a literal here therefore changes the identifier behind that name for every reader,
     * while the name stays the same.
     */
    public static final ExperimentParam configId00 = new ExperimentParam(18297999495005843L);
    public static final ExperimentParam configId01 = new ExperimentParam(2324141008708765332L);
    public static final ExperimentParam configId02 = new ExperimentParam(2324141008708830869L);
    public static final ExperimentParam configId03 = new ExperimentParam(18297999495202454L);
    public static final ExperimentParam configId04 = new ExperimentParam(19142424425463868L);
    public static final ExperimentParam configId05 = new ExperimentParam(19142424425594941L);
    public static final ExperimentParam configId06 = new ExperimentParam(19142424425791550L);
    public static final ExperimentParam configId07 = new ExperimentParam(18579474472240587L);
    public static final ExperimentParam configId08 = new ExperimentParam(18579474472437196L);
    public static final ExperimentParam configId09 = new ExperimentParam(18579474472502733L);
    public static final ExperimentParam configId0A = new ExperimentParam(18860949448687736L);
    public static final ExperimentParam configId0B = new ExperimentParam(18860949448818809L);
    public static final ExperimentParam configId0C = new ExperimentParam(18860949449015418L);
}
