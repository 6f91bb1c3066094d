/*
 * Receives a BindingResult and walks its GraphQL data two nested models deep. From it, it builds a
 * ResultPayload of three lists, a ResultSummary, an error list and a status string, and hands that
 * payload to the success callback. Each nested model is looked up in a cache on its parent before
 * it is wrapped. If the top-level data or the first nested model is missing, the success callback
 * gets null instead. A throwable during mapping goes to the error callback and ends processing,
 * and a throwable raised by the success callback goes there as well.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/***********************************************************************************************************************
 * 
 *  QueryResultMapper - Maps raw query results to UI-friendly models
 *  This class handles the transformation of GraphQL query results into internal data models
 *  
 **********************************************************************************************************************/
public final class QueryResultMapper implements ResultCallback19 {

    //==================================================================================================================
    // Instance Members
    //==================================================================================================================

    /**
     * Callback invoked with successfully mapped result
     */
    public final Function1 successCallback;
    
    /**
     * Callback invoked if mapping fails
     */
    public final Function1 errorCallback;

    //==================================================================================================================
    // Constructor
    //==================================================================================================================

    /**
     * Creates a new QueryResultMapper
     * 
     * @param onSuccess Called with mapped result on success
     * @param onError Called with exception if mapping fails
     */
    public QueryResultMapper(Function1 onSuccess, Function1 onError) {
        successCallback = onSuccess;
        errorCallback = onError;
    }

    //==================================================================================================================
    // Result Callback Implementation
    //==================================================================================================================

    /**
     * Handles query result and maps it to ResultPayload
     */
    @Override
    public final void onResponse(BindingResult result) {
        // This runs outside every try block, so a throw here reaches the caller of onResponse
        // rather than the error callback.
        Preconditions.checkIndex(result, 0);
        Function1 errHandler = errorCallback;
        Function1 handler;
        ResultPayload payload;
        
        // Breaking out of this labelled block skips payload construction and goes straight to
        // delivery, where handler is already set and payload is still null.
        mapping: {
            PluginDataWrapper secondLevel;
            ImmutableList paths;
            ImmutableList names;
            ImmutableList descriptions;
            ResultSummary summary;
            try {
                // Map the result data
                handler = successCallback;
                QueryResultBase resultData = (QueryResultBase) result.getData();
                String detailText = null;
                payload = null;
                
                if (resultData == null) {
                    break mapping;
                }
                
                // Nested models are cached on their parent; NullSentinel marks a cached null
                GraphQLData firstLevel = resultData.innerData;
                Class<?> firstLevelClass = resultData.getClass();
                // The cache is keyed by the field number and the parent's class. A non-null hit is
                // used as it is, with NullSentinel.SENTINEL turned back into null. Only a miss
                // calls getModel and stores the outcome with setCachedModel.
                Object cachedObj = firstLevel.getCachedModel(1852441839, firstLevelClass);
                
                if (cachedObj != null) {
                    if (cachedObj == NullSentinel.SENTINEL) {
                        cachedObj = null;
                    }
                } else {
                    GraphQLData childData = firstLevel.getModel(1852441839);
                    if (childData != null) {
                        cachedObj = new InnerDataWrapper(childData);
                    }
                    firstLevel.setCachedModel(firstLevelClass, cachedObj, 1852441839);
                }
                secondLevel = (InnerDataWrapper) cachedObj;
                
                if (secondLevel == null) {
                    break mapping;
                }
                
                Class<?> secondLevelClass = secondLevel.getClass();
                GraphQLData thirdLevel = secondLevel.innerData;
                // Same lookup one level further down, keyed by secondLevel's class. A missing
                // detail model is allowed here and only leaves detailText null.
                Object cachedInner = thirdLevel.getCachedModel(1111636898, secondLevelClass);
                
                if (cachedInner != null) {
                    if (cachedInner == NullSentinel.SENTINEL) {
                        cachedInner = null;
                    }
                } else {
                    GraphQLData detailData = thirdLevel.getModel(1111636898);
                    if (detailData != null) {
                        cachedInner = new InnerDataWrapperTwo(detailData);
                    }
                    thirdLevel.setCachedModel(secondLevelClass, cachedInner, 1111636898);
                }
                
                PluginDataWrapper stringWrapper = (InnerDataWrapperTwo) cachedInner;
                if (stringWrapper != null) {
                    detailText = stringWrapper.innerData.getString(3024134);
                }
                
                // Extract collections
                paths = secondLevel.innerData.getList(-1964734591);
                names = secondLevel.innerData.getList(-1787518756);
                descriptions = secondLevel.innerData.getList(-19590313);
                
                // Extract summary
                if (stringWrapper != null && detailText != null) {
                    int totalCount = stringWrapper.innerData.getInt(1311387925);
                    int successCount = stringWrapper.innerData.getInt(-1889307105);
                    summary = new ResultSummary();
                    summary.totalCount = totalCount;
                    summary.successCount = successCount;
                    summary.detailText = detailText;
                } else {
                    summary = new ResultSummary();
                    summary.totalCount = 0;
                    summary.successCount = 0;
                    summary.detailText = "";
                }
            } catch (Throwable e) {
                // If error occurs during mapping, report to error callback
                errHandler.invoke(e);
                // Returning here means the success callback is never called for this result.
                return;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            try {
                // Extract metadata
                ImmutableList errors = secondLevel.innerData.getList(-1005710648);
                String status = secondLevel.innerData.getString(-1611594657);
                
                // These checks run inside the try, so a throw from any of them reaches the error
                // callback and no payload is delivered.
                Preconditions.checkIndex(paths, 0);
                Preconditions.requireNonNullValue(names);
                Preconditions.requireNonNullOrEmpty(descriptions);
                Preconditions.requireNonNullSafe(errors);
                
                // Creates mapped payload
                payload = new ResultPayload();
                payload.paths = paths;
                payload.names = names;
                payload.descriptions = descriptions;
                payload.summary = summary;
                payload.errors = errors;
                payload.status = status;
            } catch (Throwable e) {
                errHandler.invoke(e);
                return;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        
        try {
            // Delivers the mapped payload (or null) to the success handler
            handler.invoke(payload);
        } catch (Throwable e) {
            // A throwable from the success handler itself also lands here, so the error callback
            // can run after the success handler has already started.
            errHandler.invoke(e);
        }
    }
}
