/*
 * Fluent builder carrying a user update to the communication layer: a display name, an avatar URL,
 * an image upload and four string property maps split into public, private, public internal and
 * private internal. Each with method sets one field and returns this, so calls can be chained in
 * any order. The maps start empty and are replaced, not merged, by each with call. Getters hand
 * back the stored objects directly.
 */
package im.getsocial.sdk.usermanagement.entity;

import im.getsocial.sdk.imageupload.internal.NativeImageUpload;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class UserUpdateInternal {
    @Nullable
    private String _displayName;

    @Nullable
    private String _avatarUrl;

    /**
     * Not marked nullable, but it is null until withNativeImageUpload is called.
     */
    private NativeImageUpload _nativeImageUpload;

    /**
     * The four maps start empty rather than null, and the with methods can only replace them with
     * a copy, so the map getters never return null.
     */
    private Map<String, String> _publicProperties = new HashMap<>();
    private Map<String, String> _privateProperties = new HashMap<>();

    private Map<String, String> _publicInternalProperties = new HashMap<>();
    private Map<String, String> _privateInternalProperties = new HashMap<>();

    public UserUpdateInternal withDisplayName(@Nullable String displayName) {
        _displayName = displayName;
        return this;
    }

    public UserUpdateInternal withAvatarUrl(@Nullable String avatarUrl) {
        _avatarUrl = avatarUrl;
        return this;
    }

    public UserUpdateInternal withNativeImageUpload(NativeImageUpload nativeImageUpload) {
        _nativeImageUpload = nativeImageUpload;
        return this;
    }

    public UserUpdateInternal withPublicProperties(Map<String, String> publicProperties) {
        // The argument is copied, so later changes to the caller's map do not reach this update. A
        // null map makes the HashMap copy constructor throw NullPointerException. Calling this
        // twice keeps only the second map.
        _publicProperties = new HashMap<>(publicProperties);
        return this;
    }

    public UserUpdateInternal withPublicInternalProperties(Map<String, String> publicInternalProperties) {
        _publicInternalProperties = new HashMap<>(publicInternalProperties);
        return this;
    }

    public UserUpdateInternal withPrivateProperties(Map<String, String> privateProperties) {
        _privateProperties = new HashMap<>(privateProperties);
        return this;
    }

    public UserUpdateInternal withPrivateInternalProperties(Map<String, String> privateInternalProperties) {
        _privateInternalProperties = new HashMap<>(privateInternalProperties);
        return this;
    }

    @Nullable
    public String getDisplayName() {
        return _displayName;
    }

    @Nullable
    public String getAvatarUrl() {
        return _avatarUrl;
    }

    public NativeImageUpload getNativeImageUpload() {
        return _nativeImageUpload;
    }

    /**
     * Returns the live internal map, so changes made through the result alter this update, unlike
     * the copying with methods.
     */
    public Map<String, String> getPublicProperties() {
        return _publicProperties;
    }

    public Map<String, String> getPrivateProperties() {
        return _privateProperties;
    }

    public Map<String, String> getPublicInternalProperties() {
        return _publicInternalProperties;
    }

    public Map<String, String> getPrivateInternalProperties() {
        return _privateInternalProperties;
    }
}
