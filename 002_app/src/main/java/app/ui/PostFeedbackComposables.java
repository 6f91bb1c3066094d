/*
 * Compose UI for a post's activity hub and its likes tab title. renderPostActivity works out which
 * arguments changed and fills in defaults for the modifier, session and ad context. It then gets a
 * view model keyed by a session request and collects its state flow. Next it remembers several
 * derived objects and effects before handing everything to a content renderer. A quick promotion
 * controller is created and started once, the first time the remembered slot is empty.
 * showLikesTabTitle picks a plural or fixed title string, using formatLikeCount for the number,
 * and both composables register a restart lambda for recomposition.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class PostFeedbackComposables {
    /**
     * Follows Compose's calling convention. modifierBits carries change state for the first ten
     * arguments, and adContextBits carries it for the session and the ad context. defaultsBits
     * marks which arguments take defaults: 512 for the modifier, 1024 for the session and 2048 for
     * the ad context.
     */
    public static final void renderPostActivity(Composer composer, Modifier modifier, Alignment alignment, ActionHandler actionHandler, SheetExtra extra, UserSession userSession, ActionBarConfigurable adContext, String postId, String postCode, Function0 callback, Function0 function0, Function1 function1, Function1 function2, int modifierBits, int adContextBits, int defaultsBits) {
        Modifier currentModifier = modifier;
        UserSession session = userSession;
        ActionBarConfigurable context = adContext;
        // changedFlag is 1 or 0, computed by a helper over postId, postCode and alignment. It is
        // passed on to the eligibility effect and to the content renderer.
        int changedFlag = ComposeUtils3.changedStringsAndAlign(postId, postCode, alignment) ? 1 : 0;
        Preconditions.checkIndex(actionHandler, 3);
        ComposeHelpers2.checkNonNullTriple(extra, function1, callback);
        Preconditions.checkIndex(function2, 7);
        Preconditions.checkNotNullC(function0);
        composer.startRestartGroup(597865502);
        // Compose change-tracking bits, one slot per parameter
        int bits;
        // Each argument owns a slot at shift 1 + 3n, so postId uses mask 6 and postCode uses mask
        // 48. When an incoming slot is zero, the composer is asked whether the value changed, and
        // the answer is ORed in.
        if ((modifierBits & 6) == 0) {
            bits = ComposeHelpers.slot0Changed(composer, postId) | modifierBits;
        } else {
            bits = modifierBits;
        }
        // 32 is the "different" marker for the second slot, used for the ad context below, and 16
        // is the "same" marker.
        int changedBit = 32;
        if ((modifierBits & 48) == 0) {
            bits |= ComposeHelpers.slot1Changed(composer, postCode);
        }
        if ((modifierBits & 384) == 0) {
            bits |= ComposeHelpers.slot2Changed(composer, alignment);
        }
        if ((modifierBits & 3072) == 0) {
            bits |= ComposeChangeBits.slot3Changed(composer, actionHandler);
        }
        if ((modifierBits & 24576) == 0) {
            bits |= ComposeChangeBits.slot4Changed(composer, extra);
        }
        if ((196608 & modifierBits) == 0) {
            bits |= ComposeChangeBits.slot5Changed(composer, function1);
        }
        if ((1572864 & modifierBits) == 0) {
            bits |= ComposeChangeBits.slot6Changed(composer, callback);
        }
        if ((12582912 & modifierBits) == 0) {
            bits |= ComposeChangeBits.slot7Changed(composer, function2);
        }
        if ((100663296 & modifierBits) == 0) {
            bits |= ComposeChangeBits.slot8Changed(composer, function0);
        }
        // When the modifier uses its default, its slot is forced to 805306368 (3 << 28). That is
        // the static marker, so the modifier never counts as changed.
        int modifierMask = defaultsBits & 512;
        int modifierDefaultBits = 805306368;
        if (modifierMask == 0) {
            if ((modifierBits & 805306368) == 0) {
                modifierDefaultBits = ComposeChangeBits.slot9Changed(composer, modifier);
                bits |= modifierDefaultBits;
            }
        } else {
            bits |= modifierDefaultBits;
        }
        int contextBits;
        // The session slot becomes 4 when the composer reports a change and 2 otherwise. A
        // defaulted session counts as unchanged because it is resolved later.
        if ((adContextBits & 6) == 0) {
            int flags2;
            if ((defaultsBits & 1024) == 0) {
                boolean sessionChanged = composer.changed(userSession);
                flags2 = 4;
                if (!sessionChanged) {
                    flags2 = 2;
                }
            } else {
                flags2 = 2;
            }
            contextBits = adContextBits | flags2;
        } else {
            contextBits = adContextBits;
        }
        if ((adContextBits & 48) == 0) {
            contextBits |= (defaultsBits & 2048) != 0 || !composer.changedInstance(adContext) ? 16 : changedBit;
        }
        boolean shouldRun;
        // Mask 306783379 tests the force bit and the low bit of each of the ten slots. A result of
        // 306783378 means every slot is same or static and nothing forces a run. Even then, the
        // body runs if the session or ad context slots, masked with 19, differ from 18.
        if ((bits & 306783379) == 306783378) {
            shouldRun = false;
            if ((contextBits & 19) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // When shouldExecute declines, the earlier output is kept by skipping to the end of the
        // group.
        if (CollectionUtils4.shouldExecute(composer, bits, shouldRun)) {
            composer.startDefaults();
            // When the lowest bit is set and the composer's defaults are still valid, the defaults
            // block is skipped. Otherwise each argument flagged in defaultsBits is replaced by its
            // resolved default.
            if ((modifierBits & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierMask != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaultsBits & 1024) != 0) {
                    session = SessionProvider5.resolveSession(composer);
                }
                if ((defaultsBits & 2048) != 0) {
                    context = SessionProvider5.resolveAdContext(composer);
                }
            }
            if (ComposeUtils.isTraceEnabled(composer)) {
                ComposerTracing.traceStart(2016557545);
            }
            // A single session request bundles the post ids, session, ad context, alignment and an
            // integrity delegate. It is passed with the owner to get the ShareQueue view model, so
            // a missing view-model store owner throws first.
            IntegrityDelegate integrityDelegate = new IntegrityDelegate(session, context);
            SessionRequest sessionRequest = new SessionRequest();
            sessionRequest.postId = postId;
            sessionRequest.postCode = postCode;
            sessionRequest.userSession = session;
            sessionRequest.adContext = context;
            sessionRequest.alignment = alignment;
            sessionRequest.delegate = integrityDelegate;
            ViewModelStoreOwner owner = ComposeUtils.getViewModelOwner(composer);
            if (owner == null) {
                throw ImageUrlFactory.newIllegalState();
            }
            ShareQueue viewModel = (ShareQueue) ViewModelLazyKt3.get(sessionRequest, owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(ShareQueue.class));
            StateHolder31 flow = StateCollector2.collectState(composer, null, null, viewModel.flow, 0, 7);
            Context context2 = SessionProvider5.getLocalContext(composer);
            LazyListState listState = LazyListStateHelper.rememberLazyListState(composer, 0, 0, 3);
            // Each remembered slot reads rememberedValue, compares it with the empty sentinel,
            // builds on first use or on a key change, and then stores the result. The order of
            // these reads must stay the same on every recomposition, or the slots will mismatch.
            Object rememberedState = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // Flow-derived state is created once and read as a boolean, which then drives the
            // threads state.
            StateHolder31 state = (StateHolder31) (rememberedState == empty ? ComposeUtils.rememberedOrCreate(composer, new LambdaTask(flow, 31)) : rememberedState);
            boolean stateValue = ComposeHelpers.readBoolean(state);
            boolean viewModelChanged = composer.changed(viewModel);
            Object rememberedState2 = composer.rememberedValue();
            // Rebuilt whenever the view model instance changes, so the lambda never holds a stale
            // one.
            if (viewModelChanged || rememberedState2 == empty) {
                rememberedState2 = new ModelTask(viewModel, 7);
                composer.updateRememberedValue(rememberedState2);
            }
            DurationFloat threadsState = ThreadsStateFactory.createThreadsState(composer, (Function0) rememberedState2, stateValue);
            Object sortKey = composer.rememberedValue();
            // The sort key is computed from the current sorter only while its remembered slot is
            // empty.
            if (sortKey == empty) {
                sortKey = ComposeHelpers.rememberSortKey(composer, ComposeModifierHelpers.getHbvValue(flow).sorter.value);
            }
            SorterType sorter = ComposeModifierHelpers.getHbvValue(flow).sorter;
            ViewMode viewMode = ComposeModifierHelpers.getHbvValue(flow).viewMode;
            // The scroll effect object is rebuilt when the flow or list state changes, and it is
            // rerun whenever the sorter or the view mode changes.
            boolean scrollKeysChanged = CollectionUtils4.changedPair(composer, flow, listState);
            Object rememberedState4 = composer.rememberedValue();
            if (scrollKeysChanged || rememberedState4 == empty) {
                rememberedState4 = PostFeedbackComposables22.create(listState, sortKey, flow, null, 30);
                composer.updateRememberedValue(rememberedState4);
            }
            ImageUrlFactory.rememberEffectWithKeys(composer, rememberedState4, sorter, viewMode);
            Unit unit = Unit.INSTANCE;
            boolean viewModelChanged2 = composer.changed(viewModel);
            Object rememberedState6 = composer.rememberedValue();
            if (viewModelChanged2 || rememberedState6 == empty) {
                rememberedState6 = StateUpdater.create(viewModel, null, 24);
                composer.updateRememberedValue(rememberedState6);
            }
            // likes is the Integer produced by a remembered state lambda over the flow. The scroll
            // effect below is keyed on it, so it reruns whenever likes changes.
            Integer likes = ((StateSnapshot) ComposeLambdaFactory.rememberLambda(composer, flow, rememberedState6, unit)).value;
            boolean scrollChanged = CollectionUtils4.changedBoth(composer, listState, viewModel);
            Object rememberedEffect = composer.rememberedValue();
            if (scrollChanged || rememberedEffect == empty) {
                rememberedEffect = new PostFeedbackComposables2(listState, viewModel, null, 53);
                composer.updateRememberedValue(rememberedEffect);
            }
            ImageUrlFactory.rememberEffect(composer, rememberedEffect, likes);
            ScreenOwner lifecycleOwner = (ScreenOwner) ComposeModifierHelpers.getLocalDefault(composer);
            Object promoSessionValue = composer.rememberedValue();
            // The promotion session is built only while the slot is empty. It gets the lifecycle
            // owner, an empty state list and a quick promotion controller for the post activity
            // slot, and the controller is started immediately.
            if (promoSessionValue == empty) {
                CoroutineScope3 coroutineScope3 = ScopeProvider2.createScope(viewModel);
                Preconditions.checkIndex(context2, 0);
                Preconditions.checkNotNullB(lifecycleOwner);
                PostFeedbackComposables24 newSession = new PostFeedbackComposables24();
                promoSessionValue = newSession;
                newSession.lifecycleOwner = lifecycleOwner;
                newSession.stateHolder = CollectionUtils4.createEmptyList(null);
                QuickPromotionManager quickPromotionManager = QuickPromotionManager.INSTANCE;
                QuickPromotionSlot slot = QuickPromotionSlot.BARCELONA_POST_ACTIVITY;
                ScopeCallback scopeCallback = new ScopeCallback(coroutineScope3, 0);
                DeepLinkRouter2 deepLinkRouter2 = new DeepLinkRouter2(extra, context, null, null, null, coroutineScope3);
                QuickPromotionController controller = quickPromotionManager.createController(context2, context, session, QuickPromotionRequest.create(new PostFeedbackComposables4(promoSessionValue, 0), new PromoSessionCallback(promoSessionValue, 0)), slot, deepLinkRouter2, scopeCallback);
                controller.start();
                newSession.controller = controller;
                // This volatile write orders the preceding field stores before the session is
                // stored in the composer.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composer.updateRememberedValue(promoSessionValue);
            }
            MessageAttachments attachments = ComposeModifierHelpers.getHbvValue(flow).attachments;
            // Eligibility depends on the session and on the footer text of the current
            // attachments, which is null when there are none. The effect reruns whenever the
            // result flips.
            boolean isShareEligible = ShareEligibilityChecker.isEligible(session, attachments != null ? attachments.footerText : null);
            Boolean isEligible = isShareEligible;
            boolean eligibilityChanged = composer.changed(isShareEligible);
            Object eligibilityEffect = composer.rememberedValue();
            if (eligibilityChanged || eligibilityEffect == empty) {
                eligibilityEffect = new EligibilityEffect(promoSessionValue, null, changedFlag, isShareEligible);
                composer.updateRememberedValue(eligibilityEffect);
            }
            ImageUrlFactory.rememberEffect(composer, eligibilityEffect, isEligible);
            // Content is rendered through a remembered block whose colour is resolved from the
            // modifier. The trace section is closed only when that helper returns true.
            if (ComposeUtils3.rememberBlock(composer, ComposeStateValue.resolveColor(composer, currentModifier),
                    new HubContentRenderer(listState, function1, promoSessionValue, flow, callback, context, viewModel, session, context2, state, actionHandler, threadsState, function2,
                    function0, postId, changedFlag), -894337906)) {
                ComposerTracing.traceEnd(-619391917);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier, session and context together with the
        // original bit masks, so a recomposition calls this function again with the same values.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PostActivityRenderer(currentModifier, context, session, alignment, extra, callback, function1, actionHandler, function0, function2, postCode, postId, modifierBits, adContextBits, defaultsBits, 0);
        }
    }

    /**
     * Formats i as a count string, using the resources of the given context.
     */
    public static final String formatLikeCount(android.content.Context context, int i) {
        Preconditions.checkIndex(context, 1);
        return ResourceFormatter.formatCount(LayoutInflaterUtils.getResources(context), Integer.valueOf(i));
    }

    /**
     * With z and z2 both true and a positive i, the title is a plural string containing the
     * formatted count. With z true otherwise, it is one fixed string, and with z false it is
     * another fixed string. Example: z=true, z2=true, i=0 falls back to the first fixed string.
     */
    public static final void showLikesTabTitle(Composer composer, int i, int i2, boolean z, boolean z2) {
        composer.startRestartGroup(225333120);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = ChangeBits.slot0Changed(composer, i) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ChangeBits.slot1Changed(composer, z);
        }
        if ((i2 & 384) == 0) {
            i3 |= ChangeBits.slot2Changed(composer, z2);
        }
        // Mask 147 covers the force bit and the low bit of the three slots. A result of 146 means
        // all three are unchanged, so the text step is skipped.
        if (CollectionUtils4.shouldExecute(composer, i3, CollectionUtils4.notEqual(i3 & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1847168074);
            }
            String string;
            if (z) {
                // The replaceable groups keep the slot table aligned between branches. The inner
                // group is closed after the nested branch, and the outer group is closed after the
                // outer one.
                composer.startReplaceableGroup(-134742604);
                if (z2 && i > 0) {
                    composer.startReplaceableGroup(-134698677);
                    string = QuantityStringResources.getQuantityString(composer, new Object[]{formatLikeCount(SessionProvider5.getLocalContext(composer), i)},
                            R.plurals.barcelona_post_feedback_hub_likes_tab_title, i);
                } else {
                    composer.startReplaceableGroup(-134483382);
                    string = StringResources3.getString(composer, 2131955516);
                }
                ImageUrlFactory.endReplaceableGroup(composer, false);
            } else {
                composer.startReplaceableGroup(-134382446);
                string = StringResources3.getString(composer, 2131955522);
            }
            ImageUrlFactory.endReplaceableGroup(composer, false);
            TextComposable.setText(composer, string);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1912331921);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda holding the same count, flags and bits, so the title can
            // be recomposed on its own.
            endRestartGroup.block = new DualModeRenderLambda(i, i2, 0, z, z2);
        }
    }
}
