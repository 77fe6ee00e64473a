/*
 * Defines the wire form of the request with a single optional field, id 1, a map of string pairs.
 * Writing emits the map, if set, as a typed header with a count followed by alternating keys and
 * values, then a stop marker. Reading loops until that marker and rebuilds the map from the
 * header's count.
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

/** Request of createInviteUrl. */
public final class THCreateTokenRequest implements Struct {
  public static final Adapter<THCreateTokenRequest, Builder> ADAPTER = new THCreateTokenRequestAdapter();

  /**
   * Null omits the field from the stream entirely; an empty map is still written, with a count of
   * 0.
   */
  public Map<String, String> customData;

  @Override
  public String toString() {
    return "THCreateTokenRequest{"
      + "customData=" + customData
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THCreateTokenRequest> {
    public Builder() {
    }

    public Builder(final THCreateTokenRequest struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THCreateTokenRequest build() {
      return new THCreateTokenRequest();
    }
  }

  private static final class THCreateTokenRequestAdapter implements Adapter<THCreateTokenRequest, Builder> {
    @Override
    public void write(Protocol protocol, THCreateTokenRequest struct) throws IOException {
      protocol.writeStructBegin("THCreateTokenRequest");
      // The whole field, header and map, is written only when the map is set.
      if (struct.customData != null) {
        protocol.writeFieldBegin("customData", 1, TType.MAP);
        // The count written here must equal the number of pairs that follow, since the reader
        // loops exactly that many times.
        protocol.writeMapBegin(TType.STRING, TType.STRING, struct.customData.size());
        for (Map.Entry<String, String> entry0 : struct.customData.entrySet()) {
          protocol.writeString(entry0.getKey());
          protocol.writeString(entry0.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    /**
     * Reads fields in any order until the stop marker; a field with id 1 but not MAP type is
     * skipped and customData stays null.
     */
    @Override
    public THCreateTokenRequest read(Protocol protocol, Builder builder) throws IOException {
      THCreateTokenRequest retValue = new THCreateTokenRequest();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.MAP) {
              // The header gives the pair count. For example, a count of 2 makes the loop read
              // key, value, key, value, then close the map.
              MapMetadata mapMetadata0 = protocol.readMapBegin();
              Map<String, String> customData = new HashMap<String, String>(mapMetadata0.size);
              for (int i0 = 0; i0 < mapMetadata0.size; i0++) {
                String key0 = protocol.readString();
                String value0 = protocol.readString();
                // A duplicate key overwrites, so the map may end up smaller than the count.
                customData.put(key0, value0);
              }
              protocol.readMapEnd();
              retValue.customData = customData;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            // Other ids are skipped whole so extra fields do not desynchronise the stream.
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THCreateTokenRequest read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
