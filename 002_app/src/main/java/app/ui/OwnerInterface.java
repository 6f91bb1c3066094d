/*
 * Describes an owner with its id, names, verification flag and a nested owner holder.
 */
package app.ui;

public interface OwnerInterface extends GraphQLModelInterface {

    OwnerHolder2 getOwner();

    String getDisplayName();

    boolean isVerified();

    String getId();

    String getName();
}
