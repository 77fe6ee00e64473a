/*
 * Turns a clicked pending push notification into notification actions and delivers them to
 * listeners. The notification is kept only if it targets the signed-in private user; otherwise
 * null flows through the pipeline and means "do nothing". Each remaining action is posted to the
 * UI thread. There the listener set by the app gets it first, and the default listener gets it
 * only if the app's listener is absent or returns false. The pipeline is subscribed and observed
 * on the foreground scheduler from the resolver.
 */
package im.getsocial.sdk.pushnotifications.usecase;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.core.UiThreadHandler;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.usecase.UseCase;
import im.getsocial.sdk.functional.VoidFunc1;
import im.getsocial.sdk.pushnotifications.NotificationAction;
import im.getsocial.sdk.pushnotifications.NotificationActionAccessHelper;
import im.getsocial.sdk.pushnotifications.NotificationActionListener;
import im.getsocial.sdk.pushnotifications.entity.PendingPushNotification;
import im.getsocial.sdk.pushnotifications.repository.PushNotificationsStateAppRepo;
import im.getsocial.sdk.usermanagement.repository.UserManagementUserRepo;

import java.util.List;

import javax.annotation.Nullable;

public final class PushNotificationClickActionUseCase implements UseCase {

    private final ComponentResolver _componentResolver;

    private PushNotificationClickActionUseCase(final ComponentResolver componentResolver) {
        _componentResolver = componentResolver;
    }

    public static PushNotificationClickActionUseCase create(final ComponentResolver componentResolver) {
        return new PushNotificationClickActionUseCase(componentResolver);
    }

    public void execute(final PendingPushNotification pendingPushNotification) {
        // Order matters here: the user check runs before the expansion, so actions are never built
        // for another user's notification.
        final Observable<Void> observable = Observable
                .just(pendingPushNotification)
                .map(new CheckIfForCurrentUser(_componentResolver.getRepository(UserManagementUserRepo.class)))
                .flatMap(new TransformIntoAction())
                .map(new VoidFunc1<NotificationAction>() {
                    @Override
                    public void callVoid(@Nullable final NotificationAction action) {
                        // A null here is the marker from the steps above for a notification that
                        // is not for the current user.
                        if (action == null) {
                            return;
                        }

                        // Listeners are called on the UI thread, so the repo lookups below happen
                        // when the runnable runs, not when the action is emitted.
                        final UiThreadHandler uiThreadHandler = _componentResolver.getComponent(SharedComponentIdentifiers.UI_THREAD_HANDLER);
                        uiThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final PushNotificationsStateAppRepo pushNotificationsStateAppRepo = _componentResolver.getRepository(PushNotificationsStateAppRepo.class);
                                final NotificationActionListener listener = pushNotificationsStateAppRepo.getListener();
                                final NotificationActionListener defaultListener = pushNotificationsStateAppRepo.getDefaultListener();
                                // The default listener is skipped only when an app listener exists
                                // and returns true.
                                boolean handledByUser = listener != null && listener.onActionReceived(action);
                                if (!handledByUser && defaultListener != null) {
                                    defaultListener.onActionReceived(action);
                                }
                            }
                        });
                    }
                });

        // Both subscription and observation use the foreground scheduler, so the whole chain, up
        // to posting to the UI thread, runs there.
        observable.subscribeOn(_componentResolver.getComponent(SharedComponentIdentifiers.FOREGROUND_SCHEDULER))
                .observeOn(_componentResolver.getComponent(SharedComponentIdentifiers.FOREGROUND_SCHEDULER))
                .subscribe();
    }

    /**
     * Passes the notification through unchanged when its user id equals the current private user's
     * id, and returns null otherwise.
     */
    private static class CheckIfForCurrentUser implements Func1<PendingPushNotification, PendingPushNotification> {

        private final UserManagementUserRepo _repo;

        CheckIfForCurrentUser(final UserManagementUserRepo repo) {
            _repo = repo;
        }

        @Override
        public PendingPushNotification call(@Nullable final PendingPushNotification pendingPushNotification) {
            // Returns null when no private user is present, when the notification is null, or when
            // the notification targets a different user id.
            if (_repo.getPrivateUser() != null && pendingPushNotification != null) {
                if (pendingPushNotification.isForUser(_repo.getPrivateUser().getId())) {
                    return pendingPushNotification;
                }
            }
            return null;
        }
    }

    /**
     * Expands one notification into one emission per action. A null input is passed on as a single
     * null so the final step can skip it.
     */
    private static class TransformIntoAction implements Func1<PendingPushNotification, Observable<NotificationAction>> {
        @Override
        public Observable<NotificationAction> call(@Nullable final PendingPushNotification pendingPushNotification) {
            if (pendingPushNotification == null) {
                return Observable.just(null);
            }
            List<NotificationAction> actions = NotificationActionAccessHelper.createFromPendingNotification(pendingPushNotification);
            // If the notification has no actions, nothing is emitted and no listener is called.
            return Observable.from(actions.toArray(new NotificationAction[actions.size()]));
        }
    }
}
