/*
 * Maps invite kinds to integer codes starting at 1, and findByValue returns null for any other
 * code, including 0.
 */
package im.getsocial.sdk.generated.thrifty;

public enum THInviteType {
  
  SMART_INVITE(1),
  MARKETING_CAMPAIGN(2);

  public final int value;

  private THInviteType(int value) {
    this.value = value;
  }

  public static THInviteType findByValue(int value) {
    switch (value) {
      case 1:
        return SMART_INVITE;
      case 2:
        return MARKETING_CAMPAIGN;
      default:
        return null;
    }
  }
}
