/*
 * Derives two eligibility records for a product from the view model's presenter and entry gate
 * state, the session's mobile configuration and feature gates. getEligibility returns null when
 * its master config switch is off. Otherwise it checks whether the product's key appears in the
 * presenter's item list and combines that with the presenter flag and further config switches.
 * getPromptEligibility returns null when the entry gate is absent or its own master switch is off,
 * and otherwise gathers six booleans from the gate, the product subject and several config values.
 * Neither method caches anything, so each call reads configuration again.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class EligibilityChecker2 {
    public final SerpViewModel viewModel;

    public EligibilityChecker2(SerpViewModel serpViewModel) {

        this.viewModel = serpViewModel;

    }

    public final EligibilityResult getEligibility(ProductItem productItem) {
        Preconditions.checkIndex(productItem, 0);
        EligibilityContext serpPresenter = viewModel.serpPresenter;
        UserSession session = serpPresenter.session;
        // The switch is checked first, so the items provider is not invoked when it is off.
        if (!CollectionUtils4.isEnabled(CollectionUtils4.getMobileConfig(session), 36328018802990857L)) {
            return null;
        }
        Iterable items = (Iterable) serpPresenter.itemsProvider.invoke();
        // True when one of the items has the same key as the product.
        boolean z = false;
        // An empty Collection skips the scan; other Iterables are walked, because the only way to
        // learn whether they are empty is to iterate them.
        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                // Stops at the first key match; for example, items keyed [a, b] and a product
                // keyed b set z on the second item.
                if (Preconditions.areEqual(((MediaRequest) it.next()).getKey(), productItem.getKey())) {
                    z = true;
                    break;
                }
            }
        }
        boolean hasFlag = HashUtils3.isSet(serpPresenter.flag);
        EligibilityResult ipr;
        // Unless the presenter flag is set or the product's eligible value equals true, only the
        // match result is reported and all four enable bits are false.
        if (!hasFlag && !CollectionUtils4.equalsBoolean(productItem.eligible, true)) {
            ipr = new EligibilityResult();
            ipr.matched = z;
            ipr.flagged = false;
            ipr.flaggedEnabled = false;
            ipr.unmatchedEnabled = false;
            ipr.unmatchedSecondaryEnabled = false;
        } else {
            // unmatched means the product is active but absent from the item list. Because of
            // short-circuiting, the two unmatched switches are read only when it holds, and the
            // flagged switch only when the flag is set. For example, an active, unlisted product
            // with eligible true and no flag gives matched false, flagged false, and unmatched
            // bits equal to their switches.
            boolean unmatched = productItem.active && !z;
            // The flagged switch is read from MobileConfigProvider.getConfig rather than the
            // session config used by the other switches.
            boolean z2 = hasFlag && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(session, false), 36330398212647671L);
            boolean z3 = unmatched && CollectionUtils4.isEnabled(CollectionUtils4.getMobileConfig(session), 36328791894942258L);
            boolean z4 = unmatched && CollectionUtils4.isEnabled(CollectionUtils4.getMobileConfig(session), 36328791894876721L);
            ipr = new EligibilityResult();
            ipr.matched = z;
            ipr.flagged = hasFlag;
            ipr.flaggedEnabled = z2;
            ipr.unmatchedEnabled = z3;
            ipr.unmatchedSecondaryEnabled = z4;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ipr;
    }

    public final PromptEligibility getPromptEligibility(ProductItem productItem) {
        boolean z;
        boolean subjectEligible;
        boolean featureEnabled;
        MobileConfig defaultConfig;
        boolean experimentEnabled;
        boolean sessionExperimentEnabled;
        boolean secondaryExperimentEnabled;
        // Returns null when the view model has no entry gate.
        EntryGate entryGate = ((SerpViewModel) viewModel).entryGate;
        if (entryGate != null) {
            UserSession session = entryGate.session;
            if (CollectionUtils4.isEnabled(CollectionUtils4.getMobileConfig(session), 36328018802597637L)) {
                // gateEnabled needs both the gate's own enabled field and a config switch read
                // with the default experiment group.
                if (!entryGate.enabled || !ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, CollectionUtils4.getMobileConfig(session), 36331471954276254L)) {
                    z = false;
                } else {
                    z = true;
                }
                // subjectEligible depends on whether SearchUserInfoHelper finds that the product's
                // subject matches the session.
                subjectEligible = SearchUserInfoHelper.matches(session, productItem.getSubject());
                featureEnabled = FeatureGate.isEnabled(session);
                // The experiment values mix two sources: two come from the default config and one
                // from the session's mobile config.
                defaultConfig = MobileConfigProvider.getDefaultConfig(session);
                ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
                experimentEnabled = ObjectHelpers.getMobileConfigBool(experimentGroup, defaultConfig, 36330243593628097L);
                sessionExperimentEnabled = ObjectHelpers.getMobileConfigBool(experimentGroup, CollectionUtils4.getMobileConfig(session), 36318393780873400L);
                secondaryExperimentEnabled = ObjectHelpers.getMobileConfigBool(experimentGroup, MobileConfigProvider.getDefaultConfig(session), 36332524221264749L);

                PromptEligibility iq1 = new PromptEligibility();
                iq1.gateEnabled = z;
                iq1.subjectEligible = subjectEligible;
                iq1.featureEnabled = featureEnabled;
                iq1.experimentEnabled = experimentEnabled;
                iq1.sessionExperimentEnabled = sessionExperimentEnabled;
                iq1.secondaryExperimentEnabled = secondaryExperimentEnabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return iq1;
            }
        }
        return null;
    }
}
