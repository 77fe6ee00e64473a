/*
 * Holds a user record: id, display name, avatar URL, a list of THIdentity structs and two
 * string-to-string property maps. It moves this record to and from a Thrift Protocol. Writing
 * sends each non-null field under ids 1 to 6 and hands list elements to THIdentity.ADAPTER.
 * Reading walks fields until STOP, fills those whose id and type match, and skips the rest. equals
 * and hashCode compare all six fields by value, so instances work in hash sets and as map keys
 * while their public fields stay unchanged.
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

/** A user as other users see it. */
public final class THPublicUser implements Struct {
  /**
   * Shared adapter; THSuggestedFriend also uses it to nest a user inside its own struct.
   */
  public static final Adapter<THPublicUser, Builder> ADAPTER = new THPublicUserAdapter();

  public String id;

  public String displayName;

  public String avatarUrl;

  /**
   * Element order is kept on the wire and counts for equals, since List equality is
   * order-sensitive.
   */
  public List<THIdentity> identities;

  /**
   * Null sends no field 5. An empty map is still sent, with a count of 0, so the two are told
   * apart after reading.
   */
  public Map<String, String> publicProperties;

  public Map<String, String> internalPublicProperties;

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof THPublicUser)) return false;
    THPublicUser that = (THPublicUser) other;
    // Each pair of fields matches when both are the same reference, null included, or when the
    // left one is non-null and equals the right one. Map comparison ignores entry order; list
    // comparison does not.
    return (this.id == that.id || (this.id != null && this.id.equals(that.id)))
      && (this.displayName == that.displayName || (this.displayName != null && this.displayName.equals(that.displayName)))
      && (this.avatarUrl == that.avatarUrl || (this.avatarUrl != null && this.avatarUrl.equals(that.avatarUrl)))
      && (this.identities == that.identities || (this.identities != null && this.identities.equals(that.identities)))
      && (this.publicProperties == that.publicProperties || (this.publicProperties != null && this.publicProperties.equals(that.publicProperties)))
      && (this.internalPublicProperties == that.internalPublicProperties || (this.internalPublicProperties != null && this.internalPublicProperties.equals(that.internalPublicProperties)));
  }

  @Override
  public int hashCode() {
    // Starts from a fixed seed. For each field in equals order it XORs in the field's hash, or 0
    // for null, then multiplies by a fixed constant, and int overflow simply wraps. Because the
    // mixing is ordered, moving or adding a line changes every code. It must keep using exactly
    // the fields that equals compares.
    int code = 16777619;
    code ^= (this.id == null) ? 0 : this.id.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.displayName == null) ? 0 : this.displayName.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.avatarUrl == null) ? 0 : this.avatarUrl.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.identities == null) ? 0 : this.identities.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.publicProperties == null) ? 0 : this.publicProperties.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.internalPublicProperties == null) ? 0 : this.internalPublicProperties.hashCode();
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    return "THPublicUser{"
      + "id=" + id
      + ", displayName=" + displayName
      + ", avatarUrl=" + avatarUrl
      + ", identities=" + identities
      + ", publicProperties=" + publicProperties
      + ", internalPublicProperties=" + internalPublicProperties
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class Builder implements StructBuilder<THPublicUser> {
    public Builder() {
    }

    public Builder(final THPublicUser struct) {
    }

    @Override
    public void reset() {
    }

    @Override
    public THPublicUser build() {
      return new THPublicUser();
    }
  }

  private static final class THPublicUserAdapter implements Adapter<THPublicUser, Builder> {
    @Override
    public void write(Protocol protocol, THPublicUser struct) throws IOException {
      protocol.writeStructBegin("THPublicUser");
      // Each block writes its field only when it is non-null, so a partly filled user sends only
      // what is set.
      if (struct.id != null) {
        protocol.writeFieldBegin("id", 1, TType.STRING);
        protocol.writeString(struct.id);
        protocol.writeFieldEnd();
      }
      if (struct.displayName != null) {
        protocol.writeFieldBegin("displayName", 2, TType.STRING);
        protocol.writeString(struct.displayName);
        protocol.writeFieldEnd();
      }
      if (struct.avatarUrl != null) {
        protocol.writeFieldBegin("avatarUrl", 3, TType.STRING);
        protocol.writeString(struct.avatarUrl);
        protocol.writeFieldEnd();
      }
      if (struct.identities != null) {
        protocol.writeFieldBegin("identities", 4, TType.LIST);
        // Declares STRUCT elements and the count; each element is then written by its own adapter,
        // which adds its own begin, fields and STOP.
        protocol.writeListBegin(TType.STRUCT, struct.identities.size());
        for (THIdentity item0 : struct.identities) {
          THIdentity.ADAPTER.write(protocol, item0);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
      }
      if (struct.publicProperties != null) {
        protocol.writeFieldBegin("publicProperties", 5, TType.MAP);
        // Entries are written in the HashMap's iteration order, which is not defined; a reader
        // must not rely on it.
        protocol.writeMapBegin(TType.STRING, TType.STRING, struct.publicProperties.size());
        for (Map.Entry<String, String> entry0 : struct.publicProperties.entrySet()) {
          protocol.writeString(entry0.getKey());
          protocol.writeString(entry0.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      if (struct.internalPublicProperties != null) {
        protocol.writeFieldBegin("internalPublicProperties", 6, TType.MAP);
        protocol.writeMapBegin(TType.STRING, TType.STRING, struct.internalPublicProperties.size());
        for (Map.Entry<String, String> entry0 : struct.internalPublicProperties.entrySet()) {
          protocol.writeString(entry0.getKey());
          protocol.writeString(entry0.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      // Ends the field list; without it the reader's loop would keep reading past this struct.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public THPublicUser read(Protocol protocol, Builder builder) throws IOException {
      THPublicUser retValue = new THPublicUser();
      protocol.readStructBegin();
      while (true) {
        // A field of the wrong type under a known id is skipped, not rejected, so the value stays
        // null instead of the read failing.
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
              String displayName = protocol.readString();
              retValue.displayName = displayName;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.STRING) {
              String avatarUrl = protocol.readString();
              retValue.avatarUrl = avatarUrl;
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 4:
            if (field.typeId == TType.LIST) {
              ListMetadata listMetadata0 = protocol.readListBegin();
              // Presized to the declared count; each element is read in full by THIdentity.ADAPTER
              // before the next starts.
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
          case 5:
            if (field.typeId == TType.MAP) {
              MapMetadata mapMetadata0 = protocol.readMapBegin();
              // Duplicate keys keep the last value read, so the map may end up smaller than the
              // declared size.
              Map<String, String> publicProperties = new HashMap<String, String>(mapMetadata0.size);
              for (int i0 = 0; i0 < mapMetadata0.size; i0++) {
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
          case 6:
            if (field.typeId == TType.MAP) {
              MapMetadata mapMetadata0 = protocol.readMapBegin();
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
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        // Called after both handled and skipped fields so that field framing stays in step.
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return retValue;
    }

    @Override
    public THPublicUser read(Protocol protocol) throws IOException {
      // Overload that supplies a fresh Builder to the two-argument read.
      return read(protocol, new Builder());
    }
  }
}
