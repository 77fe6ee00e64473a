/*
 * Encodes the title and action of an activity post's button as a two-field thrift struct through
 * its ADAPTER. The adapter writes only the non-null fields, and reads fields in whatever order
 * they come until STOP.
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

/** The button of an activity post. */
public final class THActivityButton implements Struct {
  public static final Adapter<THActivityButton, Builder> ADAPTER = new THActivityButtonAdapter();

  /**
   * Sent as field id 1, and only when not null.
   */
  public String buttonTitle;

  /**
   * Sent as field id 2, and only when not null.
   */
  public String buttonAction;

  @Override
  public String toString() {
    return "THActivityButton{"
      + "buttonTitle=" + buttonTitle
      + ", buttonAction=" + buttonAction
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  /**
   * The builder carries no state: build() gives a button with both fields null, whatever struct
   * the copy constructor was handed.
   */
  public static final class Builder implements StructBuilder<THActivityButton> {
    public Builder() {
    }

    public Builder(final THActivityButton struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THActivityButton build() {
      return new THActivityButton();
    }
  }

  private static final class THActivityButtonAdapter implements Adapter<THActivityButton, Builder> {
    @Override
    public void write(Protocol protocol, THActivityButton struct) throws IOException {
      protocol.writeStructBegin("THActivityButton");
      if (struct.buttonTitle != null) {
        protocol.writeFieldBegin("buttonTitle", 1, TType.STRING);
        protocol.writeString(struct.buttonTitle);
        protocol.writeFieldEnd();
      }
      // Fields are written in id order, but the reader does not rely on that, since it switches on
      // each id as it arrives.
      if (struct.buttonAction != null) {
        protocol.writeFieldBegin("buttonAction", 2, TType.STRING);
        protocol.writeString(struct.buttonAction);
        protocol.writeFieldEnd();
      }
      // With both fields null only the stop marker is written, and reading that back gives a
      // button with both fields null.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THActivityButton read(Protocol protocol, Builder builder) throws IOException {
      THActivityButton retValue = new THActivityButton();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            // A title sent with a non-string type is skipped and stays null, so a mismatched peer
            // does not abort the read.
            if (field.typeId == TType.STRING) {
              String buttonTitle = protocol.readString();
              retValue.buttonTitle = buttonTitle;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String buttonAction = protocol.readString();
              retValue.buttonAction = buttonAction;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Any other id, for example one added by a newer peer, is skipped according to its type.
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
    public THActivityButton read(Protocol protocol) throws IOException {
      // Passes a new Builder, which the two-argument read ignores.
      return read(protocol, new Builder());
    }
  }
}
