/*
 * Natively backed model with a single url field. The code pairs key 116079 with the name "url":
 * getFieldValue returns getUrl for that key and throws for any other. getFieldValues builds a
 * one-entry map, and createTreeUpdater seeds an updater from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class OffsiteLeadGenTextLinkEntity extends HybridMapModelBase implements OffsiteLeadGenTextLinkEntityDict {
    public OffsiteLeadGenTextLinkEntity(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == 116079) {
            return getUrl();
        }
        // Any other key is an error, so a new field needs a branch here and an entry in
        // getFieldValues.
        throw HashUtils3.createUnknownFieldException(i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return JsonFieldReaders.fillMapFromString(this, "url", CollectionUtils4.newLinkedHashMap(), 116079);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Forces class initialization of TreeUpdaterJNI
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTIGOffsiteLeadGenTextLinkEntityDict";
    }

    @Override
    public final String getUrl() {
        return SerializationHelpers.readStringField5(this);
    }
}
