/*
 * Describes a post author with three optional strings, a list of THIdentity and two optional
 * flags, and converts it to and from Thrift using field ids 1 to 6. write() emits each non-null
 * field in id order, handing list elements to THIdentity.ADAPTER, and then a STOP marker. read()
 * loops on field headers until STOP, accepts a field only when its type matches, and skips the
 * rest. Absent or mistyped fields therefore come back as null.
 */
package im.getsocial.sdk.generated.thrifty;

import im.getsocial.shadow.thrifty.Adapter;
import im.getsocial.shadow.thrifty.Struct;
import im.getsocial.shadow.thrifty.StructBuilder;
import im.getsocial.shadow.thrifty.TType;
import im.getsocial.shadow.thrifty.protocol.FieldMetadata;
import im.getsocial.shadow.thrifty.protocol.ListMetadata;
import im.getsocial.shadow.thrifty.protocol.Protocol;
import im.getsocial.shadow.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The author of an activity post. */
public final class THPostAuthor implements Struct {
  public static final Adapter<THPostAuthor, Builder> ADAPTER = new THPostAuthorAdapter();

  public String id;

  public String displayName;

  public String avatarUrl;

  /**
   * Null means absent; each element is written and read as a nested THIdentity struct.
   */
  public List<THIdentity> identities;

  /**
   * Boxed so that null can mean "not sent" rather than false; isApp works the same way.
   */
  public Boolean verified;

  public Boolean isApp;

  @Override
  public String toString() {
    return "THPostAuthor{"
      + "id=" + id
      + ", displayName=" + displayName
      + ", avatarUrl=" + avatarUrl
      + ", identities=" + identities
      + ", verified=" + verified
      + ", isApp=" + isApp
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THPostAuthor> {
    public Builder() {
    }

    public Builder(final THPostAuthor struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THPostAuthor build() {
      return new THPostAuthor();
    }
  }

  private static final class THPostAuthorAdapter implements Adapter<THPostAuthor, Builder> {
    @Override
    public void write(Protocol protocol, THPostAuthor struct) throws IOException {
      protocol.writeStructBegin("THPostAuthor");
      if (struct.id != null) {
        protocol.writeFieldBegin("id", 1, TType.STRING);
        protocol.writeString(struct.id);
        protocol.writeFieldEnd();
      }
      if (struct.displayName != null) {
        protocol.writeFieldBegin("displayName", 2, TType.STRING);
        protocol.writeString(struct.displayName);
        protocol.writeFieldEnd();
      }
      if (struct.avatarUrl != null) {
        protocol.writeFieldBegin("avatarUrl", 3, TType.STRING);
        protocol.writeString(struct.avatarUrl);
        protocol.writeFieldEnd();
      }
      // A list of two identities is written as a LIST header with STRUCT and 2, then two nested
      // structs, each ended by its own STOP.
      if (struct.identities != null) {
        protocol.writeFieldBegin("identities", 4, TType.LIST);
        protocol.writeListBegin(TType.STRUCT, struct.identities.size());
        for (THIdentity item0 : struct.identities) {
          THIdentity.ADAPTER.write(protocol, item0);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
      }
      if (struct.verified != null) {
        protocol.writeFieldBegin("verified", 5, TType.BOOL);
        // verified is unboxed here; the null check just above keeps this from throwing.
        protocol.writeBool(struct.verified);
        protocol.writeFieldEnd();
      }
      if (struct.isApp != null) {
        protocol.writeFieldBegin("isApp", 6, TType.BOOL);
        protocol.writeBool(struct.isApp);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THPostAuthor read(Protocol protocol, Builder builder) throws IOException {
      THPostAuthor retValue = new THPostAuthor();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRING) {
              String id = protocol.readString();
              retValue.id = id;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String displayName = protocol.readString();
              retValue.displayName = displayName;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String avatarUrl = protocol.readString();
              retValue.avatarUrl = avatarUrl;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.LIST) {
              ListMetadata listMetadata0 = protocol.readListBegin();
              // Sized from the declared count; a count of 0 gives an empty list, not null.
              List<THIdentity> identities = new ArrayList<THIdentity>(listMetadata0.size);
              for (int i0 = 0; i0 < listMetadata0.size; i0++) {
                THIdentity element0 = THIdentity.ADAPTER.read(protocol);
                identities.add(element0);
              }
              protocol.readListEnd();
              retValue.identities = identities;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 5:
            if (field.typeId == TType.BOOL) {
              // Read as a primitive and boxed when stored, so a received false becomes
              // Boolean.FALSE, which differs from an absent null.
              boolean verified = protocol.readBool();
              retValue.verified = verified;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 6:
            if (field.typeId == TType.BOOL) {
              boolean isApp = protocol.readBool();
              retValue.isApp = isApp;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Ids above 6 are skipped whole.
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
    public THPostAuthor read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
