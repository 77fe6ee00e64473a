/*
 * Wraps a paged suggested-friends request as a Func producing an Observable of SuggestedFriend
 * lists. The static create checks the resolver and the paging values, then resolves the
 * communication layer. Each call passes the stored offset and limit to getSuggestedFriends.
 */
package im.getsocial.sdk.socialgraph.function;

import im.getsocial.airx.Observable;
import im.getsocial.sdk.core.communication.CommunicationLayer;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.functional.Func;
import im.getsocial.sdk.socialgraph.SuggestedFriend;

import java.util.List;

public final class GetSuggestedFriendsFunc extends Func<Observable<List<SuggestedFriend>>> {
    private final CommunicationLayer _communicationLayer;
    private final int _offset;
    private final int _limit;

    /**
     * Validates only the layer; the paging checks live in create.
     */
    GetSuggestedFriendsFunc(CommunicationLayer communicationLayer, int offset, int limit) {
        Check.Argument.is(Check.notNull(communicationLayer), "Can not create GetFriendsFunc with null communication layer");

        _communicationLayer = communicationLayer;
        _offset = offset;
        _limit = limit;
    }

    /**
     * Takes limit before offset, then swaps them when calling the constructor; create(resolver,
     * 10, 0) stores offset 0 and limit 10. A limit of 0 or a negative offset fails the checks.
     */
    public static GetSuggestedFriendsFunc create(final ComponentResolver componentResolver, int limit, int offset) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create GetFriendsFunc with null component resolver");
        Check.Argument.is(limit > 0, "Can not create GetFriendsFunc with limit less or equal zero");
        Check.Argument.is(offset >= 0, "Can not create GetFriendsFunc with offset less than zero");

        CommunicationLayer communicationLayer = componentResolver.getComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER);
        return new GetSuggestedFriendsFunc(communicationLayer, offset, limit);
    }

    @Override
    public Observable<List<SuggestedFriend>> call() {
        // Offset is passed first and limit second, the same order the constructor stores them in.
        return _communicationLayer.getSuggestedFriends(_offset, _limit);
    }
}
