/*
 * A read-only JSON view of a chapters section. It exposes the chapter titles and chapter list, the
 * call-to-action text and type, and two optional project strings.
 */
package app.ui;

import X.C4S;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class ChaptersSection extends JsonBackedModel implements MediaModelHolder {
    public ChaptersSection(JSONObject root) {
        C4S.A0Y(root);
        super(root);
    }

    @Override
    public final ImmutableList getChapterTitles() {
        return getStringList("chapter_titles");
    }

    /**
     * Each entry of "chapters" is wrapped as a ChapterWrapper, whose asChapter call then gives the
     * ChapterInfo view.
     */
    @Override
    public final ImmutableList getChapters() {
        return getModelList("chapters", ChapterWrapper.class);
    }

    @Override
    public final String getCtaText() {
        return getStringField("cta_text");
    }

    /**
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to getEnumField as the fallback value for
     * "cta_type".
     */
    @Override
    public final GraphQLEnumValue getCtaType() {
        return (GraphQLEnumValue) getEnumField("cta_type", GraphQLEnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getProjectQuery() {
        return getOptionalString("project_query");
    }

    @Override
    public final String getProjectId() {
        return getOptionalString(StringTable4.lookupString(167));
    }
}
