/*
 * Extracts a custom connector's display name from a config string that is either plain JSON or
 * Base64-encoded JSON. resolveConnectorName picks a probe deserializer by type code and calls
 * decodeConfigJson, which normalizes the input, decodes Base64 when needed and hands the JSON to
 * the cacheLoader codec. Every decoding failure becomes a null name.
 */
package app.ui;

import android.util.Base64;

import com.meta.hatch.ui.chat.actions.HatchCustomConnectorApiKeyNameProbeJson;
import com.meta.hatch.ui.chat.actions.HatchCustomConnectorOAuthNameProbeJson;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ConnectorConfigParser {
    // Accepts either raw JSON or URL-safe Base64 (padding optional) wrapping the JSON
    public static final Object decodeConfigJson(String str, ElementSerializer elementSerializer) {
        JournalCodec globalScope = CacheKeyHolder.cacheLoader;
        str = ComposeUtils.normalizeInput(str);
        if (str.length() > 0) {
            if (!str.startsWith("{")) {
                // Maps the URL-safe alphabet to the standard one and pads to a multiple of four: a
                // 10-character input gets (4 - 2) % 4 = 2 '=' signs, an 8-character input gets
                // none.
                str = StringUtils.concatStrings(str.replace('-', '+').replace('_', '/'), SearchStringUtils.repeatString("=", (4 - str.length() % 4) % 4));
                // Flag 0 is Base64.DEFAULT, and malformed input makes decode throw
                // IllegalArgumentException.
                byte[] value = Base64.decode(str, 0);
                Preconditions.checkNotNull(value);
                Charset charset = StandardCharsets.UTF_8;
                Preconditions.requireNonNullLocale(charset);
                str = new String(value, charset);
            }
            return globalScope.decode(str, elementSerializer);
        }
        // Reached when the normalized input is empty, so callers get an exception rather than a
        // decoded value.
        throw CollectionUtils4.newIllegalArgumentException("config is empty");
    }
    
    /**
     * Type 0 reads the API-key probe and type 1 the OAuth probe; any other type throws inside the
     * try, so it ends as null just like a parse failure. Only a null type escapes as an exception,
     * from the check before the try.
     */
    public static final String resolveConnectorName(Integer value, String str) {
        Preconditions.requireNonNull(value);
        Object result;
        try {
            int type = value.intValue();
            if (type != 0) {
                if (type != 1) {
                    throw CollectionUtils4.createIllegalStateException();
                }
                result = ((HatchCustomConnectorOAuthNameProbeJson)ConnectorConfigParser.decodeConfigJson(str, OAuthProbeParser.INSTANCE)).data.name;
            }
            else {
                result = ((HatchCustomConnectorApiKeyNameProbeJson)ConnectorConfigParser.decodeConfigJson(str, ApiKeyProbeParser.INSTANCE)).data.name;
            }
        }
        catch (Throwable th) {
            result = BundleUtils2.newWrappedError(th);
        }
        String name = (String)(result instanceof Failure4 ? null : result);
        // An empty name is treated the same as a missing one.
        if (name != null && name.length() > 0) {
            return name;
        }
        return null;
    }
}
