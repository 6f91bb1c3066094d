/*
 * Works on the fourteen named sections of a MoreInfoSource. buildMoreInfo overlays a delta source
 * onto a base one, section by section, into a new MoreInfoPayload. getSectionByKey selects one
 * section by an int key, and buildCommentSheetMap writes all fourteen into an insertion-ordered
 * map. buildMoreInfo and buildCommentSheetMap visit the sections in the same alphabetical order. A
 * new section must therefore be added in step to the getter reads, the delta checks, the payload
 * assignments, the switch and the map. mergeSection holds the per-section rule that buildMoreInfo
 * applies.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class MoreInfoUtils {

    /**
     * Merges every section of delta into the matching section of base.
     * A section that delta does not set keeps the base value.
     */
    public static MoreInfoPayload buildMoreInfo(MoreInfoSource base, MoreInfoSource delta) {
        // Neither source is null-checked, so both base and delta must be non-null; only their
        // individual sections may be null.
        SectionData commentSheet = base.getCommentSheet();
        SectionData commentSheetCta = base.getCommentSheetCta();
        SectionData cta = base.getCta();
        SectionData endScene = base.getEndScene();
        SectionData footer = base.getFooter();
        SectionData genAiSummary = base.getGenAiSummary();
        SectionData glados = base.getGlados();
        SectionData header = base.getHeader();
        SectionData iab = base.getIab();
        SectionData midCard = base.getMidCard();
        SectionData profileCard = base.getProfileCard();
        SectionData socialBubbleReview = base.getSocialBubbleReview();
        SectionData toolTip = base.getToolTip();
        SectionData uas = base.getUas();

        // Example: base header H with delta header null keeps H. Base footer null with delta
        // footer F gives F through the fallback. When both are present, the result comes from
        // SectionMerger.merge.
        if (delta.getCommentSheet() != null) {
            SectionData deltaSection = delta.getCommentSheet();
            commentSheet = mergeSection(commentSheet, deltaSection, deltaSection);
        }
        if (delta.getCommentSheetCta() != null) {
            SectionData deltaSection = delta.getCommentSheetCta();
            commentSheetCta = mergeSection(commentSheetCta, deltaSection, deltaSection);
        }
        if (delta.getCta() != null) {
            SectionData deltaSection = delta.getCta();
            cta = mergeSection(cta, deltaSection, deltaSection);
        }
        if (delta.getEndScene() != null) {
            SectionData deltaSection = delta.getEndScene();
            endScene = mergeSection(endScene, deltaSection, deltaSection);
        }
        if (delta.getFooter() != null) {
            SectionData deltaSection = delta.getFooter();
            footer = mergeSection(footer, deltaSection, deltaSection);
        }
        if (delta.getGenAiSummary() != null) {
            SectionData deltaSection = delta.getGenAiSummary();
            genAiSummary = mergeSection(genAiSummary, deltaSection, deltaSection);
        }
        if (delta.getGlados() != null) {
            SectionData deltaSection = delta.getGlados();
            glados = mergeSection(glados, deltaSection, deltaSection);
        }
        if (delta.getHeader() != null) {
            SectionData deltaSection = delta.getHeader();
            header = mergeSection(header, deltaSection, deltaSection);
        }
        if (delta.getIab() != null) {
            SectionData deltaSection = delta.getIab();
            iab = mergeSection(iab, deltaSection, deltaSection);
        }
        if (delta.getMidCard() != null) {
            SectionData deltaSection = delta.getMidCard();
            midCard = mergeSection(midCard, deltaSection, deltaSection);
        }
        if (delta.getProfileCard() != null) {
            SectionData deltaSection = delta.getProfileCard();
            profileCard = mergeSection(profileCard, deltaSection, deltaSection);
        }
        if (delta.getSocialBubbleReview() != null) {
            SectionData deltaSection = delta.getSocialBubbleReview();
            socialBubbleReview = mergeSection(socialBubbleReview, deltaSection, deltaSection);
        }
        if (delta.getToolTip() != null) {
            SectionData deltaSection = delta.getToolTip();
            toolTip = mergeSection(toolTip, deltaSection, deltaSection);
        }
        if (delta.getUas() != null) {
            SectionData deltaSection = delta.getUas();
            uas = mergeSection(uas, deltaSection, deltaSection);
        }

        // The payload is built only after all fourteen merges, and every field is assigned.
        // Sections the delta left unset carry whatever the base getter returned.
        MoreInfoPayload payload = new MoreInfoPayload("XDTMoreInfo");
        payload.commentSheet = commentSheet;
        payload.commentSheetCta = commentSheetCta;
        payload.cta = cta;
        payload.endScene = endScene;
        payload.footer = footer;
        payload.genAiSummary = genAiSummary;
        payload.glados = glados;
        payload.header = header;
        payload.iab = iab;
        payload.midCard = midCard;
        payload.profileCard = profileCard;
        payload.socialBubbleReview = socialBubbleReview;
        payload.toolTip = toolTip;
        payload.uas = uas;
        return payload;
    }

    /**
     * Selects a MoreInfo section by its lookup key.
     * Keys are the hash codes of the section names (e.g. 98832 is "cta").
     */
    public static SectionData getSectionByKey(MoreInfoSource source, int key) {
        // Any key outside the fourteen cases falls to the default and throws what
        // HashUtils3.unexpectedKey returns, so an unknown key never yields null. A null result
        // comes only from a section that is itself unset.
        switch (key) {
            case -1654900057: return source.getMidCard();            // midCard
            case -1268861541: return source.getFooter();             // footer
            case -1243435092: return source.getGlados();             // glados
            case -1221270899: return source.getHeader();             // header
            case -1106433153: return source.getCommentSheet();       // commentSheet
            case  -983249548: return source.getToolTip();            // toolTip
            case  -817549031: return source.getSocialBubbleReview(); // socialBubbleReview
            case       98832: return source.getCta();                // cta
            case      104010: return source.getIab();                // iab
            case      115559: return source.getUas();                // uas
            case   115132126: return source.getGenAiSummary();       // genAiSummary
            case  1223379942: return source.getProfileCard();        // profileCard
            case  1420428624: return source.getCommentSheetCta();    // commentSheetCta
            case  1951380520: return source.getEndScene();           // endScene
            default:
                throw HashUtils3.unexpectedKey(key);
        }
    }

    /**
     * Writes all fourteen sections, not only the comment sheet, each under a snake_case key and in
     * buildMoreInfo's order. Null sections are passed to putModel as they are.
     */
    public static java.util.Map buildCommentSheetMap(MoreInfoSource source) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // LinkedHashMap keeps insertion order, so the keys appear in exactly the order of these
        // lines.
        GraphQLModelHelpers.putModel(source.getCommentSheet(), "comment_sheet", map);
        GraphQLModelHelpers.putModel(source.getCommentSheetCta(), "comment_sheet_cta", map);
        GraphQLModelHelpers.putModel(source.getCta(), "cta", map);
        GraphQLModelHelpers.putModel(source.getEndScene(), "end_scene", map);
        GraphQLModelHelpers.putModel(source.getFooter(), "footer", map);
        GraphQLModelHelpers.putModel(source.getGenAiSummary(), "gen_ai_summary", map);
        GraphQLModelHelpers.putModel(source.getGlados(), "glados", map);
        GraphQLModelHelpers.putModel(source.getHeader(), "header", map);
        GraphQLModelHelpers.putModel(source.getIab(), "iab", map);
        GraphQLModelHelpers.putModel(source.getMidCard(), "mid_card", map);
        GraphQLModelHelpers.putModel(source.getProfileCard(), "profile_card", map);
        GraphQLModelHelpers.putModel(source.getSocialBubbleReview(), "social_bubble_review", map);
        GraphQLModelHelpers.putModel(source.getToolTip(), "tool_tip", map);
        // uas goes last through putModelAndBuild, whose result is the returned map, so any new
        // section must be put above this line.
        return SerializationHelpers.putModelAndBuild(source.getUas(), "uas", map);
    }

    /**
     * Merges base with delta when both are present, otherwise returns fallback.
     */
    public static SectionData mergeSection(SectionData base, SectionData delta, SectionData fallback) {
        // Example: base null with delta D gives the fallback. Base B with delta D gives
        // SectionMerger.merge(B, D). buildMoreInfo passes the delta as the fallback and calls this
        // only when the delta is non-null, so a null base yields D.
        if (base != null && delta != null) {
            return SectionMerger.merge(base, delta);
        }
        // The fallback is returned as the same reference, with no merge step applied.
        return fallback;
    }
}
