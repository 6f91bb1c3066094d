/*
 * Wraps a natively backed fediverse-info record whose booleans, integers and string list are all
 * read from the tree on each call. It keeps no Java-side state and defines no resolveTree.
 * FediverseInfoMapper supplies the key lookup and the field map. createTreeUpdater pairs that same
 * map with this model and, unlike the other models here, takes no traversal options.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class TextPostAppMediaFediverseInfo extends HybridMapModelBase implements FediverseInfo {
    public TextPostAppMediaFediverseInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean isEnabledA() {
        return getOptionalBooleanValueByHashCode(-383832132);
    }

    @Override
    public final Integer getValueA() {
        return getOptionalIntValueByHashCode(251979650);
    }

    @Override
    public final Integer getValueB() {
        return getOptionalIntValueByHashCode(39023212);
    }

    @Override
    public final Object getValueByKey(int index) {
        return FediverseInfoMapper.getValueByKey(this, index);
    }

    @Override
    public final Integer getValueC() {
        return getOptionalIntValueByHashCode(-1993769033);
    }

    @Override
    public final Integer getValueD() {
        return getOptionalIntValueByHashCode(1287696090);
    }

    @Override
    public final List getTags() {
        // The tag list comes back as plain strings rather than tree children, so it needs no
        // resolution step.
        return getOptionalStringListByHashCode(1114815731);
    }

    @Override
    public final Boolean isEnabledB() {
        return getOptionalBooleanValueByHashCode(498201903);
    }

    @Override
    public final Map getFieldValues() {
        return FediverseInfoMapper.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI updater = TreeUpdaterJNI.$redex_init_class;
        Map fieldMap = FediverseInfoMapper.buildFieldMap(this);
        updater = new TreeUpdaterJNI(fieldMap, this);
        return updater;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextPostAppMediaFediverseInfo";
    }
}
