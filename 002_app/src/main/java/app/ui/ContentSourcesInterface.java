/*
 * Collects the content sources a GraphQL node can carry, each behind its own getter: link, media,
 * badge, ribbon, strip, chip, toggle, header, sheet, shape, color and more. Every getter returns a
 * separate model type, so a caller reads only the part it needs and leaves the rest alone. Some
 * concepts come through two getters, for example getToggle next to getToggleHolder and getAction
 * next to getActionHolder.
 */
package app.ui;

public interface ContentSourcesInterface extends GraphQLModelInterface {

    LinkOwner getLink();

    ChatStatus getChatStatus();

    MediaNode2 getMediaNode();

    MediaHolder getMediaHolder();

    BadgeSource getBadge();

    RibbonSource getRibbon();

    StripSource getStrip();

    ButtonHolder getButtonHolder();

    ChipSource getChip();

    ListHolder getListHolder();

    ProgressHolder getProgressHolder();

    ToggleHolder4 getToggleHolder();

    AvatarHolder getAvatarHolder();

    StatusHolder getStatusHolder();

    ToggleSource getToggle();

    CodePairHolder getCodePair();

    TagListSource getTagList();

    PlainSource getPlain();

    ConfigSource4 getConfig();

    InfoHolder getInfoHolder();

    MetricHolder getMetricHolder();

    HasCardInfo getHasCard();

    PairSource getPair();

    GroupSource getGroup();

    ActionSource getAction();

    DetailHolder getDetailHolder();

    HeaderSource getHeader();

    ActionHolder getActionHolder();

    LsHolder getLsHolder();

    ShapeSource getShape();

    SheetSource getSheet();

    ColorHolder getColorHolder();

    ImageHolder3 getImageHolder();

    TokenHolder4 getTokenHolder();

    RangeHolder getRangeHolder();
}
