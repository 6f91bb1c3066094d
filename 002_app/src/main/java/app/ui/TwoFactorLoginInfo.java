/*
 * Login-time two-factor settings: which methods are enabled (TOTP, SMS, backup codes, WhatsApp), a
 * trusted flag, and the phone, email, username and seed strings. Every getter reads the tree by
 * its own key on each call. TwoFactorLoginUtil supplies the getField lookup and the map for
 * createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class TwoFactorLoginInfo extends HybridMapModelBase implements TwoFactorLoginInfoInterface {
    public TwoFactorLoginInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        return TwoFactorLoginUtil.getField(this, i);
    }

    @Override
    public final String getPhoneNumber() {
        return getRequiredStringValueByHashCode(-950465323);
    }

    @Override
    public final boolean isTotpEnabled() {
        // Returns a primitive boolean, so callers never get null here, unlike the boxed Boolean
        // getters in the other responses.
        return getBooleanValueByHashCode(-2021857255);
    }

    @Override
    public final boolean isSmsEnabled() {
        return getBooleanValueByHashCode(351664963);
    }

    @Override
    public final String getUsername() {
        // getUsername uses the plain string lookup, while the phone, email and seed getters use
        // the required variant.
        return getStringValueByHashCode(926299213);
    }

    @Override
    public final boolean isBackupCodeEnabled() {
        return getBooleanValueByHashCode(76075062);
    }

    @Override
    public final boolean isWhatsappEnabled() {
        return getBooleanValueByHashCode(-244932460);
    }

    @Override
    public final String getEmailAddress() {
        return getRequiredStringValueByHashCode(-315841946);
    }

    @Override
    public final String getTotpSeed() {
        return getRequiredStringValueByHashCode(-265713450);
    }

    @Override
    public final boolean isTrusted() {
        return getBooleanValueByHashCode(-652794705);
    }

    @Override
    public final Map getFieldValues() {
        return TwoFactorLoginUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, TwoFactorLoginUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTwoFactorLoginInfo";
    }
}
