/*
 * Callback for a reactive user-info stream that falls back to a single network fetch. Two flag
 * holders passed in by the caller coordinate the paths. The stream flag is set when onNewData
 * receives a response with callback data. The fetch flag is set the first time completion or
 * failure triggers a fetch. Every launch runs in the repository's coroutine scope, and the
 * background and lifecycle hooks do nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.repository.user.UserRepository;
import com.dalnera.repository.user.UserRepository$fetchUserInfoUsingReactiveStream$callback$1$onNewData$1;
import com.dalnera.repository.user.UserRepository$fetchUserInfoUsingReactiveStream$fetchFromNetwork$1;

import dalvik.annotation.optimization.NeverInline;

public final class UserInfoStreamCallback implements TaskKey {
   /**
    * The caller passes this holder in, so it sees the same flag; it is set true once stream data
    * has arrived.
    */
   public final FlagHolder20 $streamStartedFlag;
   public final UserRepository repository;
   public final RequestOptions2 requestOptions;
   public final SchemaHolder schemaHolder;
   public final UserSession session;
   public final String callbackArgument;
   /**
    * Also passed in by the caller; it records that the network fallback has already been launched.
    */
   public final FlagHolder20 fetchStartedFlag;
   public final String networkArgument;
   public final String networkExtraArgument;

   @NeverInline
   public UserInfoStreamCallback(UserSession session, RequestOptions2 requestOptions, UserRepository repository, SchemaHolder schemaHolder, String callbackArgument, String networkArgument, String networkExtraArgument, FlagHolder20 streamStartedFlag, FlagHolder20 fetchStartedFlag) {
      this.$streamStartedFlag = streamStartedFlag;
      this.repository = repository;
      this.requestOptions = requestOptions;
      this.schemaHolder = schemaHolder;
      this.session = session;
      this.callbackArgument = callbackArgument;
      this.fetchStartedFlag = fetchStartedFlag;
      this.networkArgument = networkArgument;
      this.networkExtraArgument = networkExtraArgument;
   }

   @Override
   public final void onCompleted(TaskContext context, TaskState state) {
      // Fetches from the network only once, and only if the stream has not delivered data.
      if (!this.$streamStartedFlag.value && !this.fetchStartedFlag.value) {
         // Set before launching, so a later completion or failure sees it and does not start a
         // second fetch.
         this.fetchStartedFlag.value = true;
         UserRepository repository = this.repository;
         // The repository is cast to BaseFeedJob to reach its coroutine scope, so a repository of
         // another type throws ClassCastException.
         CollectionUtils4.launch(new UserRepository$fetchUserInfoUsingReactiveStream$fetchFromNetwork$1(this.session, this.requestOptions, this.repository, this.schemaHolder, this.networkArgument, this.networkExtraArgument, this.callbackArgument, null, -1), ((BaseFeedJob)repository).coroutineScope);
      }
   }

   @Override
   public final void onCompletedInBackground(TaskContext context, TaskState state) {
   }

   @Override
   public final void onFailure(ApiResponse response, TaskContext context) {
      // Failure takes the same fallback path as completion, guarded by the same two flags.
      if (!this.$streamStartedFlag.value && !this.fetchStartedFlag.value) {
         this.fetchStartedFlag.value = true;
         UserRepository repository = this.repository;
         CollectionUtils4.launch(new UserRepository$fetchUserInfoUsingReactiveStream$fetchFromNetwork$1(this.session, this.requestOptions, this.repository, this.schemaHolder, this.networkArgument, this.networkExtraArgument, this.callbackArgument, null, -1), ((BaseFeedJob)repository).coroutineScope);
      }
   }

   @Override
   public final void onFailureInBackground(ApiResponse response, TaskContext context) {
   }

   @Override
   public final void onNewData(UploadMetrics data, TaskContext context, TaskState state) {
      UserInfoResponse userInfo = (UserInfoResponse)data;
      // data must be a non-null UserInfoResponse; any other type throws at the cast above.
      Preconditions.requireNonNullObject(userInfo);
      UserInfoResponseData responseData = userInfo.callback;
      // Only a response carrying callback data counts as the stream having started; one without it
      // leaves the fallback available.
      if (responseData != null) {
         // Setting the flag here stops any later onCompleted or onFailure from launching the
         // network fetch. Each response with callback data launches its own handler, with no limit
         // to one.
         this.$streamStartedFlag.value = true;
         UserRepository repository = this.repository;
         CollectionUtils4.launch(new UserRepository$fetchUserInfoUsingReactiveStream$callback$1$onNewData$1(userInfo, this.session, this.requestOptions, this.repository, this.schemaHolder, this.callbackArgument, null), ((BaseFeedJob)repository).coroutineScope);
      }
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onNewDataInBackground(UploadMetrics data, TaskContext context, TaskState state) {
   }

   @Override
   public final void onFinish() {
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onEmptyData(TaskContext context, TaskState state) {
   }
}
