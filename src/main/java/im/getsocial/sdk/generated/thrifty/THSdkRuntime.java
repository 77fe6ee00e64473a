/*
 * Runtime enum with wire ints 0 and 1; findByValue reverses the mapping and returns null for any
 * other int, such as 2.
 */
package im.getsocial.sdk.generated.thrifty;

/** The runtime the SDK runs in. */
public enum THSdkRuntime {
  NATIVE(0),
  UNITY(1);

  public final int value;

  private THSdkRuntime(int value) {
    this.value = value;
  }

  public static THSdkRuntime findByValue(int value) {
    switch (value) {
      case 0:
        return NATIVE;
      case 1:
        return UNITY;
      default:
        return null;
    }
  }
}
