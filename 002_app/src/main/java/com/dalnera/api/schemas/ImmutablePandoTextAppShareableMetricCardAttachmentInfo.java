/*
 * Wraps a shareable metric card tree: a list of chart points, two required strings, a metric value
 * child, a long and a boolean flag. Most fields use accessors on this tree. The metric value is
 * instead read through FieldChecker with a creator taken from ConfigUtils. Index and map access go
 * through ShareableMetricHelper, and the updater is built from that helper map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.FieldChecker;
import X.MetricValueIntf;
import X.TreeCreator;
import X.TreeCreatorFactory;
import X.ShareableMetricHelper;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppShareableMetricCardAttachmentInfo extends TreeModelBase implements TextAppShareableMetricCardAttachmentInfo {
    /**
     * Parcelable CREATOR built by TreeCreatorFactory from the number 38.
     */
    public static final TreeCreator CREATOR = TreeCreatorFactory.create(38);

    public ImmutablePandoTextAppShareableMetricCardAttachmentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getMetricChartPoints() {
        // Not cached, so each call asks the tree for the list again.
        return getTreeListByHashCode(-2050126748, ImmutablePandoTextAppShareableMetricCardChartPoint.class);
    }

    @Override
    public final String getStringValueOne() {
        return requireStringValueByHashCode(-531577596);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return ShareableMetricHelper.getFieldByIndex(this, i);
    }

    @Override
    public final MetricValueIntf getMetricValue() {
        // The creator is taken from ConfigUtils.getCreator(299) on every call and passed to
        // FieldChecker.readTreeValue with hash code -1737400215.
        return (MetricValueIntf) FieldChecker.readTreeValue(this, ConfigUtils.getCreator(299), -1737400215);
    }

    @Override
    public final long getLongValue() {
        // Returns a primitive long, so a missing value cannot be told apart from whatever default
        // the accessor returns.
        return getLongValueByHashCode(1976296994);
    }

    @Override
    public final String getStringValueTwo() {
        return requireStringValueByHashCode(-474705571);
    }

    @Override
    public final boolean getBooleanFlag() {
        // Reads hash code 64268188, the same code
        // ImmutablePandoTextAppPublicViewCountCardAttachmentInfo.isActive reads.
        return getBooleanValueByHashCode(64268188);
    }

    @Override
    public final Map getFieldMap() {
        return ShareableMetricHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Built from the same ShareableMetricHelper map that getFieldMap returns.
        return GraphQLBooleanReader.newTreeUpdater(this, ShareableMetricHelper.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppShareableMetricCardAttachmentInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; the whole tree is written by
        // GraphQLBooleanReader.writeTree.
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
