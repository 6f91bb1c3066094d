/*
 * Keeps suspended state for five service calls chosen by the final kind field, and re-enters each
 * from invokeSuspend with this object passed as the continuation. Each of the five constructors
 * fixes one kind and stores its object in the field that kind's branch casts, so no constructor
 * takes a kind argument. Branches 0 to 3 put the resumed value in target and read their callee
 * from another field. Kind 4 does the reverse, storing the value in owner and calling on target.
 */
package app.ui;

import com.facebook.arctextaisdk.mdcore.aisdk.AISDKService;
import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsRepository;
import com.dalnera.barcelona.hatch.BcnHatchAuthClient;
import com.dalnera.notifications.push.ig_token_registration.IGTokenRegistrationApi$Companion;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import X._2cf;

public final class ServiceSuspendContinuation extends ContinuationImpl2 {
   public int label;
   public long savedLong;
   public Object savedValue;
   public Object savedState;
   // Selects which suspended call invokeSuspend resumes.
   public final int kind;
   public Object owner;
   public Object communityCardsRepository;
   public Object authClient;
   public Object tokenRegistrationApi;
   public Object target;

   @Override
   public final Object invokeSuspend(Object value) throws ServiceCallException {
      switch (this.kind) {
         case 0:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            // Kind 0 keeps its service in owner, so writing the value to target leaves the service
            // intact.
            return ((AISDKService)this.owner).fetchResponse(null, null, this);
         case 1:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return ((CommunityCardsRepository)this.communityCardsRepository).loadCommunityCards(this);
         case 2:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return ((BcnHatchAuthClient)this.authClient).fetchAuthToken(null, this);
         case 3:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return ((IGTokenRegistrationApi$Companion)this.tokenRegistrationApi).registerToken(null, null, null, null, null, null, this, 0L);
         // Kind 4 and any other value outside 0 to 3 share this branch.
         case 4:
         default:
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            return HatchConnectorCatalogRepository.loadCatalog(null, (HatchConnectorCatalogRepository)this.target, null, null, this, null, null);
      }
   }

   public ServiceSuspendContinuation(AISDKService service, _2cf completion) {
      super(completion);
      this.kind = 0;
      this.owner = service;
   }

   public ServiceSuspendContinuation(BcnHatchAuthClient client, _2cf completion) {
      super(completion);
      this.kind = 2;
      this.authClient = client;
   }

   public ServiceSuspendContinuation(CommunityCardsRepository repository, _2cf completion) {
      super(completion);
      this.kind = 1;
      this.communityCardsRepository = repository;
   }

   /**
    * Kind 4 keeps its repository in target, which is why its branch writes the resumed value to
    * owner instead.
    */
   public ServiceSuspendContinuation(HatchConnectorCatalogRepository repository, _2cf completion) {
      super(completion);
      this.kind = 4;
      this.target = repository;
   }

   /**
    * Fixes kind 3 and keeps the companion in tokenRegistrationApi, which only case 3 reads.
    */
   public ServiceSuspendContinuation(IGTokenRegistrationApi$Companion companion, _2cf completion) {
      super(completion);
      this.kind = 3;
      this.tokenRegistrationApi = companion;
   }
}
