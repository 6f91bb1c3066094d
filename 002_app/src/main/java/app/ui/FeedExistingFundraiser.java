/*
 * Holds an existing fundraiser's id, beneficiary short name and formatted goal amount as a value
 * type: equals, hashCode and toString all use these three fields in that order.
 */
package app.ui;

public final class FeedExistingFundraiser {
    public String beneficiaryShortName;
    public String formattedGoalAmount;
    public String fundraiserId;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedExistingFundraiser) {
                FeedExistingFundraiser that = (FeedExistingFundraiser) other;
                return Preconditions.areEqual(this.fundraiserId, that.fundraiserId)
                        && Preconditions.areEqual(this.beneficiaryShortName, that.beneficiaryShortName)
                        && Preconditions.areEqual(this.formattedGoalAmount, that.formattedGoalAmount);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (CollectionUtils4.hashFirst(this.fundraiserId) + HashUtils3.hashNext(this.beneficiaryShortName)) * 31
                + HashUtils3.hashLast(this.formattedGoalAmount);
    }

    @Override
    public final String toString() {
        return StringUtils.join("FeedExistingFundraiser(fundraiserId=", this.fundraiserId,
                ", beneficiaryShortName=", this.beneficiaryShortName,
                ", formattedGoalAmount=", this.formattedGoalAmount, ")");
    }
}
