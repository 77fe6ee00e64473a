/*
 * Defines the wire form of an analytics event: a name and an optional map of string pairs. Writing
 * emits the set fields, the map as its declared key and value types and a size followed by
 * alternating keys and values, then a stop marker. Reading loops until that marker, rebuilding the
 * map entry by entry into a new hash map.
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

/** An analytics event. */
public final class THAnalyticsEvent implements Struct {
  public static final Adapter<THAnalyticsEvent, Builder> ADAPTER = new THAnalyticsEventAdapter();

  public String name;

  /**
   * Null means no map is written at all, whereas an empty map is written with size 0 and reads
   * back as an empty map, not null.
   */
  public Map<String, String> customProperties;

  @Override
  public String toString() {
    return "THAnalyticsEvent{"
      + "name=" + name
      + ", customProperties=" + customProperties
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THAnalyticsEvent> {
    public Builder() {
    }

    public Builder(final THAnalyticsEvent struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THAnalyticsEvent build() {
      return new THAnalyticsEvent();
    }
  }

  private static final class THAnalyticsEventAdapter implements Adapter<THAnalyticsEvent, Builder> {
    /**
     * Writes only the set fields, in id order, each framed by a header with name, id and wire
     * type.
     */
    @Override
    public void write(Protocol protocol, THAnalyticsEvent struct) throws IOException {
      protocol.writeStructBegin("THAnalyticsEvent");
      if (struct.name != null) {
        protocol.writeFieldBegin("name", 1, TType.STRING);
        protocol.writeString(struct.name);
        protocol.writeFieldEnd();
      }
      if (struct.customProperties != null) {
        protocol.writeFieldBegin("customProperties", 2, TType.MAP);
        // The map header carries the key type, value type and entry count, which the reader needs
        // in order to know how many pairs follow.
        protocol.writeMapBegin(TType.STRING, TType.STRING, struct.customProperties.size());
        // Iteration order follows the map's own entry set, so the pair order on the wire is not
        // fixed for a hash map.
        for (Map.Entry<String, String> entry0 : struct.customProperties.entrySet()) {
          protocol.writeString(entry0.getKey());
          protocol.writeString(entry0.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THAnalyticsEvent read(Protocol protocol, Builder builder) throws IOException {
      THAnalyticsEvent retValue = new THAnalyticsEvent();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRING) {
              String name = protocol.readString();
              retValue.name = name;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            // Only a MAP wire type is accepted for id 2; anything else is skipped and the field
            // stays null.
            if (field.typeId == TType.MAP) {
              MapMetadata mapMetadata0 = protocol.readMapBegin();
              // Sized from the count in the map header; for a count of 3 the loop below reads
              // exactly three key and value pairs.
              Map<String, String> customProperties = new HashMap<String, String>(mapMetadata0.size);
              for (int i0 = 0; i0 < mapMetadata0.size; i0++) {
                String key0 = protocol.readString();
                String value0 = protocol.readString();
                // A repeated key keeps the last value read, so the resulting map can hold fewer
                // entries than the header counted.
                customProperties.put(key0, value0);
              }
              protocol.readMapEnd();
              retValue.customProperties = customProperties;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            // Unknown ids are skipped whole, keeping the stream aligned on the next field header.
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THAnalyticsEvent read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
