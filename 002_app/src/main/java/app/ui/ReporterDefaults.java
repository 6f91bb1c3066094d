/*
 * Holds a shared instance and a static settings value taken from AtomicFactory.newCallable when
 * the class loads.
 */
package app.ui;

public final class ReporterDefaults {
    public static final ReporterDefaults INSTANCE = new ReporterDefaults(0);
    public static final LazyValue2 sSettings =
            AtomicFactory.newCallable(304);

    public ReporterDefaults() {
    }

    public ReporterDefaults(int i) {
    }
}
