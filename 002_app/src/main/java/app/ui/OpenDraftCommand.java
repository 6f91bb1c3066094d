/*
 * A map model for a command with a draft id string and a draft count, both read by integer key
 * from the underlying HybridMapModelBase. getField maps each of those keys to its getter and
 * throws for any other key. OpenDraftHelper builds the name-to-value map shared by getFieldValues
 * and createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class OpenDraftCommand extends HybridMapModelBase implements OpenDraftModel {
    @Override
    public final String getDraftId() {
        // Uses getStringFieldByKey, whereas other string fields in this package go through
        // getStringValueByHashCode.
        return getStringFieldByKey(-841643911);
    }

    @Override
    public final int getDraftCount() {
        return getIntValueByHashCode(-799136893);
    }

    @Override
    public final Object getField(int i) {
        switch (i) {
            case -841643911:
                return getDraftId();
            case -799136893:
                // Boxes the int count so it can be returned as an Object.
                return Integer.valueOf(getDraftCount());
            default:
                throw ChangeTracker.createUnknownFieldException(i);
        }
    }

    @Override
    public final Map getFieldValues() {
        return OpenDraftHelper.getFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTOpenDraftCommand";
    }

    public OpenDraftCommand(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, OpenDraftHelper.getFieldValues(this));
    }
}
