// Stand-in for the cc.bear3 status adapter library (kernel): 带加载中、空数据、错误、没有更多状态行的RecyclerView适配器
package cc.bear3.adapter.kernel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据行在前（position即数据下标），状态行（至多一行）在最后。
 * 状态行的创建与绑定交给 {@link IStatusDecorator}（由子类实现），数据行交给
 * {@link #onCreateCustomViewHolder} / {@link #onBindCustomViewHolder}。
 */
public abstract class AStatusAdapter<T, VH extends AContentViewHolder>
        extends RecyclerView.Adapter<AViewHolder> implements IStatusDecorator {

    public static final int TYPE_LOADING = -10001;
    public static final int TYPE_EMPTY = -10002;
    public static final int TYPE_ERROR = -10003;
    public static final int TYPE_NO_MORE = -10004;

    private final List<T> dataList = new ArrayList<>();
    private AdapterStatus status = AdapterStatus.Content;

    public List<T> getDataList() {
        return dataList;
    }

    public AdapterStatus getStatus() {
        return status;
    }

    public void setStatus(AdapterStatus status) {
        this.status = status;
        notifyDataSetChanged();
    }

    public void dataRefresh(List<? extends T> list) {
        dataRefresh(list, false);
    }

    /**
     * 替换数据：空则Empty，noMore则NoMore，否则Content（Null保持不变）
     */
    public void dataRefresh(List<? extends T> list, boolean noMore) {
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        dataList.clear();
        dataList.addAll(copy);
        if (status != AdapterStatus.Null) {
            status = dataList.isEmpty() ? AdapterStatus.Empty
                    : noMore ? AdapterStatus.NoMore : AdapterStatus.Content;
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据：noMore则NoMore，否则Content（Null保持不变）
     */
    public void dataMore(List<? extends T> list, boolean noMore) {
        if (list != null) {
            dataList.addAll(new ArrayList<>(list));
        }
        if (status != AdapterStatus.Null) {
            status = noMore ? AdapterStatus.NoMore : AdapterStatus.Content;
        }
        notifyDataSetChanged();
    }

    /**
     * 数据行的类型，子类按需覆盖
     */
    public int getCustomViewType(int position) {
        return 0;
    }

    public abstract VH onCreateCustomViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void onBindCustomViewHolder(VH holder, int position);

    private int statusViewType() {
        switch (status) {
            case Loading:
                return TYPE_LOADING;
            case Empty:
                return TYPE_EMPTY;
            case Error:
                return TYPE_ERROR;
            case NoMore:
                return TYPE_NO_MORE;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size() + (statusViewType() == 0 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= dataList.size()) {
            return statusViewType();
        }
        return getCustomViewType(position);
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_LOADING:
                return onCreateLoadingViewHolder(inflater, parent);
            case TYPE_EMPTY:
                return onCreateEmptyViewHolder(inflater, parent);
            case TYPE_ERROR:
                return onCreateLErrorViewHolder(inflater, parent);
            case TYPE_NO_MORE:
                return onCreateNoMoreViewHolder(inflater, parent);
            default:
                return onCreateCustomViewHolder(inflater, parent, viewType);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(AViewHolder holder, int position) {
        if (holder instanceof ALoadingViewHolder) {
            onBindLoadingViewHolder((ALoadingViewHolder) holder);
        } else if (holder instanceof AEmptyViewHolder) {
            onBindEmptyViewHolder((AEmptyViewHolder) holder);
        } else if (holder instanceof AErrorViewHolder) {
            onBindErrorViewHolder((AErrorViewHolder) holder);
        } else if (holder instanceof ANoMoreViewHolder) {
            onBindNoMoreViewHolder((ANoMoreViewHolder) holder);
        } else {
            onBindCustomViewHolder((VH) holder, position);
        }
    }
}
