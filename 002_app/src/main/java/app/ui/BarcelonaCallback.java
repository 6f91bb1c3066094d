/*
 * Dispatches one GraphQL result to one of eight handlers, chosen by caseId. Each handler reads the
 * response data, builds UI or form models from it, and hands them to the owner and state objects
 * given at construction. Handlers 0 to 2 turn contact and payment autofill data into settings,
 * contact lists and saved form entries; 3 and 4 fill social proof images, names and counts on an
 * install screen; 5 writes consent pairs into static holder fields; 6 forwards a transformed
 * result or an error; the default reports two values to a function and marks a view complete.
 * Nested response objects are read through a memoizing pattern: a child node is wrapped once and
 * stored back on the parent's data with storeValue or storeListCopy, and later reads get the
 * stored value. Cases 1 and 2 log a contact prompt event when their response has no data, case 4
 * sends its failures to an error reporter, and any other throwable leaves through the outer catch
 * unchanged.
 */
package app.ui;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.facebook.browser.lite.extensions.autofill.base.model.AutofillSettings;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesSourceModel;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.oxygen.preloads.integration.install.ig4a.barcelonafullscreen.BarcelonaCustomInstallActivity;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.igds.components.facepile.IgdsFacepile;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

import org.json.JSONArray;

import redex.$StoreFenceHelper;

/**
 * The three fields are final and set once. What owner and state mean depends entirely on caseId,
 * so a caller must pair each id with the matching object types, or the casts in onGraphQLResult
 * throw ClassCastException.
 */
public final class BarcelonaCallback implements GraphQLResultCallback {
    /**
     * Selects the branch: 0 builds autofill settings, 1 a contact list, 2 fetched and saved
     * contact entries, 3 and 4 social proof, 5 consent pairs and 6 result forwarding. Any other
     * value takes the default branch.
     */
    public final int caseId;
    /**
     * Receives the result. Per case it is cast to AutofillBinding (0), ContactFormOwner (1),
     * ContactFormController (2), QuickPerformanceLogger (3) or View (4), passed to invokeFunction1
     * (5), or cast to ErrorListener (6) or SuspendFunction2 (default).
     */
    public final Object owner;
    /**
     * Context for the branch: NetworkConfig in cases 1 and 2 and on the fetch-failed path, the
     * install activity in 3, the full-screen fragment in 4, UserSession in 5, GraphQLErrorCallback
     * in 6 and a possibly null ConfigurableView in the default branch. Case 0 does not read it.
     */
    public final Object state;

    /**
     * Stores the three values as given with no checks, so a mismatched caseId shows up only when a
     * result arrives and a cast fails.
     */
    public BarcelonaCallback(int caseId, Object owner, Object state) {
        this.caseId = caseId;
        this.owner = owner;
        this.state = state;
    }

    /**
     * A null wrapper yields null; otherwise the enum stored under the field id is read with
     * FieldType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback. Case 2 calls this once for each
     * of the 21 saved values to build their sources.
     */
    public static FieldType getFieldType(PluginDataWrapper wrapper) {
        return wrapper != null
                ? (FieldType) wrapper.innerData.getEnumObject(FieldType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -896505829)
                : null;
    }

    /**
     * Each call runs exactly one branch. Every branch returns, with two exceptions: case 4 catch
     * blocks break out of the switch to ErrorReporter.report, and cases 1 and 2 break to
     * fetchFailed, which skips the reporter and logs a contact prompt event instead.
     */
    @Override
    public final void onGraphQLResult(BindingResult result) {
        // Wrapping the whole dispatch lets checked exceptions, such as the JSONException that case
        // 2 can raise while parsing stored JSON, leave this method even though it declares no
        // throws clause.
        try {
            // Breaking to this label skips both the switch and ErrorReporter.report and lands on
            // the contact prompt logging after the block. Only cases 1 and 2 use it, when their
            // response carries no data or payload.
            fetchFailed: {
                // error and message are set only in the case 4 catch blocks, just before they
                // break out of the switch so ErrorReporter.report receives them.
                Exception error;
                String message;
                switch (caseId) {
                    case 0: {
                        // readResponse may return null. In that case, and when the container below
                        // is missing, the branch returns without calling updateSettings or logging
                        // anything.
                        PluginDataWrapper response = StringResolver2.readResponse(result);
                        if (response != null) {
                            GraphQLData innerData = response.innerData;
                            Class type = response.getClass();
                            // cached lookup; NullSentinel marks a cached null
                            Object cached = innerData.getObjectOfType(-1190227440, type);
                            ContactsContainer created = null;
                            if (cached != null) {
                                if (cached == NullSentinel.VALUE) {
                                    cached = null;
                                }
                            } else {
                                // First read of this child: the node is wrapped if present and the
                                // result is stored even when it is null, so later reads take the
                                // cached branch above instead of rebuilding the wrapper.
                                GraphQLData data = innerData.getNodeObject(-1190227440);
                                if (data != null) {
                                    created = new ContactsContainer(data);
                                }
                                cached = created;
                                innerData.storeValue(type, created, -1190227440);
                            }
                            // By this point cached holds the stored container or null, never the
                            // sentinel.
                            ContactsContainer container = (ContactsContainer) cached;
                            if (container != null) {
                                AutofillBinding binding = (AutofillBinding) owner;
                                // Scans for the first item whose autofill type is
                                // CONTACT_AUTOFILL. The early break sets contactItem to null when
                                // nothing matches; a plain while on the condition would leave the
                                // last item instead. With several matching items, only the first
                                // counts.
                                Iterator iterator = container.getItems().iterator();
                                PluginDataWrapper paymentPayload = null;
                                Object contactItem;
                                do {
                                    if (!iterator.hasNext()) {
                                        contactItem = null;
                                        break;
                                    }
                                    contactItem = iterator.next();
                                } while (((PluginDataWrapper) contactItem).innerData.getEnumObject(
                                        AutofillType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 80503719)
                                        != AutofillType.CONTACT_AUTOFILL);
                                // The matched item is cast to ContactSectionItem to get its
                                // payload. A null section gives a null contact payload, which
                                // below sets the count to 0 and both contact flags to false.
                                ContactSectionItem contactSection = (ContactSectionItem) contactItem;
                                PluginDataWrapper contactPayload;
                                if (contactSection != null) {
                                    contactPayload = contactSection.getPayload();
                                } else {
                                    contactPayload = null;
                                }
                                // A second, independent scan from the start finds the first
                                // PAYMENT_AUTOFILL item, so the order of sections within the
                                // container does not matter.
                                Iterator paymentIterator = container.getItems().iterator();
                                Object paymentItem;
                                do {
                                    if (!paymentIterator.hasNext()) {
                                        paymentItem = null;
                                        break;
                                    }
                                    paymentItem = paymentIterator.next();
                                } while (((PluginDataWrapper) paymentItem).innerData.getEnumObject(
                                        AutofillType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 80503719)
                                        != AutofillType.PAYMENT_AUTOFILL);
                                ContactSectionItem paymentSection = (ContactSectionItem) paymentItem;
                                if (paymentSection != null) {
                                    paymentPayload = paymentSection.getPayload();
                                }
                                int contactCount;
                                boolean hasContactAutofill;
                                // hasContactAutofill records only that a contact payload exists
                                // and is separate from the enabled flag read from that payload.
                                // For example, a payload with count 0 still gives
                                // hasContactAutofill true.
                                if (contactPayload != null) {
                                    contactCount = contactPayload.innerData.getIntValue(1915486030);
                                    hasContactAutofill = true;
                                } else {
                                    contactCount = 0;
                                    hasContactAutofill = false;
                                }
                                // Every payment-derived value defaults to 0 or false when no
                                // payment payload exists, so the settings object is fully
                                // populated in every case.
                                int paymentCount = paymentPayload != null
                                        ? paymentPayload.innerData.getIntValue(1915486030) : 0;
                                // These container-level flags are read whether or not either
                                // section was found.
                                boolean autofillEnabled = container.innerData.hasBoolean(-2110046448);
                                boolean saveEnabled = container.innerData.hasBoolean(2120923600);
                                boolean paymentAutofillEnabled = paymentPayload != null
                                        ? paymentPayload.innerData.hasBoolean(-886780945) : false;
                                boolean contactAutofillEnabled = contactPayload != null
                                        ? contactPayload.innerData.hasBoolean(-886780945) : false;
                                boolean promptEnabled = container.innerData.hasBoolean(603483555);
                                int paymentMinCount;
                                int paymentMaxCount;
                                // Minimum and maximum come only from the payment payload. Without
                                // a payment section both are 0, and the binding receives them that
                                // way.
                                if (paymentPayload != null) {
                                    paymentMinCount = paymentPayload.innerData.getIntValue(-1600228485);
                                    paymentMaxCount = paymentPayload.innerData.getIntValue(1913474732);
                                } else {
                                    paymentMinCount = 0;
                                    paymentMaxCount = 0;
                                }
                                // The settings object is filled completely, ten fields in all,
                                // before the binding sees it.
                                AutofillSettings settings = new AutofillSettings();
                                settings.contactEntryCount = contactCount;
                                settings.hasContactAutofill = hasContactAutofill;
                                settings.paymentEntryCount = paymentCount;
                                settings.autofillEnabled = autofillEnabled;
                                settings.saveEnabled = saveEnabled;
                                settings.paymentAutofillEnabled = paymentAutofillEnabled;
                                settings.contactAutofillEnabled = contactAutofillEnabled;
                                settings.promptEnabled = promptEnabled;
                                settings.paymentMinCount = paymentMinCount;
                                settings.paymentMaxCount = paymentMaxCount;
                                // store fence before the settings object is published
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                binding.updateSettings(settings);
                                return;
                            }
                        }
                        // Reached when there is no response or no container; updateSettings is not
                        // called.
                        return;
                    }
                    case 1: {
                        // Unlike case 0, the data comes straight from result.getData(), and a null
                        // value counts as a failed fetch rather than being ignored.
                        Object data = result.getData();
                        if (data != null) {
                            PluginDataWrapper response = (PluginDataWrapper) data;
                            GraphQLData innerData = response.innerData;
                            Class type = response.getClass();
                            // The connection child is memoized on the response data the same way
                            // as the container in case 0, under its own field id.
                            Object cached = innerData.getObjectOfType(-794633886, type);
                            ContactConnection created = null;
                            if (cached != null) {
                                if (cached == NullSentinel.VALUE) {
                                    cached = null;
                                }
                            } else {
                                GraphQLData node = innerData.getNodeObject(-794633886);
                                if (node != null) {
                                    created = new ContactConnection(node);
                                }
                                cached = created;
                                innerData.storeValue(type, created, -794633886);
                            }
                            PluginDataWrapper connection = (PluginDataWrapper) cached;
                            List contacts;
                            // A missing connection yields an empty list that is still delivered to
                            // the owner, so onContactsReceived receives a list in every path that
                            // reaches it.
                            if (connection != null) {
                                GraphQLData connectionData = connection.innerData;
                                Class connectionType = connection.getClass();
                                Object cachedEdges = connectionData.getObjectOfType(-442963864, connectionType);
                                Object edges;
                                // An edge list built earlier is reused. Otherwise each raw node is
                                // wrapped in ContactEdge and the list is stored through
                                // storeListCopy, whose return value, not the local wrapped list,
                                // becomes edges.
                                if (cachedEdges != null) {
                                    edges = CollectionUtils4.castList(cachedEdges);
                                } else {
                                    AbstractCollection nodes = connectionData.getBoolSet(-442963864);
                                    AbstractCollection wrapped = ListFactory.createList(nodes);
                                    Iterator iterator = nodes.iterator();
                                    while (iterator.hasNext()) {
                                        GraphQLData node = CollectionUtils4.nextItem(iterator);
                                        wrapped.add(new ContactEdge(node));
                                    }
                                    edges = TreeNode4.storeListCopy(connectionData, connectionType, wrapped, -442963864);
                                }
                                AbstractCollection edgeList = LayoutInflaterUtils.asCollection(edges);
                                NetworkConfig config = (NetworkConfig) state;
                                // entries is created from edgeList and filled in edge order, so
                                // the nth contact entry comes from the nth edge. contacts refers
                                // to the same list after the branch.
                                ArrayList entries = ListFactory.createList(edgeList);
                                contacts = entries;
                                Iterator iterator = edgeList.iterator();
                                while (iterator.hasNext()) {
                                    PluginDataWrapper edge = ObjectHelpers.nextAttachment(iterator);
                                    ExperimentSource experiments = config.experimentSource;
                                    // Each entry gets the experiment source, 24 string fields and
                                    // one int field read from the edge, passed by position, so
                                    // this order must match createContactEntry's parameters. Case
                                    // 2 reads the same field ids for its single fetched contact.
                                    entries.add(FieldListProvider.createContactEntry(experiments,
                                            edge.innerData.getStringObject(96619420),
                                            edge.innerData.getStringObject(-1688116723),
                                            edge.innerData.getStringObject(-998549882),
                                            edge.innerData.getStringObject(-404257102),
                                            edge.innerData.getStringObject(-404257101),
                                            edge.innerData.getStringObject(-404257100),
                                            edge.innerData.getStringObject(349477848),
                                            edge.innerData.getStringObject(349477849),
                                            edge.innerData.getStringObject(349477850),
                                            edge.innerData.getStringObject(349477851),
                                            edge.innerData.getStringObject(-2053263135),
                                            edge.innerData.getStringObject(-1921392712),
                                            edge.innerData.getStringObject(114715),
                                            edge.innerData.getStringObject(-1909818565),
                                            edge.innerData.getStringObject(-836679014),
                                            edge.innerData.getStringObject(607928903),
                                            edge.innerData.getStringObject(609066890),
                                            edge.innerData.getStringObject(697754697),
                                            edge.innerData.getStringObject(-922352298),
                                            edge.innerData.getStringObject(957831062),
                                            edge.innerData.getStringObject(-1298285329),
                                            edge.innerData.getStringObject(-177707278),
                                            edge.innerData.getStringObject(-876272416),
                                            edge.innerData.getStringObject(1048051598),
                                            edge.innerData.getIntValue(1633101886)));
                                }
                            } else {
                                contacts = EmptyList2.EMPTY_LIST;
                            }
                            // A fetch event is logged only for server responses, so results served
                            // from cache reach the owner without one. The list is converted with
                            // toLoggedEntries before logging.
                            if (result.getCacheStatus() == CacheStatus.FROM_SERVER) {
                                NetworkConfig config = (NetworkConfig) state;
                                EventLogger3.logFetch(config.paymentLogger, config.sessionId,
                                        FieldListProvider.toLoggedEntries(contacts));
                            }
                            ((ContactFormOwner) owner).onContactsReceived(contacts, false);
                            return;
                        }
                        // No data at all: onContactsReceived is skipped and the contact prompt
                        // event after the labeled block is logged instead.
                        break fetchFailed;
                    }
                    case 2: {
                        // The whole result data is cast to ContactQueryResult. A null result or a
                        // null payload both lead to the fetchFailed logging.
                        ContactQueryResult queryResult = (ContactQueryResult) result.getData();
                        if (queryResult != null) {
                            PluginDataWrapper payload = queryResult.getPayload();
                            if (payload != null) {
                                GraphQLData innerData = payload.innerData;
                                Class type = payload.getClass();
                                Object cachedEdges = innerData.getObjectOfType(-129937450, type);
                                Object edges;
                                // The edge list is memoized the same way as in case 1, but each
                                // raw node is wrapped in AutofillEdge.
                                if (cachedEdges != null) {
                                    edges = CollectionUtils4.castList(cachedEdges);
                                } else {
                                    AbstractCollection nodes = innerData.getBoolSet(-129937450);
                                    AbstractCollection wrapped = ListFactory.createList(nodes);
                                    Iterator iterator = nodes.iterator();
                                    while (iterator.hasNext()) {
                                        GraphQLData node = CollectionUtils4.nextItem(iterator);
                                        wrapped.add(new AutofillEdge(node));
                                    }
                                    edges = TreeNode4.storeListCopy(innerData, type, wrapped, -129937450);
                                }
                                // Picks the first edge whose field type is AUTOFILL_DATA, or null
                                // when no edge matches.
                                Iterator edgeIterator = LayoutInflaterUtils.asCollection(edges).iterator();
                                Object autofillItem;
                                do {
                                    if (!edgeIterator.hasNext()) {
                                        autofillItem = null;
                                        break;
                                    }
                                    autofillItem = edgeIterator.next();
                                } while (((PluginDataWrapper) autofillItem).innerData.getEnumObject(
                                        FieldType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -896505829)
                                        != FieldType.AUTOFILL_DATA);
                                PluginDataWrapper autofillEdge = (PluginDataWrapper) autofillItem;
                                // config serves both the experiment gate read below and the fetch
                                // logging after the entry is built.
                                NetworkConfig config = (NetworkConfig) state;
                                ExperimentSource experiments = config.experimentSource;
                                ContactType contactType;
                                ContactEntryModel fetchedEntry;
                                // Produces fetchedEntry from the first contact node of the
                                // AUTOFILL_DATA edge. Every path out of this block assigns both
                                // fetchedEntry and contactType, and savedEntry below reuses the
                                // same contactType.
                                buildFetched: {
                                    if (autofillEdge != null) {
                                        GraphQLData edgeData = autofillEdge.innerData;
                                        Class edgeType = autofillEdge.getClass();
                                        Object cachedNodes = edgeData.getObjectOfType(3076010, edgeType);
                                        Object contactNodes;
                                        // The contact node list is memoized on the edge data under
                                        // its own id, each node wrapped in ContactNode.
                                        if (cachedNodes != null) {
                                            contactNodes = CollectionUtils4.castList(cachedNodes);
                                        } else {
                                            AbstractCollection nodes = edgeData.getBoolSet(3076010);
                                            AbstractCollection wrapped = ListFactory.createList(nodes);
                                            Iterator iterator = nodes.iterator();
                                            while (iterator.hasNext()) {
                                                GraphQLData node = CollectionUtils4.nextItem(iterator);
                                                wrapped.add(new ContactNode(node));
                                            }
                                            contactNodes = TreeNode4.storeListCopy(edgeData, edgeType, wrapped, 3076010);
                                        }
                                        // Only the first contact node is used and any others are
                                        // ignored. A null first node falls through to the empty
                                        // entry below.
                                        PluginDataWrapper contact = (PluginDataWrapper) ListUtils4.firstOrNull(
                                                ObjectHelpers.castImmutableList(contactNodes));
                                        if (contact != null) {
                                            // The values are passed by position: three strings, a
                                            // null fourth slot, seventeen more strings and a
                                            // trailing null, 22 in all. The name fields and number
                                            // go to ContactEntryModel instead.
                                            ContactValuesModel values = new ContactValuesModel(
                                                    contact.innerData.getStringObject(96619420),
                                                    contact.innerData.getStringObject(-1688116723),
                                                    contact.innerData.getStringObject(-998549882), null,
                                                    contact.innerData.getStringObject(-404257102),
                                                    contact.innerData.getStringObject(-404257101),
                                                    contact.innerData.getStringObject(-404257100),
                                                    contact.innerData.getStringObject(349477848),
                                                    contact.innerData.getStringObject(349477849),
                                                    contact.innerData.getStringObject(349477850),
                                                    contact.innerData.getStringObject(349477851),
                                                    contact.innerData.getStringObject(-2053263135),
                                                    contact.innerData.getStringObject(-1921392712),
                                                    contact.innerData.getStringObject(114715),
                                                    contact.innerData.getStringObject(-1909818565),
                                                    contact.innerData.getStringObject(-836679014),
                                                    contact.innerData.getStringObject(607928903),
                                                    contact.innerData.getStringObject(609066890),
                                                    contact.innerData.getStringObject(697754697),
                                                    contact.innerData.getStringObject(-922352298),
                                                    contact.innerData.getStringObject(957831062), null);
                                            ExperimentalAPIHelpers experimentHelpers = (ExperimentalAPIHelpers) experiments;
                                            ExperimentParam gate = AutofillFieldKey.AUTOFILL_GATE;
                                            // When the gate is on, fullName is combined from the
                                            // three separate name parts, and those parts are also
                                            // passed on. When it is off, one stored full-name
                                            // field is used and the three parts stay null.
                                            boolean gated = ExperimentalAPIHelpers.readGatedBool(experimentHelpers, gate, false);
                                            TreeNode4 contactData = contact.innerData;
                                            String fullName = gated
                                                    ? FieldListProvider.combineNames(contactData.getStringObject(-177707278),
                                                    contact.innerData.getStringObject(-876272416),
                                                    contact.innerData.getStringObject(1048051598))
                                                    : contactData.getStringObject(-1298285329);
                                            // The gate is read again for each name part rather
                                            // than reusing gated.
                                            String firstName = ExperimentalAPIHelpers.readGatedBool(experimentHelpers, gate, false)
                                                    ? contact.innerData.getStringObject(-177707278) : null;
                                            String middleName = ExperimentalAPIHelpers.readGatedBool(experimentHelpers, gate, false)
                                                    ? contact.innerData.getStringObject(-876272416) : null;
                                            String lastName = ExperimentalAPIHelpers.readGatedBool(experimentHelpers, gate, false)
                                                    ? contact.innerData.getStringObject(1048051598) : null;
                                            int number = contact.innerData.getIntValue(1633101886);
                                            // A number of zero counts as absent: 0 gives null,
                                            // while 512 gives the text "512".
                                            String numberText = number != 0 ? String.valueOf(number) : null;
                                            contactType = ContactType.Meta;
                                            fetchedEntry = new ContactEntryModel(values, null, contactType, fullName,
                                                    numberText, null, lastName, middleName, firstName);
                                            break buildFetched;
                                        }
                                    }
                                    // Fallback when there is no AUTOFILL_DATA edge or it has no
                                    // contact node: all 22 values are null and there are no names
                                    // or number, but the contact type matches the real path. This
                                    // way the rest of the branch always has an entry to log and
                                    // save.
                                    ContactValuesModel emptyValues = new ContactValuesModel(null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null);
                                    contactType = ContactType.Meta;
                                    fetchedEntry = new ContactEntryModel(emptyValues, null, contactType, null, null,
                                            null, null, null, null);
                                }
                                // The fetched entry is logged as a one-element list, and only for
                                // server responses.
                                if (result.getCacheStatus() == CacheStatus.FROM_SERVER) {
                                    EventLogger3.logFetch(config.paymentLogger, config.sessionId,
                                            FieldListProvider.toLoggedEntries(Collections.singletonList(fetchedEntry)));
                                }
                                // The payload is read again from queryResult for the saved entry.
                                // The null check below repeats the one made earlier.
                                PluginDataWrapper savedPayload = queryResult.getPayload();
                                ContactEntryModel savedEntry;
                                buildSaved: {
                                    if (savedPayload != null) {
                                        GraphQLData savedData = savedPayload.innerData;
                                        Class savedType = savedPayload.getClass();
                                        Object cachedInfo = savedData.getObjectOfType(28845267, savedType);
                                        ContactInfo createdInfo = null;
                                        // The info child is memoized on the payload data under its
                                        // own id, in the same cached-or-create pattern as case 0.
                                        if (cachedInfo != null) {
                                            if (cachedInfo == NullSentinel.VALUE) {
                                                cachedInfo = null;
                                            }
                                        } else {
                                            GraphQLData node = savedData.getNodeObject(28845267);
                                            if (node != null) {
                                                createdInfo = new ContactInfo(node);
                                            }
                                            cachedInfo = createdInfo;
                                            savedData.storeValue(savedType, createdInfo, 28845267);
                                        }
                                        ContactInfo info = (ContactInfo) cachedInfo;
                                        if (info != null) {
                                            // Each of the 21 info values is read as a string
                                            // through readStringValue. value1 to value3 fill the
                                            // first three slots, the fourth stays null, and value4
                                            // to value21 fill the rest.
                                            ContactValuesModel values = new ContactValuesModel(
                                                    ContactsContainerParser.readStringValue(info.getValue1()),
                                                    ContactsContainerParser.readStringValue(info.getValue2()),
                                                    ContactsContainerParser.readStringValue(info.getValue3()), null,
                                                    ContactsContainerParser.readStringValue(info.getValue4()),
                                                    ContactsContainerParser.readStringValue(info.getValue5()),
                                                    ContactsContainerParser.readStringValue(info.getValue6()),
                                                    ContactsContainerParser.readStringValue(info.getValue7()),
                                                    ContactsContainerParser.readStringValue(info.getValue8()),
                                                    ContactsContainerParser.readStringValue(info.getValue9()),
                                                    ContactsContainerParser.readStringValue(info.getValue10()),
                                                    ContactsContainerParser.readStringValue(info.getValue11()),
                                                    ContactsContainerParser.readStringValue(info.getValue12()),
                                                    ContactsContainerParser.readStringValue(info.getValue13()),
                                                    ContactsContainerParser.readStringValue(info.getValue14()),
                                                    ContactsContainerParser.readStringValue(info.getValue15()),
                                                    ContactsContainerParser.readStringValue(info.getValue16()),
                                                    ContactsContainerParser.readStringValue(info.getValue17()),
                                                    ContactsContainerParser.readStringValue(info.getValue18()),
                                                    ContactsContainerParser.readStringValue(info.getValue19()),
                                                    ContactsContainerParser.readStringValue(info.getValue20()),
                                                    ContactsContainerParser.readStringValue(info.getValue21()));
                                            // Sources mirror the values slot for slot: each
                                            // value's field type is mapped through toFieldSource.
                                            // getFieldType returns null for a missing value, so a
                                            // source is still computed when its value is absent.
                                            ContactValuesSourceModel sources = new ContactValuesSourceModel(
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue1())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue2())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue3())), null,
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue4())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue5())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue6())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue7())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue8())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue9())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue10())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue11())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue12())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue13())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue14())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue15())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue16())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue17())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue18())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue19())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue20())),
                                                    FieldListProvider.toFieldSource(getFieldType(info.getValue21())));
                                            // Unlike the fetched entry, the saved entry carries
                                            // sources but no names or number.
                                            savedEntry = new ContactEntryModel(values, sources, contactType, null, null,
                                                    null, null, null, null);
                                            break buildSaved;
                                        }
                                    }
                                    // Empty fallback when there is no payload or info node,
                                    // mirroring the fetched-entry fallback with all 22 values
                                    // null.
                                    ContactValuesModel emptyValues = new ContactValuesModel(null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null);
                                    savedEntry = new ContactEntryModel(emptyValues, null, contactType, null, null, null,
                                            null, null, null);
                                }
                                FormContext2 formContext = ((ContactFormController) owner).formHolder.formContext;
                                PreferencesStore preferences = formContext.preferencesStore;
                                String formKey = formContext.formId;
                                // Both the form key and the draft key are cleared before saving,
                                // so nothing from an earlier fetch survives under them. The read
                                // of formKey below therefore sees only what saveValues wrote
                                // there, or the "[]" default.
                                PreferencesFacade.clearKey(preferences, formKey);
                                PreferencesFacade.clearKey(preferences, formContext.draftId);
                                // The fetched entry is saved every time, even when it is the
                                // all-null fallback.
                                formContext.saveValues(Collections.singletonList(fetchedEntry));
                                // The saved entry is appended only when its autofillDerivedPayload
                                // is not empty. If nothing is stored under formKey, "[]" becomes a
                                // one-element JSON array holding the serialized saved entry.
                                // Malformed stored text makes new JSONArray throw a checked
                                // JSONException, which the outer catch passes on unchanged.
                                if (!ContactValueChecks.isEmptyList(savedEntry.autofillDerivedPayload)) {
                                    String stored = PreferencesFacade.getJsonString(preferences, formKey, "[]");
                                    PreferencesFacade.putJsonString(preferences, formKey, CollectionUtils4.stringOf(
                                            new JSONArray(stored).put(StringResolver2.toJsonValue(
                                                    FieldListProvider.serialize(savedEntry)))));
                                    return;
                                }
                                return;
                            }
                        }
                        break fetchFailed;
                    }
                    case 3: {
                        // The install activity receives all three social proof fields before
                        // updateSocialProof is called on it.
                        BarcelonaCustomInstallActivity activity = (BarcelonaCustomInstallActivity) state;
                        LinkNode2 response = (LinkNode2) result.getData();
                        Integer count = null;
                        ArrayList imageUrls;
                        SubscriptionResult link;
                        AbstractCollection edges;
                        // Image URLs are collected only when the response, link and edges all
                        // exist; otherwise socialProofImageUrls is set to null rather than an
                        // empty list. Edges whose URL is null are skipped, so the list can be
                        // shorter than the edge count.
                        if (response != null && (link = response.getLink()) != null && (edges = link.getEdges()) != null) {
                            imageUrls = CollectionUtils4.newArrayList();
                            Iterator iterator = edges.iterator();
                            while (iterator.hasNext()) {
                                String url = UserFields.getImageUrl(Annotations2.nextInnerData(iterator));
                                if (url != null) {
                                    imageUrls.add(url);
                                }
                            }
                        } else {
                            imageUrls = null;
                        }
                        activity.socialProofImageUrls = imageUrls;
                        Iterable users;
                        SubscriptionResult usersLink;
                        // The same chain is walked again for names, but here any missing link
                        // falls back to an empty list instead of null.
                        if (response == null || (usersLink = response.getLink()) == null
                                || (users = usersLink.getEdges()) == null) {
                            users = EmptyList2.EMPTY_LIST;
                        }
                        // The users whose names are shown are limited by ListUtils4.take with a
                        // count of 3.
                        List firstUsers = ListUtils4.take(users, 3);
                        ArrayList names = ListFactory.createList(firstUsers);
                        Iterator iterator = firstUsers.iterator();
                        while (iterator.hasNext()) {
                            // Names are added without a null check, unlike the image URLs above.
                            names.add(UserFields.getDisplayName(Annotations2.nextInnerData(iterator)));
                        }
                        // No names give an empty string, and a single name is used as it is
                        // without joining; two or more names are joined into one string.
                        int size = names.size();
                        activity.socialProofNames = size != 0
                                ? size != 1 ? size != 2 ? JvmIntrinsicsUtil.joinToString(", ", names)
                                : JvmIntrinsicsUtil.joinToString(",", names)
                                : ObjectHelpers.getAt(names, 0) : "";
                        // The count is read from the link even when it has no edges. It stays null
                        // when the response or link is missing.
                        if (response != null) {
                            SubscriptionResult countLink = response.getLink();
                            if (countLink != null) {
                                count = ComposeUtils.getIntegerField(countLink.innerData, -1310734675);
                            }
                        }
                        activity.socialProofCount = count;
                        ((QuickPerformanceLogger) owner).markerPoint(150418340, "social_proof_fetched");
                        BarcelonaCustomInstallActivity.updateSocialProof(activity);
                        return;
                    }
                    case 4: {
                        LinkNode2 response;
                        // Fills the facepile. A missing response, link or edges leaves this block
                        // without touching the view or fragment, and the name step below then
                        // finds nothing to show.
                        showFacepile: {
                            ArrayList imageUrls;
                            IgdsFacepile facepileView;
                            try {
                                response = (LinkNode2) result.getData();
                                if (response == null) {
                                    break showFacepile;
                                }
                                SubscriptionResult link = response.getLink();
                                if (link == null) {
                                    break showFacepile;
                                }
                                AbstractCollection edges = link.getEdges();
                                if (edges == null) {
                                    break showFacepile;
                                }
                                // imageUrls is created from the edges, and each node's image URL
                                // goes through Annotations2.addImageUrl into it.
                                imageUrls = ListFactory.createList(edges);
                                for (SocialContextNode node : (AbstractCollection<SocialContextNode>) edges) {
                                    Annotations2.addImageUrl(UserFields.getImageUrl(node.innerData), imageUrls);
                                }
                                // The view lookup sits inside the try, so a failure there is
                                // reported like a data failure.
                                facepileView = (IgdsFacepile) ((View) owner).findViewById(R.id.preloads_facepile);
                            } catch (IllegalStateException e) {
                                error = e;
                                message = "Context not attached when response received";
                                break;
                            } catch (Exception e) {
                                error = e;
                                message = "Error when retrieving social context";
                                break;
                            }
                            BarcelonaInstallFullScreenFragment fragment = (BarcelonaInstallFullScreenFragment) state;
                            try {
                                // When the facepile view is not found, the URLs are kept in the
                                // fragment's pendingImageUris instead of being dropped.
                                if (facepileView != null) {
                                    String moduleName = fragment.moduleName;
                                    // The fragment's moduleName must be set before a result
                                    // arrives. If it is null, UninitializedPropertyAccessException
                                    // is thrown here and reported through the generic Exception
                                    // catch below.
                                    if (moduleName == null) {
                                        throw new UninitializedPropertyAccessException("moduleName");
                                    }
                                    facepileView.setImageUris(imageUrls, moduleName);
                                } else {
                                    fragment.pendingImageUris = imageUrls;
                                }
                            } catch (IllegalStateException e) {
                                error = e;
                                message = "Context not attached when response received";
                                break;
                            } catch (Exception e) {
                                error = e;
                                message = "Error when retrieving social context";
                                break;
                            }
                        }
                        String names;
                        // Builds names from every edge, not only three: each display name is
                        // appended and the result goes through CollectionUtils4.joinWith with ",
                        // ". A missing response, link or edges leaves names empty.
                        collectNames: {
                            Iterator iterator;
                            try {
                                names = "";
                                if (response == null) {
                                    break collectNames;
                                }
                                SubscriptionResult link = response.getLink();
                                if (link == null) {
                                    break collectNames;
                                }
                                AbstractCollection edges = link.getEdges();
                                if (edges == null) {
                                    break collectNames;
                                }
                                iterator = edges.iterator();
                            } catch (IllegalStateException e) {
                                error = e;
                                message = "Context not attached when response received";
                                break;
                            } catch (Exception e) {
                                error = e;
                                message = "Error when retrieving social context";
                                break;
                            }
                            try {
                                while (iterator.hasNext()) {
                                    String name = UserFields.getDisplayName(((SocialContextNode) iterator.next()).innerData);
                                    names = CollectionUtils4.joinWith(", ", CollectionUtils4.newStringBuilder(names).append(name));
                                }
                            } catch (IllegalStateException e) {
                                error = e;
                                message = "Context not attached when response received";
                                break;
                            } catch (Exception e) {
                                error = e;
                                message = "Error when retrieving social context";
                                break;
                            }
                        }
                        try {
                            int length = names.length();
                            // Empty names end the branch without touching the text view. For
                            // example, "Ana, Ben, " has length 10, and substring(0, 8) keeps "Ana,
                            // Ben".
                            if (length != 0) {
                                // drop the trailing ", "
                                String joinedNames = names.substring(0, length - 2);
                                BarcelonaInstallFullScreenFragment fragment = (BarcelonaInstallFullScreenFragment) state;
                                // The joined names fill the formatted resource string. The span
                                // below runs from index 0 over joinedNames.length() characters, so
                                // it covers exactly the names only when the formatted text begins
                                // with them.
                                SpannableStringBuilder text = ObjectHelpers.valueOf(fragment.getString(2131970285, joinedNames));
                                // bold the names at the start of the text
                                text.setSpan(new StyleSpan(1), 0, joinedNames.length(), 17);
                                // As with the facepile, a missing text view stores the text in the
                                // fragment's socialContextText rather than dropping it.
                                TextView textView = (IgTextView) ((View) owner).findViewById(R.id.social_context_textview);
                                if (textView != null) {
                                    textView.setText(new SpannableString(text));
                                    return;
                                }
                                fragment.socialContextText = new SpannableString(text);
                                return;
                            }
                            return;
                        } catch (IllegalStateException e) {
                            error = e;
                            message = "Context not attached when response received";
                            break;
                        } catch (Exception e) {
                            error = e;
                            message = "Error when retrieving social context";
                            break;
                        }
                    }
                    case 5: {
                        Object data = result.getData();
                        Pair2 startPair = null;
                        // endPair is built from the raw data and the session's user id before the
                        // data is inspected, and becomes null when there is no data.
                        LongPairHolder.endPair = data != null
                                ? CollectionUtils4.makePair(data, ((UserSession) state).userId) : null;
                        // startPair stays null unless the data, its section, the first item and
                        // that item's consent kind are all present. For example, a section with an
                        // empty item list leaves it null.
                        ConsentResponse consent = (ConsentResponse) data;
                        if (consent != null) {
                            ConsentSection section = consent.getSection();
                            if (section != null) {
                                PluginDataWrapper item = (PluginDataWrapper) ListUtils4.firstOrNull(section.getItems());
                                if (item != null) {
                                    Enum kind = item.innerData.getEnumObject(ConsentKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 494985202);
                                    if (kind != null) {
                                        startPair = CollectionUtils4.makePair(kind, ((UserSession) state).userId);
                                    }
                                }
                            }
                        }
                        // Both static pairs are written before the owner function is invoked with
                        // the raw data.
                        LongPairHolder.startPair = startPair;
                        ObjectHelpers.invokeFunction1(owner, data);
                        return;
                    }
                    case 6: {
                        // Only this branch checks result itself for null. A null result or null
                        // data reports a GraphQLResultException to state, and the listener's
                        // onResult is not called.
                        if (result != null) {
                            Object data = result.getData();
                            // The data passes through ResponseTransformers.transformer and is
                            // wrapped by ResultWrapper.wrap before it reaches the listener.
                            if (data != null) {
                                ((ErrorListener) owner).onResult(
                                        ResultWrapper.wrap(ResponseTransformers.transformer.apply(data)));
                                return;
                            }
                        }
                        ((GraphQLErrorCallback) state).onError(new GraphQLResultException("GraphQLResult is null."));
                        return;
                    }
                    default: {
                        // The view may be null. When present, its state moves from STATE_INITIAL
                        // to STATE_COMPLETE under view.lock; any other state is left alone, so a
                        // repeated result does not change it.
                        ConfigurableView view = (ConfigurableView) state;
                        if (view != null) {
                            synchronized (view.lock) {
                                if (view.state == Constants2.STATE_INITIAL) {
                                    view.state = Constants2.STATE_COMPLETE;
                                }
                            }
                        }
                        PluginDataWrapper payload;
                        // Any throwable during extraction, Errors included, ends with the owner
                        // invoked with two nulls.
                        try {
                            PluginDataWrapper response = (PluginDataResponse) result.getData();
                            if (response != null) {
                                GraphQLData innerData = response.innerData;
                                Class type = response.getClass();
                                // The payload child is memoized on the response data in the same
                                // cached-or-create pattern as case 0.
                                Object cached = innerData.getObjectOfType(244901724, type);
                                PluginDataPayload created = null;
                                if (cached != null) {
                                    if (cached == NullSentinel.VALUE) {
                                        cached = null;
                                    }
                                } else {
                                    GraphQLData data = innerData.getNodeObject(244901724);
                                    if (data != null) {
                                        created = new PluginDataPayload(data);
                                    }
                                    cached = created;
                                    innerData.storeValue(type, created, 244901724);
                                }
                                payload = (PluginDataPayload) cached;
                            } else {
                                payload = null;
                            }
                        } catch (Throwable t) {
                            ((SuspendFunction2) owner).invoke(null, null);
                            return;
                        }
                        SuspendFunction2 callback = (SuspendFunction2) owner;
                        // If the callback throws, it is invoked once more with two nulls. A throw
                        // from that second call reaches the outer catch and is rethrown.
                        try {
                            String value;
                            Boolean flag;
                            if (payload != null) {
                                // Without a payload both values are null, the same pair that is
                                // sent after a failure.
                                value = payload.innerData.getStringField(1564240958);
                                flag = payload.innerData.hasFieldFlag(-726796373);
                            } else {
                                value = null;
                                flag = null;
                            }
                            callback.invoke(value, flag);
                            return;
                        } catch (Throwable t) {
                            ((SuspendFunction2) owner).invoke(null, null);
                        }
                        return;
                    }
                }
                // Reached only from the case 4 catch blocks, each of which has set both message
                // and error.
                ErrorReporter.report(message, error);
                return;
            }
            // no contact data in the response
            NetworkConfig config = (NetworkConfig) state;
            // Fetch-failed path for cases 1 and 2: a contact prompt event is logged with
            // Constants2.DEFAULT_VALUE as both status arguments and a null last argument.
            PaymentLogger logger = config.paymentLogger;
            String sessionId = config.sessionId;
            Integer status = Constants2.DEFAULT_VALUE;
            EventLogger3.logEvent(PaymentPromptType.Contact, logger, status, status, sessionId, null);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. The throw keyword here only makes this
            // catch end abruptly under Java's flow rules.
            throw rethrowUnchecked(thrown);
        }
    }

    // lets checked exceptions (such as JSONException) pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast performs no runtime check. With T inferred as an unchecked
        // type at the call site, a checked throwable leaves without being declared or wrapped.
        throw (T) thrown;
    }
}
