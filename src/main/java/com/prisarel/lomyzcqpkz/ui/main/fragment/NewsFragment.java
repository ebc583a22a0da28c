package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import com.prisarel.lomyzcqpkz.R;

/** The info page's page for one channel, given its channel id in its arguments. */
public final class NewsFragment extends BaseFragment {
    public NewsFragment() {
        super(R.layout.fragment_news);
    }

    @Override
    public void setupViews(View rootView) {
        int channelId = requireArguments().getInt(InfoFragment.decodeString(new byte[]{}, new byte[]{}));
        ((TextView) rootView.findViewById(R.id.news_text)).setText(getString(R.string.news_channel, channelId));
    }
}
