// Stand-in for Android-PickerView: 选择器的显示与关闭（Dialog，或盖在Activity内容之上）
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {

    protected final PickerOptions options;
    /** 铺满的外层：非Dialog时加到Activity的内容布局上，Dialog时为Dialog的内容 */
    private final FrameLayout rootView;
    /** 放App布局的容器，位于底部 */
    private final FrameLayout contentContainer;
    /** 加载出的App布局 */
    protected final View contentView;
    private Dialog dialog;

    public BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setClickable(true);
        if (options.outSideCancelable) {
            rootView.setOnClickListener(v -> dismiss());
        }
        contentContainer = new FrameLayout(context);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(contentView);
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
            dialog.setCancelable(options.outSideCancelable);
        }
    }

    /**
     * 找到布局里的各WheelView后调用，最后交给App的CustomListener
     */
    protected void onViewsReady() {
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    protected void setUpWheel(WheelView wheel) {
        wheel.setItemsVisibleCount(options.itemVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setTextSize(options.textSizeContent);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            Activity activity = findActivity(options.context);
            if (activity != null) {
                ViewGroup decorContent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                decorContent.addView(rootView);
            }
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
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
