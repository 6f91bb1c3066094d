/*
 * Forwards both FeatureStore calls to the store that delegateProvider's getValue returns, asking
 * the provider again on every call instead of keeping the store, so delegateProvider must be set
 * first.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class DelegatingFeatureStore implements FeatureStore {
   public LazyValue3 delegateProvider;
   public UserSession userSession;

   @Override
   public final SmartFeatures getSmartFeatures() {
      return ((FeatureStore) this.delegateProvider.getValue()).getSmartFeatures();
   }

   @Override
   public final Long getLastUpdateTime() {
      return ((FeatureStore) this.delegateProvider.getValue()).getLastUpdateTime();
   }
}
