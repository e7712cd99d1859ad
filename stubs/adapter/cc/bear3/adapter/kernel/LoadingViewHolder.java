// Stand-in for the cc.bear3 status adapter library (kernel): 加载中行的ViewHolder
package cc.bear3.adapter.kernel;

import android.view.View;

public class LoadingViewHolder extends ALoadingViewHolder {
    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
