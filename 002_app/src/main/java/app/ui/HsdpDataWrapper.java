/*
 * Presents wrapped GraphQL data as a ProfileBadgeInterface. Every getter is a single read from
 * innerData under its own fixed integer key: strings through getStringObject, ints through
 * getIntValue and flags through hasBoolean. The class holds no state of its own, so each call
 * reads innerData again.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class HsdpDataWrapper extends PluginDataWrapper implements ProfileBadgeInterface {
    public HsdpDataWrapper(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final String getAccessibilityLabel() {
        return this.innerData.getStringObject(-1937323901);
    }

    @Override
    public final String getActionText() {
        return this.innerData.getStringObject(-2061768941);
    }

    @Override
    public final int getActionTextColor() {
        return this.innerData.getIntValue(-615307517);
    }

    @Override
    public final String getActionUrl() {
        return this.innerData.getStringObject(1334475020);
    }

    @Override
    public final String getDescription() {
        return this.innerData.getStringObject(-59516661);
    }

    @Override
    public final String getDetailText() {
        return this.innerData.getStringObject(1490884787);
    }

    @Override
    public final String getLinkText() {
        return this.innerData.getStringObject(-1714249405);
    }

    @Override
    public final String getLinkUrl() {
        return this.innerData.getStringObject(-1700233117);
    }

    @Override
    public final int getPosition() {
        return this.innerData.getIntValue(-1532724339);
    }

    @Override
    public final String getPromoText() {
        return this.innerData.getStringObject(1436807532);
    }

    @Override
    public final String getSubtitle() {
        return this.innerData.getStringObject(-1698851154);
    }

    @Override
    public final boolean isEnabled() {
        return this.innerData.hasBoolean(-1635218214);
    }

    @Override
    public final boolean isVisible() {
        return this.innerData.hasBoolean(1630845353);
    }
}
