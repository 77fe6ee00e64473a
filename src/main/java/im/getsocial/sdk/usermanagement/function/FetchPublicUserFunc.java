/*
 * Fetches a public user profile by id. create resolves the communication layer from the component
 * resolver, and call checks the id and delegates the lookup to getPublicUserById, returning that
 * observable unchanged.
 */
package im.getsocial.sdk.usermanagement.function;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.core.communication.CommunicationLayer;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.usermanagement.PublicUser;

public class FetchPublicUserFunc implements Func1<String, Observable<PublicUser>> {
    private final CommunicationLayer _communicationLayer;

    /**
     * Package-private, so callers outside the package use create; a null communication layer is
     * rejected here, whichever path supplies it.
     */
    FetchPublicUserFunc(CommunicationLayer communicationLayer) {
        Check.Argument.is(Check.notNull(communicationLayer), "Can not create FetchPublicUserFunc with null communicationLayer");
        this._communicationLayer = communicationLayer;
    }

    public static FetchPublicUserFunc create(ComponentResolver componentResolver) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create FetchPublicUserFunc with null componentResolver");

        CommunicationLayer communicationLayer = componentResolver.getComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER);
        return new FetchPublicUserFunc(communicationLayer);
    }

    @Override
    public Observable<PublicUser> call(String userId) {
        // Only null is rejected; an empty id is passed on to the communication layer as it is, and
        // any failure of the lookup arrives through the returned observable.
        Check.Argument.is(Check.notNull(userId), "Can not call FetchPublicUserFunc with null authIdentity");

        return _communicationLayer.getPublicUserById(userId);
    }
}
