/*
 * Moves a request with an optional boolean flag and an optional map from THAppOpenSource to
 * strings to and from a Thrift Protocol. Writing sends only the non-null fields, under ids 1 and
 * 2, with each enum key sent as its int value. Reading loops over incoming fields until STOP,
 * routes them by id and skips unknown ids or wrong types. Fields left out by the sender therefore
 * stay null.
 */
package im.getsocial.sdk.generated.thrifty;

import im.getsocial.shadow.thrifty.Adapter;
import im.getsocial.shadow.thrifty.Struct;
import im.getsocial.shadow.thrifty.StructBuilder;
import im.getsocial.shadow.thrifty.ThriftException;
import im.getsocial.shadow.thrifty.TType;
import im.getsocial.shadow.thrifty.protocol.FieldMetadata;
import im.getsocial.shadow.thrifty.protocol.MapMetadata;
import im.getsocial.shadow.thrifty.protocol.Protocol;
import im.getsocial.shadow.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Request of processAppOpen. */
public final class THProcessAppOpenRequest implements Struct {
  /**
   * Single stateless adapter that holds all the encoding logic; the instance method write and
   * outside readers both call it.
   */
  public static final Adapter<THProcessAppOpenRequest, Builder> ADAPTER = new THProcessAppOpenRequestAdapter();

  /**
   * Null means absent: write then omits field 1, and read leaves it null when field 1 is missing
   * or is not a BOOL.
   */
  public Boolean isNewInstall;

  /**
   * Null omits field 2; keys go on the wire as the int from their value field.
   */
  public Map<THAppOpenSource, String> referrers;

  @Override
  public String toString() {
    return "THProcessAppOpenRequest{"
      + "isNewInstall=" + isNewInstall
      + ", referrers=" + referrers
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THProcessAppOpenRequest> {
    public Builder() {
    }

    public Builder(final THProcessAppOpenRequest struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THProcessAppOpenRequest build() {
      return new THProcessAppOpenRequest();
    }
  }

  private static final class THProcessAppOpenRequestAdapter implements Adapter<THProcessAppOpenRequest, Builder> {
    @Override
    public void write(Protocol protocol, THProcessAppOpenRequest struct) throws IOException {
      protocol.writeStructBegin("THProcessAppOpenRequest");
      // The null check also keeps writeBool from unboxing a null Boolean.
      if (struct.isNewInstall != null) {
        protocol.writeFieldBegin("isNewInstall", 1, TType.BOOL);
        protocol.writeBool(struct.isNewInstall);
        protocol.writeFieldEnd();
      }
      if (struct.referrers != null) {
        protocol.writeFieldBegin("referrers", 2, TType.MAP);
        // The header gives the key type, the value type and the entry count, so the reader knows
        // how many pairs follow; the count must equal the pairs written below.
        protocol.writeMapBegin(TType.I32, TType.STRING, struct.referrers.size());
        for (Map.Entry<THAppOpenSource, String> entry0 : struct.referrers.entrySet()) {
          // A null key would throw NullPointerException when its value is read.
          protocol.writeI32(entry0.getKey().value);
          protocol.writeString(entry0.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      // The STOP marker is the only thing that ends the reader's field loop.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THProcessAppOpenRequest read(Protocol protocol, Builder builder) throws IOException {
      THProcessAppOpenRequest retValue = new THProcessAppOpenRequest();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.BOOL) {
              boolean isNewInstall = protocol.readBool();
              retValue.isNewInstall = isNewInstall;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.MAP) {
              MapMetadata mapMetadata0 = protocol.readMapBegin();
              // Sized from the declared count. If a key repeats, put keeps the last value, so 3
              // declared pairs with one repeated key give a map of 2.
              Map<THAppOpenSource, String> referrers = new HashMap<THAppOpenSource, String>(mapMetadata0.size);
              for (int i0 = 0; i0 < mapMetadata0.size; i0++) {
                int key0Value = protocol.readI32();
                THAppOpenSource key0 = THAppOpenSource.findByValue(key0Value);
                // An unknown enum int aborts the whole read with PROTOCOL_ERROR, unlike unknown
                // field ids, which are only skipped.
                if (key0 == null) {
                  throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type THAppOpenSource: " + key0Value);
                }
                String value0 = protocol.readString();
                referrers.put(key0, value0);
              }
              protocol.readMapEnd();
              retValue.referrers = referrers;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        // Runs after every field, skipped ones included, so the protocol stays in step.
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THProcessAppOpenRequest read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
