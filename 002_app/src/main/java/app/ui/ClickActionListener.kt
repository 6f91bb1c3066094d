/*
 * Dispatches a view click to one of many actions chosen by caseIndex, and each action casts
 * firstArg, secondArg and thirdArg to the types it needs. A listener is built directly, through
 * attachTo (which hands it to ViewClickBinder), or through two secondary constructors that put
 * their inputs into the argument slots their cases read. Most cases open a trace with
 * TraceUtils.startTrace, do their work, and leave onClick to close it with endTrace, which pairs
 * the case's end marker with the start token. Cases 0 to 2 go through executeCommand, which starts
 * the trace and runs a Garvoria action itself. The slots are untyped, so arguments that don't
 * match the case's casts fail with a ClassCastException only when the view is clicked.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig
import com.dalnera.business.fragment.ProfileDisplayOptionsFragment
import com.dalnera.common.session.UserSession
import com.dalnera.follow.analytics.FollowListData
import com.dalnera.igds.components.checkbox.IgdsCheckBox
import com.dalnera.igds.components.switchbutton.IgdsSwitch
import instagram.features.creation.fragment.EditMediaInfoFragment
import java.util.Collections

// Shared click listener; caseIndex picks the action and the three args carry its inputs.
class ClickActionListener(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : View.OnClickListener {

    /**
     * Stores context as firstArg, model as secondArg and binder as thirdArg. Cases 26 to 28 read
     * the slots in this order: firstArg as Context, secondArg as a TreeModel and thirdArg as
     * FollowingRowBinder.
     */
    constructor(context: Context, binder: FollowingRowBinder, model: UserTreeModel, i: Int) :
        this(i, context, model, binder)

    /**
     * Stores holder as firstArg, media as secondArg and adapter as thirdArg, which is the layout
     * cases 30 and 31 cast back out.
     */
    constructor(media: MediaNode, holder: MediaThumbnailViewHolder, adapter: MediaThumbnailAdapter, i: Int) :
        this(i, holder, media, adapter)

    /**
     * Runs the action picked by caseIndex. An index with no matching branch returns at once, with
     * no trace started or ended. Every other branch that reaches the end hands its start token and
     * end marker to a single endTrace call.
     */
    override fun onClick(view: View?) {
        // i holds the token returned when the trace starts, and i2 holds the marker that endTrace
        // receives with it. Each branch must set both before the when ends.
        val i: Int
        val i2: Int
        when (caseIndex) {
            0 -> {
                // executeCommand starts the trace and runs the Garvoria action. Only the end
                // marker is chosen here.
                i = executeCommand(this, -2140640105)
                i2 = -1894128105
            }
            1 -> {
                i = executeCommand(this, 576439002)
                i2 = 1816716080
            }
            2 -> {
                i = executeCommand(this, -816731505)
                i2 = 1270923192
            }
            3 -> {
                i = TraceUtils.startTrace(-2044484815)
                val listBinder = thirdArg as ListBinder
                val itemId = (secondArg as ListItem).itemId
                // The list is bound with the tapped item's id both as the key and as a one-element
                // list.
                listBinder.bindList(itemId, Collections.singletonList(itemId))
                i2 = 1357520168
            }
            4 -> {
                i = TraceUtils.startTrace(-1689582206)
                // The helper is built from the host's context and the sheet model. Case 4 shows
                // the primary actions, and case 5 shows the model's option list.
                val helper = ActionSheetHelper.create(
                    (firstArg as ActionSheetHost).context,
                    thirdArg as ActionSheetModel
                )
                val delegate = secondArg as ActionDelegate
                helper.showActions(PrimaryActionListener(delegate))
                i2 = 1227157876
            }
            5 -> {
                i = TraceUtils.startTrace(-2028151298)
                val context = (firstArg as ActionSheetHost).context
                val model = thirdArg as ActionSheetModel
                val helper = ActionSheetHelper.create(context, model)
                val options = model.options
                val delegate = secondArg as ActionDelegate
                // Unlike case 4, the secondary listener also receives the model, so it can tell
                // which option was picked.
                helper.showOptions(SecondaryActionListener(delegate, model), options)
                i2 = 1169199310
            }
            6 -> {
                i = TraceUtils.startTrace(-388261560)
                val garvoriaConfig = secondArg as GarvoriaConfig
                val garvoriaCallback = thirdArg as GarvoriaCallback2
                // The builder is left empty, so the Garvoria action runs with no extra event data.
                // executeCommand, in contrast, adds the config to its event.
                val event = EventBuilder2().build()
                GarvoriaActionRunner.run(firstArg as BinderContext, garvoriaConfig, event, garvoriaCallback)
                i2 = 2111568186
            }
            7 -> {
                i = TraceUtils.startTrace(193516113)
                val garvoriaCallback2 = thirdArg as GarvoriaCallback2
                val v = EventBuilder2()
                // firstArg is the only item in the event passed to the navigator.
                v.add(firstArg)
                val event = v.build()
                Navigator2.navigate(secondArg as Dispatcher3, event, garvoriaCallback2)
                i2 = -112437457
            }
            8 -> {
                i = TraceUtils.startTrace(-1548332878)
                val igdsSwitch = secondArg as IgdsSwitch
                // The switch is flipped visually first, and the fragment is then told the new
                // value, together with the optional Int from firstArg.
                val isChecked = !igdsSwitch.isChecked
                igdsSwitch.setCheckedAnimated(isChecked)
                ProfileDisplayOptionsFragment.onOptionToggled(
                    thirdArg as ProfileDisplayOptionsFragment,
                    igdsSwitch,
                    firstArg as Int?,
                    isChecked
                )
                i2 = -1292641418
            }
            9 -> {
                i = TraceUtils.startTrace(-1219326999)
                val activity = (firstArg as Fragment).activity
                // If the fragment is no longer attached to an activity, nothing is shown. The
                // trace still closes, with a separate end marker.
                if (activity == null) {
                    i2 = -2112167984
                } else {
                    val deviceConfig = thirdArg as DeviceConfig
                    val fragmentTransactionHelper = FragmentTransactionHelper(activity, deviceConfig)
                    val param = secondArg as ConfigParam
                    val universe = param.universe
                    val name = param.name
                    val fragment = ConfigParamFragment()
                    // The bundle carries the universe under ARG_UNIVERSE, and putArgAndShow adds
                    // the name under ARG_PARAM before showing the fragment.
                    val bundle = BundleUtils2.newBundle()
                    bundle.putString("ARG_UNIVERSE", universe)
                    NavigationUtils.putArgAndShow(bundle, fragment, fragmentTransactionHelper, "ARG_PARAM", name)
                    i2 = 559818501
                }
            }
            10 -> {
                i = TraceUtils.startTrace(-1858708232)
                val expansionState = thirdArg as ExpansionState
                val key = (firstArg as ConfigParam).universe
                val map = expansionState.expandedByKey
                // A universe missing from the map counts as collapsed (false), so its first tap
                // stores true. A stored true flips back to false on the next tap.
                val bool = map[key] as Boolean?
                val z = bool ?: false
                map[key] = !z
                (secondArg as Runnable).run()
                i2 = -762426113
            }
            11 -> {
                i = TraceUtils.startTrace(-68892081)
                val param = secondArg as ConfigParam
                // The store is written back only when removeMatching reports that something was
                // removed. The toast and refresh run either way, even if the param was not pinned.
                val arrayList = ListUtils.toArrayList(PinnedConfigStore.getPinned())
                if (ListUtils5.removeMatching(arrayList, ConfigMatcher(param, 241))) {
                    PinnedConfigStore.setPinned(arrayList)
                }
                val fragment = thirdArg as ConfigParamFragment
                ViewHelpers2.showToast(firstArg as Context, "Unpinned ", param.name)
                ConfigParamFragment.refresh(fragment)
                i2 = 1018572316
            }
            12 -> {
                i = TraceUtils.startTrace(-1015199469)
                val param = secondArg as ConfigParam
                // Pinning goes straight to the store, and the fragment is refreshed afterwards so
                // the new pin appears in its list.
                PinnedConfigStore.pin(param)
                val fragment = thirdArg as ConfigParamFragment
                ViewHelpers2.showToast(firstArg as Context, "Pinned ", param.name)
                ConfigParamFragment.refresh(fragment)
                i2 = -380921758
            }
            13 -> {
                i = TraceUtils.startTrace(-1490402099)
                val dialogCustomizer = secondArg as DialogCustomizer
                val alertDialogBuilder = UiUtils.newDialogBuilder(firstArg as Context)
                val arr = thirdArg as Array<CharSequence>
                // The items use a no-op click listener, so picking one has no effect here beyond
                // what the dialog does by default. The dialog can be dismissed by back or by
                // touching outside it.
                alertDialogBuilder.setItems(NoOpDialogClickListener.INSTANCE, arr)
                alertDialogBuilder.setCancelable(true)
                alertDialogBuilder.setCanceledOnTouchOutside(true)
                // The customizer runs after the defaults are set, so it can override them before
                // the dialog is shown.
                dialogCustomizer.customize(alertDialogBuilder)
                CommonUtils.showDialog(alertDialogBuilder)
                i2 = -1632301226
            }
            14 -> {
                i = TraceUtils.startTrace(-1841153362)
                val function3 = (firstArg as RowClickHandler).callback
                val t = thirdArg
                val id = TreeUtils.idOf((secondArg as TreeModel).tree)
                // The click's view is passed on with !!, so this branch throws a
                // NullPointerException if onClick receives a null view.
                function3.invoke(t, id, view!!)
                i2 = -215735549
            }
            15 -> {
                i = TraceUtils.startTrace(2009948722)
                val previewController = thirdArg as ExpandedPreviewController
                val mediaId = previewController.mediaId
                // Without a media id the whole branch is skipped, and no event is logged.
                if (mediaId != null) {
                    val activity = firstArg as Activity
                    val userSession = secondArg as UserSession
                    ExpandedPreviewController.logEvent(AnalyticsEventType.LIKERS_TAP, previewController)
                    var y: SheetAnimationParams? = null
                    // The likers sheet can only be shown from a FragmentActivity that has a
                    // fragment host. Other activities log the tap and show nothing.
                    if (activity is FragmentActivity) {
                        val fragmentHost = BundleUtils2.getFragmentHost(activity)
                        if (fragmentHost != null) {
                            val previewViews = previewController.previewViews
                            val layout: ConstraintLayout?
                            val anchorView: View?
                            val sheetHeight: Int
                            if (previewViews != null) {
                                layout = previewViews.container
                                anchorView = previewViews.anchorView
                                // Measurements are used only when both views exist and have been
                                // laid out with a height above zero. Otherwise the sheet height
                                // stays -1 and no animation parameters are built.
                                if (layout != null && anchorView != null && layout.height > 0 &&
                                    anchorView.height > 0
                                ) {
                                    val insets = InsetsUtils.getRootInsets(layout)
                                    // Missing insets count as 0, so the height calculation still
                                    // works before the views are attached to a window.
                                    val topInset = insets?.impl?.getInsets(1)?.top?.toFloat() ?: 0f
                                    val bottomInset = insets?.impl?.getInsets(2)?.bottom?.toFloat() ?: 0f
                                    val height = layout.height.toFloat()
                                    val halfHeight = layout.height / 2.0f
                                    val halfAnchorHeight = anchorView.height / 2.0f
                                    val density = UiUtils.getDisplayMetrics(layout).density
                                    y = SheetAnimationParams()
                                    y.topInset = topInset
                                    y.halfContainerHeight = halfHeight
                                    y.halfAnchorHeight = halfAnchorHeight
                                    y.density = density
                                    // Space left below the preview, but never less than 30% of the container.
                                    val available = height - bottomInset -
                                        (topInset + 20.0f * density + halfAnchorHeight * 2.0f + density * 16.0f)
                                    val minHeight = height * 0.3f
                                    // Example: a 2000 px container, 100 bottom inset, 50 top
                                    // inset, density 3 and a 400 px anchor give 2000 − 100 − (50 +
                                    // 60 + 400 + 48) = 1342, which is above the 600 minimum, so
                                    // the sheet uses 1342. With a 1600 px anchor the space left is
                                    // 142, so the sheet uses 600.
                                    sheetHeight = (if (!(available < minHeight)) available else minHeight).toInt()
                                } else {
                                    sheetHeight = -1
                                }
                            } else {
                                layout = null
                                anchorView = null
                                sheetHeight = -1
                            }
                            val sheet = PfpLikersBottomSheetDialogFragment(0)
                            val bundle = BundleUtils2.newBundle()
                            bundle.putString("IgSessionManager.SESSION_TOKEN_KEY", userSession.token)
                            bundle.putString("PfpLikersBottomSheetDialogFragment.MEDIA_ID", mediaId)
                            bundle.putInt("PfpLikersBottomSheetDialogFragment.SHEET_HEIGHT_PX", sheetHeight)
                            sheet.arguments = bundle
                            // The animated transition is attached only when the measured branch
                            // built y. A sheet with height -1 opens without a snapshot transition.
                            if (y != null && layout != null && anchorView != null) {
                                val snapshotView = ExpandedPreviewController.createSnapshotView(anchorView, layout)
                                val transitionState = TransitionState()
                                sheet.transitionController = SheetTransitionController(
                                    snapshotView, anchorView, layout, previewController, y, transitionState
                                )
                            }
                            sheet.showIn(fragmentHost, "pfp_likers_bottom_sheet_dialog")
                        }
                    }
                }
                i2 = 1687331460
            }
            16 -> {
                TraceUtils.startTrace(724461107)
                val treeHolder = secondArg as TreeHolder
                // The !! makes the tap throw if the root or this child tree is missing, before the
                // holder's handler is called.
                treeHolder.root!!.getTree(1689447728, "itas-android")!!
                UnsupportedActions.handle(treeHolder)
            }
            17 -> {
                i = TraceUtils.startTrace(-1033742277)
                val controller = secondArg as CheckBoxRowController
                val member = firstArg as AudienceMember
                // The checkbox inside the avatar badge is passed as an IgdsCheckBox together with
                // the member, so the controller can update both.
                val checkBoxView = (thirdArg as AvatarRowViewHolder).avatarBadge.getView()
                controller.onCheckBoxClicked(checkBoxView as IgdsCheckBox, member)
                i2 = 1471748906
            }
            18 -> {
                i = TraceUtils.startTrace(-2031035338)
                i2 = 253556351
            }
            19 -> {
                i = TraceUtils.startTrace(814373402)
                i2 = 534493288
            }
            20 -> {
                i = TraceUtils.startTrace(738995367)
                val userSession = thirdArg as UserSession
                val row = firstArg as SuggestedUserRow
                FindPeopleButtonsRowViewBinder.bindButtons(userSession, row.user, row, secondArg as RowDelegate)
                i2 = -1322296091
            }
            21 -> {
                i = TraceUtils.startTrace(1443515263)
                // The profile opens first, and the account action handler runs afterwards.
                ProfileLauncher.open(firstArg as Context, thirdArg as UserSession, "follow_row", FeatureKey(28))
                (secondArg as AccountActionHandler).handleAction()
                i2 = 925549490
            }
            22 -> {
                i = TraceUtils.startTrace(330721059)
                val toggleStub = (secondArg as ToggleRowViewHolder).toggleStub
                // The target state is the opposite of what the inflated toggle shows now, read
                // from the view rather than from rowState.
                val shouldSet = !(toggleStub.inflatedView() as CompoundButton).isChecked
                val toggleListener = firstArg as ToggleListener
                val rowState = thirdArg as ToggleRowState
                // Both the stored state and the button change only if the listener accepts the
                // change. A rejected toggle leaves the button as it was.
                if (toggleListener.onToggle(rowState.key, shouldSet)) {
                    rowState.checked = shouldSet
                    (toggleStub.inflatedView() as CompoundButton).isChecked = shouldSet
                }
                i2 = 1828330473
            }
            23 -> {
                i = TraceUtils.startTrace(1590901906)
                val cz = firstArg as FollowHolder2
                val groupTree = (thirdArg as TreeModel).tree.getChildTree(-800660158)
                val empty: List<Nothing> = emptyList()
                val group = secondArg as FollowListType
                // The group's child tree is wrapped under the same id used for the list schema,
                // and groupModel's tree is the source of everything the group's name, title,
                // counts and subtitle are read from.
                val wrappedTree = UiUtils.wrapTree(groupTree, -1564814237)
                val schema = BundleUtils2.listSchemaOf("itas-android", empty, -1564814237)
                val groupModel: TreeModel = GroupTreeModel(schema, wrappedTree)
                val analyticsHandler = cz.analyticsHandler
                val groupNode = groupModel.tree
                val childNode = BundleUtils2.childTree(groupNode, -1425748147, 0)
                val groupName = FollowListAnalytics.formatGroupName(
                    childNode.getRequiredString(98629247),
                    childNode.getString(50511102)
                )
                // A tap on any group is logged before any branching, with the group name formatted
                // from the group's id and category strings.
                val A8q = analyticsHandler.logger.createEvent("user_list_group_tap")
                A8q.putString("group_name", groupName)
                A8q.log()
                // For the non_recip_followers group, tryOpenGroup is tried first. The code below
                // runs only if that returns false and the config flag is on.
                if ("non_recip_followers" == groupNode.getRequiredString(98629247)) {
                    val session = BundleUtils2.requireSession(cz.sessionHolder)
                    val followListData = cz.followListData
                    if (!FollowHolder2.tryOpenGroup(
                            session,
                            FollowListData.create(group, followListData.userId, false),
                            groupNode.getRequiredString(98629247),
                            false
                        ) && MiscUtils.getBoolean(
                            MiscUtils.configFor(BundleUtils2.requireSession(cz.sessionHolder), false),
                            36333456229168653L
                        )
                    ) {
                        val modelClass = groupModel.javaClass
                        // The group's child trees are reused from the cache for this model class
                        // if present. Otherwise each one is wrapped in a TreeNodeModel and cached,
                        // so the next tap can reuse them.
                        val cached = groupNode.getCachedTree(497541391, modelClass)
                        val treeList: Any?
                        if (cached != null) {
                            treeList = MiscUtils.asList(cached)
                        } else {
                            val trees = groupNode.getTreeList(497541391)
                            val wrappedTrees = ListFactory5.newListSized(trees)
                            val treeIterator = trees.iterator()
                            while (treeIterator.hasNext()) {
                                val next = ParcelObjectReader.nextTree(treeIterator, 0)
                                wrappedTrees.add(TreeNodeModel(null, next))
                            }
                            treeList = TreeNode4.cacheTrees(groupNode, modelClass, wrappedTrees, 497541391)
                        }
                        val models = UiUtils.asCollection(treeList)
                        val ids = ListFactory5.newListSized(models)
                        val modelIterator = models.iterator()
                        while (modelIterator.hasNext()) {
                            ids.add(TreeNode4.getId(BundleUtils2.nextTreeModel(modelIterator)))
                        }
                        throw NavigationUtils.navigationUnavailable(
                            cz.requireActivity(),
                            BundleUtils2.requireSession(cz.sessionHolder)
                        )
                    }
                }
                val followListData2 = cz.followListData
                val groupListData = FollowListData.create(group, followListData2.userId, false)
                // The followers group gets its own entry type, and every other group uses the
                // default one.
                val num = if (group == FollowListType.GROUP_FOLLOWERS) IntConstants.FOLLOWERS_ENTRY else IntConstants.DEFAULT_ENTRY
                val bundle = BundleUtils2.newBundle()
                SessionArgs.put(bundle, BundleUtils2.requireSession(cz.sessionHolder))
                bundle.putInt("FollowListFragment.EntryType", num.toInt())
                bundle.putParcelable("FollowListFragment.FollowListData", groupListData)
                bundle.putBoolean("FollowListFragment.DisplayOnlyMutual", false)
                bundle.putString("FollowListFragment.Group", groupNode.getRequiredString(98629247))
                bundle.putString("FollowListFragment.GroupTitle", MapUtils.titleOf(groupNode))
                bundle.putBoolean("FollowListFragment.ShowSearchBar", false)
                bundle.putString("FollowListFragment.GroupSubtitle", groupNode.getString(-2060497896))
                if ("potential_spam" == groupNode.getRequiredString(98629247)) {
                    val buttonText = groupNode.getString(-353121165)
                    // A non-empty button text from the tree is used. Null or empty text falls back
                    // to a string resource. The flagged_user_in_following branch below does the
                    // same with a different resource.
                    bundle.putString(
                        "FollowListFragment.GroupSubtitleButtonText",
                        if (buttonText != null && buttonText.length > 0) groupNode.getString(-353121165)
                        else cz.getString(2131968317)
                    )
                }
                if ("flagged_user_in_following" == groupNode.getRequiredString(98629247)) {
                    val buttonText = groupNode.getString(-353121165)
                    bundle.putString(
                        "FollowListFragment.GroupSubtitleButtonText",
                        if (buttonText != null && buttonText.length > 0) groupNode.getString(-353121165)
                        else cz.getString(2131973346)
                    )
                }
                bundle.putInt(
                    "FollowListFragment.UserCount",
                    groupNode.getNumber(1919900571)?.toInt() ?: 0
                )
                val category = groupNode.getString(50511102)
                // The category is added only when it is non-empty, so an absent key means no
                // category.
                if (category != null && category.length != 0) {
                    bundle.putString("FollowListFragment.Category", groupNode.getString(50511102))
                }
                if ("hashtags_and_creators_and_businesses" == groupNode.getRequiredString(98629247)) {
                    val groupRows = cz.listState.groupRows
                    if (groupRows != null) {
                        for (element in groupRows) {
                            val row = element as GroupRow
                            val rowTree = row.getTree(-622778898, "itas-android")
                            if ("hashtags_and_creators_and_businesses" == rowTree.getRequiredString(98629247)) {
                                break
                            }
                        }
                    }
                }
                val transactionHelper = MapUtils.newTransactionHelper(
                    cz.requireActivity(),
                    BundleUtils2.requireSession(cz.sessionHolder)
                )
                EventLogger10.mark(279)
                // A new list fragment receives the bundle and replaces the current one through a
                // single commit.
                val fragment: Fragment = FollowHolder2()
                fragment.arguments = bundle
                transactionHelper.setFragment(null, fragment)
                transactionHelper.commit()
                i2 = 1199058734
            }
            24 -> {
                i = TraceUtils.startTrace(1538834442)
                // Ordinal 0 calls onDefaultSelected. Ordinals other than 0 and 2 do nothing.
                val ordinal = MiscUtils.ordinalOf(secondArg)
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        (firstArg as DraftActionListener).onAlternateSelected()
                        throw NullPointerException()
                    }
                } else {
                    (firstArg as DraftActionListener).onDefaultSelected()
                }
                i2 = 1433219689
            }
            25 -> {
                i = TraceUtils.startTrace(160352110)
                val rowHolder = thirdArg as DraftRowViewHolder
                // Visibility 4 is View.INVISIBLE, so the label and detail keep their space while
                // the progress view takes their place.
                ViewVisibilityHelper.setVisibility(rowHolder.labelView, 4, 1167590161)
                ViewVisibilityHelper.setVisibility(rowHolder.detailView, 4, -1455267446)
                ViewVisibilityHelper.show(rowHolder.progressView, 469520883)
                (firstArg as DraftActionListener).onClosed()
                i2 = 1714711199
            }
            26 -> {
                TraceUtils.startTrace(-321218317)
                val toast = UiUtils.newToast((thirdArg as FollowingRowBinder).userSession)
                toast.icon = MiscUtils.successIcon()
                toast.message = (firstArg as Context).resources.getString(2131961468)
                toast.show()
                ViewHelpers2.notImplemented()
            }
            27 -> {
                i = TraceUtils.startTrace(200040042)
                val rowBinder = thirdArg as FollowingRowBinder
                val userSession2 = rowBinder.userSession
                val fragment = rowBinder.fragment
                val analyticsModule = fragment as AnalyticsModule
                val event = BundleUtils2.wrapEvent(
                    AnalyticsFactory2.getLogger(analyticsModule, userSession2)
                        .createEvent("instagram_activity_center_bulk_action"),
                    464
                )
                // The bulk-action event is filled in and logged only when it is sampled. The
                // navigation below happens whatever the sampling result.
                if (BundleUtils2.isSampled(event)) {
                    event.putString("action", "feature_click")
                    event.putString(ArgKeyTable.get(169), "not_an_ac_screen")
                    event.putString("interface", "")
                    event.putString("useragent", "")
                    val empty: List<Nothing> = emptyList()
                    event.putList("content_fbids", empty)
                    event.putList("content_igids", empty)
                    event.putString("action_target", "shared_activity")
                    event.putString("entrypoint", "user_following_list")
                    event.log()
                }
                val params = MapFactory.newHashMap()
                // The Garvoria screen receives the row's id as shared_user_id.
                params["shared_user_id"] = TreeNode4.getId(secondArg as TreeModel)
                // The screen title comes from the row's fragment context, while the screen itself
                // opens in firstArg's context.
                val garvoriaRequest = GarvoriaRequest.create("com.garvoria.www.ig.garvoria.your_shared_activity.entry", params)
                val context = firstArg as Context
                val igGarvoriaScreenConfig = IgGarvoriaScreenConfig(userSession2)
                igGarvoriaScreenConfig.screenTitle = fragment.requireContext().getString(2131969355)
                garvoriaRequest.open(context, igGarvoriaScreenConfig)
                i2 = 1157614621
            }
            28 -> {
                TraceUtils.startTrace(-1964609136)
                val rowBinder = thirdArg as FollowingRowBinder
                val analytics = rowBinder.analytics
                val targetId = TreeNode4.getId(secondArg as TreeModel)
                // The mute event uses the analytics module provided at click time and is logged
                // under the analytics session.
                val event = AnalyticsEvent7.create(
                    analytics.moduleProvider.invoke() as AnalyticsModule,
                    "user_following_relationship_alert_mute"
                )
                event.put("target_id", targetId)
                CommonUtils.logEvent(event, analytics.userSession)
                val toast = UiUtils.newToast(rowBinder.userSession)
                toast.icon = MiscUtils.successIcon()
                toast.message = (firstArg as Context).resources.getString(2131961467)
                toast.show()
                rowBinder.fragment.requireActivity()
                ViewHelpers2.notImplemented()
            }
            29 -> {
                i = TraceUtils.startTrace(274229954)
                val stickerItem = firstArg as StickerItem
                // A sticker with no asset is ignored. The asset is checked first so that the !!
                // below cannot fail for it.
                if (stickerItem.getModel().asset != null) {
                    val trayController = secondArg as StickerTrayController
                    val trayContext = thirdArg as StickerTrayContext
                    val trayHost = trayContext.host
                    val context = trayContext.context
                    val position = stickerItem.getPosition()
                    val sourceId = stickerItem.getModel().sourceId
                    val selectionListener = trayController.selectionListener
                    val asset = stickerItem.getModel().asset!!
                    StickerTrayController.onStickerSelected(
                        context, trayHost, trayController, asset.data, selectionListener, position, sourceId
                    )
                }
                i2 = 1763161610
            }
            30 -> {
                i = TraceUtils.startTrace(595976422)
                val adapter = thirdArg as MediaThumbnailAdapter
                val holder = firstArg as ViewHolderBase
                // The adapter's selection moves to this position before any fragment logic, even
                // when no fragment holder is set.
                adapter.setSelectedIndex(holder.getPosition())
                val selectionListener = adapter.fragmentHolder
                if (selectionListener != null) {
                    val data = (secondArg as MediaNode).getGraphQLData(-1530318908, "itas-android")
                    val schema = MiscUtils.schemaOf("itas-android", -1530318908)
                    val mediaModel = MediaTreeModel(schema, data)
                    val idx = holder.getPosition()
                    val fragment = selectionListener.fragment
                    // With more than one media, reordering supported and the config flag on, the
                    // tap opens the editor. Otherwise it selects the media, but only while the
                    // fragment is not editing.
                    if (fragment.mediaList.size > 1 && EditMediaInfoFragment.supportsReordering(fragment) &&
                        MiscUtils.getBoolean(MiscUtils.configOf(fragment.getSession()), 36325716698681839L)
                    ) {
                        EditMediaInfoFragment.openMediaEditor(mediaModel, fragment)
                    } else if (!fragment.isEditing) {
                        EditMediaInfoFragment.selectMedia(fragment, idx)
                    }
                }
                i2 = 312791936
            }
            31 -> {
                i = TraceUtils.startTrace(-684524382)
                val selectionListener = (thirdArg as MediaThumbnailAdapter).fragmentHolder
                if (selectionListener != null) {
                    val media = secondArg as MediaNode
                    (firstArg as ViewHolderBase).getPosition()
                    val fragment = selectionListener.fragment
                    val currentMedia = fragment.currentMedia
                    // The tapped media replaces the one currently shown. With nothing current, the
                    // tap does nothing.
                    if (currentMedia != null) {
                        EditMediaInfoFragment.replaceMedia(currentMedia, media, fragment)
                    }
                }
                i2 = -452170780
            }
            32 -> {
                i = TraceUtils.startTrace(-1917686700)
                (MiscUtils.configOf(secondArg as SessionScope) as MobileConfigUnsafeContext)
                    .getBoolean(36321030889027851L)
                i2 = -778178461
            }
            33 -> {
                i = TraceUtils.startTrace(-121980668)
                EventLogger10.mark(223)
                FanClubCtaTracker.onTap((firstArg as SubscribeCtaController).viewState.entryPoint)
                val rowFactory = thirdArg as MediaHeaderRowFactory
                val uiState = secondArg as MediaHeaderUiState
                val surfaces = FanClubSurfaces.ALL
                val fanClubLogger = FanClubLogger.getInstance(rowFactory.userSession)
                val moduleName = rowFactory.analyticsModule.moduleName
                val creatorId = uiState.creatorId
                val mediaId = uiState.media.mediaId
                // A missing media id ends the trace with its own marker and throws. The tap logged
                // above still counts, but no CTA event is sent.
                if (mediaId == null) {
                    val exception = CommonUtils.newMissingValueException()
                    TraceUtils.endTrace(-837459622, i)
                    throw exception
                }
                val event = fanClubLogger.logger.createEvent("ig_fan_club_subscribe_cta_tap")
                event.putString("container_module", moduleName)
                // The creator id and the primary key extracted from the media id are both parsed
                // to longs for the event.
                event.putLong("creator_igid", MapFactory.parseLong(creatorId))
                event.putLong("media_id", LongParser.parse(MediaIds.extractPk(mediaId)))
                EventSender.send(event)
                i2 = 510432264
            }
            34 -> {
                i = TraceUtils.startTrace(271620082)
                // Cases 34 to 37 and 40 differ only in which argument holds the TreeModel and
                // which action id is dispatched on its tree.
                ViewHelpers2.dispatchTreeAction((thirdArg as TreeModel).tree, 1244616997)
                i2 = 146042555
            }
            35 -> {
                i = TraceUtils.startTrace(-484920282)
                ViewHelpers2.dispatchTreeAction((secondArg as TreeModel).tree, 1706199213)
                i2 = 1400057377
            }
            36 -> {
                i = TraceUtils.startTrace(347260489)
                ViewHelpers2.dispatchTreeAction((thirdArg as TreeModel).tree, 551854112)
                (firstArg as GraphRoot).getTree(-162434098, "itas-android")!!
                i2 = 2024637541
            }
            37 -> {
                i = TraceUtils.startTrace(-1305847491)
                ViewHelpers2.dispatchTreeAction((thirdArg as TreeModel).tree, -1653931093)
                i2 = 164865676
            }
            38 -> {
                i = TraceUtils.startTrace(-84120594)
                i2 = 1968047019
            }
            39 -> {
                i = TraceUtils.startTrace(138374319)
                val childTree = (thirdArg as TreeModel).tree.getChildTree(-207376548)
                val schema = MiscUtils.schemaOf("itas-android", 1973276522)
                LinkTreeModel(schema, childTree)
                i2 = -175655860
            }
            40 -> {
                i = TraceUtils.startTrace(-341826659)
                ViewHelpers2.dispatchTreeAction((secondArg as TreeModel).tree, -1677909033)
                i2 = 2125381347
            }
            41 -> {
                i = TraceUtils.startTrace(-209715664)
                val saveController = thirdArg as SaveButtonController
                val media = saveController.mediaProvider.get()
                val payload: MediaPayload?
                if (media != null) {
                    val data = media.getGraphQLData(-295259612, "itas-android")
                    // The payload is null when the provider has no media, and updateState then
                    // receives null.
                    payload = MediaPayload(data)
                } else {
                    payload = null
                }
                saveController.updateState(secondArg as ActionSource, payload, -3)
                val targetView = firstArg as View
                UiUtils.announceForAccessibility(
                    saveController.context,
                    targetView,
                    if (saveController.isSaved()) 2131963329 else 2131963328
                )
                i2 = -1902433154
            }
            else -> return
        }
        TraceUtils.endTrace(i2, i)
    }

    companion object {
        @JvmStatic
        fun executeCommand(listener: ClickActionListener, i: Int): Int {
            val i2 = TraceUtils.startTrace(i)
            val garvoriaConfig = listener.secondArg as GarvoriaConfig
            val garvoriaCallback = listener.thirdArg as GarvoriaCallback2
            val i3 = EventBuilder2()
            i3.add(garvoriaConfig)
            val event = i3.build()
            GarvoriaActionRunner.run(
                listener.firstArg as BinderContext, garvoriaConfig, event, garvoriaCallback
            )
            return i2
        }

        @JvmStatic
        fun attachTo(view: View, o: Any?, o2: Any?, o3: Any?, i: Int) {
            ViewClickBinder.attach(ClickActionListener(i, o, o2, o3), view)
        }
    }
}
