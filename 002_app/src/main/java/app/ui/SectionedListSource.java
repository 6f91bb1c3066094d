/*
 * Supplies primary and secondary lists by checking the runtime type of this: a
 * SectionVisibilityRule delegates to SectionVisibilityRule.createSingletonIfVisible, an
 * AdsVisibilityRule to the ads equivalent, each with the matching item and flag keys, and any
 * other subclass gets null.
 */
package app.ui;

import java.util.List;

public abstract class SectionedListSource extends BaseListSource {
    public List getPrimaryList() {
        // SectionVisibilityRule is tested first, so a class implementing both rules takes the
        // section keys.
        if (this instanceof SectionVisibilityRule) {
            SectionVisibilityRule sectionVisibilityRule = (SectionVisibilityRule) this;
            return SectionVisibilityRule.createSingletonIfVisible(SectionRuleKeys.PRIMARY_ITEM, SectionRuleKeys.PRIMARY_FLAG, sectionVisibilityRule);
        } else if (!(this instanceof AdsVisibilityRule)) {
            return null;
        } else {
            AdsVisibilityRule adsVisibilityRule = (AdsVisibilityRule) this;
            return AdsVisibilityRule.createSingletonIfVisible(AdsRuleKeys.PRIMARY_ITEM, AdsRuleKeys.PRIMARY_FLAG, adsVisibilityRule);
        }
    }

    public List getSecondaryList() {
        if (this instanceof SectionVisibilityRule) {
            SectionVisibilityRule sectionVisibilityRule = (SectionVisibilityRule) this;
            return SectionVisibilityRule.createSingletonIfVisible(SectionRuleKeys.SECONDARY_ITEM, SectionRuleKeys.SECONDARY_FLAG, sectionVisibilityRule);
        } else if (!(this instanceof AdsVisibilityRule)) {
            return null;
        } else {
            AdsVisibilityRule adsVisibilityRule = (AdsVisibilityRule) this;
            return AdsVisibilityRule.createSingletonIfVisible(AdsRuleKeys.SECONDARY_ITEM, AdsRuleKeys.SECONDARY_FLAG, adsVisibilityRule);
        }
    }
}
