/*
 * Wraps the communication layer's friends-count request as a Func that returns an Observable of
 * the count. The static create resolves the shared communication layer from a component resolver,
 * and call hands back whatever getFriendsCount returns.
 */
package im.getsocial.sdk.socialgraph.function;

import im.getsocial.airx.Observable;
import im.getsocial.sdk.core.communication.CommunicationLayer;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.functional.Func;

public final class GetFriendsCountFunc extends Func<Observable<Integer>> {
    private final CommunicationLayer _communicationLayer;

    /**
     * Package-private, so code outside the package obtains instances through create; the null
     * check also catches a resolver that yields no communication layer.
     */
    GetFriendsCountFunc(CommunicationLayer communicationLayer) {
        Check.Argument.is(Check.notNull(communicationLayer), "Can not create GetFriendsCountFunc with null communication layer");

        _communicationLayer = communicationLayer;
    }

    public static GetFriendsCountFunc create(final ComponentResolver componentResolver) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create GetFriendsCountFunc with null component resolver");

        CommunicationLayer communicationLayer = componentResolver.getComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER);
        return new GetFriendsCountFunc(communicationLayer);
    }

    @Override
    public Observable<Integer> call() {
        // Nothing is cached: each call asks the layer again and returns its observable unchanged.
        return _communicationLayer.getFriendsCount();
    }
}
