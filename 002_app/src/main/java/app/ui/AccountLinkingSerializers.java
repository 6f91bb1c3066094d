/*
 * Builds two polymorphic serialization configs once, at class load. One maps each concrete
 * Operation subclass to its serializer; the other does the same for OperationResult subclasses.
 * Each config goes through the same steps: create a module builder, open a polymorphic builder for
 * the base type, register every subclass with its serializer singleton, install the polymorphic
 * builder into the module builder, then build. The two configs share no builder state, so a
 * request type and its reply type must each be registered in their own block.
 */
package app.ui;

import com.lanvedor.accountlinking.ipc.api.models.CreateAcUserAndRecordDisclosureOperation;
import com.lanvedor.accountlinking.ipc.api.models.CreateAcUserAndRecordDisclosureResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperation;
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityOperation;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.GetRegisteredPhoneNumberOperation;
import com.lanvedor.accountlinking.ipc.api.models.GetRegisteredPhoneNumberOperation$Companion;
import com.lanvedor.accountlinking.ipc.api.models.GetRegisteredPhoneNumberOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.Operation;
import com.lanvedor.accountlinking.ipc.api.models.OperationResult;
import com.lanvedor.accountlinking.ipc.api.models.OperationResultError;
import com.lanvedor.accountlinking.ipc.api.models.OperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.StatusApiEligibilityOperation;
import com.lanvedor.accountlinking.ipc.api.models.StatusApiEligibilityResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.TriggerSilentUnpauseOperation;
import com.lanvedor.accountlinking.ipc.api.models.TriggerSilentUnpauseResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.ExecuteCrosspostOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.ExecuteCrosspostOperationResultError;
import com.lanvedor.accountlinking.ipc.api.models.linked.ExecuteCrosspostOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetCurrentAccountStateOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetCurrentAccountStateOperation$Companion;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetCurrentAccountStateOperationSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetNotificationCountOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetNotificationCountOperation$Companion;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetNotificationCountOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceDisplayStringOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceDisplayStringOperation$Companion;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceDisplayStringOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceStringsOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceStringsOperation$Companion;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceStringsOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.NotifySeamlessLinkingCompleteOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.NotifySeamlessLinkingCompleteOperation$Companion;
import com.lanvedor.accountlinking.ipc.api.models.linked.NotifySeamlessLinkingCompleteOperationSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.QuickSendsMessageOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.QuickSendsMessageOperationResultError;
import com.lanvedor.accountlinking.ipc.api.models.linked.QuickSendsMessageOperationResultSuccess;

/**
 * Abstract and without instance members, so callers only read its two static configs.
 */
public abstract class AccountLinkingSerializers {
    /**
     * Config for request objects handled through the Operation base type; assigned exactly once,
     * in the static block.
     */
    public static final JsonConfig operationSerializers;
    /**
     * Config for reply objects handled through the OperationResult base type; it covers the
     * generic reply classes and the per-operation success and error classes.
     */
    public static final JsonConfig resultSerializers;

    static {
        // operationSerializers
        SerializersModuleBuilder sb = new SerializersModuleBuilder();
        // Each registerSubclass call on pb adds one subclass under the Operation base, and a
        // request type left out here is absent from operationSerializers.
        PolymorphicBuilder pb = PolymorphicBuilder.of(Operation.class);

        // Its reply, GetEncryptedProfileInfoOperationResultSuccess, is registered in the result
        // block. Reading the static $childSerializers field makes the JVM initialize the model
        // class before its serializer is registered.
        ClassHolder holder = ObjectHelpers.newClassHolder(GetEncryptedProfileInfoOperation.class);
        LazyValue3[] childSerializers = GetEncryptedProfileInfoOperation.$childSerializers;
        pb.registerSubclass(holder, GetEncryptedProfileInfoOperationSerializer.INSTANCE);
        // Its reply is CreateAcUserAndRecordDisclosureResultSuccess, which drops the Operation
        // word from its name.
        ClassHolder holder1 = ObjectHelpers.newClassHolder(CreateAcUserAndRecordDisclosureOperation.class);
        LazyValue3[] childSerializers1 = CreateAcUserAndRecordDisclosureOperation.$childSerializers;
        pb.registerSubclass(holder1, CreateAcUserAndRecordDisclosureOperationSerializer.INSTANCE);
        // This class is reached through its static Companion field instead of $childSerializers,
        // and either read initializes the class.
        ClassHolder holder2 = ObjectHelpers.newClassHolder(GetStatusAudienceDisplayStringOperation.class);
        GetStatusAudienceDisplayStringOperation$Companion companion = GetStatusAudienceDisplayStringOperation.Companion;
        pb.registerSubclass(holder2, GetStatusAudienceDisplayStringOperationSerializer.INSTANCE);
        // Sibling of the display-string request; its reply,
        // GetStatusAudienceStringsOperationResultSuccess, is registered separately below.
        ClassHolder holder3 = ObjectHelpers.newClassHolder(GetStatusAudienceStringsOperation.class);
        GetStatusAudienceStringsOperation$Companion companion1 = GetStatusAudienceStringsOperation.Companion;
        pb.registerSubclass(holder3, GetStatusAudienceStringsOperationSerializer.INSTANCE);
        // One of two requests whose replies include a dedicated error class:
        // ExecuteCrosspostOperationResultError and ExecuteCrosspostOperationResultSuccess are both
        // registered in the result block.
        ClassHolder holder4 = ObjectHelpers.newClassHolder(ExecuteCrosspostOperation.class);
        LazyValue3[] childSerializers2 = ExecuteCrosspostOperation.$childSerializers;
        pb.registerSubclass(holder4, ExecuteCrosspostOperationSerializer.INSTANCE);
        // Its reply class is named GetCurrentAccountStateOperationSuccess, without the Result
        // word, so search for that name when tracing the pair.
        ClassHolder holder5 = ObjectHelpers.newClassHolder(GetCurrentAccountStateOperation.class);
        GetCurrentAccountStateOperation$Companion companion2 = GetCurrentAccountStateOperation.Companion;
        pb.registerSubclass(holder5, GetCurrentAccountStateOperationSerializer.INSTANCE);
        // Paired with GetNotificationCountOperationResultSuccess in the result block.
        ClassHolder holder6 = ObjectHelpers.newClassHolder(GetNotificationCountOperation.class);
        GetNotificationCountOperation$Companion companion3 = GetNotificationCountOperation.Companion;
        pb.registerSubclass(holder6, GetNotificationCountOperationSerializer.INSTANCE);
        // Its reply is NotifySeamlessLinkingCompleteOperationSuccess, another reply name without
        // Result.
        ClassHolder holder7 = ObjectHelpers.newClassHolder(NotifySeamlessLinkingCompleteOperation.class);
        NotifySeamlessLinkingCompleteOperation$Companion companion4 = NotifySeamlessLinkingCompleteOperation.Companion;
        pb.registerSubclass(holder7, NotifySeamlessLinkingCompleteOperationSerializer.INSTANCE);
        // Paired with TriggerSilentUnpauseResultSuccess in the result block.
        ClassHolder holder8 = ObjectHelpers.newClassHolder(TriggerSilentUnpauseOperation.class);
        LazyValue3[] childSerializers3 = TriggerSilentUnpauseOperation.$childSerializers;
        pb.registerSubclass(holder8, TriggerSilentUnpauseOperationSerializer.INSTANCE);
        // Second request with both an error reply and a success reply registered:
        // QuickSendsMessageOperationResultError and QuickSendsMessageOperationResultSuccess.
        ClassHolder holder9 = ObjectHelpers.newClassHolder(QuickSendsMessageOperation.class);
        LazyValue3[] childSerializers4 = QuickSendsMessageOperation.$childSerializers;
        pb.registerSubclass(holder9, QuickSendsMessageOperationSerializer.INSTANCE);
        // Paired with GetFeatureEligibilityResultSuccess.
        ClassHolder holder10 = ObjectHelpers.newClassHolder(GetFeatureEligibilityOperation.class);
        LazyValue3[] childSerializers5 = GetFeatureEligibilityOperation.$childSerializers;
        pb.registerSubclass(holder10, GetFeatureEligibilityOperationSerializer.INSTANCE);
        // Paired with StatusApiEligibilityResultSuccess.
        ClassHolder holder11 = ObjectHelpers.newClassHolder(StatusApiEligibilityOperation.class);
        LazyValue3[] childSerializers6 = StatusApiEligibilityOperation.$childSerializers;
        pb.registerSubclass(holder11, StatusApiEligibilityOperationSerializer.INSTANCE);
        // Last of the thirteen request registrations; its reply is
        // GetRegisteredPhoneNumberOperationResultSuccess.
        ClassHolder holder12 = ObjectHelpers.newClassHolder(GetRegisteredPhoneNumberOperation.class);
        GetRegisteredPhoneNumberOperation$Companion companion5 = GetRegisteredPhoneNumberOperation.Companion;
        pb.registerSubclass(holder12, GetRegisteredPhoneNumberOperationSerializer.INSTANCE);

        // Runs after every registerSubclass call and before build, so the module that build
        // produces holds all thirteen request subclasses.
        pb.installInto(sb);
        // Completes the request side; the result side below starts from a fresh builder.
        operationSerializers = sb.build();

        // resultSerializers
        SerializersModuleBuilder sb2 = new SerializersModuleBuilder();
        // Base type for all seventeen reply registrations that follow.
        PolymorphicBuilder pb2 = PolymorphicBuilder.of(OperationResult.class);

        // Generic success reply, registered beside the per-operation success classes so that both
        // kinds can be handled under OperationResult.
        ClassHolder holder13 = ObjectHelpers.newClassHolder(OperationResultSuccess.class);
        LazyValue3[] childSerializers7 = OperationResultSuccess.$childSerializers;
        pb2.registerSubclass(holder13, OperationResultSuccessSerializer.INSTANCE);
        // Generic error reply; only ExecuteCrosspost and QuickSendsMessage also register their own
        // error classes.
        ClassHolder holder14 = ObjectHelpers.newClassHolder(OperationResultError.class);
        LazyValue3[] childSerializers8 = OperationResultError.$childSerializers;
        pb2.registerSubclass(holder14, OperationResultErrorSerializer.INSTANCE);
        // Reply to GetEncryptedProfileInfoOperation.
        ClassHolder holder15 = ObjectHelpers.newClassHolder(GetEncryptedProfileInfoOperationResultSuccess.class);
        LazyValue3[] childSerializers9 = GetEncryptedProfileInfoOperationResultSuccess.$childSerializers;
        pb2.registerSubclass(holder15, GetEncryptedProfileInfoOperationResultSuccessSerializer.INSTANCE);
        // Reply to CreateAcUserAndRecordDisclosureOperation.
        ClassHolder holder16 = ObjectHelpers.newClassHolder(CreateAcUserAndRecordDisclosureResultSuccess.class);
        LazyValue3[] childSerializers10 = CreateAcUserAndRecordDisclosureResultSuccess.$childSerializers;
        pb2.registerSubclass(holder16, CreateAcUserAndRecordDisclosureResultSuccessSerializer.INSTANCE);
        // Reply to GetStatusAudienceDisplayStringOperation.
        ClassHolder holder17 = ObjectHelpers.newClassHolder(GetStatusAudienceDisplayStringOperationResultSuccess.class);
        LazyValue3[] childSerializers11 = GetStatusAudienceDisplayStringOperationResultSuccess.$childSerializers;
        pb2.registerSubclass(holder17, GetStatusAudienceDisplayStringOperationResultSuccessSerializer.INSTANCE);
        // Reply to GetStatusAudienceStringsOperation.
        ClassHolder holder18 = ObjectHelpers.newClassHolder(GetStatusAudienceStringsOperationResultSuccess.class);
        LazyValue3[] childSerializers12 = GetStatusAudienceStringsOperationResultSuccess.$childSerializers;
        pb2.registerSubclass(holder18, GetStatusAudienceStringsOperationResultSuccessSerializer.INSTANCE);
        // Error reply specific to ExecuteCrosspostOperation; its success counterpart is registered
        // next.
        ClassHolder holder19 = ObjectHelpers.newClassHolder(ExecuteCrosspostOperationResultError.class);
        LazyValue3[] childSerializers13 = ExecuteCrosspostOperationResultError.$childSerializers;
        pb2.registerSubclass(holder19, ExecuteCrosspostOperationResultErrorSerializer.INSTANCE);
        // Success reply to ExecuteCrosspostOperation.
        ClassHolder holder20 = ObjectHelpers.newClassHolder(ExecuteCrosspostOperationResultSuccess.class);
        LazyValue3[] childSerializers14 = ExecuteCrosspostOperationResultSuccess.$childSerializers;
        pb2.registerSubclass(holder20, ExecuteCrosspostOperationResultSuccessSerializer.INSTANCE);
        // Reply to GetCurrentAccountStateOperation.
        ClassHolder holder21 = ObjectHelpers.newClassHolder(GetCurrentAccountStateOperationSuccess.class);
        LazyValue3[] childSerializers15 = GetCurrentAccountStateOperationSuccess.$childSerializers;
        pb2.registerSubclass(holder21, GetCurrentAccountStateOperationSuccessSerializer.INSTANCE);
        // Reply to GetNotificationCountOperation.
        ClassHolder holder22 = ObjectHelpers.newClassHolder(GetNotificationCountOperationResultSuccess.class);
        LazyValue3[] childSerializers16 = GetNotificationCountOperationResultSuccess.$childSerializers;
        pb2.registerSubclass(holder22, GetNotificationCountOperationResultSuccessSerializer.INSTANCE);
        // Reply to NotifySeamlessLinkingCompleteOperation.
        ClassHolder holder23 = ObjectHelpers.newClassHolder(NotifySeamlessLinkingCompleteOperationSuccess.class);
        LazyValue3[] childSerializers17 = NotifySeamlessLinkingCompleteOperationSuccess.$childSerializers;
        pb2.registerSubclass(holder23, NotifySeamlessLinkingCompleteOperationSuccessSerializer.INSTANCE);
        // Reply to TriggerSilentUnpauseOperation.
        ClassHolder holder24 = ObjectHelpers.newClassHolder(TriggerSilentUnpauseResultSuccess.class);
        LazyValue3[] childSerializers18 = TriggerSilentUnpauseResultSuccess.$childSerializers;
        pb2.registerSubclass(holder24, TriggerSilentUnpauseResultSuccessSerializer.INSTANCE);
        // Error reply specific to QuickSendsMessageOperation.
        ClassHolder holder25 = ObjectHelpers.newClassHolder(QuickSendsMessageOperationResultError.class);
        LazyValue3[] childSerializers19 = QuickSendsMessageOperationResultError.$childSerializers;
        pb2.registerSubclass(holder25, QuickSendsMessageOperationResultErrorSerializer.INSTANCE);
        // Success reply to QuickSendsMessageOperation.
        ClassHolder holder26 = ObjectHelpers.newClassHolder(QuickSendsMessageOperationResultSuccess.class);
        LazyValue3[] childSerializers20 = QuickSendsMessageOperationResultSuccess.$childSerializers;
        pb2.registerSubclass(holder26, QuickSendsMessageOperationResultSuccessSerializer.INSTANCE);
        // Reply to GetFeatureEligibilityOperation.
        ClassHolder holder27 = ObjectHelpers.newClassHolder(GetFeatureEligibilityResultSuccess.class);
        LazyValue3[] childSerializers21 = GetFeatureEligibilityResultSuccess.$childSerializers;
        pb2.registerSubclass(holder27, GetFeatureEligibilityResultSuccessSerializer.INSTANCE);
        // Reply to StatusApiEligibilityOperation.
        ClassHolder holder28 = ObjectHelpers.newClassHolder(StatusApiEligibilityResultSuccess.class);
        LazyValue3[] childSerializers22 = StatusApiEligibilityResultSuccess.$childSerializers;
        pb2.registerSubclass(holder28, StatusApiEligibilityResultSuccessSerializer.INSTANCE);
        // Reply to GetRegisteredPhoneNumberOperation; this is the last of the seventeen result
        // registrations.
        ClassHolder holder29 = ObjectHelpers.newClassHolder(GetRegisteredPhoneNumberOperationResultSuccess.class);
        LazyValue3[] childSerializers23 = GetRegisteredPhoneNumberOperationResultSuccess.$childSerializers;
        pb2.registerSubclass(holder29, GetRegisteredPhoneNumberOperationResultSuccessSerializer.INSTANCE);

        // Same install-then-build order as on the request side.
        pb2.installInto(sb2);
        // Both configs are final fields, so neither can be reassigned after this point.
        resultSerializers = sb2.build();
    }
}
