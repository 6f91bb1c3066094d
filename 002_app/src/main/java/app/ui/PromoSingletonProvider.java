/*
 * Returns QualityExperiment.INSTANCE under this provider's lock and throws IllegalStateException
 * while it is null; it never creates one.
 */
package app.ui;

public final class PromoSingletonProvider {
    public PromoSingletonProvider() {
    }

    public PromoSingletonProvider(int i) {
    }

    public final synchronized QualityExperiment getInstance() {
        QualityExperiment qualityExperiment;
        qualityExperiment = QualityExperiment.INSTANCE;
        if (qualityExperiment == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return qualityExperiment;
    }
}
