/*
 * Lists the notification kinds with their int wire codes, 0 to 7. value is what gets written, and
 * findByValue maps a received code back to its constant.
 */
package im.getsocial.sdk.generated.thrifty;

public enum THNotificationType {
  IrisNotificationsComment(0),
  IrisNotificationsLikeActivity(1),
  IrisNotificationsLikeComment(2),
  IrisNotificationsFollow(3),
  IrisNotificationsChatMessage(4),
  IrisNotificationsRelatedComment(5),
  IrisNotificationsNewFriendship(6),
  IrisNotificationsInviteAccepted(7);

  public final int value;

  private THNotificationType(int value) {
    this.value = value;
  }

  /**
   * Any code outside 0 to 7, for example -1 or 8, yields null. Callers must check for it;
   * THListNotificationsQuery's reader throws when it gets null.
   */
  public static THNotificationType findByValue(int value) {
    switch (value) {
      case 0:
        return IrisNotificationsComment;
      case 1:
        return IrisNotificationsLikeActivity;
      case 2:
        return IrisNotificationsLikeComment;
      case 3:
        return IrisNotificationsFollow;
      case 4:
        return IrisNotificationsChatMessage;
      case 5:
        return IrisNotificationsRelatedComment;
      case 6:
        return IrisNotificationsNewFriendship;
      case 7:
        return IrisNotificationsInviteAccepted;
      default:
        return null;
    }
  }
}
