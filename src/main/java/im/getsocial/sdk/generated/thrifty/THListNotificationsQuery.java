/*
 * Describes a query for listing notifications and converts it to and from the Thrift wire format
 * through a Protocol. The public fields hold the filters: three optional strings and two optional
 * lists of enum constants, where null means the filter is not set. write hands the instance to the
 * shared ADAPTER, which emits only the non-null fields under ids 1 to 5 and ends with a field
 * stop. The adapter's read rebuilds an instance field by field until it meets that stop. equals,
 * hashCode and toString all cover the same five fields.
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

public final class THListNotificationsQuery implements Struct {
  /**
   * Stateless codec held once for the class; the instance write method delegates to it, and
   * reading goes through its read methods.
   */
  public static final Adapter<THListNotificationsQuery, Builder> ADAPTER = new THListNotificationsQueryAdapter();

  public String limit;

  public String newer;

  public String older;

  /**
   * Notification types to filter by. They are sent as a list of their int codes, and on read every
   * element must map to a known THNotificationType or the whole read fails.
   */
  public List<THNotificationType> type;

  /**
   * Statuses to filter by, encoded and checked on read the same way as type.
   */
  public List<THNotificationStatus> status;

  /**
   * Compares the five fields pairwise. A pair matches when both are null or equals holds, so the
   * lists compare element by element and in order.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof THListNotificationsQuery)) return false;
    THListNotificationsQuery that = (THListNotificationsQuery) other;
    return (this.limit == that.limit || (this.limit != null && this.limit.equals(that.limit)))
         && (this.newer == that.newer || (this.newer != null && this.newer.equals(that.newer)))
         && (this.older == that.older || (this.older != null && this.older.equals(that.older)))
         && (this.type == that.type || (this.type != null && this.type.equals(that.type)))
         && (this.status == that.status || (this.status != null && this.status.equals(that.status)));
  }

  /**
   * Folds each field's hash into code in declaration order: XOR it in (0 for null), then multiply
   * by a constant, with int overflow wrapping. Each step multiplies, so the same value placed in a
   * different field generally gives a different hash. Equal objects give equal hashes because
   * equals checks the same fields.
   */
  @Override
  public int hashCode() {
    int code = 16777619;
    code ^= (this.limit == null) ? 0 : this.limit.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.newer == null) ? 0 : this.newer.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.older == null) ? 0 : this.older.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.type == null) ? 0 : this.type.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.status == null) ? 0 : this.status.hashCode();
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    return "THListNotificationsQuery{"
         + "limit=" + limit + ", "
         + "newer=" + newer + ", "
         + "older=" + older + ", "
         + "type=" + type + ", "
         + "status=" + status
         + "}";
  }

  /**
   * Serializes this instance through ADAPTER.write; any IOException raised by the protocol
   * propagates to the caller.
   */
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THListNotificationsQuery> {
    public Builder() {
    }

    public void reset() {
    }

    public Builder(THListNotificationsQuery source) {
    }

    @Override
    public THListNotificationsQuery build() {
      return new THListNotificationsQuery();
    }
  }

  private static final class THListNotificationsQueryAdapter implements Adapter<THListNotificationsQuery, Builder> {
    @Override
    public void write(Protocol protocol, THListNotificationsQuery struct) throws IOException {
      protocol.writeStructBegin("THListNotificationsQuery");
      // A null field is left out entirely, so a reader leaves it null. An empty string is not null
      // and is still written.
      if (struct.limit != null) {
        protocol.writeFieldBegin("limit", 1, TType.STRING);
        protocol.writeString(struct.limit);
        protocol.writeFieldEnd();
      }
      if (struct.newer != null) {
        protocol.writeFieldBegin("newer", 2, TType.STRING);
        protocol.writeString(struct.newer);
        protocol.writeFieldEnd();
      }
      if (struct.older != null) {
        protocol.writeFieldBegin("older", 3, TType.STRING);
        protocol.writeString(struct.older);
        protocol.writeFieldEnd();
      }
      // A non-null but empty list is still written with size 0, so it reads back as an empty list
      // rather than null.
      if (struct.type != null) {
        protocol.writeFieldBegin("type", 4, TType.LIST);
        // Elements go out as I32 values taken from each constant's value field; for example,
        // IrisNotificationsFollow is written as 3.
        protocol.writeListBegin(TType.I32, struct.type.size());
        for (THNotificationType _iter : struct.type) {
          protocol.writeI32(_iter.value);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
      }
      if (struct.status != null) {
        protocol.writeFieldBegin("status", 5, TType.LIST);
        protocol.writeListBegin(TType.I32, struct.status.size());
        for (THNotificationStatus _iter : struct.status) {
          protocol.writeI32(_iter.value);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
      }
      // The stop marker is what ends the reader's loop; without it the reader would go on reading
      // past this struct.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THListNotificationsQuery read(Protocol protocol, Builder builder) throws IOException {
      THListNotificationsQuery result = new THListNotificationsQuery();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) {
          protocol.readStructEnd();
          break;
        }
        switch (field.fieldId) {
          case 1:
            // A known id carrying the wrong type is skipped, not treated as an error.
            if (field.typeId == TType.STRING) {
              String limit = protocol.readString();
              result.limit = limit;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String newer = protocol.readString();
              result.newer = newer;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String older = protocol.readString();
              result.older = older;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.LIST) {
              ListMetadata metadata = protocol.readListBegin();
              // Presized from the element count in the list header; the loop then reads exactly
              // that many I32 values.
              List<THNotificationType> type = new ArrayList<THNotificationType>(metadata.size);
              for (int _i = 0; _i < metadata.size; ++_i) {
                int _value = protocol.readI32();
                THNotificationType _item = THNotificationType.findByValue(_value);
                // An unknown code, such as 8 for THNotificationType, aborts the entire read with
                // PROTOCOL_ERROR instead of dropping that element.
                if (_item == null) {
                  throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type THNotificationType: " + _value);
                }
                type.add(_item);
              }
              protocol.readListEnd();
              result.type = type;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 5:
            if (field.typeId == TType.LIST) {
              ListMetadata metadata = protocol.readListBegin();
              List<THNotificationStatus> status = new ArrayList<THNotificationStatus>(metadata.size);
              for (int _i = 0; _i < metadata.size; ++_i) {
                int _value = protocol.readI32();
                THNotificationStatus _item = THNotificationStatus.findByValue(_value);
                if (_item == null) {
                  throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type THNotificationStatus: " + _value);
                }
                status.add(_item);
              }
              protocol.readListEnd();
              result.status = status;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Fields with unrecognised ids are consumed and ignored, so input that carries extra
          // fields still parses.
          default:
            ProtocolUtil.skip(protocol, field.typeId);
        }
        // Closes every field, skipped ones included, before the next readFieldBegin.
        protocol.readFieldEnd();
      }
      return result;
    }

    @Override
    public THListNotificationsQuery read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
