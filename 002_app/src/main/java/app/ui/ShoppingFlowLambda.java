/*
 * One suspend-lambda class carries many small coroutine bodies, and the integer in reviewer picks
 * which body runs. component3 holds either an object captured when the lambda was built or the
 * argument handed to invoke. create and invoke copy reviewer into a fresh instance and either keep
 * component3 or replace it with the call's argument. invoke then either finishes a few simple
 * bodies inline or passes the fresh instance to invokeSuspend. invokeSuspend does the real work:
 * UI and view-model updates, mapping GraphQL results into state objects, a config-gated screen
 * prefetch and small predicates. Bodies with no result of their own return Unit.INSTANCE.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.business.scheduling.advancedsheet.AdvancedContentSchedulingViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ShoppingFlowLambda extends SuspendLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int reviewer;
    /**
     * Holds one of two things, depending on reviewer. For bodies 14, 15 and 21 to 32 it is the
     * value passed to create or invoke. For every other body it is the object captured at
     * construction. invokeSuspend casts it to the type its case expects, such as ContactSettings
     * for 0, a List for 31 or a BindingResult for 21 to 24 and 26.
     */
    public Object component3;

    /**
     * Leaves component3 null. create and invoke use this constructor only for the value-taking
     * bodies and assign component3 right after construction. The 2 passed to super is the arity of
     * the Function2 this class implements.
     */
    public ShoppingFlowLambda(int reviewer, Continuation continuation) {
        super(2, continuation);
        this.reviewer = reviewer;
    }

    /**
     * Used when the new instance must keep the object captured by this one. Note that the argument
     * order differs from the other constructor: the captured object comes first and reviewer last.
     */
    public ShoppingFlowLambda(Object component3, Continuation continuation, int reviewer) {
        super(2, continuation);
        this.reviewer = reviewer;
        this.component3 = component3;
    }

    /**
     * Builds the coroutine instance for a run. Each reviewer value falls into one of two groups.
     * For a capturing body, the labeled block breaks out with the current component3 and the same
     * type, and the instance is built with that capture. For a value-taking body (14, 15, 21 to
     * 32), the switch falls out of the block and the instance receives value as its component3.
     * For example, reviewer 31 with value = an empty list gives a new lambda whose invokeSuspend
     * returns false.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object captured;
        int type;
        // Breaking to this label skips the value-taking path below and jumps to the
        // capture-carrying constructor at the end. A plain break out of the switch instead stays
        // inside the block and reaches the value-taking path.
        withCapture: {
            int plainType;
            switch (reviewer) {
                case 0:
                    captured = component3;
                    type = 0;
                    break withCapture;
                case 1:
                    captured = component3;
                    type = 1;
                    break withCapture;
                case 2:
                    captured = component3;
                    type = 2;
                    break withCapture;
                case 3:
                    captured = component3;
                    type = 3;
                    break withCapture;
                case 4:
                    captured = component3;
                    type = 4;
                    break withCapture;
                case 5:
                    captured = component3;
                    type = 5;
                    break withCapture;
                case 6:
                    captured = component3;
                    type = 6;
                    break withCapture;
                case 7:
                    captured = component3;
                    type = 7;
                    break withCapture;
                case 8:
                    captured = component3;
                    type = 8;
                    break withCapture;
                case 9:
                    captured = component3;
                    type = 9;
                    break withCapture;
                case 10:
                    captured = component3;
                    type = 10;
                    break withCapture;
                case 11:
                    captured = component3;
                    type = 11;
                    break withCapture;
                case 12:
                    captured = component3;
                    type = 12;
                    break withCapture;
                case 13:
                    captured = component3;
                    type = 13;
                    break withCapture;
                // These plainType cases do not read component3 at all. The instance they build
                // depends only on the argument value and the continuation.
                case 14:
                    plainType = 14;
                    break;
                case 15:
                    plainType = 15;
                    break;
                case 16:
                    captured = component3;
                    type = 16;
                    break withCapture;
                case 17:
                    captured = component3;
                    type = 17;
                    break withCapture;
                case 18:
                    captured = component3;
                    type = 18;
                    break withCapture;
                case 19:
                    captured = component3;
                    type = 19;
                    break withCapture;
                case 20:
                    captured = component3;
                    type = 20;
                    break withCapture;
                case 21:
                    plainType = 21;
                    break;
                case 22:
                    plainType = 22;
                    break;
                case 23:
                    plainType = 23;
                    break;
                case 24:
                    plainType = 24;
                    break;
                case 25:
                    plainType = 25;
                    break;
                case 26:
                    plainType = 26;
                    break;
                case 27:
                    plainType = 27;
                    break;
                case 28:
                    plainType = 28;
                    break;
                case 29:
                    plainType = 29;
                    break;
                case 30:
                    plainType = 30;
                    break;
                case 31:
                    plainType = 31;
                    break;
                case 32:
                    plainType = 32;
                    break;
                case 33:
                    captured = component3;
                    type = 33;
                    break withCapture;
                case 34:
                    captured = component3;
                    type = 34;
                    break withCapture;
                // Every reviewer outside 0 to 34, not only 35, lands here and is rebuilt as type
                // 35. That type carries the capture over unchanged.
                default:
                    captured = component3;
                    type = 35;
                    break withCapture;
            }
            // Only the value-taking cases reach this line. component3 must be set before
            // invokeSuspend runs, because those bodies read it as their input.
            ShoppingFlowLambda lambda = new ShoppingFlowLambda(plainType, continuation);
            lambda.component3 = value;
            return lambda;
        }
        // Capturing bodies keep the same object, so a second run uses exactly what the original
        // lambda closed over.
        return new ShoppingFlowLambda(captured, continuation, type);
    }

    /**
     * Entry point for calling the lambda with an argument and a continuation. Several bodies are
     * finished inline without allocating a new instance: 2, 9, 15, 18, 19, 25, 28, 35, and the
     * default group, which covers 3 to 8 and any unlisted value. The rest build a fresh instance
     * just as create does and run it at once with Unit.INSTANCE as the resumed result. For
     * example, reviewer 14 with a FeedRetry argument builds a lambda holding that FeedRetry, and
     * invokeSuspend returns true.
     */
    @Override
    public final Object invoke(Object value, Object continuationArg) {
        int current = reviewer;
        Continuation continuation = (Continuation) continuationArg;
        Object captured;
        int type;
        ShoppingFlowLambda lambda;
        // Same labeled-block scheme as in create. Breaking to the label carries the capture over,
        // while a plain break uses value as the new component3.
        withCapture: {
            int plainType;
            switch (current) {
                case 0:
                    captured = component3;
                    type = 0;
                    break withCapture;
                case 1:
                    captured = component3;
                    type = 1;
                    break withCapture;
                // Inline form of invokeSuspend case 2. The captured sheet is told to finish
                // without creating another coroutine instance.
                case 2:
                    {
                        InstallSheetFragment sheet = (InstallSheetFragment) component3;
                        if (continuation != null) {
                            continuation.getContext();
                        }
                        Unit unit = Unit.INSTANCE;
                        ResultUtils.checkResult(unit);
                        sheet.finishIfStarted();
                        return unit;
                    }
                // Inline form of bodies 9, 18 and 35. The capture is cast to Function0 and called
                // directly. invokeSuspend handles the same bodies by passing component3 to
                // ComposerUtils.runTask.
                case 9:
                case 18:
                case 35:
                    {
                        Function0 function = (Function0) component3;
                        if (continuation != null) {
                            continuation.getContext();
                        }
                        Unit unit = Unit.INSTANCE;
                        ResultUtils.checkResult(unit);
                        function.invoke();
                        return unit;
                    }
                case 10:
                    captured = component3;
                    type = 10;
                    break withCapture;
                case 11:
                    captured = component3;
                    type = 11;
                    break withCapture;
                case 12:
                    captured = component3;
                    type = 12;
                    break withCapture;
                case 13:
                    captured = component3;
                    type = 13;
                    break withCapture;
                case 14:
                    plainType = 14;
                    break;
                // Tests the invoke argument directly rather than component3. This gives the same
                // boolean that invokeSuspend case 15 computes after create stores the argument.
                case 15:
                    if (continuation != null) {
                        continuation.getContext();
                    }
                    ResultUtils.checkResult(Unit.INSTANCE);
                    return value instanceof CheckoutResultWrapper;
                case 16:
                    captured = component3;
                    type = 16;
                    break withCapture;
                case 17:
                    captured = component3;
                    type = 17;
                    break withCapture;
                // Body 19 does no work, so it only checks the Unit result and returns it.
                case 19:
                    {
                        if (continuation != null) {
                            continuation.getContext();
                        }
                        Unit unit = Unit.INSTANCE;
                        ResultUtils.checkResult(unit);
                        return unit;
                    }
                case 20:
                    captured = component3;
                    type = 20;
                    break withCapture;
                case 21:
                    plainType = 21;
                    break;
                case 22:
                    plainType = 22;
                    break;
                case 23:
                    plainType = 23;
                    break;
                case 24:
                    plainType = 24;
                    break;
                // Returns the argument's text at once. For 25 and 28 this matches what
                // invokeSuspend would return after storing the argument, so no extra instance is
                // built. A null argument would throw here.
                case 25:
                case 28:
                    if (continuation != null) {
                        continuation.getContext();
                    }
                    ResultUtils.checkResult(Unit.INSTANCE);
                    return value.toString();
                case 26:
                    plainType = 26;
                    break;
                case 27:
                    plainType = 27;
                    break;
                case 29:
                    plainType = 29;
                    break;
                case 30:
                    plainType = 30;
                    break;
                case 31:
                    plainType = 31;
                    break;
                case 32:
                    plainType = 32;
                    break;
                case 33:
                    captured = component3;
                    type = 33;
                    break withCapture;
                case 34:
                    captured = component3;
                    type = 34;
                    break withCapture;
                // Covers 3 to 8 and any reviewer not listed above. The capture must be an
                // ActionRunner, and it is run inline, just as invokeSuspend's default case does.
                default:
                    {
                        ActionRunner runner = (ActionRunner) component3;
                        if (continuation != null) {
                            continuation.getContext();
                        }
                        Unit unit = Unit.INSTANCE;
                        ResultUtils.checkResult(unit);
                        runner.run();
                        return unit;
                    }
            }
            // The value-taking bodies need the argument as component3 before invokeSuspend reads
            // it. Otherwise they would see null and throw on the cast or dereference.
            lambda = new ShoppingFlowLambda(plainType, continuation);
            lambda.component3 = value;
            return lambda.invokeSuspend(Unit.INSTANCE);
        }
        // The fresh instance keeps this lambda's capture. It is resumed with Unit.INSTANCE, so
        // checkResult in each case sees a normal result.
        lambda = new ShoppingFlowLambda(captured, continuation, type);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the body chosen by reviewer. Each case first passes result to ResultUtils.checkResult
     * before touching component3, except 14, 15, 21 to 26 and 29 to 32, which read component3
     * first. Cases that compute a value (a boolean, string, state object or provider result)
     * return it directly. The rest break out of the switch and return Unit.INSTANCE at the end.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        boolean flag;
        Object state;
        boolean matched;
        switch (reviewer) {
            // Clears the contact settings in three steps: reset, then drop the account, then drop
            // the callback.
            case 0:
                {
                    ResultUtils.checkResult(result);
                    ContactSettings contactSettings = (ContactSettings) component3;
                    contactSettings.reset();
                    contactSettings.setAccount(null);
                    contactSettings.setCallback(null);
                    break;
                }
            // The branch depends on the listener's dirty flag. A dirty listener hands the holder's
            // state flow to ConnectivityChecker. A clean listener gets a new ItemAddedAction bound
            // to this holder.
            case 1:
                {
                    ResultUtils.checkResult(result);
                    ScopeHolder scopeHolder = (ScopeHolder) component3;
                    AObjectItemList listener = scopeHolder.scope.listener;
                    if (listener.isDirty()) {
                        ConnectivityChecker.check(null, scopeHolder.stateFlow);
                        break;
                    }
                    listener.onItemAdded(new ItemAddedAction(scopeHolder));
                    break;
                }
            // Same work that invoke does inline for reviewer 2, reached here through create or
            // resumption.
            case 2:
                ResultUtils.checkResult(result);
                ((InstallSheetFragment) component3).finishIfStarted();
                break;
            // For bodies 9, 18 and 35 the capture is handed to ComposerUtils.runTask as an untyped
            // object. invoke instead casts it to Function0 and calls it.
            case 9:
            case 18:
            case 35:
                ResultUtils.checkResult(result);
                ComposerUtils.runTask(component3);
                break;
            // Fetches account-switcher info for the captured session, with no second argument. It
            // then dispatches the THREADS_OTHER_ACCOUNTS badge event for the same session.
            case 10:
                {
                    ResultUtils.checkResult(result);
                    UserSession session = ((SessionHolder) component3).session;
                    AccountSession2.forSession(session)
                            .fetchSwitcherInfo(CallerContext.forName("FxBcnMasterAccountCacheFetchXavSwitcherInfo"), null, StringTable2.getString(348));
                    BadgingPlugin.getInstance(session).dispatch(BadgeEvent.THREADS_OTHER_ACCOUNTS);
                    break;
                }
            // Returns the support flag autoboxed as the coroutine's result, rather than Unit.
            case 11:
                ResultUtils.checkResult(result);
                flag = ((SupportStatus) component3).isSupported();
                return flag;
            // Refreshes the scheduling view model at most once for a "meta one" step. It acts only
            // when the current ui state's status is GET_META_ONE or TRY_META_ONE and
            // metaOneHandled is still false.
            case 12:
                {
                    ResultUtils.checkResult(result);
                    AdvancedContentSchedulingViewModel advancedContentSchedulingViewModel = (AdvancedContentSchedulingViewModel) component3;
                    MetaStep metaStep = ((PairHolder4) advancedContentSchedulingViewModel.uiState.getValue()).status;
                    // Leave without acting when the status is any other step, or when an earlier
                    // run already handled it. For example, status TRY_META_ONE with metaOneHandled
                    // false falls through to the refresh, but the same status on a second run
                    // breaks here.
                    if (metaStep != MetaStep.GET_META_ONE && metaStep != MetaStep.TRY_META_ONE || advancedContentSchedulingViewModel.metaOneHandled) {
                        break;
                    }
                    // The flag is set before refresh is called, so a run triggered while the
                    // refresh is going on finds it set and skips.
                    advancedContentSchedulingViewModel.metaOneHandled = true;
                    AdvancedContentSchedulingViewModel.refresh(advancedContentSchedulingViewModel, true, true);
                    break;
                }
            // Config-gated launch of a product-detail screen. The result is false unless the
            // gating flags pass. When they pass, a screen query is either executed asynchronously
            // or launched directly, and the result is true.
            case 13:
                {
                    ResultUtils.checkResult(result);
                    UserSession session = ((SessionState2) component3).session;
                    MobileConfig configSource = ComposerUtils.getConfigSource(session, false);
                    ConfigScope scope = ConfigScope.DEFAULT;
                    // Outer gate: this boolean, read through the composer's config source, must be
                    // on. Otherwise the body returns false immediately.
                    if (ObjectHelpers.getMobileConfigBool(scope, configSource, 36311113809723919L)) {
                        flag = false;
                        // Inner gate: the second flag must be off, and the same boolean as the
                        // outer gate must also read true through MobileConfigProvider. If the
                        // inner gate fails, flag is still false and is returned below.
                        if (!ComposerUtils.isEnabled(MobileConfigProvider.get(session, false), 36323229912024244L)
                                && ObjectHelpers.getMobileConfigBool(scope, MobileConfigProvider.get(session, false), 36311113809723919L)) {
                            // Read before the optional experiment query runs. It decides which of
                            // the two launch paths follows.
                            boolean useAsyncScreen = ComposerUtils.isEnabled(MobileConfigProvider.get(session, false), 36311113810444820L);
                            // When this flag is on, a "me" GraphQL request named
                            // IGShoppingExperimentCheckBool is sent first. It passes the
                            // experiment name and a should_log_exposure flag and uses a no-op
                            // binding listener, so its result is not used here.
                            if (ComposerUtils.isEnabled(MobileConfigProvider.get(session, false), 36311113812476458L)) {
                                NoOpBindingListener noOpBindingListener = NoOpBindingListener.INSTANCE;
                                QueryParamMap queryParams = ObjectHelpers.newEmptyHolder();
                                QueryParamMap extraParams = ObjectHelpers.newEmptyHolder();
                                queryParams.put("experiment_name", "cpdp_screen_query");
                                queryParams.putFlag("should_log_exposure");
                                GraphQLSession graphQLSession = SessionProvider4.getSession();
                                TreeMap queryParamsMap = ComposerUtils.toTreeMap(queryParams);
                                TreeMap extraParamsMap = ComposerUtils.toTreeMap(extraParams);
                                RequestOptions requestOptions = RequestOptions.INSTANCE;
                                PandoGraphQLRequest request = PandoRequestFactory.createRequest(graphQLSession, "IGShoppingExperimentCheckBool", "me",
                                        ComposerUtils.newArrayList(), queryParamsMap, extraParamsMap, requestOptions);
                                ViewUtils.runQuery(null, noOpBindingListener, StringResolver2.getEnvironment(session), request, session);
                            }
                            // Async path: builds a parameter map for the screen query and executes
                            // it through the registry, then returns true.
                            if (useAsyncScreen) {
                                // The 73 slots are filled in three copies: 27 pairs at offset 0,
                                // 27 at offset 27 and 19 at offset 54. 27 + 27 + 19 = 73, so every
                                // slot is filled. Each pair names a parameter with a null value.
                                ParamPair[] pairs = new ParamPair[73];
                                System.arraycopy(new ParamPair[]{ComposerUtils.pair("ad_media_id", null),
                                        ComposerUtils.pair("ad_tracking_token", null), ComposerUtils.pair("affiliate_marketer_id", null),
                                        ComposerUtils.pair("device_capabilities", null), ComposerUtils.pair("direct_from_ad", null),
                                        ComposerUtils.pair("entry_point_qpl_instance_id", null),
                                        ComposerUtils.pair("entry_point_qpl_marker_id", null),
                                        ComposerUtils.pair("featured_product_permission_id", null),
                                        ComposerUtils.pair("gift_recipient_id", null), ComposerUtils.pair("has_launched", null),
                                        ComposerUtils.pair("has_variants", null), ComposerUtils.pair("is_cart_enabled", null),
                                        ComposerUtils.pair("is_invalid_traffic_from_dawpt", null),
                                        ComposerUtils.pair("is_item_for_preorder", null), ComposerUtils.pair(StringLookup.lookupString(93), null),
                                        ComposerUtils.pair("is_item_sold_out", null), ComposerUtils.pair("is_product_liked", null),
                                        ComposerUtils.pair("is_product_saved", null), ComposerUtils.pair("is_product_soldout", null),
                                        ComposerUtils.pair("is_shop_verified", null), ComposerUtils.pair("is_soldout_status_known", null),
                                        ComposerUtils.pair("launch_date", null), ComposerUtils.pair(StringConstants2.getStringByIndex(31), null),
                                        ComposerUtils.pair("m_pk", null), ComposerUtils.pair("m_product_ids", null), ComposerUtils.pair("m_t", null),
                                        ComposerUtils.pair("marketplace_tracking", null)}, 0, pairs, 0, 27);
                                // The second batch of 27 pairs goes into slots 27 to 53. A change
                                // to any batch length must also move the following offset and the
                                // array size.
                                System.arraycopy(new ParamPair[]{ComposerUtils.pair("merchant_follower_count", null),
                                        ComposerUtils.pair("merchant_name", null), ComposerUtils.pair("merchant_profile_height", null),
                                        ComposerUtils.pair("merchant_profile_url", null),
                                        ComposerUtils.pair("merchant_profile_width", null), ComposerUtils.pair("merchant_username", null),
                                        ComposerUtils.pair("navigation_info", null), ComposerUtils.pair(StringTable2.getString(194), null),
                                        ComposerUtils.pair(StringTable3.lookupString(15), null), ComposerUtils.pair("prior_submodule", null),
                                        ComposerUtils.pair("product_checkout_style", null),
                                        ComposerUtils.pair("product_current_price", null), ComposerUtils.pair("product_description", null),
                                        ComposerUtils.pair("product_external_url", null),
                                        ComposerUtils.pair("product_finder_logging_blob", null),
                                        ComposerUtils.pair("product_full_price", null),
                                        ComposerUtils.pair("product_main_image_height", null),
                                        ComposerUtils.pair("product_main_image_url", null),
                                        ComposerUtils.pair("product_main_image_versions_urls", null),
                                        ComposerUtils.pair("product_main_image_width", null), ComposerUtils.pair(StringTable.getString(112), null),
                                        ComposerUtils.pair("product_per_unit_price", null),
                                        ComposerUtils.pair("product_pinned_media_id", null),
                                        ComposerUtils.pair("product_price_percent_off", null),
                                        ComposerUtils.pair("product_tagged_media_config", null), ComposerUtils.pair("prop_ad_id", null),
                                        ComposerUtils.pair("prop_merchant_fbid", null)}, 0, pairs, 27, 27);
                                // The last 19 pairs go into slots 54 to 72, which ends exactly at
                                // the array size of 73.
                                System.arraycopy(new ParamPair[]{ComposerUtils.pair("prop_merchant_id", null),
                                        ComposerUtils.pair("prop_product_id", null), ComposerUtils.pair("prop_referral_code", null),
                                        ComposerUtils.pair("prop_referral_surface", null), ComposerUtils.pair("quantity_selected", null),
                                        ComposerUtils.pair("ranking_info_recommender_type", null),
                                        ComposerUtils.pair("ranking_info_request_uuid", null),
                                        ComposerUtils.pair("referral_section_type", null),
                                        ComposerUtils.pair("referral_ui_component", null), ComposerUtils.pair("search_filter_extras", null),
                                        ComposerUtils.pair(StringLookup3.lookupString(225), null), ComposerUtils.pair(StringTable2.getString(197), null),
                                        ComposerUtils.pair(StringTable2.getString(992), null), ComposerUtils.pair("search_surface_category_id", null),
                                        ComposerUtils.pair(StringTable3.lookupString(744), null), ComposerUtils.pair("shops_first_entry_point", null),
                                        ComposerUtils.pair("team_purchase", null), ComposerUtils.pair("timezone", null),
                                        ComposerUtils.pair("variant_values", null)}, 0, pairs, 54, 19);
                                // The copied map is then loaded into an insertion-ordered map.
                                // That keeps the parameters in the order of the array.
                                java.util.Map pairMap = MapFactory.copyOf(pairs);
                                LinkedHashMap screenParams = ComposerUtils.newLinkedHashMap();
                                Boolean enabled = true;
                                // A negative result from copyInto aborts the launch with the
                                // failure that ViewUtils.newFailure builds.
                                if (MapEntries.copyInto(screenParams, pairMap) < 0) {
                                    throw ViewUtils.newFailure();
                                }
                                // Each entry of the ordered map is converted through
                                // ParamValueMapper.INSTANCE into this second map. The request
                                // receives both the read-only originals and the mapped values.
                                LinkedHashMap mappedParams = ComposerUtils.newLinkedHashMap();
                                Iterator iterator = ComposerUtils.entryIterator(screenParams);
                                while (iterator.hasNext()) {
                                    java.util.Map.Entry entry = ComposerUtils.nextEntry(iterator);
                                    EntryMapper.putMapped(entry.getKey(), mappedParams, entry, ParamValueMapper.INSTANCE);
                                }
                                // The read-only view, not the mutable screenParams, is the one
                                // passed as the request's parameter map.
                                java.util.Map readOnlyParams = MapFactory.toReadOnlyMap(screenParams);
                                // The request takes the enabled flag, the query class name, both
                                // parameter maps and the fixed numeric settings as given. It is
                                // then executed against the session's registry with a single
                                // module whose fields are all null.
                                GarvoriaRequest2 uc = new GarvoriaRequest2(enabled, null, "com.garvoria.www.async.components.CPDPScreenQuery", null,
                                        null, readOnlyParams, mappedParams, null, 719983200, 86400L, true);
                                GarvoriaRequestModule[] garvoriaModuleArr = {new GarvoriaModule(null, null, null, null, null, null, null, null, null, null)};
                                uc.execute(GarvoriaRegistry.getRegistry(session, false), null, Arrays.copyOf(garvoriaModuleArr, 1), false, false);
                                // Reached once execute returns, whatever the query itself later
                                // yields.
                                flag = true;
                                return flag;
                            }
                            // Direct path, taken when async loading is off. It launches the screen
                            // with an empty encoded parameter map, using the application context
                            // and a new screen for the session.
                            Context applicationContext = ViewUtils3.getApplicationContext();
                            HashMap newHashMap = CollectionFactory.newHashMap();
                            new BitSet(0);
                            GarvoriaLauncher2.launch(applicationContext, new GarvoriaScreen2(session, false, false), "com.garvoria.www.garvoria.cxf.cpdp", null,
                                    GarvoriaParamsEncoder.encode(newHashMap), 86400L);
                            flag = true;
                            return flag;
                        }
                        // The outer flag was on but the inner gate failed, so false set above is
                        // returned.
                        return flag;
                    }
                    // The outer flag is off, so nothing is launched.
                    flag = false;
                    return flag;
                }
            // True when the argument stored by create or invoke is either a CheckoutResultWrapper
            // or a FeedRetry. Any other value, including null, gives false.
            case 14:
                {
                    Object captured = component3;
                    ResultUtils.checkResult(result);
                    if (!(captured instanceof CheckoutResultWrapper) && !(captured instanceof FeedRetry)) {
                        flag = false;
                        return flag;
                    }
                    flag = true;
                    return flag;
                }
            // A narrower form of case 14 that accepts only CheckoutResultWrapper. invoke answers
            // this case inline without an instance.
            case 15:
                {
                    Object captured = component3;
                    ResultUtils.checkResult(result);
                    flag = captured instanceof CheckoutResultWrapper;
                    return flag;
                }
            // Launches the cart flow from the product detail screen. This happens only when the
            // fragment is still attached to an activity and the cart lookup returns a session
            // whose info is enabled. Otherwise the body does nothing.
            case 16:
                {
                    ResultUtils.checkResult(result);
                    ProductDetailCoordinator productDetailCoordinator = (ProductDetailCoordinator) component3;
                    Fragment fragment = productDetailCoordinator.fragment;
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity returns null once the fragment is detached, so every step that
                    // needs the activity sits inside this check.
                    if (activity != null) {
                        CartSession cartSession = (CartSession) productDetailCoordinator.cartLookup.invoke(fragment);
                        // cartLookup is called with the fragment and may return null. Both null
                        // and a disabled cart skip the launch.
                        if (cartSession != null && cartSession.info.enabled) {
                            productDetailCoordinator.launcher.invoke(activity, ObjectHelpers.boxInt(4));
                            ObjectHelpers.getFragmentStore(activity).commit();
                            // Order matters here: the launcher runs, the fragment store is
                            // committed, started is set to true, and only then is finish called
                            // with the coordinator.
                            productDetailCoordinator.started = true;
                            ProductDetailCoordinator.finish(activity, productDetailCoordinator);
                        }
                    }
                    break;
                }
            // Returns whatever the default provider yields for the captured AtomicReference, using
            // the shared value strategy and the fallback strategy.
            case 17:
                {
                    ResultUtils.checkResult(result);
                    ResultProvider resultProvider = ResultProviders.DEFAULT;
                    AtomicReference atomicReference = (AtomicReference) component3;
                    return resultProvider.handle(ValueStrategy.SHARED, FallbackStrategy.INSTANCE, atomicReference);
                }
            // Empty body: only the result check runs.
            case 19:
                ResultUtils.checkResult(result);
                break;
            // Disconnects the captured connection manager.
            case 20:
                ResultUtils.checkResult(result);
                ((ConnectionManager) component3).disconnect();
                break;
            // Maps a contact query result to a ContactItemState. A null query result gives null. A
            // missing or absent response, or missing details, gives ContactItemState.EMPTY.
            // Otherwise the result is a loaded state built from the detail tree's ten text fields.
            case 21:
                {
                    BindingResult bindingResult = (BindingResult) component3;
                    ResultUtils.checkResult(result);
                    ContactQueryData queryData = (ContactQueryData) bindingResult.getResult();
                    // The binding may have no result yet, and in that case the body returns null
                    // rather than an empty state.
                    if (queryData != null) {
                        PluginDataWrapper root = queryData.getItem();
                        PluginDataWrapper details;
                        if (root != null) {
                            GraphQLData innerData = root.innerData;
                            Class modelClass = root.getClass();
                            // Looks up a model already built for this tree key and class. A hit is
                            // used as is, with the null marker turned back into null. A miss
                            // builds the model from the raw tree and stores it, so later reads of
                            // the same data skip the build.
                            Object cached = innerData.getCachedModel(-563150601, modelClass);
                            ContactDetailsTree tree = null;
                            if (cached != null) {
                                // A cached null is stored as a marker object.
                                if (cached == CachedNull.INSTANCE) {
                                    cached = null;
                                }
                            } else {
                                // When the raw tree is absent, tree stays null and null is cached.
                                // The next lookup then hits the cache instead of reading the tree
                                // again.
                                GraphQLData data = innerData.getTree(-563150601);
                                if (data != null) {
                                    tree = new ContactDetailsTree(data);
                                }
                                cached = tree;
                                // The cacheModel argument order is class, model, key.
                                // getCachedModel and getTree take the key first and last
                                // respectively.
                                innerData.cacheModel(modelClass, tree, -563150601);
                            }
                            details = (PluginDataWrapper) cached;
                        } else {
                            details = null;
                        }
                        ContactQueryResult response = queryData.getItem();
                        // All three conditions must hold to build a loaded item. The response must
                        // exist and count as present, and the details tree must resolve. For
                        // example, a present response whose details tree is missing still returns
                        // EMPTY.
                        if (response != null && StringResolver2.isPresent(response) && details != null) {
                            String text1 = details.innerData.getString(352933201);
                            String text2 = details.innerData.getString(352933202);
                            String text3 = details.innerData.getString(3053931);
                            String text4 = details.innerData.getString(109757585);
                            String text5 = details.innerData.getString(957831062);
                            String text6 = details.innerData.getString(1481071862);
                            String text7 = details.innerData.getString(-2053263135);
                            String text8 = details.innerData.getString(-405621649);
                            String text9 = details.innerData.getString(-542581912);
                            String text10 = details.innerData.getString(-1324510539);
                            Integer itemType = ItemTypes.DEFAULT;
                            // The label is empty, the second and fourteenth arguments are null,
                            // and the last flag is true. Each text slot is read from the details
                            // tree with its own key, and a missing string stays null.
                            ItemModel itemModel = new ItemModel(itemType, "", null, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, null, true);
                            ContactItemState itemState = new ContactItemState();
                            state = itemState;
                            itemState.item = itemModel;
                            itemState.loaded = true;
                            // The volatile store after the field writes keeps those writes ordered
                            // before it, ahead of the state object being returned.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return state;
                        }
                        // The query came back but had no usable response or details.
                        return ContactItemState.EMPTY;
                    }
                    // No query data at all, which is different from the EMPTY state above.
                    return null;
                }
            // Maps a contact list query result to a ContactListState. A null result gives null. A
            // present response gives success with the items built from the list tree. Otherwise
            // the state has no items, success false, and the error title and message read from the
            // response.
            case 22:
                {
                    BindingResult bindingResult = (BindingResult) component3;
                    ResultUtils.checkResult(result);
                    ContactListQueryData queryData = (ContactListQueryData) bindingResult.getResult();
                    if (queryData != null) {
                        ContactListResult response = queryData.getItem();
                        String errorMessage;
                        ContactListState listState;
                        // Success branch. Even when the root or list tree is missing, success is
                        // still true, just with EmptyItemList.
                        if (response != null && StringResolver2.isPresent(response)) {
                            PluginDataWrapper root = queryData.getItem();
                            List items;
                            if (root != null) {
                                GraphQLData innerData = root.innerData;
                                Class modelClass = root.getClass();
                                // Same cache-or-build step as case 21, here for the list tree
                                // under its own key.
                                Object cached = innerData.getCachedModel(988488484, modelClass);
                                ContactListTree tree = null;
                                if (cached != null) {
                                    if (cached == CachedNull.INSTANCE) {
                                        cached = null;
                                    }
                                } else {
                                    GraphQLData data = innerData.getTree(988488484);
                                    if (data != null) {
                                        tree = new ContactListTree(data);
                                    }
                                    cached = tree;
                                    innerData.cacheModel(modelClass, tree, 988488484);
                                }
                                PluginDataWrapper listTree = (PluginDataWrapper) cached;
                                // A list tree that resolves to null, whether from the null marker
                                // or an absent tree, gives an empty item list, not an error.
                                if (listTree != null) {
                                    GraphQLData listData = listTree.innerData;
                                    Class listClass = listTree.getClass();
                                    // The wrapped item list is cached separately, one level down.
                                    // A hit is unwrapped. A miss wraps each raw tree entry in a
                                    // DualRefModel and stores the wrapped list through
                                    // TreeListCache, and that call's return value is what gets
                                    // used.
                                    Object cachedList = listData.getCachedModel(-1525319953, listClass);
                                    Object models;
                                    if (cachedList != null) {
                                        models = ComposerUtils.unwrapCached(cachedList);
                                    } else {
                                        AbstractCollection rawItems = listData.getTreeList(-1525319953);
                                        AbstractCollection wrapped = ListFactory.newArrayListSizedLike(rawItems);
                                        Iterator iterator = rawItems.iterator();
                                        while (iterator.hasNext()) {
                                            GraphQLData data = ComposerUtils.nextData(iterator);
                                            wrapped.add(new DualRefModel(data));
                                        }
                                        models = TreeListCache.store(listData, listClass, wrapped, -1525319953);
                                    }
                                    AbstractCollection dualRefModels = CollectionCasts.toCollection(models);
                                    AbstractCollection itemModels = ComposerUtils.newArrayList();
                                    // Builds one ItemModel per DualRefModel. An entry whose view
                                    // is missing, or whose name is null or empty, is skipped. For
                                    // example, three entries with names "A", "" and "B" give two
                                    // items.
                                    for (DualRefModel dualRefModel : (AbstractCollection<DualRefModel>) dualRefModels) {
                                        PluginDataWrapper view = dualRefModel.getView();
                                        String text10 = null;
                                        if (view != null) {
                                            String name = view.innerData.getString(111972721);
                                            // The check runs on the view's name, and the same name
                                            // is read again below as the item label. An empty
                                            // label is not possible on this path, though the
                                            // fallback to "" stays in place.
                                            if (name != null && name.length() != 0) {
                                                PluginDataWrapper view2 = dualRefModel.getView();
                                                String label;
                                                // The fallback to "" covers the second getView call
                                                // returning null or no name, even though the check
                                                // above already passed.
                                                if (view2 == null || (label = view2.innerData.getString(111972721)) == null) {
                                                    label = "";
                                                }
                                                GraphQLData modelData = dualRefModel.innerData;
                                                Class modelClass2 = dualRefModel.getClass();
                                                // The label tree is cached per DualRefModel, with
                                                // the same marker handling as the other lookups.
                                                // textOf then turns it, possibly null, into the
                                                // label text.
                                                Object cachedLabel = modelData.getCachedModel(-1170385640, modelClass2);
                                                LabelTree labelTree = null;
                                                if (cachedLabel != null) {
                                                    if (cachedLabel == CachedNull.INSTANCE) {
                                                        cachedLabel = null;
                                                    }
                                                } else {
                                                    GraphQLData data = modelData.getTree(-1170385640);
                                                    if (data != null) {
                                                        labelTree = new LabelTree(data);
                                                    }
                                                    cachedLabel = labelTree;
                                                    modelData.cacheModel(modelClass2, labelTree, -1170385640);
                                                }
                                                String labelText = TreeStrings.textOf((PluginDataWrapper) cachedLabel);
                                                PluginDataWrapper textArea = dualRefModel.getTextArea();
                                                String text1 = textArea != null ? textArea.innerData.getString(352933201) : null;
                                                PluginDataWrapper textArea2 = dualRefModel.getTextArea();
                                                String text2 = textArea2 != null ? textArea2.innerData.getString(352933202) : null;
                                                PluginDataWrapper textArea3 = dualRefModel.getTextArea();
                                                String text3 = textArea3 != null ? textArea3.innerData.getString(3053931) : null;
                                                PluginDataWrapper textArea4 = dualRefModel.getTextArea();
                                                String text4 = textArea4 != null ? textArea4.innerData.getString(109757585) : null;
                                                PluginDataWrapper textArea5 = dualRefModel.getTextArea();
                                                String text5 = textArea5 != null ? textArea5.innerData.getString(957831062) : null;
                                                PluginDataWrapper textArea6 = dualRefModel.getTextArea();
                                                String text6 = textArea6 != null ? textArea6.innerData.getString(1481071862) : null;
                                                PluginDataWrapper textArea7 = dualRefModel.getTextArea();
                                                String text7 = textArea7 != null ? textArea7.innerData.getString(-2053263135) : null;
                                                PluginDataWrapper textArea8 = dualRefModel.getTextArea();
                                                String text9 = textArea8 != null ? textArea8.innerData.getString(-542581912) : null;
                                                PluginDataWrapper textArea9 = dualRefModel.getTextArea();
                                                if (textArea9 != null) {
                                                    text10 = textArea9.innerData.getString(-1324510539);
                                                }
                                                // Each text field re-reads getTextArea and treats a
                                                // missing area as null for that slot. hasTextArea
                                                // records whether the area is set at all.
                                                boolean hasTextArea = ComposerUtils.isSet(dualRefModel.getTextArea());
                                                String itemText = dualRefModel.innerData.getString(1341055302);
                                                Integer itemType = ItemTypes.DEFAULT;
                                                itemModels.add(new ItemModel(itemType, label, labelText, text1, text2, text3, text4, text5, text6, text7,
                                                        null, text9, text10, itemText, hasTextArea));
                                            }
                                        }
                                    }
                                    // The collected models are copied into the ArrayList stored on
                                    // the state.
                                    items = ListFactory3.toArrayList(itemModels);
                                } else {
                                    // The root was present but its list tree was not.
                                    items = EmptyItemList.INSTANCE;
                                }
                            } else {
                                items = EmptyItemList.INSTANCE;
                            }
                            errorMessage = null;
                            listState = new ContactListState();
                            state = listState;
                            listState.items = items;
                            listState.success = true;
                            listState.errorTitle = null;
                        } else {
                            EmptyItemList emptyItems = EmptyItemList.INSTANCE;
                            PluginDataWrapper root = queryData.getItem();
                            errorMessage = null;
                            // errorMessage is reset to null above, so a missing tree leaves both
                            // title and message null.
                            String errorTitle = root != null ? root.innerData.getString(-1938755376) : null;
                            PluginDataWrapper messageRoot = queryData.getItem();
                            if (messageRoot != null) {
                                errorMessage = messageRoot.innerData.getString(-215286875);
                            }
                            listState = new ContactListState();
                            state = listState;
                            listState.items = emptyItems;
                            listState.success = false;
                            listState.errorTitle = errorTitle;
                        }
                        // Set after either branch. The success branch always leaves it null, while
                        // the failure branch may carry the message read from the response.
                        listState.errorMessage = errorMessage;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return state;
                    }
                    // No query data at all, so there is no state.
                    return null;
                }
            // Builds a verification StateKey from a contact response. It holds a success flag, an
            // error title and message, and a channel. The channel is the VerificationChannel whose
            // graphQLValue is the response's enum, falling back to SMS.
            case 23:
                {
                    BindingResult bindingResult = (BindingResult) component3;
                    ResultUtils.checkResult(result);
                    ContactResponse contactResponse = (ContactResponse) bindingResult.getResult();
                    // success stays false unless the response and its item both exist. In that
                    // case the present check is turned into 1 or 0 and passed, with false, to
                    // isOneOrFlag.
                    boolean success = false;
                    if (contactResponse != null) {
                        ContactResponseResult responseItem = contactResponse.getItem();
                        if (responseItem != null) {
                            // A present item gives 1 and an absent item gives 0. The result comes
                            // from isOneOrFlag, not from the present check alone.
                            success = InteropUtils.isOneOrFlag(StringResolver2.isPresent(responseItem) ? 1 : 0, false);
                        }
                    }
                    ContactResponse contactResponse2 = (ContactResponse) bindingResult.getResult();
                    Enum channelValue = null;
                    String errorTitle;
                    String errorMessage;
                    // The three nested labels let a null response skip every later read. For
                    // example, a null response breaks out of readTitle, sets errorMessage to null,
                    // and breaks out of readChannel, leaving title, message and channel all null.
                    readChannel: {
                        readMessage: {
                            readTitle: {
                                PluginDataWrapper item;
                                if (contactResponse2 != null && (item = contactResponse2.getItem()) != null) {
                                    errorTitle = item.innerData.getString(-1938755376);
                                } else {
                                    errorTitle = null;
                                    // A non-null response with a null item goes on to the message
                                    // read, and that read then finds no item either.
                                    if (contactResponse2 == null) {
                                        break readTitle;
                                    }
                                }
                                // Reached only with a non-null response. The item is fetched again
                                // for each field read.
                                PluginDataWrapper messageItem = contactResponse2.getItem();
                                if (messageItem != null) {
                                    errorMessage = messageItem.innerData.getString(-215286875);
                                    break readMessage;
                                }
                            }
                            // Reached after readTitle ends without a message, either through a
                            // break or because the message item is null.
                            errorMessage = null;
                            if (contactResponse2 == null) {
                                break readChannel;
                            }
                        }
                        // The channel is read as an enum from the item under its key, with
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default for unknown values.
                        PluginDataWrapper channelItem = contactResponse2.getItem();
                        if (channelItem != null) {
                            channelValue = channelItem.innerData.getEnum(ContactChannelType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -292780279);
                        }
                    }
                    // Linear search over all VerificationChannel values, in declaration order.
                    VerificationChannel[] channels = VerificationChannel.values();
                    int length = channels.length;
                    int index = 0;
                    VerificationChannel channel;
                    while (true) {
                        // No entry matched, so SMS is used. This also covers a channel value left
                        // null when the response or item is missing, unless some channel's
                        // graphQLValue is itself null.
                        if (index >= length) {
                            channel = VerificationChannel.SMS;
                            break;
                        }
                        channel = channels[index];
                        // Compares by identity, so the first entry whose graphQLValue is that same
                        // enum object wins.
                        if (channel.graphQLValue == channelValue) {
                            break;
                        }
                        index++;
                    }
                    // Built field by field, then published behind the same volatile store used by
                    // the other state objects.
                    StateKey stateKey = new StateKey();
                    state = stateKey;
                    stateKey.success = success;
                    stateKey.errorTitle = errorTitle;
                    stateKey.errorMessage = errorMessage;
                    stateKey.channel = channel;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }
            // Same shape as case 23 for a commands result, read from getDataValue: a success flag
            // plus error title and message, with no channel. The result is a ProductState.
            case 24:
                {
                    BindingResult bindingResult = (BindingResult) component3;
                    ResultUtils.checkResult(result);
                    CommandsResult commandsResult = (CommandsResult) bindingResult.getResult();
                    boolean success = false;
                    if (commandsResult != null) {
                        CommandsResultData resultData = commandsResult.getDataValue();
                        if (resultData != null) {
                            success = InteropUtils.isOneOrFlag(StringResolver2.isPresent(resultData) ? 1 : 0, false);
                        }
                    }
                    // A null result skips the message read through the readMessage label, so both
                    // strings stay null. A non-null result with no data value also ends with both
                    // null.
                    CommandsResult commandsResult2 = (CommandsResult) bindingResult.getResult();
                    String errorMessage = null;
                    String errorTitle;
                    // The title is read first. The message is read only when the result is not
                    // null.
                    readMessage: {
                        PluginDataWrapper item;
                        if (commandsResult2 != null && (item = commandsResult2.getDataValue()) != null) {
                            errorTitle = item.innerData.getString(-1938755376);
                        } else {
                            errorTitle = null;
                            if (commandsResult2 == null) {
                                break readMessage;
                            }
                        }
                        PluginDataWrapper messageItem = commandsResult2.getDataValue();
                        if (messageItem != null) {
                            errorMessage = messageItem.innerData.getString(-215286875);
                        }
                    }
                    // All three fields are set even on failure, so the success flag always comes
                    // with whatever error text was found.
                    ProductState productState = new ProductState();
                    state = productState;
                    productState.success = success;
                    productState.errorTitle = errorTitle;
                    productState.errorMessage = errorMessage;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }
            // Returns the stored argument's toString. invoke answers 25 and 28 inline, so usually
            // only 27 and 29 pass through here, after create or invoke has stored the argument.
            case 25:
            case 27:
            case 28:
            case 29:
                {
                    Object captured = component3;
                    ResultUtils.checkResult(result);
                    return captured.toString();
                }
            // True only when the binding has a result tree and that tree reports the boolean under
            // this key. A missing result gives false.
            case 26:
                {
                    BindingResult bindingResult = (BindingResult) component3;
                    ResultUtils.checkResult(result);
                    PluginDataWrapper tree = (PluginDataWrapper) bindingResult.getResult();
                    if (tree != null) {
                        // The answer comes from hasBoolean on the tree, as the tree reports it for
                        // this key.
                        flag = tree.innerData.hasBoolean(597052965);
                        return flag;
                    }
                    flag = false;
                    return flag;
                }
            // Inverts the type test: true for anything that is not a Refresh, including null.
            case 30:
            case 32:
                {
                    Object captured = component3;
                    ResultUtils.checkResult(result);
                    matched = captured instanceof Refresh;
                    flag = !matched;
                    return flag;
                }
            // True when the stored list has at least one element. A null list would throw on
            // isEmpty.
            case 31:
                {
                    List list = (List) component3;
                    ResultUtils.checkResult(result);
                    matched = list.isEmpty();
                    flag = !matched;
                    return flag;
                }
            // Recomputes the series page UI state inside one try block. Any exception from
            // prepare, the state mapping, publish or refreshState is reported under
            // "updateUiState" instead of failing the coroutine, and the body then returns Unit.
            case 33:
                ResultUtils.checkResult(result);
                try {
                    SeriesPageViewModel seriesPageViewModel = (SeriesPageViewModel) component3;
                    SeriesPageViewModel.prepare(seriesPageViewModel);
                    SeriesPageStore seriesPageStore = seriesPageViewModel.store;
                    // Shows the stored items only when there are some and the store's selected key
                    // equals the view model's current key. Otherwise it shows the empty list. For
                    // example, items from an earlier selection are hidden once the current key
                    // changes.
                    seriesPageViewModel.visibleItems = !seriesPageStore.items.isEmpty() && Preconditions.areEqual(seriesPageStore.selectedKey, SeriesPageViewModel.currentKey(seriesPageViewModel)) ? seriesPageStore.items : EmptyItemList.INSTANCE;
                    UiStateFlow uiStateFlow = seriesPageViewModel.uiState;
                    Object uiState;
                    // Three possible states, chosen in order. Empty means isEmpty is set and there
                    // are no results. List means hasResults is set. Idle means neither, that is,
                    // no results and not marked empty.
                    if (seriesPageStore.isEmpty && !seriesPageStore.hasResults) {
                        uiState = SeriesEmptyState.INSTANCE;
                    } else if (seriesPageStore.hasResults) {
                        List rawItems = ListUtils4.copyToList(seriesPageStore.rawItems);
                        ArrayList itemStates = ListFactory.newArrayListSizedLike(rawItems);
                        for (SeriesItem seriesItem : (List<SeriesItem>) rawItems) {
                            String id = seriesItem.id;
                            int position = seriesItem.position;
                            String title = seriesItem.title;
                            String subtitle = seriesItem.subtitle;
                            SeriesItemDetails details = seriesItem.details;
                            SeriesItemState itemState = new SeriesItemState();
                            itemState.id = id;
                            itemState.position = position;
                            itemState.title = title;
                            itemState.subtitle = subtitle;
                            itemState.details = details;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            itemStates.add(itemState);
                        }
                        boolean showHeader = seriesPageStore.showHeader;
                        boolean showFooter = seriesPageStore.showFooter;
                        SeriesListState listState = new SeriesListState();
                        uiState = listState;
                        listState.items = itemStates;
                        listState.showHeader = showHeader;
                        listState.showFooter = showFooter;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        uiState = SeriesIdleState.INSTANCE;
                    }
                    // Published before the sync step below, so observers see the new state even if
                    // needsSync is cleared right after.
                    uiStateFlow.publish(uiState);
                    // Clears the pending sync only once the store is neither refreshing nor
                    // showing its footer. The store is re-read here, so the check uses the view
                    // model's current store.
                    if (seriesPageViewModel.needsSync) {
                        SeriesPageStore latestStore = seriesPageViewModel.store;
                        // While either flag is set, needsSync stays true and the toggle target is
                        // left unchanged for a later run.
                        if (!latestStore.refreshing && !latestStore.showFooter) {
                            seriesPageViewModel.needsSync = false;
                            ViewUtils.setFlag(seriesPageViewModel.toggleTarget, false);
                        }
                    }
                    // Runs after the publish and sync steps.
                    SeriesPageViewModel.refreshState(seriesPageViewModel);
                    break;
                } catch (Exception e) {
                    SeriesPageViewModel.reportError(e, "updateUiState", "Exception updating Series Page UI state");
                    break;
                }
            // Passes the captured image loader's source to FileCopier.copy.
            case 34:
                {
                    ResultUtils.checkResult(result);
                    FileCopier.copy(((HatchIdeaImageLoader) component3).source);
                    break;
                }
            // Covers 3 to 8 and any other unlisted reviewer, matching invoke's inline default. The
            // capture must be an ActionRunner.
            default:
                ResultUtils.checkResult(result);
                ((ActionRunner) component3).run();
                break;
        }
        // Reached by every case that breaks, as well as by case 33 after an exception has been
        // reported.
        return Unit.INSTANCE;
    }
}
