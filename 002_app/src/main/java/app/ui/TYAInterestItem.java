/*
 * Native-backed model for one interest item: an id, a title, a subtitle and a nested
 * suggestion-info tree, each read by its fixed hash key. Map building and generic lookup both go
 * through InterestItemFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class TYAInterestItem extends HybridMapModelBase implements TYAInterestItemModel {
    public TYAInterestItem(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this static field makes sure TreeUpdaterJNI is initialised before the updater is
        // built.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, InterestItemFields.buildFieldValues(this));
    }

    @Override
    public final java.util.Map getFieldValues() {
        return InterestItemFields.buildFieldValues(this);
    }

    @Override
    public final String getItemId() {
        // The three string getters share one reader, so only the hash key separates id, subtitle
        // and title.
        return getStringValueByHashCode(1973387856);
    }

    @Override
    public final String getItemSubtitle() {
        return getStringValueByHashCode(-1949463761);
    }

    @Override
    public final String getItemTitle() {
        return getStringValueByHashCode(-1949482718);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        return InterestItemFields.getValue(this, i);
    }

    @Override
    public final TYASuggestionInfoModel getSuggestionInfo() {
        // The nested tree is built as TYASuggestionInfo and cast to TYASuggestionInfoModel, so
        // that class must keep implementing the interface.
        return (TYASuggestionInfoModel) getTreeValueByHashCode(-1649805815, TYASuggestionInfo.class);
    }

    @Override
    public final String getTypeName() {
        return "XDTTYAInterestItem";
    }
}
