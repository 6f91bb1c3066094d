/*
 * Implements twelve single-argument callbacks in one class: kind chooses which body invoke runs,
 * and captured carries the value that body closes over. The bodies turn contact payloads into a
 * Contact list, launch profile-selector onboarding, back-fill blank contact names and rewrite
 * items inside successful ResultState values. Others collect attachment files into a captured list
 * or build a Product from a parameter map. Most bodies return their own value directly, but cases
 * 5 and 7 break to the shared exit, which wraps their output in a new ResultSuccess; cases 5, 6
 * and 7 return non-success ResultState inputs untouched.
 */
package app.ui;

import com.bratetor.w3c.Contact;
import com.bratetor.w3c.Email;
import com.bratetor.w3c.Phone;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.barcelona.messaging.modularcontact.BcnContactServiceProvider;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.ImageInfoImpl;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainerImpl;
import com.dalnera.user.model.Product;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.mdcore.contact.service.ContactService;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ContactSyncFunction extends LambdaBase implements Function1 {
    /**
     * Selects the body of invoke: 0 to 10 pick the matching case, and any other value runs the
     * product-building default.
     */
    public final int kind;
    /**
     * Value the selected body closes over, and its expected type depends on kind: an
     * ErrorDialogController for 1, a UserSession for 2 and the default, a Map of overrides for 6,
     * and the target List for 9 and 10, while case 0 ignores it.
     */
    public final Object captured;

    public ContactSyncFunction(Object captured, int kind) {
        // Passes 1, matching the single parameter of Function1.invoke.
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        // Temporaries declared once and reused across cases; output is read only at the shared
        // exit, after cases 5 and 7 break.
        Object stateOrFlag;
        Object resultOrProduct;
        List files;
        Object fileEntry;
        Object output;
        // Each kind selects a separate function body sharing this class.
        switch (kind) {
            case 0: {
                ContactsPayload payload = (ContactsPayload) input;
                String name = null;
                AbstractCollection emailSource;
                AbstractCollection phoneSource;
                // A null payload still yields a contact: both sources stay null, so emails and
                // phones become empty lists and the name stays null.
                if (payload != null) {
                    emailSource = payload.emails;
                    phoneSource = payload.phones;
                    name = payload.name;
                } else {
                    emailSource = null;
                    phoneSource = null;
                }

                ImmutableList.of();
                ImmutableList.of();

                Collection emailItems;
                if (emailSource != null) {
                    ArrayList emailList = ListFactory2.newArrayList(emailSource);
                    emailItems = emailList;

                    Iterator iterator = emailSource.iterator();
                    while (iterator.hasNext()) {
                        // Each entry becomes an Email whose label and primary flag come from
                        // fields of its inner data and whose address comes from the wrapper's
                        // cached string.
                        PluginDataWrapper data = ObjectHelpers.nextAttachment(iterator);
                        String label = data.innerData.getStringField(227117833);
                        String address = InteropUtils.readCachedString(data);
                        Boolean primary = ModelHelpers.getBooleanField(data.innerData, -1249853396);

                        Email email = new Email();
                        email.label = label;
                        email.address = address;
                        email.primary = primary;

                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        emailList.add(email);
                    }
                } else {
                    emailItems = EmptyList2.INSTANCE;
                }

                // ImmutableList.copyOf takes a snapshot, so later changes to the working list do
                // not reach the contact; phones are handled the same way below.
                ImmutableList emails = ImmutableList.copyOf(emailItems);

                Collection phoneItems;
                if (phoneSource != null) {
                    ArrayList phoneList = ListFactory2.newArrayList(phoneSource);
                    phoneItems = phoneList;

                    Iterator iterator = phoneSource.iterator();
                    while (iterator.hasNext()) {
                        PluginDataWrapper data = ObjectHelpers.nextAttachment(iterator);
                        String type = data.innerData.getStringField(-303107198);
                        String number = InteropUtils.readCachedString(data);
                        Boolean primary = ModelHelpers.getBooleanField(data.innerData, -1249853396);

                        Phone phone = new Phone();
                        phone.number = number;
                        phone.primary = primary;
                        phone.type = type;

                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        phoneList.add(phone);
                    }
                } else {
                    phoneItems = EmptyList2.INSTANCE;
                }

                ImmutableList phones = ImmutableList.copyOf(phoneItems);

                Contact contact = new Contact();
                contact.emails = emails;
                contact.name = name;
                contact.phones = phones;

                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The caller always receives a one-element list holding the single built contact.
                return Collections.singletonList(contact);
            }
            case 1: {
                Preconditions.requireNonNull(input);

                ErrorDialogController controller = (ErrorDialogController) captured;
                OnboardingUtils onboarding = OnboardingUtils.INSTANCE;
                AnalyticsLogger9 analytics = controller.analytics;
                AnalyticsLogger10 module = controller.module;

                // Candidates come from the current value of the controller's UI state, read once
                // at call time.
                List accounts = ((LibraryUiState) controller.uiState.getValue()).accounts;
                Preconditions.requireNonNull(accounts);

                ArrayList params = ListFactory2.newArrayList(accounts);
                for (Object account : accounts) {
                    ProfileCandidate candidate = (ProfileCandidate) account;
                    EmptyBase2 param = new ParamBuilder(0);

                    // Fall back to the username when no display name is set.
                    String name = candidate.displayName;
                    if (name.length() == 0) {
                        name = candidate.username;
                    }

                    // Each candidate adds one parameter set: its resolved name under the SsoScope
                    // key, the fixed IG_SSO type, its feta flag and its credential type.
                    param.putString(SsoScope.getKey(), name);
                    param.putEnum(SsoType.IG_SSO, "sso_type");
                    param.putBoolean("is_feta", candidate.feta);
                    param.putString("credential_type", candidate.credentialType);
                    params.add(param);
                }

                // All parameter sets go into a single onboarding launch tagged with the profile
                // selector view name and the no_sso marker; an empty account list still launches,
                // just with no parameter sets.
                onboarding.launchOnboarding(null, module, analytics, null, null, null, null, CollectionUtils4.getDefaultValue(), null, null, null, null, null, "nta_upsell_profile_selector_view", null, StringTable4.lookupString(147), "no_sso", null, null, null, params, null);
                return ComposerHelpers.wrapInt(625);
            }
            case 2: {
                // Input is read as a list of Pair2 entries, each holding a contact key first and
                // the display name to offer for it second.
                List pairs = ViewMathUtils.asList(input);
                // The contact service is resolved from the captured session once, before the loop,
                // and reused for every pair.
                ContactService service = BcnContactServiceProvider.getContactService((UserSession) captured);

                Iterator iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    Pair2 pair = ObjectHelpers.nextEntry(iterator);
                    String key = (String) pair.first;
                    String displayName = (String) pair.second;

                    // Only the first contact returned for the key is considered, and keys with no
                    // stored contact are skipped without an update.
                    ContactRecord contact = (ContactRecord) ListUtils4.firstOrNull(service.getContacts(Collections.singletonList(key), null));
                    if (contact != null) {
                        // Only fill in a name where the stored contact has none.
                        String name = contact.getName();
                        // A name made only of whitespace counts as missing, so it is replaced just
                        // like a null one; any non-blank name is left as it is.
                        if (name == null || StringUtils2.isBlank(name)) {
                            service.updateContact(key, ContactEditFactory.build(null, contact, null, null, displayName, 8372223));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PluginDataWrapper data = (PluginDataWrapper) input;
                Preconditions.requireNonNull(data);

                Registry registry = (Registry) captured;
                Preconditions.requireNonNull(registry);

                // Mapping is handed entirely to MediaMapper3 over the wrapper's inner data, with
                // the captured registry and a true flag.
                return MediaMapper3.map(data.innerData, registry, true);
            }
            case 4: {
                EventBuilder4 builder = (EventBuilder4) input;
                Preconditions.requireNonNull(builder);

                RelationshipInfoDict dict = ((LinkedAccount) captured).user.relationshipInfo;
                // The relationship is set to null when the linked user has no relationship info,
                // so a previous value on the builder is overwritten either way; the same builder
                // is returned.
                builder.relationship = dict != null ? dict.toRelationshipInfo() : null;
                return builder;
            }
            case 5: {
                ResultState result = (ResultState) input;
                Preconditions.requireNonNull(result);

                // Loading or error states pass through unchanged, so only successful results are
                // rewritten.
                if (!(result instanceof ResultSuccess)) {
                    return result;
                }

                LinkedAccount account = ((ProductState2) captured).account;
                ResultPayload2 payload = (ResultPayload2) ((ResultSuccess) result).value;
                List items = payload.items;
                ArrayList newItems = ListFactory2.newArrayList(items);

                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Pair2 pair = ObjectHelpers.nextEntry(iterator);
                    Object element = pair.first;
                    // Elements are matched on their extracted id against the captured account's
                    // user id; a match gets a new pair of the same element and a model built from
                    // the account, and other pairs are kept, all in the original order.
                    if (LayoutInflaterUtils.extractId(element).equals(account.getUserId())) {
                        pair = CollectionUtils4.pairWith(element, ExtensionTypeChecks.wrap(ItasTemplateModelFactory.fromModel(account)));
                    }
                    newItems.add(pair);
                }

                // The rebuilt list goes into a copy of the payload, which the shared exit then
                // wraps in a new ResultSuccess.
                output = ResultPayload2.copyWith(payload, newItems, null, null, 8190);
                break;
            }
            case 6: {
                resultOrProduct = (ResultState) input;
                Preconditions.requireNonNull(resultOrProduct);

                if (!(resultOrProduct instanceof ResultSuccess)) {
                    return resultOrProduct;
                }

                ResultPayload2 payload = (ResultPayload2) ((ResultSuccess) resultOrProduct).value;
                List items = payload.items;
                java.util.Map overrides = (java.util.Map) captured;
                ArrayList newItems = ListFactory2.newArrayList(items);

                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Pair2 pair = ObjectHelpers.nextEntry(iterator);
                    Object element = pair.first;
                    // Overrides are looked up by the element's extracted id; with a map holding
                    // only id "42", just the pair whose element id is "42" gets the mapped value
                    // as its second item, and every other pair is kept.
                    Object override = overrides.get(LayoutInflaterUtils.extractId(element));

                    if (override != null) {
                        pair = CollectionUtils4.pairWith(element, override);
                    }
                    newItems.add(pair);
                }

                ResultPayload2 updated = ResultPayload2.copyWith(payload, newItems, null, null, 8190);
                // Unlike case 5, this case wraps and returns directly instead of using the shared
                // exit.
                return new ResultSuccess(updated);
            }
            case 7: {
                stateOrFlag = (ResultState) input;
                Preconditions.requireNonNull(stateOrFlag);

                if (!(stateOrFlag instanceof ResultSuccess)) {
                    return stateOrFlag;
                }

                PreferenceSnapshot snapshot = (PreferenceSnapshot) ((ResultSuccess) stateOrFlag).value;
                // The captured list becomes the new snapshot's extras; every other value is taken
                // from the incoming snapshot.
                List extras = (List) captured;
                String title = snapshot.title;
                List images = snapshot.images;
                List variants = snapshot.variants;
                List options = snapshot.options;
                List tags = snapshot.tags;
                List sizes = snapshot.sizes;
                List colors = snapshot.colors;
                List attributes = snapshot.attributes;
                String id = snapshot.id;

                // The image, variant and option lists are passed together to normalizeLists before
                // the new snapshot is built from them.
                StringResolver2.normalizeLists(images, variants, options);
                // The constructor takes title and id first, then the lists, and the captured
                // extras last.
                output = new PreferenceSnapshot(title, id, images, variants, options, tags, sizes, colors, attributes, extras);
                break;
            }
            case 8: {
                Object element = captured;
                // Input is ignored: every call returns a fresh success wrapping the same captured
                // value.
                return new ResultSuccess(element);
            }
            case 9: {
                AttachmentEvent event = (AttachmentEvent) input;
                Preconditions.checkIndex(event, 0);

                // When no attachment info can be read, nothing is added.
                AttachmentInfo info = AttachmentInfoReader.read(event);
                if (info != null) {
                    Integer type = info.type;
                    // Video and image attachments are skipped here; any other type is appended as
                    // a single file entry with its uri and name and no mime type.
                    if (type != Constants2.VIDEO && type != Constants2.IMAGE) {
                        files = (List) captured;
                        String uri = info.uri;
                        String name = info.name;
                        EmptyList2 empty = EmptyList2.INSTANCE;
                        fileEntry = new HatchAttachmentFile(null, null, null, uri, name, null, null, empty, false);
                        // Entries go straight into the captured list, so the caller sees them
                        // after invoke returns.
                        files.add(fileEntry);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                AttachmentEvent event = (AttachmentEvent) input;
                Preconditions.checkIndex(event, 0);

                List group;
                // Image events can add one grouped entry per bundle, and video events a one-file
                // group built from their first item.
                if (event instanceof AttachmentEventImage) {
                    AttachmentEventImage imageEvent = (AttachmentEventImage) event;
                    String type = imageEvent.type;

                    // Only image events whose type equals the looked-up string are grouped; image
                    // events with any other type add nothing in this branch.
                    if (StringLookup.lookupString(225).equals(type)) {
                        Object value = imageEvent.bundle;
                        if (value instanceof AttachmentBundle) {
                            AttachmentBundle bundle = (AttachmentBundle) value;
                            files = (List) captured;

                            List sourceItems = bundle.items;
                            ArrayList groupItems = ListFactory2.newArrayList(sourceItems);
                            group = groupItems;

                            for (Object attachment : sourceItems) {
                                AttachmentItem2 item = (AttachmentItem2) attachment;
                                String uri = item.uri;
                                String name = item.name;
                                EmptyList2 empty = EmptyList2.INSTANCE;
                                groupItems.add(new HatchAttachmentFile(null, null, null, uri, name, "image/*", null, empty, false));
                            }

                            // The whole group is appended as a single element, so in this case the
                            // captured list receives lists rather than single files.
                            files.add(group);
                        }
                    }
                } else if (event instanceof AttachmentEventVideo) {
                    // Only the first item of a video event is used, and only when it is an
                    // AttachmentItem2.
                    Object first = ListUtils4.firstItem(((AttachmentEventVideo) event).items);
                    if (first instanceof AttachmentItem2) {
                        AttachmentItem2 attachment = (AttachmentItem2) first;
                        if (attachment != null) {
                            files = (List) captured;
                            String uri = attachment.uri;
                            String name = attachment.name;
                            EmptyList2 empty = EmptyList2.INSTANCE;
                            group = Collections.singletonList(new HatchAttachmentFile(null, null, null, uri, name, "image/*", null, empty, false));
                            files.add(group);
                        }
                    }
                }

                AttachmentInfo info = AttachmentInfoReader.read(event);
                if (info != null && info.type == Constants2.VIDEO) {
                    files = (List) captured;
                    String uri = info.uri;
                    String name = info.name;
                    EmptyList2 empty = EmptyList2.INSTANCE;
                    fileEntry = Collections.singletonList(new HatchAttachmentFile(null, null, null, uri, name, "video/*", null, empty, false));
                    files.add(fileEntry);
                }

                return Unit.INSTANCE;
            }
            default: {
                java.util.Map params = (java.util.Map) input;
                Preconditions.requireNonNull(params);

                UserSession session = (UserSession) captured;
                String productId = ObjectHelpers.getStringFromMap("product_id", params);
                Boolean giftable = null;

                // Without a non-empty product_id nothing is built, and the call returns null
                // because giftable is still null at that point.
                if (productId != null && productId.length() > 0) {
                    String sellerId = ObjectHelpers.getStringFromMap(StringTable.lookup(307), params);
                    if (sellerId == null || sellerId.length() == 0) {
                        // A missing or empty seller id falls back to "0".
                        sellerId = "0";
                    }

                    String displayName = ObjectHelpers.getStringFromMap(StringLookup4.lookupString(197), params);
                    GarvoriaUserParser entry;
                    // A seller entry is created only when a non-blank display name is present and
                    // the seller id is not "0"; otherwise null goes to the user cache.
                    if (displayName != null && !StringUtils2.isBlank(displayName) && !"0".equals(sellerId)) {
                        entry = new GarvoriaUserParser(sellerId);
                        entry.displayName = displayName;
                    } else {
                        entry = null;
                    }

                    String imageUrl = ObjectHelpers.getStringFromMap(StringTable.lookup(3022), params);
                    ProductImageContainerImpl imageContainer;
                    if (imageUrl != null && imageUrl.length() > 0) {
                        // A non-empty image URL becomes a container with one 150 by 150 image
                        // entry; a missing or empty URL leaves the product with no image
                        // container.
                        List imageUrls = Collections.singletonList(new ExtendedImageUrl(imageUrl, 150, 150));
                        ImageInfoImpl imageInfo = new ImageInfoImpl(null, null, null, null, null, null, imageUrls, null);
                        imageContainer = new ProductImageContainerImpl(imageInfo, null);
                    } else {
                        imageContainer = null;
                    }

                    String title = ObjectHelpers.getStringFromMap(StringTable.lookup(112), params);
                    String externalUrl = (String) params.get("external_url");

                    // The account comes from the session's user cache, keyed by the seller id,
                    // with the possibly null entry passed along.
                    LinkedAccount account = UserCache.forSession(session).getOrPut(entry, sellerId);
                    Product product = new Product(imageContainer, account, productId, title, externalUrl);
                    resultOrProduct = product;

                    ProductDetailsBuilder builder = product.details.toBuilder();
                    String priceText = ObjectHelpers.getStringFromMap(StringTable.lookup(2030), params);
                    // An absent price text leaves the price null; present text goes through
                    // parseDoubleOrNull.
                    builder.price = priceText != null ? StringNumbers.parseDoubleOrNull(priceText) : null;

                    String giftableText = ObjectHelpers.getStringFromMap(StringConstants2.getStringByIndex(63), params);
                    if (giftableText != null) {
                        // giftable stays null when the giftable text is absent, which keeps a
                        // missing value distinct from false.
                        giftable = StringUtils2.parseBoolean(giftableText);
                    }
                    builder.isGiftable = giftable;

                    // The details are rebuilt from the builder and assigned back, so the returned
                    // product carries the price and giftable values.
                    product.details = builder.toDetailsItem();
                    return resultOrProduct;
                }
                return giftable;
            }
        }
        // Shared exit for cases 5 and 7, which break after setting output.
        return new ResultSuccess(output);
    }
}
