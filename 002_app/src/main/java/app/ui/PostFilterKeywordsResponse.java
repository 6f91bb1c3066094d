/*
 * Holds two fields in native tree storage, each keyed by a hash: an optional integer `disabled`
 * and a string list `keywords`. getField sends a known hash to the matching getter, and
 * getFieldValues builds an insertion-ordered map of both fields. createTreeUpdater builds that
 * same map inline instead of calling getFieldValues, then hands it to the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import X.C4S;

// Pando response model for XDTGetPostFilterKeywordsResponse: reads the optional
// `disabled` integer (hash 270940796) and the required `keywords` string list (hash 523149226)
// from tree storage, assembling an ordered field map for the tree updater.
public final class PostFilterKeywordsResponse extends GraphQLTreeBase implements PostFilterKeywordsResponseModel {
    public PostFilterKeywordsResponse(final HybridData hybridData) {
        super(hybridData);
    }
    
    @Override
    public final Integer getDisabled() {
        return getOptionalIntValueByHashCode(270940796);
    }
    
    @Override
    public final Object getField(final int n) {
        // There are two known hashes. The `disabled` key returns the boxed integer and the
        // `keywords` key returns the list; every other hash throws.
        if (n != 270940796) {
            if (n == 523149226) {
                return this.getKeywords();
            }
            throw HashUtils3.unknownFieldException(n);
        }
        else {
            return this.getDisabled();
        }
    }
    
    @Override
    public final List getKeywords() {
        final ImmutableList stringListByHashCode = this.getStringListByHashCode(523149226);
        C4S.A0J(stringListByHashCode);
        return stringListByHashCode;
    }
    
    @Override
    public final Map getFieldValues() {
        final LinkedHashMap<Object, Object> linkedMapHelper = CollectionUtils4.newLinkedMap();
        // `disabled` is added only when it is present, so the map may hold just `keywords`. When
        // both fields exist, insertion order puts `disabled` first.
        GraphQLModelHelpers.putIfNotNull("disabled", this.getDisabled(), linkedMapHelper);
        return LayoutInflaterUtils.putAndReturn("keywords", this.getKeywords(), linkedMapHelper);
    }
    
    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field triggers TreeUpdaterJNI's static initialization.
        final TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // This repeats getFieldValues's map construction step by step. A change to one field map
        // must be copied here, or the updater and getFieldValues will disagree.
        final LinkedHashMap<Object, Object> linkedMapHelper = CollectionUtils4.newLinkedMap();
        GraphQLModelHelpers.putIfNotNull("disabled", this.getDisabled(), linkedMapHelper);
        return ModelHelpers.newTreeUpdater(this, LayoutInflaterUtils.putAndReturn("keywords", this.getKeywords(), linkedMapHelper));
    }
    
    @Override
    public final String getTypeName() {
        return "XDTGetPostFilterKeywordsResponse";
    }
}
