/*
 * Lists the error codes as constants numbered 1 to 23, each paired with the integer that
 * represents it on the wire. The lookup turns a wire integer back into its constant and returns
 * null for any number outside that range, which the error adapter treats as a protocol error.
 */
package im.getsocial.sdk.generated.thrifty;

/** Error codes the server reports. */
public enum THErrorCode {
  EMUnauthorized(1),
  InvalidSession(2),
  PlatformNotEnabled(3),
  AppSignatureMismatch(4),
  SIErrProcessAppOpenNoMatch(5),
  AFAuthorActivityNotFound(6),
  AFActivityNotFound(7),
  AFBanForbidden(8),
  AFInvalidImageUrl(9),
  InvalidUserOrPassword(10),
  EMNotFound(11),
  EMInvalidEnumGiven(12),
  EMFieldMismatch(13),
  EMFieldHasInvalidLength(14),
  EMFieldCannotBeNull(15),
  EMInvalidProperties(16),
  AFOlderXorNewer(17),
  AFInvalidNewer(18),
  AFInvalidLanguage(19),
  AFInvalidOlder(20),
  MissingFields(21),
  IdentityAlreadyExists(22),
  EMResourceAlreadyExists(23);

  /**
   * Wire value written by the error adapter; it is set per constant and is independent of
   * declaration order.
   */
  public final int value;

  private THErrorCode(int value) {
    this.value = value;
  }

  /**
   * Maps each wire value to its constant by an explicit switch, so adding a constant requires a
   * matching case here or it cannot be decoded.
   */
  public static THErrorCode findByValue(int value) {
    switch (value) {
      case 1:
        return EMUnauthorized;
      case 2:
        return InvalidSession;
      case 3:
        return PlatformNotEnabled;
      case 4:
        return AppSignatureMismatch;
      case 5:
        return SIErrProcessAppOpenNoMatch;
      case 6:
        return AFAuthorActivityNotFound;
      case 7:
        return AFActivityNotFound;
      case 8:
        return AFBanForbidden;
      case 9:
        return AFInvalidImageUrl;
      case 10:
        return InvalidUserOrPassword;
      case 11:
        return EMNotFound;
      case 12:
        return EMInvalidEnumGiven;
      case 13:
        return EMFieldMismatch;
      case 14:
        return EMFieldHasInvalidLength;
      case 15:
        return EMFieldCannotBeNull;
      case 16:
        return EMInvalidProperties;
      case 17:
        return AFOlderXorNewer;
      case 18:
        return AFInvalidNewer;
      case 19:
        return AFInvalidLanguage;
      case 20:
        return AFInvalidOlder;
      case 21:
        return MissingFields;
      case 22:
        return IdentityAlreadyExists;
      case 23:
        return EMResourceAlreadyExists;
      default:
        // Any value outside 1 to 23, including 0 and negatives, has no constant.
        return null;
    }
  }
}
