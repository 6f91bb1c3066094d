/*
 * Two-argument callback whose behavior depends on kind, with context cast to a different type for
 * each kind. Kind 0 converts the arguments to an int and a long and passes them, with context as
 * an Android Context, to MediaConfigureRunner. Kind 1 builds the configure request for a
 * PendingMedia under the ConfigureContext held in context, and returns its parameters as JSON text
 * or null. Any other kind annotates a marker on the LightweightQuickPerformanceLogger held in
 * context, using a name and a long value.
 */
package app.ui;

import android.content.Context;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.google.common.base.Supplier;
import com.dalnera.pendingmedia.model.constants.ShareType;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigureMediaFunction
extends LambdaBase
implements TwoArgFunction {
    /**
     * Selects the branch in invoke. Every value other than 0 and 1 takes the
     * performance-annotation branch.
     */
    public final int kind;
    /**
     * Held as Object and cast according to kind: a Context for 0, a ConfigureContext for 1, and a
     * LightweightQuickPerformanceLogger otherwise. A mismatched type fails with ClassCastException
     * inside invoke.
     */
    public final Object context;

    @NeverInline
    public ConfigureMediaFunction(Object context, int kind) {
        super(2);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.kind;
        if (mode != 0) {
            if (mode != 1) {
                String markerName = (String)first;
                // The second argument arrives boxed and is converted to the long annotation value.
                // The marker name must be non-null before the logger is touched.
                long value = CollectionUtils4.asLong(second);
                NullChecks.requireNonNull(markerName);
                LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger = (LightweightQuickPerformanceLogger)this.context;
                lightweightQuickPerformanceLogger.markerAnnotate(15335435, markerName, value);
                return Unit.INSTANCE;
            }
            PendingMedia pendingMedia = (PendingMedia)first;
            ShareTypeProvider shareTypeProvider = (ShareTypeProvider)second;
            NullChecks.requireNonNull(pendingMedia);
            // Combines the media with the shared ConfigureContext. The following steps read the
            // media back from this combined context rather than from the argument.
            ConfigureContext configureContext = ConfigureContext.create(pendingMedia, (ConfigureContext)this.context);
            try {
                // keeps the checked exception catchable
                if (false) {
                    throw new IOException();
                }
                pendingMedia = configureContext.pendingMedia;
                // An explicit provider also serves as the config. Without one, the config is
                // looked up by the media's share type, and a missing entry makes the result null.
                MediaConfig2 config = shareTypeProvider != null ? shareTypeProvider : (MediaConfig2)configureContext.configsByType.get(pendingMedia.getShareType());
                ShareType shareType;
                // The share type falls back to the media's own when there is no provider or the
                // provider reports none.
                if (shareTypeProvider == null || (shareType = shareTypeProvider.getShareType()) == null) {
                    shareType = pendingMedia.getShareType();
                }
                if (config != null) {
                    ConfigureRequest request = ConfigureDslEvaluator.INSTANCE.evaluate(config, shareTypeProvider, shareType, configureContext, "0");
                    Supplier supplier = request.paramsSupplier;
                    // Parameters from the optional supplier are merged into the evaluated ones
                    // before serialization. A null supplier or null result leaves them unchanged.
                    if (supplier != null) {
                        RequestParams suppliedParams = (RequestParams)supplier.get();
                        if (suppliedParams != null) {
                            request.params.merge(suppliedParams, null);
                        }
                    }
                    RequestParams params = request.params;
                    java.util.Set paramKeys = request.paramKeys;
                    String paramsJson = ParamsSerializer.serialize(params, request.overrides, paramKeys);
                    try {
                        // keeps the checked exception catchable
                        if (false) {
                            throw new JSONException("");
                        }
                        // The serialized params are parsed back into an object so that one key can
                        // be removed before the JSON text is returned.
                        JSONObject json = BundleUtils2.parseJsonObject(paramsJson);
                        json.remove(StringTable.getString(276));
                        return json.toString();
                    }
                    catch (JSONException jsonException) {
                        // unparsable params fall through to null
                    }
                }
                return null;
            }
            catch (IOException iOException) {
                // IO failures during evaluation are logged and returned as null, the same result
                // as a missing config.
                Logger9.error("ConfigureMediaHelper", "Failed to extract configure params", iOException);
                return null;
            }
        }
        int intValue = CollectionUtils4.asInt(first);
        long longValue = CollectionUtils4.asLong(second);
        return MediaConfigureRunner.run((Context)this.context, intValue, longValue);
    }
}
