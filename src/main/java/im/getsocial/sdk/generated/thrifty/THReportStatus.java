/*
 * Open and closed report states with wire codes 0 and 1; findByValue returns null for any other
 * code.
 */
package im.getsocial.sdk.generated.thrifty;

public enum THReportStatus {
  OPEN(0),
  CLOSED(1);

  public final int value;

  private THReportStatus(int value) {
    this.value = value;
  }

  public static THReportStatus findByValue(int value) {
    switch (value) {
      case 0:
        return OPEN;
      case 1:
        return CLOSED;
      default:
        return null;
    }
  }
}
