/*
 * Handles a sample-rate query response and produces a map from rate name to long value for a
 * two-argument success callback. A gate queried once per response decides whether validation is
 * on. The child model and its item list are read through per-model caches that are filled on first
 * read. With validation on, a missing child, a missing app-version field, or an empty rate map
 * while the app version is valid is reported to the error function, and success is not called.
 * With validation off, a missing child yields an empty map and true.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableCollection;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Handles the Vulture sample-rate query response: collects the sample rates by name
 * and passes them on, or reports an error when validation is enabled and the
 * response is unusable.
 */
public final class VultureSampleRateFetcher implements ResultCallback19 {

    /**
     * Its factory is invoked on every response to decide whether validation is enabled.
     */
    public final FactoryHolder gate;
    public final Function1 onError;
    /**
     * Receives the rate map and the app-version flag.
     */
    public final SuspendFunction2 onSuccess;

    public VultureSampleRateFetcher(Function1 onError,
                                    SuspendFunction2 onSuccess,
                                    FactoryHolder gate) {
        this.gate = gate;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void handleResponse(BindingResult response) {
        Preconditions.requireNonNull(response);
        boolean isValidationEnabled = CollectionUtils4.asBoolean(
                ((ServiceFactory) this.gate.factory).invoke());
        PluginDataWrapper result = (PluginDataWrapper) response.getResult();
        PluginDataWrapper sampleRates;
        if (result != null) {
            GraphQLData resultData = result.innerData;
            Class resultClass = result.getClass();
            // Cached child model; the marker stands for a cached null
            Object cachedModel = resultData.BTy(-875712643, resultClass);
            SampleRatesModel created = null;
            if (cachedModel != null) {
                if (cachedModel == NullMarker.INSTANCE) {
                    cachedModel = null;
                }
            } else {
                GraphQLData data = resultData.C54(-875712643);
                if (data != null) {
                    created = new SampleRatesModel(data);
                }
                cachedModel = created;
                resultData.ER4(resultClass, created, -875712643);
            }
            sampleRates = (PluginDataWrapper) cachedModel;
        } else {
            sampleRates = null;
        }

        // With no child model, the validation flag alone decides between the error and an empty
        // success.
        if (sampleRates == null) {
            if (isValidationEnabled) {
                Function1 error = this.onError;
                VultureSampleError queryError = new VultureSampleError(
                        "Vulture sample-rate query response is null");
                queryError.errorTag = "response_nil";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                error.invoke(queryError);
            } else {
                this.onSuccess.invoke(ObjectHelpers2.EMPTY_MAP, true);
            }
            return;
        }

        // The field's presence is checked before any item is parsed, so with validation on an
        // absent value never reaches the default below.
        if (isValidationEnabled) {
            boolean hasAppVersionValid = sampleRates.innerData
                    .hasFieldValue(-79475614);
            if (!hasAppVersionValid) {
                Function1 error = this.onError;
                VultureSampleError queryError = new VultureSampleError(
                        "Vulture sample-rate app-version eligibility is missing");
                queryError.errorTag = "app_version_valid_nil";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                error.invoke(queryError);
                return;
            }
        }

        AbstractMap rates = CollectionUtils4.newLinkedHashMap();

        // Parse sample rate items
        GraphQLData modelData = sampleRates.innerData;
        Class modelClass = sampleRates.getClass();
        // Uses the same cache pattern: reuse a cached list, or wrap each node and store the copy
        // under the key.
        Object cached = modelData.BTy(454017214, modelClass);
        Object items;
        if (cached != null) {
            items = CollectionUtils4.castCollection(cached);
        } else {
            AbstractCollection ids = modelData.CPS(454017214);
            AbstractCollection models = ListFactory2.newList(ids);
            Iterator iter = ids.iterator();
            while (iter.hasNext()) {
                GraphQLData node = CollectionUtils4.nextData(iter);
                models.add(new SampleRateItem(node));
            }
            items = TreeNode4.storeListCopy(
                    modelData, modelClass, models, 454017214);
        }

        Preconditions.checkNotNull(items);
        Iterator it = ((ImmutableCollection) items).iterator();
        Preconditions.checkNotNullValue(it);
        while (it.hasNext()) {
            PluginDataWrapper item = ObjectHelpers.nextAttachment(it);
            String name = item.innerData.C51(3373707);
            // Items lacking a name or a value for the rate field are skipped without error.
            if (name != null && item.innerData.hasFieldValue(216350331)) {
                ModelHelpers.putLong(name, rates, item.innerData.B0u(216350331));
            }
        }

        // An absent field defaults to true, which can only happen here when validation is off.
        boolean isAppVersionValid = sampleRates.innerData
                .hasFieldValue(-79475614)
                ? sampleRates.innerData.B0p(-79475614)
                : true;

        // An empty map is an error only when the app version is valid. For example, valid false
        // with no rates still calls onSuccess(empty map, false).
        if (isValidationEnabled && rates.isEmpty() && isAppVersionValid) {
            Function1 error = this.onError;
            VultureSampleError queryError = new VultureSampleError(
                    "Vulture sample-rate query returned no rates");
            queryError.errorTag = "empty_sample_rates";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            error.invoke(queryError);
            return;
        }

        this.onSuccess.invoke(rates, isAppVersionValid);
    }
}
