/*
 * Natively backed model that pairs a text string with an optional list of
 * OffsiteLeadGenTextLinkRange entries. getFieldValue dispatches on two integer keys and throws for
 * any other key. getFieldValues and createTreeUpdater build the same insertion-ordered map, adding
 * ranges through putModelListIfPresent and then the text.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;

public final class OffsiteLeadGenTextWithLinks extends HybridMapModelBase implements OffsiteLeadGenTextWithLinksDict {
    public OffsiteLeadGenTextWithLinks(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Key -938283306 maps to getRanges and 3556653 to getText; any other key raises the
        // unknown-field exception.
        if (i != -938283306) {
            if (i == 3556653) {
                return getText();
            }
            throw HashUtils3.createUnknownFieldException(i);
        }
        return getRanges();
    }

    @Override
    public final List getRanges() {
        // The list is optional, so this may return null.
        return getOptionalTreeListByHashCode(-938283306, OffsiteLeadGenTextLinkRange.class);
    }

    @Override
    public final String getText() {
        return SerializationHelpers.readStringField6(this);
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        JsonMapHelper.putModelListIfPresent("ranges", getRanges(), newLinkedHashMap);
        return ModelHelpers.copyUnmodifiableMap("text", getText(), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Forces class initialization of TreeUpdaterJNI
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Repeats the map building of getFieldValues, so the updater starts from the current
        // ranges and text on each call.
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        JsonMapHelper.putModelListIfPresent("ranges", getRanges(), newLinkedHashMap);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("text", getText(), newLinkedHashMap));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGOffsiteLeadGenTextWithLinksDict";
    }
}
