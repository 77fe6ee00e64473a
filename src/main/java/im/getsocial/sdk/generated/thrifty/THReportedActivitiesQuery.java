/*
 * Describes a query for reported activities, with paging numbers, a feed id and a report status,
 * and converts it to and from the Thrift wire format. Every field can be null, and null means not
 * set. The shared ADAPTER writes only the non-null fields under ids 1 to 4, followed by a field
 * stop. Its read loop fills in fields until it meets that stop. equals, hashCode and toString
 * cover the same four fields.
 */
package im.getsocial.sdk.generated.thrifty;

import im.getsocial.shadow.thrifty.Adapter;
import im.getsocial.shadow.thrifty.Struct;
import im.getsocial.shadow.thrifty.StructBuilder;
import im.getsocial.shadow.thrifty.ThriftException;
import im.getsocial.shadow.thrifty.TType;
import im.getsocial.shadow.thrifty.protocol.FieldMetadata;
import im.getsocial.shadow.thrifty.protocol.Protocol;
import im.getsocial.shadow.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class THReportedActivitiesQuery implements Struct {
  public static final Adapter<THReportedActivitiesQuery, Builder> ADAPTER = new THReportedActivitiesQueryAdapter();

  /**
   * Boxed so that null can mean "not sent". The adapter unboxes it when writing it as an I32.
   */
  public Integer limit;

  public Integer offset;

  public String feedId;

  /**
   * Sent as its int code (OPEN is 0, CLOSED is 1); a received code outside those makes the read
   * fail.
   */
  public THReportStatus status;

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof THReportedActivitiesQuery)) return false;
    THReportedActivitiesQuery that = (THReportedActivitiesQuery) other;
    // Null-safe comparison of each field. For status, equals on an enum is identity, so two
    // statuses match only when they are the same constant.
    return (this.limit == that.limit || (this.limit != null && this.limit.equals(that.limit)))
         && (this.offset == that.offset || (this.offset != null && this.offset.equals(that.offset)))
         && (this.feedId == that.feedId || (this.feedId != null && this.feedId.equals(that.feedId)))
         && (this.status == that.status || (this.status != null && this.status.equals(that.status)));
  }

  /**
   * XORs each field's hash into code (0 for null), then multiplies, with overflow wrapping. status
   * contributes the enum's identity hash, so hash values can differ between JVM runs, though they
   * stay consistent within one run.
   */
  @Override
  public int hashCode() {
    int code = 16777619;
    code ^= (this.limit == null) ? 0 : this.limit.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.offset == null) ? 0 : this.offset.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.feedId == null) ? 0 : this.feedId.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.status == null) ? 0 : this.status.hashCode();
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    return "THReportedActivitiesQuery{"
         + "limit=" + limit + ", "
         + "offset=" + offset + ", "
         + "feedId=" + feedId + ", "
         + "status=" + status
         + "}";
  }

  /**
   * Serializes this instance through ADAPTER.write; IOExceptions from the protocol propagate to
   * the caller.
   */
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THReportedActivitiesQuery> {
    public Builder() {
    }

    public void reset() {
    }

    public Builder(THReportedActivitiesQuery source) {
    }

    @Override
    public THReportedActivitiesQuery build() {
      return new THReportedActivitiesQuery();
    }
  }

  private static final class THReportedActivitiesQueryAdapter implements Adapter<THReportedActivitiesQuery, Builder> {
    @Override
    public void write(Protocol protocol, THReportedActivitiesQuery struct) throws IOException {
      protocol.writeStructBegin("THReportedActivitiesQuery");
      // A null limit or offset is left out, while a set value of 0 is still written, so zero and
      // "not set" stay distinct.
      if (struct.limit != null) {
        protocol.writeFieldBegin("limit", 1, TType.I32);
        protocol.writeI32(struct.limit);
        protocol.writeFieldEnd();
      }
      if (struct.offset != null) {
        protocol.writeFieldBegin("offset", 2, TType.I32);
        protocol.writeI32(struct.offset);
        protocol.writeFieldEnd();
      }
      if (struct.feedId != null) {
        protocol.writeFieldBegin("feedId", 3, TType.STRING);
        protocol.writeString(struct.feedId);
        protocol.writeFieldEnd();
      }
      // Writes the constant's int code rather than its name; for example, CLOSED goes out as 1.
      if (struct.status != null) {
        protocol.writeFieldBegin("status", 4, TType.I32);
        protocol.writeI32(struct.status.value);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THReportedActivitiesQuery read(Protocol protocol, Builder builder) throws IOException {
      THReportedActivitiesQuery result = new THReportedActivitiesQuery();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) {
          protocol.readStructEnd();
          break;
        }
        switch (field.fieldId) {
          case 1:
            // A known id with an unexpected type is skipped, and limit stays null.
            if (field.typeId == TType.I32) {
              int limit = protocol.readI32();
              result.limit = limit;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.I32) {
              int offset = protocol.readI32();
              // Boxed on assignment, so a field that arrived is non-null even when its value is 0.
              result.offset = offset;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String feedId = protocol.readString();
              result.feedId = feedId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            // The code is looked up with findByValue. An unknown code such as 2 fails the whole
            // read rather than leaving status null.
            if (field.typeId == TType.I32) {
              int _value = protocol.readI32();
              THReportStatus status = THReportStatus.findByValue(_value);
              if (status == null) {
                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type THReportStatus: " + _value);
              }
              result.status = status;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Unrecognised ids are consumed and ignored, so extra fields do not break parsing.
          default:
            ProtocolUtil.skip(protocol, field.typeId);
        }
        // Closes every field, skipped ones included, before the next readFieldBegin.
        protocol.readFieldEnd();
      }
      return result;
    }

    @Override
    public THReportedActivitiesQuery read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
