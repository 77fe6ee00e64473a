/*
 * Function that reports an activity, taking a Tuple of activity id and reason. create resolves the
 * shared communication layer from a ComponentResolver. call then unpacks the tuple and checks each
 * part, and passes the id and reason to reportActivity. The Observable it returns is the one from
 * the layer. The tuple and both of its parts each have their own Check.Argument guard, so a caller
 * can tell from the message which one was null.
 */
package im.getsocial.sdk.activities.function;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.core.communication.CommunicationLayer;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.functional.Tuple;

public final class ReportActivityFunc implements Func1<Tuple<String, ReportingReason>, Observable<Void>> {

    private final CommunicationLayer _communicationLayer;

    /**
     * Package-private; outside code builds this through create.
     */
    ReportActivityFunc(CommunicationLayer communicationLayer) {
        Check.Argument.is(Check.notNull(communicationLayer), "Can not create ReportActivityFunc with null communicationLayer");

        _communicationLayer = communicationLayer;
    }

    public static ReportActivityFunc create(ComponentResolver componentResolver) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create ReportActivityFunc with null componentResolver");

        CommunicationLayer communicationLayer = componentResolver.getComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER);
        return new ReportActivityFunc(communicationLayer);
    }

    @Override
    public Observable<Void> call(Tuple<String, ReportingReason> activityIdAndReportingReason) {
        // The tuple is checked before first() and second() are read, since reading them needs a
        // non-null tuple.
        Check.Argument.is(Check.notNull(activityIdAndReportingReason), "Can not call ReportActivityFunc with null params");

        final String activityId = activityIdAndReportingReason.first();
        final ReportingReason reportingReason = activityIdAndReportingReason.second();

        // Each part gets its own check, so a tuple like (id, null) is caught by the reason check.
        Check.Argument.is(Check.notNull(activityId), "Can not call ReportActivityFunc with null activityId");
        Check.Argument.is(Check.notNull(reportingReason), "Can not call ReportActivityFunc with null reportingReason");

        return _communicationLayer.reportActivity(activityId, reportingReason);
    }
}
