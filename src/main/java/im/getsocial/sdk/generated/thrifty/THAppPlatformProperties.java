/*
 * Holds per-platform app settings as a Thrift struct whose eighteen fields are all boxed types, so
 * null means a field is unset. Encoding and decoding go through the shared ADAPTER. write() hands
 * the instance to it, its writer emits only non-null fields under fixed ids 1 to 18, and its
 * reader fills a fresh instance by dispatching on those ids. equals, hashCode and toString each
 * walk all eighteen fields in declaration order, and equals and hashCode treat null as a value of
 * its own. The nested Builder keeps no values, so decoding sets fields directly on the new
 * instance.
 */
package im.getsocial.sdk.generated.thrifty;

import im.getsocial.shadow.thrifty.Adapter;
import im.getsocial.shadow.thrifty.Struct;
import im.getsocial.shadow.thrifty.StructBuilder;
import im.getsocial.shadow.thrifty.TType;
import im.getsocial.shadow.thrifty.protocol.FieldMetadata;
import im.getsocial.shadow.thrifty.protocol.Protocol;
import im.getsocial.shadow.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final  class THAppPlatformProperties implements Struct {
  
  

  
  

  /**
   * One shared adapter instance with no fields of its own; write() below and any code decoding
   * this struct go through it.
   */
  public static final Adapter<THAppPlatformProperties, Builder> ADAPTER = new THAppPlatformPropertiesAdapter();

  /**
   * Wire field 1, Thrift i64; like every field here, null means absent and the field is not
   * written.
   */
  public Long pushNotificationsCertificateExpiresDev;

  /**
   * Wire field 2, Thrift i64.
   */
  public Long pushNotificationsCertificateExpiresProd;

  /**
   * Wire field 3, Thrift string.
   */
  public String pushNotificationsPrivateKeyDev;

  /**
   * Wire field 4, Thrift string.
   */
  public String pushNotificationsPrivateKeyProd;

  /**
   * Wire field 5, Thrift string.
   */
  public String pushNotificationsCertificateDev;

  /**
   * Wire field 6, Thrift string.
   */
  public String pushNotificationsCertificateProd;

  /**
   * Wire field 7, Thrift string.
   */
  public String pushNotificationsEndpointDev;

  /**
   * Wire field 8, Thrift string.
   */
  public String pushNotificationsEndpointProd;

  /**
   * Wire field 9, Thrift string.
   */
  public String pushNotificationsAppKey;

  /**
   * Wire field 10, Thrift string.
   */
  public String pushNotificationsSenderId;

  /**
   * Wire field 11, Thrift string.
   */
  public String pushNotificationsActiveEnvironment;

  /**
   * Wire field 12, Thrift bool.
   */
  public Boolean pushNotificationsStatus;

  /**
   * Wire field 13, Thrift string.
   */
  public String appleTeamId;

  /**
   * Wire field 14, Thrift string.
   */
  public String appleBundleId;

  /**
   * Wire field 15, Thrift string.
   */
  public String idExt;

  /**
   * Wire field 16, Thrift string.
   */
  public String androidCertificateFingerprint;

  /**
   * Wire field 17, Thrift bool.
   */
  public Boolean enabled;

  /**
   * Wire field 18, Thrift bool.
   */
  public Boolean verifySignature;

  /**
   * Two instances are equal only when all eighteen fields match pairwise. Long, String and Boolean
   * compare by value through equals, so separately decoded copies with the same contents are
   * equal.
   */
  @Override
  public boolean equals(Object other) {
    // The same reference needs no walk over the fields.
    if (this == other) return true;
    if (other == null) return false;
    // The class is final, so this check admits only this exact type and keeps equals symmetric.
    if (!(other instanceof THAppPlatformProperties)) return false;
    THAppPlatformProperties that = (THAppPlatformProperties) other;
    // Each clause holds when both sides are the same reference, which covers both being null, or
    // when this side is non-null and equals the other. A null here against a non-null there fails
    // both tests and makes the whole result false.
    return (this.pushNotificationsCertificateExpiresDev == that.pushNotificationsCertificateExpiresDev || (this.pushNotificationsCertificateExpiresDev != null && this.pushNotificationsCertificateExpiresDev.equals(that.pushNotificationsCertificateExpiresDev)))
      && (this.pushNotificationsCertificateExpiresProd == that.pushNotificationsCertificateExpiresProd || (this.pushNotificationsCertificateExpiresProd != null && this.pushNotificationsCertificateExpiresProd.equals(that.pushNotificationsCertificateExpiresProd)))
      && (this.pushNotificationsPrivateKeyDev == that.pushNotificationsPrivateKeyDev || (this.pushNotificationsPrivateKeyDev != null && this.pushNotificationsPrivateKeyDev.equals(that.pushNotificationsPrivateKeyDev)))
      && (this.pushNotificationsPrivateKeyProd == that.pushNotificationsPrivateKeyProd || (this.pushNotificationsPrivateKeyProd != null && this.pushNotificationsPrivateKeyProd.equals(that.pushNotificationsPrivateKeyProd)))
      && (this.pushNotificationsCertificateDev == that.pushNotificationsCertificateDev || (this.pushNotificationsCertificateDev != null && this.pushNotificationsCertificateDev.equals(that.pushNotificationsCertificateDev)))
      && (this.pushNotificationsCertificateProd == that.pushNotificationsCertificateProd || (this.pushNotificationsCertificateProd != null && this.pushNotificationsCertificateProd.equals(that.pushNotificationsCertificateProd)))
      && (this.pushNotificationsEndpointDev == that.pushNotificationsEndpointDev || (this.pushNotificationsEndpointDev != null && this.pushNotificationsEndpointDev.equals(that.pushNotificationsEndpointDev)))
      && (this.pushNotificationsEndpointProd == that.pushNotificationsEndpointProd || (this.pushNotificationsEndpointProd != null && this.pushNotificationsEndpointProd.equals(that.pushNotificationsEndpointProd)))
      && (this.pushNotificationsAppKey == that.pushNotificationsAppKey || (this.pushNotificationsAppKey != null && this.pushNotificationsAppKey.equals(that.pushNotificationsAppKey)))
      && (this.pushNotificationsSenderId == that.pushNotificationsSenderId || (this.pushNotificationsSenderId != null && this.pushNotificationsSenderId.equals(that.pushNotificationsSenderId)))
      && (this.pushNotificationsActiveEnvironment == that.pushNotificationsActiveEnvironment || (this.pushNotificationsActiveEnvironment != null && this.pushNotificationsActiveEnvironment.equals(that.pushNotificationsActiveEnvironment)))
      && (this.pushNotificationsStatus == that.pushNotificationsStatus || (this.pushNotificationsStatus != null && this.pushNotificationsStatus.equals(that.pushNotificationsStatus)))
      && (this.appleTeamId == that.appleTeamId || (this.appleTeamId != null && this.appleTeamId.equals(that.appleTeamId)))
      && (this.appleBundleId == that.appleBundleId || (this.appleBundleId != null && this.appleBundleId.equals(that.appleBundleId)))
      && (this.idExt == that.idExt || (this.idExt != null && this.idExt.equals(that.idExt)))
      && (this.androidCertificateFingerprint == that.androidCertificateFingerprint || (this.androidCertificateFingerprint != null && this.androidCertificateFingerprint.equals(that.androidCertificateFingerprint)))
      && (this.enabled == that.enabled || (this.enabled != null && this.enabled.equals(that.enabled)))
      && (this.verifySignature == that.verifySignature || (this.verifySignature != null && this.verifySignature.equals(that.verifySignature)));
  }

  /**
   * Mixes the fields in the same order that equals compares them, so equal instances always get
   * the same hash. Int multiplication wraps on overflow as Java defines it, so large products
   * never throw.
   */
  @Override
  public int hashCode() {
    // Seed value before any field is mixed in.
    int code = 16777619;
    // A null field xors in 0 and leaves the code unchanged before the multiply. For example, an
    // all-null instance hashes to the seed multiplied eighteen times by the constant.
    code ^= (this.pushNotificationsCertificateExpiresDev == null) ? 0 : this.pushNotificationsCertificateExpiresDev.hashCode();
    // Multiplying after every xor makes the result depend on field position, so swapping two
    // fields' values generally changes the hash.
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsCertificateExpiresProd == null) ? 0 : this.pushNotificationsCertificateExpiresProd.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsPrivateKeyDev == null) ? 0 : this.pushNotificationsPrivateKeyDev.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsPrivateKeyProd == null) ? 0 : this.pushNotificationsPrivateKeyProd.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsCertificateDev == null) ? 0 : this.pushNotificationsCertificateDev.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsCertificateProd == null) ? 0 : this.pushNotificationsCertificateProd.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsEndpointDev == null) ? 0 : this.pushNotificationsEndpointDev.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsEndpointProd == null) ? 0 : this.pushNotificationsEndpointProd.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsAppKey == null) ? 0 : this.pushNotificationsAppKey.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsSenderId == null) ? 0 : this.pushNotificationsSenderId.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsActiveEnvironment == null) ? 0 : this.pushNotificationsActiveEnvironment.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.pushNotificationsStatus == null) ? 0 : this.pushNotificationsStatus.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.appleTeamId == null) ? 0 : this.appleTeamId.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.appleBundleId == null) ? 0 : this.appleBundleId.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.idExt == null) ? 0 : this.idExt.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.androidCertificateFingerprint == null) ? 0 : this.androidCertificateFingerprint.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.enabled == null) ? 0 : this.enabled.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.verifySignature == null) ? 0 : this.verifySignature.hashCode();
    code *= 0x811c9dc5;
    return code;
  }

  /**
   * Lists every field in declaration order and prints null for unset ones, so absent fields stay
   * visible in the output.
   */
  @Override
  public String toString() {
    return "THAppPlatformProperties{"
      + "pushNotificationsCertificateExpiresDev=" + pushNotificationsCertificateExpiresDev
      + ", pushNotificationsCertificateExpiresProd=" + pushNotificationsCertificateExpiresProd
      + ", pushNotificationsPrivateKeyDev=" + pushNotificationsPrivateKeyDev
      + ", pushNotificationsPrivateKeyProd=" + pushNotificationsPrivateKeyProd
      + ", pushNotificationsCertificateDev=" + pushNotificationsCertificateDev
      + ", pushNotificationsCertificateProd=" + pushNotificationsCertificateProd
      + ", pushNotificationsEndpointDev=" + pushNotificationsEndpointDev
      + ", pushNotificationsEndpointProd=" + pushNotificationsEndpointProd
      + ", pushNotificationsAppKey=" + pushNotificationsAppKey
      + ", pushNotificationsSenderId=" + pushNotificationsSenderId
      + ", pushNotificationsActiveEnvironment=" + pushNotificationsActiveEnvironment
      + ", pushNotificationsStatus=" + pushNotificationsStatus
      + ", appleTeamId=" + appleTeamId
      + ", appleBundleId=" + appleBundleId
      + ", idExt=" + idExt
      + ", androidCertificateFingerprint=" + androidCertificateFingerprint
      + ", enabled=" + enabled
      + ", verifySignature=" + verifySignature
      + "}";
  }

  /**
   * Delegates to the shared adapter so instance and static encoding share one path; any
   * IOException from the protocol propagates.
   */
  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  // Holds no state; build() always returns an empty struct.
  public static final class Builder implements StructBuilder<THAppPlatformProperties> {
    public Builder() {
    }

    public Builder(final THAppPlatformProperties struct) {
    }


    @Override
    public void reset() {
    }

    @Override
    public THAppPlatformProperties build() {
      return new THAppPlatformProperties();
    }
  }

  /**
   * Private, so callers reach it only through ADAPTER; it has no fields, so the single instance
   * can be shared.
   */
  private static final class THAppPlatformPropertiesAdapter implements Adapter<THAppPlatformProperties, Builder> {
    /**
     * Frames the output as struct begin, then the non-null fields in ascending id order, then a
     * stop marker and struct end. Each field is wrapped in writeFieldBegin and writeFieldEnd with
     * its id and Thrift type.
     */
    @Override
    public void write(Protocol protocol, THAppPlatformProperties struct) throws IOException {
      protocol.writeStructBegin("THAppPlatformProperties");
      // Skipping nulls is what makes every field optional on the wire; the reader leaves any
      // omitted field null.
      if (struct.pushNotificationsCertificateExpiresDev != null) {
        protocol.writeFieldBegin("pushNotificationsCertificateExpiresDev", 1, TType.I64);
        // The null check above guards this unboxing of the Long, which would otherwise throw
        // NullPointerException.
        protocol.writeI64(struct.pushNotificationsCertificateExpiresDev);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsCertificateExpiresProd != null) {
        protocol.writeFieldBegin("pushNotificationsCertificateExpiresProd", 2, TType.I64);
        protocol.writeI64(struct.pushNotificationsCertificateExpiresProd);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsPrivateKeyDev != null) {
        // Strings are written with the STRING tag; the reader accepts field 3 only under that tag.
        protocol.writeFieldBegin("pushNotificationsPrivateKeyDev", 3, TType.STRING);
        protocol.writeString(struct.pushNotificationsPrivateKeyDev);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsPrivateKeyProd != null) {
        protocol.writeFieldBegin("pushNotificationsPrivateKeyProd", 4, TType.STRING);
        protocol.writeString(struct.pushNotificationsPrivateKeyProd);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsCertificateDev != null) {
        protocol.writeFieldBegin("pushNotificationsCertificateDev", 5, TType.STRING);
        protocol.writeString(struct.pushNotificationsCertificateDev);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsCertificateProd != null) {
        protocol.writeFieldBegin("pushNotificationsCertificateProd", 6, TType.STRING);
        protocol.writeString(struct.pushNotificationsCertificateProd);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsEndpointDev != null) {
        protocol.writeFieldBegin("pushNotificationsEndpointDev", 7, TType.STRING);
        protocol.writeString(struct.pushNotificationsEndpointDev);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsEndpointProd != null) {
        protocol.writeFieldBegin("pushNotificationsEndpointProd", 8, TType.STRING);
        protocol.writeString(struct.pushNotificationsEndpointProd);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsAppKey != null) {
        protocol.writeFieldBegin("pushNotificationsAppKey", 9, TType.STRING);
        protocol.writeString(struct.pushNotificationsAppKey);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsSenderId != null) {
        protocol.writeFieldBegin("pushNotificationsSenderId", 10, TType.STRING);
        protocol.writeString(struct.pushNotificationsSenderId);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsActiveEnvironment != null) {
        protocol.writeFieldBegin("pushNotificationsActiveEnvironment", 11, TType.STRING);
        protocol.writeString(struct.pushNotificationsActiveEnvironment);
        protocol.writeFieldEnd();
      }
      if (struct.pushNotificationsStatus != null) {
        // Booleans use the BOOL tag; writeBool unboxes, and the surrounding null check again
        // guards it.
        protocol.writeFieldBegin("pushNotificationsStatus", 12, TType.BOOL);
        protocol.writeBool(struct.pushNotificationsStatus);
        protocol.writeFieldEnd();
      }
      if (struct.appleTeamId != null) {
        protocol.writeFieldBegin("appleTeamId", 13, TType.STRING);
        protocol.writeString(struct.appleTeamId);
        protocol.writeFieldEnd();
      }
      if (struct.appleBundleId != null) {
        protocol.writeFieldBegin("appleBundleId", 14, TType.STRING);
        protocol.writeString(struct.appleBundleId);
        protocol.writeFieldEnd();
      }
      if (struct.idExt != null) {
        protocol.writeFieldBegin("idExt", 15, TType.STRING);
        protocol.writeString(struct.idExt);
        protocol.writeFieldEnd();
      }
      if (struct.androidCertificateFingerprint != null) {
        protocol.writeFieldBegin("androidCertificateFingerprint", 16, TType.STRING);
        protocol.writeString(struct.androidCertificateFingerprint);
        protocol.writeFieldEnd();
      }
      if (struct.enabled != null) {
        protocol.writeFieldBegin("enabled", 17, TType.BOOL);
        protocol.writeBool(struct.enabled);
        protocol.writeFieldEnd();
      }
      if (struct.verifySignature != null) {
        protocol.writeFieldBegin("verifySignature", 18, TType.BOOL);
        protocol.writeBool(struct.verifySignature);
        protocol.writeFieldEnd();
      }
      // The stop marker tells the reader's loop that no more fields follow. Without it, the reader
      // would treat the next bytes as another field header.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    // The builder is not used; fields are set on the new struct directly.
    @Override
    public THAppPlatformProperties read(Protocol protocol, Builder builder) throws IOException {
      // Starts with every field null; only fields that arrive with their expected type get filled
      // in.
      THAppPlatformProperties retValue = new THAppPlatformProperties();
      protocol.readStructBegin();
      // Each pass reads one field header, reads or skips its value, then closes the field; the
      // loop exits only on the STOP marker.
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        // STOP ends the struct, so the loop leaves without calling readFieldEnd for it.
        if (field.typeId == TType.STOP) { break; }
        // If an id appears twice, the later value overwrites the earlier one.
        switch (field.fieldId) {
          case 1:
            // A matching id with a different type is skipped instead of failing, so a type
            // mismatch leaves the field null.
            if (field.typeId == TType.I64) {
              // The primitive long is boxed into the Long field on assignment.
              long pushNotificationsCertificateExpiresDev = protocol.readI64();
              retValue.pushNotificationsCertificateExpiresDev = pushNotificationsCertificateExpiresDev;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.I64) {
              long pushNotificationsCertificateExpiresProd = protocol.readI64();
              retValue.pushNotificationsCertificateExpiresProd = pushNotificationsCertificateExpiresProd;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String pushNotificationsPrivateKeyDev = protocol.readString();
              retValue.pushNotificationsPrivateKeyDev = pushNotificationsPrivateKeyDev;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.STRING) {
              String pushNotificationsPrivateKeyProd = protocol.readString();
              retValue.pushNotificationsPrivateKeyProd = pushNotificationsPrivateKeyProd;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 5:
            if (field.typeId == TType.STRING) {
              String pushNotificationsCertificateDev = protocol.readString();
              retValue.pushNotificationsCertificateDev = pushNotificationsCertificateDev;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 6:
            if (field.typeId == TType.STRING) {
              String pushNotificationsCertificateProd = protocol.readString();
              retValue.pushNotificationsCertificateProd = pushNotificationsCertificateProd;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 7:
            if (field.typeId == TType.STRING) {
              String pushNotificationsEndpointDev = protocol.readString();
              retValue.pushNotificationsEndpointDev = pushNotificationsEndpointDev;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 8:
            if (field.typeId == TType.STRING) {
              String pushNotificationsEndpointProd = protocol.readString();
              retValue.pushNotificationsEndpointProd = pushNotificationsEndpointProd;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 9:
            if (field.typeId == TType.STRING) {
              String pushNotificationsAppKey = protocol.readString();
              retValue.pushNotificationsAppKey = pushNotificationsAppKey;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 10:
            if (field.typeId == TType.STRING) {
              String pushNotificationsSenderId = protocol.readString();
              retValue.pushNotificationsSenderId = pushNotificationsSenderId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 11:
            if (field.typeId == TType.STRING) {
              String pushNotificationsActiveEnvironment = protocol.readString();
              retValue.pushNotificationsActiveEnvironment = pushNotificationsActiveEnvironment;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 12:
            if (field.typeId == TType.BOOL) {
              boolean pushNotificationsStatus = protocol.readBool();
              retValue.pushNotificationsStatus = pushNotificationsStatus;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 13:
            if (field.typeId == TType.STRING) {
              String appleTeamId = protocol.readString();
              retValue.appleTeamId = appleTeamId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 14:
            if (field.typeId == TType.STRING) {
              String appleBundleId = protocol.readString();
              retValue.appleBundleId = appleBundleId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 15:
            if (field.typeId == TType.STRING) {
              String idExt = protocol.readString();
              retValue.idExt = idExt;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 16:
            if (field.typeId == TType.STRING) {
              String androidCertificateFingerprint = protocol.readString();
              retValue.androidCertificateFingerprint = androidCertificateFingerprint;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 17:
            if (field.typeId == TType.BOOL) {
              boolean enabled = protocol.readBool();
              retValue.enabled = enabled;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 18:
            if (field.typeId == TType.BOOL) {
              boolean verifySignature = protocol.readBool();
              retValue.verifySignature = verifySignature;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Ids outside 1 to 18 are skipped by type, so the stream stays lined up on the next
          // field header.
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        // Closes every field, whether it was read or skipped.
        protocol.readFieldEnd();
      }
      // An IOException anywhere above propagates, and the partly filled instance is never
      // returned.
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THAppPlatformProperties read(Protocol protocol) throws IOException {
      Builder builder = new Builder();
      return read(protocol, builder);
    }
  }
}
