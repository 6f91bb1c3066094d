/*
 * Hosts a bottom-sheet answer view that shows a parsed prompt and its follow-up prompts, records
 * feedback and copies text. onCreate reads feature flags and fragment arguments into public
 * fields, parses the prompt strings, optionally starts a performance trace keyed by the join id,
 * and configures the sheet logger. onCreateView loads strings and drawables, then passes the
 * fragment to createComponent, which builds a Litho tree. The component gets callbacks into this
 * fragment for submitFeedback, copyToClipboard and showFeedbackError. onDestroyView closes the
 * trace point that onCreate opened.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

public final class AnswerSheetFragment extends UserSessionFragment {
    private static final String MODULE_NAME = "BizAgentsAnswerSheetFragment";

    /**
     * Final, so the single instance handed to whichever component createComponent builds stays the
     * same one the fragment holds.
     */
    public final MutableState stateHolder = new MutableState(0);
    public HeavyweightMarker answerSheetState;
    public BizAgentSurface entryPoint;
    public CartTracer perfTracker;
    public AnswerPrompt bizAgentPrompt;
    /**
     * Starts empty; onCreate replaces it with AnswerItem wrappers for prompts that are not
     * free-form text, and createComponent reads it in both branches.
     */
    public List followUpPrompts = EmptyList2.EMPTY;
    public String joinId;
    public String adId = "";
    public String trackingToken = "";
    public String pillId;
    public boolean isFeedbackEnabled;
    public boolean isFollowUpEnabled;
    public BottomSheetLogger analyticsHelper;
    public String advertiserIgId = "";
    public String sheetText;
    public String bannerText;
    public String promoCode;
    public boolean isWideLayout;
    public boolean answerSheetEnabled;
    public String feedbackTitle;
    public Drawable thumbUpDrawable;
    public Drawable thumbDownDrawable;
    public String errorMessage;
    /**
     * Default used only until onCreate overwrites it with a config value; only the legacy
     * component receives it.
     */
    public double scoreThreshold = 100.0;
    public final LazyValue3 lazyFeedbackParams = LazyUtil.lazy(new SessionBoundCallback(this, 11));
    public final LazyValue3 lazyAnalyticsParams = LazyUtil.lazy(new MaisaSyncTaskInvoker(this, 1));
    public boolean isPillEnabled;
    public boolean showBanner;
    /**
     * Holds -1 until onCreate reads an integer from the fragment-scoped config.
     */
    public int layoutVariant = -1;

    /**
     * Static builder that copies the fragment's fields into one of two components at call time, so
     * it must run after onCreate has filled them. When answerSheetEnabled is true it builds
     * AnswerSheetComponent with the follow-up list as is. Otherwise it builds
     * LegacyAnswerSheetComponent, which gets extra fields (follow-up flag, score threshold,
     * banner, layout variant). A null prompt yields null prompt data rather than failing.
     */
    public static final SheetComponent createComponent(AnswerPrompt answerPrompt, AnswerSheetFragment fragment, Function1 function) {
        SheetComponent component;
        if (fragment.answerSheetEnabled) {
            ExpandedPromptData promptData = null;
            // The prompt tree is reinterpreted under a different model id in each branch, matching
            // the data class that branch builds.
            if (answerPrompt != null) {
                TreeNode4 tree = GraphQlUtils.reinterpret(answerPrompt.tree, -2079887528);
                promptData = new ExpandedPromptData(CommonUtils.getSchema("ig4a-instagram-schema", -837809393), tree);
            }
            AnswerSheetComponent sheet = new AnswerSheetComponent();
            sheet.promptData = promptData;
            sheet.followUpPrompts = fragment.followUpPrompts;
            sheet.sheetText = fragment.sheetText;
            sheet.onEvent = function;
            sheet.fragmentAction = new FragmentAction(fragment, 3);
            sheet.actionHandler = new ActionHandler8(fragment, 9);
            sheet.stateHolder = fragment.stateHolder;
            sheet.sessionState = fragment.answerSheetState;
            sheet.logger = fragment.analyticsHelper;
            sheet.feedbackEnabled = fragment.isFeedbackEnabled;
            sheet.pillEnabled = fragment.isPillEnabled;
            sheet.adId = fragment.adId;
            sheet.trackingToken = fragment.trackingToken;
            sheet.userSession = fragment.getUserSession2();
            sheet.wideLayout = fragment.isWideLayout;
            sheet.promptCallback = new PromptCallback(10, answerPrompt, fragment);
            sheet.fragmentHandler = new FragmentHandler(fragment, 5);
            component = sheet;
        } else {
            CompactPromptData promptData = null;
            if (answerPrompt != null) {
                TreeNode4 tree = GraphQlUtils.reinterpret(answerPrompt.tree, -798432027);
                promptData = new CompactPromptData(CommonUtils.getSchema("ig4a-instagram-schema", 641710236), tree);
            }
            // The legacy branch converts each follow-up entry back to a tree and wraps it as
            // FollowUpPromptData, appending it to a list started from
            // ListFactory2.newArrayListFrom.
            List list = fragment.followUpPrompts;
            ArrayList followUps = ListFactory2.newArrayListFrom(list);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                TreeNode4 tree = GraphQlUtils.nextModel(iterator).toTree(-1491612307);
                followUps.add(new FollowUpPromptData(CommonUtils.getSchema("ig4a-instagram-schema", -1047477723), tree));
            }
            LegacyAnswerSheetComponent sheet = new LegacyAnswerSheetComponent();
            sheet.promptData = promptData;
            sheet.followUpPrompts = followUps;
            sheet.sheetText = fragment.sheetText;
            sheet.fragmentTask = new FragmentTask(fragment, 17);
            sheet.onEvent = function;
            sheet.fragmentAction = new FragmentAction(fragment, 4);
            sheet.actionHandler = new ActionHandler8(fragment, 10);
            sheet.stateHolder = fragment.stateHolder;
            sheet.sessionState = fragment.answerSheetState;
            sheet.logger = fragment.analyticsHelper;
            sheet.feedbackEnabled = fragment.isFeedbackEnabled;
            sheet.followUpEnabled = fragment.isFollowUpEnabled;
            sheet.promptCallback = new PromptCallback(11, answerPrompt, fragment);
            sheet.scoreThreshold = fragment.scoreThreshold;
            sheet.wideLayout = fragment.isWideLayout;
            sheet.showBanner = fragment.showBanner;
            sheet.layoutVariant = fragment.layoutVariant;
            component = sheet;
        }
        return component;
    }

    /**
     * Reads adId and trackingToken at call time, so onCreate calls it only after both are copied
     * from the arguments. The activity module is passed only when the host is a
     * BaseFragmentActivity and is null otherwise.
     */
    private final BottomSheetLogger createAnalyticsHelper(BizAgentSurface bizAgentSurface) {
        UserSession userSession = getUserSession2();
        AnalyticsLogger10 component = getComponent();
        String str = this.adId;
        String str2 = this.trackingToken;
        FragmentActivity activity = getActivity();
        ActivityModule activityModule = null;
        if (activity instanceof BaseFragmentActivity) {
            activityModule = ((BaseFragmentActivity) activity).getActivityModule();
        }
        return new BottomSheetLogger(bizAgentSurface, ContentBlockType.ANSWER_SHEET, component, userSession, activityModule, str, str2);
    }

    @Override
    public final String getModuleName() {
        return MODULE_NAME;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int traceId = TraceTokens.beginTrace(-1354666241);
        super.onCreate(bundle);
        UserSession userSession = getUserSession2();
        // Three gates must all pass; the first gate is also required for follow-ups, the answer
        // sheet and the pill, so turning it off disables all four.
        this.isFeedbackEnabled = CommonUtils.isEnabled(CommonUtils.getMobileConfig(userSession, false), 2342165517571211541L) && CommonUtils.isEnabled(MobileConfigProvider.getConfigFor(userSession, false), 2342165517571801369L) && MobileConfigChecks.isEnabled(MobileConfigProvider.getConfigFor(userSession, false), 2342165517572063517L);
        UserSession userSession1 = getUserSession2();
        this.isFollowUpEnabled = CommonUtils.isEnabled(CommonUtils.getMobileConfig(userSession1, false), 2342165517571211541L) && CommonUtils.isEnabled(MobileConfigProvider.getConfigFor(userSession1, false), 2342165517571801369L) && MobileConfigChecks.isEnabled(MobileConfigProvider.getConfigFor(userSession1, false), 36322508359090466L);
        // Replaces the 100.0 default with a double read from the session config context.
        this.scoreThreshold = ((MobileConfigUnsafeContext) CommonUtils.getMobileConfigContext(getUserSession2())).BFj(37166933289140937L);
        UserSession userSession2 = getUserSession2();
        this.answerSheetEnabled = CommonUtils.isEnabled(CommonUtils.getMobileConfig(userSession2, false), 2342165517571211541L) && MobileConfigChecks.isEnabled(MobileConfigProvider.getConfigFor(userSession2, false), 36322508358762783L);
        UserSession userSession3 = getUserSession2();
        this.isPillEnabled = CommonUtils.isEnabled(CommonUtils.getMobileConfig(userSession3, false), 2342165517571211541L) && MobileConfigChecks.isEnabled(MobileConfigProvider.getConfigFor(userSession3, false), 36322508358959393L);
        // This wide-layout value is always overwritten by the argument checks below, so without
        // the argument it ends false even when this flag is on.
        this.isWideLayout = CommonUtils.isEnabled(CommonUtils.getMobileConfig(getUserSession2(), false), 36322508359156003L);
        this.showBanner = CommonUtils.isEnabled(FragmentMobileConfig.getConfigFor(this, false), 36322508359549224L);
        this.layoutVariant = CommonUtils.getInt(FragmentMobileConfig.getConfigFor(this, false), 36603983336904537L);
        Bundle bundle2 = this.mArguments;
        String str = "";
        String str2;
        // The field ends as the empty string when there are no arguments or the key is missing, so
        // later length checks never see null.
        if (bundle2 == null || (str2 = bundle2.getString("KEY_AD_ID", "")) == null) {
            str2 = "";
        }
        this.adId = str2;
        Bundle bundle3 = this.mArguments;
        String str3;
        if (bundle3 == null || (str3 = bundle3.getString("KEY_TRACKING_TOKEN", "")) == null) {
            str3 = "";
        }
        this.trackingToken = str3;
        Bundle bundle4 = this.mArguments;
        // Unlike the other ids, pillId stays null when absent.
        this.pillId = bundle4 == null ? null : bundle4.getString("KEY_PILL_ID");
        Bundle bundle5 = this.mArguments;
        String str4;
        if (bundle5 == null || (str4 = bundle5.getString("KEY_ADVERTISER_IGID", "")) == null) {
            str4 = "";
        }
        this.advertiserIgId = str4;
        Bundle bundle6 = this.mArguments;
        AnswerPrompt answerPrompt = null;
        if (bundle6 != null) {
            String string = bundle6.getString("biz_agent_prompt");
            if (string != null) {
                Object obj2;
                // Any throwable from parsing becomes a failure value and then null, so a malformed
                // prompt leaves bizAgentPrompt null instead of crashing onCreate.
                try {
                    obj2 = (BizAgentPromptModel) ModelParser.parse(PromptParser.INSTANCE, string);
                } catch (Throwable th) {
                    obj2 = CoreUtils.createFailure(th);
                }
                BaseTreeModel promptModel = (BizAgentPromptModel) (obj2 instanceof Failure4 ? null : obj2);
                if (promptModel != null) {
                    GraphQLData data = promptModel.reinterpret(-552828951, "ig4a-instagram-schema");
                    answerPrompt = new AnswerPrompt(CommonUtils.getSchema(data, "ig4a-instagram-schema", -552828951), data);
                }
            }
        }
        this.bizAgentPrompt = answerPrompt;
        Bundle bundle7 = this.mArguments;
        String[] stringArray;
        List list;
        // Each string is parsed on its own and failures are skipped, so one bad entry drops only
        // itself; a missing array gives the empty list.
        if (bundle7 != null && (stringArray = bundle7.getStringArray("FOLLOW_UP_PROMPTS")) != null) {
            ArrayList newArrayList = CommonUtils.newArrayList();
            list = newArrayList;
            for (String str5 : stringArray) {
                Object obj4;
                try {
                    obj4 = (BizAgentPromptModel) ModelParser.parse(PromptParser.INSTANCE, str5);
                } catch (Throwable th2) {
                    obj4 = CoreUtils.createFailure(th2);
                }
                if (obj4 instanceof Failure4) {
                    obj4 = null;
                }
                BizAgentPromptModel followUpModel = (BizAgentPromptModel) obj4;
                if (followUpModel != null) {
                    newArrayList.add(followUpModel);
                }
            }
        } else {
            list = EmptyList2.EMPTY;
        }
        Bundle bundle8 = this.mArguments;
        if (bundle8 != null) {
            String string2 = bundle8.getString("KEY_ENTRY_POINT");
            if (string2 != null) {
                BizAgentSurface match = null;
                // Linear match on each surface's value string; an unrecognised string leaves
                // entryPoint null, and the logger then falls back to the IAB surface.
                for (BizAgentSurface surface : BizAgentSurface.values()) {
                    if (string2.equals(surface.value)) {
                        match = surface;
                        break;
                    }
                }
                this.entryPoint = match;
            }
        }
        // Free-form text prompts are not offered as follow-ups
        ArrayList newArrayList2 = CommonUtils.newArrayList();
        for (Object next : list) {
            BaseTreeModel baseTreeModel = (BaseTreeModel) next;
            TreeNode4 treeNode4 = baseTreeModel.reinterpret(1575177531, "ig4a-instagram-schema");
            // A prompt whose kind is unset or unrecognised compares unequal to FREEFORM_TEXT and
            // is therefore kept.
            if (treeNode4.getEnumObject(FieldKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1634479413) != FieldKind.FREEFORM_TEXT) {
                newArrayList2.add(next);
            }
        }
        // Each kept model is reinterpreted and wrapped as an AnswerItem, appended to a list
        // started from ListFactory2.newArrayListFrom of the kept models.
        ArrayList newArrayListFrom = ListFactory2.newArrayListFrom(newArrayList2);
        for (Object next2 : newArrayList2) {
            BaseTreeModel baseTreeModel2 = (BaseTreeModel) next2;
            GraphQLData data = baseTreeModel2.reinterpret(-1583446546, "ig4a-instagram-schema");
            newArrayListFrom.add(new AnswerItem(SchemaUtils.getSchema(data, "ig4a-instagram-schema", 0, -1583446546), data));
        }
        this.followUpPrompts = newArrayListFrom;
        Bundle bundle9 = this.mArguments;
        // With arguments present but the key absent, sheetText becomes the empty string; with no
        // arguments it is null. bannerText and promoCode have no default and stay null when
        // missing.
        this.sheetText = bundle9 == null ? null : bundle9.getString(StringLookup4.lookupString(125), "");
        Bundle bundle10 = this.mArguments;
        this.bannerText = bundle10 == null ? null : bundle10.getString(StringLookup4.lookupString(126));
        Bundle bundle11 = this.mArguments;
        this.promoCode = bundle11 == null ? null : bundle11.getString("KEY_PROMO_CODE");
        Bundle bundle12 = this.mArguments;
        // The force-compact argument wins: it clears wide layout and the answer-sheet flag.
        // Otherwise wide layout comes only from its own argument, defaulting to false.
        boolean forceCompact = bundle12 != null && bundle12.getBoolean(StringLookup4.lookupString(349), false);
        if (forceCompact) {
            this.isWideLayout = false;
        } else {
            Bundle bundle13 = this.mArguments;
            this.isWideLayout = bundle13 != null && bundle13.getBoolean(StringLookup4.lookupString(345), false);
        }
        this.answerSheetEnabled = !forceCompact && this.answerSheetEnabled;
        // Tracing runs only when an ad id is present; without one perfTracker and answerSheetState
        // stay null and onDestroyView does nothing.
        if (this.adId.length() > 0) {
            UserSession userSession4 = getUserSession2();
            String str6 = this.adId;
            CartTracer cartTracer = new CartTracer();
            cartTracer.adId = str6;
            cartTracer.tag = null;
            cartTracer.surfaceName = "ig_biz_agent_answer_sheet";
            cartTracer.marker = Environment2.create();
            cartTracer.defaults = ConfigDefaults4.INSTANCE;
            cartTracer.experimentHelper = ExperimentHelper.forSession(userSession4);
            String string3 = null;
            Bundle bundle14 = this.mArguments;
            if (bundle14 != null) {
                string3 = bundle14.getString("KEY_JOIN_ID");
            }
            this.joinId = string3;
            // A missing or empty join id gets a fresh one, which is written back into the
            // arguments so that later reads of them see the same id and the trace key stays
            // stable.
            if (string3 == null || string3.length() == 0) {
                String newJoinId = this.joinId = GraphQlUtils.newJoinId();
                Bundle bundle15 = this.mArguments;
                if (bundle15 != null) {
                    bundle15.putString("KEY_JOIN_ID", newJoinId);
                }
            }
            this.perfTracker = cartTracer;
            String str7 = this.joinId;
            HeavyweightMarker heavyweightMarker = new HeavyweightMarker();
            heavyweightMarker.marker = cartTracer;
            // Falls back to the empty string held in str when the join id is null.
            heavyweightMarker.id = str7 != null ? str7 : str;
            this.answerSheetState = heavyweightMarker;
            if (str7 != null) {
                String str9 = this.pillId;
                // The trace is keyed by the join id's hash. If a trace for that key is already
                // running, only the pill id is added to it; otherwise a new trace starts. In both
                // cases an opened point is marked.
                int hashCode = str7.hashCode();
                if (CartTracer.isTracing(cartTracer, hashCode)) {
                    if (str9 != null) {
                        cartTracer.marker.markerAnnotate(859126026, hashCode, "pill_id", str9);
                    }
                } else {
                    CartTracer.startTrace(cartTracer, Constants2.DEFAULT_VALUE, str7, hashCode);
                }
                cartTracer.marker.markerPoint(859126026, hashCode, "answer_sheet_opened");
            }
        }
        // A null entryPoint, from a missing or unmatched argument, is logged as the IAB surface.
        this.analyticsHelper = createAnalyticsHelper(this.entryPoint != null ? this.entryPoint : BizAgentSurface.IG_BIZ_AGENT_IAB);
        AnswerPrompt model = this.bizAgentPrompt;
        // Runs after the force-compact check, so a PRICE_HISTORY prompt re-enables the answer
        // sheet even when the argument turned it off.
        if ((model != null ? model.tree.getEnumObject(FieldKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1634479413) : null) == FieldKind.PRICE_HISTORY) {
            this.answerSheetEnabled = true;
        }
        // Sheet height fraction: the cap is 0.75 wide or 0.5 narrow, and a positive config value
        // is clamped to it. For example, wide with config 0.9 gives 0.75, narrow with 0.3 gives
        // 0.3, and a config of 0 keeps 0.5 even when wide.
        float f = 0.5f;
        float maxHeight = this.isWideLayout ? 0.75f : 0.5f;
        float BFj = (float) ((MobileConfigUnsafeContext) FragmentMobileConfig.getConfigFor(this, false)).BFj(37166933287764675L);
        if (BFj > 0.0f) {
            f = Math.min(maxHeight, BFj);
        }
        BottomSheetLogger bottomSheetLogger = this.analyticsHelper;
        if (bottomSheetLogger != null) {
            AnswerPrompt model2 = this.bizAgentPrompt;
            String stringObject = model2 == null ? null : model2.tree.getStringObject(-1537373049);
            AnswerPrompt model3 = this.bizAgentPrompt;
            String stringObject2 = model3 == null ? null : model3.tree.getStringObject(1554463932);
            ArrayList newArrayListFrom2 = null;
            AnswerPrompt model4 = this.bizAgentPrompt;
            if (model4 != null) {
                TreeNode4 tree = model4.tree;
                Class modelClass = model4.getClass();
                // Wrapped text parts are cached on the tree per model class
                Object cached = tree.getCachedValue(1686345331, modelClass);
                // NullSentinel records that an absent list was already cached, so it is told apart
                // from a cache miss and maps back to null.
                if (cached != null) {
                    if (cached == NullSentinel.VALUE) {
                        cached = null;
                    }
                } else {
                    AbstractCollection treeList = tree.getTreeList(1686345331);
                    if (treeList != null) {
                        AbstractCollection wrapped = ListFactory2.newArrayListFrom(treeList);
                        Iterator it = treeList.iterator();
                        while (it.hasNext()) {
                            TreeNode4 part = ModelHelpers.nextTree(it, 0);
                            wrapped.add(new TextPartModel(null, part));
                        }
                        cached = ImmutableList.copyOf(wrapped);
                    } else {
                        cached = null;
                    }
                    // The result is stored even when null, so later lookups for the same model
                    // class skip the rebuild.
                    tree.putCachedValue(modelClass, cached, 1686345331);
                }
                AbstractCollection textParts = (AbstractCollection) cached;
                // Each cached text part is turned back into a tree and wrapped as a
                // StrikeSpanHolder under a separate schema for the logger config.
                if (textParts != null) {
                    newArrayListFrom2 = ListFactory2.newArrayListFrom(textParts);
                    Iterator it = textParts.iterator();
                    while (it.hasNext()) {
                        TreeNode4 part = CoreUtils.requireTree(GraphQlUtils.nextModel(it), 1519440388, 0);
                        newArrayListFrom2.add(new StrikeSpanHolder(CommonUtils.getSchema("itas-android", 1569426198), part));
                    }
                }
            }
            // Passes the height fraction, two prompt strings, banner text, text parts and the
            // final layout flags, so it must come after every override above.
            bottomSheetLogger.apply(BottomSheetLogger.buildConfig(f, stringObject, stringObject2, this.bannerText, newArrayListFrom2, this.answerSheetEnabled, this.isWideLayout));
        }
        TraceTokens.endTrace(-12193153, traceId);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceTokens.beginTrace(1013348311);
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.feedbackTitle = ResourceUtils.getString(requireContext(), 2131963198);
        this.thumbUpDrawable = requireContext().getDrawable(R.drawable.instagram_thumb_up_outline_24);
        this.thumbDownDrawable = requireContext().getDrawable(R.drawable.instagram_thumb_down_outline_24);
        this.errorMessage = ResourceUtils.getString(requireContext(), 2131963197);
        // The Litho tree is built once per view creation, using ActionHandler8 with selector 11 as
        // the component's event function.
        ComponentTree componentTree = ComponentTree.A01(requireContext(), this, createComponent(this.bizAgentPrompt, this, new ActionHandler8(this, 11))).A02();
        LithoView lithoView = new LithoView(componentTree);
        TraceTokens.endTrace(1936764794, traceId);
        return lithoView;
    }

    /**
     * Logs a tap event first whenever the logger exists and the event is sampled, whether or not
     * the mutation is sent. z picks thumbs up or down, and str is the pill id that is added to
     * extras only when non-null.
     */
    public final void submitFeedback(Integer num, String str, String str2, boolean z) {
        BottomSheetLogger bottomSheetLogger = this.analyticsHelper;
        if (bottomSheetLogger != null) {
            AnalyticsEvent3 event = BottomSheetLogger.newEvent(bottomSheetLogger);
            if (event.isSampled()) {
                event.putEnum(ActionType.TAP_COMPONENT, "action");
                event.putEnum(z ? ContentBlockType.THUMBS_UP : ContentBlockType.THUMBS_DOWN, "component");
                event.putEnum(bottomSheetLogger.entryPoint, "entry_point");
                AbstractMap extras = CommonUtils.newHashMap();
                if (str != null) {
                    extras.put("pill_id", str);
                }
                event.putMap("extras", extras);
                event.putString("ad_id", bottomSheetLogger.adId);
                String str3 = bottomSheetLogger.clientToken;
                if (str3 != null) {
                    event.putString("client_token", str3);
                }
                event.send();
            }
        }
        // Any empty id or snippet, a null score, or -1 shows the error toast and returns without a
        // request. For example, an empty advertiserIgId stops here even when the pill data is
        // complete. num is only validated and is not sent.
        if (this.adId.length() == 0 || str == null || str.length() == 0 || str2 == null || str2.length() == 0 || this.advertiserIgId.length() == 0 || num == null || num.intValue() == -1) {
            showFeedbackError();
            return;
        }
        String str4 = z ? "THUMBS_UP" : "THUMBS_DOWN";
        String entrypoint;
        BizAgentSurface bizAgentSurface = this.entryPoint;
        if (bizAgentSurface != null) {
            // Mapping uses ordinal, so reordering the BizAgentSurface constants changes which
            // label is sent; ordinals above 3 and a null entry point send the unknown label.
            switch (bizAgentSurface.ordinal()) {
                case 0:
                    entrypoint = "STORIES";
                    break;
                case 1:
                    entrypoint = "FEED";
                    break;
                case 2:
                    entrypoint = "REELS";
                    break;
                case 3:
                    entrypoint = "IAB";
                    break;
                default:
                    entrypoint = "IG_BIZ_AGENT_UNKNOWN";
                    break;
            }
        } else {
            entrypoint = "IG_BIZ_AGENT_UNKNOWN";
        }
        String str5 = this.adId;
        String str6 = this.advertiserIgId;
        String userId = getUserSession2().userId;
        String targetType = StringPool.get(1610);
        // Only input receives the parameters, under the key "input"; input1 gets none, and its map
        // is passed as the second map to the request.
        GraphQlCallInput input = new MutationCallInput(249);
        GraphQlCallInput input1 = new MutationCallInput(249);
        String clientMutationId = CommonUtils.newClientMutationId();
        InputParams params = GraphQlUtils.newParams(GraphQlCallInput.A02, str5, "ad_id");
        InputParams.put(params, entrypoint, "entrypoint");
        InputParams.put(params, targetType, "feedback_target_type");
        InputParams.put(params, str4, KeyPool.get(224));
        InputParams.put(params, str6, "page_id");
        InputParams.put(params, str2, "pill_snippet");
        InputParams.put(params, userId, StringPool.get(467));
        InputParams.put(params, clientMutationId, "client_mutation_id");
        InputParams.put(params, str, "pill_id");
        GraphQlUtils.applyParams(params, input, "input");
        QueryConfig queryConfig = GraphQlDefaults.newQueryConfig();
        TreeMap inputMap = input.A04();
        TreeMap inputMap1 = input1.A04();
        PandoGraphQLRequest request = PandoRequestFactory.createRequest(queryConfig, "IGBizAgentSubmitFeedbackMutation", "xfb_ig_biz_agent_submit_feedback", CommonUtils.newArrayList(), inputMap, inputMap1, VariableDefaults.value);
        UserSession userSession = getUserSession2();
        FeedbackResultCallback resultCallback = new FeedbackResultCallback(25, this, z);
        ActionHandler8 errorHandler = new ActionHandler8(this, 12);
        GraphQlExecutor executor = (GraphQlExecutor) SessionServices.get(userSession, 163861);
        SuccessCallbackAdapter successCallback = new SuccessCallbackAdapter(resultCallback, 1);
        // The executor comes from session services. Errors go to ActionHandler8 with selector 12,
        // and success goes to FeedbackResultCallback, which carries the thumbs direction.
        executor.submitRequest(new ErrorCallbackAdapter(errorHandler, 4), successCallback, request, RequestPolicy2.forRequest(request, userSession));
    }

    /**
     * Publishes a toast event with errorMessage, which is null if onCreateView has not run yet.
     */
    public final void showFeedbackError() {
        ToastBuilder toastBuilder = new ToastBuilder();
        toastBuilder.eventName = "answer_sheet_feedback_error";
        toastBuilder.message = this.errorMessage;
        toastBuilder.setDuration(Constants2.DEFAULT_VALUE);
        ViewHelpers2.publishEvent(toastBuilder);
    }

    /**
     * Null or empty text is ignored. The text serves as both clip label and content; after
     * copying, a toast is shown and the enclosing bottom sheet, if found, is dismissed. With no
     * context or no ClipboardManager, nothing happens, including no toast.
     */
    public final void copyToClipboard(String str) {
        if (str == null || str.length() == 0) {
            return;
        }
        Context context = getContext();
        Object systemService = context == null ? null : context.getSystemService("clipboard");
        if (systemService instanceof ClipboardManager) {
            ClipboardManager clipboardManager = (ClipboardManager) systemService;
            clipboardManager.setPrimaryClip(ClipData.newPlainText(str, str));
            ToastUtils.show(getActivity(), 2131963202);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                BottomSheetBase bottomSheetBase = BottomSheetBase.from(activity);
                if (bottomSheetBase != null) {
                    bottomSheetBase.dismiss();
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        int traceId = TraceTokens.beginTrace(720543305);
        super.onDestroyView();
        CartTracer cartTracer = this.perfTracker;
        if (cartTracer != null) {
            String str = this.joinId;
            if (str != null) {
                int hashCode = str.hashCode();
                if (CartTracer.isTracing(cartTracer, hashCode)) {
                    cartTracer.marker.markerPoint(859126026, hashCode, "answer_sheet_close");
                }
            }
        }
        TraceTokens.endTrace(1892368504, traceId);
    }
}
