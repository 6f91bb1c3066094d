/*
 * Wraps one payload object and an integer selector into a zero-argument callback whose invoke()
 * runs one of nine unrelated UI actions. The actions are: building bookmark-pill data, accepting a
 * card-autofill prompt, saving a contact, saving a card and contact together, assembling
 * install-prompt parameters, wrapping a user session, wiring a canvas list view, toggling a media
 * save or opening a share sheet, and assembling a host fragment's dependencies. The constructor
 * fixes both values, and invoke() casts payload to the type its branch expects, so whoever builds
 * the object must pair them correctly. Branches that build an object break to a shared tail that
 * writes a volatile field before returning it. The other branches return Unit.INSTANCE, null or an
 * inflated view directly.
 */
package app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.browser.iabcontext.extensions.bookmark.IABBookmarkPill;
import com.facebook.browser.iabcontext.extensions.bookmark.IABBookmarkPillDataExtension;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.pando.PandoGraphQLRequest;
import com.bratetor.w3c.Address;
import com.bratetor.w3c.CardDetails;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Instances never change after construction, but invoke() re-reads live state from the payload on
 * every call, so calling it twice repeats the work. For the media-save branch, a second call
 * toggles the saved state back unless saveInFlight is still set and blocks it.
 */
public final class TaskSwitchFunction extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke(): 0 through 7 each pick a dedicated case, and any other value,
     * negative ones included, falls to the default branch, which casts payload to HostFragment.
     */
    public final int kind;
    /**
     * The object the chosen branch works on; its runtime type must match what that branch casts
     * to, for example ContentItem for selector 0 or UserSession for selector 5, otherwise invoke()
     * throws ClassCastException. Only selector 0 tolerates a null payload; the others dereference
     * it at once.
     */
    public final Object payload;

    /**
     * Argument order is payload first and selector second, the reverse of the field declarations,
     * so call sites must keep that order.
     */
    public TaskSwitchFunction(Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Declared to return Object because the branches yield different things: a pill extension or
     * null, Unit.INSTANCE, a parameter, holder or dependency object, or the inflated root View of
     * the canvas screen.
     */
    @Override
    public final Object invoke() {
        // Assigned only by branches that end with break (bookmark pills, install parameters,
        // session holder, host dependencies) and read only at the shared tail, so every path that
        // reaches the tail has set it.
        Object result;
        // Set in the card-prompt and hybrid-save branches to the object that is later dismissed or
        // handed to ReferenceDispatcher3 and ExperimentReader.callbackFor as the completion
        // target.
        PromptCallback prompt;
        switch (this.kind) {
            case 0: {
                // Bookmark-pill branch: reads the bookmark subtree of the content item, turns each
                // configured entry into an IABBookmarkPill and returns them in an extension, or
                // null when there are none.
                ContentItem pillModel = (ContentItem) this.payload;
                List empty;

                // A null payload is accepted here and simply leads to the empty list, which then
                // makes invoke() return null instead of throwing.
                if (pillModel != null) {
                    FieldReader2 fieldReader = pillModel.fields;
                    Class pillClass = pillModel.getClass();
                    // getCachedValue has three outcomes: null means the field was never computed,
                    // CacheMarker.NULL_VALUE means it was computed and absent, and anything else
                    // is the cached model. The same three-way pattern recurs below for save edges
                    // and their nodes.
                    Object cachedBookmark = fieldReader.getCachedValue(679492348, pillClass);
                    BookmarkRootModel rootModel = null;

                    if (cachedBookmark != null) {
                        if (cachedBookmark == CacheMarker.NULL_VALUE) {
                            cachedBookmark = null;
                        }
                    } else {
                        // On a cache miss the subtree is read once and wrapped in a
                        // BookmarkRootModel, or left null when the subtree is missing. The result
                        // is stored back under the same key, so the next invoke on the same
                        // payload takes the cached branch.
                        FieldReader2 rootReader = fieldReader.getTree(679492348);
                        if (rootReader != null) {
                            rootModel = new BookmarkRootModel(null, rootReader);
                        }
                        cachedBookmark = rootModel;
                        fieldReader.storeValue(pillClass, rootModel, 679492348);
                    }

                    ContentItem bookmark = (ContentItem) cachedBookmark;

                    if (bookmark != null) {
                        // Wraps the bookmark's config subtree in a BookmarkQueryModel with its own
                        // schema context, so the entry list can be read and cached on that
                        // wrapper's own field reader rather than on the bookmark's.
                        FieldReader2 configReader = ViewUtils.requireTree(bookmark.fields, 1620485035);
                        SchemaContext schemaContext = ComposerUtils.schemaContext("ig4a-instagram-schema", 1620485035);
                        ContentItem wrappedBookmark = new BookmarkQueryModel(schemaContext, configReader);
                        FieldReader2 wrappedReader = wrappedBookmark.fields;
                        Class wrappedClass = wrappedBookmark.getClass();
                        Object cachedEntries = wrappedReader.getCachedValue(-2011036944, wrappedClass);
                        Object entries;

                        // A cached entry list is unwrapped directly. Otherwise each entry reader
                        // becomes a BookmarkPillModel, and FieldReader2.cacheList stores the list
                        // on wrappedReader under the same key, returning what to iterate.
                        if (cachedEntries != null) {
                            entries = ComposerUtils.unwrapCached(cachedEntries);
                        } else {
                            AbstractCollection entryReaders = wrappedReader.getTreeList(-2011036944);
                            AbstractCollection entryModels = CollectionSizing.newSizedList(entryReaders);
                            Iterator readerIterator = entryReaders.iterator();
                            while (readerIterator.hasNext()) {
                                FieldReader2 entryReader = ComposerUtils.nextFieldReader(readerIterator);
                                entryModels.add(new BookmarkPillModel(null, entryReader));
                            }
                            entries = FieldReader2.cacheList(wrappedReader, wrappedClass, entryModels, -2011036944);
                        }

                        AbstractCollection recentPillDisplayConfig = CastUtils.asCollection(entries);

                        // arrayList and empty refer to the same list, so the pills added in the
                        // loop below are exactly what the emptiness check after the branch
                        // inspects and what the extension finally receives.
                        ArrayList arrayList = ComposerUtils.newArrayList();
                        empty = arrayList;

                        Iterator it = recentPillDisplayConfig.iterator();

                        while (it.hasNext()) {
                            // Each entry is read as a raw field reader, and nine values are pulled
                            // from it: text, icon name, style, action, image URL, selector type,
                            // enabled flag, timestamp and placement. Only the image URL and the
                            // selector type use the required accessors; the other seven use the
                            // plain ones.
                            FieldReader2 bookmarkEntry = ViewUtils.nextTree(it);
                            String text = bookmarkEntry.getStringField(-1544248201);
                            String iconName = bookmarkEntry.getStringField(-768329532);
                            BookmarkStyle bookmarkStyle = (BookmarkStyle) bookmarkEntry.getEnum(BookmarkStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2112125923);
                            String action = bookmarkEntry.getStringField(-905668796);
                            String imageUrl = bookmarkEntry.getRequiredStringField(-610460370);
                            ElementSelectorType elementSelectorType = (ElementSelectorType) bookmarkEntry.getRequiredEnum(ElementSelectorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1326772119);
                            Boolean isEnabled = bookmarkEntry.getBooleanValue(2024431217);
                            Long timestamp = bookmarkEntry.getLongValue(691497395);

                            IABBookmarkPill bookmarkPill = BookmarkPillFactory.create(
                                    elementSelectorType,
                                    bookmarkStyle,
                                    (BookmarkPlacement) bookmarkEntry.getEnum(BookmarkPlacement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -491616307),
                                    isEnabled,
                                    timestamp,
                                    text,
                                    iconName,
                                    action,
                                    imageUrl);

                            // The factory can return null for an entry, and such entries are
                            // dropped rather than stored. For example, three configured entries
                            // with one rejected give a two-pill list; all three rejected give an
                            // empty list and a null result.
                            if (bookmarkPill != null) {
                                arrayList.add(bookmarkPill);
                            }
                        }
                    } else {
                        // A bookmark that resolved to null leaves the shared empty list, which
                        // leads to the null return below.
                        empty = EmptyLists.EMPTY;
                    }
                } else {
                    // A null payload takes the same empty-list path as a missing bookmark.
                    empty = EmptyLists.EMPTY;
                }

                // Returning null instead of an extension with no pills means callers see plain
                // absence both when the bookmark is missing and when every entry was rejected.
                if (empty.isEmpty()) {
                    return null;
                }

                IABBookmarkPillDataExtension extension = new IABBookmarkPillDataExtension();
                result = extension;

                // A00 receives the same ArrayList the loop filled; the extension is returned
                // through the shared tail after the volatile write.
                extension.A00 = empty;
                break;
            }
            case 1: {
                // Card-prompt acceptance: the payload is both the source of the card list, index
                // and live values and the prompt that gets dismissed or completed.
                CardDetailsLongCallback callback = (CardDetailsLongCallback) this.payload;
                prompt = callback;
                List list = callback.cards;
                SelectedIndexState selectedIndex = callback.selectedIndex;
                // The selected card is read at the index held in selectedIndex; an index outside
                // the cards list makes List.get throw IndexOutOfBoundsException before any state
                // below is changed.
                CardDetails cardDetails = (CardDetails) list.get(ParcelBoolReader.getIntValue(selectedIndex));

                InspectorState inspectorState = callback.inspectorState;
                AutofillSession autofillSession = inspectorState.session;
                PromptOptions promptOptions = autofillSession.promptOptions;

                // authMode drives two separate decisions, first which prompt options are set and
                // then which branch runs, and it is read from the holder once for each.
                LiveDataHolder liveDataHolder = callback.authMode;
                CardAuthMode authMode = (CardAuthMode) liveDataHolder.getValue();

                List of;

                // Only ordinal 1 adds the SaveCvv option. A null mode and every other ordinal set
                // the shared empty list, which replaces whatever options the session held before.
                if (authMode != null && authMode.ordinal() == 1) {
                    of = Collections.singletonList(PromptOption.SaveCvv);
                } else {
                    of = EmptyLists.EMPTY;
                }

                NullChecks.checkParameterIsNotNull(of, 0);

                promptOptions.options = of;

                CardAuthMode authMode2 = (CardAuthMode) liveDataHolder.getValue();

                // Branching by ordinal: null dismisses the prompt, 0 runs the biometric-accepted
                // path, 1 through 4 run the submission path, and any higher ordinal dismisses.
                if (authMode2 != null) {
                    int ordinal = authMode2.ordinal();

                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 3 && ordinal != 2 && ordinal != 4) {
                            prompt.dismiss();
                            return Unit.INSTANCE;
                        }

                        LiveDataHolder submitting = callback.submitting;
                        Object current = submitting.getValue();
                        Boolean trueValue = true;

                        // Guards against re-entry: if submitting already holds TRUE, this call
                        // does nothing and returns Unit, so a double tap submits once. The flag is
                        // raised before any other work, so the check covers the whole submission.
                        if (!NullChecks.areEqual(current, trueValue)) {
                            submitting.setValue(trueValue);

                            LiveDataHolder errorVisible = callback.errorVisible;
                            int i = 0;
                            Boolean valueOf = false;

                            // Clears the error and loading flags with the same FALSE object that
                            // is later compared against the card's A04 value.
                            errorVisible.setValue(valueOf);
                            callback.loading.setValue(valueOf);

                            // The card is fetched again by the current index here instead of
                            // reusing the one read on entry.
                            CardDetails cardDetails2 = (CardDetails) list.get(ParcelBoolReader.getIntValue(selectedIndex));
                            String str3 = (String) callback.cardToken.getValue();

                            // Without a card token nothing is prepared or submitted, and the
                            // method still returns Unit.
                            if (str3 != null) {
                                LifecycleHost lifecycleHost = inspectorState.lifecycleHost;
                                PromptTypeModel promptType = callback.promptType;

                                // prepare runs before the lifecycle check, so it happens even when
                                // lifecycleHost is null and only the failure gets logged.
                                PromptFactory.prepare(promptType, inspectorState, cardDetails2);

                                if (lifecycleHost == null) {
                                    ErrorReporter4.logFailure(inspectorState.logger, IntConstants.INDEX_0, IntConstants.INDEX_12);
                                } else if (valueOf.equals(cardDetails2.A04)) {
                                    String str4 = (String) callback.cvvInput.getValue();

                                    // In the code path a null CVV input skips submission entirely,
                                    // with no failure logged.
                                    if (str4 != null) {
                                        StringBuilder builder = BundleUtils2.newStringBuilder();
                                        int length = str4.length();
                                        // Passes each index of the CVV input to
                                        // ParcelBoolReader.appendChar, which decides what reaches
                                        // the builder; the counter i was declared earlier at zero
                                        // for this loop.
                                        for (; i < length; i++) {
                                            ParcelBoolReader.appendChar(str4, builder, i);
                                        }
                                        String code = builder.toString();
                                        // ReferenceDispatcher3 with tag 1 completes the code path
                                        // and tag 2 the codeless path; the callbackFor tags 10 and
                                        // 11 differ between the two paths in the same way.
                                        ReferenceDispatcher3 onDone = new ReferenceDispatcher3(prompt, 1);

                                        PromptFactory.submitWithCode(lifecycleHost, promptType, inspectorState, cardDetails2, code, str3,
                                                ExperimentReader.callbackFor(prompt, 10),
                                                onDone);
                                    }
                                } else {
                                    ReferenceDispatcher3 onDone = new ReferenceDispatcher3(prompt, 2);

                                    PromptFactory.submit(lifecycleHost, promptType, inspectorState, cardDetails2, str3,
                                            ExperimentReader.callbackFor(prompt, 11),
                                            onDone);
                                }
                            }
                        }

                        return Unit.INSTANCE;
                    }

                    // Ordinal 0 path: logs the consolidated biometric acceptance with a log
                    // context from buildLogContext(true), then records card use, usage tracking
                    // and payment logging, all keyed by the card's A0J value.
                    PromptTypeModel promptModel = callback.promptType;

                    // cardDetails here is the card selected on entry, not re-read, and must be
                    // non-null along with the prompt model.
                    NullChecks.checkParameterIsNotNull(cardDetails, 1);
                    NullChecks.checkNotNullModel(promptModel);
                    BiometricHelper.logStep(promptModel, inspectorState, IntConstants.INDEX_12);
                    SessionLogger sessionLogger = inspectorState.logger;
                    AutofillLogContext logContext = inspectorState.buildLogContext(true);
                    PromptStats stats = autofillSession.stats;
                    AutofillConfig config = inspectorState.config;

                    ErrorReporter4.logEvent(config, stats, null, promptModel, logContext, sessionLogger, "onConsolidatedBiometricVerificationAccepted");

                    Integer integer = IntConstants.INDEX_1;
                    String str = cardDetails.A0J;

                    Analytics2.logCardUsed(promptModel, inspectorState, false, integer, str);
                    CardUsageTracker.track(promptModel.A00, inspectorState, str);
                    PaymentLogger.log(promptModel, inspectorState, integer, str);
                    // The active form is passed to the contact-link update only when
                    // AutofillConfig.isEnabled(config, true) holds; otherwise null is passed in
                    // its place.
                    ContactLinkUpdater.update(inspectorState.logContext, AutofillConfig.isEnabled(config, true) ? inspectorState.getActiveForm() : null, str, true);
                    // Closes the payment flow only after the four logging and tracking calls above
                    // have used inspectorState.
                    PromptCloser.finishPayment(inspectorState);

                    new PendingAction(null, 0);
                    AuthenticatorHelper.init();
                    AuthenticatorHelper.start();

                    throw ThrowHelper.createAndThrow();
                }

                // Reached when authMode is null: the prompt is dismissed, and the options set
                // above have already been replaced with the empty list.
                prompt.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                // Contact-save acceptance; contactPrompt is dismissed at the end on both the error
                // path and the save path.
                ContactSavePrompt contactPrompt = (ContactSavePrompt) this.payload;
                InspectorState inspectorState2 = contactPrompt.inspectorState;
                ContactEntryModel contactEntryModel = contactPrompt.contactEntry;
                // Eligibility is computed once as 1 or 0 and reused for the listener dispatcher
                // and as the boolean argument to the toast-variant flag check.
                int eligible = ComposerUtils.isEligible(inspectorState2, contactEntryModel) ? 1 : 0;

                // A non-null A04 on the entry being saved is treated as an error: it is logged,
                // and no save, log event, commit or toast follows.
                if (contactEntryModel.A04 != null) {
                    ErrorReporter4.logError(inspectorState2.logger, "ent Id for contact entry to save is not null");
                } else {
                    Integer integer2 = IntConstants.INDEX_1;
                    PromptType promptType = PromptType.Contact;
                    Integer integer3 = IntConstants.INDEX_0;
                    // Two separate prompt-type models are created with identical arguments: one
                    // bound here with an empty map, and one used for the log event.
                    PromptBinder.bind(ExperimentReader.newPromptType(promptType, null, integer2, integer3), inspectorState2, EmptyMaps.EMPTY);
                    ContactListener contactListener = ContactListener.SavePrompt;
                    ContactSaveHelper.save(new ContactListenerDispatcher(inspectorState2, eligible), contactEntryModel, contactListener, inspectorState2);

                    // The logged field string is the key set of the entry's fields joined by
                    // FieldJoiner, and the same string fills two slots of the log event.
                    String joinedFields = FieldJoiner.join(FieldListProvider.getFields(contactEntryModel).keySet());
                    PromptTypeModel promptModel2 = ExperimentReader.newPromptType(promptType, null, integer2, integer3);

                    AutofillLogContext logContext2 = inspectorState2.logContext;
                    AutofillSession autofillSession2 = inspectorState2.session;
                    java.util.Map extras = LogExtras.build(autofillSession2, logContext2);

                    // presented_end_of_session is copied into the extras before the flag is
                    // cleared at the end of this branch, so the event records the value it had
                    // before the save.
                    LinkedHashMap extrasWithEnd = ParcelBoolReader.mapWithEntry("presented_end_of_session", String.valueOf(autofillSession2.stats.presentedEndOfSession), extras);

                    boolean activeSession = InspectorState.hasActiveSession(inspectorState2);
                    String formDescription = PhoneNumberHelper.describe(autofillSession2.formInfo);

                    AutofillLogger.log(
                            new AutofillLogEvent(
                                    null,
                                    null,
                                    null,
                                    null,
                                    joinedFields,
                                    joinedFields,
                                    null,
                                    null,
                                    formDescription,
                                    "CONTACT_AUTOFILL",
                                    extrasWithEnd,
                                    activeSession),
                            promptModel2,
                            inspectorState2,
                            "ACCEPTED_SAVE",
                            "CONTACT_AUTOFILL");

                    // Commits a one-element list holding the converted entry after the save and
                    // the log event, and only then finishes the save flow.
                    ContactSaveHelper.commit(inspectorState2, Collections.singletonList(ContactConverter.convert(contactEntryModel)));
                    PromptCloser.finishSave(inspectorState2);

                    ToastHost toastHost = inspectorState2.toastHost;
                    Context context = inspectorState2.context;

                    if (context != null) {
                        // The message is one of two string resources chosen by the
                        // SAVE_TOAST_VARIANT flag, with eligibility as the flag call's boolean
                        // argument. Without a context no toast is shown, but the save and commit
                        // still stand.
                        String string = context.getString(
                                FeatureFlags.isEnabled((FeatureFlags) inspectorState2.config, AutofillFeature.SAVE_TOAST_VARIANT, eligible != 0) ? 2131951961
                                        : 2131951960);

                        ToastBuilder toastBuilder = new ToastBuilder();

                        // The style and message are set and validate() runs before build(), so the
                        // builder is checked only once both fields are filled.
                        toastBuilder.style = integer3;
                        toastBuilder.message = string;
                        toastBuilder.validate();

                        PromptState2.showToast(inspectorState2, toastHost, toastBuilder.build());
                    }

                    // Cleared last, after the log event above has already captured the old value.
                    inspectorState2.session.stats.presentedEndOfSession = false;
                }

                contactPrompt.dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                // Combined card-and-contact save acceptance: optionally merges the billing address
                // into the card, then saves the contact if needed and the card, commits the
                // contact and dismisses.
                HybridSavePrompt hybridPrompt = (HybridSavePrompt) this.payload;
                prompt = hybridPrompt;
                CardDetails cardDetails3;

                // When mergeAddress holds TRUE, the card may take the billing contact's address: a
                // CardDetailsBuilder seeded from the card gets the mapped address and a new
                // CardDetails is built. The hybridPrompt.cardDetails field itself is not
                // reassigned.
                if (NullChecks.isTrue(hybridPrompt.mergeAddress.getValue())) {
                    InspectorState inspectorState3 = hybridPrompt.inspectorState;
                    cardDetails3 = hybridPrompt.cardDetails;
                    ContactEntryModel billingContact = hybridPrompt.billingContact;
                    JournalCodec journalCodec = AddressMerger.INSTANCE;

                    NullChecks.checkNotNullReceiver(inspectorState3);
                    NullChecks.checkNotNullArgument(cardDetails3);

                    // Merging also needs a non-null billing contact and AddressRules.canMerge to
                    // agree; otherwise the card from the prompt is used unchanged.
                    if (billingContact != null && AddressRules.canMerge(billingContact, inspectorState3)) {
                        Address address = AddressMapper.toAddress(billingContact.A00);

                        CardDetailsBuilder detailsBuilder = new CardDetailsBuilder(cardDetails3);

                        detailsBuilder.address = address;

                        cardDetails3 = new CardDetails(detailsBuilder);
                    }
                } else {
                    cardDetails3 = hybridPrompt.cardDetails;
                }

                InspectorState inspectorState4 = hybridPrompt.inspectorState;
                ContactEntryModel contactEntryModel3 = hybridPrompt.contactEntry;
                Integer integer4 = IntConstants.INDEX_1;
                PromptType promptType3 = PromptType.Hybrid;
                Integer integer5 = IntConstants.INDEX_0;
                // The prompt model carries the prompt's own source, and the prompt's extras are
                // bound with it, whereas the contact-save branch binds an empty map.
                PromptTypeModel promptModel3 = ExperimentReader.newPromptType(promptType3, prompt.getSource(), integer4, integer5);
                java.util.Map promptExtras = prompt.getExtras();

                NullCheckHelper.checkArguments(1, inspectorState4, cardDetails3, contactEntryModel3);
                NullChecks.checkNotNullValue(promptExtras);

                PromptBinder.bind(promptModel3, inspectorState4, promptExtras);
                BiometricHelper.logStep(promptModel3, inspectorState4, IntConstants.INDEX_12);

                SessionLogger sessionLogger2 = inspectorState4.logger;
                AutofillLogContext logContext3 = inspectorState4.buildLogContext(true);
                PromptStats stats3 = inspectorState4.session.stats;

                ErrorReporter4.logEvent(inspectorState4.config, stats3, null, promptModel3, logContext3, sessionLogger2, "onHybridSaveAccepted");

                // The contact is saved only when PhoneNumberHelper.isSaved reports it is not saved
                // yet, but the commit after the card save runs either way with the converted
                // entry.
                if (!PhoneNumberHelper.isSaved(contactEntryModel3, inspectorState4)) {
                    ContactListener contactListener2 = ContactListener.SavePrompt;

                    ContactSaveHelper.save(new ContactListenerDispatcher(inspectorState4, 1), contactEntryModel3, contactListener2, inspectorState4);
                }

                // The card is saved with an empty extras map after the optional contact save and
                // before the contact commit.
                CardSaver.save(promptModel3, inspectorState4, cardDetails3, EmptyMaps.EMPTY);
                ContactSaveHelper.commit(inspectorState4, Collections.singletonList(ContactConverter.convert(contactEntryModel3)));
                // stats3 is the same stats object used for the event above, so the session flag is
                // cleared only after the event was logged.
                stats3.presentedEndOfSession = false;
                prompt.dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                // Install-prompt branch: builds the parameter object from the fragment's session,
                // arguments, install target, context and flow logger.
                InstallPromptFragment fragment = (InstallPromptFragment) this.payload;
                LazyValue3 lazyValue3 = fragment.lazySession;
                Object source;

                // With the session config flag on, a LoggingSource is filled with a source name
                // and a session hash; with it off, a NoOpSource takes its place. Either one is
                // used below as the InstallSource.
                if (ComposerUtils.getBoolean(ComposerUtils.getSessionConfig(BundleUtils2.resolveSession(lazyValue3), false), 36315279928267948L)) {
                    SessionBase accountInfo = BundleUtils2.resolveSession(lazyValue3);

                    String str5;
                    // Four fragment subclasses supply their own entryPoint;
                    // FullScreenInstallFragment and every other type get one of two fixed names. A
                    // subclass whose entryPoint is null falls back to a third fixed literal.
                    if (fragment instanceof ReferrerInstallFragment) {
                        str5 = ((ReferrerInstallFragment) fragment).entryPoint;
                    } else if (fragment instanceof LinkInstallFragment) {
                        str5 = ((LinkInstallFragment) fragment).entryPoint;
                    } else if (fragment instanceof DeepLinkInstallFragment) {
                        str5 = ((DeepLinkInstallFragment) fragment).entryPoint;
                    } else if (fragment instanceof ProfileInstallFragment) {
                        str5 = ((ProfileInstallFragment) fragment).entryPoint;
                    } else if (fragment instanceof FullScreenInstallFragment) {
                        str5 = "IG4A_BarcelonaInstallFullScreen";
                    } else {
                        str5 = "IG4A_BarcelonaInstallBottomsheet";
                    }

                    String str6 = str5 == null ? "IG4A" : str5;
                    NullChecks.checkNotNullReceiver(accountInfo);

                    LoggingSource loggingSource = new LoggingSource();
                    source = loggingSource;
                    loggingSource.sourceName = str6;
                    loggingSource.sessionHash = SessionHash.compute(accountInfo);
                    // The volatile write after the fields are set orders those stores before later
                    // reads of the object; the same write follows the other in-place object builds
                    // in this method.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    source = new NoOpSource(0);
                }

                InstallSource installSource = (InstallSource) source;
                // Seven slots, one for each tracking parameter and one for the impression id,
                // filled in a fixed order and merged into the parameters as one map.
                Pair2[] utmPairs = new Pair2[7];
                UtmParams utmParams = UtmParams.from(ParcelBoolReader.getArguments(fragment));
                ParamMap2 params = ComposeUtils2.newParamMap();

                AppInstallTarget installTarget = fragment.getInstallTarget();
                NullChecks.checkParameterIsNotNull(installTarget, 0);

                // The package and app names of the install target go in first; the tracking pairs
                // and the locale map are merged after them, and none of their keys overlap.
                Pair2 packagePair = ComposerUtils.pair("package_name_to_install", installTarget.getPackageName());

                params.putAll(MapBuilders.mapWithPair("app_name_to_install", installTarget.getAppName(), packagePair));

                utmPairs[0] = ComposerUtils.pair("utm_source", utmParams.source);
                utmPairs[1] = ComposerUtils.pair("utm_medium", utmParams.medium);
                utmPairs[2] = ComposerUtils.pair("utm_campaign", utmParams.campaign);
                utmPairs[3] = ComposerUtils.pair("utm_content", utmParams.content);
                utmPairs[4] = ComposerUtils.pair("utm_term", utmParams.term);
                utmPairs[5] = ComposerUtils.pair("utm_id", utmParams.id);
                utmPairs[6] = ComposerUtils.pair("impression_id", utmParams.impressionId);

                params.putAll(ImmutableMaps.ofPairs(utmPairs));

                Context context2 = fragment.requireContext();

                // LocaleInfo is computed from the fragment's context and supplies nine values:
                // system and app language and country, app and system theme, resolution, density
                // qualifier and layout direction.
                LocaleInfoBuilder localeBuilder = new LocaleInfoBuilder();
                localeBuilder.context = context2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                LocaleInfo localeInfo = localeBuilder.build();
                ParamMap2 localeParams = ComposeUtils2.newParamMap();

                localeParams.put("system_language_locale", localeInfo.systemLanguage);
                localeParams.put("system_country_locale", localeInfo.systemCountry);
                localeParams.put("application_language_locale", localeInfo.applicationLanguage);
                localeParams.put("application_country_locale", localeInfo.applicationCountry);
                localeParams.put("application_theme", localeInfo.applicationTheme);
                localeParams.put("system_theme", localeInfo.systemTheme);
                localeParams.put("application_resolution", localeInfo.applicationResolution);
                localeParams.put("application_density_qualifier", localeInfo.densityQualifier);
                localeParams.put("application_layout_direction", localeInfo.layoutDirection);

                params.putAll(localeParams.build());

                ParamMap2 builtParams = params.build();
                Bundle arguments = fragment.mArguments;
                BaseBundle bundle;

                // A missing arguments bundle and a missing flow_ids entry both lead to an empty
                // Bundle, so flowIds ends up empty rather than null.
                if (arguments == null || (bundle = arguments.getBundle("flow_ids")) == null) {
                    bundle = new Bundle(0);
                }

                java.util.Set<String> keySet = bundle.keySet();
                NullChecks.checkSetNotNull(keySet);

                AbstractMap flowIds = BundleUtils2.newMapWithCapacity(MapUtils2.capacityFor(keySet));
                Iterator<String> it2 = keySet.iterator();

                while (it2.hasNext()) {
                    String key = ParcelBoolReader.nextString(it2);
                    // Keys must be decimal integer strings, because Integer.parseInt throws
                    // NumberFormatException on anything else, such as "abc". Example: a flow_ids
                    // bundle holding key "12" becomes flowIds entry 12 with the same value.
                    Integer flowKey = Integer.parseInt(key);
                    Object value = bundle.get(key);

                    // A key whose value is null fails this check instead of being stored.
                    NullChecks.checkNotNullWithMessage(value, StringTable.get(24));

                    flowIds.put(flowKey, value);
                }

                FlowLogger flowLogger = fragment.flowLogger;
                // The fragment's flowLogger must already be set when this runs.
                NullChecks.checkNotNull(flowLogger);

                InstallPromptParams promptParams = new InstallPromptParams();
                result = promptParams;
                promptParams.source = installSource;
                promptParams.params = builtParams;
                promptParams.flowLogger = flowLogger;
                // flowIds and flowIdsCopy receive the same reference, one copied map, so a change
                // made through either field is visible through the other.
                promptParams.flowIds = promptParams.flowIdsCopy = ExperimentReader.copyMap(flowIds);
                break;
            }
            case 5: {
                // Wraps the session payload in a new holder with enabled set to true; nothing else
                // is read.
                UserSession userSession = (UserSession) this.payload;
                SessionHolder holder = new SessionHolder();
                result = holder;
                holder.session = userSession;
                holder.enabled = true;
                break;
            }
            case 6: {
                // Builds and wires the canvas list screen on the controller payload and returns
                // the inflated root view. Each step stores its result on the controller, and later
                // steps and lifecycle listeners read it from there.
                CanvasViewController fab = (CanvasViewController) this.payload;
                // Inflated with a null parent and the attach flag false, so the returned view is
                // detached and left for the caller to place.
                View view = ViewUtils.inflate(LayoutInflater.from(fab.host.context), null, R.layout.canvas_main_layout, false);
                // The view holder gets its root, list, footer and header views and a lookup task,
                // and is then attached to the root as its tag.
                CanvasViewHolder hgf = new CanvasViewHolder();
                hgf.root = CastUtils.findRequiredView(view, R.id.root);
                hgf.listView = (RecyclerView) view.requireViewById(R.id.listview);
                hgf.footerContainer = view.requireViewById(R.id.footer_container);
                hgf.headerContainer = view.requireViewById(R.id.header_container);
                hgf.lookupTask = ViewLookupTask.create(hgf, 5);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                view.setTag(hgf);
                // The controller's list is looked up again from the same inflated view, so it is
                // the same RecyclerView the holder references.
                fab.recyclerView = (RecyclerView) view.requireViewById(R.id.listview);

                Context context3 = fab.context;
                // Four spans per row; CanvasSpanSizeLookup with tag 2 decides how many spans each
                // item takes.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context3, 4);

                gridLayoutManager.A03 = new CanvasSpanSizeLookup(fab, 2);

                RecyclerView recyclerView = fab.recyclerView;
                // Every read of the controller's recyclerView field is checked again and throws
                // through throwUninitialized when null, because the field is read afresh each time
                // rather than kept in a local.
                if (recyclerView == null) {
                    NullChecks.throwUninitialized("recyclerView");
                    throw ThrowHelper.createAndThrow();
                }
                recyclerView.setLayoutManager(gridLayoutManager);

                RecyclerView recyclerView2 = fab.recyclerView;
                if (recyclerView2 == null) {
                    NullChecks.throwUninitialized("recyclerView");
                    throw ThrowHelper.createAndThrow();
                }
                CanvasAdapter adapter = fab.adapter;
                recyclerView2.setAdapter(adapter);

                RecyclerView recyclerView3 = fab.recyclerView;
                if (recyclerView3 == null) {
                    NullChecks.throwUninitialized("recyclerView");
                    throw ThrowHelper.createAndThrow();
                }
                // A0a is set before focus is requested, and the controller itself is registered to
                // handle key events on the list.
                recyclerView3.A0a = true;
                recyclerView3.requestFocus();

                View keyTarget = fab.recyclerView;
                if (keyTarget == null) {
                    NullChecks.throwUninitialized("recyclerView");
                    throw ThrowHelper.createAndThrow();
                }
                keyTarget.setOnKeyListener(fab);

                RecyclerView recyclerView4 = fab.recyclerView;
                if (recyclerView4 == null) {
                    NullChecks.throwUninitialized("recyclerView");
                    throw ThrowHelper.createAndThrow();
                }

                UserSession userSession2 = fab.session;
                // The context, adapter and session must all be non-null before the video module is
                // built.
                NullChecks.checkParameterIsNotNull(context3, 0);
                NullChecks.checkParameterIsNotNull(adapter, 1);
                NullChecks.checkNotNull(userSession2);

                VideoModule videoModule = new VideoModule();
                videoModule.adapter = adapter;
                videoModule.recyclerView = recyclerView4;
                videoModule.host = fab;
                videoModule.playbackState = IdentityLambda.createState();

                VideoPlayerController fwa = new VideoPlayerController();
                fwa.context = context3;
                fwa.session = userSession2;
                // The player controller loads the fade-out animation and takes the audio system
                // service from the context, then builds an audio session holder and a wrapper on
                // it for this session.
                fwa.fadeOutAnimation = AnimationUtils.loadAnimation(context3, R.anim.cover_photo_fade_out);

                AudioManager audioManager = fwa.audioManager = (AudioManager) context3.getSystemService("audio");
                AudioSessionHolder audioSessionHolder = fwa.audioSession = new AudioSessionHolder(audioManager, userSession2);
                fwa.audioWrapper = new AudioSessionWrapper(audioSessionHolder, userSession2);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                fwa.videoModule = videoModule;

                // The module and the player reference each other; the player receives the module
                // before the module receives the player.
                videoModule.playerController = fwa;

                RecyclerView moduleRecyclerView = videoModule.recyclerView;
                // The module needs the list's A0L as a LinearLayoutManager, and the
                // GridLayoutManager set above is a subclass of it, so the cast holds. A null list
                // or a null A0L drops to the nullValueError thrown at the end of this case.
                if (moduleRecyclerView != null) {
                    LayoutManagerBase layoutManager = moduleRecyclerView.A0L;
                    if (layoutManager != null) {
                        videoModule.layoutManager = (LinearLayoutManager) layoutManager;

                        Looper mainLooper = Looper.getMainLooper();
                        // The handler is bound to the main looper, so its messages run on the UI
                        // thread.
                        videoModule.handler = new VideoHandler(mainLooper, videoModule, 2);

                        videoModule.scrollRunnable = new VideoRunnable(videoModule, 8);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        fab.videoModule = videoModule;

                        RecyclerView recyclerView5 = fab.recyclerView;
                        if (recyclerView5 == null) {
                            NullChecks.throwUninitialized("recyclerView");
                            throw ThrowHelper.createAndThrow();
                        }

                        // The viewpoint tracker watches the same list and holds a single entry
                        // that points back to it.
                        ViewpointEntry[] viewpointEntries = new ViewpointEntry[1];
                        ViewpointTracker viewpointTracker = new ViewpointTracker();

                        viewpointTracker.recyclerView = recyclerView5;
                        viewpointTracker.runnable = new VideoRunnable(viewpointTracker, 7);
                        viewpointEntries[0] = new ViewpointEntry(viewpointTracker);
                        viewpointTracker.entries = ListFactory4.listOf(viewpointEntries);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        // Lifecycle listeners are added in the order video module, viewpoint
                        // tracker, analytics helper.
                        LifecycleListenerSet listeners = fab.lifecycleListeners;
                        VideoModule registeredModule = fab.videoModule;
                        if (registeredModule == null) {
                            NullChecks.throwUninitialized("videoModule");
                            throw ThrowHelper.createAndThrow();
                        }
                        listeners.add(registeredModule);
                        listeners.add(viewpointTracker);

                        VideoModule adapterModule = fab.videoModule;
                        if (adapterModule == null) {
                            NullChecks.throwUninitialized("videoModule");
                            throw ThrowHelper.createAndThrow();
                        }

                        // The adapter is given the same module instance that was registered with
                        // the lifecycle listeners.
                        adapter.videoModule = adapterModule;

                        boolean isPreview = fab.isPreview;

                        // The analytics helper starts with three new sets and a new pending list,
                        // and copies the preview flag and session from the controller.
                        CanvasAnalyticsHelper analyticsHelper = new CanvasAnalyticsHelper();
                        analyticsHelper.host = fab;
                        analyticsHelper.isPreview = isPreview;
                        analyticsHelper.session = userSession2;
                        analyticsHelper.seenIds = ModelHelpers.newSet();
                        analyticsHelper.pendingEvents = ComposerUtils.newArrayList();
                        analyticsHelper.loggedIds = ModelHelpers.newSet();
                        analyticsHelper.impressedIds = ModelHelpers.newSet();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        fab.analyticsHelper = analyticsHelper;
                        listeners.add(analyticsHelper);

                        ItemPositionSource positionSource = new ItemPositionSource();
                        positionSource.adapter = adapter;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        RecyclerView recyclerView6 = fab.recyclerView;
                        if (recyclerView6 == null) {
                            NullChecks.throwUninitialized("recyclerView");
                            throw ThrowHelper.createAndThrow();
                        }
                        CanvasAnalyticsHelper helper = fab.analyticsHelper;
                        if (helper == null) {
                            NullChecks.throwUninitialized("analyticsHelper");
                            throw ThrowHelper.createAndThrow();
                        }

                        // A single impression listener combines the position source, the analytics
                        // helper and the list.
                        VisibilityListener[] visibilityListeners = new VisibilityListener[1];
                        ImpressionListener impressionListener = new ImpressionListener();
                        impressionListener.positionSource = positionSource;
                        impressionListener.analyticsHelper = helper;
                        impressionListener.recyclerView = recyclerView6;
                        visibilityListeners[0] = impressionListener;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        VisibleItemScrollListener scrollListener = new VisibleItemScrollListener();
                        ServiceLocator4.get(529);
                        // The lone listener ends up as a one-element array copy and then as a list
                        // view over that array for the tracker.
                        VisibilityListener[] listenerArray = Collections.singletonList(visibilityListeners[0]).toArray(new VisibilityListener[0]);
                        VisibilityListener[] listenerCopy = Arrays.copyOf(listenerArray, listenerArray.length);
                        NullChecks.checkArrayNotNull(listenerCopy);

                        RecyclerPositionTracker positionTracker = new RecyclerPositionTracker();
                        positionTracker.recyclerView = recyclerView6;
                        // The tracker works only with a LinearLayoutManager: the grid manager
                        // passes, but a layout manager from another family makes this throw
                        // IllegalStateException.
                        if (!(recyclerView6.A0L instanceof LinearLayoutManager)) {
                            throw ComposerUtils.illegalState("VisibleItemTracker's RecyclerPositionTracked isn't implemented to support recycler views not using LinearLayoutManager.");
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        List trackedListeners = ArrayViews.asList(listenerCopy, listenerCopy.length, 0);
                        scrollListener.tracker = new VisibleItemTracker(positionSource, positionTracker, trackedListeners);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        fab.scrollListener = scrollListener;

                        RecyclerView recyclerView7 = fab.recyclerView;
                        if (recyclerView7 == null) {
                            NullChecks.throwUninitialized("recyclerView");
                            throw ThrowHelper.createAndThrow();
                        }
                        // The scroll listener is handed to the list only after its tracker is
                        // complete, and the insets follow.
                        recyclerView7.A13(scrollListener);

                        RecyclerView recyclerView8 = fab.recyclerView;
                        if (recyclerView8 == null) {
                            NullChecks.throwUninitialized("recyclerView");
                            throw ThrowHelper.createAndThrow();
                        }
                        // Insets stored on the controller are applied to the list before the view
                        // is returned.
                        DimenUtils.applyInsets(recyclerView8, fab.insets);

                        return view;
                    }
                }

                throw ViewUtils.nullValueError();
            }
            case 7: {
                // Tap-for-more branch: in saveMode it toggles the saved state of the media and
                // sends the matching request; otherwise it logs a share tap and opens the share
                // sheet.
                TapForMoreFragment fe4 = (TapForMoreFragment) this.payload;

                if (fe4.saveMode) {
                    // saveInFlight blocks a second toggle while one is pending; without an
                    // activity or a media item nothing happens and Unit is returned.
                    if (!fe4.saveInFlight) {
                        FragmentActivity activity6 = fe4.getActivity();
                        if (activity6 != null) {
                            MediaItem12 mediaItem2 = fe4.media;
                            if (mediaItem2 != null) {
                                // z3 is the state before the tap and z4 the new one. Logging, the
                                // saved flag and the rerender all use z4 before any network work
                                // starts.
                                boolean z3 = fe4.saved;
                                boolean z4 = !z3;
                                TapForMoreLogger logger2 = fe4.logger;

                                if (logger2 != null) {
                                    TapForMoreLogger.log(logger2, "tap", "save", null, MapUtils2.mapOfEntry("saved", String.valueOf(z4)));
                                }

                                fe4.saved = z4;

                                LithoView lithoView = fe4.lithoView;
                                if (lithoView != null) {
                                    ComponentTree componentTree = lithoView.A01;
                                    if (componentTree != null) {
                                        // The component tree gets content rebuilt from the
                                        // fragment after saved is flipped, so the sheet shows the
                                        // new state right away.
                                        componentTree.A0R(TapForMoreFragment.buildContent(fe4));
                                    }
                                }

                                fe4.saveInFlight = true;

                                SaveHelper saveHelper = SaveHelper.INSTANCE;
                                MediaTarget mediaTarget = new MediaTarget(mediaItem2);

                                // newState is SAVED when the media was not saved before the tap
                                // and NOT_SAVED when it was.
                                SaveState newState;
                                if (!z3) {
                                    newState = SaveState.SAVED;
                                } else {
                                    newState = SaveState.NOT_SAVED;
                                }
                                UserSession session10 = fe4.getSession();
                                SaveCompletionCallback completion = new SaveCompletionCallback(activity6, mediaItem2, fe4, z4);

                                NullChecks.checkNotNullSession(session10);

                                MediaItem12 mediaItem122 = mediaTarget.media;
                                ItemMetadata itemMetadata = mediaItem122.metadata;

                                String b36libraryId = itemMetadata.id;
                                GraphQLData saveData = mediaItem122.getGraphQLData(-644599475, "itas-android");
                                List saveInputs = EmptyLists.EMPTY;
                                int alreadySaved = 1;
                                SaveStateStore stateStore = SaveStateStore.getInstance(session10);
                                String displayedId = ViewUtils.getId(saveData);
                                // alreadySaved starts at 1 and drops to 0 unless the state store
                                // resolves this media to SAVED. The fallback passed to the store
                                // is SAVED only if the GraphQL saved field is present and true.
                                FieldReader2 saveFields = BundleUtils2.getSubtree(saveData, -1803713264, 0);

                                NullChecks.checkParameterIsNotNull(displayedId, 0);
                                SaveState storedState = stateStore.resolveState(saveFields.getBooleanValue(-971305057) != null && MapBuilders.getBooleanOrDefault(saveFields, -971305057, true)
                                        ? SaveState.SAVED : SaveState.NOT_SAVED, displayedId);
                                SaveState savedState = SaveState.SAVED;
                                if (storedState != savedState) {
                                    alreadySaved = 0;
                                }

                                ((SaveHookFunction) SaveHooks.INSTANCE.hook).invoke();

                                EventEmitter emitter = new EventEmitter(session10, 97);
                                NullChecks.checkNotNull("tap_for_more_bottom_sheet");

                                // The organic save emission is wrapped in try/catch, so any
                                // exception is reported under organic_save_emission and the save
                                // itself still goes ahead.
                                try {
                                    ModuleSurface surface = ModuleClassifier.classify("tap_for_more_bottom_sheet", 0);

                                    // Emits only for the feed or clips surface, for unrestricted
                                    // media, for a move to SAVED that was not already saved, with
                                    // the session flag false and the session setting true.
                                    if (surface == ModuleSurface.FEED || surface == ModuleSurface.CLIPS) {
                                        boolean restricted = MediaKindChecks.isRestricted(MediaKind.of(mediaItem122));
                                        SessionFlag sessionFlag = new SessionFlag(session10, 95);
                                        SessionSetting sessionSetting = new SessionSetting(session10, 1047);

                                        if (!restricted && newState == savedState && alreadySaved == 0 && !ComposerUtils.isTrue(sessionFlag.invoke())
                                                && ComposerUtils.isTrue(sessionSetting.invoke())) {
                                            TrackingInfo trackingInfo = itemMetadata.trackingInfo;

                                            String trackingToken = trackingInfo != null ? trackingInfo.getToken() : "";

                                            String eventId = ComposerUtils.newUuid();
                                            EventAction actionType = EventAction.SAVE_CLICK;

                                            Integer triggerType = IntConstants.INDEX_0;
                                            ModuleSurface eventSurface = ModuleClassifier.classify("tap_for_more_bottom_sheet", 0);
                                            EventOrigin origin = EventOrigin.ORGANIC;
                                            EventContext eventContext = new EventContext();
                                            EventMetadata eventMetadata = new EventMetadata(eventContext, origin, actionType, eventSurface, triggerType, triggerType, eventId, null,
                                                    false);
                                            List singleMediaIdList = Collections.singletonList(b36libraryId);
                                            long currentTimeMillis = System.currentTimeMillis();

                                            MediaEvent mediaEvent = new MediaEvent(origin, "tap_for_more_bottom_sheet", trackingToken, b36libraryId, b36libraryId, null,
                                                    null, null, singleMediaIdList, currentTimeMillis);

                                            emitter.invoke(new SaveEmission(mediaEvent, eventMetadata, null, null, false, false));
                                        }
                                    }
                                } catch (Exception e3) {
                                    SaveHelper.errorReporter.invoke("organic_save_emission", e3);
                                }

                                Integer triggerType2 = IntConstants.INDEX_0;

                                // The extras map starts from buildExtras, with carousel info only
                                // for restricted media. It then gets position and carousel index
                                // set to zero and the first child's id, which is null when there
                                // is none, followed by the media type and optional comment, liker
                                // and follow entries. The finished map is sent with whichever
                                // request is chosen.
                                AbstractMap carouselType = SaveHelper.buildExtras(activity6, mediaItem122, triggerType2,
                                        MediaKindChecks.isRestricted(MediaKind.of(mediaItem122)) ? CarouselInfo.wrap(CarouselKeys.keyOf(mediaItem122)) : null);

                                String positionKey = StringTable.get(157);
                                String zero = String.valueOf(0);
                                carouselType.put(positionKey, zero);
                                carouselType.put(StringPool.get(303), zero);
                                carouselType.put("carousel_index", zero);
                                MediaItem12 childMedia = AudienceMapper.childAt(mediaItem122, 0);
                                carouselType.put("carousel_media_id", childMedia != null ? childMedia.getMediaId() : null);
                                String mediaType = String.valueOf(mediaItem122.getMediaType());
                                carouselType.put(StringPool.get(152), mediaType);

                                CommentPreview comments = ((CommentPreviewProvider) ServiceLocator4.get(251)).load(activity6, session10, CommentSource.from(mediaItem122));
                                Number commentCount = comments.count;
                                // The comment count, first comments, like-bubble ids, followed
                                // likers and follow status are added only when non-null, so
                                // missing data leaves those keys out.
                                if (commentCount != null) {
                                    String commentCountText = String.valueOf(commentCount.longValue());
                                    carouselType.put(StringStore.get(699), commentCountText);
                                }

                                List firstComments = comments.previews;
                                if (firstComments != null) {
                                    String firstCommentsText = ActivityTeardown.join(",", firstComments);
                                    carouselType.put(StringTable.get(285), firstCommentsText);
                                }

                                GraphQLData likeCacheModel = mediaItem122.getGraphQLData(1682769822, "itas-android");
                                CachedItemsModel likeFacepileModel = new CachedItemsModel(likeCacheModel);

                                ArrayList user1 = ClipsViewerUtils.getLikeBubbleUserIds(likeFacepileModel, "tap_for_more_bottom_sheet");
                                ArrayList user2 = ClipsViewerUtils.getFollowedLikers(session10, likeFacepileModel, "tap_for_more_bottom_sheet");

                                if (user1 != null) {
                                    carouselType.put("like_bubble_user_ids", ActivityTeardown.join(",", user1));
                                }
                                if (user2 != null) {
                                    String likers = ActivityTeardown.join(",", user2);
                                    carouselType.put(StringStore.get(528), likers);
                                }

                                GraphQLData communityActivitiesSummary = mediaItem122.getGraphQLData(1654194193, "itas-android");
                                new CommunityModel(communityActivitiesSummary);

                                Boolean followStatus = FollowStatus.lookup(session10.userId, b36libraryId);
                                if (followStatus != null) {
                                    boolean booleanValue = followStatus;
                                    carouselType.put(StringStore.get(134), String.valueOf(booleanValue));
                                }

                                // Local save tracking is updated before the request route is
                                // chosen or anything is sent.
                                SaveTracker.track(session10, mediaItem122, newState);

                                SaveEvent saveEvent;
                                PandoGraphQLRequest request;
                                GraphQLSaveCallback requestCallback;

                                // Three request routes exist. A save with the first config flag
                                // goes through a GraphQL save, an unsave with the second flag
                                // through a GraphQL unsave, and everything else through the signed
                                // REST request, which returns early. Example: an unsave with the
                                // second flag off takes the REST route.
                                if (newState == savedState && ComposerUtils.getBoolean(MobileConfigs.get(session10, false), 36328452592263381L)) {
                                    MediaRef mediaRef = new MediaRef();
                                    mediaRef.media = mediaItem122;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                    saveEvent = saveHelper.createSaveEvent(activity6, session10, mediaItem122, newState, mediaRef,
                                            "tap_for_more_bottom_sheet", carouselType, true);

                                    GraphQLData saveModelData = mediaItem122.getGraphQLData(-7164059, "itas-android");
                                    SchemaContext schemaContext2 = BundleUtils2.schemaWithPath("itas-android", saveInputs, -7164059);
                                    ContentItem item2 = new MediaSaveModel(schemaContext2, saveModelData);
                                    FieldReader2 fieldReader2 = item2.fields;
                                    Class itemClass2 = item2.getClass();
                                    // Save edges are cached on the model's field reader with the
                                    // same three-state pattern used for the bookmark root.
                                    Object cachedEdges = fieldReader2.getCachedValue(1657575607, itemClass2);

                                    if (cachedEdges != null) {
                                        if (cachedEdges == CacheMarker.NULL_VALUE) {
                                            cachedEdges = null;
                                        }
                                    } else {
                                        AbstractCollection edgeReaders = fieldReader2.getNodeList(1657575607);
                                        if (edgeReaders != null) {
                                            AbstractCollection edgeModels = CollectionSizing.newSizedList(edgeReaders);
                                            Iterator edgeIterator = edgeReaders.iterator();
                                            while (edgeIterator.hasNext()) {
                                                FieldReader2 edgeReader = SessionUtils.nextTree(edgeIterator, 0);
                                                edgeModels.add(new SaveEdgeModel(null, edgeReader));
                                            }
                                            // A present edge list is cached as an immutable copy;
                                            // a missing one is cached as null.
                                            cachedEdges = ImmutableList.copyOf(edgeModels);
                                        } else {
                                            cachedEdges = null;
                                        }
                                        fieldReader2.storeValue(itemClass2, cachedEdges, 1657575607);
                                    }

                                    AbstractCollection edges = (AbstractCollection) cachedEdges;

                                    // Each edge with a node becomes one call input carrying five
                                    // values. Edges without a node add nothing, and without an
                                    // edge list saveInputs stays the shared empty list.
                                    if (edges != null) {
                                        ArrayList arrayList2 = ComposerUtils.newArrayList();
                                        saveInputs = arrayList2;

                                        for (ContentItem contentItem2 : (AbstractCollection<ContentItem>) edges) {
                                            FieldReader2 fieldReader3 = contentItem2.fields;
                                            Class edgeClass = contentItem2.getClass();
                                            Object cachedNode = fieldReader3.getCachedValue(1818745190, edgeClass);
                                            SaveNodeModel nodeModel = null;

                                            if (cachedNode != null) {
                                                if (cachedNode == CacheMarker.NULL_VALUE) {
                                                    cachedNode = null;
                                                }
                                            } else {
                                                FieldReader2 nodeReader = fieldReader3.getTree(1818745190);
                                                if (nodeReader != null) {
                                                    nodeModel = new SaveNodeModel(null, nodeReader);
                                                }
                                                cachedNode = nodeModel;
                                                fieldReader3.storeValue(edgeClass, nodeModel, 1818745190);
                                            }

                                            ContentItem contentItemEntry = (ContentItem) cachedNode;
                                            String shareTypeName = null;

                                            if (contentItemEntry != null) {
                                                GraphQlCallInput input = new DraftStatusUpdate(160);
                                                FieldReader2 fieldReader4 = contentItemEntry.fields;
                                                String firstValue = fieldReader4.getStringField(-940923959);
                                                input.A0B(StringTable.get(1050), firstValue);
                                                input.A0B("comment_id", fieldReader4.getStringField(899150587));
                                                // A null share type sends null for that key instead
                                                // of an enum name.
                                                Enum shareType = fieldReader4.getEnum(ShareEdgeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2141142810);
                                                if (shareType != null) {
                                                    shareTypeName = shareType.toString();
                                                }
                                                input.A0B(StringTable.get(2289), shareTypeName);
                                                input.A0B("repost_id", fieldReader4.getStringField(-352405625));
                                                input.A0B("user_id", fieldReader4.getStringField(-147132913));
                                                arrayList2.add(input);
                                            }
                                        }
                                    }

                                    request = MediaMutationRequests.saveRequest(b36libraryId, "tap_for_more_bottom_sheet", saveInputs, carouselType);

                                    // Two callbacks are chained. The outer one, tag 1 or tag 3 for
                                    // an unsave, holds the event, the request and the inner one.
                                    // The inner one, tag 2 or tag 4, holds the new state, the
                                    // media ref and the completion.
                                    GraphQLSaveCallback stateCallback = new GraphQLSaveCallback(2, newState, mediaRef, completion, session10, saveEvent);
                                    requestCallback = new GraphQLSaveCallback(1, saveEvent, stateCallback, completion, session10, request);
                                } else {
                                    if (newState != SaveState.NOT_SAVED
                                            || !ComposerUtils.getBoolean(MobileConfigs.get(session10, false), 36328452592328918L)) {
                                        FieldReader2 linkReader = mediaItem122.getGraphQLData(-455225067, "itas-android").ETk(-1206607027);
                                        String postLinkCacheKey = ClipsViewerUtils.getCacheKey(new CachedItemsModel(linkReader));

                                        NullChecks.checkNotNullValue("tap_for_more_bottom_sheet");

                                        // The REST request uses method INDEX_1 and a path built
                                        // from the trigger, the media id and the new state's name.
                                        // It carries the module name and every extras entry as
                                        // parameters.
                                        RequestBuilder builder = RequestFactory.INSTANCE.newRequest(RequestTypes.DEFAULT, session10);
                                        Integer method = IntConstants.INDEX_1;

                                        builder.setMethod(method);
                                        builder.setPath(SavePaths.build(triggerType2, b36libraryId, newState.toString()));
                                        builder.addParam("module_name", "tap_for_more_bottom_sheet");

                                        Iterator iterator3 = ComposerUtils.entryIterator(carouselType);
                                        while (iterator3.hasNext()) {
                                            java.util.Map.Entry entry3 = ComposerUtils.nextEntry(iterator3);
                                            builder.addParam(BundleUtils2.entryKey(entry3), BundleUtils2.entryValue(entry3));
                                        }

                                        // The post-link cache key is added as an extra parameter
                                        // only when one was found.
                                        if (postLinkCacheKey != null) {
                                            builder.addExtraParam(StringTable.get(2894), postLinkCacheKey);
                                        }

                                        builder.signed = true;
                                        ApiRequest2 apiRequest2 = builder.build();

                                        // Two separate MediaRef objects point at the same media:
                                        // one for the save event and one for the response
                                        // callback.
                                        MediaRef mediaRef3 = new MediaRef();
                                        mediaRef3.media = mediaItem122;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                        SaveEvent restEvent = saveHelper.createSaveEvent(activity6, session10, mediaItem122, newState, mediaRef3, null, carouselType, false);

                                        MediaRef mediaRef4 = new MediaRef();
                                        mediaRef4.media = mediaItem122;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                        apiRequest2.callback = new SaveResponseCallback(
                                                0,
                                                session10,
                                                newState,
                                                mediaRef4,
                                                restEvent,
                                                completion,
                                                triggerType2);

                                        // Sets a navigation preference flag before the collection
                                        // logging and scheduling below.
                                        SessionUtils.setFlag(NavigationPrefs.get(session10), SaveFlags.KEY, SaveFlags.VALUE, 0, true);

                                        String stateName = newState.toString();
                                        NullChecks.checkParameterIsNotNull(stateName, 1);
                                        CollectionEventBuilder saveEventBuilder = CollectionEvents.saveEvent(session10, mediaItem122, fe4, stateName);
                                        saveEventBuilder.setPosition(0);
                                        CollectionEventBuilder configuredEvent = saveEventBuilder.setTrigger(triggerType2).markSave().setFromCache(false);

                                        // Each collection event is attached to the activity only
                                        // when LoggingGuard does not already handle it, but
                                        // CollectionLogger.log runs in both cases.
                                        if (!LoggingGuard.isHandled(fe4, mediaTarget)) {
                                            configuredEvent.attach(activity6, session10);
                                        }

                                        CollectionLogger.log(session10, fe4, mediaTarget, configuredEvent, 0);

                                        // method was already handed to the request builder, so
                                        // this reassignment only affects the collection logging
                                        // below: triggerType2 for a save, INDEX_1 otherwise.
                                        if (newState == savedState) {
                                            method = triggerType2;
                                        }

                                        String collectionType = CollectionType.ALL_MEDIA_AUTO_COLLECTION.id;
                                        NullChecks.checkNotNullValue(collectionType);

                                        if (!MediaKindChecks.isRestricted(MediaKind.of(mediaItem122))) {
                                            // The reference comparison holds on a save because
                                            // method then is the very object triggerType2 holds,
                                            // which picks the add event name. The choice between
                                            // added and removed collection lists instead tests
                                            // method.intValue() against zero.
                                            String eventName = method == triggerType2 ? StringTable.get(1895)
                                                    : "remove_from_collection";
                                            CollectionEventBuilder collectionEditRequest = CollectionEvents.collectionEvent(fe4, new MediaTarget(mediaItem122), eventName);

                                            if (method.intValue() == 0) {
                                                collectionEditRequest.setAddedCollections(Collections.singletonList(collectionType));
                                            } else {
                                                collectionEditRequest.setRemovedCollections(Collections.singletonList(collectionType));
                                            }

                                            MediaSource mediaSource = MediaSources.of(mediaItem122);
                                            MediaSource mediaSource2 = MediaSources.of(AudienceMapper.resolveForSession(session10, mediaItem122));

                                            SourceItem sourceItem = mediaSource.getItem();
                                            SourceInfo sourceInfo;
                                            // Source info comes from the media's own source, else
                                            // from the source of the session-resolved media, and
                                            // otherwise stays null.
                                            if (sourceItem == null && (sourceItem = mediaSource2.getItem()) == null) {
                                                sourceInfo = null;
                                            } else {
                                                sourceInfo = sourceItem.getInfo();
                                            }

                                            collectionEditRequest.setMediaSource(session10, sourceInfo, mediaSource, mediaSource2);
                                            collectionEditRequest.setPosition(0);
                                            collectionEditRequest.markCollection();
                                            collectionEditRequest.setTimestamp(ComposeUtils2.newTimestamp());

                                            if (!LoggingGuard.isHandled(fe4, new MediaTarget(mediaItem122))) {
                                                collectionEditRequest.attach(activity6, session10);
                                            }

                                            CollectionLogger.log(session10, fe4, new MediaTarget(mediaItem122), collectionEditRequest, 0);
                                        }

                                        // Scheduled last, so the request is queued only after its
                                        // callback is attached and all logging is done.
                                        RequestScheduler.schedule(apiRequest2);
                                        return Unit.INSTANCE;
                                    }

                                    MediaRef mediaRef2 = new MediaRef();
                                    mediaRef2.media = mediaItem122;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                    saveEvent = saveHelper.createSaveEvent(activity6, session10, mediaItem122, newState, mediaRef2,
                                            "tap_for_more_bottom_sheet", carouselType, true);

                                    request = MediaMutationRequests.unsaveRequest(b36libraryId, "tap_for_more_bottom_sheet", carouselType);

                                    GraphQLSaveCallback stateCallback = new GraphQLSaveCallback(4, newState, mediaRef2, completion, session10, saveEvent);
                                    requestCallback = new GraphQLSaveCallback(3, saveEvent, stateCallback, completion, session10, request);
                                }

                                PendingSaveRegistry registry = SaveStateStore.getInstance(session10);
                                String pendingMediaId = saveEvent.mediaId;

                                // The GraphQL request runs only when the registry still holds this
                                // exact saveEvent as pending for its media id; a null media id or
                                // a different pending event means nothing is sent.
                                if (pendingMediaId != null && registry.getPending(pendingMediaId) == saveEvent && registry.isPending(pendingMediaId)) {
                                    IgGraphQLQueryExecutorExtensionsKt.A02(SessionUtils.getQueryExecutor(session10), request, requestCallback);
                                }
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }

                // Outside saveMode the tap is logged as a share, with no extras, before any other
                // check.
                TapForMoreLogger logger = fe4.logger;

                if (logger != null) {
                    TapForMoreLogger.log(logger, "tap", "share", null, EmptyMaps.EMPTY);
                }

                if (fe4.getActivity() != null) {
                    MediaItem12 mediaItem12 = fe4.media;
                    SoftErrorReporter reporter;
                    String message;

                    // A missing media, or one that MediaCache does not contain, is reported as a
                    // soft error instead of opening the sheet; the second message includes the
                    // resolved id.
                    if (mediaItem12 == null) {
                        reporter = SoftErrorReporter.INSTANCE;
                        message = "TapForMore share sheet opened without a Media";
                    } else {
                        MediaCache mediaCache = MediaCache.getInstance(fe4.getSession());
                        String str9 = mediaCache.resolve(mediaItem12).metadata.id;

                        if (mediaCache.find(MediaLookup.DEFAULT, str9) != null) {
                            if (fe4.requireArguments().getString("tap_for_more_host_module") != null) {
                                IdentityLambda.checkFlag(ComposerUtils.getUserConfig(fe4.getSession()), 36332567171134335L);
                            }

                            ShareSheetLauncher.launch();
                            throw ThrowHelper.createAndThrow();
                        }

                        reporter = SoftErrorReporter.INSTANCE;
                        message = StringUtils.concat("TapForMore share sheet: media ", str9, " not in MediaCache");
                    }

                    reporter.report(message);
                }

                return Unit.INSTANCE;
            }
            default: {
                // Any selector outside 0 to 7 builds the host fragment's dependency bundle. Many
                // host-bound objects are created, each from the fragment and an integer tag, and
                // stored on HostDependencies together with the required session and a new state
                // map.
                HostFragment hostFragment = (HostFragment) this.payload;
                // requireSession resolves the session from the fragment's provider, and the
                // receiver check below rejects a null result before anything is stored.
                UserSession session = BundleUtils2.requireSession(hostFragment.sessionProvider);
                HostEventCallback event58 = ExperimentReader.callbackFactory(hostFragment, 58);
                HostCallback callback22 = HostCallback.of(hostFragment, 22);
                HostCallback callback24 = HostCallback.of(hostFragment, 24);
                HostCallback callback25 = HostCallback.of(hostFragment, 25);
                HostCallback callback26 = HostCallback.of(hostFragment, 26);
                HostAction action28 = new HostAction(hostFragment, 28);
                HostAction action29 = new HostAction(hostFragment, 29);
                HostCallback callback27 = HostCallback.of(hostFragment, 27);
                HostProvider provider53 = new HostProvider(hostFragment, 53);
                HostSupplier supplier28 = new HostSupplier(hostFragment, 28);
                HostHandler handler13 = new HostHandler(hostFragment, 13);
                HostCallback callback17 = HostCallback.of(hostFragment, 17);
                HostCallback callback18 = HostCallback.of(hostFragment, 18);
                HostListener listener34 = new HostListener(hostFragment, 34);
                HostCallback callback19 = HostCallback.of(hostFragment, 19);
                HostProvider provider52 = new HostProvider(hostFragment, 52);
                HostCallback callback20 = HostCallback.of(hostFragment, 20);
                HostTask task67 = new HostTask(hostFragment, 67);
                HostCommand command38 = new HostCommand(hostFragment, 38);
                HostAction action25 = new HostAction(hostFragment, 25);
                HostCallback callback21 = HostCallback.of(hostFragment, 21);
                HostHandler handler14 = new HostHandler(hostFragment, 14);
                HostFunction function29 = new HostFunction(hostFragment, 29);
                HostFunction function30 = new HostFunction(hostFragment, 30);
                HostFunction function31 = new HostFunction(hostFragment, 31);
                HostFunction function32 = new HostFunction(hostFragment, 32);
                HostObserver observer96 = new HostObserver(hostFragment, 96);
                HostSupplier supplier29 = new HostSupplier(hostFragment, 29);
                HostAction action26 = new HostAction(hostFragment, 26);
                HostSupplier supplier30 = new HostSupplier(hostFragment, 30);
                HostCallback callback23 = HostCallback.of(hostFragment, 23);
                HostAction action27 = new HostAction(hostFragment, 27);
                NullChecks.checkNotNullReceiver(session);
                HostDependencies dependencies = new HostDependencies();
                result = dependencies;
                dependencies.session = session;
                dependencies.callback22 = callback22;
                dependencies.callback24 = callback24;
                dependencies.callback25 = callback25;
                dependencies.callback26 = callback26;
                dependencies.action28 = action28;
                dependencies.action29 = action29;
                dependencies.callback27 = callback27;
                dependencies.provider53 = provider53;
                dependencies.supplier28 = supplier28;
                dependencies.handler13 = handler13;
                dependencies.callback17 = callback17;
                dependencies.callback18 = callback18;
                dependencies.listener34 = listener34;
                dependencies.callback19 = callback19;
                dependencies.provider52 = provider52;
                dependencies.callback20 = callback20;
                dependencies.task67 = task67;
                dependencies.command38 = command38;
                dependencies.action25 = action25;
                dependencies.callback21 = callback21;
                dependencies.handler14 = handler14;
                dependencies.function29 = function29;
                dependencies.function30 = function30;
                dependencies.function31 = function31;
                dependencies.function32 = function32;
                dependencies.observer96 = observer96;
                dependencies.supplier29 = supplier29;
                dependencies.action26 = action26;
                dependencies.supplier30 = supplier30;
                dependencies.callback23 = callback23;
                dependencies.event58 = event58;
                dependencies.action27 = action27;
                // state receives a new map from ComposerUtils.newMap() on every invoke, so no
                // state is shared between calls.
                dependencies.state = ComposerUtils.newMap();
                break;
            }
        }
        // The volatile write after the built object's fields are set orders those stores before
        // the object is returned; only the branches that break reach it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
