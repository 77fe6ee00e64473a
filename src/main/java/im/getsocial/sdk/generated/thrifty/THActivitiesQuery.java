/*
 * Describes the paging of an activities or comments request as a thrift struct and encodes it.
 * ADAPTER writes each set field under its numbered id, and reads a struct back field by field
 * until the STOP marker. All four fields are optional: null means absent, so a null field is not
 * written, and a field missing from the input stays null after reading. write() on the struct only
 * forwards to ADAPTER.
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

/** Paging of an activities or comments request. */
public final class THActivitiesQuery implements Struct {
  /**
   * Stateless and shared: struct.write and every ADAPTER read go through this one instance.
   */
  public static final Adapter<THActivitiesQuery, Builder> ADAPTER = new THActivitiesQueryAdapter();

  public String afterId;

  public String beforeId;

  /**
   * Boxed so that null can mean no limit was sent; a value that is read is auto-boxed from
   * readI32.
   */
  public Integer limit;

  public String userId;

  @Override
  public String toString() {
    return "THActivitiesQuery{"
      + "afterId=" + afterId
      + ", beforeId=" + beforeId
      + ", limit=" + limit
      + ", userId=" + userId
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  /**
   * The builder holds no fields: the copy constructor ignores the given struct, and build()
   * returns a query with every field null.
   */
  public static final class Builder implements StructBuilder<THActivitiesQuery> {
    public Builder() {
    }

    public Builder(final THActivitiesQuery struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THActivitiesQuery build() {
      return new THActivitiesQuery();
    }
  }

  private static final class THActivitiesQueryAdapter implements Adapter<THActivitiesQuery, Builder> {
    @Override
    public void write(Protocol protocol, THActivitiesQuery struct) throws IOException {
      protocol.writeStructBegin("THActivitiesQuery");
      // The ids 1 to 4 and their types are the wire contract. The reader matches on these numbers,
      // not on the names, so a peer must use the same ids.
      if (struct.afterId != null) {
        protocol.writeFieldBegin("afterId", 1, TType.STRING);
        protocol.writeString(struct.afterId);
        protocol.writeFieldEnd();
      }
      if (struct.beforeId != null) {
        protocol.writeFieldBegin("beforeId", 2, TType.STRING);
        protocol.writeString(struct.beforeId);
        protocol.writeFieldEnd();
      }
      if (struct.limit != null) {
        protocol.writeFieldBegin("limit", 3, TType.I32);
        protocol.writeI32(struct.limit);
        protocol.writeFieldEnd();
      }
      if (struct.userId != null) {
        protocol.writeFieldBegin("userId", 4, TType.STRING);
        protocol.writeString(struct.userId);
        protocol.writeFieldEnd();
      }
      // The stop marker ends the field list, and it is what breaks the reading loop below.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THActivitiesQuery read(Protocol protocol, Builder builder) throws IOException {
      // The builder passed in is not used; the query is filled directly.
      THActivitiesQuery retValue = new THActivitiesQuery();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            // A known id with an unexpected type is skipped instead of failing the read, so for
            // example id 3 arriving as a string leaves limit null.
            if (field.typeId == TType.STRING) {
              String afterId = protocol.readString();
              retValue.afterId = afterId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String beforeId = protocol.readString();
              retValue.beforeId = beforeId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.I32) {
              int limit = protocol.readI32();
              retValue.limit = limit;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.STRING) {
              String userId = protocol.readString();
              retValue.userId = userId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Unknown ids, for example a field 5 from a newer peer, are skipped by their type, so
          // extra fields do not break reading.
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
    public THActivitiesQuery read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
