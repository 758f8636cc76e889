package com.zalnefen.youtubedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnefen.youtubedownloader.R;

/**
 * Typed references to the views of R.layout.downloader_monitor, whose root is a CardView.
 * ActivityMainBinding also binds this layout for its included monitor.
 */
public final class DownloaderMonitorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtDownloadFile;

  @NonNull
  public final TextView txtDownloadPercent;

  private DownloaderMonitorBinding(@NonNull CardView rootView, @NonNull ProgressBar progress,
      @NonNull TextView txtDownloadFile, @NonNull TextView txtDownloadPercent) {
    this.rootView = rootView;
    this.progress = progress;
    this.txtDownloadFile = txtDownloadFile;
    this.txtDownloadPercent = txtDownloadPercent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloaderMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloaderMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card itself because attachToParent is false; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.downloader_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloaderMonitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup covers only this card's subtree, so it finds the monitor's own bar, never the
      // one in activity_main.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtDownloadFile;
      TextView txtDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadFile == null) {
        break missingId;
      }

      id = R.id.txtDownloadPercent;
      TextView txtDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadPercent == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast.
      return new DownloaderMonitorBinding((CardView) rootView, progress, txtDownloadFile,
          txtDownloadPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
