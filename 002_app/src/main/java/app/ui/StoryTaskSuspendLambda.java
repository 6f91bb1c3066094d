/*
 * Implements one two-argument suspend lambda class. Its kind field picks one of nine bodies. Kinds
 * 0 to 7 pass the captured objects and two strings to feed loading, item or page building, a
 * friend list update or edit request, or a flow pipeline, while the default branch draws a text
 * bubble bitmap and caches it as a PNG. create copies the captured fields into a fresh instance,
 * invoke starts that instance, and invokeSuspend runs the chosen body as a resumable state
 * machine. The stage field records how far a suspending body has got, except in kinds 5 and 8
 * where it carries an extra int.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.FileProvider;

import com.dalnera.barcelona.profile.data.ProfileFeedDataSource;
import com.dalnera.commercepage.fragment.MiniPdpItemBuilder;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.actions.HatchAvatarStoryImageRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;

import redex.$StoreFenceHelper;

/**
 * Each instance is a single coroutine frame; stage and receiver stay mutable because the state
 * machine and create write them after construction.
 */
public final class StoryTaskSuspendLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Branch selector for create and invokeSuspend; values 0 to 7 have their own branches and any
     * other value takes the drawing default.
     */
    public final int kind;
    /**
     * Resume point for suspending kinds (0 before the first call, then 1 or 2), but the text color
     * in kind 8 and the int forwarded to the friend list update in kind 5.
     */
    public int stage;
    /**
     * Kind-dependent object: the typeface in kind 8, the argument handed to create in kind 5,
     * otherwise the builder, state or repository that the branch casts it to.
     */
    public Object receiver;
    /**
     * Cast per kind to a data source, boxed long, list, session, Android Context or pipeline key.
     */
    public final Object context;
    /**
     * Kinds 1 to 4 pass the strings to the builders with the second one first; in kind 8 the first
     * is the drawn text and the second the cache file name.
     */
    public final String firstText;
    public final String secondText;

    /** Renders the avatar story text sticker into a cached PNG. */
    public StoryTaskSuspendLambda(Context context, Typeface typeface, String text,
                                  String fileName, Continuation completion, int color) {
        super(2, completion);
        // Fixing kind 8 sends invokeSuspend to the default branch, which reads stage as the color
        // and receiver as the typeface.
        this.kind = 8;
        this.firstText = text;
        // The drawing branch never suspends and never writes stage, so the color survives until it
        // is read.
        this.stage = color;
        this.receiver = typeface;
        this.context = context;
        this.secondText = fileName;
    }

    /**
     * Used by kinds 0 to 4, 6 and 7 and by create to copy them; stage starts at its default of 0.
     */
    public StoryTaskSuspendLambda(Object receiver, Object context, String firstText,
                                  String secondText, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.context = context;
        this.firstText = firstText;
        this.secondText = secondText;
        this.receiver = receiver;
    }

    /**
     * receiver stays null here until create fills it with the invocation argument.
     */
    public StoryTaskSuspendLambda(UserSession session, String firstText, String secondText,
                                  Continuation completion, int value) {
        super(2, completion);
        this.kind = 5;
        this.context = session;
        this.firstText = firstText;
        this.secondText = secondText;
        this.stage = value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                return new StoryTaskSuspendLambda(this.receiver, this.context, this.firstText, this.secondText, completion, this.kind);
            case 5: {
                StoryTaskSuspendLambda lambda = new StoryTaskSuspendLambda((UserSession) this.context, this.firstText, this.secondText, completion, this.stage);
                // The invocation argument becomes receiver, later read as a Loading whose result
                // field is forwarded.
                lambda.receiver = value;
                return lambda;
            }
            default:
                // Any kind outside 0 to 7 is rebuilt through the drawing constructor, so the copy
                // has kind 8 and stage carries the color again.
                return new StoryTaskSuspendLambda((Context) this.context, (Typeface) this.receiver, this.firstText, this.secondText, completion, this.stage);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The arguments go to the helper as (p2, p1, this); the returned frame is cast back to
        // this class and run at once with Unit as its first result.
        return ((StoryTaskSuspendLambda) CommonHelpers.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            switch (this.kind) {
                case 0: {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.stage == 0) {
                        ResultUtils.throwOnFailure($result);
                        ProfileFeedDataSource it = (ProfileFeedDataSource) this.context;
                        // Set before the call so a resumed entry lands in the else branch instead
                        // of loading again.
                        this.stage = 1;
                        // loadFeed's own result is dropped; the branch returns Unit either way.
                        if (it.loadFeed((InlineExpansionKind) this.receiver, this.firstText, this.secondText, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } else {
                        ResultUtils.throwOnFailure($result);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.stage == 0) {
                        ResultUtils.throwOnFailure($result);
                        MiniPdpItemBuilder iter = (MiniPdpItemBuilder) this.receiver;
                        // For this kind context holds a boxed long id.
                        long longValue = CommonHelpers.unboxLong(this.context);
                        this.stage = 1;
                        Object result = MiniPdpItemBuilder.buildItems(iter, this.secondText, this.firstText, this, longValue);
                        // A result that is ready now returns directly; after a suspension the
                        // resumed call returns $result as the built items.
                        if (result == coroutineSuspended2) return coroutineSuspended2;
                        return result;
                    }
                    ResultUtils.throwOnFailure($result);
                    return $result;
                }
                case 2: {
                    CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.stage == 0) {
                        ResultUtils.throwOnFailure($result);
                        ContentRef3 source = (ContentRef3) this.context;
                        this.stage = 1;
                        // fetchLatest may suspend; its eventual value is the latest id or null.
                        Object latest = ((ContentFetcher) source).fetchLatest(this);
                        if (latest == suspendedMarker) return suspendedMarker;
                        // Reusing $result lets the synchronous path and the stage-1 resume share
                        // the code below.
                        $result = latest;
                    } else if (this.stage == 1) {
                        ResultUtils.throwOnFailure($result);
                    } else {
                        ResultUtils.throwOnFailure($result);
                        // Stage 2 means buildItems already suspended, so its resumed result is the
                        // final value.
                        return $result;
                    }
                    Number latestId = (Number) $result;
                    // A null id skips building and the lambda completes with null.
                    if (latestId != null) {
                        MiniPdpItemBuilder storyAvatarStickerBuilder = (MiniPdpItemBuilder) this.receiver;
                        long id = latestId.longValue();
                        // Stage 2 keeps a resumed call from fetching the id again.
                        this.stage = 2;
                        Object result = MiniPdpItemBuilder.buildItems(storyAvatarStickerBuilder, this.secondText, this.firstText, this, id);
                        if (result == suspendedMarker) return suspendedMarker;
                        return result;
                    }
                    return null;
                }
                case 3: {
                    CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.stage == 0) {
                        ResultUtils.throwOnFailure($result);
                        MiniPdpItemBuilder sounds = (MiniPdpItemBuilder) this.receiver;
                        // Both dispatch objects wrap the same builder with different selector
                        // ints; kind 4 uses the next values up.
                        DispatchFunction13 repost = new DispatchFunction13(sounds, 133);
                        LambdaDispatch loadItems = new LambdaDispatch(sounds, 60);
                        Long creativeConfig = (Long) this.context;
                        // context must hold a Long (or null) for this cast; the trailing 0 is
                        // where kind 4 passes 1.
                        StoryAvatarRequest request = new StoryAvatarRequest(sounds, creativeConfig, this.secondText, this.firstText, null, 0);
                        this.stage = 1;
                        Object result = MiniPdpItemBuilder.buildPage(sounds, this, repost, loadItems, request);
                        if (result == coroutineSuspended3) return coroutineSuspended3;
                        return result;
                    }
                    ResultUtils.throwOnFailure($result);
                    return $result;
                }
                case 4: {
                    CoroutineSingletons coroutineSuspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.stage == 0) {
                        ResultUtils.throwOnFailure($result);
                        MiniPdpItemBuilder storyAvatarStickerBuilder2 = (MiniPdpItemBuilder) this.receiver;
                        DispatchFunction13 repost2 = new DispatchFunction13(storyAvatarStickerBuilder2, 134);
                        LambdaDispatch loadItems2 = new LambdaDispatch(storyAvatarStickerBuilder2, 61);
                        Long creativeConfig2 = (Long) this.context;
                        StoryAvatarRequest request2 = new StoryAvatarRequest(storyAvatarStickerBuilder2, creativeConfig2, this.secondText, this.firstText, null, 1);
                        this.stage = 1;
                        Object result = MiniPdpItemBuilder.buildPage(storyAvatarStickerBuilder2, this, repost2, loadItems2, request2);
                        if (result == coroutineSuspended5) return coroutineSuspended5;
                        return result;
                    }
                    ResultUtils.throwOnFailure($result);
                    return $result;
                }
                case 5: {
                    // Read before throwOnFailure; this body has no suspension point, so $result is
                    // only the initial value from invoke.
                    Loading accountRepository = (Loading) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // The session comes from context, and stage holds the int given to the kind-5
                    // constructor.
                    FriendListHelper.updateFriendList((ApiResponse) accountRepository.result, (UserSession) this.context, this.firstText, this.secondText, this.stage);
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineSingletons coroutineSuspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.stage != 0) {
                        ResultUtils.throwOnFailure($result);
                    } else {
                        ResultUtils.throwOnFailure($result);
                        AudiencePickerState deleteFavoriteUseCase = (AudiencePickerState) this.receiver;
                        UserSession session = SessionHelpers.getUserSession(deleteFavoriteUseCase.selected);
                        // A null list leaves edited_member_ids out of the request.
                        List list = (List) this.context;
                        this.stage = 1;
                        JSONArray jsonArray = null;
                        // A non-null empty list leaves jsonArray null, so String.valueOf later
                        // sends the text null rather than an empty array.
                        if (list != null && !list.isEmpty()) {
                            jsonArray = new JSONArray();
                            for (Object item : list) {
                                jsonArray.put(item);
                            }
                        }
                        // The request must be fully set up before execute, which may suspend;
                        // stage is already 1, so a resumed call goes straight to handling the
                        // ApiResult.
                        GraphQlRequest favoritesRepositoryImpl = FactoryHolder2.factory.createRequest(FriendListEditQuery.QUERY, session, 1382921735);
                        favoritesRepositoryImpl.setSource(Constants2.SOURCE_DEFAULT);
                        favoritesRepositoryImpl.requiresAuth = true;
                        favoritesRepositoryImpl.path = "api/v1/stories/private_stories/friend_lists/edit/";
                        favoritesRepositoryImpl.putParam("friend_list_id", this.firstText);
                        // A null secondText leaves the name param out.
                        if (this.secondText != null) favoritesRepositoryImpl.putParam("name", this.secondText);
                        if (list != null) favoritesRepositoryImpl.putBodyParam("edited_member_ids", String.valueOf(jsonArray));
                        favoritesRepositoryImpl.cacheable = true;
                        $result = favoritesRepositoryImpl.execute(this);
                        if ($result == coroutineSuspended6) return coroutineSuspended6;
                    }
                    // Reached both on the synchronous path and after resumption.
                    ApiResult apiResult = (ApiResult) $result;
                    // Success reloads the audience list from the response and refreshes the state;
                    // an ApiError2 ends quietly with Unit, and any other result type throws.
                    if (apiResult instanceof ApiSuccess) {
                        AudiencePickerState audiencePickerState = (AudiencePickerState) this.receiver;
                        ViewHelpers2.loadAudienceList(audiencePickerState, apiResult);
                        AudiencePickerState.refresh(audiencePickerState);
                    } else if (!(apiResult instanceof ApiError2)) {
                        throw CommonHelpers.illegalState();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineSingletons coroutineSuspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.stage == 0) {
                        ResultUtils.throwOnFailure($result);
                        ThreadSource threadSource = ((ThreadRepository) this.receiver).source;
                        LocationPickerFragment biometricService = threadSource.fragment;
                        // secondText is the only string this kind uses; context is reused as the
                        // key for each later step.
                        SuspendTaskRunner accountGateway = new SuspendTaskRunner(biometricService, this.secondText, null, 15);
                        FetchRequest loginRequest = new FetchRequest(accountGateway);
                        Object deviceId = this.context;
                        MultiTaskSuspendLambda addRequest = new MultiTaskSuspendLambda(deviceId, null, 35);
                        // The flow is built from the inside out: the fetch is combined with the
                        // first lambda, then zipped, combined again and finally wrapped with a
                        // closing step before collection.
                        FlowTransform tokenResponse = new FlowTransform(addRequest, loginRequest, 7);
                        FlowTransform loginUser = FlowZipper.zip(new ActionContinuation(null, deviceId, 38), tokenResponse);
                        FlowTransform validateLogin = FlowZipper.combine(new ActionContinuation(null, deviceId, 39), loginUser);
                        ContinuationWrapper finalStep = new ContinuationWrapper(deviceId, null, 3);
                        FlowTransform pipeline = new FlowTransform(6, validateLogin, finalStep);
                        this.stage = 1;
                        // collect returns the suspension marker if the pipeline does not finish at
                        // once; completion returns Unit.
                        if (CoroutineRunner2.collect(this, pipeline) == coroutineSuspended7) return coroutineSuspended7;
                    } else {
                        ResultUtils.throwOnFailure($result);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultUtils.throwOnFailure($result);
                    // Nothing here suspends, so throwOnFailure only checks the initial result, and
                    // stage still holds the color.
                    String str = this.firstText;
                    int color = this.stage;
                    Typeface typeface = (Typeface) this.receiver;
                    // Flag 1 turns on antialiasing.
                    TextPaint titlePaint = new TextPaint(1);
                    titlePaint.setColor(color);
                    titlePaint.setTextSize(38.769234F);
                    // Weight 500, not italic; this overload needs API 28 or later.
                    titlePaint.setTypeface(Typeface.create(typeface, 500, false));
                    // Wraps at 612 px with at most 4 lines; extra spacing of 49.846 minus the font
                    // spacing, with multiplier 1, makes each line advance a fixed 49.846 px
                    // whatever the font metrics.
                    Layout staticLayout = StaticLayout.Builder.obtain(str, 0, str.length(), titlePaint, 612)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .setIncludePad(false)
                            .setLineSpacing(49.846153F - titlePaint.getFontSpacing(), 1.0F)
                            .setMaxLines(4)
                            .build();
                    Preconditions.checkNotNull(staticLayout);
                    // The box below starts 83.077 down, so its height is text height plus 66.462,
                    // which is 33.231 of inner space above and below the text.
                    float contentHeight = staticLayout.getHeight() + 149.53847F;
                    float padding = HatchAvatarStoryImageRenderer.PADDING;
                    float doublePadding = padding * 2.0F;
                    // Padding P is added on every side; the width is int(723.6 + 2P) and the box
                    // spans x from P to 723.6 + P.
                    Bitmap bitmap = Bitmap.createBitmap((int) (doublePadding + 723.60004F), (int) (doublePadding + contentHeight), Bitmap.Config.ARGB_8888);
                    Preconditions.checkNotNull(bitmap);
                    Canvas generatedImage = new Canvas(bitmap);
                    // Horizontal middle of the box: 723.6 / 2 = 361.8 past the left padding.
                    float centerX = 361.80002F + padding;
                    RectF backgroundRect = new RectF(padding, 83.07693F + padding, 723.60004F + padding, contentHeight + padding);
                    // Two circles above the rounded box form the bubble outline
                    Path bubblePath = new Path();
                    Path.Direction direction = Path.Direction.CW;
                    // The small circle, radius 19.385, touches the top padding edge; the larger
                    // one, radius 38.769 centred 66.462 down, reaches 105.231 and overlaps the box
                    // top at 83.077; they sit 66.462 and 132.923 right of centre.
                    bubblePath.addCircle(centerX + 66.46154F, padding + 19.384617F, 19.384617F, direction);
                    bubblePath.addCircle(centerX + 132.92308F, padding + 66.46154F, 38.769234F, direction);
                    bubblePath.addRoundRect(backgroundRect, 60.92308F, 60.92308F, direction);
                    Paint bubblePaint = new Paint(1);
                    // -1 is opaque white; the shadow has blur 16.615, drops 5.538 down and uses
                    // the packed color int shown.
                    bubblePaint.setColor(-1);
                    bubblePaint.setShadowLayer(16.615385F, 0.0F, 5.5384617F, 436207616);
                    // save and restore bracket the translate so the canvas origin returns to 0
                    // after the text is drawn.
                    generatedImage.save();
                    generatedImage.drawPath(bubblePath, bubblePaint);
                    // Text starts 55.385 in and 33.231 down from the box corner; 55.385 + 612
                    // leaves about 56.2 px on the right.
                    generatedImage.translate(backgroundRect.left + 55.384617F, backgroundRect.top + 33.23077F);
                    staticLayout.draw(generatedImage);
                    generatedImage.restore();
                    // finally recycles the bitmap once the file step ends, whether it returned or
                    // threw.
                    try {
                        float visibleHeight = bitmap.getHeight() - doublePadding;
                        // offsetY is minus half of (visible height - 16.615), divided by 1920; a
                        // visible height of 216.615 gives -100 / 1920, about -0.052.
                        float offsetY = -(bitmap.getHeight() - doublePadding - 16.615385F) / 2.0F / 1920.0F;
                        // This works out to 1407.785 minus half of (visible height - 16.615).
                        float bottomY = offsetY * 1920.0F + 1424.4F - 16.615385F;
                        Context context = (Context) this.context;
                        Preconditions.requireNonNull(context);
                        String fileName = this.secondText;
                        File mediaDir = new File(context.getCacheDir(), StringPool.get(2185));
                        // mkdirs returns false when the directory already exists, so isDirectory
                        // tells that case from a real failure.
                        boolean created = mediaDir.mkdirs();
                        String failureMessage = StringPool.get(38);
                        if (!created && !mediaDir.isDirectory()) {
                            throw CommonHelpers.newIoError(failureMessage);
                        }
                        File imageFile = new File(mediaDir, HatchNativeModuleUtilsKt.appendSuffix(fileName, ".png"));
                        // An existing PNG with this name is reused as it is, even though the
                        // bitmap was just redrawn.
                        if (!imageFile.isFile()) {
                            // Encode into a pending file, then move it to the final name
                            File pendingFile = new File(mediaDir, HatchNativeModuleUtilsKt.appendSuffix(fileName, ".png.pending"));
                            // try-with-resources closes the stream before the rename.
                            try (OutputStream stream = new FileOutputStream(pendingFile)) {
                                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                    throw new IOException("Failed to encode avatar story image");
                                }
                            }
                            // The final name appears only after a full encode, so the isFile check
                            // above never accepts a half-written image; a pending file left by a
                            // failed run is truncated and rewritten next time.
                            if (!pendingFile.renameTo(imageFile)) {
                                throw CommonHelpers.newIoError(failureMessage);
                            }
                        }
                        // Content URI for the cached file, under an authority made of the package
                        // name plus a suffix.
                        android.net.Uri uri = FileProvider.A00(context, imageFile, context.getPackageName().concat(StringPool.get(1598)));
                        Preconditions.checkNotNull(uri);
                        // A bitmap 763 px wide gives a scale of about 0.707.
                        float scale = bitmap.getWidth() / 1080.0F;
                        AvatarImageResult avatarImageResult = new AvatarImageResult();
                        avatarImageResult.uri = uri;
                        avatarImageResult.scale = scale;
                        // visibleHeight / 2 cancels the height terms in bottomY, leaving (8.308 +
                        // 1407.785) / 1920, about 0.7376, for any text length.
                        avatarImageResult.offsetX = (visibleHeight / 2.0F + bottomY) / 1920.0F;
                        avatarImageResult.rotation = -3.0F;
                        avatarImageResult.offsetY = offsetY;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return avatarImageResult;
                    } finally {
                        bitmap.recycle();
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the caught throwable unchanged, checked ones such as IOException included,
            // without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
