/*
 * Pairs each upload purpose with the int that THUploadParams sends; findByValue reverses the
 * mapping and returns null for any unknown int.
 */
package im.getsocial.sdk.generated.thrifty;

/** What an uploaded file is for. */
public enum THUploadPurpose {
  USER_AVATAR(0);

  public final int value;

  private THUploadPurpose(int value) {
    this.value = value;
  }

  public static THUploadPurpose findByValue(int value) {
    switch (value) {
      case 0:
        return USER_AVATAR;
      default:
        return null;
    }
  }
}
