/*
 * Read-only view of an email-check result. It holds boxed valid, available, suggested, blocked and
 * required flags, plus the email, error message, suggestion text and status strings. Each value is
 * looked up by its own hash key on every call, with nothing cached. getField and getFieldValues go
 * through CheckEmailUtil, and createTreeUpdater hands that same field map to MapFactory.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class CheckEmailResponse extends GraphQLTreeBase implements CheckEmailResponseInterface {
    public CheckEmailResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean isValid() {
        // The flag getters return boxed Booleans; unboxing one straight into a boolean throws if
        // it comes back null.
        return getOptionalBooleanValueByHashCode(558076639);
    }

    @Override
    public final Boolean isAvailable() {
        return getOptionalBooleanValueByHashCode(-1559694048);
    }

    @Override
    public final Boolean isSuggested() {
        // isSuggested and getSuggestion read different keys: one is a flag, the other the
        // suggested text.
        return getOptionalBooleanValueByHashCode(-733902135);
    }

    @Override
    public final Object getField(int i) {
        return CheckEmailUtil.getField(this, i);
    }

    @Override
    public final Boolean isBlocked() {
        return getOptionalBooleanValueByHashCode(-757782465);
    }

    @Override
    public final String getEmail() {
        return getStringValueByHashCode(-1927559830);
    }

    @Override
    public final String getErrorMessage() {
        return getStringValueByHashCode(-1627507840);
    }

    @Override
    public final String getSuggestion() {
        return getStringValueByHashCode(-1615090447);
    }

    @Override
    public final Boolean isRequired() {
        return getOptionalBooleanValueByHashCode(111972348);
    }

    @Override
    public final String getStatus() {
        return getStringValueByHashCode(-1413071380);
    }

    @Override
    public final Map getFieldValues() {
        return CheckEmailUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, CheckEmailUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTCheckEmailResponse";
    }
}
