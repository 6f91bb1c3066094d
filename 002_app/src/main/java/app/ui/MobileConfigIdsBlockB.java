/*
 * Holds thirteen experiment parameter handles as static constants, each created once at class load
 * from its own fixed 64-bit identifier.
 */
package app.ui;

public abstract class MobileConfigIdsBlockB {
    /**
     * Readers address these by field name, and the names run in hexadecimal from 00 to 0C.
     * Changing a literal silently changes which identifier every use of that field refers to, so
     * edit values only together with the intended field.
     */
    public static final ExperimentParam configId00 = new ExperimentParam(36311448817304504L);
    public static final ExperimentParam configId01 = new ExperimentParam(2342154458031063993L);
    public static final ExperimentParam configId02 = new ExperimentParam(2342154458031129530L);
    public static final ExperimentParam configId03 = new ExperimentParam(36311448817501115L);
    public static final ExperimentParam configId04 = new ExperimentParam(37155873746976806L);
    public static final ExperimentParam configId05 = new ExperimentParam(37155873747107879L);
    public static final ExperimentParam configId06 = new ExperimentParam(37155873747238952L);
    public static final ExperimentParam configId07 = new ExperimentParam(36592923793425387L);
    public static final ExperimentParam configId08 = new ExperimentParam(36592923793884140L);
    public static final ExperimentParam configId09 = new ExperimentParam(36592923793949677L);
    public static final ExperimentParam configId0A = new ExperimentParam(36874398770200639L);
    public static final ExperimentParam configId0B = new ExperimentParam(36874398770331712L);
    public static final ExperimentParam configId0C = new ExperimentParam(36874398770462785L);
}
