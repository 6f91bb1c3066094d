/*
 * Watches a shared pending-effect slot and carries out each effect it receives as tab switching,
 * opening a trend sheet, or deeplink navigation. A coroutine started once observes the slot
 * through snapshotFlow. It clears each non-null value before handling it, so an effect posted
 * again later is still seen. Tab commands and the trend flow both go through handleNavCommand,
 * which may navigate, flag a tab item for reset and write the next surface into pendingSurface.
 * Both the trend flow and the URI flow close the drawer before navigating.
 */
package com.dalnera.barcelona.mainactivity.tabsscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navOptions
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.feedmenu.ui.CustomDrawerState
import com.dalnera.barcelona.search.navigation.key.TrendInspectorSheetKey
import com.dalnera.common.session.UserSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import X.DeeplinkPredicates
import X.LocalUserSession
import X.MainSurface
import X.MainTabsUiState
import X.MobileConfigs
import X.ModalSurface
import X.NavCommand
import X.NavExtras
import X.PagerInteractionHandler
import X.ResettableTab
import X.RestrictedSurface
import X.StableList
import X.SurfaceTab
import X.TabItem
import X.TabRoute
import X.TabUpdateHandler
import X.TabsNavigationEffect
import X.TrendInspectorEffect
import X.UriEffect
import X.navigateToKey
import X.navigateToTabRoute

/**
 * Settles the drawer at 0f. A CancellationException is swallowed only while the calling coroutine
 * is still active, so an interrupted drawer animation does not abort the effect that follows.
 */
suspend fun animateDrawer(drawerState: CustomDrawerState) {
    try {
        drawerState.animateTo(0f)
    } catch (_: CancellationException) {
        // Rethrows when the surrounding job itself was cancelled, so real cancellation still stops
        // the collector.
        currentCoroutineContext().ensureActive()
    }
}

@Composable
fun BarcelonaMainTabsNavigationEffect(
    pendingNavigationEffect: MutableState<TabsNavigationEffect?>,
    navController: NavHostController,
    selectedTabRoute: State<TabRoute?>,
    tabsUIState: MainTabsUiState,
    currentSurface: State<MainSurface?>,
    pendingSurface: MutableState<MainSurface?>,
    pagerInteractionHandler: PagerInteractionHandler,
    tabItems: StableList<TabItem>,
    tabUpdateHandler: TabUpdateHandler,
    drawerState: CustomDrawerState,
    onSelectedItemChange: (Any?) -> Unit,
) {
    val userSession = LocalUserSession.current
    // Held as State so handlers read the back stack entry current at handling time rather than at
    // composition.
    val currentBackStackEntry = navController.currentBackStackEntryAsState()
    // Derived so the page check is read on demand inside the coroutine and recomputes only when
    // currentPage changes.
    val isOnFirstPage = remember { derivedStateOf { pagerInteractionHandler.currentPage == 0 } }
    // Both labels are resolved here because stringResource can only be called during composition,
    // not inside the coroutine.
    val feedDeeplinkLabel = stringResource(2131964702)
    val surfaceUnavailableLabel = stringResource(2131964701)

    // Keyed on Unit, so one collector runs for as long as this composable stays in composition.
    LaunchedEffect(Unit) {
        snapshotFlow { pendingNavigationEffect.value }
            .filterNotNull()
            .collect { effect ->
                // Consume the effect so it is handled only once.
                pendingNavigationEffect.value = null
                when (effect) {
                    is NavCommand -> {
                        handleNavCommand(
                            pendingSurface, selectedTabRoute, currentSurface, currentBackStackEntry,
                            navController, tabUpdateHandler, tabsUIState, effect, userSession,
                            surfaceUnavailableLabel,
                        )
                    }

                    is TrendInspectorEffect -> {
                        // The trend flow forces a reset-style switch to the surface tab first, so
                        // the sheet below is pushed on top of that tab.
                        animateDrawer(drawerState)
                        handleNavCommand(
                            pendingSurface, selectedTabRoute, currentSurface, currentBackStackEntry,
                            navController, tabUpdateHandler, tabsUIState,
                            NavCommand(SurfaceTab(effect.surface), true), userSession,
                            surfaceUnavailableLabel,
                        )
                        val data = effect.data
                        navigateToKey(
                            navController,
                            TrendInspectorSheetKey(
                                data.startTime,
                                data.endTime,
                                data.category,
                                data.subtitle,
                                data.trendName,
                                data.title,
                                data.source,
                                data.region,
                                false,
                                false,
                            ),
                        )
                    }

                    is UriEffect -> {
                        animateDrawer(drawerState)
                        val uri = effect.uri
                        // A nonblank injected_media_ids or tab=for_you marks the URI as a
                        // candidate feed deeplink.
                        val injectedMediaIds = uri.getQueryParameter("injected_media_ids")
                        val isForYouTab = "for_you" == uri.getQueryParameter("tab")
                        val tabs = tabsUIState.tabs
                        // Whether the deeplink resolves to the destination of one of the main tabs.
                        val deepLinkMatch = navController.graph.matchDeepLink(NavDeepLinkRequest(uri, null, null))
                        // A URI counts as a tab deeplink only when the graph matches it and the
                        // matched destination's route equals a tab's route or its graphRoute; no
                        // match yields false.
                        val isTabDeeplink = deepLinkMatch != null && tabs.any { item ->
                            val route = item.route
                            val destinationRoute = deepLinkMatch.destination.route
                            route.route == destinationRoute || route.graphRoute == destinationRoute
                        }
                        val hosts = DeeplinkPredicates.hosts
                        // Example: a URI whose host is in hosts, with tab=for_you and no injected
                        // ids, while no ModalSurface is shown, goes to onFeedDeeplink(label,
                        // null), and no navigation happens.
                        if (uri.host in hosts &&
                            (!injectedMediaIds.isNullOrBlank() || isForYouTab) &&
                            currentSurface.value !is ModalSurface
                        ) {
                            tabUpdateHandler.onFeedDeeplink(feedDeeplinkLabel, injectedMediaIds)
                            return@collect
                        }
                        if (!isTabDeeplink) {
                            // Deeplinks outside the main tabs are pushed with default options,
                            // keeping the current back stack.
                            navController.navigate(NavDeepLinkRequest(uri, null, null), null, null)
                            return@collect
                        }
                        val backStackEntry = currentBackStackEntry.value
                        val path = uri.path
                        // Navigating to the main feed while the home tab is already shown.
                        val isReselectingHome = path != null &&
                            path.startsWith("/mainfeed") &&
                            "home" == backStackEntry?.destination?.route
                        navController.navigate(
                            uri,
                            navOptions {
                                // Pops everything back to the graph root. When home is reselected,
                                // nothing is saved or restored, so home starts fresh; otherwise
                                // the left tab's state is saved and the target tab's state is
                                // restored.
                                popUpTo(navController.graph.id) { saveState = !isReselectingHome }
                                launchSingleTop = true
                                restoreState = !isReselectingHome
                            },
                            NavExtras(true, null),
                        )
                        // Scroll back to the first page for deeplinks into the main tabs.
                        if (uri.host in hosts || uri.path?.removePrefix("/") in hosts) {
                            // Scrolls only when the pager is not already on page 0.
                            if (!isOnFirstPage.value) {
                                pagerInteractionHandler.scrollToPage(0)
                            }
                        }
                    }
                }
            }
    }
}

/**
 * Navigates to a tab according to the command, then may request a tab reset and select a surface.
 * When already on the tab's root route, no navigation happens and the reset follows
 * command.resetTab. On a deeper route of the selected tab, resetTab pops back to the root. Any
 * other tab is navigated to and counts for reset only if it is a ResettableTab. A navigation also
 * needs the config boolean before it requests a reset.
 */
private suspend fun handleNavCommand(
    pendingSurface: MutableState<MainSurface?>,
    selectedTabRoute: State<TabRoute?>,
    currentSurface: State<MainSurface?>,
    currentBackStackEntry: State<NavBackStackEntry?>,
    navController: NavHostController,
    tabUpdateHandler: TabUpdateHandler,
    tabsUIState: MainTabsUiState,
    command: NavCommand,
    userSession: UserSession,
    surfaceUnavailableLabel: String,
) {
    val tab = command.tab
    val selectedRoute = selectedTabRoute.value
    val currentRoute = currentBackStackEntry.value?.destination?.route
    val shouldRequestReset = if (currentRoute == tab.route.route) {
        command.resetTab
    } else {
        // Example: selected tab matches but the current route is deeper and resetTab is true, so
        // the stack is popped to the tab root and navigated becomes true.
        val navigated = if (selectedRoute == tab.route) {
            if (command.resetTab) {
                // Return to the root of the already selected tab.
                navController.popBackStack(tab.route.route, false)
                true
            } else {
                false
            }
        } else {
            navigateToTabRoute(navController, tab.route)
            tab is ResettableTab
        }
        navigated &&
            (MobileConfigs.get(userSession, false) as MobileConfigUnsafeContext).getBoolean(36322388099022905L)
    }
    // A reset needs both the computed flag and an explicit resetTab, so switching to a
    // ResettableTab without resetTab never resets it.
    if (shouldRequestReset && command.resetTab) {
        // The first tab item with an equal route gets its flag raised; if no item matches, nothing
        // is flagged.
        val item = tabsUIState.tabs.firstOrNull { it.route == tab.route }
        if (item != null) {
            item.resetRequested.value = true
        }
    }
    if (tab is SurfaceTab) {
        // The double-bang requires a current surface whenever a SurfaceTab command arrives; a null
        // value throws here.
        val activeSurface = currentSurface.value!!
        val surface = tab.surface
        // A restricted surface can only be entered while a restricted surface is already active;
        // otherwise the user is told it is unavailable.
        if (surface is RestrictedSurface && activeSurface !is RestrictedSurface) {
            tabUpdateHandler.onSurfaceUnavailable(surfaceUnavailableLabel)
        } else {
            val tabRoute = tab.route
            val latestSurface = currentSurface.value!!
            // && binds tighter than ||, so the surface is posted when a reset targets the selected
            // tab or when it differs from the current surface. The same surface without a reset is
            // not posted again.
            if (command.resetTab && selectedRoute == tabRoute || latestSurface != surface) {
                pendingSurface.value = surface
            }
        }
    }
}
