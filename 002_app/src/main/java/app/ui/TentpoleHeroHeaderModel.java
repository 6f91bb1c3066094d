/*
 * A hero header model holding media, title and subtitle. Every instance returns the same fixed
 * key, so instances are told apart only by content, which compares all three fields in both
 * isSameContent and equals.
 */
package app.ui;

import X.C4S;

public final class TentpoleHeroHeaderModel implements DiffableItem {
    public  HeroMedia heroMedia;
    public String title;
    public String subtitle;

    public final boolean contentEquals(TentpoleHeroHeaderModel tentpoleHeroHeaderModel) {
        C4S.A0c(tentpoleHeroHeaderModel, 0);
        return C4S.areEqual(this.title, tentpoleHeroHeaderModel.title) && C4S.areEqual(this.subtitle, tentpoleHeroHeaderModel.subtitle) && C4S.areEqual(this.heroMedia, tentpoleHeroHeaderModel.heroMedia);
    }

    @Override
    public final boolean isSameContent(Object obj) {
        // The cast is unchecked, so obj must be a TentpoleHeroHeaderModel.
        return contentEquals((TentpoleHeroHeaderModel) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TentpoleHeroHeaderModel) {
                TentpoleHeroHeaderModel other = (TentpoleHeroHeaderModel) obj;
                return C4S.areEqual(this.title, other.title) && C4S.areEqual(this.subtitle, other.subtitle) && C4S.areEqual(this.heroMedia, other.heroMedia);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return "tentpole_hero_header";
    }

    @Override
    public final int hashCode() {
        // The title and subtitle hashes are summed and then multiplied by 31, with heroMedia's
        // hash added last. All three are fields that equals compares.
        return (CollectionUtils4.stringHashCode(this.title) + HashUtils3.stringHashOrZero(this.subtitle)) * 31 + HashUtils3.nullableHash(this.heroMedia);
    }

    @Override
    public final String toString() {
        // The output begins with "TentpoleHeroHeaderModel(title=" followed by the title, then ",
        // subtitle=" and the subtitle, with heroMedia appended through finishToString.
        return HashUtils3.finishToString(this.heroMedia, ", heroMedia=",
                CollectionUtils4.builderOf("TentpoleHeroHeaderModel(title=", this.title).append(", subtitle=").append(this.subtitle));
    }
}
