/*
 * Handles the response to a contact autofill query. When the response's child model reports
 * SUCCESS, it logs the autofill and hands a batch of built contact entries to the result sink;
 * otherwise it logs a fallback. The child model and its item list are both read through per-model
 * caches on the GraphQL data, so repeated reads of the same response reuse the wrapped objects.
 * The same required boolean from the child model goes both to the log and to the batch.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactAutofillCallback implements ResultCallback19 {
    /**
     * Supplies the logger, session id and form state; formState is checked only when there is at
     * least one item.
     */
    public final NetworkConfig contactContext;
    /**
     * Its entry id and entries are reported in both the success log and the fallback log.
     */
    public final ContactEntryModel contactModel;
    /**
     * Receives the built entries, only on success.
     */
    public final BatchListener resultSink;
    public final ContactListener listener;
    public final Integer sourceType;

    public ContactAutofillCallback(ContactEntryModel contactModel, ContactListener listener,
                                   NetworkConfig contactContext, BatchListener resultSink, Integer sourceType) {
        this.contactContext = contactContext;
        this.contactModel = contactModel;
        this.listener = listener;
        this.sourceType = sourceType;
        this.resultSink = resultSink;
    }

    @Override
    public final void dispatch(BindingResult result) {
        // A null root skips straight to the fallback log.
        GraphQLModelBase2 root = StringResolver2.parseResponse(result);
        if (root != null) {
            GraphQLData rootData = root.innerData;
            Class rootClass = root.getClass();
            // The wrapped child model is cached on the parent's data, with a sentinel standing for null.
            Object cached = rootData.getCachedModel(-1683528970, rootClass);
            ContactResponseModel responseModel = null;
            // On a cache hit the sentinel maps back to null; on a miss the child is wrapped, or
            // left null, and stored so the next read hits.
            if (cached != null) {
                if (cached == CacheSentinel.NULL_VALUE) {
                    cached = null;
                }
            } else {
                GraphQLData childData = rootData.getChildData(-1683528970);
                if (childData != null) {
                    responseModel = new ContactResponseModel(childData);
                }
                cached = responseModel;
                // The miss stores responseModel even when there is no child data.
                rootData.putCachedModel(rootClass, responseModel, -1683528970);
            }
            GraphQLModelBase2 twinResponse = (GraphQLModelBase2) cached;
            // Success needs both a child model and a SUCCESS status; any other status, including
            // the unrecognised default, takes the fallback.
            if (twinResponse != null
                    && twinResponse.innerData.getOptionalEnum(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550) == ResultStatus.SUCCESS) {
                PaymentLogger eventLogger = contactContext.logger;
                String sessionId = contactContext.sessionId;
                // Logged before the entries are built, with STANDARD_MODE and the source type.
                ContactAutofillLogger.logAutofill(PaymentPromptType.Contact,
                        listener, null, eventLogger, Constants2.STANDARD_MODE, sourceType,
                        sessionId, contactModel.entryId, ContactListHelper.getContacts(contactModel.entries),
                        twinResponse.innerData.getRequiredBoolean(-2060070103));
                GraphQLData responseData = twinResponse.innerData;
                Class responseClass = twinResponse.getClass();
                // Items use a separate cache slot on the child's data. A hit is unwrapped by
                // CollectionUtils4; a miss builds ContactAddressModel wrappers from the required
                // children and stores them via GraphQLCache.storeList, whose return value is then
                // used.
                Object cachedItems = responseData.getCachedModel(3076010, responseClass);
                Object items;
                if (cachedItems != null) {
                    items = CollectionUtils4.unwrapCached(cachedItems);
                } else {
                    AbstractCollection itemData = responseData.getRequiredChildren(3076010);
                    AbstractCollection itemModels = ListFactory2.newArrayList(itemData);
                    Iterator dataIterator = itemData.iterator();
                    while (dataIterator.hasNext()) {
                        GraphQLData data = CollectionUtils4.nextData(dataIterator);
                        itemModels.add(new ContactAddressModel(data));
                    }
                    items = GraphQLCache.storeList(responseData, responseClass, itemModels, 3076010);
                }
                // Each item becomes one entry, in the same order, built by buildEntry from
                // twenty-four optional strings and one boolean.
                AbstractCollection contactItemViewModels = CollectionCasts.asCollection(items);
                ArrayList contactEntriesItems = ListFactory2.newArrayList(contactItemViewModels);
                Iterator iterator = contactItemViewModels.iterator();
                while (iterator.hasNext()) {
                    GraphQLModelBase2 contactItemViewModel = ModelIterators.nextModel(iterator);
                    FormState3 formState = contactContext.formState;
                    // formState is re-read and checked per item, so with an empty item list a null
                    // form state is never detected and an empty batch is sent.
                    NullChecks.requireNonNull(formState);
                    NullChecks.requireNonNullValue(contactItemViewModel);
                    // The arguments are positional, so the key order must stay in step with
                    // buildEntry's parameters.
                    contactEntriesItems.add(FieldListProvider.buildEntry(
                            formState,
                            contactItemViewModel.innerData.getOptionalString(96619420),
                            contactItemViewModel.innerData.getOptionalString(-1688116723),
                            contactItemViewModel.innerData.getOptionalString(-998549882),
                            contactItemViewModel.innerData.getOptionalString(-404257102),
                            contactItemViewModel.innerData.getOptionalString(-404257101),
                            contactItemViewModel.innerData.getOptionalString(-404257100),
                            contactItemViewModel.innerData.getOptionalString(349477848),
                            contactItemViewModel.innerData.getOptionalString(349477849),
                            contactItemViewModel.innerData.getOptionalString(349477850),
                            contactItemViewModel.innerData.getOptionalString(349477851),
                            contactItemViewModel.innerData.getOptionalString(-2053263135),
                            contactItemViewModel.innerData.getOptionalString(-1921392712),
                            contactItemViewModel.innerData.getOptionalString(114715),
                            contactItemViewModel.innerData.getOptionalString(-1909818565),
                            contactItemViewModel.innerData.getOptionalString(-836679014),
                            contactItemViewModel.innerData.getOptionalString(607928903),
                            contactItemViewModel.innerData.getOptionalString(609066890),
                            contactItemViewModel.innerData.getOptionalString(697754697),
                            contactItemViewModel.innerData.getOptionalString(-922352298),
                            contactItemViewModel.innerData.getOptionalString(957831062),
                            contactItemViewModel.innerData.getOptionalString(-1298285329),
                            contactItemViewModel.innerData.getOptionalString(-177707278),
                            contactItemViewModel.innerData.getOptionalString(-876272416),
                            contactItemViewModel.innerData.getOptionalString(1048051598),
                            contactItemViewModel.innerData.getBooleanValue(1633101886)));
                }
                // The same required boolean that was logged above is passed with the batch.
                resultSink.onBatch(contactEntriesItems, twinResponse.innerData.getRequiredBoolean(-2060070103));
                return;
            }
        }
        // Fallback for a null root, a missing or sentinel-cached child, or a non-SUCCESS status;
        // contacts are still reported, but with no response boolean.
        PaymentLogger eventLogger = this.contactContext.logger;
        String sessionId = contactContext.sessionId;
        ContactAutofillLogger.logAutofillFallback(PaymentPromptType.Contact,
                listener, null, eventLogger, Constants2.DEFAULT_VALUE, Constants2.DEFAULT_VALUE,
                Constants2.STANDARD_MODE, sourceType, sessionId, contactModel.entryId, null, ContactListHelper.getContacts(contactModel.entries));
    }
}
