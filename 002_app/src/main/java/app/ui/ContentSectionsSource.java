/*
 * Declares TreeModel getters for a content block: two raw section lists, primary and secondary
 * asset/action pairs, a banner, a layout and nullable boxed flags.
 */
package app.ui;

import java.util.List;

public interface ContentSectionsSource extends TreeModel {
    List getSectionsA();

    List getSectionsB();

    Boolean isPinned();

    OrganicAdConfigSpec getBanner();

    CtaSource getPrimaryAsset();

    CtaType2 getPrimaryAction();

    CtaSource getSecondaryAsset();

    CtaType2 getSecondaryAction();

    Boolean isHighlighted();

    SectionLayout getLayout();
}
