/*
 * Converts one interest item between JSON and the Interest model, in both directions.
 * unsafeParseFromJson reads the interest_id, interest_text and interest_type strings plus a nested
 * suggestion_info object, hands that object to SuggestionInfoJson, and builds an InterestImpl.
 * serialize writes the same four top-level keys from an Interest, spells out the suggestion_info
 * fields inline, and leaves out every null value. Neither method reads or writes instance state,
 * so the shared INSTANCE can be reused for any number of calls.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class InterestItemJson extends BaseJsonParser implements ModelJsonParser {
    /**
     * Built through the int constructor; callers parse through this shared instance.
     */
    public static final InterestItemJson INSTANCE = new InterestItemJson(0);

    public InterestItemJson() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // Ensure we start at a START_OBJECT token
        if (CollectionUtils4.nextToken(parser) != JsonToken.START_OBJECT) {
            // A value that is not an object is skipped as a whole and yields null, not an empty
            // InterestImpl.
            parser.skipChildren();
            return null;
        }

        // Each field stays null unless its key appears in the object.
        String interestId = null;
        String interestText = null;
        String interestType = null;
        SuggestionInfoImpl suggestionInfo = null;

        // Iterate over fields until the closing END_OBJECT token is reached
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Keys are matched by String.hashCode. The string cases hand both the expected key and
            // the actual name to readStringField, while the suggestion_info case checks equals
            // itself, so another key with the same hash is not parsed as a nested object.
            switch (fieldName.hashCode()) {
                case -1949482718: // "interest_text"
                    interestText = BaseJsonParser.readStringField(parser, "interest_text", fieldName, interestText);
                    break;
                case -1949463761: // "interest_type"
                    interestType = BaseJsonParser.readStringField(parser, "interest_type", fieldName, interestType);
                    break;
                case -1649805815: // "suggestion_info"
                    if (fieldName.equals("suggestion_info")) {
                        // An explicit JSON null becomes null here without calling the nested
                        // parser; any other value is parsed by SuggestionInfoJson and cast to
                        // SuggestionInfoImpl.
                        suggestionInfo = (parser.getCurrentToken() == JsonToken.VALUE_NULL)
                                ? null
                                : (SuggestionInfoImpl) SuggestionInfoJson.INSTANCE.parseFromJsonParser(parser);
                    }
                    break;
                case 1973387856: // "interest_id"
                    interestId = BaseJsonParser.readStringField(parser, "interest_id", fieldName, interestId);
                    break;
                default:
                    // Ignore unrecognized fields
                    break;
            }
            // Always skip any child tokens within this field
            parser.skipChildren();
        }

        // Construct a new InterestImpl object with the parsed data
        InterestImpl item = new InterestImpl("XDTTYAInterestItem");
        // Values are gathered first and assigned only after the loop, so the input may list its
        // keys in any order.
        item.interestId = interestId;
        item.interestText = interestText;
        item.interestType = interestType;
        item.suggestionInfo = suggestionInfo;

        // Publish field writes (memory fence)
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return item;
    }

    /**
     * Keys are written only for non-null values, so an Interest whose getters all return null
     * becomes {}. A null Interest writes nothing at all, not even null.
     */
    public static final void serialize(JsonWriter3 writer, Interest item) {
        // Nothing is written for a null item
        if (item == null)
            return;
        // The object is opened before any field, so every branch below writes inside it, and the
        // final writeEndObject must stay last.
        writer.writeStartObject();

        // "interest_id"
        {
            String interestId = item.getId();
            if (interestId != null) {
                writer.writeStringField("interest_id", interestId);
            }
        }

        // "interest_text"
        {
            String interestText = item.getText();
            if (interestText != null) {
                writer.writeStringField("interest_text", interestText);
            }
        }

        // "interest_type"
        {
            String interestType = item.getType();
            if (interestType != null) {
                writer.writeStringField("interest_type", interestType);
            }
        }

        // "suggestion_info" (nested object)
        {
            // suggestion_info is written inline here, while parsing hands it to
            // SuggestionInfoJson; a key added on one side needs the same change on the other for a
            // round trip to keep it.
            SuggestionInfo suggestionInfo = item.getSuggestionInfo();
            if (suggestionInfo != null) {
                writer.writeFieldName("suggestion_info");
                // The nested object is opened only when suggestionInfo is non-null; a null one
                // leaves out the key instead of writing null.
                writer.writeStartObject();

                {
                    Number rank = suggestionInfo.getRank();
                    if (rank != null) {
                        // intValue truncates toward zero, so a rank of 2.9 is written as 2.
                        int num = rank.intValue();
                        // This key, like several below, is looked up in StringPool by index rather
                        // than written as a literal.
                        writer.writeNumberField(StringPool.get(522), num);
                    }
                }

                {
                    String topicId = suggestionInfo.getTopicId();
                    if (topicId != null) {
                        writer.writeStringField(StringPool.get(523), topicId);
                    }
                }

                // "cu_topic_media_ids" (list/array)
                {
                    List mediaIds = suggestionInfo.getTopicMediaIds();
                    if (mediaIds != null) {
                        // A null list writes no key at all, but an empty list still reaches
                        // writeEndArray after zero passes through the loop.
                        Iterator it = ViewHelpers2.fillAndIterate(writer, "cu_topic_media_ids", mediaIds);
                        while (it.hasNext()) {
                            ViewHelpers2.addStringFromIterator(writer, it);
                        }
                        writer.writeEndArray();
                    }
                }

                // "cu_topic_term"
                {
                    String topicTerm = suggestionInfo.getTopicTerm();
                    if (topicTerm != null) {
                        writer.writeStringField("cu_topic_term", topicTerm);
                    }
                }

                {
                    Number topicScore = suggestionInfo.getTopicScore();
                    if (topicScore != null) {
                        // doubleValue keeps fractional scores; an Integer score of 3 is passed on
                        // as 3.0.
                        double score = topicScore.doubleValue();
                        writer.writeDoubleField(StringPool.get(524), score);
                    }
                }

                {
                    String topicLabel = suggestionInfo.getTopicLabel();
                    if (topicLabel != null) {
                        writer.writeStringField(StringPool.get(610), topicLabel);
                    }
                }

                // "match_score"
                {
                    Number matchScore = suggestionInfo.getMatchScore();
                    if (matchScore != null) {
                        writer.writeDoubleField("match_score", matchScore.doubleValue());
                    }
                }

                {
                    String matchReason = suggestionInfo.getMatchReason();
                    if (matchReason != null) {
                        writer.writeStringField(StringPool.get(615), matchReason);
                    }
                }

                {
                    Number weightA = suggestionInfo.getWeightA();
                    if (weightA != null) {
                        writer.writeDoubleField(StringPool.get(618), weightA.doubleValue());
                    }
                }

                {
                    Number weightB = suggestionInfo.getWeightB();
                    if (weightB != null) {
                        writer.writeDoubleField(StringPool.get(619), weightB.doubleValue());
                    }
                }

                {
                    Number weightC = suggestionInfo.getWeightC();
                    if (weightC != null) {
                        writer.writeDoubleField(StringPool.get(620), weightC.doubleValue());
                    }
                }

                // "seed_interest"
                {
                    String seedInterest = suggestionInfo.getSeedInterest();
                    if (seedInterest != null) {
                        writer.writeStringField("seed_interest", seedInterest);
                    }
                }

                // "seed_interest_type"
                {
                    String seedInterestType = suggestionInfo.getSeedInterestType();
                    if (seedInterestType != null) {
                        writer.writeStringField("seed_interest_type", seedInterestType);
                    }
                }

                {
                    Number rankingIndex = suggestionInfo.getRankingIndex();
                    if (rankingIndex != null) {
                        // Like rank, rankingIndex is truncated to an int before it is written.
                        int num = rankingIndex.intValue();
                        writer.writeNumberField(StringPool.get(682), num);
                    }
                }

                // "suggestion_ranking_id"
                {
                    String rankingId = suggestionInfo.getRankingId();
                    if (rankingId != null) {
                        writer.writeStringField("suggestion_ranking_id", rankingId);
                    }
                }

                {
                    Number rankingScore = suggestionInfo.getRankingScore();
                    if (rankingScore != null) {
                        writer.writeDoubleField(StringPool.get(683), rankingScore.doubleValue());
                    }
                }

                // "suggestion_type"
                {
                    String suggestionType = suggestionInfo.getSuggestionType();
                    if (suggestionType != null) {
                        writer.writeStringField("suggestion_type", suggestionType);
                    }
                }

                // End "suggestion_info" object
                writer.writeEndObject();
            }
        }

        // End the main object
        writer.writeEndObject();
    }

    /**
     * Same as the public no-argument constructor; INSTANCE is created through it.
     */
    public InterestItemJson(int ignored) {}
}
