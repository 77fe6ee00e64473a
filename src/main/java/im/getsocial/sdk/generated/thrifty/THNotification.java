/*
 * Reads and writes a notification struct that holds no fields. write() emits an empty struct ended
 * by STOP. read() steps through the incoming fields, skipping each one until STOP, and returns a
 * new empty instance, so the received content is discarded.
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

/** A notification (no fields are read). */
public final class THNotification implements Struct {
  public static final Adapter<THNotification, Builder> ADAPTER = new THNotificationAdapter();

  @Override
  public String toString() {
    return "THNotification{}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THNotification> {
    public Builder() {
    }

    public Builder(final THNotification struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THNotification build() {
      return new THNotification();
    }
  }

  private static final class THNotificationAdapter implements Adapter<THNotification, Builder> {
    @Override
    public void write(Protocol protocol, THNotification struct) throws IOException {
      protocol.writeStructBegin("THNotification");
      // Even an empty struct needs the STOP marker, or a reader would keep looking for fields.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THNotification read(Protocol protocol, Builder builder) throws IOException {
      THNotification retValue = new THNotification();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        // Every field is skipped whole, whether scalar or nested, so the stream stays aligned.
        ProtocolUtil.skip(protocol, field.typeId);
        protocol.readFieldEnd();
      }
      // Closes the struct after STOP so an enclosing reader can go on with its own fields.
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THNotification read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
