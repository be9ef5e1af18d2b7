/*
 * Displays the page named by the "URL" argument in an AdvancedWebView. The same address is shown
 * as the header title, and the progress indicator is hidden once a page finishes loading. The
 * notice and menu icons replace this fragment in the activity's container and add the change to
 * the back stack, so Back returns here. Returning rebuilds the view, which reloads the page from
 * the saved arguments. Arguments containing "URL" are required, because getArguments() is
 * dereferenced directly.
 */
package org.zaltelix.android.ui.url;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import im.delight.android.webview.AdvancedWebView;

import org.zaltelix.android.R;
import org.zaltelix.android.ui.menu.MenuFragment;
import org.zaltelix.android.ui.notice.NoticeFragment;

public class URLFragment extends Fragment {

    private URLViewModel mViewModel;
    View root;
    AdvancedWebView webView;
    public static URLFragment newInstance() {
        return new URLFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        root= inflater.inflate(R.layout.fragment_u_r_l, container, false);
        webView=root.findViewById(R.id.webView);
        TextView header=root.findViewById(R.id.appbarTitle);
        Bundle bundle=getArguments();
        // The header shows the raw address string, not the page title.
        header.setText(bundle.getString("URL"));

        // Lets pages served over https load resources over http.
        webView.setMixedContentAllowed(true);
        webView.loadUrl(bundle.getString("URL"));
        ImageView notice = root.findViewById(R.id.notice);
        ImageView menu = root.findViewById(R.id.menu);

        notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // R.id.container belongs to the hosting activity's layout. The slide animations
                // apply to both the entering and the leaving fragment.
                Fragment fragment=new NoticeFragment();
                getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                        .replace(R.id.container, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment=new MenuFragment();
                getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                        .replace(R.id.container, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
        // Kept as an effectively final local so the anonymous WebViewClient can capture it.
        ProgressBar progressCircular = root.findViewById(R.id.progress_circular);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This can fire for every navigation inside the page. Once hidden, the indicator
                // is not shown again.
                progressCircular.setVisibility(View.GONE);
            }
        });

        return root;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The model is fetched here but no member of it is used.
        mViewModel = new ViewModelProvider(this).get(URLViewModel.class);
    }


}
