// Stand-in for the cc.bear3 status adapter library (kernel): 加载中行的ViewHolder基类
package cc.bear3.adapter.kernel;

import android.view.View;

public abstract class ALoadingViewHolder extends AViewHolder {
    public ALoadingViewHolder(View itemView) {
        super(itemView);
    }
}
