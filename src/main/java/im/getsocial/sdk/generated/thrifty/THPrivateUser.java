/*
 * Represents the signed-in user with an id, password, display name, avatar URL, a list of
 * THIdentity and four string-to-string property maps, and converts it to and from Thrift using
 * field ids 1 to 9. write() emits each non-null field in id order: strings directly, the identity
 * list through THIdentity.ADAPTER, and each map as a STRING/STRING header with its size, followed
 * by alternating key and value strings. read() loops over field headers until STOP. It rebuilds
 * the list and the maps with capacity taken from their declared sizes and skips any field whose id
 * is unknown or whose type doesn't match. Anything not received stays null.
 */
package im.getsocial.sdk.generated.thrifty;

import im.getsocial.shadow.thrifty.Adapter;
import im.getsocial.shadow.thrifty.Struct;
import im.getsocial.shadow.thrifty.StructBuilder;
import im.getsocial.shadow.thrifty.TType;
import im.getsocial.shadow.thrifty.protocol.FieldMetadata;
import im.getsocial.shadow.thrifty.protocol.ListMetadata;
import im.getsocial.shadow.thrifty.protocol.MapMetadata;
import im.getsocial.shadow.thrifty.protocol.Protocol;
import im.getsocial.shadow.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The signed-in user with its private data. */
public final class THPrivateUser implements Struct {
  public static final Adapter<THPrivateUser, Builder> ADAPTER = new THPrivateUserAdapter();

  public String id;

  public String password;

  public String displayName;

  public String avatarUrl;

  /**
   * Null when absent; the elements are nested THIdentity structs.
   */
  public List<THIdentity> identities;

  /**
   * Null when absent; on the wire each entry is a key string followed by its value string.
   */
  public Map<String, String> publicProperties;

  /**
   * Same wire layout as publicProperties, under field id 7.
   */
  public Map<String, String> privateProperties;

  /**
   * Same layout again, under field id 8.
   */
  public Map<String, String> internalPublicProperties;

  /**
   * Same layout again, under field id 9.
   */
  public Map<String, String> internalPrivateProperties;

  @Override
  public String toString() {
    return "THPrivateUser{"
      + "id=" + id
      + ", password=" + password
      + ", displayName=" + displayName
      + ", avatarUrl=" + avatarUrl
      + ", identities=" + identities
      + ", publicProperties=" + publicProperties
      + ", privateProperties=" + privateProperties
      + ", internalPublicProperties=" + internalPublicProperties
      + ", internalPrivateProperties=" + internalPrivateProperties
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THPrivateUser> {
    public Builder() {
    }

    public Builder(final THPrivateUser struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THPrivateUser build() {
      return new THPrivateUser();
    }
  }

  private static final class THPrivateUserAdapter implements Adapter<THPrivateUser, Builder> {
    @Override
    public void write(Protocol protocol, THPrivateUser struct) throws IOException {
      protocol.writeStructBegin("THPrivateUser");
      if (struct.id != null) {
        protocol.writeFieldBegin("id", 1, TType.STRING);
        protocol.writeString(struct.id);
        protocol.writeFieldEnd();
      }
      if (struct.password != null) {
        protocol.writeFieldBegin("password", 2, TType.STRING);
        protocol.writeString(struct.password);
        protocol.writeFieldEnd();
      }
      if (struct.displayName != null) {
        protocol.writeFieldBegin("displayName", 3, TType.STRING);
        protocol.writeString(struct.displayName);
        protocol.writeFieldEnd();
      }
      if (struct.avatarUrl != null) {
        protocol.writeFieldBegin("avatarUrl", 4, TType.STRING);
        protocol.writeString(struct.avatarUrl);
        protocol.writeFieldEnd();
      }
      if (struct.identities != null) {
        protocol.writeFieldBegin("identities", 5, TType.LIST);
        // The declared count must equal the number of elements written next, because the reader
        // loops exactly that many times.
        protocol.writeListBegin(TType.STRUCT, struct.identities.size());
        for (THIdentity item0 : struct.identities) {
          THIdentity.ADAPTER.write(protocol, item0);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
      }
      if (struct.publicProperties != null) {
        protocol.writeFieldBegin("publicProperties", 6, TType.MAP);
        // The header fixes the key and value types as STRING and gives the entry count; a map with
        // 3 entries gives size 3 followed by 6 strings.
        protocol.writeMapBegin(TType.STRING, TType.STRING, struct.publicProperties.size());
        // Entries are written in the map's own iteration order; the reader puts them into a map by
        // key, so the order doesn't matter to it.
        for (Map.Entry<String, String> entry0 : struct.publicProperties.entrySet()) {
          protocol.writeString(entry0.getKey());
          protocol.writeString(entry0.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      // Same layout as field 6, under id 7.
      if (struct.privateProperties != null) {
        protocol.writeFieldBegin("privateProperties", 7, TType.MAP);
        protocol.writeMapBegin(TType.STRING, TType.STRING, struct.privateProperties.size());
        for (Map.Entry<String, String> entry0 : struct.privateProperties.entrySet()) {
          protocol.writeString(entry0.getKey());
          protocol.writeString(entry0.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      if (struct.internalPublicProperties != null) {
        protocol.writeFieldBegin("internalPublicProperties", 8, TType.MAP);
        protocol.writeMapBegin(TType.STRING, TType.STRING, struct.internalPublicProperties.size());
        for (Map.Entry<String, String> entry0 : struct.internalPublicProperties.entrySet()) {
          protocol.writeString(entry0.getKey());
          protocol.writeString(entry0.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      if (struct.internalPrivateProperties != null) {
        protocol.writeFieldBegin("internalPrivateProperties", 9, TType.MAP);
        protocol.writeMapBegin(TType.STRING, TType.STRING, struct.internalPrivateProperties.size());
        for (Map.Entry<String, String> entry0 : struct.internalPrivateProperties.entrySet()) {
          protocol.writeString(entry0.getKey());
          protocol.writeString(entry0.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      // STOP ends the struct after at most nine fields.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THPrivateUser read(Protocol protocol, Builder builder) throws IOException {
      // Starts all-null; each field that arrives with the expected type fills one member.
      THPrivateUser retValue = new THPrivateUser();
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) { break; }
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.STRING) {
              String id = protocol.readString();
              retValue.id = id;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.STRING) {
              String password = protocol.readString();
              retValue.password = password;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String displayName = protocol.readString();
              retValue.displayName = displayName;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.STRING) {
              String avatarUrl = protocol.readString();
              retValue.avatarUrl = avatarUrl;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 5:
            if (field.typeId == TType.LIST) {
              ListMetadata listMetadata0 = protocol.readListBegin();
              List<THIdentity> identities = new ArrayList<THIdentity>(listMetadata0.size);
              for (int i0 = 0; i0 < listMetadata0.size; i0++) {
                THIdentity element0 = THIdentity.ADAPTER.read(protocol);
                identities.add(element0);
              }
              protocol.readListEnd();
              retValue.identities = identities;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 6:
            if (field.typeId == TType.MAP) {
              MapMetadata mapMetadata0 = protocol.readMapBegin();
              // The HashMap is sized from the declared count; if a key repeats, put keeps the
              // later value and the map ends up smaller than the count.
              Map<String, String> publicProperties = new HashMap<String, String>(mapMetadata0.size);
              for (int i0 = 0; i0 < mapMetadata0.size; i0++) {
                // The key must be read before the value; swapping them would pair each value with
                // the wrong key.
                String key0 = protocol.readString();
                String value0 = protocol.readString();
                publicProperties.put(key0, value0);
              }
              protocol.readMapEnd();
              retValue.publicProperties = publicProperties;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 7:
            if (field.typeId == TType.MAP) {
              MapMetadata mapMetadata0 = protocol.readMapBegin();
              // Same parsing as field 6.
              Map<String, String> privateProperties = new HashMap<String, String>(mapMetadata0.size);
              for (int i0 = 0; i0 < mapMetadata0.size; i0++) {
                String key0 = protocol.readString();
                String value0 = protocol.readString();
                privateProperties.put(key0, value0);
              }
              protocol.readMapEnd();
              retValue.privateProperties = privateProperties;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 8:
            if (field.typeId == TType.MAP) {
              MapMetadata mapMetadata0 = protocol.readMapBegin();
              // Same parsing as field 6, into internalPublicProperties.
              Map<String, String> internalPublicProperties = new HashMap<String, String>(mapMetadata0.size);
              for (int i0 = 0; i0 < mapMetadata0.size; i0++) {
                String key0 = protocol.readString();
                String value0 = protocol.readString();
                internalPublicProperties.put(key0, value0);
              }
              protocol.readMapEnd();
              retValue.internalPublicProperties = internalPublicProperties;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 9:
            if (field.typeId == TType.MAP) {
              MapMetadata mapMetadata0 = protocol.readMapBegin();
              // Same parsing as field 6, into internalPrivateProperties.
              Map<String, String> internalPrivateProperties = new HashMap<String, String>(mapMetadata0.size);
              for (int i0 = 0; i0 < mapMetadata0.size; i0++) {
                String key0 = protocol.readString();
                String value0 = protocol.readString();
                internalPrivateProperties.put(key0, value0);
              }
              protocol.readMapEnd();
              retValue.internalPrivateProperties = internalPrivateProperties;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          // Ids above 9 are skipped whole.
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
    public THPrivateUser read(Protocol protocol) throws IOException {
      // Passes a fresh Builder to the two-argument read.
      return read(protocol, new Builder());
    }
  }
}
