/*
 * Holds a session reply: a session id string, a 64-bit server time, a THPrivateUser, a
 * THAppPlatformProperties struct and a first-session flag. It converts the reply to and from a
 * Thrift Protocol. Writing sends non-null fields under ids 1 to 5 and delegates the two nested
 * structs to their own adapters. Reading dispatches by id, checks each wire type, skips mismatches
 * and unknown ids, and ends at STOP.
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

/** Answer of authenticateSdk. */
public final class THSdkAuthResponse implements Struct {
  public static final Adapter<THSdkAuthResponse, Builder> ADAPTER = new THSdkAuthResponseAdapter();

  public String sessionId;

  /**
   * Boxed so that null can mean not sent; read stores a primitive long that is autoboxed.
   */
  public Long serverTime;

  public THPrivateUser user;

  public THAppPlatformProperties appPlatformProperties;

  /**
   * Null omits field 5; read fills it only from a BOOL field.
   */
  public Boolean firstSession;

  @Override
  public String toString() {
    return "THSdkAuthResponse{"
      + "sessionId=" + sessionId
      + ", serverTime=" + serverTime
      + ", user=" + user
      + ", appPlatformProperties=" + appPlatformProperties
      + ", firstSession=" + firstSession
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THSdkAuthResponse> {
    public Builder() {
    }

    public Builder(final THSdkAuthResponse struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THSdkAuthResponse build() {
      return new THSdkAuthResponse();
    }
  }

  private static final class THSdkAuthResponseAdapter implements Adapter<THSdkAuthResponse, Builder> {
    @Override
    public void write(Protocol protocol, THSdkAuthResponse struct) throws IOException {
      protocol.writeStructBegin("THSdkAuthResponse");
      if (struct.sessionId != null) {
        protocol.writeFieldBegin("sessionId", 1, TType.STRING);
        protocol.writeString(struct.sessionId);
        protocol.writeFieldEnd();
      }
      // The null check keeps writeI64 from unboxing a null Long.
      if (struct.serverTime != null) {
        protocol.writeFieldBegin("serverTime", 2, TType.I64);
        protocol.writeI64(struct.serverTime);
        protocol.writeFieldEnd();
      }
      if (struct.user != null) {
        protocol.writeFieldBegin("user", 3, TType.STRUCT);
        // The nested struct is written in full, with its own STOP, inside field 3.
        THPrivateUser.ADAPTER.write(protocol, struct.user);
        protocol.writeFieldEnd();
      }
      if (struct.appPlatformProperties != null) {
        protocol.writeFieldBegin("appPlatformProperties", 4, TType.STRUCT);
        THAppPlatformProperties.ADAPTER.write(protocol, struct.appPlatformProperties);
        protocol.writeFieldEnd();
      }
      if (struct.firstSession != null) {
        protocol.writeFieldBegin("firstSession", 5, TType.BOOL);
        protocol.writeBool(struct.firstSession);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THSdkAuthResponse read(Protocol protocol, Builder builder) throws IOException {
      THSdkAuthResponse retValue = new THSdkAuthResponse();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRING) {
              String sessionId = protocol.readString();
              retValue.sessionId = sessionId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            // The type must be I64. A value sent as another integer type is skipped, not widened,
            // and serverTime stays null.
            if (field.typeId == TType.I64) {
              long serverTime = protocol.readI64();
              retValue.serverTime = serverTime;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRUCT) {
              // The nested reads consume their whole struct; a failure in them ends this read with
              // the same exception.
              THPrivateUser user = THPrivateUser.ADAPTER.read(protocol);
              retValue.user = user;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.STRUCT) {
              THAppPlatformProperties appPlatformProperties = THAppPlatformProperties.ADAPTER.read(protocol);
              retValue.appPlatformProperties = appPlatformProperties;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 5:
            if (field.typeId == TType.BOOL) {
              boolean firstSession = protocol.readBool();
              retValue.firstSession = firstSession;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        // Runs after every field, skipped ones included.
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THSdkAuthResponse read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
