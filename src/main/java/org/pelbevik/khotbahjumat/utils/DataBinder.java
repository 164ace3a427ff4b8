/*
 * Binding adapter that lets layouts set an image_url attribute on an ImageView, loading the URL
 * with Glide, center-cropped and cross-faded in, and showing the app logo when loading fails.
 */
package org.pelbevik.khotbahjumat.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import org.pelbevik.khotbahjumat.R;

public final class DataBinder {

    @BindingAdapter("image_url")
    public static void setImageUrl(ImageView imageView, String imageUrl){

        Context context = imageView.getContext();

        RequestOptions options = new RequestOptions()
                .error(R.drawable.logo_kj)
                .transforms(new CenterCrop());


        // Glide is given the application context, so the request is not tied to the lifecycle of
        // the view's activity.
        Glide.with(context.getApplicationContext())
                .load(imageUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
}
