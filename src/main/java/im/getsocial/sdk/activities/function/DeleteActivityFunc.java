/*
 * Function that deletes an activity by id. create pulls the shared communication layer from a
 * ComponentResolver and hands it to the constructor. call checks the id and returns the layer's
 * deleteActivity Observable unchanged. Callers therefore get the result or error from that
 * Observable. Every entry point passes its argument through a Check.Argument guard with its own
 * message.
 */
package im.getsocial.sdk.activities.function;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.core.communication.CommunicationLayer;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.util.Check;

public final class DeleteActivityFunc implements Func1<String, Observable<Void>> {

    private final CommunicationLayer _communicationLayer;

    /**
     * Package-private; other code builds this through create, which resolves the layer first.
     */
    DeleteActivityFunc(CommunicationLayer communicationLayer) {
        Check.Argument.is(Check.notNull(communicationLayer), "Can not create DeleteActivityFunc with null communicationLayer");

        _communicationLayer = communicationLayer;
    }

    public static DeleteActivityFunc create(ComponentResolver componentResolver) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create DeleteActivityFunc with null componentResolver");

        CommunicationLayer communicationLayer = componentResolver.getComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER);
        return new DeleteActivityFunc(communicationLayer);
    }

    @Override
    public Observable<Void> call(String activityId) {
        // Only null is checked here; an empty id is passed on to the communication layer.
        Check.Argument.is(Check.notNull(activityId), "Can not call DeleteActivityFunc with null activityId");

        return _communicationLayer.deleteActivity(activityId);
    }
}
