/*
 * Converts snippet attachments between JSON and TextAppSnippetAttachment objects. Parsing walks
 * one JSON object token by token and collects link_attachment_url, plaintext, title and
 * text_with_styling_info into locals. Only then does it call the constructor, so fields missing
 * from the input stay null. Serialization is static, writes only non-null fields and inlines each
 * styled text element as its own object. A shared INSTANCE serves callers that parse through the
 * ModelJsonParser interface.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ResultUnwrapper;
import X.ConfigUtils;
import X.JsonReader;
import X.JsonTokenKind;
import X.JsonParseUtils;
import X.JsonWriter;
import X.StylingInfoJsonWriter;
import X.JsonHelperBase;
import X.ModelJsonParser;
import X.TextWithStylingInfoParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextAppSnippetAttachment__JsonHelper extends JsonHelperBase implements ModelJsonParser {
    public static final TextAppSnippetAttachment__JsonHelper INSTANCE = new TextAppSnippetAttachment__JsonHelper(0);

    public TextAppSnippetAttachment__JsonHelper() {}

    public TextAppSnippetAttachment__JsonHelper(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonReader parser) {
        ArrayList arrayList;
        TextAppSnippetAttachment result = null;
        // Input that doesn't start with an object is skipped and null is returned, so a JSON null
        // or a bare value yields no attachment rather than an error.
        if (CoroutineUtils.currentTokenOf(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
        } else {
            String str = null;
            String str2 = null;
            ArrayList arrayList2 = null;
            String str3 = null;
            // Each pass reads one field name and its value. Because the loop only stops at
            // END_OBJECT, unknown keys are tolerated.
            while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
                String fieldName = JsonParseUtils.nextFieldName(parser);
                // Switches on the hash of the name first. The list case then checks the exact
                // name, so a different key with the same hash falls through without touching the
                // list.
                switch (fieldName.hashCode()) {
                    case -1617919898:
                        if (fieldName.equals("text_with_styling_info")) {
                            // A value that isn't an array, such as null, leaves the list null.
                            // Inside an array, null elements are dropped and every other element
                            // is parsed into the list by TextWithStylingInfoParser, so [null,
                            // {...}] gives a one-element list.
                            if (parser.currentToken() != JsonTokenKind.START_ARRAY) {
                                arrayList = null;
                            } else {
                                arrayList = CoroutineUtils.newArrayList();
                                while (parser.nextToken() != JsonTokenKind.END_ARRAY) {
                                    if (parser.currentToken() != JsonTokenKind.VALUE_NULL) {
                                        JsonHelperBase.parseIntoList(parser, TextWithStylingInfoParser.INSTANCE, arrayList);
                                    }
                                }
                            }
                            // A repeated text_with_styling_info key replaces the earlier list, so
                            // the last occurrence wins.
                            arrayList2 = arrayList;
                            break;
                        }
                        break;
                    case -858419400:
                        // The string helpers receive the expected name, the actual name and the
                        // current value, so for these cases the name check happens inside them.
                        str = ConfigUtils.readStringField(parser, "link_attachment_url", fieldName, str);
                        break;
                    case 110371416:
                        str3 = JsonHelperBase.readStringField(parser, "title", fieldName, str3);
                        break;
                    case 1973234167:
                        str2 = JsonHelperBase.readStringField(parser, "plaintext", fieldName, str2);
                        break;
                }
                // Runs after every field, so object or array values under unrecognised keys are
                // passed over before the next name is read.
                parser.skipChildren();
            }
            // Constructor order is link URL, plaintext, title, list. For example, {"title":"A"}
            // becomes new TextAppSnippetAttachment(null, null, "A", null).
            result = new TextAppSnippetAttachment(str, str2, str3, arrayList2);
        }
        return result;
    }

    public static final void serializeToJson(JsonWriter jsonWriter, TextAppSnippetAttachment textAppSnippetAttachment, boolean z) {
        // z decides whether this call opens and closes the object itself. Passing false lets a
        // caller write these fields into an object it has already started.
        if (z) {
            jsonWriter.writeStartObject();
        }
        String str = textAppSnippetAttachment.linkAttachmentUrl;
        // Null fields are left out rather than written as JSON null, and the parser leaves missing
        // fields null anyway.
        if (str != null) {
            jsonWriter.writeStringField("link_attachment_url", str);
        }
        String str2 = textAppSnippetAttachment.plaintext;
        if (str2 != null) {
            jsonWriter.writeStringField("plaintext", str2);
        }
        List list = textAppSnippetAttachment.textWithStylingInfo;
        if (list != null) {
            // startArrayField opens the named array and returns an iterator over the list. The
            // writeEndArray after the loop closes that array.
            Iterator iterator = ResultUnwrapper.startArrayField(jsonWriter, "text_with_styling_info", list);
            while (iterator.hasNext()) {
                TextWithStylingInfo textWithStylingInfo = (TextWithStylingInfo) iterator.next();
                // Null elements are skipped, which matches the parser dropping nulls.
                if (textWithStylingInfo != null) {
                    jsonWriter.writeStartObject();
                    String str3 = textWithStylingInfo.displayText;
                    if (str3 != null) {
                        jsonWriter.writeStringField("display_text", str3);
                    }
                    Number number = textWithStylingInfo.offset;
                    if (number != null) {
                        // offset is held as a Number and written through intValue, so a wider
                        // value is narrowed to int.
                        jsonWriter.writeNumberField("offset", number.intValue());
                    }
                    TextAppTextFragmentStylingInfo textAppTextFragmentStylingInfo = textWithStylingInfo.stylingInfo;
                    if (textAppTextFragmentStylingInfo != null) {
                        jsonWriter.writeFieldName("styling_info");
                        StylingInfoJsonWriter.write(jsonWriter, textAppTextFragmentStylingInfo);
                    }
                    jsonWriter.writeEndObject();
                }
            }
            jsonWriter.writeEndArray();
        }
        // title is written through ConfigUtils, unlike the other fields, which are written inline
        // here.
        ConfigUtils.writeTitleField(jsonWriter, textAppSnippetAttachment.title);
        if (z) {
            jsonWriter.writeEndObject();
        }
    }
}
