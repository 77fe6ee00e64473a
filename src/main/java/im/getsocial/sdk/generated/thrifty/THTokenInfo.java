/*
 * Serializes a token record to and from a Thrift protocol, with one shared adapter doing both
 * directions. On write, each of the four fields is emitted under its fixed id (1 to 4) only when
 * it is non-null, and a field stop follows. On read, fields are taken one at a time until the stop
 * marker and dispatched by id. A field whose wire type does not match, or whose id is unknown, is
 * skipped, and the struct field stays null. So a null on either side means the field was absent.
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

/** The invite token an app open matched. */
public final class THTokenInfo implements Struct {
  /**
   * The only adapter instance: write() below and any reader go through it, so it is the single
   * place that fixes field ids and wire types.
   */
  public static final Adapter<THTokenInfo, Builder> ADAPTER = new THTokenInfoAdapter();

  public String token;

  public String referrerUserId;

  /**
   * Boxed so that null can mean absent; a null here leaves field 3 out of the output entirely.
   */
  public Boolean firstMatch;

  /**
   * Sent as a Thrift MAP whose keys and values are both STRING.
   */
  public Map<String, String> customData;

  @Override
  public String toString() {
    return "THTokenInfo{"
      + "token=" + token
      + ", referrerUserId=" + referrerUserId
      + ", firstMatch=" + firstMatch
      + ", customData=" + customData
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THTokenInfo> {
    public Builder() {
    }

    public Builder(final THTokenInfo struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THTokenInfo build() {
      return new THTokenInfo();
    }
  }

  private static final class THTokenInfoAdapter implements Adapter<THTokenInfo, Builder> {
    @Override
    public void write(Protocol protocol, THTokenInfo struct) throws IOException {
      // Fields go out in id order, each guarded by a null check, so a struct with only token set
      // writes just field 1 and then the stop.
      protocol.writeStructBegin("THTokenInfo");
      if (struct.token != null) {
        protocol.writeFieldBegin("token", 1, TType.STRING);
        protocol.writeString(struct.token);
        protocol.writeFieldEnd();
      }
      if (struct.referrerUserId != null) {
        protocol.writeFieldBegin("referrerUserId", 2, TType.STRING);
        protocol.writeString(struct.referrerUserId);
        protocol.writeFieldEnd();
      }
      if (struct.firstMatch != null) {
        protocol.writeFieldBegin("firstMatch", 3, TType.BOOL);
        protocol.writeBool(struct.firstMatch);
        protocol.writeFieldEnd();
      }
      if (struct.customData != null) {
        protocol.writeFieldBegin("customData", 4, TType.MAP);
        // The header carries the key type, the value type and the entry count, and the reader uses
        // that count to size its map and its loop. For example, two entries give size 2, followed
        // by key, value, key, value.
        protocol.writeMapBegin(TType.STRING, TType.STRING, struct.customData.size());
        for (Map.Entry<String, String> entry0 : struct.customData.entrySet()) {
          protocol.writeString(entry0.getKey());
          protocol.writeString(entry0.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      // The stop marker is what ends the read loop below; without it a reader would keep asking
      // for fields.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THTokenInfo read(Protocol protocol, Builder builder) throws IOException {
      // Every field starts null, and only the fields actually present and correctly typed are
      // filled in.
      THTokenInfo retValue = new THTokenInfo();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        // A known id that arrives with the wrong type is skipped rather than read. For example,
        // field 3 sent as STRING leaves firstMatch null instead of failing.
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRING) {
              String token = protocol.readString();
              retValue.token = token;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String referrerUserId = protocol.readString();
              retValue.referrerUserId = referrerUserId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.BOOL) {
              boolean firstMatch = protocol.readBool();
              retValue.firstMatch = firstMatch;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.MAP) {
              MapMetadata mapMetadata0 = protocol.readMapBegin();
              // If the input repeats a key, the later put overwrites the earlier value, so the map
              // can end up smaller than the declared size.
              Map<String, String> customData = new HashMap<String, String>(mapMetadata0.size);
              for (int i0 = 0; i0 < mapMetadata0.size; i0++) {
                String key0 = protocol.readString();
                String value0 = protocol.readString();
                customData.put(key0, value0);
              }
              protocol.readMapEnd();
              retValue.customData = customData;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Unknown ids are skipped whole, whatever their type, so input that carries extra fields
          // still reads.
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        // Called after every field, skipped ones included, to keep the protocol in step before the
        // next field header.
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THTokenInfo read(Protocol protocol) throws IOException {
      // Passes a fresh Builder; the read above builds its result directly.
      return read(protocol, new Builder());
    }
  }
}
