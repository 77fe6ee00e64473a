/*
 * Maps device operating systems to integer codes, and findByValue returns null for any unknown
 * code.
 */
package im.getsocial.sdk.generated.thrifty;

public enum THDeviceOs {
  
  ANDROID(0),
  IOS(1);

  public final int value;

  private THDeviceOs(int value) {
    this.value = value;
  }

  public static THDeviceOs findByValue(int value) {
    switch (value) {
      case 0:
        return ANDROID;
      case 1:
        return IOS;
      default:
        return null;
    }
  }
}
