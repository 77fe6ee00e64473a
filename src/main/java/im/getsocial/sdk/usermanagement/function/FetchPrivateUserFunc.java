/*
 * Asks the communication layer for the user that holds a given identity. The layer is resolved
 * once in create under COMMUNICATION_LAYER, so it must be registered before creation. call rejects
 * a null identity with IllegalArgumentException and otherwise returns the layer's observable as it
 * is. The identity's fields are not checked here.
 */
package im.getsocial.sdk.usermanagement.function;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.core.communication.CommunicationLayer;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.PrivateUser;

/**
 * Fetches the user that holds the given identity.
 */
public class FetchPrivateUserFunc implements Func1<AuthIdentity, Observable<PrivateUser>> {
    private final CommunicationLayer _communicationLayer;

    FetchPrivateUserFunc(CommunicationLayer communicationLayer) {
        Check.Argument.is(Check.notNull(communicationLayer), "Can not create FetchPrivateUserFunc with null communicationLayer");
        this._communicationLayer = communicationLayer;
    }

    public static FetchPrivateUserFunc create(ComponentResolver componentResolver) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create FetchPrivateUserFunc with null componentResolver");

        CommunicationLayer communicationLayer = componentResolver.getComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER);
        return new FetchPrivateUserFunc(communicationLayer);
    }

    @Override
    public Observable<PrivateUser> call(AuthIdentity authIdentity) {
        Check.Argument.is(Check.notNull(authIdentity), "Can not call FetchPrivateUserFunc with null authIdentity");

        // Takes the same input as AddAuthIdentityFunc, but calls getPrivateUser here where that
        // func calls addAuthIdentity.
        return _communicationLayer.getPrivateUser(authIdentity);
    }
}
