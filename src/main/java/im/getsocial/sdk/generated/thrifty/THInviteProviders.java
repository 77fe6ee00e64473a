/*
 * Models a struct with no fields. write() sends only the struct begin, a STOP marker and the
 * struct end. read() reads past and discards every field it finds until STOP and returns a new
 * empty instance, so any data sent in this struct is dropped.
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

/** Invite providers of the app (no fields are read). */
public final class THInviteProviders implements Struct {
  public static final Adapter<THInviteProviders, Builder> ADAPTER = new THInviteProvidersAdapter();

  @Override
  public String toString() {
    return "THInviteProviders{}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THInviteProviders> {
    public Builder() {
    }

    public Builder(final THInviteProviders struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THInviteProviders build() {
      return new THInviteProviders();
    }
  }

  private static final class THInviteProvidersAdapter implements Adapter<THInviteProviders, Builder> {
    @Override
    public void write(Protocol protocol, THInviteProviders struct) throws IOException {
      protocol.writeStructBegin("THInviteProviders");
      // With no fields, the STOP marker comes straight after the struct header.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THInviteProviders read(Protocol protocol, Builder builder) throws IOException {
      THInviteProviders retValue = new THInviteProviders();
      protocol.readStructBegin();
      while (true) {
        // The loop ends only on STOP; every other field is passed over.
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        // skip reads past the field's whole value, including nested structs or lists, so the next
        // header lines up.
        ProtocolUtil.skip(protocol, field.typeId);
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THInviteProviders read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
