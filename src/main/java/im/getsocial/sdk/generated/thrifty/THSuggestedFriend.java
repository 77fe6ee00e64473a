/*
 * Pairs a THPublicUser with a mutual-friend count and moves the pair to and from a Thrift
 * Protocol. Writing sends the user as nested struct 1 through THPublicUser.ADAPTER and the count
 * as I32 field 2, each only when non-null. Reading dispatches by id, checks types, skips anything
 * unexpected and stops at STOP, so either field may come back null.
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

/** A suggested friend with the number of mutual friends. */
public final class THSuggestedFriend implements Struct {
  public static final Adapter<THSuggestedFriend, Builder> ADAPTER = new THSuggestedFriendAdapter();

  /**
   * Null omits field 1; when set, all of the user's non-null fields are written nested inside it.
   */
  public THPublicUser user;

  /**
   * Boxed so that absence is kept: null means field 2 was not sent or had the wrong type, which
   * differs from a count of 0.
   */
  public Integer mutualFriends;

  @Override
  public String toString() {
    return "THSuggestedFriend{"
      + "user=" + user
      + ", mutualFriends=" + mutualFriends
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THSuggestedFriend> {
    public Builder() {
    }

    public Builder(final THSuggestedFriend struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THSuggestedFriend build() {
      return new THSuggestedFriend();
    }
  }

  private static final class THSuggestedFriendAdapter implements Adapter<THSuggestedFriend, Builder> {
    @Override
    public void write(Protocol protocol, THSuggestedFriend struct) throws IOException {
      protocol.writeStructBegin("THSuggestedFriend");
      if (struct.user != null) {
        protocol.writeFieldBegin("user", 1, TType.STRUCT);
        // The nested adapter writes the user's own begin, fields and STOP.
        THPublicUser.ADAPTER.write(protocol, struct.user);
        protocol.writeFieldEnd();
      }
      if (struct.mutualFriends != null) {
        protocol.writeFieldBegin("mutualFriends", 2, TType.I32);
        // The null check keeps writeI32 from unboxing a null Integer.
        protocol.writeI32(struct.mutualFriends);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THSuggestedFriend read(Protocol protocol, Builder builder) throws IOException {
      THSuggestedFriend retValue = new THSuggestedFriend();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRUCT) {
              // Reads the nested user up to its inner STOP before the outer loop goes on.
              THPublicUser user = THPublicUser.ADAPTER.read(protocol);
              retValue.user = user;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            // Only I32 is accepted; other types, such as I64, are skipped, and the count stays
            // null.
            if (field.typeId == TType.I32) {
              int mutualFriends = protocol.readI32();
              retValue.mutualFriends = mutualFriends;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        // Keeps framing in step after both handled and skipped fields.
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THSuggestedFriend read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
