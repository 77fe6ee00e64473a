/*
 * Carries a list of server errors as a Thrift struct that Java code can also throw, since the
 * class extends Exception. Writing goes through the shared ADAPTER, which emits field 1 as a list
 * of THError structs and hands each element to THError.ADAPTER. Reading walks the incoming fields
 * until the STOP marker and rebuilds the list the same way. A null list is not written at all, so
 * a reader sees the field as absent and leaves it null.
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

/** The errors the server sends instead of a result. */
public final class THErrors extends Exception implements Struct {
  /**
   * One stateless adapter that every instance shares for both writing and reading.
   */
  public static final Adapter<THErrors, Builder> ADAPTER = new THErrorsAdapter();

  /**
   * Null means the field was absent on the wire; an empty list is still written as field 1 with
   * size 0.
   */
  public List<THError> errors;

  @Override
  public String toString() {
    return "THErrors{"
      + "errors=" + errors
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THErrors> {
    public Builder() {
    }

    public Builder(final THErrors struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THErrors build() {
      return new THErrors();
    }
  }

  private static final class THErrorsAdapter implements Adapter<THErrors, Builder> {
    @Override
    public void write(Protocol protocol, THErrors struct) throws IOException {
      protocol.writeStructBegin("THErrors");
      // Skipping a null list keeps size() from being called on null and tells the reader the field
      // is absent.
      if (struct.errors != null) {
        protocol.writeFieldBegin("errors", 1, TType.LIST);
        // The header carries the element type and the count; two errors give STRUCT with size 2,
        // followed by exactly two nested structs.
        protocol.writeListBegin(TType.STRUCT, struct.errors.size());
        for (THError item0 : struct.errors) {
          THError.ADAPTER.write(protocol, item0);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THErrors read(Protocol protocol, Builder builder) throws IOException {
      THErrors retValue = new THErrors();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            // If field 1 arrives with any type other than LIST, it is skipped and errors stays
            // null.
            if (field.typeId == TType.LIST) {
              ListMetadata listMetadata0 = protocol.readListBegin();
              // The list is pre-sized to the declared count, and the loop then reads exactly that
              // many elements.
              List<THError> errors = new ArrayList<THError>(listMetadata0.size);
              for (int i0 = 0; i0 < listMetadata0.size; i0++) {
                THError element0 = THError.ADAPTER.read(protocol);
                errors.add(element0);
              }
              protocol.readListEnd();
              retValue.errors = errors;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Unknown field ids are read past and dropped, so extra fields from a newer sender don't
          // stop the read.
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
    public THErrors read(Protocol protocol) throws IOException {
      return read(protocol, new Builder());
    }
  }
}
