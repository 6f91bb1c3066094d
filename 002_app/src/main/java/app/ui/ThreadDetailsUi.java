/*
 * Builds the thread-details screen as composable functions. renderSettingsMenu connects the chat
 * client to a route view model and to a table from each ThreadDetailsAction to a destination key,
 * then passes the collected ThreadDetailsModel to renderThreadDetails along with back,
 * enabled-check and click callbacks. renderThreadDetails lays out a header row and a scrollable
 * body containing the avatar, name, connection status, an action row split into inline items and
 * an overflow menu, a subscription card and notification toggles. Each rendering function except
 * the default wrapper opens a restart group and merges caller-supplied change bits with its own
 * comparisons. It then skips when nothing changed and registers a restart lambda that re-invokes
 * it with the incoming masks. Callbacks and derived objects are cached in the composer's
 * remembered slots and rebuilt only when their inputs report a change or the slot still holds the
 * EMPTY marker.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.ui.chat.actions.HatchShareSheetKey;
import com.meta.hatch.ui.chat.actions.HatchShareType;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalsScreenKey;
import com.meta.hatch.ui.ideas.HatchIdeasScreenKey;
import com.meta.hatch.ui.library.HatchLibraryScreenKey;
import com.meta.hatch.ui.settings.bugreport.HatchBugReportScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCatalogScreenKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsScreenKey;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesScreenKey;
import com.meta.hatch.ui.settings.identity.HatchIdentityScreenKey;
import com.meta.hatch.ui.settings.legal.HatchLegalSafetySettingsScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsScreenKey;
import com.meta.hatch.ui.settings.privacy.HatchDataPrivacySettingsScreenKey;
import com.meta.hatch.ui.settings.subscription.data.HatchSubscriptionRepository;
import com.meta.hatch.ui.settings.support.HatchHelpSupportSettingsScreenKey;
import com.meta.hatch.ui.settings.wallet.HatchWalletScreenKey;
import com.meta.hatch.ui.status.activity.HatchActivityScreenKey;
import com.meta.hatch.ui.status.browser.HatchBrowserStatusScreenKey;
import com.meta.hatch.ui.status.email.data.EmailRepository;
import com.meta.hatch.ui.status.upcoming.HatchUpcomingScreenKey;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds only static rendering functions and two shared border styles; it has no instance members.
 */
public abstract class ThreadDetailsUi {
    /**
     * Two shadow layers stacked on the subscription card, small first and large second. Both use
     * black at low alpha (2% and 4%), and only the large one packs a non-zero float pair, 0 and 4,
     * into its last argument.
     */
    public static final BorderStyle borderSmall = new BorderStyle(4.0F, 0.0F, 60, ColorValue3.withAlpha(0.02F, ColorValue3.BLACK), 0L);
    public static final BorderStyle borderLarge = new BorderStyle(8.0F, 0.0F, 52, ColorValue3.withAlpha(0.04F, ColorValue3.BLACK), ComposeChangeBits.packFloatPairToLong(0.0F, 4.0F));

    /**
     * Renders one labelled row inside a section layout. n carries the caller's change bits, three
     * per parameter, and n2 is a defaults mask: bit 2 means use the empty modifier and bit 4 means
     * use the default for bl. For example, renderNotificationToggles passes n=6, n2=6, which marks
     * the scope slot as known and makes both the modifier and the enabled flag fall back to
     * defaults.
     */
    public static final void showActionItem(ModifierScope modifierScope, UiComposer composer, Modifier3 modifier3, String string, Function1 function1, int n, int n2, boolean bl) {
        Modifier3 modifier3_ = modifier3;
        composer.startGroup(-512733305);
        int n_;
        // When the caller left the scope slot unset, the composer compares the scope with its
        // stored value and merges the result into n; otherwise the caller's bits are taken as
        // given.
        if ((n & 6) == 0) {
            n_ = HashUtils3.changedRef(composer, modifierScope) | n;
        } else {
            n_ = n;
        }
        if ((n & 48) == 0) {
            n_ |= HashUtils3.changedValue(composer, string);
        }
        // A defaulted modifier is marked with the static pattern 384 so it does not count as
        // changed; only a supplied one is compared, and only if the caller did not already mark
        // its slot.
        int modifierDefault = n2 & 2;
        if (modifierDefault != 0) {
            n_ |= 384;
        } else if ((n & 384) == 0) {
            n_ |= ComposeChangeBits.changedObjectAt256(composer, modifier3);
        }
        // The enabled flag gets the same treatment: a defaulted value sets 3072, otherwise the
        // boolean is compared unless the caller already marked its slot.
        int enabledDefault = n2 & 4;
        if (enabledDefault != 0) {
            n_ |= 3072;
        } else if ((n & 3072) == 0) {
            n_ |= ComposerFlags.boolChangeFlag1024(composer, bl);
        }
        if ((n & 24576) == 0) {
            n_ |= HashUtils3.changedCallback(composer, function1);
        }

        // Renders only when the merged bits report a change or the composer cannot skip; otherwise
        // skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.needsRecomposition(composer, n_, ComposeChangeBits.hasChanges5(n_))) {
            if (modifierDefault != 0)
                modifier3_ = Modifier3.Companion;
            // bl is replaced by its default only when bit 4 of n2 was set; a caller-supplied value
            // passes through unchanged.
            bl = ImageUrlFactory.defaultIfMasked(enabledDefault, bl);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(994593201);
            // The label is wrapped in a keyed composable content lambda so the section can place
            // it and the composer can reuse it across passes.
            ComposableLambda2 composableLambda2 = ComposableLambda3.composableLambda(composer, new ShoppingCartSectionContent(string, 51), 2142286996);
            Modifier3 modifier3_2 = PaddingModifiers.withDefaultPadding(modifier3_);
            // Shifting n_ left by 6 moves each slot two positions up so the label and callback
            // bits line up with the section's own parameter order; the scope bits keep their place
            // and 384 is added as a fixed marker.
            int shifted = n_ << 6;
            HatchSectionLayouts.HatchSection(modifierScope, composer, modifier3_2, null, function1, composableLambda2, ComposeUtils.packFlags(n_ & 14 | 384, 458752 & shifted, shifted), 5, false, bl);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventEnd(1411747403);
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope comes back, the restart lambda captures the resolved modifier but the
        // incoming n and n2, so a restart recomputes the same defaults.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ActionItemRestartLambda(modifierScope, modifier3_, function1, string, n, n2, 41, bl);
        }
    }

    /**
     * Draws one inline action as an icon-over-label column that takes an equal share of the row.
     * function1 decides whether the action is enabled, and the click callback is built from the
     * action and function12.
     */
    public static final void renderActionItem(ListItemModel2 listItemModel2, UiComposer composer, ThreadActionItem threadActionItem, Function1 function1, Function1 function12, int n) {
        composer.startGroup(71925011);
        int n_;
        if ((n & 6) == 0)
            n_ = HashUtils3.changedRef(composer, listItemModel2) | n;
        else
            n_ = n;
        if ((n & 48) == 0)
            n_ |= ComposeChangeBits.changedEnumAt32(composer, threadActionItem);
        if ((n & 384) == 0)
            n_ |= HashUtils3.changedFunction(composer, function1);
        if ((n & 3072) == 0)
            n_ |= ComposeChangeBits.changedInstanceAt2048(composer, function12);

        // The value 0x493 keeps the low bits of the four slots; the masked value is combined with
        // 0x492, the pattern in which every slot reports its value unchanged, to decide whether
        // skipping is allowed.
        if (CollectionUtils4.needsRecomposition(composer, n_, CollectionUtils4.combineFlags(n_ & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(1957424355);
            ThreadDetailsAction d = threadActionItem.action;
            // Enabled state is derived per action from function1, so the same callback gates
            // inline items, the overflow list and the detail rows.
            boolean bl = HashUtils3.isEnabledFor(d, function1);
            Integer integer = threadActionItem.getIcon();
            int n2 = threadActionItem.getLabel();
            ModifierCompanion modifier3Companion = Modifier3.Companion;
            // The tag is a shared prefix followed by the enum constant's name, which gives each
            // action a distinct, stable tag.
            Modifier3 modifier3 = SessionProvider2.withTag(modifier3Companion, "hatch_thread_details_action_", d.name());
            IndicationShape indicationShape = ImageUrlFactory.zeroSpacer(0);
            // The value 2048 in the 0x1c00 bits means the caller reported function12 as changed;
            // that, or a change in the action enum, rebuilds the remembered click lambda.
            boolean callbackChanged = (n_ & 0x1c00) == 2048;
            boolean n3 = SessionProvider2.changedEnum(composer, d) | callbackChanged;
            Object obj = composer.rememberedValue();
            // On the first pass the slot holds the EMPTY marker, so a click lambda is built then;
            // later passes reuse the cached one unless a key changed.
            Modifier3 modifier3_2 = ClickableModifier2.clickable(modifier3, indicationShape, null, (Function0) (n3 || obj == EmptyMarker19.EMPTY ? ComposeLambdaFactory.create(composer, d, function12, 89) : obj), bl);
            // Weight 1 without fill lets each inline item take an equal share of the row's width,
            // the same share the overflow entry takes.
            Modifier3 modifier3_3 = listItemModel2.weight(modifier3Companion, 1.0F, false);
            // Masks 0 and 0 make the header compare every argument itself and take no defaults,
            // because modifier3_3 is passed explicitly.
            renderSectionHeader(composer, modifier3_2, modifier3_3, integer, n2, 0, 0, bl);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventEnd(-1079541890);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the incoming mask n and every argument, so a restart
            // redoes change detection from the same inputs.
            scopeUpdate.updateBlock = new ActionRestartLambda(n, 77, function12, threadActionItem, function1, listItemModel2);
        }
    }

    /**
     * Renders the overflow entry: a More icon in the row that toggles a remembered flag, and a
     * menu listing the remaining actions with their labels, icons and enabled state.
     */
    public static final void renderMoreActions(ListItemModel2 listItemModel2, UiComposer composer, Function1 function1, Function1 function12, SubListableList subListableList, int n) {
        composer.startGroup(-2118198944);
        int n_;
        if ((n & 6) == 0)
            n_ = HashUtils3.changedRef(composer, listItemModel2) | n;
        else
            n_ = n;
        if ((n & 48) == 0)
            n_ |= HashUtils3.changedValue(composer, subListableList);
        if ((n & 384) == 0)
            n_ |= HashUtils3.changedFunction(composer, function1);
        if ((n & 3072) == 0)
            n_ |= ComposeChangeBits.changedInstanceAt2048(composer, function12);

        // index is the single position shared by the three parallel lists below; it advances only
        // while menu items are built.
        int index = 0;
        if (CollectionUtils4.needsRecomposition(composer, n_, CollectionUtils4.combineFlags(n_ & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(-1441892701);
            Object obj = composer.rememberedValue();
            Object object = EmptyMarker19.EMPTY;
            // A remembered flag shared by the More button, the button row and the menu; it
            // persists across passes because it lives in a composer slot.
            MutableState mutableState = (MutableState) ComposeChangeBits.rememberMutableState(composer, obj, object, false);
            AnalyticsLogger6 analyticsLogger6 = MapUtils.getLocalLogger(composer);
            // Both dispatchers capture the flag and the analytics logger, so they are rebuilt when
            // the logger instance changes.
            boolean bl = composer.changed(analyticsLogger6);
            Object obj2 = composer.rememberedValue();
            if (bl || obj2 == object) {
                // Tag 33 sets this dispatcher apart from the one built with 32 for the More icon;
                // both share the same flag and logger, and this one goes to the button row and the
                // menu.
                obj2 = new ActionDispatcher4(mutableState, analyticsLogger6, 33);
                composer.updateRememberedValue(obj2);
            }
            Function0 function0 = (Function0) obj2;
            // Each loop that calls a composable is wrapped in its own replaceable group with a
            // fixed key, so a change in the list's length only reshapes the slots inside that
            // group.
            composer.startReplaceableGroup(225327561);
            // Labels, icons and enabled flags are collected into three lists with the same length
            // and order as subListableList, so the menu build below can index all three with one
            // counter.
            ArrayList arrayList = ListFactory2.createList(subListableList);
            Iterator it = subListableList.iterator();
            while (it.hasNext()) {
                arrayList.add(StringResources3.getString(composer, ((ThreadActionItem) it.next()).getLabel()));
            }
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            UiComposerImpl.endGroup(composerImpl, false);
            composer.startReplaceableGroup(225330028);
            ArrayList arrayList2 = ListFactory2.createList(subListableList);
            Iterator it2 = subListableList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(IconView.painterFor(composer, ((ThreadActionItem) it2.next()).getIcon()));
            }
            UiComposerImpl.endGroup(composerImpl, false);
            ArrayList arrayList3 = ListFactory2.createList(subListableList);
            Iterator it3 = subListableList.iterator();
            while (it3.hasNext()) {
                // Enabled flags come from the same function1 used for inline items, invoked with
                // each action; this loop calls no composable, so it needs no group.
                arrayList3.add(function1.invoke(((ThreadActionItem) it3.next()).action));
            }
            int n2 = n_ & 0x70;
            // The cached menu items are rebuilt when any of the three lists differs from the
            // stored ones, or when the caller reported the action list itself as changed (bit 32
            // of its slot).
            boolean bl2 = HashUtils3.changedLists(composer, arrayList, arrayList2, arrayList3, CollectionUtils4.hasFlagBit(n2, 32));
            Object items = composer.rememberedValue();
            if (bl2 || items == object) {
                AbstractCollection collection = ListFactory2.createList(subListableList);
                for (Object item : subListableList) {
                    int next = index + 1;
                    // Guards the counter against wrapping past Integer.MAX_VALUE; a negative index
                    // means overflow and aborts the build.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String string = (String) arrayList.get(index);
                    Painter3 painter3 = (Painter3) arrayList2.get(index);
                    boolean bl3 = CollectionUtils4.asBoolean(arrayList3.get(index));
                    // Entry i pairs the i-th painter, label and enabled flag, and also stores i as
                    // its position.
                    collection.add(new StatusState(painter3, null, null, string, index, false, false, false, bl3));
                    index = next;
                }
                items = ComposeUtils.createItems(composer, collection);
            }
            ModifierCompanion modifier3Companion = Modifier3.Companion;
            // The overflow box takes the same weight-1 share of the row as each inline item.
            Modifier3 modifier3 = listItemModel2.weight(modifier3Companion, 1.0F, false);
            LayoutPolicy measurePolicy = ImageUrlFactory.boxPolicy(false);
            int n_3 = ImageUrlFactory.resolveDensity(ComposeNodeHelper.currentDensity(composer));
            LocalValueMap compositionLocalMap = UiComposerImpl.createLocalMap(composerImpl);
            Modifier3 modifier3_ = ModifierChain.composeModifier(composer, modifier3);
            Function0 function02 = EmptyLambda.DEFAULT_FUNCTION;
            // A node can only be emitted when the composer has an applier; without one the code
            // reports and throws.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissing();
                throw ExceptionFactory.createAndThrow();
            }
            // Creates or reuses the Box node, then initialises its policy, locals, composed
            // modifier and key hash in one call rather than through the setter chain used in
            // renderSectionHeader.
            NodeCreation.createOrReuseNode(composer, composerImpl, function02);
            NodeUpdater3.initNode(composer, measurePolicy, compositionLocalMap, modifier3_, n_3);
            Integer integer = Constants2.MORE_ICON;
            Modifier3 modifier3_2 = Tagged.tagged(modifier3Companion, "hatch_thread_details_more");
            IndicationShape indicationShape = ImageUrlFactory.zeroSpacer(0);
            boolean bl3 = composer.changed(analyticsLogger6);
            Object obj4 = composer.rememberedValue();
            if (bl3 || obj4 == object) {
                obj4 = new ActionDispatcher4(mutableState, analyticsLogger6, 32);
                composer.updateRememberedValue(obj4);
            }
            // The mask 390 is 6 + 384, marking the icon and enabled slots static while the label
            // and click modifier are compared; 16 defaults the second modifier. The label is a
            // fixed string resource and the header is always enabled.
            renderSectionHeader(composer, ClickableModifier2.clickable(modifier3_2, indicationShape, null, (Function0) obj4, true), null, integer, 2131962656, 390, 16, true);
            // The button row and the menu both read the flag, so toggling it redraws both.
            ActionButtonRow.render(composer, function0, 0, 0, HashUtils3.readFlag(mutableState));
            boolean bl4 = HashUtils3.readFlag(mutableState);
            // The selection callback depends on the action list and the caller's callbacks, so it
            // is rebuilt when the list slot or the other tested bits report a change.
            boolean bl5 = CollectionUtils4.hasFlagBit(n2, 32) | ComposeHelpers.changedFloat(n_);
            Object obj5 = composer.rememberedValue();
            if (bl5 || obj5 == object) {
                // The selection callback is built from the flag, function12 and the same sublist
                // the items came from, which keeps item positions and actions in step.
                obj5 = new SettingLambdaFactory(15, mutableState, function12, subListableList);
                composer.updateRememberedValue(obj5);
            }
            Function1 function13 = (Function1) obj5;
            // Packs 0 and 8 into a long, which goes to the menu frame together with the open flag
            // and the items lambda.
            long l = MapUtils.packFloats(0.0F, 8.0F);
            BoardFrame.render(null, composer, null, null, function0, function13, null, new ContinuationRunner(items, 28), null, 1597440, 0, 1956, l, bl4, false, false);
            // Closes the Box node opened above before the trace ends.
            if (ComposerTracing.closeAndCheckTracing(composerImpl)) ComposerTracing.traceEventEnd(-281679293);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart captures the sublist and both callbacks, so a restart renders the same
            // overflow.
            scopeUpdate.updateBlock = new ActionRestartLambda(n, 76, subListableList, function12, function1, listItemModel2);
        }
    }

    /**
     * Screen entry that connects the chat client to the thread-details layout. It builds a view
     * model factory from the client, obtains the route holder, collects its model, builds the
     * action-to-destination table and three callbacks, and then calls renderThreadDetails; bit 1
     * of n2 means the modifier was omitted.
     */
    public static final void renderSettingsMenu(UiComposer composer, Modifier3 modifier3, int n, int n2) {
        Modifier3 modifier3_ = modifier3;
        composer.startGroup(86575958);
        int defaultMask = n2 & 1;
        int n_;
        // With the modifier defaulted, 6 marks its slot static; otherwise it is compared unless
        // the caller already set the slot.
        if (defaultMask != 0) n_ = n | 6;
        else if ((n & 6) == 0) n_ = HashUtils3.changedRef(composer, modifier3) | n;
        else n_ = n;

        if (CollectionUtils4.needsRecomposition(composer, n_, ComposerFlags.isNotFlagTwo(n_))) {
            if (defaultMask != 0) modifier3_ = Modifier3.Companion;
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(-139826503);
            // The chat client is read from the chat view model reachable from this composition.
            HatchChatClient hatchChatClient = ChatViewModelProvider.getChatViewModel(composer).chatClient;
            // The factory is keyed on the client instance, so a new client produces a new factory
            // carrying its thread id, message flow, history snapshot and account data.
            boolean bl2 = composer.changedInstance(hatchChatClient);
            Object obj = composer.rememberedValue();
            if (bl2 || obj == EmptyMarker19.EMPTY) {
                NullChecks.checkNotNull(hatchChatClient);
                ChatConfigBuilder chatConfigBuilder = new ChatConfigBuilder();
                chatConfigBuilder.threadId = hatchChatClient.threadId;
                SessionStore sessionStore = hatchChatClient.sessionFlow;
                // Messages are a mapped, converted view of the session flow, while history is a
                // one-time snapshot of its value taken when the factory is built.
                chatConfigBuilder.messages = FlowConverter.convert(new FlowMapper(sessionStore, 2));
                chatConfigBuilder.history = UiHelpers.snapshotOf(sessionStore).value;
                AccountHandle handle = hatchChatClient.handle;
                chatConfigBuilder.session = handle.getObservableSession();
                chatConfigBuilder.account = handle.getAccountId();
                chatConfigBuilder.region = handle.getRegion();
                // A volatile write after the builder's fields are set orders those stores before
                // the holder that receives the builder is created.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ChatConfigHolder chatConfigHolder = new ChatConfigHolder();
                obj = chatConfigHolder;
                chatConfigHolder.config = chatConfigBuilder;
                // A second volatile write orders the holder's config store before the holder is
                // cached in the composer.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((UiComposerImpl) composer).updateCachedValue(obj);
            }
            // Either the freshly built holder or the cached one serves as the view model factory.
            ViewModelFactoryBase factory = (ViewModelFactoryBase) obj;
            ViewModelOwner owner = StateKeyHelper.remember(composer);
            // Without a view model store owner in the composition no view model can be obtained,
            // so the code throws.
            if (owner == null) {
                throw ImageUrlFactory.missingOwner();
            }
            // Looks up the RouteHolder view model for this owner under a key derived from the
            // owner, using the factory above.
            RouteHolder routeHolder = (RouteHolder) ViewModelLookup.get(factory, owner, ComposeChangeBits.storeKey(owner), null, ObjectHelpers.newClassHolder(RouteHolder.class));
            // The route holder's flow is collected as composable state; reading its value later
            // makes this function recompose when the model changes.
            CollectedState collectedState = StateCollector2.collectState(composer, null, null, routeHolder.routeFlow, 0, 7);
            boolean bl3 = composer.changed(routeHolder);
            Object obj2 = composer.rememberedValue();
            // Registers a lifecycle observer bound to the route holder; its handler is rebuilt
            // when the holder instance changes.
            LifecycleEffects.observe(composer, null, routeHolder, (Function1) (bl3 || obj2 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createHandler(composer, routeHolder, 128) : obj2), 8, 2);
            Object stateKey = UiHelpers.getStateValueKey(composer);
            Object host = LayoutHelpers.currentHost(composer);
            LocalKey paramsLocal = ExperimentParamsC2.param;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Object routeMatcher = LocalReader.consume(paramsLocal, composerImpl);
            Object logger = LocalReader.consume(LocalDefaults.DEFAULT_LOCAL, composerImpl);
            Object context = UiHelpers.getLocalAndroidContext(composer);
            Object routes = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The route table is remembered without keys, so it is built on the first pass only
            // and reused for the life of this slot.
            if (routes == empty) {
                // Screen opened for each thread action.
                Pair2[] pair2Arr = new Pair2[17];
                pair2Arr[0] = CollectionUtils4.pairOf(ThreadDetailsAction.ACTIVITY, HatchActivityScreenKey.INSTANCE);
                pair2Arr[1] = CollectionUtils4.pairOf(ThreadDetailsAction.APPROVALS, HatchApprovalsScreenKey.INSTANCE);
                pair2Arr[2] = CollectionUtils4.pairOf(ThreadDetailsAction.UPCOMING, HatchUpcomingScreenKey.INSTANCE);
                pair2Arr[3] = CollectionUtils4.pairOf(ThreadDetailsAction.BROWSER, HatchBrowserStatusScreenKey.INSTANCE);
                pair2Arr[4] = CollectionUtils4.pairOf(ThreadDetailsAction.IDENTITY, HatchIdentityScreenKey.INSTANCE);
                pair2Arr[5] = CollectionUtils4.pairOf(ThreadDetailsAction.LIBRARY, HatchLibraryScreenKey.INSTANCE);
                pair2Arr[6] = CollectionUtils4.pairOf(ThreadDetailsAction.CONNECTORS, HatchConnectorCatalogScreenKey.INSTANCE);
                pair2Arr[7] = CollectionUtils4.pairOf(ThreadDetailsAction.DEVICES, HatchConnectedDevicesScreenKey.INSTANCE);
                pair2Arr[8] = CollectionUtils4.pairOf(ThreadDetailsAction.WALLET, HatchWalletScreenKey.INSTANCE);
                pair2Arr[9] = CollectionUtils4.pairOf(ThreadDetailsAction.CREDENTIALS, HatchCredentialsScreenKey.INSTANCE);
                pair2Arr[10] = CollectionUtils4.pairOf(ThreadDetailsAction.PERMISSIONS, HatchPermissionsSettingsScreenKey.INSTANCE);
                pair2Arr[11] = CollectionUtils4.pairOf(ThreadDetailsAction.IDEAS, HatchIdeasScreenKey.INSTANCE);
                pair2Arr[12] = CollectionUtils4.pairOf(ThreadDetailsAction.LEGAL, HatchLegalSafetySettingsScreenKey.INSTANCE);
                pair2Arr[13] = CollectionUtils4.pairOf(ThreadDetailsAction.DATA_CONTROLS, HatchDataPrivacySettingsScreenKey.INSTANCE);
                pair2Arr[14] = CollectionUtils4.pairOf(ThreadDetailsAction.HELP, HatchHelpSupportSettingsScreenKey.INSTANCE);

                // The bug-report key is created fresh with no initial data, and the following
                // volatile write orders that field store before the key goes into the table.
                HatchBugReportScreenKey hatchBugReportScreenKey = new HatchBugReportScreenKey(0);
                hatchBugReportScreenKey.initialData = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                pair2Arr[15] = CollectionUtils4.pairOf(ThreadDetailsAction.REPORT_ISSUE, hatchBugReportScreenKey);

                // The share sheet key is set to the avatar share type before it goes into the
                // table, again followed by a volatile write.
                HatchShareSheetKey hatchShareSheetKey = new HatchShareSheetKey();
                hatchShareSheetKey.shareType = HatchShareType.AVATAR;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                pair2Arr[16] = CollectionUtils4.pairOf(ThreadDetailsAction.SHARE_AVATAR, hatchShareSheetKey);

                // The seventeen pairs become an immutable map, cached so later passes reuse the
                // same instance.
                routes = ImmutableMaps.of(pair2Arr);
                composer.updateRememberedValue(routes);
            }
            // openRoute is rebuilt when the table, the state key or the logger changes; the table
            // itself changes only on a fresh slot.
            boolean bl4 = MapUtils.changedTriple(composer, routes, stateKey, logger);
            Object openRoute = composer.rememberedValue();
            if (bl4 || openRoute == empty) {
                openRoute = NavigationCallbacks.create(composer, logger, stateKey, routes, 14);
            }
            // The current model from the collected route flow; renderThreadDetails receives this
            // snapshot on each pass.
            ThreadDetailsModel value = (ThreadDetailsModel) collectedState.getValue();
            boolean z8 = ComposerFlags.changedTwoObjects(composer, context, stateKey);
            Object obj6 = composer.rememberedValue();
            if (z8 || obj6 == empty) {
                // The back handler is keyed on the Android context and the state key; it is passed
                // as function0 and wired to the back button.
                obj6 = new ActionDispatcher4(31, stateKey, context);
                composer.updateRememberedValue(obj6);
            }
            Function0 function02 = (Function0) obj6;
            // The enabled-check callback depends on the table, route matcher, logger, route holder
            // and collected state, so a change in any of these rebuilds it.
            boolean bl5 = MapUtils.changedTripleOr(composer, routes, routeMatcher, logger, ComposerFlags.changedObjectAndInt(composer, routeHolder, collectedState));
            Object obj7 = composer.rememberedValue();
            if (bl5 || obj7 == empty) {
                obj7 = new ListItemLambda(9, logger, routeHolder, routeMatcher, routes, collectedState);
                composer.updateRememberedValue(obj7);
            }
            // Passed as function1: renderThreadDetails and its children call it per action to
            // decide whether that action is enabled.
            Function1 function12 = (Function1) obj7;
            boolean bl6 = CollectionUtils4.changedWith(composer, openRoute, MapUtils.changedQuad(composer, context, routeHolder, host, routeMatcher));
            Object obj8 = composer.rememberedValue();
            if (bl6 || obj8 == empty) {
                // The click handler is built from the host, context, route matcher, route holder
                // and openRoute, and is passed as function12 to every action row.
                obj8 = new ListItemLambda(10, host, context, routeMatcher, routeHolder, openRoute);
                composer.updateRememberedValue(obj8);
            }
            Function1 function13 = (Function1) obj8;
            // Shifting n_ by 12 moves the modifier's slot bits (bits 1 to 3) into 0xe000, where
            // renderThreadDetails keeps its modifier. For example, a defaulted modifier gives n_ a
            // value of 6, and 6 << 12 = 0x6000 marks the callee's modifier static; the 8 sets a
            // bit in the model's slot, and the defaults mask 0 leaves nothing defaulted.
            renderThreadDetails(composer, modifier3_, value, function02, function12, function13, 0xe000 & n_ << 12 | 8, 0);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventEnd(-1861381019);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block is installed through a helper, with 229 passed alongside the
            // resolved modifier and the incoming masks.
            ImageUrlFactory.setRestartBlock(scopeUpdate, modifier3_, n, n2, 229);
        }
    }

    /**
     * Shows an email link row only when the client's email repository reports a non-empty email
     * list; otherwise nothing is drawn. The labelled block lets the early exit and the normal exit
     * share one restart-block assignment.
     */
    public static final void renderEmailAction(UiComposer composer, Modifier3 modifier3, int n, int n2) {
        Modifier3 modifier3_ = modifier3;
        composer.startGroup(1674818720);
        int defaultMask = n2 & 1;
        int n_;
        if (defaultMask != 0) n_ = n | 6;
        else if ((n & 6) == 0) n_ = HashUtils3.changedRef(composer, modifier3) | n;
        else n_ = n;

        ScopeUpdate scopeUpdate;
        int restartKey;
        block: {
            // With a single parameter, only the two low bits of the mask are compared against 2 to
            // decide whether skipping is allowed.
            if (CollectionUtils4.needsRecomposition(composer, n_, CollectionUtils4.combineFlags(n_ & 3, 2))) {
                if (defaultMask != 0) modifier3_ = Modifier3.Companion;
                if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(357435052);
                HatchChatClient hatchChatClient = ChatViewModelProvider.getChatViewModel(composer).chatClient;
                // The email list is collected as state, so the row appears or disappears as the
                // repository's list changes.
                if (!HashUtils3.isNonEmpty(StateCollector2.collectState(composer, null, null, ((EmailRepository) hatchChatClient.emailState.getValue()).getEmails(), 0, 7))) {
                    // The empty path ends tracing and the restart group itself, then jumps to the
                    // shared assignment with restart key 230, or returns when no scope came back.
                    if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventEnd(1261673618);
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartKey = 230;
                        break block;
                    }
                    return;
                }

                // The click callback is keyed only on the state value key, so a change in that key
                // rebuilds it.
                Object obj = UiHelpers.getStateValueKey(composer);
                String string = StringResources3.getString(composer, 2131962412);
                Modifier3 modifier3_2 = Tagged.tagged(modifier3_, "hatch_thread_details_action_EMAIL");
                Function3 function3 = IconSlots.EMAIL_TRAILING;
                boolean n3 = composer.changed(obj);
                Object obj2 = composer.rememberedValue();
                Function0 function0 = (Function0) (n3 || obj2 == EmptyMarker19.EMPTY ? ComposeWidgets.createEmailCallback(composer, obj, 107) : obj2);
                DetailRows.linkRow(composer, modifier3_2, string, function0, function3, null, 3072, 0, 6132, false);
                if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventEnd(-2030883689);
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null)
                return;
            // The rendered path and the skipped path both register 231; only the empty path uses
            // 230.
            restartKey = 231;
        }
        scopeUpdate.updateBlock = new ModifierRestartLambda(modifier3_, n, n2, restartKey);
    }

    /**
     * Builds the subscription usage card. It wraps the client's subscription repository in a view
     * model factory, obtains the SubscriptionHolder and collects its usage state; upgrade and
     * manage callbacks are supplied only when the route matcher accepts the SUBSCRIPTION action.
     */
    public static final void renderSubscriptionAction(UiComposer composer, Modifier3 modifier3, int n, int n2) {
        Modifier3 modifier3_ = modifier3;
        composer.startGroup(2131839822);
        int defaultMask = n2 & 1;
        int n_;
        if (defaultMask != 0) n_ = n | 6;
        else if ((n & 6) == 0) n_ = HashUtils3.changedRef(composer, modifier3) | n;
        else n_ = n;

        if (CollectionUtils4.needsRecomposition(composer, n_, ComposerFlags.isNotFlagTwo(n_))) {
            if (defaultMask != 0) modifier3_ = Modifier3.Companion;
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(-763700692);
            HatchChatClient hatchChatClient = ChatViewModelProvider.getChatViewModel(composer).chatClient;
            boolean z7 = composer.changedInstance(hatchChatClient);
            Object obj = composer.rememberedValue();
            // The repository is read from the client's subscription state only when the client
            // instance changes or the slot is empty; otherwise the cached holder is reused.
            if (z7 || obj == EmptyMarker19.EMPTY) {
                HatchSubscriptionRepository subscriptionRepository = (HatchSubscriptionRepository) hatchChatClient.subscriptionState.getValue();
                NullChecks.checkNotNull(subscriptionRepository);
                SubscriptionStateHolder subscriptionStateHolder = new SubscriptionStateHolder();
                obj = subscriptionStateHolder;
                subscriptionStateHolder.config = subscriptionRepository;
                // A volatile write orders the config store before the holder is cached.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((UiComposerImpl) composer).updateCachedValue(obj);
            }
            ViewModelFactoryBase factory = (ViewModelFactoryBase) obj;
            ViewModelOwner owner = StateKeyHelper.remember(composer);
            if (owner == null) {
                throw ImageUrlFactory.missingOwner();
            }
            StoreKey storeKey = ComposeChangeBits.storeKey(owner);
            ClassHolder classHolder = ObjectHelpers.newClassHolder(SubscriptionHolder.class);
            Function0 function02 = null;
            SubscriptionHolder subscriptionHolder = (SubscriptionHolder) ViewModelLookup.get(factory, owner, storeKey, null, classHolder);
            // Usage state is collected from the holder's flow; both the card content and the
            // analytics state mapping read it.
            CollectedState usageFlowState = StateCollector2.collectState(composer, null, null, subscriptionHolder.flow, 0, 7);
            boolean z8 = composer.changed(subscriptionHolder);
            Object obj2 = composer.rememberedValue();
            LifecycleEffects.observe(composer, null, subscriptionHolder, (Function1) (z8 || obj2 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createHandler(composer, subscriptionHolder, 129) : obj2), 8, 2);
            RouteMatcher routeMatcher = (RouteMatcher) LocalReader.consume(ExperimentParamsC2.param, (UiComposerImpl) composer);
            AnalyticsLogger6 logger = MapUtils.getLocalLogger(composer);
            // When the matcher rejects SUBSCRIPTION, openSubscription stays null and the card gets
            // no upgrade or manage callbacks.
            boolean bl = routeMatcher.matches(ThreadDetailsAction.SUBSCRIPTION);
            Function0 function03 = null;
            Object openSubscription;
            UiComposerImpl composerImpl;
            if (bl) {
                // Each branch sits in its own replaceable group with a distinct key, so switching
                // branches replaces the remembered openSubscription instead of reading a slot from
                // the other branch.
                composer.startReplaceableGroup(-40598807);
                boolean z = MapUtils.changedTrio(composer, logger, usageFlowState, routeMatcher);
                openSubscription = composer.rememberedValue();
                if (z || openSubscription == EmptyMarker19.EMPTY) {
                    openSubscription = NavigationCallbacks.create(composer, routeMatcher, logger, usageFlowState, 15);
                }
                composerImpl = ImageUrlFactory.endGroupOf(composer, false);
            } else {
                composerImpl = ComposeWidgets.skipGroup(composer, -40213137, false);
                openSubscription = null;
            }
            ImageHelper2 colors = SessionProvider2.getImageHelper(composer);
            CornerShape shape = Shapes.defaultShape();
            UsageState usageState = (UsageState) usageFlowState.getValue();
            // Both branches open two groups in sequence: the null path opens empty placeholders
            // keyed -40037026 and -39925550, and the other path opens the real ones. The endGroup
            // after this if/else closes the second group in either case.
            if (openSubscription == null) {
                composer.startReplaceableGroup(-40037026);
                UiComposerImpl.endGroup(composerImpl, false);
                composer.startReplaceableGroup(-39925550);
            } else {
                boolean changedUpgrade = ComposeUtils.startGroupChanged(composer, openSubscription, -40037025);
                Object obj3 = composer.rememberedValue();
                // The upgrade and manage callbacks both wrap openSubscription but use different
                // selectors, 274 and 275, and each is cached in its own group.
                function02 = UiHelpers.endGroupReturning(composerImpl, changedUpgrade || obj3 == EmptyMarker19.EMPTY ? ComposeWidgets.createTapCallback(composer, openSubscription, 274) : obj3, false);
                boolean changedManage = ComposeUtils.startGroupChanged(composer, openSubscription, -39925549);
                Object obj4 = composer.rememberedValue();
                function03 = (Function0) (changedManage || obj4 == EmptyMarker19.EMPTY ? ComposeWidgets.createTapCallback(composer, openSubscription, 275) : obj4);
            }
            // Closes the second group opened by whichever branch ran; without this call the group
            // structure would be unbalanced.
            UiComposerImpl.endGroup(composerImpl, false);
            boolean changed = ComposerFlags.changedObjectAndInt(composer, logger, usageFlowState);
            Object obj7 = composer.rememberedValue();
            if (changed || obj7 == EmptyMarker19.EMPTY) {
                // A dispatcher keyed on the logger and the usage state, passed as the card's third
                // callback.
                obj7 = new ActionDispatcher4(usageFlowState, logger, 34);
                composer.updateRememberedValue(obj7);
            }
            Function0 function0_ = (Function0) obj7;

            changed = ComposerFlags.changedTwoObjects(composer, logger, subscriptionHolder);
            Object obj8 = composer.rememberedValue();
            // The fourth callback is built from the logger and the subscription holder and is
            // rebuilt when either changes.
            Function0 function0_2 = (Function0) (changed || obj8 == EmptyMarker19.EMPTY ? ActionTask2.create(composer, logger, subscriptionHolder, 36) : obj8);

            HatchOrigin origin = HatchOrigin.SETTINGS;
            ChatScreenName screen = ChatScreenName.SETTINGS;
            ChatActionSource source = ChatActionSource.SETTINGS;
            ChatEntryPoint entryPoint = ChatEntryPoint.SUBSCRIPTION_CARD;
            // The card modifier first adds analytics for the subscription card, with the usage
            // state mapped for logging, then the small shadow and the large shadow, both in the
            // default shape.
            Modifier3 cardModifier = ShadowModifiers.shadow(ShadowModifiers.shadow(LifecycleFlows.create(composer, modifier3_, AnalyticsEventName.SUBSCRIPTION_CARD, origin, entryPoint, source, screen,
                    ThreadMapper.mapState((UsageState) usageFlowState.getValue()), n_ & 14 | 0x36db0), shape, borderSmall), shape, borderLarge);

            // A surfaceOverride equal to 16L selects the theme's surface color; any other value is
            // used directly as the card background.
            long selectedColor = colors.surfaceOverride;
            // The background comes before the clip, both with the same shape, so the card's
            // content is cut to the shadowed outline.
            SubscriptionUsageView.SubscriptionUsageCard(composer, ClipModifier.clip(BackgroundModifier.background(cardModifier, shape, selectedColor == 16L ? colors.surface : selectedColor), shape), usageState,
                    function02, function03, function0_, function0_2, 0, 0);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventEnd(-1084401398);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ImageUrlFactory.setRestartBlock(scopeUpdate, modifier3_, n, n2, 232);
        }
    }

    /**
     * Renders the text action beside the back button when the screen's send state has a message
     * whose text is not blank. The rendered path and the skipped path register restart key 233,
     * while a missing state, a null message or blank text registers 234.
     */
    public static final void renderTextAction(UiComposer composer, Modifier3 modifier3, int n, int n2) {
        Modifier3 modifier3_ = modifier3;
        composer.startGroup(1877335899);
        int defaultMask = n2 & 1;
        int n_;
        if (defaultMask != 0) {
            n_ = n | 6;
        } else if ((n & 6) == 0) {
            n_ = HashUtils3.changedRef(composer, modifier3) | n;
        } else {
            n_ = n;
        }
        ScopeUpdate scopeUpdate;
        block: {
            if (CollectionUtils4.needsRecomposition(composer, n_, CollectionUtils4.combineFlags(n_ & 3, 2))) {
                if (defaultMask != 0) {
                    modifier3_ = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-136006423);
                }
                LocalKey screenLocal = ChatScreenLocals.current;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // sendState is read from the screen local; when it is null, an empty group with a
                // fixed key keeps the slot layout separate from the message branch.
                ChatSendState chatSendState = ((ConnectorState) LocalReader.consume(screenLocal, composerImpl)).sendState;
                if (chatSendState == null) {
                    ComposeWidgets.emptyGroup(composer, -1350222243, false);
                } else {
                    composer.startReplaceableGroup(233539108);
                    // getMessage is composable, so it runs inside its own replaceable group.
                    LabelText message = chatSendState.getMessage(composer);
                    ImageUrlFactory.endReplaceable(composer, false);
                    if (message != null) {
                        String text = message.text;
                        if (!StringUtils3.isBlank(text)) {
                            ImageHelper2 colors = SessionProvider2.getImageHelper(composer);
                            ChatScrollState scroll = ((ConnectorState) LocalReader.consume(screenLocal, composerImpl)).scrollState;
                            CornerShape shape = Shapes.percent(50);
                            long borderColor;
                            // When the scroll state asks for a border, the button gets a themed
                            // border, a surface background, a surfaceVariant tint, a clip to a
                            // pill (50% corners) and 8 dp padding; otherwise the modifier stays
                            // plain.
                            Modifier3 decoration = scroll.showBorder
                                    ? PaddingModifiers.withPaddingDp(ClipModifier.clip(OverlayModifier.tint(BackgroundModifier.background(ShadowModifiers.border(Modifier3.Companion, shape, scroll.borderWidth, 4,
                                    borderColor = colors.borderColor, borderColor), shape, colors.surface), shape, colors.surfaceVariant), shape), 8.0F) : Modifier3.Companion;
                            AnalyticsLogger6 localLogger = MapUtils.getLocalLogger(composer);
                            boolean changedPair = CollectionUtils4.changedPair(composer, message, localLogger);
                            Object obj = composer.rememberedValue();
                            // The displayed content pairs the text with a click dispatcher that
                            // captures the logger and the message; both are rebuilt together when
                            // either changes.
                            if (changedPair || obj == EmptyMarker19.EMPTY) {
                                ActionDispatcher4 onClick = new ActionDispatcher4(localLogger, message, 35);
                                obj = new LabelText(text, onClick);
                                composerImpl.updateCachedValue(obj);
                            }
                            LabelText content = (LabelText) obj;
                            // The caller's modifier comes first and the border decoration follows,
                            // so padding passed in by the caller applies outside the border.
                            LabelButton.render(composer, Tagged.tagged(modifier3_.then(decoration), "hatch_thread_details_text_action"), content, 0, 0);
                            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventEnd(2104728424);
                            // Jumps past the early-exit code to the shared restart registration
                            // with key 233.
                            break block;
                        }
                    }
                }
                // Reached when sendState is null, the message is null or its text is blank:
                // nothing is drawn and the restart uses key 234.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-468536486);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    ImageUrlFactory.setRestartBlock(scopeUpdate, modifier3_, n, n2, 234);
                }
                return;
            }
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) return;
        ImageUrlFactory.setRestartBlock(scopeUpdate, modifier3_, n, n2, 233);
    }

    /**
     * Draws an icon above a label in a column. n is the icon resource, n2 the label resource, n3
     * the change mask and n4 the defaults mask, in which 0x10 means modifier3_2 was omitted;
     * modifier3 carries the click handling and is appended last.
     */
    public static final void renderSectionHeader(UiComposer composer, Modifier3 modifier3, Modifier3 modifier3_2, Integer n, int n2, int n3, int n4, boolean bl) {
        Modifier3 modifier3_ = modifier3_2;
        composer.startGroup(595896895);
        int n_;
        if ((n3 & 6) == 0) {
            // Slot order for the change mask is icon, label, enabled, click modifier, then outer
            // modifier.
            n_ = ComposerFlags.intChangeFlag2(composer, n.intValue()) | n3;
        } else {
            n_ = n3;
        }
        if ((n3 & 0x30) == 0) n_ |= ComposerFlags.intChangeFlag16(composer, n2);
        if ((n3 & 0x180) == 0) n_ |= ComposerFlags.boolChangeFlag128(composer, bl);
        if ((n3 & 0xC00) == 0) n_ |= ComposeChangeBits.changedAt2048(composer, modifier3);
        int defaultMask = n4 & 0x10;
        if (defaultMask != 0) n_ |= 24576;
        else if ((n3 & 0x6000) == 0) n_ |= ComposeChangeBits.changedAt16384(composer, modifier3_2);

        if (CollectionUtils4.needsRecomposition(composer, n_, ComposeChangeBits.hasChanges5(n_))) {
            if (defaultMask != 0) modifier3_ = Modifier3.Companion;
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(1485651457);
            ImageHelper2 colors = SessionProvider2.getImageHelper(composer);
            LayoutConfig layout = SessionProvider2.getTheme(composer).layout;
            // A layout variant equal to the default constant selects the compact sizes used
            // throughout this function.
            boolean compact = CollectionUtils4.areEqual(layout.variant, Constants2.DEFAULT);
            // Label width in pixels: the default text size in compact mode, otherwise 32 sp.
            float labelWidth = SessionProvider2.getDensity(composer).toPx(compact ? TextUnits.defaultSize() : TextUnits.sp(32));
            // The outer modifier comes first, then padding (0 or 8 dp), a minimum width (75 or 60)
            // and finally the click modifier, so the clickable area covers the padded, widened
            // column.
            Modifier3 modifier3_3 = SizeModifiers.widthIn(PaddingModifiers.withPaddingDp(modifier3_, compact ? 0.0F : 8.0F), compact ? 75 : 60).then(modifier3);
            HorizontalAlignment alignment = Alignment4.CENTER_HORIZONTALLY;
            // Compact spacing between icon and label is 4; the other variant uses 14.
            LayoutPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(compact ? 4.0F : 14.0F), composer, alignment, 48);
            int currentGroupOffset = ComposeWidgets.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.createLocalMap(composerImpl);
            Modifier3 composed = ModifierChain.composeModifier(composer, modifier3_3);
            Function0 factory = EmptyLambda.DEFAULT_FUNCTION;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissing();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createOrReuseNode(composer, composerImpl, factory);
            NodeSetter setPolicy = EmptyLambda.SET_POLICY;
            // Applying the policy, the local map, the key hash and the modifier each returns the
            // setter for the next step; the icon box below reuses the same setters.
            NodeSetter setLocals = ImageUrlFactory.applyPolicy(composer, measurePolicy, setPolicy);
            NodeSetter setHash = ComposeChangeBits.applyLocals(composer, localMap, setLocals, currentGroupOffset);
            Function1 setHashFn = EmptyLambda.SET_HASH;
            NodeSetter setModifier = ComposeWidgets.applyHash(composer, composed, setHashFn);
            ModifierCompanion companion = Modifier3.Companion;
            // The icon box is 36 in compact mode and the theme's iconSize otherwise.
            Modifier3 iconBox = SizeModifiers.size(companion, compact ? 36.0F : layout.iconSize);
            Boolean showBackground = layout.showIconBackground;
            // showIconBackground decides when it is set; when it is null the background is drawn
            // only in compact mode. For example, null plus compact gives a tinted box, and null
            // plus non-compact gives a plain one.
            Modifier3 iconModifier = iconBox.then((showBackground != null ? showBackground.booleanValue() : compact) ? UiHelpers.tinted(companion, colors.iconBackground) : companion);
            LayoutPolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
            int iconHash = ComposeWidgets.compositeKeyHash(composer);
            LocalValueMap iconLocalMap = UiComposerImpl.createLocalMap(composerImpl);
            Modifier3 iconComposed = ModifierChain.composeModifier(composer, iconModifier);
            NodeCreation.createOrReuseNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, boxPolicy, setPolicy);
            NodeUpdater3.set(composer, iconLocalMap, setLocals);
            ComposeWidgets.updateCompositeKeyHash(composer, setHashFn, setHash, iconHash);
            NodeUpdater3.set(composer, iconComposed, setModifier);
            // bl selects between the active and inactive icon colors, just as it selects the label
            // color below.
            long tint = bl ? colors.iconActive : colors.iconInactive;
            IconView.drawIcon(composer, null, n, layout.iconSize, n_ & 14, 8, tint);
            // Passing true closes the icon box node; the column node stays open for the label.
            UiComposerImpl.endGroup(composerImpl, true);
            String label = StringResources3.getString(composer, n2);
            // The label is constrained to labelWidth and drawn in the active or secondary label
            // color depending on bl.
            TextView.render(composer, SizeModifiers.width(companion, labelWidth), TextStyle2.copyWith(SessionProvider2.getTextStyles(composer).label, null, 3, 16744319, 0L, TextUnits.sp(0)), label,
                    bl ? colors.labelActive : colors.labelSecondary);
            // Closes the column node before the trace ends.
            if (ComposerTracing.closeNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-259781233);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart captures both modifiers separately: the caller's click modifier and the
            // resolved outer modifier.
            scopeUpdate.updateBlock = new SectionHeaderRestartLambda(n, modifier3, modifier3_, n2, n3, n4, 11, bl);
        }
    }

    /**
     * Renders a detail row for one action with a label, an icon lambda and an optional trailing
     * icon. n3 holds change bits for seven slots (action, icon, label, function1, function12,
     * modifier, enabled), and in n4 bit 32 defaults the modifier while bit 64 defaults bl.
     */
    public static final void renderDetailAction(UiComposer composer, Modifier3 modifier3, ThreadDetailsAction routeEvent, Integer n, Function1 function1, Function1 function12, int n2, int n3, int n4, boolean bl) {
        Modifier3 modifier3_ = modifier3;
        composer.startGroup(1711228564);
        int flag;
        if ((n3 & 6) == 0) {
            flag = ComposeChangeBits.changedEnumAt4(composer, routeEvent) | n3;
        } else {
            flag = n3;
        }
        if ((n3 & 0x30) == 0)
            flag |= ComposerFlags.intChangeFlag16(composer, n.intValue());
        if ((n3 & 0x180) == 0)
            flag |= ComposerFlags.intChangeFlag128(composer, n2);
        if ((n3 & 0xC00) == 0)
            flag |= ComposeChangeBits.changedInstanceAt2048(composer, function1);
        if ((n3 & 24576) == 0)
            flag |= HashUtils3.changedCallback(composer, function12);
        // A defaulted modifier ORs in 196608 (0x30000), the static pattern for its slot; a
        // supplied one is compared unless it is already marked.
        int modifierDefault = n4 & 32;
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & n3) == 0) {
                modifierFlag = ComposeChangeBits.changedAt131072(composer, modifier3);
                flag |= modifierFlag;
            }
        } else {
            flag |= modifierFlag;
        }
        int enabledDefault = n4 & 64;
        // The enabled flag follows the same rule, using 1572864 (0x180000).
        int enabledFlag = 1572864;
        if (enabledDefault == 0) {
            if ((0x180000 & n3) == 0) {
                enabledFlag = ComposerFlags.boolChangeFlag524288(composer, bl);
                flag |= enabledFlag;
            }
        } else {
            flag |= enabledFlag;
        }

        // The value 0x92493 keeps the low bits of all seven slots, and 599186 is 0x92492, the
        // all-unchanged pattern.
        if (CollectionUtils4.needsRecomposition(composer, flag, CollectionUtils4.combineFlags(0x92493 & flag, 599186))) {
            if (modifierDefault != 0) {
                modifier3_ = Modifier3.Companion;
            }
            // bl takes its default only when bit 64 of n4 was set.
            bl = ImageUrlFactory.defaultIfMasked64(enabledDefault, bl);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(295254007);
            }
            LayoutConfig layout = SessionProvider2.getTheme(composer).layout;
            String string = StringResources3.getString(composer, n2);
            Modifier3 modifier3_6 = SessionProvider2.withTag(modifier3_, "hatch_thread_details_action_", routeEvent.name());
            ComposableLambda2 icon = ComposableLambda3.composableLambda(composer, new LabelText2(n, 41), 929489966);
            // A trailing icon appears only when bl is true and the theme's showTrailing is exactly
            // true; a null showTrailing counts as false.
            Function3 function32 = bl && CollectionUtils4.booleanEquals(layout.showTrailing, true) ? IconSlots.DETAIL_TRAILING : null;
            // Whether the row is enabled comes from function1 and does not depend on bl, which
            // only controls the trailing icon.
            boolean dynamic = HashUtils3.isEnabledFor(routeEvent, function1);
            boolean changed = ComposeChangeBits.callbackChanged(flag) | ComposeHelpers.changedMaskSet(flag);
            // The click lambda wraps the action and function12 and stays cached until the tested
            // change bits report a change.
            Object rememberedValue = composer.rememberedValue();
            DetailRows.actionRow(composer, modifier3_6, null, string, null, (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY ? ComposeLambdaFactory.create(composer, routeEvent, function12, 88) : rememberedValue),
                    icon, function32, 3072, 0, 6084, dynamic, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1652823962);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new DetailActionRestartLambda(n, routeEvent, modifier3_, function12, function1, n2, n3, n4, 3, bl);
        }
    }

    /**
     * Lays out the whole thread-details screen from the model: a header row with the back button
     * and text action, then a scrollable body. function0 handles back, function1 decides per
     * action whether it is enabled, and function12 receives action clicks; both action callbacks
     * flow on to the inline items, the overflow menu and the notification toggles.
     */
    public static final void renderThreadDetails(UiComposer composer, Modifier3 modifier3, ThreadDetailsModel threadDetailsModel, Function0 function0, Function1 function1, Function1 function12, int n_prev, int n_param) {
        Modifier3 modifier3_ = modifier3;
        // The model and the three callbacks are checked before any group is opened.
        NullChecks.checkParameter(threadDetailsModel, 0);
        ParamChecks.checkAll(1, function0, function1, function12);
        composer.startGroup(926924918);
        int n_;
        if ((n_prev & 6) == 0) {
            // Unlike the plain comparisons below, the helper that computes the model's slot bits
            // is also given n_prev, so bits the caller set outside 6, such as the 8 from
            // renderSettingsMenu, can affect the result.
            n_ = ComposeWidgets.changedFlag(ComposeChangeBits.changedAtSlot(composer, threadDetailsModel, n_prev) ? 1 : 0) | n_prev;
        } else {
            n_ = n_prev;
        }
        if ((n_prev & 0x30) == 0) n_ |= ComposeChangeBits.changedInstanceAt32(composer, function0);
        if ((n_prev & 0x180) == 0) n_ |= HashUtils3.changedFunction(composer, function1);
        if ((n_prev & 0xc00) == 0) n_ |= ComposeChangeBits.changedInstanceAt2048(composer, function12);
        int defaultMask = n_param & 0x10;
        if (defaultMask != 0) n_ |= 0x6000;
        else if ((n_prev & 0x6000) == 0) n_ |= ComposeChangeBits.changedAt16384(composer, modifier3);

        if (CollectionUtils4.needsRecomposition(composer, n_, ComposeChangeBits.hasChanges5(n_))) {
            if (defaultMask != 0) modifier3_ = Modifier3.Companion;
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(-851025839);
            ImageHelper2 colors = ChatViewModelProvider.getColors(composer);
            Typography2 typography = ChatViewModelProvider.getTypography(composer);
            LayoutConfig layout = SessionProvider2.getTheme(composer).layout;
            Number variant = layout.variant;
            Integer backIcon = Constants2.DEFAULT;
            // compact is true when the layout variant equals the default constant; it selects
            // sizes and paddings for the header, name, status and action rows.
            boolean compact = CollectionUtils4.areEqual(variant, backIcon);
            Modifier3 filled = LayoutHelpers.fillMaxSize(modifier3_);
            HatchOrigin origin = HatchOrigin.STATUS;
            ChatScreenName screen = ChatScreenName.STATUS;
            ChatActionSource source = ChatActionSource.STATUS;
            ChatEntryPoint entryPoint = ChatEntryPoint.THREAD_DETAILS;
            // The root column fills the screen, logs the thread-details analytics event, paints
            // the background and keeps content inside the safe drawing insets.
            Modifier3 root = InsetModifiers.safeDrawing(ImageUrlFactory.withBackgroundColor(LifecycleFlows.createDefault(composer, filled, AnalyticsEventName.THREAD_DETAILS, origin, entryPoint, source, screen, 224688, 16352), colors.background));
            ArrangementSpec top = Arrangements.TOP;
            LayoutPolicy rootPolicy = UiHelpers.topColumnPolicy(top, composer, 0);
            int rootHash = ImageUrlFactory.resolveDensity(ComposeNodeHelper.currentDensity(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap rootLocals = UiComposerImpl.createLocalMap(composerImpl);
            Modifier3 rootComposed = ModifierChain.composeModifier(composer, root);
            Function0 factory = EmptyLambda.DEFAULT_FUNCTION;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissing();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createOrReuseNode(composer, composerImpl, factory);
            NodeSetter setPolicy = EmptyLambda.SET_POLICY;
            NodeSetter setLocals = ImageUrlFactory.applyPolicy(composer, rootPolicy, setPolicy);
            NodeSetter setHash = ComposeChangeBits.applyLocals(composer, rootLocals, setLocals, rootHash);
            Function1 setHashFn = EmptyLambda.SET_HASH;
            NodeSetter setModifier = ComposeWidgets.applyHash(composer, rootComposed, setHashFn);
            ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            float backSize = 56.0F;

            // Header row: back button and text action.
            Modifier3 headerModifier = PaddingModifiers.paddingEach(SizeModifiers.fillWidth(fillWidth), compact ? 4 : 0, 0.0F, 0.0F, 0.0F);
            VerticalAlignment centerVertically = Alignment4.CENTER_VERTICALLY;
            // The header row starts at the leading edge, centers its children vertically, and gets
            // 4 of start padding only in compact mode.
            LayoutPolicy headerPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, composer, centerVertically, 48);
            int headerHash = ComposeWidgets.compositeKeyHash(composer);
            LocalValueMap headerLocals = UiComposerImpl.createLocalMap(composerImpl);
            Modifier3 headerComposed = ModifierChain.composeModifier(composer, headerModifier);
            NodeCreation.createOrReuseNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, headerPolicy, setPolicy);
            NodeUpdater3.set(composer, headerLocals, setLocals);
            ComposeWidgets.updateCompositeKeyHash(composer, setHashFn, setHash, headerHash);
            // This row scope is reused later for weights in the name row and the action row.
            RowScopeInstance row = ImageUrlFactory.applyRowModifier(composer, headerComposed, setModifier);
            String backLabel = StringResources3.getString(composer, 2131962128);
            // The back button is a 48 square in compact mode and 56 otherwise.
            Modifier3 backModifier = Tagged.tagged(SizeModifiers.size(companion, compact ? 48.0F : backSize), "hatch_thread_details_back");
            Modifier3 backBackground;
            // A pill-shaped surface background is drawn only when showBackButtonBackground is
            // exactly true.
            if (CollectionUtils4.booleanEquals(layout.showBackButtonBackground, true)) {
                CornerShape pill = Shapes.PILL;
                backBackground = ClipModifier.clip(BackgroundModifier.background(ShadowModifiers.clipTo(companion, pill), pill, colors.surface), pill);
            } else {
                backBackground = companion;
            }
            // function0 is the back handler, and the button is always clickable.
            Modifier3 backClickable = ClickableModifier2.clickable(backModifier.then(backBackground), ImageUrlFactory.zeroSpacer(0), null, function0, true);
            boolean backLabelChanged = composer.changedInstance(backLabel);
            Object obj = composer.rememberedValue();
            // The content description is cached and rebuilt only when the label string instance
            // changes.
            Modifier3 backDescribed = ImageUrlFactory.withSemantics(backClickable, backLabelChanged || obj == EmptyMarker19.EMPTY ? ComposeWidgets.contentDescription(composer, backLabel, 190) : obj, false);
            float horizontal = 16.0F;
            float bottom = 14.0F;
            // Compact mode tightens the padding from 16 on three sides and 14 at the bottom to 8
            // on every side.
            if (compact) {
                horizontal = 8.0F;
                bottom = 8.0F;
            }
            Modifier3 backPadded = PaddingModifiers.paddingEach(backDescribed, horizontal, horizontal, horizontal, bottom);
            LayoutPolicy backPolicy = ImageUrlFactory.boxPolicy(false);
            int backHash = ComposeWidgets.compositeKeyHash(composer);
            LocalValueMap backLocals = UiComposerImpl.createLocalMap(composerImpl);
            Modifier3 backComposed = ModifierChain.composeModifier(composer, backPadded);
            NodeCreation.createOrReuseNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, backPolicy, setPolicy);
            NodeUpdater3.set(composer, backLocals, setLocals);
            ComposeWidgets.updateCompositeKeyHash(composer, setHashFn, setHash, backHash);
            NodeUpdater3.set(composer, backComposed, setModifier);
            // The back icon is 32 in compact mode and 24 otherwise, tinted with the active icon
            // color.
            IconView.drawIcon(composer, null, backIcon, compact ? 32.0F : 24.0F, 6, 8, colors.iconActive);
            UiComposerImpl.endGroup(composerImpl, true);
            // A spacer with weight 1 and fill pushes the text action to the end of the row.
            SpacerView.render(composer, row.weight(companion, 1.0F, true));
            // Mask 6 marks the supplied modifier as static, so the text action does not compare
            // it.
            renderTextAction(composer, ImageUrlFactory.paddingAll(companion, 8.0F), 6, 0);
            // Closes the header row node.
            UiComposerImpl.endGroup(composerImpl, true);

            // Scrollable body.
            Modifier3 bodyModifier = SessionProvider2.withVerticalScroll(composer, Tagged.tagged(column.weight(companion, 1.0F, true).then(fillWidth), "hatch_thread_details"), true);
            // The body column takes the remaining height (weight 1 with fill), scrolls vertically
            // and centers its children horizontally.
            LayoutPolicy bodyPolicy = ColumnLayout.columnMeasurePolicy(top, composer, Alignment4.CENTER_HORIZONTALLY, 48);
            int bodyHash = ComposeWidgets.compositeKeyHash(composer);
            LocalValueMap bodyLocals = UiComposerImpl.createLocalMap(composerImpl);
            Modifier3 bodyComposed = ModifierChain.composeModifier(composer, bodyModifier);
            NodeCreation.createOrReuseNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, bodyPolicy, setPolicy);
            NodeUpdater3.set(composer, bodyLocals, setLocals);
            ComposeWidgets.updateCompositeKeyHash(composer, setHashFn, setHash, bodyHash);
            NodeUpdater3.set(composer, bodyComposed, setModifier);
            float avatarSize = layout.avatarSize;
            // The avatar uses the theme's avatarSize, with 12 of vertical padding only in compact
            // mode.
            AvatarView.render(composer, PaddingModifiers.paddingVertical(companion, compact ? 12.0F : 0.0F), IconSlots.AVATAR_CONTENT, avatarSize, 384, 0);
            long nameSize;
            float nameTop;
            // Compact mode uses the title size with 12 of top padding; otherwise the name is 22 sp
            // with 16 of top padding.
            if (compact) {
                nameSize = TextUnits.titleSize();
                nameTop = 12.0F;
            } else {
                nameSize = TextUnits.sp(22);
                nameTop = 16.0F;
            }
            Modifier3 nameRowModifier = PaddingModifiers.paddingStartTopEnd(companion, 16.0F, nameTop, 16.0F);
            Object obj2 = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The semantics lambda is remembered without keys, so it is built once and reused
            // across passes.
            Modifier3 nameRowSemantics = ImageUrlFactory.withSemantics(nameRowModifier, obj2 == empty ? SessionProvider2.createSemanticsLambda(composer, 61) : obj2, true);
            LayoutPolicy nameRowPolicy = RowLayout.defaultRowMeasurePolicy(Arrangements.centered(), composer, centerVertically);
            int nameRowHash = ComposeWidgets.compositeKeyHash(composer);
            LocalValueMap nameRowLocals = UiComposerImpl.createLocalMap(composerImpl);
            Modifier3 nameRowComposed = ModifierChain.composeModifier(composer, nameRowSemantics);
            NodeCreation.createOrReuseNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, nameRowPolicy, setPolicy);
            NodeUpdater3.set(composer, nameRowLocals, setLocals);
            ComposeWidgets.updateCompositeKeyHash(composer, setHashFn, setHash, nameRowHash);
            NodeUpdater3.set(composer, nameRowComposed, setModifier);
            String name = threadDetailsModel.profile.name;
            // The name takes the remaining width of its row without filling, so the verified badge
            // sits right after it.
            Modifier3 nameModifier = Tagged.tagged(row.weight(companion, 1.0F, false), "hatch_thread_details_name");
            TextStyle2 titleStyle = typography.title;
            // Line height is 28 sp in compact mode and the title size otherwise.
            long nameLineHeight = compact ? TextUnits.sp(28) : TextUnits.titleSize();
            TextView.renderStyled(composer, nameModifier,
                    TextStyle2.copyFull(null, null, null, titleStyle, null, null, FontWeights.STRONG, null, null, null, null, null, null, 3, 0, 0, 0,
                    16613241, 0L, nameSize, TextUnits.sp(0), 0L, nameLineHeight), name, 0, 56, 0L);
            String verifiedLabel = StringResources3.getString(composer, 2131963022);
            Integer verifiedIcon = Constants2.VERIFIED_ICON;
            long accent = colors.accent;
            float badgeSize;
            // In compact mode the badge matches the name's font size converted to pixels;
            // otherwise it is 16. Each branch opens and closes a group with its own key, keeping
            // the density read in a separate slot.
            if (compact) {
                composer.startReplaceableGroup(-535937448);
                badgeSize = SessionProvider2.getDensity(composer).toPx(nameSize);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-535935608);
                UiComposerImpl.endGroup(composerImpl, false);
                badgeSize = 16.0F;
            }
            Modifier3 badgeTag = Tagged.tagged(companion, "hatch_thread_details_verified_badge");
            boolean verifiedLabelChanged = composer.changedInstance(verifiedLabel);
            Object obj3 = composer.rememberedValue();
            // The badge is tinted with the accent color, and its content description is cached by
            // label.
            IconView.drawIcon(composer, ImageUrlFactory.withSemantics(badgeTag, verifiedLabelChanged || obj3 == empty ? ComposeWidgets.contentDescription(composer, verifiedLabel, 191) : obj3, false), verifiedIcon, badgeSize, 6, 0, accent);
            // Closes the name row node.
            UiComposerImpl.endGroup(composerImpl, true);

            // Connection status row.
            Modifier3 statusRowModifier = PaddingModifiers.paddingStartTopEnd(companion, 16.0F, compact ? 4.0F : 0.0F, 16.0F);
            // The status row is centered, with 4 of top padding only in compact mode.
            LayoutPolicy statusRowPolicy = RowLayout.defaultRowMeasurePolicy(Arrangements.centered(), composer, centerVertically);
            int statusRowHash = ComposeWidgets.compositeKeyHash(composer);
            LocalValueMap statusRowLocals = UiComposerImpl.createLocalMap(composerImpl);
            Modifier3 statusRowComposed = ModifierChain.composeModifier(composer, statusRowModifier);
            NodeCreation.createOrReuseNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, statusRowPolicy, setPolicy);
            NodeUpdater3.set(composer, statusRowLocals, setLocals);
            ComposeWidgets.updateCompositeKeyHash(composer, setHashFn, setHash, statusRowHash);
            NodeUpdater3.set(composer, statusRowComposed, setModifier);
            boolean connected = threadDetailsModel.isConnected;
            Integer statusIcon;
            long statusColor;
            // A connected thread shows the connected icon in the positive color; otherwise the
            // disconnected icon appears in the muted color, with matching text below.
            if (connected) {
                statusIcon = Constants2.CONNECTED_ICON;
                statusColor = colors.positive;
            } else {
                statusIcon = Constants2.DISCONNECTED_ICON;
                statusColor = colors.muted;
            }
            IconView.drawIcon(composer, Tagged.tagged(companion, "hatch_thread_details_connection_icon"), statusIcon, 16.0F, 3456, 0, statusColor);
            String statusText = StringResources3.getString(composer, connected ? 2131963002 : 2131963007);
            Modifier3 statusTag = Tagged.tagged(companion, "hatch_thread_details_connection");
            TextStyle2 captionStyle = TextStyle2.copyWith(typography.caption, null, 3, 16744319, 0L, TextUnits.sp(0));
            int variantValue = variant.intValue();
            TextStyle2 variantStyle;
            // Variant 0 uses the primary font size and line height, 1 uses the secondary ones, and
            // any other value throws because no branch matches.
            if (variantValue != 0) {
                if (variantValue != 1) {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                long fontSize = TextUnits.secondaryFontSize();
                long lineHeight = TextUnits.secondaryLineHeight();
                long unspecifiedColor = ColorValue3.UNSPECIFIED;
                long unspecifiedUnit = TextUnitDefaults.UNSPECIFIED;
                variantStyle = new TextStyle2(null, null, null, null, null, null, 0, 0, unspecifiedColor, fontSize, unspecifiedUnit, unspecifiedColor, lineHeight);
            } else {
                long fontSize = TextUnits.primaryFontSize();
                long lineHeight = TextUnits.primaryLineHeight();
                long unspecifiedColor = ColorValue3.UNSPECIFIED;
                long unspecifiedUnit = TextUnitDefaults.UNSPECIFIED;
                variantStyle = new TextStyle2(null, null, null, null, null, null, 0, 0, unspecifiedColor, fontSize, unspecifiedUnit, unspecifiedColor, lineHeight);
            }
            // Variant 0 draws the status text in the active label color; variant 1 uses the
            // secondary label color.
            TextView.renderStyled(composer, statusTag, captionStyle.merge(variantStyle), statusText, 48, 48, variantValue != 0 ? colors.labelSecondary : colors.labelActive);
            UiComposerImpl.endGroup(composerImpl, true);

            // Action row.
            Modifier3 actionsModifier = PaddingModifiers.paddingVertical(fillWidth, compact ? 24.0F : 21.0F);
            // The action row spreads its children evenly across the full width, with 24 (compact)
            // or 21 of vertical padding.
            LayoutPolicy actionsPolicy = LayoutHelpers.evenRowPolicy(Arrangements.EVENLY, composer, 6);
            int actionsHash = ComposeWidgets.compositeKeyHash(composer);
            LocalValueMap actionsLocals = UiComposerImpl.createLocalMap(composerImpl);
            Modifier3 actionsComposed = ModifierChain.composeModifier(composer, actionsModifier);
            NodeCreation.createOrReuseNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, actionsPolicy, setPolicy);
            NodeUpdater3.set(composer, actionsLocals, setLocals);
            ComposeWidgets.updateCompositeKeyHash(composer, setHashFn, setHash, actionsHash);
            NodeUpdater3.set(composer, actionsComposed, setModifier);
            SubListableList actions = threadDetailsModel.actions;
            // With more than four actions, three are shown inline and the rest go into the overflow menu.
            int hasOverflow;
            int visibleCount;
            // More than four actions leave room for three inline items plus the overflow entry;
            // four or fewer are all shown inline. For example, six actions show indexes 0 to 2
            // inline and 3 to 5 in the menu, while exactly four show all four with no overflow.
            if (actions.size() > 4) {
                hasOverflow = 1;
                visibleCount = 3;
            } else {
                hasOverflow = 0;
                visibleCount = actions.size();
            }
            // The inline loop sits in its own replaceable group, so a change in the number of
            // inline items stays inside it.
            composer.startReplaceableGroup(1575767221);
            Iterator iterator = actions.slice(0, visibleCount).iterator();
            while (iterator.hasNext()) {
                // Both callback slots sit at the same bit positions here and in renderActionItem
                // (0x380 and 0x1c00), so they pass straight through; 6 marks the row scope static,
                // and the action's slot is left to be compared.
                renderActionItem(row, composer, (ThreadActionItem) iterator.next(), function1, function12, n_ & 0x1c00 | (n_ & 0x380 | 6));
            }
            UiComposerImpl.endGroup(composerImpl, false);
            if (hasOverflow != 0) {
                // The slice end comes from a helper that also opens the overflow group, and the
                // else branch opens an empty group under another key; the endGroup after this
                // if/else closes whichever group was opened.
                renderMoreActions(row, composer, function1, function12, actions.slice(visibleCount, ComposeUtils.startGroupSize(composer, actions, 1604364410)),
                        n_ & 0x380 | 6 | n_ & 0x1c00);
            } else {
                composer.startReplaceableGroup(1604573908);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Closes the action row node.
            UiComposerImpl.endGroup(composerImpl, true);
            // The notice line is shown only when the model asks for it, and each branch gets its
            // own group.
            if (threadDetailsModel.showNotice) {
                composer.startReplaceableGroup(372240907);
                String notice = StringResources3.getString(composer, 2131962993);
                TextView.renderStyled(composer, PaddingModifiers.paddingSymmetric(companion, 20.0F, 12.0F), typography.footnote, notice, 48, 48, colors.muted);
            } else {
                composer.startReplaceableGroup(372499416);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The subscription card gets 16 at the sides and 24 (compact) or 20 above it.
            renderSubscriptionAction(composer, PaddingModifiers.paddingStartTopEnd(companion, 16.0F, compact ? 24.0F : 20.0F, 16.0F), 0, 0);
            // The gap below the card is 32 in compact mode and 12 otherwise.
            ImageUrlFactory.spacerHeight(composer, companion, compact ? 32.0F : 12.0F);
            boolean isOwner = threadDetailsModel.isOwner;
            // Shifting n_ by 9 moves the function1 and function12 slot bits (0x380 and 0x1c00) to
            // 0x70000 and 0x380000, where renderNotificationToggles keeps its two callbacks; 128
            // defaults its modifier.
            renderNotificationToggles(composer, null, threadDetailsModel.subtitle, name, function1, function12, n_ << 9 & 0x3f0000, 128, isOwner, threadDetailsModel.isMuted, threadDetailsModel.isShared);
            String footer = StringResources3.getString(composer, 2131963005);
            TextView.render(composer, Tagged.tagged(PaddingModifiers.paddingStartTopEnd(fillWidth, 16.0F, 8.0F, 16.0F), "hatch_thread_details_footer"), typography.footnote, footer, colors.labelSecondary);
            // Keeps the footer clear of the navigation bar.
            LayoutHelpers.navigationBarsSpacer(composer, companion);
            // Closes the body and root column nodes before the trace ends.
            if (ComposeWidgets.endNodesAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(1323589504);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart receives both masks, n_param and n_prev, together with the arguments as
            // passed in.
            scopeUpdate.updateBlock = new ThreadDetailsRestartLambda(modifier3_, function1, threadDetailsModel, function0, function12, n_param, n_prev, 111);
        }
    }

    /**
     * Shows the notification and sharing rows: an optional first row, shown only when z7 or z9 is
     * true, followed by three rows whose toggle callbacks are built from function and function1.
     * When called from renderThreadDetails, z7, z8 and z9 are the model's owner, muted and shared
     * flags.
     */
    public static final void renderNotificationToggles(
            UiComposer composer,
            Modifier3 modifier,
            String str,
            String str2,
            Function1 function,
            Function1 function1,
            int n,
            int n2,
            boolean z7,
            boolean z8,
            boolean z9
    ) {
        Modifier3 companion = modifier;
        int i;
        composer.startGroup(-839714814);
        // Slot order for the change mask is z7, str, str2, z8, z9, function, function1, modifier;
        // bit 128 of n2 defaults the modifier.
        if ((n & 6) == 0) {
            i = ComposerFlags.boolChangeFlag2(composer, z7) | n;
        } else {
            i = n;
        }
        if ((n & 48) == 0) {
            i |= HashUtils3.changedValue(composer, str);
        }
        if ((n & 384) == 0) {
            i |= ComposeChangeBits.changedObjectAt256(composer, str2);
        }
        if ((n & 3072) == 0) {
            i |= ComposerFlags.boolChangeFlag1024(composer, z8);
        }
        if ((n & 24576) == 0) {
            i |= ComposerFlags.boolChangeFlag8192(composer, z9);
        }
        if ((196608 & n) == 0) {
            i |= ComposeChangeBits.changedInstanceAt131072(composer, function);
        }
        if ((1572864 & n) == 0) {
            i |= ComposeChangeBits.changedInstanceAt1048576(composer, function1);
        }
        int modifierDefault = n2 & 128;
        // The value 12582912 (0xC00000) is the static pattern for the modifier slot and is used
        // when the modifier was defaulted.
        int modifierFlag = 12582912;
        if (modifierDefault == 0) {
            if ((n & 12582912) == 0) {
                modifierFlag = ComposeChangeBits.changedAt8388608(composer, modifier);
                i |= modifierFlag;
            }
        } else {
            i |= modifierFlag;
        }
        boolean z10 = true;
        if (CollectionUtils4.needsRecomposition(composer, i, ComposeChangeBits.hasChanges8(i))) {
            if (modifierDefault != 0) {
                companion = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1526977887);
            }
            // z11 gates the first row and also serves as the enabled flag of the second row. For
            // example, a viewer who is not the owner but whose thread is shared gets z11 true, so
            // both rows are active.
            boolean z11 = z7 || z9;
            Modifier3 wrapModifier = ImageUrlFactory.wrapModifier(companion);
            LayoutPolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, composer, Alignment4.START, 0);
            int currentCompositeKeyHash = ImageUrlFactory.resolveDensity(ComposeNodeHelper.currentDensity(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap compositionLocal = UiComposerImpl.createLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.composeModifier(composer, wrapModifier);
            Function0 constructor = EmptyLambda.DEFAULT_FUNCTION;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissing();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
            NodeUpdater3.initNode(composer, columnMeasurePolicy, compositionLocal, materializeModifier, currentCompositeKeyHash);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            if (z11) {
                composer.startReplaceableGroup(-908466526);
                String string = StringResources3.getString(composer, 2131962994);
                // The first row's callback captures both strings, both callbacks and all three
                // flags, so a change in any of their slots rebuilds it.
                boolean changed = ComposeChangeBits.firstParamChanged(i) | ComposeChangeBits.secondParamChanged(i) | ComposerFlags.thirdParamChanged(i) | ComposeChangeBits.fourthParamChanged(i)
                        | ComposeHelpers.functionChanged(i & 458752) | ComposeHelpers.secondFunctionChanged(i & 3670016) | ComposeChangeBits.callbackChanged(i);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new ToggleAllCallback(str2, str, function, function1, z7, z9, z8);
                    composer.updateRememberedValue(rememberedValue);
                }
                // With n=6 and n2=6 the scope slot is static and both the modifier and the enabled
                // flag are defaulted, so the false passed for bl is replaced by its default.
                showActionItem(columnScope, composer, null, string, (Function1) rememberedValue, 6, 6, false);
            } else {
                // This empty group keeps the slot layout of the following rows the same whether or
                // not the first row is shown.
                composer.startReplaceableGroup(-907893770);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            String string2 = StringResources3.getString(composer, 2131963001);
            int firstFunctionBits = i & 458752;
            boolean changedFirst = ComposeHelpers.functionChanged(firstFunctionBits);
            int secondFunctionBits = i & 3670016;
            boolean changed2 = changedFirst | ComposeHelpers.secondFunctionChanged(secondFunctionBits);
            Object rememberedValue2 = composer.rememberedValue();
            // n2=2 defaults only the modifier, so z11 is used as the enabled flag; the callback is
            // keyed on the two callback slots only.
            showActionItem(columnScope, composer, null, string2, (Function1) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY ? ToggleCallbacks.create(composer, function, function1, 38) : rememberedValue2), 6, 2, z11);
            String string3 = StringResources3.getString(composer, 2131963018);
            boolean z12 = ComposeHelpers.functionChanged(firstFunctionBits) | ComposeHelpers.secondFunctionChanged(secondFunctionBits);
            Object rememberedValue3 = composer.rememberedValue();
            // 3078 is 3072 + 6, marking the scope and enabled slots static, so the constant true
            // is not compared.
            showActionItem(columnScope, composer, null, string3, (Function1) (z12 || rememberedValue3 == EmptyMarker19.EMPTY ? ToggleCallbacks.create(composer, function, function1, 39) : rememberedValue3), 3078, 2, true);
            String string4 = StringResources3.getString(composer, 2131962992);
            // This key check tests function1's slot for the exact pattern 0x100000 directly rather
            // than through the helper, and combines it with the function slot check.
            boolean z13 = ComposeHelpers.functionChanged(firstFunctionBits) | (secondFunctionBits != 1048576 ? false : z10);
            Object rememberedValue4 = composer.rememberedValue();
            showActionItem(columnScope, composer, null, string4, (Function1) (z13 || rememberedValue4 == EmptyMarker19.EMPTY ? ToggleCallbacks.create(composer, function, function1, 40) : rememberedValue4), 3078, 2, true);
            if (ComposerTracing.closeNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-1688095130);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the resolved modifier along with the incoming masks and all three
            // flags.
            endRestartGroup.updateBlock = new NotificationTogglesRestartLambda(function1, companion, function, str2, str, n, n2, 2, z9, z7, z8);
        }
    }

    /**
     * Calls renderDetailAction with no modifier and with defaults. The mask 54 is 6 + 48, marking
     * the action and icon slots static, and 96 is 32 + 64, defaulting both the modifier and the
     * enabled flag; n_param lands in the label resource slot, so function1 and function12 are
     * compared inside.
     */
    public static final void renderDetailActionDefault(UiComposer composer, ThreadDetailsAction routeEvent, Integer n, Function1 function1, Function1 function12, int n_param) {
        renderDetailAction(composer, null, routeEvent, n, function1, function12, n_param, 54, 96, false);
    }

    /**
     * Renders the mute row for the thread, with a title resource that depends on z8, a subtitle
     * built from str2, an icon lambda that also takes z8, and enabled state from function1 for
     * MUTE.
     */
    public static final void renderMuteAction(UiComposer composer, String title, String str2, Function1 function1, Function1 function12, int n, boolean z8) {
        composer.startGroup(527171258);
        String name = title;
        int n2;
        if ((n & 6) == 0) {
            n2 = HashUtils3.changedRef(composer, title) | n;
        } else {
            n2 = n;
        }
        if ((n & 0x30) == 0) {
            n2 |= HashUtils3.changedValue(composer, str2);
        }
        if ((n & 384) == 0) {
            n2 |= ComposerFlags.boolChangeFlag128(composer, z8);
        }
        if ((n & 3072) == 0) {
            n2 |= ComposeChangeBits.changedInstanceAt2048(composer, function1);
        }
        if ((n & 0x6000) == 0) {
            n2 |= HashUtils3.changedCallback(composer, function12);
        }
        // The value 0x2493 keeps the low bits of the five slots, and 9362 is 0x2492, the
        // all-unchanged pattern.
        if (CollectionUtils4.needsRecomposition(composer, n2, CollectionUtils4.combineFlags(n2 & 0x2493, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-390506257);
            }
            ThreadDetailsAction mute = ThreadDetailsAction.MUTE;
            // z8 picks between two title resources, so the title wording follows the muted state.
            int n_res = z8 ? 2131963020 : 2131963014;
            // A blank title is replaced by a fixed fallback name before it is formatted into the
            // chosen resource; the subtitle on the next lines uses the same fallback together with
            // str2.
            String string3 = ComposeUtils.stringResourceWith(composer, StringUtils3.isBlank(title) ? "Muse" : name, n_res);
            Modifier3 withTag = SessionProvider2.withTag(Modifier3.Companion, "hatch_thread_details_action_", "MUTE");
            String string2 = SessionProvider2.getString(composer, "Muse", str2, 2131963015);
            ComposableLambda2 icon = ComposableLambda3.composableLambda(composer, new MuteIconContent(z8, 15), -1127025312);
            boolean equalBool = HashUtils3.isEnabledFor(mute, function1);
            // The click callback depends only on function12 and the fixed MUTE action, so only a
            // change in function12's slot rebuilds it.
            boolean changed = ComposeChangeBits.lastCallbackChanged(n2);
            Object val = composer.rememberedValue();
            if (changed || val == EmptyMarker19.EMPTY) {
                val = new SwitchedFunction0(87, mute, function12);
                composer.updateRememberedValue(val);
            }
            Function0 function0 = (Function0) val;
            // The row shows the formatted title and subtitle; its enabled state comes from
            // function1, not from z8.
            DetailRows.actionRow(composer, withTag, null, string3, string2, function0, icon, null, 3072, 0, 6096, equalBool, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1951058809);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new MuteActionRestartLambda(function1, function12, title, str2, n, 3, z8);
        }
    }
}
