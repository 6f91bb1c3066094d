/*
 * ChatInteractive subtype exposing a profile, relationship dictionary, blocked flag, and follower
 * and mutual counts.
 */
package app.ui;

import com.dalnera.api.schemas.RelationshipInfoDict;

public interface RelationshipHolder extends ChatInteractive {
    Boolean isBlocked();

    Integer getFollowers();

    LinkedAccount getProfile();

    RelationshipInfoDict getRelationship();

    Integer getMutualCount();
}
