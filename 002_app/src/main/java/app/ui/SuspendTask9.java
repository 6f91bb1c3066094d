/*
 * Runs dozens of unrelated suspendable jobs for screens and view models from one class: a
 * constructor stores a kind number and a payload, and invokeSuspend switches on kind to run one
 * block against that payload. create and invoke copy kind and payload into a fresh instance with a
 * new continuation, and invoke then runs the copy's invokeSuspend with Unit.INSTANCE. Inside a
 * block, label records the step reached; it is set before each call that may suspend, and a
 * COROUTINE_SUSPENDED result is handed straight back so the next invokeSuspend call resumes after
 * that call. Kind 7 alone keeps an item count in label instead of a step. The static helpers
 * launch tasks, start flow collection and settle opt-in results for the blocks.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.oxygen.preloads.integration.install.ig4a.silverstone.graphql.IgSilverstoneSocialProofRepository;
import com.facebook.oxygen.preloads.integration.install.ig4a.vibes.graphql.IgVibesSocialProofRepository;
import com.facebook.smartcapture.presenter.CapturePresenter$OcrReadabilityCheck;
import com.google.common.collect.ImmutableList;
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel;
import com.dalnera.barcelona.hatch.BcnMuseEntryActivity;
import com.dalnera.barcelona.hatch.session.BcnHatchEntrySessionRestorer;
import com.dalnera.basel.text.composer.ui.compose.FindReplaceFeedback;
import com.dalnera.business.scheduling.advancedsheet.AdvancedContentSchedulingViewModel;
import com.dalnera.commercepage.fragment.CommercePageViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.util.ViewExtensionsKt;
import com.dalnera.homecoming.optin.data.HomecomingOptInRepository;
import com.dalnera.homecoming.optin.domain.HomecomingOptInUseCase;
import com.dalnera.igds.components.bottombutton.IgdsBottomButtonLayout;
import com.dalnera.leadads.activity.LeadAdsActivity;
import com.dalnera.leadads.model.LeadGenCustomDisclaimer;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerCheckbox;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.leadads.model.LeadGenPrivacyPolicy;
import com.dalnera.leadads.repository.LeadFormQuestionsRepository;
import com.dalnera.leadads.repository.LeadFormRepository;
import com.dalnera.leadads.viewmodel.LeadAdsPostClickEntryViewModel;
import com.dalnera.leadads.viewmodel.LeadGenMuseDraftUseCase;
import com.dalnera.profile.notificationsettings.SubscriptionManagementRepository;
import com.dalnera.release.buildinfo.BuildInfoStore;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.shortdrama.reorderepisodes.data.ShortDramaSeriesReorderEpisodesRepository;
import com.dalnera.shortdrama.reorderepisodes.data.ShortDramaSeriesReorderEpisodesRepositoryKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// Shared coroutine body class; "kind" selects which suspend block runs.
public final class SuspendTask9 extends SuspendTask5 implements SuspendFunction2 {
    /**
     * Selects the block in create, invoke and invokeSuspend. Values 0 to 69 each have their own
     * block in invokeSuspend; every other value, negative ones included, runs the default
     * reorder-episodes block. create and invoke rewrite such values to 70.
     */
    public final int kind;
    /**
     * Resume point of a block. It is 0 on a fresh task and is set to the next step's number just
     * before each call that may return the COROUTINE_SUSPENDED marker. The next invokeSuspend
     * reads it to skip work already done. Kind 7 instead stores its item count here and never
     * changes it.
     */
    public int label;
    /**
     * The object a block acts on: a view model, fragment, activity, state holder or function,
     * depending on kind. Pairing a kind with a payload of another type fails with
     * ClassCastException when the block first casts it.
     */
    public final Object payload;

    /**
     * create and invoke use this for every kind but 7. The continuation is null when a task is
     * started by launch or launchForFragment. label keeps its default of 0, so the block starts at
     * its first step.
     */
    public SuspendTask9(Object obj, _2cf continuation, int i) {
        this.kind = i;
        this.payload = obj;
        super(2, continuation);
    }

    /**
     * Kind 7 needs a count as well as its builder, so this constructor stores the count in label.
     * Case 7 reads label as the number of items to make; for example, count 3 makes three items.
     */
    public SuspendTask9(IndexedListBuilder builder, _2cf continuation, int count) {
        this.kind = 7;
        this.label = count;
        this.payload = builder;
        super(2, continuation);
    }

    /**
     * First-step helper: passes the resume value to _3jz.A01, then returns payload for the block
     * to cast. The check therefore runs before the block touches its payload.
     */
    public static Object consumeResult(Object obj, SuspendTask9 task) {
        _3jz.A01(obj);
        return task.payload;
    }

    /**
     * Starts collecting flow with a TaskCollector built from owner and collectorKind. label is set
     * to nextLabel before collect, so a resumed run skips the start step. The method returns
     * collect's own result, which callers compare with the COROUTINE_SUSPENDED marker. Case 0
     * passes 2 and the other callers pass 1; either works, because those blocks only test label
     * against 0.
     */
    public static Object collectInto(Object owner, SuspendTask9 task, Oml flow, int collectorKind, int nextLabel) {
        TaskCollector collector = new TaskCollector(owner, collectorKind);
        task.label = nextLabel;
        return flow.collect(collector, task);
    }

    /**
     * Builds a task with the fragment as payload and a null continuation, and gives it to
     * FragmentLaunchers.launch. kind must name a block that casts its payload to this fragment's
     * class; kind 29, for example, accepts any Fragment.
     */
    public static void launchForFragment(Fragment fragment, int kind) {
        FragmentLaunchers.launch(fragment, new SuspendTask9(fragment, null, kind));
    }

    /**
     * succeeded acts as a flag. Any non-zero value runs the controller's onComplete when one is
     * set, and does nothing when it is null. A value of 0 calls showError instead. The opt-in
     * blocks pass 1 or 0, derived from CollectionUtils4.asBoolean of their request result.
     */
    public static void finishOptIn(OptInFlowController controller, int succeeded) {
        if (succeeded != 0) {
            Function0 onComplete = controller.onComplete;
            if (onComplete != null) {
                onComplete.invoke();
            }
            return;
        }
        controller.showError();
    }

    /**
     * Builds a fresh task for obj and kind with a null continuation, then hands it to _2ci.A05
     * together with _2bt.A00 and start.
     */
    public static void launch(Object obj, _2ai start, int kind) {
        SuspendTask9 task = new SuspendTask9(obj, null, kind);
        _2ci.A05(_2bt.A00, task, start);
    }

    /**
     * Ignores obj and returns a new task with this task's kind and payload and the given
     * continuation, so the copy starts at label 0. Kind 7 goes through the count constructor so
     * its item count carries over. Any kind outside 0 to 69 becomes 70: a kind of 75, for example,
     * yields a kind-70 copy, which runs the same default block.
     */
    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        Object obj2;
        int i;
        switch (kind) {
            case 0: {
                obj2 = this.payload;
                i = 0;
                break;
            }
            case 1: {
                obj2 = this.payload;
                i = 1;
                break;
            }
            case 2: {
                obj2 = this.payload;
                i = 2;
                break;
            }
            case 3: {
                obj2 = this.payload;
                i = 3;
                break;
            }
            case 4: {
                obj2 = this.payload;
                i = 4;
                break;
            }
            case 5: {
                obj2 = this.payload;
                i = 5;
                break;
            }
            case 6: {
                obj2 = this.payload;
                i = 6;
                break;
            }
            case 7: {
                return new SuspendTask9((IndexedListBuilder) this.payload, continuation, this.label);
            }
            case 8: {
                obj2 = this.payload;
                i = 8;
                break;
            }
            case 9: {
                obj2 = this.payload;
                i = 9;
                break;
            }
            case 10: {
                obj2 = this.payload;
                i = 10;
                break;
            }
            case 11: {
                obj2 = this.payload;
                i = 11;
                break;
            }
            case 12: {
                obj2 = this.payload;
                i = 12;
                break;
            }
            case 13: {
                obj2 = this.payload;
                i = 13;
                break;
            }
            case 14: {
                obj2 = this.payload;
                i = 14;
                break;
            }
            case 15: {
                obj2 = this.payload;
                i = 15;
                break;
            }
            case 16: {
                obj2 = this.payload;
                i = 16;
                break;
            }
            case 17: {
                obj2 = this.payload;
                i = 17;
                break;
            }
            case 18: {
                obj2 = this.payload;
                i = 18;
                break;
            }
            case 19: {
                obj2 = this.payload;
                i = 19;
                break;
            }
            case 20: {
                obj2 = this.payload;
                i = 20;
                break;
            }
            case 21: {
                obj2 = this.payload;
                i = 21;
                break;
            }
            case 22: {
                obj2 = this.payload;
                i = 22;
                break;
            }
            case 23: {
                obj2 = this.payload;
                i = 23;
                break;
            }
            case 24: {
                obj2 = this.payload;
                i = 24;
                break;
            }
            case 25: {
                obj2 = this.payload;
                i = 25;
                break;
            }
            case 26: {
                obj2 = this.payload;
                i = 26;
                break;
            }
            case 27: {
                obj2 = this.payload;
                i = 27;
                break;
            }
            case 28: {
                obj2 = this.payload;
                i = 28;
                break;
            }
            case 29: {
                obj2 = this.payload;
                i = 29;
                break;
            }
            case 30: {
                obj2 = this.payload;
                i = 30;
                break;
            }
            case 31: {
                obj2 = this.payload;
                i = 31;
                break;
            }
            case 32: {
                obj2 = this.payload;
                i = 32;
                break;
            }
            case 33: {
                obj2 = this.payload;
                i = 33;
                break;
            }
            case 34: {
                obj2 = this.payload;
                i = 34;
                break;
            }
            case 35: {
                obj2 = this.payload;
                i = 35;
                break;
            }
            case 36: {
                obj2 = this.payload;
                i = 36;
                break;
            }
            case 37: {
                obj2 = this.payload;
                i = 37;
                break;
            }
            case 38: {
                obj2 = this.payload;
                i = 38;
                break;
            }
            case 39: {
                obj2 = this.payload;
                i = 39;
                break;
            }
            case 40: {
                obj2 = this.payload;
                i = 40;
                break;
            }
            case 41: {
                obj2 = this.payload;
                i = 41;
                break;
            }
            case 42: {
                obj2 = this.payload;
                i = 42;
                break;
            }
            case 43: {
                obj2 = this.payload;
                i = 43;
                break;
            }
            case 44: {
                obj2 = this.payload;
                i = 44;
                break;
            }
            case 45: {
                obj2 = this.payload;
                i = 45;
                break;
            }
            case 46: {
                obj2 = this.payload;
                i = 46;
                break;
            }
            case 47: {
                obj2 = this.payload;
                i = 47;
                break;
            }
            case 48: {
                obj2 = this.payload;
                i = 48;
                break;
            }
            case 49: {
                obj2 = this.payload;
                i = 49;
                break;
            }
            case 50: {
                obj2 = this.payload;
                i = 50;
                break;
            }
            case 51: {
                obj2 = this.payload;
                i = 51;
                break;
            }
            case 52: {
                obj2 = this.payload;
                i = 52;
                break;
            }
            case 53: {
                obj2 = this.payload;
                i = 53;
                break;
            }
            case 54: {
                obj2 = this.payload;
                i = 54;
                break;
            }
            case 55: {
                obj2 = this.payload;
                i = 55;
                break;
            }
            case 56: {
                obj2 = this.payload;
                i = 56;
                break;
            }
            case 57: {
                obj2 = this.payload;
                i = 57;
                break;
            }
            case 58: {
                obj2 = this.payload;
                i = 58;
                break;
            }
            case 59: {
                obj2 = this.payload;
                i = 59;
                break;
            }
            case 60: {
                obj2 = this.payload;
                i = 60;
                break;
            }
            case 61: {
                obj2 = this.payload;
                i = 61;
                break;
            }
            case 62: {
                obj2 = this.payload;
                i = 62;
                break;
            }
            case 63: {
                obj2 = this.payload;
                i = 63;
                break;
            }
            case 64: {
                obj2 = this.payload;
                i = 64;
                break;
            }
            case 65: {
                obj2 = this.payload;
                i = 65;
                break;
            }
            case 66: {
                obj2 = this.payload;
                i = 66;
                break;
            }
            case 67: {
                obj2 = this.payload;
                i = 67;
                break;
            }
            case 68: {
                obj2 = this.payload;
                i = 68;
                break;
            }
            case 69: {
                obj2 = this.payload;
                i = 69;
                break;
            }
            // Kind 70 and any value not matched above land here, and each produces a copy of kind
            // 70.
            default: {
                obj2 = this.payload;
                i = 70;
                break;
            }
        }
        return new SuspendTask9(obj2, continuation, i);
    }

    /**
     * obj is the receiver and obj2 the continuation. Kind 7 builds its task through
     * CollectionUtils4.createTask, passing both arguments and this task. Every other kind drops
     * obj and builds a fresh task from payload, kind and the continuation. The new task's
     * invokeSuspend then runs with Unit.INSTANCE as its first resume value, so for kinds other
     * than 7 this task's own label is never touched.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        _2cf continuation;
        int i;
        SuspendTask9 task;
        int i2 = this.kind;
        if (i2 == 7) {
            // The object returned must be a SuspendTask9; otherwise this cast throws
            // ClassCastException before any item is built.
            task = (SuspendTask9) CollectionUtils4.createTask(obj2, obj, this);
            obj3 = Unit.INSTANCE;
        } else {
            switch (i2) {
                case 0: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 0;
                    break;
                }
                case 1: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 1;
                    break;
                }
                case 2: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 2;
                    break;
                }
                case 3: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 3;
                    break;
                }
                case 4: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 4;
                    break;
                }
                case 5: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 5;
                    break;
                }
                case 6: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 6;
                    break;
                }
                case 8: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 8;
                    break;
                }
                case 9: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 9;
                    break;
                }
                case 10: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 10;
                    break;
                }
                case 11: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 11;
                    break;
                }
                case 12: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 12;
                    break;
                }
                case 13: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 13;
                    break;
                }
                case 14: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 14;
                    break;
                }
                case 15: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 15;
                    break;
                }
                case 16: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 16;
                    break;
                }
                case 17: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 17;
                    break;
                }
                case 18: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 18;
                    break;
                }
                case 19: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 19;
                    break;
                }
                case 20: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 20;
                    break;
                }
                case 21: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 21;
                    break;
                }
                case 22: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 22;
                    break;
                }
                case 23: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 23;
                    break;
                }
                case 24: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 24;
                    break;
                }
                case 25: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 25;
                    break;
                }
                case 26: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 26;
                    break;
                }
                case 27: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 27;
                    break;
                }
                case 28: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 28;
                    break;
                }
                case 29: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 29;
                    break;
                }
                case 30: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 30;
                    break;
                }
                case 31: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 31;
                    break;
                }
                case 32: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 32;
                    break;
                }
                case 33: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 33;
                    break;
                }
                case 34: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 34;
                    break;
                }
                case 35: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 35;
                    break;
                }
                case 36: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 36;
                    break;
                }
                case 37: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 37;
                    break;
                }
                case 38: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 38;
                    break;
                }
                case 39: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 39;
                    break;
                }
                case 40: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 40;
                    break;
                }
                case 41: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 41;
                    break;
                }
                case 42: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 42;
                    break;
                }
                case 43: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 43;
                    break;
                }
                case 44: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 44;
                    break;
                }
                case 45: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 45;
                    break;
                }
                case 46: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 46;
                    break;
                }
                case 47: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 47;
                    break;
                }
                case 48: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 48;
                    break;
                }
                case 49: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 49;
                    break;
                }
                case 50: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 50;
                    break;
                }
                case 51: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 51;
                    break;
                }
                case 52: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 52;
                    break;
                }
                case 53: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 53;
                    break;
                }
                case 54: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 54;
                    break;
                }
                case 55: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 55;
                    break;
                }
                case 56: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 56;
                    break;
                }
                case 57: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 57;
                    break;
                }
                case 58: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 58;
                    break;
                }
                case 59: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 59;
                    break;
                }
                case 60: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 60;
                    break;
                }
                case 61: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 61;
                    break;
                }
                case 62: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 62;
                    break;
                }
                case 63: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 63;
                    break;
                }
                case 64: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 64;
                    break;
                }
                case 65: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 65;
                    break;
                }
                case 66: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 66;
                    break;
                }
                case 67: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 67;
                    break;
                }
                case 68: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 68;
                    break;
                }
                case 69: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 69;
                    break;
                }
                // Kind 70 and any unmatched value become kind 70, matching what create does.
                default: {
                    continuation = (_2cf) obj2;
                    obj2 = this.payload;
                    i = 70;
                    break;
                }
            }
            // The new task's label starts at 0, so its block begins at the first step whatever
            // step this task had reached.
            task = new SuspendTask9(obj2, continuation, i);
            obj3 = Unit.INSTANCE;
        }
        // Unit.INSTANCE is the value the first step passes to _3jz.A01, either directly or through
        // consumeResult.
        return task.invokeSuspend(obj3);
    }

    /**
     * Runs one step of the block chosen by kind. When a call returns the COROUTINE_SUSPENDED
     * marker, the method returns that marker at once. The later call with the resumed value reads
     * label, passes the value to _3jz.A01 and continues after the suspended call. Blocks end with
     * Unit.INSTANCE, with three exceptions: kinds 1 and 8 return the value they waited for, and
     * the endless collectors throw when collection ends.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            // Collects the owner's store flow into collector kind 1 and resumes at label 2. Any
            // non-zero label means collection already ran, so only the resumed value is checked
            // before the throw.
            case 0: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    FlowSourceOwner owner = (FlowSourceOwner) consumeResult(obj, this);
                    if (collectInto(owner, this, owner.source.store.flow(), 1, 2) == suspended) {
                        return suspended;
                    }
                }
                // Reached when collect returns without suspending, or when the task resumes after
                // it. The block has no normal end: it throws whatever ObjectHelpers.collectEnded
                // returns.
                throw ObjectHelpers.collectEnded();
            }
            // Fetch step used as the child task of kind 2. It calls the view model's fetchConsent
            // with the user session and surface, and returns whatever that call returns, marker
            // included. On resume the value is checked and returned as the block's result, which
            // kind 2 then treats as a ConsentFetchResult.
            case 1: {
                if (this.label == 0) {
                    HsdpConsentViewModel viewModel = (HsdpConsentViewModel) consumeResult(obj, this);
                    Function3 fetchConsent = viewModel.fetchConsent;
                    UserSession userSession = viewModel.userSession;
                    String surface = viewModel.surface;
                    this.label = 1;
                    return fetchConsent.invoke(userSession, surface, this);
                }
                _3jz.A01(obj);
                return obj;
            }
            // Loads consent for an HsdpConsentViewModel through a kind-1 child task. A null result
            // or an error is replaced by a ConsentFetchResult with no consent. The block then
            // updates the view model's state and emits a status string, but only while the current
            // status is Constants2.ZERO.
            case 2: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                ConsentFetchResult fetchResult;
                Object value = obj;
                // On the first step the value is checked outside the try, so a failure there
                // propagates. On resume it is checked inside the try, so whatever _3jz.A01 throws
                // then meets the catch clauses below.
                if (this.label == 0) {
                    _3jz.A01(obj);
                }
                try {
                    if (this.label != 0) {
                        _3jz.A01(obj);
                    } else {
                        HsdpConsentViewModel viewModel = (HsdpConsentViewModel) this.payload;
                        SuspendTask9 fetchTask = new SuspendTask9(viewModel, null, 1);
                        this.label = 1;
                        // The child task runs through _6yJ.A02 with 3000 as its last argument. A
                        // marker result suspends here with label 1.
                        value = _6yJ.A02(this, fetchTask, 3000L);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    fetchResult = (ConsentFetchResult) value;
                    // A null result becomes a fallback with no consent, failure reason
                    // Constants2.SIX and _232.A00 as items.
                    if (fetchResult == null) {
                        fetchResult = new ConsentFetchResult(null, Constants2.SIX, null, _232.A00);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger9.logException("IGMetaAiHsdpZariViewModel", e, "Meta AI HSDP consent fetch failed");
                    fetchResult = new ConsentFetchResult(null, Constants2.FIVE, null, _232.A00);
                }
                HsdpConsentViewModel viewModel = (HsdpConsentViewModel) this.payload;
                // If the state has left status Constants2.ZERO by the time the result is in, the
                // result is dropped and no status is emitted.
                if (ConsentUiState.statusOf(viewModel.state) == Constants2.ZERO) {
                    ConsentContent consent = fetchResult.consent;
                    String status;
                    // With consent, the state becomes status Constants2.ONE and carries the
                    // consent, token and items. Without it, the state becomes Constants2.TWO with
                    // the failure reason, which defaults to Constants2.ONE when the result has
                    // none.
                    if (consent != null) {
                        HsdpConsentViewModel.setState(new ConsentUiState(consent, Constants2.ONE, null, fetchResult.token,
                                fetchResult.items), viewModel);
                        status = "consent_ready";
                    } else {
                        Integer reason = fetchResult.failureReason;
                        if (reason == null) {
                            reason = Constants2.ONE;
                        }
                        HsdpConsentViewModel.setState(new ConsentUiState(null, Constants2.TWO, reason, null, _232.A00),
                                viewModel);
                        // The status is "fallback_" followed by the lowercased reason name; a
                        // reason named FOO gives "fallback_foo".
                        status = StringConcat.concat("fallback_", ObjectHelpers.lowercase(FailureReasonNames.nameOf(reason)));
                    }
                    // emitState runs after setState in both branches, with either "consent_ready"
                    // or the fallback status.
                    HsdpConsentViewModel.emitState(viewModel, status);
                }
                return Unit.INSTANCE;
            }
            // Fetches Silverstone social proof for the view model's user session. A success with a
            // non-null value goes to socialProofState.data.A0A. A success carrying null, or an
            // ApiError2, leaves the state as it is. Any other ApiResult subtype throws what
            // noWhenBranchMatched returns.
            case 3: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    _3jz.A01(obj);
                    IgSilverstoneSocialProofRepository repository = IgSilverstoneSocialProofRepository.INSTANCE;
                    UserSession userSession = ((SilverstoneSocialProofViewModel) this.payload).userSession;
                    this.label = 1;
                    value = repository.fetch(userSession, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult = (ApiResult) value;
                if (apiResult instanceof ApiSuccess) {
                    Object data = ((ApiSuccess) apiResult).value;
                    if (data != null) {
                        SocialProofStateHolder state = ((SilverstoneSocialProofViewModel) this.payload).socialProofState;
                        state.data.A0A(data);
                    }
                    return Unit.INSTANCE;
                }
                if (!(apiResult instanceof ApiError2)) {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                return Unit.INSTANCE;
            }
            // Same Silverstone fetch as kind 3, here for a C50SocialProofViewModel, with each
            // outcome also reported to the install controller.
            case 4: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    _3jz.A01(obj);
                    IgSilverstoneSocialProofRepository repository = IgSilverstoneSocialProofRepository.INSTANCE;
                    UserSession userSession = ((C50SocialProofViewModel) this.payload).userSession;
                    this.label = 1;
                    value = repository.fetch(userSession, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult = (ApiResult) value;
                // SocialProofLoaded is sent before the null check, so it is reported even when the
                // success carries null and the state stays unchanged.
                if (apiResult instanceof ApiSuccess) {
                    C50SocialProofViewModel viewModel = (C50SocialProofViewModel) this.payload;
                    viewModel.installController.onEvent(SocialProofLoaded.INSTANCE);
                    Object data = ((ApiSuccess) apiResult).value;
                    if (data != null) {
                        SocialProofStateHolder state = viewModel.socialProofState;
                        state.data.A0A(data);
                    }
                    return Unit.INSTANCE;
                }
                if (!(apiResult instanceof ApiError2)) {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                // On ApiError2 the block sends SocialProofFailed and reports an error under the
                // OxygenInstallSDK_Error tag; the social proof state is left as it was.
                OxygenInstallViewModel installController = ((C50SocialProofViewModel) this.payload).installController;
                installController.onEvent(SocialProofFailed.INSTANCE);
                ErrorReporter errorReporter = installController.errorReporter;
                errorReporter.report("OxygenInstallSDK_Error", "failed to fetch c50 social proof data");
                return Unit.INSTANCE;
            }
            // Vibes variant of kind 4. The Vibes repository supplies the result, and the loaded,
            // failed and error reports follow the same order with the vibes error message.
            case 5: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    _3jz.A01(obj);
                    IgVibesSocialProofRepository repository = IgVibesSocialProofRepository.INSTANCE;
                    UserSession userSession = ((VibesSocialProofViewModel) this.payload).userSession;
                    this.label = 1;
                    value = repository.fetch(userSession, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult = (ApiResult) value;
                if (apiResult instanceof ApiSuccess) {
                    VibesSocialProofViewModel viewModel = (VibesSocialProofViewModel) this.payload;
                    viewModel.installController.onEvent(SocialProofLoaded.INSTANCE);
                    Object data = ((ApiSuccess) apiResult).value;
                    if (data != null) {
                        SocialProofStateHolder state = viewModel.socialProofState;
                        state.data.A0A(data);
                    }
                    return Unit.INSTANCE;
                }
                if (!(apiResult instanceof ApiError2)) {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                OxygenInstallViewModel installController = ((VibesSocialProofViewModel) this.payload).installController;
                installController.onEvent(SocialProofFailed.INSTANCE);
                ErrorReporter errorReporter = installController.errorReporter;
                errorReporter.report("OxygenInstallSDK_Error", "failed to fetch vibes social proof data");
                return Unit.INSTANCE;
            }
            // Xav variant. The fetch is the view model's own fetchSocialProof function, called
            // with the user session and the boxed count. The install controller may be null, in
            // which case no event or error report is sent.
            case 6: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    XavSocialProofViewModel viewModel = (XavSocialProofViewModel) consumeResult(obj, this);
                    Function3 fetchSocialProof = viewModel.fetchSocialProof;
                    UserSession userSession = viewModel.userSession;
                    Integer count = ObjectHelpers.boxInt(viewModel.count);
                    this.label = 1;
                    value = fetchSocialProof.invoke(userSession, count, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult = (ApiResult) value;
                if (apiResult instanceof ApiSuccess) {
                    XavSocialProofViewModel viewModel = (XavSocialProofViewModel) this.payload;
                    OxygenInstallViewModel installController = viewModel.installController;
                    if (installController != null) {
                        installController.onEvent(SocialProofLoaded.INSTANCE);
                    }
                    Object data = ((ApiSuccess) apiResult).value;
                    // Unlike kinds 3 to 5, a success carrying null is not ignored: emptyResult is
                    // set to true instead.
                    if (data != null) {
                        SocialProofStateHolder state = viewModel.socialProofState;
                        state.data.A0A(data);
                        return Unit.INSTANCE;
                    }
                    viewModel.emptyResult.A0A(true);
                    return Unit.INSTANCE;
                }
                if (!(apiResult instanceof ApiError2)) {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                // On ApiError2 the state still receives a value, a SocialProofData built from 0
                // and _232.A00, whether or not an install controller exists.
                XavSocialProofViewModel viewModel = (XavSocialProofViewModel) this.payload;
                OxygenInstallViewModel installController = viewModel.installController;
                if (installController != null) {
                    installController.onEvent(SocialProofFailed.INSTANCE);
                    installController.errorReporter.report("OxygenInstallSDK_Error",
                            "failed to fetch xav social proof data");
                }
                SocialProofStateHolder state = viewModel.socialProofState;
                state.data.A0A(new SocialProofData(0, _232.A00));
                return Unit.INSTANCE;
            }
            // Builds a list without suspending. itemFactory is called with each index from 0 up to
            // count minus 1, plus count itself. The finished collection then replaces
            // builder.items through set. For count 3 the calls are (0, 3), (1, 3) and (2, 3); a
            // count of 0 or less stores an empty collection.
            case 7: {
                _3jz.A01(obj);
                AbstractCollection items = CollectionUtils4.newCollection();
                int i = 0;
                IndexedListBuilder builder;
                // count and builder are re-read on each pass, but nothing in the loop changes
                // them, so the bound stays fixed.
                while (true) {
                    int count = this.label;
                    builder = (IndexedListBuilder) this.payload;
                    if (i >= count) {
                        break;
                    }
                    items.add(builder.itemFactory.invoke(ObjectHelpers.boxInt(i), ObjectHelpers.boxInt(count)));
                    i++;
                }
                // Items are stored in one set call after the loop, so builder.items changes once,
                // after every item exists.
                builder.items.set(items);
                return Unit.INSTANCE;
            }
            // Waits on the deferred held by the CapturePresenter$OcrReadabilityCheck payload,
            // through A0E on its _4fY type, and returns what A0E returns. After a resume, the
            // checked resumed value is the block's result.
            case 8: {
                if (this.label == 0) {
                    _2ek deferred = ((CapturePresenter$OcrReadabilityCheck) consumeResult(obj, this)).deferred;
                    this.label = 1;
                    return ((_4fY) deferred).A0E(this);
                }
                _3jz.A01(obj);
                return obj;
            }
            // Waits through _3jh.A03 with 2000, then clears the banner's hideJob. canDismiss
            // becomes true only for a banner that is not pinned and whose displayMode is
            // Constants2.ONE; in any other case it keeps its value.
            case 9: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    _3jz.A01(obj);
                    this.label = 1;
                    if (_3jh.A03(this, 2000L) == suspended) {
                        return suspended;
                    }
                }
                TimedBannerState banner = (TimedBannerState) this.payload;
                banner.hideJob = null;
                if (!banner.isPinned && banner.displayMode == Constants2.ONE) {
                    banner.canDismiss = true;
                }
                return Unit.INSTANCE;
            }
            // Collects the quests state through MappedFlow variant 3 and FilteredFlow variant 1
            // into TaskCollector variant 3. Unlike the throwing collectors, this block returns
            // Unit.INSTANCE when collection ends, both directly and after a resume.
            case 10: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    AvatarQuestsFragment fragment = (AvatarQuestsFragment) consumeResult(obj, this);
                    nbm questsState = ((AvatarQuestsViewModel) fragment.viewModel.getValue()).questsState;
                    MappedFlow mapped = new MappedFlow(questsState, 3);
                    FilteredFlow filtered = new FilteredFlow(mapped, 1);
                    TaskCollector collector = new TaskCollector(fragment, 3);
                    this.label = 1;
                    if (filtered.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Collects the raw quests state into QuestEventCollector variant 14; the end of
            // collection throws.
            case 11: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    AvatarQuestsFragment fragment = (AvatarQuestsFragment) consumeResult(obj, this);
                    Oml questsState = ((AvatarQuestsViewModel) fragment.viewModel.getValue()).questsState;
                    QuestEventCollector collector = new QuestEventCollector(fragment, 14);
                    this.label = 1;
                    if (questsState.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // Same shape as kind 11, for a HatchEntryViewModel: launchEvents go to collector
            // variant 4, the block resumes at label 1, and it throws if collection ends.
            case 12: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    HatchEntryViewModel viewModel = (HatchEntryViewModel) consumeResult(obj, this);
                    if (collectInto(viewModel, this, viewModel.launchEvents, 4, 1) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // The login controller's loginEvents go to collector variant 5; the end of collection
            // throws, as in kind 12.
            case 13: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    HatchEntryViewModel viewModel = (HatchEntryViewModel) consumeResult(obj, this);
                    if (collectInto(viewModel, this, viewModel.loginController.loginEvents, 5, 1) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // Restores a session through the HatchEntryViewModel's sessionRestorer and sets
            // restoreFinished to true once that work ends. This happens on normal completion and
            // on any throwable, cancellation included.
            case 14: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object restored = obj;
                if (this.label == 0) {
                    _3jz.A01(obj);
                }
                // The outer try only adds the flag update on failure. Returning the marker from
                // inside it leaves the flag unset until the resumed run ends.
                try {
                    try {
                        if (this.label != 0) {
                            _3jz.A01(obj);
                        } else {
                            BcnHatchEntrySessionRestorer restorer = ((HatchEntryViewModel) this.payload).sessionRestorer;
                            this.label = 1;
                            restored = restorer.restore(this);
                            if (restored == suspended) {
                                return suspended;
                            }
                        }
                        // Only a null result is acted on here, by passing null to
                        // handleRestoredAccount; a non-null result is not used by this block.
                        if (restored == null) {
                            HatchEntryViewModel.handleRestoredAccount(null, (HatchEntryViewModel) this.payload);
                        }
                    } catch (SessionRestoreException e) {
                        HatchEntryViewModel viewModel = (HatchEntryViewModel) this.payload;
                        HatchEntryViewModel.handleRestoredAccount(e.account, viewModel);
                    }
                } catch (Throwable t) {
                    ViewUtils.setBoolean(((HatchEntryViewModel) this.payload).restoreFinished, true);
                    throw t;
                }
                ViewUtils.setBoolean(((HatchEntryViewModel) this.payload).restoreFinished, true);
                return Unit.INSTANCE;
            }
            // Collects navigationEvents of the activity's HatchEntryViewModel into collector
            // variant 6, with the activity as owner.
            case 15: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    BcnMuseEntryActivity activity = (BcnMuseEntryActivity) consumeResult(obj, this);
                    if (collectInto(activity, this, ((HatchEntryViewModel) activity.viewModel.getValue()).navigationEvents,
                            6, 1) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // Decides an app install outcome. installState 3 finishes as INSTALLED; any value
            // other than 1 or 3 finishes as FALLBACK, for example 2. Neither suspends. For 1,
            // SuspendBlock variant 11 runs on the dispatcher from dispatcherFor, and its boolean
            // result decides the next step.
            case 16: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                int state = this.label;
                Object value = obj;
                if (state == 0) {
                    AppInstallViewModel viewModel = (AppInstallViewModel) consumeResult(obj, this);
                    int installState = ((OxygenInstallViewModel) viewModel).installState.intValue();
                    if (installState == 3) {
                        AppInstallViewModel.finish(InstallOutcome.INSTALLED, viewModel);
                        return Unit.INSTANCE;
                    }
                    if (installState != 1) {
                        AppInstallViewModel.finish(InstallOutcome.FALLBACK, viewModel);
                        return Unit.INSTANCE;
                    }
                    // The dispatcher is looked up with two fixed numbers and the block's result is
                    // awaited at label 1.
                    _2bp dispatcher = viewModel.dispatchers.dispatcherFor(1471479375, 3);
                    SuspendBlock block = new SuspendBlock(viewModel, null, 11);
                    this.label = 1;
                    value = _2ci.A00(this, dispatcher, block);
                    if (value == suspended) {
                        return suspended;
                    }
                } else {
                    // Resuming at label 2 means status collection already ran, so the block only
                    // checks the value and ends; label 1 continues with the dispatcher result.
                    if (state != 1) {
                        _3jz.A01(obj);
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                }
                // A false result finishes as FALLBACK. A true result starts collecting the status
                // data through InstallStatusCollector variant 0, resuming at label 2.
                boolean installed = CollectionUtils4.asBoolean(value);
                AppInstallViewModel viewModel = (AppInstallViewModel) this.payload;
                if (!installed) {
                    AppInstallViewModel.finish(InstallOutcome.FALLBACK, viewModel);
                    return Unit.INSTANCE;
                }
                AOQ statusFlow = _0lf.A01(((OxygenInstallViewModel) viewModel).statusData);
                InstallStatusCollector collector = new InstallStatusCollector(viewModel, 0);
                this.label = 2;
                if (statusFlow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Loads a lead form and turns it into a UI state: LeadFormLoaded with pages and submit
            // data, or LeadFormError with a reason. The loading state is published first. The form
            // is then fetched, its questions are filtered and normalised, grouped into pages, and
            // combined with the disclaimer, completion page and privacy policy.
            case 17: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                LeadFormViewModel viewModel;
                Object newState;
                Object value = obj;
                // As in kind 2, the first-step check runs outside the try. On resume it runs
                // inside, so whatever it throws reaches the Exception handler below and becomes
                // LeadFormError.
                if (this.label == 0) {
                    _3jz.A01(obj);
                }
                try {
                    if (this.label != 0) {
                        _3jz.A01(obj);
                    } else {
                        // LeadFormLoading is published before the fetch, so uiState holds it while
                        // the fetch is pending; the result state replaces it at the end.
                        LeadFormViewModel formViewModel = (LeadFormViewModel) this.payload;
                        formViewModel.uiState.Ep7(LeadFormLoading.INSTANCE);
                        LeadFormRepository repository = formViewModel.leadFormRepository;
                        String formId = formViewModel.formId;
                        String mediaId = formViewModel.mediaId;
                        String adId = formViewModel.adId;
                        this.label = 1;
                        // formId, mediaId and adId come from the view model, and the final
                        // argument is true.
                        value = repository.fetchForm(formId, mediaId, adId, this, true);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    FormFetchResult fetchResult = (FormFetchResult) value;
                    if (fetchResult instanceof FormFetchSuccess) {
                        viewModel = (LeadFormViewModel) this.payload;
                        boolean isPreview = viewModel.isPreview;
                        LeadForm form = ((FormFetchSuccess) fetchResult).form;
                        UserSession userSession = viewModel.userSession;
                        // formSession is replaced as soon as the fetch succeeds, before the config
                        // is checked, so it holds the new form even if building the state later
                        // throws.
                        viewModel.formSession = new LeadFormSession(userSession, form, null, isPreview);
                        LeadFormConfig config = form.config;
                        AdvertiserProfile profile;
                        String advertiserName;
                        // A config that claims an advertiser profile but holds null throws, after
                        // C4S.A0h receives "leadAdsAdvertiserProfile". Without the claim, the name
                        // is "" and no picture URL is used; a profile with a null name also yields
                        // "".
                        if (config.hasAdvertiserProfile) {
                            profile = config.advertiserProfile;
                            if (profile == null) {
                                C4S.A0h("leadAdsAdvertiserProfile");
                                throw ExceptionFactory.createAndThrow();
                            }
                            advertiserName = profile.name;
                            if (advertiserName == null) {
                                advertiserName = "";
                            }
                        } else {
                            profile = null;
                            advertiserName = "";
                        }
                        ImageUrl profilePicUrl;
                        if (profile != null) {
                            profilePicUrl = profile.profilePicUrl;
                        } else {
                            profilePicUrl = null;
                        }
                        QuestionPage questionPage;
                        ImmutableList pageQuestions;
                        // The question page follows the same rule with "leadAdsQuestionPage".
                        // Without one, pageQuestions is null, and the page headline, title and
                        // subtitle stay null later on.
                        if (config.hasQuestionPage) {
                            questionPage = config.questionPage;
                            if (questionPage == null) {
                                C4S.A0h("leadAdsQuestionPage");
                                throw ExceptionFactory.createAndThrow();
                            }
                            pageQuestions = questionPage.questions;
                        } else {
                            questionPage = null;
                            pageQuestions = null;
                        }
                        UserSession filterSession = viewModel.userSession;
                        List formQuestions = form.questions();
                        boolean isOrganic = viewModel.isOrganic;
                        boolean isPreviewForm = viewModel.isPreview;
                        String title = null;
                        // SupportedQuestionFilter receives the page questions, the form questions,
                        // the organic and preview flags and four fixed flags. The loop below works
                        // on its result and keeps its order.
                        AbstractCollection supported = SupportedQuestionFilter.filter(filterSession, pageQuestions,
                                formQuestions, isOrganic, isPreviewForm, true, true, false, true);
                        AbstractCollection normalized = _6kZ.A0C(supported);
                        // Date and date-time answers are normalised, and other types pass
                        // unchanged. A change either replaces the question with a copy or, for
                        // dates, writes the answer into the question object itself.
                        for (LeadGenFormBaseQuestion question : (AbstractCollection<LeadGenFormBaseQuestion>) supported) {
                            QuestionType type = question.type;
                            // An editable date-time answer that parses and lies after the present
                            // moment is kept. One that parses but is not in the future is copied
                            // with a null answer argument. One that does not parse is copied with
                            // "" and a different fixed number. Read-only date-time questions are
                            // kept as they are.
                            if (type == QuestionType.DATETIME) {
                                if (!ParcelBoolReader.isReadOnly(question)) {
                                    String answer = question.answer;
                                    Calendar now = Calendar.getInstance();
                                    C4S.A0J(now);
                                    Calendar parsed = DateParsing.parse(answer);
                                    if (parsed == null || !parsed.after(now)) {
                                        if (DateParsing.parse(question.answer) == null) {
                                            question = LeadGenFormBaseQuestion.copy(question, "", null, null,
                                                    2147467135, false);
                                        } else {
                                            question = LeadGenFormBaseQuestion.copy(question, null, null, null,
                                                    2147467263, false);
                                        }
                                    }
                                }
                            } else if (type == QuestionType.DATE) {
                                // An empty date answer, or one accepted by DateFormatting.parse
                                // with MM/dd/yyyy, goes on unchanged. Otherwise the pattern from
                                // StringPool.get(28) is tried, and failing that the answer is
                                // rebuilt from its slash-separated pieces or set to "".
                                String answer = question.answer;
                                if (answer.length() != 0 && DateFormatting.parse("MM/dd/yyyy", answer) == null) {
                                    _4cJ parts = DateFormatting.parse(StringPool.get(28), answer);
                                    if (parts != null) {
                                        answer = DateFormatting.format(CollectionUtils4.asInt(parts.A00),
                                                CollectionUtils4.asInt(parts.A01), CollectionUtils4.asInt(parts.A02));
                                    } else {
                                        // Each piece goes through C99.A1L_2, and a null from it
                                        // marks a piece as unusable.
                                        List pieces = CollectionUtils4.split(answer, "/", 0);
                                        ArrayList numbers = _6kZ.A0C(pieces);
                                        Iterator iterator = pieces.iterator();
                                        while (iterator.hasNext()) {
                                            numbers.add(C99.A1L_2(CollectionUtils4.nextString(iterator)));
                                        }
                                        int size = numbers.size();
                                        answer = "";
                                        // The answer is rebuilt only from exactly three usable
                                        // pieces, read as month, day and year. Two or four pieces,
                                        // or any null piece, leave the answer as "".
                                        if (size == 3) {
                                            boolean hasInvalidPart = false;
                                            if (!(numbers instanceof Collection) || !numbers.isEmpty()) {
                                                Iterator partIterator = numbers.iterator();
                                                while (partIterator.hasNext()) {
                                                    if (partIterator.next() == null) {
                                                        hasInvalidPart = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!hasInvalidPart) {
                                                ArrayList values = _6kZ.A0C(numbers);
                                                for (Object number : numbers) {
                                                    C4S.A0a(number);
                                                    values.add(number);
                                                }
                                                int month = _20U.A0B(values, 0);
                                                int day = _20U.A0B(values, 1);
                                                int year = _20U.A0B(values, 2);
                                                try {
                                                    Calendar calendar = Calendar.getInstance();
                                                    // The calendar is made strict, so an impossible date
                                                    // throws instead of rolling over. For pieces 2, 30
                                                    // and 2024 it is set to year 2024, month index 1
                                                    // (months count from 0) and day 30; getTimeInMillis
                                                    // then throws and the answer stays "". For pieces 2,
                                                    // 3 and 2024 the answer is formatted from Calendar
                                                    // fields 1, 2 and 5, which are YEAR, MONTH and
                                                    // DAY_OF_MONTH.
                                                    calendar.setLenient(false);
                                                    calendar.set(year, month - 1, day, 0, 0, 0);
                                                    calendar.getTimeInMillis();
                                                    answer = DateFormatting.format(calendar.get(1), calendar.get(2),
                                                            calendar.get(5));
                                                } catch (Exception e) {
                                                    // An invalid date leaves the answer empty.
                                                }
                                            }
                                        }
                                    }
                                }
                                // Editable answers are checked by DateFormatting.isValid against
                                // the present time. An invalid one yields a copy that holds the
                                // answer; a valid one is written into the question itself.
                                // Read-only answers are written without the check.
                                if (!ParcelBoolReader.isReadOnly(question)) {
                                    Calendar now = Calendar.getInstance();
                                    C4S.A0J(now);
                                    if (!DateFormatting.isValid(answer, now)) {
                                        question = LeadGenFormBaseQuestion.copy(question, answer, null, null,
                                                2147467135, false);
                                    } else {
                                        question.answer = answer;
                                    }
                                } else {
                                    question.answer = answer;
                                }
                            }
                            // Every supported question, changed or not, reaches normalized in its
                            // original order.
                            normalized.add(question);
                        }
                        // When no question survives, the ids are logged and the state becomes a
                        // LeadFormError with reason EMPTY_FORM rather than a form with no pages.
                        if (normalized.isEmpty()) {
                            Logger9.logFormatted("LeadFormViewModel",
                                    "lead form has no supported questions: formId=%s adId=%s",
                                    viewModel.formId, viewModel.adId);
                            LeadFormError formError = new LeadFormError();
                            newState = formError;
                            formError.reason = "EMPTY_FORM";
                        } else {
                            String headline;
                            if (questionPage != null) {
                                headline = questionPage.headline;
                            } else {
                                headline = null;
                            }
                            boolean showProgress = form.config.showProgress;
                            AbstractCollection pages = CollectionUtils4.newCollection();
                            ArrayList customerInfoQuestions = CollectionUtils4.newCollection();
                            Iterator iterator = normalized.iterator();
                            while (iterator.hasNext()) {
                                // Each question takes the first rule that fits. A conditional
                                // question gets its own CONDITIONAL_ANSWER page, one with options
                                // a MULTIPLE_CHOICE page, and one whose type is not customer info
                                // a SHORT_ANSWER page. Customer-info questions are gathered
                                // instead. For [conditional A, email B, choice C, phone D], with B
                                // and D as customer info, the pages come out as A, C, then one
                                // page with B and D.
                                LeadGenFormBaseQuestion question = ParcelBoolReader.nextQuestion(iterator);
                                if (question.isConditional) {
                                    List single = Collections.singletonList(question);
                                    pages.add(LeadFormViewModel.buildPage(viewModel, profilePicUrl,
                                            PageType.CONDITIONAL_ANSWER, advertiserName, headline, single,
                                            showProgress));
                                    continue;
                                }
                                if (!question.options.isEmpty()) {
                                    List single = Collections.singletonList(question);
                                    pages.add(LeadFormViewModel.buildPage(viewModel, profilePicUrl,
                                            PageType.MULTIPLE_CHOICE, advertiserName, headline, single, showProgress));
                                    continue;
                                }
                                if (!question.type.isCustomerInfo) {
                                    List single = Collections.singletonList(question);
                                    pages.add(LeadFormViewModel.buildPage(viewModel, profilePicUrl,
                                            PageType.SHORT_ANSWER, advertiserName, headline, single, showProgress));
                                    continue;
                                }
                                customerInfoQuestions.add(question);
                            }
                            // The shared CUSTOMER_INFO page is added after all single-question
                            // pages, and only if at least one customer-info question exists.
                            if (!customerInfoQuestions.isEmpty()) {
                                pages.add(LeadFormViewModel.buildPage(viewModel, profilePicUrl,
                                        PageType.CUSTOMER_INFO, advertiserName, headline, customerInfoQuestions,
                                        showProgress));
                            }
                            // A present disclaimer config is converted through
                            // DisclaimerConfig.toDisclaimer; its title may also become the form
                            // title below.
                            DisclaimerConfig disclaimerConfig = form.config.disclaimer;
                            LeadGenCustomDisclaimer disclaimer;
                            if (disclaimerConfig != null) {
                                disclaimer = DisclaimerConfig.toDisclaimer(disclaimerConfig);
                            } else {
                                disclaimer = null;
                            }
                            CompletionPage completionPage = form.completionPage();
                            LeadGenPrivacyPolicy privacyPolicy = form.privacyPolicy();
                            String formId = viewModel.formId;
                            String adId = viewModel.adId;
                            pages.size();
                            // Each page is copied with the form's privacy policy attached, keeping
                            // page order, and the copies go to _9bq.A00 for the state.
                            AbstractCollection pagesWithPolicy = _6kZ.A0C(pages);
                            for (LeadFormPage page : (AbstractCollection<LeadFormPage>) pages) {
                                pagesWithPolicy.add(LeadFormPage.copy(null, page, null, privacyPolicy, -257, false));
                            }
                            _4nI immutablePages = _9bq.A00(pagesWithPolicy);
                            SubmissionStore submissionStore = viewModel.submissionStore;
                            // A non-empty adId stored as true in the submission store's prefs
                            // marks the form AlreadySubmitted. A null or empty adId, or a missing
                            // or false entry, gives ReadyToSubmit.
                            SubmitState submitState = adId != null && adId.length() != 0
                                    && submissionStore.prefs.getBoolean(adId, false) ? AlreadySubmitted.INSTANCE
                                    : ReadyToSubmit.INSTANCE;
                            String subtitle;
                            String disclaimerTitle;
                            // A disclaimer title not rejected by _1H9.A0z becomes the title, and
                            // the question page only supplies the subtitle. Otherwise both title
                            // and subtitle come from the question page, and both stay null when
                            // there is none.
                            if (disclaimerConfig == null || (disclaimerTitle = disclaimerConfig.title) == null
                                    || _1H9.A0z(disclaimerTitle)) {
                                if (questionPage == null) {
                                    subtitle = null;
                                } else {
                                    title = questionPage.title;
                                    subtitle = questionPage.subtitle;
                                }
                            } else {
                                title = disclaimerTitle;
                                if (questionPage != null) {
                                    subtitle = questionPage.subtitle;
                                } else {
                                    subtitle = null;
                                }
                            }
                            List checkboxes;
                            _7vA checkboxStates;
                            // Checkbox states pair each disclaimer checkbox key with its
                            // isCheckedByDefault value, in a LinkedHashMap that keeps checkbox
                            // order and has an initial capacity of at least 16. No disclaimer, or
                            // no checkbox list, gives _7uy.A00().
                            if (disclaimer != null && (checkboxes = disclaimer.checkboxes) != null) {
                                int capacity = ViewUtils.mapCapacity(checkboxes);
                                LinkedHashMap map = ObjectHelpers.newLinkedHashMap(capacity < 16 ? 16 : capacity);
                                for (LeadGenCustomDisclaimerCheckbox checkbox : (List<LeadGenCustomDisclaimerCheckbox>) checkboxes) {
                                    _0L4.A1V(checkbox.key, map, checkbox.isCheckedByDefault);
                                }
                                checkboxStates = _9bq.A06(map);
                            } else {
                                checkboxStates = _7uy.A00();
                            }
                            String completionTitle = completionPage.title;
                            String completionBody = completionPage.body;
                            String completionButtonText = completionPage.buttonText;
                            String completionUrl = completionPage.websiteUrl;
                            String submitButtonText = viewModel.submitButtonText;
                            // A null submit text, or one rejected by _1H9.A0z, is stored as null.
                            String customSubmitText = submitButtonText == null || _1H9.A0z(submitButtonText) ? null
                                    : submitButtonText;
                            C4S.A0c(immutablePages, 0);
                            C4S.A0R(formId);
                            // The loaded state starts at page 0, not submitting, with lastUpdated
                            // at 0.
                            LeadFormLoaded loadedState = new LeadFormLoaded();
                            newState = loadedState;
                            loadedState.pages = immutablePages;
                            loadedState.currentPage = 0;
                            loadedState.submitState = submitState;
                            loadedState.formId = formId;
                            loadedState.title = title;
                            loadedState.subtitle = subtitle;
                            loadedState.completionTitle = completionTitle;
                            loadedState.completionBody = completionBody;
                            loadedState.completionButtonText = completionButtonText;
                            loadedState.completionUrl = completionUrl;
                            loadedState.submitButtonText = customSubmitText;
                            loadedState.disclaimer = disclaimer;
                            loadedState.isSubmitting = false;
                            loadedState.checkboxStates = checkboxStates;
                            loadedState.lastUpdated = 0L;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        // A failed fetch logs the form id, ad id and error, and the error string
                        // becomes the LeadFormError reason. A result of neither subtype throws
                        // what noWhenBranchMatched returns.
                        if (!(fetchResult instanceof FormFetchFailure)) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        Object[] args = new Object[3];
                        viewModel = (LeadFormViewModel) this.payload;
                        args[0] = viewModel.formId;
                        args[1] = viewModel.adId;
                        String error = ((FormFetchFailure) fetchResult).error;
                        args[2] = error;
                        Logger9.logFormatted("LeadFormViewModel", "lead form fetch failed: formId=%s adId=%s error=%s",
                                args);
                        LeadFormError formError = new LeadFormError();
                        newState = formError;
                        formError.reason = error;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                } catch (Exception e) {
                    // An exception from the fetch or the build is logged with the ids and becomes
                    // a LeadFormError whose reason is the exception message, which may be null.
                    Object[] args = new Object[2];
                    viewModel = (LeadFormViewModel) this.payload;
                    args[0] = viewModel.formId;
                    args[1] = viewModel.adId;
                    Logger9.logExceptionFormatted("LeadFormViewModel", e, "lead form fetch threw: formId=%s adId=%s",
                            args);
                    String message = e.getMessage();
                    LeadFormError formError = new LeadFormError();
                    newState = formError;
                    formError.reason = message;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // onFormLoaded, when set, is posted through runOnMain before uiState receives the
                // new state; LeadFormRunnable variant 5 is posted after it. An error state posts
                // neither.
                boolean isLoaded = newState instanceof LeadFormLoaded;
                if (isLoaded) {
                    Function0 onFormLoaded = viewModel.onFormLoaded;
                    if (onFormLoaded != null) {
                        LeadFormViewModel.runOnMain(new LeadFormCallback(64, onFormLoaded, viewModel));
                    }
                }
                viewModel.uiState.Ep7(newState);
                if (isLoaded) {
                    LeadFormViewModel.runOnMain(new LeadFormRunnable(viewModel, 5));
                }
                return Unit.INSTANCE;
            }
            // After _3jh.A03 with 3000, a form that is still loaded and still SubmitPending goes
            // back to ReadyToSubmit. Any other state or submit state is left as it is.
            case 18: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    _3jz.A01(obj);
                    this.label = 1;
                    if (_3jh.A03(this, 3000L) == suspended) {
                        return suspended;
                    }
                }
                LeadFormViewModel viewModel = (LeadFormViewModel) this.payload;
                Object value = viewModel.state.getValue();
                if (value instanceof LeadFormLoaded) {
                    LeadFormLoaded loadedState = (LeadFormLoaded) value;
                    if (loadedState != null && C4S.areEqual(loadedState.submitState, SubmitPending.INSTANCE)) {
                        LeadFormViewModel.updateSubmitState(ReadyToSubmit.INSTANCE, viewModel);
                    }
                }
                return Unit.INSTANCE;
            }
            // Runs the FindReplaceFeedback's show and ends with Unit.INSTANCE, whether or not show
            // suspended.
            case 19: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    FindReplaceFeedback feedback = (FindReplaceFeedback) consumeResult(obj, this);
                    this.label = 1;
                    if (feedback.show(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Collects the scheduling view model's uiState into collector variant 9 for the
            // fragment; the end of collection throws.
            case 20: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    AdvancedSchedulingFragment fragment = (AdvancedSchedulingFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this,
                            ((AdvancedContentSchedulingViewModel) fragment.viewModel.getValue()).uiState, 9, 1)
                            == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // Kinds 21 to 23 share one shape: uiState goes through _3hp.A00 with
            // SchedulingStateSelector 67, 68 or 69, then into TaskCollector 10, 11 or 12. Unlike
            // kind 20, they end normally when collection ends.
            case 21: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    AdvancedSchedulingFragment fragment = (AdvancedSchedulingFragment) consumeResult(obj, this);
                    nbm uiState = ((AdvancedContentSchedulingViewModel) fragment.viewModel.getValue()).uiState;
                    AOQ distinct = _3hp.A00(new SchedulingStateSelector(67), _3hp.A00, uiState);
                    TaskCollector collector = new TaskCollector(fragment, 10);
                    this.label = 1;
                    if (distinct.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            case 22: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    AdvancedSchedulingFragment fragment = (AdvancedSchedulingFragment) consumeResult(obj, this);
                    nbm uiState = ((AdvancedContentSchedulingViewModel) fragment.viewModel.getValue()).uiState;
                    AOQ distinct = _3hp.A00(new SchedulingStateSelector(68), _3hp.A00, uiState);
                    TaskCollector collector = new TaskCollector(fragment, 11);
                    this.label = 1;
                    if (distinct.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            case 23: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    AdvancedSchedulingFragment fragment = (AdvancedSchedulingFragment) consumeResult(obj, this);
                    nbm uiState = ((AdvancedContentSchedulingViewModel) fragment.viewModel.getValue()).uiState;
                    AOQ distinct = _3hp.A00(new SchedulingStateSelector(69), _3hp.A00, uiState);
                    TaskCollector collector = new TaskCollector(fragment, 12);
                    this.label = 1;
                    if (distinct.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Runs SuspendBlock variant 13 for the view model on its own dispatcher through
            // _2ci.A00, and discards the result.
            case 24: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    BackgroundTaskViewModel viewModel = (BackgroundTaskViewModel) consumeResult(obj, this);
                    this.label = 1;
                    if (_2ci.A00(this, viewModel.dispatcher, new SuspendBlock(viewModel, null, 13)) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // After _3jh.A03 with 150, calls ANV on the commerce uiState with CommercePageLoading
            // and the timed-out state; the boolean ANV returns is ignored.
            case 25: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    _3jz.A01(obj);
                    this.label = 1;
                    if (_3jh.A03(this, 150L) == suspended) {
                        return suspended;
                    }
                }
                ((CommercePageViewModel) this.payload).uiState.ANV(CommercePageLoading.INSTANCE,
                        CommercePageViewModel.timedOutState());
                return Unit.INSTANCE;
            }
            // Loads a commerce page. Preloaded products take their own path. Otherwise a null
            // merchantId uses loadDefault and a set one uses loadForMerchant. Labels 2 and 3
            // record which load ran, because the later branch depends on it.
            case 26: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                int state = this.label;
                Object value = obj;
                boolean resolveModules;
                if (state == 0) {
                    CommercePageViewModel viewModel = (CommercePageViewModel) consumeResult(obj, this);
                    List products = viewModel.preloadedProducts;
                    // With preloaded products, loadWithProducts does the loading and nothing else
                    // in this block runs.
                    if (products != null) {
                        this.label = 1;
                        if (CommercePageViewModel.loadWithProducts(viewModel, products, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    // Label 3 with resolveModules true marks the default path; label 2 with false
                    // marks the merchant path.
                    if (viewModel.merchantId == null) {
                        this.label = 3;
                        value = CommercePageViewModel.loadDefault(viewModel, this);
                        if (value == suspended) {
                            return suspended;
                        }
                        resolveModules = true;
                    } else {
                        this.label = 2;
                        value = CommercePageViewModel.loadForMerchant(viewModel, this);
                        if (value == suspended) {
                            return suspended;
                        }
                        resolveModules = false;
                    }
                } else if (state == 2) {
                    _3jz.A01(obj);
                    resolveModules = false;
                } else if (state == 3) {
                    _3jz.A01(obj);
                    resolveModules = true;
                } else {
                    // Labels 1, 4 and 5 mean the final load already ran, so a resume only checks
                    // the value and ends.
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // On the merchant path, a false load result sets CommercePageError and a true one
                // ends the block.
                if (!resolveModules) {
                    if (!CollectionUtils4.asBoolean(value)) {
                        ((CommercePageViewModel) this.payload).uiState.Ep7(CommercePageError.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                // On the default path, a true load result ends the block; false goes on to work
                // out which page to show.
                if (CollectionUtils4.asBoolean(value)) {
                    return Unit.INSTANCE;
                }
                CommercePageViewModel viewModel = (CommercePageViewModel) this.payload;
                // A view model marked skipModules, offline or embedded gets
                // CommercePageUnavailable without reading the cache.
                if (viewModel.skipModules || viewModel.isOffline || viewModel.isEmbedded) {
                    viewModel.uiState.Ep7(CommercePageUnavailable.INSTANCE);
                    return Unit.INSTANCE;
                }
                Object next;
                // Entry points in NATIVE_PDP_ENTRY_POINTS read cached product details, and the
                // rest read cached page modules. The label is set to 4 or 5 first because
                // loadNativePdp or loadModules may suspend.
                if (CommercePageViewModel.NATIVE_PDP_ENTRY_POINTS.contains(viewModel.entryPoint)) {
                    this.label = 4;
                    GraphQLCache cache = viewModel.graphQLCache;
                    C4S.A0c(cache, 0);
                    GraphQLData data = cache.readFragment(-307045841, "itas-android");
                    C4S.A0Y(data);
                    _232 noArgs = _232.A00;
                    _3un root = ObjectHelpers.newQueryRoot("itas-android", noArgs, -307045841);
                    ProductDetailsQuery query = new ProductDetailsQuery(root, data);
                    Long productId = viewModel.productId;
                    // When CommerceQueries.isMissingProduct reports the product missing, the
                    // native page is loaded without the type check below.
                    if (!CommerceQueries.isMissingProduct(query, productId)) {
                        ProductDetailsViewer viewer = query.viewer();
                        Enum pdpType = null;
                        ProductDetails details;
                        AbstractCollection variants;
                        // The PDP type and variants come from the viewer's product. A missing
                        // viewer or product leaves both null, and a null type leads to the
                        // fallback.
                        if (viewer != null && (details = viewer.product()) != null) {
                            pdpType = details.A01.C4y(PdpType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2023434038);
                            variants = details.variants();
                        } else {
                            variants = null;
                        }
                        PdpType agenticType = PdpType.NATIVE_PDP_WITH_AGENTIC_CHECKOUT;
                        boolean openNativePdp = false;
                        // On this path only the agentic-checkout type can open the native page.
                        // With a product id and variants, the deciding variant is the one whose
                        // id, passed to C99.A1O with 10, equals the product id; it opens only if
                        // its own type is also agentic, and no such variant means fallback.
                        // Without an id or variants, the product-level type is enough. For product
                        // 42 with variants 41 and 42, variant 42's type decides.
                        if (pdpType == agenticType) {
                            if (productId != null && variants != null) {
                                Iterator iterator = variants.iterator();
                                while (iterator.hasNext()) {
                                    Object variant = iterator.next();
                                    _4gG tree = ((_3ro) variant).A01;
                                    String variantId = tree.C51(261607031);
                                    if (variantId != null) {
                                        Number parsedId = C99.A1O(variantId, 10);
                                        long expectedId = productId.longValue();
                                        if (parsedId != null && parsedId.longValue() == expectedId) {
                                            openNativePdp = variant != null
                                                    && tree.C4y(PdpType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                    -930847859) == agenticType;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                openNativePdp = true;
                            }
                        }
                        // A product that does not qualify shows CommercePageFallback through
                        // showState, with _232.A00 and two false flags, and the block ends without
                        // loading.
                        if (!openNativePdp) {
                            CommercePageViewModel.showState(CommercePageFallback.INSTANCE, viewModel, noArgs, false,
                                    false);
                            return Unit.INSTANCE;
                        }
                        next = CommercePageViewModel.loadNativePdp(viewModel, this);
                    } else {
                        next = CommercePageViewModel.loadNativePdp(viewModel, this);
                    }
                } else {
                    this.label = 5;
                    GraphQLCache cache = viewModel.graphQLCache;
                    C4S.A0Y(cache);
                    GraphQLData data = cache.readFragment(1047393327, "itas-android");
                    _3un root = CollectionUtils4.newQueryRoot("itas-android", 1047393327);
                    CommercePageModulesQuery query = new CommercePageModulesQuery(root, data);
                    List modules = CommerceQueries.modulesOf(viewModel.pageContext, query);
                    // Missing or empty modules for the page context give CommercePageUnavailable.
                    if (modules == null || modules.isEmpty()) {
                        viewModel.uiState.Ep7(CommercePageUnavailable.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    // The native page replaces the modules only when the set of module types
                    // contains DLP_MINI_PDP and the session gate is on. Otherwise loadModules
                    // receives both the module list and that set.
                    Set moduleTypes = _224.A1V(_177.A0v(modules));
                    if (!moduleTypes.contains(ModuleType.DLP_MINI_PDP)
                            || !CollectionUtils4.isEnabledLong(CollectionUtils4.getSessionFrom(viewModel.userSession),
                            36326000166065102L)) {
                        next = CommercePageViewModel.loadModules(viewModel, modules, moduleTypes, this);
                    } else {
                        next = CommercePageViewModel.loadNativePdp(viewModel, this);
                    }
                }
                // Both branches share this check on whichever load ran.
                if (next == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Runs SuspendBlock variant 17 with a new empty AtomicReference on the dispatcher from
            // AppDispatchers.forId. The result is then stored into the MutableState payload
            // through Ep7.
            case 27: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    _3jz.A01(obj);
                    AtomicReference reference = new AtomicReference<>();
                    _2bp dispatcher = AppDispatchers.INSTANCE.forId(2147434800);
                    SuspendBlock block = new SuspendBlock(reference, null, 17);
                    this.label = 1;
                    value = _2ci.A00(this, dispatcher, block);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                ((MutableState) this.payload).Ep7(value);
                return Unit.INSTANCE;
            }
            // Collects session events for the fragment's user session. The SessionEventsHolder
            // comes from CollectionUtils4.getScoped with a SessionScopedFactory for that session,
            // and its events go to collector variant 13.
            case 28: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    Class<SessionEventsHolder> holderClass = SessionEventsHolder.class;
                    SessionFragment fragment = (SessionFragment) consumeResult(obj, this);
                    UserSession userSession = SessionUtils.sessionOf(fragment);
                    if (collectInto(fragment, this, ((SessionEventsHolder) CollectionUtils4.getScoped(userSession,
                            holderClass, new SessionScopedFactory(userSession, 26))).events, 13, 1) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // Starts kind 28 for the same fragment through _0nd.A01, with the CREATED state and
            // the fragment's view lifecycle owner, and ends when that call does. Kind 29 is the
            // one launched; kind 28 does the collecting.
            case 29: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    Fragment fragment = (Fragment) consumeResult(obj, this);
                    _00V viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    _0lp created = _0lp.CREATED;
                    SuspendTask9 task = new SuspendTask9(fragment, null, 28);
                    this.label = 1;
                    if (_0nd.A01(created, viewLifecycleOwner, this, task) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Body started by kind 31: collects the controller's events into collector variant 14,
            // with the controller as owner.
            case 30: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LifecycleBoundController controller = (LifecycleBoundController) consumeResult(obj, this);
                    if (collectInto(controller, this, controller.events, 14, 1) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // Starts kind 30 for the controller through _0nd.A00, with the RESUMED state and the
            // lifecycle of the controller's lifecycleOwner.
            case 31: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    LifecycleBoundController controller = (LifecycleBoundController) consumeResult(obj, this);
                    _0lq lifecycle = controller.lifecycleOwner.getLifecycle();
                    _0lp resumed = _0lp.RESUMED;
                    SuspendTask9 task = new SuspendTask9(controller, null, 30);
                    this.label = 1;
                    if (_0nd.A00(resumed, lifecycle, this, task) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Invokes the Function1 payload with this task as its only argument and ends once that
            // call completes.
            case 32: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    Function1 block = (Function1) consumeResult(obj, this);
                    this.label = 1;
                    if (block.invoke(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Sends an opt-in request with OptInRequest variant 2 through
            // HomecomingOptInRepository.request, using the default context and a timeout from
            // DurationBuilder.of(10). The result is settled through finishOptIn: success runs
            // onComplete, failure shows the error.
            case 33: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    HomecomingOptInUseCase useCase = ((HomecomingOptInViewModel) consumeResult(obj, this)).optInUseCase;
                    this.label = 1;
                    HomecomingOptInRepository repository = useCase.repository;
                    long timeout = DurationBuilder.of(10);
                    value = HomecomingOptInRepository.request(repository, ComposeFactory.defaultContext(), this,
                            new OptInRequest(repository, null, 2), timeout);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                int succeeded = CollectionUtils4.asBoolean(value) ? 1 : 0;
                finishOptIn(((HomecomingOptInViewModel) this.payload).controller, succeeded);
                return Unit.INSTANCE;
            }
            // Same request shape with OptInRequest variant 3. Success shows the GET_EARLY_ACCESS
            // action instead of calling onComplete, and failure shows the error.
            case 34: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    HomecomingOptInUseCase useCase = ((HomecomingOptInViewModel) consumeResult(obj, this)).optInUseCase;
                    this.label = 1;
                    HomecomingOptInRepository repository = useCase.repository;
                    long timeout = DurationBuilder.of(10);
                    value = HomecomingOptInRepository.request(repository, ComposeFactory.defaultContext(), this,
                            new OptInRequest(repository, null, 3), timeout);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                boolean succeeded = CollectionUtils4.asBoolean(value);
                OptInFlowController controller = ((HomecomingOptInViewModel) this.payload).controller;
                if (succeeded) {
                    controller.showAction(OptInAction.GET_EARLY_ACCESS);
                    return Unit.INSTANCE;
                }
                controller.showError();
                return Unit.INSTANCE;
            }
            // Opts in through the use case's optIn and settles the result through finishOptIn.
            case 35: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    HomecomingOptInUseCase useCase = ((HomecomingOptInViewModel) consumeResult(obj, this)).optInUseCase;
                    this.label = 1;
                    value = useCase.optIn(this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                int succeeded = CollectionUtils4.asBoolean(value) ? 1 : 0;
                finishOptIn(((HomecomingOptInViewModel) this.payload).controller, succeeded);
                return Unit.INSTANCE;
            }
            // Settings version of kind 34. Loading is shown before the variant 3 request and
            // hidden once it returns a value; on success uiState is rebuilt with a new action.
            case 36: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    HomecomingSettingsViewModel viewModel = (HomecomingSettingsViewModel) consumeResult(obj, this);
                    HomecomingSettingsViewModel.showLoading(viewModel);
                    HomecomingOptInUseCase useCase = viewModel.optInUseCase;
                    this.label = 1;
                    HomecomingOptInRepository repository = useCase.repository;
                    long timeout = DurationBuilder.of(10);
                    value = HomecomingOptInRepository.request(repository, ComposeFactory.defaultContext(), this,
                            new OptInRequest(repository, null, 3), timeout);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                boolean succeeded = CollectionUtils4.asBoolean(value);
                HomecomingSettingsViewModel viewModel = (HomecomingSettingsViewModel) this.payload;
                // hideLoading runs for both outcomes once the request has returned a value.
                HomecomingSettingsViewModel.hideLoading(viewModel);
                if (succeeded) {
                    ARP uiState = viewModel.uiState;
                    OptInUiState current = (OptInUiState) uiState.getValue();
                    // The gate picks WAITLIST when enabled and RESTART otherwise. Image, title,
                    // subtitle and loading flag are copied from the current state, so only the
                    // action changes.
                    OptInAction action = CollectionUtils4.isEnabledLong(viewModel.userSession, 36320824732301291L)
                            ? OptInAction.WAITLIST : OptInAction.RESTART;
                    String title = current.title;
                    ImageUrl imageUrl = current.imageUrl;
                    String subtitle = current.subtitle;
                    boolean isLoading = current.isLoading;
                    uiState.Ep7(new OptInUiState(imageUrl, action, title, subtitle, isLoading));
                    return Unit.INSTANCE;
                }
                viewModel.controller.showError();
                return Unit.INSTANCE;
            }
            // Settings version of kind 35, wrapped in showLoading and hideLoading.
            case 37: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    HomecomingSettingsViewModel viewModel = (HomecomingSettingsViewModel) consumeResult(obj, this);
                    HomecomingSettingsViewModel.showLoading(viewModel);
                    HomecomingOptInUseCase useCase = viewModel.optInUseCase;
                    this.label = 1;
                    value = useCase.optIn(this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                int succeeded = CollectionUtils4.asBoolean(value) ? 1 : 0;
                HomecomingSettingsViewModel viewModel = (HomecomingSettingsViewModel) this.payload;
                HomecomingSettingsViewModel.hideLoading(viewModel);
                finishOptIn(viewModel.controller, succeeded);
                return Unit.INSTANCE;
            }
            // Variant 6 request with a timeout from DurationBuilder.of(3), settled through
            // finishOptIn; no loading indicator is shown.
            case 38: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    HomecomingOptInUseCase useCase = ((HomecomingSettingsViewModel) consumeResult(obj, this)).optInUseCase;
                    this.label = 1;
                    HomecomingOptInRepository repository = useCase.repository;
                    value = HomecomingOptInRepository.request(repository, ComposeFactory.defaultContext(), this,
                            new OptInRequest(repository, null, 6), DurationBuilder.of(3));
                    if (value == suspended) {
                        return suspended;
                    }
                }
                int succeeded = CollectionUtils4.asBoolean(value) ? 1 : 0;
                finishOptIn(((HomecomingSettingsViewModel) this.payload).controller, succeeded);
                return Unit.INSTANCE;
            }
            // Settings version of kind 33, with loading shown during the variant 2 request.
            case 39: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    HomecomingSettingsViewModel viewModel = (HomecomingSettingsViewModel) consumeResult(obj, this);
                    HomecomingSettingsViewModel.showLoading(viewModel);
                    HomecomingOptInUseCase useCase = viewModel.optInUseCase;
                    this.label = 1;
                    HomecomingOptInRepository repository = useCase.repository;
                    long timeout = DurationBuilder.of(10);
                    value = HomecomingOptInRepository.request(repository, ComposeFactory.defaultContext(), this,
                            new OptInRequest(repository, null, 2), timeout);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                int succeeded = CollectionUtils4.asBoolean(value) ? 1 : 0;
                HomecomingSettingsViewModel viewModel = (HomecomingSettingsViewModel) this.payload;
                HomecomingSettingsViewModel.hideLoading(viewModel);
                finishOptIn(viewModel.controller, succeeded);
                return Unit.INSTANCE;
            }
            // Collects the active form of the LeadAdsViewModel into collector variant 15 for the
            // activity.
            case 40: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadAdsActivity activity = (LeadAdsActivity) consumeResult(obj, this);
                    if (collectInto(activity, this, ((LeadAdsViewModel) activity.viewModel.getValue()).activeForm, 15, 1)
                            == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // Kinds 41 and 42 collect the page events and submit events of the host fragment's
            // form view model into collectors 16 and 17; the end of collection throws.
            case 41: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadFormHostFragment fragment = (LeadFormHostFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this, ParcelBoolReader.formViewModel(fragment.viewModelLazy).pageEvents,
                            16, 1) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            case 42: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadFormHostFragment fragment = (LeadFormHostFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this, ParcelBoolReader.formViewModel(fragment.viewModelLazy).submitEvents,
                            17, 1) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // Kinds 43 and 44 collect the page fragment's answer events and error events into
            // collectors 18 and 19.
            case 43: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadFormPageFragment fragment = (LeadFormPageFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this, ViewModelAccess.viewModelOf(fragment).answerEvents, 18, 1)
                            == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            case 44: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadFormPageFragment fragment = (LeadFormPageFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this, ViewModelAccess.viewModelOf(fragment).errorEvents, 19, 1)
                            == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // Waits for a delay read from a session value, then finishes a submission: submitting
            // is turned off, a bottom-sheet host may be told of the success, and finishSubmission
            // runs.
            case 45: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    long delay = CollectionUtils4.getLongFlag(CollectionUtils4.getSessionFrom(
                            LeadFormEventBus.sessionOf((LeadFormFragment) consumeResult(obj, this))), 36613685665472840L);
                    this.label = 1;
                    if (_3jh.A03(this, delay) == suspended) {
                        return suspended;
                    }
                }
                LeadFormFragment fragment = (LeadFormFragment) this.payload;
                fragment.formViewModel().setSubmitting(false);
                // submit_success is written only when the gate is on, the activity exists and is
                // hosted in a bottom sheet, and BottomSheetRegistry has an active session. It is
                // written before finishSubmission runs.
                if (CollectionUtils4.isEnabledLong(CollectionUtils4.getBooleanFlag(LeadFormEventBus.sessionOf(fragment),
                        false), 36332210688717443L)) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null && ActivityChecks.isHostedInBottomSheet(activity)) {
                        BottomSheetSession session = BottomSheetRegistry.activeSession;
                        if (session != null) {
                            session.putBoolean("submit_success", true);
                        }
                    }
                }
                LeadFormFragment.finishSubmission(fragment);
                return Unit.INSTANCE;
            }
            // Kinds 46 to 49 collect, for a LeadFormFragment, the submit view model's events, the
            // consent view model's events, and the form view model's question and error events,
            // into collectors 20 to 23.
            case 46: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadFormFragment fragment = (LeadFormFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this, ((SubmitViewModel) fragment.submitViewModel.getValue()).events, 20, 1)
                            == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            case 47: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadFormFragment fragment = (LeadFormFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this, ((ConsentViewModel) fragment.consentViewModel.getValue()).events, 21,
                            1) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            case 48: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadFormFragment fragment = (LeadFormFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this, fragment.formViewModel().questionEvents, 22, 1) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            case 49: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadFormFragment fragment = (LeadFormFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this, fragment.formViewModel().errorEvents, 23, 1) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // After _3jh.A03 with 250, hides the keyboard through the fragment's keyboardHelper; a
            // missing activity or helper skips this.
            case 50: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    _3jz.A01(obj);
                    this.label = 1;
                    if (_3jh.A03(this, 250L) == suspended) {
                        return suspended;
                    }
                }
                LeadFormPostClickFragment fragment = (LeadFormPostClickFragment) this.payload;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    KeyboardHelper keyboardHelper = fragment.keyboardHelper;
                    if (keyboardHelper != null) {
                        keyboardHelper.hideKeyboard(activity);
                    }
                }
                return Unit.INSTANCE;
            }
            // Collects the post-click view model's events into collector variant 24 for the intro
            // fragment.
            case 51: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadFormIntroFragment fragment = (LeadFormIntroFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this, ParcelBoolReader.postClickViewModel(fragment).events, 24, 1)
                            == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // Waits for the bottom button layout through awaitLayout before choosing a banner.
            // Without bottom buttons it goes on at once, with label still 0.
            case 52: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    IgdsBottomButtonLayout bottomButtons = ((LeadFormPostClickFragment) consumeResult(obj, this)).bottomButtons;
                    if (bottomButtons != null) {
                        this.label = 1;
                        if (ViewExtensionsKt.awaitLayout(bottomButtons, this) == suspended) {
                            return suspended;
                        }
                    }
                }
                LeadFormPostClickFragment fragment = (LeadFormPostClickFragment) this.payload;
                int messageRes;
                // The already-submitted message takes priority over the expired one, and a form
                // that is neither gets no banner.
                if (ParcelBoolReader.postClickViewModel(fragment).isAlreadySubmitted) {
                    messageRes = 2131964127;
                } else {
                    if (!ParcelBoolReader.postClickViewModel(fragment).isExpired) {
                        return Unit.INSTANCE;
                    }
                    messageRes = 2131964128;
                }
                LeadFormPostClickFragment.showBanner(fragment,
                        ViewUtils.getString(fragment, ObjectHelpers.boxInt(messageRes).intValue()));
                return Unit.INSTANCE;
            }
            // Collects the thank-you view model's events into collector variant 26.
            case 53: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadFormThankYouFragment fragment = (LeadFormThankYouFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this, ParcelBoolReader.thankYouViewModel(fragment.viewModelLazy).events,
                            26, 1) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // After _3jh.A03 with 30000, a pending request is restarted. If it is also the active
            // request, the active slot is cleared, isRequestInFlight goes false and
            // requestGeneration rises by 1, for example from 4 to 5. Then the error and active
            // form are cleared and refresh runs. With no pending request, nothing changes.
            case 54: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    _3jz.A01(obj);
                    this.label = 1;
                    if (_3jh.A03(this, 30000L) == suspended) {
                        return suspended;
                    }
                }
                LeadAdsViewModel viewModel = (LeadAdsViewModel) this.payload;
                ViewModelCompanion companion = LeadAdsViewModel.COMPANION;
                LeadFormRequest pendingRequest = viewModel.pendingRequest;
                if (pendingRequest != null) {
                    if (viewModel.activeRequest == pendingRequest) {
                        viewModel.activeRequest = null;
                        viewModel.isRequestInFlight = false;
                        viewModel.requestGeneration += 1L;
                    }
                    viewModel.requestError = null;
                    viewModel.activeForm.Ep7(null);
                    LeadAdsViewModel.refresh(viewModel);
                }
                return Unit.INSTANCE;
            }
            // Kinds 55, 58 and 63 send CloseEvent through the event bus's events via Ebm, and end
            // once that call does.
            case 55: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    _3hc events = ((LeadFormEventBus) consumeResult(obj, this)).events;
                    CloseEvent closeEvent = CloseEvent.INSTANCE;
                    this.label = 1;
                    if (events.Ebm(closeEvent, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Logs the invalid one-click summary impression and sends ShowInvalidSummarySheet.
            // summaryImpressionLogged is set first, so a later run on the same view model finds it
            // true and does nothing.
            case 56: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    LeadFormStateViewModel viewModel = (LeadFormStateViewModel) consumeResult(obj, this);
                    if (!viewModel.summaryImpressionLogged) {
                        viewModel.summaryImpressionLogged = true;
                        FormLogger logger = viewModel.logger;
                        logger.eventLogger.logEvent(logger.formId, logger.adId, "invalid_one_click_summary_bottom_sheet",
                                "impression");
                        _3hc events = viewModel.events;
                        ShowInvalidSummarySheet event = ShowInvalidSummarySheet.INSTANCE;
                        this.label = 1;
                        if (events.Ebm(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Picks a page to show once the pages are ready. _6up.A00 with SuspendBlock variant 31
            // and pagesState yields the page list, pageCountFor turns it into a count, and a
            // positive count is sent as a ShowPageEvent. For one pre-click variant, the block may
            // also record a hero entry page index.
            case 57: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                int state = this.label;
                Object value = obj;
                // Label 2 means the ShowPageEvent was already sent, so a resume ends here.
                if (state != 0) {
                    if (state != 1) {
                        _3jz.A01(obj);
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                } else {
                    LeadFormStateViewModel viewModel = (LeadFormStateViewModel) consumeResult(obj, this);
                    Set configKeys = LeadFormStateViewModel.CONFIG_KEYS;
                    ARP pagesState = viewModel.pagesState;
                    SuspendBlock block = new SuspendBlock(31, null);
                    this.label = 1;
                    value = _6up.A00(this, block, pagesState);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                List pages = (List) value;
                LeadFormStateViewModel viewModel = (LeadFormStateViewModel) this.payload;
                int pageCount = LeadFormStateViewModel.pageCountFor(viewModel, pages);
                _0nk savedState = viewModel.savedState;
                // The hero entry logic runs only when the saved pre_click_variant equals
                // reels_hero_extension_mcq.
                if (C4S.areEqual(savedState.A00("pre_click_variant"), "reels_hero_extension_mcq")) {
                    Number storedIndex = (Number) savedState.A00("lead_gen_hero_entry_page_index");
                    int pageIndex;
                    // A missing stored index, or one outside 1 to pageCount, is replaced by
                    // pageCount. With pageCount 4, a stored 2 stays 2, while 0 or 7 becomes 4.
                    if (storedIndex != null) {
                        pageIndex = storedIndex.intValue();
                        if (1 > pageIndex || pageIndex > pageCount) {
                            pageIndex = pageCount;
                        }
                    } else {
                        pageIndex = pageCount;
                    }
                    // The pages _224.A1N returns for pages and pageIndex are narrowed to
                    // MULTIPLE_CHOICE pages, and their questions are gathered in order.
                    List leadingPages = _224.A1N(pages, pageIndex);
                    ArrayList choicePages = CollectionUtils4.newCollection();
                    for (Object page : leadingPages) {
                        if (((LeadFormPage) page).pageType == PageType.MULTIPLE_CHOICE) {
                            choicePages.add(page);
                        }
                    }
                    ArrayList questions = CollectionUtils4.newCollection();
                    Iterator pageIterator = choicePages.iterator();
                    while (pageIterator.hasNext()) {
                        _24S.A1q(LeadFormPage.nextQuestions(pageIterator), questions);
                    }
                    // An index is recorded only when it is positive and there are prefilled
                    // answers to check.
                    if (pageIndex > 0) {
                        Map prefilledAnswers = viewModel.prefilledAnswers;
                        if (!prefilledAnswers.isEmpty()) {
                            boolean allAnswered = true;
                            if (!prefilledAnswers.isEmpty()) {
                                Iterator entries = CollectionUtils4.entryIterator(prefilledAnswers);
                                while (entries.hasNext()) {
                                    Map.Entry entry = CollectionUtils4.nextEntry(entries);
                                    String key = ObjectHelpers.entryKey(entry);
                                    String answer = ObjectHelpers.entryValue(entry);
                                    // A prefilled entry fails when its key or answer is rejected
                                    // by _1H9.A0z, or when there are no questions. Otherwise it
                                    // needs a question with the same key and answer whose options
                                    // contain that answer. For prefilled color=red, a question
                                    // keyed color, answered red, with options red and blue,
                                    // matches.
                                    if (_1H9.A0z(key) || _1H9.A0z(answer)
                                            || questions instanceof Collection && questions.isEmpty()) {
                                        allAnswered = false;
                                        break;
                                    }
                                    boolean matched = false;
                                    Iterator questionIterator = questions.iterator();
                                    while (questionIterator.hasNext()) {
                                        LeadGenFormBaseQuestion question = ParcelBoolReader.nextQuestion(questionIterator);
                                        if (question.key.equals(key) && question.answer.equals(answer)
                                                && question.options.contains(answer)) {
                                            matched = true;
                                            break;
                                        }
                                    }
                                    if (!matched) {
                                        allAnswered = false;
                                        break;
                                    }
                                }
                            }
                            // When every entry matches, pageIndex is stored on the view model and
                            // in saved state under lead_gen_hero_entry_page_index. A single failed
                            // entry means nothing is recorded.
                            if (allAnswered) {
                                viewModel.heroEntryPageIndex = ObjectHelpers.boxInt(pageIndex);
                                savedState.A03("lead_gen_hero_entry_page_index", ObjectHelpers.boxInt(pageIndex));
                            }
                        }
                    }
                }
                // The event carries pageCount as its pageIndex, and a count of 0 or less sends no
                // event.
                if (pageCount > 0) {
                    _3hc events = viewModel.events;
                    ShowPageEvent event = new ShowPageEvent();
                    event.pageIndex = pageCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.label = 2;
                    if (events.Ebm(event, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 58: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    _3hc events = ((LeadFormEventBus) consumeResult(obj, this)).events;
                    CloseEvent closeEvent = CloseEvent.INSTANCE;
                    this.label = 1;
                    if (events.Ebm(closeEvent, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Turns the verifying flag on around _3jh.A02. Afterwards it turns the flag off and
            // reports "Incorrect code. Try again." with false, with no condition on the outcome.
            case 59: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadFormStateViewModel viewModel = (LeadFormStateViewModel) consumeResult(obj, this);
                    Set configKeys = LeadFormStateViewModel.CONFIG_KEYS;
                    ViewUtils.setBoolean(viewModel.verifyingState, true);
                    this.label = 1;
                    if (_3jh.A02(this) == suspended) {
                        return suspended;
                    }
                }
                LeadFormStateViewModel viewModel = (LeadFormStateViewModel) this.payload;
                Set configKeys = LeadFormStateViewModel.CONFIG_KEYS;
                ViewUtils.setBoolean(viewModel.verifyingState, false);
                LeadFormStateViewModel.showError(new ErrorMessage("Incorrect code. Try again."), viewModel, false);
                return Unit.INSTANCE;
            }
            // Retries question loading from the repository's last request; with no last request
            // nothing happens. States with ERROR status are replaced in place by LOADING states
            // with "loading" and _232.A00, and the others are kept. The list is published, then
            // fetchQuestions runs with the last request's session, form id, media id and preview
            // flag.
            case 60: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    LeadFormStateViewModel viewModel = (LeadFormStateViewModel) consumeResult(obj, this);
                    Set configKeys = LeadFormStateViewModel.CONFIG_KEYS;
                    LeadFormQuestionsRepository repository = viewModel.questionsRepository;
                    this.label = 1;
                    QuestionsRequest lastRequest = repository.lastRequest;
                    if (lastRequest != null) {
                        ARP questionStates = repository.questionStates;
                        List states = ParcelBoolReader.listValue(questionStates);
                        AbstractCollection retried;
                        if (states != null) {
                            retried = _6kZ.A0C(states);
                            for (QuestionLoadState loadState : (List<QuestionLoadState>) states) {
                                if (loadState.status == LoadStatus.ERROR) {
                                    LoadStatus loading = LoadStatus.LOADING;
                                    _232 noOptions = _232.A00;
                                    loadState = new QuestionLoadState(loading, "loading", noOptions);
                                }
                                retried.add(loadState);
                            }
                        } else {
                            // A missing state list is published as null before the fetch.
                            retried = null;
                        }
                        questionStates.Ep7(retried);
                        String formId = lastRequest.formId;
                        if (LeadFormQuestionsRepository.fetchQuestions(lastRequest.userSession, repository, formId,
                                lastRequest.mediaId, lastRequest.isPreview, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // LeadAdsVerificationViewModel version of kind 59. The verifying flag inside
            // verificationState is set before _3jh.A02 and cleared after it, then the same error
            // is shown.
            case 61: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    LeadAdsVerificationViewModel viewModel = (LeadAdsVerificationViewModel) consumeResult(obj, this);
                    ViewModelCompanion companion = LeadAdsVerificationViewModel.COMPANION;
                    ARP verificationState = viewModel.verificationState;
                    Object current;
                    VerificationState state;
                    // The new state keeps the code and phone number. The loop re-reads the value
                    // and repeats until ANV, given the value read and the new state, returns true.
                    do {
                        Object value;
                        current = value = verificationState.getValue();
                        state = (VerificationState) value;
                    } while (!verificationState.ANV(current, VerificationState.create(state.code, state.phoneNumber, true)));
                    this.label = 1;
                    if (_3jh.A02(this) == suspended) {
                        return suspended;
                    }
                }
                LeadAdsVerificationViewModel viewModel = (LeadAdsVerificationViewModel) this.payload;
                ViewModelCompanion companion = LeadAdsVerificationViewModel.COMPANION;
                ARP verificationState = viewModel.verificationState;
                Object current;
                VerificationState state;
                do {
                    Object value;
                    current = value = verificationState.getValue();
                    state = (VerificationState) value;
                } while (!verificationState.ANV(current, VerificationState.create(state.code, state.phoneNumber, false)));
                LeadAdsVerificationViewModel.showError(new ErrorMessage("Incorrect code. Try again."), viewModel, false);
                return Unit.INSTANCE;
            }
            // Builds the lead ads post-click entry. It fetches profile data with the tracking
            // token and reads advertiser and user fields from the returned cache into a
            // PostClickEntryInfo. It then publishes the title, sends the info as an event at label
            // 2, and loads the form at label 3.
            case 62: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                int state = this.label;
                String emptyTitle = "";
                Object value = obj;
                // Labels 0 and 1 share the build. Label 2 skips straight to the form load, and
                // label 3 ends after it.
                if (state == 0 || state == 1) {
                    if (state == 0) {
                        LeadAdsPostClickEntryViewModel viewModel = (LeadAdsPostClickEntryViewModel) consumeResult(obj,
                                this);
                        ViewModelCompanion companion = LeadAdsPostClickEntryViewModel.COMPANION;
                        // A null trackingToken is sent as "".
                        String token = viewModel.entryParams.trackingToken;
                        String query = token == null ? "" : token;
                        ProfileFetcher fetcher = viewModel.profileFetcher;
                        this.label = 1;
                        value = fetcher.fetch(query, this);
                        if (value == suspended) {
                            return suspended;
                        }
                    } else {
                        _3jz.A01(obj);
                    }
                    GraphQLCache cache = (GraphQLCache) value;
                    // A null cache ends the block with nothing published, no event sent and no
                    // form loaded.
                    if (cache == null) {
                        return Unit.INSTANCE;
                    }
                    LeadAdsPostClickEntryViewModel viewModel = (LeadAdsPostClickEntryViewModel) this.payload;
                    GraphQLData data = cache.readFragment(2088049195, "ig4a-instagram-schema");
                    _3un root = CollectionUtils4.newQueryRoot("ig4a-instagram-schema", 2088049195);
                    _3ro advertiserModel = new AdvertiserInfoModel(root, data);
                    ViewModelCompanion companion = LeadAdsPostClickEntryViewModel.COMPANION;
                    _4gG tree = advertiserModel.A01;
                    TreeReader reader = TreeReaders.toReader(tree);
                    UserSession userSession = viewModel.userSession;
                    // The advertiser's user model is resolved from the cached tree; without one,
                    // the info carries no profile. Username defaults to "". Full name is read only
                    // when the flag read with default true is false. Follower count falls back
                    // through toIntOrZero, and a missing picture URL gives null.
                    _3ro userModel = (_3ro) ModelStore.resolve(userSession, reader, UserModelType.INSTANCE);
                    SimpleImageUrl noImage = null;
                    Boolean trueValue = true;
                    AdvertiserProfileInfo profileInfo;
                    if (userModel != null) {
                        _4gG userTree = userModel.A01;
                        String username = ViewUtils.readUsername(userTree);
                        String safeUsername = username == null ? "" : username;
                        String userId = userTree.C51(-1677176261);
                        String fullName = !ViewUtils.readBoolean(userTree, trueValue, -31855648)
                                ? ViewUtils.readFullName(userTree) : null;
                        int followerCount = NumberUtils.toIntOrZero(userTree.C50(-2107390546));
                        String picUrl = ViewUtils.readProfilePicUrl(userTree);
                        SimpleImageUrl profilePicUrl = picUrl != null ? ImageUrls.of(picUrl) : noImage;
                        profileInfo = new AdvertiserProfileInfo();
                        profileInfo.username = safeUsername;
                        profileInfo.userId = userId;
                        profileInfo.fullName = fullName;
                        profileInfo.followerCount = followerCount;
                        profileInfo.profilePicUrl = profilePicUrl;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        profileInfo = null;
                    }
                    _4gG advertiserTree = tree.ETk(1588959476);
                    String advertiserId = new IdReader(advertiserTree).read();
                    String headline;
                    // The headline uses the override field when TreeChecks reports field 164, and
                    // the default headline field otherwise.
                    if (TreeChecks.hasField(tree, 164)) {
                        headline = (String) C4e.A03(tree, new StringFieldSelector(165));
                    } else {
                        headline = tree.C51(-1133964731);
                    }
                    boolean hasOverride = TreeChecks.hasField(tree, 164);
                    String defaultHeadline = tree.C51(-1133964731);
                    // headlineSource is THREE for a null or empty headline, TWO when the headline
                    // came from the default field, ONE when the override equals the default, and
                    // ZERO when it differs. For override "Sale" and default "Offer" it is ZERO.
                    Integer headlineSource = headline != null && headline.length() != 0
                            ? !hasOverride ? Constants2.TWO : headline.equals(defaultHeadline) ? Constants2.ONE
                            : Constants2.ZERO : Constants2.THREE;
                    String title = tree.C51(-1624294830);
                    boolean isViewer;
                    // isViewer is true only for a non-null advertiser id that UserChecks.isViewer
                    // accepts for this session.
                    if (advertiserId != null) {
                        boolean viewerCheck = UserChecks.isViewer(userSession, advertiserId);
                        isViewer = true;
                        if (!viewerCheck) {
                            isViewer = false;
                        }
                    } else {
                        isViewer = false;
                    }
                    _4gG bodyTree = tree.ETk(1451163924);
                    String body = TextReader.textOf(new TextModel(bodyTree));
                    boolean showHeader;
                    // showHeader is true when field 163 reads true or field 162 is set.
                    if (!TreeReaders.isTrue(tree, 163)) {
                        boolean headerSet = TreeReaders.isSet(tree, 162);
                        showHeader = false;
                        if (headerSet) {
                            showHeader = true;
                        }
                    } else {
                        showHeader = true;
                    }
                    boolean hasLink = TreeValues.readFlag(tree, new FlagFieldSelector(109), -1387806465);
                    Class modelClass = advertiserModel.getClass();
                    // The link comes from BTy for the model class, and a result of C4e.A00 counts
                    // as no link. When BTy returns null, a LinkModel is built from C54's tree if
                    // there is one. The result, possibly null, is then passed to ER4 with the
                    // model class and field id.
                    Object link = tree.BTy(283678192, modelClass);
                    LinkModel linkModel = null;
                    if (link != null) {
                        if (link == C4e.A00) {
                            link = null;
                        }
                    } else {
                        _4gG linkTree = tree.C54(283678192);
                        if (linkTree != null) {
                            linkModel = new LinkModel(null, linkTree);
                        }
                        link = linkModel;
                        tree.ER4(modelClass, linkModel, 283678192);
                    }
                    _3ro linkResult = (_3ro) link;
                    Boolean linkFlag;
                    boolean hasCallToAction;
                    // hasCallToAction is the link's C4q flag, and is false when the link or the
                    // flag is missing.
                    if (linkResult != null && (linkFlag = linkResult.A01.C4q(-1758543067)) != null) {
                        hasCallToAction = linkFlag;
                    } else {
                        hasCallToAction = false;
                    }
                    boolean isSponsored = ViewUtils.readBoolean(tree, trueValue, 933367942);
                    C4S.A0U(body);
                    PostClickEntryInfo info = new PostClickEntryInfo();
                    info.title = title;
                    info.profile = profileInfo;
                    info.advertiserId = advertiserId;
                    info.isViewer = isViewer;
                    info.headline = headline;
                    info.headlineSource = headlineSource;
                    info.body = body;
                    info.showHeader = showHeader;
                    info.hasLink = hasLink;
                    info.hasCallToAction = hasCallToAction;
                    info.isSponsored = isSponsored;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The title is published, as "" when missing, before the info event is sent.
                    viewModel.titleState.Ep7(title != null ? title : emptyTitle);
                    _3hc events = viewModel.events;
                    this.label = 2;
                    if (events.Ebm(info, this) == suspended) {
                        return suspended;
                    }
                } else if (state == 2) {
                    _3jz.A01(obj);
                } else {
                    _3jz.A01(obj);
                    return Unit.INSTANCE;
                }
                // Reached after the event was sent, either directly or on resume at label 2.
                LeadAdsPostClickEntryViewModel viewModel = (LeadAdsPostClickEntryViewModel) this.payload;
                this.label = 3;
                if (LeadAdsPostClickEntryViewModel.loadForm(viewModel, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 63: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    _3hc events = ((LeadFormEventBus) consumeResult(obj, this)).events;
                    CloseEvent closeEvent = CloseEvent.INSTANCE;
                    this.label = 1;
                    if (events.Ebm(closeEvent, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Saves the draft through LeadGenMuseDraftUseCase.saveDraft and ends when that call
            // does.
            case 64: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    LeadGenMuseDraftUseCase useCase = (LeadGenMuseDraftUseCase) consumeResult(obj, this);
                    this.label = 1;
                    if (LeadGenMuseDraftUseCase.saveDraft(useCase, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Gets the repository from the fragment's lazy holder and fetches subscriptions,
            // ending once the fetch does.
            case 65: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    SubscriptionManagementRepository repository = (SubscriptionManagementRepository) ((NotificationSettingsFragment) consumeResult(
                            obj, this)).repositoryLazy.getValue();
                    this.label = 1;
                    if (repository.fetchSubscriptions(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Collects the subscription list view model's events into collector variant 32.
            case 66: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    SubscriptionListFragment fragment = (SubscriptionListFragment) consumeResult(obj, this);
                    if (collectInto(fragment, this, SubscriptionListFragment.viewModelOf(fragment).events, 32, 1)
                            == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.collectEnded();
            }
            // Refreshes build info when the gate is on and either version is 0 or the last fetch
            // is more than an hour (3600000 ms) old. At now 10,000,000 with a last fetch at
            // 6,000,000, the cutoff is 6,400,000, so it refreshes. With the gate off nothing is
            // fetched.
            case 67: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    BuildInfoStore store = (BuildInfoStore) consumeResult(obj, this);
                    if (CollectionUtils4.isEnabledLong(store.userSession, 36312952055335145L)
                            && (store.buildInfo.version == 0
                            || store.lastFetchTime < System.currentTimeMillis() - 3600000L)) {
                        this.label = 1;
                        if (store.refresh(this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Waits for a delay read from the session, then schedules the settings prefetch with
            // 86400 and a second gate value. It skips scheduling only when prefetchJob exists and
            // is cancelled; a null prefetchJob still schedules.
            case 68: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    _3jz.A01(obj);
                } else {
                    SettingsScreenViewModel viewModel = (SettingsScreenViewModel) consumeResult(obj, this);
                    SettingsScreenCompanion companion = SettingsScreenViewModel.COMPANION;
                    long delay = CollectionUtils4.getLongFlag(CollectionUtils4.getSessionFrom(viewModel.userSession),
                            36595045508384798L);
                    this.label = 1;
                    if (_3jh.A03(this, delay) == suspended) {
                        return suspended;
                    }
                }
                SettingsScreenViewModel viewModel = (SettingsScreenViewModel) this.payload;
                SettingsScreenCompanion companion = SettingsScreenViewModel.COMPANION;
                _4fZ prefetchJob = viewModel.prefetchJob;
                if (prefetchJob != null && prefetchJob.isCancelled()) {
                    return Unit.INSTANCE;
                }
                UserSession userSession = viewModel.userSession;
                SettingsPrefetcher.schedule(userSession, 86400L,
                        CollectionUtils4.isEnabledLong(CollectionUtils4.getSessionFrom(userSession), 36314438115397551L));
                return Unit.INSTANCE;
            }
            // Collects the reorder view model's uiEvents into TaskCollector variant 33 and ends
            // when collection does.
            case 69: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ReorderEpisodesFragment fragment = (ReorderEpisodesFragment) consumeResult(obj, this);
                    AOQ uiEvents = ((ReorderEpisodesViewModel) fragment.viewModelLazy.getValue()).uiEvents;
                    TaskCollector collector = new TaskCollector(fragment, 33);
                    this.label = 1;
                    if (uiEvents.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                _3jz.A01(obj);
                return Unit.INSTANCE;
            }
            // Kind 70 and every kind without its own case: loads episodes for reordering, then
            // publishes ReorderState on success or ReorderError on failure.
            default: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Object value = obj;
                if (this.label == 0) {
                    _3jz.A01(obj);
                }
                // As in kind 17, the first-step check sits outside the try, while a resumed value
                // is checked inside it, where the handlers below apply.
                try {
                    if (this.label != 0) {
                        _3jz.A01(obj);
                    } else {
                        ReorderEpisodesViewModel viewModel = (ReorderEpisodesViewModel) this.payload;
                        ShortDramaSeriesReorderEpisodesRepository repository = viewModel.repository;
                        String seriesId = viewModel.seriesId;
                        this.label = 1;
                        UserSession userSession = repository.userSession;
                        C4S.A0c(userSession, 0);
                        // With the short-drama gate and the config value both on, the query runs
                        // through runQuery with an EpisodesQueryBlock; otherwise fetchEpisodes is
                        // used. label is already 1 before either call.
                        if (ShortDramaGates.isEnabled(userSession)
                                && CollectionUtils4.isEnabledLong(ConfigAccess.configFor(userSession, false),
                                36323547748910663L)) {
                            value = ShortDramaSeriesReorderEpisodesRepositoryKt.runQuery(this,
                                    new EpisodesQueryBlock(repository, seriesId, null));
                        } else {
                            value = ShortDramaSeriesReorderEpisodesRepository.fetchEpisodes(repository, seriesId, this);
                        }
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    // On EpisodesLoaded, the cursor and the episode ids, in episode order, are
                    // kept on the view model. A fresh ReorderState with no changes, error or toast
                    // then replaces the state.
                    EpisodesResult result = (EpisodesResult) value;
                    ARP state;
                    ReorderUiState uiState;
                    if (result instanceof EpisodesLoaded) {
                        ReorderEpisodesViewModel viewModel = (ReorderEpisodesViewModel) this.payload;
                        EpisodesLoaded loaded = (EpisodesLoaded) result;
                        viewModel.cursor = loaded.cursor;
                        List episodes = loaded.episodes;
                        C4S.A0c(episodes, 0);
                        ArrayList episodeIds = _6kZ.A0C(episodes);
                        for (EpisodeItem episode : (List<EpisodeItem>) episodes) {
                            episodeIds.add(episode.id);
                        }
                        viewModel.episodeIds = episodeIds;
                        state = viewModel.state;
                        _8rn immutableEpisodes = _9bq.A03(episodes);
                        C4S.A0c(immutableEpisodes, 0);
                        ReorderState reorderState = new ReorderState();
                        uiState = reorderState;
                        reorderState.episodes = immutableEpisodes;
                        reorderState.isSaving = false;
                        reorderState.hasChanges = false;
                        reorderState.error = null;
                        reorderState.toast = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        // EpisodesFailed gives ReorderError; any other result type throws what
                        // noWhenBranchMatched returns.
                        if (!(result instanceof EpisodesFailed)) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        state = ((ReorderEpisodesViewModel) this.payload).state;
                        uiState = ReorderError.INSTANCE;
                    }
                    state.Ep7(uiState);
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    ((ReorderEpisodesViewModel) this.payload).state.Ep7(ReorderError.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
