// Stand-in for the cc.bear3 status adapter library (kernel): 状态行的创建与绑定
package cc.bear3.adapter.kernel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface IStatusDecorator {

    ALoadingViewHolder onCreateLoadingViewHolder(LayoutInflater inflater, ViewGroup parent);

    AEmptyViewHolder onCreateEmptyViewHolder(LayoutInflater inflater, ViewGroup parent);

    AErrorViewHolder onCreateLErrorViewHolder(LayoutInflater inflater, ViewGroup parent);

    ANoMoreViewHolder onCreateNoMoreViewHolder(LayoutInflater inflater, ViewGroup parent);

    void onBindLoadingViewHolder(ALoadingViewHolder holder);

    void onBindEmptyViewHolder(AEmptyViewHolder holder);

    void onBindErrorViewHolder(AErrorViewHolder holder);

    void onBindNoMoreViewHolder(ANoMoreViewHolder holder);
}
