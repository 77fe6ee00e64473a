package im.getsocial.sdk.activities;

/**
 * Why an activity is reported.
 */
public enum ReportingReason {
    SPAM,
    INAPPROPRIATE_CONTENT
}
