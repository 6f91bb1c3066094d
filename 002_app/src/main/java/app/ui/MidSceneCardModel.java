/*
 * Mid-scene card model with thirty-three public nullable fields, read through MidSceneCardInfo
 * getters, an integer field-id lookup and a field map, the last two built by ModelReflectionUtils
 * from this instance. equals and hashCode both cover every field in the same order, so a new field
 * belongs in both. The fields are public and mutable, and hashCode is recomputed from them on each
 * call, so changing one after the card is stored in a hash-based collection changes its hash.
 */
package app.ui;

import com.dalnera.api.schemas.IGMidSceneDualCTAInfoDict;
import com.dalnera.api.schemas.IGOffsiteLeadgenQuestionInfoDict;
import com.dalnera.api.schemas.IGPlayablesDualCTAInfoDict;
import com.dalnera.api.schemas.IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict;
import com.dalnera.api.schemas.MidSceneLastPageCardInfoDict;
import com.dalnera.api.schemas.MidSceneProductCardDict;

import java.util.List;
import java.util.Map;

public final class MidSceneCardModel extends ObjectBase implements MidSceneCardInfo {
    /**
     * Boxed numeric and Boolean fields start as null, so getters such as getCount or getFlagOne
     * return null until a value is assigned.
     */
    public Integer count;
    public List sections;
    public String caption;
    public List extras;
    /**
     * Fields typed with the imported schema dicts are compared and hashed as whole objects through
     * the same helpers as the other fields.
     */
    public IGMidSceneDualCTAInfoDict midSceneDualCta;
    public String description;
    public Integer priority;
    public MidSceneProductCardDict productCard;
    public Integer order;
    /**
     * Eight Boolean flags, flagOne to flagEight, are declared out of numeric order; each has a
     * same-named getter.
     */
    public Boolean flagEight;
    public List secondaryItems;
    public IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict onsiteLeadgenCiqQuestion;
    public List tags;
    public Boolean flagTwo;
    public Boolean flagThree;
    public Boolean flagFive;
    public Boolean flagSeven;
    public IGPlayablesDualCTAInfoDict playablesDualCta;
    public String footerText;
    public String label;
    public List badges;
    public String subtitle;
    /**
     * format's getter sits after equals; format is the eleventh field in the equality and hash
     * order.
     */
    public String format;
    public List items;
    public String title;
    public List footers;
    public Boolean flagFour;
    public Integer index;
    public IGOffsiteLeadgenQuestionInfoDict offsiteLeadgenQuestion;
    /**
     * ctaData is the only field equals compares with ==, so two cards match on it only when they
     * hold the same MidSceneCtaData reference.
     */
    public MidSceneCtaData ctaData;
    public MidSceneLastPageCardInfoDict lastPageCard;
    public Boolean flagOne;
    public Boolean flagSix;

    @Override
    public List getItems() {
        // Getters hand back the stored references, so a caller that modifies a returned List
        // changes the list this card holds.
        return this.items;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public Integer getPriority() {
        return this.priority;
    }

    @Override
    public Boolean getFlagOne() {
        return this.flagOne;
    }

    @Override
    public Boolean getFlagTwo() {
        return this.flagTwo;
    }

    @Override
    public IGMidSceneDualCTAInfoDict getDualCta() {
        // getDualCta returns midSceneDualCta; the interface names differ from several field names.
        return this.midSceneDualCta;
    }

    @Override
    public Boolean getFlagThree() {
        return this.flagThree;
    }

    @Override
    public Boolean getFlagFour() {
        return this.flagFour;
    }

    @Override
    public List getSecondaryItems() {
        return this.secondaryItems;
    }

    @Override
    public Object getValueByHashCode(int i) {
        // The integer id is resolved by ModelReflectionUtils against this card, not by a local
        // switch.
        return ModelReflectionUtils.getFieldValueByHash(this, i);
    }

    @Override
    public Boolean getFlagFive() {
        return this.flagFive;
    }

    @Override
    public Integer getCount() {
        return this.count;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public List getExtras() {
        return this.extras;
    }

    @Override
    public Integer getOrder() {
        return this.order;
    }

    @Override
    public MidSceneLastPageCardInfoDict getLastPageCard() {
        return this.lastPageCard;
    }

    @Override
    public Integer getIndex() {
        return this.index;
    }

    @Override
    public IGOffsiteLeadgenQuestionInfoDict getOffsiteQuestion() {
        // getOffsiteQuestion and getOnsiteQuestion return offsiteLeadgenQuestion and
        // onsiteLeadgenCiqQuestion respectively.
        return this.offsiteLeadgenQuestion;
    }

    @Override
    public IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict getOnsiteQuestion() {
        return this.onsiteLeadgenCiqQuestion;
    }

    @Override
    public MidSceneProductCardDict getProductCard() {
        return this.productCard;
    }

    @Override
    public List getTags() {
        return this.tags;
    }

    @Override
    public IGPlayablesDualCTAInfoDict getPlayablesCta() {
        // getPlayablesCta returns playablesDualCta.
        return this.playablesDualCta;
    }

    @Override
    public List getSections() {
        return this.sections;
    }

    @Override
    public Boolean getFlagEight() {
        return this.flagEight;
    }

    @Override
    public String getCaption() {
        return this.caption;
    }

    @Override
    public List getBadges() {
        return this.badges;
    }

    @Override
    public MidSceneCtaData getCtaData() {
        return this.ctaData;
    }

    @Override
    public List getFooters() {
        return this.footers;
    }

    @Override
    public String getFooterText() {
        return this.footerText;
    }

    @Override
    public Boolean getFlagSix() {
        return this.flagSix;
    }

    @Override
    public Boolean getFlagSeven() {
        return this.flagSeven;
    }

    @Override
    public Map getFieldValues() {
        // Built by ModelReflectionUtils from this instance on each call.
        return ModelReflectionUtils.buildFieldValues(this);
    }

    public MidSceneCardModel(String __typename) {
        // The type name string is handed to ObjectBase unchanged.
        super(__typename);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MidSceneCardModel)) {
            return false;
        }
        MidSceneCardModel other2 = (MidSceneCardModel) other;
        // Comparison follows the hashCode order: the first ten fields, then format, then the rest;
        // all but ctaData go through Preconditions.areEqual, and evaluation stops at the first
        // mismatch.
        return Preconditions.areEqual(this.items, other2.items) && Preconditions.areEqual(this.title, other2.title) && Preconditions.areEqual(this.subtitle, other2.subtitle) && Preconditions.areEqual(this.priority, other2.priority) && Preconditions.areEqual(this.flagOne, other2.flagOne) && Preconditions.areEqual(this.flagTwo, other2.flagTwo) && Preconditions.areEqual(this.midSceneDualCta, other2.midSceneDualCta) && Preconditions.areEqual(this.flagThree, other2.flagThree) && Preconditions.areEqual(this.flagFour, other2.flagFour) && Preconditions.areEqual(this.secondaryItems, other2.secondaryItems) && Preconditions.areEqual(this.format, other2.format) && Preconditions.areEqual(this.flagFive, other2.flagFive) && Preconditions.areEqual(this.count, other2.count) && Preconditions.areEqual(this.label, other2.label) && Preconditions.areEqual(this.description, other2.description) && Preconditions.areEqual(this.extras, other2.extras) && Preconditions.areEqual(this.order, other2.order) && Preconditions.areEqual(this.flagSix, other2.flagSix) && Preconditions.areEqual(this.flagSeven, other2.flagSeven) && Preconditions.areEqual(this.lastPageCard, other2.lastPageCard) && Preconditions.areEqual(this.index, other2.index) && Preconditions.areEqual(this.offsiteLeadgenQuestion, other2.offsiteLeadgenQuestion) && Preconditions.areEqual(this.onsiteLeadgenCiqQuestion, other2.onsiteLeadgenCiqQuestion) && Preconditions.areEqual(this.productCard, other2.productCard) && Preconditions.areEqual(this.tags, other2.tags) && Preconditions.areEqual(this.playablesDualCta, other2.playablesDualCta) && Preconditions.areEqual(this.sections, other2.sections) && Preconditions.areEqual(this.flagEight, other2.flagEight) && Preconditions.areEqual(this.caption, other2.caption) && Preconditions.areEqual(this.badges, other2.badges) && this.ctaData == other2.ctaData && Preconditions.areEqual(this.footers, other2.footers) && Preconditions.areEqual(this.footerText, other2.footerText);
    }

    @Override
    public String getFormat() {
        return this.format;
    }

    @Override
    public int hashCode() {
        // The first ten fields, items through secondaryItems, are folded with the multiplier 31,
        // and the running value is multiplied by 31 once more before the second statement
        // continues from it. If only secondaryItems contributes, say 2, hash is 62; if only items
        // contributes 1, hash is 31^10 wrapped by int overflow.
        int hash = (((((((((HashUtils3.hashOrZero(this.items) * 31 + HashUtils3.stringHashOrZero(this.title)) * 31
                + HashUtils3.stringHashOrZero(this.subtitle)) * 31 + HashUtils3.hashOrZero(this.priority)) * 31
                + HashUtils3.hashOrZero(this.flagOne)) * 31 + HashUtils3.hashOrZero(this.flagTwo)) * 31
                + HashUtils3.hashOrZero(this.midSceneDualCta)) * 31 + HashUtils3.hashOrZero(this.flagThree)) * 31
                + HashUtils3.hashOrZero(this.flagFour)) * 31 + HashUtils3.hashOrZero(this.secondaryItems)) * 31;
        // format is combined with the running hash through combineNullableString, and the
        // remaining twenty-two fields follow with the same multiply-by-31 step, ending with
        // footerText through finalStringHash; int products wrap on overflow.
        return (((((((((((((((((((((HashUtils3.combineNullableString(this.format, hash) + HashUtils3.hashOrZero(this.flagFive)) * 31
                + HashUtils3.hashOrZero(this.count)) * 31 + HashUtils3.stringHashOrZero(this.label)) * 31
                + HashUtils3.stringHashOrZero(this.description)) * 31 + HashUtils3.hashOrZero(this.extras)) * 31
                + HashUtils3.hashOrZero(this.order)) * 31 + HashUtils3.hashOrZero(this.flagSix)) * 31
                + HashUtils3.hashOrZero(this.flagSeven)) * 31 + HashUtils3.hashOrZero(this.lastPageCard)) * 31
                + HashUtils3.hashOrZero(this.index)) * 31 + HashUtils3.hashOrZero(this.offsiteLeadgenQuestion)) * 31
                + HashUtils3.hashOrZero(this.onsiteLeadgenCiqQuestion)) * 31 + HashUtils3.hashOrZero(this.productCard)) * 31
                + HashUtils3.hashOrZero(this.tags)) * 31 + HashUtils3.hashOrZero(this.playablesDualCta)) * 31
                + HashUtils3.hashOrZero(this.sections)) * 31 + HashUtils3.hashOrZero(this.flagEight)) * 31
                + HashUtils3.stringHashOrZero(this.caption)) * 31 + HashUtils3.hashOrZero(this.badges)) * 31
                + HashUtils3.hashOrZero(this.ctaData)) * 31 + HashUtils3.hashOrZero(this.footers)) * 31
                + HashUtils3.finalStringHash(this.footerText);
    }
}
