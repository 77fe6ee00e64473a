/*
 * Runs a plain HttpURLConnection PUT of the image bytes held by a NativeImageUpload. Nothing
 * touches the network until the returned Observable is subscribed, because the upload sits inside
 * fromCallable. The connection is closed in a finally block whatever the outcome. A non-2xx status
 * surfaces as an IOException, so the Observable errors instead of emitting the URL.
 */
package im.getsocial.sdk.imageupload.function;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.imageupload.internal.NativeImageUpload;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * Takes the upload URL. A null URL (nothing to upload) passes through as null; otherwise the
 * image bytes are PUT to the URL when the result is subscribed, and the URL is emitted once the
 * server answers 2xx.
 */
public final class UploadImageFunc implements Func1<String, Observable<String>> {
    private final NativeImageUpload _imageUpload;

    /**
     * No null check here; create is the entry point that validates the argument.
     */
    UploadImageFunc(NativeImageUpload imageUpload) {
        _imageUpload = imageUpload;
    }

    public static UploadImageFunc create(NativeImageUpload imageUpload) {
        Check.Argument.is(Check.notNull(imageUpload), "Can not create UploadImageFunc with null imageUpload");
        return new UploadImageFunc(imageUpload);
    }

    @Override
    public Observable<String> call(@Nullable final String url) {
        if (url == null) {
            return Observable.just(null);
        }
        // fromCallable defers the blocking upload until subscription and runs it on whatever
        // thread subscribes. An IOException thrown inside becomes an error on the Observable.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                upload(url, _imageUpload.getImage());
                return url;
            }
        });
    }

    private static void upload(String url, byte[] image) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            // The exact body length is declared up front, so the bytes are streamed with that
            // Content-Length instead of being buffered whole first.
            connection.setFixedLengthStreamingMode(image.length);
            OutputStream outputStream = connection.getOutputStream();
            try {
                outputStream.write(image);
            } finally {
                // The stream is closed, even when the write fails, before the response code is
                // read, which finishes the request body.
                outputStream.close();
            }
            int status = connection.getResponseCode();
            // Accepts 200 to 299 inclusive: 204 passes, 199 and 300 both throw.
            if (status < 200 || status > 299) {
                throw new IOException("Image upload failed with HTTP status " + status);
            }
        } finally {
            // Runs after success, after a bad status and after any I/O failure alike.
            connection.disconnect();
        }
    }
}
