package com.zalnefen.youtubedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnefen.youtubedownloader.R;

/**
 * Typed references to the views of R.layout.content_video, whose root is a NestedScrollView.
 * Instances come only from bind, so every field is non-null.
 */
public final class ContentVideoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentDownload;

  @NonNull
  public final AppCompatImageView imgYTVideo;

  @NonNull
  public final TextView txtYTDescription;

  @NonNull
  public final TextView txtYTLength;

  @NonNull
  public final TextView txtYTTitle;

  private ContentVideoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentDownload, @NonNull AppCompatImageView imgYTVideo,
      @NonNull TextView txtYTDescription, @NonNull TextView txtYTLength,
      @NonNull TextView txtYTTitle) {
    this.rootView = rootView;
    this.contentDownload = contentDownload;
    this.imgYTVideo = imgYTVideo;
    this.txtYTDescription = txtYTDescription;
    this.txtYTLength = txtYTLength;
    this.txtYTTitle = txtYTTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the scroll view itself, which bind casts. A
    // non-null parent still supplies the layout params. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentDownload;
      LinearLayout contentDownload = ViewBindings.findChildViewById(rootView, id);
      if (contentDownload == null) {
        break missingId;
      }

      id = R.id.imgYTVideo;
      AppCompatImageView imgYTVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgYTVideo == null) {
        break missingId;
      }

      id = R.id.txtYTDescription;
      TextView txtYTDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtYTDescription == null) {
        break missingId;
      }

      id = R.id.txtYTLength;
      TextView txtYTLength = ViewBindings.findChildViewById(rootView, id);
      if (txtYTLength == null) {
        break missingId;
      }

      id = R.id.txtYTTitle;
      TextView txtYTTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYTTitle == null) {
        break missingId;
      }

      return new ContentVideoBinding((NestedScrollView) rootView, contentDownload, imgYTVideo,
          txtYTDescription, txtYTLength, txtYTTitle);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
