/*
 * Converts between JSON and the comment prompt, poll and quiz parts. serialize writes the parts of
 * a MediaLocation, and the parsing methods read an object with the same three keys into a
 * CompositeGating. parseFromJsonParser narrows the parser to JsonParserImpl and routes through
 * parseFromParser. That method wraps the inherited parse in JsonParserState enter and exit calls
 * and passes a non-null result to the parser's onParsed.
 */
package app.ui;

public final class PollContainerParser extends BaseJsonParser implements JsonParser3 {
    public static final PollContainerParser instance = new PollContainerParser(0);

    public PollContainerParser() {
    }

    public PollContainerParser(int marker) {
    }

    /**
     * Writes only the parts that are non-null, so the object has between zero and three fields, in
     * the order comment_prompt, poll, quiz.
     */
    public static final void serialize(JsonWriter3 writer, MediaLocation mediaLocation) {
        writer.writeStartObject();
        CommentPromptModel commentPrompt = mediaLocation.getCommentPrompt();
        if (commentPrompt != null) {
            writer.writeFieldName("comment_prompt");
            CommentPromptParser.serialize(writer, commentPrompt);
        }
        PollSticker poll = mediaLocation.getPoll();
        if (poll != null) {
            writer.writeFieldName("poll");
            PollStickerParser.serialize(writer, poll, true);
        }
        QuizModel quiz = mediaLocation.getQuiz();
        if (quiz != null) {
            writer.writeFieldName("quiz");
            QuizParser.serialize(writer, quiz);
        }
        writer.writeEndObject();
    }

    public final CompositeGating parseFromParser(JsonParserImpl parser) {
        Preconditions.checkIndex(parser, 0);
        // The flag returned by enter is handed back to exit in the finally block, so the parser's
        // state is restored even when parsing throws.
        boolean wasActive = JsonParserState.enter(parser);
        try {
            CompositeGating compositeGating = (CompositeGating)
                    super.parseFromJsonParser(parser);
            if (compositeGating != null) {
                parser.onParsed(compositeGating);
            }
            return compositeGating;
        } finally {
            JsonParserState.exit(parser, wasActive);
        }
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 parser) {
        // Any JsonParser2 that is not a JsonParserImpl fails this cast with a ClassCastException.
        return parseFromParser((JsonParserImpl) parser);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        Preconditions.checkIndex(parser, 0);
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        CommentPrompt commentPrompt = null;
        PollStickerModel2 poll = null;
        CommentQuizDict quiz = null;
        // skipChildren runs after every field, including unknown keys, which hit the empty default
        // branch.
        for (; parser.nextToken() != JsonToken.END_OBJECT; parser.skipChildren()) {
            String key = JsonFieldReader.readFieldName(parser);
            switch (key.hashCode()) {
                case -16036028:
                    if (key.equals("comment_prompt")) {
                        // A JSON null clears the part, and when a key repeats the last value wins;
                        // the same holds for poll and quiz.
                        if (parser.currentToken() == JsonToken.VALUE_NULL) {
                            commentPrompt = null;
                        } else {
                            commentPrompt =
                                    (CommentPrompt)
                                            CommentPromptParser.instance.parseFromJsonParser(parser);
                        }
                    }
                    break;
                case 3446719:
                    if (key.equals("poll")) {
                        if (parser.currentToken() == JsonToken.VALUE_NULL) {
                            poll = null;
                        } else {
                            poll = (PollStickerModel2)
                                    PollStickerParser.instance.parseFromJsonParser(parser);
                        }
                    }
                    break;
                case 3482197:
                    if (key.equals("quiz")) {
                        if (parser.currentToken() == JsonToken.VALUE_NULL) {
                            quiz = null;
                        } else {
                            quiz = (CommentQuizDict)
                                    QuizParser.instance.parseFromJsonParser(parser);
                        }
                    }
                    break;
                default:
            }
        }
        // Keys absent from the input leave their part null; the constructor takes the quiz before
        // the poll.
        return new CompositeGating(commentPrompt, quiz, poll);
    }
}
