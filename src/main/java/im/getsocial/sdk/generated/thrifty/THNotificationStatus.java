/*
 * Maps notification read states to the int codes used on the wire, and findByValue turns a code
 * back into a constant.
 */
package im.getsocial.sdk.generated.thrifty;

public enum THNotificationStatus {
  IrisNotificationUnread(0),
  IrisNotificationRead(1),
  IrisNotificationIgnore(2);

  public final int value;

  private THNotificationStatus(int value) {
    this.value = value;
  }

  /**
   * Returns null for any code outside 0 to 2; the query readers turn that null into a
   * PROTOCOL_ERROR.
   */
  public static THNotificationStatus findByValue(int value) {
    switch (value) {
      case 0:
        return IrisNotificationUnread;
      case 1:
        return IrisNotificationRead;
      case 2:
        return IrisNotificationIgnore;
      default:
        return null;
    }
  }
}
