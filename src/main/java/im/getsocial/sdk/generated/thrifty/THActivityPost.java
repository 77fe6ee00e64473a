/*
 * Defines the wire form of a post with ten optional fields, two of them nested structs, and
 * converts it to and from a Thrift protocol stream. The private adapter writes each non-null field
 * in ascending id order from 1 to 10 and closes with a stop marker. Reading loops over incoming
 * fields until that marker and fills in only those whose id and wire type both match. The content
 * and author fields are encoded by the adapters of their own types, inline within this struct's
 * stream.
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

/** An activity post or comment. */
public final class THActivityPost implements Struct {
  /**
   * One shared adapter instance serves every encode and decode; it holds no fields of its own, so
   * concurrent use does not share state through it.
   */
  public static final Adapter<THActivityPost, Builder> ADAPTER = new THActivityPostAdapter();

  public String id;

  public THActivityPostContent content;

  public THPostAuthor author;

  public String feedId;

  /**
   * Boxed types let null mean the field was absent: write skips a null field entirely, and read
   * leaves a field null when the stream lacks it.
   */
  public Integer commentsCount;

  public Integer likesCount;

  public Boolean likedByMe;

  public Long createdAt;

  public Long stickyStart;

  public Long stickyEnd;

  @Override
  public String toString() {
    // Null fields print as the text null, and nested structs print through their own toString.
    return "THActivityPost{"
      + "id=" + id
      + ", content=" + content
      + ", author=" + author
      + ", feedId=" + feedId
      + ", commentsCount=" + commentsCount
      + ", likesCount=" + likesCount
      + ", likedByMe=" + likedByMe
      + ", createdAt=" + createdAt
      + ", stickyStart=" + stickyStart
      + ", stickyEnd=" + stickyEnd
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    // Delegates to the adapter so that a top-level write and a nested write from another struct
    // produce the same bytes.
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THActivityPost> {
    public Builder() {
    }

    public Builder(final THActivityPost struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THActivityPost build() {
      return new THActivityPost();
    }
  }

  private static final class THActivityPostAdapter implements Adapter<THActivityPost, Builder> {
    /**
     * Each present field is framed by a header carrying its name, numeric id and wire type, then
     * its value, then a field end. The id and type are what the reader matches on.
     */
    @Override
    public void write(Protocol protocol, THActivityPost struct) throws IOException {
      protocol.writeStructBegin("THActivityPost");
      // An unset field produces no bytes at all, not a default value; the reader therefore sees it
      // as absent and leaves it null.
      if (struct.id != null) {
        protocol.writeFieldBegin("id", 1, TType.STRING);
        protocol.writeString(struct.id);
        protocol.writeFieldEnd();
      }
      if (struct.content != null) {
        protocol.writeFieldBegin("content", 2, TType.STRUCT);
        // The nested struct writes its own begin, fields and stop marker inside this field, so the
        // reader can find where it ends.
        THActivityPostContent.ADAPTER.write(protocol, struct.content);
        protocol.writeFieldEnd();
      }
      if (struct.author != null) {
        protocol.writeFieldBegin("author", 3, TType.STRUCT);
        THPostAuthor.ADAPTER.write(protocol, struct.author);
        protocol.writeFieldEnd();
      }
      if (struct.feedId != null) {
        protocol.writeFieldBegin("feedId", 4, TType.STRING);
        protocol.writeString(struct.feedId);
        protocol.writeFieldEnd();
      }
      if (struct.commentsCount != null) {
        protocol.writeFieldBegin("commentsCount", 5, TType.I32);
        protocol.writeI32(struct.commentsCount);
        protocol.writeFieldEnd();
      }
      if (struct.likesCount != null) {
        protocol.writeFieldBegin("likesCount", 6, TType.I32);
        protocol.writeI32(struct.likesCount);
        protocol.writeFieldEnd();
      }
      if (struct.likedByMe != null) {
        protocol.writeFieldBegin("likedByMe", 7, TType.BOOL);
        protocol.writeBool(struct.likedByMe);
        protocol.writeFieldEnd();
      }
      if (struct.createdAt != null) {
        protocol.writeFieldBegin("createdAt", 8, TType.I64);
        protocol.writeI64(struct.createdAt);
        protocol.writeFieldEnd();
      }
      if (struct.stickyStart != null) {
        protocol.writeFieldBegin("stickyStart", 9, TType.I64);
        protocol.writeI64(struct.stickyStart);
        protocol.writeFieldEnd();
      }
      if (struct.stickyEnd != null) {
        protocol.writeFieldBegin("stickyEnd", 10, TType.I64);
        protocol.writeI64(struct.stickyEnd);
        protocol.writeFieldEnd();
      }
      // The stop marker is what ends the reader's loop; without it, read would try to parse
      // whatever bytes follow as another field header.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    /**
     * Builds the result directly, setting each field as it is met, so the order of fields on the
     * wire does not matter. If an id appears twice, the later value overwrites the earlier one.
     */
    @Override
    public THActivityPost read(Protocol protocol, Builder builder) throws IOException {
      THActivityPost retValue = new THActivityPost();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        // A stop type means no more fields; the loop can only end here or through an exception
        // from the protocol.
        if (field.typeId == TType.STOP) { break; }
        // The field id, not the name, selects the target. Names written by the writer are not used
        // when reading.
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRING) {
              String id = protocol.readString();
              retValue.id = id;
            } else {
              // A known id with an unexpected wire type is consumed and discarded rather than
              // misread, leaving the field null. For example, field 5 arriving as STRING is
              // skipped and commentsCount stays null.
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRUCT) {
              // The nested adapter consumes everything up to and including the nested stop marker,
              // leaving the stream positioned at this struct's next field header.
              THActivityPostContent content = THActivityPostContent.ADAPTER.read(protocol);
              retValue.content = content;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRUCT) {
              THPostAuthor author = THPostAuthor.ADAPTER.read(protocol);
              retValue.author = author;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.STRING) {
              String feedId = protocol.readString();
              retValue.feedId = feedId;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 5:
            if (field.typeId == TType.I32) {
              // The primitive read is autoboxed on assignment, so a value of 0 is stored as a
              // non-null Integer, distinct from an absent field.
              int commentsCount = protocol.readI32();
              retValue.commentsCount = commentsCount;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 6:
            if (field.typeId == TType.I32) {
              int likesCount = protocol.readI32();
              retValue.likesCount = likesCount;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 7:
            if (field.typeId == TType.BOOL) {
              boolean likedByMe = protocol.readBool();
              retValue.likedByMe = likedByMe;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 8:
            if (field.typeId == TType.I64) {
              long createdAt = protocol.readI64();
              retValue.createdAt = createdAt;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 9:
            if (field.typeId == TType.I64) {
              long stickyStart = protocol.readI64();
              retValue.stickyStart = stickyStart;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 10:
            if (field.typeId == TType.I64) {
              long stickyEnd = protocol.readI64();
              retValue.stickyEnd = stickyEnd;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            // Ids outside 1 to 10 are skipped whole, so a stream carrying extra fields still
            // decodes.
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

    /**
     * Convenience entry used by the enclosing structs when decoding nested values.
     */
    @Override
    public THActivityPost read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
