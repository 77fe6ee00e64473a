/*
 * Links an auth identity to the current user by delegating to the communication layer. create
 * looks the layer up once under COMMUNICATION_LAYER, so it must be registered in the resolver
 * before the func is built. call rejects only a null identity and returns the layer's observable
 * unchanged; checks on the identity's fields are done by ValidateIdentityFunc.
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
 * Adds the identity to the current user and emits the updated PrivateUser.
 */
public class AddAuthIdentityFunc implements Func1<AuthIdentity, Observable<PrivateUser>> {
    private final CommunicationLayer _communicationLayer;

    AddAuthIdentityFunc(CommunicationLayer communicationLayer) {
        // A null layer fails here with IllegalArgumentException rather than later inside call, so
        // a missing layer is reported when the func is created.
        Check.Argument.is(Check.notNull(communicationLayer), "Can not create AddAuthIdentityFunc with null communicationLayer");
        this._communicationLayer = communicationLayer;
    }

    public static AddAuthIdentityFunc create(ComponentResolver componentResolver) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create AddAuthIdentityFunc with null componentResolver");

        CommunicationLayer communicationLayer = componentResolver.getComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER);
        return new AddAuthIdentityFunc(communicationLayer);
    }

    @Override
    public Observable<PrivateUser> call(AuthIdentity authIdentity) {
        Check.Argument.is(Check.notNull(authIdentity), "Can not call AddAuthIdentityFunc with null authIdentity");

        // Results and errors are whatever the layer's observable emits; this func adds no mapping
        // or retry.
        return _communicationLayer.addAuthIdentity(authIdentity);
    }
}
