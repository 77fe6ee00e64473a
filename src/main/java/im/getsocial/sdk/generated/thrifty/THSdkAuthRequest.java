/*
 * Carries the credentials for a session request: app id, user id, password, a nested
 * THSuperProperties and a signature fingerprint string. It serializes them over a Thrift Protocol.
 * Writing sends each non-null field under ids 1 to 5 and delegates the nested properties to
 * THSuperProperties.ADAPTER, which writes its own fields and STOP inside field 4. Reading mirrors
 * this, skipping unknown ids and wrong types, so absent fields stay null.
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

/** Request of authenticateSdk. */
public final class THSdkAuthRequest implements Struct {
  public static final Adapter<THSdkAuthRequest, Builder> ADAPTER = new THSdkAuthRequestAdapter();

  public String appId;

  public String userId;

  public String password;

  /**
   * Null omits field 4. When set, the whole nested struct, up to its own STOP, is written inside
   * this field.
   */
  public THSuperProperties sessionProperties;

  public String appSignatureFingerprint;

  /**
   * Builds the text from every field as it is, nested properties included.
   */
  @Override
  public String toString() {
    return "THSdkAuthRequest{"
      + "appId=" + appId
      + ", userId=" + userId
      + ", password=" + password
      + ", sessionProperties=" + sessionProperties
      + ", appSignatureFingerprint=" + appSignatureFingerprint
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THSdkAuthRequest> {
    public Builder() {
    }

    public Builder(final THSdkAuthRequest struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THSdkAuthRequest build() {
      return new THSdkAuthRequest();
    }
  }

  private static final class THSdkAuthRequestAdapter implements Adapter<THSdkAuthRequest, Builder> {
    @Override
    public void write(Protocol protocol, THSdkAuthRequest struct) throws IOException {
      protocol.writeStructBegin("THSdkAuthRequest");
      // Null fields are left out entirely, not sent as empty strings; the receiver sees them as
      // absent.
      if (struct.appId != null) {
        protocol.writeFieldBegin("appId", 1, TType.STRING);
        protocol.writeString(struct.appId);
        protocol.writeFieldEnd();
      }
      if (struct.userId != null) {
        protocol.writeFieldBegin("userId", 2, TType.STRING);
        protocol.writeString(struct.userId);
        protocol.writeFieldEnd();
      }
      if (struct.password != null) {
        protocol.writeFieldBegin("password", 3, TType.STRING);
        protocol.writeString(struct.password);
        protocol.writeFieldEnd();
      }
      if (struct.sessionProperties != null) {
        // The field header gives STRUCT, and the nested adapter then writes the contents and its
        // closing STOP.
        protocol.writeFieldBegin("sessionProperties", 4, TType.STRUCT);
        THSuperProperties.ADAPTER.write(protocol, struct.sessionProperties);
        protocol.writeFieldEnd();
      }
      if (struct.appSignatureFingerprint != null) {
        protocol.writeFieldBegin("appSignatureFingerprint", 5, TType.STRING);
        protocol.writeString(struct.appSignatureFingerprint);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THSdkAuthRequest read(Protocol protocol, Builder builder) throws IOException {
      THSdkAuthRequest retValue = new THSdkAuthRequest();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRING) {
              String appId = protocol.readString();
              retValue.appId = appId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String userId = protocol.readString();
              retValue.userId = userId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String password = protocol.readString();
              retValue.password = password;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.STRUCT) {
              // The nested read consumes everything up to the inner STOP; an unknown THSdkRuntime
              // or THDeviceOs value inside throws, and that fails this outer read too.
              THSuperProperties sessionProperties = THSuperProperties.ADAPTER.read(protocol);
              retValue.sessionProperties = sessionProperties;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 5:
            if (field.typeId == TType.STRING) {
              String appSignatureFingerprint = protocol.readString();
              retValue.appSignatureFingerprint = appSignatureFingerprint;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        // Keeps the framing in step for both handled and skipped fields.
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THSdkAuthRequest read(Protocol protocol) throws IOException {
      // Shortcut that calls the two-argument read with a new Builder.
      return read(protocol, new Builder());
    }
  }
}
