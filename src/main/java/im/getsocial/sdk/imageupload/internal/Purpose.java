package im.getsocial.sdk.imageupload.internal;

/**
 * What an uploaded image is for.
 */
public enum Purpose {
    USER_AVATAR
}
