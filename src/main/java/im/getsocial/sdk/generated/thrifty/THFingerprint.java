/*
 * Holds device details as eight optional string fields and converts them to and from the Thrift
 * wire format. write() emits each non-null field with its fixed id, from 1 (osName) to 8
 * (deviceBrand), and then a STOP marker. read() loops over incoming field headers, maps each id
 * back to its member when the type is STRING, and skips everything else. Values that look numeric,
 * such as screen sizes and the pixel ratio, stay strings on both sides, so nothing here parses or
 * range-checks them. Fields missing from the input stay null in the returned object.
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

/** Device fingerprint sent with trackInstall. */
public final class THFingerprint implements Struct {
  /**
   * A stateless adapter, used by write() and by any outer struct that writes or reads a
   * fingerprint.
   */
  public static final Adapter<THFingerprint, Builder> ADAPTER = new THFingerprintAdapter();

  public String osName;

  public String osVersion;

  /**
   * Stored as text, not a number; the adapter writes it with writeString.
   */
  public String screenHeight;

  public String screenWidth;

  /**
   * Also text, so a ratio such as 2.5 travels as the string "2.5" rather than as a double.
   */
  public String devicePixelRatio;

  public String ip;

  public String deviceModel;

  public String deviceBrand;

  @Override
  public String toString() {
    return "THFingerprint{"
      + "osName=" + osName
      + ", osVersion=" + osVersion
      + ", screenHeight=" + screenHeight
      + ", screenWidth=" + screenWidth
      + ", devicePixelRatio=" + devicePixelRatio
      + ", ip=" + ip
      + ", deviceModel=" + deviceModel
      + ", deviceBrand=" + deviceBrand
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    // Hands the work to the adapter, so the same code handles a standalone instance and one nested
    // in another struct.
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THFingerprint> {
    public Builder() {
    }

    public Builder(final THFingerprint struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THFingerprint build() {
      return new THFingerprint();
    }
  }

  private static final class THFingerprintAdapter implements Adapter<THFingerprint, Builder> {
    @Override
    public void write(Protocol protocol, THFingerprint struct) throws IOException {
      // The ids 1 to 8 below are what read() matches on; renaming a Java field changes nothing on
      // the wire, but changing an id or type makes read() drop that value.
      protocol.writeStructBegin("THFingerprint");
      // Each null field is left out entirely, so an object with only osName set writes one field
      // plus the STOP marker.
      if (struct.osName != null) {
        protocol.writeFieldBegin("osName", 1, TType.STRING);
        protocol.writeString(struct.osName);
        protocol.writeFieldEnd();
      }
      if (struct.osVersion != null) {
        protocol.writeFieldBegin("osVersion", 2, TType.STRING);
        protocol.writeString(struct.osVersion);
        protocol.writeFieldEnd();
      }
      if (struct.screenHeight != null) {
        protocol.writeFieldBegin("screenHeight", 3, TType.STRING);
        protocol.writeString(struct.screenHeight);
        protocol.writeFieldEnd();
      }
      if (struct.screenWidth != null) {
        protocol.writeFieldBegin("screenWidth", 4, TType.STRING);
        protocol.writeString(struct.screenWidth);
        protocol.writeFieldEnd();
      }
      if (struct.devicePixelRatio != null) {
        protocol.writeFieldBegin("devicePixelRatio", 5, TType.STRING);
        protocol.writeString(struct.devicePixelRatio);
        protocol.writeFieldEnd();
      }
      if (struct.ip != null) {
        protocol.writeFieldBegin("ip", 6, TType.STRING);
        protocol.writeString(struct.ip);
        protocol.writeFieldEnd();
      }
      if (struct.deviceModel != null) {
        protocol.writeFieldBegin("deviceModel", 7, TType.STRING);
        protocol.writeString(struct.deviceModel);
        protocol.writeFieldEnd();
      }
      if (struct.deviceBrand != null) {
        protocol.writeFieldBegin("deviceBrand", 8, TType.STRING);
        protocol.writeString(struct.deviceBrand);
        protocol.writeFieldEnd();
      }
      // The STOP marker ends the struct, and read() relies on it to leave its loop.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THFingerprint read(Protocol protocol, Builder builder) throws IOException {
      // Starts from an all-null instance and fills only the fields that arrive with the expected
      // type.
      THFingerprint retValue = new THFingerprint();
      protocol.readStructBegin();
      while (true) {
        // Fields may arrive in any order; each header gives the id and type that choose the branch
        // below.
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            // If id 1 arrives with a type other than STRING, it is skipped rather than read, and
            // osName stays null instead of holding misread bytes.
            if (field.typeId == TType.STRING) {
              String osName = protocol.readString();
              retValue.osName = osName;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String osVersion = protocol.readString();
              retValue.osVersion = osVersion;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String screenHeight = protocol.readString();
              retValue.screenHeight = screenHeight;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.STRING) {
              String screenWidth = protocol.readString();
              retValue.screenWidth = screenWidth;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 5:
            if (field.typeId == TType.STRING) {
              String devicePixelRatio = protocol.readString();
              retValue.devicePixelRatio = devicePixelRatio;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 6:
            if (field.typeId == TType.STRING) {
              String ip = protocol.readString();
              retValue.ip = ip;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 7:
            if (field.typeId == TType.STRING) {
              String deviceModel = protocol.readString();
              retValue.deviceModel = deviceModel;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 8:
            if (field.typeId == TType.STRING) {
              String deviceBrand = protocol.readString();
              retValue.deviceBrand = deviceBrand;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Ids outside 1 to 8 are skipped, so extra fields from a newer sender don't break the
          // read.
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        // Each field header is closed before the next readFieldBegin.
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THFingerprint read(Protocol protocol) throws IOException {
      // An overload that passes a fresh Builder to the two-argument read.
      return read(protocol, new Builder());
    }
  }
}
