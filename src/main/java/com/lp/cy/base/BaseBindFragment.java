/*
 * Base for data-bound fragments. onCreate caches the host activity, its Resources and the
 * FragmentManager, and calls initData before super.onCreate. onCreateView then inflates
 * getFragmentLayout() through DataBindingUtil, passes the binding to bindBaseUI and returns its
 * root.
 */
package com.lp.cy.base;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.annotations.Nullable;

public abstract class  BaseBindFragment extends Fragment {

    private ViewDataBinding dataBinding;
    public RxAppCompatActivity context;

    protected FragmentManager fm;
    protected Resources resources; // 修饰符：权限为当前类和子类可以获取



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The cast requires the host to be an RxAppCompatActivity; any other host throws
        // ClassCastException here.
        context = (RxAppCompatActivity) getActivity();
        resources = context.getResources();
        fm = getFragmentManager();
        initData();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        bindBaseUI(dataBinding);
        return dataBinding.getRoot();
    }


    public abstract int getFragmentLayout();

    public abstract void initData();

    public abstract void bindBaseUI(ViewDataBinding dataBinding);
}
