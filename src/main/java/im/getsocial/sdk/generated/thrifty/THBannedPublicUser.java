/*
 * Pairs a THPublicUser with an optional i64 ban expiry as a Thrift struct that is encoded and
 * decoded through ADAPTER. The user field is nested: writing and reading it delegate to
 * THPublicUser.ADAPTER inside this struct's field 1. equals and hashCode use the same null-safe,
 * per-field scheme as the other generated structs, so their results for user rest on
 * THPublicUser's own equals and hashCode.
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

public final  class THBannedPublicUser implements Struct {
  
  

  
  

  /**
   * Shared adapter used by write() and by any code decoding this struct.
   */
  public static final Adapter<THBannedPublicUser, Builder> ADAPTER = new THBannedPublicUserAdapter();

  /**
   * Wire field 1, a nested struct; null means absent and the field is not written.
   */
  public THPublicUser user;

  /**
   * Wire field 2, Thrift i64.
   */
  public Long banExpiry;

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof THBannedPublicUser)) return false;
    THBannedPublicUser that = (THBannedPublicUser) other;
    return (this.user == that.user || (this.user != null && this.user.equals(that.user)))
      && (this.banExpiry == that.banExpiry || (this.banExpiry != null && this.banExpiry.equals(that.banExpiry)));
  }

  @Override
  public int hashCode() {
    int code = 16777619;
    // The user's share of the hash comes from THPublicUser.hashCode, so this hash agrees with
    // equals only as far as that class keeps its own pair consistent.
    code ^= (this.user == null) ? 0 : this.user.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.banExpiry == null) ? 0 : this.banExpiry.hashCode();
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    return "THBannedPublicUser{"
      + "user=" + user
      + ", banExpiry=" + banExpiry
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  // Holds no state; build() always returns an empty struct.
  public static final class Builder implements StructBuilder<THBannedPublicUser> {
    public Builder() {
    }

    public Builder(final THBannedPublicUser struct) {
    }


    @Override
    public void reset() {
    }

    @Override
    public THBannedPublicUser build() {
      return new THBannedPublicUser();
    }
  }

  private static final class THBannedPublicUserAdapter implements Adapter<THBannedPublicUser, Builder> {
    @Override
    public void write(Protocol protocol, THBannedPublicUser struct) throws IOException {
      protocol.writeStructBegin("THBannedPublicUser");
      // The nested user is written only when set, and the reader then leaves it null.
      if (struct.user != null) {
        protocol.writeFieldBegin("user", 1, TType.STRUCT);
        // THPublicUser's adapter produces the nested bytes between this field's header and its
        // end.
        THPublicUser.ADAPTER.write(protocol, struct.user);
        protocol.writeFieldEnd();
      }
      if (struct.banExpiry != null) {
        protocol.writeFieldBegin("banExpiry", 2, TType.I64);
        // The null check above guards this unboxing of the Long.
        protocol.writeI64(struct.banExpiry);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    // The builder is not used; fields are set on the new struct directly.
    @Override
    public THBannedPublicUser read(Protocol protocol, Builder builder) throws IOException {
      THBannedPublicUser retValue = new THBannedPublicUser();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            // A field 1 that is not a struct is skipped and leaves user null.
            if (field.typeId == TType.STRUCT) {
              THPublicUser user = THPublicUser.ADAPTER.read(protocol);
              retValue.user = user;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.I64) {
              long banExpiry = protocol.readI64();
              retValue.banExpiry = banExpiry;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Unknown ids are skipped by type so reading stays lined up on the next field.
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
    public THBannedPublicUser read(Protocol protocol) throws IOException {
      Builder builder = new Builder();
      return read(protocol, builder);
    }
  }
}
