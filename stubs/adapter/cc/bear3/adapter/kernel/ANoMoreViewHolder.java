// Stand-in for the cc.bear3 status adapter library (kernel): 没有更多行的ViewHolder基类
package cc.bear3.adapter.kernel;

import android.view.View;

public abstract class ANoMoreViewHolder extends AViewHolder {
    public ANoMoreViewHolder(View itemView) {
        super(itemView);
    }
}
