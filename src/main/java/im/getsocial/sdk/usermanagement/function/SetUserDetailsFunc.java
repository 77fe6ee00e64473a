/*
 * Sends a user details update to the backend. create resolves the communication layer from the
 * component resolver, and call checks that the UserUpdateInternal is not null and passes it to
 * updateUser. The resulting observable of the updated private user is returned as is.
 */
package im.getsocial.sdk.usermanagement.function;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.core.communication.CommunicationLayer;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.usermanagement.PrivateUser;
import im.getsocial.sdk.usermanagement.entity.UserUpdateInternal;

public class SetUserDetailsFunc implements Func1<UserUpdateInternal, Observable<PrivateUser>> {
    private final CommunicationLayer _communicationLayer;

    /**
     * Package-private, so callers outside the package use create; the null check also covers a
     * component resolver that has no communication layer registered.
     */
    SetUserDetailsFunc(CommunicationLayer communicationLayer) {
        Check.Argument.is(Check.notNull(communicationLayer), "Can not create SetUserDetailsFunc with null communicationLayer");
        this._communicationLayer = communicationLayer;
    }

    public static SetUserDetailsFunc create(ComponentResolver componentResolver) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create SetUserDetailsFunc with null componentResolver");

        CommunicationLayer communicationLayer = componentResolver.getComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER);
        return new SetUserDetailsFunc(communicationLayer);
    }

    @Override
    public Observable<PrivateUser> call(UserUpdateInternal userUpdate) {
        // Fields inside the update are not inspected here, so a null display name or avatar URL
        // and empty property maps are passed on exactly as given.
        Check.Argument.is(Check.notNull(userUpdate), "Can not call SetUserDetailsFunc with null userUpdate");
        return _communicationLayer.updateUser(userUpdate);
    }
}
