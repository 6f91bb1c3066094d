/*
 * Packs fifty-seven suspending bodies into one class. The tag field picks the body that
 * invokeSuspend runs. The three Object slots first, second and third hold captured values,
 * create's argument for some tags, and locals that must survive a suspension. A caller fills a
 * template through one of the constructors; create copies the slots a tag needs into a new
 * instance bound to a continuation, and invoke builds such a copy and runs it with Unit, leaving
 * the template untouched. invokeSuspend resumes each body at the step stored in label and returns
 * the suspended marker whenever a callee returns it, so the same instance is entered again until
 * the body finishes. The bodies cover clips draft saving and syncing, chat scrolling, sending and
 * restoring, shopping cart events, product saving and sharing, checkout form submission, connector
 * listing, file and voice preview downloads, and sheet animations.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsSharingDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.dalnera.hatch.IgHatchSession;
import com.dalnera.youralgo.storyshare.YourAlgoStoryShareHelper;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.ccv.nativeflow.HatchCheckoutClient;
import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.onboarding.HatchOnboardingBackgroundRefresh;
import com.meta.hatch.onboarding.HatchOnboardingStateManager;
import com.meta.hatch.registry.HatchMessageSender;
import com.meta.hatch.shopping.model.PdpProductInfo;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSaveTarget;
import com.meta.hatch.ui.ccv.HatchCcvViewModel;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.actions.HatchCustomConnectorRegisterRepository;
import com.meta.hatch.ui.chat.actions.HatchCustomConnectorRegisterResponseJson;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartRepository;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.actions.HatchShoppingEventsKt;
import com.meta.hatch.ui.chat.actions.ProductBuyColor;
import com.meta.hatch.ui.chat.actions.ShoppingDirectCartUpdateResponseJson;
import com.meta.hatch.ui.chat.actions.ShoppingEventRequestJson;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationCache;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.productactions.HatchSavedProductsRepository;
import com.meta.hatch.ui.chat.productactions.PreparedProductShare;
import com.meta.hatch.ui.chat.productactions.ProductSaveAction;
import com.meta.hatch.ui.chat.productactions.ShoppingProductShareKt;
import com.meta.hatch.ui.chat.rentalcars.RentalCarDetailsScreenKey;
import com.meta.hatch.ui.chat.rentalcars.RentalCarRepositoryKt;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

import X.AOQ;
import X.ARP;
import X.C3U;
import X.C4S;
import X.C9G;
import X.CRn;
import X.Nye;
import X.Oml;
import X.Qcj;
import X._00V;
import X._0ZJ;
import X._0lp;
import X._0lq;
import X._0nd;
import X._1H9;
import X._1fP;
import X._1iP;
import X._224;
import X._232;
import X._24r;
import X._2ai;
import X._2aj;
import X._2am;
import X._2bl;
import X._2bt;
import X._2cA;
import X._2cc;
import X._2cf;
import X._2ci;
import X._2cj;
import X._2ej;
import X._2ek;
import X._2et;
import X._2kv;
import X._3db;
import X._3dg;
import X._3gq;
import X._3gw;
import X._3hd;
import X._3hp;
import X._3hu;
import X._3ih;
import X._3jh;
import X._3jz;
import X._4cr;
import X._4cy;
import X._4fH;
import X._4fZ;
import X._4nI;
import X._6el;
import X._6qi;
import X._6qj;
import X._6up;
import X._6yJ;
import X._9bq;
import X._9rz;
import X.kpk;
import X.nai;

/**
 * Every constructor passes 2 and the continuation to the _2cc super constructor. The class
 * implements kpk through the two-argument invoke below, and tag 49 in turn calls another kpk's
 * invoke with an activity and this object as the continuation.
 */
public final class HatchMultiSuspendLambda extends _2cc implements kpk {

    /**
     * Resume point inside the body chosen by tag. It is 0 on a fresh copy because no constructor
     * sets it, and create never copies it. A body sets it just before a call that may suspend,
     * then branches on it when invokeSuspend is entered again. Values go up to 3 (tag 38).
     */
    public int label;
    /**
     * Selects the body. create and the direct paths in invoke pass it on to the copies they build.
     * create turns any tag outside 0 to 55 into 56, the preview rendering body.
     */
    public final int tag;
    /**
     * The meaning of first, second and third depends on tag. A slot holds a captured value, the
     * first argument given to create, or a local spilled before a suspension; for example tag 17
     * parks its lock in first and its controller in second while it waits. Bodies also clear slots
     * they no longer read before a long wait.
     */
    public Object first;
    public Object third;
    public Object second;

    /**
     * Form used for tags 1 to 3, and create rebuilds those tags with it. The draft view model goes
     * to third, the session holder to first and the draft list to second, whichever of these tags
     * is given.
     */
    public HatchMultiSuspendLambda(ClipsCreationDraftViewModel clipsCreationDraftViewModel, UserSessionHolder userSessionHolder, List list, _2cf continuation, int i) {
        super(2, continuation);
        this.tag = i;
        if (i != 1) {
            this.first = userSessionHolder;
            this.third = clipsCreationDraftViewModel;
        } else {
            this.third = clipsCreationDraftViewModel;
            this.first = userSessionHolder;
        }
        this.second = list;
    }

    /**
     * Fills only second and leaves first and third null. create uses this form for tags 22, 23 and
     * 38. Those bodies later fill the other two slots with create's argument or with locals
     * spilled across a wait.
     */
    public HatchMultiSuspendLambda(Object obj, _2cf continuation, int i, int i2, int i3) {
        super(2, continuation);
        this.tag = i;
        this.second = obj;
    }

    /**
     * Fills all three slots. newInstance forwards here, and most tags are copied through it, so
     * whatever those tags captured comes through create unchanged.
     */
    public HatchMultiSuspendLambda(Object obj, Object obj2, Object obj3, _2cf continuation, int i) {
        super(2, continuation);
        this.tag = i;
        this.third = obj3;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Puts obj in third and obj2 in first. create uses this form for tags 21, 26, 29, 30, 35, 41,
     * 44, 49 and 54. Of these, 21, 26, 30 and 54 then set second to create's own argument.
     */
    public HatchMultiSuspendLambda(Object obj, _2cf continuation, Object obj2, int i) {
        super(2, continuation);
        this.tag = i;
        this.third = obj;
        this.first = obj2;
    }

    /**
     * Keeps only third, the receiver the body works on. Tags 17, 47 and 55 use this form. Those
     * bodies fill first and second themselves while running, with a lock, a view model, or the
     * paging state.
     */
    public HatchMultiSuspendLambda(Object obj, _2cf continuation, int i, int i2) {
        super(2, continuation);
        this.tag = i;
        this.third = obj;
    }

    /**
     * Fills first and second. create uses this form for tags 18 and 42, and for tags 51 and 52,
     * which then put create's argument in third.
     */
    public HatchMultiSuspendLambda(Object obj, Object obj2, _2cf continuation, int i) {
        super(2, continuation);
        this.tag = i;
        this.second = obj2;
        this.first = obj;
    }

    /**
     * Fills only first. create uses this form for tags 14 and 40, which then store create's
     * argument in second.
     */
    public HatchMultiSuspendLambda(Object obj, _2cf continuation, int i) {
        super(2, continuation);
        this.tag = i;
        this.first = obj;
    }

    /**
     * Static route to the three-slot constructor, so create can copy most tags with one call.
     */
    public static final HatchMultiSuspendLambda newInstance(Object obj, Object obj2, Object obj3, _2cf continuation, int i) {
        return new HatchMultiSuspendLambda(obj, obj2, obj3, continuation, i);
    }

    /**
     * Builds a fresh copy bound to continuation, reading each capture back from the slot where the
     * matching constructor stored it. label is not copied, so the copy starts at step 0. Tags 14,
     * 21, 22, 23, 26, 30, 40, 51, 52 and 54 also keep obj in a slot; every other tag ignores it.
     */
    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        switch (this.tag) {
            case 0:
                return newInstance(this.first, this.second, this.third, continuation, 0);
            case 1:
                // Tags 1 to 3 cast the slots back to their declared types. A non-null slot of
                // another type therefore fails here with ClassCastException, not later inside the
                // body.
                return new HatchMultiSuspendLambda((ClipsCreationDraftViewModel) this.third, (UserSessionHolder) this.first, (List) this.second, continuation, 1);
            case 2:
                return new HatchMultiSuspendLambda((ClipsCreationDraftViewModel) this.third, (UserSessionHolder) this.first, (List) this.second, continuation, 2);
            case 3:
                return new HatchMultiSuspendLambda((ClipsCreationDraftViewModel) this.third, (UserSessionHolder) this.first, (List) this.second, continuation, 3);
            case 4:
                return newInstance(this.first, this.second, this.third, continuation, 4);
            case 5:
                return newInstance(this.first, this.second, this.third, continuation, 5);
            case 6:
                return newInstance(this.first, this.second, this.third, continuation, 6);
            case 7:
                return newInstance(this.first, this.second, this.third, continuation, 7);
            case 8:
                return newInstance(this.first, this.second, this.third, continuation, 8);
            case 9:
                return newInstance(this.first, this.second, this.third, continuation, 9);
            case 10:
                return newInstance(this.first, this.second, this.third, continuation, 10);
            case 11:
                return newInstance(this.first, this.second, this.third, continuation, 11);
            case 12:
                return newInstance(this.first, this.second, this.third, continuation, 12);
            case 13:
                return newInstance(this.first, this.second, this.third, continuation, 13);
            case 14: {
                // Tag 14 stores obj in second, where the body reads it as the coroutine scope it
                // launches into.
                HatchMultiSuspendLambda hatchMultiSuspendLambda = new HatchMultiSuspendLambda(this.first, continuation, 14);
                hatchMultiSuspendLambda.second = obj;
                return hatchMultiSuspendLambda;
            }
            case 15:
                return newInstance(this.first, this.second, this.third, continuation, 15);
            case 16:
                return newInstance(this.first, this.second, this.third, continuation, 16);
            case 17:
                // Tag 17 carries only third. The lock and controller it parks in first and second
                // while running are not copied, so a new copy starts without them.
                return new HatchMultiSuspendLambda(this.third, continuation, 17, 42);
            case 18:
                return new HatchMultiSuspendLambda(this.first, this.second, continuation, 18);
            case 19:
                return newInstance(this.first, this.second, this.third, continuation, 19);
            case 20:
                return newInstance(this.first, this.second, this.third, continuation, 20);
            case 21:
            // Tags 21, 26 and 30 share one form: third and first are carried, and obj goes to
            // second. Tag 21 reads that value as the product request, and tag 30 reads it as the
            // scope to launch into.
            case 26:
            case 30: {
                HatchMultiSuspendLambda hatchMultiSuspendLambda2 = new HatchMultiSuspendLambda(this.third, continuation, this.first, this.tag);
                hatchMultiSuspendLambda2.second = obj;
                return hatchMultiSuspendLambda2;
            }
            case 22: {
                // Tag 22 carries the product details view model in second and takes obj into
                // first, where it is read as the product key.
                HatchMultiSuspendLambda hatchMultiSuspendLambda3 = new HatchMultiSuspendLambda(this.second, continuation, 22, 42, 42);
                hatchMultiSuspendLambda3.first = obj;
                return hatchMultiSuspendLambda3;
            }
            case 23: {
                // Tag 23 takes obj into first, where the body reads it as the collector it emits
                // the fetched details to.
                HatchMultiSuspendLambda hatchMultiSuspendLambda4 = new HatchMultiSuspendLambda(this.second, continuation, 23, 42, 42);
                hatchMultiSuspendLambda4.first = obj;
                return hatchMultiSuspendLambda4;
            }
            case 24:
                return newInstance(this.first, this.second, this.third, continuation, 24);
            case 25:
                return newInstance(this.first, this.second, this.third, continuation, 25);
            case 27:
                return newInstance(this.first, this.second, this.third, continuation, 27);
            case 28:
                return newInstance(this.first, this.second, this.third, continuation, 28);
            case 29:
                return new HatchMultiSuspendLambda(this.third, continuation, this.first, 29);
            case 31:
                return newInstance(this.first, this.second, this.third, continuation, 31);
            case 32:
                return newInstance(this.first, this.second, this.third, continuation, 32);
            case 33:
                return newInstance(this.first, this.second, this.third, continuation, 33);
            case 34:
                return newInstance(this.first, this.second, this.third, continuation, 34);
            case 35:
                return new HatchMultiSuspendLambda(this.third, continuation, this.first, 35);
            case 36:
                return newInstance(this.first, this.second, this.third, continuation, 36);
            case 37:
                return newInstance(this.first, this.second, this.third, continuation, 37);
            case 38:
                // Tag 38 keeps only the voice preview controller in second. The iterator and
                // current request slots are rebuilt from it on each run.
                return new HatchMultiSuspendLambda(this.second, continuation, 38, 42, 42);
            case 39:
                return newInstance(this.first, this.second, this.third, continuation, 39);
            case 40: {
                HatchMultiSuspendLambda hatchMultiSuspendLambda5 = new HatchMultiSuspendLambda(this.first, continuation, 40);
                hatchMultiSuspendLambda5.second = obj;
                return hatchMultiSuspendLambda5;
            }
            case 41:
                return new HatchMultiSuspendLambda(this.third, continuation, this.first, 41);
            case 42:
                return new HatchMultiSuspendLambda(this.first, this.second, continuation, 42);
            case 43:
                return newInstance(this.first, this.second, this.third, continuation, 43);
            case 44:
                return new HatchMultiSuspendLambda(this.third, continuation, this.first, 44);
            case 45:
                return newInstance(this.first, this.second, this.third, continuation, 45);
            case 46:
                return newInstance(this.first, this.second, this.third, continuation, 46);
            case 47:
                return new HatchMultiSuspendLambda(this.third, continuation, 47, 42);
            case 48:
                return newInstance(this.first, this.second, this.third, continuation, 48);
            case 49:
                return new HatchMultiSuspendLambda(this.third, continuation, this.first, 49);
            case 50:
                return newInstance(this.first, this.second, this.third, continuation, 50);
            case 51: {
                // Tags 51 and 52 put obj in third. The body writes it back there before waiting
                // and clears it before the sheet animation.
                HatchMultiSuspendLambda hatchMultiSuspendLambda6 = new HatchMultiSuspendLambda(this.first, this.second, continuation, 51);
                hatchMultiSuspendLambda6.third = obj;
                return hatchMultiSuspendLambda6;
            }
            case 52: {
                HatchMultiSuspendLambda hatchMultiSuspendLambda7 = new HatchMultiSuspendLambda(this.first, this.second, continuation, 52);
                hatchMultiSuspendLambda7.third = obj;
                return hatchMultiSuspendLambda7;
            }
            case 53:
                return newInstance(this.first, this.second, this.third, continuation, 53);
            case 54: {
                // Tag 54 puts obj in second, the scope that all the per-item async blocks run in.
                HatchMultiSuspendLambda hatchMultiSuspendLambda8 = new HatchMultiSuspendLambda(this.third, continuation, this.first, 54);
                hatchMultiSuspendLambda8.second = obj;
                return hatchMultiSuspendLambda8;
            }
            case 55:
                return new HatchMultiSuspendLambda(this.third, continuation, 55, 42);
            // Any other tag, 56 included, is copied as tag 56.
            default:
                return newInstance(this.first, this.second, this.third, continuation, 56);
        }
    }

    /**
     * Starts one run. obj2 is the continuation, and a fresh copy runs from step 0, so this
     * instance's slots and label stay usable as a template. Tags 17, 38, 47 and 55 build the copy
     * the same way create does for them. The other tags go through CollectionUtils4.createLambda
     * with obj2 before obj; its result must be an instance of this class, or the cast fails.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 17:
                return new HatchMultiSuspendLambda(this.third, (_2cf) obj2, 17, 42).invokeSuspend(Unit.INSTANCE);
            case 38: {
                _2cf continuation = (_2cf) obj2;
                return new HatchMultiSuspendLambda(this.second, continuation, 38, 42, 42).invokeSuspend(Unit.INSTANCE);
            }
            case 47:
                return new HatchMultiSuspendLambda(this.third, (_2cf) obj2, 47, 42).invokeSuspend(Unit.INSTANCE);
            case 55:
                return new HatchMultiSuspendLambda(this.third, (_2cf) obj2, 55, 42).invokeSuspend(Unit.INSTANCE);
            default:
                return ((HatchMultiSuspendLambda) CollectionUtils4.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs or resumes the body chosen by tag. obj is the value the last suspended call resumed
     * with, and invoke passes Unit for the first run. A body branches on label to find where it
     * stopped and reads any spilled locals back from the slots. When a callee returns the
     * suspended marker, the body has already set label and returns the marker at once. Bodies
     * return Unit, a computed result, or in a few cases the callee's own return value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The whole dispatch sits in one try, so anything a body throws, checked or not, leaves
        // through rethrow.
        try {
            Object suspended = _2et.COROUTINE_SUSPENDED;
            // Each case is one body. Tags with the same shape, such as a single collect or a
            // single draft task, differ only in which slots they read and which numbers they pass.
            switch (this.tag) {
                // Saves a draft after an optional wait, then records it as the current draft and
                // posts a saved event. Label 0 is the first run, label 1 resumes after the wait,
                // and label 2 resumes after the save.
                case 0: {
                    int state = this.label;
                    boolean saveDraft;
                    // Any label other than 0 or 1 means the save has already run, so saveDraft is
                    // false and only the bookkeeping below runs.
                    if (state != 0 && state != 1) {
                        _3jz.A01(obj);
                        saveDraft = false;
                    } else {
                        Object awaited = obj;
                        boolean hasPending = true;
                        _3jz.A01(obj);
                        if (state == 0) {
                            // second holds an optional _2ek. When it is null the wait is skipped
                            // and the draft is saved.
                            _2ek pending = (_2ek) this.second;
                            if (pending == null) {
                                hasPending = false;
                            } else {
                                this.label = 1;
                                awaited = ObjectHelpers.awaitFlag(pending, this);
                                if (awaited == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        // Worked cases. With no pending value the draft is saved. If
                        // CollectionUtils4.isTrue reports the awaited result as true, the save is
                        // skipped; if it reports false, the draft is saved. On resume at label 1,
                        // awaited is the resumed obj and hasPending stays true.
                        saveDraft = !hasPending || !CollectionUtils4.isTrue(awaited);
                    }
                    if (saveDraft) {
                        ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) this.third;
                        SchematizedClipsDraft schematizedClipsDraft = (SchematizedClipsDraft) this.first;
                        // label becomes 2 before the kind checks. Branches that write nothing
                        // still leave the body at its last step, which does no harm because they
                        // do not suspend.
                        this.label = 2;
                        Object saveResult;
                        // Only SESSION_DRAFT drafts are written. Other kinds produce Unit, and
                        // only the bookkeeping below runs.
                        if (schematizedClipsDraft.kind == DraftKind.SESSION_DRAFT) {
                            // A draft with an empty unschematizedLocations list is saved through
                            // the repository's saveSessionDraft. A non-empty list is logged first
                            // and then saved in DraftSaveMode.REGULAR through the view model's
                            // saveDraft.
                            if (schematizedClipsDraft.unschematizedLocations.isEmpty()) {
                                if (schematizedClipsDraft.kind == DraftKind.SESSION_DRAFT) {
                                    saveResult = clipsCreationDraftViewModel.draftRepository.saveSessionDraft(schematizedClipsDraft, this);
                                    if (saveResult != suspended) {
                                        saveResult = Unit.INSTANCE;
                                    }
                                } else {
                                    saveResult = Unit.INSTANCE;
                                }
                            } else {
                                ClipsDraftLogger clipsDraftLogger = ClipsDraftLogger.getInstance(clipsCreationDraftViewModel.userSession);
                                DraftOrigin origin = schematizedClipsDraft.origin;
                                boolean z3;
                                // z3 is true for origin DraftOrigin.BASEL or
                                // DraftOrigin.BASEL_IMPORTED_FROM_IG and false for every other
                                // origin. It is the flag passed to logBaselDraft.
                                if (origin != DraftOrigin.BASEL) {
                                    z3 = false;
                                    if (origin == DraftOrigin.BASEL_IMPORTED_FROM_IG) {
                                        z3 = true;
                                    }
                                } else {
                                    z3 = true;
                                }
                                clipsDraftLogger.logBaselDraft(z3);
                                saveResult = clipsCreationDraftViewModel.saveDraft(DraftSaveMode.REGULAR, schematizedClipsDraft, this);
                            }
                            // Any save result other than the suspended marker collapses to Unit,
                            // so the check below returns early only on suspension.
                            if (saveResult != suspended) {
                                saveResult = Unit.INSTANCE;
                            }
                        } else {
                            saveResult = Unit.INSTANCE;
                        }
                        if (saveResult == suspended) {
                            return suspended;
                        }
                    }
                    ClipsCreationDraftViewModel viewModel = (ClipsCreationDraftViewModel) this.third;
                    SchematizedClipsDraft schematizedClipsDraft2 = (SchematizedClipsDraft) this.first;
                    // Runs on every path that reaches here, whether or not the draft was written.
                    // currentDraft is replaced, a HoldersHolder2 event carrying the draft is
                    // posted to draftSaved, and save_draft_end is logged under the logger's
                    // session hash with new extras.
                    viewModel.currentDraft = schematizedClipsDraft2;
                    ObservableHolder observableHolder = viewModel.draftSaved;
                    C4S.A0Y(schematizedClipsDraft2);
                    HoldersHolder2 savedEvent = new HoldersHolder2();
                    savedEvent.draft = schematizedClipsDraft2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    observableHolder.post(savedEvent);
                    SessionHash sessionHash = ClipsDraftLogger.getInstance(viewModel.userSession).sessionHash;
                    C4S.A0Y(sessionHash);
                    AnalyticsHelper.logEvent(sessionHash, "save_draft_end", CollectionUtils4.newExtras());
                    return Unit.INSTANCE;
                }
                // Builds a DraftListTask from the holder's userSession and the draft list in
                // second and hands it to ClipsCreationDraftViewModel.runDraftTask. A resume at
                // label 1 passes obj to _3jz.A01 and returns Unit.
                case 1: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) this.third;
                        UserSessionHolder userSessionHolder = (UserSessionHolder) this.first;
                        List list2 = (List) this.second;
                        C4S.A0Y(list2);
                        UserSession userSession = userSessionHolder.userSession;
                        C4S.A0Y(userSession);
                        // The task is built on each run from the session the holder has at that
                        // moment, not from a value captured earlier.
                        DraftListTask task = new DraftListTask();
                        task.userSession = userSession;
                        task.drafts = list2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.label = 1;
                        Object done = ClipsCreationDraftViewModel.runDraftTask(clipsCreationDraftViewModel, task, this);
                        if (done == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Same shape as tag 1 but with a DraftListSync task. It does nothing when the
                // holder in first is null or when currentSession finds no session for the view
                // model.
                case 2: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        UserSessionHolder userSessionHolder = (UserSessionHolder) this.first;
                        if (userSessionHolder != null) {
                            ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) this.third;
                            if (ClipsCreationDraftViewModel.currentSession(clipsCreationDraftViewModel) != null) {
                                List list3 = (List) this.second;
                                C4S.A0c(list3, 1);
                                UserSession userSession2 = userSessionHolder.userSession;
                                C4S.A0Y(userSession2);
                                DraftListSync task = new DraftListSync();
                                task.userSession = userSession2;
                                task.drafts = list3;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                this.label = 1;
                                Object done = ClipsCreationDraftViewModel.runDraftTask(clipsCreationDraftViewModel, task, this);
                                if (done == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Same guards as tag 2, running a DraftListRefresh task instead. Of tags 1 to 3,
                // only tag 1 uses the holder without a null check.
                case 3: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        UserSessionHolder userSessionHolder2 = (UserSessionHolder) this.first;
                        if (userSessionHolder2 != null) {
                            ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) this.third;
                            if (ClipsCreationDraftViewModel.currentSession(clipsCreationDraftViewModel) != null) {
                                List list4 = (List) this.second;
                                C4S.A0c(list4, 1);
                                UserSession userSession3 = userSessionHolder2.userSession;
                                C4S.A0Y(userSession3);
                                DraftListRefresh task = new DraftListRefresh();
                                task.userSession = userSession3;
                                task.drafts = list4;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                this.label = 1;
                                Object done = ClipsCreationDraftViewModel.runDraftTask(clipsCreationDraftViewModel, task, this);
                                if (done == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Writes the draft in first through the sharing view model's session writer. This
                // happens only when both drafts are SESSION_DRAFT and the first one has
                // unschematized locations; otherwise the body returns Unit without writing. label
                // is set before the test, which does no harm on the skip path because nothing
                // suspends there.
                case 4: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        ClipsSharingDraftViewModel clipsSharingDraftViewModel = (ClipsSharingDraftViewModel) this.third;
                        SchematizedClipsDraft schematizedClipsDraft3 = (SchematizedClipsDraft) this.first;
                        SchematizedClipsDraft schematizedClipsDraft4 = (SchematizedClipsDraft) this.second;
                        this.label = 1;
                        if (schematizedClipsDraft4.kind == DraftKind.SESSION_DRAFT && schematizedClipsDraft3.kind == DraftKind.SESSION_DRAFT && !schematizedClipsDraft3.unschematizedLocations.isEmpty()) {
                            Object written = clipsSharingDraftViewModel.sessionManager.storage.sessionWriter.write(schematizedClipsDraft3, this);
                            if (written == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Resolves the draft in first with the Resolver2 in second. The resolved value, or
                // a value built from it, is wrapped with IteratorUtils.wrapResult as the body's
                // result. On resume at label 1, the resolved value is the resumed obj.
                case 5: {
                    Object resolved = obj;
                    if (this.label != 0) {
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        Resolver2 resolver2 = (Resolver2) this.second;
                        SchematizedClipsDraft schematizedClipsDraft = (SchematizedClipsDraft) this.first;
                        this.label = 1;
                        resolved = resolver2.resolve(schematizedClipsDraft, this);
                        if (resolved == suspended) {
                            return suspended;
                        }
                    }
                    ProviderHolder8 providerHolder8 = (ProviderHolder8) resolved;
                    Object result;
                    // A ResolvedDraft's own draft is returned only when reuseResolvedDrafts is
                    // enabled on the session manager in third. Otherwise, and for any other result
                    // type, buildResult combines the manager, the original draft and the result's
                    // provider.
                    if (providerHolder8 instanceof ResolvedDraft) {
                        ClipsDraftSessionManager clipsDraftSessionManager = (ClipsDraftSessionManager) this.third;
                        long j = ClipsDraftSessionManager.sessionTimeoutMs;
                        if (CollectionUtils4.isEnabled(clipsDraftSessionManager.reuseResolvedDrafts)) {
                            result = ((ResolvedDraft) providerHolder8).draft;
                        } else {
                            result = ClipsDraftSessionManager.buildResult((ClipsDraftSessionManager) this.third, (SchematizedClipsDraft) this.first, providerHolder8.getProvider());
                        }
                    } else {
                        result = ClipsDraftSessionManager.buildResult((ClipsDraftSessionManager) this.third, (SchematizedClipsDraft) this.first, providerHolder8.getProvider());
                    }
                    return IteratorUtils.wrapResult(result);
                }
                // Asks the IgHatchSession for the context in first and the user session in third
                // whether it is activated. If so, the MutableState in second is set to true. A
                // false answer leaves the state as it was, because nothing here sets it back to
                // false.
                case 6: {
                    Object activated = obj;
                    if (this.label != 0) {
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        IgHatchSession igHatchSession = IgHatchSessions.get((Context) this.first, (UserSession) this.third);
                        this.label = 1;
                        activated = igHatchSession.checkActivated(this);
                        if (activated == suspended) {
                            return suspended;
                        }
                    }
                    if (CollectionUtils4.isTrue(activated)) {
                        MutableState mutableState = (MutableState) this.second;
                        long j = HatchEntryConfig.defaultDelayMs;
                        CollectionUtils4.setBoolean(mutableState, true);
                    }
                    return Unit.INSTANCE;
                }
                // Keeps a chat list scrolled. third is the ChatListState. first is a ScrollAnchor
                // that remembers whether items existed last time and a pending target index.
                // second is the LazyListState that gets scrolled.
                case 7: {
                    if (this.label != 0) {
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        ChatListState chatListState = (ChatListState) this.third;
                        boolean empty = chatListState.items.isEmpty();
                        ScrollAnchor scrollAnchor = (ScrollAnchor) this.first;
                        boolean z4 = scrollAnchor.hadItems;
                        // hadItems is updated before any early return, so the next run compares
                        // against this run's item count.
                        scrollAnchor.hadItems = !empty;
                        // && binds tighter than ||. The run stops and clears the anchor index when
                        // autoScroll is off, or when the list is empty now and was empty last
                        // time.
                        if (empty && !z4 || !chatListState.autoScroll) {
                            scrollAnchor.index = null;
                            return Unit.INSTANCE;
                        }
                        Number numberA00;
                        // A new target comes from LazyListPositions.anchorIndex when the list is
                        // empty now, was empty last time, or has no stored index. Only a run that
                        // sees items both now and last time, with an index already stored, reuses
                        // that index. Example: the first 5 items arrive while hadItems was false,
                        // so the index is computed; if anchorIndex gives null, the run ends
                        // without scrolling.
                        if (empty || !z4 || (numberA00 = scrollAnchor.index) == null) {
                            numberA00 = LazyListPositions.anchorIndex((LazyListState) this.second);
                            if (numberA00 == null) {
                                return Unit.INSTANCE;
                            }
                        }
                        int position = numberA00.intValue();
                        // The target is stored before the scroll starts and cleared once it ends.
                        // In the code shown, a non-null index therefore marks a scroll that has
                        // not finished.
                        scrollAnchor.index = ObjectHelpers.boxInt(position);
                        Object listState = this.second;
                        ScrollLambda scrollLambda = new ScrollLambda(listState, null, position, 3);
                        this.label = 1;
                        // The ScrollLambda runs through _6yJ.A02 with 2000L. Label 1 resumes at
                        // the step that clears the anchor index.
                        if (_6yJ.A02(this, scrollLambda, 2000L) == suspended) {
                            return suspended;
                        }
                    }
                    ((ScrollAnchor) this.first).index = null;
                    return Unit.INSTANCE;
                }
                // Builds a RepeatingSuspendLambda from first and third. It hands that block, the
                // lifecycle of the _00V in second and the STARTED state to _0nd.A00, and waits for
                // that call to finish.
                case 8: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        _0lq lifecycle = ((_00V) this.second).getLifecycle();
                        _0lp started = _0lp.STARTED;
                        RepeatingSuspendLambda block = RepeatingSuspendLambda.create(this.first, this.third, null, 19);
                        this.label = 1;
                        Object done = _0nd.A00(started, lifecycle, this, block);
                        if (done == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Shares a story for the fragment in third. If the fragment has no activity, the
                // body returns Unit without sharing.
                case 9: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        BaseFragment baseFragment = (BaseFragment) this.third;
                        FragmentActivity activity2 = baseFragment.getActivity();
                        if (activity2 != null) {
                            ExploreSummary exploreSummary = (ExploreSummary) this.first;
                            List list;
                            // Media ids come only from items that are ExploredMediaItem, kept in
                            // list order. A null summary shares with _232.A00 as the list instead.
                            if (exploreSummary != null) {
                                List list5 = exploreSummary.items;
                                ArrayList arrayListA0v = CollectionUtils4.newArrayList();
                                for (Object obj2 : list5) {
                                    if (obj2 instanceof ExploredMediaItem) {
                                        arrayListA0v.add(obj2);
                                    }
                                }
                                ArrayList mediaIds = ListFactory2.newSizedList(arrayListA0v);
                                list = mediaIds;
                                Iterator it2 = arrayListA0v.iterator();
                                while (it2.hasNext()) {
                                    mediaIds.add(((MessageItem) it2.next()).mediaId);
                                }
                            } else {
                                list = _232.A00;
                            }
                            YourAlgoStoryShareHelper yourAlgoStoryShareHelper = YourAlgoStoryShareHelper.INSTANCE;
                            UserSession userSession = baseFragment.getUserSession();
                            String sourceId = ((AlgoShareContext) this.second).sourceId;
                            this.label = 1;
                            // The source id comes from the AlgoShareContext in second, and the
                            // user session comes from the fragment.
                            Object shared = yourAlgoStoryShareHelper.share(activity2, userSession, sourceId, list, this);
                            if (shared == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Sets INTERESTED in the first state and resets the third state to
                // CollectionUtils4.defaultValue() before hiding the sheet in second. Both values
                // are therefore written even if the hide never completes.
                case 10: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        ((MutableState) this.first).setValue(InterestChoice.INTERESTED);
                        ((MutableState) this.third).setValue(CollectionUtils4.defaultValue());
                        ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.second;
                        this.label = 1;
                        Object hidden = modalBottomSheetState.hide(this);
                        if (hidden == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Same as tag 10, but records UNINTERESTED.
                case 11: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        ((MutableState) this.first).setValue(InterestChoice.UNINTERESTED);
                        ((MutableState) this.third).setValue(CollectionUtils4.defaultValue());
                        ModalBottomSheetState modalBottomSheetState2 = (ModalBottomSheetState) this.second;
                        this.label = 1;
                        Object hidden = modalBottomSheetState2.hide(this);
                        if (hidden == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Runs one onboarding background refresh with the refresher in third, the state
                // manager in second and the callback in first, and returns Unit when it finishes.
                case 12: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        HatchOnboardingBackgroundRefresh hatchOnboardingBackgroundRefresh = (HatchOnboardingBackgroundRefresh) this.third;
                        HatchOnboardingStateManager stateManager = (HatchOnboardingStateManager) this.second;
                        Function1 function1 = (Function1) this.first;
                        this.label = 1;
                        Object refreshed = HatchOnboardingBackgroundRefresh.runRefresh(hatchOnboardingBackgroundRefresh, stateManager, this, function1);
                        if (refreshed == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Sends the OutgoingMessage in first through the HatchMessageSender in third.
                // Label 1 resumes after the pre-send check. Label 2 resumes after the final wait,
                // and its resumed value is returned as is.
                case 13: {
                    Object pending = obj;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            _3jz.A01(obj);
                            return obj;
                        }
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        HatchMessageSender hatchMessageSender = (HatchMessageSender) this.third;
                        this.label = 1;
                        // A non-null result from checkBeforeSend becomes the body's result, and
                        // nothing is enqueued.
                        pending = HatchMessageSender.checkBeforeSend(hatchMessageSender, this);
                        if (pending == suspended) {
                            return suspended;
                        }
                    }
                    // Reached both on the first run and on resume at label 1; in the resumed case,
                    // pending is the resumed value.
                    if (pending == null) {
                        HatchChatClient hatchChatClient;
                        OutgoingMessage message;
                        try {
                            hatchChatClient = ((HatchMessageSender) this.third).chatClient;
                            message = (OutgoingMessage) this.first;
                            // The flag in the _2kv from second is set only after enqueue succeeds.
                            // An IllegalStateException from enqueue is logged and reported as
                            // ClientClosedResult, and the flag stays unchanged.
                            hatchChatClient.enqueue(message);
                            ((_2kv) this.second).A00 = true;
                        } catch (IllegalStateException e2) {
                            Logger7.logError("HatchSend", "The Hatch client closed before a send", e2);
                            return ClientClosedResult.INSTANCE;
                        }
                        StateFlow2 stateFlow2 = hatchChatClient.messageStates;
                        // The wait on the client's messageStates is returned directly. A
                        // suspension returns the marker, and a value from _6up.A02 becomes this
                        // body's result.
                        StateMatchPredicate predicate = new StateMatchPredicate(6, stateFlow2, message);
                        this.label = 2;
                        return _6up.A02(this, predicate);
                    }
                    return pending;
                }
                // Launches the DelayedLambda for first into the scope in second and waits on
                // _3jh.A03 with 180L. It then calls ALA(null) on the launched job and animates the
                // progress animatable toward ComposeUtils.targetValue() with a spring spec built
                // from 0.72F and 1500.0F.
                case 14: {
                    _2ai coroutineScope = (_2ai) this.second;
                    int state = this.label;
                    _4fZ job;
                    if (state != 0) {
                        if (state != 1) {
                            _3jz.A01(obj);
                            return Unit.INSTANCE;
                        }
                        job = (_4fZ) this.third;
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        Object obj3 = this.first;
                        job = ObjectHelpers.launchIn(new DelayedLambda(obj3, null, 0), coroutineScope);
                        // The scope slot is cleared and the job is kept in third, which is the
                        // only slot read when label 1 resumes.
                        this.second = null;
                        this.third = job;
                        this.label = 1;
                        if (_3jh.A03(this, 180L) == suspended) {
                            return suspended;
                        }
                    }
                    job.ALA(null);
                    _1iP animatable = ((ProgressState2) this.first).animatable;
                    Float targetValue = ComposeUtils.targetValue();
                    _0ZJ spec = ImageUrlFactory.springSpec(null, 0.72F, 1500.0F);
                    // Both slots are cleared before the animation because nothing after it reads
                    // them. A resume at label 2 returns Unit.
                    this.second = null;
                    this.third = null;
                    this.label = 2;
                    Object animated = _1iP.A01(animatable, spec, targetValue, this);
                    if (animated == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Collects the HatchCcvViewModel events with CombiningCollector.create(first,
                // second, 22) until the collection ends. A resume at label 1 returns Unit.
                case 15: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        AOQ events = ((HatchCcvViewModel) this.third).events;
                        Object target = this.second;
                        CombiningCollector combiningCollector = CombiningCollector.create(this.first, target, 22);
                        this.label = 1;
                        Object collected = events.collect(combiningCollector, this);
                        if (collected == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Submits the CCV checkout form. Label 1 resumes after loading the checkout
                // request, and label 2 resumes after the submit. Every path that submits reaches
                // handleResponse, whether or not the submit suspended.
                case 16: {
                    int state = this.label;
                    Object response = obj;
                    if (state != 0 && state != 1) {
                        _3jz.A01(obj);
                    } else {
                        Object request = obj;
                        if (state != 0) {
                            _3jz.A01(obj);
                        } else {
                            _3jz.A01(obj);
                            HatchCcvViewModel hatchCcvViewModel = (HatchCcvViewModel) this.third;
                            this.label = 1;
                            request = HatchCcvViewModel.loadCheckoutRequest(hatchCcvViewModel, this);
                            if (request == suspended) {
                                return suspended;
                            }
                        }
                        CheckoutRequest checkoutRequest = (CheckoutRequest) request;
                        HatchCcvViewModel hatchCcvViewModel = (HatchCcvViewModel) this.third;
                        // With no checkout request, the ui state gets a copy built with
                        // Constants2.DEFAULT and the body ends. The do-while reads the value again
                        // and rebuilds the copy until ANV returns true, so each attempt starts
                        // from the value it replaces.
                        if (checkoutRequest == null) {
                            ARP uiState = hatchCcvViewModel.uiState;
                            Object value;
                            do {
                                value = uiState.getValue();
                            } while (!uiState.ANV(value, CcvUiState.copy(null, null, (CcvUiState) value, Constants2.DEFAULT, null, null, 123731967)));
                            return Unit.INSTANCE;
                        }
                        ARP uiState = hatchCcvViewModel.uiState;
                        CcvUiState current = (CcvUiState) uiState.getValue();
                        String selectedOption = current.selectedOption;
                        // Validation runs on the current form input and selected option. A field
                        // error or a form error is written into the state, together with the form
                        // error's message or null, and nothing is submitted. Example: a field
                        // error with no form error writes the field error and a null message.
                        C3U validation = CcvValidator.validate(current.formInput, selectedOption);
                        FieldError fieldError = (FieldError) validation.A00;
                        FormError formError = (FormError) validation.A01;
                        if (fieldError != null || formError != null) {
                            Object value;
                            do {
                                value = uiState.getValue();
                            } while (!uiState.ANV(value, CcvUiState.withError(fieldError, (CcvUiState) value, formError != null ? formError.message : null, 132117503)));
                            return Unit.INSTANCE;
                        }
                        HatchCheckoutClient checkoutClient = hatchCcvViewModel.checkoutClient;
                        // The amount comes from the amountText of the CcvUiState captured in
                        // first, not from the value just read out of uiState.
                        String amount = AmountFormatter.normalize(((CcvUiState) this.first).amountText);
                        this.label = 2;
                        // label 2 is set before the submit, so a suspended submit resumes straight
                        // at handleResponse.
                        response = checkoutClient.submit(checkoutRequest, amount, this);
                        if (response == suspended) {
                            return suspended;
                        }
                    }
                    HatchCcvViewModel.handleResponse((CheckoutResponse) response, (HatchCcvViewModel) this.third);
                    return Unit.INSTANCE;
                }
                // Releases the browser session, then tears the browser view and scope down however
                // the body ends. Under stateLock, an active session is released by a POST to
                // release with an empty JSON body and 10000L. sessionActive becomes false only
                // after that call returns.
                case 17: {
                    int state = this.label;
                    if (state == 0) {
                        _3jz.A01(obj);
                    }
                    try {
                        HatchBrowserController hatchBrowserController;
                        _3db stateLock;
                        if (state != 0) {
                            hatchBrowserController = (HatchBrowserController) this.second;
                            stateLock = (_3db) this.first;
                            if (state == 1) {
                                _3jz.A01(obj);
                            }
                        } else {
                            hatchBrowserController = (HatchBrowserController) this.third;
                            stateLock = hatchBrowserController.stateLock;
                            // The lock and controller are spilled to first and second because
                            // create keeps only third for this tag.
                            this.first = stateLock;
                            this.second = hatchBrowserController;
                            this.label = 1;
                            if (stateLock.DSt(null, this) == suspended) {
                                return suspended;
                            }
                        }
                        try {
                            boolean releasing;
                            // A resume at label 2 means the POST finished, so releasing is forced
                            // true and the flag is cleared.
                            if (state != 0 && state != 1) {
                                _3jz.A01(obj);
                                releasing = true;
                            } else {
                                releasing = hatchBrowserController.sessionActive;
                                if (releasing) {
                                    this.first = stateLock;
                                    this.second = hatchBrowserController;
                                    this.label = 2;
                                    JsonObject body = HttpRequest2.emptyJson();
                                    HatchBrowserRepository repository = hatchBrowserController.repository;
                                    if (HatchBrowserRepository.request(HttpMethod.POST, repository, "release", this, body, 10000L) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                            if (releasing) {
                                hatchBrowserController.sessionActive = false;
                            }
                        } catch (Throwable th) {
                            // The lock is released on both exits of the inner block. A failing
                            // POST skips the flag reset, releases the lock, and is then swallowed
                            // below with sessionActive still true.
                            stateLock.Exb(null);
                            throw th;
                        }
                        stateLock.Exb(null);
                    } catch (Exception ignored) {
                        // a failed release is not reported
                    } catch (Throwable th2) {
                        // For a throwable that is not an Exception, the view and scope are torn
                        // down before it propagates. The normal and Exception paths run the same
                        // teardown after the try.
                        HatchBrowserController hatchBrowserController = (HatchBrowserController) this.third;
                        BrowserViewHelpers.destroy(hatchBrowserController.browserView);
                        _2cA.A05(null, hatchBrowserController.scope);
                        throw th2;
                    }
                    HatchBrowserController hatchBrowserController = (HatchBrowserController) this.third;
                    BrowserViewHelpers.destroy(hatchBrowserController.browserView);
                    _2cA.A05(null, hatchBrowserController.scope);
                    return Unit.INSTANCE;
                }
                // Streams byte[] chunks from the _3hd in second into the ChunkUploader in first.
                // Step 0 asks the iterator through A02 whether there is more, step 1 writes the
                // chunk A01 returns, and the default step checks the write result. Labels 1 and 2
                // resume at steps 1 and 2, with the iterator kept in third.
                case 18: {
                    int state = this.label;
                    _3ih iterator;
                    int step;
                    Object value = obj;
                    if (state != 0) {
                        iterator = (_3ih) this.third;
                        if (state != 1) {
                            _3jz.A01(obj);
                            step = 2;
                        } else {
                            _3jz.A01(obj);
                            step = 1;
                        }
                    } else {
                        _3jz.A01(obj);
                        iterator = ((_3hd) this.second).DRT();
                        step = 0;
                    }
                    while (true) {
                        switch (step) {
                            case 0:
                                this.third = iterator;
                                this.label = 1;
                                value = iterator.A02(this);
                                if (value == suspended) {
                                    return suspended;
                                }
                                step = 1;
                                continue;
                            case 1:
                                // When A02 yields false, the body returns without closing the
                                // uploader.
                                if (CollectionUtils4.isTrue(value)) {
                                    byte[] chunk = (byte[]) iterator.A01();
                                    ChunkUploader uploader = (ChunkUploader) this.first;
                                    this.third = iterator;
                                    this.label = 2;
                                    value = uploader.connection.sink.write(this, chunk);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                    step = 2;
                                    continue;
                                }
                                return Unit.INSTANCE;
                            default:
                                // A write result that is not true closes the uploader and ends the
                                // stream; a true result loops back to step 0. Example: three
                                // chunks written with true results, then A02 yields false, giving
                                // three writes and no close.
                                if (!CollectionUtils4.isTrue(value)) {
                                    ((ChunkUploader) this.first).close();
                                    return Unit.INSTANCE;
                                }
                                step = 0;
                                continue;
                        }
                    }
                }
                // Collects the ChatEventsHolder events in second with
                // CombiningCollector.create(first, third, 24). If the collection ever returns, the
                // body throws what ObjectHelpers.nothingReturned() gives instead of completing.
                case 19: {
                    if (this.label != 0) {
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        Oml events = ((ChatEventsHolder) this.second).events;
                        CombiningCollector combiningCollector = CombiningCollector.create(this.first, this.third, 24);
                        this.label = 1;
                        if (events.collect(combiningCollector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw ObjectHelpers.nothingReturned();
                }
                // Registers a custom connector through HatchHttpApi.call. It uses the chat client
                // of the repository in third, the body in first, the serializer in second and
                // Constants2.ALTERNATE as the request kind, and wraps the outcome with
                // IteratorUtils.wrapResult.
                case 20: {
                    Object response;
                    if (this.label != 0) {
                        // On resume, the raw value passes through SessionProvider5.resultValue
                        // before the checks below.
                        response = SessionProvider5.resultValue(obj);
                    } else {
                        _3jz.A01(obj);
                        HatchHttpApi hatchHttpApi = HatchHttpApi.INSTANCE;
                        _4cy serializer = (_4cy) this.second;
                        RegisterResponseDeserializer deserializer = RegisterResponseDeserializer.INSTANCE;
                        String path = ApiPaths.customConnectorRegister;
                        Object body = this.first;
                        Integer requestKind = Constants2.ALTERNATE;
                        HatchChatClient chatClient = ((HatchCustomConnectorRegisterRepository) this.third).chatClient;
                        this.label = 1;
                        response = hatchHttpApi.call(chatClient, requestKind, null, body, path, this, serializer, deserializer, true, true, false, true);
                        if (response == suspended) {
                            return suspended;
                        }
                    }
                    // A _2bl response passes through unchanged to wrapResult. Any other response
                    // is read as HatchCustomConnectorRegisterResponseJson and copied field by
                    // field into a CustomConnectorRegistration.
                    if (!(response instanceof _2bl)) {
                        HatchCustomConnectorRegisterResponseJson hatchCustomConnectorRegisterResponseJson = (HatchCustomConnectorRegisterResponseJson) response;
                        String str3 = hatchCustomConnectorRegisterResponseJson.connectorId;
                        String str4 = hatchCustomConnectorRegisterResponseJson.connectorName;
                        boolean z5 = hatchCustomConnectorRegisterResponseJson.authRequired;
                        String str5 = hatchCustomConnectorRegisterResponseJson.authUrl;
                        C4S.A0Y(str3);
                        C4S.A0c(str4, 1);
                        CustomConnectorRegistration registration = new CustomConnectorRegistration();
                        response = registration;
                        registration.connectorId = str3;
                        registration.connectorName = str4;
                        registration.authRequired = z5;
                        registration.authUrl = str5;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    return IteratorUtils.wrapResult(response);
                }
                // Fetches a product through the repository's KeyedRequestRunner under the key in
                // first, with the request that create stored in second. The runner's return value
                // is the body's result, and a resume at label 1 returns the resumed value.
                case 21: {
                    Object request = this.second;
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        HatchProductRepository hatchProductRepository = (HatchProductRepository) this.third;
                        KeyedRequestRunner requestRunner = hatchProductRepository.requestRunner;
                        Object key = this.first;
                        ProductFetchLambda fetch = new ProductFetchLambda(hatchProductRepository, key, request, null, 5);
                        // second is cleared before running because the request is now held by the
                        // ProductFetchLambda.
                        this.second = null;
                        this.label = 1;
                        return requestRunner.run(key, this, fetch);
                    }
                    _3jz.A01(obj);
                    return obj;
                }
                // Sets the buy button color of the ProductDetailsViewModel in second. The color is
                // resolved only when the product key in first is non-null and the config has
                // productColorsEnabled; otherwise null is written.
                case 22: {
                    String productKey = (String) this.first;
                    ARP colorState;
                    Object color = obj;
                    if (this.label != 0) {
                        colorState = (ARP) this.third;
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        ProductDetailsViewModel productDetailsViewModel = (ProductDetailsViewModel) this.second;
                        colorState = productDetailsViewModel.buyButtonColor;
                        color = null;
                        if (productKey != null) {
                            HatchConfigProvider configProvider = productDetailsViewModel.configProvider;
                            if (configProvider.getConfig().productColorsEnabled) {
                                ProductBuyColor productBuyColor = ProductBuyColor.INSTANCE;
                                HatchMediaStore hatchMediaStore = productDetailsViewModel.mediaStore;
                                // colorState is spilled to third and the key slot is cleared,
                                // because the resumed branch reads only third.
                                this.first = null;
                                this.third = colorState;
                                this.label = 1;
                                color = productBuyColor.resolve(configProvider, hatchMediaStore, productKey, this);
                                if (color == suspended) {
                                    return suspended;
                                }
                            }
                        }
                    }
                    colorState.Ep7(color);
                    return Unit.INSTANCE;
                }
                // Emits product details for the view model in second to the collector in first. It
                // emits null when no fetch applies.
                case 23: {
                    Qcj qcj = (Qcj) this.first;
                    int state = this.label;
                    Object details = obj;
                    if (state != 0) {
                        if (state != 1) {
                            _3jz.A01(obj);
                            return Unit.INSTANCE;
                        }
                        qcj = (Qcj) this.third;
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        ProductDetailsViewModel productDetailsViewModel = (ProductDetailsViewModel) this.second;
                        ProductDetailsPresentation productDetailsPresentation = productDetailsViewModel.presentation;
                        String productUrl;
                        // A fetch applies only when there is no overrideProduct, the product type
                        // is BROWSER, and the normalized URL is non-null. In the other branch the
                        // presentation is nulled, so the check below fails. Example: an
                        // overrideProduct is set, so nothing is fetched and null is emitted.
                        if (productDetailsViewModel.overrideProduct == null && productDetailsPresentation.productType == ShoppingProductType.BROWSER) {
                            PdpProductInfo info = productDetailsPresentation.productInfo;
                            if (info != null) {
                                productUrl = info.productUrl;
                            } else {
                                productUrl = null;
                            }
                        } else {
                            productDetailsPresentation = null;
                            productUrl = null;
                        }
                        String strA05 = UrlUtils.normalizeUrl(productUrl);
                        if (productDetailsPresentation != null && strA05 != null) {
                            HatchProductRepository hatchProductRepository2 = productDetailsViewModel.productRepository;
                            String str7 = productDetailsPresentation.productInfo.productId;
                            String str8 = productDetailsPresentation.merchant.id;
                            this.first = null;
                            this.third = qcj;
                            this.label = 1;
                            details = hatchProductRepository2.fetchProductDetails(strA05, str7, str8, this);
                            if (details == suspended) {
                                return suspended;
                            }
                        } else {
                            details = null;
                        }
                    }
                    // Both slots are cleared before emitting. A resume at label 2 returns Unit.
                    this.first = null;
                    this.third = null;
                    this.label = 2;
                    if (qcj.emit(details, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Builds a flow from third through FlowBlock with 61, then _1fP.A02, then
                // SessionProvider5.distinctUntilChanged, then _3hp.A02. It collects that flow with
                // CombiningCollector.create(first, second, 25).
                case 24: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        Object source = this.third;
                        AOQ flow = _3hp.A02(SessionProvider5.distinctUntilChanged(_1fP.A02(new FlowBlock(source, 61))));
                        Object target = this.second;
                        CombiningCollector combiningCollector = CombiningCollector.create(this.first, target, 25);
                        this.label = 1;
                        Object collected = flow.collect(combiningCollector, this);
                        if (collected == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Sends the CartEvent in second through the repository in third and applies the
                // result to the cart state. It stores the result in the _2cj from first and
                // returns it. setPending with false runs on both normal and failing exits.
                case 25: {
                    int state = this.label;
                    Object eventResult = obj;
                    if (state == 0) {
                        _3jz.A01(obj);
                    }
                    CartEventResult cartEventResult;
                    try {
                        if (state != 0) {
                            _3jz.A01(obj);
                        } else {
                            HatchShoppingCartRepository repository = (HatchShoppingCartRepository) this.third;
                            CartEvent cartEvent = (CartEvent) this.second;
                            this.label = 1;
                            eventResult = HatchShoppingCartRepository.sendCartEvent(repository, cartEvent, this);
                            if (eventResult == suspended) {
                                return suspended;
                            }
                        }
                        // The result is cast to CartEventResult after either the first run or a
                        // resume at label 1.
                        cartEventResult = (CartEventResult) eventResult;
                        // NoCartUpdate leaves the pending map and the cart state untouched.
                        if (!C4S.areEqual(cartEventResult, NoCartUpdate.INSTANCE)) {
                            HatchShoppingCartRepository hatchShoppingCartRepository = (HatchShoppingCartRepository) this.third;
                            CartEvent cartEvent = (CartEvent) this.second;
                            ARP pendingEvents = hatchShoppingCartRepository.pendingEvents;
                            Object expected;
                            Map map;
                            do {
                                Object value = pendingEvents.getValue();
                                expected = value;
                                map = (Map) value;
                                String cartId = cartEvent.cartId;
                                PendingCartEvent pendingCartEvent = (PendingCartEvent) map.get(cartId);
                                // The cart's pending entry is replaced through _4fH.A08 only when
                                // it holds this exact event instance (compared with ==), so a
                                // newer event for the same cart is left in place. The loop reads
                                // again and retries until ANV returns true.
                                if (pendingCartEvent != null && pendingCartEvent.event == cartEvent) {
                                    map = _4fH.A08(cartId, map);
                                }
                            } while (!pendingEvents.ANV(expected, map));
                            String str10 = cartEvent.cartId;
                            boolean accepted = cartEventResult instanceof CartUpdateAccepted;
                            CartUpdateStatus status = null;
                            CartUpdateAccepted update;
                            if (accepted) {
                                update = (CartUpdateAccepted) cartEventResult;
                                if (update != null) {
                                    status = update.status;
                                }
                            } else {
                                update = null;
                            }
                            // Only a CartUpdateAccepted with status REJECTED skips the cart
                            // update. An accepted update with a snapshot stores it in
                            // cartSnapshots and emits the cart id and snapshot on cartUpdates. An
                            // accepted update without a snapshot, or any other result type besides
                            // NoCartUpdate, launches CartRefreshLambda for the cart instead.
                            if (status != CartUpdateStatus.REJECTED) {
                                if (update != null) {
                                    CartSnapshot snapshot = update.snapshot;
                                    if (snapshot != null) {
                                        hatchShoppingCartRepository.cartSnapshots.compute(str10, new SnapshotReplacer(snapshot, 5));
                                        hatchShoppingCartRepository.cartUpdates.Ex8(CollectionUtils4.pairOf(str10, snapshot));
                                    } else {
                                        CartRefreshLambda.launch(hatchShoppingCartRepository, str10, hatchShoppingCartRepository.coroutineScope, 45);
                                    }
                                } else {
                                    CartRefreshLambda.launch(hatchShoppingCartRepository, str10, hatchShoppingCartRepository.coroutineScope, 45);
                                }
                            }
                        }
                        ((_2cj) this.first).A00 = cartEventResult;
                    } catch (Throwable th5) {
                        HatchShoppingCartRepository.setPending((HatchShoppingCartRepository) this.third, (CartEvent) this.second, false);
                        throw th5;
                    }
                    HatchShoppingCartRepository.setPending((HatchShoppingCartRepository) this.third, (CartEvent) this.second, false);
                    return cartEventResult;
                }
                // Posts the request of the CartEvent in first to api/shopping/events through the
                // session's noise client. The reply is classified as CartUpdateAccepted,
                // CartEventRejected or NoCartUpdate.
                case 26: {
                    Object saved = this.second;
                    int state = this.label;
                    if (state == 0) {
                        _3jz.A01(obj);
                    }
                    Exception failure = null;
                    NoiseResponse noiseResponse = null;
                    try {
                        Object response = obj;
                        if (state != 0) {
                            _3jz.A01(obj);
                        } else {
                            HatchNoiseNetworkClient noiseClient = ((HatchShoppingCartRepository) this.third).session.noiseClient;
                            ApiPaths.checkPath("api/shopping/events");
                            HttpMethod method = HttpMethod.POST;
                            ShoppingEventRequestJson request = ((CartEvent) this.first).request;
                            C4S.A0c(request, 0);
                            _4cr json = HatchJson.INSTANCE;
                            nai[] childSerializers = ShoppingEventRequestJson.childSerializers;
                            JsonElement element = json.A03(request, ShoppingEventRequestSerializer.INSTANCE);
                            JsonBody body = new JsonBody(element);
                            // The request is serialized with ShoppingEventRequestSerializer into a
                            // JsonBody for a POST. The remaining NoiseRequest arguments are passed
                            // as written.
                            NoiseRequest noiseRequest = new NoiseRequest(method, body, "api/shopping/events", null, null, null, null, 7116, 30000L, 0L, 0L, false, false, false);
                            this.second = saved;
                            this.label = 1;
                            response = noiseClient.execute(noiseRequest, this);
                            if (response == suspended) {
                                return suspended;
                            }
                        }
                        noiseResponse = (NoiseResponse) response;
                    } catch (CancellationException e) {
                        // Cancellation is rethrown. Any other Exception is held in failure and
                        // classified below instead of being thrown.
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                    Number statusCode;
                    // A failure counts only when it is an ApiException that carries a status code;
                    // any other failure gives NoCartUpdate.
                    if (failure != null) {
                        if (!(failure instanceof ApiException)) {
                            return NoCartUpdate.INSTANCE;
                        }
                        statusCode = ((ApiException) failure).statusCode;
                        if (statusCode == null) {
                            return NoCartUpdate.INSTANCE;
                        }
                    } else {
                        int code = noiseResponse.statusCode;
                        // Statuses other than 200 and 202 go to the status-code check at the end;
                        // only 200 and 202 are parsed.
                        if (code != 200 && code != 202) {
                            statusCode = ObjectHelpers.boxInt(code);
                        } else {
                            Object parsed;
                            try {
                                _4cr json = HatchJson.INSTANCE;
                                JsonObject object = ResponseParsing.parseJsonObject(noiseResponse, json);
                                // When the ok field is false, nothing is parsed. Otherwise the
                                // result object is decoded, or the whole body when it has no
                                // result object. A decoding error becomes a failure value, which
                                // is then handled like no update.
                                if (!JsonFields.getBoolean("ok", object, true)) {
                                    parsed = null;
                                } else {
                                    CartUpdateResponseDeserializer deserializer = CartUpdateResponseDeserializer.INSTANCE;
                                    JsonObject result = JsonFields.getObject("result", object);
                                    parsed = (ShoppingDirectCartUpdateResponseJson) json.A01(deserializer, result != null ? result : object);
                                }
                            } catch (Throwable t) {
                                parsed = ObjectHelpers.failureOf(t);
                            }
                            ShoppingDirectCartUpdateResponseJson update = (ShoppingDirectCartUpdateResponseJson) (!(parsed instanceof _2bl) ? parsed : null);
                            if (update != null) {
                                CartEvent cartEvent = (CartEvent) this.first;
                                String eventName = update.eventName;
                                boolean matches;
                                // The reply must name the expected event, echo the requested
                                // product id as checked by C9G.A1Z with true, and carry the same
                                // cart id. The expected event is clicked_checkout_cart when
                                // Constants2.EVENT_KIND is 2 and clicked_update_cart otherwise.
                                if ((Constants2.EVENT_KIND.intValue() != 2 ? "clicked_update_cart" : "clicked_checkout_cart").equals(eventName)) {
                                    String productId = update.productId;
                                    String requestedProductId = cartEvent.request.productId;
                                    matches = true;
                                    if (!C9G.A1Z(productId, requestedProductId, true) || !C4S.areEqual(update.cartId, cartEvent.cartId)) {
                                        matches = false;
                                    }
                                } else {
                                    matches = false;
                                }
                                // The status key is looked up linearly in CartUpdateStatus.ALL. An
                                // unknown key leaves status null and gives NoCartUpdate even when
                                // the event matches.
                                Iterator iterator = CartUpdateStatus.ALL.iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!C4S.areEqual(((CartUpdateStatus) candidate).key, update.status));
                                CartUpdateStatus status = (CartUpdateStatus) candidate;
                                // The accepted update takes every field from the reply: the
                                // normalized checkout URL, a snapshot parsed from cart or null
                                // when cart is absent, and the timestamp.
                                if (matches && status != null) {
                                    String checkoutUrl = UrlUtils.normalizeUrl(update.checkoutUrl);
                                    JsonObject cartJson = update.cart;
                                    CartSnapshot snapshot = cartJson != null ? CartSnapshotParser.parse(cartJson) : null;
                                    Long timestamp = update.timestamp;
                                    CartUpdateAccepted cartUpdateAccepted = new CartUpdateAccepted();
                                    cartUpdateAccepted.status = status;
                                    cartUpdateAccepted.checkoutUrl = checkoutUrl;
                                    cartUpdateAccepted.snapshot = snapshot;
                                    cartUpdateAccepted.timestamp = timestamp;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    return cartUpdateAccepted;
                                }
                            }
                            return NoCartUpdate.INSTANCE;
                        }
                    }
                    int iIntValue = statusCode.intValue();
                    // Worked cases: a 4xx code outside nonRejectingStatusCodes gives
                    // CartEventRejected; a 4xx code in that set, or a 3xx or 5xx code, gives
                    // NoCartUpdate. Example: 500 gives NoCartUpdate, and an unlisted 400 gives
                    // CartEventRejected.
                    if (400 <= iIntValue && iIntValue < 500 && !HatchShoppingEventsKt.nonRejectingStatusCodes.contains(statusCode)) {
                        return CartEventRejected.INSTANCE;
                    }
                    return NoCartUpdate.INSTANCE;
                }
                // Runs the checkout function in second and records the outcome in the cart view
                // model's ui state, together with the action from first. A true result maps to
                // Constants2.CONFIRMED. A false result or an Exception maps to
                // Constants2.ALTERNATE, and cancellation is rethrown without touching the state.
                case 27: {
                    int state = this.label;
                    if (state == 0) {
                        _3jz.A01(obj);
                    }
                    Integer outcome;
                    try {
                        Object succeeded = obj;
                        if (state != 0) {
                            _3jz.A01(obj);
                        } else {
                            Function1 function12 = (Function1) this.second;
                            this.label = 1;
                            succeeded = function12.invoke(this);
                            if (succeeded == suspended) {
                                return suspended;
                            }
                        }
                        if (!CollectionUtils4.isTrue(succeeded)) {
                            outcome = Constants2.ALTERNATE;
                        } else {
                            outcome = Constants2.CONFIRMED;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        outcome = Constants2.ALTERNATE;
                    }
                    ARP uiState = ((HatchShoppingCartViewModel) this.third).uiState;
                    Integer action = (Integer) this.first;
                    Object expected;
                    CartUiState current;
                    CheckoutOutcome checkoutOutcome;
                    // Each retry of the loop builds a new CheckoutOutcome and bases the copy on
                    // the CartUiState it has just read.
                    do {
                        Object value = uiState.getValue();
                        expected = value;
                        current = (CartUiState) value;
                        C4S.A0Y(action);
                        checkoutOutcome = new CheckoutOutcome();
                        checkoutOutcome.action = action;
                        checkoutOutcome.status = outcome;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } while (!uiState.ANV(expected, CartUiState.copy(null, checkoutOutcome, null, current, null, null, 4091)));
                    return Unit.INSTANCE;
                }
                // Collects the connector events of the HatchConnectorViewModel in second with
                // CombiningCollector.create(first, third, 26).
                case 28: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        AOQ connectorEvents = ((HatchConnectorViewModel) this.second).connectorEvents;
                        Object target = this.third;
                        CombiningCollector combiningCollector = CombiningCollector.create(this.first, target, 26);
                        this.label = 1;
                        Object collected = connectorEvents.collect(combiningCollector, this);
                        if (collected == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Restores a saved conversation into the chat client in third from the cache in
                // first. Label 1 resumes after loading the saved id. Label 2 resumes after loading
                // from the cache, with the id kept in second across that wait.
                case 29: {
                    int state = this.label;
                    if (state == 0) {
                        _3jz.A01(obj);
                    }
                    try {
                        String str;
                        Object loaded = obj;
                        if (state != 0 && state != 1) {
                            str = (String) this.second;
                            _3jz.A01(obj);
                        } else {
                            Object savedId = obj;
                            if (state != 0) {
                                _3jz.A01(obj);
                            } else {
                                HatchVmRepository.Companion companion = HatchVmRepository.Companion;
                                HatchConfigProvider configProvider = ((HatchChatClient) this.third).configProvider;
                                this.label = 1;
                                savedId = companion.loadSavedConversationId(configProvider, this);
                                if (savedId == suspended) {
                                    return suspended;
                                }
                            }
                            str = (String) savedId;
                            // With no saved id there is nothing to restore.
                            if (str == null) {
                                return Unit.INSTANCE;
                            }
                            HatchConversationCache hatchConversationCache = (HatchConversationCache) this.first;
                            this.second = str;
                            this.label = 2;
                            loaded = hatchConversationCache.load(str, this);
                            if (loaded == suspended) {
                                return suspended;
                            }
                        }
                        C3U pair = (C3U) loaded;
                        String str12 = (String) pair.A00;
                        List list6 = (List) pair.A01;
                        // The cache gives a pair: A00 is compared with the repository cursor, and
                        // A01 is the item list. An empty item list restores nothing.
                        if (!list6.isEmpty()) {
                            HatchChatClient hatchChatClient = (HatchChatClient) this.third;
                            C4S.A0c(str, 1);
                            // Takes the client lock first and then the repository lock. Any other
                            // code that holds both should take them in the same order.
                            synchronized (hatchChatClient.lock) {
                                if (!hatchChatClient.closed) {
                                    ConversationRef conversationRef = SessionProvider5.currentConversation(hatchChatClient.activeConversation);
                                    String str2;
                                    if (conversationRef != null) {
                                        str2 = conversationRef.id;
                                    } else {
                                        str2 = null;
                                    }
                                    // The restore goes ahead only for an open client whose active
                                    // conversation is absent or is the saved one, and only when
                                    // _1H9.A0z reports false for the id.
                                    if (!_1H9.A0z(str) && (str2 == null || str.equals(str2))) {
                                        HatchConversationRepository hatchConversationRepository = hatchChatClient.conversationRepository;
                                        synchronized (hatchConversationRepository.lock) {
                                            ConversationState conversationState = (ConversationState) hatchConversationRepository.state.getValue();
                                            // The repository must be idle and empty: not loading,
                                            // not busy, and with no pending or shown messages. Its
                                            // cursor must also be null or equal to the cached one,
                                            // so this path does not replace a live conversation.
                                            if (!hatchConversationRepository.loading && !conversationState.busy && conversationState.pendingMessages.isEmpty() && conversationState.messages.isEmpty()) {
                                                String str4 = conversationState.cursor;
                                                if (str4 == null || str4.equals(str12)) {
                                                    // restoredCursor is set even when the filtering
                                                    // below leaves nothing to write.
                                                    hatchConversationRepository.restoredCursor = str12;
                                                    // Items without content are dropped, and the rest
                                                    // are filtered by id through
                                                    // ComposerFlags.addIfUnique with a shared seen set.
                                                    // _24r.A00 with 40 then picks the list that is
                                                    // written; if that list is empty, the state is left
                                                    // alone.
                                                    ArrayList withContent = CollectionUtils4.newArrayList();
                                                    for (Object item : list6) {
                                                        if (((ChatItem) item).content != null) {
                                                            withContent.add(item);
                                                        }
                                                    }
                                                    HashSet seen = ObjectHelpers.newHashSet();
                                                    ArrayList unique = CollectionUtils4.newArrayList();
                                                    Iterator it3 = withContent.iterator();
                                                    while (it3.hasNext()) {
                                                        Object item = it3.next();
                                                        ComposerFlags.addIfUnique(((ChatItem) item).id, item, seen, unique);
                                                    }
                                                    List latest = _24r.A00(unique, 40);
                                                    if (!latest.isEmpty()) {
                                                        hatchConversationRepository.stateSink.Ep7(ConversationState.copy(conversationState, null, null, null, latest, null, 4091, false, false, false, false));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        // Cancellation propagates without logging. Any other Exception is logged
                        // under HatchChatClient and ends the restore with Unit.
                        throw e;
                    } catch (Exception e) {
                        Logger7.logError("HatchChatClient", "Failed to restore the saved conversation", e);
                        return Unit.INSTANCE;
                    }
                }
                // Waits for the chat client's startupJob, then launches one ClientTaskLambda per
                // key in the list from first, each in the scope from second. The scope is written
                // back to second before the wait so it is still there on resume at label 1. An
                // empty list launches nothing.
                case 30: {
                    _2ai coroutineScope = (_2ai) this.second;
                    if (this.label != 0) {
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        HatchChatClient hatchChatClient2 = (HatchChatClient) this.third;
                        List list7 = HatchChatClient.preloadKeys;
                        _4fZ startupJob = hatchChatClient2.startupJob;
                        this.second = coroutineScope;
                        this.label = 1;
                        if (startupJob.DRV(this) == suspended) {
                            return suspended;
                        }
                    }
                    List list8 = (List) this.first;
                    HatchChatClient hatchChatClient3 = (HatchChatClient) this.third;
                    Iterator it7 = list8.iterator();
                    while (it7.hasNext()) {
                        String strA0q = CollectionUtils4.nextString(it7);
                        CollectionUtils4.launch(new ClientTaskLambda(hatchChatClient3, strA0q, null, 39), coroutineScope);
                    }
                    return Unit.INSTANCE;
                }
                // Builds a flow from second through FlowSourceLambda with 33 and _1fP.A02, then
                // maps it with MappedFlow over third. The result goes through _3hu.A00 with
                // Constants2.DEFAULT and -1 and is collected with CombiningCollector.create(first,
                // third, 30).
                case 31: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        Object source = this.second;
                        _6qi sourceFlow = _1fP.A02(new FlowSourceLambda(source, 33));
                        Object target = this.third;
                        MappedFlow mappedFlow = new MappedFlow(17, target, sourceFlow);
                        AOQ flow = _3hu.A00(Constants2.DEFAULT, mappedFlow, -1);
                        CombiningCollector combiningCollector = CombiningCollector.create(this.first, target, 30);
                        this.label = 1;
                        Object collected = flow.collect(combiningCollector, this);
                        if (collected == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Toggles the saved state of the product in the SaveButtonState from first. With
                // no savedId it saves to the controller's target (label 1); otherwise it unsaves
                // by that id (label 2). Either label resumes through
                // CollectionUtils4.unwrapResult.
                case 32: {
                    Object saveResult;
                    if (this.label != 0) {
                        saveResult = CollectionUtils4.unwrapResult(obj, obj);
                    } else {
                        _3jz.A01(obj);
                        String str13 = ((SaveButtonState) this.first).product.savedId;
                        ProductSaveController productSaveController = (ProductSaveController) this.third;
                        HatchSavedProductsRepository hatchSavedProductsRepository = productSaveController.repository;
                        if (str13 == null) {
                            ShoppingSaveTarget shoppingSaveTarget = productSaveController.target;
                            this.label = 1;
                            saveResult = hatchSavedProductsRepository.save(shoppingSaveTarget, null, this);
                        } else {
                            this.label = 2;
                            saveResult = hatchSavedProductsRepository.unsave(str13, this);
                        }
                        if (saveResult == suspended) {
                            return suspended;
                        }
                    }
                    ARP buttonState = ((ProductSaveController) this.third).buttonState;
                    Object previous = ((SaveButtonState) this.first).product;
                    // A _2bl result keeps the previous product, so a failed toggle leaves the
                    // button showing the old state. Either way, the button is rebuilt with false
                    // as its second argument.
                    boolean failed = saveResult instanceof _2bl;
                    SavedProduct savedProduct = (SavedProduct) (!failed ? saveResult : previous);
                    buttonState.Ep7(new SaveButtonState(savedProduct, false));
                    ProductActionCallbacks callbacks = (ProductActionCallbacks) this.second;
                    // Only a success triggers onChanged and a message. A returned product with a
                    // savedId selects 2131962751, and one without selects 2131962746.
                    if (!failed) {
                        SavedProduct updated = (SavedProduct) saveResult;
                        callbacks.onChanged.invoke();
                        Function1 showMessage = callbacks.showMessage;
                        Object message = ObjectHelpers.boxInt(updated.savedId != null ? 2131962751 : 2131962746);
                        showMessage.invoke(message);
                    }
                    return Unit.INSTANCE;
                }
                // Prepares a share for the product in the ProductShareAction in third, using the
                // context in first and the callbacks in second. After preparing (label 1) it
                // shares with a ShareResultLambda. A resume at label 2 skips straight to the sheet
                // update.
                case 33: {
                    int state = this.label;
                    if (state == 0) {
                        _3jz.A01(obj);
                    }
                    try {
                        Object prepared = obj;
                        if (state != 0) {
                            _3jz.A01(obj);
                        } else {
                            Context context = (Context) this.first;
                            C4S.A0a(context);
                            ProductShareAction ets = (ProductShareAction) this.third;
                            HatchChatClient hatchChatClient4 = ets.chatClient;
                            String str14 = ets.conversationId;
                            ShoppingResultProduct shoppingResultProduct = ets.item.product;
                            String str15 = shoppingResultProduct.title;
                            String str16 = shoppingResultProduct.imageUrl;
                            // The image URL is shared only when the product has an image that is
                            // not hidden; otherwise null is passed.
                            String shareImage = !shoppingResultProduct.hasImage || shoppingResultProduct.imageHidden ? null : str16;
                            this.label = 1;
                            prepared = ShoppingProductShareKt.prepare(context, hatchChatClient4, str14, str15, shareImage, this);
                            if (prepared == suspended) {
                                return suspended;
                            }
                        }
                        if (state == 0 || state == 1) {
                            PreparedProductShare preparedProductShare = (PreparedProductShare) prepared;
                            ProductActionCallbacks callbacks = (ProductActionCallbacks) this.second;
                            ProductShareAction ets2 = (ProductShareAction) this.third;
                            Context context = (Context) this.first;
                            ShareResultLambda onShared = new ShareResultLambda(context, callbacks, ets2, null);
                            this.label = 2;
                            if (ShoppingProductShareKt.share(preparedProductShare, this, onShared) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Throwable th6) {
                        // The share sheet state is rewritten with its content, target, selected
                        // index and expanded flag kept and its last flag set to false. This runs
                        // on failure before the rethrow, and again below after success.
                        ARP sheetState = ((ProductShareAction) this.third).uiState;
                        Object expected;
                        ShareContent content;
                        int selectedIndex;
                        ShareTarget target;
                        boolean expanded;
                        do {
                            Object value = sheetState.getValue();
                            expected = value;
                            ShareSheetState current = (ShareSheetState) value;
                            content = current.content;
                            selectedIndex = current.selectedIndex;
                            target = current.target;
                            expanded = current.expanded;
                        } while (!sheetState.ANV(expected, new ShareSheetState(content, target, selectedIndex, expanded, false)));
                        throw th6;
                    }
                    ARP sheetState = ((ProductShareAction) this.third).uiState;
                    Object expected;
                    ShareContent content;
                    int selectedIndex;
                    ShareTarget target;
                    boolean expanded;
                    do {
                        Object value = sheetState.getValue();
                        expected = value;
                        ShareSheetState current = (ShareSheetState) value;
                        content = current.content;
                        selectedIndex = current.selectedIndex;
                        target = current.target;
                        expanded = current.expanded;
                    } while (!sheetState.ANV(expected, new ShareSheetState(content, target, selectedIndex, expanded, false)));
                    return Unit.INSTANCE;
                }
                // Same save or unsave toggle as tag 32, for a ProductSaveAction, and it passes the
                // action's source when saving. The result is stored as savedProduct and drives
                // savedState; on a _2bl failure the previous product is used instead. The callback
                // in second learns whether a savedId is present, and only on success.
                case 34: {
                    Object saveResult;
                    if (this.label != 0) {
                        saveResult = CollectionUtils4.unwrapResult(obj, obj);
                    } else {
                        _3jz.A01(obj);
                        String str17 = ((SavedProduct) this.first).savedId;
                        ProductSaveAction productSaveAction = (ProductSaveAction) this.third;
                        HatchSavedProductsRepository hatchSavedProductsRepository2 = productSaveAction.repository;
                        if (str17 == null) {
                            ShoppingSaveTarget shoppingSaveTarget2 = productSaveAction.target;
                            String str18 = productSaveAction.source;
                            this.label = 1;
                            saveResult = hatchSavedProductsRepository2.save(shoppingSaveTarget2, str18, this);
                        } else {
                            this.label = 2;
                            saveResult = hatchSavedProductsRepository2.unsave(str17, this);
                        }
                        if (saveResult == suspended) {
                            return suspended;
                        }
                    }
                    ProductSaveAction productSaveAction2 = (ProductSaveAction) this.third;
                    Object previous = (SavedProduct) this.first;
                    boolean failed = saveResult instanceof _2bl;
                    SavedProduct savedProduct = productSaveAction2.savedProduct = (SavedProduct) (!failed ? saveResult : previous);
                    StateHelpers.setFlag(productSaveAction2.savedState, CollectionUtils4.isPresent(savedProduct.savedId));
                    Function1 function13 = (Function1) this.second;
                    if (!failed) {
                        Object isSaved = CollectionUtils4.isPresent(((SavedProduct) saveResult).savedId);
                        function13.invoke(isSaved);
                    }
                    return Unit.INSTANCE;
                }
                // Loads rental car offers for the screen key's search id and offer id through the
                // chat client in first. It publishes RentalCarLoaded or RentalCarMissing to the
                // view model's detailsState, which is spilled to second across the fetch.
                case 35: {
                    ARP detailsState;
                    Object offers = obj;
                    if (this.label != 0) {
                        detailsState = (ARP) this.second;
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        RentalCarDetailsViewModel viewModel = (RentalCarDetailsViewModel) this.third;
                        detailsState = viewModel.detailsState;
                        HatchChatClient hatchChatClient = (HatchChatClient) this.first;
                        RentalCarDetailsScreenKey rentalCarDetailsScreenKey = viewModel.screenKey;
                        String searchId = rentalCarDetailsScreenKey.searchId;
                        String offerId = rentalCarDetailsScreenKey.offerId;
                        this.second = detailsState;
                        this.label = 1;
                        offers = RentalCarRepositoryKt.fetchOffers(hatchChatClient, searchId, offerId, this);
                        if (offers == suspended) {
                            return suspended;
                        }
                    }
                    RentalCarOffers rentalCarOffers = (RentalCarOffers) offers;
                    Object state;
                    if (rentalCarOffers != null) {
                        List list = rentalCarOffers.cars;
                        if (list != null) {
                            RentalCarDetailsScreenKey rentalCarDetailsScreenKey2 = ((RentalCarDetailsViewModel) this.third).screenKey;
                            // The car that _224.A10 gives for the key's index is used when its id
                            // equals carId; otherwise the list is searched by id. Example: the
                            // cars were reordered so index 2 now holds another id, and the search
                            // finds the car by carId. If no car has that id, RentalCarMissing is
                            // published.
                            RentalCar atIndex = (RentalCar) _224.A10(list, rentalCarDetailsScreenKey2.index);
                            Object match = atIndex;
                            if (match == null || !C4S.areEqual(atIndex.id, rentalCarDetailsScreenKey2.carId)) {
                                Iterator it8 = list.iterator();
                                do {
                                    if (!it8.hasNext()) {
                                        Object missing = RentalCarMissing.INSTANCE;
                                        detailsState.Ep7(missing);
                                        return Unit.INSTANCE;
                                    }
                                    match = it8.next();
                                } while (!C4S.areEqual(((RentalCar) match).id, rentalCarDetailsScreenKey2.carId));
                                if (match == null) {
                                    Object missing = RentalCarMissing.INSTANCE;
                                    detailsState.Ep7(missing);
                                    return Unit.INSTANCE;
                                }
                            }
                            RentalCarLoaded loaded = new RentalCarLoaded();
                            state = loaded;
                            loaded.car = match;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            detailsState.Ep7(state);
                            return Unit.INSTANCE;
                        }
                    }
                    // Null offers or a null car list also publish RentalCarMissing.
                    state = RentalCarMissing.INSTANCE;
                    detailsState.Ep7(state);
                    return Unit.INSTANCE;
                }
                // Collects a flow made by _1fP.A02 over StateReader(third, 103), using
                // CombiningCollector.create(first, second, 37).
                case 36: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        Object source = this.third;
                        _6qj flow = _1fP.A02(new StateReader(source, 103));
                        Object target = this.second;
                        CombiningCollector combiningCollector = CombiningCollector.create(this.first, target, 37);
                        this.label = 1;
                        Object collected = flow.collect(combiningCollector, this);
                        if (collected == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Merges two chat client streams with _3gw.A02: message events filtered through
                // FilteredFlow with 70, and status events mapped through MappedEventFlow with 0.
                // The merged stream is collected by a ChatCollector over first, second and the
                // view model in third.
                case 37: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        AOQ[] flows = new AOQ[2];
                        HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) this.third;
                        HatchChatClient chatClient = hatchChatViewModel.chatClient;
                        Oml messageEvents = chatClient.messageEvents;
                        flows[0] = new FilteredFlow(messageEvents, 70);
                        Oml statusEvents = chatClient.statusEvents;
                        flows[1] = new MappedEventFlow(statusEvents, 0);
                        _3gq merged = _3gw.A02(flows);
                        Object target = this.first;
                        Object extra = this.second;
                        ChatCollector chatCollector = new ChatCollector(14, target, extra, hatchChatViewModel);
                        this.label = 1;
                        Object collected = merged.collect(chatCollector, this);
                        if (collected == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Works through voice preview requests for the controller in second. Each signal
                // from its requests iterator (A02, then A01) starts a pass. While the queue is not
                // empty, the pass waits for a slot with awaitSlot and then handles one queued
                // request. The iterator lives in first and the current request in third across
                // suspensions; labels 1, 2 and 3 resume at the matching steps.
                case 38: {
                    int state = this.label;
                    _3ih iterator;
                    C3U request = null;
                    int step;
                    Object value = obj;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                request = (C3U) this.third;
                                iterator = (_3ih) this.first;
                                _3jz.A01(obj);
                                step = 3;
                            } else {
                                iterator = (_3ih) this.first;
                                _3jz.A01(obj);
                                step = 2;
                            }
                        } else {
                            iterator = (_3ih) this.first;
                            _3jz.A01(obj);
                            step = 1;
                        }
                    } else {
                        _3jz.A01(obj);
                        iterator = ((HatchVoicePreviewController) this.second).requests.DRT();
                        step = 0;
                    }
                    while (true) {
                        switch (step) {
                            case 0:
                                // third is cleared before waiting on the iterator, so a finished
                                // request is not kept across the wait.
                                this.first = iterator;
                                this.third = null;
                                this.label = 1;
                                value = iterator.A02(this);
                                if (value == suspended) {
                                    return suspended;
                                }
                                step = 1;
                                continue;
                            case 1:
                                if (CollectionUtils4.isTrue(value)) {
                                    // The signal's element is taken only to consume it; the work
                                    // itself comes from the queue.
                                    iterator.A01();
                                    break;
                                }
                                return Unit.INSTANCE;
                            case 2:
                                if (CollectionUtils4.isTrue(value)) {
                                    HatchVoicePreviewController hatchVoicePreviewController = (HatchVoicePreviewController) this.second;
                                    AbstractCollection queue = hatchVoicePreviewController.queue;
                                    // The request picked by _224.A0j moves from queue to
                                    // inProgress before anything else happens. A null pick, or a
                                    // slot result that is not true, goes back to waiting for the
                                    // next signal.
                                    request = (C3U) _224.A0j(queue);
                                    if (request != null) {
                                        queue.remove(request);
                                        hatchVoicePreviewController.inProgress.add(request);
                                        File cached = (File) hatchVoicePreviewController.cache.get(request);
                                        // An existing cache file skips the download and goes back
                                        // to the queue check, without delivering anything here.
                                        if (cached != null && cached.isFile()) {
                                            break;
                                        }
                                        _2ai scope = hatchVoicePreviewController.scope;
                                        VoicePreviewLambda download = new VoicePreviewLambda(request, hatchVoicePreviewController, null, 18);
                                        // The download job is recorded in jobs under its request
                                        // and is removed once awaitDownload returns.
                                        _2ej job = _2ci.A01(_2bt.A00, download, scope);
                                        hatchVoicePreviewController.jobs.put(request, job);
                                        this.first = iterator;
                                        this.third = request;
                                        this.label = 3;
                                        value = HatchVoicePreviewController.awaitDownload(hatchVoicePreviewController, this, job);
                                        if (value == suspended) {
                                            return suspended;
                                        }
                                        step = 3;
                                        continue;
                                    }
                                    step = 0;
                                    continue;
                                }
                                step = 0;
                                continue;
                            default: {
                                File file = (File) value;
                                HatchVoicePreviewController hatchVoicePreviewController = (HatchVoicePreviewController) this.second;
                                hatchVoicePreviewController.jobs.remove(request);
                                if (file != null) {
                                    // A downloaded file that is neither wanted nor playing is
                                    // deleted; otherwise it is delivered. A null file only clears
                                    // the job entry.
                                    if (!hatchVoicePreviewController.wanted.contains(request) && !hatchVoicePreviewController.playing.contains(request)) {
                                        file.delete();
                                        break;
                                    }
                                    HatchVoicePreviewController.deliver(hatchVoicePreviewController, file, request);
                                }
                                break;
                            }
                        }
                        HatchVoicePreviewController hatchVoicePreviewController = (HatchVoicePreviewController) this.second;
                        // While requests remain queued, the pass continues after the next slot. An
                        // empty queue returns to waiting on the iterator.
                        if (!hatchVoicePreviewController.queue.isEmpty()) {
                            this.first = iterator;
                            this.third = null;
                            this.label = 2;
                            value = HatchVoicePreviewController.awaitSlot(hatchVoicePreviewController, this);
                            if (value == suspended) {
                                return suspended;
                            }
                            step = 2;
                            continue;
                        }
                        step = 0;
                    }
                }
                // When the PreviewLoader in third has no preview yet, runs a ContextSwitchLambda
                // over second, first and the loader through _2ci.A00 with _6el.A01, and waits for
                // it. A loader that already has a preview returns Unit at once.
                case 39: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        PreviewLoader previewLoader = (PreviewLoader) this.third;
                        if (previewLoader.preview == null) {
                            _2am dispatcher = _2aj.A00;
                            _6el context = _6el.A01;
                            Object arg0 = this.second;
                            Object arg1 = this.first;
                            ContextSwitchLambda block = new ContextSwitchLambda(arg0, arg1, previewLoader, null, 34);
                            this.label = 1;
                            Object done = _2ci.A00(this, context, block);
                            if (done == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Runs BackgroundLoadLambda.create with first through _2ci.A00 with _2aj.A00, then
                // writes the result, null included, into the MutableState that create stored in
                // second. The state moves to third before the wait because second is cleared.
                case 40: {
                    MutableState mutableState = (MutableState) this.second;
                    Object loaded = obj;
                    if (this.label != 0) {
                        mutableState = (MutableState) this.third;
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        _2am dispatcher = _2aj.A00;
                        BackgroundLoadLambda block = BackgroundLoadLambda.create(this.first, null, 47);
                        this.second = null;
                        this.third = mutableState;
                        this.label = 1;
                        loaded = _2ci.A00(this, dispatcher, block);
                        if (loaded == suspended) {
                            return suspended;
                        }
                    }
                    mutableState.setValue(loaded);
                    return Unit.INSTANCE;
                }
                // Downloads one variant of the viewed file. The URL is resolved from the file id
                // (label 1), then the repository downloads it with the variant id from first
                // (label 2). The repository is kept in second across the first wait.
                case 41: {
                    int state = this.label;
                    Object downloaded;
                    if (state != 0 && state != 1) {
                        // A resume at label 2 unwraps the result. A failure stays a _2bl value and
                        // is still passed on to updateState.
                        downloaded = CollectionUtils4.unwrapResult(obj, obj);
                    } else {
                        HatchFileRepository hatchFileRepository;
                        Object url = obj;
                        if (state != 0) {
                            hatchFileRepository = (HatchFileRepository) this.second;
                            _3jz.A01(obj);
                        } else {
                            _3jz.A01(obj);
                            HatchFileViewerViewModel viewModel = (HatchFileViewerViewModel) this.third;
                            hatchFileRepository = viewModel.fileRepository;
                            String str21 = viewModel.file.fileId;
                            this.second = hatchFileRepository;
                            this.label = 1;
                            url = HatchFileViewerViewModel.resolveUrl(viewModel, str21, this);
                            if (url == suspended) {
                                return suspended;
                            }
                        }
                        String source = (String) url;
                        String str20 = ((FileVariant) this.first).variantId;
                        this.second = null;
                        this.label = 2;
                        downloaded = hatchFileRepository.download(source, str20, this);
                        if (downloaded == suspended) {
                            return suspended;
                        }
                    }
                    HatchFileViewerViewModel viewModel = (HatchFileViewerViewModel) this.third;
                    // Nothing is reported once the view model is closed. A successful download
                    // increases downloadCount and calls onDownloaded, if it is set, with the file
                    // id, the variant id and elapsedMs floored at 0. Example: an elapsedMs of -5
                    // is reported as 0.
                    if (!viewModel.closed.get()) {
                        if (!(downloaded instanceof _2bl)) {
                            viewModel.downloadCount += 1L;
                            Function3 onDownloaded = viewModel.onDownloaded;
                            if (onDownloaded != null) {
                                String fileId = viewModel.file.fileId;
                                String variantId = ((FileVariant) this.first).variantId;
                                long elapsed = viewModel.elapsedMs;
                                onDownloaded.invoke(fileId, variantId, IteratorUtils.boxLong(elapsed < 0L ? 0L : elapsed));
                            }
                        }
                        Object variant = this.first;
                        HatchFileViewerViewModel.updateState(viewModel, new FileResultUpdate(22, variant, downloaded));
                    }
                    return Unit.INSTANCE;
                }
                // Reads the value behind first, waits on _3jh.A02, then copies it into second only
                // if first still holds an equal value. A null value ends the run at once. Example:
                // first reads X, the wait passes, first still reads X, so X is written; had it
                // changed to Y, nothing would be written.
                case 42: {
                    Object current;
                    if (this.label != 0) {
                        current = this.third;
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        current = ObjectHelpers.readValue(this.first);
                        if (current == null) {
                            return Unit.INSTANCE;
                        }
                        this.third = current;
                        this.label = 1;
                        if (_3jh.A02(this) == suspended) {
                            return suspended;
                        }
                    }
                    if (C4S.areEqual(ObjectHelpers.readValue(this.first), current)) {
                        ObjectHelpers.writeValue(this.second, current);
                    }
                    return Unit.INSTANCE;
                }
                // Waits, through _3jh.A03, for the delay that ImportDelays.delayFor computes from
                // the Clock in first and the ImportConfig in third. It then invokes the callback
                // in second through ComposerFlags.invokeCallback.
                case 43: {
                    if (this.label != 0) {
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        ImportConfig importConfig = (ImportConfig) this.third;
                        long delay = ImportDelays.delayFor((Clock) this.first, importConfig);
                        this.label = 1;
                        if (_3jh.A03(this, delay) == suspended) {
                            return suspended;
                        }
                    }
                    ComposerFlags.invokeCallback(this.second);
                    return Unit.INSTANCE;
                }
                // Computes the next onboarding step with the suspending function in first. A null
                // step resets flowState. A non-null step is passed to current.ANV with null as the
                // first argument. flowState is spilled to second across the call.
                case 44: {
                    PlaybackStateHolder bvq;
                    Object next = obj;
                    if (this.label != 0) {
                        bvq = (PlaybackStateHolder) this.second;
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        bvq = ((HatchOnboardingUiFlowViewModel) this.third).flowState;
                        Function1 function13 = (Function1) this.first;
                        this.second = bvq;
                        this.label = 1;
                        next = function13.invoke(this);
                        if (next == suspended) {
                            return suspended;
                        }
                    }
                    if (next == null) {
                        bvq.reset();
                        return Unit.INSTANCE;
                    }
                    bvq.current.ANV(null, next);
                    return Unit.INSTANCE;
                }
                // When the FeatureGate in third is enabled, collects ComposeUtils.snapshotFlow
                // over SnapshotReader(first, 36) into ValueCollector(second, 9). A disabled gate
                // returns Unit without collecting.
                case 45: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        if (((FeatureGate) this.third).isEnabled()) {
                            Object source = this.first;
                            AOQ flow = ComposeUtils.snapshotFlow(new SnapshotReader(source, 36));
                            Object target = this.second;
                            ValueCollector valueCollector = new ValueCollector(target, 9);
                            this.label = 1;
                            Object collected = flow.collect(valueCollector, this);
                            if (collected == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Collects the auth events of the HatchConnectorNativeAuthViewModel in second with
                // CombiningCollector.create(first, third, 44).
                case 46: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        AOQ authEvents = ((HatchConnectorNativeAuthViewModel) this.second).authEvents;
                        Object target = this.third;
                        CombiningCollector combiningCollector = CombiningCollector.create(this.first, target, 44);
                        this.label = 1;
                        Object collected = authEvents.collect(combiningCollector, this);
                        if (collected == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Refreshes connected devices under the view model's refreshLock. It waits on DSt
                // (label 1), calls refreshDevices (label 2), then finishes through
                // IteratorUtils.unlockAndFinish. The lock and view model are spilled to first and
                // second because create keeps only third for this tag.
                case 47: {
                    int state = this.label;
                    _3db refreshLock;
                    if (state != 0 && state != 1) {
                        refreshLock = (_3db) this.first;
                        // A failure resumed at label 2 releases the lock with Exb(null) before
                        // propagating.
                        try {
                            _3jz.A01(obj);
                        } catch (Throwable th7) {
                            refreshLock.Exb(null);
                            throw th7;
                        }
                    } else {
                        HatchConnectedDevicesViewModel hatchConnectedDevicesViewModel;
                        if (state != 0) {
                            hatchConnectedDevicesViewModel = (HatchConnectedDevicesViewModel) this.second;
                            refreshLock = (_3db) this.first;
                            _3jz.A01(obj);
                        } else {
                            _3jz.A01(obj);
                            hatchConnectedDevicesViewModel = (HatchConnectedDevicesViewModel) this.third;
                            refreshLock = hatchConnectedDevicesViewModel.refreshLock;
                            this.first = refreshLock;
                            this.second = hatchConnectedDevicesViewModel;
                            this.label = 1;
                            if (refreshLock.DSt(null, this) == suspended) {
                                return suspended;
                            }
                        }
                        Object refreshed;
                        // If refreshDevices throws before suspending, Exb(null) releases the lock
                        // and the throwable is rethrown. second is cleared because nothing after
                        // the refresh reads the view model.
                        try {
                            this.first = refreshLock;
                            this.second = null;
                            this.label = 2;
                            refreshed = HatchConnectedDevicesViewModel.refreshDevices(hatchConnectedDevicesViewModel, this);
                        } catch (Throwable th7) {
                            refreshLock.Exb(null);
                            throw th7;
                        }
                        if (refreshed == suspended) {
                            return suspended;
                        }
                    }
                    Throwable th8;
                    try {
                        // On success, unlockAndFinish gives the body's result. If it throws,
                        // Exb(null) runs before the throwable propagates.
                        return IteratorUtils.unlockAndFinish(refreshLock);
                    } catch (Throwable th9) {
                        th8 = th9;
                    }
                    refreshLock.Exb(null);
                    throw th8;
                }
                // Collects the Oml in first with CombiningCollector.create(second, third, 45). As
                // with tag 19, a collection that returns makes the body throw what
                // ObjectHelpers.nothingReturned() gives.
                case 48: {
                    if (this.label != 0) {
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        Oml events = (Oml) this.first;
                        CombiningCollector combiningCollector = CombiningCollector.create(this.second, this.third, 45);
                        this.label = 1;
                        if (events.collect(combiningCollector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw ObjectHelpers.nothingReturned();
                }
                // Runs the kpk action of the ActivityResultHolder in third on the activity in
                // first. It publishes ActionSucceeded or ActionFailed to the holder's result
                // state, which is spilled to second across the call. A false result and any
                // Exception both publish ActionFailed; cancellation is rethrown without
                // publishing.
                case 49: {
                    int state = this.label;
                    if (state == 0) {
                        _3jz.A01(obj);
                    }
                    try {
                        ARP resultState;
                        Object succeeded = obj;
                        if (state != 0) {
                            resultState = (ARP) this.second;
                            _3jz.A01(obj);
                        } else {
                            ActivityResultHolder holder = (ActivityResultHolder) this.third;
                            resultState = holder.result;
                            kpk action = holder.action;
                            Activity activity = (Activity) this.first;
                            this.second = resultState;
                            this.label = 1;
                            succeeded = action.invoke(activity, this);
                            if (succeeded == suspended) {
                                return suspended;
                            }
                        }
                        resultState.Ep7((ActionOutcome) (CollectionUtils4.isTrue(succeeded) ? ActionSucceeded.INSTANCE : ActionFailed.INSTANCE));
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        ((ActivityResultHolder) this.third).result.Ep7(ActionFailed.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
                // Same as tag 45, except that the FeatureGate is read out of third with
                // CollectionUtils4.readState, and the reader and collector are built with 37 and
                // 17.
                case 50: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        if (((FeatureGate) CollectionUtils4.readState(this.third)).isEnabled()) {
                            Object source = this.first;
                            AOQ flow = ComposeUtils.snapshotFlow(new SnapshotReader(source, 37));
                            Object target = this.second;
                            ValueCollector valueCollector = new ValueCollector(target, 17);
                            this.label = 1;
                            if (flow.collect(valueCollector, this) == suspended) {
                                return suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Waits on Waits.A01 with ImageUrlFactory.waitSpec(394), then collapses the sheet
                // of the PinnedSheet in second. ComposerFlags.release on first runs whenever the
                // body ends, including by a throwable. Failures from collapse, and from the value
                // resumed at label 2, go to _3jz.A00 instead of being thrown here.
                case 51: {
                    Object saved = this.third;
                    int state = this.label;
                    if (state == 0) {
                        _3jz.A01(obj);
                    }
                    try {
                        if (state != 0 && state != 1) {
                            try {
                                _3jz.A01(obj);
                            } catch (Throwable th) {
                                _3jz.A00(th);
                            }
                        } else {
                            if (state == 0) {
                                WaitSpec waitSpec = ImageUrlFactory.waitSpec(394);
                                this.third = saved;
                                this.label = 1;
                                if (Waits.A01(waitSpec, this) == suspended) {
                                    return suspended;
                                }
                            } else {
                                _3jz.A01(obj);
                            }
                            PinnedSheet pinnedSheet = (PinnedSheet) this.second;
                            Object collapsed;
                            try {
                                DraggableSheetState sheetState = pinnedSheet.sheetState;
                                // third is cleared before the animation; it only carried create's
                                // argument through the wait.
                                this.third = null;
                                this.label = 2;
                                collapsed = sheetState.collapse(this);
                            } catch (Throwable th) {
                                _3jz.A00(th);
                                collapsed = null;
                            }
                            if (collapsed == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Throwable th) {
                        ComposerFlags.release(this.first);
                        throw th;
                    }
                    ComposerFlags.release(this.first);
                    return Unit.INSTANCE;
                }
                // Same as tag 51, but with waitSpec(395). The sheet is driven to CRn.Expanded
                // through AnchoredDraggableKt.A00, using the value that draggableState.A04.BRP()
                // gives.
                case 52: {
                    Object saved = this.third;
                    int state = this.label;
                    if (state == 0) {
                        _3jz.A01(obj);
                    }
                    try {
                        if (state != 0 && state != 1) {
                            try {
                                _3jz.A01(obj);
                            } catch (Throwable th) {
                                _3jz.A00(th);
                            }
                        } else {
                            if (state == 0) {
                                WaitSpec waitSpec = ImageUrlFactory.waitSpec(395);
                                this.third = saved;
                                this.label = 1;
                                if (Waits.A01(waitSpec, this) == suspended) {
                                    return suspended;
                                }
                            } else {
                                _3jz.A01(obj);
                            }
                            PinnedSheet pinnedSheet = (PinnedSheet) this.second;
                            Object expanded;
                            try {
                                this.third = null;
                                this.label = 2;
                                AnchoredDraggableState draggableState = pinnedSheet.sheetState.draggableState;
                                expanded = AnchoredDraggableKt.A00(draggableState, CRn.Expanded, this, draggableState.A04.BRP());
                                if (expanded != suspended) {
                                    expanded = Unit.INSTANCE;
                                }
                                if (expanded != suspended) {
                                    expanded = Unit.INSTANCE;
                                }
                            } catch (Throwable th) {
                                _3jz.A00(th);
                                expanded = null;
                            }
                            if (expanded == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Throwable th) {
                        ComposerFlags.release(this.first);
                        throw th;
                    }
                    ComposerFlags.release(this.first);
                    return Unit.INSTANCE;
                }
                // Collects _1fP.A02 over a ListSnapshotReader built from the LazyListState in
                // first, the ScrollConfig in third and 97, into ValueCollector(second, 20).
                case 53: {
                    if (this.label == 0) {
                        _3jz.A01(obj);
                        LazyListState lazyListState = (LazyListState) this.first;
                        ScrollConfig scrollConfig = (ScrollConfig) this.third;
                        _6qj flow = _1fP.A02(new ListSnapshotReader(lazyListState, scrollConfig, 97));
                        Object target = this.second;
                        ValueCollector valueCollector = new ValueCollector(target, 20);
                        this.label = 1;
                        Object collected = flow.collect(valueCollector, this);
                        if (collected == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Runs each item of the ConnectorSection in first as an async ParallelItemLambda
                // in the scope from second. All the blocks share one Nye(4) and the context in
                // third. The body waits for every result through _9rz.A00 and returns a new
                // section with the same header and the results as its items.
                case 54: {
                    _2ai coroutineScope = (_2ai) this.second;
                    Object results = obj;
                    if (this.label != 0) {
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        int permits = _3dg.A00;
                        Nye limiter = new Nye(4);
                        List list9 = ((ConnectorSection) this.first).items;
                        Object context = this.third;
                        ArrayList deferreds = ListFactory2.newSizedList(list9);
                        for (Object item : list9) {
                            OptionalBatch.addAsync(deferreds, new ParallelItemLambda(limiter, item, context, null, 12), coroutineScope);
                        }
                        // second is cleared before the wait because the scope is not needed once
                        // every block has been launched.
                        this.second = null;
                        this.label = 1;
                        results = _9rz.A00(deferreds, this);
                        if (results == suspended) {
                            return suspended;
                        }
                    }
                    Iterable iterable = (Iterable) results;
                    ConnectorSection section = (ConnectorSection) this.first;
                    _4nI items = _9bq.A00(iterable);
                    SectionHeader header = section.header;
                    C4S.A0Y(header);
                    C4S.A0c(items, 1);
                    ConnectorSection updated = new ConnectorSection();
                    updated.header = header;
                    updated.items = items;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return updated;
                }
                // Pages through the catalog repository's connected connectors, starting with a
                // null cursor and following nextCursor until it is null. It then filters by id
                // through ComposerFlags.addIfUnique and wraps the list. The gathered list and the
                // set of seen cursors are spilled to first and second across each fetch.
                case 55: {
                    int state = this.label;
                    if (state == 0) {
                        _3jz.A01(obj);
                    }
                    Object connectors;
                    try {
                        List collected;
                        Set cursors;
                        String cursor = null;
                        Object page = null;
                        boolean hasPage;
                        if (state != 0) {
                            cursors = (Set) this.second;
                            collected = (List) this.first;
                            page = CollectionUtils4.unwrapResult(obj, obj);
                            hasPage = true;
                        } else {
                            collected = CollectionUtils4.newArrayList();
                            cursors = ObjectHelpers.newLinkedSet();
                            cursor = null;
                            hasPage = false;
                        }
                        while (true) {
                            if (hasPage) {
                                _3jz.A01(page);
                                ConnectorPage connectorPage = (ConnectorPage) page;
                                collected.addAll(connectorPage.connectors);
                                cursor = connectorPage.nextCursor;
                                if (cursor != null) {
                                    // A cursor seen before ends paging with a throw instead of
                                    // fetching the same page again. Example: cursors a, b, then a
                                    // again stop at the third page. The throw is caught below,
                                    // where an Exception becomes a failure result.
                                    if (!cursors.add(cursor)) {
                                        throw CollectionUtils4.illegalState("Repeated connector cursor");
                                    }
                                    hasPage = false;
                                    continue;
                                }
                                HashSet seen = ObjectHelpers.newHashSet();
                                ArrayList unique = CollectionUtils4.newArrayList();
                                for (Object item : collected) {
                                    ComposerFlags.addIfUnique(((Connector) item).id, item, seen, unique);
                                }
                                connectors = _9bq.A00(unique);
                                break;
                            }
                            HatchConnectorCatalogRepository hatchConnectorCatalogRepository = ((TaskPermissionsRepository) this.third).catalogRepository;
                            this.first = collected;
                            this.second = cursors;
                            this.label = 1;
                            page = hatchConnectorCatalogRepository.fetchConnectors("connected", null, cursor, this);
                            if (page == suspended) {
                                return suspended;
                            }
                            hasPage = true;
                        }
                    } catch (CancellationException e) {
                        // Cancellation is rethrown. Any other Exception ends paging and wraps an
                        // ObjectHelpers.failureOf value instead of a partial list.
                        throw e;
                    } catch (Exception e) {
                        connectors = ObjectHelpers.failureOf(e);
                    }
                    return IteratorUtils.wrapResult(connectors);
                }
                // Tag 56 waits for the readyJob of the PreviewSession in first, then renders the
                // RenderRequest in third with the PreviewRenderer in second. A resume at label 2
                // returns Unit once rendering has finished.
                default: {
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            _3jz.A01(obj);
                            return Unit.INSTANCE;
                        }
                        _3jz.A01(obj);
                    } else {
                        _3jz.A01(obj);
                        _4fZ readyJob = ((PreviewSession) this.first).readyJob;
                        this.label = 1;
                        if (readyJob.DRV(this) == suspended) {
                            return suspended;
                        }
                    }
                    PreviewRenderer renderer = (PreviewRenderer) this.second;
                    RenderRequest renderRequest = (RenderRequest) this.third;
                    this.label = 2;
                    Object rendered = PreviewRenderer.render(renderRequest, renderer, this);
                    if (rendered == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable from the bodies leaves through rethrow, which lets checked
            // exceptions out of a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable without having to declare it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...), because the
        // method never returns normally.
        throw (T) thrown;
    }
}
