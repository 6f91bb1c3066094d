/*
 * Runs one Kotlin Function1 callback whose behaviour is chosen by an integer kind fixed at
 * construction, with two captured objects whose types depend on that kind. Many branches react to
 * a component being rendered, shown or tapped. Unless the connection manager is released, they
 * record a tracer marker point, change a logger's visibility state or send a sampled analytics
 * event, and then report the render. Other branches add a linked account from parsed user data,
 * log and forward a deep link, or update an account's image URL. One branch reads provenance
 * metadata for a local, content or remote media source and falls back to origin-only metadata when
 * that read fails. The static factory builds an instance and wraps the given modifier with it.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.video.C2paMetadata;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 값에 따라 서로 다른 람다 본문을 실행하는 Function1.
 */
public final class BranchedInvokeFunction extends LambdaBase implements Function1 {

    /**
     * The argument order is shifted here: capture0 becomes target and arg becomes payload, so
     * callers must pass objects in the order that the chosen kind's branch casts them.
     */
    public static Modifier2 create(Modifier2 receiver, Object capture0, Object arg, int kind) {
        Modifier2 modifier2 = ModifierWrapper.wrap(receiver, new BranchedInvokeFunction(kind, capture0, arg), 0.0f);
        return modifier2;
    }

    /**
     * Selects the branch in invoke. The values 3 to 21 have their own cases, and any other value,
     * including 0 to 2, runs the default touch branch.
     */
    public final int kind;
    /**
     * Per-branch receiver, cast inside each case. It is a connection manager for render and tap
     * kinds, a session for kind 3, a context for kind 19, a callback for kind 20 and the value
     * handed to onAction for kinds 16 and 17.
     */
    public final Object target;
    /**
     * Per-branch data, cast inside each case. It is a holder carrying an optional marker and
     * logger, a loader, a session, an insights context or a visibility state, depending on kind.
     */
    public final Object payload;

    public BranchedInvokeFunction(
            int kind,
            Object target,
            Object payload) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object arg) {
        // Each case casts arg, target and payload to the types it expects. A kind paired with
        // objects of other types fails with ClassCastException. Every branch except 19 returns
        // Unit.INSTANCE.
        switch (this.kind) {
        // Adds an extra linked account: the user dictionary from the event is loaded and parsed,
        // and a null parse result stops the branch after a warning.
        case 3:
        {
            AddAccountEvent event = (AddAccountEvent) arg;
            Preconditions.requireNonNull(event);
            GarvoriaParserRegistry parserRegistry = GarvoriaParserRegistry.INSTANCE;
            UserDictLoader userDictLoader = (UserDictLoader) payload;
            String userId = event.userId;
            String username = event.username;
            GarvoriaUserParser garvoriaUserParser = (GarvoriaUserParser) JsonParseUtil.parse(parserRegistry,
                    UserDictLoader.load(userDictLoader, event.data, userId, username, null));
            if (garvoriaUserParser == null) {
                Logger9.warn(userDictLoader.tag, StringUtils.concat("Failed to parse UserDict for additional account user_id=", userId));
                return Unit.INSTANCE;
            }
            // The account is fetched or created in the session's user cache before it is
            // registered with the repository, so the repository receives the cached instance.
            UserSession session = (UserSession) target;
            LinkedAccount account = UserCache.forSession(session).getOrCreate(garvoriaUserParser);
            LinkedAccountRepository.forSession(session).addAccount(account);
            // The auth header is stored only after the account is added, and it is keyed by the
            // event's userId together with its deviceId.
            AuthHeaderStore.getInstance(session).setHeaderForAccount(userId, event.deviceId);
            return Unit.INSTANCE;
        }
        // Render callback. A released connection manager makes the whole branch a no-op. Otherwise
        // the marker point is recorded before notifyRendered.
        case 4:
        {
            ConnectionManager connectionManager = (ConnectionManager) target;
            if (!BooleanUtils.isReleased(connectionManager)) {
                AnswerSheetHolder garvoriaRoot = (AnswerSheetHolder) payload;
                HeavyweightMarker heavyweightMarker = garvoriaRoot.heavyweightMarker;
                // A holder without a marker skips tracing but still reports the render.
                if (heavyweightMarker != null) {
                    CartTracer tracer = heavyweightMarker.marker;
                    int keyHash = HeavyweightMarker.keyHash(heavyweightMarker);
                    // The marker point is emitted only when the tracer has that key enabled. The
                    // key comes from the marker's key hash.
                    if (CartTracer.isMarkerEnabled(tracer, keyHash)) {
                        tracer.marker.markerPoint(859126026, keyHash, "answer_sheet_rendered");
                    }
                }
                connectionManager.notifyRendered();
            }
            return Unit.INSTANCE;
        }
        // Unlike kind 7, this branch reports the render first and then marks the view as shown.
        // The visibility change is skipped when the event value is not a View or there is no
        // logger.
        case 5:
        {
            ViewHolderEvent event = (ViewHolderEvent) arg;
            Preconditions.requireNonNull(event);
            ConnectionManager connectionManager = (ConnectionManager) target;
            if (!BooleanUtils.isReleased(connectionManager)) {
                connectionManager.notifyRendered();
                Object entity = event.value;
                if (entity instanceof View) {
                    AnswerSheetHolder highlight = (AnswerSheetHolder) payload;
                    BottomSheetLogger logger = highlight.bottomSheetLogger;
                    if (logger != null) {
                        // Passing the instanceof check already means entity is non-null, so this
                        // call only asserts that before the cast.
                        Preconditions.requireNonNull(entity, StringTable.getString(9));
                        logger.setVisibility((View) entity, Constants2.SHOW);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // Tap callback. It resets the position to -1 with no release check, then logs a tap only
        // if the logger exists.
        case 6:
        {
            ConnectionManager connectionManager1 = (ConnectionManager) target;
            connectionManager1.setPosition(-1);
            AnswerSheetHolder questions = (AnswerSheetHolder) payload;
            BottomSheetLogger logger = questions.bottomSheetLogger;
            if (logger != null) {
                AnalyticsEvent3 event1 = BottomSheetLogger.newTapEvent(logger);
                // Unsampled events are dropped whole: no action, content type or token is set and
                // nothing is sent.
                if (event1.isSampled()) {
                    event1.setAction(ActionType.TAP_COMPONENT, "action");
                    BottomSheetLogger.logEvent(ContentBlockType2.TAP, event1, logger);
                    String clientToken = logger.clientToken;
                    // client_token is added only when present, and always before send so it goes
                    // out with the event.
                    if (clientToken != null) {
                        event1.addParameter("client_token", clientToken);
                    }
                    event1.send();
                }
            }
            return Unit.INSTANCE;
        }
        // Marks the view as hidden, records the prompt-response marker and then reports the
        // render, all guarded by the release check.
        case 7:
        {
            ViewHolderEvent event = (ViewHolderEvent) arg;
            Preconditions.requireNonNull(event);
            ConnectionManager connectionManager = (ConnectionManager) target;
            if (!BooleanUtils.isReleased(connectionManager)) {
                Object entity = event.value;
                if (entity instanceof View) {
                    AnswerSheetHolder highlight = (AnswerSheetHolder) payload;
                    BottomSheetLogger logger = highlight.bottomSheetLogger;
                    if (logger != null) {
                        Preconditions.requireNonNull(entity, StringTable.getString(9));
                        logger.setVisibility((View) entity, Constants2.HIDE);
                    }
                }
                // payload is cast again under a second name. It is the same object used for the
                // visibility step above.
                AnswerSheetHolder question = (AnswerSheetHolder) payload;
                HeavyweightMarker heavyweightMarker = question.heavyweightMarker;
                if (heavyweightMarker != null) {
                    CartTracer tracer = heavyweightMarker.marker;
                    int keyHash = HeavyweightMarker.keyHash(heavyweightMarker);
                    if (CartTracer.isMarkerEnabled(tracer, keyHash)) {
                        tracer.marker.markerPoint(859126026, keyHash, "answer_sheet_prompt_response_text_rendered");
                    }
                }
                connectionManager.notifyRendered();
            }
            return Unit.INSTANCE;
        }
        // Same flow as kind 4 but reads the marker from a product section and records a
        // carousel-rendered point.
        case 8:
        {
            ConnectionManager connectionManager = (ConnectionManager) target;
            if (!BooleanUtils.isReleased(connectionManager)) {
                ProductSectionComponent product = (ProductSectionComponent) payload;
                HeavyweightMarker heavyweightMarker = product.heavyweightMarker;
                if (heavyweightMarker != null) {
                    CartTracer tracer = heavyweightMarker.marker;
                    int keyHash = HeavyweightMarker.keyHash(heavyweightMarker);
                    if (CartTracer.isMarkerEnabled(tracer, keyHash)) {
                        tracer.marker.markerPoint(859126026, keyHash, "product_items_carousel_rendered");
                    }
                }
                connectionManager.notifyRendered();
            }
            return Unit.INSTANCE;
        }
        // Same flow as kind 4, reading the marker from an action cell.
        case 9:
        {
            ConnectionManager connectionManager = (ConnectionManager) target;
            if (!BooleanUtils.isReleased(connectionManager)) {
                ActionCell actionCell = (ActionCell) payload;
                HeavyweightMarker heavyweightMarker = actionCell.heavyweightMarker;
                if (heavyweightMarker != null) {
                    CartTracer tracer = heavyweightMarker.marker;
                    int keyHash = HeavyweightMarker.keyHash(heavyweightMarker);
                    if (CartTracer.isMarkerEnabled(tracer, keyHash)) {
                        tracer.marker.markerPoint(859126026, keyHash, "answer_sheet_rendered");
                    }
                }
                connectionManager.notifyRendered();
            }
            return Unit.INSTANCE;
        }
        // Shimmer callback. It records the shimmer point, reports the marker with false, logs a
        // sampled shimmer event and then reports the render.
        case 10:
        {
            ConnectionManager connectionManager = (ConnectionManager) target;
            if (!BooleanUtils.isReleased(connectionManager)) {
                ActionCell actionCell = (ActionCell) payload;
                HeavyweightMarker heavyweightMarker = actionCell.heavyweightMarker;
                if (heavyweightMarker != null) {
                    CartTracer tracer = heavyweightMarker.marker;
                    String id = heavyweightMarker.id;
                    Preconditions.checkIndex(id, 0);
                    // The key hash is taken directly from the marker id's hashCode here instead of
                    // through HeavyweightMarker.keyHash.
                    int keyHash = id.hashCode();
                    if (CartTracer.isMarkerEnabled(tracer, keyHash)) {
                        tracer.marker.markerPoint(859126026, keyHash, "composable_shimmer_shown");
                    }
                    // Runs whenever a marker exists, even if the tracer has this key disabled.
                    heavyweightMarker.reportHeavyweight(false);
                }
                BottomSheetLogger logger = actionCell.bottomSheetLogger;
                if (logger != null) {
                    // Uses the plain event factory, not the tap one, and sets no action before
                    // logging the shimmer content type.
                    AnalyticsEvent3 event4 = BottomSheetLogger.newEvent(logger);
                    if (event4.isSampled()) {
                        BottomSheetLogger.logEvent(ContentBlockType2.SHIMMER, event4, logger);
                        String clientToken = logger.clientToken;
                        if (clientToken != null) {
                            event4.addParameter("client_token", clientToken);
                        }
                        event4.send();
                    }
                }
                connectionManager.notifyRendered();
            }
            return Unit.INSTANCE;
        }
        // Same tap flow as kind 6, with an action cell as payload.
        case 11:
        {
            ConnectionManager connectionManager1 = (ConnectionManager) target;
            connectionManager1.setPosition(-1);
            ActionCell panel = (ActionCell) payload;
            BottomSheetLogger logger = panel.bottomSheetLogger;
            if (logger != null) {
                AnalyticsEvent3 event1 = BottomSheetLogger.newTapEvent(logger);
                if (event1.isSampled()) {
                    event1.setAction(ActionType.TAP_COMPONENT, "action");
                    BottomSheetLogger.logEvent(ContentBlockType2.TAP, event1, logger);
                    String clientToken = logger.clientToken;
                    if (clientToken != null) {
                        event1.addParameter("client_token", clientToken);
                    }
                    event1.send();
                }
            }
            return Unit.INSTANCE;
        }
        // Same hide, marker and render flow as kind 7, with an action cell as payload.
        case 12:
        {
            ViewHolderEvent event = (ViewHolderEvent) arg;
            Preconditions.requireNonNull(event);
            ConnectionManager connectionManager = (ConnectionManager) target;
            if (!BooleanUtils.isReleased(connectionManager)) {
                Object entity = event.value;
                if (entity instanceof View) {
                    ActionCell actionCell = (ActionCell) payload;
                    BottomSheetLogger logger = actionCell.bottomSheetLogger;
                    if (logger != null) {
                        Preconditions.requireNonNull(entity, StringTable.getString(9));
                        logger.setVisibility((View) entity, Constants2.HIDE);
                    }
                }
                ActionCell surveySticker = (ActionCell) payload;
                HeavyweightMarker heavyweightMarker = surveySticker.heavyweightMarker;
                if (heavyweightMarker != null) {
                    CartTracer tracer = heavyweightMarker.marker;
                    int keyHash = HeavyweightMarker.keyHash(heavyweightMarker);
                    if (CartTracer.isMarkerEnabled(tracer, keyHash)) {
                        tracer.marker.markerPoint(859126026, keyHash, "answer_sheet_prompt_response_text_rendered");
                    }
                }
                connectionManager.notifyRendered();
            }
            return Unit.INSTANCE;
        }
        // Same tap flow as kind 6, with an action cell as payload.
        case 13:
        {
            ConnectionManager connectionManager1 = (ConnectionManager) target;
            connectionManager1.setPosition(-1);
            ActionCell component = (ActionCell) payload;
            BottomSheetLogger logger = component.bottomSheetLogger;
            if (logger != null) {
                AnalyticsEvent3 event1 = BottomSheetLogger.newTapEvent(logger);
                if (event1.isSampled()) {
                    event1.setAction(ActionType.TAP_COMPONENT, "action");
                    BottomSheetLogger.logEvent(ContentBlockType2.TAP, event1, logger);
                    String clientToken = logger.clientToken;
                    if (clientToken != null) {
                        event1.addParameter("client_token", clientToken);
                    }
                    event1.send();
                }
            }
            return Unit.INSTANCE;
        }
        // Same hide, marker and render flow as kind 7, with an action cell as payload.
        case 14:
        {
            ViewHolderEvent event = (ViewHolderEvent) arg;
            Preconditions.requireNonNull(event);
            ConnectionManager connectionManager = (ConnectionManager) target;
            if (!BooleanUtils.isReleased(connectionManager)) {
                Object entity = event.value;
                if (entity instanceof View) {
                    ActionCell pollSticker = (ActionCell) payload;
                    BottomSheetLogger logger = pollSticker.bottomSheetLogger;
                    if (logger != null) {
                        Preconditions.requireNonNull(entity, StringTable.getString(9));
                        logger.setVisibility((View) entity, Constants2.HIDE);
                    }
                }
                ActionCell hotOrNotSticker = (ActionCell) payload;
                HeavyweightMarker heavyweightMarker = hotOrNotSticker.heavyweightMarker;
                if (heavyweightMarker != null) {
                    CartTracer tracer = heavyweightMarker.marker;
                    int keyHash = HeavyweightMarker.keyHash(heavyweightMarker);
                    if (CartTracer.isMarkerEnabled(tracer, keyHash)) {
                        tracer.marker.markerPoint(859126026, keyHash, "answer_sheet_prompt_response_text_rendered");
                    }
                }
                connectionManager.notifyRendered();
            }
            return Unit.INSTANCE;
        }
        // Same order as kind 5 (render first), but it sets the PLACEHOLDER state on a cell
        // holder's logger.
        case 15:
        {
            ViewHolderEvent event = (ViewHolderEvent) arg;
            Preconditions.requireNonNull(event);
            ConnectionManager connectionManager = (ConnectionManager) target;
            if (!BooleanUtils.isReleased(connectionManager)) {
                connectionManager.notifyRendered();
                Object entity = event.value;
                if (entity instanceof View) {
                    CellHolder cellHolder = (CellHolder) payload;
                    BottomSheetLogger logger = cellHolder.bottomSheetLogger;
                    if (logger != null) {
                        Preconditions.requireNonNull(entity, StringTable.getString(9));
                        logger.setVisibility((View) entity, Constants2.PLACEHOLDER);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // Pill click. It has no release check, records the click point if traced and then always
        // passes target to the section's action.
        case 16:
        {
            ProductSectionSpec section = (ProductSectionSpec) payload;
            HeavyweightMarker heavyweightMarker = section.heavyweightMarker;
            if (heavyweightMarker != null) {
                CartTracer tracer = heavyweightMarker.marker;
                int keyHash = HeavyweightMarker.keyHash(heavyweightMarker);
                if (CartTracer.isMarkerEnabled(tracer, keyHash)) {
                    tracer.marker.markerPoint(859126026, keyHash, "pregenerated_pills_click");
                }
            }
            // Runs after tracing, whether or not a marker exists.
            section.onAction.invoke(target);
            return Unit.INSTANCE;
        }
        // Same as kind 16.
        case 17:
        {
            ProductSectionSpec section = (ProductSectionSpec) payload;
            HeavyweightMarker heavyweightMarker = section.heavyweightMarker;
            if (heavyweightMarker != null) {
                CartTracer tracer = heavyweightMarker.marker;
                int keyHash = HeavyweightMarker.keyHash(heavyweightMarker);
                if (CartTracer.isMarkerEnabled(tracer, keyHash)) {
                    tracer.marker.markerPoint(859126026, keyHash, "pregenerated_pills_click");
                }
            }
            section.onAction.invoke(target);
            return Unit.INSTANCE;
        }
        // Pills render. It reports the render before the marker point, and it does neither when
        // the manager is released.
        case 18:
        {
            ConnectionManager connectionManager = (ConnectionManager) target;
            if (!BooleanUtils.isReleased(connectionManager)) {
                connectionManager.notifyRendered();
                ProductSectionSpec section = (ProductSectionSpec) payload;
                HeavyweightMarker heavyweightMarker = section.heavyweightMarker;
                if (heavyweightMarker != null) {
                    CartTracer tracer = heavyweightMarker.marker;
                    int keyHash = HeavyweightMarker.keyHash(heavyweightMarker);
                    if (CartTracer.isMarkerEnabled(tracer, keyHash)) {
                        tracer.marker.markerPoint(859126026, keyHash, "pregenerated_pills_rendered");
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // Reads provenance for the cutout source path in arg. Local content and remote sources are
        // first copied into a cache file so that a file path can be read. This is the only branch
        // that returns metadata instead of Unit.
        case 19:
        {
            String sourcePath = ComposerUtils.asString(arg);
            FileResolver fileResolver = FileResolver.INSTANCE;
            Context context1 = (Context) target;
            UserSession session = (UserSession) payload;
            boolean cutoutProvenanceEnabled = ComposerUtils.isEnabled(context1, session);
            boolean isRemote = sourcePath.startsWith("https://") || sourcePath.startsWith("http://");
            // Fixed before any I/O, so every fallback result carries this source even when reading
            // fails.
            ProvenanceSource source = isRemote ? ProvenanceSource.INTERNAL_REUSE_MEDIA : ProvenanceSource.EXTERNAL;
            // Holds any cache copy made below. The finally block deletes it on every exit,
            // including returns and exceptions.
            File cached = null;
            try {
                if (!isRemote) {
                    Uri uri = null;
                    // A parse rejected with these two exceptions leaves uri null, and sourcePath
                    // is then used unchanged.
                    try {
                        uri = UriParser.parse(sourcePath);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }
                    if (uri != null) {
                        // A content URI has no readable file path, so it is copied into the cache
                        // directory and the resolved copy's canonical path is used instead.
                        if ("content".equals(uri.getScheme())) {
                            UriFileCopier copier = new UriFileCopier();
                            copier.copyTo(context1, uri, CacheDirectory.CACHE_PATH, "cutout_source_provenance");
                            File copied = copier.getResult();
                            try {
                                cached = fileResolver.resolve(copied);
                            } catch (Throwable e) {
                                cached = copied;
                                throw e;
                            }
                            sourcePath = cached.getCanonicalPath();
                        } else if ("file".equals(uri.getScheme())) {
                            // A file URI is reduced to its path. Other schemes keep the original
                            // string.
                            sourcePath = uri.getPath();
                        }
                    }
                } else {
                    // 원격 소스는 임시 파일로 내려받은 뒤 읽는다
                    File temp = File.createTempFile("cutout_source_provenance", null, context1.getCacheDir());
                    // Any failure while downloading deletes the temp file before rethrowing. At
                    // that point cached is still null, so finally has nothing to delete.
                    try {
                        Downloader downloader = DownloaderHolder.getInstance();
                        ImageRequestSource request = ImageRequestSource.FACTORY.fromUrl(sourcePath);
                        BindingFactory builder = new BindingFactory();
                        builder.serviceType = ServiceType2.API;
                        // The request timeout is 10000 ms, separate from the 20000 ms copy
                        // deadline below.
                        builder.timeoutMs = 10000L;
                        Closeable closeable = downloader.download(builder.build(), request, session);
                        try {
                            HttpResponse3 response = (HttpResponse3) closeable;
                            int statusCode = response.statusCode;
                            // Any status outside 200 to 299 aborts. For example, 404 throws
                            // "Cutout source download failed: HTTP 404" before anything is
                            // written.
                            if (200 > statusCode || statusCode >= 300) {
                                throw ObjectHelpers.newIOException(StringUtils.concatInt("Cutout source download failed: HTTP ", statusCode));
                            }
                            Preconditions.requireExists(temp);
                            OutputStream output = ObjectHelpers.newFileOutputStream(temp);
                            try {
                                InputStream input = response.body;
                                ElapsedRealtimeSupplierC2 clock = ElapsedRealtimeSupplierC2.INSTANCE;
                                Preconditions.checkIndex(input, 0);
                                // The deadline is 20000 ms after the copy starts, measured on the
                                // supplied clock.
                                long deadline = ComposerUtils.toLong(clock.invoke()) + 20000L;
                                // Copies in 8192-byte chunks until read returns a negative count
                                // at end of stream.
                                byte[] buffer = new byte[8192];
                                while (true) {
                                    int read = input.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                    // The deadline is checked only after each chunk is written, so
                                    // a single read that blocks is not cut short by this check.
                                    if (ComposerUtils.toLong(clock.invoke()) > deadline) {
                                        throw ObjectHelpers.newIOException("Cutout source download timed out");
                                    }
                                }
                            } catch (Throwable e) {
                                // On failure the stream is closed with the error attached and then
                                // rethrown. Only the success path reaches the plain close below.
                                CloseableUtils.closeWithCause(output, e);
                                throw e;
                            }
                            output.close();
                        } catch (Throwable e) {
                            CloseableUtils.closeWithCause(closeable, e);
                            throw e;
                        }
                        // The response is closed after the output file is closed, so the body
                        // outlives the write.
                        closeable.close();
                    } catch (Throwable e) {
                        temp.delete();
                        throw e;
                    }
                    try {
                        // As with content sources, a failed resolve still leaves the raw temp file
                        // in cached for deletion.
                        cached = fileResolver.resolve(temp);
                    } catch (Throwable e) {
                        cached = temp;
                        throw e;
                    }
                    sourcePath = cached.getCanonicalPath();
                }
                // An empty, null or nonexistent path gives metadata holding only the source,
                // without reading anything.
                if (sourcePath == null || sourcePath.length() == 0 || !ObjectHelpers.newFileFromPath(sourcePath).exists()) {
                    Logger9.warn("CutoutSourceProvenance", "Cutout source file missing, keeping origin-only");
                    ProvenanceMetadataBuilder builder = new ProvenanceMetadataBuilder();
                    builder.source = source;
                    return builder.build();
                }
                // The cache copy is still on disk here, and finally removes it only after this
                // read returns.
                ProvenanceMetadata metadata = DirectProvenanceProcessor.INSTANCE.extractWithFallback(session, source, sourcePath, null);
                C2paMetadata c2paMetadata = metadata.c2paMetadata;
                if (c2paMetadata != null) {
                    String status = c2paMetadata.status;
                    if (status != null) {
                        // A status with the error_ prefix is treated as a failed read and gives
                        // origin-only metadata instead of the partial result.
                        boolean expectsError = status.startsWith("error_");
                        if (expectsError) {
                            Logger9.warn("CutoutSourceProvenance", StringUtils.format("Cutout source read returned ", status, ", keeping origin-only"));
                            ProvenanceMetadataBuilder builder = new ProvenanceMetadataBuilder();
                            builder.source = source;
                            return builder.build();
                        }
                    }
                }
                return metadata;
            } catch (Throwable e) {
                Logger9.error("CutoutSourceProvenance", "Cutout source provenance read failed, keeping origin-only", e);
                ProvenanceMetadataBuilder builder = new ProvenanceMetadataBuilder();
                builder.source = source;
                return builder.build();
            } finally {
                if (cached != null) {
                    cached.delete();
                }
            }
        }
        // Logs an upsell impression for two known entrypoints, then always forwards the deep link
        // to target, whether or not it parsed or matched.
        case 20:
        {
            String deepLink = ComposerUtils.asString(arg);
            Uri deepLinkUri = UriParser.parseOrNull(deepLink);
            // getQueryParameter is used only on hierarchical URIs, because Android throws
            // UnsupportedOperationException for opaque ones.
            if (deepLinkUri != null && deepLinkUri.isHierarchical()) {
                String entrypoint = deepLinkUri.getQueryParameter("entrypoint");
                if (entrypoint != null) {
                    // The hash only narrows the choice. Each case still compares the full string,
                    // so a different entrypoint with the same hash logs nothing.
                    switch (entrypoint.hashCode()) {
                    case -1132108349:
                        if (entrypoint.equals("ig_premium_insights_extended_history_date_picker_upsell")) {
                            InsightsContext insightsContext = (InsightsContext) payload;
                            // Business accounts log with source MP4B and every other account type
                            // with MP4C, always with renderer set to native.
                            insightsContext.logger.log(EventName.PREMIUM_INSIGHTS_DATE_PICKER_UPSELL,
                                    AccountDataUtils.getAccountType(insightsContext.session) == AccountType.BUSINESS
                                            ? EventSource2.MP4B
                                            : EventSource2.MP4C,
                                    MapFactory2.of("renderer", "native"));
                        }
                        break;
                    case 2078416357:
                        if (entrypoint.equals("ig_premium_insights_extended_history_custom_date_picker_upsell")) {
                            InsightsContext insightsContext = (InsightsContext) payload;
                            insightsContext.logger.log(EventName.PREMIUM_INSIGHTS_CUSTOM_DATE_PICKER_UPSELL,
                                    AccountDataUtils.getAccountType(insightsContext.session) == AccountType.BUSINESS
                                            ? EventSource2.MP4B
                                            : EventSource2.MP4C,
                                    MapFactory2.of("renderer", "native"));
                        }
                        break;
                    default:
                        break;
                    }
                }
            }
            // Forwarding happens after logging, for every input, including an unparsable link or
            // an unknown entrypoint.
            ObjectHelpers.invokeFunction1(target, deepLink);
            return Unit.INSTANCE;
        }
        case 21:
        {
            // Replaces the image of the media owner's linked account with the given URL. A missing
            // user summary or linked account leaves things unchanged.
            String url = ComposerUtils.asString(arg);
            UserSummary userSummary = ((MediaVisibilityState) payload).media.userSummary;
            if (userSummary != null) {
                LinkedAccount linkedAccount = userSummary.getLinkedAccount();
                if (linkedAccount != null) {
                    SessionContext6 sessionContext = (SessionContext6) target;
                    // The image URL is set before the session context is attached.
                    linkedAccount.setImageUrl(ImageUrlFactory.fromUrl(url));
                    linkedAccount.setSessionContext(sessionContext);
                }
            }
            return Unit.INSTANCE;
        }
        // Reached for any kind without its own case. It disables through the payload function and
        // moves the connection manager to the touched index.
        default:
        {
            TouchEventHolder event = (TouchEventHolder) arg;
            Preconditions.checkIndex(event, 0);
            // The disable call runs before the position update.
            ComposeUtils.setEnabled(false, (Function1) payload);
            int x = event.getIndex();
            ((ConnectionManager) target).setPosition(x);
            return Unit.INSTANCE;
        }
        }
    }
}
