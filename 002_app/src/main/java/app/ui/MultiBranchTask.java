/*
 * Runs one of eight deferred updates picked by tag, and each one returns Unit. Tags 0 to 4 rewrite
 * a linked account's relationship info from GraphQL data. Tag 0 copies an integer from a cached
 * child model into that info, while tags 1 to 4 convert a relationship model and merge it over any
 * existing info; tags 1 and 3 also set the cover-art flag first. Tag 5 moves a reply controller's
 * MutableStateFlow to idle or loaded and, when given a context, starts a challenge flow. Tag 6
 * either launches a set-reminder task or remaps the reminder items in state, and every other tag
 * starts a view-state coroutine on a presenter's lifecycle scope.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.api.schemas.RelationshipInfoDictImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.upcomingevents.common.model.UpcomingEventReminderAction;
import com.dalnera.upcomingevents.common.repository.UpcomingEventReminderRepository;
import com.dalnera.user.model.UpcomingEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import redex.$StoreFenceHelper;

/**
 * invoke casts firstArg and secondArg differently in each branch; see the constructor for which
 * argument lands in which field.
 */
public final class MultiBranchTask extends LambdaBase implements Function0 {
    public final int tag;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The fields are crossed: firstArg stores the constructor's secondArg and secondArg stores its
     * firstArg. Every branch below reads them in that swapped sense, so changing this assignment
     * means changing every cast in invoke.
     */
    public MultiBranchTask(int tag, Object firstArg, Object secondArg) {
        super(0);
        this.tag = tag;
        this.firstArg = secondArg;
        this.secondArg = firstArg;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0: {
                // Here firstArg is the account whose relationship info is rewritten, and secondArg
                // is the account that supplies the GraphQL data.
                final LinkedAccount linkedAccount = (LinkedAccount) firstArg;
                RelationshipInfoDict relationshipInfoDict = linkedAccount.userData.relationshipInfo;
                // An account with no info starts from the default dict, so the builder always has
                // a base.
                if (relationshipInfoDict == null) {
                    relationshipInfoDict = RelationshipInfoDict.createDefault();
                }
                final EventBuilder4 builder4 = relationshipInfoDict.toBuilder();
                final GraphQLData graphQLData = ((LinkedAccount) secondArg).getGraphQLData(2091791965, "ig4a-instagram-schema");
                ComponentContext3 componentContext3 = CollectionUtils4.createConfigKey("ig4a-instagram-schema", 2091791965);
                ConfigContentItem configContentItem = new ConfigContentItem(componentContext3, graphQLData);
                TreeNode4 treeNode4 = configContentItem.node;
                Class itemClass = configContentItem.getClass();
                // Cached child model; the sentinel marks a field known to be absent
                Object obj = treeNode4.getObjectOfType(-617021961, itemClass);
                FieldContentItem fieldContentItem = null;
                // There are three outcomes. The sentinel means an earlier lookup found no child,
                // and it yields null. Any other non-null object is reused as is. Null means no
                // lookup has happened yet, so the child node is read, wrapped when present, and
                // the result, possibly null, is stored for the next call.
                if (obj != null) {
                    if (obj == NullSentinel.instance) {
                        obj = null;
                    }
                } else {
                    TreeNode4 treeNode4_2 = treeNode4.getNodeObject(-617021961);
                    if (treeNode4_2 != null) {
                        fieldContentItem = new FieldContentItem(null, treeNode4_2);
                    }
                    obj = fieldContentItem;
                    treeNode4.storeValue(itemClass, fieldContentItem, -617021961);
                }
                ModelBase4 modelBase4_2 = (ModelBase4) obj;
                // itemId becomes null when there is no child model, replacing any earlier value.
                builder4.itemId = modelBase4_2 != null ? modelBase4_2.node.getIntegerObject(850307290) : null;
                // The built dict replaces the account's relationship info as a whole.
                linkedAccount.setRelationshipInfo(builder4.build());
                return Unit.INSTANCE;
            }
            case 1: {
                final LinkedAccount linkedAccount2 = (LinkedAccount) secondArg;
                final PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) firstArg;
                TreeNode4 innerNode = pluginDataWrapper.innerData.getInnerNode(-508874278);
                // Unlike tag 3, tag 1 requires the inner node to be present; a missing node fails
                // this check before anything changes.
                Preconditions.requireNonNull(innerNode);
                // Cover art is set before the model check, so it changes even when the branch
                // returns early below.
                ImageUrlFactory2.setCoverArt(linkedAccount2, innerNode.hasBoolean(886593402));
                GraphQLData graphQLData3 = pluginDataWrapper.innerData.getInnerNode(-508874278);

                RelationshipInfoWrapper wrapper = new RelationshipInfoWrapper(graphQLData3);
                RelationshipInfoModel relationshipInfoModel = wrapper.getRelationshipInfoModel();
                if (relationshipInfoModel == null) {
                    return Unit.INSTANCE;
                }
                // The new info is merged over the existing dict, with the existing dict passed
                // first. With no existing info, the converted dict is set as is.
                RelationshipInfoDictImpl relationshipInfoDict2 = RelationshipInfoConverter.convert(relationshipInfoModel);
                RelationshipInfoDict existingRelationshipInfo2 = linkedAccount2.userData.relationshipInfo;
                if (existingRelationshipInfo2 != null) {
                    relationshipInfoDict2 = RelationshipInfoMerger.merge(existingRelationshipInfo2, relationshipInfoDict2);
                }
                linkedAccount2.setRelationshipInfo(relationshipInfoDict2);
                return Unit.INSTANCE;
            }
            case 2: {
                // Tag 2 is tag 1 without the cover-art step and without the non-null check on the
                // inner node.
                GraphQLData graphQLData2 = ((PluginDataWrapper) firstArg)
                .innerData
                .getInnerNode(-508874278);

                RelationshipInfoWrapper wrapper = new RelationshipInfoWrapper(graphQLData2);
                RelationshipInfoModel relationshipInfoModel2 = wrapper.getRelationshipInfoModel();
                if (relationshipInfoModel2 == null) {
                    return Unit.INSTANCE;
                }
                RelationshipInfoDictImpl relationshipInfoDict = RelationshipInfoConverter.convert(relationshipInfoModel2);
                RelationshipInfoDict existingRelationshipInfo = ((LinkedAccount) secondArg).userData.relationshipInfo;
                if (existingRelationshipInfo != null) {
                    relationshipInfoDict = RelationshipInfoMerger.merge(existingRelationshipInfo, relationshipInfoDict);
                }
                ((LinkedAccount) secondArg).setRelationshipInfo(relationshipInfoDict);
                return Unit.INSTANCE;
            }
            case 3: {
                final LinkedAccount linkedAccount3 = (LinkedAccount) secondArg;
                final PluginDataWrapper pluginDataWrapper2 = (PluginDataWrapper) firstArg;
                final GraphQLData graphQLData2_2 = pluginDataWrapper2.innerData.getInnerNodeData(-508874278);
                // When the inner data is absent, cover art is set to false and the null check
                // below then returns without touching the relationship info.
                PluginDataWrapper field = graphQLData2_2 != null ? new RelationshipInfoWrapper(graphQLData2_2) : null;
                ImageUrlFactory2.setCoverArt(linkedAccount3, field != null ? field.innerData.hasBoolean(886593402) : false);
                GraphQLData graphQLData3 = pluginDataWrapper2.innerData.getInnerNodeData(-508874278);
                if (graphQLData3 == null) {
                    return Unit.INSTANCE;
                }

                RelationshipInfoWrapper wrapper = new RelationshipInfoWrapper(graphQLData3);
                RelationshipInfoModel relationshipInfoModel3 = wrapper.getRelationshipInfoModel();
                if (relationshipInfoModel3 == null) {
                    return Unit.INSTANCE;
                }
                RelationshipInfoDictImpl relationshipInfoDict3 = RelationshipInfoConverter.convert(relationshipInfoModel3);
                RelationshipInfoDict existingRelationshipInfo3 = linkedAccount3.userData.relationshipInfo;
                if (existingRelationshipInfo3 != null) {
                    relationshipInfoDict3 = RelationshipInfoMerger.merge(existingRelationshipInfo3, relationshipInfoDict3);
                }
                linkedAccount3.setRelationshipInfo(relationshipInfoDict3);
                return Unit.INSTANCE;
            }
            case 4: {
                // Tag 4 is tag 3 without the cover-art step; missing data simply returns.
                final GraphQLData graphQLData4 = ((PluginDataWrapper) firstArg).innerData.getInnerNodeData(-508874278);
                if (graphQLData4 == null) {
                    return Unit.INSTANCE;
                }

                RelationshipInfoWrapper field5 = new RelationshipInfoWrapper(graphQLData4);
                RelationshipInfoModel relationshipInfoModel5 = field5.getRelationshipInfoModel();
                if (relationshipInfoModel5 == null) {
                    return Unit.INSTANCE;
                }
                RelationshipInfoDictImpl relationshipInfoDict5 = RelationshipInfoConverter.convert(relationshipInfoModel5);
                RelationshipInfoDict existingRelationshipInfo5 = ((LinkedAccount) secondArg).userData.relationshipInfo;
                if (existingRelationshipInfo5 != null) {
                    relationshipInfoDict5 = RelationshipInfoMerger.merge(existingRelationshipInfo5, relationshipInfoDict5);
                }
                ((LinkedAccount) secondArg).setRelationshipInfo(relationshipInfoDict5);
                return Unit.INSTANCE;
            }
            case 5: {
                final ReplyActionController replyActionController = (ReplyActionController) firstArg;
                final Context context = (Context) secondArg;
                // A null context resets the status to idle and stops, so nothing is launched.
                if (context == null) {
                    MutableStateFlow mutableStateFlow_2 = replyActionController.stateFlow;
                    Object obj2;
                    ReplyState obj;
                    // Retries until compareAndSet succeeds, keeping label, payload and extra from
                    // the value read and replacing only the status.
                    do {
                        obj2 = mutableStateFlow_2.getValue();
                        obj = (ReplyState) obj2;
                    } while (!mutableStateFlow_2.compareAndSet(
                            obj2,
                            ReplyState.copy(
                                    obj.label,
                                    Constants2.idleState,
                                    obj.payload,
                                    obj.extra
                            )
                    ));
                    return Unit.INSTANCE;
                }
                final LinkedAccount linkedAccount4 = replyActionController.account;
                // A missing account or token ends the branch with the status unchanged, so it
                // never becomes loaded.
                if (linkedAccount4 == null) {
                    return Unit.INSTANCE;
                }
                final String value = linkedAccount4.userData.accountToken;
                if (value == null) {
                    return Unit.INSTANCE;
                }
                MutableStateFlow mutableStateFlow5 = replyActionController.stateFlow;
                // The status moves to loaded before the challenge starts, using the same retry
                // rule as the idle update.
                while (true) {
                    Object obj5 = mutableStateFlow5.getValue();
                    final ReplyState replyState = ReplyState.copy(
                            ((ReplyState) obj5).label,
                            Constants2.loadedState,
                            ((ReplyState) obj5).payload,
                            ((ReplyState) obj5).extra
                    );
                    if (!mutableStateFlow5.compareAndSet(obj5, replyState)) {
                        continue;
                    } else {
                        break;
                    }
                }
                final UserSession userSession = replyActionController.session;
                final String containerModule = replyActionController.moduleOwner.getModuleName();
                // Two callbacks on the same controller, told apart by 5 and 6, are passed to the
                // confirm-dialog listener along with the chained call.
                final ChallengeCallback challengeCallback = new ChallengeCallback(replyActionController, 5
                );
                final ChainedCall chainedCall = LayoutInflaterUtils.createChainedCall(511);
                final ChallengeCallback challengeCallback2 = new ChallengeCallback(replyActionController, 6
                );
                Preconditions.requireNonNull(userSession);
                final String str = containerModule;
                Preconditions.requireNonNullString(str);
                // The listener and the switch action hold the context only through this
                // WeakReference, so they do not stop it from being garbage collected.
                WeakReference weakReference = new WeakReference<>(context);
                final SwitchActionLambda switchActionLambda = new SwitchActionLambda(weakReference, userSession, linkedAccount4, containerModule, 11
                );
                EventLogger10.getService(280);
                final TreeNode4 treeNode4_5 = linkedAccount4.getGraphQLData(2097250208, "itas-android");
                final EmptyList2 list = EmptyList2.instance;
                final ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener(
                        userSession,
                        linkedAccount4,
                        value,
                        weakReference,
                        challengeCallback,
                        switchActionLambda,
                        chainedCall,
                        challengeCallback2
                );
                final TreeNode4 treeNode$withPosition =
                        treeNode4_5.withPosition(2009124704);
                // The positioned node must exist; if it does not, this check fails after the
                // status has already been set to loaded.
                Preconditions.requireNonNullNode(treeNode$withPosition);
                new ComponentContext3(list, 2009124704, "itas-android");
                final TreeNode4 node = ViewUtils.getNode(treeNode$withPosition, 1310471727);
                new ComponentContext3(list, 188875523, "itas-android");
                // The module name fills both string slots of the launch call.
                ChallengeLauncher.launch(
                        context,
                        node,
                        userSession,
                        confirmDialogListener,
                        str,
                        str,
                        2
                );
                return Unit.INSTANCE;
            }
            case 6: {
                final ReminderBinding reminderBinding = (ReminderBinding) firstArg;
                final ReminderEventSnapshot reminderEventSnapshot = (ReminderEventSnapshot) secondArg;
                // The snapshot's flag is inverted. A snapshot with isReminderSet false leads to
                // the set-reminder path, and true leads to the in-state remap below.
                final boolean reminderSet = !reminderEventSnapshot.isReminderSet;
                final ReminderManager manager = reminderBinding.presenter.manager;
                final UpcomingEvent incoming = manager.eventSource.findEvent(manager.eventKey);
                // If no event exists for the manager's key, the branch ends with no change.
                if (incoming == null) {
                    return Unit.INSTANCE;
                }
                final ReminderState state = manager.reminderState;
                if (reminderSet) {
                    final UpcomingEventReminderAction upcomingEventReminderAction = UpcomingEventReminderAction.SET_REMINDER;
                    final UpcomingEventReminderRepository repository = state.repository;
                    final ModelBase4 reminderItem = state.reminderItem;
                    ReminderPayload obj3_2;
                    // The payload is built from the reminder item's child node when there is an
                    // item; otherwise it stays null and is passed on as null.
                    if (reminderItem != null) {
                        final TreeNode4 node2 = ViewUtils.getNode(reminderItem.node, -846595001);
                        final ComponentContext3 mobileConfigContext2 =
                                CollectionUtils4.createConfigKey("itas-android", -1950990684);
                        obj3_2 = new ReminderPayload(mobileConfigContext2, node2);
                    } else {
                        obj3_2 = null;
                    }
                    // The event is put into the repository's cache before the task is launched.
                    repository.eventCache.put(incoming);
                    final String id = incoming.getId();
                    final ReminderHandler reminderHandler = new ReminderHandler();
                    reminderHandler.eventId = id;
                    reminderHandler.action = upcomingEventReminderAction;
                    reminderHandler.source = "iab_reminder_ads_footer";
                    reminderHandler.payload = obj3_2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Reading the field forces the class to be initialized
                    final ReminderConfig reminderConfig = ReminderConfig.$redex_init_class;
                    final TaskScope scope = ScopeProvider.getScope(state);
                    // The set-reminder task is launched in the scope obtained for this reminder
                    // state.
                    CollectionUtils4.launchTask(new SetReminderTask(state, reminderHandler, incoming, null, true), scope);
                } else {
                    final MutableStateFlow mutableStateFlow6 = state.stateFlow;
                    // This path only rewrites state: items are mapped through
                    // ReminderItemTransform, status and isReminderSet are copied unchanged, and
                    // the loop retries until compareAndSet succeeds.
                    while (true) {
                        final Object obj6 = mutableStateFlow6.getValue();
                        final ReminderEventSnapshot reminderEventSnapshot2 = (ReminderEventSnapshot)obj6;
                        final List items = reminderEventSnapshot2.items;
                        final ArrayList result = ListUtils4.mapList(ReminderItemTransform.instance, items);
                        if (!mutableStateFlow6.compareAndSet(obj6, ReminderEventSnapshot.copy(reminderEventSnapshot2, reminderEventSnapshot2.status, result, reminderEventSnapshot2.isReminderSet))) {
                            continue;
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final ViewPresenter viewPresenter = ((ViewBinderHolder) firstArg).presenter;
                final TreeNode4 treeNode4_6 = ((ModelBase4) secondArg).node;
                final TreeNode4 layoutPosition =
                        treeNode4_6.withPosition(1744418156);
                // The layout node must exist at this position, or the check fails before any
                // action is built.
                Preconditions.requireNonNullNode(layoutPosition);
                final EmptyList2 emptyList = EmptyList2.instance;
                final TreeNode4 item = ViewUtils.getNode(layoutPosition, 1555561774);
                final ComponentContext3 mobileConfigContext3 =
                        ObjectHelpers.newSequence("itas-android", emptyList, 1555561774);
                final ViewStateAction viewStateAction = new ViewStateAction(mobileConfigContext3, item);
                // viewState must be initialized before this branch runs; otherwise the
                // precondition throws and no coroutine starts.
                if (viewPresenter.viewState == null) {
                    Preconditions.checkFieldInitialized("viewState");
                    throw ExceptionFactory.createAndThrow();
                }
                // Starts the action on the presenter's lifecycle coroutine scope, with 30 as the
                // last argument.
                CoroutineTask6.start(viewStateAction, viewPresenter, ViewHelpers2.getLifecycleCoroutineScope(viewPresenter), 30);
                return Unit.INSTANCE;
            }
        }
    }
}
