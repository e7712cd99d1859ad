// Stand-in for the cc.bear3 status adapter library (kernel): 空数据行的ViewHolder基类
package cc.bear3.adapter.kernel;

import android.view.View;

public abstract class AEmptyViewHolder extends AViewHolder {
    public AEmptyViewHolder(View itemView) {
        super(itemView);
    }
}
