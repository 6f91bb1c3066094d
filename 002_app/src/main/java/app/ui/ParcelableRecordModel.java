/*
 * Record model holding a kind and five text fields, read through RecordInterface getters. equals
 * and hashCode both use all six fields, so equal records hash alike, and the map and indexed field
 * access delegate to a helper.
 */
package app.ui;

public final class ParcelableRecordModel extends BaseTreeModel implements RecordInterface {
    public RecordKind kind;
    public String titleText;
    public String subtitleText;
    public String footerText;
    public String actionText;
    public String detailText;

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ParcelableRecordModel)) {
            return false;
        }
        if(!Preconditions.areEqual(this.titleText, ((ParcelableRecordModel)obj).titleText)) {
            return false;
        }
        if(!Preconditions.areEqual(this.subtitleText, ((ParcelableRecordModel)obj).subtitleText)) {
            return false;
        }
        // kind is compared by reference with !=, unlike the text fields, which go through
        // areEqual.
        if(this.kind != ((ParcelableRecordModel)obj).kind) {
            return false;
        }
        if(!Preconditions.areEqual(this.footerText, ((ParcelableRecordModel)obj).footerText)) {
            return false;
        }
        if(!Preconditions.areEqual(this.actionText, ((ParcelableRecordModel)obj).actionText)) {
            return false;
        }
        if(!Preconditions.areEqual(this.detailText, ((ParcelableRecordModel)obj).detailText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in the order title, subtitle, kind, footer, action, detail; field
        // hashes 1 to 6 give ((((1*31+2)*31+3)*31+4)*31+5)*31+6 = 30569571.
        return ((((HashUtils3.hashString(this.titleText) * 31 + HashUtils3.hashString(this.subtitleText)) * 31
                + HashUtils3.hashObject(this.kind)) * 31 + HashUtils3.hashString(this.footerText)) * 31
                + HashUtils3.hashString(this.actionText)) * 31 + HashUtils3.hashStringOrNull(this.detailText);
    }

    @Override
    public final String getTitle() {
        return this.titleText;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitleText;
    }

    @Override
    public final RecordKind getKind() {
        return this.kind;
    }

    @Override
    public final String getFooter() {
        return this.footerText;
    }

    @Override
    public final String getAction() {
        return this.actionText;
    }

    @Override
    public final String getDetail() {
        return this.detailText;
    }

    /**
     * Both field accessors pass this record to a helper, so their result depends on the getters
     * above.
     */
    @Override
    public final java.util.Map getFieldValues() {
        return BuyerIncentiveAdsInfoHelper.toBuyerIncentiveMap(this);
    }

    @Override
    public final Object getFieldValue(int index) {
        return BuyerIncentiveAdsInfoHelper.getBuyerIncentiveField(this, index);
    }

    /**
     * Only the string goes to BaseTreeModel; kind and all text fields start null until assigned.
     */
    public ParcelableRecordModel(String s) {
        super(s);
    }
}
