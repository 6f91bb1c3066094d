/*
 * Composes the thread settings screen as a two-argument composable lambda: the first argument is
 * the composer and the second a changed-bits int that decides between composing and skipping to
 * the group end. The body builds a clickable surface column holding a header bar, an avatar header
 * with an optional timestamp status line, an optional row of thread actions and then the settings
 * items, split into sections of labelled rows. Screen data is read from viewState's ThreadUiState,
 * and click handlers are kept in the composer's remembered values and rebuilt only when the values
 * they are keyed on change. The layout setters made for the outer column are reused for the inner
 * column and for each section node. Each conditional branch opens and closes its own group, so
 * every path leaves the same nesting.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadSettingsScreen extends LambdaBase implements SuspendFunction2 {
    public final SharedContentLogger thread;
    public final Function0 onOpenProfile;
    /**
     * minTimestamp and maxTimestamp are nullable, and the avatar header gets a timestamp-range
     * status line only when both are non-null.
     */
    public final Long minTimestamp;
    public final Long maxTimestamp;
    /**
     * viewState is the source of the ThreadUiState read throughout invoke. It is also a change key
     * for most remembered callbacks, so a new viewState instance rebuilds them.
     */
    public final StateHolder31 viewState;
    public final Function1 onSelectAction;
    public final Navigator navigator;
    public final Function1 onAction;
    /**
     * content is never composed here; it is only passed to CallbackFactory2.rememberStateCallback
     * to build the fourth thread-action callback.
     */
    public final SuspendFunction2 content;
    public final Function0 onMuteToggle;
    public final Function0 onInviteLink;
    public final Function0 onReportClick;
    public final Context context;
    public final LoaderManager loaderManager;
    public final Function0 onLeave;
    public final ShareLauncher shareLauncher;
    /**
     * The two MutableState objects are handed to rememberToggle by the leave and end-chat rows,
     * whose callbacks are built on the first pass and have no change keys.
     */
    public final MutableState isLeaveDialogShown;
    public final MutableState isEndChatDialogShown;

    public ThreadSettingsScreen(Context context, MutableState isLeaveDialogShown, MutableState isEndChatDialogShown,
                                 StateHolder31 viewState, LoaderManager loaderManager, SharedContentLogger thread,
                                 Long minTimestamp, Long maxTimestamp, Function0 onOpenProfile, Function0 onMuteToggle,
                                 Function0 onInviteLink, Function0 onReportClick, Function0 onLeave,
                                 ShareLauncher shareLauncher, Navigator navigator, Function1 onSelectAction,
                                 Function1 onAction, SuspendFunction2 content) {
        // Passes 2 to LambdaBase, which matches the two-argument invoke below.
        super(2);
        this.thread = thread;
        this.onOpenProfile = onOpenProfile;
        this.minTimestamp = minTimestamp;
        this.maxTimestamp = maxTimestamp;
        this.viewState = viewState;
        this.onSelectAction = onSelectAction;
        this.navigator = navigator;
        this.onAction = onAction;
        this.content = content;
        this.onMuteToggle = onMuteToggle;
        this.onInviteLink = onInviteLink;
        this.onReportClick = onReportClick;
        this.context = context;
        this.loaderManager = loaderManager;
        this.onLeave = onLeave;
        this.shareLauncher = shareLauncher;
        this.isLeaveDialogShown = isLeaveDialogShown;
        this.isEndChatDialogShown = isEndChatDialogShown;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        // The second argument becomes the changed-bits int. Its low two bits (changed & 3) go
        // through maskedFlag before skipIfUnchanged decides: a true result composes the whole
        // screen, while a false result runs only skipToGroupEnd at the bottom.
        int changed = CollectionUtils4.asChangedInt(p2);
        if (CollectionUtils4.skipIfUnchanged(composer, changed, CollectionUtils4.maskedFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1018957344);
            }
            // elevation is read once and used twice: as the header bar's vertical padding, and
            // added to spacingLarge for the inner column's vertical padding.
            float elevation = SpacingDefaults2.currentElevation(composer);
            ModifierCompanion mc = Modifier3.Companion;
            Modifier3 modifier = ComposeUiHelpers.background(ContentModifiers.scaleSmall,
                    ThemeProvider2.currentColors(composer).surface);
            SharedContentLogger thread = this.thread;
            // This is the remember pattern used throughout the file. A value is rebuilt when one
            // of its keys changed or when the slot still holds EmptyMarker19.EMPTY on the first
            // pass. Otherwise the object from the previous pass is reused, so the clickable
            // modifier keeps the same handler instance across recompositions.
            boolean threadChanged = composer.changed(thread);
            Object rem = composer.rememberedValue();
            if (threadChanged || rem == EmptyMarker19.EMPTY) {
                rem = new InboxActionLambda(thread, 3);
                composer.updateRememberedValue(rem);
            }
            // The whole surface is clickable through the remembered InboxActionLambda, which is
            // rebuilt only when thread changes.
            Modifier3 clickable = ModifierChainHelper.clickable(modifier, (Function1) rem);
            CompositionKeyType center = AlignmentConstants.CENTER;
            Function0 onOpenProfile = this.onOpenProfile;
            Long minTimestamp = this.minTimestamp;
            Long maxTimestamp = this.maxTimestamp;
            StateHolder31 viewState = this.viewState;
            Function1 onSelectAction = this.onSelectAction;
            Navigator navigator = this.navigator;
            Function1 onAction = this.onAction;
            SuspendFunction2 content = this.content;
            Function0 onMuteToggle = this.onMuteToggle;
            Function0 onInviteLink = this.onInviteLink;
            Function0 onReportClick = this.onReportClick;
            Context context = this.context;
            LoaderManager loaderManager = this.loaderManager;
            Function0 onLeave = this.onLeave;
            ShareLauncher shareLauncher = this.shareLauncher;
            MutableState isLeaveDialogShown = this.isLeaveDialogShown;
            MutableState isEndChatDialogShown = this.isEndChatDialogShown;
            ArrangementSpec arrangementSpec = AlignmentHelper.TOP;
            LayoutPolicy measurePolicy = AnimationState6.columnPolicy(arrangementSpec, composer, center, 48);
            int currentCompositeKeyHash = ComposeUiHelpers.toKeyHash(ComposerHelpers.getLocalDensity(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.composedModifier(composer, clickable);
            Function0 factory = EmptyLambda.emptyLambda;
            // Node creation needs an applier. Without one, throwNotReady and createAndThrow end
            // the call before any node is emitted.
            if (composerImpl.applier == null) {
                ComposerHelpers.throwNotReady();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposeNode(composer, composerImpl, factory);
            SuspendFunction2 setMeasurePolicy = EmptyLambda.emptyLambda2;
            // The setter lambdas created for this outer node (setMeasurePolicy, setLocalMap,
            // setCompositeKeyHash, keyHashUpdater and setModifier) are reused as they are for the
            // inner column and for every section node below. They must therefore exist before
            // those nodes are set up.
            SuspendFunction2 setLocalMap = ComposeUiHelpers.composeMeasure(composer, measurePolicy, setMeasurePolicy);
            SuspendFunction2 setCompositeKeyHash = ComposeChangeBits.rememberNullableMapping(composer, localMap,
                    setLocalMap, currentCompositeKeyHash);
            Function1 keyHashUpdater = EmptyLambda.emptyLambda3;
            SuspendFunction2 setModifier = ComposerNodeHelpers.rememberModifierState(composer, materialized,
                    keyHashUpdater);
            Modifier3 vertical = PaddingModifiers.paddingVertical(mc, elevation, 0.0F);
            Integer align0 = Constants2.alignment;
            // groupCount counts section entries in the loop below and feeds groupIndex, which is
            // how the first section alone gets the larger top padding.
            int groupCount = 0;
            // The header bar sits above the avatar column and receives onOpenProfile directly as
            // its callback.
            HeaderBar.render(composer, vertical, align0, onOpenProfile, 48);
            // The inner column fills the width, is padded vertically by spacingLarge plus
            // elevation, and gets spacingSmall as the last paddingBox value.
            Modifier3 modifier2 = PaddingModifiers.paddingBox(
                    PaddingModifiers.paddingVertical(
                            ComposeUiHelpers.fillWidth(SessionProvider5.sessionModifier(composer, mc, true)),
                            Spacing.spacingLarge + elevation, 0.0F),
                    0.0F, 0.0F, 0.0F, Spacing.spacingSmall);
            Object rem0 = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The size is filled by rememberSize with 144 on the first pass; later passes reuse
            // the stored value.
            Modifier3 mod = ComposeUiHelpers.withNullableSize(modifier2,
                    rem0 == empty ? ComposeUtils.rememberSize(composer, 144) : rem0, false);
            LayoutPolicy measurePolicy2 = AnimationState6.columnPolicy(arrangementSpec, composer, center, 48);
            int currentCompositeKeyHash2 = ComposerNodeHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap localMap2 = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized2 = ModifierChain.composedModifier(composer, mod);
            ComposerSetter.setComposeNode(composer, composerImpl, factory);
            NodeUpdater3.update(composer, measurePolicy2, setMeasurePolicy);
            NodeUpdater3.update(composer, localMap2, setLocalMap);
            ComposerNodeHelpers.updateComposite(composer, keyHashUpdater, setCompositeKeyHash, currentCompositeKeyHash2);
            // materialized2 and setModifier reach the composer only through this state read, which
            // also yields the avatar URL. The fallback URL and title are then read through
            // getThreadState.
            ImageUrl avatarUrl = ((ThreadUiState) ComposeModifierHelpers.readStateAndRecord(
                    composer, viewState, materialized2, setModifier)).avatarUrl;
            ImageUrl fallbackAvatarUrl = ComposeUtils2.getThreadState(viewState).fallbackAvatarUrl;
            String title = ComposeUtils2.getThreadState(viewState).title;
            StatusLambda statusContent;
            // Both bounds are required: if either one is null, the else branch emits an empty
            // group and the header gets no status content. Each branch uses its own replace group
            // key, so the composer can tell the two shapes apart between passes.
            if (minTimestamp != null && maxTimestamp != null) {
                composer.startReplaceGroup(-865420139);
                statusContent = ComposableLambdaFactory.create(composer,
                        new TimestampRangeLambda(16, minTimestamp, maxTimestamp), -2130379673);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-865319668);
                UiComposerImpl.endGroup(composerImpl, false);
                statusContent = null;
            }
            ThreadSettingsUi.renderAvatarHeader(composer, null, avatarUrl, fallbackAvatarUrl, title, statusContent, 0, 8);
            // The thread-actions row appears only when actions is non-empty. Either branch opens a
            // replace group, and endGroupAndRead below closes whichever one was opened.
            if (!ComposeUtils2.getThreadState(viewState).actions.isEmpty()) {
                composer.startReplaceGroup(-865169690);
                Modifier3 padding3 = PaddingModifiers.paddingBox(mc, 0.0F, Spacing.spacingMedium, 0.0F, 0.0F);
                SubListableList actions = ComposeUtils2.getThreadState(viewState).actions;
                boolean isMuted = ComposeUtils2.getThreadState(viewState).isMuted;
                boolean selectChanged = CollectionUtils4.changedPair(composer, viewState, onSelectAction);
                Object value0 = composer.rememberedValue();
                // Each of the four row callbacks is remembered under its own pair of change keys:
                // viewState plus the handler, navigator or content it is built from.
                Function0 onSelect = (Function0) (selectChanged || value0 == empty
                        ? CallbackFactory.rememberFunctionCallback(composer, onSelectAction, viewState, 51)
                        : value0);
                boolean navigatorChanged = CollectionUtils4.changedPair(composer, navigator, viewState);
                Object value2 = composer.rememberedValue();
                Function0 onNavigate = (Function0) (navigatorChanged || value2 == empty
                        ? CallbackFactory2.rememberStateCallback(composer, viewState, navigator, 44)
                        : value2);
                boolean actionChanged = CollectionUtils4.changedPair(composer, onAction, viewState);
                Object value3 = composer.rememberedValue();
                if (actionChanged || value3 == empty) {
                    value3 = new DispatchAction5(viewState, onAction, 45);
                    composer.updateRememberedValue(value3);
                }
                Function0 onDispatch = (Function0) value3;
                boolean contentChanged = CollectionUtils4.changedPair(composer, content, viewState);
                Object value4 = composer.rememberedValue();
                ThreadSettingsUi.renderThreadActions(composer, padding3, onSelect, onNavigate, onDispatch,
                        (Function0) (contentChanged || value4 == empty
                                ? CallbackFactory2.rememberStateCallback(composer, viewState, content, 46)
                                : value4),
                        onMuteToggle, onInviteLink, actions, 100663296, 0, isMuted);
            } else {
                composer.startReplaceGroup(-863975818);
            }
            // This read must follow both branches above because it also ends the replace group
            // they opened. It then checks actions for SHARE.
            boolean canShare = ((ThreadUiState) ComposeModifierHelpers.endGroupAndRead(composerImpl, viewState, false))
                    .actions.contains(ThreadAction.SHARE);
            boolean canMute = ComposeUtils2.getThreadState(viewState).actions.contains(ThreadAction.MUTE);
            // The filtered list is rebuilt when canShare, canMute or the settingsItems list
            // changes.
            boolean itemsChanged = ComposerFlags.changedBoolsOr(composer, canShare,
                    composer.changed(ComposeUtils2.getThreadState(viewState).settingsItems), canMute);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged || rememberedItems == empty) {
                List settingsItems = ComposeUtils2.getThreadState(viewState).settingsItems;
                AbstractCollection destination = CollectionUtils4.newArrayList();
                // Because && binds tighter than ||, INVITE_LINK is dropped only when actions
                // contains SHARE, and MUTE only when actions contains ThreadAction.MUTE. For
                // example, with actions holding SHARE alone, settingsItems [INVITE_LINK, MUTE]
                // becomes [MUTE].
                for (Object item : settingsItems) {
                    // Items already offered as a thread action are not listed again.
                    if (item == ThreadActionType2.INVITE_LINK && canShare || item == ThreadActionType2.MUTE && canMute) {
                        continue;
                    }
                    destination.add(item);
                }
                rememberedItems = ComposeUtils.rememberValue(composer, destination);
            }
            List items = (List) rememberedItems;
            boolean listChanged = composer.changed(items);
            Object rememberedGroups = composer.rememberedValue();
            // The grouping is rebuilt only when the filtered list object itself changes.
            if (listChanged || rememberedGroups == empty) {
                // Sections follow the order of their first item, not their number. For example,
                // items with ordinals 6, 0 and 7 give sections 2, 1 and 3 in that order, and
                // section 2 then receives the 24 top padding.
                LinkedHashMap groupedItems = CollectionUtils4.newLinkedHashMap();
                rememberedGroups = groupedItems;
                for (Object item : items) {
                    // Section key per item type; sections are shown in insertion order.
                    int section;
                    // An ordinal outside 0 to 12 throws unknownOrdinalError. A new enum constant
                    // therefore needs a case here and in the row switch further down.
                    switch (((ThreadActionType2) item).ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 5:
                            section = 1;
                            break;
                        case 4:
                        case 6:
                        case 12:
                            section = 2;
                            break;
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            section = 3;
                            break;
                        default:
                            throw CollectionUtils4.unknownOrdinalError();
                    }
                    ((List) UiHelpers.getOrCreateList(section, groupedItems)).add(item);
                }
                composer.updateRememberedValue(rememberedGroups);
            }
            java.util.Map groups = (java.util.Map) rememberedGroups;
            composer.startReplaceGroup(-304929220);
            Iterator groupIterator = CollectionUtils4.entryIterator(groups);
            int groupIndex = 0;
            while (groupIterator.hasNext()) {
                Object entry = groupIterator.next();
                groupCount++;
                if (groupIndex < 0) {
                    ThrowHelper.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                List groupItems = (List) ObjectHelpers.getEntryValue(entry);
                // With three sections, the top paddings are 24, 12 and 12, because groupIndex is 0
                // only before the first entry has been counted.
                float top = 12.0F;
                if (groupIndex == 0) {
                    top = 24.0F;
                }
                Modifier3 padding4 = SectionModifiers.withSectionStyle(composer,
                        PaddingModifiers.paddingBox(mc, 0.0F, top, 0.0F, 0.0F));
                LayoutPolicy layoutWithFlags = ComposeUtils2.getLayoutWithFlags(arrangementSpec, composer, 0);
                int currentCompositeKeyHash3 = ComposerNodeHelpers.currentCompositeKeyHash(composer);
                PersistentFeedMap localMap3 = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 materialized3 = ModifierChain.composedModifier(composer, padding4);
                // Each section is its own node set up with the outer node's setters. Unlike the
                // inner column, it also gets its modifier through NodeUpdater3.update.
                ComposerSetter.setComposeNode(composer, composerImpl, factory);
                NodeUpdater3.update(composer, layoutWithFlags, setMeasurePolicy);
                NodeUpdater3.update(composer, localMap3, setLocalMap);
                ComposerNodeHelpers.updateComposite(composer, keyHashUpdater, setCompositeKeyHash,
                        currentCompositeKeyHash3);
                NodeUpdater3.update(composer, materialized3, setModifier);
                // startGroupIterator opens a group for the item loop, and the first endGroup after
                // the loop closes it.
                Iterator itemIterator = ComposeUtils.startGroupIterator(composer, groupItems, -554146231);
                int itemIndex = 0;
                while (itemIterator.hasNext()) {
                    Object next = itemIterator.next();
                    int nextIndex = itemIndex + 1;
                    if (itemIndex < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ThreadActionType2 action = (ThreadActionType2) next;
                    // A divider inset by 56 comes before every row except the first in its
                    // section. getDividerStyle is given a group key, and the endGroup that follows
                    // closes that group. The first row opens and closes an empty replace group
                    // instead, so both paths nest the same way.
                    if (itemIndex != 0) {
                        long dividerStyle = ComposeUiHelpers.getDividerStyle(composer, -407934888).thickness;
                        DividerLine.draw(composer, PaddingModifiers.paddingBox(mc, 56.0F, 0.0F, 0.0F, 0.0F), 0.0F, 6, 4,
                                dividerStyle);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-407755646);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    int ordinal = action.ordinal();
                    // Every case opens a group first, either with startReplaceGroup or through
                    // startGroupAndRead, and closes it with endGroup before break.
                    switch (ordinal) {
                        case 0:
                        case 1:
                        case 2:
                            {
                                composer.startReplaceGroup(-403466207);
                                // Ordinals 0, 1 and 2 share one row layout: ordinal 1 and ordinal
                                // 2 each pick their own string and ordinal 0 picks a third. The
                                // icon, test tag and callback builder are the same for all three.
                                String label = TextResources.getString(composer,
                                        ordinal != 1 ? ordinal != 2 ? 2131970170 : 2131970218 : 2131970046);
                                IconPainter icon = IconLoader.load(composer,
                                        R.drawable.threads_icons_cotton_users_outline_24, 0, 2, false);
                                String memberCountText;
                                // The member count text needs both a positive memberCount and
                                // showMemberCount; otherwise it is null and the row has no second
                                // line. The two branches use separate replace group keys.
                                if (ComposeUtils2.getThreadState(viewState).memberCount > 0
                                        && ComposeUtils2.getThreadState(viewState).showMemberCount) {
                                    composer.startReplaceGroup(-402309194);
                                    memberCountText = PluralText.format(composer,
                                            ComposeUtils2.getThreadState(viewState).memberCount, 2131969673);
                                    UiComposerImpl.endGroup(composerImpl, false);
                                } else {
                                    composer.startReplaceGroup(-401982144);
                                    UiComposerImpl.endGroup(composerImpl, false);
                                    memberCountText = null;
                                }
                                // The callback captures this action, thread and onLeave, and it is
                                // rebuilt when thread, onLeave or the ordinal changes.
                                boolean membersChanged = ChangeChecks.changedAny(composer, thread, onLeave,
                                        composer.changed(ordinal));
                                Object remembered = composer.rememberedValue();
                                if (membersChanged || remembered == empty) {
                                    remembered = MemberListCallbacks.remember(composer, action, thread, onLeave, 7);
                                }
                                ThreadSettingsUi.renderActionItem(composer, null, icon, label, memberCountText,
                                        "thread_action_see_members", (Function0) remembered, null, 100687936, 168,
                                        true, false);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 3:
                            {
                                // startGroupAndRead opens this case's group and returns the state
                                // in one call. inviteLinkEnabled only switches the label, and the
                                // click goes straight to onInviteLink.
                                boolean inviteLinkEnabled = ((ThreadUiState) ComposeModifierHelpers.startGroupAndRead(
                                        composer, viewState, -401457252)).inviteLinkEnabled;
                                int labelRes = 2131969929;
                                if (inviteLinkEnabled) {
                                    labelRes = 2131970174;
                                }
                                String label = TextResources.getString(composer, labelRes);
                                ThreadSettingsUi.renderActionRow(composer,
                                        IconLoader.load(composer, R.drawable.threads_icons_cotton_link_outline_24, 0, 2,
                                                false),
                                        label, "thread_action_invite_link", onInviteLink, 100687936, 232, true, false);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 4:
                            {
                                composer.startReplaceGroup(-407629197);
                                String label = TextResources.getString(composer, 2131970179);
                                IconPainter icon = IconLoader.load(composer,
                                        R.drawable.threads_icons_cotton_image_outline_24, 0, 2, false);
                                boolean threadChanged2 = composer.changed(thread);
                                Object remembered = composer.rememberedValue();
                                if (threadChanged2 || remembered == empty) {
                                    remembered = CallbackFactory.rememberThreadCallback(composer, thread, 12);
                                }
                                // This row gets two handlers. The primary one pairs onReportClick
                                // with thread and is keyed on both. The secondary one comes from
                                // rememberThreadCallback and is keyed on thread alone. Neither a
                                // subtitle nor a test tag is passed.
                                ThreadCallback secondaryCallback = (ThreadCallback) remembered;
                                boolean clickChanged = CollectionUtils4.changedPair(composer, thread, onReportClick);
                                Object rememberedClick = composer.rememberedValue();
                                if (clickChanged || rememberedClick == empty) {
                                    rememberedClick = new ThreadActionCallback(1, onReportClick, thread);
                                    composer.updateRememberedValue(rememberedClick);
                                }
                                ThreadSettingsUi.renderActionItem(composer, null, icon, label, null, null,
                                        (Function0) rememberedClick, (Function0) secondaryCallback, 24640, 360, true,
                                        false);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 5:
                            {
                                composer.startReplaceGroup(-400501584);
                                String label = TextResources.getString(composer, 2131969756);
                                IconPainter icon = IconLoader.load(composer, R.drawable.instagram_info_outline_24, 0, 2,
                                        false);
                                // The callback is built from viewState and shareLauncher and is
                                // rebuilt when either changes; this row has no test tag.
                                boolean shareChanged = CollectionUtils4.changedPair(composer, shareLauncher, viewState);
                                Object remembered = composer.rememberedValue();
                                if (shareChanged || remembered == empty) {
                                    remembered = CallbackFactory2.rememberStateCallback(composer, viewState,
                                            shareLauncher, 47);
                                }
                                ThreadSettingsUi.renderActionRow(composer, icon, label, null, (Function0) remembered,
                                        24640, 488, true, false);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 6:
                            {
                                // isMuted is read twice. The first read also opens the case's
                                // group and picks the label, and the second picks the icon: the
                                // plain bell is shown while muted and the disabled bell while not.
                                // The click goes to onMuteToggle.
                                boolean isMuted = ((ThreadUiState) ComposeModifierHelpers.startGroupAndRead(composer,
                                        viewState, -12832054)).isMuted;
                                int labelRes = 2131970096;
                                if (isMuted) {
                                    labelRes = 2131970210;
                                }
                                String label = TextResources.getString(composer, labelRes);
                                boolean mutedNow = ComposeUtils2.getThreadState(viewState).isMuted;
                                int iconRes = R.drawable.threads_icons_cotton_bell_disabled_outline_24;
                                if (mutedNow) {
                                    iconRes = R.drawable.threads_icons_cotton_bell_outline_24;
                                }
                                ThreadSettingsUi.renderActionRow(composer, IconLoader.load(composer, iconRes, 0, 2, false),
                                        label, "thread_action_mute", onMuteToggle, 100663360, 248, false, false);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 7:
                            {
                                // isRestricted only switches the label. The callback captures
                                // context, viewState, loaderManager and thread, and it is rebuilt
                                // when any of those four changes.
                                boolean isRestricted = ((ThreadUiState) ComposeModifierHelpers.startGroupAndRead(
                                        composer, viewState, -13123640)).isRestricted;
                                int labelRes = 2131970151;
                                if (isRestricted) {
                                    labelRes = 2131970217;
                                }
                                String label = TextResources.getString(composer, labelRes);
                                IconPainter icon = IconLoader.load(composer,
                                        R.drawable.threads_icons_cotton_user_disabled_outline_24, 0, 2, false);
                                boolean restrictChanged = CollectionUtils4.changedOrFlag(composer, loaderManager,
                                        UiHelpers.changedTriple(composer, thread, context, viewState));
                                Object remembered = composer.rememberedValue();
                                if (restrictChanged || remembered == empty) {
                                    remembered = new RestrictActionCallback(8, context, viewState, loaderManager, thread);
                                    composer.updateRememberedValue(remembered);
                                }
                                ThreadSettingsUi.renderActionRow(composer, icon, label, "thread_action_restrict",
                                        (Function0) remembered, 100663360, 248, false, false);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 8:
                            {
                                composer.startReplaceGroup(-12875389);
                                String label = TextResources.getString(composer, 2131969938);
                                IconPainter icon = IconLoader.load(composer,
                                        R.drawable.threads_icons_cotton_external_link_outline_24, 0, 2, false);
                                // The leave and end-chat callbacks are created only while their
                                // slot is empty, with no change keys. Each one works on the
                                // MutableState stored by the constructor.
                                Object remembered = composer.rememberedValue();
                                if (remembered == empty) {
                                    remembered = ComposeUtils.rememberToggle(composer, isLeaveDialogShown, 214);
                                }
                                ThreadSettingsUi.renderActionRow(composer, icon, label, "thread_action_leave",
                                        (Function0) remembered, 100663744, 248, false, false);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 9:
                            {
                                composer.startReplaceGroup(-398489932);
                                String label = TextResources.getString(composer, 2131954729);
                                IconPainter icon = IconLoader.load(composer,
                                        R.drawable.threads_icons_cotton_circle_x_outline_24, 0, 2, false);
                                Object remembered = composer.rememberedValue();
                                if (remembered == empty) {
                                    remembered = ComposeUtils.rememberToggle(composer, isEndChatDialogShown, 215);
                                }
                                ThreadSettingsUi.renderActionRow(composer, icon, label, "thread_action_end_chat",
                                        (Function0) remembered, 100860352, 216, false, true);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 10:
                            {
                                // Both the label and the icon follow isBlocked. The callback
                                // captures context, viewState and thread and is keyed on the same
                                // three values.
                                boolean isBlocked = ((ThreadUiState) ComposeModifierHelpers.startGroupAndRead(composer,
                                        viewState, -405671113)).isBlocked;
                                int labelRes = 2131969695;
                                if (isBlocked) {
                                    labelRes = 2131970209;
                                }
                                String label = TextResources.getString(composer, labelRes);
                                boolean blockedNow = ComposeUtils2.getThreadState(viewState).isBlocked;
                                int iconRes = R.drawable.threads_icons_cotton_circle_block_outline_24;
                                if (blockedNow) {
                                    iconRes = R.drawable.threads_icons_cotton_circle_unblock_outline_24;
                                }
                                IconPainter icon = IconLoader.load(composer, iconRes, 0, 2, false);
                                boolean blockChanged = UiHelpers.changedAny3(composer, thread, viewState, context);
                                Object remembered = composer.rememberedValue();
                                if (blockChanged || remembered == empty) {
                                    remembered = new BlockActionCallback(4, context, viewState, thread);
                                    composer.updateRememberedValue(remembered);
                                }
                                ThreadSettingsUi.renderActionRow(composer, icon, label, "thread_action_block",
                                        (Function0) remembered, 100859968, 216, false, true);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 11:
                            {
                                composer.startReplaceGroup(-404340593);
                                String label = TextResources.getString(composer, 2131970143);
                                IconPainter icon = IconLoader.load(composer,
                                        R.drawable.threads_icons_cotton_circle_exclamation_outline_24, 0, 2, false);
                                // The report and accuracy rows both build their callbacks from
                                // context and thread, and rebuild them when either changes.
                                boolean reportChanged = CollectionUtils4.changedBoth(composer, thread, context);
                                Object remembered = composer.rememberedValue();
                                if (reportChanged || remembered == empty) {
                                    remembered = new ReportActionCallback(5, context, thread);
                                    composer.updateRememberedValue(remembered);
                                }
                                ThreadSettingsUi.renderActionRow(composer, icon, label, "thread_action_report",
                                        (Function0) remembered, 100859968, 216, false, true);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 12:
                            {
                                composer.startReplaceGroup(-12797846);
                                String label = TextResources.getString(composer, 2131969671);
                                IconPainter icon = IconLoader.load(composer,
                                        R.drawable.threads_icons_cotton_shield_check_outline_24, 0, 2, false);
                                boolean accuracyChanged = CollectionUtils4.changedBoth(composer, thread, context);
                                Object remembered = composer.rememberedValue();
                                if (accuracyChanged || remembered == empty) {
                                    remembered = new AccuracyActionCallback(3, context, thread);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function0 onAccuracy = (Function0) remembered;
                                // The accuracy row always passes a subtitle string to
                                // renderActionItem, while the members row passes null unless a
                                // member count is shown.
                                ThreadSettingsUi.renderActionItem(composer, null, icon, label,
                                        TextResources.getString(composer, 2131969672), "thread_action_accuracy",
                                        onAccuracy, null, 100663360, 184, false, false);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        default:
                            // Any ordinal without a case reaches unexpectedBranch, which returns
                            // the exception that is thrown here.
                            throw ComposeErrors.unexpectedBranch(composer, composerImpl, -13141000, false);
                    }
                    itemIndex = nextIndex;
                }
                // The first endGroup closes the item-loop group, and the second, with true, closes
                // the section node.
                UiComposerImpl.endGroup(composerImpl, false);
                UiComposerImpl.endGroup(composerImpl, true);
                // groupIndex catches up with groupCount, so every section after the first gets the
                // 12 top padding.
                groupIndex = groupCount;
            }
            if (ComposeChangeBits.isRestartedWithFlag(composerImpl, true)) {
                ComposerTracing.traceEventEnd(1570562589);
            }
            return Unit.INSTANCE;
        }
        // This line is reached only when skipIfUnchanged returns false. No content is emitted on
        // that path, and Unit is still returned.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
