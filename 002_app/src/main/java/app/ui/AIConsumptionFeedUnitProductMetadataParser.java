/*
 * Streams one JSON object into an AIConsumptionFeedUnitProductMetadataImpl holding four string ids
 * and a media list whose elements are parsed by IfyMediaParser. Values are held in locals while
 * the tokens are read and copied onto a new instance only after END_OBJECT is reached. Input that
 * does not start with an object is skipped and yields null.
 */
package app.ui;

import com.dalnera.api.schemas.AIConsumptionFeedUnitProductMetadataImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class AIConsumptionFeedUnitProductMetadataParser extends BaseJsonParser implements JsonParser3 {
  /**
   * Shared instance; the int constructor ignores its argument, so PARSER behaves like a no-arg
   * instance.
   */
  public static final AIConsumptionFeedUnitProductMetadataParser PARSER =
      new AIConsumptionFeedUnitProductMetadataParser(0);

  public AIConsumptionFeedUnitProductMetadataParser() {}

  public AIConsumptionFeedUnitProductMetadataParser(int i) {}

  @Override
  public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
    // Stays null when the key is absent or its value is not an array, unlike an empty array, which
    // gives an empty list.
    ArrayList media = null;
    if (CollectionUtils.nextToken(jsonParser) != ParserToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    String forkGenerationNodeId = null;
    String nextGenerationNodeId = null;
    String generationNodeId = null;
    String recipeId = null;
    while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
      String fieldName = JsonFieldReader.readFieldName(jsonParser);
      // The case is picked by the field name's hash; a name matching no case falls through to
      // skipChildren, so unknown keys and their nested values are passed over.
      switch (fieldName.hashCode()) {
        case -1680433891:
          nextGenerationNodeId = BaseJsonParser.readStringField(jsonParser, "next_generation_node_id", fieldName, nextGenerationNodeId);
          break;
        case 819956076:
          recipeId = BaseJsonParser.readStringField(jsonParser, "recipe_id", fieldName, recipeId);
          break;
        case 2021762129:
          generationNodeId = BaseJsonParser.readStringField(jsonParser, "generation_node_id", fieldName, generationNodeId);
          break;
        case 103772132:
          if (fieldName.equals("media")) {
            // Reset first, so a repeated "media" key whose value is not an array clears an earlier
            // list; the last occurrence wins.
            media = null;
            if (jsonParser.currentToken() == ParserToken.START_ARRAY) {
              ArrayList items = CollectionUtils.newList();
              while (true) {
                if (jsonParser.nextToken() == ParserToken.END_ARRAY) {
                  media = items;
                  break;
                }
                // JSON nulls and items the media parser returns null for are dropped, so the list
                // can be shorter than the array: [m1, null, m2] gives two items.
                if (jsonParser.currentToken() != ParserToken.VALUE_NULL) {
                  Object item = IfyMediaParser.INSTANCE.parseFromJsonParser(jsonParser);
                  if (item != null) {
                    items.add(item);
                  }
                }
              }
            }
          }
          break;
        case 456970990:
          forkGenerationNodeId = BaseJsonParser.readStringField(jsonParser, "fork_generation_node_id", fieldName, forkGenerationNodeId);
          break;
      }
      // Runs after every field, read or not, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    // Any field whose key was absent is left null on the result.
    AIConsumptionFeedUnitProductMetadataImpl aIConsumptionFeedUnitProductMetadataImpl = new AIConsumptionFeedUnitProductMetadataImpl("XDTAIConsumptionFeedUnitProductMetadata");
    aIConsumptionFeedUnitProductMetadataImpl.forkGenerationNodeId = forkGenerationNodeId;
    aIConsumptionFeedUnitProductMetadataImpl.generationNodeId = generationNodeId;
    aIConsumptionFeedUnitProductMetadataImpl.media = media;
    aIConsumptionFeedUnitProductMetadataImpl.nextGenerationNodeId = nextGenerationNodeId;
    aIConsumptionFeedUnitProductMetadataImpl.recipeId = recipeId;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return aIConsumptionFeedUnitProductMetadataImpl;
  }
}
