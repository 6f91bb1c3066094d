/*
 * Renders the insights bottom sheet as a restartable composable. It first works out a change state
 * for each parameter, and runs the body only when something changed or the composer demands it.
 * The body fills in defaults and builds an AccountInsightsRequest from the session, tab, source
 * and model token. It uses that request to get an InsightsViewModel from the ViewModel store
 * owner, then collects the view model's uiState. From that state it derives a timeline callback,
 * pill mode, pill labels and dismiss handler, and it remembers sheet states, loggers and keyed
 * effects. All of these go to InsightsContentLambda through ComposeContentHost.setContent. Each
 * rememberedValue call reads the next slot in the composer's sequence, so adding, dropping or
 * reordering a remember step changes which stored value every later step sees.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class InsightsBottomSheet {

    /**
     * The changed, changed1 and changed2 ints carry the caller's change state for the parameters.
     * The defaults bitmask asks for default values: bit 512 for modifier, 1024 for content, 2048
     * for requestFlag, and so on up to 8388608 for onAccept. For example, defaults = 512 replaces
     * only modifier with Modifier2.Companion, and every other argument is used as passed.
     */
    public static final void render(
        Composer composer,
        Modifier2 modifier,
        TabKind tabKind,
        ContentSource source,
        ComposeModel model,
        String title,
        Function0 onShowUpsell,
        Function0 onRetry,
        Function0 onToggleExpanded,
        Function0 onDismissUpsell,
        Function1 onSelectAction,
        Function1 onCarouselIndexSelected,
        Function1 onClipboardIndexSelected,
        Function1 onReceiverIndexSelected,
        Function1 onDismiss,
        Function1 onAccept,
        ContentConfig content,
        Function3 summary,
        int changed,
        int changed1,
        int changed2,
        int defaults,
        boolean requestFlag,
        boolean contentFlag,
        boolean tallSheet,
        boolean layoutFlag,
        boolean sharedFlag,
        boolean extraRequestFlag,
        boolean trailingFlag
    ) {
        // These three values come from the helpers alone, not from the composer. localChange0 is
        // passed on to checkIndex and renderActionRow, localChange1 is compared with the model's
        // change bits in several effect keys, and localChange2 is passed twice to the media sheet
        // state.
        int localChange0 = ChangeTracker2.changedFunctionFlags(summary, onSelectAction, 1);
        int localChange1 = ChangeTracker2.changedFunctionPair(onCarouselIndexSelected, onClipboardIndexSelected);
        int localChange2 = ActionStateHelper.defaultSixBits(onShowUpsell, onRetry);
        // These checks run before the restart group opens, so they execute on every call,
        // including calls whose body is later skipped.
        Preconditions.checkIndex(source, 7);
        Preconditions.checkIndex(onReceiverIndexSelected, 8);
        // Opens the restart group whose scope is fetched through getScopeUpdateScope at the end of
        // this method, so a later recomposition can re-invoke render.
        composer.startRestartGroup(-1809919756);

        // Change flags of the parameters, three bits per parameter
        int localChange3 = changed;
        // Slots sit at masks 6, 48, 384, 3072, 24576, 196608, 1572864, 12582912, 100663296 and
        // 805306368, in the order model, summary, onSelectAction, onCarouselIndexSelected,
        // onClipboardIndexSelected, onShowUpsell, onRetry, source, onReceiverIndexSelected,
        // modifier. The composer is queried only for a slot whose bits the caller left at zero.
        if ((changed & 6) == 0) {
            localChange3 |= ChangeTracker2.changedBitFlag(ComposerHelpers.readChangedObjectFlagged(composer, model, changed) ? 1 : 0);
        }
        if ((changed & 48) == 0) {
            localChange3 |= ComposerHelpers.changedBitForObjectA(composer, summary);
        }
        if ((changed & 384) == 0) {
            localChange3 |= ChangeTracker.changedFunctionFlag(composer, onSelectAction);
        }
        if ((changed & 3072) == 0) {
            localChange3 |= ComposerHelpers.changedBitForObjectB(composer, onCarouselIndexSelected);
        }
        if ((changed & 24576) == 0) {
            localChange3 |= ChangeTracker.changedFunctionFlagB(composer, onClipboardIndexSelected);
        }
        if ((changed & 196608) == 0) {
            localChange3 |= ComposerHelpers.changedBitForObjectC(composer, onShowUpsell);
        }
        if ((changed & 1572864) == 0) {
            localChange3 |= ComposerHelpers.changedBitForObjectD(composer, onRetry);
        }
        if ((changed & 12582912) == 0) {
            localChange3 |= ChangeTracker2.changedBitFlagShift(ComposerHelpers.readChangedObjectMaskedD(composer, source, changed, 16777216) ? 1 : 0);
        }
        if ((changed & 100663296) == 0) {
            localChange3 |= ComposerHelpers.changedBitForObjectF(composer, onReceiverIndexSelected);
        }
        // For a defaulted parameter, both bits of its slot are set instead of asking the composer.
        // The default value is therefore never compared with the previous argument.
        int modifierDefault = defaults & 512;
        if (modifierDefault != 0) {
            localChange3 |= 805306368;
        } else if ((changed & 805306368) == 0) {
            localChange3 |= ComposerHelpers.changedBitForObjectO(composer, modifier);
        }
        // localChange4 holds the second group of slots, for content, requestFlag, contentFlag,
        // onToggleExpanded, title, tabKind, tallSheet, layoutFlag, sharedFlag and
        // extraRequestFlag, using the same masks as localChange3.
        int localChange4 = changed1;
        int contentDefault = defaults & 1024;
        if (contentDefault != 0) {
            localChange4 |= 6;
        } else if ((changed1 & 6) == 0) {
            localChange4 |= ChangeTracker.changedFunctionA(composer, content);
        }
        int requestFlagDefault = defaults & 2048;
        if (requestFlagDefault != 0) {
            localChange4 |= 48;
        } else if ((changed1 & 48) == 0) {
            localChange4 |= ComposerFlags.boolChangeFlag16(composer, requestFlag);
        }
        int contentFlagDefault = defaults & 4096;
        if (contentFlagDefault != 0) {
            localChange4 |= 384;
        } else if ((changed1 & 384) == 0) {
            localChange4 |= ComposerFlags.boolChangeFlag128(composer, contentFlag);
        }
        int toggleDefault = defaults & 8192;
        if (toggleDefault != 0) {
            localChange4 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            localChange4 |= ComposerHelpers.changedBitForObjectB(composer, onToggleExpanded);
        }
        int titleDefault = defaults & 16384;
        if (titleDefault != 0) {
            localChange4 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            localChange4 |= ComposerHelpers.changedBitForObjectJ(composer, title);
        }
        if ((changed1 & 196608) == 0) {
            // tabKind is compared through its enum ordinal. A non-defaulted tab the composer
            // reports as changed sets 131072 (bit 17). Every other case, including a defaulted
            // tab, sets 65536 (bit 16).
            localChange4 |= (defaults & 32768) == 0 && composer.changed(ComposerFlags.enumOrdinalOrMinusOne(tabKind)) ? 131072 : 65536;
        }
        int tallSheetDefault = defaults & 65536;
        if (tallSheetDefault != 0) {
            localChange4 |= 1572864;
        } else if ((changed1 & 1572864) == 0) {
            localChange4 |= ComposerFlags.boolChangeFlag524288(composer, tallSheet);
        }
        int layoutFlagDefault = defaults & 131072;
        if (layoutFlagDefault != 0) {
            localChange4 |= 12582912;
        } else if ((changed1 & 12582912) == 0) {
            localChange4 |= ComposerFlags.boolChangeFlag4194304(composer, layoutFlag);
        }
        int sharedFlagDefault = defaults & 262144;
        if (sharedFlagDefault != 0) {
            localChange4 |= 100663296;
        } else if ((changed1 & 100663296) == 0) {
            localChange4 |= ComposerFlags.boolChangeFlag33554432(composer, sharedFlag);
        }
        int extraRequestFlagDefault = defaults & 524288;
        if (extraRequestFlagDefault != 0) {
            localChange4 |= 805306368;
        } else if ((changed1 & 805306368) == 0) {
            localChange4 |= ComposerHelpers.changedBitForBoolean(composer, extraRequestFlag);
        }
        // localChange5 holds the last four slots, for trailingFlag, onDismissUpsell, onDismiss and
        // onAccept, at masks 6, 48, 384 and 3072.
        int localChange5 = changed2;
        int trailingFlagDefault = defaults & 1048576;
        if (trailingFlagDefault != 0) {
            localChange5 |= 6;
        } else if ((changed2 & 6) == 0) {
            localChange5 |= ComposerFlags.boolChangeFlag2(composer, trailingFlag);
        }
        int dismissUpsellDefault = defaults & 2097152;
        if (dismissUpsellDefault != 0) {
            localChange5 |= 48;
        } else if ((changed2 & 48) == 0) {
            localChange5 |= ActionStateHelper.changedMask16(composer, onDismissUpsell);
        }
        int dismissDefault = defaults & 4194304;
        if (dismissDefault != 0) {
            localChange5 |= 384;
        } else if ((changed2 & 384) == 0) {
            localChange5 |= ComposerFlags.objectChangeFlag128(composer, onDismiss);
        }
        int acceptDefault = defaults & 8388608;
        if (acceptDefault != 0) {
            localChange5 |= 3072;
        } else if ((changed2 & 3072) == 0) {
            localChange5 |= ComposerFlags.objectChangeFlagNull1024(composer, onAccept);
        }

        // 306783378 has bits 1, 4, 7 and so on up to 28 set, which is the low bit of each slot.
        // The mask adds bit 0. A group counts as unchanged only when bit 0 is clear and every
        // slot's low bit is set. 1170 (bits 1, 4, 7, 10) with mask 1171 applies the same test to
        // the four slots of localChange5.
        boolean hasChanges = (localChange3 & 306783379) != 306783378
            || (localChange4 & 306783379) != 306783378
            || (localChange5 & 1171) != 1170;
        // When the composer declines to execute, the else branch at the bottom skips the whole
        // group and the previously emitted content stays in place.
        if (ComposerUtils.shouldExecute(composer, localChange3, hasChanges)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the defaults were evaluated in
            // an earlier pass and are not recomputed. The tabKind slot is still cleared, as in the
            // default branch below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 32768) != 0) {
                    // -458753 is the complement of 458752 (bits 16 to 18), so this clears only the
                    // tabKind slot and leaves every other slot of localChange4 intact.
                    localChange4 &= -458753;
                }
            } else {
                // Default parameter values
                if (modifierDefault != 0) {
                    modifier = Modifier2.Companion;
                }

                if (contentDefault != 0) {
                    // The default content is created once and stored in this slot, so every
                    // recomposition that uses the default gets the same ContentConfig instance.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = ContentDefaults.createDefaultContent(39);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    content = (ContentConfig) rememberedValue;
                }


                // Each defaulted boolean and string goes through a helper together with its
                // defaults bit, so the defaults mask alone decides whether the passed value is
                // replaced.
                requestFlag = ImageUrlFactory.resolveDefaultBoolean(requestFlagDefault, requestFlag);
                contentFlag = ImageUrlFactory.resolveDefaultBoolean(contentFlagDefault, contentFlag);
                onToggleExpanded = ComposeFactory.defaultFunction0(onToggleExpanded, toggleDefault);
                title = ImageUrlFactory.resolveDefaultString(title, titleDefault);
                // A defaulted tab becomes TabKind.DEFAULT, and its change bits are cleared so the
                // tab checks further down fall back to asking the composer.
                if ((defaults & 32768) != 0) {
                    localChange4 &= -458753;
                    tabKind = TabKind.DEFAULT;
                }


                tallSheet = ImageUrlFactory.resolveDefaultBoolean(tallSheetDefault, tallSheet);
                layoutFlag = ImageUrlFactory.resolveDefaultBoolean(layoutFlagDefault, layoutFlag);
                sharedFlag = ImageUrlFactory.resolveDefaultBoolean(sharedFlagDefault, sharedFlag);
                extraRequestFlag = ImageUrlFactory.resolveDefaultBoolean(extraRequestFlagDefault, extraRequestFlag);
                trailingFlag = ImageUrlFactory.resolveDefaultBoolean(trailingFlagDefault, trailingFlag);
                // The three default callbacks are each built once into their own slot. Their
                // identity stays stable across recompositions as long as the defaults mask keeps
                // requesting them.
                if (dismissUpsellDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = BundleUtils2.newIntHolderB(64);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    onDismissUpsell = (Function0) rememberedValue;
                }


                if (dismissDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new FeatureKey(44);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    onDismiss = (Function1) rememberedValue;
                }


                if (acceptDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new FeatureKey(45);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    onAccept = (Function1) rememberedValue;
                }


            }

            if (ComposeFactory.isTraceEnabled(composer)) {
                ComposerTracing.startTracing(-1754669671);
            }

            // The session is read from a composition local under UserSessionKey.key. Many
            // remembered objects below are rebuilt when this session instance changes.
            SessionKey2 sessionKey = UserSessionKey.key;
            UserSession userSession = CollectionUtils.getUserSession(composer, sessionKey);
            // The request bundles the session, tab, source, model token and four of the flags. It
            // is the first argument to ViewModelProvider2.get, so these values are in hand when
            // the view model is looked up.
            AccountInsightsRequest request = new AccountInsightsRequest(
                userSession,
                tabKind,
                source,
                model.getToken(),
                requestFlag,
                tallSheet,
                sharedFlag,
                extraRequestFlag
            );
            StoreOwner storeOwner = ComposeUtils.getRequiredViewModelStoreOwner(composer);
            // Without a ViewModel store owner in the composition there is nowhere to keep the view
            // model, so rendering stops with an exception instead of continuing.
            if (storeOwner == null) {
                throw ImageUrlFactory.noViewModelStoreOwner();
            }
            InsightsViewModel viewModel = (InsightsViewModel) ViewModelProvider2.get(
                request,
                storeOwner,
                ComposerHelpers.resolveCreationExtras(storeOwner),
                null,
                BundleUtils2.newClassHolder(InsightsViewModel.class)
            );
            // screenState is the collected uiState of the view model, and the code below rereads
            // its current value through getValue at each point of use.
            StateHolder6 screenState = StateCollector.collectState(composer, null, null, viewModel.uiState, 0, 7);
            MutableState contentState = StateHolder3.rememberState(composer, content);

            // The card click logger captures both contentState and the view model. It is rebuilt
            // whenever the view model changes, so it never points at a replaced instance.
            boolean changedViewModel = composer.changed(viewModel);
            Object cardClickLoggerKey = composer.rememberedValue();
            if (changedViewModel || cardClickLoggerKey == ComposerEmpty.EMPTY) {
                cardClickLoggerKey = new CardClickLogger(contentState, viewModel);
                ((ComposerImpl) composer).recordValue(cardClickLoggerKey);
            }

            CardClickLogger cardClickLogger = (CardClickLogger) cardClickLoggerKey;
            boolean changedSession = composer.changed(userSession);
            Object rememberedSort = composer.rememberedValue();
            // The config check is done once per session and cached in the slot. Recompositions
            // with the same session reuse the stored boolean.
            if (changedSession || rememberedSort == ComposerEmpty.EMPTY) {
                rememberedSort = CommonUtils.isMobileConfigEnabled(ComposerUtils.getBoolFromSession(userSession, false), 36329264341214372L);
                composer.updateRememberedValue(rememberedSort);
            }

            boolean audiencePillsEnabled = ComposerUtils.unboxBoolean(rememberedSort);
            ScreenState loadedState = (ScreenState) screenState.getValue();
            // insightsData is taken from the state's error field and may be null. Each later
            // dereference of it sits behind a null check.
            InsightsData insightsData = loadedState.error;

            Object timelineStateKey = composer.rememberedValue();
            // Each of these three states is created through a factory lambda only when its slot is
            // still empty. Once the slot holds something, that stored object is passed on instead.
            MutableState timelineState = (MutableState) ComposeRememberHelper.rememberWithArgs(composer,
                (Function0) (timelineStateKey == ComposerEmpty.EMPTY ? SessionProvider2.newLambda(composer, 42) : timelineStateKey),
                new Object[0],
                48);

            Object compactInsetsKey = composer.rememberedValue();
            MutableState insetsState = SessionProvider2.rememberStateWithArgs(composer, compactInsetsKey == ComposerEmpty.EMPTY ? SessionProvider2.newLambda(composer, 41) : compactInsetsKey, new Object[0], 48);
            Object refreshTokenKey = composer.rememberedValue();
            MutableState tokenState = SessionProvider2.rememberStateWithArgs(composer, refreshTokenKey == ComposerEmpty.EMPTY ? ComposeFactory.newStateLambda(composer, 97) : refreshTokenKey, new Object[0], 48);
            Object refreshTokenValue = tokenState.getValue();

            // The refresh effect is rebuilt when the timeline state, the session, the insets
            // state, or the token state and insights data change. It is then applied keyed by the
            // current token value and insightsData.
            boolean invalidationChanged = ComposerHelpers.anyChangedObjectsWithFlag(composer, timelineState, userSession, insetsState, ComposerUtils.isEqualsSafe(composer, tokenState, insightsData));
            Object refreshEffectKey = composer.rememberedValue();
            if (invalidationChanged || refreshEffectKey == ComposerEmpty.EMPTY) {
                refreshEffectKey = new SyncEffect(tokenState, timelineState, userSession, insightsData, insetsState, null, 3);
                composer.updateRememberedValue(refreshEffectKey);
            }

            ImageUrlFactory.applyEffect(composer, refreshEffectKey, refreshTokenValue, insightsData);
            // viewHandler pairs the view model with onDismiss. It is rebuilt when the view model
            // changes or the helper's check of localChange5 says so.
            boolean onSelectChanged = ComposerUtils.changedWithFlag(composer, viewModel, ComposerHelpers.isChangedBitsEqualC(localChange5));
            Object onSelectKey = composer.rememberedValue();
            Function1 viewHandler = (Function1) (onSelectChanged || onSelectKey == ComposerEmpty.EMPTY
                ? PairFactory.rememberPair(composer, viewModel, onDismiss, 38)
                : onSelectKey);

            LoadState timelineLoadState = (LoadState) timelineState.getValue();
            LoadState compactInsetsLoadState = (LoadState) insetsState.getValue();

            boolean insightsDataChanged = composer.changed(insightsData);
            // The timeline callback is recomputed only when insightsData, the timeline load state
            // or the insets load state changes identity. Otherwise the callback stored in the slot
            // is reused.
            boolean timelineChanged = composer.changed(ChangeTracker2.identityOf(timelineLoadState)) | insightsDataChanged;
            boolean cacheChanged = ImageUrlFactory.changedTwoWithFlag(
                composer,
                ChangeTracker2.identityOf(compactInsetsLoadState),
                timelineChanged);
            Object timelineCacheKeysKey = composer.rememberedValue();
            if (cacheChanged || timelineCacheKeysKey == ComposerEmpty.EMPTY) {
                LoadState loadStateForTimelineRequests = (LoadState) timelineState.getValue();
                // A load state that has not been set yet is treated as NONE, so the branches below
                // never compare against null.
                if (loadStateForTimelineRequests == null) {
                    loadStateForTimelineRequests = LoadState.NONE;
                }

                LoadState loadStateForInsightsRequests = (LoadState) insetsState.getValue();
                if (loadStateForInsightsRequests == null) {
                    loadStateForInsightsRequests = LoadState.NONE;
                }

                TimelineConfigCompanion timelineConfig = TimelineConfig.Companion;
                Preconditions.checkIndex(loadStateForTimelineRequests, 1);
                Preconditions.checkIndex(loadStateForInsightsRequests, localChange0);
                String ownerName = null;
                timelineCacheKeysKey = null;
                // With no insights data, null is stored and the content receives no timeline
                // callback. With data, the status decides between a one-shot callback for statuses
                // ZERO and ONE, a paged callback for status TWO, and null for anything else.
                if (insightsData != null) {
                    Integer status = insightsData.status;
                    Integer firstStatus = IntConstants.ZERO;
                    TimelineCallback timelineCallback;
                    if (status != firstStatus && status != IntConstants.ONE) {
                        String cursor = insightsData.cursor;
                        // A paged request only continues while the insights requests are active
                        if (status == IntConstants.TWO && loadStateForInsightsRequests != LoadState.NONE && cursor != null) {
                            ThreadInfo owner = insightsData.owner;
                            String id = owner.id;
                            String name = owner.name;
                            String ownerId = owner.ownerId;
                            String pageId = insightsData.pageId;
                            CursorInfo cursorInfo = new CursorInfo();
                            cursorInfo.cursor = cursor;
                            cursorInfo.pageId = pageId;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            Preconditions.checkNotNull(ownerId);
                            timelineCallback = new TimelineCallback();
                            timelineCallback.id = id;
                            timelineCallback.name = name;
                            // Paged callbacks always use a fixed duration of 90 and carry the
                            // cursor and page id, with the insights request load state.
                            timelineCallback.duration = 90L;
                            timelineCallback.ownerId = ownerId;
                            timelineCallback.cursorInfo = cursorInfo;
                            timelineCallback.loadState = loadStateForInsightsRequests;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            timelineCallback = null;
                        }
                    } else {
                        LoadState none = LoadState.NONE;
                        String id;
                        // Owner id and name are used only when status is ZERO and timeline
                        // requests are active. Otherwise the callback carries no id or name, and
                        // its load state is forced to NONE.
                        if (loadStateForTimelineRequests != none && status == firstStatus) {
                            ThreadInfo owner = insightsData.owner;
                            id = owner.id;
                            ownerName = owner.name;
                        } else {
                            id = null;
                            loadStateForTimelineRequests = none;
                        }
                        String ownerId = insightsData.owner.ownerId;
                        // Duration is one less than expiresIn, but never below 90. For example,
                        // expiresIn 300 gives 299, while expiresIn 50 gives 49, which is raised to
                        // 90.
                        long duration = Math.max(insightsData.expiresIn - 1L, 90L);
                        Preconditions.checkNotNull(ownerId);
                        timelineCallback = new TimelineCallback();
                        timelineCallback.id = id;
                        timelineCallback.name = ownerName;
                        timelineCallback.duration = duration;
                        timelineCallback.ownerId = ownerId;
                        timelineCallback.cursorInfo = null;
                        timelineCallback.loadState = loadStateForTimelineRequests;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    timelineCacheKeysKey = timelineCallback;
                }
                // The stored value may be null, and the slot is still written, so the next pass
                // reuses that null until one of the keys changes.
                composer.updateRememberedValue(timelineCacheKeysKey);
            }

            TimelineCallback activityGroupsKey = (TimelineCallback) timelineCacheKeysKey;
            CoroutineScope coroutineScope = (CoroutineScope) ComposerHelpers.rememberCoroutineScope(composer, ComposerEmpty.EMPTY);
            SheetVisibility modalBottomSheetVisibility = SheetVisibility.Hidden;
            // mutableStateOfLastFetchedPageId is shared by the dismiss-request lambda and the
            // close handler built below. Both see the same value through it.
            ModalBottomSheetState modalBottomSheetState = ModalBottomSheetStateFactory.rememberSheetStateA(composer);
            MutableState mutableStateOfLastFetchedPageId = (MutableState) ComposerHelpers.rememberMutableState(composer, ComposerEmpty.EMPTY, null);
            boolean modalSheetChanged = ComposerFlags.changedTwoObjects(composer, coroutineScope, modalBottomSheetState);
            Object modalBottomSheetState2 = composer.rememberedValue();
            // onDismissRequest captures the shared state, the sheet state and the coroutine scope.
            // It is rebuilt if the scope or the sheet state changes.
            if (modalSheetChanged || modalBottomSheetState2 == ComposerEmpty.EMPTY) {
                modalBottomSheetState2 = new TaggedLambda(mutableStateOfLastFetchedPageId, modalBottomSheetState, coroutineScope, 26);
                composer.updateRememberedValue(modalBottomSheetState2);
            }

            Function1 onDismissRequest = (Function1) modalBottomSheetState2;
            // The media actions sheet starts Hidden, and tallSheet switches the fraction argument
            // from 0.6 to 0.65.
            ModalBottomSheetState mediaActionsSheetState = ModalBottomSheetStateFactory.rememberSheetStateB(
                null,
                composer,
                modalBottomSheetVisibility,
                tallSheet ? 0.65f : 0.6f,
                null,
                localChange2,
                localChange2
            );
            boolean mediaSheetChanged = ComposerFlags.changedTwoObjects(composer, coroutineScope, mediaActionsSheetState);
            Object openMediaActionsSheetKey = composer.rememberedValue();
            // The opener lambdas for the media and report sheets use the same scope but different
            // sheet states and tags (76 and 77). Each is rebuilt only when its own sheet state or
            // the scope changes.
            if (mediaSheetChanged || openMediaActionsSheetKey == ComposerEmpty.EMPTY) {
                openMediaActionsSheetKey = new ComposableLambdaImpl5(mediaActionsSheetState, coroutineScope, 76);
                composer.updateRememberedValue(openMediaActionsSheetKey);
            }

            Function0 openMediaActionsSheet = (Function0) openMediaActionsSheetKey;
            ModalBottomSheetState reportSheetState = ModalBottomSheetStateFactory.rememberSheetStateA(composer);
            boolean reportSheetChanged = ComposerFlags.changedTwoObjects(composer, coroutineScope, reportSheetState);
            Object openReportSheetKey = composer.rememberedValue();
            if (reportSheetChanged || openReportSheetKey == ComposerEmpty.EMPTY) {
                openReportSheetKey = new ComposableLambdaImpl5(reportSheetState, coroutineScope, 77);
                composer.updateRememberedValue(openReportSheetKey);
            }

            boolean sheetTrigger = composer.changedInstance(modalBottomSheetState);
            Object sheetCloseHandlerKey = composer.rememberedValue();
            // The close handler is keyed on the instance of the main sheet state and applied as an
            // effect on that state. A new sheet state therefore gets a fresh handler.
            if (sheetTrigger || sheetCloseHandlerKey == ComposerEmpty.EMPTY) {
                sheetCloseHandlerKey = new SuspendingTask(mutableStateOfLastFetchedPageId, modalBottomSheetState, null, 23);
                composer.updateRememberedValue(sheetCloseHandlerKey);
            }

            ImageUrlFactory.applyStateEffect(composer, sheetCloseHandlerKey, modalBottomSheetState);
            Unit unit = Unit.INSTANCE;

            boolean viewModelInstanceChanged = composer.changedInstance(viewModel);
            boolean tabChanged;
            // Reading the tabKind slot s as (s ^ 196608) decides whether the composer must be
            // asked. For s = 131072 the result is 65536, and the tab counts as changed. For s =
            // 65536 the result is 131072, and the tab counts as unchanged. For s = 0 the result is
            // 196608, which is above 131072, so isTabChanged asks the composer.
            if ((localChange4 & 458752 ^ 196608) <= 131072 || !SessionProvider2.isTabChanged(composer, tabKind)) {
                tabChanged = (localChange4 & 196608) == 131072;
            } else {
                tabChanged = true;
            }
            // 14 keeps bits 1 to 3 of localChange3, which covers the model slot. The same test on
            // modelChangedBits and localChange1 is repeated in several effect keys below.
            int modelChangedBits = localChange3 & 14;
            // The tab effect is rebuilt when the tab, the view model instance or the model
            // changes. It is applied with Unit as its key.
            boolean b = tabChanged | viewModelInstanceChanged
                | (modelChangedBits == localChange1 || (localChange3 & 8) != 0 && composer.changedInstance(model));
            Object tabStateEffectKey = composer.rememberedValue();
            if (b || tabStateEffectKey == ComposerEmpty.EMPTY) {
                tabStateEffectKey = new LambdaDispatcher4(9, tabKind, model, viewModel);
                composer.updateRememberedValue(tabStateEffectKey);
            }

            ImageUrlFactory.applyEffectWithKey(composer, tabStateEffectKey, unit);
            TabRouter tabRouter = TabRouter.$redex_init_class;
            TabResponse selectedTabResponseState;
            // Each tab ordinal reads the response state from a different part of the screen state.
            // An ordinal outside 0 to 3 throws instead of picking a default.
            switch (tabKind.ordinal()) {
                case 0:
                    selectedTabResponseState = ((ScreenState) screenState.getValue()).settings.responseState;
                    break;
                case 1:
                    selectedTabResponseState = ((ScreenState) screenState.getValue()).mediaState.responseState;
                    break;
                case 2:
                    selectedTabResponseState = ((ScreenState) screenState.getValue()).playbackState.responseState;
                    break;
                case 3:
                    selectedTabResponseState = ((ScreenState) screenState.getValue()).displayInfo.tabResponseState;
                    break;
                default:
                    throw ComposerUtils.noWhenBranchMatched();
            }

            // The response handler is recreated when the selected response state or the model
            // changes. The effect is keyed on that response state, so switching tabs re-keys it.
            boolean filterChanged = SessionProvider2.isTabChanged(composer, selectedTabResponseState)
                | (modelChangedBits == localChange1 || (localChange3 & 8) != 0 && composer.changedInstance(model));
            Object responseHandlerFilterKey = composer.rememberedValue();
            ImageUrlFactory.applyEffectWithKey(composer,
                filterChanged || responseHandlerFilterKey == ComposerEmpty.EMPTY
                    ? ListFactory3.createLambdaForTab(composer, model, selectedTabResponseState, 16)
                    : responseHandlerFilterKey,
                selectedTabResponseState);
            boolean reelsFilterEnabled = false;
            // The flag can be true only on the AUDIENCE tab, when the audience state resolves to
            // an AudienceSource. Every other tab passes false.
            if (tabKind == TabKind.AUDIENCE) {
                reelsFilterEnabled = SourceResolver.resolve(((ScreenState) screenState.getValue()).displayInfo.audienceState) instanceof AudienceSource;
            }

            // The boxed snapshot serves as the effect key, so the effect reruns when the flag
            // flips, for example from false to true after switching to the audience tab.
            Boolean reelsFilterEnabledSnapshot = reelsFilterEnabled;
            boolean reelsFilterChanged = composer.changed(reelsFilterEnabled);
            boolean reelsFilterEffectChanged = (modelChangedBits == localChange1 || (localChange3 & 8) != 0 && composer.changedInstance(model))
                | reelsFilterChanged;
            Object reelsFilterEffectKey = composer.rememberedValue();
            ImageUrlFactory.applyEffectWithKey(composer,
                reelsFilterEffectChanged || reelsFilterEffectKey == ComposerEmpty.EMPTY
                    ? ListFactory3.createLambdaBool(composer, model, 29, reelsFilterEnabled)
                    : reelsFilterEffectKey,
                reelsFilterEnabledSnapshot);
            boolean onSelectChangedKey = composer.changedInstance(viewModel);
            Object onSelectActionKey = composer.rememberedValue();
            // The event handler is rebuilt for each new view model instance, and the action row is
            // composed before the main content.
            if (onSelectChangedKey || onSelectActionKey == ComposerEmpty.EMPTY) {
                onSelectActionKey = new ViewModelEventHandler(viewModel, 9);
                composer.updateRememberedValue(onSelectActionKey);
            }

            ActionButtonRow.renderActionRow(composer, null, viewModel, (Function1) onSelectActionKey, 8, localChange0);
            // The first locale from the resources is used, with Locale.getDefault() as the
            // fallback when it is null. For example, an en-US device gives the tag "en-US".
            Locale locale = SessionProvider2.getResources(composer).getLocales().get(0);
            String screenNameKey = (locale == null ? Locale.getDefault() : locale).toLanguageTag();

            boolean pageViewChanged = ComposerFlags.changedObjectAndInt(composer, viewModel, screenNameKey);
            Object pageViewEffectKey = composer.rememberedValue();
            // The page view callback is keyed on the view model and the language tag, so a locale
            // change reruns it with the new tag.
            if (pageViewChanged || pageViewEffectKey == ComposerEmpty.EMPTY) {
                pageViewEffectKey = new SwitchedCallback(screenNameKey, viewModel, 17);
                composer.updateRememberedValue(pageViewEffectKey);
            }

            ImageUrlFactory.applyEffectWithKey(composer, pageViewEffectKey, screenNameKey);
            // Content without a flag counts as enabled
            ContentSource noContentFlag = ((ScreenState) screenState.getValue()).overlay;
            boolean isNonFlagContent;
            if (noContentFlag instanceof ContentFlag) {
                isNonFlagContent = ((ContentFlag) noContentFlag).isEnabled;
            } else {
                isNonFlagContent = true;
            }

            // The overlay's enabled value keys the media actions effect here. It also feeds the
            // authorization refresh and the reviewer pill logic below.
            Boolean isNonFlagContentSnapshot = isNonFlagContent;
            boolean sheetMediaActionsChanged = composer.changed(isNonFlagContent);
            boolean sheetMediaActionsEffectChanged = (modelChangedBits == localChange1 || (localChange3 & 8) != 0 && composer.changedInstance(model))
                | sheetMediaActionsChanged;
            Object sheetMediaActionsEffectKey = composer.rememberedValue();
            ImageUrlFactory.applyEffectWithKey(composer,
                sheetMediaActionsEffectChanged || sheetMediaActionsEffectKey == ComposerEmpty.EMPTY
                    ? ListFactory3.createLambdaBool(composer, model, 28, isNonFlagContent)
                    : sheetMediaActionsEffectKey,
                isNonFlagContentSnapshot);
            // viewerRole is null whenever insightsData is null. Every role-based branch below
            // treats null like the zero pill mode.
            AccountRole viewerRole = insightsData != null ? insightsData.viewerRole : null;
            Object authzRefreshKey = composer.rememberedValue();
            MutableState authzRefreshFlag = SessionProvider2.rememberStateWithArgs(composer,
                authzRefreshKey == ComposerEmpty.EMPTY ? SessionProvider2.newLambda(composer, 39) : authzRefreshKey,
                new Object[0],
                48);

            boolean nonFlagContentChanged = composer.changed(isNonFlagContent);
            boolean changedAuthzRefreshInputs = ComposerHelpers.anyChangedObjectsWithFlagsA(composer, userSession, insightsData,
                ImageUrlFactory.changedTwoWithFlag(composer, ChangeTracker2.identityOf(viewerRole), nonFlagContentChanged),
                composer.changed(authzRefreshFlag));
            Object viewerRoleEffectKey = composer.rememberedValue();
            // The authorization effect is rebuilt when the session, insights data, viewer role,
            // overlay flag or authzRefreshFlag changes. It writes through authzRefreshFlag, the
            // state that showUpsell reads.
            if (changedAuthzRefreshInputs || viewerRoleEffectKey == ComposerEmpty.EMPTY) {
                viewerRoleEffectKey = new ComposeContentLambda11(23, authzRefreshFlag, insightsData, viewerRole, userSession, isNonFlagContent);
                composer.updateRememberedValue(viewerRoleEffectKey);
            }

            ComposeLambdaFactory.runWithTwoArgs(composer, viewerRoleEffectKey, isNonFlagContentSnapshot, viewerRole);
            String reviewerPillLabelKey = null;
            if (insightsData != null) {
                reviewerPillLabelKey = insightsData.pillText;
            }

            // The upsell shows only when all three hold: the role is UPSELL_ELIGIBLE, the
            // authorization flag is true, and the data carries pill text.
            boolean showUpsell = viewerRole == AccountRole.UPSELL_ELIGIBLE
                && ComposerUtils.isValueTrue(authzRefreshFlag.getValue(), true)
                && reviewerPillLabelKey != null;

            Integer pillMode;
            // Ordinals 0 and 1 map to mode ONE and ordinal 2 to TWO. Ordinal 3 gives ONE only with
            // showUpsell, otherwise ZERO. Ordinal 4 and a null role give ZERO, and any other
            // ordinal throws.
            if (viewerRole != null) {
                IntegerMapper integerMapper = IntegerMapper.$redex_init_class;
                switch (viewerRole.ordinal()) {
                    case -1:
                        pillMode = IntConstants.ZERO;
                        break;
                    case 0:
                    case 1:
                        pillMode = IntConstants.ONE;
                        break;
                    case 2:
                        pillMode = IntConstants.TWO;
                        break;
                    case 3:
                        pillMode = showUpsell ? IntConstants.ONE : IntConstants.ZERO;
                        break;
                    case 4:
                        pillMode = IntConstants.ZERO;
                        break;
                    default:
                        throw ComposerUtils.noWhenBranchMatched();
                }
            } else {
                pillMode = IntConstants.ZERO;
            }

            // showAudiencePills holds exactly when the mode is ZERO. For example, a role with
            // ordinal 3 and no upsell yields mode ZERO, so the pills show.
            boolean showAudiencePills = ListFactory3.integersEqual(pillMode, IntConstants.ZERO);
            Object reviewerPillKey = composer.rememberedValue();
            // The reviewer pill state initializer is created only once, unlike most slots here it
            // has no change key.
            if (reviewerPillKey == ComposerEmpty.EMPTY) {
                reviewerPillKey = new FlagStateInitializer(40);
                composer.updateRememberedValue(reviewerPillKey);
            }

            MutableState reviewerPillState = SessionProvider2.rememberStateWithArgs(composer, reviewerPillKey, new Object[0], 48);
            boolean isReviewerPill = showAudiencePills && isNonFlagContent;

            Boolean reviewerPillEffectKey = isReviewerPill;
            boolean reviewerPillChanged = ChangeTracker2.changedStateAndBoolean(composer, reviewerPillState, isReviewerPill);
            boolean selectedAudienceChanged = ComposerHelpers.anyChangedObjectsWithFlagsA(composer, userSession, insightsData,
                composer.changed(viewerRole == null ? -1 : viewerRole.ordinal()),
                reviewerPillChanged);
            Object selectedAudienceEffectKey = composer.rememberedValue();
            // The selected audience effect is rebuilt on changes to the session, the data, the
            // role's ordinal (-1 for null) or the reviewer pill state and flag. It receives
            // isReviewerPill, which requires both mode ZERO and enabled content.
            if (selectedAudienceChanged || selectedAudienceEffectKey == ComposerEmpty.EMPTY) {
                selectedAudienceEffectKey = new ComposeContentLambda11(24, reviewerPillState, insightsData, viewerRole, userSession, isReviewerPill);
                composer.updateRememberedValue(selectedAudienceEffectKey);
            }

            ComposeLambdaFactory.runWithTwoArgs(composer, selectedAudienceEffectKey, reviewerPillEffectKey, viewerRole);
            ThreadInfo shouldShowReviewerPill;
            String selectedAudiencePillLabel;
            // The label survives only with data, an owner and a non-empty pillLabel, and only if
            // the role is CHOOSER_OWNER with the reviewer pill state true, or showUpsell holds.
            // Every other case leaves it null.
            if (insightsData == null
                || (shouldShowReviewerPill = insightsData.owner) == null
                || (selectedAudiencePillLabel = shouldShowReviewerPill.pillLabel) == null
                || (viewerRole != AccountRole.CHOOSER_OWNER || !ComposerUtils.isValueTrue(reviewerPillState.getValue(), true)) && !showUpsell
                || selectedAudiencePillLabel.length() <= 0) {
                selectedAudiencePillLabel = null;
            }

            // pagingState starts false and is shared with the mode ONE dismiss handler and the
            // content lambda.
            MutableState pagingState = (MutableState) ComposerHelpers.rememberBooleanStateCached(composer, ComposerEmpty.EMPTY, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(11251996);
            }

            UserSession cacheKey = SessionLocals.getUserSessionLocal(composer, sessionKey);
            boolean changedSessionDispatcher = composer.changed(cacheKey);
            Object coroutineDispatcherKey = composer.rememberedValue();
            // A new ThreadComposeState with a fresh empty state holder is built only when the
            // session from the local changes. The same instance is reused otherwise.
            if (changedSessionDispatcher || coroutineDispatcherKey == ComposerEmpty.EMPTY) {
                Preconditions.checkIndex(cacheKey, 0);
                SessionHolder7 updatedSessionSnapshotKey = new SessionHolder7();
                updatedSessionSnapshotKey.session = cacheKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ThreadComposeState updatedSessionSnapshot = new ThreadComposeState();
                coroutineDispatcherKey = updatedSessionSnapshot;
                updatedSessionSnapshot.listener = updatedSessionSnapshotKey;
                updatedSessionSnapshot.mutableState = ComposerUtils.newStateHolder(null);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).recordValue(coroutineDispatcherKey);
            }

            ThreadComposeState cachedSession = (ThreadComposeState) coroutineDispatcherKey;
            boolean syncCachedSessionChanged = composer.changed(cachedSession);
            Object coroutineDispatcherEffectKey = composer.rememberedValue();
            if (ListFactory3.isRememberedSame(composer,
                syncCachedSessionChanged || coroutineDispatcherEffectKey == ComposerEmpty.EMPTY
                    ? ListFactory3.rememberEntry(composer, cachedSession, 78)
                    : coroutineDispatcherEffectKey,
                cachedSession)) {
                ComposerTracing.endTracing(-358007778);
            }

            boolean changedEventSession = composer.changed(userSession);
            Object eventInfoKey = composer.rememberedValue();
            if (changedEventSession || eventInfoKey == ComposerEmpty.EMPTY) {
                // The analytics channel item is rebuilt per session with fixed values: source
                // FIVE, priority ONE, an empty query, enabled set to true, and the INSIGHTS menu
                // with its key and hash.
                RequestHolder requestHolder = new RequestHolder();
                eventInfoKey = requestHolder;
                AnalyticsFactory2 fetchBlockingResponseCallback = RequestFactory.createRequestForString(userSession, "account_insights");
                Integer onFatalResponse = IntConstants.FIVE;
                Integer onFinishedAfterFatalError = IntConstants.ONE;
                MenuEnum refreshUserWarning = MenuEnum.INSIGHTS;
                ChannelItem channelItem = new ChannelItem();
                channelItem.analyticsModule = fetchBlockingResponseCallback;
                channelItem.session = userSession;
                channelItem.source = onFatalResponse;
                channelItem.priority = onFinishedAfterFatalError;
                channelItem.query = "";
                channelItem.contextId = null;
                channelItem.parentId = null;
                channelItem.menu = refreshUserWarning;
                channelItem.enabled = true;
                channelItem.extras = null;
                channelItem.menuKey = refreshUserWarning.key;
                channelItem.menuHash = refreshUserWarning.hashCode();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                requestHolder.payload = channelItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).recordValue(eventInfoKey);
            }

            RequestHolder eventInfo = (RequestHolder) eventInfoKey;
            boolean changedEventInfoSession = composer.changed(userSession);
            Object logHolderAKey = composer.rememberedValue();
            // Each logger holder gets its own SuggestedLogger for the current session. Both
            // holders are replaced together when the session changes.
            if (changedEventInfoSession || logHolderAKey == ComposerEmpty.EMPTY) {
                SuggestedLogger suggestedLogger = new SuggestedLogger(userSession);
                LoggerHolderA logHolderA = new LoggerHolderA();
                logHolderAKey = logHolderA;
                logHolderA.session = userSession;
                logHolderA.logger = suggestedLogger;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).recordValue(logHolderAKey);
            }

            LoggerHolderA logHolderA = (LoggerHolderA) logHolderAKey;
            boolean changedLogHolderASession = composer.changed(userSession);
            Object logHolderBKey = composer.rememberedValue();
            if (changedLogHolderASession || logHolderBKey == ComposerEmpty.EMPTY) {
                SuggestedLogger suggestedLogger = new SuggestedLogger(userSession);
                LoggerHolderB logHolderB = new LoggerHolderB();
                logHolderBKey = logHolderB;
                logHolderB.session = userSession;
                logHolderB.logger = suggestedLogger;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).recordValue(logHolderBKey);
            }

            LoggerHolderB logHolderB = (LoggerHolderB) logHolderBKey;
            Context context = SessionProvider2.getContext(composer);
            // renderBody is rebuilt when the view model, event info, context, insights data,
            // cached session or screen state changes, so it always captures the latest of these.
            boolean changedEventInputs = ComposerHelpers.anyChangedObjectsWithFlagsA(composer, viewModel, eventInfo,
                ComposeModifierHelpers.getOrCreate(composer, context, insightsData, cachedSession),
                composer.changed(screenState));
            Object effectKey = composer.rememberedValue();
            if (changedEventInputs || effectKey == ComposerEmpty.EMPTY) {
                effectKey = new SwitchLambda5(11, cachedSession, eventInfo, screenState, context, viewModel, insightsData);
                composer.updateRememberedValue(effectKey);
            }

            Function0 renderBody = (Function0) effectKey;
            Function0 dismissHandler;
            // The dismiss handler depends on the pill mode. Mode 0 wraps the report sheet opener,
            // mode 1 wraps pagingState, and mode 2 wraps renderBody, each together with the view
            // model. Any other mode throws.
            switch (pillMode.intValue()) {
                case 0: {
                    composer.startReplaceGroup(-286854379);
                    boolean changedDismissHandler = ComposerFlags.changedObjectAndInt(composer, viewModel, openReportSheetKey);
                    Object dismissKey = composer.rememberedValue();
                    dismissHandler = (Function0) (changedDismissHandler || dismissKey == ComposerEmpty.EMPTY
                        ? DispatchTask8.createAndRegister(composer, openReportSheetKey, viewModel, 37)
                        : dismissKey);
                    ImageUrlFactory.endBooleanScope(composer, false);
                    break;
                }
                case 1: {
                    boolean changedEffectTarget = ComposeFactory.changedWithKey(composer, viewModel, -287176996);
                    Object effectRememberedValue = composer.rememberedValue();
                    dismissHandler = (Function0) (changedEffectTarget || effectRememberedValue == ComposerEmpty.EMPTY
                        ? DispatchTask8.createAndRegister(composer, pagingState, viewModel, 35)
                        : effectRememberedValue);
                    ImageUrlFactory.endBooleanScope(composer, false);
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(-286987245);
                    boolean changedEffectAndHandler = ComposerFlags.changedObjectAndInt(composer, viewModel, renderBody);
                    Object effectKeyDefault = composer.rememberedValue();
                    dismissHandler = (Function0) (changedEffectAndHandler || effectKeyDefault == ComposerEmpty.EMPTY
                        ? DispatchTask8.createAndRegister(composer, renderBody, viewModel, 36)
                        : effectKeyDefault);
                    ImageUrlFactory.endBooleanScope(composer, false);
                    break;
                }
                default:
                    throw ErrorThrower.illegalState(composer, 129281884, false);
            }

            // The content is keyed on the model's menu key and receives every state, handler and
            // flag computed above. A value added here must also exist before this point in every
            // recomposition.
            ComposeContentHost.setContent(composer, MenuKey.INSTANCE.get(model),
                ComposableLambdas.rememberLambda(composer,
                    new InsightsContentLambda(context, tokenState, pagingState, mutableStateOfLastFetchedPageId, screenState,
                        modifier, userSession, insightsData, cardClickLogger, cachedSession, activityGroupsKey, eventInfo,
                        logHolderA, logHolderB, viewModel, model, modalBottomSheetState, mediaActionsSheetState,
                        reportSheetState, pillMode, title, reviewerPillLabelKey, selectedAudiencePillLabel,
                        onDismissUpsell, openMediaActionsSheet, dismissHandler, onShowUpsell, onRetry, onToggleExpanded,
                        renderBody, viewHandler, onSelectAction, onDismissRequest, onCarouselIndexSelected,
                        onClipboardIndexSelected, onReceiverIndexSelected, onAccept, summary, coroutineScope,
                        audiencePillsEnabled, tallSheet, layoutFlag, sharedFlag, trailingFlag, isNonFlagContent,
                        contentFlag, showAudiencePills, showUpsell),
                    1448740276),
                48);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(930563228);
            }
        } else {
            // Skipped groups keep their slots, and the stored values are read again on the next
            // executed pass.
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.getScopeUpdateScope();
        if (scopeUpdate != null) {
            // The restart block is built from the current parameter values, after defaults were
            // applied, with the original change and defaults masks. A restart therefore repeats
            // this call with those same inputs.
            scopeUpdate.block = new ComposableLambdaImpl6(modifier, tabKind, source, model, title, onShowUpsell, onRetry,
                onToggleExpanded, onDismissUpsell, onSelectAction, onCarouselIndexSelected, onClipboardIndexSelected,
                onReceiverIndexSelected, onDismiss, onAccept, content, summary, changed, changed1, changed2, defaults,
                requestFlag, contentFlag, tallSheet, layoutFlag, sharedFlag, extraRequestFlag, trailingFlag);
        }
    }
}
