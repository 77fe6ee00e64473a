package im.getsocial.sdk.imageupload.internal;

import javax.annotation.Nullable;

/**
 * The encoded bytes of an image to upload; null means there is no image.
 */
public class NativeImageUpload {
    @Nullable
    private final byte[] _image;

    public NativeImageUpload(@Nullable byte[] image) {
        _image = image;
    }

    public boolean hasImage() {
        return _image != null;
    }

    @Nullable
    public byte[] getImage() {
        return _image;
    }
}
