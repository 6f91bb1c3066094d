/*
 * Wraps a PromoImpressionQuota that accepts only API-sourced requests, with the given limit.
 */
package app.ui;

public final class PromoQuotaHolder {
    public final PromoImpressionQuota quota;

    public PromoQuotaHolder(int i) {
        ServiceType2 serviceType2 = ServiceType2.API;
        this.quota = new PromoImpressionQuota(serviceType2, i);
    }
}
