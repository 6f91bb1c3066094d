/*
 * Runs one of four deferred UI actions, picked by the integer kind given at construction, with the
 * two untyped objects cast to whatever that kind expects. Kind 0 hands a country to a picker. Kind
 * 1 builds and shows a popup menu of notification levels for one notification type. Kind 2 applies
 * a product sort choice and refreshes its view model. Kind 3 decides how insights for a media item
 * are opened: it may first show a delete dialog, then works out crosspost eligibility and a
 * thumbnail URL, and finally launches one of several insights screens. releasePlayer does all the
 * work, and isPlaybackReady only reports which kinds count as ready.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.ProductType;
import com.dalnera.profile.notificationsettings.SubscriptionManagementRepository;
import com.dalnera.profile.notificationsettings.logging.SubscriptionManagementSurfaceEntrypoint;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class InsightsActionTask implements PlaybackController2 {
    /**
     * Selects the branch taken in releasePlayer. Only 0 to 3 are handled, and any other value
     * makes releasePlayer return without doing anything.
     */
    public final int kind;
    /**
     * The real types of first and second depend on kind. For example, kind 0 casts first to
     * CountryItem and second to CountryPicker, while kind 1 expects a NotificationType and an
     * EditMenuArgs. A mismatched pair only fails, with a ClassCastException, when releasePlayer
     * runs.
     */
    public final Object first;
    public final Object second;

    @Override
    public final boolean isPlaybackReady() {
        // True for kinds 0, 2 and 3, and false for kind 1 or any unknown value. A menu task built
        // with kind 1 therefore reports not ready, even though releasePlayer still runs its branch
        // when called.
        return kind == 0 || kind == 2 || kind == 3;
    }

    /**
     * Stores the three values as given, with no checks. Nothing ties kind to the object types
     * here, so a wrong combination is only caught by the casts in releasePlayer.
     */
    public InsightsActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void releasePlayer() {
        // There is no default case, so an unknown kind leaves the method without side effects.
        switch (kind) {
            case 0:
                ((CountryPicker) second).onCountrySelected((CountryItem) first);
                break;
            case 1: {
                // Kind 1 reads everything it needs from the EditMenuArgs bundle. The anchor view
                // supplies the menu's context, while every string below is resolved through
                // args.context instead.
                EditMenuArgs args = (EditMenuArgs) second;
                View view = args.view;
                NotificationType selectedType = (NotificationType) first;
                Context menuContext = ViewUtils3.getViewContext(view);
                PopupMenu menu = new PopupMenu(menuContext, args.session, false);
                // Items are collected in display order: one title row first, then the three option
                // entries added at the end.
                ArrayList<Object> items = CollectionUtils4.newArrayList();

                Context context = args.context;
                // The title string resource is looked up by notification type in args.titleKey. A
                // type with no entry throws the unsupported-notification error before any item is
                // built, so no menu is shown for it.
                Number titleIdNum = ComposeModifierHelpers.mapGetNumber(selectedType, args.titleKey);
                if (titleIdNum == null) {
                    throw MapUtils.newUnsupported(selectedType, "Unsupported notification ");
                }
                String title = context.getString(titleIdNum.intValue());
                items.add(EditMenuArgs.createItem(Constants2.TITLE_ROW, title));

                // The ordinal picks the data source. Ordinal 3 reads the live-video setting node,
                // and every other ordinal reads the shared node in the else branch, where each
                // type has its own field.
                int selectedOrdinal = selectedType.ordinal();
                TreeModel settingsModel = args.item;
                Preconditions.checkIndex(settingsModel, 0);
                ArrayList<Object> options;
                if (selectedOrdinal == 3) {
                    // The live setting node is fetched once and then read on every loop pass. Each
                    // of the three options is compared against that same stored value.
                    TreeNode4 protoLive = settingsModel.getNode(1237705706, "ig4a-instagram-schema");
                    options = CollectionUtils4.newArrayList();
                    LiveNotificationSetting[] liveOptions = new LiveNotificationSetting[3];
                    liveOptions[0] = LiveNotificationSetting.ALL;
                    // DEFAULT serves twice: as the middle option in the menu and as the value
                    // treated as selected when the node holds no live setting.
                    LiveNotificationSetting defaultLiveOption = liveOptions[1] = LiveNotificationSetting.DEFAULT;
                    liveOptions[2] = LiveNotificationSetting.NONE;
                    Iterator liveIterator = ArrayIterators.of(liveOptions);
                    while (liveIterator.hasNext()) {
                        LiveNotificationSetting gndOption = (LiveNotificationSetting) liveIterator.next();
                        int iconRes;
                        // The icon is chosen by the option's enum ordinal. Ordinal 1 gets the
                        // check icon, ordinal 3 the off icon, and every other ordinal the plain
                        // alert icon. The same mapping is repeated in the non-live loop below.
                        switch (gndOption.ordinal()) {
                            case 1:
                                iconRes = R.drawable.instagram_alert_check_outline_24;
                                break;
                            case 3:
                                iconRes = R.drawable.instagram_alert_off_outline_24;
                                break;
                            default:
                                iconRes = R.drawable.instagram_alert_outline_24;
                                break;
                        }
                        Context liveContext = args.context;
                        Number liveTitleIdNum = ComposeModifierHelpers.mapGetNumber(gndOption, args.liveTitleKey);
                        // A missing entry in liveTitleKey does not throw, unlike the title row.
                        // The option falls back to the fixed string resource id instead.
                        String liveTitle = liveContext.getString(liveTitleIdNum != null ? liveTitleIdNum.intValue() : 2131973473);

                        // A null read from the node is replaced by DEFAULT, so with no stored
                        // setting the DEFAULT row is the one marked selected.
                        Enum selectedLiveOption = protoLive.getEnumObject(LiveNotificationSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1504773759);
                        if (selectedLiveOption == null) {
                            selectedLiveOption = defaultLiveOption;
                        }

                        // Only the option equal to the stored value is marked. If the stored value
                        // matches none of ALL, DEFAULT or NONE, every row comes out unselected.
                        boolean selected = CollectionUtils4.areEnumsEqual(gndOption, selectedLiveOption);

                        // Live entries carry their option in the first enum slot and null in the
                        // second, and are always tagged LIVE_VIDEOS, whatever type the caller
                        // passed.
                        options.add(EditMenuArgs.createEntry(gndOption, null, NotificationType.LIVE_VIDEOS, args, liveTitle, iconRes, selected));
                    }
                } else {
                    // Non-live types share one settings node. The fields inside it are told apart
                    // by the switch on selectedOrdinal below.
                    TreeNode4 proto = settingsModel.getNode(767171219, "ig4a-instagram-schema");
                    options = CollectionUtils4.newArrayList();
                    StringEscaper[] escaperOptions = new StringEscaper[3];
                    escaperOptions[0] = StringEscaper.ALL;
                    StringEscaper defaultEscaper = escaperOptions[1] = StringEscaper.DEFAULT;
                    escaperOptions[2] = StringEscaper.NONE;
                    Iterator escaperIterator = ArrayIterators.of(escaperOptions);
                    while (escaperIterator.hasNext()) {
                        StringEscaper escaperOption = (StringEscaper) escaperIterator.next();
                        int iconRes;
                        switch (escaperOption.ordinal()) {
                            case 1:
                                iconRes = R.drawable.instagram_alert_check_outline_24;
                                break;
                            case 3:
                                iconRes = R.drawable.instagram_alert_off_outline_24;
                                break;
                            default:
                                iconRes = R.drawable.instagram_alert_outline_24;
                                break;
                        }

                        // Each notification type keeps its current setting under its own field
                        Enum selectedEscaper;
                        // This switch runs once per option, yet it reads the same field each time
                        // because selectedOrdinal does not change inside the loop. Ordinals 0, 1,
                        // 2 and 4 read their own field; any other ordinal skips the read and marks
                        // DEFAULT selected. For example, ordinal 5 gives DEFAULT.
                        switch (selectedOrdinal) {
                            case 0:
                                selectedEscaper = proto.getEnumObject(StringEscaper.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -122205464);
                                break;
                            case 1:
                                selectedEscaper = proto.getEnumObject(StringEscaper.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 917106536);
                                break;
                            case 2:
                                selectedEscaper = proto.getEnumObject(StringEscaper.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -433841746);
                                break;
                            case 4:
                                selectedEscaper = proto.getEnumObject(StringEscaper.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 860228565);
                                break;
                            default:
                                selectedEscaper = defaultEscaper;
                                break;
                        }

                        // A field that reads as null is also treated as DEFAULT, matching the live
                        // branch.
                        if (selectedEscaper == null) {
                            selectedEscaper = defaultEscaper;
                        }

                        // Selection is worked out before the title lookup, but both only feed the
                        // entry built below, so the order has no effect.
                        boolean selected = CollectionUtils4.areEnumsEqual(escaperOption, selectedEscaper);

                        Context postContext = args.context;
                        Number postTitleIdNum = ComposeModifierHelpers.mapGetNumber(escaperOption, args.postTitleKey);
                        String postTitle = postContext.getString(postTitleIdNum != null ? postTitleIdNum.intValue() : 2131973473);
                        // Non-live entries are the mirror image of the live ones: null in the
                        // first enum slot, the escaper option in the second, and the caller's own
                        // selectedType as the tag.
                        options.add(EditMenuArgs.createEntry(null, escaperOption, selectedType, args, postTitle, iconRes, selected));
                    }
                }

                items.addAll(options);

                // All rows are handed to the menu before show, so the popup opens with the title
                // row followed by the three options.
                menu.setItems(items);

                PopupWindow popupWindow = args.popupWindow;
                if (popupWindow != null && popupWindow.isAboveAnchor()) {
                    PopupMenu shownMenu = args.popupWindow;
                    if (shownMenu != null) {
                        ComposeUtils2.consumeInt(shownMenu.getState().value);
                        view.getHeight();
                    }
                }

                args.options.indexOf(selectedType);
                // The menu is anchored to the view and given the display height in pixels minus
                // 60, measured through the same context the menu was built with.
                menu.show(view, LayoutInflaterUtils.getDisplayMetrics(menuContext).heightPixels - 60);

                // The dismiss listener is attached after show, using the same args bundle and the
                // constant 4.
                menu.setOnDismissListener(new DismissHandler(args, 4));
                break;
            }
            case 2: {
                // Kind 2 logs the sort click with the choice's label before changing any state, so
                // the log entry is written even if a later step throws.
                SubscriptionLogger subscriptionLogger2 = (SubscriptionLogger) ((ProductSortFragment) second).loggerLazy.getValue();
                SubscriptionEvent subEvent2 = SubscriptionEvent.SORT_ORDER_UPDATED;
                SubscriptionManagementSurfaceEntrypoint entrypoint2 = ((ProductSortFragment) second).entrypoint;
                ProductSortChoice selectedSort = (ProductSortChoice) first;
                subscriptionLogger2.logClick(null, subEvent2, entrypoint2, selectedSort.label);

                // The view model is fetched through the fragment, and both the in-memory sort
                // selection and the repository are updated on it.
                ProductSortViewModel viewModel2 = ProductSortFragment.getViewModelFragment((ProductSortFragment) second);

                viewModel2.sortSelection.setSortChoice(selectedSort);
                SubscriptionManagementRepository repo = (SubscriptionManagementRepository) viewModel2.repositoryLazy.getValue();

                String sortLabel = selectedSort.label;
                // The label is checked for null once more here because it becomes the third field
                // of the new repository state.
                Preconditions.requireNonNull(sortLabel);
                // The repository state is replaced outright with an empty first value, true and
                // the new label. Nothing from the previous state is carried over.
                repo.state = new SubscriptionState("", true, sortLabel);
                // The product type selection is cleared before refreshState, so the refresh sees
                // both the new sort and an empty selection.
                viewModel2.selectedProductTypes.clear();
                viewModel2.refreshState();
                break;
            }
            case 3: {
                PanelController panelController = (PanelController) second;
                // Kind 3 gets its session holder through a service lookup on the panel's session,
                // keyed by a fixed integer id.
                SessionHolder sessionHolderS3 = (SessionHolder) ViewUtils.getServiceOf(panelController.session, 163851);
                Fragment fragmentS3 = panelController.fragment;
                String moduleNameS3 = panelController.getModuleName();
                // The media node is taken from the first model's field, and the insights model is
                // then built from one of its child nodes.
                TreeNode4 resolvedMediaKey = ((ModelBase4) first).node.withFieldAt(-401893320);
                Preconditions.checkIndex(resolvedMediaKey, 0);
                List args2S3 = EmptyListHolder.EMPTY;
                // Fragment eligibility is kept as an int, 1 or 0. Later code reuses it as a
                // Boolean (trueValueS3), as the BitSet size, as the last argument of the query
                // requests and as the second LaunchOptions argument on the promotions path.
                int isEligible = CollectionUtils4.isFragmentEligible(fragmentS3, moduleNameS3) ? 1 : 0;

                TreeNode4 backgroundS3 = LayoutInflaterUtils.withFieldNode(resolvedMediaKey, -539159022);
                ComponentContext3 backgroundCtx = ObjectHelpers.newSequence("itas-android", args2S3, -539159022);
                ModelBase4 insights = new ConfigNodeModel(backgroundCtx, backgroundS3);

                FragmentActivity fragmentActivityS3 = fragmentS3.getActivity();

                // A null activity means the whole insights flow is skipped, with no dialog and no
                // screen.
                if (fragmentActivityS3 != null) {
                    UserSession userSessionS3 = sessionHolderS3.session;
                    TreeNode4 insightDataS3 = insights.node;

                    dialogCheck:
                    {
                        // When access is allowed, the delete dialog is shown and the method
                        // returns early. The only way past it is a public account whose status
                        // check fails and that has at least one of the three experiments below on.
                        if (ItasAccess.isAllowed(ObjectHelpers.getChildAt(insightDataS3, -1490884235, 0), userSessionS3)) {
                            // Public accounts in one of these experiments skip the dialog
                            if (ImageUrlFactory2.getPrivacyStatus(ExperimentHelper.getExperimentSession(userSessionS3)) == PrivacyStatus.PrivacyStatusPublic
                                    && !StatusChecker.check(StatusNodeReader.readStatus(ExperimentHelper.getExperimentSession(userSessionS3)))) {
                                // The same config reader call is repeated for each experiment, and
                                // any single one being enabled is enough to skip the dialog.
                                boolean insightsCCtaUmtExperimentS3 = CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36314562668204117L);
                                boolean insightsCCtaAmtExperimentS3 = CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36314562668138580L);
                                boolean insightsCCtaBmtExperimentS3 = CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36314562668073043L);

                                if (insightsCCtaUmtExperimentS3 || insightsCCtaAmtExperimentS3 || insightsCCtaBmtExperimentS3) {
                                    break dialogCheck;
                                }
                            }

                            AlertBuilder deleteMediaDialogBuilderS3 = new AlertBuilder((Context) fragmentActivityS3);
                            deleteMediaDialogBuilderS3.setTitle(R.string.insights_ccta_delete_media_dialog_title);
                            deleteMediaDialogBuilderS3.setMessage(R.string.insights_ccta_delete_media_dialog_message);

                            // The positive button listener gets mode 0 together with the activity,
                            // fragment and session. The negative button has no listener, so
                            // cancelling only dismisses.
                            InsightsDialogListener deleteButtonListenerS3 = new InsightsDialogListener(0, fragmentActivityS3, fragmentS3, userSessionS3);

                            deleteMediaDialogBuilderS3.setPositiveButton(deleteButtonListenerS3, Constants2.DIALOG_ICON, R.string.insights_ccta_delete_media_dialog_delete_button_text);
                            deleteMediaDialogBuilderS3.setNegativeButton(null, R.string.insights_ccta_delete_media_dialog_cancel_button_text);

                            ViewUtils.showDialog(deleteMediaDialogBuilderS3);
                            // Returning here means no insights screen is opened while the dialog
                            // is up. Any further step belongs to the dialog's listener.
                            return;
                        }
                    }

                    String MediaIdS3;
                    // The media id comes from one of two places, and each throws the same state
                    // error when its value is missing. Example for the key branch: a full key of
                    // "3141_2718" gives "3141".
                    if (ActionBarBinder.matchesKey(insightDataS3, new PredicateDispatcher(492), -2110318642)) {
                        // The media id is the part before the first underscore
                        String fullMediaKeyS3 = insightDataS3.getStringObject(1678213062);
                        if (fullMediaKeyS3 == null) {
                            throw CollectionUtils4.newStateException("Required value was null.");
                        }
                        MediaIdS3 = MapFactory.toStringArray(StringResolver2.splitPart(fullMediaKeyS3, "_", 0), 0)[0];
                    } else {
                        // The other branch reads the id through a typed converter instead of
                        // splitting a string.
                        MediaIdS3 = (String) NullSentinel.getTyped(insightDataS3, new TypedConverter(357));
                        if (MediaIdS3 == null) {
                            throw CollectionUtils4.newStateException("Required value was null.");
                        }
                    }

                    // The entry point child and its data node feed both crosspost checks.
                    // crosspostEligibleS3 stays false unless one of them proves otherwise.
                    TreeNode4 insightsEntryPointS3 = ObjectHelpers.getChildAt(insightDataS3, 1002351699, 0);
                    boolean crosspostEligibleS3 = false;
                    TreeNode4 insightsEntryPointDataS3 = ObjectHelpers.getChildAt(LayoutInflaterUtils.withFieldNode(insightsEntryPointS3, 996545593), 63442615, 0);
                    ShareEligibilityChecker eligibilityCheckerS3 = ShareEligibilityChecker.INSTANCE;
                    TreeNode4 shareInfoS3 = insightsEntryPointDataS3.withFieldAt(473732277);

                    // Media failing the share-eligibility check skips both branches below and
                    // stays not crosspost-eligible.
                    if (eligibilityCheckerS3.isEligible(userSessionS3, new EligibilityInput(shareInfoS3))) {
                        // Flag 159 picks the clips audience check. Otherwise, one of two matching
                        // keys picks the reasons-based check, and with neither the value stays
                        // false.
                        if (Deferred.isFlagged(insightsEntryPointDataS3, 159)) {
                            TreeNode4 clipsContainerS3 = ObjectHelpers.getChildAt(insightsEntryPointDataS3, -1493879049, 0);
                            TreeNode4 itasPostS3 = clipsContainerS3.withFieldAt(1161089971).getNode("itas-android", 918311088);

                            // Only media whose product type resolves to CLIPS goes on. A photo or
                            // longform item under this flag stays not eligible.
                            if (AudienceMapper.getProductTypeFrom(new ProductTypeSource(itasPostS3)) == ProductType.CLIPS) {
                                TreeNode4 postS3 = clipsContainerS3.withFieldAt(1015023896);

                                // Only the owner of the clip gets the audience check
                                if (Preconditions.areEqual(ItasUtils.getItasId(userSessionS3, new ItasModel(postS3)), userSessionS3.userId)) {
                                    TreeNode4 clipsNodeS3 = clipsContainerS3.withFieldAt(1216292046).getNode("itas-android", -1752831429);
                                    Preconditions.requireNonNull(clipsNodeS3);

                                    // resolveNode is called once here and once more before the
                                    // promotion check. Both calls read the same ItasNodeModel.
                                    ComponentContext3 twoArg2 = ObjectHelpers.newSequence("itas-android", args2S3, -1752831429);
                                    ItasNodeModel itasNodeS3 = new ItasNodeModel(twoArg2, clipsNodeS3);
                                    ModelBase4 itasBoundS3 = itasNodeS3.resolveNode();
                                    StateResult shareStateS3;

                                    // These labelled blocks build one share state. Breaking
                                    // singleOption wraps statusS3 in a one-item list with no
                                    // holder. Breaking withHolder keeps the crosspost list built
                                    // inside and its holder. Breaking shareState leaves the empty
                                    // marker, the only result that makes the media eligible.
                                    shareState:
                                    {
                                        DefaultEnumHolder holderS3;
                                        ShareStateBuilder audienceStateS3;
                                        withHolder:
                                        {
                                            AudienceOption statusS3;
                                            singleOption:
                                            {
                                                checkPromotion:
                                                {
                                                    // Hidden check: when the bound model has audience
                                                    // info carrying a restriction and the experiment is
                                                    // off, the state becomes HIDDEN_ITEM. Missing info
                                                    // or restriction falls through to the promotion
                                                    // check.
                                                    if (itasBoundS3 != null) {
                                                        // Values are cached on the node; NullSentinel.VALUE marks a missing one
                                                        TreeNode4 itasBoundNodeS3 = itasBoundS3.node;
                                                        Class itasBoundClassS3 = itasBoundS3.getClass();
                                                        Object audienceInfoObjectS3 = itasBoundNodeS3.getObjectOfType(-1255143223, itasBoundClassS3);
                                                        AudienceInfoModel audienceInfoS3 = null;
                                                        if (audienceInfoObjectS3 != null) {
                                                            if (audienceInfoObjectS3 == NullSentinel.VALUE) {
                                                                audienceInfoObjectS3 = null;
                                                            }
                                                        } else {
                                                            TreeNode4 audienceInfoNodeS3 = itasBoundNodeS3.getNodeObject(-1255143223);
                                                            if (audienceInfoNodeS3 != null) {
                                                                audienceInfoS3 = new AudienceInfoModel(null, audienceInfoNodeS3);
                                                            }
                                                            audienceInfoObjectS3 = audienceInfoS3;
                                                            // On a cache miss the child node is wrapped, and the
                                                            // result, possibly null, is passed to storeValue
                                                            // under the same field id before use.
                                                            itasBoundNodeS3.storeValue(itasBoundClassS3, audienceInfoS3, -1255143223);
                                                        }
                                                        ModelBase4 itasTypedS3 = (ModelBase4) audienceInfoObjectS3;
                                                        if (itasTypedS3 != null) {
                                                            TreeNode4 itasTypedNodeS3 = itasTypedS3.node;
                                                            Class itasTypedClassS3 = itasTypedS3.getClass();
                                                            Object restrictionObjectS3 = itasTypedNodeS3.getObjectOfType(1923742710, itasTypedClassS3);
                                                            AudienceRestrictionModel restrictionS3 = null;
                                                            if (restrictionObjectS3 != null) {
                                                                if (restrictionObjectS3 == NullSentinel.VALUE) {
                                                                    // A restriction cached as the sentinel means no
                                                                    // restriction, so the hidden check is abandoned for
                                                                    // the promotion check.
                                                                    break checkPromotion;
                                                                }
                                                            } else {
                                                                TreeNode4 restrictionNodeS3 = itasTypedNodeS3.getNodeObject(1923742710);
                                                                if (restrictionNodeS3 != null) {
                                                                    restrictionS3 = new AudienceRestrictionModel(null, restrictionNodeS3);
                                                                }
                                                                itasTypedNodeS3.storeValue(itasTypedClassS3, restrictionS3, 1923742710);
                                                                if (restrictionS3 == null) {
                                                                    break checkPromotion;
                                                                }
                                                            }
                                                            // A restriction with this experiment enabled is not
                                                            // hidden either. Control leaves the nested ifs and
                                                            // reaches the promotion check as well.
                                                            if (!CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36327408915405899L)) {
                                                                statusS3 = AudienceOption.HIDDEN_ITEM;
                                                                break singleOption;
                                                            }
                                                        }
                                                    }
                                                }

                                                // Promotion check: the state becomes PUBLIC_ITEM
                                                // only when a promotion status exists, its string
                                                // field differs from the node's typed value, and its
                                                // boolean field equals false.
                                                ModelBase4 promotionBoundS3 = itasNodeS3.resolveNode();
                                                if (promotionBoundS3 != null) {
                                                    TreeNode4 promotionBoundNodeS3 = promotionBoundS3.node;
                                                    Class promotionBoundClassS3 = promotionBoundS3.getClass();
                                                    Object promotionObjectS3 = promotionBoundNodeS3.getObjectOfType(1082512652, promotionBoundClassS3);
                                                    PromotionStatusModel promotionStatusS3 = null;
                                                    if (promotionObjectS3 != null) {
                                                        if (promotionObjectS3 == NullSentinel.VALUE) {
                                                            promotionObjectS3 = null;
                                                        }
                                                    } else {
                                                        TreeNode4 promotionNodeS3 = promotionBoundNodeS3.getNodeObject(1082512652);
                                                        if (promotionNodeS3 != null) {
                                                            promotionStatusS3 = new PromotionStatusModel(null, promotionNodeS3);
                                                        }
                                                        promotionObjectS3 = promotionStatusS3;
                                                        promotionBoundNodeS3.storeValue(promotionBoundClassS3, promotionStatusS3, 1082512652);
                                                    }
                                                    ModelBase4 promotionWithStatusS3 = (ModelBase4) promotionObjectS3;
                                                    if (promotionWithStatusS3 != null) {
                                                        TreeNode4 statusNodeS3 = promotionWithStatusS3.node;
                                                        if (!Preconditions.areEqual(statusNodeS3.getStringField(-1824429564),
                                                                NullSentinel.getTyped(itasNodeS3.node, new TypedConverter(250)))
                                                                && CommonUtils.equalsBoolean(statusNodeS3, -118927619, false)) {
                                                            statusS3 = AudienceOption.PUBLIC_ITEM;
                                                            break singleOption;
                                                        }
                                                    }
                                                }

                                                TreeNode4 clipsDataS3 = itasNodeS3.node;
                                                // When the boolean field equals the eligibility
                                                // flag, or the key matches, the audience is
                                                // NO_AUDIENCE. Otherwise the audience string
                                                // decides.
                                                if (!CommonUtils.equalsBoolean(clipsDataS3, 933367942, isEligible != 0)
                                                        && !ActionBarBinder.matchesKey(clipsDataS3, new PredicateDispatcher(477), 1284112080)) {
                                                    String buddiesValS3 = clipsDataS3.getStringObject(975628804);
                                                    BuddiesAudience buddiesStatusS3;
                                                    // A missing or unparsable audience string counts as
                                                    // DEFAULT, which takes the non-followers path below.
                                                    if (buddiesValS3 == null || (buddiesStatusS3 = BuddiesAudience.parse(buddiesValS3)) == null) {
                                                        buddiesStatusS3 = BuddiesAudience.DEFAULT;
                                                    }

                                                    // CLOSE_FRIENDS maps straight to its option.
                                                    // FOLLOWERS_ONLY skips the inner block and becomes
                                                    // FOLLOWERS, because every exit from that block
                                                    // breaks out of a labelled block before that
                                                    // assignment.
                                                    if (buddiesStatusS3 == BuddiesAudience.CLOSE_FRIENDS) {
                                                        statusS3 = AudienceOption.CLOSE_FRIENDS;
                                                    } else {
                                                        if (buddiesStatusS3 != BuddiesAudience.FOLLOWERS_ONLY) {
                                                            Class itasNodeClassS3 = itasNodeS3.getClass();
                                                            Object containerObjectS3 = clipsDataS3.getObjectOfType(-1502552622, itasNodeClassS3);
                                                            AttributionContainerModel containerS3 = null;
                                                            if (containerObjectS3 != null) {
                                                                if (containerObjectS3 == NullSentinel.VALUE) {
                                                                    containerObjectS3 = null;
                                                                }
                                                            } else {
                                                                TreeNode4 containerNodeS3 = clipsDataS3.getNodeObject(-1502552622);
                                                                if (containerNodeS3 != null) {
                                                                    containerS3 = new AttributionContainerModel(null, containerNodeS3);
                                                                }
                                                                containerObjectS3 = containerS3;
                                                                clipsDataS3.storeValue(itasNodeClassS3, containerS3, -1502552622);
                                                            }
                                                            ModelBase4 itasTypedS5 = (ModelBase4) containerObjectS3;
                                                            List interopAttributionListS3;
                                                            if (itasTypedS5 != null) {
                                                                TreeNode4 containerDataS3 = itasTypedS5.node;
                                                                Class containerClassS3 = itasTypedS5.getClass();
                                                                Object attributionsObjectS3 = containerDataS3.getObjectOfType(1337664557, containerClassS3);
                                                                if (attributionsObjectS3 != null) {
                                                                    if (attributionsObjectS3 == NullSentinel.VALUE) {
                                                                        attributionsObjectS3 = null;
                                                                    }
                                                                } else {
                                                                    // On a cache miss each attribution node is wrapped
                                                                    // in order, and the list is frozen into an
                                                                    // ImmutableList before it is stored.
                                                                    AbstractCollection attributionNodesS3 = containerDataS3.getCollection(1337664557);
                                                                    if (attributionNodesS3 != null) {
                                                                        AbstractCollection attributionModelsS3 = ListFactory.newSizedList(attributionNodesS3);
                                                                        Iterator attributionNodeIteratorS3 = attributionNodesS3.iterator();
                                                                        while (attributionNodeIteratorS3.hasNext()) {
                                                                            TreeNode4 attributionNodeS3 = StringResolver2.nextTreeNode(attributionNodeIteratorS3, 0);
                                                                            attributionModelsS3.add(new AttributionModel(null, attributionNodeS3));
                                                                        }
                                                                        attributionsObjectS3 = ImmutableList.copyOf(attributionModelsS3);
                                                                    } else {
                                                                        attributionsObjectS3 = null;
                                                                    }
                                                                    containerDataS3.storeValue(containerClassS3, attributionsObjectS3, 1337664557);
                                                                }
                                                                interopAttributionListS3 = (ImmutableList) attributionsObjectS3;
                                                                // A missing container or list becomes the shared
                                                                // empty list, so the loop below simply has nothing
                                                                // to scan.
                                                                if (interopAttributionListS3 == null) {
                                                                    interopAttributionListS3 = args2S3;
                                                                }
                                                            } else {
                                                                interopAttributionListS3 = args2S3;
                                                            }

                                                            if (!(interopAttributionListS3 instanceof Collection) || !CoreUtils.isEmptyCollection(interopAttributionListS3)) {
                                                                Iterator broadcastAttributionIteratorS3 = interopAttributionListS3.iterator();
                                                                while (broadcastAttributionIteratorS3.hasNext()) {
                                                                    TreeNode4 interopAttributionS3 = ViewUtils.nextNode(broadcastAttributionIteratorS3);
                                                                    // Attributions whose integer field matches neither
                                                                    // TYPE_A nor TYPE_B are skipped.
                                                                    if (!Preconditions.areEqual(interopAttributionS3.getIntegerObject(-415949439), NumberParser.toKey(AttributionValue.TYPE_A.value))
                                                                            && !Preconditions.areEqual(interopAttributionS3.getIntegerObject(-415949439), NumberParser.toKey(AttributionValue.TYPE_B.value))) {
                                                                        continue;
                                                                    }
                                                                    // Only the first TYPE_A or TYPE_B attribution
                                                                    // counts. With the experiment on it gives BROADCAST;
                                                                    // with it off the loop stops, and later attributions
                                                                    // are never checked.
                                                                    if (CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36327108267629338L)) {
                                                                        statusS3 = AudienceOption.BROADCAST;
                                                                        break singleOption;
                                                                    }
                                                                    break;
                                                                }
                                                            }

                                                            String lassoStatusS3 = clipsDataS3.getStringObject(-1654914256);
                                                            // A non-empty string in this field gives a single
                                                            // CROSSPOST_ITEM option. The field is read again as
                                                            // the legacy text, and the holder comes from an enum
                                                            // field with FALLBACK as the default.
                                                            if (lassoStatusS3 != null && lassoStatusS3.length() > 0) {
                                                                List crosspostOptionsS3 = Collections.singletonList(AudienceOption.CROSSPOST_ITEM);
                                                                String legacyAudienceTextS3 = clipsDataS3.getStringObject(-1654914256);
                                                                holderS3 = (DefaultEnumHolder) clipsDataS3.getEnumObject(DefaultEnumHolder.FALLBACK, -771700560);
                                                                audienceStateS3 = new ShareStateBuilder();
                                                                shareStateS3 = audienceStateS3;
                                                                audienceStateS3.audienceOptions = crosspostOptionsS3;
                                                                audienceStateS3.legacyAudienceText = legacyAudienceTextS3;
                                                                break withHolder;
                                                            }
                                                            // Reached only for a DEFAULT or unknown audience
                                                            // with no broadcast result and an empty or missing
                                                            // string field. This is the one case that later sets
                                                            // crosspostEligibleS3.
                                                            shareStateS3 = EmptyMarker8.INSTANCE;
                                                            break shareState;
                                                        }
                                                        statusS3 = AudienceOption.FOLLOWERS;
                                                    }
                                                } else {
                                                    statusS3 = AudienceOption.NO_AUDIENCE;
                                                }
                                            }
                                            // Every single-status outcome, from HIDDEN_ITEM
                                            // through NO_AUDIENCE, ends here with a null holder
                                            // and no legacy text.
                                            List singleOptionListS3 = Collections.singletonList(statusS3);
                                            holderS3 = null;
                                            audienceStateS3 = new ShareStateBuilder();
                                            shareStateS3 = audienceStateS3;
                                            audienceStateS3.audienceOptions = singleOptionListS3;
                                            audienceStateS3.legacyAudienceText = null;
                                        }
                                        // Both the crosspost and the single-option builders get
                                        // their holder here. The empty-marker path jumps past this
                                        // line.
                                        audienceStateS3.fallbackHolder = holderS3;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }

                                    // Eligibility compares against the empty-marker instance, so
                                    // any built state, even a one-item audience list, leaves the
                                    // media not eligible.
                                    if (shareStateS3.equals(EmptyMarker8.INSTANCE)) {
                                        crosspostEligibleS3 = true;
                                    }
                                }
                            }
                        } else if (ActionBarBinder.matchesKey(insightsEntryPointDataS3, new DispatchFunction12(62), -1413622728)
                                || ActionBarBinder.matchesKey(insightsEntryPointDataS3, new DispatchFunction12(61), 2092754545)) {
                            // Reasons-based check: a crosspost model is built from a child node,
                            // and each blocking condition adds one reason to a list.
                            TreeNode4 crosspostNodeS3 = ObjectHelpers.getChildAt(insightsEntryPointDataS3, -1066124295, 0);
                            ComponentContext3 crosspostCtxS3 = ObjectHelpers.newSequence("ig4a-instagram-schema", args2S3, 252884519);
                            ModelBase4 crosspostModelS3 = new CrosspostNodeModel(crosspostCtxS3, crosspostNodeS3);
                            TreeNode4 crosspostDataS3 = crosspostModelS3.node;
                            Class crosspostClassS3 = crosspostModelS3.getClass();
                            Object appObjectS3 = crosspostDataS3.getObjectOfType(675283991, crosspostClassS3);
                            AppAttributionModel appAttributionS3 = null;
                            if (appObjectS3 != null) {
                                if (appObjectS3 == NullSentinel.VALUE) {
                                    appObjectS3 = null;
                                }
                            } else {
                                TreeNode4 appNodeS3 = crosspostDataS3.getNodeObject(675283991);
                                if (appNodeS3 != null) {
                                    appAttributionS3 = new AppAttributionModel(null, appNodeS3);
                                }
                                appObjectS3 = appAttributionS3;
                                crosspostDataS3.storeValue(crosspostClassS3, appAttributionS3, 675283991);
                            }
                            ModelBase4 appModelS3 = (ModelBase4) appObjectS3;
                            String appPackageS3 = appModelS3 != null ? appModelS3.node.getStringObject(3321850) : null;
                            boolean flaggedS3 = CommonUtils.equalsBoolean(crosspostDataS3, 1722627584, isEligible != 0);
                            ArrayList reasonsS3 = CollectionUtils4.newArrayList();
                            // Media whose app attribution carries this fixed package name gets
                            // SOURCE_APP. A missing attribution gives a null package, so equals
                            // returns false and adds nothing.
                            if ("com.dalnera.barcelona".equals(appPackageS3)) {
                                reasonsS3.add(CrosspostReason.SOURCE_APP);
                            }
                            if (flaggedS3) {
                                reasonsS3.add(CrosspostReason.FLAGGED_MEDIA);
                            }
                            if (CrosspostSessionStore.forSession(userSessionS3).isBlocked(userSessionS3)) {
                                reasonsS3.add(CrosspostReason.SESSION_STATE);
                            }
                            CrosspostResult crosspostResultS3;
                            // Eligible only when no reason was added. Example: flagged media with
                            // no other reason gives one FLAGGED_MEDIA entry, a CrosspostReasons
                            // result, and false.
                            if (reasonsS3.isEmpty()) {
                                crosspostResultS3 = NoCrosspostReason.INSTANCE;
                            } else {
                                CrosspostReasons crosspostReasonsS3 = new CrosspostReasons();
                                crosspostResultS3 = crosspostReasonsS3;
                                crosspostReasonsS3.reasons = reasonsS3;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            crosspostEligibleS3 = crosspostResultS3 instanceof NoCrosspostReason;
                        }
                    }

                    Class classS3 = insights.getClass();
                    // The thumbnail URL is the string field of the first thumbnail under the
                    // container. A missing container, missing list or empty list each leave it
                    // null.
                    Object thumbnailContainerObjectS3 = insightDataS3.getObjectOfType(-1876344045, classS3);
                    ThumbnailContainerModel thumbnailContainerS3 = null;
                    if (thumbnailContainerObjectS3 != null) {
                        if (thumbnailContainerObjectS3 == NullSentinel.VALUE) {
                            thumbnailContainerObjectS3 = null;
                        }
                    } else {
                        TreeNode4 objectS3 = insightDataS3.getNodeObject(-1876344045);
                        if (objectS3 != null) {
                            thumbnailContainerS3 = new ThumbnailContainerModel(null, objectS3);
                        }
                        thumbnailContainerObjectS3 = thumbnailContainerS3;
                        insightDataS3.storeValue(classS3, thumbnailContainerS3, -1876344045);
                    }
                    ModelBase4 openInsightsModelS3 = (ModelBase4) thumbnailContainerObjectS3;
                    String MediaThumbnailURLS3;
                    if (openInsightsModelS3 != null) {
                        TreeNode4 thumbnailDataS3 = openInsightsModelS3.node;
                        Class thumbnailClassS3 = openInsightsModelS3.getClass();
                        Object thumbnailsObjectS3 = thumbnailDataS3.getObjectOfType(-1411310768, thumbnailClassS3);
                        if (thumbnailsObjectS3 != null) {
                            if (thumbnailsObjectS3 == NullSentinel.VALUE) {
                                thumbnailsObjectS3 = null;
                            }
                        } else {
                            AbstractCollection thumbnailNodesS3 = thumbnailDataS3.getCollection(-1411310768);
                            if (thumbnailNodesS3 != null) {
                                AbstractCollection thumbnailModelsS3 = ListFactory.newSizedList(thumbnailNodesS3);
                                Iterator thumbnailIteratorS3 = thumbnailNodesS3.iterator();
                                while (thumbnailIteratorS3.hasNext()) {
                                    TreeNode4 thumbnailNodeS3 = StringResolver2.nextTreeNode(thumbnailIteratorS3, 0);
                                    thumbnailModelsS3.add(new ThumbnailModel(null, thumbnailNodeS3));
                                }
                                thumbnailsObjectS3 = ImmutableList.copyOf(thumbnailModelsS3);
                            } else {
                                thumbnailsObjectS3 = null;
                            }
                            thumbnailDataS3.storeValue(thumbnailClassS3, thumbnailsObjectS3, -1411310768);
                        }
                        ImmutableList immutableListS3 = (ImmutableList) thumbnailsObjectS3;
                        if (immutableListS3 != null) {
                            // Only the first entry is read. Later thumbnails are built and cached
                            // but never consulted here.
                            ModelBase4 getObjectOfTypeS7 = (ModelBase4) ListUtils4.firstOrNull(immutableListS3);
                            if (getObjectOfTypeS7 != null) {
                                MediaThumbnailURLS3 = getObjectOfTypeS7.node.getStringObject(116079);
                            } else {
                                MediaThumbnailURLS3 = null;
                            }
                        } else {
                            MediaThumbnailURLS3 = null;
                        }
                    } else {
                        MediaThumbnailURLS3 = null;
                    }

                    // The extras map is insertion-ordered. It starts with the crosspost flag, and
                    // the legacy or promotions path appends its own keys later before building the
                    // request.
                    AbstractMap selectedStoryExtrasS3 = CollectionUtils4.newLinkedHashMap();
                    // The flag is stored as the text "true" or "false". Later steps read it back
                    // from this map and parse it, and treat a missing entry as false, or leave the
                    // parameter out on the Garvoria path.
                    selectedStoryExtrasS3.put("is_media_crosspost_to_facebook_eligible", String.valueOf(crosspostEligibleS3));

                    // This child node decides between the organic insights screens inside
                    // openScreen and the promotions surface after it.
                    TreeNode4 insightsArgs2S3 = ObjectHelpers.getChildAt(insightDataS3, 364491070, 0);
                    GarvoriaRequest onlyFetchBasicItemsS3;
                    RouteParams garvoriaRouteBuilderS3;
                    LaunchOptions ignoredLaunchBasicS3;

                    openScreen:
                    {
                        // If either key matches, openScreen is skipped entirely and the promotions
                        // path runs.
                        if (!ActionBarBinder.matchesKey(insightsArgs2S3, new PredicateDispatcher(491), -2110318642)
                                && !ActionBarBinder.matchesKey(insightsArgs2S3, new PredicateDispatcher(490), -5110796)) {
                            Boolean isBoostedS3 = insightsArgs2S3.getBooleanObject(931479648);
                            Boolean trueValueS3 = isEligible != 0;
                            // trueValueS3 is simply the eligibility int as a Boolean, not a
                            // constant true. The promotions path is taken only when the boosted
                            // value equals it and the experiment is on. Example: eligibility 1,
                            // boosted TRUE, experiment on.
                            if (!trueValueS3.equals(isBoostedS3) || !CollectionUtils4.isExperimentEnabled(CollectionUtils4.getSessionConfig(userSessionS3, false), 36324956488879492L)) {
                                // These inputs are read together before any routing decision. Each
                                // metric can be null and is passed on as is.
                                boolean isStoryS3 = ViewUtils.matchesBoolean(insightDataS3, trueValueS3, -966722636);
                                boolean showInsightsToUPIClipsExperiment = ActionBarBinder.matchesKey(insightDataS3, new ValueMapper3(587), 2139410746);
                                boolean showInsightsToUPIClipsBasel = Deferred.isFlagged(insightDataS3, 211);
                                TreeNode4 productNodeS3 = ObjectHelpers.getChildAt(insightDataS3, -745029020, 0).withFieldAt(918311088);
                                int isLongformS3 = AudienceMapper.getProductTypeFrom(new ProductTypeSource(productNodeS3)) == ProductType.LONGFORM ? 1 : 0;
                                Boolean mediaFlagS3 = insightDataS3.getBooleanObject(-1524071743);
                                Long takenAtS3 = insightDataS3.getLongObject(-643954005);
                                Integer firstMetricS3 = insightDataS3.getIntegerObject(-792455577);
                                Integer secondMetricS3 = insightDataS3.getIntegerObject(-1120985297);
                                Integer thirdMetricS3 = insightDataS3.getIntegerObject(1397728205);
                                Integer fourthMetricS3 = insightDataS3.getIntegerObject(1456374940);
                                Integer fifthMetricS3 = insightDataS3.getIntegerObject(874867614);
                                // The media id must be non-empty before any screen receives it,
                                // whether longform, native fragment or query screen.
                                Preconditions.checkNotEmpty(MediaIdS3);
                                if (isLongformS3 != 0) {
                                    // Longform media leaves right after opening its own screen and
                                    // ignores every later flag.
                                    MediaUtils.openLongform(fragmentActivityS3, userSessionS3, MediaIdS3, moduleNameS3, MediaThumbnailURLS3, null);
                                    return;
                                }

                                String titleS3 = null;
                                // For Basel clips the native clips fragment is used only when the
                                // media flag is true and its experiment is on. Otherwise the Garvoria
                                // screens below are tried. The native posts fragment is never
                                // reached for Basel clips.
                                if (showInsightsToUPIClipsBasel) {
                                    // The clips fragment gets the five metrics, the time the media
                                    // was taken, the id, the origin and the thumbnail. Its
                                    // crosspost value is read back from the extras map as a
                                    // string, and a missing entry counts as false.
                                    if (trueValueS3.equals(mediaFlagS3) && CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36325819777438372L)) {
                                        String isMediaCrosspostToFacebookEligibleStrS3 = ObjectHelpers.getStringFromMap("is_media_crosspost_to_facebook_eligible", selectedStoryExtrasS3);
                                        ClipsInsightsFragment bwr = ClipsInsightsFragment.newInstance(firstMetricS3, secondMetricS3, thirdMetricS3, fourthMetricS3, fifthMetricS3, takenAtS3, MediaIdS3,
                                                moduleNameS3, MediaThumbnailURLS3, null,
                                                isMediaCrosspostToFacebookEligibleStrS3 != null ? Boolean.parseBoolean(isMediaCrosspostToFacebookEligibleStrS3) : false);
                                        // Title and subtitle share one formatted value built from
                                        // the media key.
                                        String title2 = TagFormatter.format(Constants2.TITLE_PREFIX, AudienceMapper.mediaKeyOf(MediaIdS3));
                                        TransactionDispatcher tx = ViewUtils.newTransaction(null, bwr, fragmentActivityS3, userSessionS3);
                                        tx.title = title2;
                                        tx.subtitle = title2;
                                        tx.commit();
                                        return;
                                    }
                                } else if (!isStoryS3 && !showInsightsToUPIClipsExperiment && trueValueS3.equals(mediaFlagS3)
                                        && CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36325819777569446L)) {
                                    // For non-story posts outside the UPI experiment with the
                                    // media flag set, the native posts fragment opens under its
                                    // own experiment.
                                    String isMediaCrosspostToFacebookEligibleStrS3 = ObjectHelpers.getStringFromMap("is_media_crosspost_to_facebook_eligible", selectedStoryExtrasS3);
                                    boolean mediaIsEligibleForCrosspost = isMediaCrosspostToFacebookEligibleStrS3 != null ? Boolean.parseBoolean(isMediaCrosspostToFacebookEligibleStrS3) : false;

                                    Fragment insightsFragment = new InsightsFragment();
                                    Bundle insightsFragmentArguments = ObjectHelpers.newBundle();
                                    insightsFragmentArguments.putString("arg_media_id", MediaIdS3);
                                    insightsFragmentArguments.putString("arg_origin", moduleNameS3);
                                    insightsFragmentArguments.putBoolean("arg_is_media_crosspost_eligible", mediaIsEligibleForCrosspost);

                                    // The thumbnail key is left out of the bundle rather than
                                    // stored as null.
                                    if (MediaThumbnailURLS3 != null) {
                                        insightsFragmentArguments.putString("arg_thumbnail_url", MediaThumbnailURLS3);
                                    }

                                    insightsFragmentArguments.putBoolean("arg_open_hidden_products", false);

                                    // Media older than two years (in seconds)
                                    boolean isUpdatedInsightsArchivingExperimentEnabled;
                                    if (takenAtS3 != null) {
                                        // Example: media taken 800 days ago is 69,120,000 seconds
                                        // old, above 63,072,000, so the flag is true. At exactly
                                        // 730 days it stays false.
                                        long mediaAgeS3 = ComposerFlags.currentTimeSeconds() - takenAtS3.longValue();
                                        isUpdatedInsightsArchivingExperimentEnabled = true;
                                        if (mediaAgeS3 <= 63072000L) {
                                            isUpdatedInsightsArchivingExperimentEnabled = false;
                                        }
                                    } else {
                                        isUpdatedInsightsArchivingExperimentEnabled = false;
                                    }

                                    ShareArgs2.putArgs(insightsFragmentArguments, MediaAgeKey.create(firstMetricS3, secondMetricS3, thirdMetricS3, fourthMetricS3, fifthMetricS3),
                                            isUpdatedInsightsArchivingExperimentEnabled);

                                    // The arguments are attached before the transaction is created
                                    // and committed, so the fragment has them from its first
                                    // lifecycle call.
                                    insightsFragment.setArguments(insightsFragmentArguments);

                                    TransactionDispatcher transactionDispatcherS4 = ViewUtils.newTransaction(null, insightsFragment, fragmentActivityS3, userSessionS3);
                                    transactionDispatcherS4.commit();
                                    return;
                                }

                                garvoriaScreen:
                                {
                                    // The Garvoria query screens open only behind this experiment.
                                    // Each branch can break out to the legacy component screens
                                    // when its own checks fail.
                                    if (CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36322817595163306L)) {
                                        GarvoriaLauncher llauncherS2;
                                        int markerNS4;
                                        // When flag 211 is set, the reel query screen opens only
                                        // with its experiment on. Otherwise control drops to the
                                        // legacy component screens.
                                        if (showInsightsToUPIClipsBasel) {
                                            if (!CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36322817595294380L)) {
                                                break garvoriaScreen;
                                            }
                                            // Long.parseLong throws NumberFormatException when the
                                            // media id isn't a decimal number, so the Garvoria path
                                            // needs a numeric id.
                                            long mNLasso4 = Long.parseLong(MediaIdS3);
                                            // True unless the config check matches "0". In that
                                            // case the result is whether the check matches the
                                            // mobile config long value written as text.
                                            boolean isGteClipsBaselHeroV2 = !ConfigCheck.matches(userSessionS3, "0") ? true
                                                    : ConfigCheck.matches(userSessionS3, String.valueOf(CollectionUtils4.getMobileConfigLong(MobileConfigProvider.forSession(userSessionS3, false), 36600173701108110L)));
                                            String isMediaCrosspostToFacebookEligibleStrSPts5 = ObjectHelpers.getStringFromMap("is_media_crosspost_to_facebook_eligible", selectedStoryExtrasS3);
                                            // Unlike the native fragments, a missing map entry
                                            // stays null here, and the crosspost parameter is then
                                            // left out.
                                            Boolean isMediaCrosspostToFacebookEligible = isMediaCrosspostToFacebookEligibleStrSPts5 != null ? Boolean.parseBoolean(isMediaCrosspostToFacebookEligibleStrSPts5) : null;

                                            // Parameters keep insertion order: origin, target_id
                                            // as a long, the version flag, and the crosspost flag
                                            // if present.
                                            AbstractMap<String, String> garvoriaParametersS = CollectionUtils4.newLinkedHashMap();
                                            BitSet bufferS = new BitSet(isEligible);
                                            garvoriaParametersS.put("origin", moduleNameS3);
                                            MapFactory.putLong("target_id", garvoriaParametersS, mNLasso4);
                                            bufferS.set(0);
                                            garvoriaParametersS.put("is_basel_app_version_eligible", String.valueOf(isGteClipsBaselHeroV2));
                                            if (isMediaCrosspostToFacebookEligible != null) {
                                                // True sends the parameter's own name as its value,
                                                // and false sends the same text ending in
                                                // _ineligible.
                                                garvoriaParametersS.put("is_media_crosspost_to_facebook_eligible", isMediaCrosspostToFacebookEligible.booleanValue() ? "is_media_crosspost_to_facebook_eligible" : "is_media_crosspost_to_facebook_ineligible");
                                            }
                                            // Every required parameter has to be set
                                            if (bufferS.nextClearBit(0) < isEligible) {
                                                throw ViewUtils.newIOException();
                                            }
                                            // A second map is built by running each entry through
                                            // the builder's PARAM_TYPES, and both maps go into the
                                            // request.
                                            LinkedHashMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
                                            Iterator it = CollectionUtils4.entryIterator(garvoriaParametersS);
                                            while (it.hasNext()) {
                                                Map.Entry next = CollectionUtils4.nextEntry(it);
                                                MapUtils.putEntry(next.getKey(), linkedHashMap, next, ReelQueryBuilder.PARAM_TYPES);
                                            }
                                            Map extrasS = MapCopier.copyOf(garvoriaParametersS);
                                            ReelQueryBuilder reelQueryS = new ReelQueryBuilder();
                                            llauncherS2 = reelQueryS;
                                            reelQueryS.params = extrasS;
                                            reelQueryS.extras = linkedHashMap;
                                            // The query request carries the Boolean form of
                                            // eligibility first, the screen query name, both
                                            // parameter maps and fixed numeric settings. The
                                            // eligibility int also decides the last flag.
                                            reelQueryS.request = new GarvoriaRequest2(trueValueS3, null,
                                                    "com.garvoria.www.ig.insights.media.organic.reel.screen_query",
                                                    null, null, extrasS, linkedHashMap, null, 719983200, 0L, isEligible != 0);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            // The performance marker id is paired with the reel
                                            // screen, and 39124994 with the post screen below.
                                            markerNS4 = 39137013;
                                        } else {
                                            // The post query screen is refused for the UPI
                                            // experiment, for stories, or when its experiment is
                                            // off, and those fall back to the legacy screens.
                                            if (showInsightsToUPIClipsExperiment || isStoryS3
                                                    || !CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36322817595228843L)) {
                                                break garvoriaScreen;
                                            }
                                            // Like the reel branch, this parses the id as a
                                            // decimal long, so a non-numeric id throws
                                            // NumberFormatException here.
                                            long mNLasso4 = Long.parseLong(MediaIdS3);
                                            String isMediaCrosspostToFacebookEligibleStrSPts5 = ObjectHelpers.getStringFromMap("is_media_crosspost_to_facebook_eligible", selectedStoryExtrasS3);
                                            Boolean isMediaCrosspostToFacebookEligible = isMediaCrosspostToFacebookEligibleStrSPts5 != null ? Boolean.parseBoolean(isMediaCrosspostToFacebookEligibleStrSPts5) : null;

                                            AbstractMap<String, String> garvoriaParametersS = CollectionUtils4.newLinkedHashMap();
                                            BitSet bufferS = new BitSet(isEligible);
                                            garvoriaParametersS.put("origin", moduleNameS3);
                                            MapFactory.putLong("target_id", garvoriaParametersS, mNLasso4);
                                            bufferS.set(0);
                                            if (isMediaCrosspostToFacebookEligible != null) {
                                                garvoriaParametersS.put("is_media_crosspost_to_facebook_eligible", isMediaCrosspostToFacebookEligible.booleanValue() ? "is_media_crosspost_to_facebook_eligible" : "is_media_crosspost_to_facebook_ineligible");
                                            }
                                            if (bufferS.nextClearBit(0) < isEligible) {
                                                throw ViewUtils.newIOException();
                                            }
                                            LinkedHashMap linkedHashMap2 = CollectionUtils4.newLinkedHashMap();
                                            Iterator it3 = CollectionUtils4.entryIterator(garvoriaParametersS);
                                            while (it3.hasNext()) {
                                                Map.Entry next2 = CollectionUtils4.nextEntry(it3);
                                                MapUtils.putEntry(next2.getKey(), linkedHashMap2, next2, PostQueryBuilder.PARAM_TYPES);
                                            }
                                            Map extrasS = MapCopier.copyOf(garvoriaParametersS);
                                            PostQueryBuilder postQueryS = new PostQueryBuilder();
                                            llauncherS2 = postQueryS;
                                            postQueryS.params = extrasS;
                                            postQueryS.extras = linkedHashMap2;
                                            postQueryS.request = new GarvoriaRequest2(trueValueS3, null,
                                                    "com.garvoria.www.ig.insights.media.organic.post.screen_query",
                                                    null, null, extrasS, linkedHashMap2, null, 719983200, 0L, isEligible != 0);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            markerNS4 = 39124994;
                                        }
                                        Environment2 markerS4 = Environment2.getInstance();
                                        // The marker starts before launch and is annotated with
                                        // the reel component URL on both query branches.
                                        markerS4.markerStart(markerNS4);
                                        markerS4.markerAnnotate(markerNS4, "component_url",
                                                "com.garvoria.www.ig.insights.media.organic.reel.screen_query");
                                        markerS4.markerAnnotate(markerNS4, "insights_type", "umi");
                                        // The perf marker times out after a minute
                                        StringResolver2.getMainHandler().postDelayed(new GarvoriaMarkerTimeoutTask(markerS4, markerNS4), 60000L);
                                        // The header title resource depends only on flag 211: one
                                        // id for reels, another for posts.
                                        int screenTitleRes = showInsightsToUPIClipsBasel ? 2131958166 : 2131967660;
                                        LaunchExtra[] launchExtrasS4 = new LaunchExtra[1];
                                        String screenTitleS4 = fragmentActivityS3.getString(screenTitleRes);
                                        ScreenHeaderConfig headerConfigS4 = new ScreenHeaderConfig(null, null, null, null, null, screenTitleS4, null, null,
                                                false, false, false);
                                        GarvoriaEnvironment environmentS4 = GarvoriaEnvironments.create(userSessionS3, false);
                                        launchExtrasS4[0] = new HeaderLaunchExtra(headerConfigS4, null, null, null, null, null, null, null, null,
                                                null);
                                        // The launcher is handed the activity, an environment
                                        // built from the session and a single header extra.
                                        // Returning keeps the legacy code from also running.
                                        llauncherS2.launch(fragmentActivityS3, environmentS4, launchExtrasS4);
                                        return;
                                    }
                                }

                                Environment2 markerS4 = Environment2.getInstance();
                                String componentUrlS4;
                                int markerNS4;
                                // Legacy component screens: the UPI experiment wins over flag 211,
                                // which wins over story, and everything else opens the posts
                                // component. Each pairs a URL with a marker id.
                                if (showInsightsToUPIClipsExperiment) {
                                    titleS3 = fragmentActivityS3.getString(2131973561);
                                    componentUrlS4 = "com.dalnera.insights.media_refresh.videos.core";
                                    markerNS4 = 39130588;
                                } else if (showInsightsToUPIClipsBasel) {
                                    // Reels switch to the organic reel component when this
                                    // experiment is on, and use the clips core component
                                    // otherwise.
                                    if (CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36325819777307299L)) {
                                        componentUrlS4 = "com.garvoria.www.ig.insights.media.organic.reel";
                                    } else {
                                        componentUrlS4 = "com.dalnera.insights.media_refresh.clips.core";
                                    }
                                    titleS3 = fragmentActivityS3.getString(2131958166);
                                    markerNS4 = 39137013;
                                } else if (isStoryS3) {
                                    // Stories set no title, so titleS3 stays null for the route
                                    // header.
                                    componentUrlS4 = "com.dalnera.insights.media_refresh.stories.core";
                                    markerNS4 = 39124993;
                                } else {
                                    titleS3 = fragmentActivityS3.getString(2131967660);
                                    componentUrlS4 = "com.dalnera.insights.media_refresh.posts.core";
                                    markerNS4 = 39124994;
                                }
                                markerS4.markerStart(markerNS4);
                                markerS4.markerAnnotate(markerNS4, "component_url", componentUrlS4);
                                markerS4.markerAnnotate(markerNS4, "insights_type", "umi");
                                // As on the other paths, a delayed task on the main handler is
                                // queued for the marker 60 seconds later.
                                StringResolver2.getMainHandler().postDelayed(new ShareMarkerTask(markerS4, markerNS4), 60000L);

                                // These keys join the crosspost flag already in the map. They are
                                // added after routing is decided, so the native fragments above
                                // never see them.
                                selectedStoryExtrasS3.put("target_id", MediaIdS3);
                                selectedStoryExtrasS3.put("origin", moduleNameS3);
                                // This value follows the same rule as the Garvoria clips parameter:
                                // true unless the config check matches "0".
                                selectedStoryExtrasS3.put("is_basel_app_version_eligible",
                                        String.valueOf(!ConfigCheck.matches(userSessionS3, "0") ? true
                                                : ConfigCheck.matches(userSessionS3,
                                                String.valueOf(CollectionUtils4.getMobileConfigLong(MobileConfigProvider.forSession(userSessionS3, false), 36600173701108110L)))));
                                // The badge is shown for the first three impressions
                                selectedStoryExtrasS3.put("should_show_basel_icon_badge",
                                        String.valueOf(CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36318698724469708L)
                                                && HomecomingOptInStore.forSession(userSessionS3).getStore(AppSurface.USER)
                                                .getInt("ig_sharing_media_insights_basel_badge_icon_impressions_count", 0) < 3));

                                // The request is built from the chosen component URL and the full
                                // extras map. The route then gets the same title twice, once
                                // through setTitle and once in its header item.
                                onlyFetchBasicItemsS3 = GarvoriaRequest.create(componentUrlS4, selectedStoryExtrasS3);
                                garvoriaRouteBuilderS3 = new RouteParams(userSessionS3);
                                garvoriaRouteBuilderS3.setTitle(titleS3);
                                InsightsHeaderItem itemS7 = new InsightsHeaderItem(null, null, null, null, null, titleS3, null, null, false, false,
                                        false);
                                garvoriaRouteBuilderS3.config.addItem(itemS7);
                                // The legacy path passes 0 as the second LaunchOptions argument,
                                // while the promotions path passes the eligibility int.
                                ignoredLaunchBasicS3 = new LaunchOptions(markerNS4, 0);
                                break openScreen;
                            }
                        }

                        // These flags are read again here because the earlier values are scoped
                        // inside the organic block, which the promotions path may skip entirely.
                        boolean showInsightsToUPIClipsExperiment = ActionBarBinder.matchesKey(insightDataS3, new ValueMapper3(587), 2139410746);
                        boolean showInsightsToUPIClipsBasel = Deferred.isFlagged(insightDataS3, 211);

                        Preconditions.checkNotEmpty(MediaIdS3);
                        selectedStoryExtrasS3.put("target_id", MediaIdS3);
                        selectedStoryExtrasS3.put("origin", moduleNameS3);
                        ArrayList clipsCTAParametersS3 = null;
                        // The promotions surface always gets an empty boosted_id next to the id
                        // and origin.
                        selectedStoryExtrasS3.put("boosted_id", "");

                        Environment2 markerS3 = Environment2.getInstance();
                        int mNS3;
                        String onlyFetchBasicSurfaceS3;

                        // The UPI experiment surface is annotated only with its URL. The clips and
                        // posts surfaces also get the insights_type annotation.
                        if (showInsightsToUPIClipsExperiment) {
                            mNS3 = 39130588;
                            markerS3.markerStart(39130588);
                            onlyFetchBasicSurfaceS3 = "com.dalnera.insights.media_refresh.videos.promotions.surface";
                            markerS3.markerAnnotate(39130588, "component_url",
                                    "com.dalnera.insights.media_refresh.videos.promotions.surface");
                        } else {
                            if (showInsightsToUPIClipsBasel) {
                                onlyFetchBasicSurfaceS3 = "com.dalnera.insights.media_refresh.clips.promotions.surface";
                                mNS3 = 39137013;
                            } else {
                                onlyFetchBasicSurfaceS3 = "com.dalnera.insights.media_refresh.posts.promotions.surface";
                                mNS3 = 39124994;
                            }
                            markerS3.markerStart(mNS3);
                            markerS3.markerAnnotate(mNS3, "component_url", onlyFetchBasicSurfaceS3);
                            markerS3.markerAnnotate(mNS3, "insights_type", "umi");
                        }
                        // A delayed task is queued on the main handler for the promotions marker,
                        // 60 seconds later.
                        StringResolver2.getMainHandler().postDelayed(new PromotionMarkerTask(markerS3, mNS3), 60000L);

                        ConfigReader promotionConfigS3 = MobileConfigProvider.forSession(userSessionS3, false);
                        // The title resource switches to the updated promote string when the
                        // config boolean is on.
                        String titleBasicS3 = fragmentActivityS3.getString(ObjectHelpers.getMobileConfigBool(ExperimentGroup.SCOPE_DEFAULT, promotionConfigS3, 36317109583683631L)
                                ? R.string.promote_instagram_post_updated : R.string.promote_instagram_post);

                        // Only with this experiment on does the header get a call-to-action config
                        // with parameter 38 set to "promote". Otherwise the list stays null.
                        if (CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(userSessionS3, false), 36322353738694711L)) {
                            clipsCTAParametersS3 = CollectionUtils4.newArrayList();
                            GarvoriaConfigBase clipsConfigS3 = new SimpleGarvoriaConfig(13412);
                            clipsConfigS3.putParam(38, "promote");
                            clipsCTAParametersS3.add(clipsConfigS3);
                        }
                        onlyFetchBasicItemsS3 = GarvoriaRequest.create(onlyFetchBasicSurfaceS3, selectedStoryExtrasS3);
                        garvoriaRouteBuilderS3 = new RouteParams(userSessionS3);
                        garvoriaRouteBuilderS3.setTitle(titleBasicS3);
                        InsightsHeaderItem itemS6 = new InsightsHeaderItem(null, null, null, null, null, titleBasicS3, null, clipsCTAParametersS3, false, false,
                                false);
                        garvoriaRouteBuilderS3.config.addItem(itemS6);
                        ignoredLaunchBasicS3 = new LaunchOptions(mNS3, isEligible);
                    }

                    // Both paths that reach here have set the request, route and launch options.
                    // The launch options are attached to the route's config before the request
                    // opens, so the screen receives them.
                    IgGarvoriaScreenConfig configS3 = garvoriaRouteBuilderS3.config;
                    configS3.launchOptions = ignoredLaunchBasicS3;
                    onlyFetchBasicItemsS3.open(fragmentActivityS3, configS3);
                }
                // Every earlier successful routing in kind 3 returns directly. This break is
                // reached after the final open, or when the activity was null.
                break;
            }
        }
    }
}
