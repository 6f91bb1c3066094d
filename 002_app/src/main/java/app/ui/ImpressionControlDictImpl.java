/*
 * Immutable value that holds all 21 impression-control fields, set once in the constructor and
 * read through the interface accessors. Generic access goes through the util class: getField
 * resolves an integer key to one accessor, and getFieldValues builds a name-to-value map. equals
 * and hashCode cover the same 21 fields, so instances that compare equal also hash alike and can
 * be used as map keys or set members.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class ImpressionControlDictImpl extends BaseTreeModel implements ImpressionControlDict {
    /**
     * Boxed like the other scalar fields, so null can mean absent; merge keeps the base value when
     * an update holds null here.
     */
    public final Integer cooldownLength;
    public final String dismissIcon;
    /**
     * A Long rather than an Integer, so values beyond the int range fit; null means unset as for
     * the other boxed fields.
     */
    public final Long lastShownTimestamp;
    public final String negativeConfirmationBody;
    public final String negativeConfirmationCtaText;
    public final String negativeConfirmationIcon;
    public final String negativeConfirmationTitle;
    public final String negativeIcon;
    public final String negativeText;
    public final String positiveConfirmationBody;
    public final String positiveConfirmationCtaText;
    public final String positiveConfirmationIcon;
    public final String positiveConfirmationTitle;
    public final String positiveIcon;
    public final String positiveText;
    /**
     * Stored by reference as passed in; the constructor makes no copy, so later changes to the
     * caller's list show in this object and change its hash.
     */
    public final List primaryControls;
    public final List secondaryNegativeControls;
    /**
     * The only field compared by identity in equals; toFieldMap writes its toString text rather
     * than the object.
     */
    public final ImpressionControlStyle style;
    public final String subtext;
    public final Integer targetingMethod;
    public final String text;

    /**
     * Parameters are not in field order: style comes first, then the Integer and Long values, then
     * the strings, then the two lists. Callers such as merge must keep this order, because
     * swapping two String arguments still compiles and stores text in the wrong field.
     */
    public ImpressionControlDictImpl(ImpressionControlStyle style, Integer cooldownLength, Integer targetingMethod, Long lastShownTimestamp, String dismissIcon, String negativeConfirmationBody, String negativeConfirmationCtaText, String negativeConfirmationIcon, String negativeConfirmationTitle, String negativeIcon, String negativeText, String positiveConfirmationBody, String positiveConfirmationCtaText, String positiveConfirmationIcon, String positiveConfirmationTitle, String positiveIcon, String positiveText, String subtext, String text, List primaryControls, List secondaryNegativeControls) {
        // Passes a fixed type name to the base model, the same for every instance.
        super("XDTOnImpressionControlDict");
        this.cooldownLength = cooldownLength;
        this.dismissIcon = dismissIcon;
        this.lastShownTimestamp = lastShownTimestamp;
        this.negativeConfirmationBody = negativeConfirmationBody;
        this.negativeConfirmationCtaText = negativeConfirmationCtaText;
        this.negativeConfirmationIcon = negativeConfirmationIcon;
        this.negativeConfirmationTitle = negativeConfirmationTitle;
        this.negativeIcon = negativeIcon;
        this.negativeText = negativeText;
        this.positiveConfirmationBody = positiveConfirmationBody;
        this.positiveConfirmationCtaText = positiveConfirmationCtaText;
        this.positiveConfirmationIcon = positiveConfirmationIcon;
        this.positiveConfirmationTitle = positiveConfirmationTitle;
        this.positiveIcon = positiveIcon;
        this.positiveText = positiveText;
        this.primaryControls = primaryControls;
        this.secondaryNegativeControls = secondaryNegativeControls;
        this.style = style;
        this.subtext = subtext;
        this.targetingMethod = targetingMethod;
        this.text = text;
    }

    @Override
    public final Integer cooldownLength() {
        return this.cooldownLength;
    }

    @Override
    public final String dismissIcon() {
        return this.dismissIcon;
    }

    @Override
    public final Object getField(int i) {
        return ImpressionControlDictUtil.fieldForHash(this, i);
    }

    @Override
    public final Long lastShownTimestamp() {
        return this.lastShownTimestamp;
    }

    @Override
    public final String negativeConfirmationBody() {
        return this.negativeConfirmationBody;
    }

    @Override
    public final String negativeConfirmationCtaText() {
        return this.negativeConfirmationCtaText;
    }

    @Override
    public final String negativeConfirmationIcon() {
        return this.negativeConfirmationIcon;
    }

    @Override
    public final String negativeConfirmationTitle() {
        return this.negativeConfirmationTitle;
    }

    @Override
    public final String negativeIcon() {
        return this.negativeIcon;
    }

    @Override
    public final String negativeText() {
        return this.negativeText;
    }

    @Override
    public final String positiveConfirmationBody() {
        return this.positiveConfirmationBody;
    }

    @Override
    public final String positiveConfirmationCtaText() {
        return this.positiveConfirmationCtaText;
    }

    @Override
    public final String positiveConfirmationIcon() {
        return this.positiveConfirmationIcon;
    }

    @Override
    public final String positiveConfirmationTitle() {
        return this.positiveConfirmationTitle;
    }

    @Override
    public final String positiveIcon() {
        return this.positiveIcon;
    }

    @Override
    public final String positiveText() {
        return this.positiveText;
    }

    @Override
    public final List primaryControls() {
        return this.primaryControls;
    }

    @Override
    public final List secondaryNegativeControls() {
        return this.secondaryNegativeControls;
    }

    @Override
    public final ImpressionControlStyle getStyle() {
        // Named getStyle rather than style, unlike the other accessors; merge and fieldForHash
        // call it by that name.
        return this.style;
    }

    @Override
    public final String subtext() {
        return this.subtext;
    }

    @Override
    public final Integer targetingMethod() {
        return this.targetingMethod;
    }

    @Override
    public final String text() {
        return this.text;
    }

    @Override
    public final Map getFieldValues() {
        return ImpressionControlDictUtil.toFieldMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImpressionControlDictImpl) {
                ImpressionControlDictImpl other = (ImpressionControlDictImpl) obj;
                // Checks all 21 fields and stops at the first mismatch. style uses != and so needs
                // the very same object, while every other field goes through
                // Preconditions.areEqual.
                if (!Preconditions.areEqual(this.cooldownLength, other.cooldownLength) || !Preconditions.areEqual(this.dismissIcon, other.dismissIcon) || !Preconditions.areEqual(this.lastShownTimestamp, other.lastShownTimestamp) || !Preconditions.areEqual(this.negativeConfirmationBody, other.negativeConfirmationBody) || !Preconditions.areEqual(this.negativeConfirmationCtaText, other.negativeConfirmationCtaText) || !Preconditions.areEqual(this.negativeConfirmationIcon, other.negativeConfirmationIcon) || !Preconditions.areEqual(this.negativeConfirmationTitle, other.negativeConfirmationTitle) || !Preconditions.areEqual(this.negativeIcon, other.negativeIcon) || !Preconditions.areEqual(this.negativeText, other.negativeText) || !Preconditions.areEqual(this.positiveConfirmationBody, other.positiveConfirmationBody) || !Preconditions.areEqual(this.positiveConfirmationCtaText, other.positiveConfirmationCtaText) || !Preconditions.areEqual(this.positiveConfirmationIcon, other.positiveConfirmationIcon) || !Preconditions.areEqual(this.positiveConfirmationTitle, other.positiveConfirmationTitle) || !Preconditions.areEqual(this.positiveIcon, other.positiveIcon) || !Preconditions.areEqual(this.positiveText, other.positiveText) || !Preconditions.areEqual(this.primaryControls, other.primaryControls) || !Preconditions.areEqual(this.secondaryNegativeControls, other.secondaryNegativeControls) || this.style != other.style || !Preconditions.areEqual(this.subtext, other.subtext) || !Preconditions.areEqual(this.targetingMethod, other.targetingMethod) || !Preconditions.areEqual(this.text, other.text)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Holds the text hash and stays 0 when text is null.
        int i = 0;
        // cooldownLength starts the fold, so after all 20 later multiplications it is weighted by
        // 31 to the 20th power.
        int hashCode3 = (((this.cooldownLength == null ? 0 : this.cooldownLength.hashCode()) * 31) + (this.dismissIcon == null ? 0 : this.dismissIcon.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.lastShownTimestamp == null ? 0 : this.lastShownTimestamp.hashCode())) * 31;
        String str = this.negativeConfirmationBody;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.negativeConfirmationCtaText;
        int hashCode6 = (hashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.negativeConfirmationIcon;
        int hashCode7 = (hashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.negativeConfirmationTitle;
        int hashCode8 = (hashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.negativeIcon;
        int hashCode9 = (hashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.negativeText;
        int hashCode10 = (hashCode9 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.positiveConfirmationBody;
        int hashCode11 = (hashCode10 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.positiveConfirmationCtaText;
        int hashCode12 = (hashCode11 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.positiveConfirmationIcon;
        int hashCode13 = (hashCode12 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.positiveConfirmationTitle;
        int hashCode14 = (hashCode13 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.positiveIcon;
        int hashCode15 = (hashCode14 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.positiveText;
        int hashCode16 = (hashCode15 + (str12 == null ? 0 : str12.hashCode())) * 31;
        List list = this.primaryControls;
        int hashCode17 = (hashCode16 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.secondaryNegativeControls;
        // Folds two fields in one step: secondaryNegativeControls, then style.
        int hashCode18 = (((hashCode17 + (list2 == null ? 0 : list2.hashCode())) * 31) + (this.style == null ? 0 : this.style.hashCode())) * 31;
        String str13 = this.subtext;
        // Also folds two fields, subtext and then targetingMethod; the trailing multiply makes
        // room for text.
        int hashCode19 = (((hashCode18 + (str13 == null ? 0 : str13.hashCode())) * 31) + (this.targetingMethod == null ? 0 : this.targetingMethod.hashCode())) * 31;
        String str14 = this.text;
        if (str14 != null) {
            i = str14.hashCode();
        }
        // text is added last with no multiply, so it carries a weight of 1.
        return hashCode19 + i;
    }
}
