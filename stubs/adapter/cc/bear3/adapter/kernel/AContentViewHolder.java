// Stand-in for the cc.bear3 status adapter library (kernel): 数据行的ViewHolder基类
package cc.bear3.adapter.kernel;

import android.view.View;

public abstract class AContentViewHolder extends AViewHolder {
    public AContentViewHolder(View itemView) {
        super(itemView);
    }
}
