package com.zenlarex.higgses.view.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.databinding.ViewTitleBarBinding;

/**
 * 标题栏：返回按钮、标题和底部分割线，返回按钮调用所在页面的onBackPressed
 */
public class TitleBar extends FrameLayout {

    private final ViewTitleBarBinding binding;

    private boolean hasDivide;

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(array.getString(R.styleable.TitleBar_title));
        setHasDivide(array.getBoolean(R.styleable.TitleBar_hasDivide, false));
        array.recycle();
        binding.back.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    public CharSequence getTitle() {
        return binding.title.getText();
    }

    public void setTitle(CharSequence title) {
        binding.title.setText(title);
    }

    public boolean getHasDivide() {
        return hasDivide;
    }

    public void setHasDivide(boolean hasDivide) {
        this.hasDivide = hasDivide;
        binding.divide.setVisibility(hasDivide ? View.VISIBLE : View.GONE);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
