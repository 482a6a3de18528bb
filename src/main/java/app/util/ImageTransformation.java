/*
 * A Glide bitmap transformation that rounds corners with a fixed 16 pixel radius and ignores the
 * requested output size. It holds no state. equals, hashCode and updateDiskCacheKey all come from
 * the class identity, so Glide treats every instance as the same transformation for memory and
 * disk caching.
 */
package app.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of the loaded image.
 */
public final class ImageTransformation extends BitmapTransformation {
    /**
     * Changing ID changes the disk cache key, so images cached under the old key are no longer
     * reused.
     */
    private static final String ID = "app.util.ImageTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    private static final int CORNER_RADIUS = 16;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, CORNER_RADIUS);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
