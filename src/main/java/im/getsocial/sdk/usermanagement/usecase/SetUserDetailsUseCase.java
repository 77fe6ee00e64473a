/*
 * Applies a profile update for the current user, uploading a new avatar image first when the
 * update carries one. The chain starts from whether an image is present and gets an upload link
 * for the USER_AVATAR purpose. It then uploads and folds any resulting URL into the update before
 * the update is validated, sent and stored in the session repository. The update is fixed at
 * creation, and the nested function carries it into the chain. Work runs on the io scheduler,
 * invalid sessions are retried, and the CompletionCallback is invoked on the foreground scheduler.
 */
package im.getsocial.sdk.usermanagement.usecase;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Action1;
import im.getsocial.airx.functions.Func1;
import im.getsocial.airx.schedulers.Schedulers;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.exception.GetSocialExceptionAdapter;
import im.getsocial.sdk.core.func.InvalidSessionHandlerFunc;
import im.getsocial.sdk.core.log.GsLog;
import im.getsocial.sdk.core.log.Log;
import im.getsocial.sdk.core.usecase.UseCase;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.imageupload.function.GetUploadLinkFunc;
import im.getsocial.sdk.imageupload.function.UploadImageFunc;
import im.getsocial.sdk.imageupload.internal.NativeImageUpload;
import im.getsocial.sdk.imageupload.internal.Purpose;
import im.getsocial.sdk.usermanagement.entity.UserUpdateInternal;
import im.getsocial.sdk.usermanagement.function.SavePrivateUserToUserSessionRepoFunc;
import im.getsocial.sdk.usermanagement.function.SetUserDetailsFunc;
import im.getsocial.sdk.usermanagement.function.ValidateUserUpdateInternalFunc;

import java.util.Collections;

import javax.annotation.Nullable;

public final class SetUserDetailsUseCase implements UseCase {
    private static final Log _log = GsLog.create(SetUserDetailsUseCase.class);
    private final ComponentResolver _componentResolver;
    /**
     * The update given at creation. execute reads its image upload and hands the update to the
     * avatar step.
     */
    private final UserUpdateInternal _userUpdate;

    private SetUserDetailsUseCase(ComponentResolver componentResolver, UserUpdateInternal userUpdate) {
        _componentResolver = componentResolver;
        _userUpdate = userUpdate;
    }

    public static SetUserDetailsUseCase create(ComponentResolver componentResolver, UserUpdateInternal userUpdate) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create SetUserDetailsUseCase with null componentResolver");
        // Both arguments are required, because execute reads the update's image upload without a
        // null check.
        Check.Argument.is(Check.notNull(userUpdate), "Can not create SetUserDetailsUseCase with null userUpdate");
        return new SetUserDetailsUseCase(componentResolver, userUpdate);
    }

    public void execute(final CompletionCallback callback) {
        // getNativeImageUpload() must not return null, because hasImage() is called on it directly
        // before the chain starts.
        final NativeImageUpload imageUpload = _userUpdate.getNativeImageUpload();

        // The chain is seeded with the hasImage() flag, which is what the link step receives. The
        // empty list and USER_AVATAR are its fixed request arguments.
        Observable.just(imageUpload.hasImage())
                .flatMap(GetUploadLinkFunc.create(_componentResolver, Collections.<String>emptyList(), Purpose.USER_AVATAR))
                .flatMap(UploadImageFunc.create(imageUpload))
                .map(UpdateAvatarUrlIfImageUploaded.create(_userUpdate))
                .map(ValidateUserUpdateInternalFunc.create())
                .flatMap(SetUserDetailsFunc.create(_componentResolver))
                .map(SavePrivateUserToUserSessionRepoFunc.create(_componentResolver))
                .retryWhen(InvalidSessionHandlerFunc.create(_componentResolver))
                .observeOn(_componentResolver.getComponent(SharedComponentIdentifiers.FOREGROUND_SCHEDULER))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Action1<Void>() {
                            @Override
                            public void call(Void empty) {
                                _log.debug("SetUserDetailsUseCase callback success");
                                callback.onSuccess();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                _log.debug("SetUserDetailsUseCase callback failure");
                                _log.debug(throwable);
                                callback.onFailure(GetSocialExceptionAdapter.upgradeToGetSocialException(throwable));
                            }
                        }
                );
    }

    /**
     * Bridges the upload result back into the update. A null URL leaves the update unchanged, and
     * a non-null URL is applied with withAvatarUrl.
     */
    private static final class UpdateAvatarUrlIfImageUploaded implements Func1<String, UserUpdateInternal> {
        private final UserUpdateInternal _userUpdate;

        UpdateAvatarUrlIfImageUploaded(final UserUpdateInternal userUpdate) {
            _userUpdate = userUpdate;
        }

        @Override
        public UserUpdateInternal call(@Nullable String url) {
            // Whichever object is returned here is what validation and SetUserDetailsFunc receive.
            // The _userUpdate field itself is never reassigned.
            return url == null ? _userUpdate : _userUpdate.withAvatarUrl(url);
        }

        public static UpdateAvatarUrlIfImageUploaded create(UserUpdateInternal userUpdate) {
            return new UpdateAvatarUrlIfImageUploaded(userUpdate);
        }
    }
}
