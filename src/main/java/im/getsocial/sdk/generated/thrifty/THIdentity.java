/*
 * Represents one provider-linked identity as three optional string fields, provider, providerId
 * and accessToken, with ids 1 to 3, and converts it to and from Thrift. write() sends only the
 * non-null fields, followed by a STOP marker. read() reads headers until STOP, keeps a value only
 * when both the id and the STRING type match, and skips everything else. THPostAuthor and
 * THPrivateUser hold lists of these and call ADAPTER for each element.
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

/** An identity of a user at an auth provider. */
public final class THIdentity implements Struct {
  /**
   * The list loops in THPostAuthor and THPrivateUser call this directly, so its format has to stay
   * in step with them.
   */
  public static final Adapter<THIdentity, Builder> ADAPTER = new THIdentityAdapter();

  public String provider;

  public String providerId;

  public String accessToken;

  @Override
  public String toString() {
    return "THIdentity{"
      + "provider=" + provider
      + ", providerId=" + providerId
      + ", accessToken=" + accessToken
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THIdentity> {
    public Builder() {
    }

    public Builder(final THIdentity struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THIdentity build() {
      return new THIdentity();
    }
  }

  private static final class THIdentityAdapter implements Adapter<THIdentity, Builder> {
    @Override
    public void write(Protocol protocol, THIdentity struct) throws IOException {
      protocol.writeStructBegin("THIdentity");
      // Only null is checked, so an empty provider string is still written as field 1.
      if (struct.provider != null) {
        protocol.writeFieldBegin("provider", 1, TType.STRING);
        protocol.writeString(struct.provider);
        protocol.writeFieldEnd();
      }
      if (struct.providerId != null) {
        protocol.writeFieldBegin("providerId", 2, TType.STRING);
        protocol.writeString(struct.providerId);
        protocol.writeFieldEnd();
      }
      // accessToken goes out as field 3 only when it is set.
      if (struct.accessToken != null) {
        protocol.writeFieldBegin("accessToken", 3, TType.STRING);
        protocol.writeString(struct.accessToken);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THIdentity read(Protocol protocol, Builder builder) throws IOException {
      // Starts all-null, so any field that isn't received stays null.
      THIdentity retValue = new THIdentity();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            // If id 1 has the wrong type, it is skipped so the stream stays aligned for the next
            // header.
            if (field.typeId == TType.STRING) {
              String provider = protocol.readString();
              retValue.provider = provider;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String providerId = protocol.readString();
              retValue.providerId = providerId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String accessToken = protocol.readString();
              retValue.accessToken = accessToken;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Unrecognized ids are skipped whole, whatever their type.
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THIdentity read(Protocol protocol) throws IOException {
      // Passes a fresh Builder to the two-argument read.
      return read(protocol, new Builder());
    }
  }
}
