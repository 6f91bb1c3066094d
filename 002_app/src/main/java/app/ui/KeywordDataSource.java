/*
 * Converts between Keyword models and typeahead requests. createKeywordItem wraps a keyword and
 * its media count in a TypeaheadResult, and getKeyword and getName read them back out.
 * fetchKeywords parses a JSON keywords response into a list, closing the parser on both success
 * and failure. serializeKeywords writes a list of results back out as a {"keywords": [...]}
 * document. It wraps that text through KeywordsResponse.wrapJson only when a keyword's user
 * carries a particular nested field and enabledProvider returns true.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.keyword.Keyword;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class KeywordDataSource implements MediaUrlSource {
    /**
     * Consulted only by serializeKeywords, and only after a qualifying user has been found; it
     * must return a Boolean.
     */
    public final Function0 enabledProvider;

    public KeywordDataSource(Function0 enabledProvider) {
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final MediaRequest createKeywordItem(Object keyword, long mediaCount) {
        Keyword keywordCast = (Keyword) keyword;
        NullChecks.checkIndex(keywordCast, 2);
        TypeaheadResult keywordItem = new TypeaheadResult(4);
        ((MediaRequest) keywordItem).anon = mediaCount;
        keywordItem.keyword = keywordCast;
        return keywordItem;
    }

    @Override
    public final ArrayList fetchKeywords(UserSession session, String json) {
        NullChecks.checkIndex(session, 0);
        SessionJsonParser parser = SessionJsonParser.FACTORY.createParser(session, json);
        ArrayList keywords;
        try {
            // Lenient mode is set before parsing, so the parser accepts looser JSON.
            parser.lenient = true;
            KeywordsResponse local2 = (KeywordsResponse) KeywordsResponseParser.INSTANCE.parseFromJsonParser(parser);
            if (local2 == null) {
                // A null parse result is treated as a failure and goes through the catch path
                // below, which closes the parser.
                NullChecks.checkNotNullResult(local2);
                throw ExceptionFactory.createAndThrow();
            }
            // The keywords are copied into a new list and returned.
            keywords = ListUtils4.copyToList(local2.keywords);
        } catch (Throwable throwable) {
            // Close the parser with the failure attached, then rethrow
            try {
                throw throwable;
            } finally {
                CloseSuppressor.closeSuppressed(parser, throwable);
            }
        }
        // The success path closes the parser here, after the try block; the failure path has
        // already closed it in the finally.
        parser.close();
        return keywords;
    }

    @Override
    public final Object getKeyword(UserSession session, MediaRequest query) {
        TypeaheadResult queryCasted = (TypeaheadResult) query;
        NullChecks.checkIndex(queryCasted, 0);
        return queryCasted.keyword;
    }

    @Override
    public final String getName(Object keyword) {
        Keyword keywordCasted = (Keyword) keyword;
        NullChecks.checkIndex(keywordCasted, 0);
        return keywordCasted.name;
    }

    @Override
    public final String getDescriptor(UserSession session, MediaRequest query) {
        // Resolution is delegated, passing this source along so the resolver can call back into
        // its methods.
        return SessionUrlResolver.resolve(session, this, query);
    }

    @Override
    public final String serializeKeywords(UserSession session, List query) throws IOException {
        NullChecks.checkIndex(query, 1);
        Function0 enabledProviderCasted = this.enabledProvider;
        KeywordsResponse resp = new KeywordsResponse(0);
        // The wrapper exists only to carry the list; the loop below iterates it, so a null element
        // is skipped.
        resp.keywords = query;
        StringWriter writer = new StringWriter();
        JsonWriter3 jsonWriter = JsonWriterFactory.INSTANCE.createWriter(writer);
        jsonWriter.writeStartObject();
        JsonFieldReader.writeArrayFieldStart(jsonWriter, "keywords");
        Iterator query_iter = resp.keywords.iterator();
        while (true) {
            if (query_iter.hasNext()) {
                TypeaheadResult query_next = (TypeaheadResult) query_iter.next();
                if (query_next != null) {
                    jsonWriter.writeStartObject();
                    // A result without a keyword writes no "keyword" field, but still gets its own
                    // fields and a closing brace.
                    if (query_next.keyword != null) {
                        jsonWriter.writeFieldName("keyword");
                        Keyword body_keyword = query_next.keyword;
                        if (body_keyword != null) {
                            jsonWriter.writeStartObject();
                            String body_estWatchTimeSeconds = body_keyword.metaaiSummary;
                            if (body_estWatchTimeSeconds != null) {
                                jsonWriter.writeStringField("metaai_summary", body_estWatchTimeSeconds);
                            }
                            TextAppTextFragments ptr_shortClips = body_keyword.metaaiSummaryTextFragments;
                            if (ptr_shortClips != null) {
                                jsonWriter.writeFieldName("metaai_summary_text_fragments");
                                TextAppTextFragmentsParser.write(jsonWriter, ptr_shortClips);
                            }
                            String body_label = body_keyword.id;
                            if (body_label != null) {
                                jsonWriter.writeStringField("id", body_label);
                            }
                            // name, media_count, is_popular and is_echo are always written; every
                            // other keyword field is written only when it is non-null.
                            jsonWriter.writeStringField("name", body_keyword.name);
                            jsonWriter.writeIntField("media_count", body_keyword.mediaCount);
                            String intValue = body_keyword.profilePicUrl;
                            if (intValue != null) {
                                jsonWriter.writeStringField("profile_pic_url", intValue);
                            }
                            String keyword_liveMaxBitrate = body_keyword.searchResultSubtitle;
                            if (keyword_liveMaxBitrate != null) {
                                jsonWriter.writeStringField("search_result_subtitle", keyword_liveMaxBitrate);
                            }
                            String connectionClassName = body_keyword.headerTitle;
                            if (connectionClassName != null) {
                                jsonWriter.writeStringField("header_title", connectionClassName);
                            }
                            jsonWriter.writeBooleanField("is_popular", body_keyword.isPopular);
                            String directShareData = body_keyword.subtitle;
                            if (directShareData != null) {
                                jsonWriter.writeStringField("subtitle", directShareData);
                            }
                            String str = body_keyword.style;
                            if (str != null) {
                                jsonWriter.writeStringField("style", str);
                            }
                            jsonWriter.writeBooleanField("is_echo", body_keyword.isEcho);
                            LinkedAccount actorRank = body_keyword.user;
                            if (actorRank != null) {
                                jsonWriter.writeFieldName("user");
                                // A linked user is written as a nested object by
                                // GarvoriaSourceResolver.writeUser.
                                GarvoriaSourceResolver.writeUser(jsonWriter, actorRank);
                            }
                            String str2 = body_keyword.playlistId;
                            if (str2 != null) {
                                jsonWriter.writeStringField("playlist_id", str2);
                            }
                            String lastMessageText = body_keyword.playlistTitle;
                            if (lastMessageText != null) {
                                jsonWriter.writeStringField("playlist_title", lastMessageText);
                            }
                            String str3 = body_keyword.playlistCoverUrl;
                            if (str3 != null) {
                                jsonWriter.writeStringField("playlist_cover_url", str3);
                            }
                            String str4 = body_keyword.keywordType;
                            if (str4 != null) {
                                jsonWriter.writeStringField("keyword_type", str4);
                            }
                            String str5 = body_keyword.metaaiQuestion;
                            if (str5 != null) {
                                jsonWriter.writeStringField("metaai_question", str5);
                            }
                            String str6 = body_keyword.typeaheadSuggestionReason;
                            if (str6 != null) {
                                jsonWriter.writeStringField("typeahead_suggestion_reason", str6);
                            }
                            String str7 = body_keyword.typeaheadSuggestionEntityType;
                            if (str7 != null) {
                                jsonWriter.writeStringField("typeahead_suggestion_entity_type", str7);
                            }
                            jsonWriter.writeEndObject();
                        }
                    }
                    // The result's own fields are added to the same object after the keyword,
                    // before the object is closed.
                    TypeaheadResultWriter.write(jsonWriter, query_next);
                    jsonWriter.writeEndObject();
                }
            } else {
                break;
            }
        }
        jsonWriter.writeEndArray();
        jsonWriter.writeEndObject();
        jsonWriter.close();
        String query_body = writer.toString();
        NullChecks.checkNotNull(query_body);
        // An empty list returns the plain body without consulting enabledProvider.
        if (!(query instanceof Collection) || !query.isEmpty()) {
            // Wrap only if some keyword's user carries the checked field and the provider is enabled
            Iterator query_iter2 = query.iterator();
            LinkedAccount query_next2;
            do {
                if (!query_iter2.hasNext()) {
                    return query_body;
                }
                query_next2 = ((TypeaheadResult) query_iter2.next()).keyword.user;
            } while (query_next2 == null || query_next2.getField(73913819, "ig4a-instagram-schema").getStringObject(-1519460916) == null);
            Boolean enabled = (Boolean) enabledProviderCasted.invoke();
            if (enabled.booleanValue()) {
                // Example: results whose users are [null, user with the field] reach this point; a
                // true provider then wraps the body, and a false one returns it plain.
                return KeywordsResponse.wrapJson(query_body);
            }
        }
        return query_body;
    }
}
