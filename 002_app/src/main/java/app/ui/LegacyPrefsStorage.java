/*
 * A StorageBackend that keeps one value under key in the "legacy_prefs" SharedPreferences. Reads
 * take the stored hex string, turn each digit pair into a byte, decode the bytes with charset
 * C87.A05 and return them as a stream. Writes go through a PrefsOutputStream bound to the same
 * preferences and key. getName returns the key.
 */
package app.ui;

import X.C87;

import android.content.Context;
import android.content.SharedPreferences;

import dalvik.annotation.optimization.NeverInline;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

import redex.$StoreFenceHelper;

public final class LegacyPrefsStorage implements StorageBackend {
    public String key;
    public SharedPreferences preferences;

    @NeverInline
    public LegacyPrefsStorage(Context context, String key) {
        this.key = key;
        // Mode 0 is the private file mode.
        SharedPreferences storage = context.getSharedPreferences("legacy_prefs", 0);
        Preconditions.requireNonNullPrefs(storage);
        this.preferences = storage;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final String getName() {
        return this.key;
    }

    @Override
    public final InputStream openInputStream(Context context) {
        ByteArrayInputStream stream = null;
        // An absent key makes the method return null rather than an empty stream.
        String string = this.preferences.getString(this.key, null);
        if (string != null) {
            // The value is stored hex-encoded; an invalid digit counts as -1.
            int length = string.length();
            byte[] bArr = new byte[length / 2];
            // Each pair becomes (high << 4) + low. For example, "4a" gives 4 * 16 + 10 = 74, and
            // "g1" gives -16 + 1 = -15. The loop expects an even length: with an odd length,
            // charAt(i + 1) throws on the last character.
            for (int i = 0; i < length; i += 2) {
                int i2 = i / 2;
                Integer iValueOf = Integer.valueOf(Character.digit((int) string.charAt(i), 16));
                if (iValueOf.intValue() < 0) {
                    iValueOf = null;
                }
                int iIntValue = (iValueOf != null ? iValueOf.intValue() : -1) << 4;
                Integer iValueOf2 = Integer.valueOf(Character.digit((int) string.charAt(i + 1), 16));
                if (iValueOf2.intValue() < 0) {
                    iValueOf2 = null;
                }
                bArr[i2] = (byte) (iIntValue + (iValueOf2 != null ? iValueOf2.intValue() : -1));
            }
            Charset charset = C87.A05;
            stream = ParcelObjectReader.byteStreamOf(new String(bArr, charset), charset);
        }
        return stream;
    }

    @Override
    public final OutputStream openOutputStream(Context context) {
        SharedPreferences sharedPreferences = this.preferences;
        String str = this.key;
        Preconditions.requireNonNull(sharedPreferences);
        Preconditions.requireNonNullValue(str);
        // The returned stream holds the preferences and key directly.
        PrefsOutputStream prefsOutputStream = new PrefsOutputStream();
        prefsOutputStream.preferences = sharedPreferences;
        prefsOutputStream.key = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return prefsOutputStream;
    }

    @Override
    public final Integer getStorageType() {
        return Constants2.PREFERENCES;
    }

    /**
     * This constructor leaves key and preferences null.
     */
    public LegacyPrefsStorage() {
    }
}
