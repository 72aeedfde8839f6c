/*
 * Stand-in for Matisse's com.zhihu.matisse.engine.ImageEngine (Matisse is not served by any
 * registry): how a picker loads thumbnails and pictures. The stand-in picker hands the choice to
 * the system picker, which draws its own thumbnails, so the engine is kept for the callers' API.
 * Own code written from the callers.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    boolean supportAnimatedGif();
}
