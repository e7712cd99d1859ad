// Stand-in for Android-PickerView: 三级联动的条件选择器（省市区）
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout picker = contentView.findViewById(R.id.optionspicker);
        wv1 = picker.findViewById(R.id.options1);
        wv2 = picker.findViewById(R.id.options2);
        wv3 = picker.findViewById(R.id.options3);
        setUpWheel(wv1);
        setUpWheel(wv2);
        setUpWheel(wv3);
        wv1.setOnItemSelectedListener(index -> {
            wv2.setItems(level2());
            wv2.setCurrentItem(options.restoreItem ? 0 : wv2.getCurrentItem());
            wv3.setItems(level3());
            wv3.setCurrentItem(options.restoreItem ? 0 : wv3.getCurrentItem());
        });
        wv2.setOnItemSelectedListener(index -> {
            wv3.setItems(level3());
            wv3.setCurrentItem(options.restoreItem ? 0 : wv3.getCurrentItem());
        });
        onViewsReady();
    }

    /**
     * 三列数据：第二列按第一列的选中项取，第三列按前两列取
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wv2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        setSelectOptions(options.option1, options.option2, options.option3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        wv1.setItems(items1);
        wv1.setCurrentItem(option1);
        wv2.setItems(level2());
        wv2.setCurrentItem(option2);
        wv3.setItems(level3());
        wv3.setCurrentItem(option3);
    }

    /**
     * 把当前选中的三项交给App的OnOptionsSelectListener
     */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(
                    wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem(), null);
        }
    }

    private List<T> level2() {
        int i1 = wv1.getCurrentItem();
        if (items2 == null || i1 >= items2.size()) {
            return new ArrayList<>();
        }
        return items2.get(i1);
    }

    private List<T> level3() {
        int i1 = wv1.getCurrentItem();
        int i2 = wv2.getCurrentItem();
        if (items3 == null || i1 >= items3.size() || i2 >= items3.get(i1).size()) {
            return new ArrayList<>();
        }
        return items3.get(i1).get(i2);
    }
}
