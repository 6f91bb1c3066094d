/*
 * Dispatches by tag to twelve bodies, each casting the shared payload to the type it needs. Tags
 * 0, 3 and the default render into the Composer after a changed-flags skip check and return Unit.
 * Tags 1, 2 and 5 through 10 build and return immutable menu lists, and tag 4 swaps two items of a
 * thread view model's state. The Composer bodies open a group with a distinct key on each side of
 * a branch and close it afterwards, so each branch shape gets its own group.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

// Two-argument lambda; {@code tag} selects which body runs.
public final class MessagingComposeLambda extends LambdaBase implements Function2 {

    /**
     * Selects the body in invoke; every value outside 0 to 10 runs the default filter-rule body.
     */
    public final int tag;
    /**
     * Its type depends on tag, in order from 0: ThreadSummary, a sort value,
     * FeedbackHighlightItem, Modifier2, ThreadViewModel, ReplyTabState, a list of TitleFlag,
     * SortOrder, Pair22, a list of OptionItem, and a list of SettingsSection. The default takes a
     * list of FilterRule, and a mismatch throws ClassCastException.
     */
    public final Object payload;

    public MessagingComposeLambda(Object p, int t) {
        super(2);
        this.tag = t;
        this.payload = p;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared result slot for the menu-building tags 1, 2, 5 and 9.
        ItemList2 menuList;
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ComposerUtils.toIntValue(obj2);
                // Only the low two bits of the changed flags feed the check. When it returns
                // false, the composer skips to the group end and the summary is not drawn.
                if (!ComposerUtils.shouldSkipLayout(composer, intValue, ComposerUtils.packFlags(intValue & 3, 2))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1383603593);
                }
                ThreadSummary threadSummary = (ThreadSummary) this.payload;
                SummaryItem titleItem = threadSummary.title;
                // Null and non-null titles open groups with different keys, a pattern repeated for
                // subtitle, detail and footer, so each shape gets its own group.
                if (titleItem == null) {
                    composer.startGroup(1707222327);
                } else {
                    composer.startGroup(1707222328);
                    TextRowComposables.addSummaryItem(composer, titleItem, StringResources.getString(composer, 2131953853), 0);
                }
                // The ComposerImpl returned here is the one that every later endGroup and the
                // final tracing check in this body use.
                ComposerImpl beginGroup = ImageUrlFactory.beginGroup(composer, false);
                SummaryItem subtitleItem = threadSummary.subtitle;
                if (subtitleItem == null) {
                    composer.startGroup(1707413194);
                } else {
                    composer.startGroup(1707413195);
                    TextRowComposables.addSummaryItem(composer, subtitleItem, StringResources.getString(composer, 2131953854), 0);
                }
                ComposerImpl.endGroup(beginGroup, false);
                SummaryDetail detail = threadSummary.detail;
                if (detail == null) {
                    composer.startGroup(1707620584);
                } else {
                    composer.startGroup(1707620585);
                    String detailLabel = StringResources.getString(composer, 2131953870);

                    String text = "";

                    DetailKind kind = detail.kind;
                    // Kinds A, B and C map to fixed string resources, DetailKindText supplies its
                    // own text, and any other kind throws through ErrorThrower, so a new kind
                    // needs its own branch here.
                    if (Preconditions.areEqual(kind, DetailKindA.kind)) {
                        composer.startGroup(2069826054);
                        text = ComposeFactory.getStringLabel(composer, beginGroup, 2131953860, false);
                    } else if (Preconditions.areEqual(kind, DetailKindB.kind)) {
                        composer.startGroup(2069830359);
                        text = ComposeFactory.getStringLabel(composer, beginGroup, 2131953871, false);
                    } else if (Preconditions.areEqual(kind, DetailKindC.kind)) {
                        composer.startGroup(2069835191);
                        text = ComposeFactory.getStringLabel(composer, beginGroup, 2131953872, false);
                    } else if (kind instanceof DetailKindText) {
                        composer.startGroup(2069839513);
                        // The three resource branches hand beginGroup to getStringLabel; this
                        // branch instead ends the group itself before reading the text.
                        ComposerImpl.endGroup(beginGroup, false);
                        text = ((DetailKindText) kind).text;
                    } else {
                        throw ErrorThrower.throwErrorWithComposer(composer, beginGroup, 2069823068, false);
                    }
                    // The row gets the detail label, the text chosen above, and detail.text as its
                    // third string.
                    TextRowComposables.addLabeledRow(composer, detailLabel, text, detail.text, 0, 0);
                }
                ComposerImpl.endGroup(beginGroup, false);
                String text2 = threadSummary.footer;
                if (text2 == null) {
                    composer.startGroup(1708357795);
                } else {
                    composer.startGroup(1708357796);
                    // The footer row passes null for the third string and 4 as its last argument,
                    // where the detail row passes 0.
                    TextRowComposables.addLabeledRow(composer, StringResources.getString(composer, 2131953877), text2, null, 0, 4);
                }
                if (ComposerTracing.shouldEndTracing(beginGroup, false)) {
                    ComposerTracing.endTracing(1171541362);
                }
                return Unit.INSTANCE;
            // Builds a two-entry sort menu with Recent at index 0 and Top at index 1. The payload
            // is compared by identity, and only the entry it matches gets the check icon, so a
            // value matching neither leaves both entries without an icon.
            case 1:
                Composer composer2 = ComposerUtils.getComposer(obj, obj2);
                // Whether tracing starts here depends on isChangedKey, while the matching end
                // below depends on isTracingActive.
                if (ImageUrlFactory.isChangedKey(composer2, 1995043923)) {
                    ComposerTracing.startTracing(1298304439);
                }
                String recentLabel = StringResources.getString(composer2, 2131954035);
                Object currentSort = this.payload;
                Painter2 topIcon = null;
                ComposerImpl beginGroup2;
                Painter2 recentIcon;
                if (currentSort == FeedCallback.Recent) {
                    composer2.startGroup(596499164);
                    recentIcon = IconResources.getIconPainter(composer2, R.drawable.threads_icons_cotton_check_outline_24, 0, 2, false);
                    beginGroup2 = ImageUrlFactory.beginGroup(composer2, false);
                } else {
                    // The non-recent branch opens its group through beginGroupAlt with its own
                    // key, and the ComposerImpl it returns takes the place of the one from the
                    // recent branch.
                    beginGroup2 = ChangeTracker2.beginGroupAlt(composer2, 596617181, false);
                    recentIcon = null;
                }
                ModifierCompanion modifier = Modifier2.Companion;
                // Both sections share Modifier2.Companion and the same flag layout; only the icon,
                // label and index differ between them.
                PickerSection recentSection = new PickerSection(modifier, null, recentIcon, null, recentLabel, null, null, null, null, 0, true, false, false, false, false, false);
                String topLabel = StringResources.getString(composer2, 2131954036);
                if (currentSort == FeedCallback.Top) {
                    composer2.startGroup(597057660);
                    topIcon = IconResources.getIconPainter(composer2, R.drawable.threads_icons_cotton_check_outline_24, 0, 2, false);
                } else {
                    composer2.startGroup(597175677);
                }
                ComposerImpl.endGroup(beginGroup2, false);
                // The list order is Recent then Top, matching the indices 0 and 1 given to the two
                // sections.
                menuList = ImmutableList2.copyOfCollection(Arrays.asList(recentSection, new PickerSection(modifier, null, topIcon, null, topLabel, null, null, null, null, 1, true, false, false, false, false, false)));
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1266394994);
                }
                ComposerImpl.endGroup(beginGroup2, false);
                return menuList;
            case 2:
                Composer composer3 = ComposerUtils.getComposer(obj, obj2);
                if (ImageUrlFactory.isChangedKey(composer3, 1911139027)) {
                    ComposerTracing.startTracing(-1512466626);
                }
                // Delete is added only when canDelete is true, while report is always added. The
                // indices stay fixed, so with canDelete false the list holds a single report entry
                // whose index is still 1.
                FeedbackHighlightItem feedbackItem = (FeedbackHighlightItem) this.payload;
                EntryList candidateEntry = ComposeFactory.createEntryList();
                if (feedbackItem.canDelete) {
                    composer3.startGroup(-334707685);
                    String deleteLabel = StringResources.getString(composer3, 2131955520);
                    Painter2 deleteIcon = IconResources.getDefaultIcon(composer3, R.drawable.threads_icons_cotton_trash_can_outline_24, 0, false);
                    ModifierCompanion deleteModifier = Modifier2.Companion;
                    candidateEntry.add(new PickerSection(deleteModifier, null, deleteIcon, null, deleteLabel, null, null, null, null, 0, true, false, true, false, false, false));
                } else {
                    composer3.startGroup(-334039790);
                }
                ComposerImpl beginGroup3 = ImageUrlFactory.beginGroup(composer3, false);
                String reportLabel = StringResources.getString(composer3, 2131968393);
                Painter2 reportIcon = IconResources.getDefaultIcon(composer3, R.drawable.threads_icons_cotton_comment_exclamation_outline_24, 0, false);
                ModifierCompanion reportModifier = Modifier2.Companion;
                candidateEntry.add(new PickerSection(reportModifier, null, reportIcon, null, reportLabel, null, null, null, null, 1, true, false, true, false, false, false));
                menuList = ImmutableList2.copyOfCollection(ListFactory5.toList(candidateEntry));
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-315761689);
                }
                ComposerImpl.endGroup(beginGroup3, false);
                return menuList;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = ComposerUtils.toIntValue(obj2);
                // This body packs the changed flags with ComposeFlags.packFlags instead of the
                // low-bit form used by tag 0; a false result skips the group.
                if (!ComposerUtils.shouldSkipLayout(composer4, intValue2, ComposeFlags.packFlags(intValue2))) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1427585662);
                    }
                    // The payload is used as the modifier, and a fresh ScopeContent is created on
                    // every call.
                    ScopeLauncher.render(composer4, (Modifier2) this.payload, new ScopeContent(), 1);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1232390722);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                // Both arguments are positions to swap; for example, 0 and 2 turn items [a, b, c]
                // into [c, b, a].
                final int intValue3 = ComposerUtils.toIntValue(obj);
                final int intValue4 = ComposerUtils.toIntValue(obj2);
                ThreadViewModel viewModel = (ThreadViewModel) this.payload;
                int size = ModifierChain2.getStateK2(viewModel.stateSource).items.size();
                // If either position is out of range for the size read from stateSource, negatives
                // included, the call does nothing and returns Unit.
                if (intValue3 >= 0 && intValue3 < size && intValue4 >= 0 && intValue4 < size) {
                    Object firstItem = ModifierChain2.getStateK2(viewModel.stateSource).items.get(intValue3);
                    // The two items are read once from stateSource before the loop and are not
                    // re-read when the compare-and-set retries.
                    final Object secondItem = ModifierChain2.getStateK2(viewModel.stateSource).items.get(intValue4);
                    StateCell stateCell = viewModel.stateFlow;
                    Object currentValue;
                    ThreadState5 currentState;
                    AbstractCollection newArrayList;
                    // Swap the two items and retry until the compare-and-set succeeds.
                    do {
                        // Each attempt reads the current state from stateFlow and rebuilds from
                        // its items, so a concurrent update between the read and compareAndSet
                        // triggers another pass over the newer items.
                        currentValue = stateCell.getValue();
                        currentState = (ThreadState5) currentValue;
                        List items = currentState.items;
                        newArrayList = ListFactory5.newArrayListFrom(items);

                        int idx = 0;
                        for (Object element : items) {
                            int next = idx + 1;
                            // idx only turns negative after counting past Integer.MAX_VALUE
                            // elements, which is reported as an overflow.
                            if (idx < 0) {
                                ListFactory4.throwOverflow();
                                throw ExceptionFactory2.createAndThrow();
                            }
                            // The first position is checked first, so when both positions are
                            // equal this branch wins and stores the same item back, leaving the
                            // list unchanged.
                            if (idx == intValue3) {
                                element = secondItem;
                            } else if (idx == intValue4) {
                                element = firstItem;
                            }
                            newArrayList.add(element);
                            idx = next;
                        }
                    } while (!stateCell.compareAndSet(currentValue, ThreadState5.copyWithItems(currentState, ImmutableList2.copyToList(newArrayList))));
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = ComposerUtils.getComposer(obj, obj2);
                if (ImageUrlFactory.isChangedKey(composer5, 1699634989)) {
                    ComposerTracing.startTracing(695834076);
                }
                ReplyTabState adActionButton = (ReplyTabState) this.payload;
                // Tab types 0 and 1 give the combined menu, 2 gives the threads filter menu, 3
                // gives the replies filter menu, and any other value throws through ErrorThrower.
                int intValue5 = adActionButton.tabType.intValue();
                if (intValue5 != 0 && intValue5 != 1) {
                    FilterMode selectedFilter;
                    TabKind tabKind;
                    if (intValue5 != 2) {
                        if (intValue5 != 3) {
                            throw ErrorThrower.throwErrorSimple(composer5, 1261652644, false);
                        }
                        composer5.startGroup(1261661903);
                        TabKind tabKind2 = TabKind.REPLIES;
                        ProfileUpdateRequest request = adActionButton.request;
                        selectedFilter = request.repliesFilter;
                        tabKind = tabKind2;
                    } else {
                        composer5.startGroup(1261658063);
                        TabKind tabKind3 = TabKind.THREADS;
                        ProfileUpdateRequest request = adActionButton.request;
                        selectedFilter = request.threadsFilter;
                        tabKind = tabKind3;
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-640870404);
                    }
                    // The filter menu is a title naming the tab, followed by ALL, MOST_RELEVANT
                    // and NONE with indices 4, 5 and 6. Each of the three also receives the tab's
                    // current filter.
                    MenuItem[] menuItems = new MenuItem[4];
                    menuItems[0] = new TitleItem(null, IntConstants.defaultId, TabFilterHelper.getTabLabel(composer5, tabKind), 0);
                    menuItems[1] = TabFilterHelper.buildFilterItem(composer5, FilterMode.ALL, selectedFilter, 4);
                    menuItems[2] = TabFilterHelper.buildFilterItem(composer5, FilterMode.MOST_RELEVANT, selectedFilter, 5);
                    menuItems[3] = TabFilterHelper.buildFilterItem(composer5, FilterMode.NONE, selectedFilter, 6);
                    ItemList2 filterItems = ImmutableList2.copyOfArray(menuItems);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-798020237);
                    }
                    menuList = filterItems;
                } else {
                    composer5.startGroup(1261655308);
                    ProfileUpdateRequest request = adActionButton.request;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(939526854);
                    }
                    // One default painter is shared by the threads and replies rows, each showing
                    // its tab label and the current filter from the request.
                    Painter2 defaultIcon = IconResources.getDefaultPainter(composer5);
                    MenuItem[] combinedItems = new MenuItem[]{
                            new TitleItem(null, IntConstants.defaultId, StringResources.getString(composer5, 2131956856), 0),
                            new PickerSection(
                                    Modifier2.Companion,
                                    null,
                                    defaultIcon,
                                    null,
                                    TabFilterHelper.getTabLabel(composer5, TabKind.THREADS),
                                    TabFilterHelper.getFilterLabel(composer5, request.threadsFilter),
                                    null,
                                    null,
                                    null,
                                    1,
                                    true,
                                    false,
                                    false,
                                    false,
                                    true,
                                    false),
                            new PickerSection(
                                    Modifier2.Companion,
                                    null,
                                    defaultIcon,
                                    null,
                                    TabFilterHelper.getTabLabel(composer5, TabKind.REPLIES),
                                    TabFilterHelper.getFilterLabel(composer5, request.repliesFilter),
                                    null,
                                    null,
                                    null,
                                    2,
                                    true,
                                    true,
                                    false,
                                    false,
                                    true,
                                    false),
                    };

                    // The array is rebuilt with its first three entries kept and a fourth,
                    // icon-less row appended at index 3.
                    combinedItems = new MenuItem[]{
                            combinedItems[0],
                            combinedItems[1],
                            combinedItems[2],
                            new PickerSection(
                                    Modifier2.Companion,
                                    null,
                                    null,
                                    null,
                                    StringResources.getString(composer5, 2131956857),
                                    null,
                                    null,
                                    null,
                                    null,
                                    3,
                                    true,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false),
                    };

                    menuList = ImmutableList2.copyOfArray(combinedItems);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-44863911);
                    }
                }
                // Both tab branches end here, with the composer itself cast to ComposerImpl to
                // close the group.
                if (ComposerTracing.shouldEndTracing((ComposerImpl) composer5, false)) {
                    ComposerTracing.endTracing(-1775149021);
                }
                ComposerImpl.endGroup((ComposerImpl) composer5, false);
                return menuList;
            case 6:
                Composer composer6 = ComposerUtils.getComposer(obj, obj2);
                if (ImageUrlFactory.isChangedKey(composer6, -451062805)) {
                    ComposerTracing.startTracing(-443631395);
                }
                List list2 = (List) this.payload;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-849558406);
                }
                // This body nests two trace sections and ends both before closing its group with
                // the ComposerImpl from beginGroup.
                composer6.startGroup(1099723600);
                AbstractCollection flags = ComposerUtils.toMutableList(list2);
                int iterator = list2.size();
                // Each TitleFlag becomes one PickerItem in list order, carrying its resource
                // label, icon, key and selected state.
                for (int i = 0; i < iterator; i++) {
                    TitleFlag flag = (TitleFlag) list2.get(i);
                    FlagInfo flagInfo = flag.info;
                    String label = StringResources.getString(composer6, flagInfo.labelResId);
                    flags.add(new PickerItem(
                            IconResources.getIconPainterById(composer6, flagInfo.iconResId),
                            null,
                            null,
                            label,
                            null,
                            flagInfo.key,
                            flag.selected,
                            false,
                            false));
                }
                ComposerImpl beginGroup4 = ImageUrlFactory.beginGroup(composer6, false);
                ItemList2 flagItems = ImmutableList2.copyOfCollection(flags);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-439517202);
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-830125873);
                }
                ComposerImpl.endGroup(beginGroup4, false);
                return flagItems;
            case 7:
                Composer composer7 = ComposerUtils.getComposer(obj, obj2);
                if (ImageUrlFactory.isChangedKey(composer7, -1811421515)) {
                    ComposerTracing.startTracing(-76844974);
                }
                // Only ordinals 0 and 1 are handled, and any other SortOrder value throws. The
                // ordinal picks the label resource; ordinal 1 also picks the down arrow, while 0
                // picks the up arrow.
                int ordinal = ((SortOrder) this.payload).ordinal();
                int resId;
                if (ordinal == 0) {
                    composer7.startGroup(-1314307958);
                    resId = 2131973316;
                } else if (ordinal == 1) {
                    composer7.startGroup(-1314312310);
                    resId = 2131973315;
                } else {
                    throw ErrorThrower.throwErrorSimple(composer7, -1314315312, false);
                }
                String sortLabel = StringResources.getString(composer7, resId);
                ComposerImpl beginGroup5 = ImageUrlFactory.beginGroup(composer7, false);
                Painter2 iconPainterRes;
                if (ordinal == 1) {
                    composer7.startGroup(-1314300263);
                    iconPainterRes = IconResources.getIconPainter(composer7, R.drawable.instagram_arrow_down_pano_outline_24, 0, 2, false);
                } else {
                    composer7.startGroup(-1314295433);
                    iconPainterRes = IconResources.getIconPainter(composer7, R.drawable.instagram_arrow_up_pano_outline_24, 0, 2, false);
                }
                ComposerImpl.endGroup(beginGroup5, false);
                ModifierCompanion sortModifier = Modifier2.Companion;
                // Here the icon goes in the second constructor slot, not the third used by the
                // other menus. The sort entry takes index 0 and delete takes index 1.
                PickerSection sortSection = new PickerSection(sortModifier, iconPainterRes, null, null, sortLabel, null, null, null, null, 0, true, false, false, false, false, false);
                String trashLabel = StringResources.getString(composer7, 2131973318);
                Painter2 trashIcon = IconResources.getIconPainter(composer7, R.drawable.instagram_delete_outline_24, 0, 2, false);
                ModifierCompanion trashModifier = Modifier2.Companion;
                PickerSection trashSection = new PickerSection(trashModifier, trashIcon, null, null, trashLabel, null, null, null, null, 1, true, false, true, false, false, false);

                AnimatedMediaResults result = ImmutableList2.copyOfArray(new PickerSection[] { sortSection, trashSection });
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1870611733);
                }
                ComposerImpl.endGroup(beginGroup5, false);
                return result;
            case 8:
                Composer composer8 = ComposerUtils.getComposer(obj, obj2);
                if (ImageUrlFactory.isChangedKey(composer8, 2045179093)) {
                    ComposerTracing.startTracing(1899250856);
                }
                // Each entry's index is 1 when its constant is nonzero and 0 otherwise, so both
                // entries share an index when the two constants are both zero or both nonzero.
                int intValue6 = IntConstants.flagOn.intValue() != 0 ? 1 : 0;
                ChallengeItem challenge = ((Pair22) this.payload).challenge;
                int labelResId;
                // A null challenge or a false flag selects the first label; only a non-null
                // challenge with the flag set selects the second.
                if (challenge == null || !FlagReader.readFlag(GraphQLDataConverter.wrapAsGraphQLData(challenge))) {
                    composer8.startGroup(-1677897321);
                    labelResId = 2131961432;
                } else {
                    composer8.startGroup(-1677903187);
                    labelResId = 2131973341;
                }
                // The label joins the resource string, " @" and the owner's username; with a null
                // challenge, null is passed as the third part.
                String followLabel = StringUtils2.concat(StringResources.getString(composer8, labelResId), " @", challenge == null ? null : challenge.owner.username);
                ComposerImpl beginGroup6 = ImageUrlFactory.beginGroup(composer8, false);
                Painter2 iconPainter;
                // The same condition is evaluated again so the icon follows the label choice: the
                // unfollow icon when the flag is set, the follow icon otherwise.
                if (challenge != null && FlagReader.readFlag(GraphQLDataConverter.wrapAsGraphQLData(challenge))) {
                    composer8.startGroup(-1677890236);
                    iconPainter = IconResources.getIconPainter(composer8, R.drawable.instagram_user_unfollow_prism_outline_24, 0, 2, false);
                } else {
                    composer8.startGroup(-1677883550);
                    iconPainter = IconResources.getIconPainter(composer8, R.drawable.instagram_user_follow_prism_outline_24, 0, 2, false);
                }

                ComposerImpl.endGroup(beginGroup6, false);

                int reportIndex = IntConstants.defaultId.intValue() != 0 ? 1 : 0;
                String reportText = StringResources.getString(composer8, 2131968393);
                Painter2 reportPainter = IconResources.getIconPainter(composer8, R.drawable.instagram_report_outline_24, 0, 2, false);
                ModifierCompanion modifier8 = Modifier2.Companion;
                PickerSection[] newArray = {
                        new PickerSection(modifier8, null, iconPainter, null, followLabel, null, null, null, null,
                                intValue6, true, false, false, false, false, false),
                        new PickerSection(modifier8, null, reportPainter, null, reportText, null, null, null, null,
                                reportIndex, true, false, true, false, false, false)
                };

                ItemList2 result2 = ImmutableList2.copyOfArray(newArray);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-792815833);
                }
                ComposerImpl.endGroup(beginGroup6, false);
                return result2;
            case 9:
                Composer composer9 = ComposerUtils.getComposer(obj, obj2);
                if (ImageUrlFactory.isChangedKey(composer9, -1717305343)) {
                    ComposerTracing.startTracing(1394741119);
                }
                AbstractCollection options = ComposerUtils.toMutableList((List) this.payload);
                int size2 = ((List) this.payload).size();
                // Each option becomes a PickerSection whose index is its list position and whose
                // selected state comes from the option.
                for (int i2 = 0; i2 < size2; i2++) {
                    OptionItem option = (OptionItem) ((List) this.payload).get(i2);
                    String optionLabel = StringResources.getString(composer9, option.labelResId);
                    Painter2 iconPainterById = IconResources.getIconPainterById(composer9, option.iconResId);
                    boolean selected = option.selected;
                    ModifierCompanion optionModifier = Modifier2.Companion;
                    options.add(new PickerSection(optionModifier, iconPainterById, null, null, optionLabel, null, null, null, null, i2, true, false, selected, false, false, false));
                }
                menuList = ImmutableList2.copyOfCollection(options);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-325658973);
                }
                // This body closes with endSection rather than endGroup.
                ImageUrlFactory.endSection(composer9, false);
                return menuList;
            case 10:
                Composer composer10 = ComposerUtils.getComposer(obj, obj2);
                if (ImageUrlFactory.isChangedKey(composer10, 1066322531)) {
                    ComposerTracing.startTracing(408959436);
                }
                List sections = (List) this.payload;
                ArrayList entries = ListFactory5.newArrayListFrom(sections);
                int index = 0;
                // Entries are added through MenuItem.addIconItem with each section's list position
                // as its index.
                for (Object element : sections) {
                    int next = index + 1;
                    if (index < 0) {
                        ListFactory4.throwOverflow();
                        throw ExceptionFactory2.createAndThrow();
                    }

                    SettingsSection section = (SettingsSection) element;
                    // UndoableTab sections get the undo icon and all others get the chevron. Each
                    // branch opens its own group, which endSection closes within the same
                    // iteration.
                    boolean undoable = section instanceof UndoableTab;
                    String title = StringResources.getString(composer10, section.titleResId);

                    int iconResId;
                    if (undoable) {
                        composer10.startGroup(-1841616673);
                        iconResId = R.drawable.instagram_undo_outline_24;
                    } else {
                        composer10.startGroup(494785914);
                        iconResId = R.drawable.instagram_chevron_right_outline_16;
                    }
                    Painter2 icon = IconResources.getIconPainterById(composer10, iconResId);
                    ImageUrlFactory.endSection(composer10, false);
                    MenuItem.addIconItem(icon, title, entries, index);
                    index = next;
                }

                ItemList2 sectionItems = ImmutableList2.copyOfCollection(entries);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1027770551);
                }
                ImageUrlFactory.endSection(composer10, false);
                return sectionItems;
            default:
                Composer composer11 = (Composer) obj;
                int intValue9 = ComposerUtils.toIntValue(obj2);
                // Uses the same low-two-bit skip check as tag 0.
                if (!ComposerUtils.shouldSkipLayout(composer11, intValue9, ComposerUtils.packFlags(intValue9 & 3, 2))) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-920394941);
                }

                int ruleIndex = 0;
                for (Object item : (List) this.payload) {
                    int next = ruleIndex + 1;
                    if (ruleIndex < 0) {
                        ListFactory4.throwOverflow();
                        throw ExceptionFactory2.createAndThrow();
                    }

                    FilterRule rule = (FilterRule) item;

                    // Every rule after the first gets a spacer above it.
                    if (ruleIndex > 0) {
                        // The first padding value is 56f when the rule has a label and 16f
                        // otherwise, and the second is always 16f; the first rule instead only
                        // opens a group.
                        ButtonComposable2.addButton(composer11,
                                ModifierChain2.paddingStartEnd(ImageUrlFactory.fillMaxWidthAt(composer11, -846377416),
                                        (rule.label != null) ? 56.0f : 16.0f, 16.0f),
                                0,
                                0);
                    } else {
                        composer11.startGroup(-846176567);
                    }

                    // Runs after both branches, before the rule's button row is added.
                    ImageUrlFactory.endSection(composer11, false);
                    // Every rule gets a row after its optional spacer, so three rules produce
                    // three rows and two spacers.
                    ButtonRowComposables2.addButtonRow(composer11, null, rule, 8, 2);
                    ruleIndex = next;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-534102238);
                }
                return Unit.INSTANCE;
        }
    }
}
