/*
 * One continuation class serves many different suspend calls. Each constructor records a tag and
 * puts its owning object in one of two slots, L$0 or L$1. On resume, invokeSuspend switches on the
 * tag, stores the resumed value in the other slot, sets the sign bit of label, and calls the
 * matching suspend function again with this object as its continuation. Two tags, 20 and 64,
 * handle the result inline instead: they read label to choose between a first-entry branch and a
 * result-processing branch. createRequest builds a CacheQuery and sets label to 1.
 */
package app.ui;

import androidx.compose.foundation.gestures.NonTouchScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKNetworkFetcher;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKService;
import com.facebook.arctextaisdk.sdk.ARCTextAiSdk;
import com.facebook.gizmoplayer.bridge.gen.VisibilitySignalSnippetService;
import com.facebook.media.npu.capability.NpuCapabilityProvider$Companion$select$1$1;
import com.facebook.media.npu.capability.NpuCapabilityProvider$Companion$select$2$1;
import com.facebook.media.npu.capability.NpuCapabilityProvider$Companion$select$3$1;
import com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta.deviceaccounts.IGXMetaDeviceAccountsReader;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;
import com.dalnera.banyan.BanyanCoordinator;
import com.dalnera.barcelona.countdown.DotCountdownKt;
import com.dalnera.barcelona.customsticker.data.GraphQLCustomStickerServer;
import com.dalnera.barcelona.customsticker.data.GraphQLStickerLibraryServer;
import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;
import com.dalnera.barcelona.hatch.BcnHatchAccessTokens;
import com.dalnera.barcelona.hatch.BcnHatchAuthClient;
import com.dalnera.barcelona.hatch.BcnHatchHttpClientKt;
import com.dalnera.barcelona.hatch.BcnHatchPersistence;
import com.dalnera.barcelona.hatch.auth.BcnHatchTokenExchange;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandApiClient;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandNetwork;
import com.dalnera.barcelona.hatch.inbox.BcnMuseAccountInboxCache;
import com.dalnera.barcelona.hatch.pin.BcnMuseFloatingButtonGraphQL;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMuseArchiveGraphQL;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinGraphQL;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.barcelona.hatch.session.BcnHatchHostServices;
import com.dalnera.barcelona.login.data.FBSSORepository;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.login.viewmodel.ToaAddProfileCreationViewModel;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaMDCoreSnapshotSource;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaSurface;
import com.dalnera.barcelona.mention.ui.IgMentionViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Slot rule: tags that resume through storeSecondary keep their receiver in L$0, and tags that
 * resume through storePrimary keep it in L$1, so storing the resumed value never overwrites the
 * receiver. Any constructor change must keep each tag's slot matched to the helper its case calls.
 */
public final class SuspendStateMachine2 extends ContinuationImpl2 {
    /**
     * Receiver slot for storeSecondary tags; for storePrimary tags and for tag 64 it receives the
     * resumed value.
     */
    public Object L$0;
    /**
     * Receiver slot for storePrimary tags; for storeSecondary tags and for tag 20 it receives the
     * resumed value.
     */
    public Object L$1;
    /**
     * The low bits hold the step number, and the sign bit (0x80000000, Integer.MIN_VALUE) is set
     * on every resume. Tags 20 and 64 strip that bit before comparing the step against 0 and 1.
     */
    public int label;
    // Selects which suspend call this continuation resumes.
    public final int tag;

    /**
     * Leaves both slots null. This only fits tags whose case never casts a receiver, such as 22 or
     * 35, which pass null or no receiver to the call.
     */
    public SuspendStateMachine2(int i, Continuation2 continuation) {
        super(continuation);
        this.tag = i;
    }

    /**
     * Tags 16 to 18 resume through storeSecondary and cast L$0 to the billing client, so the
     * client goes there. Every other tag, 19 in invokeSuspend, resumes through storePrimary and
     * reads it from L$1.
     */
    public SuspendStateMachine2(DcpRetriableBillingClient dcpRetriableBillingClient, Continuation2 continuation, int i) {
        super(continuation);
        this.tag = i;
        switch (i) {
            case 16:
            case 17:
            case 18:
                this.L$0 = dcpRetriableBillingClient;
                return;
            default:
                this.L$1 = dcpRetriableBillingClient;
                return;
        }
    }

    /**
     * General overload for storeSecondary tags; the object lands in L$0, which those cases read
     * back as their receiver.
     */
    public SuspendStateMachine2(Object obj, Continuation2 continuation, int i) {
        super(continuation);
        this.tag = i;
        this.L$0 = obj;
    }

    /**
     * General overload for storePrimary tags; the object lands in L$1, which those cases read
     * back. The extra int only selects this overload and is not stored.
     */
    public SuspendStateMachine2(Object obj, Continuation2 continuation, int i, int i2) {
        super(continuation);
        this.tag = i;
        this.L$1 = obj;
    }

    /**
     * Java picks this overload over the Object one when the argument's static type is
     * BcnMuseAccountInboxCache. Example: tag 40 puts the cache in L$1 for loadInbox through
     * storePrimary, while tag 41 puts it in L$0 for updateInbox.
     */
    public SuspendStateMachine2(BcnMuseAccountInboxCache cache, Continuation2 continuation, int i) {
        super(continuation);
        this.tag = i;
        if (i != 40) {
            this.L$0 = cache;
        } else {
            this.L$1 = cache;
        }
    }

    /**
     * Tag 64 keeps the surface in L$1, because its inline branch writes the resumed value into
     * L$0. Tag 65 stores it in L$0 and reads it back there for renderSurface.
     */
    public SuspendStateMachine2(ThreadsMaisaSurface surface, Continuation2 continuation, int i) {
        super(continuation);
        this.tag = i;
        if (i != 64) {
            this.L$0 = surface;
        } else {
            this.L$1 = surface;
        }
    }

    /**
     * The test is inverted compared with the constructors above: only tag 23 (fetchStickers,
     * storeSecondary) uses L$0, and tag 24 (fetchStickerDetails, storePrimary) uses L$1.
     */
    public SuspendStateMachine2(GraphQLCustomStickerServer server, Continuation2 continuation, int i) {
        super(continuation);
        this.tag = i;
        if (i != 23) {
            this.L$1 = server;
        } else {
            this.L$0 = server;
        }
    }

    /**
     * Tags 42 and 44 resume through storeSecondary and read L$0. Tag 43, the page fetch, resumes
     * through storePrimary and reads L$1.
     */
    public SuspendStateMachine2(BcnMuseFloatingButtonGraphQL graphQL, Continuation2 continuation, int i) {
        super(continuation);
        this.tag = i;
        if (i != 42 && i != 44) {
            this.L$1 = graphQL;
        } else {
            this.L$0 = graphQL;
        }
    }

    /**
     * Same split as the floating-button overload: 45 and 47 use L$0, and 46, the page fetch, uses
     * L$1.
     */
    public SuspendStateMachine2(TextAppMessagingMuseArchiveGraphQL graphQL, Continuation2 continuation, int i) {
        super(continuation);
        this.tag = i;
        if (i != 45 && i != 47) {
            this.L$1 = graphQL;
        } else {
            this.L$0 = graphQL;
        }
    }

    /**
     * Same split again: 48 and 50 use L$0, and 49, the page fetch, uses L$1.
     */
    public SuspendStateMachine2(TextAppMessagingMusePinGraphQL graphQL, Continuation2 continuation, int i) {
        super(continuation);
        this.tag = i;
        if (i != 48 && i != 50) {
            this.L$1 = graphQL;
        } else {
            this.L$0 = graphQL;
        }
    }

    /**
     * Tags 51 (registerHost) and 55 (unregisterHost) read L$0. Tag 54 (saveRegistration) resumes
     * through storePrimary and reads L$1.
     */
    public SuspendStateMachine2(BcnHatchHostRegistrationStore store, Continuation2 continuation, int i) {
        super(continuation);
        this.tag = i;
        if (i != 51 && i != 55) {
            this.L$1 = store;
        } else {
            this.L$0 = store;
        }
    }

    /**
     * Tags 57 and 58, the token and account fetches, read L$0. Tag 59 (loadSsoSession) resumes
     * through storePrimary and reads L$1.
     */
    public SuspendStateMachine2(FBSSORepository repository, Continuation2 continuation, int i) {
        super(continuation);
        this.tag = i;
        if (i != 57 && i != 58) {
            this.L$1 = repository;
        } else {
            this.L$0 = repository;
        }
    }

    // Keeps the resumed value and sets the sign bit of the label.
    public static final void storePrimary(Object obj, SuspendStateMachine2 suspendStateMachine2) {
        // Writes only L$0, so L$1, where storePrimary tags keep their receiver, is still intact
        // for the cast that follows in invokeSuspend.
        suspendStateMachine2.L$0 = obj;
        suspendStateMachine2.label |= 0x80000000;
    }

    /**
     * Mirror of storePrimary: the resumed value goes to L$1, leaving the receiver in L$0 for
     * storeSecondary tags.
     */
    public static final void storeSecondary(Object obj, SuspendStateMachine2 suspendStateMachine2) {
        suspendStateMachine2.L$1 = obj;
        suspendStateMachine2.label |= 0x80000000;
    }

    /**
     * Called with the resumed value, or with a failure wrapper. Most tags store it, re-enter their
     * suspend function with this continuation, and return whatever that call returns, whether a
     * suspension marker or a finished value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.tag) {
            case 0:
                storePrimary(obj, this);
                // Example: tag 0 puts obj in L$0, then calls A06 on the NonTouchScrollingLogic
                // held in L$1 with this continuation and a null argument.
                return ((NonTouchScrollingLogic) this.L$1).A06(this, null);
            case 1:
                storePrimary(obj, this);
                Object logic = this.L$1;
                return TrackpadScrollingLogic.A01(null, null, (TrackpadScrollingLogic) logic, this);
            case 2:
                storeSecondary(obj, this);
                return ARCTextAiSdkEngine.fetchConversation((ARCTextAiSdkEngine) this.L$0, this, 0L);
            case 3:
                storeSecondary(obj, this);
                return ARCTextAiSdkEngine.sendMessage(null, (ARCTextAiSdkEngine) this.L$0, this);
            case 4:
                storeSecondary(obj, this);
                return ((AISDKNetworkFetcher) this.L$0).fetchNetwork(null, null, this);
            case 5:
                storeSecondary(obj, this);
                return ((AISDKService) this.L$0).requestService(null, this);
            // These five tags share one path: the resumed value goes to L$1, and whatever object
            // sits in L$0 is passed untyped to AnyCollector.collectAny.
            case 6:
            case 8:
            case 52:
            case 67:
            case 69:
                storeSecondary(obj, this);
                return AnyCollector.collectAny(this.L$0, this);
            case 10:
                storePrimary(obj, this);
                return ((ARCTextAiSdk) this.L$1).runQuery(null, this, null);
            case 11:
                storeSecondary(obj, this);
                return ((VisibilitySignalSnippetService) this.L$0).reportVisibility(null, null, this);
            case 12:
                storePrimary(obj, this);
                return ((NpuCapabilityProvider$Companion$select$1$1) this.L$1).selectCapability(this);
            case 13:
                storePrimary(obj, this);
                return ((NpuCapabilityProvider$Companion$select$2$1) this.L$1).selectCapability(this);
            case 14:
                storePrimary(obj, this);
                return ((NpuCapabilityProvider$Companion$select$3$1) this.L$1).selectCapability(this);
            case 15:
                storeSecondary(obj, this);
                return ((IGXMetaDeviceAccountsReader) this.L$0).readAccounts(null, null, this);
            case 16:
                storeSecondary(obj, this);
                return ((DcpRetriableBillingClient) this.L$0).retrieveBilling(null, this);
            case 17:
                storeSecondary(obj, this);
                return ((DcpRetriableBillingClient) this.L$0).retryQuery(null, this);
            case 18:
                storeSecondary(obj, this);
                return ((DcpRetriableBillingClient) this.L$0).retryPurchase(null, null, this);
            case 19:
                storePrimary(obj, this);
                return ((DcpRetriableBillingClient) this.L$1).retryAcknowledge(null, this, false);
            // Tag 20 does not re-enter another function. It keeps the resumed value in L$1 and
            // turns it into a ShareSheetResult itself.
            case 20: {
                this.L$1 = obj;
                // OR-ing in the sign bit and then subtracting it leaves only the low step bits.
                // Example: a label of 1 becomes 0x80000001, and minus Integer.MIN_VALUE gives 1
                // again, which is written back.
                int i = (this.label |= Integer.MIN_VALUE) - Integer.MIN_VALUE;
                this.label = i;
                // Step 0 rethrows a failed result here, outside the try. Any step other than 0 or
                // 1 is rejected.
                if (i == 0) {
                    ResultChecks.throwOnFailure(obj);
                } else if (i != 1) {
                    throw CoroutineErrors.illegalLabel();
                }
                // An Exception thrown inside this block, including a failure rethrown by
                // throwOnFailure at step 1, becomes a ShareSheetResult with success false that
                // carries the exception's message.
                try {
                    // At step 0 nothing has been fetched yet, so this branch throws instead of
                    // reading obj.
                    if (i == 0) {
                        throw StubErrors.notImplemented("getUserId");
                    }
                    ResultChecks.throwOnFailure(obj);
                    QueryResult result = (QueryResult) obj;
                    // For a Result4, the unwrapped model's summary is checked for a boolean field.
                    // A null model or summary falls through to the failure result built below.
                    if (result instanceof Result4) {
                        NestedDataModel3 model = (NestedDataModel3) ResultValues.unwrap(result);
                        if (model != null) {
                            GraphQLModelBase2 summary = model.getSummary();
                            if (summary != null) {
                                FieldReader2 field = summary.innerData.getFieldObject(1826950951);
                                // Only when the summary's nested field reports this boolean is a
                                // successful result returned, with both text fields null.
                                if (field.hasBoolean(-1867169789)) {
                                    return new ShareSheetResult(null, null, true);
                                }
                            }
                        }
                        // For a Result4 whose flag is absent, the message comes from string table
                        // entry 784, with success false.
                        return new ShareSheetResult(null, StringTable.getString(784), false);
                    }
                    // A QueryFailure reports its own error's message instead.
                    if (result instanceof QueryFailure) {
                        return new ShareSheetResult(null, ResultErrors.errorOf(result).getMessage(), false);
                    }
                    // Reached only when the result is neither a Result4 nor a QueryFailure.
                    throw CoroutineErrors.unmatchedBranch();
                } catch (Exception e) {
                    return new ShareSheetResult(null, e.getMessage(), false);
                }
            }
            case 21:
                storeSecondary(obj, this);
                return BanyanCoordinator.startSession((BanyanCoordinator) this.L$0, null, null, this);
            case 22:
                storeSecondary(obj, this);
                return DotCountdownKt.runCountdown(null, this);
            case 23:
                storeSecondary(obj, this);
                return ((GraphQLCustomStickerServer) this.L$0).fetchStickers(null, null, null, this);
            case 24:
                storePrimary(obj, this);
                return ((GraphQLCustomStickerServer) this.L$1).fetchStickerDetails(this);
            case 25:
                storeSecondary(obj, this);
                return ((GraphQLStickerLibraryServer) this.L$0).fetchLibrary(null, this);
            case 26:
                storeSecondary(obj, this);
                return ((GraphQLStickerLibraryServer) this.L$0).fetchLibraryPage(null, this);
            case 27:
                storePrimary(obj, this);
                return StickerLibraryRepositoryImpl.loadLibrary((StickerLibraryRepositoryImpl) this.L$1, this);
            case 28:
                storePrimary(obj, this);
                return ((StickerLibraryRepositoryImpl) this.L$1).refreshLibrary(null, this, false);
            case 29:
                storeSecondary(obj, this);
                return ((StateFlowSource) this.L$0).collect(null, this);
            case 30:
                storeSecondary(obj, this);
                return ((EmitterSink) this.L$0).emit(this);
            case 31:
                storeSecondary(obj, this);
                return BcnHatchAccessTokens.refreshTokens((BcnHatchAccessTokens) this.L$0, this);
            case 32:
                storeSecondary(obj, this);
                return ((BcnHatchAuthClient) this.L$0).authenticate(this);
            case 33:
                storeSecondary(obj, this);
                return BcnHatchAuthClient.login((BcnHatchAuthClient) this.L$0, null, this);
            case 34:
                storeSecondary(obj, this);
                return BcnHatchAuthClient.exchangeCode((BcnHatchAuthClient) this.L$0, null, null, null, this);
            case 35:
                storePrimary(obj, this);
                return BcnHatchHttpClientKt.executeRequest(null, this, null);
            case 36:
                storeSecondary(obj, this);
                return BcnHatchPersistence.persist((BcnHatchPersistence) this.L$0, null, this);
            case 37:
                storeSecondary(obj, this);
                return ((BcnHatchTokenExchange) this.L$0).exchangeToken(null, this);
            case 38:
                storeSecondary(obj, this);
                return ((BcnMuseCommandApiClient) this.L$0).sendCommand(null, null, this);
            case 39:
                storeSecondary(obj, this);
                return ((BcnMuseCommandNetwork) this.L$0).sendCommandNetwork(null, this, null);
            case 40:
                storePrimary(obj, this);
                return ((BcnMuseAccountInboxCache) this.L$1).loadInbox(this);
            case 41:
                storeSecondary(obj, this);
                return ((BcnMuseAccountInboxCache) this.L$0).updateInbox(null, this);
            case 42:
                storeSecondary(obj, this);
                return BcnMuseFloatingButtonGraphQL.fetchFloatingButton(null, (BcnMuseFloatingButtonGraphQL) this.L$0, this);
            case 43:
                storePrimary(obj, this);
                return ((BcnMuseFloatingButtonGraphQL) this.L$1).fetchFloatingButtonPage(this);
            case 44:
                storeSecondary(obj, this);
                return ((BcnMuseFloatingButtonGraphQL) this.L$0).fetchFloatingButtonCount(false, this);
            case 45:
                storeSecondary(obj, this);
                return TextAppMessagingMuseArchiveGraphQL.fetchArchive(null, (TextAppMessagingMuseArchiveGraphQL) this.L$0, this);
            case 46:
                storePrimary(obj, this);
                return ((TextAppMessagingMuseArchiveGraphQL) this.L$1).fetchArchivePage(this);
            case 47:
                storeSecondary(obj, this);
                return ((TextAppMessagingMuseArchiveGraphQL) this.L$0).fetchArchiveCount(false, this);
            case 48:
                storeSecondary(obj, this);
                return TextAppMessagingMusePinGraphQL.fetchPin(null, (TextAppMessagingMusePinGraphQL) this.L$0, this);
            case 49:
                storePrimary(obj, this);
                return ((TextAppMessagingMusePinGraphQL) this.L$1).fetchPinPage(this);
            case 50:
                storeSecondary(obj, this);
                return ((TextAppMessagingMusePinGraphQL) this.L$0).fetchPinCount(false, this);
            case 51:
                storeSecondary(obj, this);
                return ((BcnHatchHostRegistrationStore) this.L$0).registerHost(this, 0L);
            case 54:
                storePrimary(obj, this);
                return BcnHatchHostRegistrationStore.saveRegistration((BcnHatchHostRegistrationStore) this.L$1, this, false);
            case 55:
                storeSecondary(obj, this);
                return ((BcnHatchHostRegistrationStore) this.L$0).unregisterHost(this);
            case 56:
                storePrimary(obj, this);
                return ((BcnHatchHostServices) this.L$1).startServices(this);
            case 57:
                storeSecondary(obj, this);
                return ((FBSSORepository) this.L$0).fetchSsoToken(null, null, this);
            case 58:
                storeSecondary(obj, this);
                return ((FBSSORepository) this.L$0).fetchSsoAccount(null, null, this);
            case 59:
                storePrimary(obj, this);
                return ((FBSSORepository) this.L$1).loadSsoSession(null, null, null, null, null, null, this, false, false, false);
            case 60:
                storePrimary(obj, this);
                return ((LoginUseCase) this.L$1).startLogin(this);
            case 61:
                storePrimary(obj, this);
                return ((LoginUseCase) this.L$1).performLogin(null, null, null, null, this, null, null, false, false);
            case 62:
                storeSecondary(obj, this);
                return ToaAddProfileCreationViewModel.createProfile(null, (ToaAddProfileCreationViewModel) this.L$0, null, this);
            case 63:
                storeSecondary(obj, this);
                return ((ThreadsMaisaMDCoreSnapshotSource) this.L$0).fetchSnapshot(this);
            // Tag 64 keeps the resumed value in L$0 and returns the conversation's string field
            // directly, with no re-entry.
            case 64: {
                this.L$0 = obj;
                // Same sign-bit strip as tag 20: the stored label ends up equal to the plain step
                // number.
                int i = (this.label |= Integer.MIN_VALUE) - Integer.MIN_VALUE;
                this.label = i;
                // At step 0 a failed result is rethrown first; otherwise the stub error is thrown.
                // There is no try here, so both propagate to the caller.
                if (i == 0) {
                    ResultChecks.throwOnFailure(obj);
                    throw StubErrors.notImplemented("getConversationId");
                }
                if (i != 1) {
                    throw CoroutineErrors.illegalLabel();
                }
                // At step 1, obj must be a ConversationResponse once any failure has been
                // rethrown.
                ResultChecks.throwOnFailure(obj);
                GraphQLModelBase2 data = ((ConversationResponse) obj).getGraphQLModel();
                // A missing GraphQL model gives null rather than an exception.
                if (data != null) {
                    return data.innerData.getStringObject(-419323305);
                }
                return null;
            }
            case 65:
                storeSecondary(obj, this);
                return ((ThreadsMaisaSurface) this.L$0).renderSurface(null, null, null, this);
            case 66:
                storeSecondary(obj, this);
                return IgMentionViewModel.loadMentions((IgMentionViewModel) this.L$0, this);
            // Reached by every tag without its own case (7, 9, 53, 68 and any value above 69). The
            // receiver in L$0 is handed untyped to FlowEmitter.emitFor.
            default:
                storeSecondary(obj, this);
                return FlowEmitter.emitFor(this.L$0, this);
        }
    }

    /**
     * Calls the supplied factory with z boxed as a Boolean and casts the result to CacheQuery. If
     * the factory returns null, the setter call on the next line fails with a
     * NullPointerException.
     */
    public static CacheQuery createRequest(SuspendStateMachine2 suspendStateMachine2, Function1<? super Boolean, CacheQuery> function1, boolean z) {
        CacheQuery cacheQuery = (CacheQuery) ((Function1) function1).invoke(Boolean.valueOf(z));
        // Marks the query with purpose 2 and turns off retries before anyone else sees it.
        cacheQuery.setRequestPurpose(2);
        cacheQuery.setRetryable(false);
        // Sets the step to 1 as a plain assignment, which also clears the sign bit. On their next
        // resume, tags 20 and 64 take their result-processing branch rather than the step-0
        // branch.
        suspendStateMachine2.label = 1;
        return cacheQuery;
    }
}
