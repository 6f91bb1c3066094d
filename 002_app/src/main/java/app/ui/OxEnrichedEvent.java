/*
 * Value type for an enriched event: three optional integer codes, a point name and type, a funnel
 * list, state, app info, campaign data and an extras map. equals compares all ten fields. hashCode
 * and toString pass the three integer codes through NameFormatter, TypeFormatter and
 * SubtypeFormatter before using them.
 */
package app.ui;

import java.util.List;

public final class OxEnrichedEvent {
    public AppInfo appInfo;
    public java.util.Map extras;
    public List funnelType;
    public PointType pointType;
    public String pointName;
    public Integer name;
    public Integer type;
    public Integer subtype;
    public ClassKey2 state;
    public InstallCampaign utm;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OxEnrichedEvent)) {
            return false;
        }
        OxEnrichedEvent oxEnrichedEvent = (OxEnrichedEvent) obj;
        // The integer codes are compared as Integer objects, not by their formatted text.
        if (!Preconditions.areEqual(this.name, oxEnrichedEvent.name) || !Preconditions.areEqual(this.type, oxEnrichedEvent.type) || !Preconditions.areEqual(this.subtype, oxEnrichedEvent.subtype) || !Preconditions.areEqual(this.pointName, oxEnrichedEvent.pointName) || !Preconditions.areEqual(this.pointType, oxEnrichedEvent.pointType) || !Preconditions.areEqual(this.funnelType, oxEnrichedEvent.funnelType) || !Preconditions.areEqual(this.state, oxEnrichedEvent.state) || !Preconditions.areEqual(this.appInfo, oxEnrichedEvent.appInfo) || !Preconditions.areEqual(this.utm, oxEnrichedEvent.utm) || !Preconditions.areEqual(this.extras, oxEnrichedEvent.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from name, then type, then subtype, each combined with its formatted
        // value. It then folds in pointName, pointType, funnelType, state (0 when null), appInfo,
        // utm and finally extras.
        int combineHash = ParcelNumberReader.combineHash(this.subtype, SubtypeFormatter.format(this.subtype), ParcelNumberReader.combineHash(this.type, TypeFormatter.format(this.type), PairHashing.hashPair(this.name, NameFormatter.format(this.name)) * 31));
        int combineHash2 = CollectionUtils4.combineHash(this.pointType, HashUtils3.hashStringAcc(this.pointName, combineHash));
        int combineHash3 = CollectionUtils4.combineHash(this.funnelType, combineHash2);
        ClassKey2 classKey2 = this.state;
        return CollectionUtils4.hashMapWith(this.extras, CollectionUtils4.combineHash(this.utm, CollectionUtils4.combineHash(this.appInfo, (combineHash3 + (classKey2 == null ? 0 : classKey2.hashCode())) * 31)));
    }

    @Override
    public final String toString() {
        Integer num = this.name;
        Integer num2 = this.type;
        Integer num3 = this.subtype;
        String str2 = this.pointName;
        PointType pointType2 = this.pointType;
        List list = this.funnelType;
        ClassKey2 classKey2 = this.state;
        AppInfo appInfo2 = this.appInfo;
        InstallCampaign installCampaign = this.utm;
        java.util.Map map = this.extras;
        StringBuilder builder = ImageUrlFactory.startBuilder("OxEnrichedEvent(name=");
        // A null code prints as the literal null and is never handed to a formatter.
        builder.append(num != null ? NameFormatter.format(num) : "null");
        builder.append(", type=");
        builder.append(num2 != null ? TypeFormatter.format(num2) : "null");
        builder.append(StringTable.getString(722));
        builder.append(num3 != null ? SubtypeFormatter.format(num3) : "null");
        builder.append(", pointName=");
        builder.append(str2);
        builder.append(", pointType=");
        builder.append(pointType2);
        builder.append(", funnelType=");
        builder.append(list);
        builder.append(", state=");
        builder.append(classKey2);
        builder.append(", appInfo=");
        builder.append(appInfo2);
        builder.append(", utm=");
        builder.append(installCampaign);
        // The extras map is appended last by appendMap, together with a pooled string, and that
        // call returns the finished text.
        return HashUtils3.appendMap(map, StringPool.get(95), builder);
    }
}
