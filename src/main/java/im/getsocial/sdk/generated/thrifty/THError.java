/*
 * Defines the wire form of one error: an enum code carried as a 32-bit integer, a message and a
 * context string. Writing converts the code to its numeric value, emits each set field in id
 * order, then a stop marker. Reading maps the integer back to the enum through its lookup and
 * fails the whole decode on a number it does not know. Skipping applies only to unknown ids or to
 * mismatched wire types.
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

/** One error reported by the server. */
public final class THError implements Struct {
  public static final Adapter<THError, Builder> ADAPTER = new THErrorAdapter();

  /**
   * Null means no code was sent; a non-null value is always one of the enum constants, because
   * read throws rather than storing an unmatched number.
   */
  public THErrorCode errorCode;

  public String errorMsg;

  public String context;

  @Override
  public String toString() {
    return "THError{"
      + "errorCode=" + errorCode
      + ", errorMsg=" + errorMsg
      + ", context=" + context
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THError> {
    public Builder() {
    }

    public Builder(final THError struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THError build() {
      return new THError();
    }
  }

  private static final class THErrorAdapter implements Adapter<THError, Builder> {
    @Override
    public void write(Protocol protocol, THError struct) throws IOException {
      protocol.writeStructBegin("THError");
      if (struct.errorCode != null) {
        protocol.writeFieldBegin("errorCode", 1, TType.I32);
        // The enum goes on the wire as its numeric value, not as its name or ordinal, so
        // reordering the constants does not change the encoding.
        protocol.writeI32(struct.errorCode.value);
        protocol.writeFieldEnd();
      }
      if (struct.errorMsg != null) {
        protocol.writeFieldBegin("errorMsg", 2, TType.STRING);
        protocol.writeString(struct.errorMsg);
        protocol.writeFieldEnd();
      }
      if (struct.context != null) {
        protocol.writeFieldBegin("context", 3, TType.STRING);
        protocol.writeString(struct.context);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    /**
     * Fields may arrive in any order; a repeated id overwrites the earlier value.
     */
    @Override
    public THError read(Protocol protocol, Builder builder) throws IOException {
      THError retValue = new THError();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.I32) {
              int errorCodeValue = protocol.readI32();
              // The lookup returns null for any number without a constant. For example, 23 yields
              // the last constant, while 24 or 0 yields null.
              THErrorCode errorCode = THErrorCode.findByValue(errorCodeValue);
              if (errorCode == null) {
                // An unknown code aborts decoding with a protocol error instead of leaving
                // errorCode null, so the partially built struct is never returned.
                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type THErrorCode: " + errorCodeValue);
              }
              retValue.errorCode = errorCode;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String errorMsg = protocol.readString();
              retValue.errorMsg = errorMsg;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String context = protocol.readString();
              retValue.context = context;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            // Unknown ids are skipped whole, keeping the stream aligned for the next field header.
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THError read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
