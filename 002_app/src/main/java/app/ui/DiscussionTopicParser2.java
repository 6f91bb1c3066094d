/*
 * Parses a JSON object into a DiscussionTopicResult by walking its fields and routing each known
 * name to a dedicated sub-parser, storing the result on the matching field; names with no case go
 * to DefaultSource.handleField. parseFromJsonParser wraps the superclass parse in a
 * JsonParserGuard begin and end pair, and unsafeParseFromJson drives the loop that calls
 * parseField once per name. Two fields, the one named by StringTable2 entry 162 and tag_info, are
 * first copied into a string and then re-read by several fresh parsers, so different parts of one
 * value are extracted independently and combined into one bundle or payload. Every throwable
 * raised in parseField is rethrown unchanged through rethrow.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppAYSFImpl;
import com.dalnera.api.schemas.TextAppFollowedInterestFeedImpl;
import com.dalnera.api.schemas.TextAppPivotPageFeaturedMediaImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.TextAppSearchDiscussionTopicImpl;
import com.dalnera.user.model.TextAppTagDictImpl;
import com.dalnera.user.model.XDTTextAppCommunityGraduationProgressInfo;
import com.dalnera.user.model.XDTTextAppCommunityGraduationProgressInfoImpl;
import com.dalnera.user.model.XDTTextAppCommunityVotingInfo;
import com.dalnera.user.model.XDTTextAppCommunityVotingInfoImpl;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class DiscussionTopicParser2 extends BaseJsonParser implements JsonDeserializer2 {
    public static final DiscussionTopicParser2 INSTANCE;

    static {
        DiscussionTopicParser2 discussionTopicParser2;
        discussionTopicParser2 = new DiscussionTopicParser2(0);
        INSTANCE = discussionTopicParser2;
    }

    public DiscussionTopicParser2() {
    }

    /**
     * Handles one field; the parser must already sit on the field's value, since each branch reads
     * getCurrentToken before moving. A handled name returns before the default handler runs, and a
     * JSON null leaves the target field as it was, except threads and search_threads, which are
     * then set to null.
     */
    public static final void parseField(DiscussionTopicResult discussionTopicResult, JsonParserImpl jsonParserImpl, String s) {
        try {
            // Dispatch is on the name's hashCode, and each case repeats an equals check, so a
            // different name with the same hash breaks out of the switch and reaches
            // DefaultSource.handleField like any unknown name.
            switch (s.hashCode()) {
                case -1932673435:
                    if (s.equals(StringTable2.getString(162))) {
                        if (jsonParserImpl.getCurrentToken() != JsonToken.VALUE_NULL) {
                            UserSession userSession = jsonParserImpl.userSession;
                            // The whole value is written to a string, then read three times by new
                            // parsers sharing the caller's user session: once as a search
                            // discussion topic, once for the related communities list and once for
                            // a single boolean flag.
                            StringWriter stringWriter = new StringWriter();
                            JsonWriter2 jsonWriter2 = JsonFactoryHolder.INSTANCE.createWriter(stringWriter);
                            // Copy the value so it can be read more than once
                            try {
                                jsonWriter2.writeFrom(jsonParserImpl);
                            } catch (Throwable th) {
                                // On failure the writer and the throwable go to
                                // CloseHelper.closeWith and the same throwable is rethrown; the
                                // normal close below runs only after a full copy. The same pattern
                                // guards each parser further down.
                                CloseHelper.closeWith(jsonWriter2, th);
                                throw th;
                            }
                            jsonWriter2.close();
                            String output = stringWriter.toString();
                            NullChecks.checkNotNull(output);
                            ParserFactory parserFactory = JsonParserImpl.parserFactory;

                            JsonParserImpl topicParser = parserFactory.createParser(userSession, output);
                            TextAppSearchDiscussionTopicImpl topic;
                            try {
                                // DiscussionTopicParser reads the whole copy; its result may be
                                // null and goes into the bundle as is.
                                topic = (TextAppSearchDiscussionTopicImpl) DiscussionTopicParser.INSTANCE.parseFromJsonParser(topicParser);
                            } catch (Throwable th) {
                                CloseHelper.closeWith(topicParser, th);
                                throw th;
                            }
                            topicParser.close();

                            // A fresh parser over the same string starts again at the beginning,
                            // independent of where the topic parse stopped.
                            JsonParserImpl communitiesParser = parserFactory.createParser(userSession, output);
                            // communities keeps EmptyListHolder.INSTANCE unless a communities
                            // array is found inside an object-valued related_communities.
                            List communities = EmptyListHolder.INSTANCE;
                            try {
                                outer:
                                while (communitiesParser.nextToken() != JsonToken.END_OBJECT) {
                                    String currentName = communitiesParser.getCurrentName();
                                    communitiesParser.nextToken();
                                    // Any field other than an object-valued related_communities is
                                    // skipped with its children, so it is passed over whole.
                                    if (!"related_communities".equals(currentName) || communitiesParser.getCurrentToken() != JsonToken.START_OBJECT) {
                                        communitiesParser.skipChildren();
                                        continue;
                                    }
                                    // Inside related_communities only an array-valued communities
                                    // entry is read; every other entry is skipped.
                                    while (communitiesParser.nextToken() != JsonToken.END_OBJECT) {
                                        String currentName2 = communitiesParser.getCurrentName();
                                        communitiesParser.nextToken();
                                        if ("communities".equals(currentName2) && communitiesParser.getCurrentToken() == JsonToken.START_ARRAY) {
                                            ListBuilder<TextAppTagDictImpl> builder = new ListBuilder<>(10);
                                            while (communitiesParser.nextToken() != JsonToken.END_ARRAY) {
                                                // Each element goes through TextAppTagDictCodec and
                                                // null results are dropped; for three entries where
                                                // one parses to null, the list holds two.
                                                TextAppTagDictImpl community = (TextAppTagDictImpl) TextAppTagDictCodec.INSTANCE.parseFromJsonParser(communitiesParser);
                                                if (community != null) {
                                                    builder.add(community);
                                                }
                                            }
                                            communities = CollectionHelper.toList(builder);
                                            // The first communities array ends both loops, so
                                            // later fields are never read.
                                            break outer;
                                        }
                                        communitiesParser.skipChildren();
                                    }
                                    // Reached when related_communities closed without a
                                    // communities array; the outer loop stops too, leaving the
                                    // default list.
                                    break;
                                }
                            } catch (Throwable th) {
                                CloseHelper.closeWith(communitiesParser, th);
                                throw th;
                            }
                            communitiesParser.close();

                            JsonParser2 flagParser = parserFactory.createParser(userSession, output);
                            // flag stays false when the field is missing or holds anything but the
                            // literal true token, so a string value true also gives false.
                            boolean flag = false;
                            try {
                                // Stops at the first matching field
                                while (flagParser.nextToken() == JsonToken.FIELD_NAME) {
                                    String currentName3 = flagParser.getCurrentName();
                                    flagParser.nextToken();
                                    // The name compared is StringTable entry 2808; once it
                                    // matches, the loop ends whatever the value was.
                                    if (StringTable.getString(2808).equals(currentName3)) {
                                        if (flagParser.getCurrentToken() == JsonToken.VALUE_TRUE) {
                                            flag = true;
                                        }
                                        break;
                                    }
                                    flagParser.skipChildren();
                                }
                            } catch (Throwable th) {
                                CloseHelper.closeWith(flagParser, th);
                                throw th;
                            }
                            flagParser.close();
                            // Built whenever the value was not JSON null, even when topic is null
                            // or communities kept its default.
                            discussionTopicResult.discussionTopicBundle = new DiscussionTopicBundle(topic, communities, flag);
                        }
                        return;
                    }
                    break;
                case -1821548361:
                    if (s.equals("featured_preview")) {
                        if (jsonParserImpl.getCurrentToken() != JsonToken.VALUE_NULL) {
                            TextAppPivotPageFeaturedMediaImpl textAppPivotPageFeaturedMediaImpl = (TextAppPivotPageFeaturedMediaImpl) FeaturedPreviewParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                            // A null result from the sub-parser keeps any earlier featuredPreview;
                            // the disclaimer, AYSF, followed feed and inform module branches
                            // follow the same rule.
                            if (textAppPivotPageFeaturedMediaImpl != null) {
                                discussionTopicResult.featuredPreview = textAppPivotPageFeaturedMediaImpl;
                            }
                        }
                        return;
                    }
                    break;
                case -1668322798:
                    if (s.equals("discussion_disclaimer")) {
                        if (jsonParserImpl.getCurrentToken() != JsonToken.VALUE_NULL) {
                            DiscussionDisclaimer discussionDisclaimer = (DiscussionDisclaimer) DiscussionDisclaimerParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                            if (discussionDisclaimer != null) {
                                discussionTopicResult.discussionDisclaimer = discussionDisclaimer;
                            }
                        }
                        return;
                    }
                    break;
                case -1612548628:
                    if (s.equals(StringTable.getString(119))) {
                        if (jsonParserImpl.getCurrentToken() != JsonToken.VALUE_NULL) {
                            TextAppAYSFImpl textAppAYSFImpl = (TextAppAYSFImpl) AysfParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                            if (textAppAYSFImpl != null) {
                                discussionTopicResult.aysf = textAppAYSFImpl;
                            }
                        }
                        return;
                    }
                    break;
                case -1337936983:
                    if (s.equals("threads")) {
                        // arrayList stays null unless the value is an array, so JSON null or a
                        // scalar sets threads to null, replacing any earlier value.
                        List arrayList = null;
                        if (jsonParserImpl.getCurrentToken() == JsonToken.START_ARRAY) {
                            arrayList = new ArrayList();

                            while (true) {
                                if (jsonParserImpl.nextToken() == JsonToken.END_ARRAY) {
                                    break;
                                }
                                // Null elements are skipped without calling ItemJsonParser, and
                                // elements it parses to null are dropped too.
                                if (jsonParserImpl.getCurrentToken() != JsonToken.VALUE_NULL) {
                                    Object obj = ItemJsonParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                                    if (obj != null) {
                                        arrayList.add(obj);
                                    }
                                }
                            }
                        }
                        // finishList receives the list even when it is null.
                        JsonFieldReader.finishList(arrayList);
                        discussionTopicResult.threads = arrayList;
                        return;
                    }
                    break;
                case -1186336008:
                    if (s.equals("metaai_question")) {
                        // readString's result is stored only when non-null, so a null value keeps
                        // the previous metaaiQuestion.
                        String readString = JsonFieldReader.readString(jsonParserImpl);
                        if (readString != null) {
                            discussionTopicResult.metaaiQuestion = readString;
                        }
                        return;
                    }
                    break;
                case -1182885870:
                    if (s.equals("search_threads")) {
                        // search_threads follows the same rules as threads, with
                        // SearchThreadParser for the elements.
                        List arrayList2 = null;
                        if (jsonParserImpl.getCurrentToken() == JsonToken.START_ARRAY) {
                            arrayList2 = new ArrayList();

                            while (true) {
                                if (jsonParserImpl.nextToken() == JsonToken.END_ARRAY) {
                                    break;
                                }
                                if (jsonParserImpl.getCurrentToken() != JsonToken.VALUE_NULL) {
                                    Object obj2 = SearchThreadParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                                    if (obj2 != null) {
                                        arrayList2.add(obj2);
                                    }
                                }
                            }
                        }
                        JsonFieldReader.finishList(arrayList2);
                        discussionTopicResult.searchThreads = arrayList2;
                        return;
                    }
                    break;
                case -1152354396:
                    if (s.equals("followed_interest_feed")) {
                        if (jsonParserImpl.getCurrentToken() != JsonToken.VALUE_NULL) {
                            TextAppFollowedInterestFeedImpl textAppFollowedInterestFeedImpl = (TextAppFollowedInterestFeedImpl) FollowedInterestFeedJsonParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                            if (textAppFollowedInterestFeedImpl != null) {
                                discussionTopicResult.followedInterestFeed = textAppFollowedInterestFeedImpl;
                            }
                        }
                        return;
                    }
                    break;
                case -764146125:
                    if (s.equals("tag_info")) {
                        if (jsonParserImpl.getCurrentToken() != JsonToken.VALUE_NULL) {
                            UserSession userSession2 = jsonParserImpl.userSession;
                            // As in the earlier copied field, the value is serialized once and
                            // re-read: first whole as a tag dictionary, then field by field for a
                            // list of search discussion topics, graduation progress and voting
                            // info.
                            StringWriter stringWriter2 = new StringWriter();
                            // writerFactory is kept in a local because the voting-info branch
                            // below makes a second copy with it.
                            JsonWriterFactory writerFactory = JsonFactoryHolder.INSTANCE;
                            JsonWriter2 jsonWriter22 = writerFactory.createWriter(stringWriter2);
                            // Copy the value so it can be read more than once
                            try {
                                jsonWriter22.writeFrom(jsonParserImpl);
                            } catch (Throwable th) {
                                CloseHelper.closeWith(jsonWriter22, th);
                                throw th;
                            }
                            jsonWriter22.close();
                            String output2 = stringWriter2.toString();
                            NullChecks.checkNotNull(output2);
                            ParserFactory parserFactory2 = JsonParserImpl.parserFactory;

                            JsonParserImpl tagParser = parserFactory2.createParser(userSession2, output2);
                            TextAppTagDictImpl tagDict;
                            try {
                                tagDict = (TextAppTagDictImpl) TextAppTagDictCodec.INSTANCE.parseFromJsonParser(tagParser);
                            } catch (Throwable th) {
                                CloseHelper.closeWith(tagParser, th);
                                throw th;
                            }
                            tagParser.close();

                            JsonParserImpl fieldsParser = parserFactory2.createParser(userSession2, output2);
                            // votingInfoSeen separates a present community_voting_info whose value
                            // was rejected or null from an absent one, which decides how the tag
                            // is rebuilt.
                            boolean votingInfoSeen = false;
                            List list = null;
                            XDTTextAppCommunityGraduationProgressInfo graduationProgressInfo = null;
                            XDTTextAppCommunityVotingInfo votingInfo = null;
                            try {
                                while (fieldsParser.nextToken() != JsonToken.END_OBJECT) {
                                    String currentName4 = fieldsParser.getCurrentName();
                                    fieldsParser.nextToken();
                                    // The name is StringTable entry 2606; only an array value is
                                    // read, and each element must pass checkNotNullValue before it
                                    // is added.
                                    if (StringTable.getString(2606).equals(currentName4)
                                            && fieldsParser.getCurrentToken() == JsonToken.START_ARRAY) {
                                        list = new ArrayList();
                                        while (fieldsParser.nextToken() != JsonToken.END_ARRAY) {
                                            TextAppSearchDiscussionTopicImpl topic2 = (TextAppSearchDiscussionTopicImpl) DiscussionTopicParser.INSTANCE.parseFromJsonParser(fieldsParser);
                                            NullChecks.checkNotNullValue(topic2);
                                            list.add(topic2);
                                        }
                                        // continue skips the skipChildren below, since the array
                                        // has already been read through its end token.
                                        continue;
                                    }
                                    if ("community_graduation_progress".equals(currentName4)
                                            && fieldsParser.getCurrentToken() == JsonToken.START_OBJECT) {
                                        // Only an object value is parsed; the Impl result is held
                                        // under the interface type and may be null.
                                        graduationProgressInfo = (XDTTextAppCommunityGraduationProgressInfoImpl) GraduationProgressParser.INSTANCE.parseFromJsonParser(fieldsParser);
                                        continue;
                                    }
                                    if ("community_voting_info".equals(currentName4)) {
                                        // Reset each time the name appears, so a later occurrence
                                        // replaces an earlier one.
                                        votingInfo = null;
                                        JsonToken currentToken = fieldsParser.getCurrentToken();
                                        // A token with ordinal 1 is copied into its own string and
                                        // parsed separately; failures while parsing that copy are
                                        // caught and reported, but a failure while copying still
                                        // propagates.
                                        if (currentToken != null && currentToken.ordinal() == 1) {
                                            // Copy the object and parse it on its own; parse failures are only reported
                                            StringWriter votingWriter = new StringWriter();
                                            JsonWriter2 votingJsonWriter = writerFactory.createWriter(votingWriter);
                                            try {
                                                votingJsonWriter.writeFrom(fieldsParser);
                                            } catch (Throwable th) {
                                                CloseHelper.closeWith(votingJsonWriter, th);
                                                throw th;
                                            }
                                            votingJsonWriter.close();
                                            try {
                                                JsonParserImpl votingParser = parserFactory2.createParser(fieldsParser.userSession, votingWriter.toString());
                                                XDTTextAppCommunityVotingInfoImpl parsedVotingInfo;
                                                try {
                                                    parsedVotingInfo = (XDTTextAppCommunityVotingInfoImpl) VotingInfoParser.INSTANCE.parseFromJsonParser(votingParser);
                                                } catch (Throwable th) {
                                                    CloseHelper.closeWith(votingParser, th);
                                                    throw th;
                                                }
                                                votingParser.close();
                                                // Kept only when A00 is set and is not
                                                // VotingStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                                // otherwise a report is made and votingInfo stays
                                                // null.
                                                if (parsedVotingInfo != null && parsedVotingInfo.A00 != null
                                                        && parsedVotingInfo.A00 != VotingStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                                                    votingInfo = parsedVotingInfo;
                                                } else {
                                                    ErrorReporter.report(new IllegalStateException("community_voting_info has no recognized voting_status"));
                                                }
                                            } catch (Exception e) {
                                                ErrorReporter.report(e);
                                            }
                                        } else if (currentToken == null || currentToken.ordinal() != 12) {
                                            String sMessage = new StringBuilder("Expected community_voting_info object but found ").append(currentToken).toString();
                                            RuntimeException sException = new IllegalStateException(sMessage);
                                            ErrorReporter.report(sException);
                                            fieldsParser.skipChildren();
                                        }
                                        // Set in every branch, including rejected and reported
                                        // values.
                                        votingInfoSeen = true;
                                        continue;
                                    }
                                    fieldsParser.skipChildren();
                                }
                            } catch (Throwable th) {
                                CloseHelper.closeWith(fieldsParser, th);
                                throw th;
                            }
                            fieldsParser.close();
                            // Rebuild the tag with the separately parsed values, keeping its own for what was absent
                            if (tagDict != null && (graduationProgressInfo != null || votingInfoSeen)) {
                                // Without separate graduation progress, votingInfoSeen must be
                                // true here, so A0C is reused and the separately handled
                                // votingInfo, possibly null, replaces A0D; with only graduation
                                // progress, A0D is kept. For example, a rejected
                                // community_voting_info and no graduation field give a tag with
                                // A0C unchanged and a null voting slot.
                                if (graduationProgressInfo == null) {
                                    graduationProgressInfo = tagDict.A0C;
                                } else if (!votingInfoSeen) {
                                    votingInfo = tagDict.A0D;
                                }
                                // Every other argument is copied in order, so only the thirteenth
                                // and fourteenth positions change.
                                tagDict = new TextAppTagDictImpl(tagDict.A00, tagDict.A01, tagDict.A02, tagDict.A03,
                                        tagDict.A04, tagDict.A05, tagDict.A06, tagDict.A07, tagDict.A08, tagDict.A09,
                                        tagDict.A0A, tagDict.A0B, graduationProgressInfo, votingInfo, tagDict.A0E,
                                        tagDict.A0F, tagDict.A0G, tagDict.A0H, tagDict.A0I, tagDict.A0J, tagDict.A0K,
                                        tagDict.A0L, tagDict.A0M, tagDict.A0N, tagDict.A0O, tagDict.A0P, tagDict.A0Q,
                                        tagDict.A0R, tagDict.A0S, tagDict.A0T, tagDict.A0U, tagDict.A0V, tagDict.A0W,
                                        tagDict.A0X, tagDict.A0Y, tagDict.A0Z, tagDict.A0a, tagDict.A0b, tagDict.A0c,
                                        tagDict.A0d, tagDict.A0e, tagDict.A0f);
                            }
                            // The payload is built even when tagDict is null or no topic array
                            // appeared, in which case list is null.
                            DiscussionTopicPayload discussionTopicPayload = new DiscussionTopicPayload(tagDict, list);
                            discussionTopicResult.tagInfo = discussionTopicPayload;
                        }
                        return;
                    }
                    break;
                case 69151746:
                    if (s.equals("inform_module")) {
                        if (jsonParserImpl.getCurrentToken() != JsonToken.VALUE_NULL) {
                            InformModule informModule = (InformModule) InformModuleParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                            if (informModule != null) {
                                discussionTopicResult.informModule = informModule;
                            }
                        }
                        return;
                    }
                    break;
                case 1582405670:
                    if (s.equals("rank_token")) {
                        // Like metaai_question, rank_token and page_token are stored only when
                        // readString returns non-null.
                        String readString2 = JsonFieldReader.readString(jsonParserImpl);
                        if (readString2 != null) {
                            discussionTopicResult.rankToken = readString2;
                        }
                        return;
                    }
                    break;
                case 1630607433:
                    if (s.equals("page_token")) {
                        String readString3 = JsonFieldReader.readString(jsonParserImpl);
                        if (readString3 != null) {
                            discussionTopicResult.pageToken = readString3;
                        }
                        return;
                    }
                    break;
                default:
                    break;
            }
            // Reached for names without a case and for colliding names that fail equals; handled
            // names returned earlier.
            DefaultSource.handleField(jsonParserImpl, discussionTopicResult, s);
        } catch (Throwable thrown) {
            // rethrow throws its argument itself, so this throw is never reached but lets the
            // compiler see the branch end.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        // The state returned by begin is handed back to end in finally, so end runs whether the
        // superclass parse returns or throws.
        NullChecks.checkParameterNotNull(jsonParser2, 0);
        boolean guardState = JsonParserGuard.begin(jsonParser2);

        try {
            return (DiscussionTopicResult) super.parseFromJsonParser(jsonParser2);
        } finally {
            JsonParserGuard.end(jsonParser2, guardState);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        NullChecks.checkParameterNotNull(jsonParserImpl, 0);
        // The result is created before the token check but returned only for an object.
        DiscussionTopicResult discussionTopicResult = new DiscussionTopicResult();
        // A non-object value is skipped with its children and yields null instead of an empty
        // result.
        if (jsonParserImpl.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParserImpl.skipChildren();
            return null;
        }
        // Each pass reads a name, lets parseField take the value, then calls skipChildren so any
        // part of a structured value a branch left unread is passed over before the next name.
        while (jsonParserImpl.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParserImpl);
            parseField(discussionTopicResult, jsonParserImpl, readFieldName);
            jsonParserImpl.skipChildren();
        }
        return discussionTopicResult;
    }

    /**
     * INSTANCE is built through this constructor, which does nothing beyond the no-argument one.
     */
    public DiscussionTopicParser2(int i) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
