/*
 * Converts a story experience between JSON and objects. Parsing dispatches on the key name.
 * Behavior, presentation mode and terminal module go to the INSTANCE of their own serializers. Two
 * enums fall back to an UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant. Sections are parsed one by one
 * by StoryLegoSectionSerializer into an ArrayList. Writing reuses
 * StoryLegoBehaviorSerializer.writeStoryLegoBehavior for every behavior object, but writes
 * presentation mode, sections with their layouts and tiles, and the terminal module inline, with
 * each object's keys in alphabetical order and null values left out.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StoryLegoExperienceSerializer extends BaseJsonParser implements JsonParser3 {
    public static final StoryLegoExperienceSerializer INSTANCE = new StoryLegoExperienceSerializer(0);

    public StoryLegoExperienceSerializer() {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        // Non-object input is skipped and yields null.
        if (CollectionUtils4.currentToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // Stays null when the key is absent or its value is not an array. An empty JSON array
        // gives an empty list, so the two cases remain distinct.
        java.util.ArrayList sections = null;
        StoryLegoBehavior behavior = null;
        app.ui.ExperienceTemplateId experienceTemplateId = null;
        app.ui.FallbackPolicy fallbackPolicy = null;
        app.ui.PresentationModeImpl presentationMode = null;
        app.ui.TerminalModuleImpl terminalModule = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            // Unknown keys match no case, and their values are skipped after the switch.
            switch (JsonFieldReader.readFieldName(parser)) {
                case "behavior": {
                    // A JSON null leaves behavior null. Any other value goes to the behavior
                    // serializer.
                    behavior = parser.advanceToken() == JsonToken.VALUE_NULL
                            ? null
                            : (StoryLegoBehavior) app.ui.StoryLegoBehaviorSerializer.INSTANCE.parseFromJsonParser(parser);
                    break;
                }
                case "experience_template_id": {
                    String templateIdValue = parser.getValueAsString();
                    // An unknown template string maps to the UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    // constant rather than to null or an error.
                    Object templateIdParsed = ResultFactory.parseEnumOrDefault(
                            templateIdValue,
                            ExperienceTemplateId.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    );
                    experienceTemplateId = (app.ui.ExperienceTemplateId) templateIdParsed;
                    break;
                }
                case "fallback_policy": {
                    String fallbackPolicyValue = parser.getValueAsString();
                    // Uses the same fallback as the template id: an unknown policy string becomes
                    // FallbackPolicy.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                    Object fallbackPolicyParsed = ResultFactory.parseEnumOrDefault(
                            fallbackPolicyValue,
                            FallbackPolicy.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    );
                    fallbackPolicy = (app.ui.FallbackPolicy) fallbackPolicyParsed;
                    break;
                }
                case "presentation_mode": {
                    presentationMode = parser.advanceToken() == JsonToken.VALUE_NULL
                            ? null
                            : (app.ui.PresentationModeImpl) app.ui.PresentationModeSerializer.INSTANCE
                                    .parseFromJsonParser(parser);

                    break;
                }
                case "sections": {
                    // Only an array value is read. Anything else, null included, falls through to
                    // the reset below.
                    if (parser.advanceToken() == JsonToken.START_ARRAY) {
                        // Each "sections" key gets a fresh list, so a repeated key replaces the
                        // earlier list rather than appending to it.
                        sections = CollectionUtils4.createArrayList();
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            // Null elements are not passed to parseIntoList, so for [s1, null, s2]
                            // only two elements are parsed.
                            if (parser.advanceToken() != JsonToken.VALUE_NULL) {
                                app.ui.BaseJsonParser.parseIntoList(
                                        parser,
                                        app.ui.StoryLegoSectionSerializer.INSTANCE,
                                        sections
                                );

                            }
                        }
                        break;
                    }
                    // A non-array value also discards any list kept from an earlier "sections"
                    // key.
                    sections = null;
                    break;
                }
                case "terminal_module": {
                    // Null and object values are handled as for behavior: a JSON null leaves
                    // terminalModule null.
                    terminalModule = parser.advanceToken() == JsonToken.VALUE_NULL
                            ? null
                            : (app.ui.TerminalModuleImpl) app.ui.TerminalModuleSerializer.INSTANCE
                                    .parseFromJsonParser(parser);

                    break;
                }
            }
            // Skips whatever nested value a case left unconsumed, so the next nextToken reads a
            // key.
            parser.skipChildren();
        }
        // All fields are assigned together after the loop. Any field left unset stays null.
        app.ui.StoryLegoExperienceImpl stories = new app.ui.StoryLegoExperienceImpl("XDTStoryLegoExperience");
        stories.behavior = behavior;
        stories.experienceTemplateId = experienceTemplateId;
        stories.fallbackPolicy = fallbackPolicy;
        stories.presentationMode = presentationMode;
        stories.sections = sections;
        stories.terminalModule = terminalModule;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return stories;
    }

    public static final void writeStoryLegoExperience(JsonWriter3 writer, StoryLegoExperience experience) {
        writer.writeStartObject();
        StoryLegoBehaviorInterface behavior = experience.getBehavior();
        if (behavior != null) {
            writer.writeFieldName("behavior");
            // No start or end object is written here, because writeStoryLegoBehavior writes the
            // whole behavior value after the field name.
            app.ui.StoryLegoBehaviorSerializer.writeStoryLegoBehavior(writer, behavior);
        }

        ExperienceTemplateId templateId = experience.getExperienceTemplateId();
        if (templateId != null) {
            ViewHelpers2.putObjectAsString(writer, templateId, "experience_template_id");
        }

        FallbackPolicy fallbackPolicy = experience.getFallbackPolicy();
        if (fallbackPolicy != null) {
            ViewHelpers2.putObjectAsString(writer, fallbackPolicy, "fallback_policy");
        }

        PresentationMode presentationMode = experience.getPresentationMode();
        // Presentation mode is written inline with its single "type" key, not through
        // PresentationModeSerializer.
        if (presentationMode != null) {
            writer.writeFieldName("presentation_mode");
            writer.writeStartObject();
            PresentationModeType presentationType = presentationMode.getType();
            if (presentationType != null) {
                ViewHelpers2.putObjectAsString(writer, presentationType, "type");
            }

            writer.writeEndObject();
        }

        java.util.List sections = experience.getSections();
        if (sections != null) {
            // fillAndIterate opens the "sections" array. The writeEndArray at the end of this
            // block closes it.
            java.util.Iterator iterator = ViewHelpers2.fillAndIterate(writer, "sections", sections);
            while (iterator.hasNext()) {
                // Elements are cast to StoryLegoSection, and any other element type throws
                // ClassCastException.
                StoryLegoSection section = (StoryLegoSection) iterator.next();
                // Null sections are dropped rather than written as JSON null. Writing [s1, null,
                // s2] therefore gives an array of two objects, which matches the parser skipping
                // nulls.
                if (section != null) {
                    writer.writeStartObject();
                    StoryLegoBehaviorInterface sectionBehavior = section.getBehavior();
                    if (sectionBehavior != null) {
                        writer.writeFieldName("behavior");
                        // Section behavior uses the same writer as the top-level behavior, so both
                        // share one JSON shape.
                        app.ui.StoryLegoBehaviorSerializer.writeStoryLegoBehavior(writer, sectionBehavior);
                    }

                    SectionLayout layout = section.getLayout();
                    if (layout != null) {
                        writer.writeFieldName("layout");
                        writer.writeStartObject();
                        Number layoutValue = layout.getLayoutValue();
                        if (layoutValue != null) {
                            // The key for the layout number comes from StringTable3 rather than
                            // from a literal. intValue truncates any fraction.
                            writer.writeNumberField(
                                    StringTable3.lookupString(288),
                                    layoutValue.intValue()
                            );
                        }

                        LayoutType layoutType = layout.getType();
                        if (layoutType != null) {
                            // This "type" is the layout's type. The section's own type is written
                            // later under the same key name at section level.
                            ViewHelpers2.putObjectAsString(writer, layoutType, "type");
                        }

                        writer.writeEndObject();
                    }

                    String sectionId = section.getSectionId();
                    if (sectionId != null) {
                        writer.writeStringField("section_id", sectionId);
                    }

                    java.util.List tiles = section.getTiles();
                    if (tiles != null) {
                        // Tiles form a nested array inside each section, opened here and closed by
                        // the inner writeEndArray. Null tiles are dropped in the same way as null
                        // sections.
                        java.util.Iterator iterator2 = ViewHelpers2.fillAndIterate(writer, "tiles", tiles);
                        while (iterator2.hasNext()) {
                            // Each tile is cast to Keyed3, so an element of another type throws
                            // ClassCastException here.
                            Keyed3 tile = (Keyed3) iterator2.next();
                            if (tile != null) {
                                writer.writeStartObject();
                                StyleRef action = tile.getAction();
                                // The action object holds action_id, platform_links, type and url,
                                // in that order.
                                if (action != null) {
                                    writer.writeFieldName("action");
                                    writer.writeStartObject();
                                    String actionId = action.getActionId();
                                    if (actionId != null) {
                                        writer.writeStringField("action_id", actionId);
                                    }

                                    java.util.List actionLinks = action.getPlatformLinks();
                                    if (actionLinks != null) {
                                        // Unlike sections and tiles, links are passed to
                                        // AdLinkWriter.writeAdLink without a null check here.
                                        java.util.Iterator linksIterator = ViewHelpers2.fillAndIterate(writer, "platform_links", actionLinks);
                                        while (linksIterator.hasNext()) {
                                            com.dalnera.api.schemas.AdLink adLink = (com.dalnera.api.schemas.AdLink) linksIterator.next();
                                            app.ui.AdLinkWriter.writeAdLink(writer, adLink);
                                        }
                                        // Closes platform_links. An empty list still writes an
                                        // empty array.
                                        writer.writeEndArray();
                                    }

                                    ActionType actionType = action.getType();
                                    if (actionType != null) {
                                        ViewHelpers2.putObjectAsString(writer, actionType, "type");
                                    }

                                    String actionUrl = action.getUrl();
                                    if (actionUrl != null) {
                                        writer.writeStringField("url", actionUrl);
                                    }

                                    writer.writeEndObject();
                                }

                                ImageSource image = tile.getImage();
                                if (image != null) {
                                    // The tile's image is written under the key "content", not
                                    // "image".
                                    writer.writeFieldName("content");
                                    writer.writeStartObject();
                                    String imageUrl = image.getImageUrl();
                                    if (imageUrl != null) {
                                        writer.writeStringField("image_url", imageUrl);
                                    }

                                    // The image type is written as a string under "type" inside
                                    // content.
                                    MediaTypeHolder type = image.getType();
                                    if (type != null) {
                                        ViewHelpers2.putObjectAsString(writer, type, "type");
                                    }

                                    writer.writeEndObject();
                                }

                                Number loggingIndex = tile.getLoggingIndex();
                                if (loggingIndex != null) {
                                    // intValue truncates, so a logging index of 3.9 is written as
                                    // 3.
                                    writer.writeNumberField("logging_index", loggingIndex.intValue());
                                }

                                OwnerRef2 ownerRef = tile.getRole();
                                if (ownerRef != null) {
                                    // The value from getRole is written as a string under "role".
                                    ViewHelpers2.putObjectAsString(writer, ownerRef, "role");
                                }

                                String tileId = tile.getTileId();
                                if (tileId != null) {
                                    writer.writeStringField("tile_id", tileId);
                                }

                                writer.writeEndObject();
                            }
                        }
                        // Closes only this section's tiles array. The sections array is closed
                        // after the outer loop.
                        writer.writeEndArray();
                    }

                    // Written after "tiles" because keys follow alphabetical order and this key is
                    // "type".
                    SectionType sectionType = section.getSectionType();
                    if (sectionType != null) {
                        ViewHelpers2.putObjectAsString(writer, sectionType, "type");
                    }

                    writer.writeEndObject();
                }
            }
            // Closes the sections array opened by the outer fillAndIterate.
            writer.writeEndArray();
        }

        StoryLegoTerminalModelInterface terminalModule = experience.getTerminalModule();
        // The terminal module is written inline. TerminalModuleSerializer is used only when
        // parsing.
        if (terminalModule != null) {
            writer.writeFieldName("terminal_module");
            writer.writeStartObject();
            StoryTerminalItemInterface terminalItem = terminalModule.getTerminalItem();
            // The terminal item is written under the key "behavior" inside terminal_module.
            if (terminalItem != null) {
                writer.writeFieldName("behavior");
                writer.writeStartObject();
                CollapseGestureType collapseGesture = terminalItem.getCollapseGesture();
                if (collapseGesture != null) {
                    ViewHelpers2.putObjectAsString(writer, collapseGesture, "collapse_gesture");
                }

                Number expandThreshold = terminalItem.getExpandThresholdScreenFraction();
                if (expandThreshold != null) {
                    // Fractions are written with doubleValue, so they keep their decimals: 0.35
                    // stays 0.35. The int-written numbers elsewhere in this method lose theirs.
                    writer.writeDoubleField(
                            "expand_threshold_screen_fraction",
                            expandThreshold.doubleValue()
                    );
                }

                Number initialVisibleFraction = terminalItem.getInitialVisibleFraction();
                if (initialVisibleFraction != null) {
                    writer.writeDoubleField(
                            "initial_visible_fraction",
                            initialVisibleFraction.doubleValue()
                    );
                }

                Boolean pauseStoryWhenFullscreen = terminalItem.getPauseStoryWhenFullscreen();
                if (pauseStoryWhenFullscreen != null) {
                    writer.writeBooleanField(
                            "pause_story_when_fullscreen",
                            pauseStoryWhenFullscreen
                    );
                }

                RuntimeFailurePolicy runtimeFailurePolicy = terminalItem.getRuntimeFailurePolicy();
                if (runtimeFailurePolicy != null) {
                    ViewHelpers2.putObjectAsString(writer, runtimeFailurePolicy, "runtime_failure_policy");
                }

                Boolean tapToExpand = terminalItem.getTapToExpand();
                if (tapToExpand != null) {
                    // tap_to_expand is written for false as well as true. Only null is left out.
                    writer.writeBooleanField("tap_to_expand", tapToExpand);
                }

                writer.writeEndObject();
            }

            // terminal_module_id, type and url sit beside the behavior object, not inside it.
            String terminalModuleId = terminalModule.getTerminalModuleId();
            if (terminalModuleId != null) {
                writer.writeStringField("terminal_module_id", terminalModuleId);
            }

            TerminalModuleType terminalModuleType = terminalModule.getType();
            if (terminalModuleType != null) {
                ViewHelpers2.putObjectAsString(writer, terminalModuleType, "type");
            }

            String terminalModuleUrl = terminalModule.getUrl();
            if (terminalModuleUrl != null) {
                writer.writeStringField("url", terminalModuleUrl);
            }

            writer.writeEndObject();
        }

        writer.writeEndObject();
    }

    // The argument is unused.
    public StoryLegoExperienceSerializer(int i) {}
}
