/*
 * Holds typed references to the time_picker_layout views: six WheelViews, a close image, an OK
 * text, a title text, a divider and a LinearLayout. The two inflate overloads inflate the layout
 * and pass its root to bind. bind looks up eleven children by ID in a fixed order and throws
 * NullPointerException naming the first missing one. dateRangeLayout is not looked up; bind fills
 * it with the root itself.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.zenlarex.higgses.R;

public final class TimePickerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root here rather than a found child.
   */
  @NonNull
  public final ConstraintLayout dateRangeLayout;

  @NonNull
  public final WheelView day;

  @NonNull
  public final View divider1;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * Looked up by R.id.timepicker like the other children, so the layout must contain a
   * LinearLayout with that ID.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  private TimePickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dateRangeLayout, @NonNull WheelView day, @NonNull View divider1,
      @NonNull WheelView hour, @NonNull ImageView ivClose, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.dateRangeLayout = dateRangeLayout;
    this.day = day;
    this.divider1 = divider1;
    this.hour = hour;
    this.ivClose = ivClose;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than parent; parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.time_picker_layout, parent, false);
    // With attachToParent true, a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out with id set to that ID; the order is day, divider1, hour,
    // iv_close, min, month, second, timepicker, tv_ok, tv_title, year.
    missingId: {
      // This is the root cast, not a lookup, so it cannot trigger the missing-ID exception; a
      // non-ConstraintLayout root throws ClassCastException here first.
      ConstraintLayout dateRangeLayout = (ConstraintLayout) rootView;

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      // Resource IDs use snake case, so R.id.iv_close fills ivClose; a rename in the layout must
      // keep this ID.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dateRangeLayout.
      return new TimePickerLayoutBinding((ConstraintLayout) rootView, dateRangeLayout, day,
          divider1, hour, ivClose, min, month, second, timepicker, tvOk, tvTitle, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
