// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.utils.ImageViewUtils (vendor code, not served here):
// c shows the bitmap in the image view.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void c(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
