/*
 * Defines the wire form of the response: two optional strings, token with id 1 and url with id 2.
 * Writing emits each non-null field in id order, then a stop marker. Reading loops until that
 * marker, keeping each string only when its id and wire type both match, and leaving any missing
 * or mismatched field null.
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

/** Answer of createInviteUrl. */
public final class THCreateTokenResponse implements Struct {
  public static final Adapter<THCreateTokenResponse, Builder> ADAPTER = new THCreateTokenResponseAdapter();

  /**
   * Null here means the response stream carried no field 1 of string type.
   */
  public String token;

  public String url;

  @Override
  public String toString() {
    return "THCreateTokenResponse{"
      + "token=" + token
      + ", url=" + url
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THCreateTokenResponse> {
    public Builder() {
    }

    public Builder(final THCreateTokenResponse struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THCreateTokenResponse build() {
      return new THCreateTokenResponse();
    }
  }

  private static final class THCreateTokenResponseAdapter implements Adapter<THCreateTokenResponse, Builder> {
    @Override
    public void write(Protocol protocol, THCreateTokenResponse struct) throws IOException {
      // Each set field is written as a header with name, id and STRING type, the value, then a
      // field end.
      protocol.writeStructBegin("THCreateTokenResponse");
      if (struct.token != null) {
        protocol.writeFieldBegin("token", 1, TType.STRING);
        protocol.writeString(struct.token);
        protocol.writeFieldEnd();
      }
      if (struct.url != null) {
        protocol.writeFieldBegin("url", 2, TType.STRING);
        protocol.writeString(struct.url);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    /**
     * Decoding does not depend on field order; a repeated id overwrites the earlier value.
     */
    @Override
    public THCreateTokenResponse read(Protocol protocol, Builder builder) throws IOException {
      THCreateTokenResponse retValue = new THCreateTokenResponse();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        // The stop marker ends the loop; anything after it belongs to whatever encloses this
        // struct.
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRING) {
              String token = protocol.readString();
              retValue.token = token;
            } else {
              // The wrong wire type for id 1 is consumed and discarded, leaving token null.
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String url = protocol.readString();
              retValue.url = url;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            // Unknown ids are skipped so added fields do not break older readers.
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THCreateTokenResponse read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
