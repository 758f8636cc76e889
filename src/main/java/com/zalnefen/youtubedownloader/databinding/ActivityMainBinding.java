package com.zalnefen.youtubedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnefen.youtubedownloader.R;

/**
 * Typed references to the views of R.layout.activity_main. Instances come only from bind, which
 * throws unless every view is found, so no field is ever null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnUpdateLink;

  @NonNull
  public final DownloaderMonitorBinding downloadingMonitor;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtVideo;

  @NonNull
  public final LinearLayout viewContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnUpdateLink,
      @NonNull DownloaderMonitorBinding downloadingMonitor, @NonNull ProgressBar progress,
      @NonNull CardView searchBar, @NonNull Toolbar toolbar, @NonNull EditText txtVideo,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.btnUpdateLink = btnUpdateLink;
    this.downloadingMonitor = downloadingMonitor;
    this.progress = progress;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.txtVideo = txtVideo;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // which bind needs as its root; a non-null parent still supplies the layout params. Passing
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, and the first missing one is named in a
   * NullPointerException. A root that is not a LinearLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnUpdateLink;
      ImageButton btnUpdateLink = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLink == null) {
        break missingId;
      }

      id = R.id.downloadingMonitor;
      View downloadingMonitor = ViewBindings.findChildViewById(rootView, id);
      if (downloadingMonitor == null) {
        break missingId;
      }
      // Binding the included monitor throws as well if any of its own views are missing.
      DownloaderMonitorBinding binding_downloadingMonitor = DownloaderMonitorBinding.bind(downloadingMonitor);

      id = R.id.progress;
      // The included monitor also holds a view with R.id.progress, so which bar this lookup
      // returns depends on its position in the view tree.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtVideo;
      EditText txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, btnUpdateLink,
          binding_downloadingMonitor, progress, searchBar, toolbar, txtVideo, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
