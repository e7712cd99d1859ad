// Stand-in for Android-PickerView: 自定义布局加载后的回调
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /**
     * @param v 加载出的自定义布局
     */
    void customLayout(View v);
}
