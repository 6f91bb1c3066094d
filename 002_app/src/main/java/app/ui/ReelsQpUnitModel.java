/*
 * Holds one Reels QP unit as nine reference fields with plain getters. Lookup by field id and the
 * map view are delegated to ReelsQpUnitMapper. equals and hashCode cover the same nine fields and
 * nothing from the superclass, so a new field has to be added to both.
 */
package app.ui;

import com.dalnera.api.schemas.ReelsQPUnitItem;

import java.util.Map;

public final class ReelsQpUnitModel extends DictBase implements ReelsQpUnit {
    public QpUnitHeader header;
    public QpUnitThumbnail thumbnail;
    public QpUnitFooter footer;
    public QpUnitBody body;
    public ReelsQPUnitItem unitItem;
    public MediaModel4 ctaButton;
    /**
     * Boxed, so it can be absent as well as hold a number.
     */
    public Integer position;
    public String title;
    public String subtitle;

    @Override
    public Object getFieldValue(int fieldId) {
        return ReelsQpUnitMapper.getFieldValue(this, fieldId);
    }

    @Override
    public Map asMap(TraversalOptions options) {
        return ReelsQpUnitMapper.toMap(options, this);
    }

    @Override
    public QpUnitHeader getHeader() {
        return this.header;
    }

    @Override
    public QpUnitBody getBody() {
        return this.body;
    }

    @Override
    public QpUnitThumbnail getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public MediaModel4 getCtaButton() {
        return this.ctaButton;
    }

    @Override
    public QpUnitFooter getFooter() {
        return this.footer;
    }

    @Override
    public ReelsQPUnitItem getUnitItem() {
        return this.unitItem;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public Integer getPosition() {
        return this.position;
    }

    /**
     * The name goes only to the superclass and plays no part in equals or hashCode.
     */
    public ReelsQpUnitModel(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in the same order that hashCode folds them, and the check stops at
        // the first difference.
        if (this != other) {
            if (!(other instanceof ReelsQpUnitModel)) {
                return false;
            }
            ReelsQpUnitModel that = (ReelsQpUnitModel) other;
            if (!Preconditions.areEqual(this.header, that.header)) {
                return false;
            }
            if (!Preconditions.areEqual(this.body, that.body)) {
                return false;
            }
            if (!Preconditions.areEqual(this.thumbnail, that.thumbnail)) {
                return false;
            }
            if (!Preconditions.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Preconditions.areEqual(this.ctaButton, that.ctaButton)) {
                return false;
            }
            if (!Preconditions.areEqual(this.footer, that.footer)) {
                return false;
            }
            if (!Preconditions.areEqual(this.unitItem, that.unitItem)) {
                return false;
            }
            if (!Preconditions.areEqual(this.subtitle, that.subtitle)) {
                return false;
            }
            if (!Preconditions.areEqual(this.position, that.position)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the nine fields, with strings and the Integer hashed by their
        // own helpers; int overflow wraps. For example, if every hash is 0 except position hashing
        // to 5, the result is 5, while header hashing to 1 alone contributes 31^8.
        return (((((((HashUtils3.hashObject(this.header) * 31 + HashUtils3.hashObject(this.body)) * 31
                + HashUtils3.hashObject(this.thumbnail)) * 31
                + HashUtils3.hashString(this.title)) * 31
                + HashUtils3.hashObject(this.ctaButton)) * 31
                + HashUtils3.hashObject(this.footer)) * 31
                + HashUtils3.hashObject(this.unitItem)) * 31
                + HashUtils3.hashString(this.subtitle)) * 31
                + HashUtils3.hashInteger(this.position);
    }
}
