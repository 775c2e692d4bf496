/*
 * Fragment that by default builds its view through a CommonModuleView instead of a layout file.
 * Because getLayoutId returns -1 here, onCreateView hands creation to initModule. A subclass that
 * returns a real layout id gets the parent's normal inflation instead.
 */
package com.mirito.common.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.common.CommonModuleView;
import com.calvemex.base.ViewModule;

public abstract class ModuleFragment<P extends BasePresenter> extends BaseFragment<P> implements ViewModule {
    private ViewModule moduleView = new CommonModuleView(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // -1 is the marker for having no layout file.
        if (getLayoutId() == -1)
            return initModule(inflater, container, savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View initModule(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return moduleView.initModule(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return -1;
    }
}
