/*
 * Reaches the communication layer through the component resolver in create. The ids and purpose
 * are fixed at construction, so every call with true issues the same upload URL request. Whether
 * anything is requested depends only on the boolean passed in.
 */
package im.getsocial.sdk.imageupload.function;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.core.communication.CommunicationLayer;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.imageupload.internal.Purpose;

import java.util.List;

/**
 * Takes whether there is an image to upload. Without one it emits null; with one it emits the
 * upload URL the backend gives for the ids and purpose.
 */
public final class GetUploadLinkFunc implements Func1<Boolean, Observable<String>> {
    private final CommunicationLayer _communicationLayer;
    private final List<String> _ids;
    private final Purpose _purpose;

    /**
     * The constructor rejects null arguments. The ids list is kept by reference, so later changes
     * the caller makes to it show up in later requests.
     */
    GetUploadLinkFunc(CommunicationLayer communicationLayer, List<String> ids, Purpose purpose) {
        Check.Argument.is(Check.notNull(communicationLayer), "Can not create GetUploadLinkFunc with null communicationLayer");
        Check.Argument.is(Check.notNull(ids), "Can not create GetUploadLinkFunc with null ids");
        Check.Argument.is(Check.notNull(purpose), "Can not create GetUploadLinkFunc with null purpose");

        _communicationLayer = communicationLayer;
        _ids = ids;
        _purpose = purpose;
    }

    public static GetUploadLinkFunc create(ComponentResolver componentResolver, List<String> ids, Purpose purpose) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create GetUploadLinkFunc with null componentResolver");

        CommunicationLayer communicationLayer = componentResolver.getComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER);
        return new GetUploadLinkFunc(communicationLayer, ids, purpose);
    }

    @Override
    public Observable<String> call(Boolean hasImage) {
        // Boolean.TRUE.equals treats a null input like false, so null emits null instead of
        // throwing on unboxing.
        if (!Boolean.TRUE.equals(hasImage)) {
            return Observable.just(null);
        }
        // The backend answer passes through as is; errors from the request propagate to the
        // subscriber.
        return _communicationLayer.getUploadUrl(_ids, _purpose);
    }
}
