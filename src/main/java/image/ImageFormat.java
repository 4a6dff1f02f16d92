/*
 * Holds one shared instance and a fixed image compress format, both set once in the static
 * initializer.
 */
package image;

import android.graphics.Bitmap;

public final class ImageFormat {
    //region 静态成员
    public static final ImageFormat instance;
    public static final Bitmap.CompressFormat format;
    //endregion

    //region get/set方法

    /**
     * 获取图片格式
     * @return 图片格式
     */
    public final Bitmap.CompressFormat getFormat() {
        // The value is static, so every instance returns JPEG.
        return ImageFormat.format;
    }
    //endregion

    static {
        instance = new ImageFormat();
        format = Bitmap.CompressFormat.JPEG;
    }
}
