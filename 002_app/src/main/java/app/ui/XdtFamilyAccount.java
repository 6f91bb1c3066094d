/*
 * Native-backed model exposing a count and a required account. Each field is read by a fixed hash
 * code, and getValue sends those same codes to the typed getters.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class XdtFamilyAccount extends HybridMapModelBase implements FamilyAccountInterface {

    @Override
    public final int getCount() {
        return getIntValueByHashCode(-1624291342);
    }

    @Override
    public final GarvoriaUserParser getAccount() {
        // The account tree must be present. It is read as an XdtUserDict and converted with
        // toUserDict.
        return ((XdtUserDict) getRequiredTree(3599307, XdtUserDict.class)).toUserDict();
    }

    @Override
    public final Object getValue(int hashCode) {
        if (hashCode != -1624291342) {
            if (hashCode != 3599307) {
                // Any hash code other than the two handled here throws through
                // HashUtils3.unknownField.
                throw HashUtils3.unknownField(hashCode);
            }
            return getAccount();
        }
        return getCount();
    }

    @Override
    public final java.util.Map getFieldValues() {
        return UserLinkMapper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The updater is seeded with the same map that getFieldValues returns.
        return ModelHelpers.newTreeUpdater(this, UserLinkMapper.toMap(this));
    }

    @Override
    final public String getTypeName() {
        return "XDTFamilyAccount";
    }

    public XdtFamilyAccount(HybridData hybridData) {
        super(hybridData);
    }
}
