/*
 * Holds a generated two-factor TOTP key as two strings, the key and its text form, both read from
 * the response tree by hash key. getField chooses between them explicitly, and the field map and
 * tree updater come from TotpKeyUtil.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class GenerateTwoFactorTotpKeyResponse extends GraphQLTreeBase implements TotpKeyResponseInterface {
    public GenerateTwoFactorTotpKeyResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        // Each case reuses its getter's key, so getField(-158931079) returns the same value as
        // getTotpKeyText(); any other hash throws the error built by HashUtils3.
        if (i == -1661719647) {
            return getTotpKey();
        }
        if (i == -158931079) {
            return getTotpKeyText();
        }
        throw HashUtils3.unknownFieldError(i);
    }

    @Override
    public final String getTotpKeyText() {
        return getRequiredStringValueByHashCode(-158931079);
    }

    @Override
    public final String getTotpKey() {
        return getCheckedStringValueByHashCode(-1661719647);
    }

    @Override
    public final Map getFieldValues() {
        return TotpKeyUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, TotpKeyUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTGenerateTwoFactorTotpKeyResponse";
    }
}
