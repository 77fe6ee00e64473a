/*
 * Defines the wire form of a post's content: five optional strings and one nested struct with id
 * 6. Writing emits each non-null field in ascending id order, then a stop marker. Reading consumes
 * fields until that marker and keeps only those whose id and wire type match. The post adapter
 * calls this adapter for its field 2, and this adapter in turn calls the button adapter for field
 * 6, so a post, its content and its button travel as one nested stream.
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

/** The content of an activity post. */
public final class THActivityPostContent implements Struct {
  /**
   * Shared, field-less adapter; the post adapter reaches it through this constant when encoding or
   * decoding a post's content.
   */
  public static final Adapter<THActivityPostContent, Builder> ADAPTER = new THActivityPostContentAdapter();

  public String text;

  public String language;

  public String imageUrl;

  public String buttonTitle;

  public String buttonAction;

  /**
   * Decoded through the adapter of its own type, so its shape is defined there rather than here.
   */
  public THActivityButton button;

  @Override
  public String toString() {
    return "THActivityPostContent{"
      + "text=" + text
      + ", language=" + language
      + ", imageUrl=" + imageUrl
      + ", buttonTitle=" + buttonTitle
      + ", buttonAction=" + buttonAction
      + ", button=" + button
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THActivityPostContent> {
    public Builder() {
    }

    public Builder(final THActivityPostContent struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THActivityPostContent build() {
      return new THActivityPostContent();
    }
  }

  private static final class THActivityPostContentAdapter implements Adapter<THActivityPostContent, Builder> {
    /**
     * Writes only the fields that are set. Each is framed by a header with name, id and wire type,
     * so a reader matches by id and type alone.
     */
    @Override
    public void write(Protocol protocol, THActivityPostContent struct) throws IOException {
      protocol.writeStructBegin("THActivityPostContent");
      // A null string emits nothing, keeping it distinct on the reader's side from an empty
      // string, which is written and read back as empty.
      if (struct.text != null) {
        protocol.writeFieldBegin("text", 1, TType.STRING);
        protocol.writeString(struct.text);
        protocol.writeFieldEnd();
      }
      if (struct.language != null) {
        protocol.writeFieldBegin("language", 2, TType.STRING);
        protocol.writeString(struct.language);
        protocol.writeFieldEnd();
      }
      if (struct.imageUrl != null) {
        protocol.writeFieldBegin("imageUrl", 3, TType.STRING);
        protocol.writeString(struct.imageUrl);
        protocol.writeFieldEnd();
      }
      if (struct.buttonTitle != null) {
        protocol.writeFieldBegin("buttonTitle", 4, TType.STRING);
        protocol.writeString(struct.buttonTitle);
        protocol.writeFieldEnd();
      }
      if (struct.buttonAction != null) {
        protocol.writeFieldBegin("buttonAction", 5, TType.STRING);
        protocol.writeString(struct.buttonAction);
        protocol.writeFieldEnd();
      }
      if (struct.button != null) {
        protocol.writeFieldBegin("button", 6, TType.STRUCT);
        // The button writes its own struct begin, fields and stop marker inside this field.
        THActivityButton.ADAPTER.write(protocol, struct.button);
        protocol.writeFieldEnd();
      }
      // Terminates this struct's field list. When nested in a post, this marker ends only the
      // content's loop, not the post's.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    /**
     * Builds the result field by field in whatever order fields arrive; a repeated id overwrites
     * the earlier value.
     */
    @Override
    public THActivityPostContent read(Protocol protocol, Builder builder) throws IOException {
      THActivityPostContent retValue = new THActivityPostContent();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        // Exits on the stop marker written at the end of this struct's own field list.
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRING) {
              String text = protocol.readString();
              retValue.text = text;
            } else {
              // A matching id with the wrong wire type is skipped in full, so the stream stays
              // aligned and the field stays null.
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String language = protocol.readString();
              retValue.language = language;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String imageUrl = protocol.readString();
              retValue.imageUrl = imageUrl;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.STRING) {
              String buttonTitle = protocol.readString();
              retValue.buttonTitle = buttonTitle;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 5:
            if (field.typeId == TType.STRING) {
              String buttonAction = protocol.readString();
              retValue.buttonAction = buttonAction;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 6:
            if (field.typeId == TType.STRUCT) {
              // Reads up to and including the button's own stop marker before returning here.
              THActivityButton button = THActivityButton.ADAPTER.read(protocol);
              retValue.button = button;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            // Ids other than 1 to 6 are skipped whole, so fields added by a newer writer do not
            // break decoding.
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        // Balances every field begin, whether the field was kept or skipped.
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    /**
     * Entry point used by the post adapter for its content field.
     */
    @Override
    public THActivityPostContent read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
