/*
 * Chooses between two forms of the discover feed. When the current session is not logged out, it
 * draws DiscoverFeedScreen with every optional slot defaulted. Otherwise it builds a
 * SectionViewModel for that session, collects three of its flows, shows a bottom-sheet fragment
 * and supplies a body lambda to the same screen. That form also tracks two nullable selections
 * matched by key against the collected entries, and draws a title bar when the second one matches.
 * The labelled block lets both forms share the final step that gives the restart scope a
 * BooleanSettingUpdater, with update key 16 for the plain form and 17 otherwise.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DiscoverFeedSection {

    public static final void renderSection(
            Composer composer,
            MessageSender2 navController,
            ChallengeSender challengeSender,
            Function0 onUpAction,
            Function1 onContentClick,
            TwoArgFunction customTopContent,
            int intent) {
        // pairFlag serves both as an int argument and, compared with zero, as the boolean argument
        // of the group and tracing helpers.
        int pairFlag = CommonHelpers.checkPair(navController, challengeSender) ? 1 : 0;
        Preconditions.checkNotNull(customTopContent);
        Preconditions.checkNotNullValue(onContentClick);

        // Five parameters share the flag word, one field each: navController at mask 6,
        // challengeSender at 48, onUpAction at 384, customTopContent at 3072, onContentClick at
        // 24576.
        composer.startRestartGroup(1634613399);
        int flags;
        if ((intent & 6) == 0) {
            flags = ChangeHelpers.slot0Bits(composer, navController) | intent;
        } else {
            flags = intent;
        }
        if ((intent & 48) == 0) {
            flags |= ChangeHelpers.slot1Bits(composer, challengeSender);
        }
        if ((intent & 384) == 0) {
            flags |= ChangeHelpers.slot2Bits(composer, onUpAction);
        }
        if ((intent & 3072) == 0) {
            flags |= ComposerHelpers.slot3Bits(composer, customTopContent);
        }
        if ((intent & 24576) == 0) {
            flags |= ChangeHelpers.slot4Bits(composer, onContentClick);
        }

        ScopeUpdate scopeUpdate;
        int updateKey;
        render: {
            if (CommonHelpers.shouldRender(composer, flags, ComposerHelpers.hasChanges5(flags))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1769996179);
                }

                UserSession userSession = SessionLocals.currentSession(composer);
                if (!SessionChecks.isLoggedOut(userSession)) {
                    // Plain screen without the section's extra content.
                    composer.startReplaceGroup(428968269);
                    // flags & 1022 keeps bits 1 to 9, the fields of navController, challengeSender
                    // and onUpAction, which line up with the screen's first three slots (the last
                    // as actionCallback). 1016 is 8+16+32+64+128+256+512, so every optional screen
                    // parameter takes its default.
                    DiscoverFeedScreen.renderScreen(
                            composer,
                            navController,
                            challengeSender,
                            null,
                            null,
                            null,
                            null,
                            onUpAction,
                            null,
                            null,
                            null,
                            flags & 1022,
                            1016);
                    if (GroupHelpers.endGroupAndCheckTracing(composer, pairFlag != 0)) {
                        ComposerTracing.endTracing(-1932416907);
                    }
                    // This path ends the restart group itself and leaves the labelled block, so
                    // the endRestartGroup after the block does not run a second time.
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        updateKey = 16;
                        break render;
                    }
                    return;
                }

                // The second form opens its group under a different key from the plain form, so
                // the two shapes keep separate slots.
                ComposerImpl composerImpl = GroupHelpers.startGroupAsImpl(composer, 429181611, pairFlag != 0);

                // The factory key carries the session, so the view model belongs to the session
                // read above. Without a ViewModelOwner, the exception from missingOwner is thrown.
                SaveFoldersStateProvider destKey = new SaveFoldersStateProvider();
                destKey.session = userSession;

                ViewModelOwner owner = ComposeFactory.getViewModelOwner(composer);
                if (owner == null) {
                    throw ImageUrlFactory.missingOwner();
                }

                SectionViewModel holder =
                        (SectionViewModel) ViewModels.composeViewModel(
                                destKey,
                                owner,
                                ComposerHelpers.resolveCreationExtras(owner),
                                null,
                                ClassInfo.createKey(SectionViewModel.class));

                ObservedState collected = FlowCollectors.collectState(
                        composer, null, null, holder.stateFlow, pairFlag, 7);

                String sheetModuleName = ActionStateHelper.getModuleNameFromLocal(composer, ModuleLocals.KEY);
                // prefix is true when the collected list has entries, and it is handed to the
                // fragment content.
                boolean prefix = ModifierChain2.isNotEmptyList(StateReaders.readValue(collected));
                boolean sessionChanged = ComposerFlags.changedObjectAndInt(
                        composer, userSession, sheetModuleName);

                Object rememberedMessagePage = composer.rememberedValue();
                // The sheet content task closes over the module name and session and is rebuilt
                // when either changes.
                if (sessionChanged
                        || rememberedMessagePage == ComposerEmpty.EMPTY) {
                    rememberedMessagePage = new ThreadComposerTask(
                            sheetModuleName, userSession, 21);
                    composer.updateRememberedValue(rememberedMessagePage);
                }

                Function0 sheetContent = (Function0) rememberedMessagePage;
                FragmentSheetContent.BottomSheetFragmentContent(
                        composer, sheetContent, pairFlag, pairFlag, prefix);

                ObservedState itemList = FlowCollectors.collectState(
                        composer, null, null, holder.itemListFlow, pairFlag, 7);
                ObservedState feedHeader = FlowCollectors.collectState(
                        composer, null, null, holder.headerFlow, pairFlag, 7);

                Object selectedFilterId = composer.rememberedValue();
                Object obj = ComposerEmpty.EMPTY;
                // Both selections start as null and survive recomposition. selectedFilter picks
                // the entry handed to the body, and selectedFilterEntry picks the one shown in the
                // title bar below.
                MutableState selectedFilter = (MutableState) StateFactories.rememberNullableState(
                        composer, selectedFilterId, obj, null);
                MutableState selectedFilterEntry = (MutableState) ComposerHelpers.rememberStateOf(
                        composer, obj, null);

                /* Resolve selected filter to a FeedEntry node */
                FeedEntry selectedEntry = null;
                // Each scan keeps the first entry whose key matches its state and stops there.
                // With no match, or an empty list, the result stays null.
                Iterator iterator = pagerAdapter2.iteratorOf(collected);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    FeedEntry entry = (FeedEntry) next;
                    if (LambdaFactory.matchesKey(selectedFilter, entry.key)) {
                        selectedEntry = entry;
                        break;
                    }
                }

                FeedEntry selectedEntryNode = null;
                iterator = pagerAdapter2.iteratorOf(collected);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    FeedEntry entry = (FeedEntry) next;
                    if (LambdaFactory.matchesKey(selectedFilterEntry, entry.key)) {
                        selectedEntryNode = entry;
                        break;
                    }
                }

                // The action from rememberLambda is rebuilt only for a different holder instance
                // and goes to setupValue along with the holder.
                boolean changedDiscoverState = composer.changedInstance(holder);
                Object discoverAction = composer.rememberedValue();
                ImageUrlFactory.setupValue(
                        composer,
                        changedDiscoverState || discoverAction == obj
                                ? LambdaFactory.rememberLambda(composer, holder, 32)
                                : discoverAction,
                        holder);

                // The string is looked up on every pass, and the task is rebuilt if the holder,
                // the session or that string changes.
                String resolvedStr = StringResources.getString(composer, 2131968708);
                boolean changedResolved = MapUtils.changedTriple(
                        composer, holder, userSession, resolvedStr);
                Object resolvedEmptyState = composer.rememberedValue();
                ComposableContent content = null;
                if (changedResolved || resolvedEmptyState == obj) {
                    resolvedEmptyState = new SuspendTaskRunner(
                            userSession, holder, resolvedStr, null, 10);
                    composer.updateRememberedValue(resolvedEmptyState);
                }

                boolean isDiscoverEmpty = MathUtil.isListEmpty(
                        LambdaFactory.createStateResult(
                                composer, collected, resolvedEmptyState, holder));

                // When createStateResult yields an empty list, content stays null and the screen
                // gets no body. Distinct replace-group keys keep the two branches' slots apart.
                if (isDiscoverEmpty) {
                    composer.startReplaceGroup(430668557);
                    ComposerImpl.endReplaceGroup(composerImpl, pairFlag != 0);
                } else {
                    composer.startReplaceGroup(430732107);

                    content = ComposableLambdaFactory.composableLambda(
                            composer,
                            new HatchContentLambda(
                                    6,
                                    selectedFilter,
                                    selectedFilterEntry,
                                    customTopContent,
                                    feedHeader,
                                    holder,
                                    onContentClick,
                                    selectedEntry,
                                    itemList,
                                    collected),
                            -1214173103);

                    ComposerImpl.endReplaceGroup(composerImpl, pairFlag != 0);
                }

                // 760 is 1016 minus 256, so here the body slot is filled by content while all
                // other optional slots take defaults.
                DiscoverFeedScreen.renderScreen(
                        composer,
                        navController,
                        challengeSender,
                        null,
                        null,
                        null,
                        null,
                        onUpAction,
                        null,
                        content,
                        null,
                        flags & 1022,
                        760);

                // The title bar appears only when selectedFilterEntry matches an entry. Its
                // dismiss action is created once over that state, and the remove action is rebuilt
                // when the holder or the matched entry changes.
                if (selectedEntryNode == null) {
                    composer.startReplaceGroup(431653147);
                } else {
                    composer.startReplaceGroup(431653148);

                    String entryTitle = selectedEntryNode.title;
                    Object noopAction = composer.rememberedValue();
                    Function0 dismissAction = (Function0) (noopAction == obj
                            ? ComposeFactory.createFunction0(composer, selectedFilterEntry, 304)
                            : noopAction);

                    boolean changedSelectedFilter = ComposerFlags.changedObjectAndInt(
                            composer, holder, selectedEntryNode);
                    Object removeAction = composer.rememberedValue();

                    TitleRenderer.renderTitle(
                            composer,
                            entryTitle,
                            dismissAction,
                            (Function0) (changedSelectedFilter || removeAction == obj
                                    ? StateBinder.create(composer, selectedEntryNode, holder, selectedFilterEntry, 41)
                                    : removeAction),
                            48);
                }

                if (ComposerTracing.shouldEndTrace(composerImpl, pairFlag != 0)) {
                    ComposerTracing.endTracing(762241226);
                }
            } else {
                composer.skipToGroupEnd();
            }

            // Reached after the second form and after a skipped pass; a null scope means nothing
            // needs restarting.
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            updateKey = 17;
        }
        // The updater receives the original arguments, intent and the update key chosen by the
        // path taken.
        scopeUpdate.updateBlock = new BooleanSettingUpdater(
                navController, onUpAction, challengeSender, customTopContent, onContentClick, intent, updateKey);
    }
}
