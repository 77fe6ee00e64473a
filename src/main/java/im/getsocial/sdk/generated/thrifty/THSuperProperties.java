/*
 * Collects nineteen optional app, SDK and device descriptors, mostly strings plus a 64-bit time
 * and two enums, and encodes them as a Thrift struct. THSdkAuthRequest nests it. Writing emits
 * each non-null field under ids 1 to 19 in declaration order; enums go out as their int value.
 * Reading dispatches on field id and wire type and skips unknown ids and mismatched types. An enum
 * int with no matching constant fails the whole read, which also fails any struct that nests this
 * one.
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

/** App, SDK and device properties sent with authentication. */
public final class THSuperProperties implements Struct {
  /**
   * Shared adapter; THSdkAuthRequest calls it directly to write and read its nested field 4.
   */
  public static final Adapter<THSuperProperties, Builder> ADAPTER = new THSuperPropertiesAdapter();

  public String appName;

  public String appPackageName;

  public String appVersionPublic;

  public String appVersionInternal;

  /**
   * Sent as I32 field 5 using the constant's value, so NATIVE goes out as 0 and UNITY as 1.
   */
  public THSdkRuntime sdkRuntime;

  public String sdkRuntimeVersion;

  public String sdkWrapperVersion;

  public String sdkVersion;

  public String sdkLanguage;

  /**
   * Boxed 64-bit value: null omits field 10, and read accepts it only as I64.
   */
  public Long localTime;

  public String deviceTimezone;

  /**
   * Sent as I32 field 12 using the constant's value; read maps it back with
   * THDeviceOs.findByValue.
   */
  public THDeviceOs deviceOs;

  public String deviceOsVersion;

  public String deviceCarrier;

  public String deviceLanguage;

  public String deviceManufacturer;

  public String deviceModel;

  public String deviceIdfa;

  public String deviceIdfv;

  @Override
  public String toString() {
    // Includes every field, nulls shown as null and enums by constant name, not by wire value.
    return "THSuperProperties{"
      + "appName=" + appName
      + ", appPackageName=" + appPackageName
      + ", appVersionPublic=" + appVersionPublic
      + ", appVersionInternal=" + appVersionInternal
      + ", sdkRuntime=" + sdkRuntime
      + ", sdkRuntimeVersion=" + sdkRuntimeVersion
      + ", sdkWrapperVersion=" + sdkWrapperVersion
      + ", sdkVersion=" + sdkVersion
      + ", sdkLanguage=" + sdkLanguage
      + ", localTime=" + localTime
      + ", deviceTimezone=" + deviceTimezone
      + ", deviceOs=" + deviceOs
      + ", deviceOsVersion=" + deviceOsVersion
      + ", deviceCarrier=" + deviceCarrier
      + ", deviceLanguage=" + deviceLanguage
      + ", deviceManufacturer=" + deviceManufacturer
      + ", deviceModel=" + deviceModel
      + ", deviceIdfa=" + deviceIdfa
      + ", deviceIdfv=" + deviceIdfv
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THSuperProperties> {
    public Builder() {
    }

    public Builder(final THSuperProperties struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THSuperProperties build() {
      return new THSuperProperties();
    }
  }

  private static final class THSuperPropertiesAdapter implements Adapter<THSuperProperties, Builder> {
    @Override
    public void write(Protocol protocol, THSuperProperties struct) throws IOException {
      protocol.writeStructBegin("THSuperProperties");
      // Every block below writes its field only when it is non-null, so a descriptor left unset is
      // missing on the wire rather than empty.
      if (struct.appName != null) {
        protocol.writeFieldBegin("appName", 1, TType.STRING);
        protocol.writeString(struct.appName);
        protocol.writeFieldEnd();
      }
      if (struct.appPackageName != null) {
        protocol.writeFieldBegin("appPackageName", 2, TType.STRING);
        protocol.writeString(struct.appPackageName);
        protocol.writeFieldEnd();
      }
      if (struct.appVersionPublic != null) {
        protocol.writeFieldBegin("appVersionPublic", 3, TType.STRING);
        protocol.writeString(struct.appVersionPublic);
        protocol.writeFieldEnd();
      }
      if (struct.appVersionInternal != null) {
        protocol.writeFieldBegin("appVersionInternal", 4, TType.STRING);
        protocol.writeString(struct.appVersionInternal);
        protocol.writeFieldEnd();
      }
      if (struct.sdkRuntime != null) {
        // The constant's int goes on the wire, not its name; renaming a constant does not change
        // the encoding, but changing its value does.
        protocol.writeFieldBegin("sdkRuntime", 5, TType.I32);
        protocol.writeI32(struct.sdkRuntime.value);
        protocol.writeFieldEnd();
      }
      if (struct.sdkRuntimeVersion != null) {
        protocol.writeFieldBegin("sdkRuntimeVersion", 6, TType.STRING);
        protocol.writeString(struct.sdkRuntimeVersion);
        protocol.writeFieldEnd();
      }
      if (struct.sdkWrapperVersion != null) {
        protocol.writeFieldBegin("sdkWrapperVersion", 7, TType.STRING);
        protocol.writeString(struct.sdkWrapperVersion);
        protocol.writeFieldEnd();
      }
      if (struct.sdkVersion != null) {
        protocol.writeFieldBegin("sdkVersion", 8, TType.STRING);
        protocol.writeString(struct.sdkVersion);
        protocol.writeFieldEnd();
      }
      if (struct.sdkLanguage != null) {
        protocol.writeFieldBegin("sdkLanguage", 9, TType.STRING);
        protocol.writeString(struct.sdkLanguage);
        protocol.writeFieldEnd();
      }
      // The null check keeps writeI64 from unboxing a null Long.
      if (struct.localTime != null) {
        protocol.writeFieldBegin("localTime", 10, TType.I64);
        protocol.writeI64(struct.localTime);
        protocol.writeFieldEnd();
      }
      if (struct.deviceTimezone != null) {
        protocol.writeFieldBegin("deviceTimezone", 11, TType.STRING);
        protocol.writeString(struct.deviceTimezone);
        protocol.writeFieldEnd();
      }
      if (struct.deviceOs != null) {
        // Same int encoding as field 5, using THDeviceOs values.
        protocol.writeFieldBegin("deviceOs", 12, TType.I32);
        protocol.writeI32(struct.deviceOs.value);
        protocol.writeFieldEnd();
      }
      if (struct.deviceOsVersion != null) {
        protocol.writeFieldBegin("deviceOsVersion", 13, TType.STRING);
        protocol.writeString(struct.deviceOsVersion);
        protocol.writeFieldEnd();
      }
      if (struct.deviceCarrier != null) {
        protocol.writeFieldBegin("deviceCarrier", 14, TType.STRING);
        protocol.writeString(struct.deviceCarrier);
        protocol.writeFieldEnd();
      }
      if (struct.deviceLanguage != null) {
        protocol.writeFieldBegin("deviceLanguage", 15, TType.STRING);
        protocol.writeString(struct.deviceLanguage);
        protocol.writeFieldEnd();
      }
      if (struct.deviceManufacturer != null) {
        protocol.writeFieldBegin("deviceManufacturer", 16, TType.STRING);
        protocol.writeString(struct.deviceManufacturer);
        protocol.writeFieldEnd();
      }
      if (struct.deviceModel != null) {
        protocol.writeFieldBegin("deviceModel", 17, TType.STRING);
        protocol.writeString(struct.deviceModel);
        protocol.writeFieldEnd();
      }
      if (struct.deviceIdfa != null) {
        protocol.writeFieldBegin("deviceIdfa", 18, TType.STRING);
        protocol.writeString(struct.deviceIdfa);
        protocol.writeFieldEnd();
      }
      if (struct.deviceIdfv != null) {
        protocol.writeFieldBegin("deviceIdfv", 19, TType.STRING);
        protocol.writeString(struct.deviceIdfv);
        protocol.writeFieldEnd();
      }
      // Closes the field list; the reader's loop ends only here.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THSuperProperties read(Protocol protocol, Builder builder) throws IOException {
      THSuperProperties retValue = new THSuperProperties();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        // Dispatch is by id alone, so fields can arrive in any order, and a repeated id overwrites
        // the value read earlier.
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRING) {
              String appName = protocol.readString();
              retValue.appName = appName;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String appPackageName = protocol.readString();
              retValue.appPackageName = appPackageName;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String appVersionPublic = protocol.readString();
              retValue.appVersionPublic = appVersionPublic;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.STRING) {
              String appVersionInternal = protocol.readString();
              retValue.appVersionInternal = appVersionInternal;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 5:
            // A wrong wire type is skipped quietly, but a correct I32 with an unknown value
            // throws. For example, field 5 holding 2 finds no constant, and the read ends with
            // PROTOCOL_ERROR.
            if (field.typeId == TType.I32) {
              int sdkRuntimeValue = protocol.readI32();
              THSdkRuntime sdkRuntime = THSdkRuntime.findByValue(sdkRuntimeValue);
              if (sdkRuntime == null) {
                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type THSdkRuntime: " + sdkRuntimeValue);
              }
              retValue.sdkRuntime = sdkRuntime;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 6:
            if (field.typeId == TType.STRING) {
              String sdkRuntimeVersion = protocol.readString();
              retValue.sdkRuntimeVersion = sdkRuntimeVersion;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 7:
            if (field.typeId == TType.STRING) {
              String sdkWrapperVersion = protocol.readString();
              retValue.sdkWrapperVersion = sdkWrapperVersion;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 8:
            if (field.typeId == TType.STRING) {
              String sdkVersion = protocol.readString();
              retValue.sdkVersion = sdkVersion;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 9:
            if (field.typeId == TType.STRING) {
              String sdkLanguage = protocol.readString();
              retValue.sdkLanguage = sdkLanguage;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 10:
            // Accepted only as I64; an I32 under id 10 is skipped, and localTime stays null.
            if (field.typeId == TType.I64) {
              long localTime = protocol.readI64();
              retValue.localTime = localTime;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 11:
            if (field.typeId == TType.STRING) {
              String deviceTimezone = protocol.readString();
              retValue.deviceTimezone = deviceTimezone;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 12:
            // Same check as field 5: findByValue returns null for an int with no THDeviceOs
            // constant, and the read is aborted instead of leaving deviceOs null.
            if (field.typeId == TType.I32) {
              int deviceOsValue = protocol.readI32();
              THDeviceOs deviceOs = THDeviceOs.findByValue(deviceOsValue);
              if (deviceOs == null) {
                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type THDeviceOs: " + deviceOsValue);
              }
              retValue.deviceOs = deviceOs;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 13:
            if (field.typeId == TType.STRING) {
              String deviceOsVersion = protocol.readString();
              retValue.deviceOsVersion = deviceOsVersion;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 14:
            if (field.typeId == TType.STRING) {
              String deviceCarrier = protocol.readString();
              retValue.deviceCarrier = deviceCarrier;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 15:
            if (field.typeId == TType.STRING) {
              String deviceLanguage = protocol.readString();
              retValue.deviceLanguage = deviceLanguage;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 16:
            if (field.typeId == TType.STRING) {
              String deviceManufacturer = protocol.readString();
              retValue.deviceManufacturer = deviceManufacturer;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 17:
            if (field.typeId == TType.STRING) {
              String deviceModel = protocol.readString();
              retValue.deviceModel = deviceModel;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 18:
            if (field.typeId == TType.STRING) {
              String deviceIdfa = protocol.readString();
              retValue.deviceIdfa = deviceIdfa;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 19:
            if (field.typeId == TType.STRING) {
              String deviceIdfv = protocol.readString();
              retValue.deviceIdfv = deviceIdfv;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Ids above 19 or below 1 are skipped, so a sender with extra fields still decodes.
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        // Needed after every field, handled or skipped, to keep the protocol's field framing in
        // step.
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THSuperProperties read(Protocol protocol) throws IOException {
      // Convenience overload that passes a new Builder to the two-argument read.
      return read(protocol, new Builder());
    }
  }
}
