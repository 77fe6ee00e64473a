/*
 * Serializes a list of string ids and an upload purpose to and from a Thrift protocol through one
 * shared adapter. The purpose travels as the int value of its enum constant, and on read it is
 * mapped back with THUploadPurpose.findByValue. Null fields are left out on write, and mistyped or
 * unknown fields are skipped on read. The enum value is the exception: an int with no matching
 * constant raises a protocol error instead of being skipped.
 */
package im.getsocial.sdk.generated.thrifty;

import im.getsocial.shadow.thrifty.Adapter;
import im.getsocial.shadow.thrifty.Struct;
import im.getsocial.shadow.thrifty.StructBuilder;
import im.getsocial.shadow.thrifty.ThriftException;
import im.getsocial.shadow.thrifty.TType;
import im.getsocial.shadow.thrifty.protocol.FieldMetadata;
import im.getsocial.shadow.thrifty.protocol.ListMetadata;
import im.getsocial.shadow.thrifty.protocol.Protocol;
import im.getsocial.shadow.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Request of getUploadURL. */
public final class THUploadParams implements Struct {
  /**
   * The single adapter that defines the wire layout; write() delegates here.
   */
  public static final Adapter<THUploadParams, Builder> ADAPTER = new THUploadParamsAdapter();

  /**
   * Written as a LIST of STRING; null omits field 1, while an empty list is still written, with
   * size 0.
   */
  public List<String> ids;

  /**
   * Written as an I32 holding the constant's value field, not its ordinal or name.
   */
  public THUploadPurpose purpose;

  @Override
  public String toString() {
    return "THUploadParams{"
      + "ids=" + ids
      + ", purpose=" + purpose
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THUploadParams> {
    public Builder() {
    }

    public Builder(final THUploadParams struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THUploadParams build() {
      return new THUploadParams();
    }
  }

  private static final class THUploadParamsAdapter implements Adapter<THUploadParams, Builder> {
    @Override
    public void write(Protocol protocol, THUploadParams struct) throws IOException {
      protocol.writeStructBegin("THUploadParams");
      if (struct.ids != null) {
        protocol.writeFieldBegin("ids", 1, TType.LIST);
        // The element type and count come first; the reader presizes its ArrayList from that count
        // and reads exactly that many strings.
        protocol.writeListBegin(TType.STRING, struct.ids.size());
        for (String item0 : struct.ids) {
          protocol.writeString(item0);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
      }
      if (struct.purpose != null) {
        protocol.writeFieldBegin("purpose", 2, TType.I32);
        // USER_AVATAR is written as 0.
        protocol.writeI32(struct.purpose.value);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THUploadParams read(Protocol protocol, Builder builder) throws IOException {
      THUploadParams retValue = new THUploadParams();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.LIST) {
              ListMetadata listMetadata0 = protocol.readListBegin();
              // Duplicates and order are kept exactly as received.
              List<String> ids = new ArrayList<String>(listMetadata0.size);
              for (int i0 = 0; i0 < listMetadata0.size; i0++) {
                String element0 = protocol.readString();
                ids.add(element0);
              }
              protocol.readListEnd();
              retValue.ids = ids;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.I32) {
              int purposeValue = protocol.readI32();
              // findByValue returns null for any int with no constant. For example, 5 reaches the
              // throw below, whereas a field 2 with a non-I32 type is only skipped.
              THUploadPurpose purpose = THUploadPurpose.findByValue(purposeValue);
              if (purpose == null) {
                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type THUploadPurpose: " + purposeValue);
              }
              retValue.purpose = purpose;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Unknown field ids are skipped, so input that carries extra fields still reads.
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
    public THUploadParams read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
