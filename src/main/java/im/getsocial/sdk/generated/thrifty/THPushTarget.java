/*
 * Encodes and decodes an empty Thrift struct. Writing emits only the struct frame and STOP;
 * reading consumes and skips every incoming field. Any fields the peer sends are dropped, and
 * decoding still succeeds.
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

/** Push target of a device (no fields are sent). */
public final class THPushTarget implements Struct {
  public static final Adapter<THPushTarget, Builder> ADAPTER = new THPushTargetAdapter();

  @Override
  public String toString() {
    return "THPushTarget{}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THPushTarget> {
    public Builder() {
    }

    public Builder(final THPushTarget struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THPushTarget build() {
      return new THPushTarget();
    }
  }

  private static final class THPushTargetAdapter implements Adapter<THPushTarget, Builder> {
    @Override
    public void write(Protocol protocol, THPushTarget struct) throws IOException {
      protocol.writeStructBegin("THPushTarget");
      // An empty field list still needs STOP so the reader knows the struct has ended.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THPushTarget read(Protocol protocol, Builder builder) throws IOException {
      THPushTarget retValue = new THPushTarget();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        // Every field is skipped whatever its id, so nothing from the wire reaches the instance.
        ProtocolUtil.skip(protocol, field.typeId);
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THPushTarget read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
