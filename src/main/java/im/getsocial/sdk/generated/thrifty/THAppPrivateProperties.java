/*
 * Holds a flat record of 28 optional values (19 Boolean flags, 8 strings and one string-to-string
 * map) and converts it to and from a Thrift field stream through the shared ADAPTER. Writing goes
 * from write() to ADAPTER.write, which emits each non-null field tagged with a fixed numeric id
 * and wire type, then a stop marker. Reading goes through ADAPTER.read, which loops over incoming
 * field headers until the stop marker, matches each by id and type, and assigns the value directly
 * onto a fresh instance. equals, hashCode and toString all cover the same 28 fields in declaration
 * order and treat null as a distinct value.
 */
package im.getsocial.sdk.generated.thrifty;

import im.getsocial.shadow.thrifty.Adapter;
import im.getsocial.shadow.thrifty.Struct;
import im.getsocial.shadow.thrifty.StructBuilder;
import im.getsocial.shadow.thrifty.TType;
import im.getsocial.shadow.thrifty.protocol.FieldMetadata;
import im.getsocial.shadow.thrifty.protocol.MapMetadata;
import im.getsocial.shadow.thrifty.protocol.Protocol;
import im.getsocial.shadow.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances are mutable holders with public fields and no required members, so any field may be
 * null; a null field is simply left out when written and stays null when read back without it.
 */
public final class THAppPrivateProperties implements Struct {
  /**
   * One stateless adapter shared by all instances; write() delegates to it, and callers decode
   * with ADAPTER.read(protocol).
   */
  public static final Adapter<THAppPrivateProperties, Builder> ADAPTER = new THAppPrivatePropertiesAdapter();

  /**
   * Wire field id 1, string type. The ids live only in the adapter, so renaming a field here
   * changes nothing on the wire, but changing an id in write or read breaks decoding of data
   * written with the old id.
   */
  public String inviteDomain;

  /**
   * Id 2, bool. The boxed Boolean gives three states: null (not written), true or false.
   */
  public Boolean moderationEnabled;

  /**
   * Id 3, map of string to string. After a read it is a HashMap, so entry order is not preserved;
   * equals and hashCode use Map semantics, which ignore order.
   */
  public Map<String, String> landingPageDescription;

  /**
   * This and the next three strings take ids 4 to 7, in declaration order.
   */
  public String landingImage;

  public String thumbLandingImage;

  public String suffix;

  public String fallbackUrl;

  /**
   * This and the next five flags take ids 8 to 13, in declaration order.
   */
  public Boolean chatEnabled;

  public Boolean moderate;

  public Boolean moderateActivity;

  public Boolean moderateComment;

  public Boolean moderatePrivateChat;

  public Boolean moderatePublicChat;

  /**
   * This and the next two strings take ids 14 to 16.
   */
  public String webhooks;

  public String googleTagManagerId;

  public String sharedSecret;

  /**
   * This and the next seven flags take ids 17 to 24.
   */
  public Boolean pushNotificationsFollow;

  public Boolean pushNotificationsNewFriendship;

  public Boolean pushNotificationsAcceptedInvite;

  public Boolean pushNotificationsRelatedComment;

  public Boolean pushNotificationsLike;

  public Boolean pushNotificationsChatMessage;

  public Boolean pushNotificationsAnnouncement;

  public Boolean pushNotificationsComment;

  /**
   * Id 25, bool.
   */
  public Boolean preferCustomDomain;

  /**
   * This and the last two flags take ids 26 to 28; 28 is the highest id the reader recognises, and
   * any larger id falls to the default branch and is skipped.
   */
  public Boolean dashboardNotificationsRelatedComment;

  public Boolean dashboardNotificationsLike;

  public Boolean dashboardNotificationsComment;

  /**
   * Two instances are equal only when all 28 fields match pairwise, with null equal only to null.
   */
  @Override
  public boolean equals(Object other) {
    // A reference match returns at once without comparing any fields.
    if (this == other) return true;
    if (other == null) return false;
    // The instanceof test also rejects null, and because the class is final no subclass can make
    // the comparison asymmetric.
    if (!(other instanceof THAppPrivateProperties)) return false;
    THAppPrivateProperties that = (THAppPrivateProperties) other;
    // For each field, == covers the both-null and same-object cases; otherwise equals runs only on
    // a non-null left side, so null on exactly one side yields false. Example: inviteDomain null
    // against "x" gives false, null against null gives true, and two distinct Boolean objects both
    // holding true compare equal.
    return (this.inviteDomain == that.inviteDomain || (this.inviteDomain != null && this.inviteDomain.equals(that.inviteDomain)))
         && (this.moderationEnabled == that.moderationEnabled || (this.moderationEnabled != null && this.moderationEnabled.equals(that.moderationEnabled)))
         && (this.landingPageDescription == that.landingPageDescription || (this.landingPageDescription != null && this.landingPageDescription.equals(that.landingPageDescription)))
         && (this.landingImage == that.landingImage || (this.landingImage != null && this.landingImage.equals(that.landingImage)))
         && (this.thumbLandingImage == that.thumbLandingImage || (this.thumbLandingImage != null && this.thumbLandingImage.equals(that.thumbLandingImage)))
         && (this.suffix == that.suffix || (this.suffix != null && this.suffix.equals(that.suffix)))
         && (this.fallbackUrl == that.fallbackUrl || (this.fallbackUrl != null && this.fallbackUrl.equals(that.fallbackUrl)))
         && (this.chatEnabled == that.chatEnabled || (this.chatEnabled != null && this.chatEnabled.equals(that.chatEnabled)))
         && (this.moderate == that.moderate || (this.moderate != null && this.moderate.equals(that.moderate)))
         && (this.moderateActivity == that.moderateActivity || (this.moderateActivity != null && this.moderateActivity.equals(that.moderateActivity)))
         && (this.moderateComment == that.moderateComment || (this.moderateComment != null && this.moderateComment.equals(that.moderateComment)))
         && (this.moderatePrivateChat == that.moderatePrivateChat || (this.moderatePrivateChat != null && this.moderatePrivateChat.equals(that.moderatePrivateChat)))
         && (this.moderatePublicChat == that.moderatePublicChat || (this.moderatePublicChat != null && this.moderatePublicChat.equals(that.moderatePublicChat)))
         && (this.webhooks == that.webhooks || (this.webhooks != null && this.webhooks.equals(that.webhooks)))
         && (this.googleTagManagerId == that.googleTagManagerId || (this.googleTagManagerId != null && this.googleTagManagerId.equals(that.googleTagManagerId)))
         && (this.sharedSecret == that.sharedSecret || (this.sharedSecret != null && this.sharedSecret.equals(that.sharedSecret)))
         && (this.pushNotificationsFollow == that.pushNotificationsFollow || (this.pushNotificationsFollow != null && this.pushNotificationsFollow.equals(that.pushNotificationsFollow)))
         && (this.pushNotificationsNewFriendship == that.pushNotificationsNewFriendship || (this.pushNotificationsNewFriendship != null && this.pushNotificationsNewFriendship.equals(that.pushNotificationsNewFriendship)))
         && (this.pushNotificationsAcceptedInvite == that.pushNotificationsAcceptedInvite || (this.pushNotificationsAcceptedInvite != null && this.pushNotificationsAcceptedInvite.equals(that.pushNotificationsAcceptedInvite)))
         && (this.pushNotificationsRelatedComment == that.pushNotificationsRelatedComment || (this.pushNotificationsRelatedComment != null && this.pushNotificationsRelatedComment.equals(that.pushNotificationsRelatedComment)))
         && (this.pushNotificationsLike == that.pushNotificationsLike || (this.pushNotificationsLike != null && this.pushNotificationsLike.equals(that.pushNotificationsLike)))
         && (this.pushNotificationsChatMessage == that.pushNotificationsChatMessage || (this.pushNotificationsChatMessage != null && this.pushNotificationsChatMessage.equals(that.pushNotificationsChatMessage)))
         && (this.pushNotificationsAnnouncement == that.pushNotificationsAnnouncement || (this.pushNotificationsAnnouncement != null && this.pushNotificationsAnnouncement.equals(that.pushNotificationsAnnouncement)))
         && (this.pushNotificationsComment == that.pushNotificationsComment || (this.pushNotificationsComment != null && this.pushNotificationsComment.equals(that.pushNotificationsComment)))
         && (this.preferCustomDomain == that.preferCustomDomain || (this.preferCustomDomain != null && this.preferCustomDomain.equals(that.preferCustomDomain)))
         && (this.dashboardNotificationsRelatedComment == that.dashboardNotificationsRelatedComment || (this.dashboardNotificationsRelatedComment != null && this.dashboardNotificationsRelatedComment.equals(that.dashboardNotificationsRelatedComment)))
         && (this.dashboardNotificationsLike == that.dashboardNotificationsLike || (this.dashboardNotificationsLike != null && this.dashboardNotificationsLike.equals(that.dashboardNotificationsLike)))
         && (this.dashboardNotificationsComment == that.dashboardNotificationsComment || (this.dashboardNotificationsComment != null && this.dashboardNotificationsComment.equals(that.dashboardNotificationsComment)));
  }

  /**
   * Mixes the 28 field hashes in declaration order with xor then multiply, wrapping silently on
   * int overflow; it stays consistent with equals because it reads the same fields and maps null
   * to a fixed contribution.
   */
  @Override
  public int hashCode() {
    // Starting value; each pair of steps below xors one field hash in and then multiplies by the
    // second constant.
    int code = 16777619;
    // A null field contributes 0, so the xor leaves code unchanged and only the multiply applies;
    // with every field null the result is 16777619 multiplied 28 times by 0x811c9dc5, modulo 2^32.
    code ^= (this.inviteDomain == null ? 0 : this.inviteDomain.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.moderationEnabled == null ? 0 : this.moderationEnabled.hashCode());
    code *= 0x811c9dc5;
    // Map.hashCode is the sum of its entry hashes, so this contribution does not depend on HashMap
    // iteration order.
    code ^= (this.landingPageDescription == null ? 0 : this.landingPageDescription.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.landingImage == null ? 0 : this.landingImage.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.thumbLandingImage == null ? 0 : this.thumbLandingImage.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.suffix == null ? 0 : this.suffix.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.fallbackUrl == null ? 0 : this.fallbackUrl.hashCode());
    code *= 0x811c9dc5;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so true, false and null (0) each
    // mix in differently.
    code ^= (this.chatEnabled == null ? 0 : this.chatEnabled.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.moderate == null ? 0 : this.moderate.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.moderateActivity == null ? 0 : this.moderateActivity.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.moderateComment == null ? 0 : this.moderateComment.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.moderatePrivateChat == null ? 0 : this.moderatePrivateChat.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.moderatePublicChat == null ? 0 : this.moderatePublicChat.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.webhooks == null ? 0 : this.webhooks.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.googleTagManagerId == null ? 0 : this.googleTagManagerId.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.sharedSecret == null ? 0 : this.sharedSecret.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsFollow == null ? 0 : this.pushNotificationsFollow.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsNewFriendship == null ? 0 : this.pushNotificationsNewFriendship.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsAcceptedInvite == null ? 0 : this.pushNotificationsAcceptedInvite.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsRelatedComment == null ? 0 : this.pushNotificationsRelatedComment.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsLike == null ? 0 : this.pushNotificationsLike.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsChatMessage == null ? 0 : this.pushNotificationsChatMessage.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsAnnouncement == null ? 0 : this.pushNotificationsAnnouncement.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsComment == null ? 0 : this.pushNotificationsComment.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.preferCustomDomain == null ? 0 : this.preferCustomDomain.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.dashboardNotificationsRelatedComment == null ? 0 : this.dashboardNotificationsRelatedComment.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.dashboardNotificationsLike == null ? 0 : this.dashboardNotificationsLike.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.dashboardNotificationsComment == null ? 0 : this.dashboardNotificationsComment.hashCode());
    // The multiply after every field makes position matter: swapping the values of two fields
    // generally changes the result even though the same hashes are mixed.
    code *= 0x811c9dc5;
    return code;
  }

  /**
   * Renders every field as name=value in declaration order, separated by comma and space;
   * StringBuilder.append prints null as the text null, and the map prints through its own
   * toString.
   */
  @Override
  public String toString() {
    // The opening text carries the type name so log lines identify the struct.
    StringBuilder sb = new StringBuilder("THAppPrivateProperties{");
    sb.append("inviteDomain=");
    sb.append(this.inviteDomain);
    sb.append(", ");
    sb.append("moderationEnabled=");
    sb.append(this.moderationEnabled);
    sb.append(", ");
    sb.append("landingPageDescription=");
    sb.append(this.landingPageDescription);
    sb.append(", ");
    sb.append("landingImage=");
    sb.append(this.landingImage);
    sb.append(", ");
    sb.append("thumbLandingImage=");
    sb.append(this.thumbLandingImage);
    sb.append(", ");
    sb.append("suffix=");
    sb.append(this.suffix);
    sb.append(", ");
    sb.append("fallbackUrl=");
    sb.append(this.fallbackUrl);
    sb.append(", ");
    sb.append("chatEnabled=");
    sb.append(this.chatEnabled);
    sb.append(", ");
    sb.append("moderate=");
    sb.append(this.moderate);
    sb.append(", ");
    sb.append("moderateActivity=");
    sb.append(this.moderateActivity);
    sb.append(", ");
    sb.append("moderateComment=");
    sb.append(this.moderateComment);
    sb.append(", ");
    sb.append("moderatePrivateChat=");
    sb.append(this.moderatePrivateChat);
    sb.append(", ");
    sb.append("moderatePublicChat=");
    sb.append(this.moderatePublicChat);
    sb.append(", ");
    sb.append("webhooks=");
    sb.append(this.webhooks);
    sb.append(", ");
    sb.append("googleTagManagerId=");
    sb.append(this.googleTagManagerId);
    sb.append(", ");
    sb.append("sharedSecret=");
    sb.append(this.sharedSecret);
    sb.append(", ");
    sb.append("pushNotificationsFollow=");
    sb.append(this.pushNotificationsFollow);
    sb.append(", ");
    sb.append("pushNotificationsNewFriendship=");
    sb.append(this.pushNotificationsNewFriendship);
    sb.append(", ");
    sb.append("pushNotificationsAcceptedInvite=");
    sb.append(this.pushNotificationsAcceptedInvite);
    sb.append(", ");
    sb.append("pushNotificationsRelatedComment=");
    sb.append(this.pushNotificationsRelatedComment);
    sb.append(", ");
    sb.append("pushNotificationsLike=");
    sb.append(this.pushNotificationsLike);
    sb.append(", ");
    sb.append("pushNotificationsChatMessage=");
    sb.append(this.pushNotificationsChatMessage);
    sb.append(", ");
    sb.append("pushNotificationsAnnouncement=");
    sb.append(this.pushNotificationsAnnouncement);
    sb.append(", ");
    sb.append("pushNotificationsComment=");
    sb.append(this.pushNotificationsComment);
    sb.append(", ");
    sb.append("preferCustomDomain=");
    sb.append(this.preferCustomDomain);
    sb.append(", ");
    sb.append("dashboardNotificationsRelatedComment=");
    sb.append(this.dashboardNotificationsRelatedComment);
    sb.append(", ");
    sb.append("dashboardNotificationsLike=");
    sb.append(this.dashboardNotificationsLike);
    sb.append(", ");
    // The last field has no trailing separator; the closing brace follows it directly.
    sb.append("dashboardNotificationsComment=");
    sb.append(this.dashboardNotificationsComment);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Delegates to ADAPTER so encoding lives in one place; the struct itself holds no protocol
   * state.
   */
  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  /**
   * Stateless encoder and decoder; on read, fields are matched by numeric id and wire type, never
   * by the name strings passed to writeFieldBegin.
   */
  private static final class THAppPrivatePropertiesAdapter implements Adapter<THAppPrivateProperties, Builder> {
    @Override
    public void write(Protocol protocol, THAppPrivateProperties struct) throws IOException {
      // Struct begin and end, and each field begin and end, must pair up in this order for the
      // protocol to frame the data.
      protocol.writeStructBegin("THAppPrivateProperties");
      // Every field is written only if non-null, so a null field produces no output and the reader
      // leaves it null.
      if (struct.inviteDomain != null) {
        protocol.writeFieldBegin("inviteDomain", 1, TType.STRING);
        protocol.writeString(struct.inviteDomain);
        protocol.writeFieldEnd();
      }
      if (struct.moderationEnabled != null) {
        protocol.writeFieldBegin("moderationEnabled", 2, TType.BOOL);
        // The null check above is what keeps this unboxing of the Boolean from throwing
        // NullPointerException.
        protocol.writeBool(struct.moderationEnabled);
        protocol.writeFieldEnd();
      }
      if (struct.landingPageDescription != null) {
        protocol.writeFieldBegin("landingPageDescription", 3, TType.MAP);
        // The map header carries key type, value type and entry count, so the reader knows how
        // many pairs follow; an empty map is still written, as a header with size 0.
        protocol.writeMapBegin(TType.STRING, TType.STRING, struct.landingPageDescription.size());
        // Pairs go out key then value, in the map's iteration order, matching the order the reader
        // consumes them.
        for (Map.Entry<String, String> entry0 : struct.landingPageDescription.entrySet()) {
          String key0 = entry0.getKey();
          String value0 = entry0.getValue();
          protocol.writeString(key0);
          protocol.writeString(value0);
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      if (struct.landingImage != null) {
        protocol.writeFieldBegin("landingImage", 4, TType.STRING);
        protocol.writeString(struct.landingImage);
        protocol.writeFieldEnd();
      }
      if (struct.thumbLandingImage != null) {
        protocol.writeFieldBegin("thumbLandingImage", 5, TType.STRING);
        protocol.writeString(struct.thumbLandingImage);
        protocol.writeFieldEnd();
      }
      if (struct.suffix != null) {
        protocol.writeFieldBegin("suffix", 6, TType.STRING);
        protocol.writeString(struct.suffix);
        protocol.writeFieldEnd();
      }
      if (struct.fallbackUrl != null) {
        protocol.writeFieldBegin("fallbackUrl", 7, TType.STRING);
        protocol.writeString(struct.fallbackUrl);
        protocol.writeFieldEnd();
      }
      // Ids and wire types here must match the case labels in read; chatEnabled goes out as id 8
      // with BOOL, so a reader expecting a different type at id 8 would skip it.
      if (struct.chatEnabled != null) {
        protocol.writeFieldBegin("chatEnabled", 8, TType.BOOL);
        protocol.writeBool(struct.chatEnabled);
        protocol.writeFieldEnd();
      }
      if (struct.moderate != null) {
        protocol.writeFieldBegin("moderate", 9, TType.BOOL);
        protocol.writeBool(struct.moderate);
        protocol.writeFieldEnd();
      }
      if (struct.moderateActivity != null) {
        protocol.writeFieldBegin("moderateActivity", 10, TType.BOOL);
        protocol.writeBool(struct.moderateActivity);
        protocol.writeFieldEnd();
      }
      if (struct.moderateComment != null) {
        protocol.writeFieldBegin("moderateComment", 11, TType.BOOL);
        protocol.writeBool(struct.moderateComment);
        protocol.writeFieldEnd();
      }
      if (struct.moderatePrivateChat != null) {
        protocol.writeFieldBegin("moderatePrivateChat", 12, TType.BOOL);
        protocol.writeBool(struct.moderatePrivateChat);
        protocol.writeFieldEnd();
      }
      if (struct.moderatePublicChat != null) {
        protocol.writeFieldBegin("moderatePublicChat", 13, TType.BOOL);
        protocol.writeBool(struct.moderatePublicChat);
        protocol.writeFieldEnd();
      }
      // String fields use writeString with the same null guard; an empty string is not null and is
      // still written.
      if (struct.webhooks != null) {
        protocol.writeFieldBegin("webhooks", 14, TType.STRING);
        protocol.writeString(struct.webhooks);
        protocol.writeFieldEnd();
      }
      if (struct.googleTagManagerId != null) {
        protocol.writeFieldBegin("googleTagManagerId", 15, TType.STRING);
        protocol.writeString(struct.googleTagManagerId);
        protocol.writeFieldEnd();
      }
      if (struct.sharedSecret != null) {
        protocol.writeFieldBegin("sharedSecret", 16, TType.STRING);
        protocol.writeString(struct.sharedSecret);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsFollow != null) {
        protocol.writeFieldBegin("pushNotificationsFollow", 17, TType.BOOL);
        protocol.writeBool(struct.pushNotificationsFollow);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsNewFriendship != null) {
        protocol.writeFieldBegin("pushNotificationsNewFriendship", 18, TType.BOOL);
        protocol.writeBool(struct.pushNotificationsNewFriendship);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsAcceptedInvite != null) {
        protocol.writeFieldBegin("pushNotificationsAcceptedInvite", 19, TType.BOOL);
        protocol.writeBool(struct.pushNotificationsAcceptedInvite);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsRelatedComment != null) {
        protocol.writeFieldBegin("pushNotificationsRelatedComment", 20, TType.BOOL);
        protocol.writeBool(struct.pushNotificationsRelatedComment);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsLike != null) {
        protocol.writeFieldBegin("pushNotificationsLike", 21, TType.BOOL);
        protocol.writeBool(struct.pushNotificationsLike);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsChatMessage != null) {
        protocol.writeFieldBegin("pushNotificationsChatMessage", 22, TType.BOOL);
        protocol.writeBool(struct.pushNotificationsChatMessage);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsAnnouncement != null) {
        protocol.writeFieldBegin("pushNotificationsAnnouncement", 23, TType.BOOL);
        protocol.writeBool(struct.pushNotificationsAnnouncement);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsComment != null) {
        protocol.writeFieldBegin("pushNotificationsComment", 24, TType.BOOL);
        protocol.writeBool(struct.pushNotificationsComment);
        protocol.writeFieldEnd();
      }
      if (struct.preferCustomDomain != null) {
        protocol.writeFieldBegin("preferCustomDomain", 25, TType.BOOL);
        protocol.writeBool(struct.preferCustomDomain);
        protocol.writeFieldEnd();
      }
      if (struct.dashboardNotificationsRelatedComment != null) {
        protocol.writeFieldBegin("dashboardNotificationsRelatedComment", 26, TType.BOOL);
        protocol.writeBool(struct.dashboardNotificationsRelatedComment);
        protocol.writeFieldEnd();
      }
      if (struct.dashboardNotificationsLike != null) {
        protocol.writeFieldBegin("dashboardNotificationsLike", 27, TType.BOOL);
        protocol.writeBool(struct.dashboardNotificationsLike);
        protocol.writeFieldEnd();
      }
      if (struct.dashboardNotificationsComment != null) {
        protocol.writeFieldBegin("dashboardNotificationsComment", 28, TType.BOOL);
        protocol.writeBool(struct.dashboardNotificationsComment);
        protocol.writeFieldEnd();
      }
      // The stop marker ends the reader's loop; read relies on it to know where this struct's
      // fields end.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    /**
     * Builds the result directly on a new instance; the builder argument is not consulted.
     */
    @Override
    public THAppPrivateProperties read(Protocol protocol, Builder builder) throws IOException {
      THAppPrivateProperties retValue = new THAppPrivateProperties();
      protocol.readStructBegin();
      // Reads one field header per pass until a STOP type; fields may arrive in any order and each
      // is handled on its own.
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        // STOP is checked before the switch because it marks the end of the struct rather than a
        // field with a usable id.
        if (field.typeId == TType.STOP) {
          break;
        }
        switch (field.fieldId) {
          case 1: {
            // A value is taken only if the wire type matches the expected one; on a mismatch the
            // value is skipped whole and the field keeps its prior value, null if the id was not
            // seen before.
            if (field.typeId == TType.STRING) {
              String item_ = protocol.readString();
              // If the same id appears twice, the later value overwrites the earlier one.
              retValue.inviteDomain = item_;
            } else {
              // ProtocolUtil.skip is relied on to consume the entire value of the given type,
              // nested containers included, so the next readFieldBegin lands on a field header.
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 2: {
            if (field.typeId == TType.BOOL) {
              // readBool yields a primitive that is boxed on assignment, so a flag that was read
              // is never null.
              boolean item_ = protocol.readBool();
              retValue.moderationEnabled = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 3: {
            if (field.typeId == TType.MAP) {
              // The header gives the entry count that bounds the loop below.
              MapMetadata mapMetadata0 = protocol.readMapBegin();
              // Pre-sizes the HashMap with the announced count; a negative count makes the HashMap
              // constructor throw IllegalArgumentException.
              Map<String, String> value0 = new HashMap<String, String>(mapMetadata0.size);
              // Reads exactly size pairs, key first then value, mirroring the writer; repeated
              // keys keep the last value, so pairs (a,1) then (a,2) give {a=2}.
              for (int i0 = 0; i0 < mapMetadata0.size; i0++) {
                String key0 = protocol.readString();
                String value0_ = protocol.readString();
                value0.put(key0, value0_);
              }
              protocol.readMapEnd();
              // The field is assigned only after the whole map and its end marker have been read.
              retValue.landingPageDescription = value0;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 4: {
            if (field.typeId == TType.STRING) {
              String item_ = protocol.readString();
              retValue.landingImage = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 5: {
            if (field.typeId == TType.STRING) {
              String item_ = protocol.readString();
              retValue.thumbLandingImage = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 6: {
            if (field.typeId == TType.STRING) {
              String item_ = protocol.readString();
              retValue.suffix = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 7: {
            if (field.typeId == TType.STRING) {
              String item_ = protocol.readString();
              retValue.fallbackUrl = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 8: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.chatEnabled = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 9: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.moderate = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 10: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.moderateActivity = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 11: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.moderateComment = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 12: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.moderatePrivateChat = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 13: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.moderatePublicChat = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 14: {
            if (field.typeId == TType.STRING) {
              String item_ = protocol.readString();
              retValue.webhooks = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 15: {
            if (field.typeId == TType.STRING) {
              String item_ = protocol.readString();
              retValue.googleTagManagerId = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 16: {
            if (field.typeId == TType.STRING) {
              String item_ = protocol.readString();
              retValue.sharedSecret = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 17: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.pushNotificationsFollow = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 18: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.pushNotificationsNewFriendship = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 19: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.pushNotificationsAcceptedInvite = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 20: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.pushNotificationsRelatedComment = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 21: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.pushNotificationsLike = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 22: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.pushNotificationsChatMessage = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 23: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.pushNotificationsAnnouncement = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 24: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.pushNotificationsComment = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 25: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.preferCustomDomain = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 26: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.dashboardNotificationsRelatedComment = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 27: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.dashboardNotificationsLike = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          case 28: {
            if (field.typeId == TType.BOOL) {
              boolean item_ = protocol.readBool();
              retValue.dashboardNotificationsComment = item_;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }

          }
          break;
          // Ids outside 1 to 28 are skipped by their wire type, so the stream stays aligned and
          // unknown fields are dropped instead of failing the read.
          default: {
            ProtocolUtil.skip(protocol, field.typeId);
          }
        }
        // Runs for every field, whether matched, mismatched or unknown, so each readFieldBegin is
        // paired with an end.
        protocol.readFieldEnd();
      }
      // Closes the struct after the STOP header has ended the loop.
      protocol.readStructEnd();
      // Fields never present on the wire, or present with the wrong type, remain null in the
      // result.
      return retValue;
    }

    /**
     * Convenience overload that supplies a fresh Builder; the result is the same as calling the
     * two-argument form directly.
     */
    @Override
    public THAppPrivateProperties read(Protocol protocol) throws IOException {
      return this.read(protocol, new Builder());
    }
  }

  /**
   * Builder with no state of its own: reset does nothing, and build returns a new instance with
   * every field null.
   */
  public static final class Builder implements StructBuilder<THAppPrivateProperties> {
    @Override
    public void reset() {
    }

    public Builder() {
    }

    public Builder(THAppPrivateProperties struct) {
    }

    @Override
    public THAppPrivateProperties build() {
      // A new object on each call, so separate build results never share field values.
      return new THAppPrivateProperties();
    }
  }
}
