/*
 * Packs seven captured values into one Function1 and, on invoke, runs one of several unrelated
 * actions picked by caseIndex, reading the same fields as different types in each case. A caller
 * must fill each field with the type its case casts to; a mismatch fails with ClassCastException
 * only when invoke runs. The cases open a share sheet, report a picked animated media result, log
 * a header tap, add composable search, shopping or item sections, handle a chat status result,
 * clear a pending connector request, or fill a failure event with export diagnostics. Every case
 * except 7 returns Unit.INSTANCE.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionDispatchFunction extends LambdaBase implements Function1 {
    /**
     * Chooses the branch in invoke: 0–3 and 5–9 have their own case, and any other value, 4
     * included, runs the default failure-annotation case.
     */
    public final int caseIndex;
    public final String tag;
    /**
     * The five Object fields have no fixed type; each case casts them itself, so payload is a
     * Bundle in case 0, a Function3 in case 1 and a Number in the default case.
     */
    public final Object payload;
    public final Object callback;
    public final Object state;
    public final Object context;
    public final String title;

    /**
     * Argument order differs from field order, so callers must pass context first and caseIndex
     * last; super(1) passes 1, which matches the single argument of Function1.
     */
    public ActionDispatchFunction(Object context, Object state, Object callback, Object payload, String tag, String title, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.tag = tag;
        this.payload = payload;
        this.callback = callback;
        this.state = state;
        this.context = context;
        this.title = title;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {

            case 0: {
                // The input string becomes the sixth PageInfo argument, after the five values read
                // from the bundle.
                String arg = (String) input;
                Object stateValue = state;
                Context context = (Context) this.context;
                AnalyticsLogger9 config = (AnalyticsLogger9) callback;
                BaseBundle bundle = (Bundle) payload;
                String title = this.title;
                String tag = this.tag;
                String key1 = StringTable.getString(2487);
                String value1 = bundle.getString(key1);
                String key2 = StringTable.getString(2192);
                String value2 = bundle.getString(key2);
                String imageUrls = bundle.getString("image_urls");
                String pageTitle = bundle.getString("page_title");
                String value4 = bundle.getString(StringTable.getString(3006));
                // Both trailing PageInfo list arguments get the same empty list instance.
                EmptyList2 empty = EmptyList2.INSTANCE;
                PageInfo pageInfo = new PageInfo(value1, value2, imageUrls, pageTitle, value4, arg, empty, empty);
                // A non-null title opens the share sheet and skips the message fallback below; a
                // null title only shows messages.
                if (title != null) {
                    // The tag is passed twice with "_" as the separator; a null tag gives a null
                    // joined tag rather than an error.
                    String joinedTag = tag != null ? StringUtils2.joinWithSeparator(tag, "_", tag) : null;
                    String extra = bundle.getString(StringTable2.getString(219));
                    // ShareCopyLink receives the same bundle plus the captured state, so the copy
                    // action sees the values the share sheet was built from.
                    ShareSheetLauncher.launch(new ShareSheetLauncher(context, config), pageInfo, joinedTag, extra, title, new ShareCopyLink(0, bundle, stateValue));
                    break;
                }
                // Without a title, only show the bundle's values as messages
                String value5 = bundle.getString(key1);
                if (value5 != null) {
                    ViewUtils.showMessage(value5);
                }
                String value6 = bundle.getString(key2);
                if (value6 != null) {
                    ViewUtils.showMessage(value6);
                }
                break;
            }
            case 1: {
                AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) input;
                // A null pick is rejected before any state is read.
                NullChecks.requireNonNull(result);
                StateHolder31 stateHolder = (StateHolder31) state;
                LazyListStateKey anchor = AnchorHolder.DEFAULT;
                // The state is unwrapped again at each use, so every read sees the holder's
                // current state.
                List list = ApiParamsBuilder.unwrapIb2State(stateHolder).selectedResults;
                // Position of the result among the selected ones, or -1
                int index;
                // Breaking out of the labelled block keeps index at the matching position; a null
                // list or no match reaches index = -1. Example: selected ids [a, b, c] and result
                // id c gives 2, while id d gives -1.
                search:{
                    if (list != null) {
                        index = 0;
                        for (AnimatedMediaPickerResult other : (List<AnimatedMediaPickerResult>)list) {
                            if (!other.mediaId.equals(result.mediaId)) {
                                index++;
                            } else break search;
                        }
                    }
                    index = -1;
                }
                // When isAdded is false the pick goes to payload as a Function3 with its index and
                // the session token; otherwise an anchor event is built and passed to callback.
                if (!result.isAdded) {
                    ((Function3) payload).invoke(result, index, ApiParamsBuilder.unwrapIb2State(stateHolder).sessionToken);
                } else {
                    // Index of the first section containing the result, or -1
                    Iterator iterator = ApiParamsBuilder.unwrapIb2State(stateHolder).sections.iterator();
                    // Counts sections until one holds an item whose trackId equals the result's
                    // mediaId. Example: sections [[x], [], [c]] with mediaId c: the first has no
                    // match, the second is skipped by the isEmpty check, and the third matches,
                    // giving 2.
                    int sectionIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            sectionIndex = -1;
                            break;
                        }
                        ChannelRepository items = ((ResultSection) iterator.next()).items;
                        match:{
                            if (!(items instanceof Collection) || !items.isEmpty()) {
                                Iterator iterator1 = items.iterator();
                                do {
                                    if (!iterator1.hasNext()) break match;
                                } while (!((LinkInfo) iterator1.next()).trackId.equals(result.mediaId));
                                // Leaves the outer loop with sectionIndex still pointing at the
                                // matching section.
                                break;
                            }
                        }
                        sectionIndex++;
                    }
                    Function1 function = (Function1) callback;
                    List list2 = ApiParamsBuilder.unwrapIb2State(stateHolder).selectedResults;
                    // A null selection list counts as zero selected results.
                    int count = list2 != null ? list2.size() : 0;
                    // Passes both indices, the selection count and true; the section is fetched
                    // with sectionIndex, which is -1 when no section matched.
                    function.invoke(AnchorHolder.build(result, (ResultSection) ListUtils4.get(ApiParamsBuilder.unwrapIb2State(stateHolder).sections, sectionIndex), tag, title, ComposeModifierHelpers.getModuleName2(context), index, count, sectionIndex, true));
                }
                break;
            }
            case 2: {
                ActionEvent event = (ActionEvent) input;
                NullChecks.requireNonNull(event);
                UserSession session = (UserSession) state;
                AnalyticsLogger10 logger = (AnalyticsLogger10) callback;
                String eventTitle = title;
                String eventTag = tag;
                // Logs the tap, passing null for the two optional arguments, before the event
                // reaches the handler in context, so logging always comes first.
                ThreadsHeaderUtil.logHeaderContextTap((ThreadKey2)payload, (AudioUtils)null, logger, session, eventTitle, eventTag, (ThreadNotePillModel)null);
                ((AmaCaptionHandler) context).handle(event);
                break;
            }
            case 3: {
                SearchHolder searchHolder = (SearchHolder) input;
                NullChecks.requireNonNull(searchHolder);
                SearchSession searchSession = (SearchSession) state;
                ChannelRepository channelRepo = searchSession.repository;
                IdentifierKey identifierKey = ViewMathUtils.newIdentifierKey(89);
                SearchOptions options = (SearchOptions) context;
                Filters filters = (Filters) payload;
                String sectionTag = tag;
                Function1 function = (Function1) callback;
                String sectionTitle = title;
                // Wraps an EpisodesLambda that holds the captured values, so the section content
                // reads the same filters, options and session as this call.
                ComposableContent content = ComposableLambdaFactory.create(new EpisodesLambda(searchHolder, filters, options, searchSession, sectionTag, sectionTitle, function), -153157219);
                // Registers the content as the "episodes" section, backed by the repository taken
                // from the search session.
                searchHolder.addSection("episodes", ImageUrlFactory.getUrl(276), identifierKey, null, content, channelRepo);
                break;
            }
            case 5: {
                StatusState statusState = (StatusState) input;
                NullChecks.checkIndex(statusState, 0);
                // Sets payload to false for every status, before any logging or handling.
                ComposeLambdaFactory.setValue(payload, false);
                AnalyticsLogger6 logger = (AnalyticsLogger6) callback;
                // Only codes 1 and 2 are logged: 1 as SUCCESS and 2 as FAILURE, both with the
                // DEFAULT entry point on the STATUS screen.
                int status = statusState.code;
                AnalyticsEventName eventName;
                ChatScreenName screenName;
                if (status != 1) {
                    if (status == 2) {
                        eventName = AnalyticsEventName.FAILURE;
                        screenName = ChatScreenName.STATUS;
                        logger.logEvent(eventName, ChatEntryPoint.DEFAULT, screenName);
                    }
                } else {
                    eventName = AnalyticsEventName.SUCCESS;
                    screenName = ChatScreenName.STATUS;
                    logger.logEvent(eventName, ChatEntryPoint.DEFAULT, screenName);
                }
                HatchChatViewModel model;
                String label;
                // Code 1 passes tag and code 2 passes title to handleStatusResult; any other code
                // breaks out without calling the model.
                if (status != 1) {
                    if (status != 2) break;
                    model = (HatchChatViewModel) context;
                    label = title;
                } else {
                    model = (HatchChatViewModel) context;
                    label = tag;
                }
                model.handleStatusResult((NavigationController)state, label);
                break;
            }
            case 6: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) input;
                NullChecks.requireNonNull(sink);
                List list = (List) state;
                RenderSwitch renderSwitch = new RenderSwitch(66);
                Function1 function = (Function1) callback;
                String sectionTitle = title;
                AnalyticsEventName eventName = (AnalyticsEventName) context;
                String sectionTag = tag;
                ShoppingFormat format = (ShoppingFormat) payload;
                // The size, the invoker and the content key all come from the same list, so they
                // must agree when the callbacks are bound.
                int size = list.size();
                IndexedInvoker2 invoker = new IndexedInvoker2(13, list, renderSwitch);
                ContentKeyed contentKeyed =new ContentKeyed(list, 30);
                ActionStateHelper.bindCallbacks(sink, new SectionLambda(eventName, format, sectionTitle, sectionTag, list, function), invoker, contentKeyed, size);
                break;
            }
            case 7: {
                // Acts only when the captured tag is non-null and equals the requestId currently
                // held in the state flow; otherwise it just returns the wrapper.
                String requestId = tag;
                if (requestId != null) {
                    StateValueHolder valueHolder = ((CatalogRequest2) payload).stateFlow;
                    if (requestId.equals(((ConnectorParams) valueHolder.getValue()).requestId)) {
                        // Publish a copy of the current params with the request id cleared
                        ConnectorParams value = (ConnectorParams) valueHolder.getValue();
                        ConnectorRequest request = value.request;
                        ConnectorPage page = value.page;
                        java.util.Set set = value.selectedIds;
                        boolean isLoading = value.isLoading;
                        boolean hasMore = value.hasMore;
                        boolean isRefreshing = value.isRefreshing;
                        boolean isError = value.isError;
                        boolean isEmpty = value.isEmpty;
                        // Publishing comes before navigate and dispatch, so both run after the
                        // flow already holds the copied params.
                        valueHolder.publish(new ConnectorParams(request, page, null, set, isLoading, hasMore, isRefreshing, isError, isEmpty));
                        NavigationController.navigate(callback);
                        ((ActionDispatcher7)state).dispatch((Context) context, title);
                    }

                }
                // This case returns ResultWrapperA.of(58) instead of Unit, whether the request
                // matched or not.
                return ResultWrapperA.of(58);
            }
            case 8: {
                ItemSink itemSink = (ItemSink) input;
                NullChecks.requireNonNull(itemSink);
                List list = (List) callback;
                String itemTag = tag;
                String itemTitle = title;
                Object contextValue = context;
                Object payloadValue = payload;
                Object stateValue = state;
                // Adds one entry per list item, in list order, each with a null second argument
                // and its own ItemLambda built from that item and the captured values.
                for (ItemModel7 item : (List<ItemModel7>)list) {
                    itemSink.add(item.content, null, ComposableLambdaFactory.create(new ItemLambda(contextValue, payloadValue, item, stateValue, itemTitle, itemTag, 5), 279084979));
                }
                break;
            }
            case 9: {
                ListenerRegistry5 listeners = (ListenerRegistry5) input;
                NullChecks.requireNonNull(listeners);
                List list = ((SectionHost)context).entries;
                Object callbackValue = callback;
                Object payloadValue = payload;
                String entryTag = tag;
                Object stateValue = state;
                String entryTitle = title;
                // Emits one SearchResultRenderer per entry of the host's list, each built from
                // that entry and the same five captured values.
                for (Object entry : list) {
                    ComposeModifierHelpers.emitIndexedValue(listeners, new SearchResultRenderer(entry, stateValue, callbackValue, payloadValue, entryTag, entryTitle, 2), 2111141884);
                }
                break;
            }
            // Runs for caseIndex 4 and every value not matched above; the input must be a
            // ConfigEvent.
            default: {
                ConfigEvent event = (ConfigEvent) input;
                NullChecks.checkIndex(event, 0);
                event.annotateString("stage", FailureStages.nameOf((Integer)state));
                event.annotateString("failure_reason", title);
                event.annotateString("reporting_path", "unexpected_event");
                String attemptId = tag;
                if (attemptId != null) {
                    event.annotateString("export_attempt_id", attemptId);
                }
                // A payload of 1 maps to OUTPUT_MAPPING_FAILED and any other non-null value to
                // ENGINE_FAILURE; a null payload adds no key.
                Number number = (Number) payload;
                if (number != null) {
                    event.annotateString("export_failure_reason", number.intValue() != 1 ? "ENGINE_FAILURE" : "OUTPUT_MAPPING_FAILED");
                }

                // Exception keys are added only when a Throwable was captured; the root type and
                // message come from the helper's root-cause lookups, and a null root message is
                // left out.
                Throwable e = (Throwable) context;
                if (e != null) {
                    event.annotateString("exception_type", SnapshotValueHelper.getClassName(e));
                    event.annotateString("exception_root_type", SnapshotValueHelper.getClassName(CarouselApplyFailureLogger.getRootCause(e)));
                    String rootMessage = CarouselApplyFailureLogger.getRootMessage(e);
                    if (rootMessage != null) {
                        event.annotateString("exception_root_message", rootMessage);
                    }

                    // Engine keys are added only when the helper finds an engine failure for e;
                    // nullable fields are skipped when null, while counts and flags are always
                    // written.
                    EngineFailure failure = CarouselApplyFailureLogger.getEngineFailure(e);
                    if (failure != null) {
                        event.annotateString("engine_failure_kind", failure.kind.name());
                        event.annotateInt("target_width_px", failure.targetWidthPx);
                        event.annotateInt("target_height_px", failure.targetHeightPx);
                        String encoderName = failure.encoderName;
                        if (encoderName != null) {
                            event.annotateString("encoder_name", encoderName);
                        }

                        String encoderProfileName = failure.encoderProfileName;
                        if (encoderProfileName != null) {
                            event.annotateString("encoder_profile_name", encoderProfileName);
                        }

                        event.annotateInt("transcode_retry_count", failure.retryCount);
                        event.annotateLong("encoder_prepare_attempt_count", failure.prepareAttemptCount);
                        Number codecErrorCode = failure.codecErrorCode;
                        if (codecErrorCode != null) {
                            event.annotateInt("codec_error_code", codecErrorCode.intValue());
                        }

                        Boolean codecRecoverable = failure.codecRecoverable;
                        if (codecRecoverable != null) {
                            boolean booleanValue = codecRecoverable;
                            event.annotateBoolean(StringTable5.getString(203), booleanValue);
                        }

                        Boolean codecTransient = failure.codecTransient;
                        if (codecTransient != null) {
                            event.annotateBoolean("codec_is_transient", codecTransient);
                        }

                        event.annotateBoolean("software_fallback_attempted", failure.softwareFallbackAttempted);
                        int intValue = failure.codecSide.intValue();
                        // A codecSide of 1 maps to ENCODER, 2 to UNKNOWN, and any other value to
                        // DECODER.
                        event.annotateString("codec_side", intValue != 1 ? (intValue != 2 ? "DECODER" : "UNKNOWN") : "ENCODER");
                        String decoderName = failure.decoderName;
                        if (decoderName != null) {
                            event.annotateString("decoder_name", decoderName);
                        }

                        List mimeTypes = failure.mimeTypes;
                        // An empty mime-type list adds no key rather than an empty array.
                        if (!mimeTypes.isEmpty()) {
                            event.annotateStringArray("source_video_mime_types", ModelHelpers.toStringArray(mimeTypes, 0));
                        }

                        // The initial failure adds a subset of the same fields under an initial_
                        // prefix, with no size, retry, fallback, codec-side, decoder or mime-type
                        // keys.
                        EngineFailure initialFailure = failure.initialFailure;
                        if (initialFailure != null) {
                            event.annotateString("initial_engine_failure_kind", initialFailure.kind.name());
                            String initialEncoderName = initialFailure.encoderName;
                            if (initialEncoderName != null) {
                                event.annotateString("initial_encoder_name", initialEncoderName);
                            }

                            String initialEncoderProfileName = initialFailure.encoderProfileName;
                            if (initialEncoderProfileName != null) {
                                event.annotateString("initial_encoder_profile_name", initialEncoderProfileName);
                            }

                            event.annotateLong("initial_encoder_prepare_attempt_count", initialFailure.prepareAttemptCount);
                            Number initialCodecErrorCode = initialFailure.codecErrorCode;
                            if (initialCodecErrorCode != null) {
                                event.annotateInt("initial_codec_error_code", initialCodecErrorCode.intValue());
                            }

                            Boolean initialCodecRecoverable = initialFailure.codecRecoverable;
                            if (initialCodecRecoverable != null) {
                                event.annotateBoolean("initial_codec_is_recoverable", initialCodecRecoverable);
                            }

                            Boolean initialCodecTransient = initialFailure.codecTransient;
                            if (initialCodecTransient != null) {
                                event.annotateBoolean("initial_codec_is_transient", initialCodecTransient);
                            }
                        }
                    }
                }
                // Summary counts are added whenever a summary was captured, whether or not an
                // exception was.
                ExportSummary summary = (ExportSummary) callback;
                if (summary != null) {
                    event.annotateInt(StringTable4.lookupString(73), summary.assetCount);
                    event.annotateInt("video_slide_count", summary.videoSlideCount);
                    Number unreadableCount = summary.unreadableAssetCount;
                    if (unreadableCount != null) {
                        event.annotateInt("unreadable_asset_count", unreadableCount.intValue());
                    }

                    Number maxWidth = summary.maxSourceVideoWidthPx;
                    if (maxWidth != null) {
                        event.annotateInt("max_source_video_width_px", maxWidth.intValue());
                    }

                    Number maxHeight = summary.maxSourceVideoHeightPx;
                    if (maxHeight != null) {
                        event.annotateInt("max_source_video_height_px", maxHeight.intValue());
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
