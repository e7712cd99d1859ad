// Stand-in for the cc.bear3 status adapter library (kernel): 错误行的ViewHolder基类
package cc.bear3.adapter.kernel;

import android.view.View;

public abstract class AErrorViewHolder extends AViewHolder {
    public AErrorViewHolder(View itemView) {
        super(itemView);
    }
}
