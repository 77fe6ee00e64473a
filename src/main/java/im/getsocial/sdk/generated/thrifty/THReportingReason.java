/*
 * Maps each reporting reason to its wire int code and back.
 */
package im.getsocial.sdk.generated.thrifty;

public enum THReportingReason {
  SPAM(0),
  INAPPROPRIATE_CONTENT(1),
  ;

  public final int value;

  private THReportingReason(int value) {
    this.value = value;
  }

  /**
   * Returns null for any int other than 0 or 1.
   */
  public static THReportingReason findByValue(int value) {
    switch (value) {
      case 0:
        return SPAM;
      case 1:
        return INAPPROPRIATE_CONTENT;
      default:
        return null;
    }
  }
}
