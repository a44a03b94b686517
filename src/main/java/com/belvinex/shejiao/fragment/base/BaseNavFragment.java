/*
 * Base fragment that lazily finds a toolbar title TextView inside rootView and installs a toolbar
 * as the hosting activity's support action bar with its own title text. rootView has to be set
 * before either method runs.
 */
package com.belvinex.shejiao.fragment.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;

public class BaseNavFragment extends Fragment {
    public View rootView;
    public TextView titleView;
    public MaterialToolbar toolbar;

    public TextView getTitleView() {
        // Cached after the first non-null lookup; a null result is looked up again on the next
        // call.
        if (titleView == null) {
            titleView = rootView.findViewById(R.id.toolbar_title);
        }

        return titleView;
    }

    public void initToolbar(int titleId, int toolbarId) {
        // Exceptions, such as a ClassCastException when the activity is not an AppCompatActivity,
        // are printed and the remaining setup is skipped.
        try {
            // Setup runs only while no toolbar has been found; once one is found, later calls do
            // nothing, while a failed lookup lets the next call repeat it.
            if (toolbar == null) {
                TextView titleView = getTitleView();
                toolbar = rootView.findViewById(toolbarId);
                if (toolbar != null) {
                    AppCompatActivity activity = (AppCompatActivity) getActivity();
                    if (activity != null) {
                        activity.setSupportActionBar(toolbar);
                    }
                }
                if (titleView != null) {
                    titleView.setText(titleId);

                    ActionBar actionBar = null;
                    if ((AppCompatActivity) getActivity() != null) {
                        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                    }
                    if (actionBar != null) {
                        // The action bar's own title is turned off so that only the custom title
                        // TextView shows text.
                        actionBar.setDisplayShowTitleEnabled(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
