/*
 * Drives a session's integrity and reporting screens: it opens a post's linked target, shows
 * integrity dialogs, sheets and prompts, shows feed warnings before a profile is opened, and
 * starts report flows. Each method reads the two constructor values, looks up posts or profiles in
 * per-session caches (PostStore, RelationshipCache), and hands them to a launcher, dialog builder
 * or report component. Two report entry points use one mobile config check to choose between a
 * ReportFlow and a ReportSheet. Every report path attaches the current navigation chain under
 * "navigation_chain". The class keeps no state beyond the two constructor values, so its methods
 * need no particular call order.
 */
package com.dalnera.barcelona.integrity

import X.ActionHandler
import X.AdClickParams
import X.AdClickTracker
import X.AnalyticsConfig
import X.AnalyticsFactory
import X.AnalyticsHost
import X.AnalyticsModule
import X.AppContextProvider
import X.GarvoriaLauncher
import X.GarvoriaResultHandler
import X.CancelCallback
import X.ClickType
import X.DefaultReportCallback
import X.DialogBuilder
import X.DialogButtonAction
import X.DialogPresenter
import X.DialogResultCallback
import X.DoneCallback
import X.EmptyVariables
import X.GraphQLFieldKey
import X.IntegrityAction
import X.IntegrityEntry
import X.IntegrityPlugin
import X.IntegrityPrompt
import X.IntegritySheetLauncher
import X.IntegrityStateManager
import X.ItasData
import X.ItasInfo
import X.KeyBuilder
import X.KeyValuePair
import X.LauncherNameProvider
import X.LoadingIndicator
import X.LogLevel
import X.MapFactory
import X.MediaBundleFactory
import X.MediaIdResolver
import X.MobileConfigProvider
import X.MusicBrowserFactoryBuilder
import X.PluginHost
import X.PluginRegistry
import X.PostStore
import X.ProfileTagsCache
import X.RelationshipCache
import X.ReportCallback
import X.ReportDoneListener
import X.ReportEntryPoint
import X.ReportFlow
import X.ReportLocation
import X.ReportSheet
import X.ReportSheetFactory
import X.ReportTrigger
import X.RestrictedActionCallback
import X.RestrictionData
import X.RestrictionDialogParams
import X.ShareOptions
import X.SlideMode
import X.StickerUtils
import X.StringNormalizer
import X.UriParser
import X.UserSessionStore
import X.WarningActionCallback
import X.WarningCallback
import X.WarningData
import X.WarningDialogParams
import X.WarningLogger

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.loader.app.LoaderManager

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.common.session.UserSession

import dalvik.annotation.optimization.NeverInline

import kotlin.jvm.functions.Function0

import redex.`$StoreFenceHelper`

/**
 * Every method reads userSession, which scopes every cache lookup, and analyticsModule, which is
 * passed on to each launcher, logger, dialog or report component.
 */
public class IntegrityDelegate @NeverInline public constructor(
    public val userSession: UserSession,
    public val analyticsModule: AnalyticsHost,
)
{
    /**
     * Records an integrity action for the post keyed by param, then opens url. A url starting with
     * "http" counts as external and maps to OPEN_EXTERNAL_URL; anything else maps to
     * OPEN_GARVORIA_APP. The prefix test is case-sensitive, so a url beginning with "HTTP" takes
     * the Garvoria path.
     */
    public suspend fun openTarget(
        context: Context,
        entry: IntegrityEntry?,
        position: Int?,
        param: String,
        url: String,
    ): Unit {
        val session = userSession
        // Null when the post is not cached for this session; then no action is recorded, but the
        // url is still opened below.
        val dataSource = PostStore.getInstance(session).get(param)
        var itasData: ItasData? = null
        val isExternal = url.startsWith("http")
        val action = if (isExternal) IntegrityAction.OPEN_EXTERNAL_URL else IntegrityAction.OPEN_GARVORIA_APP
        if (dataSource != null) {
            val mediaBundle = MediaBundleFactory.create(dataSource)
            val moduleHolder = analyticsModule
            val graphQLMediaFetcher = mediaBundle.post.fields.itasInfo
            // Without ITAS info, itasData stays null and the action is skipped even though the
            // post exists.
            if (graphQLMediaFetcher != null) {
                val data = graphQLMediaFetcher.getFragmentData(-1402766816, "itas-android")
                val itasInfo = StickerUtils.queryFor(data, "itas-android", -1402766816)
                itasData = ItasData(itasInfo, data)
            }
            // Once the post is found, entry and position must be non-null. These checks throw
            // NullPointerException before any action is recorded, and the url is then never
            // opened.
            entry!!
            position!!
            if (itasData != null) {
                // The action chosen from the url prefix goes in with the post's logging info and
                // the position, so the state manager learns which kind of link was tapped.
                IntegrityStateManager.handleAction(action, entry, itasData, moduleHolder, session, position, mediaBundle.getLoggingInfo())
            }
        }
        // External links open in a browser; anything else opens as a Garvoria app.
        if (isExternal)
        {
            // The parsed URI is wrapped in an ACTION_VIEW intent and handed to the browser
            // launcher instead of being started directly on the context.
            val uri = UriParser.parse(url)
            val intent = Intent("android.intent.action.VIEW", uri)
            MusicBrowserFactoryBuilder.getInstance().getLauncher().launch(context, intent)
        }
        else
        {
            val module: AnalyticsModule = analyticsModule
            val moduleName = module.getModuleName()
            // The Garvoria app gets the post id as "media_id" and the calling module's name as
            // "module".
            val pairs = arrayOf(KeyValuePair("media_id", param), KeyValuePair("module", moduleName))
            // The map holds only these two entries; the session, module and url are passed to the
            // launcher separately.
            val map = MapFactory.fromPairs(*pairs)
            GarvoriaLauncher.open(context, null, module, session, url, map, GarvoriaResultHandler(5))
        }
    }

    /**
     * showImmediately picks the path. Either plugin 105 shows the dialog itself, or the integrity
     * sheet is launched here from the cached relationship item. The two loading indicators differ
     * only in their third flag. Both paths share dialogCallback, which holds this delegate, the
     * indicator, mediaId, onCancel and the flag.
     */
    public fun showIntegrityDialog(
        activity: Activity,
        loaderManager: LoaderManager,
        mediaId: String,
        source: String,
        onCancel: Function0<Unit>,
        showImmediately: Boolean,
    ): Unit {
        val handler = if (showImmediately) LoadingIndicator(activity, false, false) else LoadingIndicator(activity, false, true)
        val dialogCallback = DialogResultCallback(this, handler, mediaId, onCancel, showImmediately)
        if (showImmediately)
        {
            (PluginRegistry.get(PluginHost.getInstance(), 105) as IntegrityPlugin).showDialog(activity, loaderManager, userSession, dialogCallback, mediaId, analyticsModule.getModuleName(), source)
        }
        else
        {
            val session = userSession
            val item = RelationshipCache.getInstance(session).get(mediaId)
            // If mediaId is not in RelationshipCache, nothing is shown and neither onCancel nor
            // dialogCallback is invoked.
            if (item != null)
            {
                PluginRegistry.load(105)
                val module: AnalyticsModule = analyticsModule
                val analytics = AnalyticsFactory.create(module, session)
                val moduleName = module.getModuleName()
                val slide = SlideMode.BARCELONA_SLIDE
                // The sheet gets its own wrappers: completion goes to dialogCallback and dismissal
                // goes to onCancel.
                val onDoneWrapper = DoneCallback(dialogCallback)
                val onCancelWrapper = CancelCallback(onCancel)
                IntegritySheetLauncher.show(activity, item.getFragment(1402372808, "itas-android"), analytics, session, null, null, onCancelWrapper, slide, onDoneWrapper, moduleName, source, false, true)
            }
        }
    }

    public fun showIntegrityPrompt(
        activity: Activity,
        option: ShareOptions,
        param: String,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        onPositive: Function0<Unit>,
        onNegative: Function0<Unit>,
    ): Unit {
        // Only forwards to IntegrityPrompt with the module name. Here message is passed ahead of
        // title, so keep that order when editing this call.
        IntegrityPrompt.show(activity, userSession, option, analyticsModule.getModuleName(), param, message, title, positiveText, negativeText, onPositive, onNegative, GraphQLFieldKey(47))
    }

    /**
     * Shows one of two dialogs before the user continues to a profile from the feed. A profile
     * whose relationship flag is true gets the restriction dialog, logged as RESTRICTED. Every
     * other profile, including one with no relationship info, gets the warning dialog, logged as
     * DEFAULT. Both dialogs close on back press or an outside touch. Their actions route through
     * cb, which holds onContinue.
     */
    public fun showFeedWarning(
        activity: Activity,
        item: ProfileTagsCache,
        param: String,
        m1: String?,
        m2: String?,
        onContinue: Function0<Unit>,
    ): Unit {
        // A null m1 or m2 stays null instead of being normalized; the normalized values go into
        // whichever action callback is built.
        val normalizedM1 = m1?.let(StringNormalizer::normalize)
        val normalizedM2 = m2?.let(StringNormalizer::normalize)
        val cb = WarningCallback(activity, this, param, onContinue)
        val relationshipInfo = item.fields.relationshipInfo
        if (relationshipInfo != null) {
            // The flag may be null; the true == flag test below treats null the same as false.
            val flag = relationshipInfo.getRelationshipFlag()
            // A flagged relationship gets the restriction dialog instead of the warning.
            if (true == flag) {
                val logger = WarningLogger.instance
                val session = userSession
                val module = analyticsModule
                val level = LogLevel.RESTRICTED
                // The log is written before the dialog is built, so it records that the dialog was
                // shown, not what the user chose.
                logger.log(module, session, MediaIdResolver.resolve(item), level, param, "feed")
                val level1 = LogLevel.DEFAULT
                val level2 = LogLevel.ALTERNATE
                val handler = ActionHandler(cb, 3)
                val resultCallback = RestrictedActionCallback(cb, module, handler, session, item, param, normalizedM1, normalizedM2)
                val data = item.getFragment(93142845, "itas-android")
                val variables = EmptyVariables.instance
                val itasInfo = ItasInfo(variables, 93142845, "itas-android")
                val wrapper = RestrictionData(itasInfo, data)
                // The title string has one placeholder, filled from a value read out of the
                // restriction content data.
                val formatArgs = arrayOfNulls<Any>(1)
                val params = RestrictionDialogParams()
                params.context = activity
                params.content = wrapper
                params.mode = level1
                params.callback = resultCallback
                params.buttonStyle = LogLevel.EMPHASIZED
                params.confirmAction = DialogButtonAction(params, 5)
                params.cancelAction = DialogButtonAction(params, 4)
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                params.buttonStyle = level2
                val dialog = DialogBuilder(activity as Context)
                val context = params.context
                formatArgs[0] = params.content.data.C4O(-265713450)
                dialog.title = context.getString(2131966845, *formatArgs)
                val confirmRes = if (params.mode == level2) 2131966844 else 2131966843
                val confirmText = params.context.getString(confirmRes)
                dialog.addPrimaryButton(params.confirmAction, params.buttonStyle, confirmText, true)
                val cancelText = params.context.getString(2131957667)
                // The cancel button uses DEFAULT style and the same string resource as the cancel
                // button of the warning dialog.
                dialog.addCancelButton(params.cancelAction, level1, cancelText, true)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                DialogPresenter.show(dialog.build())
                // Returning here keeps the warning dialog below from also being shown.
                return
            }
        }
        // Reached when relationship info is missing or its flag is not true.
        val logger = WarningLogger.instance
        val session = userSession
        val module = analyticsModule
        val level = LogLevel.DEFAULT
        logger.log(module, session, MediaIdResolver.resolve(item), level, param, "feed")
        val handler = ActionHandler(cb, 2)
        // Unlike the restriction callback, this one also gets the activity.
        val actionCallback = WarningActionCallback(activity, cb, module, handler, session, item, param, normalizedM1, normalizedM2)
        val params = WarningDialogParams()
        params.context = activity
        params.mode = level
        params.callback = actionCallback
        params.buttonStyle = LogLevel.EMPHASIZED
        params.secondaryStyle = LogLevel.NEUTRAL
        params.confirmAction = DialogButtonAction(params, 3)
        params.secondaryAction = DialogButtonAction(params, 2)
        params.cancelAction = DialogButtonAction(params, 1)
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        val formatArgs = arrayOfNulls<Any>(1)
        val data = item.getFragment(-1504252930, "itas-android")
        val variables = EmptyVariables.instance
        val itasInfo = ItasInfo(variables, -1504252930, "itas-android")
        val warningData = WarningData(itasInfo, data)
        val context = params.context
        val dialog = DialogBuilder(context)
        val titleContext = params.context
        formatArgs[0] = warningData.data.C4O(-265713450)
        dialog.title = titleContext.getString(2131966842, *formatArgs)
        // The message is two strings joined by one space. The second is filled with the launcher
        // name, read from the application context rather than from the activity.
        val appName = LauncherNameProvider.getName(AppContextProvider.getContext())
        val appNameArgs = arrayOf(appName)
        val firstPart = params.context.getString(2131966837)
        val secondPart = params.context.getString(2131966836, *appNameArgs)
        val concat = KeyBuilder.concat(firstPart, " ", secondPart)
        dialog.setMessage(concat)
        val level1 = params.mode
        val level2 = LogLevel.ALTERNATE
        val confirmRes = if (level1 == level2) 2131966841 else 2131966839
        val confirmText = params.context.getString(confirmRes)
        dialog.addPrimaryButton(params.confirmAction, params.buttonStyle, confirmText, true)
        val cancelText = params.context.getString(2131957667)
        dialog.addCancelButton(params.cancelAction, level, cancelText, true)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val b1 = true
        // A secondary button is added only in these two mode cases. Even then it needs either no
        // settings on warningData, or a settings flag that is not true; otherwise the dialog has
        // only confirm and cancel.
        when (params.mode)
        {
            1 -> {
                val settings = warningData.getSettings()
                if (settings == null) {
                    val secondaryRes = if (params.mode == level2) 2131966840 else 2131966838
                    val secondaryText = params.context.getString(secondaryRes)
                    dialog.addSecondaryButton(params.secondaryAction, params.secondaryStyle, secondaryText, true)
                } else if (b1 != settings.flags.getBooleanValue(-382783346)) {
                    val secondaryRes = if (params.mode == level2) 2131966840 else 2131966838
                    val secondaryText = params.context.getString(secondaryRes)
                    dialog.addSecondaryButton(params.secondaryAction, params.secondaryStyle, secondaryText, true)
                }
            }
            2 -> {
                val settings = warningData.getSettings()
                if (settings == null) {
                    val secondaryRes = if (params.mode == level2) 2131966840 else 2131966838
                    val secondaryText = params.context.getString(secondaryRes)
                    dialog.addSecondaryButton(params.secondaryAction, params.secondaryStyle, secondaryText, true)
                } else if (b1 != settings.flags.getBooleanValue(-1062777706)) {
                    val secondaryRes = if (params.mode == level2) 2131966840 else 2131966838
                    val secondaryText = params.context.getString(secondaryRes)
                    dialog.addSecondaryButton(params.secondaryAction, params.secondaryStyle, secondaryText, true)
                }
            }
        }
        // The dialog is shown only after the optional secondary button has been added.
        DialogPresenter.show(dialog.build())
    }

    /**
     * Always starts a ReportFlow from the report button, with no config check and no ReportSheet
     * path. It also sets trigger to REPORT_BUTTON, which the chained flow does not set.
     */
    public fun openReportScreen(
        activity: Activity,
        targetId: String,
    ): Unit {
        val session = userSession
        val moduleHolder = analyticsModule
        val entryPoint = ReportEntryPoint.REPORT_BUTTON
        val location = ReportLocation.REPORT_BUTTON
        val callback = DefaultReportCallback(64)
        val reportFlow = ReportFlow(activity, moduleHolder, session, entryPoint, location, targetId, callback)
        reportFlow.trigger = ReportTrigger.REPORT_BUTTON
        // The chain is read at call time, so it reflects where the user was when reporting began.
        val navChain = AnalyticsConfig.instance.getNavigationChain().toString()
        reportFlow.extras.put("navigation_chain", navChain)
        reportFlow.start()
    }

    /**
     * A mobile config boolean chooses the reporting UI. When it is on, a ReportFlow is keyed by
     * targetId. When it is off, a ReportSheet targets the RelationshipCache item for mediaId. A
     * null or uncached mediaId leaves the sheet's target null, and the sheet still launches.
     */
    public fun openChainedScreen(
        activity: Activity,
        targetId: String,
        mediaId: String?,
    ): Unit {
        val session = userSession
        val config = MobileConfigProvider.get(session, false)
        // submitReport reads the same parameter, so both entry points switch between flow and
        // sheet together.
        val enabled = (config as MobileConfigUnsafeContext).Arc(36327009483446718L)
        if (enabled)
        {
            val moduleHolder = analyticsModule
            val entryPoint = ReportEntryPoint.CHAINED
            val location = ReportLocation.CHAINED
            val callback = DefaultReportCallback(64)
            val reportFlow = ReportFlow(activity, moduleHolder, session, entryPoint, location, targetId, callback)
            val navChain = AnalyticsConfig.instance.getNavigationChain().toString()
            reportFlow.extras.put("navigation_chain", navChain)
            reportFlow.start()
        }
        else
        {
            val media = mediaId?.let { RelationshipCache.getInstance(session).get(it) }
            val reportSheet =
                ReportSheetFactory.create(activity, analyticsModule, session, ReportEntryPoint.CHAINED, ReportLocation.CHAINED, targetId)
            reportSheet.target = media
            reportSheet.enabled = true
            val navChain = AnalyticsConfig.instance.getNavigationChain().toString()
            reportSheet.extras.put("navigation_chain", navChain)
            ReportSheet.launch(reportSheet)
        }
    }

    /**
     * Always uses a ReportSheet. Its target is the signed-in user of the session, not targetId's
     * object. searchSurface is stored as given under "search_surface", even when it is null.
     */
    public fun openSearchSurface(
        activity: Activity,
        targetId: String,
        searchSurface: String?,
    ): Unit {
        val session = userSession
        val reportSheet =
            ReportSheetFactory.create(activity, analyticsModule, session, ReportEntryPoint.SEARCH, ReportLocation.SEARCH, targetId)
        val currentUser = UserSessionStore.getCurrentUser(session)
        reportSheet.target = currentUser
        reportSheet.extras.put("search_surface", searchSurface)
        val navChain = AnalyticsConfig.instance.getNavigationChain().toString()
        reportSheet.extras.put("navigation_chain", navChain)
        reportSheet.enabled = true
        ReportSheet.launch(reportSheet)
    }

    /**
     * Logs an XOUT click whose params carry "report", then opens a post-menu report for the post
     * keyed by input. ReportFlow or ReportSheet is chosen by the same config as in
     * openChainedScreen. Entries of extras with null values are dropped; the rest are put after
     * "navigation_chain". onDone travels into the flow's callback or the sheet's listener,
     * together with dataSource, source, input and target.
     */
    public fun submitReport(
        activity: Activity,
        input: String,
        source: String,
        target: String,
        extras: Map<String, Any?>,
        onDone: Function0<Unit>,
    ): Unit {
        val session = userSession
        val xout = ClickType.XOUT
        val analyticsParams = AdClickParams(
                null, null, null, null, null, null, null, null, null, null,
                "report", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, false)
        val moduleHolder = analyticsModule
        AdClickTracker.log(session, moduleHolder, analyticsParams, xout, input)
        // May be null when the post is not cached. The flow path still passes it to its callback,
        // and the sheet path then has a null target.
        val dataSource = PostStore.getInstance(session).get(input)
        val config = MobileConfigProvider.get(session, false)
        val enabled = (config as MobileConfigUnsafeContext).Arc(36327009483446718L)
        val entryPoint = ReportEntryPoint.POST_MENU
        val location = ReportLocation.POST_MENU
        if (enabled)
        {
            val callback = ReportCallback(this, onDone, dataSource, source, input, target, 2)
            val reportFlow = ReportFlow(activity, moduleHolder, session, entryPoint, location, input, callback)
            val navChain = AnalyticsConfig.instance.getNavigationChain().toString()
            reportFlow.extras.put("navigation_chain", navChain)
            for ((key, value) in extras)
            {
                // A null value is never copied into the flow's extras.
                if (value == null) continue
                reportFlow.extras.put(key, value)
            }
            reportFlow.start()
        }
        else
        {
            val reportSheet =
                ReportSheetFactory.create(activity, moduleHolder, session, entryPoint, location, input)
            val media = dataSource?.fields?.media
            reportSheet.target = media
            reportSheet.enabled = true
            val navChain = AnalyticsConfig.instance.getNavigationChain().toString()
            reportSheet.extras.put("navigation_chain", navChain)
            for ((key, value) in extras)
            {
                // Null values are skipped here too, matching the flow path.
                if (value == null) continue
                reportSheet.extras.put(key, value)
            }
            // The listener gets the same post, ids and onDone as the flow callback, so both paths
            // finish with the same data.
            reportSheet.listener = ReportDoneListener(this, dataSource, input, source, target, onDone)
            ReportSheet.launch(reportSheet)
        }
    }

    /**
     * Refreshes integrity state for the cached post keyed by param, and does nothing when the post
     * is not in PostStore. position may be null and is passed through unchanged, together with a
     * fixed false flag.
     */
    @NeverInline
    public fun updateIntegrityState(
        param: String,
        position: Int?,
    ): Unit {
        val session = userSession
        val dataSource = PostStore.getInstance(session).get(param)
        if (dataSource != null)
        {
            val stateManager = IntegrityStateManager.instance
            val moduleHolder = analyticsModule
            stateManager.update(MediaBundleFactory.create(dataSource), moduleHolder, session, position, false)
        }
    }
}
