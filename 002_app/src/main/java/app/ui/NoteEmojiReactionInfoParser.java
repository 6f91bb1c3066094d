/*
 * Reads a reaction on a note into a NoteEmojiReactionInfo holding the emoji, an unseen flag, the
 * reacting user and a reaction type. parseFromJsonParser wraps the inherited parse in a pushed and
 * restored parse state and reports non-null results through onObjectParsed. unsafeParseFromJson
 * matches the four keys with an if chain on String.hashCode, leaves absent ones null and builds
 * the object once the closing brace is reached.
 */
package app.ui;

import com.dalnera.api.schemas.NoteEmojiReactionInfo;

import redex.$StoreFenceHelper;

public final class NoteEmojiReactionInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final NoteEmojiReactionInfoParser PARSER = new NoteEmojiReactionInfoParser(0);

    public NoteEmojiReactionInfoParser() {
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        boolean parseState = ComposeUtils.pushParseState(jsonParserImpl);
        try {
            NoteEmojiReactionInfo noteEmojiReactionInfo = (NoteEmojiReactionInfo) super.parseFromJsonParser(jsonParserImpl);
            if (noteEmojiReactionInfo != null) {
                jsonParserImpl.onObjectParsed(noteEmojiReactionInfo);
            }
            return noteEmojiReactionInfo;
        } finally {
            JsonParserState.restore(jsonParserImpl, parseState);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        // Non-object input is skipped and returns null, so no reaction object is created for it.
        if (LayoutInflaterUtils.firstToken(jsonParserImpl) != JsonTokenType.START_OBJECT) {
            jsonParserImpl.skipChildren();
            return null;
        }
        String emoji = null;
        Boolean isUnseen = null;
        LinkedAccount linkedAccount = null;
        NoteReactionType noteReactionType = null;
        while (jsonParserImpl.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.currentFieldName(jsonParserImpl);
            int hashCode = fieldName.hashCode();
            // The field readers check the name themselves; only reaction_type is compared here
            if (hashCode == 96632902) {
                emoji = BaseJsonParser.readStringField(jsonParserImpl, "emoji", fieldName, emoji);
            } else if (hashCode == -376203959) {
                isUnseen = ViewHelpers2.readBooleanField(jsonParserImpl, isUnseen, "is_unseen", fieldName);
            } else if (hashCode == 3599307) {
                linkedAccount = ViewHelpers2.readUserField(jsonParserImpl, linkedAccount, "user", fieldName);
            } else if (hashCode == -1646960752 && fieldName.equals("reaction_type")) {
                // Reaction text outside the enum maps to the UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                // fallback passed here.
                noteReactionType = (NoteReactionType) LayoutInflaterUtils.enumFromValue(jsonParserImpl.getText(), NoteReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            // Skips whatever value no branch consumed, such as an unknown key's nested object,
            // before moving to the next key.
            jsonParserImpl.skipChildren();
        }
        // No key is required: an empty object yields a reaction whose four fields are all null.
        NoteEmojiReactionInfo noteEmojiReactionInfo = new NoteEmojiReactionInfo("XDTNoteEmojiReactionInfo");
        noteEmojiReactionInfo.emoji = emoji;
        noteEmojiReactionInfo.isUnseen = isUnseen;
        noteEmojiReactionInfo.reactionType = noteReactionType;
        noteEmojiReactionInfo.user = linkedAccount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return noteEmojiReactionInfo;
    }

    public NoteEmojiReactionInfoParser(int i) {
    }
}
