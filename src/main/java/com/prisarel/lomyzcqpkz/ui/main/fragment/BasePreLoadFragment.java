/*
 * Tracks whether the fragment is both shown to the user and has a live view, and reports each
 * change through onVisibilityChanged. userVisible comes from setUserVisibleHint, viewCreated holds
 * between onCreateView and onDestroyView, and paused is set by onPause. Every callback requires
 * viewCreated, so a hint that arrives before the view exists is replayed in onCreateView.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class  BasePreLoadFragment extends Fragment {
    private boolean userVisible = false;
    boolean viewCreated = false;

    boolean paused = false;

    public BasePreLoadFragment() {
    }

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container);
    //如果可见状态发生改变，回调这个方法
    public abstract void onVisibilityChanged(boolean visible);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = createView(inflater, container);
        viewCreated = true;
        if (userVisible) onVisibilityChanged(true); //false --> true
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        userVisible = false;
        // Cleared so a recreated view reports nothing visible until a new hint arrives.
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (userVisible && viewCreated) onVisibilityChanged(false); //true --> false
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requiring paused stops the first resume from firing a second true, because onCreateView
        // has already reported it.
        if (userVisible && viewCreated && paused) onVisibilityChanged(true); //false --> true
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only real changes are reported, and the flag is stored even without a view so that
        // onCreateView can report it later.
        if (userVisible != isVisibleToUser) {
            if (viewCreated) onVisibilityChanged(isVisibleToUser);
            userVisible = isVisibleToUser;
        }
    }
}
