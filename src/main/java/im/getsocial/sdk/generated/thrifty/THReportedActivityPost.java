/*
 * Holds a reported activity post as a Thrift struct and converts it to and from a Protocol stream
 * through the static ADAPTER. The adapter's write emits each non-null field under a fixed numeric
 * id from 1 to 5 and ends with a stop marker. Its read walks field headers until that marker and
 * fills a fresh instance. A null field means absent: it is omitted on write, stays null when not
 * received, and equals and hashCode treat it as equal only to null.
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

@SuppressWarnings({"unused", "WeakerAccess", "ExceptionClassNameDoesntEndWithException"})
public final class THReportedActivityPost implements Struct {
  // One shared adapter serves every call; it has no fields, so calls share no state.
  public static final Adapter<THReportedActivityPost, Builder> ADAPTER = new THReportedActivityPostAdapter();

  // Field id 1, serialized as a nested struct through THActivityPost's own adapter.
  public THActivityPost activity;

  // Boxed so that null can mark the field as not sent; field id 2.
  public Integer reportsCount;

  // Field id 3, carried on the wire as the enum's int value rather than its name.
  public THReportStatus reportStatus;

  public Integer authorBanExpiry;

  public Integer deletedAt;

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof THReportedActivityPost)) return false;

    THReportedActivityPost that = (THReportedActivityPost) other;
    // The identity check covers the same-instance and both-null cases; otherwise equals is needed
    // because boxed Integers and nested structs can be distinct objects with matching contents.
    return (this.activity == that.activity || (this.activity != null && this.activity.equals(that.activity)))
         && (this.reportsCount == that.reportsCount || (this.reportsCount != null && this.reportsCount.equals(that.reportsCount)))
         && (this.reportStatus == that.reportStatus || (this.reportStatus != null && this.reportStatus.equals(that.reportStatus)))
         && (this.authorBanExpiry == that.authorBanExpiry || (this.authorBanExpiry != null && this.authorBanExpiry.equals(that.authorBanExpiry)))
         && (this.deletedAt == that.deletedAt || (this.deletedAt != null && this.deletedAt.equals(that.deletedAt)));
  }

  @Override
  public int hashCode() {
    // Each field is XORed in and then multiplied, so field order affects the result, and a null
    // field adds 0. With every field null, the result is 16777619 multiplied five times by
    // 0x811c9dc5, wrapping on int overflow.
    int code = 16777619;
    code ^= (this.activity == null ? 0 : this.activity.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.reportsCount == null ? 0 : this.reportsCount.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.reportStatus == null ? 0 : this.reportStatus.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.authorBanExpiry == null ? 0 : this.authorBanExpiry.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.deletedAt == null ? 0 : this.deletedAt.hashCode());
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    return "THReportedActivityPost{"
         + "activity=" + this.activity
         + ", reportsCount=" + this.reportsCount
         + ", reportStatus=" + this.reportStatus
         + ", authorBanExpiry=" + this.authorBanExpiry
         + ", deletedAt=" + this.deletedAt
         + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    // Serialization lives only in the adapter, so this method and a direct ADAPTER.write produce
    // identical output.
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THReportedActivityPost> {
    public Builder() {
    }

    public Builder(THReportedActivityPost struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THReportedActivityPost build() {
      // Returns a new instance with every field null; the builder holds no values to copy in.
      return new THReportedActivityPost();
    }
  }

  private static final class THReportedActivityPostAdapter implements Adapter<THReportedActivityPost, Builder> {
    @Override
    public void write(Protocol protocol, THReportedActivityPost struct) throws IOException {
      protocol.writeStructBegin("THReportedActivityPost");
      // An absent field is left out entirely rather than written as a default, so a reader sees
      // only the ids that were set.
      if (struct.activity != null) {
        protocol.writeFieldBegin("activity", 1, TType.STRUCT);
        THActivityPost.ADAPTER.write(protocol, struct.activity);
        protocol.writeFieldEnd();
      }
      if (struct.reportsCount != null) {
        protocol.writeFieldBegin("reportsCount", 2, TType.I32);
        protocol.writeI32(struct.reportsCount);
        protocol.writeFieldEnd();
      }
      if (struct.reportStatus != null) {
        protocol.writeFieldBegin("reportStatus", 3, TType.I32);
        // Only the enum's numeric value is written; read maps it back with
        // THReportStatus.findByValue.
        protocol.writeI32(struct.reportStatus.value);
        protocol.writeFieldEnd();
      }
      if (struct.authorBanExpiry != null) {
        protocol.writeFieldBegin("authorBanExpiry", 4, TType.I32);
        protocol.writeI32(struct.authorBanExpiry);
        protocol.writeFieldEnd();
      }
      if (struct.deletedAt != null) {
        protocol.writeFieldBegin("deletedAt", 5, TType.I32);
        protocol.writeI32(struct.deletedAt);
        protocol.writeFieldEnd();
      }
      // The stop marker is what ends read's loop; without it, a reader would treat the following
      // data as more fields.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THReportedActivityPost read(Protocol protocol, Builder builder) throws IOException {
      // The passed builder is not used; fields are set directly on this instance, so any id
      // missing from the stream stays null.
      THReportedActivityPost retValue = new THReportedActivityPost();
      protocol.readStructBegin();
      // Reads field headers until STOP; a value is read only when both the id and the wire type
      // match.
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) {
          break;
        }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRUCT) {
              THActivityPost _value = THActivityPost.ADAPTER.read(protocol);
              retValue.activity = _value;
            } else {
              // A known id that arrives with an unexpected wire type is skipped instead of
              // failing, and the field stays null.
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.I32) {
              int _value = protocol.readI32();
              retValue.reportsCount = _value;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.I32) {
              int tmpValue = protocol.readI32();
              THReportStatus _value = THReportStatus.findByValue(tmpValue);
              // An int with no matching constant aborts the whole read with PROTOCOL_ERROR, unlike
              // a wrong wire type, which is only skipped.
              if (_value == null) {
                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type THReportStatus: " + tmpValue);
              }
              retValue.reportStatus = _value;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.I32) {
              int _value = protocol.readI32();
              retValue.authorBanExpiry = _value;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 5:
            if (field.typeId == TType.I32) {
              int _value = protocol.readI32();
              retValue.deletedAt = _value;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            // Ids this struct does not know are skipped, so streams that carry extra fields still
            // parse.
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        // Called after every field, including skipped ones, to keep the protocol's field framing
        // balanced.
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THReportedActivityPost read(Protocol protocol) throws IOException {
      // Supplies a new Builder for the two-argument read, whose result does not depend on it.
      return read(protocol, new THReportedActivityPost.Builder());
    }
  }
}
