/*
 * Value source grouping a caption, three nested items, several info objects, extra data, metadata
 * and three nullable boxed flags.
 */
package app.ui;

public interface NestedMediaModel extends BaseValueSource {
    String getCaption();

    NestedItemA getPrimaryItem();

    NestedItemA getSecondaryItem();

    IabInfo getIab();

    InterestsRecoInfo getInterests();

    ReelsMidcardInfo getMidcard();

    ReelsRepetitionInfo getReelsRepetition();

    ItemC getThirdItem();

    StoryRepetitionInfo getStoryRepetition();

    NestedExtra getExtra();

    NestedMetadata getMetadata();

    Boolean getFlagOne();

    Boolean getFlagTwo();

    Boolean getFlagThree();
}
