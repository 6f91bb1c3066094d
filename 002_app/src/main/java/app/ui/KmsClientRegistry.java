package app.ui;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList kmsClients = new CopyOnWriteArrayList<>();

    public static void checkKeyUri(String keyUri) throws GeneralSecurityException {
        for (Object client : kmsClients) {
            if (ValueHelpers.toLowerCaseUs(keyUri).startsWith("android-keystore://")) {
                return;
            }
        }
        throw BinaryCodecUtils.newSecurityException(StringHelpers.concat("No KMS client does support: ", keyUri));
    }
}
