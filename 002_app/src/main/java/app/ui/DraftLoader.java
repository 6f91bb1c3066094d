/*
 * Packs one of three deferred operations into a single callable, chosen by the kind field, and the
 * key, holder and source fields mean something different in each branch. Kind 0 fills the request
 * builder passed to invoke. It builds a widget action message from the class name in key, the
 * widget id from the callback state and the action parameters, which are flattened into a Bundle
 * and marshalled to parcel bytes, and stores that message as request case 5. Kind 1 ignores the
 * argument and runs one or two statements against the list DAO's database. Any other kind compiles
 * key as SQL on the database passed in, lets the query's binder fill its placeholders, and maps
 * every result row into a ContentInfo2, returning the list.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * All four fields are final and set once in the constructor, so one instance always runs the same
 * branch with the same inputs. Casts in invoke throw ClassCastException if a field or the argument
 * does not match the type that branch expects.
 */
public final class DraftLoader implements BinaryInvoker, Function1 {
    /**
     * 0 selects the widget action branch, 1 the list DAO branch, and every other value the draft
     * row query.
     */
    public final int kind;
    public final String key;
    public final Object holder;
    public final Object source;

    /**
     * Parameters come in the order source, holder, key, kind, which is the reverse of the field
     * declarations. Callers must match this order, because swapping holder and source still
     * compiles but fails later at a cast.
     */
    public DraftLoader(Object source, Object holder, String key, int kind) {
        this.kind = kind;
        this.key = key;
        this.holder = holder;
        this.source = source;
    }

    /**
     * Each branch ends by assigning objInvoke. The outer try sends any Throwable, checked or not,
     * through rethrow unchanged, so invoke can satisfy Function1 without declaring exceptions.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            Object objInvoke;
            switch (this.kind) {
                case 0: {
                    String className = this.key;
                    WidgetCallbackState widgetCallbackState = (WidgetCallbackState) this.holder;
                    WidgetActionParams widgetActionParams = (WidgetActionParams) this.source;
                    // In this branch the argument is the outer request builder, and it is changed
                    // in place rather than replaced. The method returns Unit, not the builder.
                    MessageBuilder requestBuilder = (MessageBuilder) obj;
                    MessageBuilder actionBuilder = WidgetActionProto.DEFAULT_INSTANCE.createBuilder();
                    // Each direct write to the builder's instance comes after copyOnWrite, the
                    // pattern the lite generated builders rely on. Without that call the write
                    // could land in a message instance that is already shared.
                    actionBuilder.copyOnWrite();
                    ((WidgetActionProto) actionBuilder.instance).className_ = className;
                    int appWidgetId = widgetCallbackState.appWidgetId;
                    actionBuilder.copyOnWrite();
                    ((WidgetActionProto) actionBuilder.instance).appWidgetId_ = appWidgetId;
                    // The parameters' backing map is read through an unmodifiable view, so the
                    // loop below cannot change it. The ActionParamKey name of each entry becomes
                    // the pair's key.
                    Map parameterMap = Collections.unmodifiableMap(((ActionParamMap) widgetActionParams).values);
                    // Capacity is the entry count, so a map with 3 entries gives a list sized for
                    // 3 pairs and no growth. An empty map gives an empty list and an empty inner
                    // bundle, not a missing one.
                    ArrayList pairs = ImageUrlFactory.newArrayList(parameterMap.size());
                    Iterator entryIterator = CollectionUtils4.entryIterator(parameterMap);
                    while (entryIterator.hasNext()) {
                        Map.Entry nextEntry = CollectionUtils4.nextEntry(entryIterator);
                        ActionParamKey paramKey = (ActionParamKey) nextEntry.getKey();
                        Object value = nextEntry.getValue();
                        // Each entry is appended as one name/value pair, in the map's iteration
                        // order.
                        ComposeUtils.addPair(paramKey.name, value, pairs);
                    }
                    // Passing a zero-length ParamPair array makes toArray return a typed
                    // ParamPair[] that the cast accepts. The copyOf below then passes those same
                    // pairs as the varargs of BundleFactory.create.
                    ParamPair[] pairArray = (ParamPair[]) pairs.toArray(new ParamPair[0]);
                    // The inner bundle holds one entry per parameter. It is nested as the only
                    // value of the outer bundle under the key
                    // "ActionCallbackBroadcastReceiver:parameters", so the receiver reads
                    // everything through that single key.
                    Bundle bundle = BundleFactory.create(StringResolver2.createBundleEntry("ActionCallbackBroadcastReceiver:parameters", BundleFactory.create(Arrays.copyOf(pairArray, pairArray.length))));
                    // The parameters bundle is marshalled into raw parcel bytes.
                    Parcel parcel = Parcel.obtain();
                    // Flag 0 writes the bundle with no special write flags.
                    bundle.writeToParcel(parcel, 0);
                    byte[] bytes = parcel.marshall();
                    // marshall returns its own byte array, so the parcel can go back to the pool
                    // right away. The bytes stay valid afterwards.
                    parcel.recycle();
                    // The whole array is copied, from offset 0 for bytes.length bytes, into the
                    // payload that becomes the action's actionParameters_ field.
                    BytePayload payload = ByteStringFactory.copyFrom(bytes, 0, bytes.length);
                    actionBuilder.copyOnWrite();
                    ((WidgetActionProto) actionBuilder.instance).actionParameters_ = payload;
                    ProtoMessage action = actionBuilder.build();
                    // The request builder also needs copyOnWrite before its instance is edited
                    // through a cast, just like the action builder above.
                    requestBuilder.copyOnWrite();
                    WidgetRequestEnvelope envelope = (WidgetRequestEnvelope) requestBuilder.instance;
                    WidgetRequestEnvelope defaultEnvelope = WidgetRequestEnvelope.DEFAULT_INSTANCE;
                    // request_ and requestCase_ are written together so that the oneof case 5
                    // matches the stored action. Setting one without the other would leave the
                    // envelope reporting a different request than it holds.
                    envelope.request_ = action;
                    envelope.requestCase_ = 5;
                    objInvoke = Unit.INSTANCE;
                    break;
                }
                case 1: {
                    // In this branch holder is the DAO, key is a string and source is a list, and
                    // the invoke argument is not used.
                    ListDao dao = (ListDao) this.holder;
                    String str = this.key;
                    List list = (List) this.source;
                    // The boolean result of this call is passed as the last argument of both A04
                    // calls below.
                    boolean inTransaction = CollectionUtils4.checkBothNotNull(str, list);
                    // The key statement, built with key and 29, always runs first and runs
                    // whatever the list holds.
                    DBUtil__DBUtil_androidKt.A04(dao.database, new KeyStatement(str, 29), false, inTransaction);
                    // An empty list skips the second statement, so only the key statement runs. A
                    // non-empty list is handed with the DAO to a ListStatement tagged 39.
                    if (!list.isEmpty()) {
                        DBUtil__DBUtil_androidKt.A04(dao.database, new ListStatement(39, list, dao), false, inTransaction);
                    }
                    objInvoke = Unit.INSTANCE;
                    break;
                }
                default: {
                    // In this branch holder supplies the JSON converters, key is the SQL text and
                    // source is the query whose binder fills the placeholders.
                    ServiceLocatorHolder serviceLocatorHolder = (ServiceLocatorHolder) this.holder;
                    String str2 = this.key;
                    DraftQuery draftQuery = (DraftQuery) this.source;
                    // The statement is compiled on the database passed to invoke, so the caller
                    // decides which connection and transaction the query runs on.
                    Statement statement = ((Database2) obj).compileStatement(str2);
                    ArrayList rows;
                    try {
                        // Binding has to come before the first moveToNext. Stepping an unbound
                        // statement would run the query with its placeholders empty.
                        draftQuery.binder.invoke(statement);
                        rows = CollectionUtils4.newArrayList();
                        // Each true result from moveToNext is one row and adds exactly one
                        // ContentInfo2. A query with no rows returns an empty list, not null.
                        while (statement.moveToNext()) {
                            // The lookups sit inside the loop, so they run again for every row. A
                            // result of -1 means the query did not select that column, and every
                            // read below checks for -1 before touching the column.
                            int columnIndex = ColumnIndexes.getColumnIndex(statement, "draft_id");
                            int columnIndex2 = ColumnIndexes.getColumnIndex(statement, "pending_media_id");
                            int columnIndex3 = ColumnIndexes.getColumnIndex(statement, "created_at_time");
                            int columnIndex4 = ColumnIndexes.getColumnIndex(statement, "last_save_time");
                            int columnIndex5 = ColumnIndexes.getColumnIndex(statement, "name");
                            int columnIndex6 = ColumnIndexes.getColumnIndex(statement, "is_pinned");
                            int columnIndex7 = ColumnIndexes.getColumnIndex(statement, "mutation_clock");
                            int columnIndex8 = ColumnIndexes.getColumnIndex(statement, "version");
                            int columnIndex9 = ColumnIndexes.getColumnIndex(statement, "entry_point");
                            int columnIndex10 = ColumnIndexes.getColumnIndex(statement, "carousel_mixed_aspect_ratio_type");
                            int columnIndex11 = ColumnIndexes.getColumnIndex(statement, "attribution_content_url");
                            int columnIndex12 = ColumnIndexes.getColumnIndex(statement, StringTable2.getString(300));
                            int columnIndex13 = ColumnIndexes.getColumnIndex(statement, "audio_overlay_track");
                            int columnIndex14 = ColumnIndexes.getColumnIndex(statement, "export_session_id");
                            int columnIndex15 = ColumnIndexes.getColumnIndex(statement, "draft_items");
                            int columnIndex16 = ColumnIndexes.getColumnIndex(statement, "default_draft_name");
                            int columnIndex17 = ColumnIndexes.getColumnIndex(statement, "media_upload_metadata");
                            int columnIndex18 = ColumnIndexes.getColumnIndex(statement, "carousel_project_id");
                            int columnIndex19 = ColumnIndexes.getColumnIndex(statement, "is_created_from_basel");
                            int columnIndex20 = ColumnIndexes.getColumnIndex(statement, "is_pass_through_creation");
                            int columnIndex21 = ColumnIndexes.getColumnIndex(statement, "basel_timeline_edits");
                            int columnIndex22 = ColumnIndexes.getColumnIndex(statement, "caption");
                            int columnIndex23 = ColumnIndexes.getColumnIndex(statement, "comment_poll");
                            int columnIndex24 = ColumnIndexes.getColumnIndex(statement, "comment_quiz");
                            int columnIndex25 = ColumnIndexes.getColumnIndex(statement, "has_comment_prompt");
                            int columnIndex26 = ColumnIndexes.getColumnIndex(statement, "location");
                            int columnIndex27 = ColumnIndexes.getColumnIndex(statement, StringLookupTable.lookupString(19));
                            int columnIndex28 = ColumnIndexes.getColumnIndex(statement, "audience");
                            int columnIndex29 = ColumnIndexes.getColumnIndex(statement, StringLookupTable.lookupString(143));
                            int columnIndex30 = ColumnIndexes.getColumnIndex(statement, "content_scheduling_metadata");
                            int columnIndex31 = ColumnIndexes.getColumnIndex(statement, StringLookupTable.lookupString(58));
                            int columnIndex32 = ColumnIndexes.getColumnIndex(statement, StringLookupTable.lookupString(125));
                            int columnIndex33 = ColumnIndexes.getColumnIndex(statement, "is_comment_disabled");
                            int columnIndex34 = ColumnIndexes.getColumnIndex(statement, "is_internal_only");
                            int columnIndex35 = ColumnIndexes.getColumnIndex(statement, "archive_only");
                            int columnIndex36 = ColumnIndexes.getColumnIndex(statement, "channel_thread_ids");
                            int columnIndex37 = ColumnIndexes.getColumnIndex(statement, StringLookupTable.lookupString(134));
                            int columnIndex38 = ColumnIndexes.getColumnIndex(statement, StringLookupTable.lookupString(115));
                            int columnIndex39 = ColumnIndexes.getColumnIndex(statement, "upcoming_event");
                            int columnIndex40 = ColumnIndexes.getColumnIndex(statement, "bio_product");
                            int columnIndex41 = ColumnIndexes.getColumnIndex(statement, "gen_ai_detection_method");
                            int columnIndex42 = ColumnIndexes.getColumnIndex(statement, "gen_ai_camera_tool");
                            int columnIndex43 = ColumnIndexes.getColumnIndex(statement, StringTable.getString(1060));
                            int columnIndex44 = ColumnIndexes.getColumnIndex(statement, "create_partnership_ads_ad_code");
                            int columnIndex45 = ColumnIndexes.getColumnIndex(statement, StringLookupTable.lookupString(132));
                            int columnIndex46 = ColumnIndexes.getColumnIndex(statement, "meta_verified_added_link_title");
                            int columnIndex47 = ColumnIndexes.getColumnIndex(statement, "meta_verified_added_link_image_id");
                            int columnIndex48 = ColumnIndexes.getColumnIndex(statement, "event_tag");
                            int columnIndex49 = ColumnIndexes.getColumnIndex(statement, "org_cta_type");
                            // draft_id is read with no isNull check, so only a missing column
                            // gives null here. A SQL NULL goes straight to getString.
                            String string = columnIndex == -1 ? null : statement.getString(columnIndex);
                            // This is the pattern for nullable text: a missing column or a SQL
                            // NULL both give null. Otherwise the column's string is used.
                            String string2 = (columnIndex2 == -1 || statement.isNull(columnIndex2)) ? null : statement.getString(columnIndex2);
                            // Both timestamps fall back to 0 when their column is missing. j is
                            // then copied to j3 as last_save_time, next to created_at_time in j2.
                            long j = 0;
                            long j2 = columnIndex3 == -1 ? 0L : statement.getLong(columnIndex3);
                            if (columnIndex4 != -1) {
                                j = statement.getLong(columnIndex4);
                            }
                            long j3 = j;
                            String string3 = (columnIndex5 == -1 || statement.isNull(columnIndex5)) ? null : statement.getString(columnIndex5);
                            // This is the pattern for flag columns: a missing column gives false,
                            // and otherwise the column's int goes through isNonZero.
                            boolean zIsNonZero = columnIndex6 == -1 ? false : IntFields.isNonZero(IntFields.readIntField(statement, columnIndex6));
                            // mutation_clock is read with no isNull check. A missing column gives
                            // null, and otherwise the raw string, NULL included, is passed to the
                            // converter.
                            List mutationClock = columnIndex7 == -1 ? null : MutationClockConverter.fromJson(statement.getString(columnIndex7));
                            // Numbers are boxed so that a missing column or a SQL NULL stays null
                            // instead of becoming 0. For example, a NULL version gives null, while
                            // a stored 3 gives Integer 3.
                            Integer numValueOf = (columnIndex8 == -1 || statement.isNull(columnIndex8)) ? null : Integer.valueOf(IntFields.readIntField(statement, columnIndex8));
                            String string4 = (columnIndex9 == -1 || statement.isNull(columnIndex9)) ? null : statement.getString(columnIndex9);
                            Integer numValueOf2 = (columnIndex10 == -1 || statement.isNull(columnIndex10)) ? null : Integer.valueOf(IntFields.readIntField(statement, columnIndex10));
                            String string5 = (columnIndex11 == -1 || statement.isNull(columnIndex11)) ? null : statement.getString(columnIndex11);
                            String string6 = (columnIndex12 == -1 || statement.isNull(columnIndex12)) ? null : statement.getString(columnIndex12);
                            AudioOverlayTrack audioOverlayTrack = null;
                            // The converter is fetched whenever the column exists, even when the
                            // value is NULL. Parsing runs only for non-null JSON, after the
                            // converter's session passes the argument check.
                            if (columnIndex13 != -1) {
                                String trackJson = statement.isNull(columnIndex13) ? null : statement.getString(columnIndex13);
                                AudioTrackConverter audioTrackConverter = ServiceLocatorHolder.getAudioTrackConverter(serviceLocatorHolder);
                                if (trackJson != null) {
                                    UserSession session = audioTrackConverter.session;
                                    Checks.checkNotNullArgument(session, 1);
                                    audioOverlayTrack = AudioOverlayTrackParser.parse(SessionJsonFactory.INSTANCE.createReader(session, trackJson));
                                }
                            }
                            String string7 = (columnIndex14 == -1 || statement.isNull(columnIndex14)) ? null : statement.getString(columnIndex14);
                            ArrayList draftItems = null;
                            // Unlike most columns, draft_items has no isNull check.
                            // checkNotNullValue rejects a null string instead of mapping it to
                            // null.
                            if (columnIndex15 != -1) {
                                String itemsJson = statement.getString(columnIndex15);
                                DraftItemsConverter draftItemsConverter = ServiceLocatorHolder.getDraftItemsConverter(serviceLocatorHolder);
                                Checks.checkNotNullValue(itemsJson);
                                TokenReader reader = SessionJsonFactory.INSTANCE.createReader(draftItemsConverter.session, itemsJson);
                                if (reader.currentToken() != TokenKind.START_ARRAY) {
                                    throw CollectionUtils4.newException("draft_items is not a JSON array");
                                }
                                draftItems = CollectionUtils4.newArrayList();
                                // Items are read until END_ARRAY, each through ItemParser(108). A
                                // stored "[]" gives an empty list, which is different from the
                                // null given when the column is missing.
                                while (reader.nextToken() != TokenKind.END_ARRAY) {
                                    draftItems.add((DraftItem) DraftConverters.parseItem(reader, new ItemParser(108)));
                                }
                            }
                            String string8 = (columnIndex16 == -1 || statement.isNull(columnIndex16)) ? null : statement.getString(columnIndex16);
                            MediaUploadMetadata mediaUploadMetadata = null;
                            // Upload metadata is parsed with MediaUploadMetadataParser.parse
                            // directly, not through toModelSafely like the object columns below.
                            if (columnIndex17 != -1 && !statement.isNull(columnIndex17)) {
                                String json = statement.getString(columnIndex17);
                                if (json != null) {
                                    mediaUploadMetadata = MediaUploadMetadataParser.parse(DraftConverters.createParser(json));
                                }
                            }
                            String string9 = (columnIndex18 == -1 || statement.isNull(columnIndex18)) ? null : statement.getString(columnIndex18);
                            boolean zIsNonZero2 = columnIndex19 == -1 ? false : IntFields.isNonZero(IntFields.readIntField(statement, columnIndex19));
                            boolean zIsNonZero3 = columnIndex20 == -1 ? false : IntFields.isNonZero(IntFields.readIntField(statement, columnIndex20));
                            String string10 = (columnIndex21 == -1 || statement.isNull(columnIndex21)) ? null : statement.getString(columnIndex21);
                            String string11 = (columnIndex22 == -1 || statement.isNull(columnIndex22)) ? null : statement.getString(columnIndex22);
                            // This is the pattern for JSON object columns: a missing column or SQL
                            // NULL gives null, and otherwise the string goes through toModelSafely
                            // with the matching parser.
                            FeedCommentPoll feedCommentPoll = null;
                            if (columnIndex23 != -1 && !statement.isNull(columnIndex23)) {
                                String json = statement.getString(columnIndex23);
                                if (json != null) {
                                    feedCommentPoll = (FeedCommentPoll) DraftConverters.toModelSafely(DraftConverters.createParser(json), FeedCommentPollParser.INSTANCE);
                                }
                            }
                            CommentQuiz commentQuiz = null;
                            if (columnIndex24 != -1 && !statement.isNull(columnIndex24)) {
                                String json = statement.getString(columnIndex24);
                                if (json != null) {
                                    commentQuiz = (CommentQuiz) DraftConverters.toModelSafely(DraftConverters.createParser(json), CommentQuizParser.INSTANCE);
                                }
                            }
                            boolean zIsNonZero4 = columnIndex25 == -1 ? false : IntFields.isNonZero(IntFields.readIntField(statement, columnIndex25));
                            DraftLocation draftLocation = null;
                            if (columnIndex26 != -1 && !statement.isNull(columnIndex26)) {
                                String json = statement.getString(columnIndex26);
                                if (json != null) {
                                    draftLocation = (DraftLocation) DraftConverters.toModelSafely(DraftConverters.createParser(json), FeedLocationJsonParser.INSTANCE);
                                }
                            }
                            // String lists have no isNull check. A missing column gives null, and
                            // otherwise the stored string is always passed to the converter.
                            ArrayList list2 = columnIndex27 == -1 ? null : StringListConverter.fromJsonList(statement.getString(columnIndex27));
                            String string12 = (columnIndex28 == -1 || statement.isNull(columnIndex28)) ? null : statement.getString(columnIndex28);
                            boolean zIsNonZero5 = columnIndex29 == -1 ? false : IntFields.isNonZero(IntFields.readIntField(statement, columnIndex29));
                            ContentSchedulingMetadata contentSchedulingMetadata = null;
                            if (columnIndex30 != -1 && !statement.isNull(columnIndex30)) {
                                String json = statement.getString(columnIndex30);
                                if (json != null) {
                                    contentSchedulingMetadata = (ContentSchedulingMetadata) DraftConverters.toModelSafely(DraftConverters.createParser(json), ContentSchedulingMetadataParser.INSTANCE);
                                }
                            }
                            boolean zIsNonZero6 = columnIndex31 == -1 ? false : IntFields.isNonZero(IntFields.readIntField(statement, columnIndex31));
                            boolean zIsNonZero7 = columnIndex32 == -1 ? false : IntFields.isNonZero(IntFields.readIntField(statement, columnIndex32));
                            boolean zIsNonZero8 = columnIndex33 == -1 ? false : IntFields.isNonZero(IntFields.readIntField(statement, columnIndex33));
                            boolean zIsNonZero9 = columnIndex34 == -1 ? false : IntFields.isNonZero(IntFields.readIntField(statement, columnIndex34));
                            boolean zIsNonZero10 = columnIndex35 == -1 ? false : IntFields.isNonZero(IntFields.readIntField(statement, columnIndex35));
                            ArrayList arrayList2 = columnIndex36 == -1 ? null : StringListConverter.fromJsonList(statement.getString(columnIndex36));
                            DraftAudience draftAudience = null;
                            if (columnIndex37 != -1 && !statement.isNull(columnIndex37)) {
                                String json = statement.getString(columnIndex37);
                                if (json != null) {
                                    draftAudience = (DraftAudience) DraftConverters.toModelSafely(DraftConverters.createParser(json), DraftAudienceParser.INSTANCE);
                                }
                            }
                            FeedExistingFundraiser feedExistingFundraiser = null;
                            if (columnIndex38 != -1 && !statement.isNull(columnIndex38)) {
                                String json = statement.getString(columnIndex38);
                                if (json != null) {
                                    feedExistingFundraiser = (FeedExistingFundraiser) DraftConverters.toModelSafely(DraftConverters.createParser(json), FeedExistingFundraiserParser.INSTANCE);
                                }
                            }
                            UpcomingEvent2 upcomingEvent2 = null;
                            if (columnIndex39 != -1 && !statement.isNull(columnIndex39)) {
                                String json = statement.getString(columnIndex39);
                                if (json != null) {
                                    upcomingEvent2 = (UpcomingEvent2) DraftConverters.toModelSafely(DraftConverters.createParser(json), FeedUpcomingEventJsonParser.INSTANCE);
                                }
                            }
                            BioProduct bioProduct = null;
                            if (columnIndex40 != -1 && !statement.isNull(columnIndex40)) {
                                String json = statement.getString(columnIndex40);
                                if (json != null) {
                                    bioProduct = (BioProduct) DraftConverters.toModelSafely(DraftConverters.createParser(json), BioProductParser2.INSTANCE);
                                }
                            }
                            String string13 = (columnIndex41 == -1 || statement.isNull(columnIndex41)) ? null : statement.getString(columnIndex41);
                            // gen_ai_camera_tool is read as a boxed Long, so NULL stays null
                            // instead of 0L.
                            Long lValueOf = (columnIndex42 == -1 || statement.isNull(columnIndex42)) ? null : Long.valueOf(statement.getLong(columnIndex42));
                            DraftMetaVerified draftMetaVerified = null;
                            if (columnIndex43 != -1 && !statement.isNull(columnIndex43)) {
                                String json = statement.getString(columnIndex43);
                                if (json != null) {
                                    draftMetaVerified = (DraftMetaVerified) DraftConverters.toModelSafely(DraftConverters.createParser(json), DraftMetaVerifiedParser.INSTANCE);
                                }
                            }
                            // This flag compares the int with 0 directly: a missing column gives
                            // false, and any non-zero value gives true.
                            boolean hasPartnershipAdsAdCode = columnIndex44 == -1 ? false : IntFields.readIntField(statement, columnIndex44) != 0;
                            String string14 = (columnIndex45 == -1 || statement.isNull(columnIndex45)) ? null : statement.getString(columnIndex45);
                            String string15 = (columnIndex46 == -1 || statement.isNull(columnIndex46)) ? null : statement.getString(columnIndex46);
                            String string16 = (columnIndex47 == -1 || statement.isNull(columnIndex47)) ? null : statement.getString(columnIndex47);
                            FeedEventTag feedEventTag = null;
                            if (columnIndex48 != -1 && !statement.isNull(columnIndex48)) {
                                String json = statement.getString(columnIndex48);
                                if (json != null) {
                                    feedEventTag = (FeedEventTag) DraftConverters.toModelSafely(DraftConverters.createParser(json), FeedEventTagJsonParser.INSTANCE);
                                }
                            }
                            String string17 = (columnIndex49 == -1 || statement.isNull(columnIndex49)) ? null : statement.getString(columnIndex49);
                            // Arguments are grouped by type, not by column order: model objects,
                            // then the two Integers and the Long, the 17 strings in column order,
                            // the four lists, the two timestamps and the eleven flags. Swapping
                            // two arguments of the same type compiles without error and silently
                            // mixes up those fields.
                            rows.add(new ContentInfo2(audioOverlayTrack, bioProduct, draftMetaVerified, feedCommentPoll, commentQuiz, contentSchedulingMetadata, feedEventTag, feedExistingFundraiser, draftLocation, draftAudience, upcomingEvent2, mediaUploadMetadata, numValueOf, numValueOf2, lValueOf, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, mutationClock, draftItems, list2, arrayList2, j2, j3, zIsNonZero, zIsNonZero2, zIsNonZero3, zIsNonZero4, zIsNonZero5, zIsNonZero6, zIsNonZero7, zIsNonZero8, zIsNonZero9, zIsNonZero10, hasPartnershipAdsAdCode));
                        }
                    } catch (Throwable th) {
                        // On any failure while binding, stepping or parsing, the statement is
                        // closed before the original Throwable is thrown again.
                        statement.close();
                        throw th;
                    }
                    statement.close();
                    // The rows are returned in result order, and the list may be empty.
                    objInvoke = rows;
                    break;
                }
            }
            return objInvoke;
        } catch (Throwable t) {
            // rethrow passes t on unchanged, without wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * At each call site T is inferred as RuntimeException, so checked exceptions need no throws
     * clause. The unchecked cast lets the original Throwable escape as it is. The RuntimeException
     * return type lets callers write throw rethrow(t), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
